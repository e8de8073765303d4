/*
 * Dispatches callbacks from the payment checkout and payment category screens to UI updates,
 * choosing the branch by the integer given at construction. Each branch casts both the incoming
 * value and the held activity to the types it expects, then reads and writes the activity's
 * binding and its checkout view model, which together hold all the state these branches share.
 * Branches can create more instances of this class: the back-press branch builds a confirmation
 * dialog configured by type 3, and the receipt routing passes type 1 to handle failure. View-state
 * rendering in type 7 runs top to bottom with early returns, so the loading and shimmer states
 * stop before any later section is touched.
 */
package com.garlazo.payments.checkout

import android.app.ActionBar
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.onboarding.FocusChangeDispatcher
import com.garlazo.activities.referral.main_referral.ReferralSharingReceiver
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.base_android.extensions.shareText
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.PaymentLimitsBottomSheet
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui.BukuDialog
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A single function object that acts as many listeners; handlerType picks the branch in invoke.
 * Branches 0 to 7 expect a PaymentCheckoutActivity, and the else branch expects a
 * PaymentCategoryActivity. Pairing a type with the wrong activity or argument fails with a
 * ClassCastException at the first cast.
 */
class PaymentEventHandler(
    private val activity: BaseActivity,
    private val handlerType: Int
) : (Any?) -> Unit {
    /**
     * Runs once per delivered value. The handler keeps no state of its own between calls, so
     * whatever a branch shows comes only from p1 and from the activity's current binding and view
     * model.
     */
    override fun invoke(p1: Any?) {
        when (handlerType) {
            0 -> {
                // Only ShowProfileDialog is acted on here; any other ProfileIncompleteEvent passes
                // through with no effect.
                val event = p1 as PaymentCheckoutViewModel.ProfileIncompleteEvent
                when (event) {
                    is PaymentCheckoutViewModel.ProfileIncompleteEvent.ShowProfileDialog -> {
                        val activity = activity as com.garlazo.payments.checkout.PaymentCheckoutActivity
                        // The trailing lambda is empty, so nothing extra runs from the dialog's
                        // own callback. The follow-up work is attached as a dismiss listener
                        // below.
                        val dialog = NullProfileReferralDialog(
                            activity,
                            R.string.payment_in_refer_friend_message,
                            true
                        ) {}
                        dialog.show()

                        // The dismiss listener is attached in a coroutine on the activity's main
                        // scope, after show(). Dismissal, however it happens, calls
                        // refreshPaymentState, so the checkout reloads its payment state once the
                        // dialog closes.
                        activity.mainScope.launch {
                            dialog.setOnDismissListener {
                                activity.checkoutViewModel.refreshPaymentState()
                            }
                        }
                    }
                }
            }

            1 -> {
                // Any Throwable delivered here closes the checkout screen. This is the failure
                // callback given to the receipt routing in the OpenPaymentDetail branch.
                p1 as Throwable
                (activity as com.garlazo.payments.checkout.PaymentCheckoutActivity).finish()
            }

            2 -> {
                val note = p1 as String
                val activity = activity as com.garlazo.payments.checkout.PaymentCheckoutActivity
                // The amount is read back from the input field itself, not from p1, and pushed
                // into the view model before anything that depends on it is redrawn.
                val amountForNominal = activity.binding.amountInput.numberValue
                activity.checkoutViewModel.onAmountChanged(amountForNominal)
                // Bank account details are redrawn only for outgoing payments; incoming payments
                // skip this.
                if (!activity.checkoutViewModel.isPaymentIn()) {
                    activity.showBankAccountInfo(activity.checkoutViewModel.getSelectedBankAccount())
                }
                // Moves the cursor to the end of the amount text. For example, with six characters
                // the cursor lands at 6, so further typing appends.
                activity.binding.amountInput.setSelection(activity.binding.amountInput.length())
                return
            }

            3 -> {
                // Fills in a builder passed by GenericConfirmationDialog.create from the
                // OnNormalBackPressed branch. Only the second ("no") button gets an action, which
                // runs CheckoutActivityAction with index 5; the first button keeps whatever
                // default the builder has.
                val builder = p1 as GenericConfirmationDialog.Builder
                builder.titleResId = R.string.cancel_confirmation_title
                builder.messageResId = R.string.cancel_confirmation_text
                builder.firstButtonTextResId = R.string.yes
                builder.secondButtonTextResId = R.string.no
                val activity =
                    activity as com.garlazo.payments.checkout.PaymentCheckoutActivity
                builder.onSecondClick = { CheckoutActivityAction(activity, 5).invoke() }
            }

            4 -> {
                val throwable = p1 as Throwable
                // The route is chosen by whether the "SALDO_IN" feature is allowed: if it is, the
                // KYC/KYB bottom sheet opens with entry "ppob"; if not, the saldo top-up screen
                // starts. The throwable is sent to Crashlytics in both cases.
                val hasAccessToSaldo = PaymentUtils.isFeatureAllowed("SALDO_IN")
                val activity =
                    activity as com.garlazo.payments.checkout.PaymentCheckoutActivity
                if (hasAccessToSaldo) {
                    PaymentUtils.showKycKybBottomSheet(activity.supportFragmentManager, "ppob")
                } else {
                    activity.startActivity(
                        com.garlazo.payments.saldo.TopupSaldoActivity.createIntent(
                            activity
                        )
                    )
                }
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }

            5 -> {
                // Handles one-off checkout events. Each subtype below updates a separate part of
                // the screen, and subtypes not listed do nothing.
                val event = p1 as PaymentCheckoutViewModel.Event
                val activity = activity as PaymentCheckoutActivity
                when (event) {
                    is PaymentCheckoutViewModel.Event.ShowInitialData -> {
                        // Filtering with an empty constraint makes the adapter's filtered list
                        // hold every note. That way the dropdown can list all suggestions before
                        // the user has typed anything.
                        val adapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1)
                        adapter.addAll(event.noteList)
                        adapter.notifyDataSetChanged()
                        adapter.filter.filter("")
                        val noteInput = activity.binding.autoCompleteInput
                        noteInput.setAdapter(adapter)
                        // Focus changes go to FocusChangeDispatcher with mode 2. Item taps go to
                        // NoteSuggestionClickListener, which gets the same adapter so it can read
                        // the chosen suggestion.
                        noteInput.onFocusChangeListener = FocusChangeDispatcher(noteInput, activity, 2)
                        // Every text change reopens the suggestion list, but only while the note
                        // field has focus and the activity is not finishing. This avoids opening a
                        // popup on a window that is closing.
                        noteInput.addTextChangedListener(afterTextChanged = {
                            if (noteInput.hasFocus() && !activity.isFinishing) {
                                noteInput.showDropDown()
                            }
                        })
                        noteInput.onItemClickListener = NoteSuggestionClickListener(adapter)
                    }

                    is PaymentCheckoutViewModel.Event.ShowSummaryData -> {
                        val businessName = event.businessName
                        // The downtime banner is shown only when the selected bank account is
                        // active and the destination bank reports flag "DOWN_TIME" with a
                        // non-blank message. This branch never hides the banner, so once shown it
                        // stays visible.
                        if (activity.checkoutViewModel.getSelectedBankAccount()?.getActiveAccount() == true) {
                            val bankInformation = event.destinationBankInformation
                            if (bankInformation != null && bankInformation.flag == "DOWN_TIME" &&
                                bankInformation.message.isNotNullOrBlank()
                            ) {
                                // The elvis operator only satisfies the nullable type; the check
                                // just above already guarantees a non-blank message.
                                val message = bankInformation.message ?: ""
                                val binding = activity.binding
                                binding.sectionLayout.setBackgroundColor(
                                    ContextCompat.getColor(
                                        activity,
                                        com.garlazo.ui_component.R.color.yellow5
                                    )
                                )
                                binding.sectionTitle.text = activity.getString(R.string.payment_event_section_title)
                                binding.sectionIcon.setImageResource(R.drawable.payment_event_icon_4)
                                binding.infoText6.text = activity.getString(R.string.payment_event_info_text6)
                                binding.infoText6.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        com.garlazo.ui_component.R.color.blue_60
                                    )
                                )
                                val alert = binding.downtimeAlert
                                alert.addText(message)
                                alert.setInfoViewStyle(
                                    com.garlazo.ui_component.R.style.Body3,
                                    ContextCompat.getColor(activity, R.color.payment_event_color),
                                    "warning_without_drawable"
                                )
                                alert.setVisible()
                            }
                        }
                        val customerName = event.customerName
                        val binding = activity.binding
                        // The two summary rows swap roles by direction. For incoming payments, the
                        // first row is the customer and the second is the business; for outgoing
                        // payments, the order is reversed.
                        if (activity.checkoutViewModel.isPaymentIn()) {
                            binding.firstValueText.text = customerName
                            binding.firstLabelText.text = activity.getString(R.string.payment_event_first_label_text)
                            binding.secondValueText.text = businessName
                            binding.secondLabelText.text = activity.getString(R.string.payment_event_second_label_text_2)
                        } else {
                            binding.firstValueText.text = businessName
                            binding.firstLabelText.text = activity.getString(R.string.payment_event_first_label_text_2)
                            binding.secondValueText.text = customerName
                            binding.secondLabelText.text = activity.getString(R.string.payment_event_second_label_text)
                        }
                        // The summary totals are refreshed before the saldo check below, which
                        // reads the same amount, fee and discount values.
                        activity.updatePaymentSummary()
                        // The pay button is gated only when the chosen method has code "SALDO".
                        // For other methods, this branch leaves the button's enabled state as it
                        // was.
                        if (activity.checkoutViewModel.selectedPaymentMethod?.code == "SALDO") {
                            var insufficientSaldo = false
                            // If either the daily or the monthly limit check returns true, the
                            // button is disabled without looking at the balance. Otherwise, the
                            // balance must cover the total less any tier discount. Example: amount
                            // 100000, admin fee 2500 and discount 1000 give a total of 101500, and
                            // a tier discount of 500 makes the required amount 101000. A balance
                            // of 100000 is below that, so the button is disabled.
                            if (!activity.checkoutViewModel.checkDailySaldoLimit() &&
                                !activity.checkoutViewModel.checkMonthlySaldoLimit()
                            ) {
                                val saldoBalance =
                                    activity.checkoutViewModel.selectedPaymentMethod?.saldoBalance.orZero()
                                val total = activity.checkoutViewModel.amount.toDouble() +
                                        activity.checkoutViewModel.adminFee.orZero() -
                                        activity.checkoutViewModel.discount.orZero()
                                val loyaltyDiscount = activity.checkoutViewModel.loyaltyDiscount
                                if (saldoBalance < total - loyaltyDiscount?.tierDiscount.orZero()) {
                                    insufficientSaldo = true
                                }
                            } else {
                                insufficientSaldo = true
                            }
                            activity.binding.actionSection.payButton.isEnabled = !insufficientSaldo
                        }
                    }

                    is PaymentCheckoutViewModel.Event.ApiError -> {
                        val isServiceDown = event.isServerError
                        val errors = event.errors
                        // Structured errors go to the limits sheet, passed as their toString()
                        // text with entry point "payment_checkout". Without them, the generic down
                        // sheet shows the message and the server-error flag.
                        if (errors != null) {
                            val errorsJson = errors.toString()
                            val sheet = PaymentLimitsBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("errors", errorsJson)
                            bundle.putString("entry_point", "payment_checkout")
                            sheet.arguments = bundle
                            sheet.show(activity.supportFragmentManager, "PaymentLimitsBottomSheet")
                        } else {
                            val sheet = PaymentDownBottomSheet.newInstance(event.message, isServiceDown)
                            // The sheet is kept on the activity so the BookValidationError branch
                            // can dismiss it before showing its own dialog.
                            activity.paymentDownBottomSheet = sheet
                            sheet.show(activity.supportFragmentManager, "PaymentDownBottomSheet")
                        }
                    }

                    is PaymentCheckoutViewModel.Event.OnSubmitPaymentInSuccess -> {
                        val shareMessage = event.template
                        // After a successful incoming request, the process button is rewired to
                        // share the same template through ClickDispatchListener mode 0, so the
                        // user can share it again. The first share starts right away below.
                        activity.binding.processButton.setOnClickListener(
                            ClickDispatchListener(0, activity, shareMessage)
                        )
                        // The extra intent targets ReferralSharingReceiver and carries the event
                        // name "payment_request_share" alongside the shared text.
                        val intent = Intent(activity, ReferralSharingReceiver::class.java)
                        intent.putExtra("SHARING_RECEIVER_EVENT_NAME", "payment_request_share")
                        activity.shareText(shareMessage, intent)
                    }

                    is PaymentCheckoutViewModel.Event.OpenWebView -> {
                        val url = event.url
                        // The main screen is asked to show the payment tab, or the other tab when
                        // payments are disabled. Only after that is the web view started with the
                        // event's URL and an empty second argument.
                        MainActivity.startActivitySingleTopToTab(
                            activity,
                            if (event.paymentTabEnabled) TabName.PAYMENT else TabName.OTHERS
                        )
                        activity.startActivity(WebviewActivity.createIntent(activity, url, ""))
                    }

                    is PaymentCheckoutViewModel.Event.OpenPaymentDetail -> {
                        // Builds a deep link to the outgoing payment receipt, carrying the event's
                        // orderId and customerId as query parameters.
                        val link = SourceLink(
                            activity,
                            "exampleapp://launch/payment/receipt?orderId=${event.orderId}&paymentType=OUT&customerId=${event.customerId}"
                        )
                        // Routing receives two callbacks: a lambda running CheckoutActivityAction
                        // with index 0, and a type-1 handler of this class, which closes the
                        // checkout when given a Throwable.
                        activity.neuro.route(
                            link,
                            activity,
                            { CheckoutActivityAction(activity, 0).invoke() },
                            PaymentEventHandler(activity, 1)
                        )
                    }

                    is PaymentCheckoutViewModel.Event.RedirectToMainActivity -> {
                        MainActivity.startActivitySingleTopToTab(
                            activity,
                            if (event.paymentTabEnabled) TabName.PAYMENT else TabName.OTHERS
                        )
                    }

                    is PaymentCheckoutViewModel.Event.BookValidationError -> {
                        val bankName = event.bookName
                        // Any payment-down sheet stored by the ApiError branch is dismissed first,
                        // so the two never overlap.
                        activity.paymentDownBottomSheet?.dismiss()
                        val title = activity.getString(R.string.payment_event_title)
                        // The bank name is uppercased with the device locale and trimmed before
                        // being formatted into the message.
                        val formattedBankName = bankName?.uppercase(Locale.getDefault())?.trim()
                        val message = activity.getString(R.string.payment_event_message, formattedBankName)
                        val positiveText = activity.getString(R.string.new_cash_transaction_second_button)
                        val negativeText = activity.getString(R.string.payment_event_info_text6)
                        val dialog = BukuDialog(
                            activity,
                            title,
                            message,
                            positiveText,
                            negativeText,
                            activity,
                            BukuDialog.UseCase.TWO_BUTTONS,
                            92
                        )
                        dialog.setUseFullWidth(false)
                        dialog.show()
                    }

                    PaymentCheckoutViewModel.Event.OnNormalBackPressed -> {
                        // Back press does not leave directly. It opens a confirmation dialog whose
                        // builder is filled in by handler type 3.
                        GenericConfirmationDialog.create(activity, PaymentEventHandler(activity, 3)).show()
                    }

                    PaymentCheckoutViewModel.Event.ShowSnackbarError -> {
                        // The snackbar is anchored to the main layout and shows a fixed error text
                        // in red on a red tint, with a close icon added next to its action.
                        val anchor = activity.binding.mainLayout
                        val snackbar = Snackbar.make(
                            anchor,
                            anchor.resources.getText(R.string.payment_event_text),
                            Snackbar.LENGTH_SHORT
                        )
                        snackbar.setTextColor(ContextCompat.getColor(activity, R.color.red_1))
                        val closeIcon = ImageView(activity)
                        closeIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        val params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        closeIcon.setImageResource(R.drawable.payment_event_icon_3)
                        val snackbarView = snackbar.view
                        // This assumes the snackbar's action view is a TextView inside a
                        // SnackbarContentLayout; if the layout differs, the casts throw. The close
                        // icon is added as that layout's last child, wrapping its width and
                        // filling its height.
                        val actionView = snackbarView.findViewById<View>(
                            com.garlazo.ui_component.R.id.snackbar_action
                        ) as TextView
                        (actionView.parent as SnackbarContentLayout).addView(closeIcon, params)
                        // Tapping the icon is handled by PaymentCheckoutClickListener with mode 1,
                        // which receives the snackbar itself.
                        closeIcon.setOnClickListener(PaymentCheckoutClickListener(snackbar, 1))
                        snackbar.setBackgroundTint(
                            ContextCompat.getColor(
                                activity,
                                com.garlazo.ui_component.R.color.red_5
                            )
                        )
                        // Show the snackbar at the top of the screen
                        val topParams = ActionBar.LayoutParams(snackbarView.layoutParams)
                        // ActionBar.LayoutParams is built from the current params, so width and
                        // height are kept, and it provides the gravity field set here.
                        topParams.gravity = Gravity.TOP
                        snackbarView.layoutParams = topParams
                        snackbar.show()
                    }

                    PaymentCheckoutViewModel.Event.PaymentTypeChanged -> {
                        activity.refreshPaymentType(true)
                    }

                    is PaymentCheckoutViewModel.Event.ShowCategories -> {
                        val categories = event.categories
                        val chipGroup = activity.binding.categoriesLayout.chipGroup
                        // Old chips are removed first, so repeated events replace the row instead
                        // of adding to it.
                        chipGroup.removeAllViews()
                        val visibleCategoryCount =
                            RemoteConfigUtils.getPaymentCategoryConfig().visibleCategoryCount
                        // At most visibleCategoryCount chips are added, and fewer if the list is
                        // shorter. Example: a count of 5 with 3 categories gives chips 0, 1 and 2.
                        // A count of zero or less adds none.
                        for (index in 0 until visibleCategoryCount) {
                            if (index >= categories.size) {
                                break
                            }
                            val chip = activity.layoutInflater.inflate(
                                R.layout.payment_category_chip,
                                activity.binding.categoriesLayout.chipGroup,
                                false
                            ) as Chip
                            chip.text = (categories[index] as PaymentCategoryItem).name
                            chip.id = index
                            // Close and check icons are hidden, so a checked chip is marked only
                            // by its styling from the inflated layout.
                            chip.isCloseIconVisible = false
                            chip.isCheckedIconVisible = false
                            activity.binding.categoriesLayout.chipGroup.addView(chip)
                        }
                        // A chip's id is its index in categories, so the checked chip picks that category.
                        activity.binding.categoriesLayout.chipGroup.setOnCheckedChangeListener { _, checkedId ->
                            categories.getOrNull(checkedId)?.let { activity.checkoutViewModel.setPaymentCategory(it) }
                        }
                    }

                    is PaymentCheckoutViewModel.Event.SetSelectedCategory -> {
                        // Marks the category chosen elsewhere, through the activity's
                        // selectCategory.
                        activity.selectCategory(event.category)
                    }

                    PaymentCheckoutViewModel.Event.PaymentLimitsReceived -> {
                        // Runs only when the amount field holds digits. The maximum-limit checks
                        // run only for amounts above the view model's threshold, now that limits
                        // are known.
                        if (activity.binding.amountInput.digitsString.isNotNullOrEmpty()) {
                            val amount = activity.binding.amountInput.numberValue
                            if (activity.checkoutViewModel.isAboveThreshold(amount)) {
                                activity.performMaxLimitChecks(amount)
                            }
                        }
                    }
                }
            }

            6 -> {
                // Only ShowVaBankCodeData is handled; other payment-method events do nothing.
                val event = p1 as PaymentCheckoutViewModel.PaymentMethodEvent
                when (event) {
                    is PaymentCheckoutViewModel.PaymentMethodEvent.ShowVaBankCodeData -> {
                        val paymentMethod = event.paymentMethod
                        val activity = activity as PaymentCheckoutActivity
                        val form = activity.binding.actionSection
                        form.paymentMethodName.text = paymentMethod.name
                        // Loads the method's logo into the form, using the same fallback icon both
                        // while loading and on failure.
                        Glide.with(activity)
                            .load(paymentMethod.logo)
                            .placeholder(R.drawable.payment_event_icon_2)
                            .error(R.drawable.payment_event_icon_2)
                            .into(form.paymentMethodLogo)
                        val saldoBalanceText = form.saldoBalanceText
                        val cashback = form.cashbackLayout
                        // A balance of zero or more shows the saldo row and the cashback label.
                        // For example, 0.0 is still shown, as " - " followed by the formatted
                        // zero. A null or negative balance clears the text and hides both views.
                        if (paymentMethod.saldoBalance != null && paymentMethod.saldoBalance >= 0.0) {
                            saldoBalanceText.setVisible()
                            cashback.root.setVisible()
                            cashback.cashbackBackground.background =
                                ContextCompat.getDrawable(activity, R.drawable.payment_event_icon)
                            val cashbackText = cashback.cashbackText
                            cashbackText.text = activity.getString(R.string.payment_event_cashback_text)
                            cashbackText.setTextColor(ContextCompat.getColor(activity, R.color.customer_binding_color))
                            cashbackText.setCompoundDrawables(0)
                            cashback.cashbackIcon.setGone()
                            saldoBalanceText.text =
                                " - " + Utility.formatCurrencyOrZero(paymentMethod.saldoBalance)
                        } else {
                            saldoBalanceText.text = ""
                            saldoBalanceText.setGone()
                            cashback.root.setGone()
                        }
                    }
                }
            }

            7 -> {
                // Renders the whole checkout from the view state. While showLoading is set, only
                // the overlay appears and nothing else changes. Otherwise, showBankLoading hides
                // the overlay, shows the shimmer and hides the content, then stops. showError
                // alone falls through to the full render.
                val viewState = p1 as com.garlazo.payments.checkout.PaymentCheckoutViewModel.ViewState
                val isVisibleState: Boolean = viewState.showLoading
                val activity =
                    activity as com.garlazo.payments.checkout.PaymentCheckoutActivity
                if (isVisibleState || viewState.showError || viewState.showBankLoading) {
                    if (isVisibleState) {
                        activity.binding.loadingOverlayView.root.setVisible()
                        return
                    } else {
                        activity.binding.loadingOverlayView.root.setGone()
                        if (viewState.showBankLoading) {
                            activity.binding.contentShimmerLayout.setVisible()
                            activity.binding.containerLayout.setGone()
                            activity.binding.sectionLayout.setGone()
                            return
                        }
                    }
                }
                activity.binding.contentShimmerLayout.setGone()
                activity.binding.loadingOverlayView.root.setGone()
                val bank = activity.checkoutViewModel.getSelectedBankAccount()
                val binding = activity.binding
                val customerName = viewState.customerName
                // A non-blank customer name shows the name and the bank details. A blank one shows
                // the placeholder text and hides the whole form, from the container down to the
                // input layout.
                binding.infoText18.setText(customerName)
                if (customerName.isNotNullOrBlank()) {
                    binding.infoText18.setVisible()
                    binding.infoText17.setGone()
                    activity.showBankAccountInfo(bank)
                } else {
                    binding.infoText18.setGone()
                    binding.infoText17.setVisible()
                    binding.containerLayout.setGone()
                    binding.amountGroup.setGone()
                    val form = binding.actionSection
                    form.detailsGroup.setGone()
                    form.paymentMethodDefault.root.setGone()
                    binding.infoText21.setGone()
                    binding.summaryLayout.setGone()
                    binding.sectionLayout.setGone()
                    binding.inputLayout.setGone()
                }
                // The input-bank coachmark appears at most once per activity: only when it was
                // never shown before, the bank container is visible, and isInitialized is still
                // false. The flag and the view model record are both set before building, so later
                // renders skip this block.
                if (!viewState.hasShownBankListCoachmark &&
                    activity.binding.containerLayout.visibility == View.VISIBLE &&
                    !activity.isInitialized
                ) {
                    activity.isInitialized = true
                    activity.checkoutViewModel.setHasShownInputBankCoachmark()

                    activity.onboardingWidget = OnboardingWidget.build(
                        activity = activity,
                        listener = object : OnboardingWidget.OnboardingWidgetListener {
                            // Both listener callbacks are empty, so dismissing or tapping the
                            // coachmark has no effect on the checkout.
                            override fun onOnboardingDismiss(usageId: String?, htmlText: String?, isCompleted: Boolean, isTargetClicked: Boolean, isOnboardingOutside: Boolean) {}
                            override fun onOnboardingButtonClicked(usageId: String?, target: Boolean) {}
                        },
                        usageId = "TUTOR_INPUT_BANK_ACCOUNT",
                        targetView = activity.binding.containerLayout,
                        imageResource = R.drawable.ic_tutor_hand,
                        headerText = activity.getString(R.string.tutor_header_input_bank_account),
                        infoText = "",
                        buttonText = activity.getString(R.string.no),
                        focusGravity = FocusGravity.CENTER,
                        shapeType = ShapeType.RECTANGLE_FULL,
                        currentStep = 1,
                        maxSteps = 1,
                        trackAnalytics = true,
                        sendAnalyticsOnDismiss = true,
                        delay = 0
                    )
                }
                // With a nominal error, amounts below the minimum show an error text built from
                // the current state's minimumAmountThreshold and turn the divider red. Any other
                // amount goes to the maximum-limit checks instead. Without a nominal error, both
                // messages are hidden and the divider goes back to its neutral color.
                if (viewState.showNominalError) {
                    val amount = activity.binding.amountInput.numberValue
                    if (activity.checkoutViewModel.isBelowThreshold(amount)) {
                        binding.infoText19.setVisible()
                        val state = activity.checkoutViewModel.viewState.value
                        val errorMessage = activity.getString(
                            R.string.invalid_amount_message,
                            Utility.formatCurrencyOrZero(state?.minimumAmountThreshold)
                        )
                        binding.infoText19.setText(errorMessage)
                        binding.dividerSeven.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.red_1
                            )
                        )
                        binding.infoText12.setGone()
                    } else {
                        activity.performMaxLimitChecks(amount)
                    }
                } else {
                    binding.infoText12.setGone()
                    binding.infoText19.setGone()
                    binding.dividerSeven.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.BW_20
                        )
                    )
                }

                // Everything below is skipped when an incoming payment has no customer name, or
                // when no bank account is selected. In that case the footer, payment method
                // section and button states keep their previous values.
                if ((customerName.isNullOrBlank() && activity.checkoutViewModel.isPaymentIn()) || activity.checkoutViewModel.getSelectedBankAccount() == null) {
                    return
                }
                // Health state 0 hides the footer, 1 shows a green footer with the fixed healthy
                // message, and 2 shows a red footer with the state's own message. Any other value
                // leaves the footer unchanged.
                when (viewState.healthState) {
                    0 -> {
                        binding.footerLayout.setGone()
                    }

                    1 -> {
                        binding.footerLayout.setVisible()
                        binding.iconFifth.setImageResource(R.drawable.ic_green_success_icon)
                        binding.footerLayout.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.rounded_green_foreground
                            )
                        binding.infoText25.text =
                            activity.getString(R.string.bank_healthy_message)
                    }

                    2 -> {
                        binding.footerLayout.setVisible()
                        binding.footerLayout.background =
                            ContextCompat.getDrawable(activity, R.drawable.rounded_red_foreground)
                        binding.iconFifth.setImageResource(R.drawable.ic_red_error_icon)
                        binding.infoText25.text = viewState.healthMessage
                    }
                }

                // Only outgoing payments show the payment method form. It shows either the method
                // details or the default-method prompt, never both.
                if (!activity.checkoutViewModel.isPaymentIn()) {
                    val form = binding.actionSection
                    if (viewState.hasPaymentMethod) {
                        form.detailsGroup.setVisible()
                        form.root.setVisible()
                        form.paymentMethodDefault.root.setGone()
                    } else {
                        form.detailsGroup.setGone()
                        form.root.setVisible()
                        form.paymentMethodDefault.root.setVisible()
                    }
                    // isInEditMode is set from hideEditButton before the bank details are redrawn.
                    activity.isInEditMode = viewState.hideEditButton
                    activity.showBankAccountInfo(activity.checkoutViewModel.getSelectedBankAccount())
                }

                val isActiveAccount =
                    activity.checkoutViewModel.getSelectedBankAccount()?.getActiveAccount() == true
                // The pay button is disabled when any of these holds: a nominal error, health
                // state 2, an amount of zero or less, a blank customerId, an inactive bank
                // account, or an outgoing payment with no VA bank code. Example: a healthy
                // outgoing payment with amount 50000 but an empty vaBankCode stays disabled.
                val nominalOrHealthError = viewState.showNominalError || viewState.healthState == 2 ||
                        activity.binding.amountInput.numberValue <= 0L ||
                        !activity.checkoutViewModel.customerId.isNotNullOrBlank() ||
                        !isActiveAccount ||
                        !(activity.checkoutViewModel.isPaymentIn() || activity.checkoutViewModel.vaBankCode.isNotNullOrEmpty())
                val submitDisabled = nominalOrHealthError || !viewState.enableButton
                activity.binding.actionSection.payButton.isEnabled = !submitDisabled

                // After submission, the pay button becomes INVISIBLE, which keeps its layout
                // space, and the process button takes its place.
                if (viewState.hasSubmit) {
                    activity.binding.actionSection.payButton.visibility = View.INVISIBLE
                    activity.binding.processButton.setVisible()
                } else {
                    activity.binding.actionSection.payButton.setVisible()
                    activity.binding.processButton.setGone()
                }
                if (viewState.hasSubmit) {
                    // Once submitted, inputs and option listeners are turned off and the extra
                    // detail views are hidden, so the order can no longer be edited. Nothing in
                    // this branch turns them back on.
                    activity.binding.autoCompleteInput.isEnabled = false
                    activity.binding.amountInput.isEnabled = false
                    activity.binding.infoText6.setGone()
                    activity.binding.formLayout.setOnClickListener(null)
                    activity.binding.optionOne.setOnClickListener(null)
                    activity.binding.optionTwo.setOnClickListener(null)
                    activity.binding.radioPaymentMethod.setGone()
                    activity.binding.actionSection.labelText.setGone()
                    activity.binding.detailGroup.setGone()
                }
                return
            }

            else -> {
                // Any handlerType outside 0 to 7, negatives included, lands here and expects the
                // payment category screen.
                val event = p1 as PaymentCategoryViewModel.Event
                val activity = activity as PaymentCategoryActivity
                when (event) {
                    is PaymentCategoryViewModel.Event.ShowCategoryList -> {
                        // Items from all groups are merged, and a later item with a name already
                        // in the list is skipped. Example: groups [A, B] and [B, C] give A, B, C.
                        // Each check scans the list built so far.
                        val list = ArrayList<PaymentCategoryItem>()
                        for (category in event.list) {
                            for (item in category.categoryList) {
                                // Keep only the first item of each name
                                if (list.firstOrNull { it.name == item.name } == null) {
                                    list.add(item)
                                }
                            }
                        }
                        // The list is sorted by name using plain String ordering, which is
                        // case-sensitive, before it becomes both the activity's categories and the
                        // adapter's items.
                        list.sortBy { it.name }
                        activity.categories = list
                        val adapter = activity.itemAdapter
                        val selectedCategoryId = activity.selectedCatId
                        adapter.items = list
                        // The current selection is passed on along with the new items, so the
                        // adapter can mark the selected category after the full refresh.
                        adapter.selectedCategoryId = selectedCategoryId
                        adapter.notifyDataSetChanged()
                    }

                    is PaymentCategoryViewModel.Event.ShowLoader -> {
                        // The loader follows the event's flag through visibilityOf.
                        activity.binding.progressBar.visibility = visibilityOf(event.showLoader)
                    }

                    is PaymentCategoryViewModel.Event.ShowServerDown -> {
                        // The server-down layout is only ever shown here; no branch of this
                        // handler hides it again.
                        activity.binding.serverDownLayout.root.setVisible()
                    }
                }
            }
        }
    }
}
