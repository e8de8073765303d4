/*
 * Wraps one inflated biller row and gives callers typed references to its two images and four text
 * views, so no repeated lookups are needed. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and builds the binding
 * only when all of them are present. Otherwise it throws a NullPointerException that names the
 * first missing resource.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Holds view references fixed at bind time; every field is final, so a different row needs its own
 * binding built from that row's root.
 */
public final class LayoutPpobBillerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind sets it to the root view itself, so containerLayout and
   * rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView billerIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView nama;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView billerPrice;

  @NonNull
  public final TextView billerName;

  public LayoutPpobBillerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView billerIcon,
      @NonNull ImageView selectedIcon, @NonNull TextView nama, @NonNull TextView price, @NonNull TextView billerPrice, @NonNull TextView billerName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.billerIcon = billerIcon;
    this.selectedIcon = selectedIcon;
    this.nama = nama;
    this.price = price;
    this.billerPrice = billerPrice;
    this.billerName = billerName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobBillerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobBillerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is left to the
    // step below; inflating with attach true would return the parent, not the row root that bind
    // needs.
    View root = inflater.inflate(R.layout.layout_ppob_biller_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobBillerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.biller_icon;
      ImageView billerIcon = ViewBindings.findChildViewById(rootView, id);
      if (billerIcon == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.place_holder3;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }


      id = R.id.biller_price;

      TextView billerPrice = ViewBindings.findChildViewById(rootView, id);

      if (billerPrice == null) {

        break missingId;

      }


      id = R.id.biller_name;

      TextView billerName = ViewBindings.findChildViewById(rootView, id);

      if (billerName == null) {

        break missingId;

      }


      // Example: if biller_icon and selected_icon are found but tv_subtitle is not, the block is
      // left with id equal to R.id.tv_subtitle, and that name goes into the exception.
      return new LayoutPpobBillerItemBinding((ConstraintLayout) rootView, containerLayout,
          billerIcon, selectedIcon, nama, price, billerPrice, billerName);
    }
    // This point is reached only through a break, so id holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
