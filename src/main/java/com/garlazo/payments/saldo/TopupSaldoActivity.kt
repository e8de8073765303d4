/*
 * Runs the screen where a user types or picks a saldo top-up amount and moves on to checkout.
 * setViewBinding must run before setupView, because setupView and every other member read the
 * lateinit binding. setupView wires six suggestion views, the amount input and the button to
 * helper objects that call back into this activity's public members. View-model results come back
 * through the event and state handlers registered in subscribeState. The activity keeps shared
 * state for those helpers: the selected suggestion view, its amount, the top-up source and whether
 * admin fees are configured.
 */
package com.garlazo.payments.saldo

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import com.garlazo.R
import com.garlazo.databinding.ActivityTopupSaldoBinding
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.history.MultiActionCallback
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.viewmodels.TopupSaldoViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.parseToMillis
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopupSaldoActivity :
    Hilt_TopupSaldoActivity(),
    PaymentDownBottomSheet.PaymentDownBsListener {

    /**
     * Assigned in setViewBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTopupSaldoBinding

    val viewModel: TopupSaldoViewModel by viewModels()

    /**
     * Compared by identity in selectSuggestion, so tapping the same suggestion again does nothing.
     */
    internal var selectedSuggestionView: TextView? = null

    var selectedAmount: Float? = null

    private var hasAdminFees: Boolean = false

    /**
     * Starts as "manual"; selectSuggestion switches it to "auto_suggestion".
     */
    var topupSource = "manual"

    override fun setViewBinding() {
        // Lets the layout draw behind the system bars; TopupInsetsListener then applies the insets
        // to the container.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityTopupSaldoBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        setContentView(binding.containerLayout)
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerLayout, TopupInsetsListener(this))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val saldoTopupRestrictInfo = RemoteConfigUtils.getSaldoTopupRestrictInfo()
        val currentTimeMillis = System.currentTimeMillis()
        val restrictTimeMillis = parseToMillis(saldoTopupRestrictInfo.endTime)
        // The restriction sheet opens only for ADVANCED-tier users, and only when the current time
        // is later than the parsed endTime.
        if (PaymentPrefManager.getInstance().getKycTier() == KycTier.ADVANCED && currentTimeMillis > restrictTimeMillis) {
            SaldoTopupRestrictBottomSheet(TopupSaldoAction(this, 1), TopupSaldoAction(this, 2))
                .show(supportFragmentManager, "SaldoTopupRestrictBottomSheet")
        }

        viewModel.init()

        // A non-blank admin-fee text in remote config turns on the fee title and chooses
        // showFeesInfo over showMinTopupAmount below.
        hasAdminFees = RemoteConfigUtils.getPaymentConfigs().saldoTopupAdminFeesInfo.isNotNullOrBlank()
        binding.titleText.visibility = hasAdminFees.visibilityOf()
        binding.titleText.setOnClickListener { SaldoDialogBindingInitializer(binding, 2).invoke() }
        binding.titleText.text = RemoteConfigUtils.getPaymentConfigs().saldoTopupAdminFeesInfo

        // Each suggestion view gets the same listener type with its own index, from 0 to 5, in the
        // order given here.
        binding.dateText.setOnClickListener(TopupAmountClickListener(this, binding, 4))
        binding.labelText.setOnClickListener(TopupAmountClickListener(this, binding, 5))
        binding.valueText.setOnClickListener(TopupAmountClickListener(this, binding, 0))
        binding.amountText.setOnClickListener(TopupAmountClickListener(this, binding, 1))
        binding.statusText.setOnClickListener(TopupAmountClickListener(this, binding, 2))
        binding.subtitleText.setOnClickListener(TopupAmountClickListener(this, binding, 3))

        // Each edit of the amount input is passed to a MultiActionCallback with code 4, built anew
        // for each change.
        binding.amountInput.afterTextChanged { MultiActionCallback(4, this, binding).invoke(it) }

        binding.button.setSingleClickListener(500L) { TopupSaldoAction(this, 0).invoke() }

        if (hasAdminFees) {
            showFeesInfo()
        } else {
            showMinTopupAmount()
        }

        // Focuses the amount field so the user can type an amount straight away.
        binding.amountInput.requestFocus()
    }

    override fun subscribeState() {
        // One-off events and the ongoing view state go to separate handlers, both tied to this
        // activity's lifecycle.
        viewModel.observeEvent.observe(this, TopupSaldoEventHandler(this))
        viewModel.viewState.observe(this, TopupSaldoStateHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs the view model's init again on every return to the screen, passing false, unlike
        // the call without arguments in setupView.
        viewModel.init(false)
    }

    /** The next button is styled active while it accepts a tap. */
    val isButtonActive: Boolean
        get() = binding.btnNext.isEnabled

    fun setActiveButtonState() {
        binding.btnNext.backgroundTintList = ContextCompat.getColorStateList(this, com.garlazo.R.color.colorPrimary)
    }

    fun setInactiveButtonState() {
        binding.btnNext.backgroundTintList = ContextCompat.getColorStateList(this, com.garlazo.R.color.black_20)
    }

    /**
     * Called through CheckoutWithoutKycCheck; it passes false to the view model's checkout.
     */
    fun checkoutWithoutCheckingKycError() {
        viewModel.checkout(false)
    }

    /**
     * This method updates all views according to selected TextView
     */
    fun selectSuggestion(v: TextView, amount: Double) {
        // Returns early when this view is already selected, so the input text and topupSource are
        // left as they are.
        if (selectedSuggestionView == v) return

        // Resets all six suggestion views to the light border before the chosen one is
        // highlighted.
        binding.dateText.setBackgroundResource(R.drawable.topup_suggest_border_bg_light)
        binding.labelText.setBackgroundResource(R.drawable.topup_suggest_border_bg_light)
        binding.valueText.setBackgroundResource(R.drawable.topup_suggest_border_bg_light)
        binding.amountText.setBackgroundResource(R.drawable.topup_suggest_border_bg_light)
        binding.statusText.setBackgroundResource(R.drawable.topup_suggest_border_bg_light)
        binding.subtitleText.setBackgroundResource(R.drawable.topup_suggest_border_bg_light)

        v.setBackgroundResource(R.drawable.topup_suggest_border_bg)
        val formattedAmount = Utility.formatCurrencyOrZero(amount)
        binding.amountInput.setText(formattedAmount)
        // Puts the cursor after the formatted text, or at 0 if the text is null.
        binding.amountInput.setSelection(binding.amountInput.text?.length ?: 0)

        selectedSuggestionView = v
        selectedAmount = amount.toFloat()
        topupSource = "auto_suggestion"
    }

    fun showMinTopupAmount() {
        val minTopupAmount = RemoteConfigUtils.getSettings().getDouble("saldo_min_topup_amount")
        val hintText = getString(
            R.string.saldo_min_topup_hint,
            Utility.formatCurrencyOrZero(if (minTopupAmount <= 0) 10000.0 else minTopupAmount)
        )

        binding.hintText.text = hintText
        // The hint, the input and the divider turn yellow only when hasAdminFees is true;
        // otherwise they take the neutral colors.
        binding.hintText.setTextColor(ContextCompat.getColor(this, if (hasAdminFees) R.color.yellow_80 else R.color.black_70))

        binding.amountInput.setTextColor(ContextCompat.getColor(this, if (hasAdminFees) R.color.yellow_80 else com.garlazo.ui_component.R.color.colorPrimary))

        binding.dividerView1.setBackgroundColor(ContextCompat.getColor(this, if (hasAdminFees) R.color.yellow_80 else R.color.black_40))

        // Hides the tax text. showFeesInfo does not touch it.
        binding.taxText.setGone()
    }

    /**
     * Shows the fee text from remote config as the hint and restores the neutral hint, divider and
     * input colors.
     */
    fun showFeesInfo() {
        val fees = RemoteConfigUtils.getPaymentConfigs().saldoTopupFeesInfo
        binding.hintText.text = fees
        binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.black_70))
        binding.dividerView1.setBackgroundColor(ContextCompat.getColor(this, R.color.black_40))
        binding.amountInput.setTextColor(ContextCompat.getColor(this, com.garlazo.ui_component.R.color.colorPrimary))
    }

    /**
     * Called from the payment-down bottom sheet; it starts the view model's init again.
     */
    override fun onButtonClicked() {
        viewModel.init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Hides the keyboard before the back navigation so it does not stay open.
                InputUtils.hideKeyboardForActivity(this)
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TopupSaldoActivity::class.java)
        }
    }
}
