/*
 * Binds the new_business_card_layout layout to typed fields for the card's images, texts and
 * containers. inflate builds the tree and hands it to bind, which looks up each required child,
 * including five Guidelines that are only presence-checked. bind then passes the found views to
 * the constructor in declaration order. If any lookup returns null, bind throws, so every returned
 * binding has all its fields set.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class NewBusinessCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appMusicianImage;

  /**
   * Not a child: bind fills this with the root itself, so cardContainer and rootView refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatImageView cardShare;

  @NonNull
  public final ImageView kycApprovedImage;

  @NonNull
  public final AppCompatTextView mobileNumber;

  @NonNull
  public final AppCompatTextView mobileNumberText;

  @NonNull
  public final AppCompatImageView penIcon;

  @NonNull
  public final ImageView poweredByImage;

  @NonNull
  public final AppCompatTextView poweredByText;

  @NonNull
  public final TextView swipeToShareText;

  /**
   * cardRoot and container are looked up by id below the root, unlike cardContainer, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView cardShopPhoneIconBg;

  @NonNull
  public final ImageView cardShopLinkIconBg;

  /**
   * There are twenty-four parameters, and many share a type. Swapping two arguments of the same
   * type still compiles but binds the wrong views, so the order in bind's call must match this
   * list.
   */
  public NewBusinessCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appMusicianImage, @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatImageView cardShare,
      @NonNull ImageView kycApprovedImage, @NonNull AppCompatTextView mobileNumber,
      @NonNull AppCompatTextView mobileNumberText, @NonNull AppCompatImageView penIcon,
      @NonNull ImageView poweredByImage,
      @NonNull AppCompatTextView poweredByText, @NonNull TextView swipeToShareText, @NonNull ConstraintLayout cardRoot, @NonNull ConstraintLayout container, @NonNull ImageView cardBackground, @NonNull TextView footerText, @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull TextView detailText, @NonNull TextView titleText, @NonNull ImageView trailingIcon, @NonNull ImageView actionIcon, @NonNull ImageView cardShopPhoneIconBg, @NonNull ImageView cardShopLinkIconBg) {
    this.rootView = rootView;
    this.appMusicianImage = appMusicianImage;
    this.cardContainer = cardContainer;
    this.cardName = cardName;
    this.cardShare = cardShare;
    this.kycApprovedImage = kycApprovedImage;
    this.mobileNumber = mobileNumber;
    this.mobileNumberText = mobileNumberText;
    this.penIcon = penIcon;
    this.poweredByImage = poweredByImage;
    this.poweredByText = poweredByText;
    this.swipeToShareText = swipeToShareText;
    this.cardRoot = cardRoot;
    this.container = container;
    this.cardBackground = cardBackground;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.detailText = detailText;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.actionIcon = actionIcon;
    this.cardShopPhoneIconBg = cardShopPhoneIconBg;
    this.cardShopLinkIconBg = cardShopLinkIconBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is attached separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.new_business_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBusinessCardLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // id is set before each lookup, so a break sends control to the throw with id naming the first
    // missing child in this order. The return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.app_musician_image;
      ImageView appMusicianImage = ViewBindings.findChildViewById(rootView, id);
      if (appMusicianImage == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, and stored as cardContainer. The return
      // casts it again for rootView, giving the same object.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_share;
      AppCompatImageView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.kyc_approved_image;
      ImageView kycApprovedImage = ViewBindings.findChildViewById(rootView, id);
      if (kycApprovedImage == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      AppCompatTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_text;
      AppCompatTextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.pen_icon;
      AppCompatImageView penIcon = ViewBindings.findChildViewById(rootView, id);
      if (penIcon == null) {
        break missingId;
      }

      id = R.id.powered_by_image;
      ImageView poweredByImage = ViewBindings.findChildViewById(rootView, id);
      if (poweredByImage == null) {
        break missingId;
      }

      id = R.id.powered_by_text_2;
      AppCompatTextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      // The five Guidelines g1 to g5 are required by bind but not kept in any field.
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.g5;
      Guideline g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.swipe_to_share_text;
      TextView swipeToShareText = ViewBindings.findChildViewById(rootView, id);
      if (swipeToShareText == null) {
        break missingId;
      }


      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.container;
      // From here on, each lookup passes the constant directly while id is set to the same
      // constant just before it. Both must change together, or the error message would name a
      // different view from the one that was missing.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, R.id.card_background);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.count_text);
      if (countText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, R.id.trailing_icon);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, R.id.action_icon);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.card_shop_phone_icon_bg;
      ImageView cardShopPhoneIconBg = ViewBindings.findChildViewById(rootView, R.id.card_shop_phone_icon_bg);
      if (cardShopPhoneIconBg == null) {
        break missingId;
      }

      id = R.id.card_shop_link_icon_bg;
      ImageView cardShopLinkIconBg = ViewBindings.findChildViewById(rootView, R.id.card_shop_link_icon_bg);
      if (cardShopLinkIconBg == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; rootView and cardContainer
      // both come from the same cast root.
      return new NewBusinessCardLayoutBinding((ConstraintLayout) rootView, appMusicianImage,
          cardContainer, cardName, cardShare, kycApprovedImage, mobileNumber, mobileNumberText,
          penIcon, poweredByImage, poweredByText, swipeToShareText, cardRoot, container, cardBackground, footerText, subtitleText, countText, detailText, titleText, trailingIcon, actionIcon, cardShopPhoneIconBg, cardShopLinkIconBg);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
