/*
 * Handles clicks on the payment category screen by the action code given at construction: 0 opens
 * an info fragment built from the activity's categories, and any other value goes back.
 */
package com.garlazo.payments.checkout

import android.view.View
import androidx.core.os.bundleOf
import com.garlazo.R
import com.garlazo.utils.setVisible

class PaymentCategoryClickListener(
    private val activity: PaymentCategoryActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Nothing happens while categories is null; infoFragment is stored on the activity
                // first, so the !! in the transaction reads it back.
                activity.categories?.let {
                    activity.infoFragment = PaymentCategoriesInfoFragment().apply {
                        this.arguments = bundleOf("categories_data" to it)
                    }
                    activity.supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, activity.infoFragment!!, "Categories_info_frag")
                        .commit()
                    activity.binding.fragmentContainer.setVisible()
                }
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }

}
