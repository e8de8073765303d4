/*
 * Binds the error_view layout: it keeps its root ConstraintLayout plus a button, an icon, a
 * message text and a title text as final public fields. The inflate overloads create the view tree
 * and delegate to bind, which resolves the four children in a fixed order. bind throws on the
 * first child it cannot find, so a caller never receives a partly filled binding.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnErrorCta;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  private ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnErrorCta,
      @NonNull ImageView ivErrorIcon, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnErrorCta = btnErrorCta;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attachment; the caller is left to place getRoot()
   * in a container.
   */
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps the return value the inflated root
    // itself rather than the parent. With attachToParent true, a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // The ids are checked in order button, icon, message, title. id always holds the one being
    // checked, so a break leaves it at the first missing view. For example, a missing
    // tv_error_message yields a message naming that id even if the title is also absent.
    int id;
    missingId: {
      id = R.id.btn_error_cta;
      MaterialButton btnErrorCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorCta == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ErrorViewBinding((ConstraintLayout) rootView, btnErrorCta, ivErrorIcon,
          tvErrorMessage, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException carrying the resource name rather than as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
