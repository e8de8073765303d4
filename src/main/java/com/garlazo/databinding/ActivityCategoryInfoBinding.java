/*
 * Binds the activity_category_info layout but keeps only its RelativeLayout root. bind still
 * requires nine children, each of a fixed widget type, and throws NullPointerException naming the
 * first id it cannot find. The binding therefore checks the layout's structure before the root is
 * returned.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCategoryInfoBinding implements ViewBinding {
  /**
   * The only field. No child is stored, so code that needs a child must look it up again from this
   * root.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ActivityCategoryInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view stays the layout root. It is
    // added to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup and breaks out on null. A type mismatch, such as
    // a view that is not an ImageView at txt_usage_value, throws ClassCastException rather than
    // the missing-view error.
    missingId: {
      id = R.id.et_add_category_description;
      LinearLayout etAddCategoryDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAddCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tax_customer_id;
      EditText etNewCategory = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewCategory == null) {
        break missingId;
      }

      id = R.id.et_new_category_header;
      TextView etNewCategoryHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNewCategoryHeader == null) {
        break missingId;
      }

      id = R.id.linear_category_associator_button;
      LinearLayout linearCategoryAssociatorButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCategoryAssociatorButton == null) {
        break missingId;
      }

      id = R.id.txt_usage;
      TextView txtUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUsage == null) {
        break missingId;
      }

      id = R.id.txt_usage_value;
      ImageView txtUsageValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtUsageValue == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton txtNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar warningToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (warningToolbar == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a root of another type fails here with
      // ClassCastException.
      return new ActivityCategoryInfoBinding((RelativeLayout) rootView);
    }
    // For example, if tax_customer_id is the first absent child, the break leaves id set to
    // R.id.tax_customer_id and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
