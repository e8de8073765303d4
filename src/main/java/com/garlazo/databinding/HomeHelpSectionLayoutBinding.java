/*
 * Binds an inflated home_help_section_layout, whose root is a ConstraintLayout, to an image and
 * two text views. The inflate methods inflate without attaching, optionally add the root to a
 * parent, and call bind. bind casts the root first and then finds each child by id, throwing on
 * the first one missing.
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

public final class HomeHelpSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id ord_hist_voucher_header_bkg.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvHeading;

  /**
   * Looked up by the id tv_sub_heading_2.
   */
  @NonNull
  public final TextView tvSubHeading;

  public HomeHelpSectionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHelpSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, and the view is attached before bind runs.
   */
  @NonNull
  public static HomeHelpSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_help_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHelpSectionLayoutBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before any
    // child id is checked.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ord_hist_voucher_header_bkg;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading_2;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      return new HomeHelpSectionLayoutBinding(rootView2, iconImage, tvHeading,
          tvSubHeading);
    }
    // Example: if tv_heading is absent, id holds R.id.tv_heading, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
