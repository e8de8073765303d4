/*
 * Binds layout_payment_detail_view to 30 view fields plus the root, covering amounts, fees,
 * discounts, dates, user details and a PaymentBankAccountView. bind resolves 33 lookups in order
 * and throws at the first absent view, naming its ID. barrier3, text_reference, text9 and
 * value_text_5 are only required to exist. bankAccount and bankAccountView are both filled from
 * the bank_account_view ID. valueText comes from value_text, which is looked up last, not from
 * value_text_5.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.widget.PaymentBankAccountView;

public final class LayoutPaymentDetailViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the first bank_account_view lookup.
   */
  @NonNull
  public final PaymentBankAccountView bankAccount;

  /**
   * Holds the Group found under group_5.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView labelText;

  /**
   * These fields map to IDs with different names: textAmount from text1, textDate from
   * text_date_3, textUserName from text_view14 and textUserNumber from text_view15.
   */
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserNumber;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewPlatformFee;

  @NonNull
  public final TextView textViewPlatformFeePrice;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Holds the view under the plain view ID.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTierDiscountLabel;

  @NonNull
  public final TextView tvTierDiscount;

  @NonNull
  public final TextView tvSubscriptionDiscountLabel;

  @NonNull
  public final TextView tvSubscriptionDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeBeforeDiscount;

  /**
   * Receives the view under value_text, not value_text_5.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView feeText;

  /**
   * Filled from a second lookup of bank_account_view on the same root, so it refers to the same
   * view that bankAccount does.
   */
  @NonNull
  public final PaymentBankAccountView bankAccountView;

  /**
   * Several dozen parameters, most of them TextView. Callers must keep this exact order, because a
   * swap compiles and binds the wrong view to a field.
   */
  public LayoutPaymentDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentBankAccountView bankAccount, @NonNull Group group,
      @NonNull TextView labelText, @NonNull TextView textAmount, @NonNull TextView textDate,
      @NonNull TextView textUserName, @NonNull TextView textUserNumber,
      @NonNull TextView textViewAmount, @NonNull TextView textViewFee,
      @NonNull TextView textViewPlatformFee, @NonNull TextView textViewPlatformFeePrice,
      @NonNull TextView textViewTotal, @NonNull View view3, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView noteText, @NonNull TextView numberText,
      @NonNull TextView statusText, @NonNull TextView totalText, @NonNull TextView tvTotalPayment, @NonNull TextView tvTierDiscountLabel, @NonNull TextView tvTierDiscount, @NonNull TextView tvSubscriptionDiscountLabel, @NonNull TextView tvSubscriptionDiscount, @NonNull TextView tvFee, @NonNull TextView tvFeeBeforeDiscount, @NonNull TextView valueText, @NonNull TextView nameText, @NonNull TextView feeText, @NonNull PaymentBankAccountView bankAccountView) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.group = group;
    this.labelText = labelText;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textUserName = textUserName;
    this.textUserNumber = textUserNumber;
    this.textViewAmount = textViewAmount;
    this.textViewFee = textViewFee;
    this.textViewPlatformFee = textViewPlatformFee;
    this.textViewPlatformFeePrice = textViewPlatformFeePrice;
    this.textViewTotal = textViewTotal;
    this.view3 = view3;
    this.amountText = amountText;
    this.dateText = dateText;
    this.noteText = noteText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTierDiscountLabel = tvTierDiscountLabel;
    this.tvTierDiscount = tvTierDiscount;
    this.tvSubscriptionDiscountLabel = tvSubscriptionDiscountLabel;
    this.tvSubscriptionDiscount = tvSubscriptionDiscount;
    this.tvFee = tvFee;
    this.tvFeeBeforeDiscount = tvFeeBeforeDiscount;
    this.valueText = valueText;
    this.nameText = nameText;
    this.feeText = feeText;
    this.bankAccountView = bankAccountView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. Attaching is
    // done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A failed null check breaks out of this
    // block, leaving id pointing at the first missing view for the message below.
    missingId: {
      id = R.id.bank_account_view;
      PaymentBankAccountView bankAccount = (PaymentBankAccountView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.barrier3;
      // barrier3 must be present but is not stored.
      Barrier barrier3 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.group_5;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.label_text_8;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_date_3;
      TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_reference;
      // text_reference is required to exist but no field keeps it.
      TextView textReference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReference == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textUserNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserNumber == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_fee;
      TextView textViewFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFee == null) {
        break missingId;
      }

      id = R.id.text_view_platform_fee;
      TextView textViewPlatformFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformFee == null) {
        break missingId;
      }

      // text9 is checked for presence only.
      id = R.id.text9;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This valueText local is null-checked but not passed on. The constructor receives
      // boundValueText from value_text as its valueText argument.
      id = R.id.value_text_5;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.text_view_platform_fee_price;
      TextView textViewPlatformFeePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformFeePrice == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.amount_text;
      // From here on, lookups rely on the generic return type of findChildViewById instead of an
      // explicit cast. A view of the wrong class still throws ClassCastException.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_tier_discount_label;
      TextView tvTierDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_tier_discount;
      TextView tvTierDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_discount_label;
      TextView tvSubscriptionDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_subscription_discount;
      TextView tvSubscriptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_before_discount;
      TextView tvFeeBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      // This repeats the earlier search for bank_account_view on the same root, so it finds the
      // same view as bankAccount.
      id = R.id.bank_account_view;
      PaymentBankAccountView bankAccountView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountView == null) {
        break missingId;
      }

      // The last required ID. Its view becomes the valueText field.
      id = R.id.value_text;
      TextView boundValueText = ViewBindings.findChildViewById(rootView, id);
      if (boundValueText == null) {
        break missingId;
      }

      // boundValueText goes into the valueText slot, and bankAccount and bankAccountView refer to
      // the same view. The cast fails if the root is not a ConstraintLayout.
      return new LayoutPaymentDetailViewBinding((ConstraintLayout) rootView, bankAccount, group,
          labelText, textAmount, textDate, textUserName, textUserNumber, textViewAmount,
          textViewFee, textViewPlatformFee, textViewPlatformFeePrice, textViewTotal, view3,
          amountText, dateText, noteText, numberText, statusText, totalText, tvTotalPayment, tvTierDiscountLabel, tvTierDiscount, tvSubscriptionDiscountLabel, tvSubscriptionDiscount, tvFee, tvFeeBeforeDiscount, boundValueText, nameText, feeText, bankAccountView);
    }
    // Runs only after a break. getResourceName formats the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
