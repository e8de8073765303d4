/*
 * Handles a click on a homepage tile, given its block, category and position. The last position
 * may open the see-all sheet, and on the payment screen the block goes to the view's listener.
 * Other tiles open by app deeplink or web page, after which a click event is logged.
 */
package com.garlazo.commonview.view

import androidx.lifecycle.AnalyticsHelper
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.view.NoInternetAvailableDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.Utility

class BukuTileClickHandler internal constructor(
    val isSeeAllEnabled: Boolean,
    internal val tileView: BukuTileView, view: RecyclerView
) :
    (BodyBlock?, String, Int) -> Unit {
    /**
     * With see-all enabled, the last span slot is the see-all tile. With a span count of 4,
     * position 3 opens the sheet for the category, and no other action or logging runs.
     */
    override fun invoke(item: BodyBlock?, category: String, position: Int) {
        if (isSeeAllEnabled && position == tileView.getSpanCount() - 1) {
            tileView.showSeeAllSheet(category)
        } else if (tileView.isPaymentScreen){
            tileView.listener?.onPpobSelected(item)
        } else {
            val deeplinkApp = item?.deeplinkAppNeuro ?: ""
            val primaryApp = item?.deeplink_app ?: ""
            val secondaryWeb = item?.deeplink_web ?: ""
            // App links win over the web link, and unlike in the bottom sheet, app links here open
            // without any network check.
            if (deeplinkApp.isNotBlank()) {
                tileView.navigateToSource(deeplinkApp, category)
            } else if (deeplinkApp.isBlank() && primaryApp.isNotBlank()) {
                tileView.navigateToSource(primaryApp, category)
            } else if (secondaryWeb.isNotBlank()) {
                if (Utility.isNetworkConnected()) {
                    // The match is case sensitive: "daily_reward" opens the custom web view with
                    // fixed arguments, while others open the plain web view titled by the display
                    // name.
                    if (item!!.analytics_name?.contains("reward", ignoreCase = false) == true) {
                        tileView.startActivity(
                            CustomWebviewActivity.createIntent(
                                tileView.activity,
                                secondaryWeb,
                                "Integrasi Institusi Keuangan",
                                false,
                                "loyalty_account",
                                "homepage"
                            )
                        )
                    } else {
                        tileView.startActivity(
                            WebviewActivity.createIntent(
                                tileView.requireActivity(),
                                secondaryWeb,
                                item.display_name
                            )
                        )
                    }
                } else {
                    NoInternetAvailableDialog.show(tileView.childFragmentManager)
                }
            }
            // Analytics
            val properties = AnalyticsHelper.propsOf("homepage_section", category)
            properties.putValue("button_name", item?.analytics_name)
            properties.putValue("entry_point", "homepage")
            properties.putValue("is_promo_tag_enabled", item?.is_promo)
            // The entry point detail is just "homepage", unlike the category-specific value the
            // bottom sheet sends.
            properties.putValue("entry_point_detail", "homepage")
            AppAnalytics.logEventWithProps(
                "homepage_button_click",
                properties,
                true,
                true
            )
        }
    }
}
