/*
 * Binds the secure-info layout, a ConstraintLayout with two texts and a lock image. bind checks
 * all three children and throws naming the first one missing, yet the binding keeps only the root.
 * Callers must look up those children on their own.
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

public final class LayoutSecureInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSecureInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching below requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_secure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecureInfoBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a wrong root type fails with a ClassCastException before any
    // missing-ID message.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked in the order txt_secure_info, txt_security_type, img_secure_lock.
      id = R.id.txt_secure_info;
      TextView txtSecureInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_secure_info);
      if (txtSecureInfo == null) {
        break missingId;
      }

      id = R.id.txt_security_type;
      TextView txtSecurityType = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_security_type);
      if (txtSecurityType == null) {
        break missingId;
      }

      id = R.id.img_secure_lock;
      ImageView imgSecureLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_secure_lock);
      if (imgSecureLock == null) {
        break missingId;
      }

      // The three children found above are dropped; only the root is stored.
      return new LayoutSecureInfoBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
