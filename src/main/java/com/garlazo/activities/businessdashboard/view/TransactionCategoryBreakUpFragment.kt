/*
 * Shows a pie chart and a list that break down either income or expense transactions by category
 * over a date range passed in through the fragment's arguments. createInstance packs the mode and
 * dates into a Bundle, onCreateView reads them back, and setupView loads the total count, the
 * categories and a color list from remote config, sets up the chart, then calls setData. setData
 * fills each category's count and amount, sorts the categories and builds the shared colors list,
 * which setupView then copies into adapterColors for the list. The categories, colors and
 * adapterColors fields are shared by setData, setupView and btnDetailClick, and setData must run
 * before colors is read. btnDetailClick switches the list between the top three categories and all
 * of them.
 */
package com.garlazo.activities.businessdashboard.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.databinding.FragmentTransactionCategoryBreakupBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class TransactionCategoryBreakUpFragment : Hilt_TransactionCategoryBreakUpFragment() {

    companion object {
        const val IS_INCOME = "is_income"
        const val START_DATE = "start_date"
        const val END_DATE = "end_date"

        /**
         * The listener is stored on the instance rather than in the Bundle, so a fragment built
         * any other way has it uninitialized, which is why btnDetailClick checks isInitialized
         * before calling it.
         */
        fun createInstance(isIncome: Boolean = false, sdate: String, edate: String, btnDetailListener: (status: Boolean) -> Unit): TransactionCategoryBreakUpFragment {
            val fragment = TransactionCategoryBreakUpFragment()
            val args = Bundle()
            args.putBoolean(IS_INCOME, isIncome)
            args.putString(START_DATE, sdate)
            args.putString(END_DATE, edate)

            fragment.arguments = args
            fragment.btnDetailListener = btnDetailListener
            return fragment
        }
    }

    /**
     * Built in setData; when there is nothing to chart, its first entry is a placeholder color for
     * the single grey slice.
     */
    private lateinit var colors: ArrayList<Int>
    /**
     * Copy of colors taken after setData, with the first entry dropped when totalTransactions is
     * 0, so that list rows line up with category colors rather than the placeholder.
     */
    lateinit var adapterColors: ArrayList<Int>
    private val cashListViewModel: CashListViewModel by viewModels()
    private var totalTransactions = 0
    private var isIncome: Boolean = false
    /**
     * These defaults only survive when the arguments lack the date keys.
     */
    private var sdate: String = "2022-01-01"
    private var edate: String = "2022-01-31"
    /**
     * Replaced in setupView, then changed in place by setData (frequency, balance, order) before
     * the adapter and btnDetailClick read it.
     */
    private var categories: MutableList<CashCategoryEntity> = mutableListOf()
    /**
     * False means the list shows at most the first three categories.
     */
    private var isExpanded = false
    private var _binding: FragmentTransactionCategoryBreakupBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, since _binding is cleared on view
     * destruction.
     */
    private val binding get() = _binding!!
    private lateinit var btnDetailListener: (Boolean) -> Unit
    private lateinit var colorList: List<TransactionCategoryBreakUpColor>
    private lateinit var adapter: TransactionCategoryBreakUpAdapter

    /**
     * A first pass stores each category's transaction count and absolute amount; a second builds
     * one pie slice per category from the same count, so slice order matches list order after
     * sorting.
     */
    private fun setData(colorList: List<TransactionCategoryBreakUpColor>) {
        val entries = ArrayList<PieEntry>()
        for (i in categories.indices) {
            categories[i].frequency =
                if (isIncome)
                    cashListViewModel.getIncomeTrxCountWithIdByDate(categories[i].cashCategoryId, sdate, edate)
                else
                    cashListViewModel.getExpenseTrxCountWithIdByDate(categories[i].cashCategoryId, sdate, edate)

            categories[i].balance = abs(cashListViewModel.getCategoryAmountByDate(categories[i].cashCategoryId, sdate, edate).toDouble())
        }
        // Comparing other to one sorts by frequency descending, e.g. frequencies 2, 7, 5 become 7,
        // 5, 2, so the collapsed list shows the most frequent categories.
        categories.sortWith { one, other -> other.frequency.compareTo(one.frequency) }
        // A single entry of 100 draws a full circle when there is nothing to split.
        if (totalTransactions == 0 || categories.isEmpty()) {
            entries.add(PieEntry("100".toFloat(), resources.getDrawable(R.drawable.circle_grey)))
        } else {
            for (i in categories.indices) {
                // With setUsePercentValues on, each count is shown as its share of the sum, e.g.
                // counts 3 and 1 show as 75% and 25%.
                val categoryTotal = if (isIncome)
                    cashListViewModel.getIncomeTrxCountWithIdByDate(categories[i].cashCategoryId, sdate, edate).toFloat()
                else
                    cashListViewModel.getExpenseTrxCountWithIdByDate(categories[i].cashCategoryId, sdate, edate).toFloat()
                entries.add(
                    PieEntry(
                        categoryTotal,
                        resources.getDrawable(R.drawable.circle_grey)
                    )
                )
            }
        }

        val dataSet = PieDataSet(entries, "Transaction Category Summary")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // add a lot of colors
        colors = ArrayList()

        // Slice colors are taken by index, so the placeholder must go first for the single
        // empty-state slice to get it.
        if (totalTransactions == 0 || categories.isEmpty()) {
            colors.add(ContextCompat.getColor(context!!, R.color.medici))
        }

        // Remote-config colors come next, then the library palettes, so there are still colors for
        // more slices than the remote list covers.
        for (i in colorList.indices) {
            colors.add(Color.parseColor(colorList[i].color))
        }

        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(Color.rgb(51, 181, 229))
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setDrawValues(true)
        binding.pieChart.data = data
        binding.pieChart.highlightValues(null)
        binding.pieChart.invalidate()
        binding.pieChart.invalidate()
    }

    /**
     * Collapsing limits the list to the first three sorted categories; expanding passes the full
     * list, and the button text and isExpanded flip together.
     */
    fun btnDetailClick() {
        if (isExpanded) {
            if (categories.size > 3) {
                adapter.updateData(
                    categories.subList(0, 3),
                    adapterColors
                )
            } else {
                adapter.updateData(
                    categories,
                    adapterColors
                )
            }
            binding.expand.text = getString(R.string.expand)
            isExpanded = false
        } else {
            adapter.updateData(categories, adapterColors)
            binding.expand.text = getString(R.string.collapse)
            isExpanded = true
        }
        // Guards against fragments created without createInstance, where the listener was never
        // set.
        if (::btnDetailListener.isInitialized) {
            btnDetailListener(isExpanded)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTransactionCategoryBreakupBinding.inflate(inflater, container, false)
        // Arguments are read here so the mode and dates are set before setupView uses them.
        isIncome = arguments?.getBoolean(IS_INCOME) ?: false
        sdate = arguments?.getString(START_DATE) ?: sdate
        edate = arguments?.getString(END_DATE) ?: edate

        binding.rvCategory.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun subscribeState() {
    }

    /**
     * Order matters: totalTransactions and categories must be loaded before setData, and setData
     * must finish before colors is copied into adapterColors.
     */
    override fun setupView(view: View) {
        if (isIncome) {
            totalTransactions = cashListViewModel.getAllIncomeTrxCountWithProductByDate(sdate, edate)
            binding.tvTransaction.text = getString(R.string.transaction_count, totalTransactions)
        } else {
            totalTransactions = cashListViewModel.getAllExpenseTrxCountWithProductByDate(sdate, edate)
            binding.tvTransaction.text = getString(R.string.transaction_count_minus, totalTransactions)
            binding.tvTransaction.setTextColor(ContextCompat.getColor(requireContext(), R.color.red80))
        }
        // A zero total overrides the red expense color with the neutral one.
        if (totalTransactions == 0) {
            binding.tvTransaction.setTextColor(ContextCompat.getColor(context!!, R.color.medici))
        }

        categories = if (isIncome) {
            cashListViewModel.getAllIncomeCategories(sdate, edate)
        } else {
            cashListViewModel.getAllExpenseCategories(sdate, edate)
        }

        // Expects a JSON array of color objects; a parse error or a null result, made to throw by
        // the !!, is logged and falls back to an empty list, leaving only the placeholder and
        // palette colors.
        colorList = try {
            val response = RemoteConfigUtils.getString("transaction_category_break_up_colors")
            val type = object : TypeToken<List<TransactionCategoryBreakUpColor>?>() {}.type
            val breakupColor: List<TransactionCategoryBreakUpColor>? =
                Gson().fromJson(response, type)
            breakupColor!!
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }

        binding.pieChart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleAlpha(0)
            holeRadius = 38f
            rotationAngle = 0f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            animateY(1400, Easing.EasingOption.EaseInOutQuad)
            legend.isEnabled = false
        }

        // Fills categories' counts and sort order and assigns colors, both of which the code below
        // depends on.
        setData(colorList)

        adapter = TransactionCategoryBreakUpAdapter(context!!, isIncome, totalTransactions)
        binding.rvCategory.adapter = adapter

        // A separate copy, so removing the placeholder does not change the chart's colors.
        adapterColors = ArrayList(colors)
        if (totalTransactions == 0) {
            adapterColors.removeAt(0)
        }

        // Starts collapsed to three rows, matching isExpanded being false.
        if (categories.size > 3) {
            adapter.updateData(
                categories.subList(0, 3),
                adapterColors
            )
        } else {
            adapter.updateData(
                categories,
                adapterColors
            )
        }
    }

}
