/*
 * Binds the sticker_packs_list_image_item layout, whose root is one AppCompatImageView and has no
 * children to check. bind rejects null with a NullPointerException, then casts the root, so any
 * other root type throws ClassCastException.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class StickerPacksListImageItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public StickerPacksListImageItemBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPacksListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPacksListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; any attaching happens afterwards.
    View root = inflater.inflate(R.layout.sticker_packs_list_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPacksListImageItemBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation of the layout's shape: the root must be an
    // AppCompatImageView.
    AppCompatImageView rootView1 = (AppCompatImageView) rootView;

    return new StickerPacksListImageItemBinding(rootView1);
  }
}
