/*
 * Applies system-bar insets as padding on the catalog or promotion screen's views and sets the
 * light-appearance flags of the status and navigation bars. The top inset goes to the filter
 * layout when the inflated root contains one, and to the root otherwise, while the root always
 * takes the left, right and bottom insets. The listener keeps no state, so each inset dispatch
 * recomputes the padding from the current insets.
 */
package com.garlazo.payments.ppob.catalog.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity
import androidx.core.view.WindowInsetsControllerCompat

// Mode 0 handles CatalogActivity, any other mode handles PromotionActivity.
class ActivityInsetsListener(private val activity: BaseActivity, private val mode: Int) : OnApplyWindowInsetsListener {
    /**
     * Both branches run the same steps and differ only in the activity type they cast to, so a
     * mode that does not match the activity throws ClassCastException at the cast. The insets are
     * returned unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val s = (activity as CatalogActivity)
                val bn = s.binding
                // The filter layout takes the top inset when present, otherwise the root does.
                val filterLayout = bn.root.findViewById<View>(R.id.filterLayout)
                val topView = insetsCompat.top
                // Without a filter layout the root takes the top inset and light status bars are
                // requested. With one, the root's top padding is set to zero so the inset is not
                // applied twice.
                if (filterLayout == null) {
                    s.binding.root.setPadding(s.binding.root.paddingLeft, topView, s.binding.root.paddingRight, s.binding.root.paddingBottom)
                    WindowInsetsControllerCompat(s.window, s.window.decorView).setAppearanceLightStatusBars(true)
                } else {
                    filterLayout.setPadding(filterLayout.paddingLeft, topView, filterLayout.paddingRight, filterLayout.paddingBottom)
                    s.binding.root.setPadding(s.binding.root.paddingLeft, 0, s.binding.root.paddingRight, s.binding.root.paddingBottom)
                    WindowInsetsControllerCompat(s.window, s.window.decorView).setAppearanceLightStatusBars(false)
                }
                // This must run after the top padding is set above, because it reads paddingTop
                // back. Example: insets of top 48, left 0, right 0 and bottom 32 with no filter
                // layout give root padding (0, 48, 0, 32).
                s.binding.root.setPadding(insetsCompat.left, s.binding.root.paddingTop, insetsCompat.right, insetsCompat.bottom)
                WindowInsetsControllerCompat(s.window, s.window.decorView).setAppearanceLightNavigationBars(true)
                return insets
            }
            else -> {
                val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val s = (activity as PromotionActivity)
                val bn = s.binding
                // The filter layout takes the top inset when present, otherwise the root does.
                val filterLayout = bn.root.findViewById<View>(R.id.filterLayout)
                val topView = insetsCompat.top
                if (filterLayout == null) {
                    s.binding.root.setPadding(s.binding.root.paddingLeft, topView, s.binding.root.paddingRight, s.binding.root.paddingBottom)
                    WindowInsetsControllerCompat(s.window, s.window.decorView).setAppearanceLightStatusBars(true)
                } else {
                    filterLayout.setPadding(filterLayout.paddingLeft, topView, filterLayout.paddingRight, filterLayout.paddingBottom)
                    s.binding.root.setPadding(s.binding.root.paddingLeft, 0, s.binding.root.paddingRight, s.binding.root.paddingBottom)
                    WindowInsetsControllerCompat(s.window, s.window.decorView).setAppearanceLightStatusBars(false)
                }
                s.binding.root.setPadding(insetsCompat.left, s.binding.root.paddingTop, insetsCompat.right, insetsCompat.bottom)
                WindowInsetsControllerCompat(s.window, s.window.decorView).setAppearanceLightNavigationBars(true)
                return insets
            }
        }
    }

}
