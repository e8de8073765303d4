/*
 * Binds the toolbar_options layout: a LinearLayout root holding an option image and an option
 * title. inflate creates the tree and calls bind. bind treats the root itself as mainContainer and
 * finds the other two children by id, in order. If either child is absent, bind throws with that
 * child's resource name, so returned bindings are complete.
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

public final class ToolbarOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatImageView tvOptionImage;

  @NonNull
  public final TextView tvOptionTitle;

  private ToolbarOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatImageView tvOptionImage,
      @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tvOptionImage = tvOptionImage;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainContainer is the root itself, so it needs no lookup and can never be the id reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, before any
      // child is searched.
      LinearLayout mainContainer = (LinearLayout) rootView;

      // Despite the tv prefix, this id is cast to AppCompatImageView, so the view in the layout
      // must be of that type or the cast fails.
      id = R.id.tv_option_image;
      AppCompatImageView tvOptionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionImage == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, so getRoot() and mainContainer refer to one object.
      return new ToolbarOptionsBinding((LinearLayout) rootView, mainContainer, tvOptionImage,
          tvOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
