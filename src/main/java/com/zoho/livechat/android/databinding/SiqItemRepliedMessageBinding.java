/*
 * Binds the views of the replied-message layout, which is inflated straight into a caller's parent
 * rather than into a root of its own. inflate adds the layout's children to the given parent and
 * then calls bind on that parent, so the binding's root is the caller's container. bind looks up
 * six child views by ID in a fixed order; the first one it cannot find ends the call with a
 * NullPointerException naming that resource.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemRepliedMessageBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view was passed to bind; it is typed View because
   * this layout brings no root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageRepliedAttachmentType;

  @NonNull
  public final View repliedMessageBackground;

  @NonNull
  public final MobilistenTextView textViewRepliedMessage;

  @NonNull
  public final MobilistenTextView textViewRepliedMessageSenderName;

  @NonNull
  public final View verticalBar;

  @NonNull
  public final View verticalBarBottomSpace;

  private SiqItemRepliedMessageBinding(@NonNull View rootView,
      @NonNull ImageView imageRepliedAttachmentType, @NonNull View repliedMessageBackground,
      @NonNull MobilistenTextView textViewRepliedMessage,
      @NonNull MobilistenTextView textViewRepliedMessageSenderName, @NonNull View verticalBar,
      @NonNull View verticalBarBottomSpace) {
    this.rootView = rootView;
    this.imageRepliedAttachmentType = imageRepliedAttachmentType;
    this.repliedMessageBackground = repliedMessageBackground;
    this.textViewRepliedMessage = textViewRepliedMessage;
    this.textViewRepliedMessageSenderName = textViewRepliedMessageSenderName;
    this.verticalBar = verticalBar;
    this.verticalBarBottomSpace = verticalBarBottomSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemRepliedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflation
    // with an exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, so the parent itself ends up
    // holding the views bind looks for; there is no overload without a parent.
    inflater.inflate(R.layout.siq_item_replied_message, parent);
    // Binding the parent, not the inflater's return value, keeps the lookups scoped to the
    // container that now holds these views.
    return bind(parent);
  }

  /**
   * The view passed here must already contain these views as descendants; it is not cast, so any
   * View type is accepted.
   */
  @NonNull
  public static SiqItemRepliedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_replied_attachment_type;
      ImageView imageRepliedAttachmentType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRepliedAttachmentType == null) {
        break missingId;
      }

      id = R.id.replied_message_background;
      View repliedMessageBackground = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageBackground == null) {
        break missingId;
      }

      id = R.id.text_view_replied_message;
      MobilistenTextView textViewRepliedMessage = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRepliedMessage == null) {
        break missingId;
      }

      id = R.id.text_view_replied_message_sender_name;
      MobilistenTextView textViewRepliedMessageSenderName = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRepliedMessageSenderName == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // The last lookup; when several IDs are missing, only the first one reached in this order is
      // reported.
      id = R.id.vertical_bar_bottom_space;
      View verticalBarBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarBottomSpace == null) {
        break missingId;
      }

      return new SiqItemRepliedMessageBinding(rootView, imageRepliedAttachmentType,
          repliedMessageBackground, textViewRepliedMessage, textViewRepliedMessageSenderName,
          verticalBar, verticalBarBottomSpace);
    }
    // The missing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
