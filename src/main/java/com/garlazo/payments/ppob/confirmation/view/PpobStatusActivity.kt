/*
 * Shows the live status of an order after checkout. A remote-configured CountDownTimer asks the
 * view model for the status on each tick until a ShowPpobReceipt event arrives or the total time
 * runs out. If time runs out, the screen moves to payment history. Order details come lazily from
 * intent extras, and the receipt saved in orderResponse feeds Bluetooth printing, SMS, WhatsApp
 * and image sharing, and every analytics event. Because binding is lateinit, setViewBinding must
 * run before setupView or any handler that reads binding. Each way out (payment history, payment
 * tab, back) finishes this activity.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityPpobStatusBinding
import com.garlazo.dialogs.printer.OpenSetupPrinterDialog
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.bottomsheet.PpobSendMessageBottomSheet
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.confirmation.viewmodel.PpobStatusViewModel
import com.garlazo.session.User
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.ShareUtilities
import com.garlazo.utils.ShareUtils
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class PpobStatusActivity : Hilt_PpobStatusActivity(), PpobSendMessageBottomSheet.CallBack {

    lateinit var binding: ActivityPpobStatusBinding
    /**
     * Created in setupView. Every exit cancels it, so a late onFinish cannot open payment history
     * a second time.
     */
    var countDownTimer: CountDownTimer? = null
    val viewModel by viewModels<PpobStatusViewModel>()
    /**
     * Taken from the last BluetoothPrinter so it can be dismissed before the permission prompt
     * covers it.
     */
    var printingDialog: PrintingDialog? = null
    /**
     * Set on the first tick only and never reset here.
     */
    var startTimeMillis: Long? = null
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Both handlers post to the main looper, and onDestroy clears all their pending messages.
     */
    val pollHandler = Handler(Looper.getMainLooper())

    /**
     * This method saves target payment view to disk (as image) and shares it with text which,
     * shared to whatsapp.
     */
    fun shareScreenshot(paymentId: String) {
        // The same remote flag picks the print text source in printInvoice, so the image shared
        // and the text printed come from the same receipt layout.
        if (RemoteConfigUtils.useNewPaymentReceipt()) {
            shareLayoutAsImage(this@PpobStatusActivity, binding.layoutPaymentReceipt.invoice, paymentId)
        } else {
            shareLayoutAsImage(this@PpobStatusActivity, binding.layoutPaymentReceipt.receipt, paymentId)
        }
    }
    /**
     * Registered as a field initializer, so registration happens before the activity starts.
     * Printing is retried only if every requested permission is granted, and a single denial ends
     * the attempt.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.all { it }) {
                printInvoice(orderResponse?.payments?.firstOrNull()?.paymentId)
            }
        }

    /**
     * Starts two activities as one stack: MainActivity on the payment tab below, history details
     * on top. Pressing back from the details therefore lands on the payment tab. CLEAR_TOP with
     * SINGLE_TOP reuses a running MainActivity instead of stacking a new one.
     */
    fun openPaymentHistory() {
        finish()
        countDownTimer?.cancel()
        // Opening payment history
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("tab_name", TabName.PAYMENT)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val historyIntent = PaymentHistoryDetailsActivity.createIntentWithDefaults(
            this,
            orderId = orderId,
            paymentType = ppobType
        )
        startActivities(arrayOf(intent, historyIntent))
    }

    /**
     * Logs the click, then picks a path by the saved printers. A null list or an empty list opens
     * the setup dialog, each with its own action code. Any saved printer leads to printing the
     * current receipt text.
     */
    fun printInvoice(paymentId: String?) {
        AppAnalytics.logEventWithProps(
            "invoice_print_clicked",
            buildAnalyticsProps(paymentId = paymentId)
        )
        TalsanoAnalytics.triggerSurvey(this, "invoice_print_clicked")
        val printerList = PrinterPrefManager(this).getInstalledPrinters()
        // A missing or empty printer list opens the setup dialog, whose button opens the printer setup.
        if (printerList == null) {
            // Show Printer Setup Dialog *****
            OpenSetupPrinterDialog(this) { PpobStatusAction(this, 6).invoke() }.show()
        } else if (printerList == printerList) {
            if (printerList.isEmpty()) {
                OpenSetupPrinterDialog(this) { PpobStatusAction(this, 7).invoke() }.show()
            } else if (printerList.isNotEmpty()) {
                val textObject = if (RemoteConfigUtils.useNewPaymentReceipt()) {
                    binding.layoutPaymentReceipt.invoice.getTextsForPrint()
                } else {
                    binding.layoutPaymentReceipt.receipt.formattedText
                }

                // The printer may stop to ask for permissions. It then reports through the
                // callback, the printing dialog is closed, and the launcher's result handler calls
                // printInvoice again.
                BluetoothPrinter(
                    this,
                    "payment"
                ).also {
                    printingDialog = it.printingDialog
                    it.printPrintables(
                        textObject,
                        object : PermissionCallback {
                            override fun onPermissionRequired(permissions: Array<String>) {
                                printingDialog?.dismiss()
                                permissionLauncher.launch(permissions)
                            }
                        }
                    )
                }
            }
        }
    }
    /**
     * Both message callbacks build the text from orderResponse, so its content depends on whether
     * the receipt event has arrived yet.
     */
    override fun onPreviewMessage(phoneNumber: String) {
        AppAnalytics.logEventWithProps(
            "invoice_share_completed",
            buildAnalyticsProps(
                paymentId = orderResponse?.payments?.firstOrNull()?.paymentId,
                drawer = "android",
                shareMedium = "message"
            )
        )
        TalsanoAnalytics.triggerSurvey(this, "invoice_share_completed")
        ShareUtilities.shareViaSms(this, phoneNumber, PpobUtils.getPpobMessage(this, orderResponse))
    }

    override fun onSendMessage(phoneNumber: String) {
        AppAnalytics.logEventWithProps(
            "invoice_share_completed",
            buildAnalyticsProps(
                paymentId = orderResponse?.payments?.firstOrNull()?.paymentId,
                drawer = "android",
                shareMedium = "whatsapp"
            )
        )
        TalsanoAnalytics.triggerSurvey(this, "invoice_share_completed")
        ShareUtilities.shareToWhatsApp(this, PpobUtils.getPpobMessage(this, orderResponse), phoneNumber)
    }

    /**
     * Renders the layout to an image in a Task and hands it to ShareLayoutImage on the main
     * thread, aimed at the "com.whatsapp" package. paymentId is used only for analytics. The catch
     * sees only exceptions thrown while the task is being started.
     */
    fun shareLayoutAsImage(activity: PpobStatusActivity, layout: View, paymentId: String) {
        try {
            AppAnalytics.logEventWithProps(
                "invoice_share_completed",
                buildAnalyticsProps(paymentId = paymentId, drawer = "custom")
            )
            TalsanoAnalytics.triggerSurvey(this, "invoice_share_completed")
            ImageUtils.saveLayoutConvertedImage(layout, false)
                .continueWith(
                    TaskExecutors.MAIN_THREAD,
                    ShareLayoutImage(ShareUtils.getShareTitle(activity, ""), activity, "com.whatsapp", "", false, false)
                )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun setViewBinding() {
        // Turns off decor fitting so content draws under the system bars. The insets listener in
        // setupView adds the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPpobStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        binding.logoStatus.setSingleClickListener(500L) {
            goBackToPaymentTab()
        }

        viewModel.init(orderId)
        // orZero turns missing config into 0. Example: total 60 s and interval 5 s give 60000 and
        // 5000 ms. The timer ticks once at start and then about every 5 s, which makes about 12
        // status calls, and then onFinish opens history. A total of 0 goes straight to onFinish.
        val pollingTotalTime = RemoteConfigUtils.getPpobConfigs().ppobPollingConfig?.ppobStatusPollingTotalTimeSeconds.orZero() * 1000
        val pollingInterval = RemoteConfigUtils.getPpobConfigs().ppobPollingConfig?.ppobStatusPollingIntervalSeconds.orZero() * 1000
        countDownTimer = object : CountDownTimer(pollingTotalTime, pollingInterval) {
            override fun onTick(millisUntilFinished: Long) {
                if (startTimeMillis == null) {
                    startTimeMillis = Calendar.getInstance().timeInMillis
                }
                viewModel.getPpobStatus()
            }

            override fun onFinish() {
                openPaymentHistory()
            }
        }.start()

        // The button shows the total time in seconds, for example "60".
        val openPaymentHistoryText = getString(R.string.ppob_open_payment_history, (pollingTotalTime / 1000).toString())
        binding.btnFinish.text = openPaymentHistoryText
        binding.btnFinish.setSingleClickListener(500L) {
            openPaymentHistory()
        }

        // An unknown ppobType, including the empty one from a missing extra, falls back to the
        // generic detail title.
        val detailText = PpobConst.productCategoryTitles[ppobType] ?: R.string.custom_ppob_detail_title
        binding.firstText.text = getString(detailText)

        binding.layoutBillerInfo.apply {
            // A missing extra shows "-".
            textCode.text = customerName ?: "-"
            textName.text = productName ?: "-"
            // The category icon is the placeholder while loading. An unmapped type uses the
            // default icon.
            Glide.with(this@PpobStatusActivity).load(imageUrl).placeholder(PpobConst.secondaryCategoryIconResIds[ppobType] ?: R.drawable.ppob_default_icon).into(imageBiller)
        }

        // Pads the root by the system-bar insets that edge-to-edge drawing would otherwise leave
        // uncovered.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun subscribeState() {
        // This observer acts only on ShowPpobReceipt. It stops polling and keeps the response that
        // print, share and back navigation read.
        viewModel.eventStatus.observe(this) { event ->
            if (event is PpobStatusViewModel.Event.ShowPpobReceipt) {
                countDownTimer?.cancel()
                orderResponse = event.orderResponse
            }
        }
    }

    /**
     * A missing extra becomes "". The value goes to viewModel.init and the payment history intent.
     */
    val orderId: String by lazy {
        intent.getStringExtra("order_id").orEmpty()
    }

    val ppobType: String by lazy {
        intent.getStringExtra("ppob_type").orEmpty()
    }

    val imageUrl: String? by lazy {
        intent.getStringExtra("image_url")
    }

    val customerName: String? by lazy {
        intent.getStringExtra("customer_name")
    }

    val productName: String? by lazy {
        intent.getStringExtra("product_name")
    }

    /**
     * The first access runs a synchronous lookup on the calling thread. buildAnalyticsProps makes
     * that access from click and callback handlers.
     */
    val book: BookEntity by lazy {
        BusinessRepository.getInstance(this).getBusinessByIdSync(User.getBusinessId())
    }

    /**
     * Stays null until the receipt event arrives. Every reader handles null with safe calls.
     */
    var orderResponse: FinproOrderResponse? = null

    /**
     * Back always goes to the payment tab, never to the previous screen.
     */
    override fun onBackPressed() {
        goBackToPaymentTab()
    }

    /**
     * A failed status or detail request leaves the order's state unknown here: polling stops and
     * the order is shown in payment history, as when polling runs out.
     */
    fun handleApiError() {
        countDownTimer?.cancel()
        openPaymentHistory()
    }

    /**
     * Sends the first item's name to the payment tab only when it is not blank. Before the receipt
     * arrives the name is empty, so no bundle is sent. The timer is cancelled later, in onDestroy.
     */
    fun goBackToPaymentTab() {
        finish()
        val productName = orderResponse?.items?.firstOrNull()?.name.orEmpty()
        MainActivity.startActivitySingleTopToTab(
            this,
            TabName.PAYMENT,
            if (productName.isNotNullOrBlank()) bundleOf("product_name" to productName) else null
        )
    }

    /**
     * type and entry_point are fixed. amount comes from the view model, and business_name forces
     * the lazy book lookup. Arguments left out are put as null values.
     */
    fun buildAnalyticsProps(paymentId: String? = null, drawer: String? = null, shareMedium: String? = null): PropBuilder {
        return PropBuilder().apply {
            putValue("type", "out")
            putValue("entry_point", "payment_status_page")
            putValue("payment_disbursable_id", paymentId)
            putValue("amount", viewModel.getPaymentAmount())
            putValue("business_name", book.businessName)
            putValue("order_id", orderId)
            putValue("drawer", drawer)
            putValue("share_medium", shareMedium)
        }
    }
    /**
     * Stops the timer and drops the handlers' queued messages so nothing runs against the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        uiHandler.removeCallbacksAndMessages(null)
        pollHandler.removeCallbacksAndMessages(null)
    }
}
