/*
 * Wraps one action on a BpjsFragment as a no-argument function, chosen by the kind fixed at
 * construction. Some kinds do UI work and return its result, often Unit. The others return a
 * string read from the fragment's arguments.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.utils.InputUtils

class BpjsFragmentAction(val fragment: BpjsFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Any kind outside 0 to 5 falls through to the PHONE_NUMBER lookup. In the string
        // branches, missing arguments or a missing key give an empty string.
        return when (kind) {
            0 -> {
                InputUtils.hideKeyboardForActivity(fragment.requireActivity())
                MonthListDialog().show(fragment.childFragmentManager, "MonthListDialog")
            }

            1 -> {
                fragment.arguments?.getString("CODE").orEmpty()
            }

            2 -> {
                fragment.resultLauncher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        "ppob_e_samsat"
                    )
                )
            }

            3 -> {
                InputUtils.hideSoftKeyboard(fragment.requireActivity())
                fragment.onBillDetailsAction()
            }

            4 -> {
                fragment.arguments?.getString("FROM").orEmpty()
            }

            5 -> {
                fragment.arguments?.getString("ACCOUNT_NUMBER").orEmpty()
            }

            else -> {
                fragment.arguments?.getString("PHONE_NUMBER").orEmpty()
            }
        }
    }
}
