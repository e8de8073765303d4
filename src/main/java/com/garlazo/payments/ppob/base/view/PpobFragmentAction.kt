/*
 * Wraps one action as a no-argument function chosen by kind, but the fragment is typed as plain
 * Fragment. Each branch casts it to one specific fragment class, so a kind paired with a different
 * fragment class throws ClassCastException. Kinds 0 to 2 open the customer list with the feature
 * name mapped from the fragment's productType, or an empty name when productType has no entry.
 */
package com.garlazo.payments.ppob.base.view

import androidx.fragment.app.Fragment
import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.constants.PpobConst

class PpobFragmentAction(val fragment: Fragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (fragment as PacketDataFragment).activityResultLauncher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        PpobConst.productCategoryFeatureNames[fragment.productType] ?: ""
                    )
                )
            }

            1 -> {
                (fragment as PrepaidListrikNewFragment).activityResultLauncher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        PpobConst.productCategoryFeatureNames[fragment.productType] ?: ""
                    )
                )
            }

            2 -> {
                (fragment as PrepaidPulsaFragment).activityLauncher.launch(
                    CustomerListActivity.createIntent(
                        fragment.requireContext(),
                        PpobConst.productCategoryFeatureNames[fragment.productType] ?: ""
                    )
                )
            }

            // Returns the arg_category argument, or an empty string when the arguments or the key
            // are absent.
            3 -> {
                (fragment as RecentAndFavouriteFragment).arguments?.getString(
                    "arg_category"
                ).orEmpty()
            }

            else -> {
                (fragment as VehicleTaxInfoBottomSheet).dialog?.dismiss()
                // dialog?.dismiss() evaluates to null when there is no dialog, and Any can't hold
                // null. Returning Unit keeps this branch's result non-null.
                Unit
            }
        }
    }
}
