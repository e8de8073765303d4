/*
 * Binds the PIN creation layout, which holds a submit button and two included copies of the PIN
 * entry layout. bind finds each included root by ID and wraps it in its own LayoutEnterPinBinding,
 * so callers reach the new entry and the confirmation entry through separate nested bindings. The
 * first ID not found ends binding with a NullPointerException naming it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutCreatePinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * newPinEntry and confirmPinEntry share a binding type but wrap two different view subtrees, so
   * changes through one do not touch the other.
   */
  @NonNull
  public final LayoutEnterPinBinding newPinEntry;

  @NonNull
  public final LayoutEnterPinBinding confirmPinEntry;

  public LayoutCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton,
      @NonNull LayoutEnterPinBinding newPinEntry,
      @NonNull LayoutEnterPinBinding confirmPinEntry) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.newPinEntry = newPinEntry;
    this.confirmPinEntry = confirmPinEntry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The include is found as a plain View first, and the null check runs before
      // LayoutEnterPinBinding.bind, so a missing include is reported under this layout's ID.
      id = R.id.newPinEntry;
      View newPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (newPinEntry == null) {
        break missingId;
      }
      LayoutEnterPinBinding binding_newPinEntry = LayoutEnterPinBinding.bind(newPinEntry);

      id = R.id.confirmPinEntry;
      View confirmPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinEntry == null) {
        break missingId;
      }
      LayoutEnterPinBinding binding_confirmPinEntry = LayoutEnterPinBinding.bind(confirmPinEntry);

      // Lookup order is submitButton, newPinEntry, confirmPinEntry; if both entries are missing,
      // the message names newPinEntry.
      return new LayoutCreatePinBinding((ConstraintLayout) rootView, submitButton,
          binding_newPinEntry, binding_confirmPinEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
