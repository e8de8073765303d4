/*
 * Wraps the select_bank_account_layout view tree so callers reach its child views through typed
 * final fields instead of repeated id lookups. Either inflate method builds the tree from the
 * layout resource, optionally adds it to a parent, and then passes it to bind. bind looks up each
 * required child by id in a fixed order and stores some of them in the fields. It requires every
 * id it checks to be present, including several views it checks but does not keep, and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.button.MaterialButton;
import com.garlazo.R;

/**
 * Immutable holder: every field is assigned once in the constructor, and bind is the only path in
 * this class that fills it from a real view tree.
 */
public final class SelectBankAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  /**
   * Holds the view found under R.id.item_click_state, not a view with an id named after this
   * field.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Holds the view found under R.id.item_info.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Holds the view found under R.id.img_bn_logo.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view found under R.id.me_account_no.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Holds the view found under R.id.txt_profile_photo.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Holds the view found under R.id.txt_bn_merchant.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View emptyState;

  @NonNull
  public final ConstraintLayout accountDetails;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView accountNumber;

  /**
   * Stores the references exactly as given and checks nothing, so a caller that bypasses bind must
   * supply the views in this parameter order.
   */
  public SelectBankAccountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ImageView imageView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ConstraintLayout contentLayout, @NonNull View emptyState,
      @NonNull ConstraintLayout accountDetails, @NonNull MaterialButton changeButton,
      @NonNull ImageView bankLogo, @NonNull TextView bankName, @NonNull TextView accountNumber) {
    this.rootView = rootView;
    this.group = group;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.accountDetails = accountDetails;
    this.changeButton = changeButton;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.accountNumber = accountNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBankAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. The parent is still used to
    // build matching layout params, and the attach is done below instead.
    View root = inflater.inflate(R.layout.select_bank_account_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which returns null when no view under
   * rootView has the id. Any null ends the block early and leads to the exception below.
   */
  @NonNull
  public static SelectBankAccountLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.group_2;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.linking_status_view;
      ConstraintLayout linkingStatusView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkingStatusView == null) {
        break missingId;
      }

      id = R.id.item_click_state;
      TextView itemClickState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemClickState == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.img_bn_logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.me_account_no;
      TextView meAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meAccountNo == null) {
        break missingId;
      }

      // From card_view through title_text, each view is only checked for presence and then
      // discarded, so removing any of them from the layout still makes bind throw.
      id = R.id.card_view;
      MaterialCardView qrCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.storeinfo;
      LinearLayout storeinfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeinfo == null) {
        break missingId;
      }

      id = R.id.saudara_label;
      TextView saudaraLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saudaraLabel == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txt_ats_label;
      TextView supermanPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supermanPhotoLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textConnectToOtherApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textConnectToOtherApp == null) {
        break missingId;
      }

      id = R.id.txt_profile_photo;
      TextView txtProfilePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePhoto == null) {
        break missingId;
      }

      id = R.id.txt_bn_merchant;
      TextView txtRedirectHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRedirectHelp == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.account_details;
      ConstraintLayout accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.change_button;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // The looked-up views are mapped onto the generic fields in this order: item_click_state to
      // textView1, item_info to textView2, img_bn_logo to imageView, me_account_no to textView3,
      // txt_profile_photo to textView4 and txt_bn_merchant to textView5.
      return new SelectBankAccountLayoutBinding((ConstraintLayout) rootView, group,
          itemClickState, itemInfo, logo, meAccountNo, txtProfilePhoto, txtRedirectHelp
          , contentLayout, emptyState, accountDetails, changeButton, bankLogo, bankName,
          accountNumber);
    }
    // Reached only after a break. For example, if group_2 is found but linking_status_view is not,
    // id still holds R.id.linking_status_view and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
