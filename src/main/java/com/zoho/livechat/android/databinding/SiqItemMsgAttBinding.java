/*
 * Binds the siq_item_msg_att layout, whose root is a ConstraintLayout, to typed fields for its
 * icons, text views, progress indicator and containers. Both inflate overloads create the root
 * view and hand it to bind, which looks up eighteen children by id in a fixed order. The root
 * itself becomes siqMsgAttView, so that field and getRoot return the same object. If any lookup
 * finds nothing, bind stops and throws an error that names the missing id; when all succeed, the
 * private constructor stores the views and they stay fixed for the life of the binding.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMsgAttBinding implements ViewBinding {
  /**
   * This is the same object that is stored in siqMsgAttView, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqAttActionIcon;

  @NonNull
  public final RelativeLayout siqAttDownloadButton;

  @NonNull
  public final RelativeLayout siqAttDownloadParent;

  @NonNull
  public final View siqAttFileDotSeparator;

  @NonNull
  public final TextView siqAttFileExt;

  @NonNull
  public final ImageView siqAttIcon;

  @NonNull
  public final RelativeLayout siqAttIconParent;

  @NonNull
  public final TextView siqAttName;

  /**
   * CircularProgressIndicator comes from the Material Components library, so the layout and this
   * class both need that library on the classpath.
   */
  @NonNull
  public final CircularProgressIndicator siqAttProgressbar;

  @NonNull
  public final TextView siqAttSize;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view inflated under
   * siq_att_status_icon must be of that type or a subclass; otherwise the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView siqAttStatusIcon;

  @NonNull
  public final ConstraintLayout siqAttStatusLayout;

  @NonNull
  public final MobilistenTextView siqAttTimeView;

  @NonNull
  public final MobilistenTextView siqAttachmentMessageEditedText;

  @NonNull
  public final View siqFileBackgroundView;

  @NonNull
  public final LinearLayout siqFileDetailsLayout;

  @NonNull
  public final ConstraintLayout siqMsgAttView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Many parameters share a type (three RelativeLayouts, several Views and TextViews), so if two
   * of them swap places the code still compiles. When fields change, the argument order here and
   * in bind must be kept in step by hand.
   */
  private SiqItemMsgAttBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
      @NonNull ImageView siqAttActionIcon, @NonNull RelativeLayout siqAttDownloadButton,
      @NonNull RelativeLayout siqAttDownloadParent, @NonNull View siqAttFileDotSeparator,
      @NonNull TextView siqAttFileExt, @NonNull ImageView siqAttIcon,
      @NonNull RelativeLayout siqAttIconParent, @NonNull TextView siqAttName,
      @NonNull CircularProgressIndicator siqAttProgressbar, @NonNull TextView siqAttSize,
      @NonNull AppCompatImageView siqAttStatusIcon,
      @NonNull ConstraintLayout siqAttStatusLayout, @NonNull MobilistenTextView siqAttTimeView,
      @NonNull MobilistenTextView siqAttachmentMessageEditedText,
      @NonNull View siqFileBackgroundView, @NonNull LinearLayout siqFileDetailsLayout,
      @NonNull ConstraintLayout siqMsgAttView, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqAttActionIcon = siqAttActionIcon;
    this.siqAttDownloadButton = siqAttDownloadButton;
    this.siqAttDownloadParent = siqAttDownloadParent;
    this.siqAttFileDotSeparator = siqAttFileDotSeparator;
    this.siqAttFileExt = siqAttFileExt;
    this.siqAttIcon = siqAttIcon;
    this.siqAttIconParent = siqAttIconParent;
    this.siqAttName = siqAttName;
    this.siqAttProgressbar = siqAttProgressbar;
    this.siqAttSize = siqAttSize;
    this.siqAttStatusIcon = siqAttStatusIcon;
    this.siqAttStatusLayout = siqAttStatusLayout;
    this.siqAttTimeView = siqAttTimeView;
    this.siqAttachmentMessageEditedText = siqAttachmentMessageEditedText;
    this.siqFileBackgroundView = siqFileBackgroundView;
    this.siqFileDetailsLayout = siqFileDetailsLayout;
    this.siqMsgAttView = siqMsgAttView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgAttBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from;
    // use the three-argument form when the row goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that the returned View is the new root and not the
    // parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.siq_item_msg_att, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgAttBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_att_action_icon;
      ImageView siqAttActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttActionIcon == null) {
        break missingId;
      }

      id = R.id.siq_att_download_button;
      // The cast runs before the null check. A missing view gives null and takes the break, but a
      // view of the wrong class throws ClassCastException instead of the missing-view error.
      RelativeLayout siqAttDownloadButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqAttDownloadButton == null) {
        break missingId;
      }

      id = R.id.siq_att_download_parent;
      RelativeLayout siqAttDownloadParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqAttDownloadParent == null) {
        break missingId;
      }

      id = R.id.siq_att_file_dot_separator;
      View siqAttFileDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqAttFileDotSeparator == null) {
        break missingId;
      }

      id = R.id.siq_att_file_ext;
      TextView siqAttFileExt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttFileExt == null) {
        break missingId;
      }

      id = R.id.siq_att_icon;
      ImageView siqAttIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttIcon == null) {
        break missingId;
      }

      id = R.id.siq_att_icon_parent;
      RelativeLayout siqAttIconParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqAttIconParent == null) {
        break missingId;
      }

      id = R.id.siq_att_name;
      TextView siqAttName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttName == null) {
        break missingId;
      }

      id = R.id.siq_att_progressbar;
      CircularProgressIndicator siqAttProgressbar =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (siqAttProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_att_size;
      TextView siqAttSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttSize == null) {
        break missingId;
      }

      id = R.id.siq_att_status_icon;
      AppCompatImageView siqAttStatusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_att_status_layout;
      ConstraintLayout siqAttStatusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqAttStatusLayout == null) {
        break missingId;
      }

      // The id is written in mixed case as siq_att_timeView and must match the layout XML exactly;
      // renaming it in either place alone makes this lookup fail.
      id = R.id.siq_att_timeView;
      MobilistenTextView siqAttTimeView = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttTimeView == null) {
        break missingId;
      }

      id = R.id.siq_attachment_message_edited_text;
      MobilistenTextView siqAttachmentMessageEditedText =
          (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentMessageEditedText == null) {
        break missingId;
      }

      id = R.id.siq_file_background_view;
      View siqFileBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (siqFileBackgroundView == null) {
        break missingId;
      }

      id = R.id.siq_file_details_layout;
      LinearLayout siqFileDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqFileDetailsLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, so no break follows. id still holds
      // siq_file_details_layout here, but nothing reads it before the next assignment.
      ConstraintLayout siqMsgAttView = (ConstraintLayout) rootView;

      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      // This line runs only when all eighteen lookups returned a view, so every field of the new
      // binding is non-null.
      return new SiqItemMsgAttBinding((ConstraintLayout) rootView, connectorView, siqAttActionIcon,
          siqAttDownloadButton, siqAttDownloadParent, siqAttFileDotSeparator, siqAttFileExt,
          siqAttIcon, siqAttIconParent, siqAttName, siqAttProgressbar, siqAttSize,
          siqAttStatusIcon, siqAttStatusLayout, siqAttTimeView, siqAttachmentMessageEditedText,
          siqFileBackgroundView, siqFileDetailsLayout, siqMsgAttView, topSpacerViewCard);
    }
    // For example, if top_spacer_view_card is absent, every earlier lookup succeeded and id holds
    // that id, so the exception names it in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
