/*
 * Binds the single-product message-widget layout to typed view references. Both inflate overloads
 * create the tree from R.layout.siq_item_msg_widget_single_product and funnel into bind. bind
 * resolves twelve required descendants by id in a fixed order and throws on the first one that is
 * missing; a view of the wrong type fails at its cast. The root itself is cast rather than looked
 * up and is stored in two fields. Callers reach every view through the public final fields, which
 * bind guarantees to be non-null.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.commons.PagerScrollingIndicator;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetSingleProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same instance as siqChatCardTypeSingleProduct.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  /**
   * Required alongside connectorView; bind fails if either one is absent.
   */
  @NonNull
  public final View connectorViewAlternative;

  @NonNull
  public final PagerScrollingIndicator scrollingIndicator;

  @NonNull
  public final LinearLayout scrollingIndicatorParent;

  @NonNull
  public final RecyclerView siqChatCardActionsList;

  @NonNull
  public final ConstraintLayout siqChatCardDescriptionTextParent;

  @NonNull
  public final RecyclerView siqChatCardImagesList;

  @NonNull
  public final FrameLayout siqChatCardImagesListLayout;

  @NonNull
  public final LinearLayout siqChatCardImagesListParent;

  @NonNull
  public final ConstraintLayout siqChatCardTextParent;

  @NonNull
  public final TextView siqChatCardTitleText;

  @NonNull
  public final ConstraintLayout siqChatCardTypeSingleProduct;

  /**
   * Plain View: bind looks it up without a cast, so any view type under this id is accepted.
   */
  @NonNull
  public final View spacer;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SiqItemMsgWidgetSingleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull View connectorViewAlternative,
      @NonNull PagerScrollingIndicator scrollingIndicator,
      @NonNull LinearLayout scrollingIndicatorParent, @NonNull RecyclerView siqChatCardActionsList,
      @NonNull ConstraintLayout siqChatCardDescriptionTextParent,
      @NonNull RecyclerView siqChatCardImagesList,
      @NonNull FrameLayout siqChatCardImagesListLayout,
      @NonNull LinearLayout siqChatCardImagesListParent,
      @NonNull ConstraintLayout siqChatCardTextParent, @NonNull TextView siqChatCardTitleText,
      @NonNull ConstraintLayout siqChatCardTypeSingleProduct, @NonNull View spacer) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.connectorViewAlternative = connectorViewAlternative;
    this.scrollingIndicator = scrollingIndicator;
    this.scrollingIndicatorParent = scrollingIndicatorParent;
    this.siqChatCardActionsList = siqChatCardActionsList;
    this.siqChatCardDescriptionTextParent = siqChatCardDescriptionTextParent;
    this.siqChatCardImagesList = siqChatCardImagesList;
    this.siqChatCardImagesListLayout = siqChatCardImagesListLayout;
    this.siqChatCardImagesListParent = siqChatCardImagesListParent;
    this.siqChatCardTextParent = siqChatCardTextParent;
    this.siqChatCardTitleText = siqChatCardTitleText;
    this.siqChatCardTypeSingleProduct = siqChatCardTypeSingleProduct;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only supplies layout params, then attaches manually
    // when asked. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_single_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetSingleProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the view that was not found. For
      // example, with connector_view present and connector_view_alternative missing, the exception
      // names connector_view_alternative.
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.connector_view_alternative;
      View connectorViewAlternative = ViewBindings.findChildViewById(rootView, id);
      if (connectorViewAlternative == null) {
        break missingId;
      }

      id = R.id.scrollingIndicator;
      // The cast throws ClassCastException if the view under this id is not a
      // PagerScrollingIndicator; that path bypasses the missing-id message.
      PagerScrollingIndicator scrollingIndicator = (PagerScrollingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (scrollingIndicator == null) {
        break missingId;
      }

      id = R.id.scrollingIndicatorParent;
      LinearLayout scrollingIndicatorParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollingIndicatorParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_actions_list;
      // Both RecyclerViews are required, but bind only finds them; no adapter or layout manager is
      // set here.
      RecyclerView siqChatCardActionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionsList == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_description_text_parent;
      ConstraintLayout siqChatCardDescriptionTextParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDescriptionTextParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_images_list;
      RecyclerView siqChatCardImagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImagesList == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_images_list_layout;
      FrameLayout siqChatCardImagesListLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImagesListLayout == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_images_list_parent;
      LinearLayout siqChatCardImagesListParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImagesListParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_text_parent;
      ConstraintLayout siqChatCardTextParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTextParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_title_text;
      TextView siqChatCardTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTitleText == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root's own view is obtained by a
      // cast. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout siqChatCardTypeSingleProduct = (ConstraintLayout) rootView;

      id = R.id.spacer;
      // Last lookup; once it succeeds, every required view is present and the binding is built.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetSingleProductBinding((ConstraintLayout) rootView, connectorView,
          connectorViewAlternative, scrollingIndicator, scrollingIndicatorParent,
          siqChatCardActionsList, siqChatCardDescriptionTextParent, siqChatCardImagesList,
          siqChatCardImagesListLayout, siqChatCardImagesListParent, siqChatCardTextParent,
          siqChatCardTitleText, siqChatCardTypeSingleProduct, spacer);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
