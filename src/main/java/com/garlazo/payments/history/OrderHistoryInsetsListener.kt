/*
 * Applies the system-bar insets to the order history screen. The top inset goes to the toolbar
 * through EdgeToEdgeUtils, and the left, right and bottom insets become padding on the root view.
 */
package com.garlazo.payments.history

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.garlazo.utils.EdgeToEdgeUtils

class OrderHistoryInsetsListener(private val activity: OrderHistoryActivity) : OnApplyWindowInsetsListener {
     override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.run {
            EdgeToEdgeUtils.applyHeaderInset(insets.top, toolbar)
            // Top padding stays 0 because the toolbar already takes the top inset; padding it here
            // too would push the content down twice.
            root.setPadding(insets.left, 0, insets.right, insets.bottom)
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
