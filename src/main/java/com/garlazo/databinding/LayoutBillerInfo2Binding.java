/*
 * Binds the layout_biller_info2 layout: a ConstraintLayout root with one image and two text views.
 * inflate inflates without attaching, adds the root to the parent when asked, then calls bind.
 * bind looks up image_second, text_code and text_name in order and throws a NullPointerException
 * with the resource name of the first one missing.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class LayoutBillerInfo2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from image_second, the same id LayoutBillerInfoBinding uses for its imageSecond field.
   */
  @NonNull
  public final ImageView imageBiller;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  public LayoutBillerInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBiller, @NonNull TextView textCode, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageBiller = imageBiller;
    this.textCode = textCode;
    this.textName = textName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillerInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillerInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent must be non-null when attachToParent is true since addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_biller_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillerInfo2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, with image_second present but text_code and text_name missing, id ends as
    // text_code and only that id is named.
    missingId: {
      id = R.id.image_second;
      ImageView imageBiller = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBiller == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only after three successful lookups; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBillerInfo2Binding((ConstraintLayout) rootView, imageBiller, textCode,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
