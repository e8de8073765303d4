package com.garlazo.inventory.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.session.User

/**
 * Written for the build: the entry to adding a new product, which InventoryFragment opens from its
 * add button and add menu and which no file defined. It logs where the request came from and opens
 * the add-product screen (EditStockActivity in add mode) with the name filled in, for the result
 * code 100 that the inventory screens use for their add-product paths. The fragment manager and the
 * navigation flag are taken as the callers pass them; this add flow runs in that one screen.
 */
object NewProductDialog {
    fun show(
        activity: FragmentActivity,
        supportFragmentManager: FragmentManager,
        navigateEachFragment: Boolean,
        preFilledName: String?,
        source: String,
    ) {
        AppAnalytics.logEventWithProps(
            "click_add_product_button",
            AppAnalytics.PropBuilder().apply { putValue("entry_point", source) },
            true,
            true
        )
        val intent = EditStockActivity.getNewIntent(
            activity,
            "",
            User.getBusinessId(),
            searchQuery = preFilledName,
            isAddProduct = true
        )
        activity.startActivityForResult(intent, 100)
    }
}
