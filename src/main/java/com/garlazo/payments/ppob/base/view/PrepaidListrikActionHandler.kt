/*
 * Handles the two actions of PrepaidListrikNewFragment, choosing by the runtime type of the
 * argument. A String is a customer number to validate through the view model, a PpobProduct is
 * added to the cart, and any other type is ignored.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.databinding.FragmentPrepaidListrikNewBinding
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.utils.InputUtils

class PrepaidListrikActionHandler(private val binding: FragmentPrepaidListrikNewBinding, private val fragment: PrepaidListrikNewFragment) :
    (Any) -> Unit {

    // Either argument order is accepted; the type of the input selects the action.
    constructor(fragment: PrepaidListrikNewFragment, binding: FragmentPrepaidListrikNewBinding) : this(binding, fragment)

    override fun invoke(p1: Any) {
        if (p1 is String) {
            // The clear drawable on the second input is reset before each validation.
            binding.secondInputView.setClearDrawable()
            fragment.viewModel.checkCustomerNumberValidation(p1)
        } else if (p1 is PpobProduct) {
            InputUtils.hideSoftKeyboard(fragment.requireActivity())
            // A product without a SKU is not added. The biller falls back to an empty string when
            // productInfo or its biller is null.
            p1.sku?.let {
                val viewModel = fragment.viewModel
                // The first input is read through the fragment's own binding, which must be
                // non-null, while the second comes from the binding given to the constructor; both
                // texts are read at the time of the call.
                val fragmentBinding = fragment.binding!!
                viewModel.addToCart(
                    FinproAddCartRequest(
                        it,
                        FinproBeneficiary(
                            fragment.productType,
                            p1.productInfo?.biller ?: "",
                            fragmentBinding.firstInputView.text,
                            binding.secondInputView.text
                        ),
                        userType = "TREATMENT"
                    )
                )
            }
        }
    }
}
