/*
 * Shows a support page for one payment order. The order comes from the launching intent or, if
 * absent, is fetched by id through the view model. It then fills a header card with amount, time
 * and a status message, and a detail card whose layout depends on the payment kind the view model
 * reports. FAQ rows and the toolbar action open a ticket form in WebviewActivity, with a query
 * string built from the order, the user profile and session values, after logging an analytics
 * event. Every network-bound action checks connectivity first: offline, it stores a code in
 * pendingAction and shows PaymentDownBottomSheet, and onButtonClicked later dispatches on that
 * code.
 */
package com.garlazo.payments

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.ActivityAssistPageBinding
import com.garlazo.payments.adapters.AssistPageAdapter
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.viewmodels.AssistPageViewModel
import com.garlazo.session.SessionManager
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies this activity's dependencies, including the AssistPageViewModel obtained through
 * viewModels. It also implements PaymentDownBottomSheet.PaymentDownBsListener, for the sheet shown
 * when there is no connection.
 */
@AndroidEntryPoint
class AssistPageActivity : Hilt_AssistPageActivity(),
    PaymentDownBottomSheet.PaymentDownBsListener {

    /**
     * Assigned in setViewBinding; as a lateinit property, any read before that assignment throws.
     */
    lateinit var binding: ActivityAssistPageBinding

    /**
     * Set from the "order_response" extra or by the detail observer, so every reader goes through
     * safe calls while it is still null.
     */
    private var orderResponse: FinproOrderResponse? = null
    /**
     * Looked up for the session user in setupView; only userName is used, URL-encoded into ticket
     * links.
     */
    private var userProfile: UserProfileEntity? = null
    /**
     * Order id sent in ticket links: qrisOrderId for QRIS incoming payments, otherwise the order's
     * own orderId. It stays null until an order has been bound.
     */
    private var orderId: String? = null

    private val viewModel by viewModels<AssistPageViewModel>()

    /**
     * pendingAction code for the toolbar's general ticket. onButtonClicked matches it before its
     * catch-all branch, so it never reaches openRefundRequest.
     */
    private val generalAction = 999

    private val fetchOrderAction = 998
    /**
     * -1 means nothing is pending. Any value other than -1, 998 or 999 is treated as a refund
     * action type and replayed through openRefundRequest.
     */
    private var pendingAction = -1

    /**
     * Intent extras are read lazily, on first use; each is null when the caller did not set it.
     */
    private val paymentType by lazy {
        intent.getStringExtra("payment_type")
    }

    private val disbursableType by lazy {
        intent.getStringExtra("disbursable_type")
    }

    private val customerName by lazy {
        intent.getStringExtra("customer_name")
    }

    /**
     * createIntent fills this from its paymentId argument; requestOrderDetail fetches the order
     * with it.
     */
    private val orderIdExtra by lazy {
        intent.getStringExtra("order_id")
    }

    private val transactionTitle by lazy {
        intent.getStringExtra("transaction_title")
    }

    private val qrisOrderId by lazy {
        intent.getStringExtra("qris_order_id")
    }

    /**
     * When non-null, bindPaymentTypeUi shows this text as the status label instead of the mapped
     * string.
     */
    private val ledgerAccountId by lazy {
        intent.getStringExtra("ledger_account_id")
    }

    /**
     * Offline, records fetchOrderAction so onButtonClicked can retry. Online, asks the view model
     * for the order, and the result arrives through the observeDetail observer set up in
     * setupView. A null orderIdExtra requests nothing.
     */
    private fun requestOrderDetail() {
        if (!Utility.isNetworkConnected()) {
            pendingAction = fetchOrderAction
            showPaymentDownSheet(this, false)
        } else {
            orderIdExtra?.let {
                viewModel.getOrderDetail(it, transactionTitle)
            }
        }
    }

    /**
     * Called by FAQ rows through the adapter callback and replayed from onButtonClicked.
     * actionType chooses the ticket type sent to the web form.
     */
    private fun openRefundRequest(actionType: Int) {
        if (!Utility.isNetworkConnected()) {
            pendingAction = actionType
            showPaymentDownSheet(this, false)
        } else {
            val orderItem = orderResponse?.items?.firstOrNull()
            var providerType: String? = null
            val isPaymentPpob = viewModel.isPaymentPpob()
            // Only PPOB orders send a category. For example, category "LISTRIK" with code
            // "PLN_POSTPAID" sends "PLN_POSTPAID", while category "PULSA" sends "PULSA".
            if (isPaymentPpob) {
                val category = orderItem?.beneficiary?.category
                val code = orderItem?.beneficiary?.code
                providerType = if (category == "LISTRIK" && code == "PLN_POSTPAID") {
                    orderItem?.beneficiary?.code
                } else {
                    orderItem?.beneficiary?.category
                }
            }

            // 1 maps to "pending", 2 to "double-deduction", and any other value to "refund". The
            // second value is the analytics type and matches the URL's type parameter.
            val (url, reason) = when (actionType) {
                1 -> "https://api-v4.merchant-app.example/payments-mweb/refund/request?type=pending&merchantId=" to "pending"
                2 -> "https://api-v4.merchant-app.example/payments-mweb/refund/request?type=double-deduction&merchantId=" to "double-deduction"
                else -> "https://api-v4.merchant-app.example/payments-mweb/refund/request?type=refund&merchantId=" to "refund"
            }

            // Only merchantName and product are URI-encoded. The other values are appended as they
            // are, in this fixed parameter order.
            val urlId = StringBuilder().append(url)
                .append(SessionManager.getInstance().userId).append("&transactionId=")
                .append(orderResponse?.transactionId).append("&merchantName=")
                .append(Uri.encode(userProfile?.userName)).append("&paymentType=")
                .append(paymentType).append("&orderId=")
                .append(orderId).append("&product=")
                .append(Uri.encode(orderItem?.name)).append("&category=")
                .append(providerType).append("&uuid=")
                .append(SessionManager.getInstance().uuid).append("&account_id=")
                .append(SessionManager.getInstance().businessId).toString()

            // Falls back to "-" when the order has no payment or method name.
            val method = orderResponse?.payments
                ?.firstOrNull()
                ?.paymentMethod?.name
                ?: EMPTY_METHOD

            // Logged before the web view starts. getOrNull(DEFAULT_VALUE) reads the same first
            // item as orderItem.
            trackInitiateTicket(
                reason, paymentType.orEmpty(),
                orderResponse?.items
                    ?.getOrNull(DEFAULT_VALUE)
                    ?.name.orEmpty(), method
            )

            startActivity(
                WebviewActivity.createIntent(
                    this@AssistPageActivity,
                    urlId,
                    ""
                )
            )
        }

    }

    /**
     * Relies on viewModel.init having run. Only the first matching check in the when applies; if
     * none matches, the detail card keeps its layout defaults.
     */
    private fun bindPaymentDetails() {
        val productDetail = orderResponse?.items?.firstOrNull()
        // The card title shows the session user id, not a value from the order.
        binding.pageDetail.titleText.text = SessionManager.getInstance().userId
        val detail = binding.pageDetail
        val paymentMethod =
            orderResponse?.payments?.firstOrNull()?.paymentMethod?.name
                ?: EMPTY_METHOD
        // Checks run in this order, so a type for which several predicates hold gets the earliest
        // branch.
        when {
            viewModel.isPaymentIn() -> {
                detail.firstGroup.setGone()
                detail.secondGroup.setGone()
                detail.labelText.text = getString(R.string.title_detail_customer)
                detail.detailText.text = customerName
                bindPaymentTypeUi("IN")
            }

            viewModel.isQrisPaymentIn() -> {
                detail.firstGroup.setGone()
                detail.secondGroup.setGone()
                detail.labelText.text = getString(R.string.title_detail_name)
                detail.detailText.text = customerName
                bindPaymentTypeUi("IN")
            }
            // Outgoing payments show the payment method and put the customer name under an
            // account-name label.
            viewModel.isPaymentOut() -> {
                detail.secondGroup.setGone()
                detail.detailText.text = paymentMethod
                detail.infoText.text = getString(R.string.title_detail_account_name)
                detail.noteText.text = customerName
                bindPaymentTypeUi("OUT")
            }

            // bindPaymentTypeUi is called with the category first. For "LISTRIK" with code
            // "PLN_POSTPAID" it is called again with "PLN_POSTPAID", so that label and icon
            // overwrite the electricity ones.
            viewModel.isPaymentPpob() -> {
                detail.noteText.text = productDetail?.name
                detail.detailText.text = paymentMethod
                detail.valueText.text = productDetail?.beneficiary?.phoneNumber
                bindPaymentTypeUi(productDetail?.beneficiary?.category ?: "")
                val item = productDetail?.beneficiary?.category
                val code = productDetail?.beneficiary?.code
                if (item == "LISTRIK" && code == "PLN_POSTPAID") {
                    detail.infoText.text = getString(R.string.title_detail_bill)
                    detail.noteText.text = productDetail?.name
                    bindPaymentTypeUi("PLN_POSTPAID")
                }
            }

            viewModel.isPaymentSaldoIn() -> {
                detail.firstGroup.setGone()
                detail.secondGroup.setGone()
                detail.detailText.text = paymentMethod
                bindPaymentTypeUi("SALDO")
            }

            // A refund into the balance uses the "SALDO_IN" key, which pairs the same icon as
            // "SALDO" with a different label.
            viewModel.isSaldoRefund() -> {
                detail.firstGroup.setGone()
                detail.secondGroup.setGone()
                detail.detailText.text = paymentMethod
                bindPaymentTypeUi("SALDO_IN")
            }

            viewModel.isPaymentSaldoOut() -> {
                detail.secondGroup.setGone()
                detail.firstGroup.setGone()
                detail.detailText.text = paymentMethod
                bindPaymentTypeUi("SALDO_OUT")
            }
        }
    }

    /**
     * Keys come from literal tags in bindPaymentDetails or from a PPOB beneficiary category; a
     * missing category is passed as "" and falls into else.
     */
    private fun bindPaymentTypeUi(paymentType: String) {
        // Icon and default label for each payment type or product category
        val iconMap = when (paymentType) {
            "VEHICLE_TAX" -> mapOf("icon_res" to R.drawable.ic_vehicle_tax, "text_message" to R.string.vehicle_tax)
            "SALDO_OUT" -> mapOf("icon_res" to R.drawable.ic_saldo_out, "text_message" to R.string.saldo_out)
            "SALDO_IN" -> mapOf("icon_res" to R.drawable.ic_saldo, "text_message" to R.string.saldo_in)
            "INTERNET_DAN_TV_KABEL" -> mapOf("icon_res" to R.drawable.ic_internet_tv, "text_message" to R.string.internet_tv)
            "PASCABAYAR" -> mapOf("icon_res" to R.drawable.ic_postpaid, "text_message" to R.string.postpaid)
            "ANGSURAN" -> mapOf("icon_res" to R.drawable.ic_installment, "text_message" to R.string.installment)
            "IN" -> mapOf("icon_res" to R.drawable.ic_payment_in, "text_message" to R.string.payment_in)
            "OUT" -> mapOf("icon_res" to R.drawable.ic_payment_out, "text_message" to R.string.payment_out)
            "BPJS" -> mapOf("icon_res" to R.drawable.ic_bpjs, "text_message" to R.string.bpjs)
            "PDAM" -> mapOf("icon_res" to R.drawable.ic_water, "text_message" to R.string.water_bill)
            "PULSA" -> mapOf("icon_res" to R.drawable.ic_pulsa, "text_message" to R.string.pulsa)
            "SALDO" -> mapOf("icon_res" to R.drawable.ic_saldo, "text_message" to R.string.saldo)
            "LISTRIK" -> mapOf("icon_res" to R.drawable.ic_electricity, "text_message" to R.string.electricity_token)
            "PAKET_DATA" -> mapOf("icon_res" to R.drawable.ic_data_package, "text_message" to R.string.data_package)
            "PLN_POSTPAID" -> mapOf("icon_res" to R.drawable.ic_pln_postpaid, "text_message" to R.string.pln_postpaid)
            "EMONEY" -> mapOf("icon_res" to R.drawable.ic_emoney, "text_message" to R.string.emoney)
            "VOUCHER_GAME" -> mapOf("icon_res" to R.drawable.ic_voucher_game, "text_message" to R.string.voucher_game)
            else -> null
        }
        // A non-null ledgerAccountId replaces the mapped label. When it is null and paymentType is
        // not one of the keys above, the current label and icon are left as they are.
        val paymentTypeValue = ledgerAccountId
            ?: getString(
                iconMap?.get("text_message") as? Int ?: return
            )
        binding.top.textStatus.text = paymentTypeValue

        // The icon is still set when ledgerAccountId supplied the label, as long as paymentType
        // has a map entry.
        iconMap?.get("icon_res")?.let { icon ->
            binding.top.imageIcon.setImageResource(icon)
        }
    }

    /**
     * Fills the header card from orderResponse: transaction id, amount (formatted even when null),
     * a location label with a fixed suffix, and createdAt converted from UTC with
     * FORMAT_ORDER_DETAIL.
     */
    private fun bindOrderHeader() {
        val card = binding.top
        card.textAction.text = orderResponse?.transactionId
        card.textTitle.text = Utility.formatCurrencyOrZero(orderResponse?.amount)
        card.textSubtitle.text = getString(R.string.location) + " 3.93.1"
        card.textAmount.text =
            DateTimeUtils.formatUtcToLocal(orderResponse?.createdAt, FORMAT_ORDER_DETAIL)
        // A null status, or one not listed below, leaves the description text unchanged.
        orderResponse?.status?.let {
            when (it) {
                "PAID" -> {
                    if (viewModel.isQrisPaymentIn()) {
                        card.textDescription.text = getString(R.string.info_payment_status_qris)
                    } else {
                        card.textDescription.text = getString(R.string.info_payment_status_paid)
                    }
                }

                "PENDING" -> {
                    // Pending incoming and QRIS payments reuse the QRIS message instead of the
                    // generic pending one.
                    if (viewModel.isPaymentIn() || viewModel.isQrisPaymentIn()) {
                        card.textDescription.text = getString(R.string.info_payment_status_qris)
                    } else {
                        card.textDescription.text = getString(R.string.info_payment_status_pending)
                    }
                }

                "COMPLETED" -> card.textDescription.text =
                    getString(R.string.info_payment_status_completed)

                "EXPIRED" -> card.textDescription.text =
                    getString(R.string.info_payment_status_expired)

                "FAILED" -> {
                    // Only the last progress entry decides the text. Progress ending in
                    // "REFUNDING" shows the refunding message, while empty progress falls to
                    // info_order_failed.
                    when (orderResponse?.progress?.lastOrNull()?.state) {
                        "REFUNDED" -> card.textDescription.text =
                            getString(R.string.info_payment_status_refunded)

                        "REFUNDING" -> card.textDescription.text =
                            getString(R.string.info_payment_status_refunding)

                        "REFUNDING_FAILED" -> card.textDescription.text =
                            getString(R.string.info_payment_status_refunding_failed)

                        else -> card.textDescription.text = getString(R.string.info_order_failed)
                    }
                }
            }
        }
    }

    /**
     * Sets up the toolbar and insets, initialises the view model with the payment and disbursable
     * types, binds a passed-in order or fetches one, and installs the FAQ list.
     */
    override fun setupView() {
        binding.title.titleText.text = getString(R.string.pay_support)
        binding.title.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        binding.title.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The action button goes through the same pendingAction dispatch used for retries, tagged
        // as a general ticket.
        binding.title.actionButton.setSingleClickListener(
            delay = 500L,
            action = {
                pendingAction = generalAction
                onButtonClicked()
            }
        )

        // Needed because setViewBinding turns off decor fitting; the root is padded by the system
        // bar insets so content is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Must run before any bind call, since the payment-kind checks read the state set here.
        viewModel.init(paymentType, disbursableType)
        userProfile = viewModel.getUserProfile(SessionManager.getInstance().userId)
        orderResponse = intent.getParcelableExtra("order_response")
        if (orderResponse == null) {
            // Ignores events that are not ShowProductData. Each delivered order rebinds both
            // cards, then recomputes orderId.
            viewModel.observeDetail.observe(this) { event ->
                val response = (event as? AssistPageViewModel.DetailEvent.ShowProductData)?.detail
                    ?: return@observe
                orderResponse = response
                bindOrderHeader()
                bindPaymentDetails()
                orderId =
                    if (viewModel.isQrisPaymentIn()) qrisOrderId else {
                        response.orderId
                    }
            }
            // Shows the progress overlay while the view model reports loading and hides it
            // otherwise.
            viewModel.viewState.observe(this) { state ->
                if (state.loader) {
                    binding.progressLayout.progressBg.setVisible()
                } else {
                    binding.progressLayout.progressBg.setGone()
                }
            }
            requestOrderDetail()
        } else {
            bindOrderHeader()
            bindPaymentDetails()
            orderId = if (viewModel.isQrisPaymentIn()) qrisOrderId else {
                orderResponse?.orderId
            }
        }
        // Each FAQ row gets openRefundRequest as its callback; the action type it passes comes
        // from the adapter.
        binding.faq.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.faq.recyclerView.adapter = AssistPageAdapter(
            resources.getStringArray(R.array.faq_questions).toList(),
            this::openRefundRequest
        )
    }

    /**
     * Left empty; observation happens in setupView, and only when the order must be fetched.
     */
    override fun subscribeState() {}

    override fun setViewBinding() {
        // Lets the layout draw behind the system bars; setupView's insets listener then adds the
        // matching padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAssistPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Central dispatcher on pendingAction, used by the toolbar button and for replaying an action
     * stored while offline.
     */
    override fun onButtonClicked() {
        when (pendingAction) {
            generalAction -> {
                if (!Utility.isNetworkConnected()) {
                    // Keeps the code set so a later call retries the general ticket.
                    pendingAction = generalAction
                    showPaymentDownSheet(
                        this@AssistPageActivity,
                        false
                    )
                } else {
                    // Analytics values are collected and logged before the ticket link is built.
                    val method = paymentType.orEmpty()
                    val name =
                        orderResponse?.items?.getOrNull(DEFAULT_VALUE)?.name.orEmpty()
                    val payment =
                        orderResponse?.payments
                            ?.firstOrNull()
                            ?.paymentMethod?.name ?: EMPTY_METHOD
                    trackInitiateTicket("general", method, name, payment)
                    val orderItem = orderResponse?.items?.firstOrNull()
                    var providerType: String? = null
                    if (viewModel.isPaymentPpob()) {
                        val category = orderItem?.beneficiary?.category
                        val code = orderItem?.beneficiary?.code
                        providerType = if (category == "LISTRIK"
                            && code == "PLN_POSTPAID"
                        ) {
                            orderItem?.beneficiary?.code
                        } else {
                            orderItem?.beneficiary?.category
                        }
                    }

                    // Same query layout as openRefundRequest, with type fixed to "general".
                    val urlId =
                        StringBuilder()
                            .append("https://api-v4.merchant-app.example/payments-mweb/refund/request?type=general&merchantId=")
                            .append(SessionManager.getInstance().userId).append("&transactionId=")
                            .append(orderResponse?.transactionId).append("&merchantName=")
                            .append(Uri.encode(userProfile?.userName)).append("&paymentType=").append(paymentType)
                            .append("&orderId=").append(orderId)
                            .append("&product=").append(Uri.encode(orderItem?.name))
                            .append("&category=").append(providerType)
                            .append("&uuid=").append(SessionManager.getInstance().uuid)
                            .append("&account_id=").append(SessionManager.getInstance().businessId)
                            .toString()
                    startActivity(
                        WebviewActivity.createIntent(
                            this@AssistPageActivity,
                            urlId,
                            ""
                        )
                    )
                }
                // The FAQ list gets a new layout manager and adapter every time this branch runs,
                // online or not.
                binding.faq.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.faq.recyclerView.adapter = AssistPageAdapter(
                    resources.getStringArray(R.array.faq_questions).toList(),
                    this::openRefundRequest
                )
            }

            fetchOrderAction -> {
                // Reset before fetching, so a still-offline requestOrderDetail stores the code
                // again.
                pendingAction = -1
                requestOrderDetail()
            }

            -1 -> {
                // ignore no action
            }

            else -> {
                // The code is copied before the reset so openRefundRequest can store it again if
                // still offline. For example, a pending 2 becomes action = 2 with pendingAction =
                // -1, and then a double-deduction link opens when online.
                val action = pendingAction
                pendingAction = -1
                openRefundRequest(action)
            }
        }
    }

    companion object {

        /**
         * Pattern for showing createdAt in the header, after conversion from UTC.
         */
        private const val FORMAT_ORDER_DETAIL = "dd MMM yyyy, HH:mm"
        /**
         * Shown and logged when an order has no payment method name.
         */
        private const val EMPTY_METHOD = "-"
        /**
         * Index of the first order item, used with getOrNull as firstOrNull is elsewhere.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Logs "Initiate_in_app_ticket" with the ticket type, payment type, product name, payment
         * method and session user id as properties.
         */
        private fun trackInitiateTicket(
            type: String,
            category: String,
            product: String,
            paymentMethod: String
        ) {
            val extraMap = AppAnalytics.PropBuilder().apply {
                putValue("type", type)
                putValue("category", category)
                putValue("product", product)
                putValue("Method of payment", paymentMethod)
                putValue("Merchant id", SessionManager.getInstance().userId)
            }
            AppAnalytics.logEventWithProps("Initiate_in_app_ticket", extraMap, false, false)
        }

        /**
         * Builds the launch intent. paymentId is stored under "order_id", which orderIdExtra reads
         * back, and orderResponse is read back with getParcelableExtra.
         */
        fun createIntent(
            context: Context,
            orderResponse: FinproOrderResponse?,
            paymentType: String?,
            disbursableType: String?,
            customerName: String?,
            transactionTitle: String? = null,
            ledgerAccountId: String? = null,
            qrisOrderId: String? = null,
            deepLinkData: String? = null,
            paymentId: String? = null
        ) : Intent {
            val intent = Intent(context, AssistPageActivity::class.java)
            intent.putExtra("order_response", orderResponse)
            intent.putExtra("payment_type", paymentType)
            intent.putExtra("disbursable_type", disbursableType)
            intent.putExtra("customer_name", customerName)
            intent.putExtra("transaction_title", transactionTitle)
            intent.putExtra("ledger_account_id", ledgerAccountId)
            intent.putExtra("qris_order_id", qrisOrderId)
            intent.putExtra("order_id", paymentId)
            intent.putExtra("deeplink_data", deepLinkData)
            return intent
        }

        /**
         * Shows PaymentDownBottomSheet under a fixed tag on the activity's fragment manager; every
         * caller here passes false for isNoInternet.
         */
        fun showPaymentDownSheet(activity: AssistPageActivity, isNoInternet: Boolean) {
            val bottomSheet = PaymentDownBottomSheet.newInstance(null, isNoInternet)
            bottomSheet.show(activity.supportFragmentManager, "PaymentDownBottomSheet")
        }
    }

}
