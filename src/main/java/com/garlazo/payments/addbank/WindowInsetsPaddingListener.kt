/*
 * Pads the add-bank screen for edge-to-edge drawing: the toolbar takes the top system bar inset,
 * and the content takes the left, right and bottom insets.
 */
package com.garlazo.payments.addbank

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * onApplyWindowInset listener on [AddBankAccountActivity] which applies paddings to various
 * sub views bases on [WindowInsets] value passed to it
 */
internal class WindowInsetsPaddingListener(
    private val activity: AddBankAccountActivity,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // For example, a top inset of 24 and a bottom inset of 48 give the toolbar top padding 24
        // and the content bottom padding 48, with the content's top kept at 0 because the toolbar
        // covers that edge.
        insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        ).let { insets ->
            // toolbar padding
            activity.binding.toolbar.let { toolbar ->
                toolbar.setPadding(
                    toolbar.paddingLeft,
                    insets.top,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )
            }

            // payment layout padding
            activity.binding.content.let { view ->
                view.setPadding(
                    insets.left,
                    NO_VALUE,
                    insets.right,
                    insets.bottom,
                )
            }
        }
        // Returned unconsumed, so child views still receive the same insets.
        return insets
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
