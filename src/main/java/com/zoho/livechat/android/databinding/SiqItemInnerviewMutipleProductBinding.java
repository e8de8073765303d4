/*
 * Builds the view holder for a product card row. inflate creates the row from its layout resource,
 * optionally adds it to a parent, and hands it to bind. bind looks up nine required child views by
 * id and stores them, with the LinearLayout root, in final fields. The constructor is private, so
 * bind is the only way to get an instance, and every instance has all fields set. Lookups run in a
 * fixed order and stop at the first missing view, which raises a NullPointerException naming that
 * view's resource.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemInnerviewMutipleProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paddingLayer;

  @NonNull
  public final RecyclerView siqChatCardActionsList;

  @NonNull
  public final LinearLayout siqChatCardDescriptionTextParent;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final LinearLayout siqChatCardImagesParent;

  @NonNull
  public final TextView siqChatCardSubtitleText;

  @NonNull
  public final TextView siqChatCardTitleText;

  @NonNull
  public final CardView siqChatCardTypeImageLayout;

  @NonNull
  public final LinearLayout siqChatCardTypeImageParent;

  private SiqItemInnerviewMutipleProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paddingLayer, @NonNull RecyclerView siqChatCardActionsList,
      @NonNull LinearLayout siqChatCardDescriptionTextParent, @NonNull ImageView siqChatCardImage,
      @NonNull LinearLayout siqChatCardImagesParent, @NonNull TextView siqChatCardSubtitleText,
      @NonNull TextView siqChatCardTitleText, @NonNull CardView siqChatCardTypeImageLayout,
      @NonNull LinearLayout siqChatCardTypeImageParent) {
    this.rootView = rootView;
    this.paddingLayer = paddingLayer;
    this.siqChatCardActionsList = siqChatCardActionsList;
    this.siqChatCardDescriptionTextParent = siqChatCardDescriptionTextParent;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardImagesParent = siqChatCardImagesParent;
    this.siqChatCardSubtitleText = siqChatCardSubtitleText;
    this.siqChatCardTitleText = siqChatCardTitleText;
    this.siqChatCardTypeImageLayout = siqChatCardTypeImageLayout;
    this.siqChatCardTypeImageParent = siqChatCardTypeImageParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemInnerviewMutipleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemInnerviewMutipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attachment is left to the explicit addView below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.siq_item_innerview_mutiple_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemInnerviewMutipleProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared throw after the block. id is
    // assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.paddingLayer;
      // findChildViewById searches the views below rootView and yields null when none has this id,
      // which is the only case that breaks out.
      LinearLayout paddingLayer = ViewBindings.findChildViewById(rootView, id);
      if (paddingLayer == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_actions_list;
      RecyclerView siqChatCardActionsList = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionsList == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_description_text_parent;
      LinearLayout siqChatCardDescriptionTextParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDescriptionTextParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_images_parent;
      LinearLayout siqChatCardImagesParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImagesParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_subtitle_text;
      TextView siqChatCardSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardSubtitleText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_title_text;
      TextView siqChatCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTitleText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_type_image_layout;
      CardView siqChatCardTypeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTypeImageLayout == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_type_image_parent;
      LinearLayout siqChatCardTypeImageParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTypeImageParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type passes all the lookups and then
      // fails here with ClassCastException, not with the missing-view message.
      return new SiqItemInnerviewMutipleProductBinding((LinearLayout) rootView, paddingLayer,
          siqChatCardActionsList, siqChatCardDescriptionTextParent, siqChatCardImage,
          siqChatCardImagesParent, siqChatCardSubtitleText, siqChatCardTitleText,
          siqChatCardTypeImageLayout, siqChatCardTypeImageParent);
    }
    // Example: if siq_chat_card_image is absent, the break leaves id equal to
    // R.id.siq_chat_card_image. getResourceName turns it into a name of the form
    // package:id/siq_chat_card_image, and the exception reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
