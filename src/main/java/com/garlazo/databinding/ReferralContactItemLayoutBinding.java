/*
 * Binds the referral_contact_item_layout layout to a root ConstraintLayout and six child views.
 * inflate creates the tree and passes its root to bind. bind looks up seven child ids in order and
 * casts the root between the first and second lookups. It either builds the binding or throws a
 * NullPointerException naming the first absent id. One found view, the content frame, is checked
 * and then dropped.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ReferralContactItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton contactSecondaryAction;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View subtitleTextBg;

  public ReferralContactItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton contactSecondaryAction,
      @NonNull AppCompatImageView iconImage, @NonNull TextView phoneText,
      @NonNull TextView statusText, @NonNull TextView subtitleText,
      @NonNull View subtitleTextBg) {
    this.rootView = rootView;
    this.contactSecondaryAction = contactSecondaryAction;
    this.iconImage = iconImage;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.subtitleTextBg = subtitleTextBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params. Attaching happens only below, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.referral_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralContactItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_secondary_action;
      MaterialButton contactSecondaryAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactSecondaryAction == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A missing contact_secondary_action is
      // therefore reported as a missing id before a root that is not a ConstraintLayout could
      // raise ClassCastException.
      ConstraintLayout contactView = (ConstraintLayout) rootView;

      // Field names differ from ids here: avatar_image_2 fills iconImage, til_cust_address fills
      // phoneText, info fills statusText, and balance_text_3 fills subtitleText.
      id = R.id.avatar_image_2;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.til_cust_address;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.balance_text_3;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Required in the layout, but not exposed by the binding
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // subtitle_text_bg is the last lookup, so it is reported as missing only when all six ids
      // before it were found.
      id = R.id.subtitle_text_bg;
      View subtitleTextBg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextBg == null) {
        break missingId;
      }

      // contactView is the same object as rootView, cast once above. The binding's rootView is
      // therefore the inflated root itself.
      return new ReferralContactItemLayoutBinding(contactView, contactSecondaryAction, iconImage,
          phoneText, statusText, subtitleText, subtitleTextBg);
    }
    // getResourceName converts the failing id back into a name for the message, such as one ending
    // in id/content_frame. It throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
