/*
 * Shows a month's PPOB product activity for the current business in a sales view and a
 * personal-purchase view, switched by a two-tab layout. setupView asks the activity-scoped view
 * model to fetch products for the month, and tab changes send events that replay records the view
 * model already holds. subscribeState routes each resulting state to a populate function. That
 * function fills the summary card, clears a feature preference flag and passes the top products to
 * initBarChart, which keeps the three highest before showBarChart draws them. An empty list sets
 * the flag and shows the empty state instead, and the detail button opens a bottom sheet listing
 * the products.
 */
package com.garlazo.activities.businessdashboard.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.businessdashboard.model.PersonalPpobProduct
import com.garlazo.activities.businessdashboard.model.SalesPpobProduct
import com.garlazo.activities.businessdashboard.model.TopProduct
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentBusinessDashboardPpobBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.ui.component.bottomsheet.BottomSheetDataHolder
import com.garlazo.ui.component.bottomsheet.BottomsheetList
import com.garlazo.utils.BusinessDashBoardProductValueFormatter
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.tabs.TabLayout

class BusinessDashboardPpobProducts : BaseFragment() {

    /**
     * Shared with the host activity, so month changes and fetched products arrive through its
     * state and monthState LiveData.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; since it is lateinit, reading it before that throws.
     */
    lateinit var binding: FragmentBusinessDashboardPpobBinding

    /**
     * Read from the fragment arguments in setupView and decides whether the collapsible card
     * starts expanded.
     */
    private var isFirstCard = false

    /**
     * Labels come out in the same order as the list passed in, so label i names bar i. Names over
     * 15 characters are cut to their first 12 plus "...", so a 20-character name becomes 15
     * characters, while names of 13 to 15 characters stay whole.
     */
    private fun getXAxisValues(topProducts: List<TopProduct>): Array<String> {
        var xAxisValues = arrayOf<String>()
        for (value in topProducts) {
            xAxisValues = xAxisValues.plus(
                if (value.productName.length > 15) (value.productName.substring(
                    0,
                    12
                ) + "...") else value.productName
            )
        }
        return xAxisValues
    }

        /**
         * Reverses the visibility changes made by showEmptyState, and runs first in both populate
         * functions so new data replaces an earlier empty view.
         */
        private fun hideEmptyState() {
        with(binding) {
            ivEmptyStock.setGone()
            barChartView.setVisible()
            btnDetail.setVisible()
        }
    }

    /**
     * Hides grid lines, side axes, legend and description, then hands over at most the three
     * products with the highest counts. For counts 5, 9, 2 and 7, sorting descending gives 9, 7,
     * 5, 2, and the sublist keeps 9, 7, 5. Taking min(size, 3) keeps subList in range when fewer
     * than three exist, and null topProducts is passed on as null.
     */
    private fun initBarChart(topProducts: List<TopProduct>?, isPersonal: Boolean) {
        val xAxis = binding.barChartView.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.granularity = 1f
        with(binding.barChartView) {
            animateY(1000)
            animateX(1000)

            setScaleEnabled(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false
            setAutoScaleMinMaxEnabled(true)
        }
        showBarChart(
            topProducts?.sortedByDescending { it.count }?.let {
                it.subList(
                    0,
                    Math.min(
                        it.size,
                        3
                    )
                )
            }, isPersonal
        )
    }

    /**
     * Fetches again for the new range but keeps the current tab; position 1 is the personal tab
     * because it is the second tab added.
     */
    private fun onMonthChange(startDate: String, endDate: String, isPersonal: Boolean) {
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchPpobProducts(
                SessionManager.getInstance().businessId,
                startDate,
                endDate,
                isPersonal
            )
        )
    }

    /**
     * The personal layout shows the second card with the total purchase and hides the first card,
     * which holds sales figures.
     */
    private fun populatePersonalPpobProducts(products: PersonalPpobProduct?) {
        hideEmptyState()
        val editor = FeaturePrefManager.getInstance().editor
        // Cleared on every populate and set to true only when the list is empty, so the flag
        // reflects the last render.
        editor.putBoolean("business_dashboard_ppob_product", false)
        editor.apply()
        with(binding) {
            secondCard.visibility = View.VISIBLE
            countText.text = Utility.formatCurrencyOrZero(products?.totalPurchase)
            firstCard.visibility = View.GONE
            titleLabel.text = getString(R.string.purchase)
            // When topProducts is null the chart is not updated and keeps whatever data it had.
            products?.topProducts?.let {
                initBarChart(it, true)
            }
        }
        // The listener is replaced on each populate, so the button lists the products of the
        // record shown last.
        binding.btnDetail.setOnClickListener { onPersonalProductsClick(products, it) }
    }

    /**
     * Passes the full topProducts list, not only the three drawn in the chart.
     */
    internal fun onPersonalProductsClick(products: PersonalPpobProduct?, view: View) {
            showBottomSheetList(products?.topProducts)
    }

    private fun populateSalesPpobProducts(products: SalesPpobProduct?) {
        hideEmptyState()
        val editor = FeaturePrefManager.getInstance().editor
        editor.putBoolean("business_dashboard_ppob_product", false)
        editor.apply()
        with(binding) {
            firstCard.visibility = View.VISIBLE
            dateText.text = Utility.formatCurrencyOrZero(products?.totalSales)
            amountText.text = Utility.formatCurrencyOrZero(products?.totalPurchase)
            // Profit is sales minus purchase: sales of 150000 and purchase of 100000 give 50000,
            // and a null record gives 0.0. The result can be negative.
            val totalProfit = if (products != null) products.totalSales - products.totalPurchase else 0.0
            statusText.text = "${this@BusinessDashboardPpobProducts.context?.getString(R.string.profit) } ${Utility.formatCurrencyAmount(totalProfit)}"
            secondCard.visibility = View.GONE
            titleLabel.text = getString(R.string.label_sales)
            products?.topProducts?.let {
                initBarChart(it, false)
            }
        }
        binding.btnDetail.setOnClickListener { onSalesProductsClick(products, it) }
    }

    internal fun onSalesProductsClick(products: SalesPpobProduct?, view: View) {
            showBottomSheetList(products?.topProducts)
    }
    /**
     * An empty but non-null list sets the flag and shows the empty state instead of a chart.
     */
    private fun showBarChart(products: List<TopProduct>?, isPersonal: Boolean) {
        val values = ArrayList<BarEntry>()
        if (products!= null && products.isEmpty() ){
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("business_dashboard_ppob_product", true)
            editor.apply()
            showEmptyState(isPersonal)
            return
        }
        // Sorting ascending puts the highest count last, so the largest bar is rightmost: counts
        // 9, 7, 5 become 5, 7, 9 at x positions 0, 1 and 2. The last element then holds the
        // maximum used below.
        val sortedProducts = products?.sortedBy { it.count }!!
        for (i in sortedProducts.indices) {
            val total = sortedProducts[i].count.toFloat()
            // The x value is the list index, which matches the label index built from the same
            // sorted list.
            values.add(BarEntry(i.toFloat(), total, 87))
        }

        val barDataSet = BarDataSet(values, "label1")
        // Colors are assigned to bars in order, so bar 0 takes the first color resource and bar 2
        // the third.
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.blue_7E93D6),
            ContextCompat.getColor(requireContext(), R.color.orange_FBAA41),
            ContextCompat.getColor(requireContext(), R.color.green_10CB7A)
        )
        // Receives the highest count and the tab flag.
        barDataSet.valueFormatter = BusinessDashBoardProductValueFormatter(sortedProducts[sortedProducts.size - 1].count, isPersonal)
        barDataSet.valueTextSize = 12f
        barDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        barDataSet.colors = colors.toMutableList()
        // No visible highlight when a bar is tapped
        barDataSet.highLightColor = Color.TRANSPARENT
        barDataSet.highLightAlpha = 0
        val xAxis = binding.barChartView.xAxis
        xAxis.textSize = 12f
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray_4E4F50)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val xAxisFormatter = getXAxisValues(sortedProducts)
        // Maps each integer x value to the label at that index of the array.
        val valueFormatter = IndexAxisValueFormatter(xAxisFormatter)
        xAxis.valueFormatter = valueFormatter
        val data = BarData(barDataSet)
        data.barWidth = -1f
        binding.barChartView.data = data
        // Pushes the new data to the chart; invalidate at the end redraws it after the axis
        // settings below.
        binding.barChartView.notifyDataSetChanged()
        // The left axis runs from zero to the highest count with a 10 percent top margin, so bar
        // heights stay proportional to the largest count.
        binding.barChartView.axisLeft.apply {
            axisMinimum = 0f
            mAxisMaximum = sortedProducts[sortedProducts.size - 1].count.toFloat()
            labelCount = 2
            spaceTop = 10f
        }
        binding.barChartView.invalidate()
    }

    /**
     * A null list becomes an empty one, so the sheet still opens with no rows. Each row shows the
     * product name and its count.
     */
    private fun showBottomSheetList(products: List<TopProduct>?) {
        val data = ArrayList<BottomSheetDataHolder>()
        (products ?: emptyList()).forEach {
            data.add(BottomSheetDataHolder("", it.productName, "", "${it.count} kali terjual", ""))
        }
        val bottomSheet = BottomsheetList(
            data,
            data,
            "Pulsa dan Tagihan paling laris",
            "Ada 10 daftar produk jualan yang paling sering dibeli oleh pelanggan kamu",
            false
        )
        // Shown through childFragmentManager, so the sheet is managed as a child of this fragment.
        bottomSheet.show(childFragmentManager, "tag")
    }

    /**
     * Swaps the chart for an image, zeroes all four summary texts whatever the tab, and hides the
     * detail button.
     */
    private fun showEmptyState(isPersonal: Boolean){
        with(binding) {
            ivEmptyStock.setVisible()
            barChartView.setGone()
            dateText.text = Utility.formatCurrencyOrZero(0.0)
            amountText.text = Utility.formatCurrencyOrZero(0.0)
            countText.text ="${getString(R.string.profit)} ${Utility.formatCurrencyOrZero(0.0)}"
            statusText.text ="${getString(R.string.profit)} ${Utility.formatCurrencyOrZero(0.0)}"
            btnDetail.setGone()

            val arrowImageView = binding.ivEmptyStock
            val secondCard = binding.secondCard
            val firstCard = binding.firstCard
            val titleLabelView = binding.titleLabel
            // Matches the card layout of the populate function for the same tab and picks a
            // tab-specific empty image.
            if (isPersonal){
                firstCard.visibility = View.GONE
                secondCard.visibility = View.VISIBLE
                titleLabelView.text = getString(R.string.purchase)
                arrowImageView.setImageResource(R.drawable.empty_sales_ppob_products)
            } else {
                firstCard.visibility = View.VISIBLE
                secondCard.visibility = View.GONE
                titleLabelView.text = getString(R.string.label_sales)
                arrowImageView.setImageResource(R.drawable.empty_sales_ppob_products_three)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding returned here is the one every later method reads.
        binding = FragmentBusinessDashboardPpobBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        arguments?.let {
            isFirstCard = it.getBoolean("is_first_card")
        }
        // Sent before any tab exists, when TabLayout reports a selected position of -1, so this
        // first fetch asks for sales data. When the host is not BusinessDashboardMainActivity, a
        // fixed default range is used.
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchPpobProducts(
                SessionManager.getInstance(
                    requireContext()
                ).businessId,
                ((activity as? BusinessDashboardMainActivity)?.getMonthStartDate()
                    ?: "2022-01-01"),
                ((activity as? BusinessDashboardMainActivity)?.getMonthEndDate()
                    ?: "2022-01-31"),
                binding.tabLayout.selectedTabPosition == 1
            )
        )
        // Tab order matters: position 0 is sales and position 1 is personal, which the == 1 checks
        // rely on. The first tab added to an empty TabLayout is selected automatically before the
        // listener exists, so no tab event fires at startup.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(this.context?.getString(R.string.sales))
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(this.context?.getString(R.string.personal_transaction))
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls through to the personal branch.
                if (tab != null && tab.position == 0) {
                    viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.GetPPOBSalesPrefetchedRecord)
                } else {
                    viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.GetPPOBPersonalPrefetchedRecord)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        with(binding) {
            // Sets the starting state of the card and its arrow icon, which onToggleCardClick
            // later flips.
            if (isFirstCard) {
                iconImage.setImageResource(R.drawable.arrow_up_small)
                clCard.setVisible()
            } else {
                iconImage.setImageResource(R.drawable.arrow_down_small)
                clCard.setGone()
            }
            summaryLayout.setOnClickListener { onToggleCardClick(this, it) }
        }
    }

    override fun subscribeState() {
        // Uses peekContent to read the wrapped state, then dispatches on its type; states not
        // listed are ignored.
        viewModel.state.observe(this) {
            val state = it.peekContent()
            when (state) {
                is BusinessDashboardMainViewModel.State.SetPpobSalesProducts -> populateSalesPpobProducts(
                    state.products
                )
                is BusinessDashboardMainViewModel.State.SetPpobPersonalProducts -> populatePersonalPpobProducts(
                    state.products
                )
                is BusinessDashboardMainViewModel.State.OnMonthChange -> onMonthChange(state.startDate, state.endDate, binding.tabLayout.selectedTabPosition == 1)
                is BusinessDashboardMainViewModel.State.HidePpobProducts -> {
                    // Hiding is handled like an empty product list: the flag is set and the empty
                    // state follows the current tab.
                    val editor = FeaturePrefManager.getInstance().editor
                    editor.putBoolean("business_dashboard_ppob_product", true)
                    editor.apply()
                    showEmptyState(binding.tabLayout.selectedTabPosition == 1)
                }
                else -> {}
            }
        }

        // Month changes also arrive on this separate LiveData, and both paths fetch again for the
        // new range.
        viewModel.monthState.observe(this) {
            val state = it.peekContent()
            when (state) {
                is BusinessDashboardMainViewModel.State.OnMonthChange -> onMonthChange(state.startDate, state.endDate, binding.tabLayout.selectedTabPosition == 1)
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Flips the card based on its current visibility and swaps the arrow to match. It takes
         * the binding as a parameter, so as a companion function it can act on any inflated layout
         * of this type.
         */
        @JvmStatic
        fun onToggleCardClick(binding: FragmentBusinessDashboardPpobBinding, view: View) {
            with(binding) {
                if (clCard.isVisible) {
                    iconImage.setImageResource(R.drawable.arrow_down_small)
                    clCard.setGone()
                } else {
                    iconImage.setImageResource(R.drawable.arrow_up_small)
                    clCard.setVisible()
                }
            }
        }

        /**
         * Stores the expand flag under the same key that setupView reads back from the arguments.
         */
        fun createIntent(isFirstCard: Boolean): BusinessDashboardPpobProducts {
            val fragment = BusinessDashboardPpobProducts()
            val bundle = Bundle()
            bundle.putBoolean("is_first_card", isFirstCard)
            fragment.arguments = bundle
            return fragment
        }
    }
}
