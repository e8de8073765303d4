/*
 * Holds the views of a biller item whose root is a MaterialCardView, along with a FrameLayout
 * container and an icon image. inflate builds the layout and hands the root to bind, which looks
 * up the two children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBillerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind fills both from a cast of the one root.
   */
  @NonNull
  public final MaterialCardView cardView;

  public ItemBillerBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens on the next lines when asked,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.biller_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root itself; a root of any other type throws
      // ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ItemBillerBinding((MaterialCardView) rootView, container, icon, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
