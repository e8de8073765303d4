/*
 * Binds the dialog_loading layout, whose LinearLayout root must contain a ProgressBar under
 * lvWrapper. bind only checks that the ProgressBar exists, and the binding keeps just the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvWrapper;
      // The ProgressBar is checked and then dropped. If it is absent, control jumps to the
      // exception below with id set to lvWrapper.
      ProgressBar lvWrapper = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.lvWrapper);
      if (lvWrapper == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
