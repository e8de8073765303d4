/*
 * Maps an integer setting from the companion constants to one action on a
 * PostpaidListrikNewFragment. The action reads a string argument, launches the customer picker or
 * submits. Argument reads return null when the arguments or the key are absent. Any unlisted
 * value, including SUBMIT, runs the submit branch, which hides the keyboard and sends an
 * add-to-cart request to the fragment's view model.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.ppob.base.viewmodel.PostpaidListrikNewViewModel
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.utils.InputUtils

class PostpaidListrikActionHandler(
    private val fragment: PostpaidListrikNewFragment,
    private val requiredSetting: Int
) : () -> Any?{

    override fun invoke(): Any? {
        return when(requiredSetting) {
            FROM -> fragment.arguments?.getString("FROM")
            ACCOUNT_NUMBER -> fragment.arguments?.getString("ACCOUNT_NUMBER")
            PHONE -> fragment.arguments?.getString("PHONE_NUMBER")
            PICK_CONTACT -> {
                fragment.activityLauncher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        "ppob_e_samsat"
                    )
                )
                Unit
            }
            else -> {
                InputUtils.hideSoftKeyboard(fragment.requireActivity())
                // This cast requires the fragment's view model to be a
                // PostpaidListrikNewViewModel, or it throws ClassCastException.
                val viewModel: PpobViewModel = fragment.viewModel as PostpaidListrikNewViewModel
                val customerNumber = fragment.binding!!.firstInputView.text
                val productCode = fragment.binding!!.secondInputView.text
                // The request carries an empty SKU with the fixed category LISTRIK and code
                // PLN_POSTPAID. The account number comes from the first input and the phone number
                // from the second.
                viewModel.addToCart(
                    FinproAddCartRequest(
                        sku = "",
                        beneficiary = FinproBeneficiary(
                            category = "LISTRIK",
                            code = "PLN_POSTPAID",
                            accountNumber = customerNumber,
                            phoneNumber = productCode
                        ),
                        userType = "TREATMENT"
                    )
                )
                Unit
            }
        }
    }

    companion object {
        const val FROM = 0
        const val ACCOUNT_NUMBER = 1
        const val PHONE = 2
        const val PICK_CONTACT = 3
        const val SUBMIT = 4
    }
}
