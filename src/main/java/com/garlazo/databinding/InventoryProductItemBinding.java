package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes the root plus ten views. badgeImage, badgeImageFrame, hpp and markup are also required
 * by bind but not kept.
 */
public final class InventoryProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView skuCode;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView total;
  public final TextView sku;
  public final TextView titleText;

  /**
   * Argument order differs from the declared field order. For example, buttons come before badge,
   * and stock before skuCode. bind() must match this order.
   */
  public InventoryProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull AppCompatTextView badge, @NonNull View divider, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull TextView stock,
      @NonNull TextView skuCode, @NonNull TextView total, TextView sku, TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.badge = badge;
    this.divider = divider;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.stock = stock;
    this.skuCode = skuCode;
    this.total = total;
    this.sku = sku;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558875, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Fourteen lookups run in order. The first one returning null ends binding and is named in the
    // error, and later IDs are not checked.
    missingId: {
      id = 2131362093;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362093);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362157;
      FrameLayout badgeImageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362157);
      if (badgeImageFrame == null) {
        break missingId;
      }

      id = 2131362360;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362360);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362361;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362361);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131364006;
      AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364006);
      if (badge == null) {
        break missingId;
      }

      id = 2131364142;
      // Kept as a plain View, so any view type at this ID is accepted without a cast.
      View divider = ViewBindings.findChildViewById(rootView, 2131364142);
      if (divider == null) {
        break missingId;
      }

      id = 2131364683;
      TextView hpp = (TextView) ViewBindings.findChildViewById(rootView, 2131364683);
      if (hpp == null) {
        break missingId;
      }

      id = 2131365054;
      TextView markup = (TextView) ViewBindings.findChildViewById(rootView, 2131365054);
      if (markup == null) {
        break missingId;
      }

      id = 2131365058;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, 2131365058);
      if (name == null) {
        break missingId;
      }

      id = 2131366542;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, 2131366542);
      if (price == null) {
        break missingId;
      }

      id = 2131366599;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, 2131366599);
      if (quantity == null) {
        break missingId;
      }

      id = 2131366765;
      TextView stock = (TextView) ViewBindings.findChildViewById(rootView, 2131366765);
      if (stock == null) {
        break missingId;
      }

      id = 2131366918;
      TextView skuCode = (TextView) ViewBindings.findChildViewById(rootView, 2131366918);
      if (skuCode == null) {
        break missingId;
      }

      id = 2131366940;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, 2131366940);
      if (total == null) {
        break missingId;
      }

      id = com.garlazo.R.id.sku;
      TextView sku = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new InventoryProductItemBinding((ConstraintLayout) rootView, firstButton, secondButton,
          badge, divider, name, price, quantity, stock, skuCode, total, sku, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
