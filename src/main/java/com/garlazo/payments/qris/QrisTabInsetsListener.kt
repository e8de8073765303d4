/*
 * Acts for QrisActivity both as the tab label strategy and as its window insets listener. Tab 0 is
 * labeled today and every other tab all transactions. The system bar insets are split between the
 * toolbar's top padding and the root's side and bottom padding.
 */
package com.garlazo.payments.qris

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class QrisTabInsetsListener(
    private val activity: QrisActivity
) : OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0) activity.getString(R.string.today) else  activity.getString(
            R.string.all_transaction
        )
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = compat.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        activity.binding.titleLayout.toolbar.updatePadding(
            top = insets.top
        )
        // The top is set to 0 because the toolbar already takes the top inset, so it is not
        // applied twice.
        activity.binding.root.updatePadding(
            left = insets.left,
            top = 0,
            right = insets.right,
            bottom = insets.bottom
        )
        // Returning the insets unconsumed lets child views still receive them.
        return compat
    }

}
