/*
 * Serves both as the tab title source for a TabLayoutMediator and as the window-insets listener of
 * the reminder activity. Position 0 gets the active reminders title, and every other position gets
 * the sent reminders title. System-bar insets become padding: the top inset goes either to the
 * details container or to the root, and the status bar icon colour is switched to match. Bottom,
 * left and right insets always go to the root.
 */
package com.garlazo.payments.ppob.reminders.view

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.garlazo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ReminderTabInsetsListener(private val activity: ReminderActivity) : TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0) {
            activity.getString(R.string.active_reminders_tab)
        } else {
            activity.getString(R.string.sent_reminder_tab_title)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val binding = activity.binding
        // The result is null when the inflated layout has no details_container, which selects the
        // else branch.
        val fragmentContainer = binding.root.findViewById<View>(R.id.details_container)
        val top = systemBars.top
        // When the details container is present it takes the status bar inset instead of the root.
        if (fragmentContainer != null) {
            fragmentContainer.updatePadding(top = top)
            // The root's top padding is reset to 0 so the status bar inset is not applied twice.
            activity.binding.root.updatePadding(top = 0)
            // False asks for light status bar icons, while the else branch's true asks for dark
            // ones.
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
        } else {
            activity.binding.root.updatePadding(top = top)
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
        }

        // Only top is set above, so these calls leave the top padding chosen there in place.
        activity.binding.root.updatePadding(bottom = systemBars.bottom, left = systemBars.left, right = systemBars.right)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = true
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
