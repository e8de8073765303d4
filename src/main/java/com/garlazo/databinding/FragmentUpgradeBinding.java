/*
 * Binds the upgrade layout: a BukuButton under upgradeButton and a message TextView, both under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind checks
 * upgradeButton before message and throws a NullPointerException with the first missing id's
 * resource name. On success it returns one object whose final fields hold both views and the root.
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
import com.garlazo.ui_component.component.button.BukuButton;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuButton upgradeButton;

  @NonNull
  public final TextView message;

  public FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuButton upgradeButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws; attaching happens
    // before bind checks the ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upgradeButton;
      // The cast precedes the null check, so a view of another class here throws
      // ClassCastException.
      BukuButton upgradeButton = (BukuButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Checked only after upgradeButton is found, so if both views are missing the error names
      // upgradeButton.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, upgradeButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
