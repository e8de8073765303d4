/*
 * Binds the toolbar_title_subtitle layout: a LinearLayout root with an image, a subtitle and a
 * title. The inflate overloads build the tree and pass its root to bind. bind takes the root as
 * customTitleMainContainer and resolves the three children in the order image, subtitle, title. If
 * one is not found, bind throws and names it, so a binding always has all fields set.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class ToolbarTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customTitleMainContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ToolbarTitleSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customTitleMainContainer, @NonNull AppCompatImageView ivImage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customTitleMainContainer = customTitleMainContainer;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned root the inflated view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field and the root are one object, so this cast needs no lookup and only
      // fails, with ClassCastException, if the root is not a LinearLayout.
      LinearLayout customTitleMainContainer = (LinearLayout) rootView;

      // id tracks the current lookup, so on a break it holds the first absent child. For example,
      // with iv_image present and tv_subtitle absent, the message names tv_subtitle and tv_title
      // is never checked.
      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarTitleSubtitleBinding((LinearLayout) rootView, customTitleMainContainer,
          ivImage, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
