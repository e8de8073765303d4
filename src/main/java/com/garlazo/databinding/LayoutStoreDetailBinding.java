/*
 * Binds the store-detail layout: a ConstraintLayout root with eleven required children, three
 * images and eight text views. The inflate overloads produce the root and pass it to bind. bind
 * checks each id in a fixed order, setting id before every lookup so the shared tail can report
 * the first missing view. If all are found, it builds the binding with the children in constructor
 * order. Every field is assigned once in the constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutStoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreSubTitle;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tvStorePhone;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final ImageView ivLogo;

  /**
   * bind passes the children in exactly this parameter order. Many neighbouring parameters are
   * TextViews, so a swapped pair would still compile but bind the wrong views.
   */
  public LayoutStoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreSubTitle,
      @NonNull TextView tvStoreTitle, @NonNull ImageView image, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView tvStorePhone, @NonNull TextView tvStoreAddress, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvStoreName = tvStoreName;
    this.tvStoreSubTitle = tvStoreSubTitle;
    this.tvStoreTitle = tvStoreTitle;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.tvStorePhone = tvStorePhone;
    this.tvStoreAddress = tvStoreAddress;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_store_detail, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStoreName);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreSubTitle;
      TextView tvStoreSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStoreSubTitle);
      if (tvStoreSubTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStoreTitle);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.image;
      // From here each lookup takes id itself, so the reported id always matches the one searched.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }


      // The fully qualified R is the same class as the imported R, so these ids come from the same
      // resource table.
      id = com.garlazo.R.id.tv_store_phone;
      TextView tvStorePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_store_address;
      TextView tvStoreAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = com.garlazo.R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutStoreDetailBinding((ConstraintLayout) rootView, icon, tvStoreName,
          tvStoreSubTitle, tvStoreTitle, image, firstText, secondText, thirdText, tvStorePhone, tvStoreAddress, ivLogo);
    }
    // getResourceName formats the missing id as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
