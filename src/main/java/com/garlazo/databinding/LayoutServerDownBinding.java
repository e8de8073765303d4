/*
 * Binds the server-down layout, a ConstraintLayout with a retry button, an image and two texts.
 * inflate creates the view and passes it to bind. bind requires all four children but keeps only
 * the retry button besides the root. The first child it cannot find is reported by resource name.
 */
package com.garlazo.databinding;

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

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutServerDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  public LayoutServerDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply even without attaching; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_server_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerDownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in the order retryButton, serverImage, serverTxt1, serverTxt2. Example: with
    // serverImage and serverTxt2 both missing, the message names serverImage.
    missingId: {
      id = R.id.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retryButton);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.serverImage;
      // The image and both texts are checked for presence and type only, and are not stored.
      ImageView serverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.serverImage);
      if (serverImage == null) {
        break missingId;
      }

      id = R.id.serverTxt1;
      TextView serverTxt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.serverTxt1);
      if (serverTxt1 == null) {
        break missingId;
      }

      id = R.id.serverTxt2;
      TextView serverTxt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.serverTxt2);
      if (serverTxt2 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root.
      return new LayoutServerDownBinding((ConstraintLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
