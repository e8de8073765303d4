/*
 * Routes an inventory-screen click to one of three actions chosen by actionType. For types 0 and
 * 1, target must be an InventoryFragment. For any other value, target must be a function taking
 * the clicked view. A target of the wrong kind makes the cast throw.
 */
package com.garlazo.inventory.ui

import android.view.View
import com.garlazo.activities.productcategory.view.CategoryAssociatorActivity
import com.garlazo.analytics.AppAnalytics

class InventoryActionListener(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: manage product category, 1: add product, anything else: catalog banner
        when (actionType) {
            0 -> {
                // This is null when no category is selected, and the null name is still logged.
                val categoryName = (target as InventoryFragment).selectedCategory?.name
                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.addPair(Pair("product_category_name", categoryName))
                propBuilder.addEntryPoint("inventory_tab")
                AppAnalytics.logEventWithProps(
                    "click_manage_product_category",
                    propBuilder,
                    true,
                    true
                )
                // target is already smart-cast here, so with no selected category the screen opens
                // with an empty id.
                CategoryAssociatorActivity.open(target.requireContext(), target.selectedCategory?.id ?: "")
            }
            1 -> {
                (target as InventoryFragment).viewModel.onAddProductClicked()
            }
            else -> {
                (target as Function1<View?, Unit>).invoke(v)
            }
        }
    }
}
