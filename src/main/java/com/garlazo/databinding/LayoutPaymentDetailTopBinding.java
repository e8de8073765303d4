/*
 * Binds layout_payment_detail_top to typed fields: a divider, two constraint Groups, a nested
 * digital-receipt binding and twenty text views. inflate creates the view tree and hands it to
 * bind. bind walks 27 child IDs in a fixed order, stops at the first one it cannot find and throws
 * with that ID's resource name. Three of those IDs, a guideline and two text views, must exist but
 * are not kept, so a layout that drops any of them still fails to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPaymentDetailTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Comes from detail_group_2. A ConstraintLayout Group applies visibility changes to every view
   * it references, so toggling it affects several children at once.
   */
  @NonNull
  public final Group detailGroup;

  /**
   * Built by LayoutDigitalReceiptBinding.bind from the view under binding_layout_digital_receipt.
   * Only the nested binding is stored, not its root view.
   */
  @NonNull
  public final LayoutDigitalReceiptBinding layoutDigitalReceipt;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView dateText;

  /**
   * The extra fields do not all follow their IDs. extraText3 holds payment_caption and extraText4
   * holds payment_period_label, while extraText1, extraText2 and extraText5 come from extra_text1,
   * extra_text2 and extra_text5.
   */
  @NonNull
  public final TextView extraText1;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView extraText4;

  @NonNull
  public final TextView extraText5;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final Group group10;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the given views as they are. Code that calls it directly instead of through bind must
   * supply the views itself, in this parameter order.
   */
  public LayoutPaymentDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Group detailGroup,
      @NonNull LayoutDigitalReceiptBinding layoutDigitalReceipt, @NonNull TextView accountText,
      @NonNull TextView amountText, @NonNull TextView balanceText, @NonNull TextView bankText,
      @NonNull TextView dateText, @NonNull TextView extraText1, @NonNull TextView extraText2,
      @NonNull TextView extraText3, @NonNull TextView extraText4, @NonNull TextView extraText5,
      @NonNull TextView feeText, @NonNull TextView nameText, @NonNull TextView noteText,
      @NonNull TextView phoneText, @NonNull TextView referenceText, @NonNull TextView remarkText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView totalText,
      @NonNull Group group10, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.detailGroup = detailGroup;
    this.layoutDigitalReceipt = layoutDigitalReceipt;
    this.accountText = accountText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.bankText = bankText;
    this.dateText = dateText;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.extraText4 = extraText4;
    this.extraText5 = extraText5;
    this.feeText = feeText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.phoneText = phoneText;
    this.referenceText = referenceText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.group10 = group10;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. parent only supplies layout
    // params, and addView below attaches the view when asked, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.layout_payment_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and a miss breaks out of this block, so the throw
    // below reports the first missing ID. For example, if account_text is missing, divider,
    // detail_group_2, guideline2 and the receipt include are found first, and the message names
    // account_text.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.detail_group_2;
      Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      // Only presence is checked. The found guideline is compared with null and then dropped.
      id = R.id.guideline2;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.binding_layout_digital_receipt;
      View layoutDigitalReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitalReceipt == null) {
        break missingId;
      }
      // The nested binding is built before the next ID is searched.
      LayoutDigitalReceiptBinding binding_layoutDigitalReceipt = LayoutDigitalReceiptBinding.bind(layoutDigitalReceipt);

      id = R.id.account_text;
      TextView accountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.amount_text_2;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.balance_text_4;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bank_text;
      TextView bankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.date_text_5;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.extra_text1;
      TextView extraText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }

      // Required but not kept, like text_view_160 further down.
      id = R.id.text_view_111;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.extra_text2;
      TextView extraText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }

      id = R.id.payment_caption;
      TextView extraText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText3 == null) {
        break missingId;
      }

      id = R.id.payment_period_label;
      TextView extraText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText4 == null) {
        break missingId;
      }

      id = R.id.extra_text5;
      TextView extraText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText5 == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.name_text_3;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.note_text_4;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.text_view_160;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.group10;
      Group group10 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group10 == null) {
        break missingId;
      }

      // There is no explicit cast, because findChildViewById returns a generic type inferred from
      // the assignment. A view of another class here still fails with ClassCastException.
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many adjacent parameters
      // share the TextView type, so a swap would compile and put the wrong view in a field.
      return new LayoutPaymentDetailTopBinding((ConstraintLayout) rootView, divider, detailGroup,
          binding_layoutDigitalReceipt, accountText, amountText, balanceText, bankText, dateText,
          extraText1, extraText2, extraText3, extraText4, extraText5, feeText, nameText, noteText,
          phoneText, referenceText, remarkText, statusText, timeText, totalText, group10,
          actionText);
    }
    // Reached only by a break. The failed ID's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
