/*
 * Binds the sticker_packs_list_item layout, keeping only its RelativeLayout root. inflate creates
 * the view and passes it to bind. bind checks nine child ids in a fixed order, each cast to the
 * type it expects. It throws a NullPointerException naming the first id it cannot find and
 * discards the children once they are verified.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class StickerPacksListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores only the root; none of the children checked in bind are kept.
   */
  public StickerPacksListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPacksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPacksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind runs after any manual attach below.
    View root = inflater.inflate(R.layout.sticker_packs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must return a view of the cast type, or the chain ends at the first null.
   */
  @NonNull
  public static StickerPacksListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The view under R.id.add must be a MaterialButton; a plain Button fails this cast.
      id = R.id.add;
      MaterialButton add = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.download_indicator;
      ImageView downloadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIndicator == null) {
        break missingId;
      }

      id = R.id.sticker_pack_author;
      TextView stickerPackAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackAuthor == null) {
        break missingId;
      }

      // The header is expected to be a RelativeLayout, like the root.
      id = R.id.sticker_pack_header;
      RelativeLayout stickerPackHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackHeader == null) {
        break missingId;
      }

      id = R.id.sticker_pack_name;
      TextView stickerPackName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackName == null) {
        break missingId;
      }

      id = R.id.sticker_pack_price;
      TextView stickerPackPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackPrice == null) {
        break missingId;
      }

      id = R.id.sticker_pack_text;
      TextView stickerPackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackText == null) {
        break missingId;
      }

      id = R.id.sticker_pack_tray;
      LinearLayout stickerPackTray = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackTray == null) {
        break missingId;
      }

      // sticker_pack_details is the last check, so it is reported only when all earlier ids are
      // present.
      id = R.id.sticker_pack_details;
      LinearLayout stickerPackDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackDetails == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed.
      return new StickerPacksListItemBinding((RelativeLayout) rootView);
    }
    // For example, with sticker_pack_name missing, the lookups stop there and the message names
    // sticker_pack_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
