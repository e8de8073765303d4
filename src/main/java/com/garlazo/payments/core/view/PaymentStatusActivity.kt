/*
 * Shows the progress of a payment out for one order by polling a view model until the payout
 * resolves or a remotely configured time budget runs out. setupView starts a CountDownTimer whose
 * ticks call getPaymentStatus, and results come back through eventStatus. A success opens a native
 * success screen with the payout details. An error or a timeout sends the user to the payment tab,
 * with the order's history details on top. The timer is the shared state here: every exit path
 * cancels it so polling stops once the activity leaves. A printing path can also send a receipt
 * canvas of the payout to a printer.
 */
package com.garlazo.payments.core.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.database.entity.BookEntity
import com.garlazo.databinding.ActivityPaymentStatusBinding
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.PaymentStatusViewModel
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.widget.PaymentBankAccountView
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.ShareUtils
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Drives the status screen: binds views, polls the payout status, reacts to status events and
 * routes to success, history or home.
 */
@AndroidEntryPoint
class PaymentStatusActivity : Hilt_PaymentStatusActivity() {

    lateinit var binding: ActivityPaymentStatusBinding
    val viewModel by viewModels<PaymentStatusViewModel>()
    /**
     * Read once on first access, from the value returned by PaymentStatusAction with code 6. The
     * cast fails if that value is not a String.
     */
    private val orderId by lazy {
        PaymentStatusAction(this, 6).invoke() as String
    }

    /**
     * Nullable; when it is null, setupView skips the bank account card and the prefill is saved
     * with no account.
     */
    private val bankAccount: BankAccountDetail? by lazy {
        PaymentStatusAction(this, 7).invoke() as BankAccountDetail?
    }

    val disbursementId by lazy { PaymentStatusAction(this, 6).invoke() as String }

    val bookEntity by lazy { PaymentStatusAction(this, 8).invoke() as BookEntity }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Only denied entries are checked, so when everything is granted nothing happens.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val deniedPermission = results.filter { it.value != true }.keys
            // A denied permission for which no rationale can be shown can no longer be requested
            // from the app, so only the system settings page can grant it.
            val showSettings = deniedPermission.any { permission -> !shouldShowRequestPermissionRationale(permission) }
            if (showSettings) {
                // this handles case where user selected "don't ask"
                // on permissions rationale
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                )
            }
        }

    var countDownTimer: CountDownTimer? = null
    /**
     * Set once, on the first timer tick, and kept for the rest of the polling.
     */
    var startTimeMillis: Long? = null
    var printingDialog: PrintingDialog? = null

    /**
     * Must run before setupView, which reads the lateinit binding. Turning off decor fitting lets
     * the layout draw behind the system bars.
     */
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // Pads the root by the status and navigation bar sizes so content stays clear of them
        // after drawing edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        binding.statusIcon.setSingleClickListener(500L) {
            onBackPressed()
        }
        // Gives the view model the order id before the first tick polls for its status.
        viewModel.init(orderId)
        // For example, 60 seconds total and a 5 second interval give 60000 and 5000 ms, so the
        // status is polled about every 5 seconds, the first time right at start, and onFinish runs
        // after 60 seconds.
        val totalTimeSeconds =
            RemoteConfigUtils.appConfig().paymentOutPollingConfig?.paymentOutStatusPollingTotalTimeSeconds.orZero()
        val totalTimeMillis =
            totalTimeSeconds * 1000
        val pollingIntervalSeconds =
            RemoteConfigUtils.appConfig().paymentOutPollingConfig?.paymentOutStatusPollingIntervalSeconds.orZero()
        val pollingIntervalMillis =
            pollingIntervalSeconds * 1000
        // Polls the payment status on every tick and goes to the history page once time runs out
        countDownTimer = object : CountDownTimer(
            totalTimeMillis,
            pollingIntervalMillis
        ) {
            override fun onFinish() {
                navigateToHistory()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (startTimeMillis == null) {
                    startTimeMillis = Calendar.getInstance().timeInMillis
                }
                viewModel.getPaymentStatus()
            }
        }
        countDownTimer?.let { timer ->
            timer.start()
        }
        // The total in milliseconds divided by 1000 gives back the seconds, for example 60 gives
        // "60", formatted into the button label.
        val newButtonText = getString(
            R.string.go_back_to_home,
            (totalTimeMillis / 1000).toString()
        )
        binding.actionButton.text = newButtonText
        binding.actionButton.setSingleClickListener(500L) {
            navigateToHistory()
        }
        bankAccount?.let {
            binding.bankAccountView.bindViewState(
                PaymentBankAccountView.PaymentOutBankAccountViewState.SELECTED_BANK_ACCOUNT_BLUE_BACKGROUND,
                {},
                it
            )
        }
    }

    override fun subscribeState() {
        viewModel.eventStatus.observe(this) { data -> PaymentStatusCallback(this, 1).invoke(data) }
    }

    /**
     * Finishing first and cancelling the timer stops any further ticks from polling.
     * startActivities puts the last intent on top, so the history details show first and back
     * returns to the main payment tab. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity
     * instead of stacking a new one.
     */
    fun navigateToHistory() {
        finish()
        countDownTimer?.cancel()
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("tab_name", TabName.PAYMENT)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivities(
            arrayOf(
                intent,
                PaymentHistoryDetailsActivity.createIntentWithDefaults(
                    this,
                    orderId = orderId,
                    paymentType = "OUT"
                )
            )
        )
    }

    private fun startPrinting() {
        // Dismissing the dialog always stops printing and closes the printer connection, whichever
        // path dismisses it.
        val printerService = PrinterService.getInstance(this)
        printingDialog = PrintingDialog(this).apply {
            setOnDismissListener {
                printerService.stopPrinting()
                printerService.closeConnection()
            }
        }
        printingDialog?.show()
        lifecycleScope.launch {
            val layout = BookLayoutGenerator(this@PaymentStatusActivity)
            // The receipt is drawn from the current payout success value, which may still be null
            // at that moment.
            val canvas = layout.getCanvasForPaymentOutSuccess(payoutSuccess = viewModel.paymentOutSuccess.value)
            val status = printerService.connect(
                activity = this@PaymentStatusActivity,
                callback = object : PermissionCallback {
                    // The dialog is closed before asking for permissions, so this print attempt is
                    // dropped and the connection is closed. Printing has to be started again after
                    // the permissions are granted.
                    override fun onPermissionRequired(permissions: Array<String>) {
                        printingDialog?.dismiss()
                        permissionLauncher.launch(permissions)
                    }
                }
            )
            // Printing only starts on a successful connect with a non-null output stream;
            // otherwise the dialog stays open until the user dismisses it.
            status.getStatusOrNull()?.let { status ->
                if (status is OutputStatus.ConnectSuccess && status.value != null) {
                    printerService.startPrinting(outputStream = status.value, canvasList = listOf(canvas), callback = object : PrintingCallback {
                        override fun onPrintingStarted() {
                            //no op
                        }
                        // Runs for a failed result as well as a successful one: the dialog closes
                        // and the print share event is tracked either way.
                        override fun onPrintingCompleted(result: Result<Unit>) {
                            printingDialog?.dismiss()
                            viewModel.trackShareClickedEvent("print")
                        }
                    })
                }
            }
        }
    }

    /** Keeps the completed payout as the data the next payment out is filled from. */
    private fun setPrefillDataInRemoteConfigUtils(data: PaymentOutSuccess?) {
        // Nothing is saved when the payout data or its amount is null.
        data?.amount?.let { PaymentPrefManager.getInstance().savePayOutFilledData(bankAccount, it.toLong()) }
    }

    /**
     * Null events are ignored. Any state other than Error or the success state leaves the screen
     * polling.
     */
    private fun handleStatusEvent(status: PaymentViewState<PaymentOutSuccess?>?) {
        status ?: return
        when (status) {
            is PaymentViewState.Error -> {
                navigateToHistory()
            }

            is PaymentViewState.PaymentOutPageEventSuccessState -> {
                // Cancelling here stops the ticks from polling again once a final result is known.
                finish()
                countDownTimer?.cancel()
                setPrefillDataInRemoteConfigUtils(status.data)
                HeadlessNavigationManager.launchNativeModule(
                    this,
                    ModuleName.PAYMENT_SUCCESS_SCREEN,
                    props = HashMap<String, Any?>().apply {
                        put("entryPoint", "QR_PAID_SUCCESS")
                        put("tag", "prefill_data_status_page")
                        put("phoneNumber", status.phoneNumber)
                        put("name", status.name)
                        put("description", status.description)
                        put("amount", status.amount)
                        put("orderReference", status.orderReference)
                        status.paymentAccount?.let { paymentAccount ->
                            put(
                                "paymentAccount",
                                HashMap<String, Any>().apply {
                                    put("id", paymentAccount.id.orEmpty())
                                    put("name", paymentAccount.name.orEmpty())
                                    put("type", paymentAccount.type)
                                },
                            )
                        }
                        put("from", "payment_status_page")
                        // The coupon fields are added only when the WhatsApp share config is
                        // active; otherwise the success screen gets just the basic payout props.
                        if (ShareUtils.getWhatsAppConfig().isActive) {
                            put("isActive", true)
                            put("showCouponForRupee", false)
                            put("paymentName", "payment_out_share_coupon")
                            put("couponSectionInfoDesc", ShareUtils.getWhatsAppConfig().description)
                            put("couponSectionInfoTitle", ShareUtils.getWhatsAppConfig().title)
                            put("showContactUsButton", true)
                            put("couponSectionPromoCode", "Premium Pro 1 Hari Gratis")
                        }
                        put(
                            "onClick",
                            HeadlessCallback { ev, props ->
                                if (ev == "onShareClick") {
                                    // The success screen must pass a ConstraintLayout under
                                    // "view", or the cast throws before sharing starts.
                                    shareInvoice(
                                        this@PaymentStatusActivity,
                                        props["view"] as ConstraintLayout,
                                        status.disbursableId,
                                    )
                                }
                                if (ev == "onClose") {
                                    navigateToHistory()
                                }
                            },
                        )
                    },
                )
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Logs the share event, then renders the given layout to an image and hands it to
     * ShareLayoutImage for the WhatsApp package on the main thread. The try only covers steps that
     * throw right away. Failures inside the image task's continuation happen later and are not
     * caught here.
     */
    internal fun shareInvoice(context: Context, shareLayout: View, disbursableId: String) {
        try {
            AppAnalytics.logEventWithProps(
                "invoice_share_completed",
                AppAnalytics.PropBuilder()
                    .putValue("product_type", "out")
                    .putValue("entry_point", "payment_status_page")
                    .putValue("payment_disbursable_id", disbursableId)
                    .putValue("amount", viewModel.getPaymentAmount()).putValue(
                        "business_name",
                        bookEntity.businessName,
                    )
                    .putValue("order_id", orderId),
                false,
                false
            )
            TalsanoAnalytics.triggerSurvey(this, "invoice_share_completed")
            ImageUtils.saveLayoutConvertedImage(shareLayout, false).continueWith(
                TaskExecutors.MAIN_THREAD,
                ShareLayoutImage(
                    ShareUtils.getShareTitle(context, ""),
                    context,
                    "com.whatsapp",
                    "",
                    false,
                    false
                )
            )
        } catch (e: Exception) {
            // A failed share is only recorded and does not crash the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Goes to the payment tab of MainActivity instead of the default back behavior. The timer is
     * cancelled in onDestroy when the finish completes.
     */
    override fun onBackPressed() {
        finish()
        MainActivity.startActivitySingleTopToTab(
            this,
            TabName.PAYMENT,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running timer so it does not keep polling the view model after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    companion object
}
