/*
 * Runs one action of PaymentStatusActivity per mode, returning Unit for side-effect actions and a
 * value for lookups. Mode 0 logs the invoice print click and triggers a survey. It then prints
 * over Bluetooth when saved printers exist; otherwise it opens a printer setup dialog whose
 * confirm runs mode 2 or 3 to launch SetupPrinterActivity. Mode 1 shares the receipt, and modes 4
 * and 5 leave for the payment tab or the history. Mode 6, mode 7 and every mode above 7 return, in
 * turn, the disbursement id, the bank account extra and the current business record.
 */
package com.garlazo.payments.core.view

import android.content.Intent
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.dialogs.printer.OpenSetupPrinterDialog
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils

class PaymentStatusAction(
    val activity: PaymentStatusActivity,
    val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The same id is logged under both payment_disbursable_id and order_id.
                val currentOrderId = activity.disbursementId
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("product_type", "out")
                builder.putValue("payment_disbursable_id", currentOrderId)
                builder.putValue("amount", activity.viewModel.getPaymentAmount())
                builder.putValue("business_name", activity.bookEntity.businessName)
                builder.putValue("order_id", currentOrderId)
                AppAnalytics.logEventWithProps("invoice_print_clicked", builder, false, false)
                TalsanoAnalytics.triggerSurvey(
                    activity,
                    "invoice_print_clicked"
                )
                // A null printer list and an empty one both lead to the setup dialog; the null
                // case confirms into mode 2 and the empty case into mode 3, and both modes perform
                // the same launch.
                val printerAddressList = PrinterPrefManager(activity).getInstalledPrinters()
                if (printerAddressList == null) {
                    OpenSetupPrinterDialog(activity) { PaymentStatusAction(activity, 2).invoke() }
                        .show()
                } else if (printerAddressList.isEmpty()) {
                    OpenSetupPrinterDialog(activity) { PaymentStatusAction(activity, 3).invoke() }
                        .show()
                } else if (printerAddressList.isNotEmpty()) {
                    // The same remote config flag decides which receipt view shareInvoice uses in
                    // mode 1, so printed and shared receipts come from the same view.
                    val texts: ArrayList<BasePrintType> = if (RemoteConfigUtils.shouldShowNewInvoice()) {
                        activity.binding.paymentStatusReceiptView.rootLayout.getTextsForPrint()
                    } else {
                        activity.binding.paymentStatusReceiptView.paymentReceipt.formattedText
                    }
                    val printer = BluetoothPrinter(activity, "payment")
                    // The printing dialog is stored on the activity before printing starts, so the
                    // permission callback below can dismiss it.
                    activity.printingDialog = printer.printingDialog
                    printer.printPrintables(texts, startPrintingCallback(activity))
                }
                return kotlin.Unit
            }

            1 -> {
                val currentOrderId = activity.disbursementId
                if (RemoteConfigUtils.shouldShowNewInvoice()) {
                    activity.shareInvoice(activity, activity.binding.paymentStatusReceiptView.rootLayout, currentOrderId)
                } else {
                    activity.shareInvoice(activity, activity.binding.paymentStatusReceiptView.paymentReceipt, currentOrderId)
                }
                return kotlin.Unit
            }

            2 -> {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("entry_point", "payment_status_page")
                AppAnalytics.logEventWithProps("open_printer_setup_activity", builder, true, true)
                // The setup screen's result comes back to the activity's onActivityResult with
                // request code 2311.
                activity.startActivityForResult(
                    Intent(activity, SetupPrinterActivity::class.java)
                        .putExtra(
                            "entry_point",
                            "payment_status_page"
                        ),
                    2311
                )
                return kotlin.Unit
            }

            3 -> {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("entry_point", "payment_status_page")
                AppAnalytics.logEventWithProps("open_printer_setup_activity", builder, true, true)
                activity.startActivityForResult(
                    Intent(activity, SetupPrinterActivity::class.java)
                        .putExtra(
                            "entry_point",
                            "payment_status_page"
                        ),
                    2311
                )
                return kotlin.Unit
            }

            4 -> {
                // The status page finishes before MainActivity is opened on the payment tab, so
                // back navigation does not return to it.
                activity.finish()
                MainActivity.startActivitySingleTopToTab(activity, TabName.PAYMENT, null)
                return kotlin.Unit
            }

            5 -> {
                activity.navigateToHistory()
                return kotlin.Unit
            }

            6 -> {
                // A missing disbursement_id extra gives an empty string rather than null.
                return activity.intent.getStringExtra("disbursement_id") ?: ""
            }

            7 -> {
                // Unlike mode 6, this returns null when the intent or the bank_account_detail
                // extra is absent.
                return activity.intent?.getParcelableExtra<BankAccountDetail>("bank_account_detail")
            }

            else -> {
                // Any mode above 7 looks up the business for the session's current business id
                // through a synchronous repository call on the calling thread.
                return BusinessRepository.getInstance(activity)
                    .getBusinessByIdSync(User.getBusinessId())
            }
        }
    }
}

/** Printing asks for Bluetooth permissions through the status page; the printing dialog closes first. */
private fun startPrintingCallback(activity: PaymentStatusActivity) = object : PermissionCallback {
    // printingDialog may be null, in which case only the permission request is launched.
    override fun onPermissionRequired(permissions: Array<String>) {
        activity.printingDialog?.dismiss()
        activity.permissionLauncher.launch(permissions)
    }
}
