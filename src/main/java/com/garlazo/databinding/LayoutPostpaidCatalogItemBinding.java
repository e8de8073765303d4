/*
 * Binds one item of the postpaid catalog layout: a ConstraintLayout root with an action button and
 * five text views. inflate builds the item from R.layout.layout_postpaid_catalog_item and passes
 * the root to bind. bind looks up the six children in a fixed order and builds the binding only
 * when all of them exist; otherwise it throws a NullPointerException that names the missing id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * The fields are assigned once, from bind's lookups, and the binding exposes them without copying
 * or wrapping.
 */
public final class LayoutPostpaidCatalogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  public LayoutPostpaidCatalogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView periodText,
      @NonNull TextView descriptionText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.priceText = priceText;
    this.periodText = periodText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostpaidCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostpaidCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done manually. With attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_postpaid_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostpaidCatalogItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes the resource id being looked up. A break thus exits with id set
    // to the view that was missing, and the statements after the block use it for the message.
    missingId: {
      id = R.id.buy_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text_4;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.place_holder3;
      TextView periodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast here, after all six lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException. Five arguments are TextViews, so swapping two of them would still
      // compile; their order must follow the constructor's parameters.
      return new LayoutPostpaidCatalogItemBinding((ConstraintLayout) rootView, actionButton,
          nameText, priceText, periodText, descriptionText, statusText);
    }
    // Example: if place_holder3 is absent, the button, text1 and price_text_4 lookups have passed.
    // id holds R.id.place_holder3, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
