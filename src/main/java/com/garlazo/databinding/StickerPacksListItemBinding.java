package com.garlazo.databinding;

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

/**
 * Binding that keeps only the RelativeLayout root. bind still requires nine descendant views to be
 * present.
 */
public final class StickerPacksListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
    // Inflated detached so bind gets the layout's own root. A true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(2131559421, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPacksListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. The order decides which id is reported when several are
    // missing.
    missingId: {
      id = 2131361948;
      // Cast to MaterialButton. A view of another class under this id throws ClassCastException
      // rather than the missing-view error.
      MaterialButton add = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = 2131361984;
      ImageView downloadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIndicator == null) {
        break missingId;
      }

      id = 2131365758;
      TextView stickerPackAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackAuthor == null) {
        break missingId;
      }

      id = 2131365759;
      RelativeLayout stickerPackHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackHeader == null) {
        break missingId;
      }

      id = 2131365761;
      TextView stickerPackName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackName == null) {
        break missingId;
      }

      id = 2131365763;
      TextView stickerPackPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackPrice == null) {
        break missingId;
      }

      id = 2131365764;
      TextView stickerPackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackText == null) {
        break missingId;
      }

      id = 2131365765;
      LinearLayout stickerPackTray = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackTray == null) {
        break missingId;
      }

      id = 2131365766;
      LinearLayout stickerPackDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerPackDetails == null) {
        break missingId;
      }

      // The root cast runs only after all nine views were found, and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new StickerPacksListItemBinding((RelativeLayout) rootView);
    }
    // id is the lookup that broke out. Its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
