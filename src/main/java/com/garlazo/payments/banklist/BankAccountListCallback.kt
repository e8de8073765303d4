/*
 * Routes callbacks for the bank account list screen, picking a branch by the action code fixed at
 * construction and casting the untyped input to the type that branch expects. Codes 0 to 4 handle,
 * in order, a profile-incomplete event, a fresh account list for the adapter, view model events, a
 * tapped account and a delete request. Any other code returns a refund account to the caller.
 * Selecting an account logs analytics and then either opens PIN confirmation (incoming payment or
 * QRIS) or returns the account at once. An input of the wrong type fails at its cast.
 */
package com.garlazo.payments.banklist

import com.garlazo.R
import android.app.Activity
import android.content.Intent
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.payments.DeleteBankPromptDialog
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity
import kotlinx.coroutines.launch

class BankAccountListCallback(
    private val activity: BankAccountListActivity,
    private val action: Int
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (action) {
            0 -> {
                // The cast is unconditional, but only ShowProfileDialog is handled, so any other
                // event subtype does nothing.
                val event = input as BankAccountListViewModel.ProfileIncompleteEvent
                when (event) {
                    is BankAccountListViewModel.ProfileIncompleteEvent.ShowProfileDialog -> {
                        val dialog = NullProfileReferralDialog(activity, R.string.bank_account_list_callback_dialog, true) { IndexedFunction1(13).invoke(it) }
                        dialog.show()
                        // The dialog is already showing when it is passed to the activity inside a
                        // coroutine on the activity's scope.
                        activity.scope.launch {
                            activity.showProfileDialog(dialog)
                        }
                    }
                }
            }
            1 -> {
                val it = input as List<BankAccount>
                activity.adapter.bankAccounts = it
                // The whole list is replaced, so every row is redrawn. Without this call the
                // adapter keeps showing the old rows.
                activity.adapter.notifyDataSetChanged()
            }
            2 -> activity.handleEvent(input as BankAccountListViewModel.Event)
            3 -> {
                val it = input as BankAccount
                // When the book id is null or blank, nothing is logged, selected or returned.
                activity.bookId?.takeIf { it.isNotBlank() }?.apply {
                    val eventName: String
                    var destinationKey: String
                    var destinationValue: String?
                    if (activity.viewModel.isPaymentIn() || activity.viewModel.isForQris()) {
                        eventName = "payment_switch_user_bank"
                        destinationKey = "user_bank"
                        destinationValue = it.bankCode
                    } else {
                        eventName = "payment_switch_recipient_bank"
                        destinationKey = "recipient_bank"
                        destinationValue = it.bankCode
                    }
                    AppAnalytics.logEventWithProps(
                        eventName, AppAnalytics.PropBuilder().apply {
                            putValue("entry_point", activity.entryPoint)
                            putValue(destinationKey, destinationValue)
                        }, true, true
                    )

                    // The same direction check is repeated. For incoming payments or QRIS, the
                    // account is stored in the view model before the PIN screen opens. Other flows
                    // skip the PIN and return the account directly.
                    if (activity.viewModel.isPaymentIn() || activity.viewModel.isForQris()) {
                        activity.viewModel.setCurrentSelectedAccount(it)
                        // 98: request code for the PIN confirmation result
                        activity.startActivityForResult(
                            NewPaymentPinActivity.createIntent(
                                activity,
                                PinType.PIN_CONFIRM.toString()
                            ), 98
                        )
                    } else {
                        activity.returnAccount(it)
                    }
                }
            }
            4 -> {
                val account = input as BankAccount
                // The prompt's result goes to BankAccountListCallback2 with code 1 and the account
                // that was tapped.
                DeleteBankPromptDialog { BankAccountListCallback2(1, activity, account).invoke(it) }.show(activity.supportFragmentManager, "delete-bank-dialog")
            }
            else -> {
                // Every code outside 0 to 4 lands here. The refund account's fields go back as
                // extras under fixed keys, with the bank code sent as bank_name. The screen then
                // finishes with RESULT_OK.
                val account = input as RefundBankAccount
                val intent = Intent()
                intent.putExtra("bank_name", account.bankCode)
                intent.putExtra("bank_logo", account.bankLogoIfAvailable)
                intent.putExtra("account_number", account.accountNumber)
                intent.putExtra("user_name", account.accountHolderName)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
