/*
 * Handles single-argument callbacks of the payment history detail screen, chosen by caseType. Each
 * case first casts content to the type it expects, so a value of another type throws
 * ClassCastException before any work is done. The states drive the refresh button, the bank
 * accounts are stored for PaymentDetailsClickHandler to read, and a favourites choice is acted on.
 * Error callbacks open a follow-up flow and record the Throwable in Crashlytics. Only case 4
 * returns something other than Unit.
 */
package com.garlazo.payments

import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.data.model.RefreshButtonState
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Callbacks of PaymentHistoryDetailsActivity that take one value, selected by [caseType].
 */
class PaymentDetailsStateHandler(
    private val activity: PaymentHistoryDetailsActivity,
    private val caseType: Int
) : Function1<Any?, Any?> {

    override fun invoke(content: Any?): Any? {
        when (caseType) {
            1 -> {
                // The cast fails with ClassCastException when case 1 receives anything other than
                // a RefreshButtonState.
                val state = content as RefreshButtonState
                when (state) {
                    is RefreshButtonState.Enabled -> {
                        activity.binding.statusTransaction.tvRefresh.apply {
                            isEnabled = true
                            text = activity.getString(R.string.refresh_button)
                            setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    com.garlazo.ui_component.R.color.blue_80
                                )
                            )
                            setBackgroundResource(R.drawable.blue_background_remake)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.common_ic_blue_small_refresh,
                                0, 0, 0
                            )
                            setVisible()
                        }
                    }
                    is RefreshButtonState.Disabled -> {
                        activity.binding.statusTransaction.tvRefresh.apply {
                            isEnabled = false
                            // Whole minutes are followed by the leftover seconds. For 125000 ms
                            // this passes 2 and 5, because 125000 % 60000 is 5000, which divided
                            // by 1000 is 5.
                            text = activity.getString(
                                R.string.refresh_in_,
                                state.remainingTimeMs / 60000,
                                (state.remainingTimeMs % 60000) / 1000
                            )
                            setTextColor(ContextCompat.getColor(activity, R.color.light_blue_80))
                            setBackgroundResource(R.drawable.disabled_background_remake)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.common_ic_small_loading,
                                0, 0, 0
                            )
                            setVisible()
                        }
                    }
                    is RefreshButtonState.DisabledPermanently -> {
                        // DisabledPermanently and Hidden both hide the button completely instead
                        // of only disabling it.
                        activity.binding.statusTransaction.tvRefresh.setGone()
                    }
                    is RefreshButtonState.Hidden -> {
                        activity.binding.statusTransaction.tvRefresh.setGone()
                    }
                }
            }
            2 -> {
                // Type erasure means only the List type is checked here, not its elements.
                // PaymentDetailsClickHandler cases 1 and 2 read this list later.
                activity.paymentMethods = content as List<BankAccount>
            }
            0 -> {
                // The cast runs first, so content that is not a Throwable fails before any screen
                // is opened.
                val err = content as Throwable
                // When the SALDO_IN check returns true, the KYC/KYB sheet is shown; otherwise the
                // top-up screen opens. The error is recorded in both cases.
                if (PaymentUtils.isFeatureAllowed(
                        "SALDO_IN"
                    )
                ) {
                    PaymentUtils.showKycKybBottomSheet(
                        activity.supportFragmentManager,
                        "payment_details"
                    )
                } else {
                    activity.startActivity(
                        TopupSaldoActivity.createIntent(
                            activity
                        )
                    )
                }
                FirebaseCrashlytics.getInstance().recordException(err)
            }
            3 -> {
                val favourite = content as Boolean
                if (favourite) {
                    // true opens the contact screen for this invoice through bankListLauncher, so
                    // its result comes back through that launcher's callback.
                    val intent = PaymentContactActivity.createIntent(
                        activity,
                        activity.invoiceNumber,
                        "payment_details"
                    )
                    activity.bankListLauncher.launch(intent)
                    PaymentHistoryDetailsActivity.trackFavouritesPopupAction("save_favourite")
                } else {
                    // false turns the favourites prompt off at merchant level, which is wider than
                    // the transaction-level dismiss in PaymentDetailsClickHandler case 15.
                    activity.detailViewModel.disableFavFlagOnMerchantLevel()
                    PaymentHistoryDetailsActivity.trackFavouritesPopupAction("never_show_again")
                }
            }
            4 -> {
                // This is the only branch that returns the callback's result instead of Unit.
                return activity.detailViewModel.getCustomer()
            }
            else -> {
                // Any caseType other than 0 to 4, such as 5, treats content as a Throwable. It
                // runs the QRIS click handling with fixed arguments, then records the error.
                val err = content as Throwable
                PaymentUtils.handleQrisClick(
                    activity,
                    activity.supportFragmentManager,
                    "payment",
                    "qris",
                    "add_bank_account"
                )
                FirebaseCrashlytics.getInstance().recordException(err)
            }
        }
        return Unit
    }
}
