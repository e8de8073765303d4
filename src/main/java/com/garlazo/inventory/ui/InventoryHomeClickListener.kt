/*
 * Handles the inventory home buttons. Kind 0 returns to MainActivity's home tab, 1 opens the side
 * menu, 2 logs analytics and launches POS, and any other kind shows the manual data restore
 * dialog.
 */
package com.garlazo.inventory.ui

import android.content.Intent
import android.view.View
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.pos.PosActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.datasync.restore.ManualDataRestoreDialog

// Click handlers of the inventory home screen; kind selects which button this instance serves.
class InventoryHomeClickListener(val fragment: InventoryHomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // requireActivity throws if the fragment is detached, whereas kind 1 checks for
                // null first.
                MainActivity.startActivitySingleTopToTab2(fragment.requireActivity(), TabName.HOME)
            }
            1 -> {
                // Assumes the host activity is MainActivity; the cast fails for any other host.
                if (fragment.activity != null) (fragment.activity as MainActivity).handleSideMenuIconClick()
            }
            2 -> {
                val props = AppAnalytics.PropBuilder().apply { this.putValue("entry_point", "inventory") }
                AppAnalytics.logEventWithProps("enter_pos_mode_button_clicked", props, true, true)
                val posIntent = Intent(fragment.activity, PosActivity::class.java)
                fragment.startActivity(posIntent)
            }
            else -> {
                ManualDataRestoreDialog(fragment.activity, fragment.activity, 3).show()
            }
        }
    }
}
