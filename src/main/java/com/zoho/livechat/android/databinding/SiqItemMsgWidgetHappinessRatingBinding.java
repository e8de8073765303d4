/*
 * Binds the views of a happiness rating message card, which has five rating levels, to typed
 * fields. Both inflate overloads inflate the layout resource and hand the root to bind. bind finds
 * each required child by id in a fixed order, then builds the binding through the private
 * constructor. If any lookup fails, it throws a NullPointerException that names the first missing
 * id. Apart from these view references the class keeps no state, so the caller owns the views and
 * decides when to attach them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetHappinessRatingBinding implements ViewBinding {
  /**
   * This holds the same object as siqChatCardTypeRatingHappy, since bind passes rootView for both,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardHappinessImage;

  @NonNull
  public final LinearLayout siqChatCardHappinessParent;

  @NonNull
  public final TextView siqChatCardHappinessTimetextview;

  /**
   * Each of levels 1 to 5 has an icon, a text and the LinearLayout that holds them, which makes
   * fifteen fields following the same naming pattern.
   */
  @NonNull
  public final ImageView siqChatCardLevel1Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel1Parent;

  @NonNull
  public final TextView siqChatCardLevel1Text;

  @NonNull
  public final ImageView siqChatCardLevel2Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel2Parent;

  @NonNull
  public final TextView siqChatCardLevel2Text;

  @NonNull
  public final ImageView siqChatCardLevel3Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel3Parent;

  @NonNull
  public final TextView siqChatCardLevel3Text;

  @NonNull
  public final ImageView siqChatCardLevel4Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel4Parent;

  @NonNull
  public final TextView siqChatCardLevel4Text;

  @NonNull
  public final ImageView siqChatCardLevel5Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel5Parent;

  @NonNull
  public final TextView siqChatCardLevel5Text;

  /**
   * This field is the root view under its layout id, not a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeRatingHappy;

  /**
   * There are twenty-one parameters, in the same order as the fields. Only bind calls this
   * constructor, and it passes a non-null view for each parameter.
   */
  private SiqItemMsgWidgetHappinessRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardHappinessImage,
      @NonNull LinearLayout siqChatCardHappinessParent,
      @NonNull TextView siqChatCardHappinessTimetextview,
      @NonNull ImageView siqChatCardLevel1Icon,
      @NonNull LinearLayout siqChatCardLevel1Parent, @NonNull TextView siqChatCardLevel1Text,
      @NonNull ImageView siqChatCardLevel2Icon,
      @NonNull LinearLayout siqChatCardLevel2Parent, @NonNull TextView siqChatCardLevel2Text,
      @NonNull ImageView siqChatCardLevel3Icon,
      @NonNull LinearLayout siqChatCardLevel3Parent, @NonNull TextView siqChatCardLevel3Text,
      @NonNull ImageView siqChatCardLevel4Icon,
      @NonNull LinearLayout siqChatCardLevel4Parent, @NonNull TextView siqChatCardLevel4Text,
      @NonNull ImageView siqChatCardLevel5Icon,
      @NonNull LinearLayout siqChatCardLevel5Parent, @NonNull TextView siqChatCardLevel5Text,
      @NonNull ConstraintLayout siqChatCardTypeRatingHappy) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardHappinessImage = siqChatCardHappinessImage;
    this.siqChatCardHappinessParent = siqChatCardHappinessParent;
    this.siqChatCardHappinessTimetextview = siqChatCardHappinessTimetextview;
    this.siqChatCardLevel1Icon = siqChatCardLevel1Icon;
    this.siqChatCardLevel1Parent = siqChatCardLevel1Parent;
    this.siqChatCardLevel1Text = siqChatCardLevel1Text;
    this.siqChatCardLevel2Icon = siqChatCardLevel2Icon;
    this.siqChatCardLevel2Parent = siqChatCardLevel2Parent;
    this.siqChatCardLevel2Text = siqChatCardLevel2Text;
    this.siqChatCardLevel3Icon = siqChatCardLevel3Icon;
    this.siqChatCardLevel3Parent = siqChatCardLevel3Parent;
    this.siqChatCardLevel3Text = siqChatCardLevel3Text;
    this.siqChatCardLevel4Icon = siqChatCardLevel4Icon;
    this.siqChatCardLevel4Parent = siqChatCardLevel4Parent;
    this.siqChatCardLevel4Text = siqChatCardLevel4Text;
    this.siqChatCardLevel5Icon = siqChatCardLevel5Icon;
    this.siqChatCardLevel5Parent = siqChatCardLevel5Parent;
    this.siqChatCardLevel5Text = siqChatCardLevel5Text;
    this.siqChatCardTypeRatingHappy = siqChatCardTypeRatingHappy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetHappinessRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this overload is the same as passing a null parent and false, so the returned root
    // has no layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetHappinessRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, while a non-null parent still
    // lets the XML's layout attributes become layout params.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_happiness_rating, parent, false);
    if (attachToParent) {
      // This line is only reached with attachToParent true, and there parent must be non-null or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetHappinessRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // The code after the block turns that id into the error.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_happiness_image;
      // Every lookup is followed by an unchecked cast. A view with the right id but the wrong
      // class fails here with ClassCastException, not with the missing-view message.
      ImageView siqChatCardHappinessImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardHappinessImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_happiness_parent;
      LinearLayout siqChatCardHappinessParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardHappinessParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_happiness_timetextview;
      TextView siqChatCardHappinessTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardHappinessTimetextview == null) {
        break missingId;
      }

      // The level views are searched icon, parent, text for level 1 and then the same for levels 2
      // to 5. If level 3's text and level 4's icon are both missing, only level 3's text is
      // reported, since it comes first.
      id = R.id.siq_chat_card_level1_icon;
      ImageView siqChatCardLevel1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel1Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level1_parent;
      LinearLayout siqChatCardLevel1Parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel1Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level1_text;
      TextView siqChatCardLevel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel1Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level2_icon;
      ImageView siqChatCardLevel2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel2Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level2_parent;
      LinearLayout siqChatCardLevel2Parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel2Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level2_text;
      TextView siqChatCardLevel2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel2Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level3_icon;
      ImageView siqChatCardLevel3Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel3Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level3_parent;
      LinearLayout siqChatCardLevel3Parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel3Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level3_text;
      TextView siqChatCardLevel3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel3Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level4_icon;
      ImageView siqChatCardLevel4Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel4Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level4_parent;
      LinearLayout siqChatCardLevel4Parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel4Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level4_text;
      TextView siqChatCardLevel4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel4Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level5_icon;
      ImageView siqChatCardLevel5Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel5Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level5_parent;
      LinearLayout siqChatCardLevel5Parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel5Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level5_text;
      TextView siqChatCardLevel5Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel5Text == null) {
        break missingId;
      }

      // The root cast comes after all nineteen lookups, so reaching it means every child was
      // found. It fails only if rootView is not a ConstraintLayout.
      ConstraintLayout siqChatCardTypeRatingHappy = (ConstraintLayout) rootView;

      // rootView is cast again for the first argument. Both arguments therefore refer to the same
      // object.
      return new SiqItemMsgWidgetHappinessRatingBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardHappinessImage, siqChatCardHappinessParent, siqChatCardHappinessTimetextview,
          siqChatCardLevel1Icon, siqChatCardLevel1Parent, siqChatCardLevel1Text,
          siqChatCardLevel2Icon, siqChatCardLevel2Parent, siqChatCardLevel2Text,
          siqChatCardLevel3Icon, siqChatCardLevel3Parent, siqChatCardLevel3Text,
          siqChatCardLevel4Icon, siqChatCardLevel4Parent, siqChatCardLevel4Text,
          siqChatCardLevel5Icon, siqChatCardLevel5Parent, siqChatCardLevel5Text,
          siqChatCardTypeRatingHappy);
    }
    // The name has the form package:id/entry, for example ending in id/siq_chat_card_level2_text
    // when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
