/*
 * Applies system bar insets to the bank account list layout. The top inset becomes the toolbar's
 * top padding. The root takes the left, right and bottom insets with zero top padding, so the top
 * inset is applied only once.
 */
package com.garlazo.payments.banklist

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BankAccountListInsetsListener(private val activity: BankAccountListActivity) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topToolbar = activity.binding.toolbar
        topToolbar.setPadding(
            topToolbar.paddingLeft,
            insetsCompat.top,
            topToolbar.paddingRight,
            topToolbar.paddingBottom
        )
        val mainActivityView = activity.binding.root
        mainActivityView.setPadding(
            insetsCompat.left,
            0,
            insetsCompat.right,
            insetsCompat.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
