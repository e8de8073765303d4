/*
 * Runs one zero-argument action of the payment history detail screen, chosen by the caseType fixed
 * at construction, so a single class can serve many click listeners. Most cases read state held on
 * the activity, such as binding, paymentMethods, orderResponse, detailViewModel, agentFeeAmount
 * and invoiceNumber. They then open a fragment, bottom sheet, dialog or activity, log an analytics
 * event, or hand off to the view model. Cases 6 to 11 return a String extra from the activity's
 * launching intent, and every other case returns Unit. A caseType with no branch of its own, such
 * as 25, takes the same onDetailsActionClicked path as 23 and 24.
 */
package com.garlazo.payments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.garlazo.R
import com.garlazo.activities.HelpCenterActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.bottomsheet.LoyaltyTierDiscountsBottomSheet
import com.garlazo.payments.bottomsheet.PlatformFeeBottomSheet
import com.garlazo.payments.bottomsheet.PpobSendMessageBottomSheet
import com.garlazo.payments.ppob.confirmation.view.AdminFeeBottomSheet
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero
import com.garlazo.activities.selfreminder.PermissionHelper

/**
 * Click actions and intent extra lookups of PaymentHistoryDetailsActivity, selected by [caseType].
 * Lookup cases return the extra's value, all others return Unit.
 */
class PaymentDetailsClickHandler(
    private val activity: PaymentHistoryDetailsActivity,
    private val caseType: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseType) {
            0 -> {
                // The fragment is stored on the activity before the transaction, and the non-null
                // assertion in the add call depends on this assignment having just run; the
                // activity can reach the picker later through the same field.
                activity.contactFragment = UserContactFragment.getInstance(
                    activity.getString(R.string.select_contact),
                    1
                )
                // add (not replace) puts the contact picker on top of the content frame, so the
                // detail views already there are kept underneath it.
                activity.supportFragmentManager.beginTransaction()
                    .add(
                        activity.binding.contentFrame.id,
                        activity.contactFragment!!
                    )
                    .commit()
            }
            1 -> {
                // When the PAYMENT_IN check returns true, only the KYC/KYB bottom sheet is shown.
                // The tagih click event and the bank account steps below run only in the else
                // branch.
                if (PaymentUtils.isFeatureAllowed("PAYMENT_IN")) {
                    PaymentUtils.showKycKybBottomSheet(
                        activity.supportFragmentManager, "payment_details"
                    )
                } else {
                    val entryPointProperties = AppAnalytics.PropBuilder()
                    entryPointProperties.putValue("entry_point", "payment_details")
                    AppAnalytics.logEventWithProps(
                        "payment_transaction_tagih_clicked", entryPointProperties, true, true
                    )
                    // paymentMethods is the list stored by PaymentDetailsStateHandler case 2. When
                    // it is empty, payment_user_bank_added is logged and the add-bank-account flow
                    // starts for the session's business id; otherwise the existing accounts are
                    // offered in a bottom sheet.
                    if (activity.paymentMethods.isEmpty()) {
                        val properties = AppAnalytics.PropBuilder()
                        properties.putValue("entry_point", "payment_details")
                        AppAnalytics.logEventWithProps(
                            "payment_user_bank_added", properties, true, true
                        )
                        activity.startAddBankAccount(
                            SessionManager.getInstance().businessId
                        )
                    } else {
                        val bottomSheet = BankAccountListBottomSheetFragment
                            .newRefundInstance("payment_details", false, null)
                        bottomSheet.show(activity.supportFragmentManager, "bankListBtSheet")
                    }
                }
            }
            2 -> {
                // Passes the first account whose isSelected equals 1, or null when none is
                // selected or the list is empty; getOrNull(0) avoids an exception on an empty
                // filter result. For accounts flagged 0, 1, 1, the second account is passed.
                activity.detailViewModel.createInDisbursementAndShareTemplate(
                    activity.paymentMethods
                        .filter { it.isSelected == 1 }
                        .getOrNull(0),
                    activity
                )
            }
            // Cases 3 and 5 run the same help action on the view model.
            3 -> {
                activity.detailViewModel.onHelpClicked()
            }
            4 -> {
                activity.detailViewModel.shareRequestPaymentTemplate()
            }
            5 -> {
                activity.detailViewModel.onHelpClicked()
            }
            6 -> {
                // Each lookup returns null both when the activity has no intent and when the key
                // is absent.
                return activity.intent?.getStringExtra("customerId")
            }
            7 -> {
                // orderId wins when present. paymentRequestId is read only if orderId is null, so
                // an intent that carries just paymentRequestId yields that value.
                return activity.intent?.getStringExtra("orderId")
                    ?: activity.intent?.getStringExtra("paymentRequestId")
            }
            8 -> {
                return activity.intent?.getStringExtra("paymentType")
            }
            9 -> {
                // The amount is read as text, so callers get a String rather than a number.
                return activity.intent?.getStringExtra("amount")
            }
            10 -> {
                return activity.intent?.getStringExtra("name")
            }
            11 -> {
                return activity.intent?.getStringExtra("ledger_account_id")
            }
            12 -> {
                // The in-app help screen gets the payments support URL from remote config plus a
                // title. Otherwise an ACTION_VIEW intent opens a fixed help page outside the app.
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    val intent = Intent(
                        activity,
                        HelpCenterActivity::class.java
                    )
                    intent.putExtra("url", RemoteConfigUtils.appConfig().supportUrls.payments)
                    intent.putExtra("title", activity.getString(R.string.cs_support_label))
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.example/bantuan/")
                        )
                    )
                }
            }
            13 -> {
                val bottomSheetDialog = PpobSendMessageBottomSheet()
                val bundle = Bundle()
                // singleOrNull gives null when the order has zero items or more than one. The
                // phone number is therefore prefilled only for single-item orders, and an empty
                // string is passed in every other case.
                val orderDetailItem = activity.orderResponse?.items?.singleOrNull()
                bundle.putString(
                    "PHONE_NUMBER",
                    orderDetailItem?.beneficiary?.phoneNumber ?: ""
                )
                bottomSheetDialog.arguments = bundle
                bottomSheetDialog.show(
                    activity.supportFragmentManager,
                    "PpobSendMessageBottomSheet"
                )
            }
            14 -> {
                // Cases 14 and 21 log the same event name and differ only in the second argument,
                // red here and yellow in case 21.
                activity.updateStatus("click_payment_details_page_info", "red")
            }
            15 -> {
                // Dismissing the favourites popup turns the flag off for this transaction only.
                // The "never show again" choice in PaymentDetailsStateHandler case 3 turns it off
                // at merchant level instead.
                activity.detailViewModel.disableFavFlagOnTransactionLevel()
                PaymentHistoryDetailsActivity.trackFavouritesPopupAction("dismiss")
            }
            16 -> {
                val properties = AppAnalytics.PropBuilder()
                // The type property is payment_in or payment_out, depending on the view model's
                // isPaymentIn.
                properties.putValue("type",
                    if (activity.detailViewModel.isPaymentIn())
                        "payment_in"
                    else
                        "payment_out"
                )
                properties.putValue("current_status", activity.detailViewModel.getStatus())
                // The amount is null until orderResponse has loaded.
                properties.putValue("amount", activity.orderResponse?.amount)
                AppAnalytics.logEventWithProps(
                    "share_payment_status_tracking_link", properties, false, false
                )
                // This call passes true, whereas cases 4 and 27 call shareRequestPaymentTemplate
                // with no argument.
                activity.detailViewModel.shareRequestPaymentTemplate(true)
            }
            17 -> {
                val paymentIn = activity.detailViewModel.isPaymentIn()
                // The loyalty discount sheet is told the direction as the string PAYMENT_IN or
                // PAYMENT_OUT.
                val bottomSheet = LoyaltyTierDiscountsBottomSheet.newInstance(
                    if (paymentIn)
                        "PAYMENT_IN"
                    else
                        "PAYMENT_OUT"
                )
                bottomSheet.show(
                    activity.supportFragmentManager,
                    "LoyaltyDiscountBottomsheet"
                )
            }
            18 -> {
                val isTrainTicket = activity.detailViewModel.isTrainTicket()
                val bundle = Bundle()
                // AdminFeeBottomSheet reads the train-ticket flag from its arguments Bundle, so
                // the flag has to be set before show is called.
                bundle.putBoolean("is_train_ticket", isTrainTicket)
                val adminFeeBottomSheet = AdminFeeBottomSheet()
                adminFeeBottomSheet.arguments = bundle
                adminFeeBottomSheet.show(
                    activity.supportFragmentManager,
                    "AdminFeeBottomSheet"
                )
            }
            19 -> {
                // Cases 19 and 20 behave the same, and each click creates and shows a new sheet
                // instance under the same tag.
                val fragment = PlatformFeeBottomSheet()
                fragment.show(
                    activity.supportFragmentManager,
                    "PlatformFeeBottomSheet"
                )
            }
            20 -> {
                val fragment = PlatformFeeBottomSheet()
                fragment.show(
                    activity.supportFragmentManager,
                    "PlatformFeeBottomSheet"
                )
            }
            21 -> {
                activity.updateStatus("click_payment_details_page_info", "yellow")
            }
            22 -> {
                // For payment out the shown total excludes the fee
                val nominal = if (activity.detailViewModel.isPaymentOut()) {
                    // With an amount of 50000 and a fee of 2500, the dialog receives 47500. A null
                    // orderResponse or amount skips the subtraction and leaves nominal null.
                    activity.orderResponse?.amount?.let { amount ->
                        amount - activity.orderResponse?.fee.orZero()
                    }
                } else {
                    activity.orderResponse?.amount
                }
                val serviceFee = activity.agentFeeAmount
                val note = activity.orderResponse?.description

                val dialog = EditPaymentReceiptDialog()
                val bundle = Bundle()
                bundle.putDouble("service_fee", serviceFee.orZero())
                bundle.putDouble("total_transaction", nominal.orZero())
                // The note can be null when orderResponse or its description is missing, and it is
                // stored as-is.
                bundle.putString("transaction_note", note)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "EditPaymentReceipt")
            }
            23 -> {
                activity.onDetailsActionClicked()
            }
            24 -> {
                activity.onDetailsActionClicked()
            }
            26 -> {
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("type", "train_ticket")
                // A null invoice number is logged as an empty order_id.
                properties.putValue("order_id", activity.invoiceNumber ?: "")
                AppAnalytics.logEventWithProps("download_ppob_receipt", properties, true, true)
                // Permission is requested only when storage access is missing and the device runs
                // API 23 or newer, where runtime permissions apply. On older devices, or once
                // permission is held, the e-ticket download starts directly.
                if (!PermissonUtil.hasStoragePermission()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ) {
                    PermissionHelper.requestPaymentHistoryPermissions(
                        activity,
                        PermissionConst.storagePermissions
                    )
                } else {
                    activity.downloadETicket()
                }
            }
            27 -> {
                // Payment-in shares the request template; every other direction opens the view
                // model's instructions.
                if (activity.detailViewModel.isPaymentIn()) {
                    activity.detailViewModel.shareRequestPaymentTemplate()
                } else {
                    activity.detailViewModel.onInstructionClicked()
                }
            }
            28 -> {
                activity.topUpSaldo()
            }
            else -> {
                // Any caseType without a branch of its own, for example 25, ends up here.
                activity.onDetailsActionClicked()
            }
        }
        // Every case except 6 to 11 reaches this line; those six return early.
        return Unit
    }
}
