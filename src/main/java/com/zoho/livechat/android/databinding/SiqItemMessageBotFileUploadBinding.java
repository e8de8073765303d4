/*
 * Builds the view holder for a bot file-upload message item. inflate turns the layout into views
 * and bind fetches the six child views that must exist: a connector, background and icon images, a
 * constraint Group, and the button's text and view. The ConstraintLayout root doubles as the
 * layout-parent field rather than being looked up. A missing child ends binding with a
 * NullPointerException that names its resource, so each instance holds every view.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMessageBotFileUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqBotFileUploadBackgroundImage;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references, so it
   * gives one switch for the button's parts.
   */
  @NonNull
  public final Group siqBotFileUploadButtonGroup;

  @NonNull
  public final MobilistenTextView siqBotFileUploadButtonText;

  @NonNull
  public final View siqBotFileUploadButtonView;

  @NonNull
  public final ImageView siqBotFileUploadIconImageView;

  @NonNull
  public final ConstraintLayout siqBotFileUploadLayoutParent;

  /**
   * Private; bind is the only caller, after every required lookup has succeeded.
   */
  private SiqItemMessageBotFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqBotFileUploadBackgroundImage,
      @NonNull Group siqBotFileUploadButtonGroup,
      @NonNull MobilistenTextView siqBotFileUploadButtonText,
      @NonNull View siqBotFileUploadButtonView, @NonNull ImageView siqBotFileUploadIconImageView,
      @NonNull ConstraintLayout siqBotFileUploadLayoutParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqBotFileUploadBackgroundImage = siqBotFileUploadBackgroundImage;
    this.siqBotFileUploadButtonGroup = siqBotFileUploadButtonGroup;
    this.siqBotFileUploadButtonText = siqBotFileUploadButtonText;
    this.siqBotFileUploadButtonView = siqBotFileUploadButtonView;
    this.siqBotFileUploadIconImageView = siqBotFileUploadIconImageView;
    this.siqBotFileUploadLayoutParent = siqBotFileUploadLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageBotFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMessageBotFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attachment happens below. attachToParent true therefore needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.siq_item_message_bot_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageBotFileUploadBinding bind(@NonNull View rootView) {
    int id;
    // The block lets each failed lookup break to the throw, and id is set before each lookup so
    // the error can name exactly that view.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_bot_file_upload_background_image;
      ImageView siqBotFileUploadBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (siqBotFileUploadBackgroundImage == null) {
        break missingId;
      }

      id = R.id.siq_bot_file_upload_button_group;
      Group siqBotFileUploadButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqBotFileUploadButtonGroup == null) {
        break missingId;
      }

      id = R.id.siq_bot_file_upload_button_text;
      MobilistenTextView siqBotFileUploadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (siqBotFileUploadButtonText == null) {
        break missingId;
      }

      id = R.id.siq_bot_file_upload_button_view;
      View siqBotFileUploadButtonView = ViewBindings.findChildViewById(rootView, id);
      if (siqBotFileUploadButtonView == null) {
        break missingId;
      }

      id = R.id.siq_bot_file_upload_icon_image_view;
      ImageView siqBotFileUploadIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (siqBotFileUploadIconImageView == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself fills it. The cast throws
      // ClassCastException if bind gets a root that is not a ConstraintLayout.
      ConstraintLayout siqBotFileUploadLayoutParent = (ConstraintLayout) rootView;

      return new SiqItemMessageBotFileUploadBinding((ConstraintLayout) rootView, connectorView,
          siqBotFileUploadBackgroundImage, siqBotFileUploadButtonGroup, siqBotFileUploadButtonText,
          siqBotFileUploadButtonView, siqBotFileUploadIconImageView, siqBotFileUploadLayoutParent);
    }
    // Example: without siq_bot_file_upload_button_group, the third check breaks with id equal to
    // R.id.siq_bot_file_upload_button_group. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
