/*
 * Binds a row whose root is a ConstraintLayout and keeps only the root as a field. bind requires a
 * Guideline and two text views, title_text and value_text, under the root. Each is located, cast
 * and null-checked in turn, and the first absent one is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoBalanceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public InfoBalanceItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBalanceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // The Guideline is looked up first, so if several children are missing, the message names
      // guide_info.
      id = R.id.guide_info;
      Guideline guideInfo = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_info);
      if (guideInfo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (text == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text);
      if (value == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three checks succeed.
      return new InfoBalanceItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
