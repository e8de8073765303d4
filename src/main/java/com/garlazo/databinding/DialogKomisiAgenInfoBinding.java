/*
 * Binds the dialog_komisi_agen_info layout. inflate produces the tree, and bind checks a button,
 * an icon and three texts by id, then builds the binding from the root, the button and one of the
 * texts. A missing view raises a NullPointerException that carries that view's resource name.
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

public final class DialogKomisiAgenInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView textView;

  /**
   * The text view comes first in the parameter list, ahead of the root and the button. Callers
   * building this directly must pass arguments in that order.
   */
  public DialogKomisiAgenInfoBinding(@NonNull TextView textView,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKomisiAgenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKomisiAgenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_komisi_agen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKomisiAgenInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGotIt;
      MaterialButton btnGotIt = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnGotIt);
      if (btnGotIt == null) {
        break missingId;
      }

      // The icon, tvCommission and tvTitle2 are only checked for presence and are never stored.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCommission);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc2);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The textView field receives the view found under tvDesc2, and the button field receives
      // btnGotIt. The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogKomisiAgenInfoBinding(tvDesc2, (ConstraintLayout) rootView, btnGotIt);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
