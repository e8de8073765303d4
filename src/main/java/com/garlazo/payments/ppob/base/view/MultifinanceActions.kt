/*
 * Collects the multifinance fragment's parameterless callbacks into one class. One instance per
 * index can then act as either a click handler or an argument getter, both typed as returning Any.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.utils.InputUtils

// Indices 0-2 run click actions; indices 3 and above read a fragment argument, defaulting to "".
class MultifinanceActions(val fragment: MultifinanceFragment, val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Hides the keyboard first, then opens the billers dialog with the fragment's
                // current selectedProduct and productType.
                InputUtils.hideKeyboardForActivity(fragment.requireActivity())
                PpobBillersDialog.newInstance(
                    fragment.selectedProduct,
                    fragment.productType
                ).show(fragment.childFragmentManager, "PpobBillersDialog")
                // Unit is returned explicitly so that each action branch fits the Any return type.
                Unit
            }
            1 -> {
                fragment.activityLauncher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        "ppob_e_samsat"
                    )
                )
                Unit
            }
            2 -> {
                InputUtils.hideSoftKeyboard(fragment.requireActivity())
                // The cart submission runs only after the soft keyboard has been hidden.
                fragment.submitToCart()
                Unit
            }
            // Index 6 and above, and any negative index, reach the else branch and read CODE.
            3 -> fragment.arguments?.getString("FROM") ?: ""
            4 -> fragment.arguments?.getString("ACCOUNT_NUMBER") ?: ""
            5 -> fragment.arguments?.getString("PHONE_NUMBER") ?: ""
            else -> fragment.arguments?.getString("CODE") ?: ""
        }
    }
}
