/*
 * Holds one LiveData observer type whose kind fixes the stream: 0 is product filter events, 1 is
 * product status lists, 2 is one-off inventory events and any other value is the low-stock list.
 * Kinds 0 to 2 cast the fragment to InventoryFragment and the rest cast it to
 * InventoryHomeFragment, so each kind must be paired with the matching fragment. Events refresh
 * the product list and empty state, open stock, history, add and price screens or a manage-stock
 * bottom sheet, update the catalog banner, show a duplicate-name snackbar or set a tab badge.
 */
package com.garlazo.inventory.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.inventory.detail.ManageStockBottomSheetFragment
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.inventory.ui.product.AddProductActivity
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.google.android.material.snackbar.Snackbar

// Shared observer for the inventory screens; kind selects which stream is being observed.
class InventoryEventObserver(val fragment: BaseFragment, val kind: Int) : Observer<Any?> {
    /**
     * The value is cast to the type its kind expects, so a value of another type throws
     * ClassCastException. The nullable casts let null through in kinds 0 to 2, while the last
     * branch throws on null.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A null value and unhandled subtypes, UpdateLowProductList among them, fall
                // through with no effect.
                val cmd = o as InventoryViewModel.ProductFilterEvent?
                when (cmd) {
                    is InventoryViewModel.ProductFilterEvent.UpdateProductList -> {
                        val productList = cmd.productList
                        val inventoryFragment = fragment as InventoryFragment
                        inventoryFragment.updateProductList(productList)
                        // The list is set first and then hidden when showNoRecordFound is true, so
                        // an empty result shows the no-record state rather than an empty list.
                        inventoryFragment.updateListVisibility(!cmd.showNoRecordFound)
                    }
                    is InventoryViewModel.ProductFilterEvent.UpdateLowProductList -> {}
                    else -> {}
                }
            }
            1 -> {
                val cmd = o as InventoryViewModel.ProductStatusEvent.UpdateProductList?
                if (cmd != null) {
                    val inventoryFragment = fragment as InventoryFragment
                    // While outOfStock is set, status updates are ignored entirely, including the
                    // empty-state check and the visit tracking.
                    if (!inventoryFragment.outOfStock) {
                        inventoryFragment.updateProductList(cmd.productList)
                        if (cmd.showEmptyScreen) {
                            // The tooltip flag is always false on this path, whereas ShowEmptyUI
                            // passes the flag carried by its event.
                            inventoryFragment.handleEmptyState(cmd.allProducts, false)
                        }
                        // Runs on every update that passes the outOfStock check.
                        inventoryFragment.trackInventoryVisit()
                    }
                }
            }
            2 -> {
                val cmd = o as InventoryViewModel.InventoryEvent?
                when (cmd) {
                    is InventoryViewModel.InventoryEvent.OpenUpdateProductScreen -> {
                        val inventoryFragment = fragment as InventoryFragment
                        val totalStock = cmd.totalStock
                        AppAnalytics.logEventWithProps("inventory_select_product", AppAnalytics.PropBuilder().apply {
                            this.putValue("remaining_stock", totalStock)
                            this.putValue("critical_stock", cmd.criticalStock)
                        }, true, true)
                        // Untracked products (trackInventory 0) with the stock toggle on go to
                        // EditStockActivity with tracking enabled. Every other case opens the
                        // history detail; for example, toggle on with trackInventory 1 opens
                        // history.
                        if (inventoryFragment.stockToggleEnabled && cmd.trackInventory == 0) {
                            // If the fragment has no activity, run yields null and nothing starts.
                            inventoryFragment.activity?.run {
                                EditStockActivity.getNewIntent(this, cmd.id, "", enableTrackInventory = true)
                            }?.also { inventoryFragment.activity?.startActivity(it) }
                        } else {
                            val historyDetailIntent = Intent(inventoryFragment.activity, InventoryHistoryDetailActivity::class.java)
                            historyDetailIntent.putExtra("ProductId", cmd.id)
                            inventoryFragment.activity?.startActivity(historyDetailIntent)
                        }
                    }
                    is InventoryViewModel.InventoryEvent.OpenUpdateProductStock -> {
                        val productId = cmd.id
                        val inventoryFragment = fragment as InventoryFragment
                        AppAnalytics.logEventWithProps("click_inventory_manage_stock", AppAnalytics.PropBuilder().apply {
                            this.putValue("entry_point", "stock_list")
                        }, true, true)
                        // The product id and entry point travel in the arguments bundle, and the
                        // sheet is shown only if an activity and its fragment manager are present.
                        val manageStockFragment = ManageStockBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("product_id", productId)
                        bundle.putString("entry_point", "stock_list")
                        manageStockFragment.arguments = bundle
                        inventoryFragment.activity?.supportFragmentManager?.let { manageStockFragment.show(it, manageStockFragment.tag) }
                    }
                    InventoryViewModel.InventoryEvent.OpenAddProductScreen -> {
                        val inventoryFragment = fragment as InventoryFragment
                        AnalyticsHelper.logEventWithProp("entry_point", "inventory", "click_add_product_button", true, true)
                        TalsanoAnalytics.triggerSurvey(inventoryFragment.requireActivity(), "click_add_product_button")
                        // Both branches start for result with request code 100. The toggle chooses
                        // EditStockActivity (empty product id plus business id) or
                        // AddProductActivity (business id under "book_id").
                        if (inventoryFragment.stockToggleEnabled) {
                            val addProductIntent = EditStockActivity.getNewIntent(inventoryFragment.requireContext(), "", User.getBusinessId())
                            inventoryFragment.activity?.startActivityForResult(addProductIntent, 100)
                        } else {
                            val addProductIntent = Intent(inventoryFragment.activity, AddProductActivity::class.java)
                            addProductIntent.putExtra("book_id", User.getBusinessId())
                            inventoryFragment.activity?.startActivityForResult(addProductIntent, 100)
                        }
                    }
                    is InventoryViewModel.InventoryEvent.EnableExtraFeature -> {
                        val inventoryFragment = fragment as InventoryFragment
                        // Only reveals the category filter's secondary button; no event in this
                        // observer hides it again.
                        inventoryFragment.binding.categoryFilter.showSecondaryButton(true)
                    }
                    is InventoryViewModel.InventoryEvent.ShowEmptyUI -> {
                        val inventoryFragment = fragment as InventoryFragment
                        inventoryFragment.handleEmptyState(cmd.allProducts, cmd.showToolTip)
                    }
                    InventoryViewModel.InventoryEvent.ShowNoRecordFound -> {
                        val inventoryFragment = fragment as InventoryFragment
                        inventoryFragment.updateListVisibility(false)
                    }
                    is InventoryViewModel.InventoryEvent.OpenPriceEdit -> {
                        val inventoryFragment = fragment as InventoryFragment
                        // Only a price of exactly 0.0 gives "0product" (12.5 gives "non0product"),
                        // the same rule used for the price-click analytics in
                        // InventoryFragmentCallback.
                        val cmdType = if (cmd.unitPrice != 0.0) "non0product" else "0product"
                        EditStockActivity.getNewIntent(inventoryFragment.requireContext(), cmd.id, "", editPriceSource = cmdType).run {
                            inventoryFragment.activity?.startActivityForResult(this, 100)
                        }
                    }
                    is InventoryViewModel.InventoryEvent.CatalogFeatureEligibility -> {
                        val inventoryFragment = fragment as InventoryFragment
                        // The flag is kept on the fragment so that CategoryActionHandler can
                        // recompute the banner when isActive changes. Here, eligible while the
                        // category panel is active still leaves the banner hidden.
                        inventoryFragment.catalogTooltipPending = cmd.isEligible
                        val isEligible = inventoryFragment.catalogTooltipPending
                        inventoryFragment.productAdapter.setBannerVisible(!inventoryFragment.isActive && isEligible)
                    }
                    InventoryViewModel.InventoryEvent.OnCategoryNameAlreadyExist -> {
                        val inventoryFragment = fragment as InventoryFragment
                        val message = inventoryFragment.getString(R.string.duplicate_category_snackbar)
                        // Shown on the fragment's root view as a short snackbar, with white text
                        // on a red background.
                        val snackbar = Snackbar.make(inventoryFragment.binding.root, message, Snackbar.LENGTH_SHORT)
                        val textColor = ContextCompat.getColor(inventoryFragment.requireContext(), R.color.white_T0)
                        snackbar.setTextColor(textColor)
                        val backgroundColor = ContextCompat.getColor(inventoryFragment.requireContext(), R.color.red_5)
                        snackbar.setBackgroundTint(backgroundColor)
                        snackbar.setAnimationMode(1)
                        snackbar.show()
                    }
                    is InventoryViewModel.InventoryEvent.StartLoading -> {}
                    is InventoryViewModel.InventoryEvent.StopLoading -> {}
                    is InventoryViewModel.InventoryEvent.ShowError -> {}
                    else -> {}
                }
            }
            else -> {
                // A null value throws here, unlike the nullable handling in the other kinds.
                val cmd = o as InventoryViewModel.ProductStatusEvent.UpdateLowProductList? ?: throw NoWhenBranchMatchedException()
                val productList = cmd.productList
                if (productList.isEmpty()) {
                    // The badge goes on the tab at index 1. An empty list removes it, otherwise it
                    // shows the list size (three low-stock products show 3). If that tab is
                    // absent, nothing changes.
                    val tab = (fragment as InventoryHomeFragment).binding.tabLayout.getTabAt(1)
                    tab?.removeBadge()
                } else {
                    val tab = (fragment as InventoryHomeFragment).binding.tabLayout.getTabAt(1)
                    if (tab != null) {
                        val drawable = tab.orCreateBadge
                        drawable.number = productList.size
                    }
                }
            }
        }
    }
}
