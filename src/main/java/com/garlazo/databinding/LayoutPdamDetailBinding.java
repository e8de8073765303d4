/*
 * Binds layout_pdam_detail and exposes its root plus fifteen views: customer, nominal, payment,
 * selling price, transaction and server date TextViews and two divider Views. bind looks up more
 * ids than it stores, and each lookup must return a view of the cast type; it stops at the first
 * missing id with a NullPointerException naming it. Both inflate overloads inflate the layout and
 * delegate to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPdamDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customerName;

  /**
   * customerPlnId holds the TextView with id customer_pln_id.
   */
  @NonNull
  public final TextView customerPlnId;

  /**
   * nominal holds the TextView with id tv_bank_account, not one with a nominal id.
   */
  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView nominalLabel;

  @NonNull
  public final TextView paymentDueDateLabel;

  @NonNull
  public final TextView paymentStatus;

  /**
   * vDividerBottom comes from id view and vDividerTop from v_divider_top; both are typed as View,
   * so any widget with those ids is accepted.
   */
  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final TextView sellingPriceText;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView primaryLabelText;

  @NonNull
  public final TextView trxInvoice;

  @NonNull
  public final TextView trxTotalAmountValue;

  @NonNull
  public final TextView trxTotalAmountLabel;

  @NonNull
  public final TextView serverDateLabel;

  /**
   * Most parameters are TextViews, so a swapped argument in bind's call still compiles but puts a
   * view in the wrong field; keep the order matched to the field list.
   */
  public LayoutPdamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerName, @NonNull TextView customerPlnId, @NonNull TextView nominal,
      @NonNull TextView nominalLabel, @NonNull TextView paymentDueDateLabel,
      @NonNull TextView paymentStatus, @NonNull View vDividerBottom, @NonNull View vDividerTop, @NonNull TextView sellingPriceText, @NonNull TextView sellingPrice, @NonNull TextView primaryLabelText, @NonNull TextView trxInvoice, @NonNull TextView trxTotalAmountValue, @NonNull TextView trxTotalAmountLabel, @NonNull TextView serverDateLabel) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.customerPlnId = customerPlnId;
    this.nominal = nominal;
    this.nominalLabel = nominalLabel;
    this.paymentDueDateLabel = paymentDueDateLabel;
    this.paymentStatus = paymentStatus;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.sellingPriceText = sellingPriceText;
    this.sellingPrice = sellingPrice;
    this.primaryLabelText = primaryLabelText;
    this.trxInvoice = trxInvoice;
    this.trxTotalAmountValue = trxTotalAmountValue;
    this.trxTotalAmountLabel = trxTotalAmountLabel;
    this.serverDateLabel = serverDateLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_pdam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the id just tried; for example, if every lookup through
    // payment_status succeeds but view is missing, the message names view.
    missingId: {
      id = R.id.customer_detail_groups;
      // The cast requires a ConstraintLayout Group at this id, so a view of another type throws
      // ClassCastException before the remaining ids are checked.
      Group customerDetailGroups = (Group) ViewBindings.findChildViewById(rootView, id);
      if (customerDetailGroups == null) {
        break missingId;
      }

      id = R.id.customer_id_label;
      TextView customerIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerIdLabel == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.payment_caption;
      TextView paymentCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentCaption == null) {
        break missingId;
      }

      id = R.id.payment_period_label;
      TextView paymentPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodLabel == null) {
        break missingId;
      }

      id = R.id.payment_period;
      TextView paymentPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriod == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.place_holder3;
      TextView customerPlnIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerPlnIdLabel == null) {
        break missingId;
      }

      id = R.id.customer_pln_id;
      TextView customerPlnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerPlnId == null) {
        break missingId;
      }

      id = R.id.nominal_caption;
      TextView nominalCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalCaption == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      // The nominal field is filled from id tv_bank_account.
      TextView nominal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.nominal_title;
      TextView nominalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalTitle == null) {
        break missingId;
      }

      id = R.id.nominal_label;
      TextView nominalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalLabel == null) {
        break missingId;
      }

      id = R.id.payment_due_date_label;
      TextView paymentDueDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDueDateLabel == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so only the presence of a view with id view is checked.
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }


      id = R.id.selling_price_text;
      // These lookups rely on generic inference instead of explicit casts, so a non-TextView with
      // one of these ids throws ClassCastException at the assignment.
      TextView sellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceText == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.primary_label_text;
      TextView primaryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabelText == null) {
        break missingId;
      }

      id = R.id.trx_invoice;
      TextView trxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (trxInvoice == null) {
        break missingId;
      }

      id = R.id.trx_total_amount_value;
      TextView trxTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (trxTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.trx_total_amount_label;
      TextView trxTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (trxTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.server_date_label;
      TextView serverDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverDateLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so any missing id
      // is reported first.
      return new LayoutPdamDetailBinding((ConstraintLayout) rootView, customerName, customerPlnId,
          nominal, nominalLabel, paymentDueDateLabel, paymentStatus, vDividerBottom, vDividerTop, sellingPriceText, sellingPrice, primaryLabelText, trxInvoice, trxTotalAmountValue, trxTotalAmountLabel, serverDateLabel);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
