/*
 * Inflates or wraps the dialog_enable_bluetooth_request layout and requires one MaterialButton. It
 * returns a binding that keeps that button alongside the LinearLayout root. Both inflate overloads
 * go through bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogEnableBluetoothRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the button_11 id and stored only after bind has confirmed it is not null.
   */
  @NonNull
  public final MaterialButton button;

  public DialogEnableBluetoothRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableBluetoothRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableBluetoothRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enable_bluetooth_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableBluetoothRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_11;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The button was
      // already cast at its lookup.
      return new DialogEnableBluetoothRequestBinding((LinearLayout) rootView, button);
    }
    // Reached only when button_11 is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
