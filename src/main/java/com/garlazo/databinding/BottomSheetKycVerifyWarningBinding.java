/*
 * Binds the views of the bottom_sheet_kyc_verify_warning layout, keeping two buttons and the root.
 * inflate creates the layout and passes its root to bind; bind checks five ids in order and throws
 * a NullPointerException naming the first one missing. The binding keeps only the root and the two
 * buttons, and none of them change after construction.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetKycVerifyWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id btn_cancel, despite the field's name.
   */
  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Filled from the view with id btn_confirm, despite the field's name.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  public BottomSheetKycVerifyWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnUpdate) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKycVerifyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKycVerifyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params; any attaching happens on the
    // next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_kyc_verify_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKycVerifyWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_cancel is checked first, so a layout missing all five ids reports btn_cancel.
      id = R.id.btn_cancel;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; this check comes
      // only after all five ids were found.
      return new BottomSheetKycVerifyWarningBinding((ConstraintLayout) rootView, btnAdd, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
