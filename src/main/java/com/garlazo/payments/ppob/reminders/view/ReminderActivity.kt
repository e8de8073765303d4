/*
 * Shows the reminder screen as tabbed pages in a ViewPager2 drawn edge to edge, with a toolbar and
 * an action button. setViewBinding must run before setupView, which reads the lateinit binding.
 * ReminderTabInsetsListener serves both as the tab configuration and as the window insets handler,
 * and a ReminderNavigationClickListener is attached to each of the toolbar and the action button.
 * subscribeState passes events from ReminderViewModel to ReminderEventHandler.
 */
package com.garlazo.payments.ppob.reminders.view

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.garlazo.R
import com.garlazo.databinding.ActivityReminderBinding
import com.garlazo.payments.ppob.reminders.adapter.ReminderAdapter
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderPaidViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.setGone
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderActivity : Hilt_ReminderActivity() {

    lateinit var binding: ActivityReminderBinding
    private val reminderViewModel: ReminderViewModel by viewModels()
    private val reminderPaidViewModel: ReminderPaidViewModel by viewModels()
    private val reminderFilterViewModel: ReminderFilterViewModel by viewModels()
    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun setViewBinding() {
        // With decor fitting turned off the content draws behind the system bars, so the insets
        // listener set at the end of setupView must apply the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // The icon is hidden only when the stored flag is true; a missing key reads as false.
        if (PaymentPrefManager.getInstance().prefs.getBoolean("REMINDER_SENT_ONCE", false)) {
            binding.iconImage.setGone()
        }
        binding.pager.adapter = ReminderAdapter(this)
        // attach() links tab selection and pager scrolling and builds the tabs from the pager
        // adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            ReminderTabInsetsListener(this)
        ).attach()
        // Keeps up to two pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = 2
        binding.titleLayout.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back)
        binding.titleLayout.titleView.text = getString(R.string.manage_reminder)
        // The same listener type handles both clicks, told apart by the second argument: 0 here, 1
        // for the action button.
        binding.titleLayout.toolbar.setNavigationOnClickListener(
            ReminderNavigationClickListener(
                this,
                0
            )
        )
        binding.titleLayout.actionButton.setOnClickListener(
            ReminderNavigationClickListener(
                this,
                1
            )
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            ReminderTabInsetsListener(this)
        )
    }

    override fun subscribeState() {
        // Events arrive only while this activity's lifecycle is active.
        reminderViewModel.observeEvent.observe(
            this,
            ReminderEventHandler(this, 0)
        )
    }
}
