/*
 * Each instance is a single callable whose kind decides how the argument is cast and which
 * fragment action runs. The kinds cover filling the category filter, creating a category,
 * requesting suggestions, opening a catalog, passing search text, showing the sort popup, routing
 * product row clicks and applying a low-stock list. CategoryActionHandler hands kinds 1 and 2 to
 * the new-category dialog. An argument whose type does not match the kind fails at the cast.
 */
package com.garlazo.inventory.ui

import android.util.Log
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel
import com.garlazo.database.entity.ProductCategoryEntity

// Callbacks handed out by the inventory fragment; kind selects which one this instance is.
class InventoryFragmentCallback(val fragment: InventoryFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null list reaches the !! below and throws.
                val cmd = arg as List<ProductCategoryEntity>?
                fragment.binding.categoryFilter.setCategories(cmd!!, true)
            }
            1 -> {
                val cmd = arg as String
                // The argument is the name entered in the new-category dialog.
                fragment.viewModel.createNewProductCategory(cmd)
            }
            2 -> {
                val cmd = arg as String
                // Fires on query changes in the new-category dialog, which receives the fragment's
                // lifecycleScope together with this callback.
                fragment.productCategoryViewModel
                    .onEventReceipt(ProductCategoryViewModel.Event.RequestCategorySuggestion(cmd))
            }
            3 -> {
                val cmd = arg as CatalogCategory
                // The catalog category's name is passed to the intent and also written to the
                // debug log.
                val catalogIntent = CatalogProductActivity.createIntent(fragment.requireContext(), cmd.name)
                fragment.startActivity(catalogIntent)
                Log.d("Catalog Category", cmd.name)
            }
            4 -> {
                // A null query becomes the text "null" through toString before it reaches the view
                // model.
                val cmd = arg as String?
                fragment.viewModel.searchQueryTextChange(cmd.toString())
            }
            5 -> {
                val cmd = arg as View
                val inventoryFragment = fragment
                val popup = PopupMenu(inventoryFragment.requireContext(), cmd)
                popup.inflate(R.menu.menu_sort_popup)
                // Mark the currently active sort option in the menu
                when (inventoryFragment.viewModel.getCurrentSortOption()) {
                    InventoryViewModel.ProductSortEvent.AscendingName ->
                        with(inventoryFragment) { popup.menu.getItem(0).tintMenuItemTitle() }
                    InventoryViewModel.ProductSortEvent.DescendingName ->
                        with(inventoryFragment) { popup.menu.getItem(1).tintMenuItemTitle() }
                    InventoryViewModel.ProductSortEvent.MostStock ->
                        with(inventoryFragment) { popup.menu.getItem(2).tintMenuItemTitle() }
                    InventoryViewModel.ProductSortEvent.LeastStock ->
                        with(inventoryFragment) { popup.menu.getItem(3).tintMenuItemTitle() }
                    else -> {}
                }
                popup.setOnMenuItemClickListener(SortMenuItemClickListener(inventoryFragment))
                popup.show()
            }
            6 -> {
                val cmd = arg as InventoryProductAdapter.ClickEvent
                // Edit, Item, Price and Banner each map to one action, and any other ClickEvent is
                // ignored.
                val isEdit = cmd is InventoryProductAdapter.ClickEvent.Edit
                val inventoryFragment = fragment
                if (isEdit) {
                    val editProductId = (cmd as InventoryProductAdapter.ClickEvent.Edit).productId
                    inventoryFragment.viewModel.onEditStockClicked(editProductId)
                } else if (cmd is InventoryProductAdapter.ClickEvent.Item) {
                    val itemProductId = cmd.productId
                    inventoryFragment.viewModel.onProductClicked(itemProductId)
                } else if (cmd is InventoryProductAdapter.ClickEvent.Price) {
                    val managePriceProduct = cmd.product
                    // Analytics are logged before the view model call, with zero price classified
                    // as in OpenPriceEdit.
                    AnalyticsHelper.logEventWithProp("edit_price_source", if (managePriceProduct.unitPrice != 0.0) "non0product" else "0product", "inventory_edit_price_click", true, true)
                    val managePriceProductId = managePriceProduct.productId
                    inventoryFragment.viewModel.onManagePriceClicked(managePriceProductId)
                } else if (cmd == InventoryProductAdapter.ClickEvent.Banner) {
                    inventoryFragment.showImportCatalog()
                }
            }
            else -> {
                // Handles the list like kind 1 of InventoryEventObserver, but with no outOfStock
                // check and no visit tracking.
                val cmd = arg as InventoryViewModel.ProductStatusEvent.UpdateLowProductList?
                if (cmd != null) {
                    fragment.updateProductList(cmd.productList)
                    if (cmd.showEmptyScreen) {
                        fragment.handleEmptyState(cmd.allProducts, false)
                    }
                }
            }
        }
    }
}
