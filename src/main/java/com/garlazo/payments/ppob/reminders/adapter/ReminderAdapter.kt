/*
 * Supplies the two pages of the reminders pager.
 */
package com.garlazo.payments.ppob.reminders.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.payments.ppob.reminders.view.ReminderFragment
import com.garlazo.payments.ppob.reminders.view.ReminderPaidFragment

class ReminderAdapter(fragmentActivity: BaseActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives ReminderFragment; any other position, which with a count of 2 means
        // only position 1, gives ReminderPaidFragment.
        return if (position == 0) ReminderFragment() else ReminderPaidFragment()
    }
}
