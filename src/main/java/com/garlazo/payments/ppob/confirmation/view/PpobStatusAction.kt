package com.garlazo.payments.ppob.confirmation.view

import android.content.Intent
import android.os.Bundle
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.payments.bottomsheet.PpobSendMessageBottomSheet
import com.garlazo.session.User

/**
 * Actions and lazy values of [PpobStatusActivity], selected by [kind]:
 * - 0 and 4: share the receipt screenshot of the order
 * - 1 and 3: print the invoice of the order
 * - 2: open the send message bottom sheet for the beneficiary's phone number
 * - 5: order id extra, or ""
 * - 6 and 7: open the printer setup screen
 * - 8 to 11: category, image url, product number and product name extras, or ""
 * - 12: the current business
 * - 13: go back to the payment tab
 * - any other kind: handle an API error
 */
class PpobStatusAction(
    val activity: PpobStatusActivity,
    val kind: Int
) : () -> Any? {

    /**
     * Kinds 5 and 8 to 12 return a value. Every other kind runs an action and returns Unit.
     */
    override fun invoke(): Any? {
        // Missing extras are returned as "" rather than null.
        val empty = ""
        when (kind) {
            0 -> {
                activity.shareScreenshot(activity.orderId)
            }
            1 -> {
                activity.printInvoice(activity.orderId)
            }
            2 -> {
                val phone = activity.orderResponse?.items?.firstOrNull()?.beneficiary?.phoneNumber
                // With no beneficiary phone the sheet receives an empty string.
                val phoneNumber = phone ?: empty
                val bottomSheet = PpobSendMessageBottomSheet()
                val args = Bundle()
                args.putString("PHONE_NUMBER", phoneNumber)
                bottomSheet.arguments = args
                bottomSheet.show(activity.supportFragmentManager, "PpobSendMessageBottomSheet")
            }
            3 -> {
                activity.printInvoice(activity.orderId)
            }
            4 -> {
                activity.shareScreenshot(activity.orderId)
            }
            5 -> {
                return activity.intent.getStringExtra("ORDER_ID") ?: empty
            }
            6 -> {
                val entryPoint = "payment_status_page"
                AppAnalytics.logEventWithProps("open_printer_setup_activity", AppAnalytics.PropBuilder().apply { putValue("entry_point", entryPoint) }, true, true)
                // The printer setup result comes back to the activity with request code 2311.
                activity.startActivityForResult(Intent(activity, SetupPrinterActivity::class.java).putExtra("entry_point", entryPoint), 2311)
            }
            7 -> {
                val entryPoint2 = "payment_status_page"
                AppAnalytics.logEventWithProps("open_printer_setup_activity", AppAnalytics.PropBuilder().apply { putValue("entry_point", entryPoint2) }, true, true)
                activity.startActivityForResult(Intent(activity, SetupPrinterActivity::class.java).putExtra("entry_point", entryPoint2), 2311)
            }
            8 -> { return activity.intent.getStringExtra("CATEGORY") ?: empty }
            9 -> { return activity.intent.getStringExtra("IMAGE_URL") ?: empty }
            10 -> { return activity.intent.getStringExtra("PRODUCT_NUMBER") ?: empty }
            11 -> { return activity.intent.getStringExtra("PRODUCT_NAME") ?: empty }
            12 -> {
                // This lookup is synchronous and runs on the calling thread.
                return BusinessRepository.getInstance(activity).getBusinessByIdSync(User.getBusinessId())
            }
            13 -> {
                activity.goBackToPaymentTab()
            }
            else -> {
                // Any kind not listed, including a negative one, ends here.
                activity.handleApiError()
            }
        }
        return Unit
    }
}
