/*
 * Maps an integer setting from the companion constants to one action on a PostpaidPulsaFragment.
 * The action reads a string argument, launches the customer picker for the fragment's product type
 * or submits. Any unlisted value, including SUBMIT, runs the submit branch. That branch normalizes
 * the entered number, looks up the operator from its first four characters and sends an
 * add-to-cart request.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.ppob.base.viewmodel.PostpaidPulsaViewModel
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility

class PostpaidPulsaActionHandler(
    private val fragment: PostpaidPulsaFragment,
    private val requiredSetting: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when(requiredSetting) {
            ACCOUNT_NUMBER -> fragment.arguments?.getString("ACCOUNT_NUMBER")
            FROM -> fragment.arguments?.getString("FROM")
            PICK_CONTACT -> {
                // An unknown product type passes an empty feature name to the picker.
                fragment.activityLauncher.launch(CustomerListActivity.createIntent(fragment.requireContext(), PpobConst.productCategoryFeatureNames[fragment.productType] ?: ""))
                Unit
            }
            else -> {
                InputUtils.hideSoftKeyboard(fragment.requireActivity())
                // Only the prefix lookup uses the normalized number. The request sends the raw
                // input text as the account number.
                val customerNumber = Utility.normalizePhoneNumber(fragment.binding!!.inputView.text)

                // The first four digits identify the operator
                val category = customerNumber!!.substring(0,4)
                val inputMessage = PpobConst.phonePrefixOperators[category]
                val viewModel: PpobViewModel = fragment.viewModel as PostpaidPulsaViewModel
                viewModel.addToCart(
                    FinproAddCartRequest(
                        sku = "",
                        beneficiary = FinproBeneficiary(
                            category = fragment.productType,
                            code = PpobConst.operatorPostpaidProductNames[inputMessage] ?: inputMessage ?: "",
                            accountNumber = fragment.binding!!.inputView.text
                        ),
                        userType =  "TREATMENT"
                    ))

                Unit
            }
        }
    }

    companion object {
        const val ACCOUNT_NUMBER = 0
        const val FROM = 1
        const val PICK_CONTACT = 2
        const val SUBMIT = 3
    }
}
