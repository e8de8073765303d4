/*
 * Binds a business-profile progress layout that holds a label, two icons, a progress bar and two
 * text values. inflate produces the view tree, and bind fetches each of the six children by ID in
 * a fixed order. bind returns the binding when all six are present; otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBusinessProfilePercentageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView valueText;

  /**
   * label is the second parameter although icon1 and icon2 are declared before it; bind relies on
   * this order.
   */
  public LayoutBusinessProfilePercentageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ProgressBar progressBar, @NonNull TextView percentText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.label = label;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessProfilePercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessProfilePercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_business_profile_percentage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessProfilePercentageBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the throw after this block, leaving id set to the missing view's
    // ID.
    missingId: {
      id = R.id.label_2;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_2);
      if (label == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close_icon);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.third_image);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_15;
      // The cast throws ClassCastException if the view under this ID is not a ProgressBar.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_15);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.percent_text);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text_4);
      if (valueText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new LayoutBusinessProfilePercentageBinding((ConstraintLayout) rootView, label, icon1,
          icon2, progressBar, percentText, valueText);
    }
    // Resolves the numeric ID to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
