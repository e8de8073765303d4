/*
 * Binds the already-exists dialog layout. It requires one child, the image iv_already_exist, under
 * a LinearLayout root. The inflate overloads load the layout and hand its root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogObjectAlreadyExistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogObjectAlreadyExistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObjectAlreadyExistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single check, the error path can only report iv_already_exist, named through
      // getResourceName inside a NullPointerException.
      id = R.id.iv_already_exist;
      ImageView ivAlreadyExist = ViewBindings.findChildViewById(rootView, R.id.iv_already_exist);
      if (ivAlreadyExist != null) {
        return new DialogObjectAlreadyExistBinding((LinearLayout) rootView);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogObjectAlreadyExistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObjectAlreadyExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_object_already_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
