/*
 * Holds references to the placeholder views of the item_list_payment_history_shimmer layout: four
 * placeholders and a divider, plus the root. inflate inflates the layout and passes its root to
 * bind. bind looks up its required ids in a fixed order and either builds the binding or throws,
 * naming the first missing id. The root is cast to ConstraintLayout only after every lookup has
 * passed.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListPaymentHistoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The placeholders and divider are typed as plain View, so their lookups accept a view of any
   * type under those ids and do not throw ClassCastException.
   */
  @NonNull
  public final View placeHolder1;

  @NonNull
  public final View placeHolder2;

  @NonNull
  public final View placeHolder3;

  @NonNull
  public final View placeHolder4;

  @NonNull
  public final View viewDivider1;

  /**
   * The five View arguments share one type, so a swap compiles but binds the wrong views. bind
   * passes placeHolder1 to placeHolder4 and then viewDivider1.
   */
  public ItemListPaymentHistoryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeHolder1, @NonNull View placeHolder2, @NonNull View placeHolder3,
      @NonNull View placeHolder4, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.placeHolder1 = placeHolder1;
    this.placeHolder2 = placeHolder2;
    this.placeHolder3 = placeHolder3;
    this.placeHolder4 = placeHolder4;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPaymentHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPaymentHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot stays false so bind gets the layout
    // root. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_payment_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPaymentHistoryShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the message after
    // the block names it.
    missingId: {
      id = R.id.barrier_19;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container_4;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_transaction_type;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.text_action;
      // placeHolder1 to placeHolder4 are read from text_action, binding_second_item_invoice,
      // place_holder3 and text_subtitle. Three of these ids are the ones
      // ItemListPaymentHistoryBinding reads into txtAmount, txtDate and txtStartingBal.
      View placeHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder1 == null) {
        break missingId;
      }

      id = R.id.binding_second_item_invoice;
      View placeHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder2 == null) {
        break missingId;
      }

      id = R.id.place_holder3;
      View placeHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder3 == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      View placeHolder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder4 == null) {
        break missingId;
      }

      id = R.id.txt_status_value;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // every lookup has succeeded.
      return new ItemListPaymentHistoryShimmerBinding((ConstraintLayout) rootView,
          placeHolder1, placeHolder2, placeHolder3, placeHolder4,
          viewDivider1);
    }
    // getResourceName gives the full package:type/entry name of the missing id; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
