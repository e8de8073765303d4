/*
 * Binds an inflated home_blue_top_item layout, whose root is a ConstraintLayout, to its icon,
 * three text views and two plain views. The inflate methods inflate without attaching, optionally
 * add the root to a parent, and hand it to bind. bind checks each id in order and throws on the
 * first one missing. A barrier and an inner ConstraintLayout must exist but are not exposed.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBlueTopItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id icon_image_17.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Looked up by the id title_text_view_2.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvSubHeadingBold;

  /**
   * viewBottom and viewTop are plain Views, found by view_bottom and view_top.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  public HomeBlueTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleTextView,
      @NonNull TextView tvSubHeading, @NonNull TextView tvSubHeadingBold,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleTextView = titleTextView;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeadingBold = tvSubHeadingBold;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBlueTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added before bind, so it remains
   * attached if bind throws.
   */
  @NonNull
  public static HomeBlueTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.home_blue_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBlueTopItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // barrier and constraint_layout_18 are required to exist but are not stored.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraint_layout_18;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_17;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text_view_2;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading_bold;
      TextView tvSubHeadingBold = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingBold == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails with ClassCastException at that point.
      return new HomeBlueTopItemBinding((ConstraintLayout) rootView, iconImage, titleTextView,
          tvSubHeading, tvSubHeadingBold, viewBottom, viewTop);
    }
    // Example: if view_top is absent, id holds R.id.view_top, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
