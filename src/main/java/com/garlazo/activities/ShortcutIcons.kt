package com.garlazo.activities

import android.content.Context
import android.graphics.drawable.Icon
import com.garlazo.R

/**
 * Icons of the cash tab's launcher shortcuts (monthly report and new transaction), the same
 * shortcut art the splash screen's shortcuts use.
 */
object ShortcutIcons {
    @JvmStatic
    fun reportIcon(context: Context?): Icon = Icon.createWithResource(context, R.drawable.ic_splash_screen_shortcut)

    @JvmStatic
    fun transactionIcon(context: Context?): Icon = Icon.createWithResource(context, R.drawable.ic_splash_screen_shortcut_2)
}
