/*
 * Two callbacks share an EWalletFragment's entered amount and its bounds, maxAmount and
 * upperLimit. EWalletProductsHandler shows the amount formatted and narrows the product list to
 * free-form products near it. EWalletPriceButtonHandler checks the same bounds, and when the
 * amount lies inside them it adds the last free-form product to the cart at that price.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.databinding.FragmentEwalletBinding
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNonZero

class EWalletProductsHandler(
    private val binding: FragmentEwalletBinding,
    private val fragment: EWalletFragment
) : () -> Unit  {
    override fun invoke() {
        binding.firstInputView.setSuccessState("")
        val amount = fragment.amount
        binding.firstInputView.setText(Utility.formatCurrencyOrZero(amount))

        // Outside the range from maxAmount to upperLimit, inclusive at both ends, the full profile
        // list is shown unfiltered.
        if ((amount < fragment.maxAmount) || (amount > fragment.upperLimit)) {
            fragment.adapter.filterFreeFormProducts("", fragment.profiles ?: listOf<PpobProduct>())
        } else {
            fragment.binding!!.firstInputView.setSuccessState(fragment.getString(R.string.choose_something))
            // Keep only products whose amount lies within freeFormCap of the entered amount
            val products = fragment.profiles?.filter {
                // For example, an amount of 50000 with a freeFormCap of 5000 keeps products priced
                // from 45000 to 55000. Zero and null amounts are dropped.
                it.amount.isNonZero() &&
                        it.amount.orZero() >= (amount - fragment.freeFormCap) && it.amount.orZero() <= (amount + fragment.freeFormCap
                        )
            } ?: listOf()
            fragment.adapter.filterFreeFormProducts("", products)
        }
    }
}

class EWalletPriceButtonHandler(
    private val fragment: EWalletFragment,
    private val binding: FragmentEwalletBinding
) : () -> Unit {
    override fun invoke() {
        val amount = fragment.amount
        if (amount < fragment.maxAmount) {
            binding.firstInputView.setErrorMessage(fragment.getString(R.string.amount_must_be_higher))
        } else if (amount > fragment.upperLimit) {
            binding.firstInputView.setErrorMessage(fragment.getString(R.string.amount_must_be_lower))
        } else {
            fragment.isSubscribed = true
            fragment.addToCart(
                productCode = fragment.profiles?.lastOrNull {
                    it.productInfo?.isFreeForm == true
                }?.sku ?: "",
                price = amount
            )
        }
    }
}
