/*
 * Shows a collapsible stock summary card on the business dashboard and keeps it in step with the
 * month the dashboard has selected. On setup it reads whether the card starts open, loads this
 * month's frequent products for a bottom sheet, and sends a fetch event to the view model it
 * shares with the host activity. The inventory figures come back through that view model's state
 * LiveData and are written into the views by populateInventoryData. A month change, from either
 * state or monthState, runs a new product query and a new fetch for the new range. binding must be
 * set before setupView or any observer callback runs.
 */
package com.garlazo.activities.businessdashboard.view

import com.garlazo.R
import com.garlazo.database.dto.FrequentProductDto
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.FragmentProductDashboardStockBinding
import com.garlazo.inventory.ui.InventoryActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User
import com.garlazo.ui.component.bottomsheet.BottomSheetDataHolder
import com.garlazo.ui.component.bottomsheet.BottomsheetList
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardStockFragment : Hilt_BusinessDashboardStockFragment() {
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductDashboardStockBinding
    /**
     * Stays false when no arguments are passed, so the card then starts collapsed.
     */
    private var isFirstCard = false

    /**
     * Scoped to the host activity, so month events posted there reach this fragment.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    /**
     * Scoped to this fragment and passed inside every FetchInventoryData event.
     */
    private val cashListViewModel: CashListViewModel by viewModels()

    /**
     * setupView overwrites both with the current month, and every month change overwrites them
     * again.
     */
    private var sdate: String = "2022-01-01"
    private var edate: String = "2022-01-31"

    companion object {
        /**
         * Flips clCard between visible and gone and swaps the chevron icon to match. It writes the
         * preference on every tap, but only the next setupView reads it, so the badge already on
         * screen stays as it is.
         */
        @JvmStatic
        fun toggleCardVisibility(binding: FragmentProductDashboardStockBinding, view: View) {
            // Opening the card once clears the "new" badge flag
            val editor = AppConfigManager.getInstance().editor
            editor.putBoolean("stock_baru", false)
            editor.apply()
            if (binding.clCard.visibility == View.VISIBLE) {
                binding.ivChevron.setImageResource(R.drawable.business_dashboard_stock_icon)
                binding.clCard.setGone()
            } else {
                binding.ivChevron.setImageResource(R.drawable.business_dashboard_stock_icon_2)
                binding.clCard.setVisible()
            }
        }

        /**
         * Returns a fragment, not an Intent. setupView reads is_first_card back to decide whether
         * the card starts expanded.
         */
        fun createIntent(isFirstCard: Boolean) = BusinessDashboardStockFragment().apply {
            arguments = Bundle()
            arguments = Bundle().apply {
                putBoolean("is_first_card", isFirstCard)
            }
        }
    }

    /**
     * Runs the repository query directly on the calling thread. It then enables the button only
     * for a non-empty result and replaces the click listener so the sheet shows the new list.
     * layoutFrequentProducts keeps the visibility that setupView gave it. The fetch event's result
     * comes back later as SetInventoryData.
     */
    private fun onMonthChange(sdate: String, edate: String) {
        this.sdate = sdate
        this.edate = edate
        val suggestedProducts = ProductRepository.getInstance(context)
            .getFrequentProductByDateRange(
                User.getBusinessId(),
                this.sdate,
                this.edate
            )
        binding.btnBestSellingProducts.isEnabled = suggestedProducts.isNotEmpty()
        binding.btnBestSellingProducts.setOnClickListener { showTopProductsSheet(suggestedProducts, it) }

        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchInventoryData(
                cashListViewModel,
                this.sdate,
                this.edate
            )
        )
    }

    private fun populateInventoryData(data: BusinessDashboardMainViewModel.State.SetInventoryData) {
        // The first product in the list is shown as the best seller; placeholder text appears only
        // when the list is null or empty.
        val bestSellingProduct = if (!data.products.isNullOrEmpty()) {
            data.products[0]?.productName
        } else {
            getString(R.string.business_dashboard_stock_text)
        }
        binding.tvBestSellingProduct.text = bestSellingProduct

        // Falls back to a fixed string when the view model has no best-selling category.
        val categoryName = if (null != data.bestSellingCategory) {
            data.bestSellingCategory.name
        } else {
            getString(R.string.business_dashboard_stock_text_4)
        }
        binding.tvBestSellingCategory.text = categoryName

        // The count is passed as a String into the format resource.
        binding.tvTotalTransactions.text =
            getString(
                R.string.business_dashboard_stock_text_3,
                data.totalTransactionsWithProducts.toString()
            )
        binding.tvTotalPenjualan.text = Utility.formatCurrencyOrZero(data.totalPenjualan)
        binding.tvTotalModal.text = Utility.formatCurrencyOrZero(data.totalModal)

        // Profit is sales minus cost. For example, 150000 − 100000 gives 50000, and the result is
        // negative when cost is higher than sales.
        val keuntungan = data.totalPenjualan - data.totalModal
        binding.tvProfit.text = Utility.formatCurrencyOrZero(keuntungan)

        // Both counts below use the same format resource and fall back to the same text when the
        // list is empty.
        binding.tvRunningOutProducts.text = if (data.runningOutProducts.size > 0) {
            getString(R.string.business_dashboard_stock_text_2, data.runningOutProducts.size.toString())
        } else {
            getString(R.string.business_dashboard_stock_text_5)
        }

        binding.tvProductsInStock.text = if (data.productsInStock.size > 0) {
            getString(R.string.business_dashboard_stock_text_2, data.productsInStock.size.toString())
        } else {
            getString(R.string.business_dashboard_stock_text_5)
        }
    }

    /**
     * Both date helpers cast the host. They fail unless the fragment is attached to
     * BusinessDashboardMainActivity.
     */
    private fun selectedMonthEndDate(): String =
        (activity as BusinessDashboardMainActivity).getMonthEndDate()

    private fun selectedMonthStartDate(): String =
        (activity as BusinessDashboardMainActivity).getMonthStartDate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentProductDashboardStockBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        if (arguments != null) {
            isFirstCard = requireArguments().getBoolean("is_first_card")
        }
        binding.clCard.let {
            if (isFirstCard){
                it.setVisible()
                binding.ivChevron.setImageResource(R.drawable.business_dashboard_stock_icon_2)
            }
            else{
                it.setGone()
                binding.ivChevron.setImageResource(R.drawable.business_dashboard_stock_icon)
            }
        }
        binding.cardHeader.setOnClickListener { toggleCardVisibility(binding, it) }

        // This is the calendar month from DateTimeUtils. The fetch at the end of this method uses
        // the activity's selected month, which can be a different month.
        sdate = DateTimeUtils.getStartOfMonth()
        edate = DateTimeUtils.getEndOfMonth()

        // This list is read once, and the click handler below keeps this same list until the month changes.
        val suggestedProducts = cashListViewModel.productInventory.getFrequentProductNames(sdate, edate)
        // Hides the whole frequent-products section when there is nothing to list.
        if (!suggestedProducts.isNullOrEmpty()) {
            binding.layoutFrequentProducts.setVisible()
        } else {
            binding.layoutFrequentProducts.setGone()
        }

        binding.btnBestSellingProducts.setOnClickListener { showTopProductsSheet(suggestedProducts, it) }

        // Both buttons open InventoryActivity and differ only in the "tab" extra, 1 here and 0
        // below.
        binding.btnOpenInventorySecondTab.setOnClickListener {
            val intent = Intent(activity, InventoryActivity::class.java)
            intent.putExtra("tab", 1)
            startActivity(intent)
        }
        binding.btnOpenInventoryFirstTab.setOnClickListener {
            val intent = Intent(activity, InventoryActivity::class.java)
            intent.putExtra("tab", 0)
            startActivity(intent)
        }

        // The default of true shows the badge until toggleCardVisibility has stored false.
        binding.newStockBadge.visibility = if (AppConfigManager.getInstance().preferences.getBoolean("stock_baru", true)) View.VISIBLE else View.GONE

        // The result arrives asynchronously through viewModel.state and is handled in
        // subscribeState.
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchInventoryData(
                cashListViewModel,
                selectedMonthStartDate(),
                selectedMonthEndDate()
            )
        )
    }

    /**
     * Does nothing for a null or empty list. Otherwise it turns each product into a row with its
     * id, its name and a count label, and passes the same list as both list arguments. The sheet
     * is shown through childFragmentManager, so it belongs to this fragment.
     */
    internal fun showTopProductsSheet(suggestedProducts: List<FrequentProductDto?>?, view: View) {
            if (!suggestedProducts.isNullOrEmpty()) {
                val items = ArrayList<BottomSheetDataHolder>()
                for (product in suggestedProducts) {
                    items.add(
                        BottomSheetDataHolder(
                            product!!.productId,
                            product.productName,
                            "",
                            "${product.productCount} kali terjual",
                            ""
                        )
                    )
                }
                BottomsheetList(
                    items,
                    items,
                    "Produk paling laris di tokomu",
                    "Ada 10 daftar produk jualan yang paling sering dibeli oleh pelanggan kamu",
                    false
                ).show(childFragmentManager, "tag")
            }
    }

    /**
     * Both observers use peekContent, so an event is acted on again even if another observer has
     * already handled it. A month change can come from either LiveData, and each arrival calls
     * onMonthChange, which runs a repository query and sends a fetch.
     */
    override fun subscribeState() {
        viewModel.state.observe(this) { wrapper ->
            val state = wrapper.peekContent()
            if (state is BusinessDashboardMainViewModel.State.OnMonthChange) {
                onMonthChange(state.startDate, state.endDate)
            } else if (state is BusinessDashboardMainViewModel.State.SetInventoryData) {
                populateInventoryData(state)
            }
        }
        viewModel.monthState.observe(this) { wrapper ->
            val state = wrapper.peekContent()
            if (state is BusinessDashboardMainViewModel.State.OnMonthChange) {
                onMonthChange(state.startDate, state.endDate)
            }
        }
    }


}
