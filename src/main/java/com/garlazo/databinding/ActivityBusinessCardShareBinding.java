/*
 * Binds the business card share screen by inflating activity_business_card_share and resolving
 * buttons, images, a custom card widget and several included share-option layouts. Both inflate
 * overloads end in bind, which looks up every required view in a fixed order and binds each
 * include to its own binding class. Several looked-up views are only checked for presence. The
 * constructor receives a subset of the resolved views under field names that differ from their
 * layout IDs.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.activities.card.newcard.NewBusinessCardWidget;
import com.google.android.material.button.MaterialButton;
import com.garlazo.R;

public final class ActivityBusinessCardShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with the image_view_4 ID.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * Filled from the binding_card_preview_layout include.
   */
  @NonNull
  public final BusinessCardLayoutBinding cardLayout;

  /**
   * Holds the next_button_2 view.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView previewImage;

  /**
   * Holds the preview_pdf LinearLayout.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Holds the preview_widget view.
   */
  @NonNull
  public final NewBusinessCardWidget cardWidget;

  /**
   * The three option bindings come from the send-PDF, share and WhatsApp share containers, in that
   * order.
   */
  @NonNull
  public final ShareOptionBinding firstOption;

  @NonNull
  public final ShareOptionBinding secondOption;

  @NonNull
  public final ShareOptionBinding thirdOption;

  /**
   * Holds the tv_share_button text view.
   */
  @NonNull
  public final TextView footerText;
  @NonNull
  public final ShareOptionBinding shareInstagram;
  @NonNull
  public final TextView tvShareName;

  /**
   * Takes thirteen references in the order used by the constructor call in bind.
   */
  public ActivityBusinessCardShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull BusinessCardLayoutBinding cardLayout,
      @NonNull MaterialButton actionButton, @NonNull ImageView previewImage,
      @NonNull LinearLayout optionsContainer, @NonNull NewBusinessCardWidget cardWidget,
      @NonNull ShareOptionBinding firstOption, @NonNull ShareOptionBinding secondOption,
      @NonNull ShareOptionBinding thirdOption, @NonNull TextView footerText, @NonNull ShareOptionBinding shareInstagram, @NonNull TextView tvShareName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cardLayout = cardLayout;
    this.actionButton = actionButton;
    this.previewImage = previewImage;
    this.optionsContainer = optionsContainer;
    this.cardWidget = cardWidget;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.footerText = footerText;
    this.shareInstagram = shareInstagram;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only when requested, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_business_card_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.image_view_4;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.binding_card_preview_layout;
      View cardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewLayout == null) {
        break missingId;
      }
      BusinessCardLayoutBinding binding_cardPreviewLayout = BusinessCardLayoutBinding.bind(cardPreviewLayout);

      // blue_parent_layout, preview_jpg, preview_jpg_frame, preview_pdf_frame, tv_send_pdf_button
      // and tv_share_whatsapp_button must all be present or bind throws, yet none of them is
      // stored.
      id = R.id.blue_parent_layout;
      FrameLayout cardPreviewWidget = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewWidget == null) {
        break missingId;
      }

      id = R.id.next_button_2;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_jpg;
      ImageView previewJPG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewJPG == null) {
        break missingId;
      }

      id = R.id.preview_jpg_frame;
      ImageView previewJPGFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewJPGFrame == null) {
        break missingId;
      }

      id = R.id.preview_pdf;
      LinearLayout previewPDF = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewPDF == null) {
        break missingId;
      }

      id = R.id.preview_pdf_frame;
      LinearLayout previewPDFFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewPDFFrame == null) {
        break missingId;
      }

      id = R.id.preview_widget;
      NewBusinessCardWidget previewWidget = (NewBusinessCardWidget) ViewBindings.findChildViewById(rootView, id);
      if (previewWidget == null) {
        break missingId;
      }

      id = R.id.binding_send_pdf_button_container;
      View sendPdfButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendPdfButtonContainer == null) {
        break missingId;
      }
      // Each share container is bound as a ShareOptionBinding, which can throw for its own missing
      // children before the later IDs here are checked.
      ShareOptionBinding binding_sendPdfButtonContainer = ShareOptionBinding.bind(sendPdfButtonContainer);

      id = R.id.binding_share_button_container;
      View shareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonContainer == null) {
        break missingId;
      }
      ShareOptionBinding binding_shareButtonContainer = ShareOptionBinding.bind(shareButtonContainer);

      id = R.id.binding_share_whatsapp_button_container;
      View shareWhatsappButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappButtonContainer == null) {
        break missingId;
      }
      ShareOptionBinding binding_shareWhatsappButtonContainer = ShareOptionBinding.bind(shareWhatsappButtonContainer);

      id = R.id.tv_send_pdf_button;
      TextView tvSendPdfButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendPdfButton == null) {
        break missingId;
      }

      id = R.id.tv_share_button;
      TextView tvShareButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareButton == null) {
        break missingId;
      }

      id = R.id.tv_share_whatsapp_button;
      TextView tvShareWhatsappButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWhatsappButton == null) {
        break missingId;
      }

      id = R.id.share_instagram;
      // id is set to the same ID first, so if this lookup fails, the error below still names
      // share_instagram.
      View shareInstagram = ViewBindings.findChildViewById(rootView, R.id.share_instagram);
      if (shareInstagram == null) {
        break missingId;
      }
      ShareOptionBinding binding_shareInstagram = ShareOptionBinding.bind(shareInstagram);
      id = R.id.tv_share_name;
      // The generic lookup infers TextView from the target variable, so no explicit cast is
      // needed.
      TextView tvShareName = ViewBindings.findChildViewById(rootView, R.id.tv_share_name);
      if (tvShareName == null) {
        break missingId;
      }
      // Passes the resolved views in constructor order: next_button_2 becomes actionButton,
      // preview_pdf becomes optionsContainer, preview_widget becomes cardWidget, and
      // tv_share_button becomes footerText.
      return new ActivityBusinessCardShareBinding((ConstraintLayout) rootView, closeButton,
          binding_cardPreviewLayout, nextButton, previewImage, previewPDF, previewWidget,
          binding_sendPdfButtonContainer, binding_shareButtonContainer,
          binding_shareWhatsappButtonContainer, tvShareButton, binding_shareInstagram, tvShareName);
    }
    // Reports the last ID assigned before the failed lookup. For example, if tv_share_name is
    // missing, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
