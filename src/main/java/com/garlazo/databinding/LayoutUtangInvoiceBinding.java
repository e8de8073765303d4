/*
 * Assembles an invoice view from included layouts: a header, a body, a footer, a store detail
 * block and a payment status block, each bound through its own binding class. inflate creates
 * layout_utang_invoice and passes the root to bind. bind finds each include, binds it, and stores
 * four of the five results. A missing include, or a missing view inside one, makes bind throw, so
 * a returned instance holds every nested binding.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutUtangInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBodyInvoiceBinding bodyInvoice;

  @NonNull
  public final LayoutFooterInvoiceBinding footerInvoice;

  @NonNull
  public final LayoutHeaderInvoiceBinding headerInvoice;

  @NonNull
  public final LayoutStoreDetailBinding storeDetail;

  public LayoutUtangInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBodyInvoiceBinding bodyInvoice,
      @NonNull LayoutFooterInvoiceBinding footerInvoice,
      @NonNull LayoutHeaderInvoiceBinding headerInvoice,
      @NonNull LayoutStoreDetailBinding storeDetail) {
    this.rootView = rootView;
    this.bodyInvoice = bodyInvoice;
    this.footerInvoice = footerInvoice;
    this.headerInvoice = headerInvoice;
    this.storeDetail = storeDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUtangInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUtangInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout parameters come from the parent, then adds the root only when
    // asked. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_utang_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUtangInvoiceBinding bind(@NonNull View rootView) {
    // Always holds the include being looked up, so a break reports that include's resource name.
    int id;
    missingId: {
      // Includes are checked in the order body, footer, header, payment status, store detail. When
      // several are absent, the message names the earliest in this order, whatever their order in
      // the layout.
      id = R.id.bodyInvoice;
      View bodyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (bodyInvoice == null) {
        break missingId;
      }
      // Each nested bind can throw for a view missing inside its include, in which case the
      // message names that inner view.
      LayoutBodyInvoiceBinding binding_bodyInvoice = LayoutBodyInvoiceBinding.bind(bodyInvoice);

      id = R.id.footerInvoice;
      View footerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (footerInvoice == null) {
        break missingId;
      }
      LayoutFooterInvoiceBinding binding_footerInvoice = LayoutFooterInvoiceBinding.bind(footerInvoice);

      id = R.id.headerInvoice;
      View headerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (headerInvoice == null) {
        break missingId;
      }
      LayoutHeaderInvoiceBinding binding_headerInvoice = LayoutHeaderInvoiceBinding.bind(headerInvoice);

      id = R.id.paymentStatus;
      View paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }
      // The status binding is created but not stored. The call still makes a missing or malformed
      // status include fail this bind.
      LayoutTransactionStatusBinding.bind(paymentStatus);

      id = R.id.storeDetail;
      View storeDetail = ViewBindings.findChildViewById(rootView, id);
      if (storeDetail == null) {
        break missingId;
      }
      LayoutStoreDetailBinding binding_storeDetail = LayoutStoreDetailBinding.bind(storeDetail);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutUtangInvoiceBinding((ConstraintLayout) rootView, binding_bodyInvoice,
          binding_footerInvoice, binding_headerInvoice, binding_storeDetail);
    }
    // Example: with body and footer present but headerInvoice absent, id is R.id.headerInvoice and
    // the message names it, and storeDetail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
