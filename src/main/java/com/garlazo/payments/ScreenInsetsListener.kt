/*
 * Applies system bar insets to one of four payment screens, each cast from the shared
 * BaseActivity. On screens with a toolbar, the toolbar's content moves down by the top inset while
 * its other padding is kept. The scrolling or root view gets only the left, right and bottom
 * insets, so the top is not padded twice. The contact screen puts all four insets on its fragment
 * container. Every branch returns compat as received, and an activity that does not match its
 * index throws ClassCastException.
 */
package com.garlazo.payments

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.superclasses.BaseActivity
import androidx.core.view.WindowInsetsControllerCompat

// screenIndex selects which activity's views receive the system bar insets
class ScreenInsetsListener(
    private val activity: BaseActivity,
    private val screenIndex: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return when (screenIndex) {
            0 -> {
                val assistActivity = activity as AssistPageActivity
                val systemBarsMargin: Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                
                // With a 24 px status bar and a 48 px navigation bar, the toolbar gets top padding
                // 24, and the scroll view below gets 0 on top and 48 at the bottom.
                assistActivity.binding.title.tbPpob.setPadding(
                    assistActivity.binding.title.tbPpob.paddingLeft,
                    systemBarsMargin.top,
                    assistActivity.binding.title.tbPpob.paddingRight,
                    assistActivity.binding.title.tbPpob.paddingBottom
                )
                
                assistActivity.binding.scrollView.setPadding(
                    systemBarsMargin.left,
                    0,
                    systemBarsMargin.right,
                    systemBarsMargin.bottom
                )
                compat
            }
            
            1 -> {
                val paymentActivity = activity as PaymentContactActivity
                val systemBarsMargin: Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                
                // No toolbar is handled here, so the container takes the top inset itself.
                paymentActivity.binding.contactFragmentContainer.setPadding(
                    systemBarsMargin.left,
                    systemBarsMargin.top,
                    systemBarsMargin.right,
                    systemBarsMargin.bottom
                )
                compat
            }
            
            2 -> {
                val detailsActivity = activity as PaymentHistoryDetailsActivity
                val systemBarsMargin: Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                
                // Same layout as index 0, applied to the history detail screen's title toolbar and
                // scroll view.
                detailsActivity.binding.activityTitle.tbPpob.setPadding(
                    detailsActivity.binding.activityTitle.tbPpob.paddingLeft,
                    systemBarsMargin.top,
                    detailsActivity.binding.activityTitle.tbPpob.paddingRight,
                    detailsActivity.binding.activityTitle.tbPpob.paddingBottom
                )
                
                detailsActivity.binding.scrollView.setPadding(
                    systemBarsMargin.left,
                    0,
                    systemBarsMargin.right,
                    systemBarsMargin.bottom
                )
                compat
            }
            
            else -> {
                // Any index other than 0, 1 or 2 lands here.
                val paymentsActivity = activity as PaymentsActivity
                val systemBarsMargin: Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                
                paymentsActivity.binding.toolbar.setPadding(
                    paymentsActivity.binding.toolbar.paddingLeft,
                    systemBarsMargin.top,
                    paymentsActivity.binding.toolbar.paddingRight,
                    paymentsActivity.binding.toolbar.paddingBottom
                )
                // The root's top padding is zeroed here, and the next call after setAppearanceLightStatusBars keeps that
                // zero while setting left, right and bottom. Keep the four calls in this order.
                paymentsActivity.binding.root.setPadding(paymentsActivity.binding.root.paddingLeft, 0, paymentsActivity.binding.root.paddingRight, paymentsActivity.binding.root.paddingBottom);
                // Passing false asks for light status bar icons, which suit a dark status bar
                // background.
                WindowInsetsControllerCompat(paymentsActivity.window, paymentsActivity.window.decorView).setAppearanceLightStatusBars(false)
                // paddingTop reads the 0 just set, so the root never takes the top inset.
                paymentsActivity.binding.root.setPadding(systemBarsMargin.left, paymentsActivity.binding.root.paddingTop, systemBarsMargin.right, systemBarsMargin.bottom);
                // Passing true asks for dark navigation bar icons, which suit a light background.
                WindowInsetsControllerCompat(paymentsActivity.window, paymentsActivity.window.decorView).setAppearanceLightNavigationBars(true)
                compat
            }
        }
    }
}
