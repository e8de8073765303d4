/*
 * Hosts a two-tab pager for the money book and customers, opens it on the tab given in its
 * arguments, and may show a one-time tutorial over the tab bar. onCreateView builds the adapter
 * before setCurrentTab, so the bound check in setCurrentTab can use the tab count. getFragment and
 * onBackPressed read the adapter and the pager, so they depend on onCreateView having run.
 * Dismissing the tutorial records its id, so later views skip it.
 */
package com.garlazo.activities.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garlazo.R
import com.garlazo.activities.expense.IncomeExpenseTab
import com.garlazo.activities.superclasses.AppFragment
import com.garlazo.baseui.DefaultViewPager
import com.garlazo.databinding.TransactionHomePageBinding
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import kotlin.Pair

class TransactionTabHome : AppFragment(), OnboardingWidget.OnboardingWidgetListener {
    private lateinit var viewPager: DefaultViewPager

    private lateinit var binding: TransactionHomePageBinding

    private var adapter: TransactionTabAdapter? = null

    private var onBoardingWidget: OnboardingWidget? = null

    /**
     * List order fixes the tab positions: 0 is the money book (IncomeExpenseTab) and 1 is
     * customers. Values passed to instance refer to these indexes.
     */
    private fun getFragmentList(): List<Pair<Fragment, String>> {
        return listOf(
            Pair(IncomeExpenseTab(), resources.getString(R.string.money_book)),
            Pair(CustomerTab(), resources.getString(R.string.customers))
        )
    }

    fun getFragment(): Fragment {
        // Throws if called before onCreateView has set the adapter and the pager.
        return adapter!!.getItem(viewPager.currentItem)
    }

    fun onBackPressed() {
        // Nothing happens when the adapter is null or the current page is neither tab type.
        val fragment = adapter?.getItem(viewPager.currentItem)
        if (fragment is CustomerTab) {
            fragment.onBackPressed()
        } else if (fragment is IncomeExpenseTab) {
            (fragment as IncomeExpenseTab).onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionHomePageBinding.inflate(inflater, container, false)
        viewPager = binding.transactionHomeViewPager
        // childFragmentManager nests the tab fragments inside this fragment.
        adapter = TransactionTabAdapter(getFragmentList(), childFragmentManager)
        viewPager.adapter = adapter
        // A missing argument gives 0. For example, instance(1) opens the customers tab.
        setCurrentTab(arguments?.getInt(TAB_POSITION, 0) ?: 0)
        val isTabConfigEnabled = RemoteConfigUtils.TransactionTabConfig.isEnabled()
        AppConfigManager.getInstance().let {
            val isFirstSessionAfterInstallation = it.preferences.getBoolean("first_session_after_install", false)
            // The tutorial is built only outside the first session after install, only while the
            // remote tab config is off, and only if its id has not been marked shown.
            if (!isFirstSessionAfterInstallation && !isTabConfigEnabled) {
                if (!OnboardingPrefManager.getInstance().isShown("TUTOR_TRANSAKSI_NEW_TAB")) {
                    onBoardingWidget = OnboardingWidget.buildWithDefaults(
                        requireActivity(),
                        this,
                        "TUTOR_TRANSAKSI_NEW_TAB",
                        binding.transactionHomeTabs,
                        R.drawable.tutor_arrow_up_right,
                        getString(R.string.catatan),
                        getString(R.string.new_money_book_tutor),
                        "",
                        FocusGravity.CENTER,
                        ShapeType.ROUND_RECT,
                        1,
                        1,
                        true
                    )
                }
            }
        }
        return binding.root
    }

    fun setCurrentTab(tab: Int) {
        // Indexes at or beyond the tab count fall back to 0. With 2 tabs, 5 selects tab 0. A null
        // adapter counts as 0 tabs, so every index falls back to 0.
        if (tab < (adapter?.count ?: 0)) viewPager.currentItem = tab
        else viewPager.currentItem = 0
    }

    companion object {
        private const val TAB_POSITION = "tabPosition"

        @JvmStatic
        fun instance(position: Int): TransactionTabHome {
            return TransactionTabHome().apply {
                val bundle = Bundle()
                bundle.putInt(TAB_POSITION, position)
                arguments = bundle
            }
        }
    }

    /**
     * A button click does nothing here. Only dismissal records the tutorial as shown.
     */
    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
        // The id is marked shown however the tutorial was closed, so the isShown check in
        // onCreateView skips it next time.
        OnboardingPrefManager.getInstance().markShown(id)
    }
}
