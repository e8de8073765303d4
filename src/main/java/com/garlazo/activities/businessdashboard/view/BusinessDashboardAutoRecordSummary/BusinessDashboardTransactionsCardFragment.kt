/*
 * Shows a collapsible dashboard card that holds a two-tab pager, Sale and Purchase, whose pages
 * are TransactionCategoryBreakUpFragment instances for one month range. onCreateView reads the
 * range from the host BusinessDashboardMainActivity, builds the pager adapter, and wires the tabs
 * and page changes to the title. A month change from the shared activity view model stores the new
 * range and rebuilds the adapter. Each page reports expand changes back through the adapter's
 * callback into updateExpandedState, which keeps one expanded flag per page so the title can be
 * restored when the user switches tabs.
 */
package com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity
import com.garlazo.activities.businessdashboard.view.TransactionCategoryBreakUpFragment
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentProductDashboardTransactionsCardBinding
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardTransactionsCardFragment : Hilt_BusinessDashboardTransactionsCardFragment()  {
    lateinit var binding: FragmentProductDashboardTransactionsCardBinding
    private var sdate: String = "2022-01-01"
    private var edate: String = "2022-01-31"
    /**
     * Scoped to the activity, so this card shares month state with the host and with any other
     * fragment using the same view model.
     */
    private val viewModel : BusinessDashboardMainViewModel by activityViewModels()
    private lateinit var viewPager : ViewPager2
    private var adapter : TransactionCardBottomSheetViewPager? = null
    /**
     * Read from the arguments in setupView and decides whether the card starts expanded.
     */
    private var isFirstCard: Boolean = false
    private var currentFragment = 0
    /**
     * Expanded flag of the Sale page at position 0; isExpanded2 belongs to the Purchase page. Both
     * pick the title text, and setAdapter does not reset them, so they outlive adapter rebuilds.
     */
    private var isExpanded1: Boolean = false
    private var isExpanded2: Boolean = false
    private var normalBackPressedAction : () -> Unit = {
        requireActivity().finish()
    }

    companion object {
        private const val TAB_POSITION = "tabPosition"

        @JvmStatic
        fun onToggleCardClick(binding: FragmentProductDashboardTransactionsCardBinding, view: View) {
            with(binding) {
                if (footerLayout.isVisible) {
                    iconImage.setImageResource(R.drawable.ic_down_arrow)
                    footerLayout.setGone()
                }else {
                    val eventProp = AppAnalytics.PropBuilder()
                    eventProp.putValue("card", "transaction_card")
                    iconImage.setImageResource(R.drawable.ic_up_arrow)
                    footerLayout.setVisible()
                }
            }
        }
        @JvmStatic
        fun instance(position: Int, isFirstCard: Boolean, normalBackPressedAction : () -> Unit) = BusinessDashboardTransactionsCardFragment()
                .apply {
                    // Arguments are restored when the fragment is recreated, but the lambda
                    // assigned on the next line is a plain field and is not.
                    arguments = Bundle().apply {
                        putInt(TAB_POSITION, position)
                        putBoolean("is_first_card", isFirstCard)
                    }
                    this.normalBackPressedAction = normalBackPressedAction
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductDashboardTransactionsCardBinding.inflate(inflater, container, false)
        viewPager = binding.viewPager
        // Replaces the field defaults with the host activity's chosen month before the first
        // adapter is built. The host must be a BusinessDashboardMainActivity or the cast throws.
        sdate = selectedMonthStartDate()
        edate = selectedMonthEndDate()
        setAdapter()
        binding.viewPager.isNestedScrollingEnabled = false
        // The mediator calls this once per tab as the tabs are created, so the title ends up
        // matching the last tab configured. The page callback below sets the title again whenever
        // a page is selected.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            currentFragment = position
            if (position == 0){
                if (isExpanded1){
                    binding.titleText.text = getString(R.string.transaction_category_breakup)
                }else{
                    binding.titleText.text = getString(R.string.cashflow_breakup)
                }
                tab.text = context?.getString(R.string.sale)
            } else{
                if (isExpanded2){
                    binding.titleText.text = getString(R.string.transaction_category_breakup)
                }else{
                    binding.titleText.text = getString(R.string.cashflow_breakup)
                }
                tab.text = context?.getString(R.string.purchase)
            }
        }
        // attach throws if the pager has no adapter yet, so it must come after setAdapter.
        tabLayoutMediator.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentFragment = position
                if (position == 0){
                    if (isExpanded1){
                        binding.titleText.text = getString(R.string.transaction_category_breakup)
                    }else{
                        binding.titleText.text = getString(R.string.cashflow_breakup)
                    }
                }else{
                    if (isExpanded2){
                        binding.titleText.text = getString(R.string.transaction_category_breakup)
                    }else{
                        binding.titleText.text = getString(R.string.cashflow_breakup)
                    }
                }
            }
        })
        // Finds the visible page by its FragmentStateAdapter tag in this fragment's child manager
        // and forwards the tap to that page's detail action.
        binding.contentLayout.setOnClickListener {
            val fragment = viewPager.findCurrentFragment(this.childFragmentManager)
            (fragment as TransactionCategoryBreakUpFragment).btnDetailClick()
        }

        return binding.root
    }

    override fun setupView(view: View) {
        arguments?.let {
          isFirstCard = it.getBoolean("is_first_card")
        }
        with(binding) {
            if (isFirstCard){
                iconImage.setImageResource(R.drawable.ic_up_arrow)
                footerLayout.setVisible()
            } else {
                iconImage.setImageResource(R.drawable.ic_down_arrow)
                footerLayout.setGone()
            }
            // Toggles the card's footer between collapsed and expanded
            headerLayout.setOnClickListener { onToggleCardClick(this, it) }
            // Only the fields change here. Pages already built keep the range given to setAdapter
            // until onMonthChange rebuilds the adapter.
            sdate = DateTimeUtils.getStartOfMonth()
            edate = DateTimeUtils.getEndOfMonth()
        }
    }

    override fun subscribeState() {
        // Both the general state stream and the month stream can carry OnMonthChange, and each one
        // rebuilds the pager with the new range.
        viewModel.state.observe(this) {
            when (val data = it.peekContent()) {
                is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                    onMonthChange(data.startDate, data.endDate)
                }
                else -> {}
            }
        }
        viewModel.monthState.observe(this) {
            when (val data = it.peekContent()) {
                is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                    onMonthChange(data.startDate, data.endDate)
                }
                else -> {}
            }
        }
    }

    /**
     * Replacing the adapter drops the current pages and builds new ones from the new range, while
     * the expanded flags are kept.
     */
    private fun onMonthChange(startDate: String, endDate: String) {
        sdate = startDate
        edate = endDate
        setAdapter()
    }

    private fun selectedMonthStartDate(): String {
        return (activity as BusinessDashboardMainActivity).getMonthStartDate()
    }

    private fun selectedMonthEndDate(): String {
        return (activity as BusinessDashboardMainActivity).getMonthEndDate()
    }

    /**
     * Called by a page through the adapter callback, where isFirstFragment true means the Sale
     * page. The title is written at once even if that page is not the visible one, and the flag is
     * stored for the next tab switch.
     */
    internal fun updateExpandedState(isFirstFragment: Boolean, isExpanded: Boolean) {
        if (isFirstFragment) {
            if (isExpanded) {
                binding.titleText.text = getString(R.string.transaction_category_breakup)
                isExpanded1 = true
            } else {
                binding.titleText.text = getString(R.string.cashflow_breakup)
                isExpanded1 = false
            }
        } else {
            if (isExpanded) {
                binding.titleText.text = getString(R.string.transaction_category_breakup)
                isExpanded2 = true
            } else {
                binding.titleText.text = getString(R.string.cashflow_breakup)
                isExpanded2 = false
            }
        }
    }

    private fun setAdapter(){
        // Example: when page 0 expands, the adapter calls function(true, true), which arrives here
        // and sets isExpanded1 to true with the category breakup title.
        adapter = TransactionCardBottomSheetViewPager(this, sdate, edate) { isFirstFragment, isExpanded -> updateExpandedState(isFirstFragment, isExpanded) }
        binding.viewPager.adapter = adapter
    }
}
