/*
 * Reacts to the input page's events, chosen by caseIndex. Index 0 takes a view-model Event and
 * either builds the category chips, opens the confirmation page, highlights a category, or updates
 * the favourite toggle and shows a toast. Any other index receives the entered amount as a Long
 * and stores it, together with the selected bank account, in the payment preferences. Chip ids are
 * the category list indexes, and the checked-change listener relies on this to find the chosen
 * category. All branches return Unit.
 */
package com.garlazo.payments.core.view

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garlazo.R
import com.garlazo.payments.core.viewmodel.PaymentInputViewModel
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.android.material.chip.Chip

class PaymentInputEventHandler(
    private val activity: PaymentInputPageActivity,
    private val caseIndex: Int
) : (Any?) -> Any?{

    override fun invoke(input: Any?): Any? {
        val unit = Unit
        val page = activity
        return when(caseIndex) {
            0 -> {
                val event = input as PaymentInputViewModel.Event
                when (event) {
                    is PaymentInputViewModel.Event.ShowCategories -> {
                        event.categories.let {
                            page.binding.paymentCategories.apply {
                                // Old chips are removed first so that a repeated ShowCategories
                                // event does not stack duplicates.
                                chipGroup.removeAllViews()
                                val categories: List<PaymentCategoryItem> = it
                                // The remote count caps how many chips appear. For example, a
                                // count of 5 with 3 categories gives 3 chips with ids 0 to 2, and
                                // a count of 0 gives none.
                                val count = RemoteConfigUtils.getPaymentCategoryConfig().visibleCategoryCount
                                (0 until count).forEach { i ->
                                    if (i < categories.size) {
                                        val category = categories[i]
                                        (page.layoutInflater.inflate(R.layout.chip_transaction_detail_chip_layout, chipGroup, false) as Chip).apply {
                                            chipStrokeColor = ContextCompat.getColorStateList(page, R.color.blue_five)
                                            text = category.name
                                            // The id is the list index, which the checked-change
                                            // listener below maps straight back to a category.
                                            id = i
                                            isCloseIconVisible = false
                                            isCheckedIconVisible = false
                                            chipGroup.addView(this)
                                        }
                                    }
                                }
                                // The listener is replaced on each rebuild, so it always reads the
                                // latest categories list.
                                chipGroup.setOnCheckedChangeListener { chipGroup, checkedId ->
                                    if ((0 until categories.size).contains(checkedId)) {
                                        categories[checkedId].let { category ->
                                            page.binding.paymentDetail.visibility = View.VISIBLE
                                            page.viewModel.setPaymentCategory(category)
                                            // The button is enabled only when checkDisableButton
                                            // returns false for the current amount.
                                            page.binding.submitButton.isEnabled = page.viewModel.checkDisableButton(page.binding.amountInput.numberValue).not()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is PaymentInputViewModel.Event.OpenConfirmationPage -> {
                        page.startActivity(
                            PaymentConfirmationPageActivity.createIntent(
                                page, event.amount, event.bankAccountDetail, event.category, ""
                            )
                        )
                    }

                    is PaymentInputViewModel.Event.SetSelectedCategory -> {
                        page.highlightCategory(event.category)
                    }

                    is PaymentInputViewModel.Event.ShowToast -> {
                        // The favourite toggle icon is updated from the event flags before the
                        // toast is shown.
                        page.binding.paymentDetail.updateToggleIcon(event.successAddFav, event.successRemoveFav)
                        Toast.makeText(
                            page,
                            event.message ?: page.getString(event.stringId),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                unit
            }
            else -> {
                val value = input as Long
                // The amount is saved each time a value arrives, paired with whatever account is
                // selected at that moment.
                PaymentPrefManager.getInstance().savePayOutFilledData(page.selectedBankAccount, value)
                unit
            }
        }
    }
}
