/*
 * Reacts to a category chip action on the inventory fragment. ADD logs an analytics event and
 * opens a new-category dialog wired to InventoryFragmentCallback kinds 1 (create) and 2 (query
 * suggestions); ALL and NORMAL update the view model's category id. After any non-null holder, it
 * stores show as the fragment's active flag, toggles linearLayout and recomputes the catalog
 * banner.
 */
package com.garlazo.inventory.ui

import androidx.lifecycle.lifecycleScope
import com.garlazo.activities.productcategory.view.CategoryAction
import com.garlazo.activities.productcategory.view.CategoryDataHolder
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.visibilityOf

class CategoryActionHandler(val fragment: InventoryFragment) : (CategoryDataHolder?, Boolean) -> Unit {
    override fun invoke(holder: CategoryDataHolder?, show: Boolean) {
        // A null holder does nothing at all, not even the visibility update below.
        holder?.let {
            when (it.action) {
                CategoryAction.ADD -> {
                    val props = AppAnalytics.PropBuilder()
                    props.addPair(Pair("entry_point", "product_category_section"))
                    AppAnalytics.logEventWithProps("create_new_product_category", props, true, true)
                    val context = fragment.requireContext()
                    val createCategoryCallback = InventoryFragmentCallback(fragment, 1)
                    NewProductCategoryDialog(context, "inventory_tab", callback = createCategoryCallback).also { dialog ->
                        dialog.setQueryChangeCallback(fragment.lifecycleScope, InventoryFragmentCallback(fragment, 2))
                        fragment.categoryDialog = dialog
                        dialog.show()
                    }
                }
                CategoryAction.ALL -> {
                    // Sends a null id, the same value NORMAL sends for a holder whose category is
                    // null.
                    fragment.viewModel.updateProductCategoryId(null)
                }
                CategoryAction.NORMAL -> {
                    fragment.selectedCategory = it.category
                    fragment.viewModel.updateProductCategoryId(it.category?.id)
                }
                else -> {}
            }
            fragment.isActive = show
            fragment.binding.linearLayout.setVisibility(visibilityOf(show))
            // The banner shows only while the panel is inactive and a catalog tooltip is pending;
            // for example, show=false with catalogTooltipPending=true gives visible.
            // CatalogFeatureEligibility in InventoryEventObserver applies the same rule.
            fragment.productAdapter.setBannerVisible(!fragment.isActive && fragment.catalogTooltipPending)
        }
    }
}
