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
        private const val DEFAULT_PAYMENT_TYPE = 0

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
                putExtra("ppob_product_type", "")
            }
        }
    }

    lateinit var viewModel: PaymentPinViewModel
    private var onboardingHelper: OnboardingHelper? = null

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

    override fun setupView() {
        setContentView(binding.root)
        viewModel.handleEvent(
            UiEvent.OnCreateView(
                paymentNumber = paymentType,
                entryPoint = entryPoint,
                pinFor = pinFor,
                ppobProductType = ppobProductType
            )
        )
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.handleEvent(UiEvent.OnBackIconClick)
        }
        binding.txtForgotPin.setOnClickListener { viewModel.handleEvent(UiEvent.OnForgotPinClick) }
        binding.textOtpRetry.setOnClickListener { viewModel.handleEvent(UiEvent.OnResendOtp) }
        binding.txtErrorOtpRetry.setOnClickListener { viewModel.handleEvent(UiEvent.OnResendOtp) }
        binding.inputOtp.afterTextChanged {
            it.takeIf { text -> text.isNotBlank() && text.length == 4 }
                ?.let { text ->
                    viewModel.handleEvent(UiEvent.OnVerifyOtp(text))
                }
        }
        onboardingHelper = OnboardingHelper(this)
        try {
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

        binding.keyboard.btnOne.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("1"))
        }
        binding.keyboard.btnTwo.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("2"))
        }
        binding.keyboard.btnThree.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("3"))
        }
        binding.keyboard.btnFour.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("4"))
        }
        binding.keyboard.btnFive.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("5"))
        }
        binding.keyboard.btnSix.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("6"))
        }
        binding.keyboard.btnSeven.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("7"))
        }
        binding.keyboard.btnEight.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("8"))
        }
        binding.keyboard.btnNine.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("9"))
        }
        binding.keyboard.btnZero.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnKeyClick("0"))
        }
        binding.keyboard.btnDelete.setOnClickListener {
            viewModel.handleEvent(UiEvent.OnBackspaceClick)
        }
    }

    override fun subscribeState() {
        with(viewModel) {
            resultEvents.observe(this@PaymentPinActivity) {
                it?.data?.let { event ->
                    when (event) {
                        is ResultEvent.CheckoutSuccess -> {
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

                            finish()
                        }
                    }
                }
            }
            viewState.observe(this@PaymentPinActivity) {
                with(binding) {
                    btnSubmit.isVisible = it.isSubmitButtonVisible
                    btnSubmit.isEnabled = it.isSubmitButtonEnabled
                    inputContainer.isEnabled = it.isAllInputsEnabled
                    pinThirdDisconnect.isVisible = it.isPinThirdDisconnectVisible
                    pinFourthDisconnect.isVisible = it.isPinFourthDisconnectVisible
                    pinInputSecond.isVisible = it.isInputSecondVisible
                    pinInputThird.isVisible = it.isInputThirdVisible
                    pinInputFourth.isVisible = it.isInputFourthVisible
                    txtPinNotMatchError.isVisible = it.isPinErrorVisible
                    txtForgotPin.isVisible = it.isForgotPinVisible
                    inputOtp.isEnabled = it.isOtpInputEnabled
                    llOtpStart.isVisible = it.isOtpStartVisible
                    otpStartMessageTxt.setText(it.otpStartMsgRes)
                    llOtpRetry.isVisible = it.isOtpRetryLayoutVisible
                    llErrorOtpRetry.isVisible = it.isOtpErrorRetryLayoutVisible
                    otpErrorRetryTxt.setText(
                        it.otpRetryErrorText?.takeIf { text -> text.isNotNullOrEmpty() }
                            ?: run { getString(R.string.error_transaction) }
                    )
                    if (it.shouldClearOtp) {
                        inputOtp.text = ""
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
                    setupPinDisplay(pinFirstDisconnect, it.firstDisconnectText, it.disconnectPinVisibility)
                    setupPinDisplay(pinSecondDisconnect, it.secondDisconnectText, it.disconnectPinVisibility)
                    setupPinDisplay(pinThirdDisconnect, it.thirdDisconnectText, it.disconnectPinVisibility)
                    setupPinDisplay(pinFourthDisconnect, it.fourthDisconnectText, it.disconnectPinVisibility)
                }
            }
        }
    }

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
        onboardingHelper?.listener = null
    }
}
