/*
 * Binds admin_fee_bottom_sheet: a button, a divider and two text views under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind checks all four by id, in the order
 * button, divider, first text, second text, and keeps each in a field. It throws on the first one
 * missing.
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

public final class AdminFeeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Typed as a plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameters do not follow field order: the three child views come first, then the root, then
   * the button, and callers must match this order.
   */
  public AdminFeeBottomSheetBinding(@NonNull View divider, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.admin_fee_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminFeeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_14;
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button_14);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // The first text view is the one under ui_component_static_view22; the second is found under
      // text_view11.
      id = R.id.ui_component_static_view22;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view22);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.text_view11);
      if (textView11 == null) {
        break missingId;
      }

      // Argument order matches the constructor's order (divider, first text, second text, root,
      // button), not the order of the lookups.
      return new AdminFeeBottomSheetBinding(divider, textView1, textView11,
          (ConstraintLayout) rootView, button);
    }
    // Example: if only the divider is absent, the button check passes and id is left at
    // R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
