/*
 * Shows a business-dashboard card summarising cash transactions, with an income/expense tab pager,
 * an expandable section, a button to record a new cash transaction and a bottom sheet with its own
 * income/expense pager. onCreateView assigns the lateinit binding, and setupView reads it, so
 * setupView must run only after onCreateView. subscribeState observes LiveData on the
 * activity-scoped view model. The transaction count switches the card between an empty state and a
 * normal state. Month-change events are only logged.
 */
package com.garlazo.activities.businessdashboard.view

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.businessdashboard.adapter.BusinessTransactionBottomSheetViewPager
import com.garlazo.activities.businessdashboard.adapter.BusinessTransactionViewPagerAdapter
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentProductDashboardTransaksiBinding
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.wrapper.EventWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardTransaksiFragment : Hilt_BusinessDashboardTransaksiFragment() {
    companion object {
        @JvmStatic
        fun toggleCardVisibility(binding: FragmentProductDashboardTransaksiBinding, view: View) {
            with(binding) {
                if (clCard.visibility == View.VISIBLE) {
                    iconImage.setImageResource(R.drawable.ic_add_white)
                    clCard.setGone()
                } else {
                    iconImage.setImageResource(R.drawable.ic_minus)
                    clCard.setVisible()
                }
            }
        }

        /**
         * Returns a fragment instance, not an Intent. The flag is stored under "is_first_card" and
         * read back in setupView to decide whether the card starts expanded.
         */
        fun createIntent(isFirstCard: Boolean): BusinessDashboardTransaksiFragment {
            return BusinessDashboardTransaksiFragment().apply {
                arguments = bundleOf(
                    "is_first_card" to isFirstCard
                )
            }
        }
    }
    private lateinit var businessTransactionViewPagerAdapter: BusinessTransactionViewPagerAdapter
    /**
     * Rebuilt on every tap of amountText, so it holds only the adapter of the most recently opened
     * bottom sheet.
     */
    private var businessBottomSheetViewPager: BusinessTransactionBottomSheetViewPager? = null
    lateinit var binding: FragmentProductDashboardTransaksiBinding
    /**
     * Scoped to the host activity, so states posted there reach this fragment and any sibling
     * sharing that activity.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    private val cashListViewModel: CashListViewModel by viewModels()
    /**
     * Stays false when the fragment has no arguments, so the card then starts collapsed.
     */
    private var isFirstCard = false

    override fun setupView(view: View) {
        arguments?.let {
            isFirstCard = it.getBoolean("is_first_card")
        }
        businessTransactionViewPagerAdapter = BusinessTransactionViewPagerAdapter(this)
        binding.viewPager.adapter = businessTransactionViewPagerAdapter
        binding.viewPager.isNestedScrollingEnabled = false
        // Position 0 is labelled income and every other position expense, so a two-page adapter
        // yields one tab of each.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = context?.getString(R.string.income)
            } else {
                tab.text = context?.getString(R.string.expense)
            }
        }.attach()

        binding.actionButton.setSingleClickListener(500L) {
            // Logs the tap together with the current values of two remote-config flags before the
            // new-transaction screen opens.
            AppAnalytics.logEventWithProps(
                "cash_tab_add_cash_btn_clicked",
                AppAnalytics.PropBuilder().apply {
                    this.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                    this.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
                },
                true,
                true
            )
            val intent = NewCashTransactionActivity.createIntent(context)
            // The screen receives the transaction type currently held in the app config, plus two
            // fixed flags.
            intent.putExtra("TRX_TYPE", AppConfigManager.getInstance().isTransactionType)
            intent.putExtra("show_intro", false)
            intent.putExtra("from_dbu", true)
            startActivity(intent)
        }

        binding.amountText.setSingleClickListener(500L) {
            // A new dialog, pager and adapter are built on every tap, so no state carries over
            // between openings.
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(R.layout.layout_transaksi_bottom_sheet)

            dialog.behavior.run {
                // Because the state is set to expanded, the sheet opens at full height instead of
                // stopping at the 20-pixel peek height.
                peekHeight = 20
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The non-null assertions throw if the sheet layout lacks either view. The close
            // button is only optional-called, so a missing button is tolerated.
            val tabLayout = dialog.findViewById<TabLayout>(R.id.tabLayout)!!
            val viewPager = dialog.findViewById<ViewPager2>(R.id.viewPager)!!
            val closeButton = dialog.findViewById<Button>(R.id.btnClose)

            closeButton?.setSingleClickListener(500L) {
                dialog.dismiss()
            }

            businessBottomSheetViewPager = BusinessTransactionBottomSheetViewPager(this)
            viewPager.apply {
                adapter = businessBottomSheetViewPager
                isNestedScrollingEnabled = false
            }

            // Uses the same labelling rule as the main pager: position 0 is income and any other
            // position is expense.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                if (position == 0) {
                    tab.text = context?.getString(R.string.income)
                } else {
                    tab.text = context?.getString(R.string.expense)
                }
            }.attach()

            dialog.show()
        }

        binding.apply {
            // Sets the same icon and visibility pairing that toggleCardVisibility maintains, so
            // the first toggle reverses this initial state.
            if (isFirstCard) {
                iconImage.setImageResource(R.drawable.ic_minus)
                clCard.setVisible()
            } else {
                iconImage.setImageResource(R.drawable.ic_add_white)
                clCard.setGone()
            }
            // Toggles the summary card and swaps the expand/collapse icon
            listLayout.setOnClickListener { toggleCardVisibility(this, it) }
        }
    }

    override fun subscribeState() {
        viewModel.apply {
            // peekContent reads the value even if it was already handled, so the count is
            // reapplied on every emission. state and monthState use getContentIfNotHandled and act
            // on each event at most once.
            state_transaksi.observe(this@BusinessDashboardTransaksiFragment) {
                val content = it.peekContent()
                if (content is BusinessDashboardMainViewModel.State.ShowNoOfTransactions) {
                    updateTransactionCount(content.transactionCount)
                }
            }
            state.observe(this@BusinessDashboardTransaksiFragment) { onStateEvent(it) }
            monthState.observe(this@BusinessDashboardTransaksiFragment) {
                it?.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                            onMonthChange(state.startDate, state.endDate)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A null event, or one whose content was already consumed, does nothing. Any state other than
     * OnMonthChange is ignored.
     */
    internal fun onStateEvent(event: EventWrapper<BusinessDashboardMainViewModel.State>?) {
        event?.getContentIfNotHandled()?.let { state ->
            when (state) {
                is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                    onMonthChange(state.startDate, state.endDate)
                }
                else -> {}
            }
        }
    }

    private fun onMonthChange(sdate: String, edate: String) {
        // A month change is only logged here and does not refresh the displayed count.
        Log.d("TransaksiFragment","$sdate" + "month changed" + "$edate")
    }


    /**
     * A count of 0 shows the empty state. Any other value, for example 5, shows the normal state
     * and formats 5 into the string resource, which is then parsed as HTML for the title.
     */
    private fun updateTransactionCount(transactionCount: Int) {
        if (transactionCount == 0) {
            showEmptyState()
        } else {
            activateNormalState()
            // From API 24 onward the overload with flags is used. Older versions fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.text = Html.fromHtml(
                    getString(R.string.mutation_number_transactions_text, transactionCount),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.titleText.text = Html.fromHtml(
                    getString(R.string.mutation_number_transactions_text, transactionCount)
                )
            }
        }
    }
    /**
     * Hides the amount, divider and list container and shows the add button with a hard-coded
     * title and subtitle.
     */
    private fun showEmptyState() {
        binding.dividerView.visibility = View.GONE
        binding.amountText.visibility = View.GONE
        val mTitle = "Kamu belum punya catatan transaksi"
        val mSubTitle = "Catatku bantu kamu catat segala transaksi keuangan usaha jadi lebih efisien dan praktis."
        binding.titleText.text = mTitle
        binding.subtitleText.text = mSubTitle
        binding.actionButton.visibility = View.VISIBLE
        binding.linearContainer.visibility = View.GONE
    }

    /**
     * Reverses the empty-state visibilities but leaves subtitleText unchanged. titleText is
     * overwritten by the caller right after.
     */
    private fun activateNormalState() {
        binding.dividerView.visibility = View.VISIBLE
        binding.amountText.visibility = View.VISIBLE
        binding.actionButton.visibility = View.GONE
        binding.linearContainer.visibility = View.VISIBLE
    }

    /**
     * Casts the host activity, so this throws ClassCastException if the fragment is attached to
     * any other activity.
     */
    private fun selectedMonthStartDate(): String = (activity as BusinessDashboardMainActivity).getMonthStartDate()
    private fun selectedMonthEndDate(): String = (activity as BusinessDashboardMainActivity).getMonthEndDate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToParent false, so container only supplies layout parameters and the
        // fragment manager adds the view itself.
        binding = FragmentProductDashboardTransaksiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
