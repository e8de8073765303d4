/*
 * Binds the views of the star-rating chat card layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up each required child by resource ID in a fixed order and stops at the
 * first one it cannot find. When every view is found, they all go to the private constructor; when
 * one is missing, bind throws a NullPointerException naming that resource, so a layout edit that
 * drops or renames an ID fails at bind time. The root must be a ConstraintLayout, because bind
 * casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetStarRatingBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot; it is the same object as
   * siqChatCardTypeRatingStar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final LinearLayout siqChatCardStarParent;

  /**
   * Not found by a lookup: bind casts the root itself into this field, so it always aliases
   * rootView.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeRatingStar;

  /**
   * One of ten star images, each with its own RelativeLayout wrapper in the matching
   * siqStarNParent field; bind fails unless all twenty of these views exist.
   */
  @NonNull
  public final ImageView siqStar1;

  @NonNull
  public final ImageView siqStar10;

  @NonNull
  public final RelativeLayout siqStar10Parent;

  @NonNull
  public final RelativeLayout siqStar1Parent;

  @NonNull
  public final ImageView siqStar2;

  @NonNull
  public final RelativeLayout siqStar2Parent;

  @NonNull
  public final ImageView siqStar3;

  @NonNull
  public final RelativeLayout siqStar3Parent;

  @NonNull
  public final ImageView siqStar4;

  @NonNull
  public final RelativeLayout siqStar4Parent;

  @NonNull
  public final ImageView siqStar5;

  @NonNull
  public final RelativeLayout siqStar5Parent;

  @NonNull
  public final ImageView siqStar6;

  @NonNull
  public final RelativeLayout siqStar6Parent;

  @NonNull
  public final ImageView siqStar7;

  @NonNull
  public final RelativeLayout siqStar7Parent;

  @NonNull
  public final ImageView siqStar8;

  @NonNull
  public final RelativeLayout siqStar8Parent;

  @NonNull
  public final ImageView siqStar9;

  @NonNull
  public final RelativeLayout siqStar9Parent;

  @NonNull
  public final LinearLayout siqStarWidgetStatusLayout;

  /**
   * The last view bind checks, so it is reported missing only when every earlier ID was found.
   */
  @NonNull
  public final TextView siqStarWidgetTimetextview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private SiqItemMsgWidgetStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull LinearLayout siqChatCardStarParent,
      @NonNull ConstraintLayout siqChatCardTypeRatingStar, @NonNull ImageView siqStar1,
      @NonNull ImageView siqStar10, @NonNull RelativeLayout siqStar10Parent,
      @NonNull RelativeLayout siqStar1Parent, @NonNull ImageView siqStar2,
      @NonNull RelativeLayout siqStar2Parent, @NonNull ImageView siqStar3,
      @NonNull RelativeLayout siqStar3Parent, @NonNull ImageView siqStar4,
      @NonNull RelativeLayout siqStar4Parent, @NonNull ImageView siqStar5,
      @NonNull RelativeLayout siqStar5Parent, @NonNull ImageView siqStar6,
      @NonNull RelativeLayout siqStar6Parent, @NonNull ImageView siqStar7,
      @NonNull RelativeLayout siqStar7Parent, @NonNull ImageView siqStar8,
      @NonNull RelativeLayout siqStar8Parent, @NonNull ImageView siqStar9,
      @NonNull RelativeLayout siqStar9Parent, @NonNull LinearLayout siqStarWidgetStatusLayout,
      @NonNull TextView siqStarWidgetTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardStarParent = siqChatCardStarParent;
    this.siqChatCardTypeRatingStar = siqChatCardTypeRatingStar;
    this.siqStar1 = siqStar1;
    this.siqStar10 = siqStar10;
    this.siqStar10Parent = siqStar10Parent;
    this.siqStar1Parent = siqStar1Parent;
    this.siqStar2 = siqStar2;
    this.siqStar2Parent = siqStar2Parent;
    this.siqStar3 = siqStar3;
    this.siqStar3Parent = siqStar3Parent;
    this.siqStar4 = siqStar4;
    this.siqStar4Parent = siqStar4Parent;
    this.siqStar5 = siqStar5;
    this.siqStar5Parent = siqStar5Parent;
    this.siqStar6 = siqStar6;
    this.siqStar6Parent = siqStar6Parent;
    this.siqStar7 = siqStar7;
    this.siqStar7Parent = siqStar7Parent;
    this.siqStar8 = siqStar8;
    this.siqStar8Parent = siqStar8Parent;
    this.siqStar9 = siqStar9;
    this.siqStar9Parent = siqStar9Parent;
    this.siqStarWidgetStatusLayout = siqStarWidgetStatusLayout;
    this.siqStarWidgetTimetextview = siqStarWidgetTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static SiqItemMsgWidgetStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is always
    // off here and is done by addView below when asked; with attachToParent true and a null
    // parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, whether it came from the inflate methods or from
   * elsewhere.
   */
  @NonNull
  public static SiqItemMsgWidgetStarRatingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a failed lookup the value left here is the ID
    // that gets reported below the labelled block.
    int id;
    // Each failed lookup breaks out of this block; reaching the return at its end means every
    // required view was found.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_star_parent;
      LinearLayout siqChatCardStarParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardStarParent == null) {
        break missingId;
      }

      // The root's own ID is never searched for; casting the root fills this field, and the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout siqChatCardTypeRatingStar = (ConstraintLayout) rootView;

      id = R.id.siq_star_1;
      ImageView siqStar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar1 == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several IDs are missing only the first one reached
      // is reported; for example, if siq_star_10 and siq_star_2 are both absent, the message names
      // siq_star_10.
      id = R.id.siq_star_10;
      ImageView siqStar10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar10 == null) {
        break missingId;
      }

      id = R.id.siq_star_10_parent;
      RelativeLayout siqStar10Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar10Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_1_parent;
      RelativeLayout siqStar1Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar1Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_2;
      ImageView siqStar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar2 == null) {
        break missingId;
      }

      id = R.id.siq_star_2_parent;
      RelativeLayout siqStar2Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar2Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_3;
      ImageView siqStar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar3 == null) {
        break missingId;
      }

      id = R.id.siq_star_3_parent;
      RelativeLayout siqStar3Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar3Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_4;
      ImageView siqStar4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar4 == null) {
        break missingId;
      }

      id = R.id.siq_star_4_parent;
      RelativeLayout siqStar4Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar4Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_5;
      ImageView siqStar5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar5 == null) {
        break missingId;
      }

      id = R.id.siq_star_5_parent;
      RelativeLayout siqStar5Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar5Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_6;
      ImageView siqStar6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar6 == null) {
        break missingId;
      }

      id = R.id.siq_star_6_parent;
      RelativeLayout siqStar6Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar6Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_7;
      ImageView siqStar7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar7 == null) {
        break missingId;
      }

      id = R.id.siq_star_7_parent;
      RelativeLayout siqStar7Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar7Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_8;
      ImageView siqStar8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar8 == null) {
        break missingId;
      }

      id = R.id.siq_star_8_parent;
      RelativeLayout siqStar8Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar8Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_9;
      ImageView siqStar9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqStar9 == null) {
        break missingId;
      }

      id = R.id.siq_star_9_parent;
      RelativeLayout siqStar9Parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStar9Parent == null) {
        break missingId;
      }

      id = R.id.siq_star_widget_status_layout;
      LinearLayout siqStarWidgetStatusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqStarWidgetStatusLayout == null) {
        break missingId;
      }

      id = R.id.siq_star_widget_timetextview;
      TextView siqStarWidgetTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqStarWidgetTimetextview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // object.
      return new SiqItemMsgWidgetStarRatingBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardStarParent, siqChatCardTypeRatingStar, siqStar1, siqStar10,
          siqStar10Parent, siqStar1Parent, siqStar2, siqStar2Parent, siqStar3, siqStar3Parent,
          siqStar4, siqStar4Parent, siqStar5, siqStar5Parent, siqStar6, siqStar6Parent, siqStar7,
          siqStar7Parent, siqStar8, siqStar8Parent, siqStar9, siqStar9Parent,
          siqStarWidgetStatusLayout, siqStarWidgetTimetextview);
    }
    // Turns the int ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the result of bind non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
