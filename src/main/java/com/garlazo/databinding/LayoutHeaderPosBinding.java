/*
 * Binds the layout_header_pos layout: four child layouts, each wrapped in an ItemInvoiceBinding,
 * plus a divider view under a ConstraintLayout root. inflate loads the layout and hands its root
 * to bind. bind looks up each child in order, builds each nested binding as soon as its root is
 * found, and throws NullPointerException naming the first id with no view. The finished object is
 * immutable, with every field final and set once in the constructor.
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

public final class LayoutHeaderPosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemInvoiceBinding firstItemInvoice;

  @NonNull
  public final ItemInvoiceBinding secondItemInvoice;

  @NonNull
  public final ItemInvoiceBinding thirdItemInvoice;

  /**
   * Nested binding for the view with id binding_fourth_item_invoice.
   */
  @NonNull
  public final ItemInvoiceBinding fourthItemInvoice;

  /**
   * Plain View under id divider_view, so no cast is made and any view type there is accepted.
   */
  @NonNull
  public final View dividerView;

  public LayoutHeaderPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInvoiceBinding firstItemInvoice, @NonNull ItemInvoiceBinding secondItemInvoice,
      @NonNull ItemInvoiceBinding thirdItemInvoice,
      @NonNull ItemInvoiceBinding fourthItemInvoice, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstItemInvoice = firstItemInvoice;
    this.secondItemInvoice = secondItemInvoice;
    this.thirdItemInvoice = thirdItemInvoice;
    this.fourthItemInvoice = fourthItemInvoice;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_header_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPosBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    missingId: {
      id = R.id.binding_first_item_invoice;
      // The result is used uncast, because ItemInvoiceBinding.bind takes a plain View.
      View firstItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (firstItemInvoice == null) {
        break missingId;
      }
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

      // Looked up after the third item's nested binding is already built, so nested binds run in
      // item order one to four.
      id = R.id.binding_fourth_item_invoice;
      View fourthItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemInvoice == null) {
        break missingId;
      }
      ItemInvoiceBinding binding_fourthItemInvoice = ItemInvoiceBinding.bind(fourthItemInvoice);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new LayoutHeaderPosBinding((ConstraintLayout) rootView, binding_firstItemInvoice,
          binding_secondItemInvoice, binding_thirdItemInvoice, binding_fourthItemInvoice,
          dividerView);
    }
    // id is the lookup that returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
