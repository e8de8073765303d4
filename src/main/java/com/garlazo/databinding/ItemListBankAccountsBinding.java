/*
 * Holds typed references to the views of the item_list_bank_accounts layout. It is built either by
 * inflating the layout through inflate and passing the root to bind, or by calling bind on an
 * existing view tree. bind first casts the root to ConstraintLayout, then looks up each required
 * id in a fixed order. It stops at the first missing id and throws with its resource name. When
 * every lookup succeeds, the found views go into the constructor, which stores them in final
 * fields that never change afterwards.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import android.widget.RadioButton;
import com.garlazo.R;

public final class ItemListBankAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind passes the root itself, so container, rootLayout and
   * rootView are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under the id divider. In this class the layout id, not the field name, decides which
   * view lands in each field; txtAddAccount, for example, comes from tv_subtitle and viewBgBnAdd
   * from view_first.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView imgBnAddAccount;

  @NonNull
  public final ImageView imgBnLogo;

  @NonNull
  public final AppCompatRadioButton rbBnActive;

  @NonNull
  public final TextView txtAddAccount;

  @NonNull
  public final TextView txtAtsLabel;

  /**
   * Filled from the id txt_profile_photo, while ItemListBankBinding fills its field of the same
   * name from txt_bn_account_info.
   */
  @NonNull
  public final TextView txtBnAccountInfo;

  @NonNull
  public final TextView txtBnMerchant;

  @NonNull
  public final View viewBgBnAdd;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Declared as plain View, so any view type with this id is accepted. The TextView, ImageView and
   * radio button fields instead fail with ClassCastException in bind when their id names a view of
   * another type.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * A separate view from rbBnActive, looked up under rb_bank_paymet and typed
   * AppCompatRadioButton, while radioButton below is a plain RadioButton from radio_button.
   */
  @NonNull
  public final AppCompatRadioButton rbBankPaymet;

  @NonNull
  public final RadioButton radioButton;

  /**
   * All 22 arguments are positional and many share a type, so swapping a pair of TextView or
   * ImageView arguments compiles but binds the wrong views. bind passes them in declaration order.
   */
  public ItemListBankAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerBottom,
      @NonNull ImageView imgBnAddAccount, @NonNull ImageView imgBnLogo,
      @NonNull AppCompatRadioButton rbBnActive, @NonNull TextView txtAddAccount,
      @NonNull TextView txtAtsLabel, @NonNull TextView txtBnAccountInfo,
      @NonNull TextView txtBnMerchant, @NonNull View viewBgBnAdd,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View footerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull AppCompatRadioButton rbBankPaymet,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.imgBnAddAccount = imgBnAddAccount;
    this.imgBnLogo = imgBnLogo;
    this.rbBnActive = rbBnActive;
    this.txtAddAccount = txtAddAccount;
    this.txtAtsLabel = txtAtsLabel;
    this.txtBnAccountInfo = txtBnAccountInfo;
    this.txtBnMerchant = txtBnMerchant;
    this.viewBgBnAdd = viewBgBnAdd;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rbBankPaymet = rbBankPaymet;
    this.radioButton = radioButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so inflate returns the
    // layout root, and the manual addView below attaches it; that call throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_list_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBankAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // Each failed lookup leaves id holding the id just tried and jumps past this block to the
    // error code at its end.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.divider;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.img_bn_add_account;
      ImageView imgBnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgBnAddAccount == null) {
        break missingId;
      }

      id = R.id.img_bn_logo;
      ImageView imgBnLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBnLogo == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rb_bn_active;
      AppCompatRadioButton rbBnActive = ViewBindings.findChildViewById(rootView, id);
      if (rbBnActive == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView txtAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAccount == null) {
        break missingId;
      }

      id = R.id.txt_ats_label;
      TextView txtAtsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAtsLabel == null) {
        break missingId;
      }

      id = R.id.txt_profile_photo;
      TextView txtBnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBnAccountInfo == null) {
        break missingId;
      }

      id = R.id.txt_bn_merchant;
      TextView txtBnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (txtBnMerchant == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewBgBnAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBnAdd == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.rb_bank_paymet;
      AppCompatRadioButton rbBankPaymet = ViewBindings.findChildViewById(rootView, id);
      if (rbBankPaymet == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // root fills both the rootView and container slots, and the cast rootView fills rootLayout,
      // so all three hold the same object.
      return new ItemListBankAccountsBinding(root, root, dividerBottom,
          imgBnAddAccount, imgBnLogo, rbBnActive, txtAddAccount, txtAtsLabel, txtBnAccountInfo,
          txtBnMerchant, viewBgBnAdd, (ConstraintLayout) rootView, contentLayout, footerView,
          firstText, secondText, thirdText, fourthText, firstImage, secondImage, rbBankPaymet,
          radioButton);
    }
    // Builds the message from the full resource name of the first id not found; later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
