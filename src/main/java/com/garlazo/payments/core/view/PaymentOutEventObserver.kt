/*
 * Routes values to PaymentOutActivity according to the mode fixed at construction. In mode 0 the
 * value is cast to a PaymentViewModel.Event: a book validation error opens a two-button dialog,
 * and a profile request opens a referral profile dialog. In any other mode the value is cast to a
 * BankAccountDetail, handed to the activity, and the activity is closed. Each instance must be
 * registered with the mode that matches the values it will receive, because a value of the wrong
 * type fails at the cast.
 */
package com.garlazo.payments.core.view

import com.garlazo.R
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.PaymentViewModel
import com.garlazo.ui.BukuDialog
import kotlinx.coroutines.launch
import java.util.Locale

// Mode 0 handles view model events, any other mode handles a selected bank account.
class PaymentOutEventObserver(
    val activity: PaymentOutActivity,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Events other than the two handled below pass through with no effect.
                val event = value as PaymentViewModel.Event
                if (event is PaymentViewModel.Event.BookValidationError) {
                    val title = activity.getString(R.string.book_validation_invalid_tag_title)
                    // The book name is upper-cased with the device locale and then trimmed before
                    // formatting; when the event carries no book name, null is passed as the
                    // format argument.
                    val message = activity.getString(
                        R.string.book_validation_invalid_tag_message,
                        event.bookName?.uppercase(Locale.getDefault())?.trim()
                    )
                    val dialog = BukuDialog(
                        activity,
                        title,
                        message,
                        activity.getString(R.string.back),
                        activity.getString(R.string.ok_got_it),
                        activity,
                        BukuDialog.UseCase.TWO_BUTTONS,
                        // Request code of the business name dialog, as the activity's callbacks read it.
                        92
                    )
                    dialog.setUseFullWidth(false)
                    dialog.show()
                } else if (event is PaymentViewModel.Event.ShowProfileDialog) {
                    val nullProfileDialog = NullProfileReferralDialog(
                        activity,
                        R.string.referral_profile_completion_sub,
                        true
                    ) {}
                    // The dialog is shown first and then handed to the activity inside the
                    // activity's coroutine scope, so showProfileDialog receives a dialog that is
                    // already visible; the trailing lambda passed to its constructor is empty.
                    nullProfileDialog.show()
                    activity.scope.launch {
                        activity.showProfileDialog(nullProfileDialog)
                    }
                }
            }

            else -> {
                // The account is delivered before finish is called, so the activity still handles
                // the selection while it closes.
                activity.onBankAccountSelected(value as BankAccountDetail)
                activity.finish()
            }
        }
    }
}
