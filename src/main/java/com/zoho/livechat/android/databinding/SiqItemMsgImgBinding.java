/*
 * Binds the siq_item_msg_img layout to typed fields for its ConstraintLayout root and fourteen
 * required descendants. inflate builds the view tree from that layout and hands it to bind, and
 * bind can also be called on an existing tree. The lookups run in a fixed order inside a labeled
 * block, and the first one that returns null aborts construction with a NullPointerException
 * naming that ID's resource. The root is cast rather than looked up, and it is stored both
 * privately for getRoot and publicly as siqMsgImgView.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMsgImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once construction completes, since bind passes
   * only views it found.
   */
  @NonNull
  public final View bottomSpacerViewCard;

  @NonNull
  public final View connectorView;

  @NonNull
  public final View gradientScrimView;

  @NonNull
  public final View scrimView;

  @NonNull
  public final RelativeLayout siqAttachmentDetailParent;

  @NonNull
  public final MobilistenTextView siqAttachmentDetailText;

  @NonNull
  public final ImageView siqAttachmentIcon;

  @NonNull
  public final MobilistenTextView siqImageMessageEdited;

  @NonNull
  public final ImageView siqImageStatusIcon;

  @NonNull
  public final ConstraintLayout siqImageStatusParent;

  @NonNull
  public final MobilistenTextView siqImageTimeView;

  @NonNull
  public final AppCompatImageView siqMsgAttImg;

  /**
   * Typed as plain View, so bind accepts any view class for siq_msg_att_img_blur; the same holds
   * for the spacer, connector and scrim fields.
   */
  @NonNull
  public final View siqMsgAttImgBlur;

  /**
   * Holds the root view itself, not a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout siqMsgImgView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private SiqItemMsgImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacerViewCard, @NonNull View connectorView,
      @NonNull View gradientScrimView, @NonNull View scrimView,
      @NonNull RelativeLayout siqAttachmentDetailParent,
      @NonNull MobilistenTextView siqAttachmentDetailText, @NonNull ImageView siqAttachmentIcon,
      @NonNull MobilistenTextView siqImageMessageEdited, @NonNull ImageView siqImageStatusIcon,
      @NonNull ConstraintLayout siqImageStatusParent,
      @NonNull MobilistenTextView siqImageTimeView, @NonNull AppCompatImageView siqMsgAttImg,
      @NonNull View siqMsgAttImgBlur, @NonNull ConstraintLayout siqMsgImgView,
      @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.bottomSpacerViewCard = bottomSpacerViewCard;
    this.connectorView = connectorView;
    this.gradientScrimView = gradientScrimView;
    this.scrimView = scrimView;
    this.siqAttachmentDetailParent = siqAttachmentDetailParent;
    this.siqAttachmentDetailText = siqAttachmentDetailText;
    this.siqAttachmentIcon = siqAttachmentIcon;
    this.siqImageMessageEdited = siqImageMessageEdited;
    this.siqImageStatusIcon = siqImageStatusIcon;
    this.siqImageStatusParent = siqImageStatusParent;
    this.siqImageTimeView = siqImageTimeView;
    this.siqMsgAttImg = siqMsgAttImg;
    this.siqMsgAttImgBlur = siqMsgAttImgBlur;
    this.siqMsgImgView = siqMsgImgView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgImgBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the ID of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.bottom_spacer_view_card;
      // findChildViewById searches beneath rootView, so an ID that is present only on rootView
      // itself would not be found here.
      View bottomSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacerViewCard == null) {
        break missingId;
      }

      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.gradient_scrim_view;
      View gradientScrimView = ViewBindings.findChildViewById(rootView, id);
      if (gradientScrimView == null) {
        break missingId;
      }

      id = R.id.scrim_view;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = R.id.siq_attachment_detail_parent;
      RelativeLayout siqAttachmentDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentDetailParent == null) {
        break missingId;
      }

      id = R.id.siq_attachment_detail_text;
      MobilistenTextView siqAttachmentDetailText = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentDetailText == null) {
        break missingId;
      }

      id = R.id.siq_attachment_icon;
      ImageView siqAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.siq_image_message_edited;
      MobilistenTextView siqImageMessageEdited = ViewBindings.findChildViewById(rootView, id);
      if (siqImageMessageEdited == null) {
        break missingId;
      }

      id = R.id.siq_image_status_icon;
      ImageView siqImageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqImageStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_image_status_parent;
      ConstraintLayout siqImageStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (siqImageStatusParent == null) {
        break missingId;
      }

      id = R.id.siq_image_timeView;
      MobilistenTextView siqImageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (siqImageTimeView == null) {
        break missingId;
      }

      id = R.id.siq_msg_att_img;
      AppCompatImageView siqMsgAttImg = ViewBindings.findChildViewById(rootView, id);
      if (siqMsgAttImg == null) {
        // A layout lacking siq_msg_att_img gets through the first eleven checks and breaks here,
        // so the message names that resource; any later missing IDs go unreported.
        break missingId;
      }

      id = R.id.siq_msg_att_img_blur;
      View siqMsgAttImgBlur = ViewBindings.findChildViewById(rootView, id);
      if (siqMsgAttImgBlur == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, before top_spacer_view_card is checked.
      ConstraintLayout siqMsgImgView = (ConstraintLayout) rootView;

      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      return new SiqItemMsgImgBinding((ConstraintLayout) rootView, bottomSpacerViewCard,
          connectorView, gradientScrimView, scrimView, siqAttachmentDetailParent,
          siqAttachmentDetailText, siqAttachmentIcon, siqImageMessageEdited, siqImageStatusIcon,
          siqImageStatusParent, siqImageTimeView, siqMsgAttImg, siqMsgAttImgBlur, siqMsgImgView,
          topSpacerViewCard);
    }
    // Reached only through a break, so id is the missing view's ID; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SiqItemMsgImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, parent must be non-null, and the root is added before bind runs, so a bind failure
    // leaves it attached.
    View root = inflater.inflate(R.layout.siq_item_msg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
