/*
 * Checks that the activity_sticker_pack_list layout contains its eleven required views and exposes
 * only the ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up
 * each id in a fixed order and throws on the first one that is absent, naming it by resource name.
 * Several variable names differ from their ids, and it is the id together with the variable's type
 * that decides what must exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStickerPackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored, so no found child is reachable through a field.
   */
  public ActivityStickerPackListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent for layout params only, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_sticker_pack_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout applicationBar = ViewBindings.findChildViewById(rootView, id);
      if (applicationBar == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView createSticker = ViewBindings.findChildViewById(rootView, id);
      if (createSticker == null) {
        break missingId;
      }

      id = R.id.placeholder_text_view;
      TextView createStickersTitle = ViewBindings.findChildViewById(rootView, id);
      if (createStickersTitle == null) {
        break missingId;
      }

      // empty_view_2 must be a RelativeLayout, or the assignment throws ClassCastException.
      id = R.id.empty_view_2;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.sticker_cta;
      ImageView stickerCta = ViewBindings.findChildViewById(rootView, id);
      if (stickerCta == null) {
        break missingId;
      }

      id = R.id.info;
      TextView stickerCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerCtaTv == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view with id pemasukan_icon must be an ImageView.
      id = R.id.pemasukan_icon;
      ImageView whatsappInfo = ViewBindings.findChildViewById(rootView, id);
      if (whatsappInfo == null) {
        break missingId;
      }

      // who_stickers_recyclerview must be a RecyclerView or one of its subclasses.
      id = R.id.who_stickers_recyclerview;
      RecyclerView whoStickersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (whoStickersRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven ids were found by this point. The cast requires a ConstraintLayout root.
      return new ActivityStickerPackListBinding((ConstraintLayout) rootView);
    }
    // The id of the failing lookup becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
