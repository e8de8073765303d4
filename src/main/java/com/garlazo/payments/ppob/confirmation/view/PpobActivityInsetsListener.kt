/*
 * Window-insets listener that pads either the order form or the status screen so its content
 * clears the system bars. Both branches follow the same steps. They read the system-bar insets and
 * put the top inset on a header view when the layout has one, or on the root otherwise. Then they
 * copy the left, right and bottom insets onto the root and set the status-bar and navigation-bar
 * appearance. The kind given at construction must match the activity passed in, because each
 * branch casts it to one concrete class and a mismatch throws ClassCastException.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Applies the system bar insets to [PpobOrderFormActivity] (kind 0) or [PpobStatusActivity] (any other kind).
 * When the screen has a header container, the top inset goes to the header instead of the root view.
 */
class PpobActivityInsetsListener(
    val activity: BaseActivity,
    val kind: Int
) : OnApplyWindowInsetsListener {

    /**
     * Both branches return the incoming insets unchanged, so nothing is consumed here, and the
     * padding is worked out again from the current insets on every dispatch.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                // Only system bars are read, so cutout or keyboard insets play no part. For insets
                // of top 24, left 0, right 0 and bottom 48, a screen with a header gets header top
                // padding 24 and root padding 0, 0, 0, 48. Without a header the root ends with 0,
                // 24, 0, 48.
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val orderActivity = activity as PpobOrderFormActivity
                // findViewById gives null when the order form layout has no header_container, and
                // that null selects the else branch.
                val headerContainer = orderActivity.binding.root.findViewById<View>(R.id.header_container)
                val headerHeight = insets.top
                if (headerContainer != null) {
                    headerContainer.setPadding(
                        headerContainer.paddingLeft,
                        headerHeight,
                        headerContainer.paddingRight,
                        headerContainer.paddingBottom
                    )
                    // The root's top padding is zeroed so the top inset is not applied twice, once
                    // on the header and again on the root.
                    orderActivity.binding.root.setPadding(
                        orderActivity.binding.root.paddingLeft, 0,
                        orderActivity.binding.root.paddingRight, orderActivity.binding.root.paddingBottom
                    )
                    // The flag passed to setAppearanceLightStatusBars depends on the branch: false when the header holds
                    // the top inset, true when the root holds it.
                    WindowInsetsControllerCompat(orderActivity.window, orderActivity.window.decorView).setAppearanceLightStatusBars(false)
                } else {
                    orderActivity.binding.root.setPadding(
                        orderActivity.binding.root.paddingLeft, headerHeight,
                        orderActivity.binding.root.paddingRight, orderActivity.binding.root.paddingBottom
                    )
                    WindowInsetsControllerCompat(orderActivity.window, orderActivity.window.decorView).setAppearanceLightStatusBars(true)
                }
                // This must come after the if/else, because it reads back the top padding set
                // there. It overwrites the root's left, right and bottom padding with the insets,
                // replacing whatever padding the root had on those sides.
                orderActivity.binding.root.setPadding(
                    insets.left, orderActivity.binding.root.paddingTop,
                    insets.right, insets.bottom
                )
                // Navigation-bar appearance is set to light on both screens and in both header
                // cases.
                WindowInsetsControllerCompat(orderActivity.window, orderActivity.window.decorView).setAppearanceLightNavigationBars(true)
                compat
            }
            else -> {
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val statusActivity = activity as PpobStatusActivity
                // The status screen looks up layout_header instead of header_container. Apart from
                // that, this branch mirrors the order form one step for step, including the zeroed
                // root top padding and the later side and bottom padding.
                val headerContainer = statusActivity.binding.root.findViewById<View>(R.id.layout_header)
                val headerHeight = insets.top
                if (headerContainer != null) {
                    headerContainer.setPadding(
                        headerContainer.paddingLeft,
                        headerHeight,
                        headerContainer.paddingRight,
                        headerContainer.paddingBottom
                    )
                    statusActivity.binding.root.setPadding(
                        statusActivity.binding.root.paddingLeft, 0,
                        statusActivity.binding.root.paddingRight, statusActivity.binding.root.paddingBottom
                    )
                    WindowInsetsControllerCompat(statusActivity.window, statusActivity.window.decorView).setAppearanceLightStatusBars(false)
                } else {
                    statusActivity.binding.root.setPadding(
                        statusActivity.binding.root.paddingLeft, headerHeight,
                        statusActivity.binding.root.paddingRight, statusActivity.binding.root.paddingBottom
                    )
                    WindowInsetsControllerCompat(statusActivity.window, statusActivity.window.decorView).setAppearanceLightStatusBars(true)
                }
                statusActivity.binding.root.setPadding(
                    insets.left, statusActivity.binding.root.paddingTop,
                    insets.right, insets.bottom
                )
                WindowInsetsControllerCompat(statusActivity.window, statusActivity.window.decorView).setAppearanceLightNavigationBars(true)
                compat
            }
        }
    }
}
