/*
 * Binds the item_edit_reply_bubble layout, a ConstraintLayout holding a barrier, a spacer, a
 * vertical bar, title and subtitle text, and three images. bind resolves eight children by ID in
 * field order, then builds the binding with the root serving as both rootView and layoutEditReply.
 * Any missing child stops the search and throws NullPointerException carrying that child's
 * resource name.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class ItemEditReplyBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that places itself at the outermost edge of its referenced views, so
   * constraints attached to it follow the largest of them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView editOrReplyAttachmentTypeImage;

  @NonNull
  public final ImageView editOrReplyClose;

  @NonNull
  public final ImageView editOrReplyImagePreview;

  @NonNull
  public final MobilistenTextView editOrReplyMessageSubText;

  @NonNull
  public final MobilistenTextView editOrReplyTitleText;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutEditReply;

  @NonNull
  public final View verticalBar;

  private ItemEditReplyBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bottomSpacer, @NonNull ImageView editOrReplyAttachmentTypeImage,
      @NonNull ImageView editOrReplyClose, @NonNull ImageView editOrReplyImagePreview,
      @NonNull MobilistenTextView editOrReplyMessageSubText,
      @NonNull MobilistenTextView editOrReplyTitleText, @NonNull ConstraintLayout layoutEditReply,
      @NonNull View verticalBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpacer = bottomSpacer;
    this.editOrReplyAttachmentTypeImage = editOrReplyAttachmentTypeImage;
    this.editOrReplyClose = editOrReplyClose;
    this.editOrReplyImagePreview = editOrReplyImagePreview;
    this.editOrReplyMessageSubText = editOrReplyMessageSubText;
    this.editOrReplyTitleText = editOrReplyTitleText;
    this.layoutEditReply = layoutEditReply;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditReplyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; the result is detached and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditReplyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters suited to that
    // parent, while inflate still returns the root for bind.
    View root = inflater.inflate(R.layout.item_edit_reply_bubble, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditReplyBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for reporting: when several views are missing, the first in this
      // order, starting with the barrier, is the one named.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_attachment_type_image;
      ImageView editOrReplyAttachmentTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyAttachmentTypeImage == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_close;
      ImageView editOrReplyClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyClose == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_image_preview;
      ImageView editOrReplyImagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyImagePreview == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_message_sub_text;
      MobilistenTextView editOrReplyMessageSubText = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyMessageSubText == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_title_text;
      MobilistenTextView editOrReplyTitleText = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyTitleText == null) {
        break missingId;
      }

      // Sits between the title text and vertical bar lookups and cannot fail, so a missing
      // vertical_bar still reports R.id.vertical_bar.
      ConstraintLayout layoutEditReply = (ConstraintLayout) rootView;

      id = R.id.vertical_bar;
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the @NonNull fields.
      return new ItemEditReplyBubbleBinding((ConstraintLayout) rootView, barrier, bottomSpacer,
          editOrReplyAttachmentTypeImage, editOrReplyClose, editOrReplyImagePreview,
          editOrReplyMessageSubText, editOrReplyTitleText, layoutEditReply, verticalBar);
    }
    // Runs only after a break. The NullPointerException stops binding, so a partly filled binding
    // is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
