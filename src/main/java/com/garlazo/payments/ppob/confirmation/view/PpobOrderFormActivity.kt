package com.garlazo.payments.ppob.confirmation.view

// The PPOB order form: shows the bill of an order, its amount and selling price, the payment
// method and the saldo bonus, and checks the order out. Written from PpobOrderFormHandler,
// PpobOrderFormAction, PpobOrderFormClickListener, PpobAmountToggleAction, PpobAmountIconLoader,
// SaldoBonusToggleListener, PpobResultCallback, PpobActivityInsetsListener, its Hilt base and the
// callers of createIntent/newIntent.

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import com.garlazo.R
import com.garlazo.databinding.ActivityPpobOrderFormBinding
import com.garlazo.neuro.api.Neuro
import com.garlazo.payments.compoundviews.BillDetailExpandableView
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.Campaign
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.data.model.SaldoBonus
import com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel
import com.garlazo.payments.ppob.confirmation.viewmodel.PpobOrderFormViewModel
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PpobOrderFormActivity : Hilt_PpobOrderFormActivity(), BillDetailExpandableView.ICommunicator {

    @Inject
    lateinit var neuro: Neuro

    lateinit var binding: ActivityPpobOrderFormBinding
    val orderViewModel by viewModels<PpobOrderFormViewModel>()
    val paymentMethodViewModel by viewModels<PaymentMethodViewModel>()

    var orderResponse: FinproOrderResponse? = null
    var sellingPrice: Long = 0
    var bnplFee: Double = 0.0

    /** Where the form was opened from; analytics report an entry point only when it is set. */
    val fromSource: String? by lazy { intent?.getStringExtra(FROM) }

    /** Cashback campaigns paid through saldo, and those for any payment method. */
    val saldoCampaigns: List<Campaign>?
        get() = (PpobOrderFormAction(this, 3).invoke() as List<*>?)?.filterIsInstance<Campaign>()
    val cashbackCampaigns: List<Campaign>?
        get() = (PpobOrderFormAction(this, 7).invoke() as List<*>?)?.filterIsInstance<Campaign>()

    /** The contact screen saves the customer as a favourite and answers with its details. */
    val saldoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PpobResultCallback(this, 1).onActivityResult(it) }

    /** The PIN screen answers with the checkout token; the order is then checked out. */
    val pinResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PpobResultCallback(this, 0).onActivityResult(it) }

    override fun setViewBinding() {
        binding = ActivityPpobOrderFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PpobActivityInsetsListener(this, 0))
        orderResponse = PpobOrderFormAction(this, 9).invoke() as FinproOrderResponse?
        val biller = PpobOrderFormAction(this, 10).invoke() as Biller?
        // An order form without an order has nothing to show or pay.
        val order = orderResponse ?: run {
            finish()
            return
        }
        orderViewModel.init(order)
        binding.toolbar.setNavigationOnClickListener(PpobOrderFormClickListener(this, 0))
        binding.billDetail.bindBillDetails(order, biller = biller, communicator = this)
        updateFavouriteView()

        with(binding.amount) {
            firstButton.setOnClickListener { PpobAmountToggleAction(this, this@PpobOrderFormActivity, 0).invoke() }
            secondButton.setOnClickListener { PpobAmountToggleAction(this, this@PpobOrderFormActivity, 1).invoke() }
            amountInput.doAfterTextChanged { PpobOrderFormHandler(this@PpobOrderFormActivity, 1).invoke(it?.toString().orEmpty()) }
            // The tooltip tells the cashback percentage of the first cashback campaign.
            val cashback = cashbackCampaigns?.firstOrNull()?.amount
            iconImage.visibility = (cashback != null).visibilityOf()
            iconImage.setSingleClickListener(500L) {
                PpobAmountIconLoader(this@PpobOrderFormActivity, this, cashback.orZero()).invoke()
            }
        }
        binding.paymentMethod.contentLayout.setOnClickListener(PpobOrderFormClickListener(this, 1))
        binding.orderPaymentMethod.btnCheckout.setSingleClickListener(500L) {
            orderViewModel.submit(
                intent.getBooleanExtra(IS_RECENT, false),
                intent.getBooleanExtra(IS_REMINDER, false)
            )
        }
        updateSaldoRewardVisibility(false, null)
    }

    override fun subscribeState() {
        orderViewModel.observeEvent.observe(this) { PpobOrderFormHandler(this, 0).invoke(it) }
        orderViewModel.viewState.observe(this) { PpobOrderFormHandler(this, 3).invoke(it) }
    }

    /** The like toggle removes a favourite after a confirmation, or saves the customer as one. */
    override fun onFavButtonClick() {
        if (orderResponse?.customerProfile?.isFavorite == true) {
            PpobOrderFormAction(this, 1).invoke()
        } else {
            PpobOrderFormAction(this, 2).invoke()
        }
    }

    /** Shows the favourite row of the bill with its alias, or removes it. */
    fun updateFavouriteView() {
        val profile = orderResponse?.customerProfile
        binding.billDetail.updateFavoriteItem(
            profile?.favouriteDetails?.alias.orEmpty(),
            profile?.isFavorite == true
        )
    }

    /** The BNPL fee is a percentage of the amount; the admin fee sheet explains it. */
    fun showBnplFeeInfo(view: Any?, plnBnplFee: Double) {
        PpobOrderFormAction(this, 4).invoke()
    }

    /**
     * Shows the profit the seller makes at the entered selling price, or the deduction when it is
     * negative; without a selling price there is no profit to show.
     */
    fun updateProfitView(profit: Double, hasSellingPrice: Boolean) {
        with(binding.amount) {
            noteText.visibility = hasSellingPrice.visibilityOf()
            balanceText.visibility = hasSellingPrice.visibilityOf()
            noteText.text = getString(
                if (profit >= 0) R.string.ppob_confirmation_label_your_profit
                else R.string.ppob_confirmation_label_profit_deduction
            )
            balanceText.text = Utility.formatCurrencyOrZero(profit)
        }
    }

    /**
     * Uses the available saldo bonus for this order, or stops using it. The view model's
     * UpdateSaldoRewardView event brings the same choice back here, which then changes nothing.
     */
    fun applySaldoReward(availableSaldoBonus: Double?, isChecked: Boolean) {
        val useReward = isChecked && availableSaldoBonus.orZero() > 0.0
        if (orderViewModel.useSaldoReward == useReward) return
        orderViewModel.useSaldoReward = useReward
        binding.reward.toggle.isChecked = useReward
        orderViewModel.updateSaldoRewardView(useReward)
    }

    fun applySaldoReward(isChecked: Boolean, saldoBonus: SaldoBonus) {
        applySaldoReward(saldoBonus.available, isChecked)
    }

    /** The saldo bonus row shows only for saldo payment with some bonus available. */
    fun updateSaldoRewardVisibility(isSaldo: Boolean, saldoBonus: SaldoBonus?) {
        with(binding.reward) {
            if (isSaldo && saldoBonus?.available.orZero() > 0.0) {
                root.setVisible()
                titleText.text = Utility.formatAmount(saldoBonus?.available)
                subtitleText.text = Utility.formatAmount(saldoBonus?.total)
                toggle.setOnCheckedChangeListener(SaldoBonusToggleListener(this@PpobOrderFormActivity, saldoBonus!!))
            } else {
                toggle.setOnCheckedChangeListener(null)
                root.setGone()
                if (orderViewModel.useSaldoReward) applySaldoReward(0.0, false)
            }
        }
    }

    /** Saldo is not active yet: the freeze/activation sheet tells the user what to do. */
    fun showSaldoActivationInfo() {
        PpobOrderFormAction(this, 8).invoke()
    }

    /** Opens the saldo top-up for the saldo payment method. */
    fun createTopUpPFMAmountInputStage(context: Context, paymentMethod: FinproPaymentMethod): Intent =
        TopupSaldoActivity.createIntent(context)

    fun openSaldoTopUp() {
        startActivity(TopupSaldoActivity.createIntent(this))
    }

    /** The BNPL nudge opens the payment methods. */
    fun onEdcClick() {
        PpobOrderFormAction(this, 6).invoke()
    }

    /** true: the order is bought for the shop itself; false: it is sold on to a customer. */
    fun updatePurchaseType(isOwnPurchase: Boolean) {
        orderViewModel.purchaseType = if (isOwnPurchase) PURCHASE else SALES
        binding.amount.amountInput.visibility = (!isOwnPurchase).visibilityOf()
        orderViewModel.onSellingPriceChanged(if (isOwnPurchase) 0L else sellingPrice)
    }

    /** The two texts that the status screen shows for an order: its number and its name. */
    data class PdtInfo(val productNumber: String, val productName: String)

    companion object {
        const val defaultValue = 0
        const val SALES = "SALES"
        const val PURCHASE = "PURCHASE"
        private const val ORDER_DETAIL = "orderDetail"
        private const val FROM = "from"
        private const val CUSTOMER_NAME = "customer_name"
        private const val IS_RECENT = "is_recent"
        private const val IS_REMINDER = "is_reminder"
        private const val REQUEST_CODE = "request_code"
        private const val CHECK_BILL_RESPONSE = "check_bill_response"
        private const val DEFAULT_VALUE = "default_value"
        private const val TYPE = "type"

        fun createIntent(
            context: Context,
            orderResponse: FinproOrderResponse?,
            from: String = "",
            customerName: String? = null,
            isRecent: Boolean = false,
            requestCode: Int = 0
        ): Intent = Intent(context, PpobOrderFormActivity::class.java).apply {
            putExtra(ORDER_DETAIL, orderResponse)
            putExtra(FROM, from)
            putExtra(CUSTOMER_NAME, customerName)
            putExtra(IS_RECENT, isRecent)
            putExtra(REQUEST_CODE, requestCode)
        }

        fun newIntent(
            context: Context,
            finproOrderResponse: FinproOrderResponse?,
            category: String = "",
            checkBillResponse: Parcelable? = null,
            defaultValue: Int? = null,
            isReminder: Boolean = false
        ): Intent = Intent(context, PpobOrderFormActivity::class.java).apply {
            putExtra(ORDER_DETAIL, finproOrderResponse)
            putExtra(TYPE, category)
            putExtra(CHECK_BILL_RESPONSE, checkBillResponse)
            defaultValue?.let { putExtra(DEFAULT_VALUE, it) }
            putExtra(IS_REMINDER, isReminder)
        }
    }
}
