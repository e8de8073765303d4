/*
 * Gives the view pager one CollectingCalendarFragment per CollectingCalendarType and a title for
 * each tab. Only the visible tab's fragment is resumed.
 */
package com.garlazo.collectingcalendar.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlazo.R

/**
 * The three calendar tabs in the order CollectingCalendarActivity maps them: 0 past, 1 today and
 * 2 coming dates.
 */
class CollectingCalendarTabAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Tab positions follow the enum's declaration order.
     */
    private val types = CollectingCalendarType.values()

    override fun getCount(): Int = types.size

    /**
     * Called by FragmentPagerAdapter only when no fragment for this position exists in the
     * fragment manager.
     */
    override fun getItem(position: Int): Fragment = CollectingCalendarFragment.newInstance(types[position])

    /**
     * The when covers every type, so a new type will not compile until it has a title.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (types[position]) {
            CollectingCalendarType.PastCalendar -> R.string.collecting_calendar_past
            CollectingCalendarType.PresentCalendar -> R.string.today
            CollectingCalendarType.FutureCalendar -> R.string.collecting_calendar_future
        }
    )
}
