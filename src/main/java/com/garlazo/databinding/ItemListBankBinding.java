/*
 * Holds typed references to the views of the item_list_bank layout. inflate inflates the layout
 * and hands its root to bind. bind casts the root to ConstraintLayout and looks up each required
 * id in a fixed order. It either constructs the binding from the found views or throws, naming the
 * first missing id. The resulting fields are final and set once in the constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garlazo.R;

public final class ItemListBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView and rootLayout, because bind passes the root for all three.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgBnLogo;

  @NonNull
  public final TextView txtBnAccountInfo;

  @NonNull
  public final TextView txtBnMerchant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under logo_image, a different id from img_bn_logo, so imgBnLogo and logoImage are two
   * separate views.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Arguments are positional. imgBnLogo and logoImage share the ImageView type, as do the four
   * TextViews, so a swap compiles but binds the wrong views. bind follows the declared order.
   */
  public ItemListBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgBnLogo,
      @NonNull TextView txtBnAccountInfo, @NonNull TextView txtBnMerchant,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView logoImage, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.imgBnLogo = imgBnLogo;
    this.txtBnAccountInfo = txtBnAccountInfo;
    this.txtBnMerchant = txtBnMerchant;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, and the parent only supplies
    // layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // before any missing view is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.txt_bn_account_info;
      // ItemListBankAccountsBinding fills txtBnAccountInfo from txt_profile_photo, but this class
      // reads txt_bn_account_info.
      TextView txtBnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBnAccountInfo == null) {
        break missingId;
      }

      id = R.id.txt_bn_merchant;
      TextView txtBnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (txtBnMerchant == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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

      return new ItemListBankBinding(root, root, imgBnLogo,
          txtBnAccountInfo, txtBnMerchant, (ConstraintLayout) rootView, contentLayout, logoImage,
          firstText, secondText);
    }
    // id still holds the id whose lookup broke out of the block, so the message names that one
    // view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
