/*
 * Holds typed references to the views of layout_payment_detail_pos: a title text, a value text,
 * three plain views and five nested item bindings. Callers either inflate the layout, which then
 * runs bind, or call bind on a root they inflated themselves. bind looks up each required child by
 * ID in a fixed order. It either builds the binding or throws naming the first ID it could not
 * find, so every field is non-null once an instance exists.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPaymentDetailPosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five item slots each store the ItemPosPaymentDetailBinding returned by bind for the view
   * under one binding_payment_detail_item ID, not the raw view, so callers reach the item's
   * children through that binding.
   */
  @NonNull
  public final ItemPosPaymentDetailBinding paymentDetailItem1;

  @NonNull
  public final ItemPosPaymentDetailBinding paymentDetailItem2;

  @NonNull
  public final ItemPosPaymentDetailBinding paymentDetailItem3;

  @NonNull
  public final ItemPosPaymentDetailBinding paymentDetailItem4;

  @NonNull
  public final ItemPosPaymentDetailBinding paymentDetailItem5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Filled from the view under the divider_view ID.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View divider1;

  public LayoutPaymentDetailPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPosPaymentDetailBinding paymentDetailItem1,
      @NonNull ItemPosPaymentDetailBinding paymentDetailItem2,
      @NonNull ItemPosPaymentDetailBinding paymentDetailItem3,
      @NonNull ItemPosPaymentDetailBinding paymentDetailItem4,
      @NonNull ItemPosPaymentDetailBinding paymentDetailItem5, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull View view4, @NonNull View view5, @NonNull View divider1) {
    this.rootView = rootView;
    this.paymentDetailItem1 = paymentDetailItem1;
    this.paymentDetailItem2 = paymentDetailItem2;
    this.paymentDetailItem3 = paymentDetailItem3;
    this.paymentDetailItem4 = paymentDetailItem4;
    this.paymentDetailItem5 = paymentDetailItem5;
    this.titleText = titleText;
    this.valueText = valueText;
    this.view4 = view4;
    this.view5 = view5;
    this.divider1 = divider1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until a caller adds
   * it somewhere.
   */
  @NonNull
  public static LayoutPaymentDetailPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDetailPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so parent is used only to build layout params.
    // Attaching happens in addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_detail_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDetailPosBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, and a miss breaks out of this labelled
    // block, so afterwards id holds the ID that failed. For example, if title_text_20 is absent,
    // the five item lookups succeed, id becomes R.id.title_text_20, the check fails and the
    // exception names that ID, and later IDs are never searched.
    missingId: {
      id = R.id.guideline2;
      // guideline2 must exist for binding to succeed, but no field keeps it.
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.binding_payment_detail_item1;
      View paymentDetailItem1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailItem1 == null) {
        break missingId;
      }
      // Each item is bound as soon as its root is found, before the next ID is searched.
      ItemPosPaymentDetailBinding binding_paymentDetailItem1 = ItemPosPaymentDetailBinding.bind(paymentDetailItem1);

      id = R.id.binding_payment_detail_item2;
      View paymentDetailItem2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailItem2 == null) {
        break missingId;
      }
      ItemPosPaymentDetailBinding binding_paymentDetailItem2 = ItemPosPaymentDetailBinding.bind(paymentDetailItem2);

      id = R.id.binding_payment_detail_item3;
      View paymentDetailItem3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailItem3 == null) {
        break missingId;
      }
      ItemPosPaymentDetailBinding binding_paymentDetailItem3 = ItemPosPaymentDetailBinding.bind(paymentDetailItem3);

      id = R.id.binding_payment_detail_item4;
      View paymentDetailItem4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailItem4 == null) {
        break missingId;
      }
      ItemPosPaymentDetailBinding binding_paymentDetailItem4 = ItemPosPaymentDetailBinding.bind(paymentDetailItem4);

      id = R.id.binding_payment_detail_item5;
      View paymentDetailItem5 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailItem5 == null) {
        break missingId;
      }
      ItemPosPaymentDetailBinding binding_paymentDetailItem5 = ItemPosPaymentDetailBinding.bind(paymentDetailItem5);

      id = R.id.title_text_20;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5_2;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // TextView casts above fail the same way when a found view has another class.
      return new LayoutPaymentDetailPosBinding((ConstraintLayout) rootView, binding_paymentDetailItem1,
          binding_paymentDetailItem2, binding_paymentDetailItem3, binding_paymentDetailItem4,
          binding_paymentDetailItem5, titleText, valueText, view4, view5, divider1);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
