/*
 * Binds a banner item whose root is a CardView and which needs one child, top_icon. bind casts the
 * root, looks up top_icon and throws with its resource name if it is missing, then stores each of
 * the two views under two fields.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class PpobBannerItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Two parameters of each type are matched only by position; bind passes the same card twice and
   * the same image twice.
   */
  public PpobBannerItemBinding(@NonNull CardView rootView, @NonNull ImageView banner, @NonNull CardView rootCard, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.rootCard = rootCard;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppob_banner_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobBannerItemBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another class throws ClassCastException
    // before top_icon is checked.
    CardView rootCard = (CardView) rootView;

    // The child with id top_icon is stored in this variable.
    ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_icon);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootCard is the root card itself and bannerImage the banner view, so each view has two
    // names here.
    return new PpobBannerItemBinding(rootCard, banner, rootCard, banner);
  }
}
