/*
 * Binds the digital payment-complete layout and exposes its title and subtitle text views. The
 * inflate overloads inflate the layout and pass it to bind. bind requires two label views and two
 * value views, keeps only the value views, and throws with the resource name of the first one that
 * is missing.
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

public final class LayoutPpobPaymentCompleteDigitallyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the subtitle_4 ID, not subtitle_label, which is checked but not stored.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Filled from title_12; title_label is a separate view that is only checked.
   */
  @NonNull
  public final TextView title;

  public LayoutPpobPaymentCompleteDigitallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobPaymentCompleteDigitallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobPaymentCompleteDigitallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params without attaching, so the root returned here
    // is the layout's own root.
    View root = inflater.inflate(R.layout.layout_ppob_payment_complete_digitally, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobPaymentCompleteDigitallyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // subtitle_label and title_label only have to exist; their references are dropped after the
      // check.
      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_4;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_12;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs last, so a non-ConstraintLayout root fails with ClassCastException, not the
      // missing-view exception.
      return new LayoutPpobPaymentCompleteDigitallyBinding((ConstraintLayout) rootView, subtitle,
          title);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
