/*
 * Binds the siq_item_msg_audio layout to typed fields, so callers reach its child views without
 * repeated lookups. The two inflate methods build the view tree and pass it to bind, and bind can
 * also be called on a tree that already exists. bind resolves every required ID in a fixed order
 * and builds the binding only when all are found; otherwise it throws, naming the first missing ID
 * by its resource name. The root must be a ConstraintLayout, and it is exposed both through
 * getRoot and through the siqMsgAudioView field.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

public final class SiqItemMsgAudioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind sets it to the same object as siqMsgAudioView, so
   * the two refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind passes it only views it
   * found, so callers need no null checks.
   */
  @NonNull
  public final View connectorView;

  @NonNull
  public final RelativeLayout siqActionParent;

  @NonNull
  public final ImageView siqAudioActionIcon;

  @NonNull
  public final ImageView siqAudioCancelIcon;

  @NonNull
  public final RelativeLayout siqAudioDownloadParent;

  @NonNull
  public final RelativeLayout siqAudioDownloadProgressParent;

  @NonNull
  public final TextView siqAudioDuration;

  @NonNull
  public final RelativeLayout siqAudioDurationParent;

  @NonNull
  public final LinearLayout siqAudioLayout;

  @NonNull
  public final MobilistenTextView siqAudioMessageEdited;

  @NonNull
  public final CircularProgressIndicator siqAudioProgressbar;

  @NonNull
  public final SeekBar siqAudioSeekbar;

  @NonNull
  public final RelativeLayout siqAudioSeekbarParent;

  @NonNull
  public final AppCompatImageView siqAudioStatusIcon;

  @NonNull
  public final ConstraintLayout siqAudioStatusLayout;

  @NonNull
  public final MobilistenTextView siqAudioTimeView;

  @NonNull
  public final ConstraintLayout siqAudioparent;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout siqMsgAudioView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Private, so instances come only from bind or inflate, which have already checked that each
   * argument was found in the layout.
   */
  private SiqItemMsgAudioBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
      @NonNull RelativeLayout siqActionParent, @NonNull ImageView siqAudioActionIcon,
      @NonNull ImageView siqAudioCancelIcon, @NonNull RelativeLayout siqAudioDownloadParent,
      @NonNull RelativeLayout siqAudioDownloadProgressParent, @NonNull TextView siqAudioDuration,
      @NonNull RelativeLayout siqAudioDurationParent, @NonNull LinearLayout siqAudioLayout,
      @NonNull MobilistenTextView siqAudioMessageEdited,
      @NonNull CircularProgressIndicator siqAudioProgressbar, @NonNull SeekBar siqAudioSeekbar,
      @NonNull RelativeLayout siqAudioSeekbarParent,
      @NonNull AppCompatImageView siqAudioStatusIcon,
      @NonNull ConstraintLayout siqAudioStatusLayout, @NonNull MobilistenTextView siqAudioTimeView,
      @NonNull ConstraintLayout siqAudioparent, @NonNull ConstraintLayout siqMsgAudioView,
      @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqActionParent = siqActionParent;
    this.siqAudioActionIcon = siqAudioActionIcon;
    this.siqAudioCancelIcon = siqAudioCancelIcon;
    this.siqAudioDownloadParent = siqAudioDownloadParent;
    this.siqAudioDownloadProgressParent = siqAudioDownloadProgressParent;
    this.siqAudioDuration = siqAudioDuration;
    this.siqAudioDurationParent = siqAudioDurationParent;
    this.siqAudioLayout = siqAudioLayout;
    this.siqAudioMessageEdited = siqAudioMessageEdited;
    this.siqAudioProgressbar = siqAudioProgressbar;
    this.siqAudioSeekbar = siqAudioSeekbar;
    this.siqAudioSeekbarParent = siqAudioSeekbarParent;
    this.siqAudioStatusIcon = siqAudioStatusIcon;
    this.siqAudioStatusLayout = siqAudioStatusLayout;
    this.siqAudioTimeView = siqAudioTimeView;
    this.siqAudioparent = siqAudioparent;
    this.siqMsgAudioView = siqMsgAudioView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgAudioBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the last ID tried, which is the one
    // that was missing.
    int id;
    missingId: {
      id = R.id.connector_view;
      // findChildViewById searches the subtrees under rootView's children rather than rootView
      // itself, which is why the root-level view is assigned by a cast further down instead of
      // being looked up.
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      // A null here means the tree lacks this ID. Breaking out skips every later lookup, so only
      // the first missing ID is reported.
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_action_parent;
      RelativeLayout siqActionParent = ViewBindings.findChildViewById(rootView, id);
      // For example, if connector_view is present but siq_action_parent is absent, id is left at
      // R.id.siq_action_parent and the exception names that resource.
      if (siqActionParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_action_icon;
      ImageView siqAudioActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioActionIcon == null) {
        break missingId;
      }

      id = R.id.siq_audio_cancel_icon;
      ImageView siqAudioCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioCancelIcon == null) {
        break missingId;
      }

      id = R.id.siq_audio_download_parent;
      RelativeLayout siqAudioDownloadParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDownloadParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_download_progress_parent;
      RelativeLayout siqAudioDownloadProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDownloadProgressParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_duration;
      TextView siqAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDuration == null) {
        break missingId;
      }

      id = R.id.siq_audio_duration_parent;
      RelativeLayout siqAudioDurationParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDurationParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_layout;
      LinearLayout siqAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioLayout == null) {
        break missingId;
      }

      id = R.id.siq_audio_message_edited;
      MobilistenTextView siqAudioMessageEdited = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioMessageEdited == null) {
        break missingId;
      }

      id = R.id.siq_audio_progressbar;
      CircularProgressIndicator siqAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_audio_seekbar;
      SeekBar siqAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.siq_audio_seekbar_parent;
      RelativeLayout siqAudioSeekbarParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioSeekbarParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_status_icon;
      AppCompatImageView siqAudioStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_audio_status_layout;
      ConstraintLayout siqAudioStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioStatusLayout == null) {
        break missingId;
      }

      id = R.id.siq_audio_timeView;
      MobilistenTextView siqAudioTimeView = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioTimeView == null) {
        break missingId;
      }

      id = R.id.siq_audioparent;
      ConstraintLayout siqAudioparent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioparent == null) {
        break missingId;
      }

      // A cast, not a lookup: if rootView is not a ConstraintLayout this throws ClassCastException
      // before top_spacer_view_card is checked.
      ConstraintLayout siqMsgAudioView = (ConstraintLayout) rootView;

      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded, so every argument passed here is
      // non-null.
      return new SiqItemMsgAudioBinding((ConstraintLayout) rootView, connectorView, siqActionParent,
          siqAudioActionIcon, siqAudioCancelIcon, siqAudioDownloadParent,
          siqAudioDownloadProgressParent, siqAudioDuration, siqAudioDurationParent, siqAudioLayout,
          siqAudioMessageEdited, siqAudioProgressbar, siqAudioSeekbar, siqAudioSeekbarParent,
          siqAudioStatusIcon, siqAudioStatusLayout, siqAudioTimeView, siqAudioparent,
          siqMsgAudioView, topSpacerViewCard);
    }
    // Turns the numeric ID into its full resource name so the message identifies which view is
    // absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SiqItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root rather than the
    // parent. The parent is still used to build the root's layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.siq_item_msg_audio, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }
}
