/*
 * Checks that the activity_share_app layout holds its required views and exposes only the root.
 * inflate builds the tree and calls bind, which looks up nine ids in order and throws on the first
 * one that is absent. The views it finds are used only for that check; none is stored, so callers
 * reach them from the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is kept. The views that bind requires are not exposed as fields.
   */
  public ActivityShareAppBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout applicationBar = ViewBindings.findChildViewById(rootView, id);
      if (applicationBar == null) {
        break missingId;
      }

      id = R.id.image_view_36;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView infoMain = ViewBindings.findChildViewById(rootView, id);
      if (infoMain == null) {
        break missingId;
      }

      // lyt_share_btn must be a CardView and tv_copy_code an ImageView, because the generic lookup
      // casts each result to the type of its variable.
      id = R.id.lyt_share_btn;
      CardView lytShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytShareBtn == null) {
        break missingId;
      }

      id = R.id.reward_money_text;
      TextView rewardMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (rewardMoneyText == null) {
        break missingId;
      }

      id = R.id.rewards_text;
      TextView rewardsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsText == null) {
        break missingId;
      }

      id = R.id.share_main;
      TextView shareMain = ViewBindings.findChildViewById(rootView, id);
      if (shareMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      ImageView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityShareAppBinding((RelativeLayout) rootView);
    }
    // The id still holds the view that failed the lookup, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
