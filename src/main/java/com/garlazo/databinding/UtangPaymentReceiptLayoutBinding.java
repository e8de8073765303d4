/*
 * Declares the typed fields for the utang_payment_receipt_layout binding and routes each way of
 * creating one through the data binding library. The inflate overloads without a component
 * argument forward null to those that take one. Those call ViewDataBinding.inflateInternal with
 * this layout id, while bind hands an existing view to ViewDataBinding.bind with the same id. The
 * instance the library returns fills the fields through the constructor, which also passes the
 * component and root view up to ViewDataBinding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Abstract data binding for layout R.layout.utang_payment_receipt_layout, so it cannot be instantiated with new. The static
 * methods return instances typed as this class.
 */
public abstract class UtangPaymentReceiptLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * A ConstraintLayout Group holds no views itself. Visibility set on it applies to every view it
   * references, as with statusRow, gpCustomerDetails and optionalGroup below.
   */
  @NonNull
  public final Group amountRow;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout paymentMethod;

  @NonNull
  public final Group statusRow;

  @NonNull
  public final ConstraintLayout receipt;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView accountHolderNameLabel;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final View detailDivider;

  @NonNull
  public final TextView accountHolderNameValue;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView accountNumberValue;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView bankCustomerNameLabel;

  @NonNull
  public final TextView bankCustomerNameValue;

  @NonNull
  public final TextView bankNameLabel;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView integrationStatusLabel;

  @NonNull
  public final TextView integrationStatusValue;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final TextView receiverValue;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView referenceValue;

  @NonNull
  public final TextView senderLabel;

  @NonNull
  public final TextView senderValue;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNo;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView dueDateText;

  /**
   * Typed only as View, like layoutPaymentKode and the spacers, so callers get only View methods
   * on it without a cast.
   */
  @NonNull
  public final View extraInfoView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final Group gpCustomerDetails;

  @NonNull
  public final TextView grandTotalText;

  @NonNull
  public final TextView installmentText;

  /**
   * itemsLayout is the one LinearLayout here, so rows can be added to it at run time with addView.
   */
  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView lateFeeText;

  @NonNull
  public final View layoutPaymentKode;

  @NonNull
  public final TextView noteHint;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Group optionalGroup;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final View spacerThree;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView transactionDateText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView tvCstName;

  @NonNull
  public final TextView tvCstNameLabel;

  @NonNull
  public final TextView tvCstPhone;

  @NonNull
  public final TextView tvCstPhoneLabel;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTransactionNote;

  /**
   * After component and view, each parameter is assigned to the field of the same name in
   * declaration order. Adding a view means a new parameter, field and assignment in matching
   * positions.
   */
  public UtangPaymentReceiptLayoutBinding(DataBindingComponent component, View view,
      View dividerTop, View dividerMiddle, View dividerBottom, Group amountRow, View lineView,
      ConstraintLayout header, ConstraintLayout paymentMethod, Group statusRow,
      ConstraintLayout receipt, View headerDivider, TextView accountHolderNameLabel,
      View amountDivider, View detailDivider, TextView accountHolderNameValue,
      TextView accountNumberLabel, View footerDivider, TextView accountNumberValue,
      TextView amountLabel, TextView amountValue, TextView bankCustomerNameLabel,
      TextView bankCustomerNameValue, TextView bankNameLabel, TextView bankNameValue,
      TextView dateLabel, TextView dateValue, TextView integrationStatusLabel,
      TextView integrationStatusValue, TextView receiverLabel, TextView receiverValue,
      TextView referenceLabel, TextView referenceValue, TextView senderLabel,
      TextView senderValue, TextView timeLabel, TextView timeValue, TextView title,
      TextView userName, TextView userPhoneNo, TextView accountNumberText, TextView amountText, TextView balanceText, TextView bankNameText, TextView dueDateText, View extraInfoView, TextView feeText, Group gpCustomerDetails, TextView grandTotalText, TextView installmentText, LinearLayout itemsLayout, TextView lateFeeText, View layoutPaymentKode, TextView noteHint, TextView noteText, Group optionalGroup, TextView paidText, TextView receiverNameText, TextView referenceText, TextView remainingText, TextView senderNameText, View spacerThree, View spacerTwo, TextView statusText, TextView transactionDateText, TextView transactionIdText, TextView tvCstName, TextView tvCstNameLabel, TextView tvCstPhone, TextView tvCstPhoneLabel, TextView tvFooter, TextView tvTransactionNote) {
    // The third argument is the count of observable local fields. Zero means this binding watches
    // no observable variables for changes.
    super(component, view, 0);
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.amountRow = amountRow;
    this.lineView = lineView;
    this.header = header;
    this.paymentMethod = paymentMethod;
    this.statusRow = statusRow;
    this.receipt = receipt;
    this.headerDivider = headerDivider;
    this.accountHolderNameLabel = accountHolderNameLabel;
    this.amountDivider = amountDivider;
    this.detailDivider = detailDivider;
    this.accountHolderNameValue = accountHolderNameValue;
    this.accountNumberLabel = accountNumberLabel;
    this.footerDivider = footerDivider;
    this.accountNumberValue = accountNumberValue;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.bankCustomerNameLabel = bankCustomerNameLabel;
    this.bankCustomerNameValue = bankCustomerNameValue;
    this.bankNameLabel = bankNameLabel;
    this.bankNameValue = bankNameValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.integrationStatusLabel = integrationStatusLabel;
    this.integrationStatusValue = integrationStatusValue;
    this.receiverLabel = receiverLabel;
    this.receiverValue = receiverValue;
    this.referenceLabel = referenceLabel;
    this.referenceValue = referenceValue;
    this.senderLabel = senderLabel;
    this.senderValue = senderValue;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.title = title;
    this.userName = userName;
    this.userPhoneNo = userPhoneNo;
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.bankNameText = bankNameText;
    this.dueDateText = dueDateText;
    this.extraInfoView = extraInfoView;
    this.feeText = feeText;
    this.gpCustomerDetails = gpCustomerDetails;
    this.grandTotalText = grandTotalText;
    this.installmentText = installmentText;
    this.itemsLayout = itemsLayout;
    this.lateFeeText = lateFeeText;
    this.layoutPaymentKode = layoutPaymentKode;
    this.noteHint = noteHint;
    this.noteText = noteText;
    this.optionalGroup = optionalGroup;
    this.paidText = paidText;
    this.receiverNameText = receiverNameText;
    this.referenceText = referenceText;
    this.remainingText = remainingText;
    this.senderNameText = senderNameText;
    this.spacerThree = spacerThree;
    this.spacerTwo = spacerTwo;
    this.statusText = statusText;
    this.transactionDateText = transactionDateText;
    this.transactionIdText = transactionIdText;
    this.tvCstName = tvCstName;
    this.tvCstNameLabel = tvCstNameLabel;
    this.tvCstPhone = tvCstPhone;
    this.tvCstPhoneLabel = tvCstPhoneLabel;
    this.tvFooter = tvFooter;
    this.tvTransactionNote = tvTransactionNote;
  }

  @NonNull
  public static UtangPaymentReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null binding component with no parent and no attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UtangPaymentReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The type parameter lets inflateInternal return this binding type without a cast. The null
    // parent and false attach leave the root detached.
    return ViewDataBinding.<UtangPaymentReceiptLayoutBinding>inflateInternal(inflater, R.layout.utang_payment_receipt_layout, null, false, bindingComponent);
  }

  @NonNull
  public static UtangPaymentReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UtangPaymentReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When given, root supplies layout params, and with attachToRoot true the inflated views also
    // become its children.
    return ViewDataBinding.<UtangPaymentReceiptLayoutBinding>inflateInternal(inflater, R.layout.utang_payment_receipt_layout, root, attachToRoot, bindingComponent);
  }

  public static UtangPaymentReceiptLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null first argument is the binding component. The layout id tells the library which
    // binding to build for view, and the cast narrows the base ViewDataBinding result to this
    // type.
    return (UtangPaymentReceiptLayoutBinding) ViewDataBinding.bind(null, view, R.layout.utang_payment_receipt_layout);
  }
}
