/*
 * Validates the activity_sticker_main layout and exposes only its FrameLayout root. inflate builds
 * the tree and passes it to bind. bind then requires six ids in order: the app bar, the back icon,
 * a progress bar, a placeholder text, the title and the toolbar. The first id that is absent stops
 * the checks and is named in the thrown exception.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStickerMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is stored, so callers find the checked children through it.
   */
  public ActivityStickerMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but is not attached to by the inflater itself.
    View root = inflater.inflate(R.layout.activity_sticker_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout applicationBar = ViewBindings.findChildViewById(rootView, id);
      if (applicationBar == null) {
        break missingId;
      }

      // The view with id back_icon must be an ImageView, or the assignment throws
      // ClassCastException.
      id = R.id.back_icon;
      ImageView buttonStickerCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonStickerCta == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.placeholder_text_view;
      TextView placeholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this point means all six ids were found. The cast requires a FrameLayout root.
      return new ActivityStickerMainBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
