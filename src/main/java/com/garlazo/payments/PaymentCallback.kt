/*
 * Handles two callbacks chosen by callbackIndex. Index 0 takes a phone number picked in
 * CustomerListActivity, logs it with the activity's paymentFlow, returns it as the activity result
 * and finishes. Any other index takes a list of bank accounts for PaymentTutorialBottomSheet and
 * shows either the first account or an empty prompt. In both cases it attaches a
 * PaymentTutorialBankAccountClickListener to the matching view, with mode 0 for the change button
 * or mode 1 for the whole card.
 */
package com.garlazo.payments

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BankAccount
import com.garlazo.session.SessionManager
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class PaymentCallback(private val owner: Any, private val callbackIndex: Int) : Function1<Any?, Unit> {

    override fun invoke(dataInvoke: Any?) {
        when (callbackIndex) {
            0 -> {
                val phoneNumber = dataInvoke as String
                val customerActivity = owner as CustomerListActivity

                customerActivity.run {
                    val builder = AppAnalytics.PropBuilder()
                    builder.putValue("customer_phone", phoneNumber)
                    builder.putValue("type", paymentFlow)
                    AppAnalytics.logEventWithProps("ppob_add_customer_phonebook", builder, false, false)
                    val intent = Intent()
                    intent.putExtra("phoneNumber", phoneNumber)
                    // The caller receives the number under the "phoneNumber" extra with RESULT_OK,
                    // and finish closes the screen right after.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            else -> {
                val bankAccounts = dataInvoke as MutableList<BankAccount>?
                val account = bankAccounts?.firstOrNull()
                val bottomSheet = owner as PaymentTutorialBottomSheet
                val businessId = bottomSheet.javaClass.let {
                    SessionManager.getInstance().businessId
                }
                
                // binding!! throws when the sheet's binding is null.
                bottomSheet.binding!!.bankAccountBinding.let { bankAccountBinding ->
                    
                    bankAccountBinding.root.setVisible()
                    if (account != null) {
                        bankAccountBinding.emptyState.visibility = View.GONE
                        bankAccountBinding.accountDetails.visibility = View.VISIBLE
                        bankAccountBinding.changeButton.visibility = View.VISIBLE
                        bankAccountBinding.changeButton.setOnClickListener(
                            PaymentTutorialBankAccountClickListener(bottomSheet, businessId, 0)
                        )
                        // The default bank logo shows while loading and also when the logo fails
                        // to load.
                        Glide.with(bottomSheet.requireContext()).load(account.getBankLogoIfAvailable())
                            .placeholder(R.drawable.default_bank_logo)
                            .error(R.drawable.default_bank_logo).into(bankAccountBinding.bankLogo)
                        bankAccountBinding.bankName.text = account.bankName
                        bankAccountBinding.accountNumber.text = account.accountNumber
                    } else {
                        // In this branch the whole card becomes clickable with mode 1, and the
                        // visibility of the empty state and change button is left as it was.
                        bankAccountBinding.accountDetails.visibility = View.GONE
                        bankAccountBinding.root.setOnClickListener(
                            PaymentTutorialBankAccountClickListener(bottomSheet, businessId, 1)
                        )
                    }
                }
            }
        }
    }
}
