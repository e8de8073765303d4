/*
 * Runs the payment PIN screen for its confirm, create, change and forgotten-PIN flows by drawing
 * whatever state the view model emits. onCreate reads the use case from the launching intent,
 * sends an initial OnCreateView event and then collects viewSharedFlow; every emitted state
 * redraws the toolbar, entry rows, OTP section, error texts and keypad visibility from scratch.
 * User input goes back through PinKeyClickListener, PaymentPinActionHandler and
 * DispatchingFunction1 objects, each built with this activity and an index. Apart from pinType and
 * showDigits, which the activity holds and changes itself, screen content comes from the emitted
 * state. A successful confirmation finishes the activity after opening WebviewActivity or setting
 * a checkout-token result.
 */
package com.garlazo.payments.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.garlazo.activities.WebviewActivity
import com.garlazo.collectingcalendar.addcollectingdate.DispatchingFunction1
import com.garlazo.databinding.ActivityNewPaymentPinBinding
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.constants.PaymentConstants
import com.garlazo.payments.constants.PinType
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.ui.BukuAgenDialog
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.formatDateWithPattern
import com.garlazo.utils.intOrDefault
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import com.garlazo.utils.setTouchClickListener
import com.garlazo.utils.setVisible
import com.garlazo.utils.startActivityWithBundle
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity's dependencies, and it also listens to PaymentDownBottomSheet, whose
 * button callback is onButtonClicked below.
 */
@AndroidEntryPoint
class NewPaymentPinActivity : Hilt_NewPaymentPinActivity(), PaymentDownBottomSheet.PaymentDownBsListener {
    /**
     * Set in onCreate before any other use; touching it earlier throws
     * UninitializedPropertyAccessException, so setupToolbar and updatePinDots must not run before
     * onCreate inflates it.
     */
    lateinit var binding: ActivityNewPaymentPinBinding

    /**
     * Scoped to this activity through the viewModels delegate, so it outlives configuration
     * changes while the activity and its binding are recreated.
     */
    val viewModel by viewModels<NewPaymentPinViewModel>()

    /**
     * Starts as PIN_CONFIRM, is replaced in onCreate from the intent, and can change later in the
     * change-PIN status branches and in onNewIntent; the render code reads it on every emission to
     * choose titles, texts and the success path.
     */
    var pinType: PinType = PinType.PIN_CONFIRM

    /**
     * Only gates the last-PIN-change line; that line shows when this is true, the type is
     * PIN_UPDATE and the state carries a non-blank date.
     */
    var showUpdateDate: Boolean = true
    @JvmField var showDigits = false
    /**
     * Read once by lazy on first access and cached; a missing extra becomes an empty string, which
     * selects the setResult branch on success instead of opening the checkout page.
     */
    private val checkoutUrl : String by lazy {
        intent?.getStringExtra(PaymentConstants.CHECKOUT_URL).orEmpty()
    }

    /**
     * Opens WebviewActivity with an is_success boolean in its bundle and leaves this activity
     * running; callers that must close the screen call finish themselves.
     */
    fun launchWebview(isSuccess: Boolean){
        startActivityWithBundle(
            WebviewActivity::class.java
        ) {
            putBoolean("is_success", isSuccess)
        }
    }

    /**
     * Called from onCreate and again on every emission, because a status branch may have changed
     * pinType before the toolbar is redrawn.
     */
    private fun setupToolbar() {
        val buttonIcon = androidx.core.content.ContextCompat.getDrawable(
            this,
            com.garlazo.R.drawable.ic_back_button_white
        )
        binding.toolbar.navigationIcon = buttonIcon

        // Routing through onBackPressedDispatcher lets any registered back callbacks run before
        // the default finish.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only PIN_CREATE and PIN_CONFIRM have their own titles; every other type, the forgot-PIN
        // steps included, gets the change-PIN title.
        when (pinType) {
            PinType.PIN_CREATE -> binding.toolbar.title = getString(com.garlazo.R.string.create_pin)
            PinType.PIN_CONFIRM -> binding.toolbar.title = getString(com.garlazo.R.string.confirm_pin)
            else -> binding.toolbar.title = getString(com.garlazo.R.string.change_pin)
        }
    }

    /**
     * Draws the two six-cell rows of the create-PIN view: the first argument fills confirmPinEntry
     * and the second fills newPinEntry, matching the call sites that pass createNewPin first and
     * confirmNewPin second. Characters past the sixth are ignored and short strings leave the
     * remaining cells empty.
     */
    fun updatePinDots(pin: String, confirmPin: String, isDots: Boolean) {
        // When isDots is true every cell keeps the inactive background and shows the typed
        // character; for pin "12" the cells read "1", "2" and four blanks.
        if (isDots) {
            binding.createPinBinding.confirmPinEntry.firstLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.secondLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.thirdLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.fourthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.fifthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.sixthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            // Each length check guards the index, so an empty or short string never throws; a cell
            // beyond the length gets an empty string.
            binding.createPinBinding.confirmPinEntry.firstLabel.text =
                if (pin.isNotEmpty()) pin[0].toString() else ""
            binding.createPinBinding.confirmPinEntry.secondLabel.text =
                if (pin.length >= 2) pin[1].toString() else ""
            binding.createPinBinding.confirmPinEntry.thirdLabel.text =
                if (pin.length >= 3) pin[2].toString() else ""
            binding.createPinBinding.confirmPinEntry.fourthLabel.text =
                if (pin.length >= 4) pin[3].toString() else ""
            binding.createPinBinding.confirmPinEntry.fifthLabel.text =
                if (pin.length >= 5) pin[4].toString() else ""
            binding.createPinBinding.confirmPinEntry.sixthLabel.text =
                if (pin.length >= 6) pin[5].toString() else ""

            binding.createPinBinding.newPinEntry.firstLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.secondLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.thirdLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.fourthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.fifthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.sixthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            // Same cell rules as above, applied to the second argument for the newPinEntry row.
            binding.createPinBinding.newPinEntry.firstLabel.text =
                if (confirmPin.isNotEmpty()) confirmPin[0].toString() else ""
            binding.createPinBinding.newPinEntry.secondLabel.text =
                if (confirmPin.length >= 2) confirmPin[1].toString() else ""
            binding.createPinBinding.newPinEntry.thirdLabel.text =
                if (confirmPin.length >= 3) confirmPin[2].toString() else ""
            binding.createPinBinding.newPinEntry.fourthLabel.text =
                if (confirmPin.length >= 4) confirmPin[3].toString() else ""
            binding.createPinBinding.newPinEntry.fifthLabel.text =
                if (confirmPin.length >= 5) confirmPin[4].toString() else ""
            binding.createPinBinding.newPinEntry.sixthLabel.text =
                if (confirmPin.length >= 6) confirmPin[5].toString() else ""
        } else {
            // When isDots is false a cell becomes an active dot once the string reaches its
            // position, and all texts are cleared; for pin "12" cells one and two are active and
            // cells three to six inactive.
            binding.createPinBinding.confirmPinEntry.firstLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (pin.isNotEmpty()) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.secondLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (pin.length >= 2) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.thirdLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (pin.length >= 3) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.fourthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (pin.length >= 4) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.fifthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (pin.length >= 5) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.confirmPinEntry.sixthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (pin.length >= 6) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            // Texts are blanked here so characters left from a previous digit-showing draw do not
            // remain over the dots.
            binding.createPinBinding.confirmPinEntry.firstLabel.text = ""
            binding.createPinBinding.confirmPinEntry.secondLabel.text = ""
            binding.createPinBinding.confirmPinEntry.thirdLabel.text = ""
            binding.createPinBinding.confirmPinEntry.fourthLabel.text = ""
            binding.createPinBinding.confirmPinEntry.fifthLabel.text = ""
            binding.createPinBinding.confirmPinEntry.sixthLabel.text = ""

            // Dot rule for the second row: cell n is active when confirmPin has at least n
            // characters.
            binding.createPinBinding.newPinEntry.firstLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (confirmPin.isNotEmpty()) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.secondLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (confirmPin.length >= 2) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.thirdLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (confirmPin.length >= 3) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.fourthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (confirmPin.length >= 4) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.fifthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (confirmPin.length >= 5) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.sixthLabel.background =
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    if (confirmPin.length >= 6) com.garlazo.R.drawable.ic_pin_dot_active
                    else com.garlazo.R.drawable.ic_pin_dot_inactive
                )
            binding.createPinBinding.newPinEntry.firstLabel.text = ""
            binding.createPinBinding.newPinEntry.secondLabel.text = ""
            binding.createPinBinding.newPinEntry.thirdLabel.text = ""
            binding.createPinBinding.newPinEntry.fourthLabel.text = ""
            binding.createPinBinding.newPinEntry.fifthLabel.text = ""
            binding.createPinBinding.newPinEntry.sixthLabel.text = ""
        }
    }

    /**
     * The order matters: the binding must exist before setupToolbar, pinType must be parsed before
     * the toolbar and the first OnCreateView event, and collection starts only after that event is
     * sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, so the insets listener below has to add padding itself to keep
        // content clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityNewPaymentPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads only the right and bottom by the system-bar insets, leaving top and left at zero,
        // and returns the insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, 0, systemBarsInsets.right, systemBarsInsets.bottom)
            insets
        }

        // PinType.valueOf needs the exact constant name; a missing extra becomes an empty string,
        // which, like any unknown or wrongly cased name, throws and falls back to PIN_CONFIRM.
        pinType = try {
            PinType.valueOf(intent?.getStringExtra("usecase") ?: "")
        } catch (exception: Exception) {
            PinType.PIN_CONFIRM
        }

        setupToolbar()

        // The false flag is the same argument onNewIntent sets from whether an op token arrived.
        viewModel.onEventReceived(PaymentPinIntent.OnCreateView(pinType, false))

        // Collecting at CREATED keeps the collector running while the activity is stopped and ends
        // it only on destroy, which is why the bottom-sheet calls below wait with withStarted.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewSharedFlow.collect { state ->
                    if (state.checkChangePinStatus) {
                        // Runs only when the state asks for it; a status not listed here matches
                        // no branch and changes nothing, and the rest of the render still runs.
                        when (state.changePinStatus) {
                            "PENDING_OTP_VERIFICATION" -> {
                                // Switching pinType and re-sending OnCreateView moves the screen
                                // to another step; the new type is used by the rest of this same
                                // pass and by later emissions.
                                pinType = PinType.PIN_FORGOT_ENTER_OTP_STEP
                                viewModel.onEventReceived(PaymentPinIntent.OnCreateView(pinType, false))
                            }

                            "PENDING_PIN_INPUT" -> {
                                pinType = PinType.PIN_FORGOT_CREATE_PIN_STEP
                                viewModel.onEventReceived(PaymentPinIntent.OnCreateView(pinType, false))
                            }

                            "VERIFIED" -> {
                                // If the session already holds the verified flag the web view
                                // opens with true; otherwise the flag is set first and the web
                                // view opens with false.
                                if (SessionManager.getInstance().getIsPinVerified()) {
                                    launchWebview(true)
                                } else {
                                    SessionManager.getInstance().setIsPinVerified(true)
                                    launchWebview(false)
                                }
                            }

                            "PENDING_MANUAL_VERIFICATION", "REJECTED" -> {
                                launchWebview(false)
                            }

                            "VOID", "" -> {
                                // VOID and an empty status take the same path as the
                                // already-verified case and open the web view with true.
                                launchWebview(true)
                            }
                        }

                    }

                    // Each emission starts by hiding the keypad; it comes back only if the confirm
                    // view or the create view is shown further down.
                    setupToolbar()
                    binding.keyboardBinding.root.setGone()
                    // Both entry cards take their tab background from the two selection flags,
                    // which are independent, so both or neither can look selected.
                    binding.createPinBinding.confirmPinEntry.contentLayout.background =
                        androidx.core.content.ContextCompat.getDrawable(
                            this@NewPaymentPinActivity,
                            if (state.createPinViewSelected) com.garlazo.R.drawable.selected_entry_tab
                            else com.garlazo.R.drawable.unselected_entry_tab
                        )
                    binding.createPinBinding.newPinEntry.contentLayout.background =
                        androidx.core.content.ContextCompat.getDrawable(
                            this@NewPaymentPinActivity,
                            if (state.confirmPinViewSelected) com.garlazo.R.drawable.selected_entry_tab
                            else com.garlazo.R.drawable.unselected_entry_tab
                        )

                    // The confirm view's title shows only while pinConfirmationError is non-blank;
                    // that title also opens handler index 4 when tapped, as set further down.
                    binding.confirmPinBinding.titleText.visibility = state.pinConfirmationError.isNotBlank().visibilityOf()
                    binding.progressBar.visibility = state.showLoader.visibilityOf()
                    binding.enterOtpBinding.timerText.text = state.otpError
                    binding.enterOtpBinding.timerText.visibility = state.otpError.isNotBlank().visibilityOf()
                    binding.confirmPinBinding.subtitleText.text = state.pinConfirmationError
                    binding.confirmPinBinding.subtitleText.visibility = state.pinConfirmationError.isNotBlank().visibilityOf()

                    // last pin change date
                    if (showUpdateDate && pinType == PinType.PIN_UPDATE && state.lastPinChangeDate.isNotBlank()) {
                        // The raw date string from the state is reformatted with the dd MMM yy
                        // pattern and inserted into the last-PIN-change string.
                        val updatedDate =
                            formatDateWithPattern(state.lastPinChangeDate, "dd MMM yy")
                        val fullString =
                            getString(com.garlazo.R.string.last_pin_change, updatedDate)
                        binding.titleText.text = fullString
                        binding.titleText.setVisible()
                    } else {
                        binding.titleText.setGone()
                    }

                    //update pin screen
                    binding.createPinBinding.confirmPinEntry.seventhLabel.text =
                        if (state.pinPatternError) {
                            // The pattern error takes priority: when both flags are true, only the
                            // pattern message is shown, while visibility below follows either
                            // flag.
                            getString(com.garlazo.R.string.pin_regex_error)
                        } else {
                            if (state.pinMatchingOldPin) {
                                getString(com.garlazo.R.string.new_pin_pin_same_error)
                            } else {
                                ""
                            }
                        }
                    binding.createPinBinding.confirmPinEntry.seventhLabel.visibility =
                        (state.pinPatternError || state.pinMatchingOldPin).visibilityOf()
                    // The update error under the second row shows whenever its text is non-blank,
                    // whatever the view flags say.
                    binding.createPinBinding.newPinEntry.seventhLabel.text = state.pinUpdateError
                    binding.createPinBinding.newPinEntry.seventhLabel.visibility = state.pinUpdateError.isNotBlank().visibilityOf()

                    // The two cards open handler indexes 5 and 6 only while the second update view
                    // is shown; otherwise their taps are given empty handlers.
                    val conditionToShowUpdatePinV2 = state.showPinUpdateView2
                    if (conditionToShowUpdatePinV2) {
                        binding.createPinBinding.confirmPinEntry.card.singleClick {
                            PaymentPinActionHandler(this@NewPaymentPinActivity, 5).invoke()
                        }
                        binding.createPinBinding.newPinEntry.card.singleClick {
                            PaymentPinActionHandler(this@NewPaymentPinActivity, 6).invoke()
                        }
                    } else {
                        binding.createPinBinding.confirmPinEntry.card.singleClick { }
                        binding.createPinBinding.newPinEntry.card.singleClick { }
                    }
                    // error handling
                    // While the screen is stopped its state may be saved, so the sheet waits
                    // until the screen is started again.
                    var errorContent = state.errorContent
                    // Internet errors are checked before server errors, so a state with both flags
                    // shows one sheet with the internet text.
                    if (state.internetError) {
                        // An internet error with no text gets the default no-internet message; the
                        // server branch passes errorContent as it came, even when empty.
                        if (errorContent.isEmpty()) {
                            errorContent = getString(com.garlazo.R.string.no_internet_try_later_binding)
                        }
                        withStarted { PaymentDownBottomSheet.newInstance(
                            errorContent, false
                        ).show(
                            supportFragmentManager,
                            "PaymentDownBottomSheet"
                        ) }
                    } else if (state.serverError) {
                        withStarted { PaymentDownBottomSheet.newInstance(
                            errorContent, false
                        ).show(
                            supportFragmentManager,
                            "PaymentDownBottomSheet"
                        ) }
                    }

                    // Runs after the rest of this pass has been drawn; every branch below ends in
                    // finish.
                    if (state.pinConfirmationSuccessful) {
                        // Only create and update get a toast; other types produce an empty
                        // message, which the blank check skips.
                        val message = if (pinType == PinType.PIN_CREATE) {
                            getString(com.garlazo.R.string.pin_successfully_created)
                        } else if (pinType == PinType.PIN_UPDATE) {
                            getString(com.garlazo.R.string.pin_successfully_changed)
                        } else {
                            ""
                        }
                        if (message.isNotBlank()) {
                            Toast.makeText(this@NewPaymentPinActivity, message, Toast.LENGTH_LONG)
                                .show()
                        }
                        // Forgot-PIN types clear the session's verified flag and open the web view
                        // with false; every other type uses the checkout token.
                        when (pinType) {
                            PinType.PIN_FORGOT, PinType.PIN_FORGOT_CREATE_PIN_STEP, PinType.PIN_FORGOT_ENTER_OTP_STEP -> {
                                SessionManager.getInstance().setIsPinVerified(false)
                                launchWebview(false)
                            }
                            else -> {
                                // With a checkout URL from the intent, the token is appended as a
                                // twofaToken query parameter and the page opens in
                                // WebviewActivity; no result is set in that case, so the caller
                                // sees the default canceled result.
                                if (checkoutUrl.isNotBlank()) {
                                    val url = "$checkoutUrl&twofaToken=${state.checkoutToken}"
                                    val intent =
                                        WebviewActivity.createIntent(this@NewPaymentPinActivity, url, "")
                                    startActivity(intent)
                                } else {
                                    // Without a checkout URL the token goes back to the caller
                                    // under CHECKOUT_TOKEN with RESULT_OK.
                                    val resultIntent = Intent().apply {
                                        putExtra("CHECKOUT_TOKEN", state.checkoutToken)
                                    }
                                    setResult(RESULT_OK, resultIntent)
                                }
                            }
                        }
                        finish()
                    }

                    // showing liveliness check failure dialog
                    if (state.livelinessExpired) {
                        // Declared lateinit before construction so the button lambda can dismiss
                        // the dialog it belongs to; the lambda runs only after the assignment has
                        // completed.
                        lateinit var dialog: BukuAgenDialog
                        dialog = BukuAgenDialog(
                            this@NewPaymentPinActivity,
                            getString(com.garlazo.R.string.buku_agen),
                            getString(com.garlazo.R.string.face_check_failed_message_1),
                            com.garlazo.R.drawable.ic_payment_pin_error,
                            { },
                            {
                                dialog.dismiss()
                                // The handler's invoke result is cast to String and used as the
                                // web view URL; any other return type throws ClassCastException
                                // here.
                                startActivity(WebviewActivity.createIntent(this@NewPaymentPinActivity, PaymentPinActionHandler(this@NewPaymentPinActivity, 3).invoke() as String, ""))
                            },
                            "",
                            getString(com.garlazo.R.string.OK)
                        )
                        // The dialog is shown through Utilities.showDialogSafely rather than by
                        // calling show directly.
                        Utilities.showDialogSafely(this@NewPaymentPinActivity, dialog)
                    }

                    // The OTP section's visibility follows showOtpView on every pass, so it hides
                    // again as soon as a state without that flag arrives.
                    binding.enterOtpBinding.rootLayout.visibility = state.showOtpView.visibilityOf()
                    if (state.showOtpView) {
                        with(state.otpChannel) {
                            // The help text offers the other channel: SMS maps to WA, and any
                            // other value, WA included, maps to SMS.
                            val altChannel = if (this == "SMS") "WA" else "SMS"
                            binding.enterOtpBinding.helpText.text =
                                getString(com.garlazo.R.string.trouble_getting_and_s, altChannel)
                            binding.enterOtpBinding.rootLayout.setVisible()
                            // Inside with, this is the channel string; it and the user id are
                            // inserted into the sent-to message and then both are made bold.
                            val fullText =
                                getString(com.garlazo.R.string.enter_6_digit_code_sent_to, this, User.getUserId())
                            val spannable = SpannableStringBuilder(fullText)
                            spannable.boldSubstring(this, true)
                            spannable.boldSubstring(User.getUserId(), true)
                            binding.enterOtpBinding.phoneText.text = spannable
                        }
                        val textView = binding.enterOtpBinding.helpText
                        val resendTV = binding.enterOtpBinding.resendText
                        val otpTimer = state.otpTimeInSecs
                        // A null or non-positive timer counts as expired; for 30 the resend text
                        // shows 30 in grey with a do-nothing click and the help text hides, while
                        // for 0 it reads resend in the primary color and a tap sends OnRequestOTP.
                        if (otpTimer != null && otpTimer > 0) {
                            val text = getString(com.garlazo.R.string.resend_after_s, otpTimer)
                            resendTV.text = text
                            resendTV.setTextColor(
                                androidx.core.content.ContextCompat.getColorStateList(
                                    this@NewPaymentPinActivity,
                                    com.garlazo.R.color.grey_40
                                )
                            )
                            // Replaces the resend tap with a no-op so a countdown left from an
                            // earlier emission cannot trigger a request.
                            resendTV.singleClick { }
                            textView.setGone()
                        } else {
                            resendTV.text = getString(com.garlazo.R.string.resend)
                            resendTV.setTextColor(
                                androidx.core.content.ContextCompat.getColorStateList(
                                    this@NewPaymentPinActivity,
                                    R.color.colorPrimary
                                )
                            )
                            // The primary color comes from the ui_component R imported above, not
                            // from com.garlazo.R like the other resources.
                            resendTV.singleClick {
                                viewModel.onEventReceived(
                                    PaymentPinIntent.OnRequestOTP()
                                )
                            }
                            textView.setVisible()
                        }
                    }

                    // 6 is passed as the default for pinLength; the value sizes the error text and
                    // decides whether the last two dots are shown.
                    val numOfDigits = intOrDefault(6, state.pinLength)
                    binding.confirmPinBinding.root.visibility = state.showConfirmPinView.visibilityOf()
                    if(state.showConfirmPinView){
                        binding.keyboardBinding.root.setVisible()
                        // Any length other than 6 hides dots five and six; for 4 only the first
                        // four remain, though the dot rules below still cover six positions.
                        binding.confirmPinBinding.pinDigit5.visibility = (numOfDigits == 6).visibilityOf()
                        binding.confirmPinBinding.pinDigit6.visibility = (numOfDigits == 6).visibilityOf()
                        // The footer and error texts depend on pinType: PIN_UPDATE gets the
                        // old-PIN wording, and every other type gets the confirm wording.
                        binding.confirmPinBinding.footerText.text = getString(
                            when {
                                pinType == PinType.PIN_UPDATE -> com.garlazo.R.string.numpad_bottom_text

                                else -> com.garlazo.R.string.confirm_pin
                            }
                        )
                        binding.confirmPinBinding.errorText.text = getString(
                            when {
                                pinType == PinType.PIN_UPDATE ->
                                    com.garlazo.R.string.old_pin_digits_error_message
                                else -> com.garlazo.R.string.confirm_pin_digits_error_message
                            }, numOfDigits
                        )
                        // Like the other click handlers set in this loop, this lambda is set again
                        // on every emission while the confirm view is shown.
                        binding.confirmPinBinding.titleText.singleClick {
                            PaymentPinActionHandler(
                                this@NewPaymentPinActivity, 4
                            ).invoke()
                        }

                        // Dot n turns active once currentPin has at least n characters; for
                        // currentPin "123" dots one to three are active.
                        binding.confirmPinBinding.pinDigit1.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                this@NewPaymentPinActivity,
                                if (state.currentPin.isNotEmpty()) com.garlazo.R.drawable.ic_pin_dot_active
                                else com.garlazo.R.drawable.ic_pin_dot_inactive
                            )
                        binding.confirmPinBinding.pinDigit2.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                this@NewPaymentPinActivity,
                                if (state.currentPin.length >= 2) com.garlazo.R.drawable.ic_pin_dot_active
                                else com.garlazo.R.drawable.ic_pin_dot_inactive
                            )
                        binding.confirmPinBinding.pinDigit3.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                this@NewPaymentPinActivity,
                                if (state.currentPin.length >= 3) com.garlazo.R.drawable.ic_pin_dot_active
                                else com.garlazo.R.drawable.ic_pin_dot_inactive
                            )
                        binding.confirmPinBinding.pinDigit4.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                this@NewPaymentPinActivity,
                                if (state.currentPin.length >= 4) com.garlazo.R.drawable.ic_pin_dot_active
                                else com.garlazo.R.drawable.ic_pin_dot_inactive
                            )
                        binding.confirmPinBinding.pinDigit5.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                this@NewPaymentPinActivity,
                                if (state.currentPin.length >= 5) com.garlazo.R.drawable.ic_pin_dot_active
                                else com.garlazo.R.drawable.ic_pin_dot_inactive
                            )
                        binding.confirmPinBinding.pinDigit6.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                this@NewPaymentPinActivity,
                                if (state.currentPin.length >= 6) com.garlazo.R.drawable.ic_pin_dot_active
                                else com.garlazo.R.drawable.ic_pin_dot_inactive
                            )
                    }

                    // The create view's second row and submit button appear only when view 2 is
                    // also set, and the button's enabled state comes straight from
                    // enablePinUpdateButton.
                    binding.createPinBinding.root.visibility = state.showPinUpdateView1.visibilityOf()
                    if(state.showPinUpdateView1){
                        binding.keyboardBinding.root.setVisible()
                        binding.createPinBinding.newPinEntry.rootCard.visibility = state.showPinUpdateView2.visibilityOf()
                        binding.createPinBinding.submitButton.visibility = state.showPinUpdateView2.visibilityOf()
                        binding.createPinBinding.submitButton.isEnabled = state.enablePinUpdateButton
                        binding.createPinBinding.submitButton.singleClick {
                            PaymentPinActionHandler(
                                this@NewPaymentPinActivity, 1
                            ).invoke()
                        }
                        // The rows are drawn with the current showDigits, so a toggle made earlier
                        // survives later emissions.
                        updatePinDots(state.createNewPin, state.confirmNewPin, showDigits)
                        binding.createPinBinding.confirmPinEntry.ninthLabel.text =
                            getString(com.garlazo.R.string.pin_again)
                        binding.createPinBinding.confirmPinEntry.eighthLabel.text =
                            getString(com.garlazo.R.string.create_pin_subtitle)
                        // The toggle lambda keeps this emission's state, so its redraw uses the
                        // pins from that pass until a later emission sets it again.
                        binding.createPinBinding.confirmPinEntry.iconImage.singleClick {
                            showDigits = !showDigits
                            if(showDigits){
                                binding.createPinBinding.confirmPinEntry.iconImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@NewPaymentPinActivity,
                                        com.garlazo.R.drawable.ic_eye
                                    )
                                )
                            }
                            else{
                                binding.createPinBinding.confirmPinEntry.iconImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@NewPaymentPinActivity,
                                        com.garlazo.R.drawable.ic_eye_slash
                                    )
                                )
                            }
                            // Redraws right away instead of waiting for a new emission, since
                            // toggling showDigits does not change the view model state.
                            updatePinDots(state.createNewPin, state.confirmNewPin, showDigits)
                        }

                        binding.createPinBinding.newPinEntry.ninthLabel.text =
                            getString(com.garlazo.R.string.confirm_pin)
                        // The hint under the second row is formatted with the current length of
                        // the first PIN, so it counts the characters already typed there.
                        binding.createPinBinding.newPinEntry.eighthLabel.text =
                            getString(com.garlazo.R.string.confirm_pin_digits_error_message, state.createNewPin.length)
                    }

                }
            }
        }


        // Each key gets a listener with an index that is not always the key's number: keyButton1
        // passes 0 and keyButton11 passes 1, so layout changes must keep these pairs.
        binding.keyboardBinding.keyButton1.setOnClickListener(PinKeyClickListener(this, 0))

        binding.keyboardBinding.keyButton3.setOnClickListener(PinKeyClickListener(this, 3))

        binding.keyboardBinding.keyButton4.setOnClickListener(PinKeyClickListener(this, 4))

        binding.keyboardBinding.keyButton5.setOnClickListener(PinKeyClickListener(this, 5))

        binding.keyboardBinding.keyButton6.setOnClickListener(PinKeyClickListener(this, 6))

        binding.keyboardBinding.keyButton7.setOnClickListener(PinKeyClickListener(this, 7))

        binding.keyboardBinding.keyButton8.setOnClickListener(PinKeyClickListener(this, 8))

        binding.keyboardBinding.keyButton9.setOnClickListener(PinKeyClickListener(this, 9))

        binding.keyboardBinding.keyButton10.setOnClickListener(PinKeyClickListener(this, 10))

        binding.keyboardBinding.keyButton11.setOnClickListener(PinKeyClickListener(this, 1))

        binding.keyboardBinding.keyButton2.setOnClickListener(PinKeyClickListener(this, 2))

        // These listeners are set once here, unlike the ones in the collector, because their
        // targets do not depend on the state.
        binding.enterOtpBinding.helpText.singleClick {
            PaymentPinActionHandler(
                this, 0
            ).invoke()
        }

        // Only the first create-PIN row keeps its eye icon; the second row's icon is hidden once
        // here.
        binding.createPinBinding.newPinEntry.iconImage.setGone()
        // Each OTP text change is passed to DispatchingFunction1 with index 9.
        binding.enterOtpBinding.otpInput.afterTextChanged { text ->
            DispatchingFunction1(this, 9).invoke(text)
        }

        binding.titleText.setTouchClickListener {
            PaymentPinActionHandler(
                this, 4
            ).invoke()
        }
    }

    /**
     * Any new intent forces the forgot-PIN flow, whatever pinType was before; the op token is
     * stored in the session and its presence is passed to the view model. checkoutUrl was cached
     * by lazy and is not re-read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pinType = PinType.PIN_FORGOT
        // A missing op_token becomes an empty string, which stores an empty token and sends false
        // as the flag.
        val opToken = intent.getStringExtra("op_token").orEmpty()
        SessionManager.getInstance().setOpToken(opToken)
        viewModel.onEventReceived(PaymentPinIntent.OnCreateView(pinType, opToken.isNotBlank()))
    }

    /**
     * The bottom sheet's button callback takes no action in this activity.
     */
    override fun onButtonClicked() {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * useCase must be the exact name of a PinType constant, because onCreate parses it with
         * valueOf; anything else opens the screen as PIN_CONFIRM.
         */
        fun createIntent(origin: Activity, useCase: String): Intent =
            Intent(origin, NewPaymentPinActivity::class.java).apply {
                putExtra("usecase", useCase)
            }
    }
}
