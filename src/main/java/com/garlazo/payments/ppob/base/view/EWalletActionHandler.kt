/*
 * Maps an integer setting, chosen at construction from the companion constants, to one action on
 * an EWalletFragment. The action either reads a string from the fragment's arguments or launches a
 * contact or biller picker through the fragment's launchers.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Intent
import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.constants.PpobConst

class EWalletActionHandler(
    private val fragment: EWalletFragment,
    private val requiredSetting: Int
) : () -> Any {

    override fun invoke(): Any {
        // Argument reads return an empty string when the arguments or the key are missing, and
        // launches return Unit. ACCOUNT_NUMBER and any unlisted value fall to the else branch.
        return when(requiredSetting) {
            CATEGORY -> fragment.arguments?.getString("code") ?: ""
            FROM -> fragment.arguments?.getString("from") ?: ""
            PICK_CONTACT -> {
                fragment.pickContactLauncher.launch(CustomerListActivity.createIntent(fragment.requireContext(), PpobConst.productCategoryFeatureNames[fragment.category] ?: ""))

                Unit
            }
            PICK_BILLER_INPUT -> {
                val pickBillerIntent = Intent(fragment.context, EwalletBillersActivity::class.java).apply {
                    putExtra("selected_biller", fragment.biller)
                }
                fragment.pickBillerLauncher.launch(pickBillerIntent)
                Unit
            }
            else -> fragment.arguments?.getString("account_number") ?: ""
        }
    }

    companion object {
        const val PICK_CONTACT = 0
        const val CATEGORY = 1
        const val PICK_BILLER_INPUT = 2
        const val FROM = 3
        const val ACCOUNT_NUMBER = 4
    }
}
