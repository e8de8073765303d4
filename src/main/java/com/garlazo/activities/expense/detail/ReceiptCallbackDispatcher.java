/*
 * Single Function1 adapter that routes twenty callbacks to static methods of
 * CashTransactionDetailActivity, each receiving the stored activity and the incoming argument.
 * Most selectors cast the argument to a new or old receipt initializer. Selector 9 takes a
 * PaymentEvent, 10 a TransactionEvent and 18 a Boolean. Each instance is therefore only correct
 * with a caller that matches its selector.
 */
package com.garlazo.activities.expense.detail;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;

import kotlin.jvm.functions.Function1;

public final class ReceiptCallbackDispatcher implements Function1 {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public ReceiptCallbackDispatcher(CashTransactionDetailActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object it) {
    // The old receipt initializer is used at 0, 4, 7, 8, 11, 14, 15 and 17; the new receipt
    // initializer at 1, 2, 3, 5, 6, 12, 13, 16 and the default.
    switch(selector) { case 0:
      return CashTransactionDetailActivity.setupOldReceiptOnResume(activity, (CashTransactionOldReceipt.Initializer) it);

    case 1:
      return CashTransactionDetailActivity.buildReceiptInvoiceData(activity, (CashTransactionReceipt.Initializer) it);

    case 2:
      return CashTransactionDetailActivity.isReceiptDetailTransaction(activity, (CashTransactionReceipt.Initializer) it);

    case 3:
      return CashTransactionDetailActivity.getReceiptTrxStatus(activity, (CashTransactionReceipt.Initializer) it);

    case 4:
      return CashTransactionDetailActivity.isOldReceiptDetailTransaction(activity, (CashTransactionOldReceipt.Initializer) it);

    case 5:
      return CashTransactionDetailActivity.isReceiptSalesType(activity, (CashTransactionReceipt.Initializer) it);

    case 6:
      return CashTransactionDetailActivity.createBookEntity(activity, (CashTransactionReceipt.Initializer) it);

    case 7:
      return CashTransactionDetailActivity.getOldReceiptTrxStatus(activity, (CashTransactionOldReceipt.Initializer) it);

    case 8:
      return CashTransactionDetailActivity.isOldReceiptFlagSet(activity, (CashTransactionOldReceipt.Initializer) it);

    case 9:
      return CashTransactionDetailActivity.handlePaymentEvent(activity, (PaymentEvent) it);

    case 10:
      return CashTransactionDetailActivity.handleTransactionEvent(activity, (TransactionEvent) it);

    case 11:
      return CashTransactionDetailActivity.getOldReceiptBookEntity(activity, (CashTransactionOldReceipt.Initializer) it);

    case 12:
      return CashTransactionDetailActivity.resolveReceiptBook(activity, (CashTransactionReceipt.Initializer) it);

    case 13:
      return CashTransactionDetailActivity.isExpenseForTrxType(activity, (CashTransactionReceipt.Initializer) it);

    case 14:
      return CashTransactionDetailActivity.isOldReceiptTrxTypeMatch(activity, (CashTransactionOldReceipt.Initializer) it);

    case 15:
      return CashTransactionDetailActivity.resolveOldReceiptBook(activity, (CashTransactionOldReceipt.Initializer) it);

    case 16:
      return CashTransactionDetailActivity.setupReceiptFromResult(activity, (CashTransactionReceipt.Initializer) it);

    case 17:
      return CashTransactionDetailActivity.setupOldReceiptFromResult(activity, (CashTransactionOldReceipt.Initializer) it);

    case 18:
      // Unboxes the argument, so a null argument throws NullPointerException here before reaching
      // the handler.
      return CashTransactionDetailActivity.onDeleteDialogResult(activity, ((Boolean) it).booleanValue());

    default:
      // Selector 19 and any unlisted value land here; for example, 25 also sets up the new receipt
      // on resume.
      return CashTransactionDetailActivity.setupReceiptOnResume(activity, (CashTransactionReceipt.Initializer) it);
     }
  }
}
