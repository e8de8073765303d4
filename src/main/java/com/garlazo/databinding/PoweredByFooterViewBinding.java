/*
 * Binds a footer layout whose root ConstraintLayout is exposed twice, as rootView and as
 * footerLayout. bind casts the root first, then requires three children in order, storing the
 * TextView and the plain View and only checking the image; the first missing id is reported by
 * name.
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

public final class PoweredByFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final View view2;

  /**
   * Parameter order differs from field order: view2 comes before poweredByText and footerLayout is
   * last, so call sites must follow this signature.
   */
  public PoweredByFooterViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view2,
      @NonNull TextView poweredByText, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.poweredByText = poweredByText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.powered_by_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByFooterViewBinding bind(@NonNull View rootView) {
    // The root layout is kept both as root and as footer layout.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = R.id.ui_component_static_image23;
      // The image is required but not stored.
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.powered_by_text;
      TextView poweredByText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      id = R.id.view;
      // The child with id view is stored as view2.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // footerLayout is passed both as the root and as the last argument, so rootView and
      // footerLayout hold the same object.
      return new PoweredByFooterViewBinding(footerLayout, view2, poweredByText,
          footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
