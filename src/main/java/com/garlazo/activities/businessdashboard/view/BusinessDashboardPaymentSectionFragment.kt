/*
 * Shows a business dashboard card that splits payment categories into payment in
 * ("PaymentRequest") and payment out ("DisbursementRequest") tabs and shows their totals for the
 * month picked in the host activity. Data flows one way: the fragment asks the activity-scoped
 * BusinessDashboardMainViewModel for category history, category lists and totals. The answers come
 * back as State values on observeEvent, and onViewStateChanged turns each one into pager, tab,
 * text and click-listener setup. tabPosition and totalCashbackAmount hold the last selected tab
 * and the last received cashback total. The bottom sheet and the cashback detail screen read them
 * later. The month range always comes from BusinessDashboardMainActivity, so the fragment must be
 * hosted there.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.businessdashboard.adapter.BusinessPaymentBottomSheetViewPager
import com.garlazo.activities.businessdashboard.adapter.BusinessPaymentViewPagerAdapter
import com.garlazo.activities.businessdashboard.model.CategoriesItem
import com.garlazo.activities.businessdashboard.model.PaymentCategoriesHistoryResponse
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentProductDashboardPaymentBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardPaymentSectionFragment : Hilt_BusinessDashboardPaymentSectionFragment() {

    /**
     * Read from the "is_first_card" argument in setupView, where it decides whether the card
     * starts expanded.
     */
    private var isFirstCard = false
    /**
     * Set in onCreateView. Every other method touches views through it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentProductDashboardPaymentBinding
    /**
     * Scoped to the host activity, so the fragment shares this ViewModel instance with the
     * activity and its other fragments, including the month-change states it observes.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    private var businessPaymentViewPagerAdapter: BusinessPaymentViewPagerAdapter? = null
    private var businessPaymentBottomSheetViewPager: BusinessPaymentBottomSheetViewPager? = null
    /**
     * Last tab chosen in the main tab layout (0 is payment in, 1 is payment out). The info bottom
     * sheet opens its pager on this same page.
     */
    private var tabPosition: Int = 0
    /**
     * Cashback total from the most recent ShowTotalPayment state. It stays null until the first
     * total arrives, and the cashback screen then gets 0 through orZero.
     */
    private var totalCashbackAmount: Double? = null

    companion object {
        @JvmStatic
        fun toggleCardVisibility(binding: FragmentProductDashboardPaymentBinding, view: View) {
            with(binding) {
                if (clCard.visibility == View.VISIBLE) {
                    imageView.setImageResource(R.drawable.ic_arrow_down)
                    clCard.setGone()
                } else {
                    imageView.setImageResource(R.drawable.ic_arrow_down_24)
                    clCard.setVisible()
                }
            }
        }

        /**
         * The "is_first_card" key written here must match the key setupView reads, or the card
         * always starts collapsed.
         */
        fun createIntent(isFirstCard: Boolean): BusinessDashboardPaymentSectionFragment {
            val bundle = Bundle().also {
                it.putBoolean("is_first_card", isFirstCard)
            }
            val frag = BusinessDashboardPaymentSectionFragment()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Casts the host activity, so this throws ClassCastException if the fragment is attached to
     * any other activity.
     */
    private fun selectedMonthEndDate(): String {
        return (activity as BusinessDashboardMainActivity).getMonthEndDate()
    }

    private fun selectedMonthStartDate(): String {
        return (activity as BusinessDashboardMainActivity).getMonthStartDate()
    }

    /**
     * Splits the history categories by type and publishes both lists to the shared ViewModel
     * before building the pager adapter and wiring the tabs.
     */
    private fun initCard(response: PaymentCategoriesHistoryResponse) {
        val paymentRequestList = arrayListOf<CategoriesItem>()
        val disbursementRequestList = arrayListOf<CategoriesItem>()
        response.categories?.forEach {
            // This is a substring test, so a type such as "PaymentRequest" goes to payment in.
            // Every other type, including "DisbursementRequest", falls into the disbursement list.
            if (it.type!!.contains("PaymentRequest")) {
                paymentRequestList.add(it)
            } else disbursementRequestList.add(it)
        }
        // If one side has no history, the full category list for that type is requested. It comes
        // back later as a ShowCategoryList state.
        if (paymentRequestList.isEmpty()) viewModel.getPaymentCategoryList("PaymentRequest")
        if (disbursementRequestList.isEmpty()) viewModel.getPaymentCategoryList("DisbursementRequest")
        viewModel.paymentRequestList.value = paymentRequestList
        viewModel.disbursementRequestList.value = disbursementRequestList
        businessPaymentViewPagerAdapter = BusinessPaymentViewPagerAdapter(this)
        binding.viewPager.adapter = businessPaymentViewPagerAdapter
        binding.viewPager.isNestedScrollingEnabled = false
        //set tab titles
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                //payment_in
                tab.text = context?.getString(R.string.payment_in)
            } else {
                //payment_out
                tab.text = context?.getString(R.string.payment_out)
            }
        }.attach()

        // Each tab selection reloads the total for that type over the current month range. The
        // savings hint views are shown only on the payment-out tab, because ShowTotalPayment fills
        // tvMenghemat only for disbursements.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == 0) {
                        tabPosition = 0
                        viewModel.getTotalPayment(
                            selectedMonthStartDate(),
                            selectedMonthEndDate(),
                            "PaymentRequest"
                        )
                        binding.viewInfo.setGone()
                        binding.ivInfo.setGone()
                        binding.tvMenghemat.setGone()
                    } else if (it.position == 1) {
                        tabPosition = 1
                        viewModel.getTotalPayment(
                            selectedMonthStartDate(),
                            selectedMonthEndDate(),
                            "DisbursementRequest"
                        )
                        binding.viewInfo.setVisible()
                        binding.ivInfo.setVisible()
                        binding.tvMenghemat.setVisible()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Both month-change sources reload the category history for the new start and end dates with
     * the current business id. A new month therefore rebuilds the card through a fresh
     * GetPaymentCategoriesHistory state.
     */
    override fun subscribeState() {
        // Observed with the fragment itself as owner, while observeEvent below uses
        // viewLifecycleOwner.
        viewModel.state.observe(this) {
            if (it.peekContent() is BusinessDashboardMainViewModel.State.OnMonthChange) {
                val state = it.peekContent() as BusinessDashboardMainViewModel.State.OnMonthChange
                val bId = User.getBusinessId()
                viewModel.getPaymentCategoriesHistory(
                    bId,
                    state.startDate,
                    state.endDate
                )
            }
        }

        viewModel.monthState.observe(this) {
            if (it.peekContent() is BusinessDashboardMainViewModel.State.OnMonthChange) {
                val state = it.peekContent() as BusinessDashboardMainViewModel.State.OnMonthChange
                val bId = User.getBusinessId()
                viewModel.getPaymentCategoriesHistory(
                    bId,
                    state.startDate,
                    state.endDate
                )
            }
        }
        // Single entry point through which every ViewModel answer reaches the UI.
        viewModel.observeEvent.observe(viewLifecycleOwner) { state -> onViewStateChanged(state) }
    }

    /**
     * Handles the four states this card reacts to and ignores any other state.
     */
    internal fun onViewStateChanged(state: BusinessDashboardMainViewModel.State) {
            when (state) {
                is BusinessDashboardMainViewModel.State.GetPaymentCategoriesHistory -> {
                    // A non-empty history stores false under "business_dashboard_payment", makes
                    // the card visible and builds the tabs from the history. An empty or null
                    // history stores true and requests both category lists instead, so the tabs
                    // are built later from ShowCategoryList.
                    if (!state.paymentCategoriesHistoryResponse.categories.isNullOrEmpty()) {
                        FeaturePrefManager.getInstance().editor.putBoolean(
                            "business_dashboard_payment",
                            false
                        ).apply()
                        binding.root.setVisible()
                        initCard(state.paymentCategoriesHistoryResponse)
                    } else {
                        //request to fetch payment request and disbursement request list
                        FeaturePrefManager.getInstance().editor.putBoolean(
                            "business_dashboard_payment",
                            true
                        ).apply()
                        viewModel.getPaymentCategoryList("PaymentRequest")
                        viewModel.getPaymentCategoryList("DisbursementRequest")
                    }
                    // The click is throttled to 500 ms so a double tap does not open two sheets.
                    // This listener is set again on every history state, and each set replaces the
                    // previous one.
                    binding.textView.setSingleClickListener(500) {
                        //show bottom sheet
                        val bottomSheetDialog = BottomSheetDialog(
                            requireContext()
                        )
                        bottomSheetDialog.setContentView(R.layout.bs_kredibilitas_int)
                        // The peek height is the full screen height in pixels minus 200. The sheet
                        // also starts expanded, so it opens almost full screen at once.
                        bottomSheetDialog.behavior.peekHeight = (Resources.getSystem().displayMetrics.heightPixels - 200)
                        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // The layout bs_kredibilitas_int must contain tab_layout and viewPager, or
                        // these non-null assertions throw. The close view and button are optional.
                        val tabLayout = bottomSheetDialog.findViewById<TabLayout>(R.id.tab_layout)!!
                        val viewPager = bottomSheetDialog.findViewById<ViewPager2>(R.id.viewPager)!!
                        val nextButton = bottomSheetDialog.findViewById<Button>(R.id.btn_show)
                        val dismiss = bottomSheetDialog.findViewById<View>(R.id.kredibilitas_closeDrawer)

                        dismiss?.setOnClickListener {
                            bottomSheetDialog.dismiss()
                        }
                        nextButton?.setSingleClickListener(500) {
                            bottomSheetDialog.dismiss()
                        }

                        // The adapter is set before setCurrentItem, so the sheet can open on the
                        // page matching tabPosition. For example, if payment out was last
                        // selected, it opens on page 1.
                        businessPaymentBottomSheetViewPager = BusinessPaymentBottomSheetViewPager(this)
                        businessPaymentBottomSheetViewPager.let {
                            viewPager.adapter = it
                        }
                        viewPager.isNestedScrollingEnabled = false
                        viewPager.setCurrentItem(tabPosition)

                        // Position 0 is titled payment in and any other position payment out,
                        // matching the main card's tabs.
                        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                            if (position == 0) {
                                //payment_in
                                tab.text = context?.getString(R.string.payment_in)
                            } else {
                                //payment_out
                                tab.text = context?.getString(R.string.payment_out)
                            }
                        }.attach()
                        bottomSheetDialog.show()
                    }

                    // The selected main tab decides which type the cashback detail screen opens
                    // with. Tab 0 sends "PaymentRequest" and any other tab sends
                    // "DisbursementRequest". The last known cashback total goes along, or 0 if
                    // none has arrived.
                    binding.labelText.setOnClickListener {
                        //open cashback detail for the selected tab
                        if (binding.tabLayout.selectedTabPosition == 0) {
                            triggerCashBackAnalyticsEvent(true)
                            // The analytics event is logged first. The detail screen is then added
                            // over fragment_container rather than replacing it, and put on the
                            // back stack, so Back returns to this dashboard.
                            activity?.supportFragmentManager?.let {
                                val transaction = it.beginTransaction()
                                transaction.add(
                                    R.id.fragment_container,
                                    BusinessDashboardCashbackFragment.createIntent(
                                        "PaymentRequest",
                                        totalCashbackAmount.orZero()
                                    ),
                                    "BusinessDashboardCashbackFragment"
                                )
                                transaction.addToBackStack("BusinessDashboardCashbackFragment")
                                transaction.commit()
                            }
                        } else {
                            triggerCashBackAnalyticsEvent(false)
                            activity?.supportFragmentManager?.let {
                                val transaction = it.beginTransaction()
                                transaction.add(
                                    R.id.fragment_container,
                                    BusinessDashboardCashbackFragment.createIntent(
                                        "DisbursementRequest",
                                        totalCashbackAmount.orZero()
                                    ),
                                    "BusinessDashboardCashbackFragment"
                                )
                                transaction.addToBackStack("BusinessDashboardCashbackFragment")
                                transaction.commit()
                            }
                        }
                    }
                }
                is BusinessDashboardMainViewModel.State.ShowCategoryList -> {
                    // Flattens every group's categoryList into two lists and copies only name and
                    // title. An item whose disbursableType is exactly "DisbursementRequest" goes
                    // to payment out, and anything else goes to payment in.
                    val paymentReqList = arrayListOf<CategoriesItem>()
                    val disbursementReqList = arrayListOf<CategoriesItem>()
                    state.list.forEach {
                        it.categoryList.forEach { catItem ->
                            if (catItem.disbursableType == "DisbursementRequest") disbursementReqList.add(
                                CategoriesItem(
                                    name = catItem.name,
                                    title = catItem.title
                                )
                            )
                            else paymentReqList.add(
                                CategoriesItem(
                                    name = catItem.name,
                                    title = catItem.title
                                )
                            )
                        }
                    }

                    //declare default list for tablayout
                    if (paymentReqList.isNotEmpty()) viewModel.paymentRequestList.value =
                        paymentReqList else viewModel.disbursementRequestList.value =
                        disbursementReqList

                    // Rebuilds the pager and tabs the same way initCard does, for the case where
                    // no history existed.
                    businessPaymentViewPagerAdapter = BusinessPaymentViewPagerAdapter(this)
                    binding.viewPager.adapter = businessPaymentViewPagerAdapter
                    binding.viewPager.isNestedScrollingEnabled = false
                    //set tab titles
                    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        if (position == 0) {
                            //payment_in
                            tab.text = context?.getString(R.string.payment_in)
                        } else {
                            //payment_out
                            tab.text = context?.getString(R.string.payment_out)
                        }
                    }.attach()

                    // Same tab behavior as in initCard: reload the total for the selected type and
                    // show the savings hint only for payment out.
                    binding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.let {
                                if (it.position == 0) {
                                    //payment_in
                                    tabPosition = 0
                                    viewModel.getTotalPayment(
                                        selectedMonthStartDate(),
                                        selectedMonthEndDate(),
                                        "PaymentRequest"
                                    )
                                    binding.viewInfo.setGone()
                                    binding.ivInfo.setGone()
                                    binding.tvMenghemat.setGone()
                                } else if (it.position == 1) {
                                    //payment_out
                                    tabPosition = 1
                                    viewModel.getTotalPayment(
                                        selectedMonthStartDate(),
                                        selectedMonthEndDate(),
                                        "DisbursementRequest"
                                    )
                                    binding.viewInfo.setVisible()
                                    binding.ivInfo.setVisible()
                                    binding.tvMenghemat.setVisible()
                                }
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                    })
                }
                is BusinessDashboardMainViewModel.State.ShowTotalPayment -> {
                    // The admin-fee total goes to valueText and the cashback total to
                    // subtitleText. formatCurrencyOrZero is given the nullable amounts.
                    totalCashbackAmount = state.totalPayment.totalCashbackAmount
                    binding.valueText.text = Utility.formatCurrencyOrZero(
                        state.totalPayment.totalAdminFeeAmount
                    )
                    binding.subtitleText.text = Utility.formatCurrencyOrZero(
                        state.totalPayment.totalCashbackAmount
                    )
                    // The savings sentence is built only for disbursement totals, since
                    // tvMenghemat is visible only on the payment-out tab.
                    if (!state.isPaymentReq) {
                        // A missing amount counts as 0. For example, an admin fee of 2000 and
                        // cashback of 500 give 6500 - 2000 + 500 = 5000.
                        val amount =
                            ((6500.0 - (state.totalPayment.totalAdminFeeAmount
                                ?: 0.0)) + (state.totalPayment.totalCashbackAmount
                                ?: 0.0))
                        val spinText = this.context?.getString(
                            R.string.go_to_settlement_and_claim_z_as_cashback_into_balance,
                            Utility.formatCurrencyOrZero(amount)
                        )
                        val sb = SpannableStringBuilder(spinText)
                        // Bolds from character offset 64 to the end of the text. This needs the
                        // formatted string to be at least 64 characters long, or setSpan throws.
                        sb.setSpan(
                            StyleSpan(Typeface.BOLD), 64, sb.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        binding.tvMenghemat.text = sb
                    }
                }
                is BusinessDashboardMainViewModel.State.HidePaymentCard -> {
                    // Same fallback as an empty history: request both category lists so the tabs
                    // can still be built from ShowCategoryList.
                    viewModel.getPaymentCategoryList("PaymentRequest")
                    viewModel.getPaymentCategoryList("DisbursementRequest")
                }
                else -> {}
            }
    }

    /**
     * Reads the argument, then requests the month's history and the payment-in total. Payment in
     * is fetched first because tab 0 is the one selected at start, before any tab listener fires.
     */
    override fun setupView(view: View) {
        arguments?.let {
            isFirstCard = it.getBoolean("is_first_card")
        }
        val bId = User.getBusinessId()
        viewModel.getPaymentCategoriesHistory(bId, selectedMonthStartDate(), selectedMonthEndDate())
        //request for payment_in data at first
        viewModel.getTotalPayment(
            selectedMonthStartDate(),
            selectedMonthEndDate(),
            "PaymentRequest"
        )
        with(binding) {
            // The first card starts expanded and the others collapsed, using the same icon pairing
            // as toggleCardVisibility.
            if (isFirstCard) {
                imageView.setImageResource(R.drawable.ic_arrow_down_24)
                clCard.setVisible()
            } else {
                imageView.setImageResource(R.drawable.ic_arrow_down)
                clCard.setGone()
            }

            // Tapping the header toggles the card with the binding from this with block.
            layoutSecond.setOnClickListener { toggleCardVisibility(this, it) }
        }
    }

    /*
    * send analytics event
    * */
    private fun triggerCashBackAnalyticsEvent(isPaymentIn: Boolean) {
        // Records whether the cashback detail was opened from payment in or payment out as the
        // "entry_point" property.
        val properties = AppAnalytics.PropBuilder()
        properties.putValue("entry_point", if (isPaymentIn) "BD_payment_in" else "BD_payment_out")
        AppAnalytics.logEventWithProps("BD_cashback_detail_click", properties, true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        binding = FragmentProductDashboardPaymentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
