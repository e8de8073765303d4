/*
 * Reacts to product and phone-number emissions for an EWalletFragment. On each product,
 * EWalletStateObserver clears isSubscribed, checks the third input according to isFirstLoad and
 * then adds the product's SKU to the cart with no price. On each text,
 * EWalletStateObserverForPhoneNumber resets the third input's state and re-runs phone validation
 * only when isFirstLoad is false.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.databinding.FragmentEwalletBinding
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.utils.InputUtils

class EWalletStateObserver(
    private val fragment: EWalletFragment,
    private val binding: FragmentEwalletBinding
) : (PpobProduct) -> Unit {

    override fun invoke(t: PpobProduct) {
        fragment.apply {
            isSubscribed = false
        }

        if (fragment.isFirstLoad) {
            // When isFirstLoad is true, input over 16 characters shows an error, and 16 or fewer
            // goes to the cart.
            if (binding.thirdInputView.text.length > 16) {
                binding.thirdInputView.setErrorMessage(fragment.getString(R.string.error_card_number))
            } else {
                InputUtils.hideSoftKeyboard(fragment.activity)
                fragment.addToCart(
                    t.sku ?: "",
                    null
                )
            }
        } else {
            if (fragment.eWalletViewModel.checkPhoneNumberValidity(binding.thirdInputView.text)) {
                InputUtils.hideSoftKeyboard(fragment.activity)
                fragment.addToCart(
                    t.sku ?: "",
                    null
                )
            } else {
                // An invalid phone number keeps the keyboard open and the focus on the input.
                InputUtils.forceShowKeyboardForActivity(fragment.activity)
                binding.thirdInputView.setFocus()
            }
        }
    }
}

class EWalletStateObserverForPhoneNumber(
    private val binding: FragmentEwalletBinding,
    private val fragment: EWalletFragment
) : (String) -> Unit {

    override fun invoke(t: String) {
        binding.thirdInputView.setClearDrawable()
        binding.thirdInputView.setSuccessState("")

        if (!fragment.isFirstLoad) {
            fragment.eWalletViewModel.checkPhoneNumberValidity(t)
        }
    }
}
