/*
 * Renders the bank validation sheet from one stream of view model events, and builds the receipt's
 * receiver bank. A passed validation closes the sheet and hands the account to the communicator. A
 * failed one keeps the sheet open, shows the account with its message and a tappable call to
 * action, and disables the button. Error messages either switch to a connection error view or show
 * inline, and loading toggles a progress indicator on the button. Branches that touch the layout
 * read binding with !!, so the binding must be set when their event arrives.
 */
package com.garlazo.payments.core.view

import android.text.method.LinkMovementMethod
import com.garlazo.R
import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.core.viewmodel.PaymentBankValidationBSViewModel
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ReceiverBank
import com.garlazo.payments.widget.BankAccountView
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

fun PaymentBankValidationBS.subscribeViewModel() {
    with(viewModel) {
        // Setting eventStatus.value inside this observer emits again, so a ShowBankError comes
        // back through this same block as a failed ShowBankAccountDetail.
        eventStatus.observe(this@subscribeViewModel) { event ->
            when (event) {
                // A failed validation is shown like an account that did not pass: inline, with its message.
                is PaymentBankValidationBSViewModel.Event.ShowBankError ->
                    eventStatus.value = PaymentBankValidationBSViewModel.Event.ShowBankAccountDetail(event.bankAccountDetail, false)

                is PaymentBankValidationBSViewModel.Event.ShowBankAccountDetail -> {
                    // On success the sheet closes, the soft keyboard is shown, the
                    // exit-without-completing flag is cleared for this sourceType, and the account
                    // is passed on. return@observe then skips the failure rendering below.
                    if (event.isSuccess) {
                        this@subscribeViewModel.dismiss()
                        InputUtils.showSoftKeyboard(context)
                        FeaturePrefManager.getInstance().setExitWithoutCompletingPayment(false, sourceType, null)
                        communicator?.onBankAccountSelected(event.bankAccountDetail)
                        return@observe
                    }
                    binding!!.apply {
                        // A failed account cannot be continued with, so the button stays disabled
                        // while its details are shown.
                        button.isEnabled = false
                        bankAccountView.setVisible()
                        val bankDetail = event.bankAccountDetail
                        // A missing bank code or masked number becomes an empty string rather than
                        // null, so the card can still be built.
                        val bankAccount = BankAccount(
                            bankCode = bankDetail.bankDetail?.code.orEmpty(),
                            accountNumber = bankDetail.accountDetail?.maskedNumber.orEmpty()
                        )
                        BankAccountView.setBankView(
                            bankAccountView, bankAccount, BankAccountView.BankStatus.COMMON,
                            this@subscribeViewModel.sourceType, this@subscribeViewModel.transactionType
                        )
                        // The link text needs a Context for its span, so this part is skipped when
                        // the sheet has no context.
                        context?.let {
                            // The message text and its CTA text go to createLinkText together with
                            // a span that receives the whole account detail; either part becomes
                            // empty when missing.
                            val firstString = event.bankAccountDetail.message?.text.orEmpty()
                            val secondString = event.bankAccountDetail.message?.cta?.text.orEmpty()
                            val spannableText =
                                Utilities.createLinkText(
                                    firstString,
                                    secondString,
                                    BankAccountErrorSpan(it, event.bankAccountDetail)
                                )

                            titleText.text = spannableText
                            // Without LinkMovementMethod the TextView would not deliver taps to
                            // the span.
                            titleText.movementMethod = LinkMovementMethod.getInstance()
                            titleText.setVisible()
                        }
                    }
                }

                is PaymentBankValidationBSViewModel.Event.ShowErrorMessage -> {
                    binding!!.apply {
                        // Declared as var so that a blank message can be replaced with the generic
                        // error string below.
                        var message = event.message
                        button.isEnabled = false
                        // Only a message equal to this exact text counts as a connection failure.
                        // In that case the form group is hidden and the error view takes its place
                        // with the retry callback. Any other wording, even a close one, is shown
                        // inline.
                        if (message == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                            group.setGone()
                            errorView.setVisible()
                            errorView.setErrorType(BaseErrorView.Companion.ErrorType.CONNECTION_ERROR)
                            errorView.addCallback(this@subscribeViewModel.internetErrorViewCallBack)
                            InputUtils.showSoftKeyboard(context)
                        } else {
                            // With an empty account number nothing is shown inline, though the
                            // button was still disabled above.
                            if (!event.isBankAccountNumberEmpty) {
                                titleText.setVisible()
                                // A null or blank message falls back to the generic error string,
                                // so the title never shows empty.
                                if (message.isNullOrBlank()) {
                                    message = getString(R.string.error)
                                }
                                titleText.text = message
                            }
                        }
                    }
                }

                is PaymentBankValidationBSViewModel.Event.ShowLoader -> {
                    binding!!.apply {
                        // While loading, the button shows a white progress indicator; when loading
                        // ends, hideProgress puts the continue label back.
                        if (event.isLoading) {
                            button.showProgress {
                                progressColorRes = R.color.white
                            }
                        } else {
                            button.hideProgress(R.string.continue_string)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the receipt's receiver bank from the beneficiary of the order's first item.
 */
fun receiverBankOf(response: FinproOrderResponse?): PaymentReceipt.Initializer.() -> ReceiverBank = {
    ReceiverBank(
        response?.items?.getOrNull(0)?.beneficiary?.code,
        response?.items?.getOrNull(0)?.beneficiary?.accountNumber,
        response?.items?.getOrNull(0)?.beneficiary?.name
    )
}
