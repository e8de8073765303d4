/*
 * Handles results for the payment details screen, with the branch picked by the index given at
 * construction, so one class serves many launchers. Every branch but index 6 casts the result to
 * `ActivityResult`, and all of those except index 0 act only on `RESULT_OK`. Index 6 expects a map
 * of permission names to grant flags. The branches feed results back into
 * `PaymentHistoryDetailsActivity` and its `detailViewModel`: they reload details, open bank
 * account screens, change the refund bank or payment category, and log analytics.
 */
package com.garlazo.payments

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.session.SessionManager
import com.garlazo.utils.setGone

class PaymentHistoryResultHandler(
    private val activity: PaymentHistoryDetailsActivity,
    private val caseIndex: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(activityResultObj: Any) {
        // The index must match the contract of the launcher this handler is registered with, or
        // the cast in the branch throws `ClassCastException`.
        when (caseIndex) {
             0 -> {
                // Details reload whatever the result code; this cast only checks the type.
                activityResultObj as ActivityResult
                activity.reloadDetails()
            }
            1 -> {
                val activityResult = activityResultObj as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The toast shows the "message" extra returned by the finished screen, and
                    // details reload after it.
                    val message = activityResult.data?.getStringExtra("message")
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    activity.reloadDetails()
                }
            }
            2 -> {
                val activityResult = activityResultObj as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Cases 2 and 3 differ only in the `isRefund` flag passed on.
                    activity.openAddBankAccount(isRefund = false)
                }
            }
            3 -> {
                val activityResult = activityResultObj as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.openAddBankAccount(isRefund = true)
                }
            }
            4 -> {
                val activityResult = activityResultObj as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The QRIS check runs first, so a payment that passes both checks takes the
                    // QRIS path; in the first two paths a missing "bankAccount" extra means
                    // nothing happens.
                    if (activity.detailViewModel.isQrisPaymentIn()) {
                        activityResult.data?.getParcelableExtra<BankAccount>("bankAccount")?.let {
                            activity.detailViewModel.setQrisBankAccount(it)
                        }
                    } else if (activity.detailViewModel.isPaymentIn()) {
                        activityResult.data?.getParcelableExtra<BankAccount>("bankAccount")?.let {
                            activity.showRetryDisbursal(it)
                        }
                    } else {
                        activity.binding.ppobPaymentLink.root.setGone()
                        // Unlike the branches above, this path still calls the view model when the
                        // extra is missing, passing null.
                        val selectedBank = activityResult.data?.getParcelableExtra<BankAccount?>("bankAccount")
                        activity.detailViewModel.createInDisbursementAndShareTemplate(selectedBank, activity)
                    }
                }
            }
            5 -> {
                val activityResult = activityResultObj as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.startAddBankAccount(SessionManager.getInstance().businessId)
                }
            }
            6 -> {
                // Unchecked cast: the permission contract's result map is read as is, and a map
                // with any `false` entry means at least one permission was denied.
                val resultPermissions =
                    activityResultObj as MutableMap<String?, Boolean>
                // An empty map has no `false` value, so no toast is shown.
                if (resultPermissions.containsValue(false)) {
                    Toast.makeText(
                        activity,
                        R.string.need_permission_notification,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            7 -> {
                val result = activityResultObj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val propBuilder = AppAnalytics.PropBuilder()
                    propBuilder.putValue(
                        "entry_point",
                        if (activity.isLoading) "push_notif" else activity.entryPoint
                    )
                    propBuilder.putValue(
                        "entry_point_product_name",
                        activity.orderResponse?.items?.firstOrNull()?.name
                    )
                    propBuilder.putValue(
                        "transaction_id",
                        activity.orderResponse?.transactionId
                    )
                    AppAnalytics.logEventWithProps(
                        "payment_refund_bank_added",
                        propBuilder,
                        true,
                        true
                    )

                    // Fills the add-bank screen with the order's amount, first item name and
                    // transaction id; any of these is null if `orderResponse` is null.
                    val intent = AddBankAccountActivity.createIntent(
                        activity,
                        "4",
                        SessionManager.getInstance().businessId,
                        activity.entryPoint,
                        hasBankAccount = "true",
                        showTutorial = "false",
                        amount = activity.orderResponse?.amount,
                        product = activity.orderResponse?.items?.firstOrNull()?.name,
                        transactionId = activity.orderResponse?.transactionId
                    )
                    activity.paymentPinLauncher.launch(intent)
                }
            }
            8 -> {
                val result = activityResultObj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val propBuilder = AppAnalytics.PropBuilder()
                    propBuilder.putValue(
                        "entry_point",
                        if (activity.isLoading) "push_notif" else activity.entryPoint
                    )
                    propBuilder.putValue(
                        "product",
                        activity.orderResponse?.items?.firstOrNull()?.name
                    )
                    propBuilder.putValue(
                        "transaction_id",
                        activity.orderResponse?.transactionId
                    )
                    // The bank comes from `activity.refundBankAccount`, not from the result
                    // intent, so the event is logged even when it is null.
                    propBuilder.putValue(
                        "refund_bank_selected",
                        activity.refundBankAccount?.bankCode
                    )
                    AppAnalytics.logEventWithProps(
                        "payment_refund_bank_selected",
                        propBuilder,
                        true,
                        true
                    )
                    // With no refund bank set, only the analytics event happens and the view model
                    // is not changed.
                    activity.refundBankAccount?.let {
                        activity.detailViewModel.changeRefundBank(it)
                    }
                }
            }
            9 -> {
                val result = activityResultObj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Unlike case 0, this reload happens only on `RESULT_OK`.
                    activity.reloadDetails()
                }
            }
            else -> {
                val result = activityResultObj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // With no data or no "payment_category" extra, nothing changes.
                    result.data?.let { data ->
                        val updatedCategory = data.getParcelableExtra<PaymentCategoryItem?>("payment_category")
                        updatedCategory?.let { category ->
                            activity.binding.detailTransaction.tvPaymentCategory.text = category.name
                            // A category chosen here clears the error shown for a missing
                            // category.
                            activity.binding.detailTransaction.paymentCategoryError.setGone()
                            // If `orderResponse` is null, only the UI and the view model get the
                            // new category.
                            activity.orderResponse?.paymentCategory = category
                            activity.detailViewModel.updatePaymentCategory(category)
                        }
                    }
                }
            }
        }
    }
}
