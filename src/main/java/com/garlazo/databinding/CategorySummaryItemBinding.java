/*
 * Binds the category summary row layout after checking that six child views exist, then wraps only
 * the LinearLayout root. The icon, label, percentage, price and count views are not exposed as
 * fields, so callers reach them through getRoot.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategorySummaryItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public CategorySummaryItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.category_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the listed order and stop at the first absent id, which stays in id
    // for the error message. The views found here are checked but not stored.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.percentage_text_view;
      TextView percentageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      // The view under desc2 is held locally as priceTextView; its presence is all that is
      // checked.
      id = R.id.desc2;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.transaction_count_text_view;
      TextView transactionCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionCountTextView == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new CategorySummaryItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
