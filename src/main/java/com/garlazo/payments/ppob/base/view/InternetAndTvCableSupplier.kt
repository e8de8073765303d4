/*
 * Answers calls from InternetAndTvCableFragment by handlerType. Roles 0 to 3 return one argument
 * string each. Roles 4, 5 and every other value perform an action: opening the biller dialog,
 * launching the customer list, or adding to the cart.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.utils.InputUtils

class InternetAndTvCableSupplier(
    private val fragment: InternetAndTvCableFragment,
    private val handlerType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (handlerType) {
            // If there are no arguments or the key is missing, the result is an empty string,
            // never null.
            0 -> fragment.arguments?.getString("FROM").orEmpty()
            1 -> fragment.arguments?.getString("ACCOUNT_NUMBER").orEmpty()
            2 -> fragment.arguments?.getString("PHONE_NUMBER").orEmpty()
            3 -> fragment.arguments?.getString("CODE").orEmpty()
            4 -> {
                // The keyboard is hidden before the dialog opens, so it does not cover the dialog.
                InputUtils.hideKeyboardForActivity(fragment.requireActivity())
                PpobBillersDialog.newInstance(
                        fragment.selectedProduct,
                        fragment.BILLER_TYPE
                    )
                    .show(fragment.childFragmentManager, "PpobBillersDialog")
            }
            // The chosen customer comes back through the fragment's activityResultLauncher
            // callback, not as this call's return value.
            5 -> fragment.activityResultLauncher.launch(
                CustomerListActivity.createIntent(
                    fragment.requireContext(),
                    "ppob_e_samsat"
                )
            )
            else -> {
                InputUtils.hideSoftKeyboard(fragment.requireActivity())
                // The keyboard is hidden first; for roles 4 and above the returned value is that
                // of the last call made.
                fragment.addToCart()
            }
        }
    }
}
