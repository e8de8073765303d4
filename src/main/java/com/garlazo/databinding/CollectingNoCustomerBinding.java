/*
 * Binds the collecting_no_customer layout to its LinearLayout root and one button. The button must
 * be found for bind to return a binding; otherwise bind throws with that id's name.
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

public final class CollectingNoCustomerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton actionButton;

  public CollectingNoCustomerBinding(LinearLayout rootView,
      MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectingNoCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectingNoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.collecting_no_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectingNoCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up under action_button_12 but is stored in the actionButton field.
      id = R.id.action_button_12;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CollectingNoCustomerBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
