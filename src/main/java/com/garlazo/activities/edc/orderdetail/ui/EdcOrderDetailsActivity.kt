/*
 * Shows one EDC order, fetched by the id passed in the intent, and lets the merchant act on it:
 * open or regenerate the payment link, cancel, continue the verification steps, track delivery and
 * request a refund to a bank account. Each onResume asks the view model for the order and for the
 * merchant's bank accounts. The orderDetails observer stores the response, sets the order type
 * flags, orderStatus and isOrderRejected, and then runs the load methods, which all read those
 * shared fields. Refund requests reach addRefundBankAccount from either the bank account bottom
 * sheet callback or the add-bank screen's result. The loader observer combines showError and
 * hideBottomView, which the loaders and showErrorView set, to decide which sections stay visible.
 */
package com.garlazo.activities.edc.orderdetail.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.garlazo.activities.HelpCenterActivity
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.edc.orderdetail.model.Beneficiary
import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse
import com.garlazo.activities.edc.orderdetail.model.EdcProductDetails
import com.garlazo.activities.edc.orderdetail.model.RefundRequest
import com.garlazo.activities.edc.orderdetail.model.RefundResponse
import com.garlazo.activities.edc.orderdetail.model.RegeneratePaymentLinkResponse
import com.garlazo.activities.edc.orderdetail.viewmodel.EdcOrderDetailViewModel
import com.garlazo.activities.home.MainActivity
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.ActivityEdcOrderDetailsBinding
import com.garlazo.dialogs.HelpDialog
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.constants.isPendingStatus
import com.garlazo.payments.constants.isRejectedStatus
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.colorSubstring
import com.garlazo.utils.getSimpleClassName
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.openActivity
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setGone

import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the bank account list sheet's listener, so both an account picked in that sheet and
 * the sheet's add-account action come back to this activity.
 */
@AndroidEntryPoint
class EdcOrderDetailsActivity : Hilt_EdcOrderDetailsActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener {

    /**
     * The binding is created by a delegate from the generated binding class. It is first used by
     * setContentView in onCreate.
     */
    private val binding by ViewBindingActivityDelegate(ActivityEdcOrderDetailsBinding::class.java, this)
    private val viewModel: EdcOrderDetailViewModel by viewModels()
    /**
     * Read lazily from the ORDER_ID extra. When the extra is missing it stays null, no order
     * detail request is made, and refund requests are sent with an empty id.
     */
    private val orderId: String? by lazy { intent.getStringExtra(ORDER_ID) }
    /**
     * Holds the last response whose result flag was true. A later failed load shows the error view
     * but keeps this value.
     */
    private var edcOrderDetailResponse: EdcOrderDetailResponse? = null
    /**
     * Stays null until the view model's bank account list arrives. The refund button treats null
     * differently from an empty list.
     */
    private var merchantBankAccountsList: List<BankAccount>? = null

    // Order states
    enum class OrderStatus {
        /**
         * Values are set only by the when block in the orderDetails observer. PENDING is also the
         * fallback when no other rule matches.
         */
        PENDING,
        COMPLETED,
        EXPIRED,
        CANCELLED,
        REFUNDING_IN_PROGRESS,
        REFUNDING_FAILED,
        REFUNDING_SUCCESSFUL
    }

    /**
     * Stays null until the first successful response, so every when over it falls through to its
     * else branch before then.
     */
    private var orderStatus: OrderStatus? = null
    /**
     * Set by showErrorView and cleared on a successful load. While it is true, the loader observer
     * keeps the details scroll view hidden after loading ends.
     */
    private var showError = false
    /**
     * Starts true, meaning the billing content begins expanded. toggleBillingDetails flips it on
     * each tap.
     */
    private var isBillingDetailsExpanded = true
    /**
     * Starts true, so the bottom bar stays hidden until loadBottomView decides that PENDING or
     * EXPIRED orders need it.
     */
    private var hideBottomView = true
    /**
     * True when the order's status string equals REJECTED, ignoring case. The refund panel and
     * every verification step check it.
     */
    private var isOrderRejected = false

    // Derived from the device mapping type of the order: GARLAZO, TIKTOK or EZA.
    private var isGarlaZoOrder = true
    private var isTikTokOrder = false
    private var isEZAOrder = false

    companion object {
        /**
         * Intent extra key read by orderId.
         */
        const val ORDER_ID = "ORDER_ID"
        /**
         * Payment status values, compared ignoring case against paymentDetails.status when
         * orderStatus is derived.
         */
        const val STATUS_PAID = "PAID"
        const val STATUS_REFUNDED = "REFUNDED"
        const val STATUS_REFUNDING = "REFUNDING"
        const val STATUS_REFUNDING_FAILED = "REFUNDING_FAILED"
        /**
         * Compared case-sensitively against the first plan's planType, so only the exact
         * upper-case value gives the rental title.
         */
        private const val RENTAL = "RENTAL"
        /**
         * Order status values, compared ignoring case, that are checked before the payment status.
         */
        private const val UNASSIGNED = "Unassigned"
        private const val CANCELLED = "Cancelled"

        /**
         * Puts a fixed tracking page address under the "link" key, which is how the track-order
         * click passes the page to the webview.
         */
        internal fun putTrackingLink(extras: Bundle) {
            extras.putString("link", "https://jne.co.id/tracking-package")
        }

        /**
         * The safe call gives null when the whole response is null, so a missing response goes
         * through the same isFalseOrNull check as a false success flag.
         */
        internal fun showRefundFailure(result: RefundResponse?) {
            if (result?.success.isFalseOrNull()) {
                NotificationUtils.showToastAtTop("Adding Refund Bank Account Failed.")
            }
        }

        /**
         * Gets the cancelOrder LiveData value. Only false shows the toast; a successful cancel
         * gives no feedback here.
         */
        internal fun showCancelFailure(cancelled: Boolean) {
            if (!cancelled) {
                NotificationUtils.showToastAtTop("Cancelling Order Failed.")
            }
        }
    }

    /**
     * Attached to the error view by showErrorView.
     */
    private val serverErrorViewCallBack: BaseErrorView.Callback = object : BaseErrorView.Callback {
        override fun messageClicked() {
            // Do Nothing
        }

        // Same exit as the back button: it clears this task's activities and opens the home screen
        // with its clear-top start.
        override fun ctaClicked() {
            finishAffinity()
            MainActivity.startActivityAndClearTop(this@EdcOrderDetailsActivity)
        }
    }

    /**
     * Decor fitting is turned off before the content is set, so the window draws behind the system
     * bars and setupEdgeToEdge's insets listener supplies the padding instead. Observers are
     * registered here, once, before the first onResume triggers a load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        setToolbar()
        setupEdgeToEdge()
        observer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the payment webview, verification or the
        // add-bank screen reloads order status and bank accounts. The observers are registered
        // once in onCreate with this activity as owner.
        getOrderDetailsByOrderId(orderId)
    }

    /**
     * Back never just pops this screen. It ends the whole task and restarts the home screen.
     */
    override fun onBackPressed() {
        finishAffinity()
        MainActivity.startActivityAndClearTop(this)
    }

    /**
     * With a null id only the bank account list is refreshed, so the order views keep whatever
     * they last showed.
     */
    private fun getOrderDetailsByOrderId(orderId: String?) {
        orderId?.let { viewModel.getEdcOrderDetailsByOrderId(it) }
        viewModel.fetchMerchantBankAccounts()
    }

    /**
     * Every observer uses this activity as lifecycle owner, so values arriving while it is stopped
     * are delivered once it starts again.
     */
    private fun observer() {
        viewModel.refundResponse.observe(
            this
        ) { result: RefundResponse? -> showRefundFailure(result) }
        viewModel.merchantBankAccounts.observe(
            this
        ) {
            // Only cached here. The list is read later, when the refund button is tapped.
            merchantBankAccountsList = it
        }
        viewModel.cancelOrder.observe(
            this
        ) { showCancelFailure(it) }
        // A null response or a result that isn't true shows the failure toast. On success a
        // missing payment URL is still opened as an empty string.
        viewModel.regeneratePaymentLink.observe(
            this
        ) { regeneratePaymentLinkResponse: RegeneratePaymentLinkResponse? ->
            if (regeneratePaymentLinkResponse?.result == true) {
                startWebview(
                    regeneratePaymentLinkResponse.data?.paymentUrl.orEmpty()
                )
            } else {
                NotificationUtils.showToastAtTop("Regenerating Payment Link Failed.")
            }
        }
        // A null value counts as not loaded-finished: show?.not() == true is false, so the bottom
        // bar and details stay hidden. Once loading ends, the bottom bar appears only if
        // loadBottomView cleared hideBottomView, and the details only if no error was shown.
        viewModel.showLoader.observe(
            this
        ) { show: Boolean? ->
            binding.progressBar.visibility = show.booleanToGoneVisibility()
            binding.clBottom.visibility = visibilityOf(show?.not() == true && !hideBottomView)
            binding.nsvDetails.visibility = visibilityOf(show?.not() == true && !showError)
        }
        viewModel.orderDetails.observe(
            this
        ) { bpjsOrderDetailResponse: EdcOrderDetailResponse? ->
            if (bpjsOrderDetailResponse?.result == true) {
                // Stored before anything else because every load method below reads the response
                // from this field, not from the observer's parameter.
                edcOrderDetailResponse = bpjsOrderDetailResponse
                showError = false
                binding.bukuErrorView.setGone()
                // An unknown or missing type leaves all three flags false. Label and warning texts
                // then fall back to the GarlaZo wording, while the price and billing views stay
                // hidden.
                isGarlaZoOrder = bpjsOrderDetailResponse.data?.deviceMappingDetails?.type
                    ?.equals("GARLAZO", ignoreCase = true) == true
                isTikTokOrder = bpjsOrderDetailResponse.data?.deviceMappingDetails?.type
                    ?.equals("TIKTOK", ignoreCase = true) == true
                isEZAOrder = bpjsOrderDetailResponse.data?.deviceMappingDetails?.type
                    ?.equals("EZA", ignoreCase = true) == true
                // Non-GarlaZo orders take the product name from the device mapping description.
                // The productDetails observer also writes this view, so whichever arrives last is
                // shown.
                if (!isGarlaZoOrder) {
                    binding.tvProductName.text = bpjsOrderDetailResponse.data?.deviceMappingDetails?.description.orEmpty()
                }
                // Saves the order id in shared feature preferences. apply() writes asynchronously,
                // and a missing id is stored as an empty string.
                val editor = FeaturePrefManager.getInstance().editor
                editor.putString("edc_order_id", edcOrderDetailResponse?.data?.orderId.orEmpty())
                editor.apply()

                // The rules are checked top to bottom, and order status wins over payment status.
                // Example: status "Unassigned" with a blank payment link gives EXPIRED, the same
                // with a link gives PENDING, and status "Cancelled" gives CANCELLED whatever the
                // payment says. Otherwise a payment status "paid" gives COMPLETED, and any
                // unmatched pair gives PENDING.
                orderStatus = when {
                    bpjsOrderDetailResponse.data?.status?.equals(CANCELLED, ignoreCase = true) == true -> {
                        OrderStatus.CANCELLED
                    }
                    bpjsOrderDetailResponse.data?.status?.equals(UNASSIGNED, ignoreCase = true) == true &&
                            bpjsOrderDetailResponse.data?.paymentDetails?.paymentLink.isNotNullOrBlank() -> {
                        OrderStatus.PENDING
                    }
                    bpjsOrderDetailResponse.data?.status?.equals(UNASSIGNED, ignoreCase = true) == true &&
                            bpjsOrderDetailResponse.data?.paymentDetails?.paymentLink.isNullOrBlank() -> {
                        OrderStatus.EXPIRED
                    }
                    bpjsOrderDetailResponse.data?.paymentDetails?.status?.equals(STATUS_PAID, ignoreCase = true) == true -> {
                        OrderStatus.COMPLETED
                    }
                    bpjsOrderDetailResponse.data?.paymentDetails?.status?.equals(STATUS_REFUNDING, ignoreCase = true) == true -> {
                        OrderStatus.REFUNDING_IN_PROGRESS
                    }
                    bpjsOrderDetailResponse.data?.paymentDetails?.status?.equals(STATUS_REFUNDED, ignoreCase = true) == true -> {
                        OrderStatus.REFUNDING_SUCCESSFUL
                    }
                    bpjsOrderDetailResponse.data?.paymentDetails?.status?.equals(STATUS_REFUNDING_FAILED, ignoreCase = true)
                        == true -> OrderStatus.REFUNDING_FAILED
                    else -> {
                        OrderStatus.PENDING
                    }
                }

                // Compares the raw order status string, not orderStatus. Only this status reveals
                // the activation row, whose button opens the activation sheet for this order id.
                if (edcOrderDetailResponse?.data?.status.equals("WAITING_FOR_OPS", ignoreCase = true)) {
                    binding.layoutActivation.setVisible()
                    binding.btnActivate.singleClick {
                        EdcActivationBottomSheet(edcOrderDetailResponse?.data?.orderId.orEmpty())
                            .show(supportFragmentManager, getSimpleClassName())
                    }
                }

                // Must be set before the loaders run, since loadRefundView and loadEdcOrderSteps
                // branch on it.
                isOrderRejected = edcOrderDetailResponse?.data?.status.equals("REJECTED", ignoreCase = true)
                // The loaders run in this order against the fields set above. loadBottomView comes
                // last and updates hideBottomView, which the loader observer reads when loading
                // finishes.
                loadTopDetails()
                loadRefundInfo()
                loadRefundView()
                loadEdcOrderSteps()
                loadTrackOrder()
                loadMyOrders()
                loadBillingDetails()
                loadBottomView()
            } else {
                // Reached for a null response or a result that isn't true. The previous
                // edcOrderDetailResponse and flags are left untouched.
                showErrorView()
            }
        }

        // Product title is derived from the plan type of the first product.
        viewModel.productDetails.observe(
            this
        ) { data: EdcProductDetails? ->
            val fetchedText = if (data?.data?.products?.firstOrNull()?.plans?.firstOrNull()?.planType.equals(RENTAL))
                "Sewa" else getString(R.string.edc)

            // Example: a first plan type of exactly "RENTAL" with description "X" gives "Sewa X".
            // Any other or missing plan type uses the EDC string, and a missing description leaves
            // a trailing space.
            binding.tvProductName.text = fetchedText + " " + data?.data?.products?.firstOrNull()?.description.orEmpty()
        }
    }

    private fun setToolbar() {
        // Routed through onBackPressed, so the toolbar back button also clears the task and goes
        // home.
        binding.btnBack.singleClick {
            onBackPressed()
        }

        binding.tvHelp.singleClick {
            val intent = Intent(this, HelpCenterActivity::class.java)
            // The help URL is taken from remote config each time the button is tapped.
            intent.putExtra("url", RemoteConfigUtils.appConfig().supportUrls.payments)
            intent.putExtra("title", getString(R.string.help_center))
            startActivity(intent)
        }
    }

    /**
     * Fills the header: payment date, price label, invoice number with copy action, and the status
     * badge.
     */
    private fun loadTopDetails() {
        // The payment date is formatted from UTC with the given pattern. How a missing date
        // appears depends on DateTimeUtils.
        binding.tvPaymentDate.text = DateTimeUtils.formatUtcDateTime(
            edcOrderDetailResponse?.data?.paymentDetails?.paymentDate, "dd MMM yyyy, HH:mm"
        )
        // The flags are checked in order, so an order matching no known type gets the selling
        // price label, the same as GarlaZo.
        binding.tvPriceLabel.text = when {
            isGarlaZoOrder -> getString(R.string.selling_price)
            isTikTokOrder -> getString(R.string.tiktok_producct_detail)
            isEZAOrder -> getString(R.string.rental_price)
            else -> getString(R.string.selling_price)
        }
        binding.tvInvoiceNumber.text = edcOrderDetailResponse?.data?.invoiceNumber.orEmpty()
        // Copies the invoice number as it was when this load ran, labelled with the invoice number
        // string.
        binding.ivCopyInvoice.singleClick {
            Utility.copyToClipboard(
                this,
                edcOrderDetailResponse?.data?.invoiceNumber.orEmpty(),
                this.getString(R.string.invoice_number)
            )
        }
        val tv = binding.tvOrderStatus

        // Each status sets text, colour, background and start icon together, so switching statuses
        // never leaves a mixed badge. A null orderStatus leaves the badge as it was.
        when (orderStatus) {
            OrderStatus.PENDING -> {
                tv.text = getString(R.string.order_status_outstanding)
                tv.setTextColor(ContextCompat.getColor(this, R.color.ui_blue_500))
                tv.background = ContextCompat.getDrawable(this, R.drawable.bg_badge_blue)
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            OrderStatus.COMPLETED -> {
                tv.text = getString(R.string.paid)
                tv.setTextColor(ContextCompat.getColor(this, R.color.core_green_500))
                tv.background = ContextCompat.getDrawable(this, R.drawable.background_rounded_green)
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_filled_light_green, 0, 0, 0)
            }

            OrderStatus.EXPIRED -> {
                tv.text = getString(R.string.order_status_expired)
                tv.setTextColor(ContextCompat.getColor(this, R.color.ui_neutral_994))
                tv.background = ContextCompat.getDrawable(this, R.drawable.background_rounded_grey)
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            OrderStatus.CANCELLED -> {
                tv.text = getString(R.string.order_status_cancel)
                tv.setTextColor(ContextCompat.getColor(this, R.color.ui_neutral_994))
                tv.background = ContextCompat.getDrawable(this, R.drawable.background_rounded_grey)
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            OrderStatus.REFUNDING_IN_PROGRESS -> {
                tv.text = getString(R.string.order_status_refunding_in_progress)
                tv.setTextColor(ContextCompat.getColor(this, R.color.ui_blue_500))
                tv.background = ContextCompat.getDrawable(this, R.drawable.bg_badge_blue)
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refunding, 0, 0, 0)
            }

            OrderStatus.REFUNDING_FAILED -> {
                tv.text = getString(R.string.order_status_refunded_failed)
                tv.setTextColor(ContextCompat.getColor(this, R.color.ui_neutral_994))
                tv.background = ContextCompat.getDrawable(this, R.drawable.background_rounded_grey)
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failed_line, 0, 0, 0)
            }

            OrderStatus.REFUNDING_SUCCESSFUL -> {
                tv.text = getString(R.string.order_status_refunded_successful)
                tv.setTextColor(ContextCompat.getColor(this, R.color.core_green_500))
                tv.background = ContextCompat.getDrawable(this, R.drawable.background_rounded_green)
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_filled_light_green, 0, 0, 0)
            }

            else -> {}
        }
    }

    private fun loadMyOrders() {
        // The whole row opens the EDC registration URL from remote config, whatever the order
        // type.
        binding.layoutMyOrders.singleClick {
            startWebview(RemoteConfigUtils.appConfig().edcRegistrationUrl)
        }
        // The price is shown only for GarlaZo orders; a missing amount is formatted as zero.
        binding.tvMyOrdersPrice.visibility = visibilityOf(isGarlaZoOrder)
        binding.tvMyOrdersPrice.text = Utility.formatCurrencyOrZero(
            edcOrderDetailResponse?.data?.orderAmountDetails?.totalPayableAmount
        )
    }

    /**
     * Keyed on the raw order status string. A null status leaves the track layout unchanged.
     * Example: "WAITING_FOR_USER" with an AWB shows the number with a copy icon and a track link,
     * while a blank AWB shows the in-process text with no icon and no link.
     */
    private fun loadTrackOrder() {
        edcOrderDetailResponse?.data?.status?.let { status ->
            if (status.equals(
                    "COMPLETED", ignoreCase = true
                ) || status.equals("WAITING_FOR_USER", ignoreCase = true) || status.equals(
                    "WAITING_FOR_OPS", ignoreCase = true
                )
            ) {
                binding.layoutTrackOrder.setVisible()
                val awb = edcOrderDetailResponse?.data?.deliveryDetails?.awb
                if (awb.isNotNullOrBlank()) {
                    binding.tvAwb.setCompoundDrawables(end = R.drawable.ic_copy)
                    binding.tvTrackOrder.setVisible()
                    binding.tvTrackOrder.singleClick {
                        // Opens the webview with the extras that putTrackingLink adds.
                        openActivity(WebviewActivity::class.java) { putTrackingLink(this) }
                    }
                    binding.tvAwb.singleClick { copyTrackingNumber(awb) }
                    binding.tvAwb.text = awb
                } else {
                    binding.tvTrackOrder.setGone()
                    binding.tvAwb.text = getString(R.string.order_in_process)
                    binding.tvAwb.setCompoundDrawables(end = 0)
                }
            } else if (status.equals("WAITING_FOR_ADDITIONAL_DOC", ignoreCase = true)) {
                binding.layoutTrackOrder.setVisible()
                binding.tvTrackOrder.setGone()
                binding.tvAwb.text = getString(R.string.order_status_action_needed)
                binding.tvAwb.setCompoundDrawables(end = 0)
            } else {
                binding.layoutTrackOrder.setGone()
            }
        }

    }

    /**
     * Copies the AWB with an empty clipboard label.
     */
    internal fun copyTrackingNumber(awb: String?) {
                        Utility.copyToClipboard(this, awb, "")
    }

    /**
     * The chevron is chosen from the state before the flip, so collapsing shows the up chevron and
     * expanding shows the down chevron. The content's visibility follows the new state.
     */
    internal fun toggleBillingDetails(binding: ActivityEdcOrderDetailsBinding) {
                binding.tvBillingDetails.setCompoundDrawables(
                    end = if (isBillingDetailsExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
                )
                isBillingDetailsExpanded = isBillingDetailsExpanded.not()
                binding.layoutBillingContent.visibility = visibilityOf(isBillingDetailsExpanded)
    }

    /**
     * Builds the price breakdown: product price, one row per discount, total payable and payment
     * method.
     */
    private fun loadBillingDetails() {
        // The price breakdown is only shown for GarlaZo orders.
        if (isGarlaZoOrder) {
            binding.layoutBillingDetails.setVisible()

            binding.tvBillingDetails.singleClick { toggleBillingDetails(binding) }
            binding.tvProductPrice.text = Utility.formatCurrencyOrZero(
                edcOrderDetailResponse?.data?.orderAmountDetails?.productPrice
            )

            val discountDetailsLayout = binding.llDiscounts
            // Cleared first because this runs on every successful load, including after each
            // resume. Without it, discount rows would pile up.
            discountDetailsLayout.removeAllViews()

            // Each discount entry becomes one inflated row. Example: an entry ("Promo", value)
            // shows "Promo" with the formatted value and a leading minus; a null value is
            // formatted as zero.
            edcOrderDetailResponse?.data?.orderAmountDetails?.discount?.forEach { (key, value) ->
                val view =
                    LayoutInflater.from(this).inflate(R.layout.item_edc_discount_layout, discountDetailsLayout, false)

                val titleText = view.findViewById<TextView>(R.id.tv_discount_title)
                val priceText = view.findViewById<TextView>(R.id.tv_discount_price)

                titleText!!.text = key
                priceText!!.text = "-${Utility.formatCurrencyOrZero(value)}"

                discountDetailsLayout.addView(view)
            }
            binding.tvTotalPayment.text = Utility.formatCurrencyOrZero(
                edcOrderDetailResponse?.data?.orderAmountDetails?.totalPayableAmount
            )
            // A missing payment method shows "-".
            binding.tvPaymentMethod.text = edcOrderDetailResponse?.data?.paymentDetails?.paymentMethod ?: "-"
        } else {
            binding.layoutBillingDetails.setGone()
        }
    }

    /**
     * Only PENDING and EXPIRED orders get a bottom bar. Each branch also updates hideBottomView so
     * the loader observer agrees with the visibility set here.
     */
    private fun loadBottomView() {
        when (orderStatus) {
            OrderStatus.PENDING -> {
                hideBottomView = false
                binding.clBottom.setVisible()
                binding.btnCancelOrder.setGone()
                binding.tvBottomAction.setVisible()
                binding.tvBottomAction.text = getString(R.string.see_payment_link)
                // Opens the current payment link; a missing link is opened as an empty string.
                binding.tvBottomAction.singleClick {
                    startWebview(edcOrderDetailResponse?.data?.paymentDetails?.paymentLink.orEmpty())
                }
            }
            OrderStatus.EXPIRED -> {
                hideBottomView = false
                binding.clBottom.setVisible()
                binding.btnCancelOrder.setVisible()
                binding.btnCancelOrder.singleClick {
                    showCancelOrderBS()
                }
                val fetchedText = getString(R.string.regenerate_payment_link_order)
                binding.tvBottomAction.text = fetchedText
                // Asks for a new link. The regeneratePaymentLink observer opens it in the webview
                // or shows the failure toast.
                binding.tvBottomAction.singleClick {
                    viewModel.regeneratePaymentLink(edcOrderDetailResponse?.data?.orderId.orEmpty())
                }
            }
            else -> {
                hideBottomView = true
                binding.clBottom.setGone()
            }
        }
    }

    /**
     * The sheet's confirm callback cancels this order's id. The outcome comes back through the
     * cancelOrder observer.
     */
    private fun showCancelOrderBS() {
        EdcCancelOrderBS {
            viewModel.cancelOrder(edcOrderDetailResponse?.data?.orderId.orEmpty())
        }.show(supportFragmentManager, "EdcCancelOrderBS")
    }

    /**
     * Titles and numbers are set again on every load. The state of each step and its click action
     * then depend on orderStatus, isOrderRejected and the response's checks.
     */
    private fun loadEdcOrderSteps() {
        val stepOne = binding.stepPayment
        stepOne.setStepTitle(getString(R.string.edc_payment))
        stepOne.setStepNumber("1")
        val stepTwo = binding.stepIdentityVerification
        stepTwo.setStepTitle(getString(R.string.edc_order_identity_verification))
        stepTwo.setStepNumber("2")
        val stepThree = binding.stepBusinessVerification
        stepThree.setStepTitle(getString(R.string.edc_order_business_verification))
        stepThree.setStepNumber("3")
        val stepFour = binding.stepPayoutSettings
        stepFour.setStepTitle(getString(R.string.edc_payout_settings_2))
        stepFour.setStepNumber("4")

        val warningText = binding.tvWarning
        // PENDING means not paid yet, so payment is the current step and the rest are only shown
        // as done or disabled. EXPIRED and CANCELLED hide the steps. Every other status, meaning
        // paid or refunding, treats payment as done.
        when (orderStatus) {
            OrderStatus.PENDING -> {
                binding.layoutOrderSteps.setVisible()
                warningText.setGone()
                stepOne.setCurrentStep()
                stepOne.singleClick {
                    startWebview(edcOrderDetailResponse?.data?.paymentDetails?.paymentLink.orEmpty())
                }
                if (edcOrderDetailResponse?.data?.checks?.kycDone == true) {
                    stepTwo.setDone()
                } else {
                    stepTwo.setDisabledStep()
                }
                if (edcOrderDetailResponse?.data?.checks?.kybDone == true) {
                    stepThree.setDone()
                } else {
                    stepThree.setDisabledStep()
                }
                if (edcOrderDetailResponse?.data?.checks?.bankAccountAdded == true) {
                    stepFour.setDone()
                } else {
                    stepFour.setDisabledStep()
                }
                // Empty handlers are set on steps that should have no action while payment is
                // pending.
                stepTwo.singleClick { }
                stepThree.singleClick { }
                stepFour.singleClick { }
            }

            OrderStatus.EXPIRED, OrderStatus.CANCELLED -> {
                binding.layoutOrderSteps.setGone()
            }

            else -> {

                binding.layoutOrderSteps.setVisible()
                val checks = edcOrderDetailResponse?.data?.checks

                // When KYC, KYB and bank account are all done, the warning is hidden and the
                // section title says everything is complete. Otherwise a warning is picked.
                if (checks?.kycDone == true && checks.kybDone == true && checks.bankAccountAdded == true) {
                    warningText.setGone()
                    binding.tvStepsTitle.text = getString(R.string.edc_order_all_steps_completed)
                    binding.tvStepsSubtitle.text = getString(R.string.edc_order_all_steps_completed_details)
                } else {
                    // This branch takes every COMPLETED order that isn't rejected, so the next two
                    // COMPLETED branches are only reached for rejected orders. Its warning, which
                    // includes the formatted completion expiry date, is visible only for GarlaZo
                    // orders.
                    if (orderStatus == OrderStatus.COMPLETED && !isOrderRejected) {
                        // The warning with the completion expiry date is shown only for GarlaZo
                        // orders.
                        warningText.visibility = visibilityOf(isGarlaZoOrder)
                        warningText.text = getString(
                            R.string.warning_message_edc_rental,
                            DateTimeUtils.formatUtcDateTime(
                                edcOrderDetailResponse?.data?.checks?.completionExpireDate,
                                "dd MMM yyyy, HH:mm"
                            )
                        )
                        warningText.setTextColor(
                            ContextCompat.getColor(
                                this@EdcOrderDetailsActivity, R.color.core_orange_500
                            )
                        )
                    } else if (orderStatus == OrderStatus.COMPLETED &&
                        checks?.kycStatus.isPendingStatus() &&
                        checks?.kybStatus.isPendingStatus() &&
                        checks?.bankAccountAdded == true
                    ) {
                        // Example: a rejected, completed order whose KYC and KYB are both pending
                        // and whose bank account is added shows no warning.
                        warningText.setGone()
                    } else if (orderStatus == OrderStatus.COMPLETED &&
                        (checks?.kycStatus.isRejectedStatus() || checks?.kybStatus.isRejectedStatus())
                    ) {
                        // Formatted once and used both in the text and as the substring to colour.
                        val formattedExpiryDate = DateTimeUtils.formatUtcDateTime(
                            edcOrderDetailResponse?.data?.checks?.completionExpireDate,
                            "dd MMM yyyy, HH:mm"
                        )
                        warningText.setVisible()
                        warningText.setTextColor(
                            ContextCompat.getColor(
                                this@EdcOrderDetailsActivity,
                                com.zoho.livechat.android.R.color.red
                            )
                        )
                        // The rejection list and the rental warning are joined with a blank line.
                        // The whole text is red, and colorSubstring then recolours the rental
                        // warning part orange.
                        val itemsText =
                            getString(R.string.kyb_verification_rejected_order_list) + "\n\n" + getString(
                                R.string.warning_message_edc_rental, formattedExpiryDate
                            )
                        val spannableText = SpannableStringBuilder(itemsText)
                        spannableText.colorSubstring(
                            getString(
                                R.string.warning_message_edc_rental,
                                formattedExpiryDate
                            ), ContextCompat.getColor(
                                this@EdcOrderDetailsActivity, R.color.core_orange_500
                            )
                        )
                        warningText.text = spannableText
                    } else {
                        // Reached for refunding statuses and for rejected completed orders not
                        // covered above. The wording follows the type flags and falls back to the
                        // GarlaZo message.
                        warningText.setVisible()
                        warningText.text = when {
                            isGarlaZoOrder -> getString(R.string.warning_message_edc)
                            isTikTokOrder -> getString(R.string.warning_message_tiktok_access)
                            isEZAOrder -> getString(R.string.warning_message_edc_eza)
                            else -> getString(R.string.warning_message_edc)
                        }
                        warningText.setTextColor(
                            ContextCompat.getColor(
                                this@EdcOrderDetailsActivity,
                                com.zoho.livechat.android.R.color.red
                            )
                        )
                    }
                }

                // In this branch payment is always shown as done.
                stepOne.setDone()
                stepOne.singleClick { }

                // Precedence for the identity step: KYC done, then a rejected order (disabled),
                // then a pending KYC status, then a rejected one (opens account verification),
                // then current only for a completed, non-rejected order. Anything else is
                // disabled.
                if (edcOrderDetailResponse?.data?.checks?.kycDone == true) {
                    stepTwo.setDone()
                    stepTwo.singleClick { }
                } else if (isOrderRejected) {
                    stepTwo.setDisabledStep()
                    stepTwo.singleClick { }
                } else if (checks?.kycStatus.isPendingStatus()) {
                    stepTwo.singleClick { }
                    stepTwo.setPendingStep()
                } else if (checks?.kycStatus.isRejectedStatus()) {
                    stepTwo.singleClick {
                        // The verification URL carries this screen as source and the order id, so
                        // the webview flow can refer back to this order.
                        startWebview("${RemoteConfigUtils.appConfig().accountVerificationUrl}?source=EDC_ORDER_DETAIL&orderId=${edcOrderDetailResponse?.data?.orderId.orEmpty()}")
                    }
                    stepTwo.setRejectedStep()
                } else {
                    if (orderStatus == OrderStatus.COMPLETED && !isOrderRejected) {
                        stepTwo.setCurrentStep()
                        stepTwo.singleClick {
                            startWebview("${RemoteConfigUtils.appConfig().accountVerificationUrl}?source=EDC_ORDER_DETAIL&orderId=${edcOrderDetailResponse?.data?.orderId.orEmpty()}")
                        }
                    } else {
                        stepTwo.setDisabledStep()
                        stepTwo.singleClick {

                        }
                    }
                }

                // Same precedence as the identity step, applied to the KYB flag and status.
                if (edcOrderDetailResponse?.data?.checks?.kybDone == true) {
                    stepThree.setDone()
                    stepThree.singleClick { }
                } else if (isOrderRejected) {
                    stepThree.setDisabledStep()
                    stepThree.singleClick { }
                } else if (checks?.kybStatus.isPendingStatus()) {
                    stepThree.singleClick { }
                    stepThree.setPendingStep()
                } else if (checks?.kybStatus.isRejectedStatus()) {
                    stepThree.singleClick {
                        startWebview("${RemoteConfigUtils.appConfig().accountVerificationUrl}?source=EDC_ORDER_DETAIL&orderId=${edcOrderDetailResponse?.data?.orderId.orEmpty()}")
                    }
                    stepThree.setRejectedStep()
                } else {
                    if (orderStatus == OrderStatus.COMPLETED && !isOrderRejected) {
                        stepThree.setCurrentStep()
                        stepThree.singleClick {
                            startWebview("${RemoteConfigUtils.appConfig().accountVerificationUrl}?source=EDC_ORDER_DETAIL&orderId=${edcOrderDetailResponse?.data?.orderId.orEmpty()}")
                        }
                    } else {
                        stepThree.setDisabledStep()
                        stepThree.singleClick {

                        }
                    }
                }

                // The payout step has no pending or rejected state. It becomes current only for a
                // completed, non-rejected order whose KYC is done, and then opens the merchant
                // banks URL.
                if (edcOrderDetailResponse?.data?.checks?.bankAccountAdded == true) {
                    stepFour.setDone()
                    stepFour.singleClick {

                    }
                } else {
                    if (orderStatus == OrderStatus.COMPLETED && !isOrderRejected &&
                        edcOrderDetailResponse?.data?.checks?.kycDone == true
                    ) {
                        stepFour.setCurrentStep()
                        stepFour.singleClick {
                            startWebview(RemoteConfigUtils.appConfig().merchantBanksUrl)
                        }
                    } else {
                        stepFour.setDisabledStep()
                        stepFour.singleClick { }
                    }
                }

            }
        }
    }

    /**
     * Shows at most one refund panel, picked by the precedence in the comment below. Any other
     * state hides the panel.
     */
    private fun loadRefundView() {
        val s = edcOrderDetailResponse?.data?.checks
        // Refund panel precedence: a rejected order that was paid, then a paid order with rejected
        // KYC or KYB, then a failed refund on a GarlaZo order. In the first case only
        // GarlaZo orders get a refund button. TikTok and EZA orders get text only, and other
        // types keep whatever subtitle was already set.
        if (isOrderRejected && orderStatus == OrderStatus.COMPLETED) {
            binding.layoutRefund.setVisible()
            val autoRefund = binding.btnRefundHelp
            val headerText = binding.tvRefundTitle
            val refundCta = binding.btnRefundAction
            val refundSubText = binding.tvRefundSubtitle
            if (isGarlaZoOrder) {
                headerText.text = getString(R.string.edc_refund_header_buf)
                refundSubText.text = getString(R.string.edc_refund_sub_text_buf)
                refundCta.setVisible()
                refundCta.singleClick {
                    // Only a list known to be empty sends the user to add a first account. A list
                    // not loaded yet (null) counts as not empty and opens the account picker
                    // sheet.
                    if (merchantBankAccountsList?.isEmpty() == true) {
                        addNewRefundBankAccount(false)
                    } else {
                        // The account picked in the sheet comes back through
                        // onBankAccountSelected, and adding a new one comes back through
                        // addNewBankAccount.
                        BankAccountListBottomSheetFragment.newRefundInstance("edc_order_detail", false, null)
                            .show(supportFragmentManager, "bankListBtSheet")
                    }
                }
                autoRefund.setGone()
            } else {
                headerText.text = getString(R.string.edc_refund_header_buf)
                if (isTikTokOrder) {
                    refundSubText.text = getString(R.string.edc_refund_sub_text_buf_tiktok)
                } else if (isEZAOrder) {
                    refundSubText.text = getString(R.string.edc_refund_sub_text_buf_eza)
                }
                refundCta.setGone()
                autoRefund.setGone()
            }
        } else if (orderStatus == OrderStatus.COMPLETED &&
            (s?.kycStatus.isRejectedStatus() || s?.kybStatus.isRejectedStatus())
        ) {
            // A paid order with rejected KYC or KYB gets an activation prompt whose button opens
            // account verification for this order.
            binding.layoutRefund.setVisible()
            binding.tvRefundTitle.text = getString(R.string.active_garlazo_header)
            binding.tvRefundSubtitle.text = getString(R.string.text_button_activate_bw_refund)
            val activeBW = binding.btnRefundAction
            activeBW.setVisible()
            binding.btnRefundHelp.setGone()
            activeBW.singleClick {
                startWebview("${RemoteConfigUtils.appConfig().accountVerificationUrl}?source=EDC_ORDER_DETAIL&orderId=${edcOrderDetailResponse?.data?.orderId.orEmpty()}")
            }
        } else if (orderStatus == OrderStatus.REFUNDING_FAILED && isGarlaZoOrder) {
            // A failed GarlaZo refund hides the refund button and offers a help dialog instead.
            binding.layoutRefund.setVisible()
            binding.tvRefundTitle.text = getString(R.string.edc_refund_failed_header)
            binding.tvRefundSubtitle.text = getString(R.string.edc_refund_failed_sub_text)
            binding.btnRefundAction.setGone()
            val autoRefund = binding.btnRefundHelp
            autoRefund.setVisible()
            autoRefund.singleClick {
                HelpDialog(this, "edc_order_detail").show()
            }
        } else {
            binding.layoutRefund.setGone()
        }
    }

    /**
     * Only a RESULT_OK result carrying a BankAccount parcelable under "bankAccount" starts a
     * refund. A cancelled or empty result does nothing.
     */
    internal fun onAddBankAccountResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.getParcelableExtra<BankAccount>("bankAccount")
                ?.let { bankAccount -> addRefundBankAccount(bankAccount) }
        }
    }

    /**
     * Registered in a field initializer, so it exists before the activity is started, which the
     * activity result API requires for a launcher.
     */
    private val startAddBankAccountActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onAddBankAccountResult(result) }

    /**
     * Called from the bank account sheet, which means accounts already exist, so the add screen
     * gets hasBankAccount true.
     */
    override fun addNewBankAccount() {
        addNewRefundBankAccount(true)
    }

    /**
     * Opens the add-bank screen for the current session's business, with payment type "0" and an
     * empty entry point. The new account comes back through onAddBankAccountResult.
     */
    private fun addNewRefundBankAccount(hasBankAccount: Boolean) {
        val businessId = SessionManager.getInstance().getBusinessId()
        val intent = AddBankAccountActivity.createIntent(
            origin = this,
            paymentType = "0",
            bookId = businessId,
            entryPoint = "",
            hasBankAccount = hasBankAccount.toString()
        )
        startAddBankAccountActivityForResult.launch(intent)
    }

    override fun onBankAccountSelected(bankAccount: BankAccount?) {
        addRefundBankAccount(bankAccount)
    }

    /**
     * Wraps the account into a BANK beneficiary. A null account, or missing fields, are sent as
     * empty strings. The refund outcome only gives feedback on failure, through the refundResponse
     * observer.
     */
    private fun addRefundBankAccount(bankAccount: BankAccount?) {
        val refundRequest = RefundRequest(
            Beneficiary(
                type = "BANK",
                code = bankAccount?.bankCode.orEmpty(),
                number = bankAccount?.accountNumber.orEmpty(),
                name = bankAccount?.accountHolderName.orEmpty()
            )
        )
        // Uses the id from the intent, not the one in the response.
        viewModel.refundPayment(orderId.orEmpty(), refundRequest)
    }

    /**
     * Runs whenever insets are dispatched. The top inset goes either to a header view, when the
     * layout has one, or to the scroll view, and the status bar icon style changes to match.
     */
    private fun setupEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBarHeight = insets.top
            // Looked up by id because the layout may not contain a header, in which case the else
            // branch pads the scroll view instead.
            val headerView: View? = binding.root.findViewById(R.id.header)
            if (headerView != null) {
                headerView.updatePadding(top = statusBarHeight)
                binding.nsvDetails.updatePadding(top = 0, bottom = binding.nsvDetails.paddingBottom)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            } else {
                binding.nsvDetails.updatePadding(top = statusBarHeight, bottom = binding.nsvDetails.paddingBottom)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
            }

            // Keeps the top padding set just above and applies the side and bottom system bar
            // insets, so content isn't drawn under the navigation bar.
            binding.nsvDetails.updatePadding(
                top = binding.nsvDetails.paddingTop,
                right = insets.right,
                left = insets.left,
                bottom = insets.bottom
            )
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    /**
     * Fills the refund destination card from the response's beneficiary details. The card shows
     * only when those details exist and the order is refunding or refunded, with blue or green
     * styling to match.
     */
    private fun loadRefundInfo() {
        binding.layoutRefundInfo.textSecond.text = getString(R.string.refund_information)
        binding.layoutRefundInfo.textFirst.setGone()
        binding.layoutRefundInfo.buttonAction.setGone()
        binding.layoutRefundInfo.layoutBank.root.setVisible()
        val bankImageView = binding.layoutRefundInfo.layoutBank.imageBank
        // The no-accounts drawable is shown while the logo loads and when it fails.
        Glide.with(this).load(edcOrderDetailResponse?.data?.beneficiaryAccountDetails?.logoUrl)
            .placeholder(R.drawable.bank_acc_no_accounts_found)
            .error(R.drawable.bank_acc_no_accounts_found).into(bankImageView)
        // Example: bank "A" and holder "B" give "A - B". Missing parts become empty strings, so
        // the separator is always shown.
        binding.layoutRefundInfo.layoutBank.textNumber.text =
            "${edcOrderDetailResponse?.data?.beneficiaryAccountDetails?.bankName.orEmpty()} - ${edcOrderDetailResponse?.data?.beneficiaryAccountDetails?.beneficiaryName.orEmpty()}"
        val accountNumber = edcOrderDetailResponse?.data?.beneficiaryAccountDetails?.accountNumber.orEmpty()
        // The last four characters of the account number are masked.
        val maskedAccountNumber = when {
            // Examples: "" gives "-", "123" gives "xxx", and "1234567890" gives "123456xxxx".
            accountNumber.isEmpty() -> "-"
            accountNumber.length <= 4 -> "x".repeat(accountNumber.length)
            else -> {
                val first4Asteriks = "x".repeat(4)
                val lastFourDigits = accountNumber.substring(0, accountNumber.length - 4)
                "$lastFourDigits$first4Asteriks"
            }
        }
        binding.layoutRefundInfo.layoutBank.textName.text = maskedAccountNumber
        binding.layoutRefundInfo.layoutBank.textHolder.setGone()
        val bankDetails = edcOrderDetailResponse?.data?.beneficiaryAccountDetails
        binding.layoutRefundInfo.apply {
            // Without beneficiary details the card is hidden, even though its fields were filled
            // above.
            if (bankDetails == null) {
                root.setGone()
            } else {
                if (orderStatus == OrderStatus.REFUNDING_IN_PROGRESS) {
                    root.setVisible()
                    contentLayout.background = ContextCompat.getDrawable(
                        this@EdcOrderDetailsActivity,
                        R.drawable.background_refund_blue
                    )
                } else if (orderStatus == OrderStatus.REFUNDING_SUCCESSFUL) {
                    root.setVisible()
                    contentLayout.background = ContextCompat.getDrawable(
                        this@EdcOrderDetailsActivity,
                        R.drawable.background_refund_green
                    )
                    textSecond.setTextColor(
                        ContextCompat.getColor(
                            this@EdcOrderDetailsActivity, R.color.core_green_500
                        )
                    )
                } else {
                    root.setGone()
                }
            }
        }
    }

    /**
     * Sets both flags before hiding the content so that a later loader update doesn't show the
     * bottom bar or details again.
     */
    private fun showErrorView() {
        hideBottomView = true
        showError = true
        binding.clBottom.setGone()
        binding.nsvDetails.setGone()
        binding.bukuErrorView.setVisible()
        binding.bukuErrorView.setErrorType(
            BaseErrorView.Companion.ErrorType.SERVER_UNREACHABLE,
            message = getString(R.string.server_error_message)
        )
        // The callback's CTA sends the user home in the same way the back button does.
        binding.bukuErrorView.addCallback(serverErrorViewCallBack)
    }

    /**
     * Every webview this screen opens gets an empty title.
     */
    private fun startWebview(url: String) {
        startActivity(WebviewActivity.createIntent(this, url, ""))
    }
}
