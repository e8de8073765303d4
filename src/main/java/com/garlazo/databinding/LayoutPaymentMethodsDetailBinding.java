/*
 * Binds layout_payment_methods_detail and exposes its root ConstraintLayout twice, once as
 * rootView and once as title, plus the invoice id and price TextViews. bind casts the root before
 * checking any children, then checks each id in order and throws a NullPointerException naming the
 * first one missing. Both inflate overloads inflate the layout and delegate to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPaymentMethodsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceId;

  @NonNull
  public final TextView invoiceIdTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCaption;

  @NonNull
  public final ConstraintLayout title;

  /**
   * The constructor takes title second although the field is declared last; bind passes the same
   * root object for both rootView and title.
   */
  public LayoutPaymentMethodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout title, @NonNull TextView invoiceId,
      @NonNull TextView invoiceIdTitle, @NonNull TextView price,
      @NonNull TextView priceCaption) {
    this.rootView = rootView;
    this.invoiceId = invoiceId;
    this.invoiceIdTitle = invoiceIdTitle;
    this.price = price;
    this.priceCaption = priceCaption;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_methods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodsDetailBinding bind(@NonNull View rootView) {
    // The root layout is exposed both as root and as title.
    ConstraintLayout title = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child is present.
    int id;
    // A break exits with id holding the failed id; for example, if invoice_id and invoice_id_title
    // are found but price_2 is not, the message names price_2.
    missingId: {
      id = R.id.invoice_id;
      TextView invoiceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceId == null) {
        break missingId;
      }

      id = R.id.invoice_id_title;
      TextView invoiceIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceIdTitle == null) {
        break missingId;
      }

      // The price field comes from id price_2 and priceCaption from id price_caption.
      id = R.id.price_2;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_caption;
      TextView priceCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCaption == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView paymentStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      // title is passed for both rootView and title, so both fields refer to the same view.
      return new LayoutPaymentMethodsDetailBinding(title, title, invoiceId,
          invoiceIdTitle, price, priceCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
