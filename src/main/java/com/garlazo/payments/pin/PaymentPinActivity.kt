/*
 * Runs a payment PIN screen: keypad taps, OTP entry and link clicks become UiEvent calls on
 * PaymentPinViewModel, and the activity only renders what the view model publishes. Three LiveData
 * streams drive the UI: viewState sets visibility, enablement and texts; pinDisplay fills the
 * digit and disconnect slots; resultEvents ends the screen on a checkout token. Because binding
 * and viewModel are lateinit, setViewBinding must run and viewModel must be assigned before
 * setupView or subscribeState touch them. On success the screen either opens a web view carrying
 * the token or returns it to the caller, then finishes.
 */
package com.garlazo.payments.pin

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.onboarding.helper.OnboardingHelper
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityPaymentPinBinding
import com.garlazo.payments.pin.PaymentPinViewModel.ResultEvent
import com.garlazo.payments.pin.PaymentPinViewModel.UiEvent
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.logException

class PaymentPinActivity : BaseActivity() {

    companion object {
        /**
         * Fallback used when the PAYMENT_TYPE extra is missing.
         */
        private const val DEFAULT_PAYMENT_TYPE = 0

        /**
         * Builds the launch intent for this screen; the extra keys must match the ones read by the
         * lazy properties below.
         */
        fun createIntent(
            origin: FragmentActivity,
            paymentNumber: Int,
            entryPoint: String,
            pinFor: String?
        ): Intent {
            return Intent(origin, PaymentPinActivity::class.java).apply {
                putExtra("PAYMENT_TYPE", paymentNumber)
                putExtra("entryPoint", entryPoint)
                putExtra("pin_for", pinFor)
                // The product type is always sent as an empty string, and no redirection_url extra
                // is set here, so an intent from this factory always takes the setResult branch on
                // success.
                putExtra("ppob_product_type", "")
            }
        }
    }

    lateinit var viewModel: PaymentPinViewModel
    private var onboardingHelper: OnboardingHelper? = null

    /**
     * Each lazy property reads its extra once, on first access, and falls back when the intent or
     * the extra is absent.
     */
    private val paymentType by lazy {
        intent?.getIntExtra("PAYMENT_TYPE", DEFAULT_PAYMENT_TYPE) ?: DEFAULT_PAYMENT_TYPE
    }

    private val entryPoint by lazy {
        intent?.getStringExtra("entryPoint") ?: ""
    }

    private val pinFor by lazy {
        intent?.getStringExtra("pin_for") ?: ""
    }

    private val ppobProductType by lazy {
        intent?.getStringExtra("ppob_product_type") ?: ""
    }

    private val redirectionUrl by lazy {
        intent?.getStringExtra("redirection_url") ?: ""
    }

    lateinit var binding: ActivityPaymentPinBinding

    /**
     * Sends OnCreateView first so the view model knows the launch context before any user input
     * arrives, then wires every input source to a UiEvent.
     */
    override fun setupView() {
        setContentView(binding.root)
        viewModel.handleEvent(
            UiEvent.OnCreateView(
                paymentType = paymentType,
                entryPoint = entryPoint,
                pinFor = pinFor,
                productType = ppobProductType
            )
        )
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtForgotPin.setOnClickListener { viewModel.handleEvent(UiEvent.ForgotPin) }
        binding.textOtpRetry.setOnClickListener { viewModel.handleEvent(UiEvent.OnRequestOtp(true)) }
        binding.txtErrorOtpRetry.setOnClickListener { viewModel.handleEvent(UiEvent.OnRequestOtp(true)) }
        binding.inputOtp.afterTextChanged {
            // Verification fires only once the field holds exactly four characters: "12" is
            // ignored and "1234" sends OnVerifyOtp. An empty field, such as after shouldClearOtp,
            // sends nothing.
            it.takeIf { text -> text.isNotBlank() && text.length == 4 }
                ?.let { text ->
                    viewModel.handleEvent(UiEvent.OnVerifyOtp(text))
                }
        }
        onboardingHelper = OnboardingHelper(this)
        try {
            // A 404, any 5xx and every other code except -1 all end in OnServerError; for example,
            // 503 matches the 500..599 branch, and -1 is deliberately ignored.
            onboardingHelper?.startListening {
                when (it) {
                    404 -> {
                        viewModel.handleEvent(UiEvent.OnServerError)
                    }
                    in 500..599 -> {
                        viewModel.handleEvent(UiEvent.OnServerError)
                    }
                    -1 -> {
                    }
                    else -> {
                        viewModel.handleEvent(UiEvent.OnServerError)
                    }
                }
            }
        } catch (e: Exception) {
            e.logException()
        }

        // Button numbering is offset from the digits: keyButton2 through keyButton10 send 1
        // through 9, keyButton1 sends 0 and keyButton11 deletes.
        binding.keyboard.keyButton2.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(1))
        }
        binding.keyboard.keyButton3.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(2))
        }
        binding.keyboard.keyButton4.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(3))
        }
        binding.keyboard.keyButton5.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(4))
        }
        binding.keyboard.keyButton6.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(5))
        }
        binding.keyboard.keyButton7.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(6))
        }
        binding.keyboard.keyButton8.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(7))
        }
        binding.keyboard.keyButton9.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(8))
        }
        binding.keyboard.keyButton10.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(9))
        }
        binding.keyboard.keyButton1.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnAddDigit(0))
        }
        binding.keyboard.keyButton11.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnDelete)
        }
    }

    override fun subscribeState() {
        with(viewModel) {
            // Events arrive wrapped, and a null wrapper or null data is skipped; only
            // CheckoutSuccess is acted on.
            resultEvents.observe(this@PaymentPinActivity) {
                it?.data?.let { event ->
                    when (event) {
                        is ResultEvent.CheckoutSuccess -> {
                            // With a redirection URL, the token is appended to it as the
                            // twofaToken query parameter and opened in WebviewActivity; without
                            // one, the token goes back to the caller as the CHECKOUT_TOKEN result.
                            if (redirectionUrl.isNotNullOrEmpty()) {
                                startActivity(
                                    WebviewActivity.createIntent(
                                        this@PaymentPinActivity,
                                        "$redirectionUrl&twofaToken=${event.checkoutToken}",
                                        ""
                                    )
                                )
                            } else {
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtra("CHECKOUT_TOKEN", event.checkoutToken)
                                    }
                                )
                            }

                            // Finishing runs in both branches, so the PIN screen never stays on
                            // the back stack after a successful checkout.
                            finish()
                        }
                    }
                }
            }
            // Every field is applied on each emission, so the view always mirrors the latest state
            // instead of accumulating changes.
            viewState.observe(this@PaymentPinActivity) {
                with(binding) {
                    btnSubmit.isVisible = it.isSubmitButtonVisible
                    btnSubmit.isEnabled = it.isSubmitButtonEnabled
                    pinFillContainer.isEnabled = it.isAllInputsEnabled
                    pinThirdDisconnect.isVisible = it.isPinThirdDisconnectVisible
                    pinFourthDisconnect.isVisible = it.isPinFourthDisconnectVisible
                    pinCodeSlot2.isVisible = it.isInputSecondVisible
                    pinCodeSlot3.isVisible = it.isInputThirdVisible
                    pinCodeSlot4.isVisible = it.isInputFourthVisible
                    txtErrorIncorrect.isVisible = it.isPinErrorVisible
                    txtForgotPin.isVisible = it.isForgotPinVisible
                    inputOtp.isEnabled = it.isOtpInputEnabled
                    llOtpStart.isVisible = it.isOtpStartVisible
                    otpStartMessageTxt.setText(it.otpStartMsgRes)
                    llOtpRetry.isVisible = it.isOtpRetryLayoutVisible
                    errorOtpLayout.isVisible = it.isOtpErrorRetryLayoutVisible
                    // A null or empty retry error text falls back to the generic error_transaction
                    // string.
                    txtErrorOtp.setText(
                        it.otpRetryErrorText?.takeIf { text -> text.isNotNullOrEmpty() }
                            ?: run { getString(R.string.error_transaction) }
                    )
                    // Clearing is applied only when the flag is set, so other state updates leave
                    // typed OTP digits intact.
                    if (it.shouldClearOtp) {
                        inputOtp.setText("")
                    }
                    keyboard.root.isVisible = it.isKeypadVisible
                    toolbar.setTitle(it.headerRes)
                }
            }
            pinDisplay.observe(this@PaymentPinActivity) {
                with(binding) {
                    setupPinDisplay(inputFirst, it.firstText, it.firstVisibility)
                    setupPinDisplay(inputSecond, it.secondText, it.secondVisibility)
                    setupPinDisplay(inputThird, it.thirdText, it.thirdVisibility)
                    setupPinDisplay(inputFourth, it.fourthText, it.fourthVisibility)
                    // All four disconnect views share a single visibility flag, while the four
                    // main slots each have their own.
                    setupPinDisplay(pinFirstDisconnect, it.firstDisconnectText, it.disconnectPinVisibility)
                    setupPinDisplay(pinSecondDisconnect, it.secondDisconnectText, it.disconnectPinVisibility)
                    setupPinDisplay(pinThirdDisconnect, it.thirdDisconnectText, it.disconnectPinVisibility)
                    setupPinDisplay(pinFourthDisconnect, it.fourthDisconnectText, it.disconnectPinVisibility)
                }
            }
        }
    }

    /**
     * Sets text and visibility together for one slot; a null text leaves the view blank.
     */
    private fun setupPinDisplay(
        pinDisplay: TextView,
        pinEnteredText: String?,
        pinEnteredTextVisibility: Boolean
    ) {
        pinDisplay.text = pinEnteredText
        pinDisplay.isVisible = pinEnteredTextVisibility
    }

    override fun setViewBinding() {
        binding = ActivityPaymentPinBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the helper's listener when the activity is destroyed, so later status callbacks no
        // longer reach this activity's view model.
        onboardingHelper?.listener = null
    }
}
