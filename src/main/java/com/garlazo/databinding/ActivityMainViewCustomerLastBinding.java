/*
 * Binds activity_main_view_customer_last and exposes only its root ConstraintLayout; no child
 * views are checked or kept. inflate inflates the layout and hands the root to bind, which rejects
 * null and casts it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainViewCustomerLastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMainViewCustomerLastBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainViewCustomerLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainViewCustomerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main_view_customer_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainViewCustomerLastBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView". A non-null root of another type throws
    // ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainViewCustomerLastBinding((ConstraintLayout) rootView);
  }
}
