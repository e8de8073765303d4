/*
 * Handles the two actions of PrepaidPulsaFragment, choosing by the runtime type of the argument. A
 * String is a customer number to validate, and a PpobProduct is added to the cart; other types are
 * ignored.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.databinding.FragmentPrepaidPulsaBinding
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.utils.InputUtils

class PrepaidPulsaActionHandler(private val binding: FragmentPrepaidPulsaBinding, private val fragment: PrepaidPulsaFragment) :
    (Any) -> Unit {

    // Either argument order is accepted; the type of the input selects the action.
    constructor(fragment: PrepaidPulsaFragment, binding: FragmentPrepaidPulsaBinding) : this(binding, fragment)

    override fun invoke(p1: Any) {
        if (p1 is String) {
            binding.customerNumber.setClearDrawable()
            fragment.viewModel.checkCustomerNumberValidation(p1)
        } else if (p1 is PpobProduct) {
            InputUtils.hideSoftKeyboard(fragment.activity)
            // Products without a SKU are skipped. Only the customer number is sent, as the named
            // phoneNumber argument, so the remaining beneficiary parameters take their declared
            // defaults.
            p1.sku?.let {
                fragment.viewModel.addToCart(
                    FinproAddCartRequest(
                        it,
                        FinproBeneficiary(
                            fragment.productType,
                            p1.productInfo?.biller ?: "",
                            phoneNumber = binding.customerNumber.text
                        ),
                        userType = "TREATMENT"
                    )
                )
            }
        }
    }
}
