/*
 * Binds the layout_header_invoice layout, which holds three child layouts, each wrapped in its own
 * ItemInvoiceBinding, plus a divider view. bind finds each child root by id, builds the nested
 * binding from it straight away, and moves on. The first id with no view ends the search and is
 * reported in a NullPointerException. Callers reach inner views through the nested bindings rather
 * than raw views.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id binding_first_item_invoice; its own fields reach that
   * view's children.
   */
  @NonNull
  public final ItemInvoiceBinding firstItemInvoice;

  @NonNull
  public final ItemInvoiceBinding secondItemInvoice;

  @NonNull
  public final ItemInvoiceBinding thirdItemInvoice;

  /**
   * Kept as a plain View, so no cast is made and any view type under id divider_view is accepted.
   */
  @NonNull
  public final View dividerView;

  public LayoutHeaderInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInvoiceBinding firstItemInvoice, @NonNull ItemInvoiceBinding secondItemInvoice,
      @NonNull ItemInvoiceBinding thirdItemInvoice, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstItemInvoice = firstItemInvoice;
    this.secondItemInvoice = secondItemInvoice;
    this.thirdItemInvoice = thirdItemInvoice;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_header_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderInvoiceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    missingId: {
      id = R.id.binding_first_item_invoice;
      // No cast here, since the nested binding's bind takes a plain View.
      View firstItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (firstItemInvoice == null) {
        break missingId;
      }
      // Created as soon as its root is found, so this nested bind runs before the second and third
      // ids are looked up.
      ItemInvoiceBinding binding_firstItemInvoice = ItemInvoiceBinding.bind(firstItemInvoice);

      id = R.id.binding_second_item_invoice;
      View secondItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (secondItemInvoice == null) {
        break missingId;
      }
      ItemInvoiceBinding binding_secondItemInvoice = ItemInvoiceBinding.bind(secondItemInvoice);

      id = R.id.binding_third_item_invoice;
      View thirdItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemInvoice == null) {
        break missingId;
      }
      ItemInvoiceBinding binding_thirdItemInvoice = ItemInvoiceBinding.bind(thirdItemInvoice);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new LayoutHeaderInvoiceBinding((ConstraintLayout) rootView,
          binding_firstItemInvoice, binding_secondItemInvoice, binding_thirdItemInvoice,
          dividerView);
    }
    // id is the first lookup that found nothing; the name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
