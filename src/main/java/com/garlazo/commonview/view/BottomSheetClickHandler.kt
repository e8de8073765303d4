/*
 * Routes clicks from the tile bottom sheet, and the mode fixed at construction decides what each
 * value is. In mode 0 the value is a tile block. On the payment screen it goes to the sheet's
 * listener. Otherwise it opens by deeplink or web page and a click event is logged, and in both
 * cases the sheet is then dismissed. Any other mode queues the value as a coach mark and shows one
 * after the sheet's delay.
 */
package com.garlazo.commonview.view

import android.os.Handler

import androidx.lifecycle.AnalyticsHelper

import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.BukuTileViewBottomSheetCoachMark
import com.garlazo.activities.homepage.view.NoInternetAvailableDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.Utility

class BottomSheetClickHandler(
    val sheet: BukuTileViewBottomSheet,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val item = value as BodyBlock?
                if (sheet.isPaymentScreen) {
                    sheet.ppobListener?.onPpobSelected(item)
                } else {
                    val category = sheet.category
                    val deeplinkApp = item?.deeplinkAppNeuro ?: ""
                    val primaryApp = item?.deeplink_app ?: ""
                    val secondaryWeb = item?.deeplink_web ?: ""
                    // Links are tried in order: the first app link, then deeplink_app, then the
                    // web link. For example, a blank first link with deeplink_app set redirects
                    // with deeplink_app. If all three are blank nothing opens, but the click is
                    // still logged.
                    if (deeplinkApp.isNotBlank()) {
                        sheet.redirect(deeplinkApp, category)
                    } else if (deeplinkApp.isBlank() && primaryApp.isNotBlank()) {
                        // Listed menu items need a connection before redirecting
                        val expectedDeeplink =
                            sheet.menuItems.any { it.equals(item?.display_name, true) }
                        // The name match ignores case, so a block shown as "ABC" needs a
                        // connection when the menu lists "abc". Unlisted names redirect without
                        // any network check.
                        if (expectedDeeplink) {
                            if (Utility.isNetworkConnected()) {
                                sheet.redirect(primaryApp, category)
                            } else {
                                NoInternetAvailableDialog.show(sheet.parentFragmentManager)
                            }
                        } else {
                            sheet.redirect(primaryApp, category)
                        }
                    } else if (secondaryWeb.isNotBlank()) {
                        if (Utility.isNetworkConnected()) {
                            // The match is case sensitive: "daily_reward" opens the custom web
                            // view with fixed arguments, while "Reward" opens the plain web view
                            // titled by the display name.
                            if (item!!.analytics_name?.contains(
                                    "reward",
                                    ignoreCase = false
                                ) == true
                            ) {
                                sheet.startActivity(
                                    CustomWebviewActivity.createIntent(
                                        sheet.activity,
                                        secondaryWeb,
                                        "Integrasi Institusi Keuangan",
                                        false,
                                        "loyalty_account",
                                        "homepage"
                                    )
                                )
                            } else {
                                sheet.startActivity(
                                    WebviewActivity.createIntent(
                                        sheet.requireActivity(),
                                        secondaryWeb,
                                        item.display_name
                                    )
                                )
                            }
                        } else {
                            sheet.dismiss()
                            NoInternetAvailableDialog.show(sheet.parentFragmentManager)
                        }
                    }
                    //Analytics
                    val properties = AnalyticsHelper.propsOf("homepage_section", category)
                    properties.putValue("button_name", item?.analytics_name)
                    properties.putValue("entry_point", "homepage")
                    properties.putValue("is_promo_tag_enabled", item?.is_promo)
                    // Tags the source with the category, so category "ppob" gives
                    // "homepage_ppob_bottomsheet". This sets these clicks apart from the plain
                    // "homepage" value the tile handler sends.
                    properties.putValue(
                        "entry_point_detail",
                        "homepage_${category}_bottomsheet"
                    )
                    AppAnalytics.logEventWithProps(
                        "homepage_button_click",
                        properties,
                        true,
                        true
                    )
                }
                sheet.dismiss()
            }
            else -> {
                // Outside mode 0 the value must be a coach mark, and any other type makes this
                // cast throw.
                val coachMark = value as BukuTileViewBottomSheetCoachMark
                sheet.coachMarkQueue.add(coachMark)
                // Each queued mark posts one delayed show, and the emptiness check skips the show
                // if the queue was drained before the delay ran.
                Handler().postDelayed({
                    if (sheet.coachMarkQueue.isNotEmpty()) sheet.showCoachMark(sheet.coachMarkQueue.remove())
                }, sheet.delayMillis)
            }
        }
    }
}
