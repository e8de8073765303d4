/*
 * Binds the cashback layout: inflate builds the view tree from its resource, and bind looks up
 * five required child views by ID and fails with a NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout and is exposed twice, as rootView and rootLayout.
 * The first three lookups throw at once, while the rest share a labelled block whose exit leaves
 * the missing ID in a variable for one common throw.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;

public final class LayoutCashbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cashbackButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View cashbackBackground;

  @NonNull
  public final ImageView cashbackIcon;

  public LayoutCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cashbackButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView cashbackText,
      @NonNull ConstraintLayout contentLayout,
      @NonNull View cashbackBackground,
      @NonNull ImageView cashbackIcon) {
    this.rootView = rootView;
    this.cashbackButton = cashbackButton;
    this.rootLayout = rootLayout;
    this.cashbackText = cashbackText;
    this.contentLayout = contentLayout;
    this.cashbackBackground = cashbackBackground;
    this.cashbackIcon = cashbackIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters from the resource have no container to resolve
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cashback, parent, false);
    // Attaching is done separately so that bind always receives the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashbackBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the root's children rather than the root, and
    // returns null when the ID is absent; the null check turns that into a descriptive
    // NullPointerException.
    ImageView cashbackIcon = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.cashback_icon);
    if (cashbackIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.cashback_icon)));
    }
    View cashbackBackground = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.cashback_background);
    if (cashbackBackground == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.cashback_background)));
    }
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.content_layout);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.content_layout)));
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break missingId skips the return and falls to the throw below with id still set to the
    // failed lookup; for example, if cashbackButton is found but cashbackText is not, id holds
    // R.id.cashbackText and the message names that view.
    missingId: {
      id = R.id.cashbackButton;
      MaterialButton cashbackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cashbackButton == null) {
        break missingId;
      }

      // The root is cast without any lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cashbackText;
      TextView cashbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      return new LayoutCashbackBinding((ConstraintLayout) rootView, cashbackButton, rootLayout,
          cashbackText, contentLayout, cashbackBackground, cashbackIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
