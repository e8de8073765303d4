/*
 * Hosts three collecting-calendar pages in a ViewPager with a linked TabLayout. Fragments report
 * their sums through setAmountForType, which keeps the absolute value per tab, and the selected
 * tab shows its label and stored amount. currentTab is shared between the tab listener and the
 * fragment callback, so only the visible tab is redrawn when a sum arrives. showSummary and
 * updateContentVisibility switch between the two content layouts. onCreate must assign binding
 * before the tabs are styled.
 */
package com.garlazo.collectingcalendar.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.garlazo.R
import com.garlazo.activities.productcategory.view.CallbackDispatcher
import com.garlazo.activities.superclasses.VerticalFadeSwipeAnim
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityCollectingCalendarBinding
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class CollectingCalendarActivity : Hilt_CollectingCalendarActivity(VerticalFadeSwipeAnim()),
        CollectingCalendarFragment.CollectingSumReceivedCallback {

    lateinit var binding: ActivityCollectingCalendarBinding
    private var pastAmount = 0L
    private var presentAmount = 0L
    private var futureAmount = 0L
    /**
     * Starts on the present tab, which matches the starting page when no tab extra is given.
     */
    private var currentTab = DEFAULT_TAB
    /**
     * While true, updateContentVisibility leaves the two content layouts as they are, apart from
     * the confetti check.
     */
    internal var showingEmpty = false
    /**
     * Read once from the launching intent on first use, defaulting to false.
     */
    private val openedFromNotification by lazy {
        intent.getBooleanExtra("OPENED_FROM_NOTIFICATION", false)
    }

    /*
    Fragment callback
     */
    override fun setAmountForType(amount: Long, type: CollectingCalendarType?) {
        try {
            // Hidden tabs only store their amount. They are redrawn when selected, because
            // updateTab reads the stored value. Any exception raised here, such as reading binding
            // before onCreate assigns it, is caught and printed.
            when (type) {
                CollectingCalendarType.PastCalendar -> {
                    pastAmount = abs(amount)
                    if (currentTab == 0) updateTab(binding.tabLayout.getTabAt(currentTab))
                }
                CollectingCalendarType.PresentCalendar -> {
                    presentAmount = abs(amount)
                    if (currentTab == 1) updateTab(binding.tabLayout.getTabAt(currentTab))
                }
                CollectingCalendarType.FutureCalendar -> {
                    futureAmount = abs(amount)
                    if (currentTab == 2) updateTab(binding.tabLayout.getTabAt(currentTab))
                }
                // A fragment without a type has no tab to update.
                null -> {}
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Each calendar fragment attached here reports its sums back to this activity.
        if (fragment is CollectingCalendarFragment) fragment.callback = this
    }

    /**
     * When showingEmpty is false, the first layout is shown and the second hidden. A closed
     * confetti then hides the first layout in any case, so both can end up hidden.
     */
    fun updateContentVisibility() {
        if (!showingEmpty) {
            binding.firstContentLayout.visibility = View.VISIBLE
            binding.secondContentLayout.visibility = View.GONE
        }
        if (SessionManager.getInstance().hasClosedCalendarConfetti())
            binding.firstContentLayout.visibility = View.GONE
    }

    /**
     * Swaps to the second layout and fills it with the count and the unsigned total in the local
     * currency.
     */
    override fun showSummary(count: Int, amount: Long) {
        binding.firstContentLayout.visibility = View.GONE
        binding.secondContentLayout.visibility = View.VISIBLE
        binding.secondTextView.text = getString(
                R.string.collecting_calendar_invoice_title, count)
        binding.firstTextView.text = getString(
                R.string.collecting_calendar_invoice_amount_title,
                Utility.getCurrencySymbol(), Utility.formatAmount(abs(amount).toDouble()))
    }

    /*
    Fulfills all the requisites of a tab item
     */
    fun updateTab(activeTab: TabLayout.Tab?) {
        // Records the position so later fragment sums refresh this tab, and clears the old view so
        // the unselected layout is replaced. A null tab changes nothing.
        activeTab?.let { currentTab = it.position }
        activeTab?.setCustomView(null)

        // Positions outside 0 to 2 show zero.
        val amount = when (activeTab?.position) {
            0 -> pastAmount
            1 -> presentAmount
            2 -> futureAmount
            else -> 0L
        }
        activeTab?.setCustomView(R.layout.collecting_curve_tabitem)
        activeTab?.customView?.findViewById<TextView>(R.id.labelTextView)?.text = activeTab?.text
        activeTab?.customView?.findViewById<TextView>(R.id.amountTextView)?.text =
            Utility.getCurrencySymbol() + " " + Utility.formatAmount(amount.toDouble())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, and hands the insets to CallbackDispatcher.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCollectingCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content),
                CallbackDispatcher(this, 14))
        // The second argument tells the shared listener class which of the three controls was
        // tapped.
        binding.firstImageView.setOnClickListener(CollectingCalendarClickListener(this, 0))
        if (openedFromNotification) {
            AppAnalytics.trackConditionalEvent(true, true, true,
                    "collecting_calendar_notification_open")
        }
        binding.secondImageView.setOnClickListener(CollectingCalendarClickListener(this, 1))
        binding.materialButton.setOnClickListener(CollectingCalendarClickListener(this, 2))
        val calendarAdapter = CollectingCalendarTabAdapter(applicationContext, supportFragmentManager)
        binding.viewPager.adapter = calendarAdapter
        // The intent may pick the starting page, otherwise the present tab is used.
        val selectedTab = intent.getIntExtra("COLLECTING_CALENDAR_TAB", DEFAULT_TAB)
        binding.viewPager.currentItem = selectedTab
        // Builds the tabs from the pager adapter. The listener added next hears only later
        // changes, so the starting tab is styled by the final updateTab call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // An unselected tab gets a label-only layout, without the amount.
                tab?.setCustomView(null)
                tab?.setCustomView(R.layout.collecting_curve_tabitem_unselected)
                tab?.customView?.findViewById<TextView>(R.id.labelTextView)?.text = tab?.text
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Styles the starting tab and sets currentTab. An out-of-range extra gives a null tab, so
        // nothing changes.
        updateTab(binding.tabLayout.getTabAt(selectedTab))
    }

    companion object {
        /**
         * Index 1 is the present-calendar tab.
         */
        const val DEFAULT_TAB = 1
    }
}
