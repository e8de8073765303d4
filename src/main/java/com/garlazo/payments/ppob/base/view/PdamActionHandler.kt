/*
 * Runs one PDAM screen action chosen by branch and returns its result: Unit for the three UI
 * actions, or a String for the four argument lookups. Branch 0 opens the customer list through the
 * fragment's launcher. Branch 1 hides the keyboard before adding the beneficiary to the cart. Any
 * unmatched branch shows WaterBillAreaDialog.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import com.garlazo.payments.CustomerListActivity
import com.garlazo.utils.InputUtils

// Branches 2-5 read fragment arguments, falling back to an empty string.
class PdamActionHandler(
    val fragment: PdamFragment,
    val branch: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                fragment.launcher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        "ppob_e_samsat"
                    )
                )
                return Unit
            }
            1 -> {
                InputUtils.hideSoftKeyboard(fragment.requireActivity())
                fragment.addBeneficiaryToCart()
                return Unit
            }
            2 -> return fragment.arguments?.getString("FROM") ?: ""
            3 -> return fragment.arguments?.getString("ACCOUNT_NUMBER") ?: ""
            4 -> return fragment.arguments?.getString("PHONE_NUMBER") ?: ""
            5 -> return fragment.arguments?.getString("BILLER_CODE") ?: ""
            else -> {
                InputUtils.hideKeyboardForActivity(fragment.requireActivity())
                val bundle = Bundle()
                // The dialog gets the fragment's selectedProduct under "selected_product" through
                // its arguments Bundle, which is set before show is called.
                bundle.putParcelable("selected_product", fragment.selectedProduct)
                val waterBillAreaDialog =
                    WaterBillAreaDialog()
                waterBillAreaDialog.arguments = bundle

                waterBillAreaDialog.show(
                    fragment.childFragmentManager,
                    "WaterBillAreaDialog"
                )
                return Unit
            }
        }
    }
}
