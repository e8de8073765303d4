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

/**
 * Binds a bank-account row. container is the same object as rootView, not a separate child.
 */
public final class ItemListBankAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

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

  @NonNull
  public final TextView txtBnAccountInfo;

  @NonNull
  public final TextView txtBnMerchant;

  @NonNull
  public final View viewBgBnAdd;

  /**
   * Several parameters share a type, so swapped arguments still compile but bind the wrong views.
   * bind must pass them in exactly this order.
   */
  public ItemListBankAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerBottom,
      @NonNull ImageView imgBnAddAccount, @NonNull ImageView imgBnLogo,
      @NonNull AppCompatRadioButton rbBnActive, @NonNull TextView txtAddAccount,
      @NonNull TextView txtAtsLabel, @NonNull TextView txtBnAccountInfo,
      @NonNull TextView txtBnMerchant, @NonNull View viewBgBnAdd) {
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
    // attachToRoot is false so the row itself is returned, while the parent still supplies layout
    // params.
    View root = inflater.inflate(2131558904, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBankAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131363101;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131363595;
      ImageView imgBnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgBnAddAccount == null) {
        break missingId;
      }

      id = 2131363617;
      ImageView imgBnLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBnLogo == null) {
        break missingId;
      }

      id = 2131364037;
      // The card must exist for bind to succeed, even though the binding does not keep it.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131364762;
      AppCompatRadioButton rbBnActive = ViewBindings.findChildViewById(rootView, id);
      if (rbBnActive == null) {
        break missingId;
      }

      id = 2131366466;
      TextView txtAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAccount == null) {
        break missingId;
      }

      id = 2131366534;
      TextView txtAtsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAtsLabel == null) {
        break missingId;
      }

      id = 2131367102;
      TextView txtBnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBnAccountInfo == null) {
        break missingId;
      }

      id = 2131367108;
      TextView txtBnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (txtBnMerchant == null) {
        break missingId;
      }

      id = 2131367198;
      View viewBgBnAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBnAdd == null) {
        break missingId;
      }

      // root is passed twice, filling both rootView and container.
      return new ItemListBankAccountsBinding(root, root, dividerBottom,
          imgBnAddAccount, imgBnLogo, rbBnActive, txtAddAccount, txtAtsLabel, txtBnAccountInfo,
          txtBnMerchant, viewBgBnAdd);
    }
    // id still holds the last attempted id, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
