/*
 * Binds one payment-method row: an alert, a detail button, a radio button, a limits widget,
 * several text views and a nested reward bottom-sheet binding. The inflate overloads inflate the
 * layout and hand it to bind. bind finds the children in a fixed order, including two barriers
 * that it checks but does not keep. It builds the nested binding through that layout's own bind,
 * and the first missing direct child is reported by resource name.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.widget.SaldoLimitsView;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.google.android.material.button.MaterialButton;

public final class LayoutPpobPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuAlert alertView;

  @NonNull
  public final MaterialButton btnDetail;

  /**
   * Not a separate child: bind sets it to the root cast to ConstraintLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout bukukasItemContainer;

  /**
   * Built by LayoutRewardBottomsheetBinding.bind on the view with ID binding_reward_bottomsheet.
   */
  @NonNull
  public final LayoutRewardBottomsheetBinding rewardBottomsheet;

  /**
   * Filled from the background_image ID.
   */
  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final AppCompatRadioButton tpRb;

  @NonNull
  public final SaldoLimitsView sourceProperties;

  @NonNull
  public final TextView tpContact;

  @NonNull
  public final TextView tpInfo;

  @NonNull
  public final TextView tvAdminFee;

  /**
   * Filled from the txt_ats_label ID; tvMax comes from tv_max.
   */
  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSaldoInfo;

  @NonNull
  public final View view7;

  public LayoutPpobPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuAlert alertView, @NonNull MaterialButton btnDetail,
      @NonNull ConstraintLayout bukukasItemContainer,
      @NonNull LayoutRewardBottomsheetBinding rewardBottomsheet, @NonNull ImageView sourceLogo,
      @NonNull AppCompatRadioButton tpRb, @NonNull SaldoLimitsView sourceProperties,
      @NonNull TextView tpContact, @NonNull TextView tpInfo, @NonNull TextView tvAdminFee,
      @NonNull TextView tvMin, @NonNull TextView tvMax, @NonNull TextView tvSaldoInfo,
      @NonNull View view7) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.btnDetail = btnDetail;
    this.bukukasItemContainer = bukukasItemContainer;
    this.rewardBottomsheet = rewardBottomsheet;
    this.sourceLogo = sourceLogo;
    this.tpRb = tpRb;
    this.sourceProperties = sourceProperties;
    this.tpContact = tpContact;
    this.tpInfo = tpInfo;
    this.tvAdminFee = tvAdminFee;
    this.tvMin = tvMin;
    this.tvMax = tvMax;
    this.tvSaldoInfo = tvSaldoInfo;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is decided separately so that bind gets the row
    // root.
    View root = inflater.inflate(R.layout.layout_ppob_payment_method, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobPaymentMethodBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.alert_view;
      BukuAlert alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      // This ID comes from the com.garlazo.ui_component module's R class, not the app's own R, so
      // the layout must use the barrier ID declared in that module.
      id = com.garlazo.ui_component.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Both barriers are presence checks only; neither is stored.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // This cast runs after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after those lookups have passed.
      ConstraintLayout bukukasItemContainer = (ConstraintLayout) rootView;

      id = R.id.binding_reward_bottomsheet;
      View rewardBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rewardBottomsheet == null) {
        break missingId;
      }
      // A view missing inside the reward layout makes this nested bind throw, naming that inner ID
      // and not one from this method.
      LayoutRewardBottomsheetBinding binding_rewardBottomsheet = LayoutRewardBottomsheetBinding.bind(rewardBottomsheet);

      id = R.id.background_image;
      ImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogo == null) {
        break missingId;
      }

      id = R.id.tp_rb;
      AppCompatRadioButton tpRb = ViewBindings.findChildViewById(rootView, id);
      if (tpRb == null) {
        break missingId;
      }

      // SaldoLimitsView is a custom widget, so the layout's source_properties view must be of that
      // class.
      id = R.id.source_properties;
      SaldoLimitsView sourceProperties = ViewBindings.findChildViewById(rootView, id);
      if (sourceProperties == null) {
        break missingId;
      }

      id = R.id.tp_contact;
      TextView tpContact = ViewBindings.findChildViewById(rootView, id);
      if (tpContact == null) {
        break missingId;
      }

      id = R.id.tp_info;
      TextView tpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tpInfo == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.txt_ats_label;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_saldo_info;
      TextView tvSaldoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoInfo == null) {
        break missingId;
      }

      id = R.id.view7_2;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside bukukasItemContainer, so both constructor
      // arguments are the same view.
      return new LayoutPpobPaymentMethodBinding((ConstraintLayout) rootView, alertView, btnDetail,
          bukukasItemContainer, binding_rewardBottomsheet, sourceLogo, tpRb, sourceProperties,
          tpContact, tpInfo, tvAdminFee, tvMin, tvMax, tvSaldoInfo, view7);
    }
    // Reached only through a break; id names the direct child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
