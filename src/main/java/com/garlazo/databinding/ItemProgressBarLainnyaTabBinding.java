/*
 * Holds typed references to five required children of R.layout.item_progress_bar_lainnya_tab under
 * a ConstraintLayout root: an ImageView, an AppCompatTextView, a ProgressBar and two TextViews.
 * inflate builds the layout and hands its root to bind. bind looks the children up in a fixed
 * order and throws at the first one missing, naming it by resource name, so a layout change that
 * drops or renames one of these ids fails as soon as bind runs.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemProgressBarLainnyaTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chequeImage;

  /**
   * Typed as AppCompatTextView, so the view with id chequeText must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView chequeText;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvName;

  public ItemProgressBarLainnyaTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chequeImage, @NonNull AppCompatTextView chequeText,
      @NonNull ProgressBar pb, @NonNull TextView tvDueDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chequeImage = chequeImage;
    this.chequeText = chequeText;
    this.pb = pb;
    this.tvDueDate = tvDueDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarLainnyaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarLainnyaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress_bar_lainnya_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarLainnyaTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    // Lookup order is chequeImage, chequeText, pb, tvDueDate, tvName; when several are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.chequeImage;
      ImageView chequeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chequeImage == null) {
        break missingId;
      }

      id = R.id.chequeText;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here rather
      // than the missing-view error.
      AppCompatTextView chequeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chequeText == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; it runs only after all five lookups
      // succeed.
      return new ItemProgressBarLainnyaTabBinding((ConstraintLayout) rootView, chequeImage,
          chequeText, pb, tvDueDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
