/*
 * Reacts to catalog screen callbacks by updating CatalogActivity's views and state. Each instance
 * is bound to one mode chosen at construction and casts its untyped argument to the type that mode
 * expects. In mode 0 it renders view model events: a biller list becomes an expandable biller
 * list, a direct-amount input or a flat product list, and loaders, errors and the category filter
 * toggle the matching views. Product adapters are given new instances in modes 3, 4 or 1, and each
 * of these forwards the clicked product to onProductSelected. Mode 2 turns banner taps into either
 * the selling-price sheet or a PromotionActivity launch.
 */
package com.garlazo.payments.ppob.catalog.view

import android.content.Intent
import android.util.SparseIntArray
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.pin.PinDeferredAction
import com.garlazo.payments.ppob.catalog.adapter.CatalogAdapter
import com.garlazo.payments.ppob.catalog.adapter.CatalogExpandableAdapter
import com.garlazo.payments.ppob.catalog.adapter.CatalogWithoutAdminFeeAdapter
import com.garlazo.payments.ppob.catalog.adapter.CategoryAdapter
import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible

// Mode 0 handles view model events, mode 2 handles banner clicks, other modes handle product clicks.
class CatalogEventHandler(
    private val activity: CatalogActivity,
    private val mode: Int
) : Function1<Any, Unit> {

    /**
     * Modes are matched in the order written, and mode 4, used by the admin-fee adapter, falls
     * through to the last branch. An argument of the wrong type for the mode throws
     * ClassCastException at the cast.
     */
    override fun invoke(event: Any) {
        when (mode) {
            1 -> {
                val productItem = event as ProductsItem
                activity.onProductSelected(productItem)
            }
            0 -> {
                val e = event as PpobCatalogViewModel.Event

                val s = activity
                val bn = s.binding
                val amountView = bn.amountView
                val filterIcon = bn.filterIcon
                val errorView = bn.errorView
                val progressBar = bn.progressBar
                val categoryRecycler = bn.rvCategories
                val productRecycler = bn.rvProducts
                val contentGroup = bn.contentGroup
                when (e) {
                    is PpobCatalogViewModel.Event.ShowBillerList -> {
                        // One of three layouts is chosen from the response flags.
                        // useBillerCollapse takes precedence over directInputBox, and a null flags
                        // object leads to the flat product list. Whichever layout is chosen, the
                        // loader and error view are hidden at the end.
                        val adminEnabled = e.catalogListResponse.flags
                        if (adminEnabled?.useBillerCollapse == true) {
                            s.setContentVisible(false)
                            val handler = CatalogEventHandler(s, 3)
                            s.expandableAdapter = CatalogExpandableAdapter(handler)
                            s.binding.rvProducts.adapter = s.expandableAdapter
                            val items = ArrayList<CatalogExpandableAdapter.BillersListItem>()
                            // The flat list interleaves each biller header (type 1000, biller set)
                            // with its products (type 1001, product set). A biller with null
                            // products contributes only its header.
                            e.catalogListResponse.billers?.forEach { b ->
                                items.add(
                                    CatalogExpandableAdapter.BillersListItem(
                                        1000,
                                        null,
                                        b
                                    )
                                )
                                b.products?.forEach { p ->
                                    items.add(
                                        CatalogExpandableAdapter.BillersListItem(
                                            1001,
                                            p,
                                            null
                                        )
                                    )
                                }
                            }
                            val expandableAdapter = s.expandableAdapter
                            expandableAdapter.items = items
                            // Only header items are visible until a section is expanded.
                            val visibleItems = ArrayList<CatalogExpandableAdapter.BillersListItem>()
                            expandableAdapter.expandedStates = SparseIntArray()
                            val headerPositions = ArrayList<Int>().also { expandableAdapter.positionMap = it }
                            headerPositions.clear()
                            // Example: billers A with two products and B with one give items [A,
                            // a1, a2, B, b1], header positions [0, 3], which become the adapter's
                            // positionMap, and visible items [A, B]. Expansion state is reset
                            // before expand(0, true) runs, so that call works on these fresh
                            // lists.
                            for (index in 0 until items.size) {
                                if (items[index].itemType == 1000) {
                                    headerPositions.add(index)
                                    visibleItems.add(items[index])
                                }
                            }
                            expandableAdapter.visibleItems = visibleItems
                            expandableAdapter.expand(0, true)
                            expandableAdapter.notifyDataSetChanged()
                            s.updateBanners(e.catalogListResponse.flags?.let { it.isReadyForExport })
                        } else {
                            val isReadyForExportEnabled = e.catalogListResponse.flags
                            // In this path only the first product of the first biller is shown,
                            // through the amount view, and the product list adapter and banners
                            // are left untouched. A missing biller or product hides the amount
                            // view. The category code falls back to an empty string when no
                            // category item is set.
                            if (isReadyForExportEnabled?.directInputBox == true) {
                                s.setContentVisible(true)
                                val firstBillers = e.catalogListResponse.billers?.getOrNull(0)
                                val firstProduct = firstBillers?.products?.getOrNull(0)
                                val pricingType = s.viewModel.pricingType
                                val step = s.viewModel.stepChange
                                val categoryCode =
                                    s.viewModel.categoryItem?.categoryCode ?: ""
                                if (firstProduct != null) {
                                    amountView.setVisible()
                                    amountView.bindProduct(firstProduct, pricingType, step, 0.0, 0.0, 1)
                                    // Each accepted click builds a new PinDeferredAction from the
                                    // amount view's current state and invokes it immediately.
                                    amountView.binding.button.setSingleClickListener(
                                        500,
                                        { PinDeferredAction(
                                            s,
                                            amountView,
                                            pricingType,
                                            categoryCode
                                        )() }
                                    )
                                } else {
                                    amountView.setGone()
                                }
                            } else {
                                s.setContentVisible(false)
                                // Products from all billers are merged into one list in biller
                                // order. The showAdminFee flag only picks the adapter and its
                                // click mode, and both modes end in onProductSelected.
                                val products: ArrayList<ProductsItem> = arrayListOf()
                                e.catalogListResponse.billers?.forEach { biller ->
                                    biller.products?.forEach { products.add(it) }
                                }
                                val adapter = if (e.catalogListResponse.flags?.showAdminFee == true) {
                                    CatalogAdapter(products, CatalogEventHandler(s, 4))
                                } else {
                                    CatalogWithoutAdminFeeAdapter(products, CatalogEventHandler(s, 1))
                                }
                                productRecycler.adapter = adapter
                                val flagsData = e.catalogListResponse.flags?.isReadyForExport
                                s.updateBanners(flagsData)
                            }
                        }
                        progressBar.setGone()
                        errorView.setGone()
                    }

                    is PpobCatalogViewModel.Event.ShowLoader -> {
                        // While loading, only the progress bar stays visible. The category strip
                        // and filter icon are not changed here.
                        progressBar.setVisible()
                        productRecycler.setGone()
                        contentGroup.setGone()
                        errorView.setGone()
                        amountView.setGone()
                    }

                    is PpobCatalogViewModel.Event.ShowInternetError -> {
                        progressBar.setGone()
                        productRecycler.setGone()
                        contentGroup.setGone()
                        amountView.setGone()
                        // The category from the event is stored on the activity before the error
                        // view is shown. When it is null or blank, the filter icon and category
                        // strip are hidden as well; otherwise they keep their current visibility.
                        s.selectedCategory = e.category
                        errorView.setVisible()
                        errorView.setErrorType(
                            BaseErrorView.Companion.ErrorType.CUSTOM,
                            s.getString(R.string.connection_issue),
                            s.getString(R.string.connection_lost),
                            s.getString(R.string.retry),
                            R.drawable.ic_payment_internet
                        )
                        if (e.category.isNullOrBlank()) {
                            filterIcon.setGone()
                            categoryRecycler.setGone()
                        }
                    }

                    is PpobCatalogViewModel.Event.ShowServerError -> {
                        progressBar.setGone()
                        productRecycler.setGone()
                        contentGroup.setGone()
                        amountView.setGone()
                        // This follows the same handling as the internet error but uses
                        // server-down texts. The retry label and the icon are the same as in the
                        // internet error.
                        s.selectedCategory = e.category
                        errorView.setVisible()
                        errorView.setErrorType(
                            BaseErrorView.Companion.ErrorType.CUSTOM,
                            s.getString(R.string.digital_products_down_title),
                            s.getString(R.string.digital_products_down_description),
                            s.getString(R.string.retry),
                            R.drawable.ic_payment_internet
                        )
                        if (e.category.isNullOrBlank()) {
                            filterIcon.setGone()
                            categoryRecycler.setGone()
                        }
                    }

                    is PpobCatalogViewModel.Event.ShowFilter -> {
                        // The values of every category group are flattened into one list, and null
                        // groups or null values count as empty.
                        val categoryList = (e.categoryList.categoryGroups ?: emptyList()).flatMap { it.values ?: emptyList() }
                        val allCategoryItems = s.categoryItems
                        // The new items are appended to the activity's existing list rather than
                        // replacing it, and that same list is handed to the new CategoryAdapter.
                        allCategoryItems.addAll(categoryList)
                        categoryRecycler.layoutManager = LinearLayoutManager(s, LinearLayoutManager.HORIZONTAL, false)
                        val catAdapter = CategoryAdapter(allCategoryItems) { item ->
                            s.clickFilter(item)
                        }
                        s.categoryAdapter = catAdapter
                        categoryRecycler.adapter = catAdapter
                        progressBar.setGone()
                        errorView.setGone()
                        filterIcon.setVisible()
                        categoryRecycler.setVisible()
                        amountView.setGone()
                        filterIcon.setSingleClickListener(500) {
                            // The dialog receives the grouped categories rather than the flattened
                            // list, and it reports picks to the same clickFilter used by the
                            // category strip.
                            CatalogFilterDialog(s, e.categoryList.categoryGroups, s::clickFilter).show()
                        }
                    }

                    is PpobCatalogViewModel.Event.ShowServerErrorBottomSheet -> {
                        // Both bottom sheets use the same fragment tag, and showNow commits the
                        // transaction synchronously. The server variant passes the event message
                        // and true, while the internet variant passes null and false.
                        PaymentDownBottomSheet.newInstance(e.message, true)
                            .showNow(s.supportFragmentManager, "PaymentDownBottomSheet")
                    }

                    is PpobCatalogViewModel.Event.ShowInternetErrorBottomSheet -> {
                        PaymentDownBottomSheet.newInstance(null, false).showNow(s.supportFragmentManager, "PaymentDownBottomSheet")
                    }

                    is PpobCatalogViewModel.Event.SellingPriceUpdated -> {
                        // Only events tagged for this screen are handled. Billers are reloaded
                        // when a category is given, the amount typed so far becomes the amount
                        // view's initial amount, and the button is swapped for textView9.
                        if (e.screenType == "SCREEN_CATALOG_ACTIVITY") {
                            e.category?.let { s.viewModel.getBillersList(it) }
                            amountView.initialAmount =
                                amountView.binding.amountEditText.numberValue
                            amountView.binding.button.visibility = visibilityOf(false)
                            amountView.binding.textView9.visibility = visibilityOf(true)
                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                val item = event as ProductsItem
                activity.onProductSelected(item)
            }
            2 -> {
                when (event as PpobCatalogViewModel.BannerType) {
                    is PpobCatalogViewModel.BannerType.BannerAtur -> {
                        // The Atur banner opens the selling-price sheet with a placeholder product
                        // that carries only the current category's display name. That name is null
                        // when no category item is set.
                        activity.viewModel.setCurrentProduct(
                            ProductsItem(category = activity.viewModel.categoryItem?.displayName))
                        activity.showSetSellingPriceSheet(0)
                    }

                    else -> {
                        // Any other banner logs create_catalog with the category code as its type,
                        // then starts PromotionActivity.
                        AppAnalytics.logEventWithProps(
                            "create_catalog",
                            AppAnalytics.PropBuilder().apply {
                                putValue("type", activity.viewModel.categoryItem?.categoryCode)
                            },
                            false,
                            true
                        )
                        activity.startActivity(Intent(activity, PromotionActivity::class.java))
                    }
                }
            }
            else ->{
                // This branch is reached for mode 4 and for any other mode not matched above.
                val productItem = event as ProductsItem

                activity.onProductSelected(productItem)
            }
        }
    }

}
