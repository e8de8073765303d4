/*
 * Binds the activity_sticker_pack_details layout, requiring nineteen child views under a
 * LinearLayout root. Of those views it keeps only the one with id divider. inflate creates the
 * tree and calls bind. bind checks the ids in a fixed order and leaves the labelled block at the
 * first one that is missing. It then throws with that id's resource name, so a single failure
 * hides any later missing ids.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.activities.stickers.BottomFadingRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityStickerPackDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found at R.id.divider, typed as plain View so any view class satisfies the
   * lookup.
   */
  @NonNull
  public final View contentView;

  public ActivityStickerPackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_sticker_pack_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_button_on_details_screen;
      MaterialButton addButtonOnDetailsScreen = ViewBindings.findChildViewById(rootView, id);
      if (addButtonOnDetailsScreen == null) {
        break missingId;
      }

      id = R.id.add_to_whatsapp_button;
      // add_to_whatsapp_button is required to be a FrameLayout, while
      // add_to_whatsapp_button_image_view is required to be a MaterialButton. Each result is cast
      // to its variable's type.
      FrameLayout addToWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton == null) {
        break missingId;
      }

      id = R.id.add_to_whatsapp_button_image_view;
      MaterialButton addToWhatsappButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButtonImageView == null) {
        break missingId;
      }

      id = R.id.added_status;
      TextView addedStatus = ViewBindings.findChildViewById(rootView, id);
      if (addedStatus == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout applicationBar = ViewBindings.findChildViewById(rootView, id);
      if (applicationBar == null) {
        break missingId;
      }

      id = R.id.button_overflow;
      TextView buttonOverflow = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverflow == null) {
        break missingId;
      }

      // back_icon must be an ImageView here, and it is not kept.
      id = R.id.back_icon;
      ImageView createSticker = ViewBindings.findChildViewById(rootView, id);
      if (createSticker == null) {
        break missingId;
      }

      id = R.id.sticker_details_texts_container;
      RelativeLayout stickerDetailsTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerDetailsTextsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // This is the only child passed to the constructor. Every other lookup serves just to
      // confirm the view exists.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sticker_pack_images;
      ImageView stickerPackImages = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackImages == null) {
        break missingId;
      }

      id = R.id.overflow_anchor;
      TextView overflowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (overflowAnchor == null) {
        break missingId;
      }

      id = R.id.overflow_clickable;
      TextView overflowClickable = ViewBindings.findChildViewById(rootView, id);
      if (overflowClickable == null) {
        break missingId;
      }

      id = R.id.pack_image_new_layout;
      TextView packImageNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (packImageNewLayout == null) {
        break missingId;
      }

      id = R.id.pack_publisher_new_layout;
      TextView packPublisherNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (packPublisherNewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView packTitle = ViewBindings.findChildViewById(rootView, id);
      if (packTitle == null) {
        break missingId;
      }

      id = R.id.sticker_pack_list;
      // sticker_pack_list must be a BottomFadingRecyclerView. A plain RecyclerView at that id
      // would throw ClassCastException.
      BottomFadingRecyclerView stickerPackList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whatsapp_info;
      ImageView whatsappInfo = ViewBindings.findChildViewById(rootView, id);
      if (whatsappInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ActivityStickerPackDetailsBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
