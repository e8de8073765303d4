/*
 * Holds typed references to the views of a shared-resource message card: creator name and icon,
 * resource title and type, their containers, a status layout, a time label and a top spacer.
 * Inflation always goes through bind, which looks the children up in a fixed order and stops at
 * the first absent one with a NullPointerException naming it. No lookup happens later, so callers
 * work only with the references gathered here.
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

public final class SiqItemMsgResourceSharingBinding implements ViewBinding {
  /**
   * Same object as resourceviewParent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final ImageView creatorProfileIcon;

  @NonNull
  public final TextView resourceTitle;

  @NonNull
  public final TextView resourceType;

  @NonNull
  public final LinearLayout resourceviewLayout;

  @NonNull
  public final ConstraintLayout resourceviewParent;

  @NonNull
  public final LinearLayout siqResourceSharingStatusLayout;

  @NonNull
  public final TextView siqResourceSharingTimetextview;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument is non-null.
   */
  private SiqItemMsgResourceSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creatorName, @NonNull ImageView creatorProfileIcon,
      @NonNull TextView resourceTitle, @NonNull TextView resourceType,
      @NonNull LinearLayout resourceviewLayout, @NonNull ConstraintLayout resourceviewParent,
      @NonNull LinearLayout siqResourceSharingStatusLayout,
      @NonNull TextView siqResourceSharingTimetextview, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.creatorProfileIcon = creatorProfileIcon;
    this.resourceTitle = resourceTitle;
    this.resourceType = resourceType;
    this.resourceviewLayout = resourceviewLayout;
    this.resourceviewParent = resourceviewParent;
    this.siqResourceSharingStatusLayout = siqResourceSharingStatusLayout;
    this.siqResourceSharingTimetextview = siqResourceSharingTimetextview;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root's layout_ attributes are then not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the card rather than the parent, which is what bind
    // needs. The card is added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.siq_item_msg_resource_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several children are missing, the one reported is the
    // earliest; for example, creator_name is reported before resource_title.
    missingId: {
      id = R.id.creator_name;
      TextView creatorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.creator_profile_icon;
      ImageView creatorProfileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorProfileIcon == null) {
        break missingId;
      }

      id = R.id.resource_title;
      TextView resourceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      id = R.id.resource_type;
      TextView resourceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resourceType == null) {
        break missingId;
      }

      id = R.id.resourceview_layout;
      LinearLayout resourceviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resourceviewLayout == null) {
        break missingId;
      }

      // resourceviewParent needs no lookup: it is the root cast to ConstraintLayout, and this cast
      // throws ClassCastException if the layout's root is another type.
      ConstraintLayout resourceviewParent = (ConstraintLayout) rootView;

      id = R.id.siq_resource_sharing_status_layout;
      LinearLayout siqResourceSharingStatusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqResourceSharingStatusLayout == null) {
        break missingId;
      }

      id = R.id.siq_resource_sharing_timetextview;
      TextView siqResourceSharingTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqResourceSharingTimetextview == null) {
        break missingId;
      }

      id = R.id.top_spacer_view_card;
      // Held as a plain View, so a widget of any class with this id is accepted; only its presence
      // is checked.
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      return new SiqItemMsgResourceSharingBinding((ConstraintLayout) rootView, creatorName,
          creatorProfileIcon, resourceTitle, resourceType, resourceviewLayout, resourceviewParent,
          siqResourceSharingStatusLayout, siqResourceSharingTimetextview, topSpacerViewCard);
    }
    // Reached only through a break, so id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
