/*
 * Reacts to values sent from AddBankAccountViewModel, and the action code decides how each value
 * is cast: 0 is a profile-incomplete event, 1 is the typed account-number text, 2 is a full
 * ViewState and any other code is a one-off Event. Every branch writes straight into the
 * activity's binding, dialogs and fields. The Event branch shares the activity's handler and
 * processBottomSheet fields with ShowProcessSheetRunnable, so StartTimer posts the delayed sheet
 * and StopTimer cancels or dismisses it. The casts are unchecked, so a value sent to a handler
 * built with a different code throws ClassCastException.
 */
package com.garlazo.payments.addbank

import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.ManualMatchingStatus
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.AddUsedBankBottomSheet
import com.garlazo.payments.widget.BankAccountView
import com.garlazo.utils.dpToPx
import com.garlazo.utils.visibilityOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddBankEventHandler(
    val activity: AddBankAccountActivity,
    val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val event = value as AddBankAccountViewModel.ProfileIncompleteEvent
                // Only ShowProfileDialog is handled, so any other ProfileIncompleteEvent subtype
                // does nothing here.
                when (event) {
                    is AddBankAccountViewModel.ProfileIncompleteEvent.ShowProfileDialog -> {
                        val dialog = NullProfileReferralDialog(
                            activity,
                            R.string.profile_incomplete_message,
                            true,
                            { IndexedFunction1(12).invoke(it) }
                        )
                        dialog.show()
                        // The dialog is stored on the activity before the delayed coroutine
                        // starts, so the activity holds it while it is showing.
                        activity.profileDialog = dialog
                        // Runs in the activity's mainScope, so the one-second wait in
                        // showProfileDialog does not block the UI thread.
                        activity.mainScope.launch {
                            showProfileDialog(activity, dialog)
                        }
                    }
                }
            }

            1 -> {
                val it = value as String
                // Switches the footer, text and box stroke to accent and blue while typing. This
                // undoes the white set on BLOCKED and NOT_SUPPORTED errors before the view model
                // sees the new number.
                activity.binding.footerText.setTextColor(
                    ContextCompat.getColor(activity, R.color.colorAccent),
                )
                activity.binding.inputText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        com.garlazo.ui_component.R.color.blue_60,
                    ),
                )
                activity.binding.inputLayout.setBoxStrokeColor(
                    ContextCompat.getColor(
                        activity,
                        com.garlazo.ui_component.R.color.blue_60,
                    ),
                )
                activity.viewModel.onAccountNumberChanged(it)
            }

            2 -> {
                val state = value as AddBankAccountViewModel.ViewState
                // Applies the whole ViewState on every emission, so each view's visibility depends
                // only on the latest state.
                activity.binding.bankAccountView.visibility =
                    visibilityOf(state.showAccountDetails || state.showBlockedError)
                activity.binding.hintText.visibility = visibilityOf(state.showBankError)
                // INVISIBLE rather than GONE keeps the delete button's space while verification
                // runs, so the layout does not shift.
                activity.binding.deleteButton.visibility =
                    if (state.verificationLoader) View.INVISIBLE else View.VISIBLE
                activity.binding.holderNameText.visibility =
                    visibilityOf(state.showVerificationError)
                // The save button and the saving bar are driven by the same flag, so exactly one
                // of them is visible at any time.
                activity.binding.saveButton.visibility = visibilityOf(!state.addingLoader)
                activity.binding.savingBar.visibility = visibilityOf(state.addingLoader)
                activity.binding.loadingBar.visibility = visibilityOf(state.verificationLoader)
                // The error text is set on every state, but it only shows when
                // showAccountInputError enables it. For example, with showAccountInputError false
                // the text is set but hidden.
                activity.binding.inputLayout.error =
                    activity.getString(R.string.not_valid_account_number)
                activity.binding.inputLayout.isErrorEnabled = state.showAccountInputError
                activity.binding.saveButton.isEnabled = state.isButtonEnabled
            }

            else -> {
                val event = value as AddBankAccountViewModel.Event
                when (event) {
                    is AddBankAccountViewModel.Event.ShowErrorMessage -> {
                        val message = event.message
                        val binding = activity.binding
                        val errorCode = event.code
                        // Error codes are matched ignoring case, so "blocked" and "BLOCKED" take
                        // the same branch. A null code matches none of the three and falls through
                        // to the message checks.
                        if ("INACTIVE".equals(errorCode, ignoreCase = true)) {
                            // The message is passed to the sheet through its arguments under
                            // "ERROR_MESSAGE".
                            val addUsedBankBottomSheet = AddUsedBankBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("ERROR_MESSAGE", message)
                            addUsedBankBottomSheet.arguments = bundle
                            addUsedBankBottomSheet.show(
                                activity.supportFragmentManager,
                                "AddUsedBankBottomsheet",
                            )
                        } else if ("BLOCKED".equals(errorCode, ignoreCase = true)) {
                            val accountNumberLayout = binding.inputLayout
                            val accountNumberInput = binding.inputText
                            val footerText = binding.footerText
                            val bankAccountView = binding.bankAccountView
                            val details = event.bankDetails
                            // Snackbar anchored near the top with an added close icon
                            val snackbar = Snackbar.make(
                                activity.binding.root,
                                activity.binding.root.resources.getText(R.string.blocked_bank_account_error_message),
                                Snackbar.LENGTH_SHORT,
                            )
                            snackbar.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                            // The close icon is built in code and added to the
                            // SnackbarContentLayout that holds the action view. It is WRAP_CONTENT
                            // wide and MATCH_PARENT high, so it sits beside the message at full
                            // snackbar height.
                            val imageView = ImageView(activity)
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                            val layoutparams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            imageView.setImageResource(R.drawable.close_icon_white)
                            val snackbarLayout = snackbar.view
                            (snackbarLayout.findViewById<TextView>(com.garlazo.ui_component.R.id.snackbar_action).parent as SnackbarContentLayout).addView(
                                imageView,
                                layoutparams,
                            )
                            // Code 5 falls into the else branch of AddBankAccountClickListener,
                            // which casts the target to Snackbar and dismisses it.
                            imageView.setOnClickListener(
                                AddBankAccountClickListener(
                                    snackbar,
                                    5,
                                ),
                            )
                            snackbar.setBackgroundTint(
                                ContextCompat.getColor(
                                    activity,
                                    com.garlazo.ui_component.R.color.red_5,
                                ),
                            )
                            // Built from the existing params so the size is kept. These params
                            // also carry gravity: top, placed 56dp below the top.
                            val layoutParams = ActionBar.LayoutParams(snackbarLayout.layoutParams)
                            layoutParams.gravity = Gravity.TOP
                            layoutParams.setMargins(0, 56.dpToPx(), 0, 0)
                            snackbarLayout.layoutParams = layoutParams
                            snackbar.show()
                            // With null bank details the view is still shown as BLOCKED, using an
                            // empty bank code and a null account number.
                            BankAccountView.setBankView(
                                bankAccountView,
                                BankAccount(
                                    bankCode = details?.bankCode ?: "",
                                    accountNumber = details?.accountNumber,
                                ),
                                BankAccountView.BankStatus.BLOCKED,
                                activity.entryType,
                                activity.entryPoint,
                            )
                            // Turns the footer, input text and box stroke white to match the
                            // blocked state. Typing again (action 1) restores the accent and blue
                            // colours.
                            footerText.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                            accountNumberInput.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                            accountNumberLayout.setBoxStrokeColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                        } else if ("NOT_SUPPORTED".equals(errorCode, ignoreCase = true)) {
                            // Same recolouring as BLOCKED but with UNSUPPORTED status and no
                            // snackbar.
                            BankAccountView.setBankView(
                                binding.bankAccountView,
                                BankAccount(
                                    bankCode = event.bankDetails?.bankCode ?: "",
                                    accountNumber = event.bankDetails?.accountNumber,
                                ),
                                BankAccountView.BankStatus.UNSUPPORTED,
                                activity.entryType,
                                activity.entryPoint,
                            )
                            binding.footerText.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                            binding.inputText.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                            binding.inputLayout.setBoxStrokeColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white,
                                ),
                            )
                        } else if (message == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                            // Only an exact match with this fixed connection-error text opens the
                            // payment-down sheet. Any other wording, even if close, goes to the
                            // inline error below.
                            PaymentDownBottomSheet.newInstance(null, false).show(
                                activity.supportFragmentManager,
                                "PaymentDownBottomSheet",
                            )
                        } else {
                            val binding2 = activity.binding
                            // A null or blank message falls back to the default error string.
                            // Whether holderNameText is visible is still decided by
                            // showVerificationError in the ViewState branch.
                            val errorMessage = if (message.isNullOrBlank()) {
                                activity.getString(R.string.default_error_message)
                            } else {
                                message
                            }
                            binding2.holderNameText.text = errorMessage
                        }
                    }

                    is AddBankAccountViewModel.Event.ReturnSelectedAccount -> {
                        // Passes null, so returnBankAccount gets no account object for this event,
                        // unlike SetResultSuccess.
                        activity.returnBankAccount(null)
                    }

                    is AddBankAccountViewModel.Event.SetResultSuccess -> {
                        activity.returnBankAccount(event.bankAccount)
                    }

                    is AddBankAccountViewModel.Event.AddRefundBankSuccess -> {
                        val account = event.refundBankAccount
                        val resultIntent = Intent()
                        // The refund account goes out twice: once as a one-element parcelable list
                        // and once as separate bank, logo, number and holder-name extras.
                        // RESULT_OK is set before finish so the caller receives them.
                        resultIntent.putParcelableArrayListExtra(
                            "refundBankAccount",
                            arrayListOf(account),
                        )
                        resultIntent.putExtra("bank_name", account.bankCode)
                        resultIntent.putExtra("bank_logo", account.bankLogoIfAvailable)
                        resultIntent.putExtra("account_number", account.accountNumber)
                        resultIntent.putExtra("user_name", account.accountHolderName)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }

                    is AddBankAccountViewModel.Event.ShowBankAccountDetail -> {
                        val account = event.bankAccount
                        when {
                            // Order matters here. A failed match is checked first, so it wins even
                            // when the account already exists. A null matchingStatus is not false,
                            // so it moves on to the next check. For example, matchingStatus null
                            // with accountAlreadyExists true and an unverified manual status shows
                            // MANUAL_MATCHING_IN_PROGRESS.
                            account.matchingStatus == false ->
                                BankAccountView.setBankView(
                                    activity.binding.bankAccountView,
                                    account,
                                    BankAccountView.BankStatus.MATCHING_FAILED,
                                    activity.entryType,
                                    activity.entryPoint,
                                )

                            // accountAlreadyExists is compared with true, so null is treated like
                            // false and ends in VERIFIED.
                            account.accountAlreadyExists == true ->
                                if (account.manualVerificationStatus == ManualMatchingStatus.VERIFIED) {
                                    BankAccountView.setBankView(
                                        activity.binding.bankAccountView,
                                        account,
                                        BankAccountView.BankStatus.VERIFIED_ACCOUNT_ALREADY_EXIST,
                                        activity.entryType,
                                        activity.entryPoint,
                                    )
                                } else {
                                    BankAccountView.setBankView(
                                        activity.binding.bankAccountView,
                                        account,
                                        BankAccountView.BankStatus.MANUAL_MATCHING_IN_PROGRESS,
                                        activity.entryType,
                                        activity.entryPoint,
                                    )
                                }

                            else ->
                                BankAccountView.setBankView(
                                    activity.binding.bankAccountView,
                                    account,
                                    BankAccountView.BankStatus.VERIFIED,
                                    activity.entryType,
                                    activity.entryPoint,
                                )
                        }
                    }

                    AddBankAccountViewModel.Event.StartTimer -> {
                        // Shows the process sheet after a 3-second delay
                        activity.handler = Handler(Looper.getMainLooper())
                        // The runnable checks at run time whether the activity is finishing or
                        // destroyed, because the screen may close during the 3000 ms wait.
                        activity.handler!!.postDelayed(ShowProcessSheetRunnable(activity), 3000)
                    }

                    AddBankAccountViewModel.Event.StopTimer -> {
                        if (activity.handler != null) {
                            // A null token removes every pending callback and message on this
                            // handler, so a sheet not yet posted never appears. One already shown
                            // is dismissed below.
                            activity.handler!!.removeCallbacksAndMessages(null)
                        }
                        // The null checks let StopTimer run safely before any StartTimer or before
                        // the sheet has been created.
                        if (activity.processBottomSheet != null) {
                            activity.processBottomSheet!!.dismiss()
                        }
                    }
                }
            }
        }
    }

}

/**
 * Closes the dialog after a second and opens the business profile form, unless the screen is
 * finishing by then.
 */
private suspend fun showProfileDialog(activity: AddBankAccountActivity, dialog: NullProfileReferralDialog) {
    // Suspends for 1000 ms without blocking the main thread. The dialog stays on screen for that
    // time.
    delay(1000L)
    // The liveness check comes after the delay because the activity may have closed meanwhile. In
    // that case the dialog is neither dismissed here nor followed by the profile form.
    if (!activity.isFinishing && !activity.isDestroyed) {
        dialog.dismiss()
        val intent = BusinessProfileFormActivity.getIntent(activity)
        intent.putExtra("isRedirectFromPaymentsToProfile", true)
        // Request code 96 marks the result coming back from the business profile form.
        activity.startActivityForResult(intent, 96)
    }
}
