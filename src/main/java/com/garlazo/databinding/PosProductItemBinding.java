/*
 * Binds the product item layout, rooted in a ConstraintLayout, to eighteen child views held as
 * public fields. inflate builds the tree detached, attaches it if asked and hands the root to
 * bind. bind looks up twenty-one ids in a fixed order, keeps eighteen, checks three others only
 * for presence and throws on the first one missing; the root is cast to ConstraintLayout only
 * after every lookup succeeds.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class PosProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id badge.
   */
  @NonNull
  public final AppCompatTextView detailHeaderTextView;

  /**
   * Holds the child with id layout_icon, typed as plain View so any view class passes.
   */
  @NonNull
  public final View detailHeaderView;

  @NonNull
  public final LinearLayout detailTopCell;

  @NonNull
  public final TextView manualUnitMarginTextView11;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Holds the child with id text_status.
   */
  @NonNull
  public final TextView quantityUnitTextView;

  @NonNull
  public final TextView supplyTextView;

  @NonNull
  public final TextView textPlaceholderTextView;

  /**
   * Holds the child with id view3_2.
   */
  @NonNull
  public final View view3;
  @NonNull
  public final TextView costText;
  @NonNull
  public final TextView stockText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView productNameText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Parameters are matched only by position and most share the TextView type, so swapping two
   * arguments in bind would still compile and quietly mix up the fields.
   */
  public PosProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailHeaderTextView,
      @NonNull View detailHeaderView, @NonNull LinearLayout detailTopCell,
      @NonNull TextView manualUnitMarginTextView11, @NonNull TextView priceTextView,
      @NonNull TextView quantityTextView, @NonNull TextView quantityUnitTextView,
      @NonNull TextView supplyTextView, @NonNull TextView textPlaceholderTextView,
      @NonNull View view3, @NonNull TextView costText, @NonNull TextView stockText, @NonNull TextView priceText, @NonNull TextView unitText, @NonNull TextView discountText, @NonNull TextView productNameText, @NonNull TextView totalText, @NonNull LinearLayout detailsLayout) {
    this.rootView = rootView;
    this.detailHeaderTextView = detailHeaderTextView;
    this.detailHeaderView = detailHeaderView;
    this.detailTopCell = detailTopCell;
    this.manualUnitMarginTextView11 = manualUnitMarginTextView11;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.quantityUnitTextView = quantityUnitTextView;
    this.supplyTextView = supplyTextView;
    this.textPlaceholderTextView = textPlaceholderTextView;
    this.view3 = view3;
    this.costText = costText;
    this.stockText = stockText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.discountText = discountText;
    this.productNameText = productNameText;
    this.totalText = totalText;
    this.detailsLayout = detailsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PosProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pos_product_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosProductItemBinding bind(@NonNull View rootView) {
    // Some required views are only checked for presence and not kept.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.icon_image_view;
      // icon_image_view must exist, but only its presence is checked and it is not stored; a view
      // of another class with this id throws ClassCastException instead of the missing-view
      // exception.
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.badge;
      // The first stored view; like every lookup here, a wrong view class throws
      // ClassCastException at the cast rather than reaching the missing-view message.
      AppCompatTextView detailHeaderTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderTextView == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      View detailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderView == null) {
        break missingId;
      }

      id = R.id.detail_top_cell;
      LinearLayout detailTopCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailTopCell == null) {
        break missingId;
      }

      id = R.id.markup;
      // markup is required but not kept.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.manual_unit_margin_text_view11;
      TextView manualUnitMarginTextView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualUnitMarginTextView11 == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView quantityUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityUnitTextView == null) {
        break missingId;
      }

      id = R.id.supply_text_view;
      TextView supplyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplyTextView == null) {
        break missingId;
      }

      id = R.id.total;
      // total is checked only for presence; the stored total view comes from the total_text id
      // further down.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_placeholder_text_view;
      TextView textPlaceholderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.view3_2;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.cost_text;
      // From here the lookups pass the constant directly and let the generic return type supply
      // the cast. id is still assigned first, because the error path reads id, not the constant.
      TextView costText = ViewBindings.findChildViewById(rootView, R.id.cost_text);
      if (costText == null) {
        break missingId;
      }
      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, R.id.stock_text);
      if (stockText == null) {
        break missingId;
      }
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, R.id.unit_text);
      if (unitText == null) {
        break missingId;
      }
      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, R.id.discount_text);
      if (discountText == null) {
        break missingId;
      }
      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, R.id.product_name_text);
      if (productNameText == null) {
        break missingId;
      }
      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, R.id.total_text);
      if (totalText == null) {
        break missingId;
      }
      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, R.id.details_layout);
      if (detailsLayout == null) {
        break missingId;
      }
      // Arguments follow lookup order with the three presence-only views left out, which matches
      // the constructor's parameter order.
      return new PosProductItemBinding((ConstraintLayout) rootView,
          detailHeaderTextView, detailHeaderView, detailTopCell, manualUnitMarginTextView11,
          priceTextView, quantityTextView, quantityUnitTextView, supplyTextView,
          textPlaceholderTextView, view3, costText, stockText, priceText, unitText, discountText, productNameText, totalText, detailsLayout);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
