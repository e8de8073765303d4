/*
 * Shows a train ticket order. On start, on error-view retry and on each new intent, it asks
 * PpobViewModel to add the intent's enrollment to the cart. A ToDetail event carries the resulting
 * order, which fills the passenger list and starts a countdown from the order's remaining time.
 * View-state flags and error events switch between the loader, the error view and the content.
 * Every back path opens an exit confirmation dialog, and bill-check outcomes are logged to
 * analytics with the current enrollment id.
 */
package com.garlazo.payments.ppob.train.view

import android.content.Intent
import android.os.CountDownTimer
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityTrainTicketDetailsBinding
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.TrainPassenger
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.payments.ppob.train.adapter.TrainPassengerAdapter
import com.garlazo.payments.ppob.train.dialog.TrainWebviewExitDialog
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainTicketDetailsActivity : Hilt_TrainTicketDetailsActivity() {

    lateinit var binding: ActivityTrainTicketDetailsBinding
    /**
     * Null until the first successful cart response; set only by handleCartSuccess.
     */
    @JvmField var order: FinproOrderResponse? = null
    /**
     * Rebuilt on each cart success, with the full passenger count as its maxPassengers.
     */
    var passengerAdapter: TrainPassengerAdapter? = null
    val viewModel: PpobViewModel by viewModels()
    /**
     * Refreshed from the intent by addTicketToCart and sent with every analytics event.
     */
    private var enrollmentId = ""
    private var expiryTimer: CountDownTimer? = null

    /**
     * Both taps on the error view retry cart creation.
     */
    private val errorCallback = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            addTicketToCart()
        }

        override fun messageClicked() {
            addTicketToCart()
        }
    }

    val passengerCallback = object : TrainPassengerAdapter.Callback {
        override fun collapsePassengers() {
            // The cast does not copy, so the sort below reorders the order's own passenger list in
            // place.
            var list = (order?.items?.get(0)?.details?.trainPassenger
                ?: emptyList()) as ArrayList<TrainPassenger>
            // Puts passengers (viewType 0) ahead of any toggle row.
            list.sortWith(compareBy { it.viewType })
            // Only the first four passengers stay visible, followed by a "load more" row
            if (list.size >= 6) {
                list = ArrayList(list.subList(0, 4))
                list.add(TrainPassenger(viewType = 1))
            }
            passengerAdapter?.apply {
                passengers = list
                notifyDataSetChanged()
            }
        }

        override fun expandPassengers() {
            // Appends the collapse row straight onto the order's stored list, so every passenger
            // shows, followed by the collapse row.
            val list = (order?.items?.get(0)?.details?.trainPassenger
                ?: emptyList()) as ArrayList<TrainPassenger>
            // Trailing "collapse" row
            list.add(TrainPassenger(viewType = 2))
            passengerAdapter?.apply {
                passengers = list
                notifyDataSetChanged()
            }
        }
    }

    override fun setViewBinding() {
        // Draws edge to edge; the insets listener in setupView then lifts the action button above
        // the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityTrainTicketDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        with(binding.titleLayout) {
            titleView.text = getString(R.string.title_ticket_details)
            toolbar.apply {
                navigationIcon = ContextCompat.getDrawable(
                    this@TrainTicketDetailsActivity,
                    R.drawable.ic_baseline_arrow_back_24
                )
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
            backButton.setOnClickListener {
                onBackPressed()
            }
        }
        binding.errorView.addCallback(errorCallback)
        // Cart creation starts as soon as the views are wired.
        addTicketToCart()
        // Every tap is logged as SUCCESS; the cart is re-created when the first item came back
        // CANCELLED, else the order goes on to the order form's checkout.
        binding.actionButton.setSingleClickListener(500L) {
            trackBillCheck("SUCCESS", "")
            if (order?.items?.get(0)?.status == "CANCELLED") addTicketToCart() else TrainTicketDetailsLambda(this, 0).invoke()
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val navInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // The bottom margin equals the navigation bar height, e.g. a 48 px inset gives a 48 px
            // margin. The insets are then consumed so child views do not apply them again.
            binding.actionButton.layoutParams = (binding.actionButton.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = navInset
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun subscribeState() {
        // The state only switches the loader and error view; the order itself arrives through
        // events.
        viewModel.getViewState().observe(this, this::onViewState)
        viewModel.observeEvent.observe(this, this::onEvent)
    }

    private fun onViewState(state: PpobViewState) {
        when {
            // Loading wins when the loading flag and an error flag are set together.
            state.isBtnLoading -> showLoader()
            // View model errors and cart failures both show the error view. Otherwise the
            // layout stays as it is.
            state.serverError || state.noInternetError || state.otherError -> updateVisibility()
            else -> Unit
        }
    }

    /**
     * A ToDetail event with a null orderDetail is ignored.
     */
    private fun onEvent(event: PpobEvent?) {
        when (event) {
            is PpobEvent.ToDetail -> event.orderDetail?.let { handleCartSuccess(it) }
            is PpobEvent.InternetError, is PpobEvent.ServerError, is PpobEvent.OtherError -> handleCartFailure()
            else -> Unit
        }
    }

    /**
     * remainingTime is in milliseconds, as CountDownTimer takes it, and the label refreshes once
     * per second.
     */
    fun setExpiryTimer(remainingTime: Long) {
        expiryTimer = object : CountDownTimer(remainingTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timerLayout.timerText.text = DateTimeUtils.formatDuration(millisUntilFinished)
            }

            override fun onFinish() {
                // The button is disabled as soon as time runs out, but the timer row is hidden and
                // the failure logged only when the user taps the dialog's button.
                binding.actionButton.isEnabled = false
                PaymentExpiredDialog(this@TrainTicketDetailsActivity) {
                    binding.timerLayout.root.setGone()
                    trackBillCheck("FAILED", "transaction_expired")
                }.show()
                expiryTimer?.cancel()
            }
        }
        expiryTimer?.start()
    }

    private fun handleCartSuccess(response: FinproOrderResponse) {
        order = response
        // getOrNull means an order with no items keeps the previous adapter.
        response.items?.getOrNull(0)?.details?.trainPassenger?.let {
            passengerAdapter = TrainPassengerAdapter(passengerCallback, it.size)
            binding.passengerList.adapter = passengerAdapter
            // Collapsing first means a long list starts shortened.
            passengerCallback.collapsePassengers()
        }
        // An order without a remaining time starts no countdown.
        response.remainingTime?.let {
            setExpiryTimer(it)
        }
        with(binding) {
            scrollView.setVisible()
            errorView.setGone()
            progressBar.setGone()
            actionButton.setVisible()
        }
    }

    private fun handleCartFailure() {
        updateVisibility()
        trackBillCheck("FAILED", "error_in_cart_creation")
    }

    fun trackBillCheck(status: String, reason: String) {
        val properties = AppAnalytics.PropBuilder().apply {
            putValue("id", enrollmentId)
            putValue("type", "ppob_train_tickets")
            putValue("status", status)
            putValue("reason", reason)
        }
        AppAnalytics.logEventWithProps(
            "ppob_bill_check_clicked",
            properties,
            false,
            false
        )
    }

    private fun showLoader() {
        with(binding) {
            scrollView.setGone()
            errorView.setGone()
            progressBar.setVisible()
            actionButton.setGone()
        }
    }

    /**
     * Shared by view-state errors and cart failures; only the error view is left visible.
     */
    fun updateVisibility() {
        with(binding) {
            scrollView.setGone()
            errorView.setVisible()
            progressBar.setGone()
            actionButton.setGone()
        }
    }

    private fun addTicketToCart() {
        // The extra is read again on every call, so a retry uses the latest intent.
        enrollmentId = intent?.getStringExtra(ENROLLMENT_ID) ?: ""
        viewModel.addToCart(
            FinproAddCartRequest(
                "",
                FinproBeneficiary(
                    "TRAIN_TICKET",
                    "",
                    enrollmentId
                )
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets addTicketToCart read the new enrollment id.
        setIntent(intent)
        enrollmentId = intent.getStringExtra(ENROLLMENT_ID) ?: ""
        addTicketToCart()
    }

    /**
     * Back from the toolbar, the back button and the system all lands here. The activity finishes
     * only through the dialog's "cancel transaction" button, which answers false; "wait" answers true.
     */
    override fun onBackPressed() {
        TrainWebviewExitDialog(
            this,
            { if (!it) finish() },
            {}
        ).show()
    }

    override fun onDestroy() {
        // Cancelled before destruction so onTick and onFinish no longer touch the binding or open
        // a dialog.
        expiryTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The extra key read by addTicketToCart and onNewIntent.
         */
        const val ENROLLMENT_ID = "enrollment_id"
    }
}
