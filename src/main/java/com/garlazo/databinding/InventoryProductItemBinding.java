/*
 * Binds a product row whose root is a ConstraintLayout, exposing two buttons, a badge, a divider
 * view and eight text views. bind runs sixteen ID lookups in a fixed order, and each found view is
 * cast to its expected widget type and null-checked. Twelve of the found views go to the
 * constructor, while badge_image, icon_image_view, hpp and markup only have to exist. The first
 * absent ID stops binding with a NullPointerException naming it. Field names do not always match
 * layout IDs.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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
   * Parameters run root, buttons, badge, divider, name, price, quantity, stock, skuCode, total,
   * sku, titleText, which differs from the field order. Most are TextViews, so a swapped argument
   * still compiles and puts the wrong view in a field.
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
    View root = inflater.inflate(R.layout.inventory_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.badge_image);
      if (badgeImage == null) {
        break missingId;
      }

      // icon_image_view is cast to FrameLayout, so a different widget type under that ID throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.icon_image_view;
      FrameLayout badgeImageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.icon_image_view);
      if (badgeImageFrame == null) {
        break missingId;
      }

      id = R.id.first_button_9;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.first_button_9);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_5;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.second_button_5);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        break missingId;
      }

      // The view with ID layout_icon is kept as a plain View with no cast, and it fills the
      // divider field.
      id = R.id.layout_icon;
      View divider = ViewBindings.findChildViewById(rootView, R.id.layout_icon);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hpp;
      TextView hpp = (TextView) ViewBindings.findChildViewById(rootView, R.id.hpp);
      if (hpp == null) {
        break missingId;
      }

      id = R.id.markup;
      TextView markup = (TextView) ViewBindings.findChildViewById(rootView, R.id.markup);
      if (markup == null) {
        break missingId;
      }

      // The view with ID manual_unit_margin_text_view11 supplies the name field, and text_status
      // further down supplies stock.
      id = R.id.manual_unit_margin_text_view11;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.manual_unit_margin_text_view11);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text_view);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.quantity_text_view);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView stock = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_status);
      if (stock == null) {
        break missingId;
      }

      id = R.id.sku_code;
      TextView skuCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.sku_code);
      if (skuCode == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      // com.garlazo.R names the same class as the imported R, and id already holds the constant,
      // so this lookup behaves like the others.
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

      // The root is cast last, after all sixteen lookups pass.
      return new InventoryProductItemBinding((ConstraintLayout) rootView, firstButton, secondButton,
          badge, divider, name, price, quantity, stock, skuCode, total, sku, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
