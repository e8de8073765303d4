/*
 * Shows a list of DataHolder rows in a RecyclerView, with each row's tag serving as its view type.
 * refreshView swaps in new rows and category metadata together and redraws the whole list.
 * onCreateViewHolder picks a layout from the tag, and onBindViewHolder fills in only category
 * rows, taking each icon from the matching Category. A tap on a category row passes through the
 * companion's onCategoryClick to the optional listener.
 */
package com.garlazo.activities.businessdashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.expense.adapter.dataholder.CashDataHolder
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.utils.Utility
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.absoluteValue

@StabilityInferred(parameters = 8)
class BusinessTransaksiAdapter(val listener: BusinessTransaksiListener?= null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Either null or empty gives a count of 0, but getItemViewType needs every entry to be
     * non-null, since it reads the tag with !!.
     */
    private var cashDataHolderList: List<DataHolder?>? = emptyList()
    private var categoriesToDisplay: List<Category>? = emptyList()

    override fun getItemCount(): Int {
        return cashDataHolderList?.size ?: 0
    }

    /**
     * A CashDataHolder row hashes its tag and transaction id, so tag 5 with id "abc" hashes
     * "5:abc". Other rows hash tag and position, so their id changes when they move.
     */
    override fun getItemId(position: Int): Long {
        val data = cashDataHolderList!![position]
        return when (data) {
            is CashDataHolder -> {
                val dataHolder: CashDataHolder = data
                "${dataHolder.tag}:${dataHolder.cashCategoryEntity.cashTransactionid}".hashCode().toLong()
            }
            else -> "${data?.tag}:$position".hashCode().toLong()
        }
    }

    /**
     * The value returned here reaches onCreateViewHolder, where 5 means a category row, 8 the last
     * row and anything else the no-result row.
     */
    override fun getItemViewType(position: Int): Int {
        val cashDataHolder = cashDataHolderList!![position]
        return cashDataHolder!!.tag
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // Only view type 5 is bound; last and no-result rows keep their inflated layouts
        // unchanged.
        if (cashDataHolderList != null) if (cashDataHolderList!![position] != null) {
            // 5 is the category row view type
            if (holder1.itemViewType == 5) {
                val holder = cashDataHolderList!![position]
                val viewHolder = holder1 as CategorySummaryViewHolder
                if (holder != null) {
                    // Assumes every item tagged 5 is a CategoryRowHolder; any other type here
                    // fails the cast.
                    bindCatSummaryViewHolder(viewHolder, holder as DataHolder.CategoryRowHolder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            // category row
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_category_row, parent, false)
                holder = CategorySummaryViewHolder(view)
            }

            // last row
            8 -> {
                val lastView = LayoutInflater.from(parent.context).inflate(R.layout.month_list_last_row, parent, false)
                holder = LastViewHolder(lastView)
            }

            else -> {
                val verticalView = LayoutInflater.from(parent.context).inflate(R.layout.vertical_lis_no_result, parent, false)
                holder = NoResultViewHolder(verticalView)
            }
        }
        return holder
    }

    /**
     * Both lists are replaced before the redraw because binding looks up icons in
     * categoriesToDisplay.
     */
    fun refreshView(records: List<DataHolder?>, categoriesToDisplay: List<Category>) {
        cashDataHolderList = records
        this.categoriesToDisplay = categoriesToDisplay
        notifyDataSetChanged()
    }

    interface BusinessTransaksiListener {
        fun goToCategory(id: String, name: String)
        fun goToDetail(id: String, isExpense: Boolean, status: Int, isDetailTransaksi: Boolean, isAutoRecordTxn: Boolean)
    }

    @StabilityInferred(parameters = 8)
    class CategorySummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvExpense: TextView = view.findViewById(R.id.expense_amount_row)!!
        val name: TextView = view.findViewById(R.id.category_name)!!
        val trxCount: TextView = view.findViewById(R.id.trx_count_row)!!
        val tvIncome: TextView = view.findViewById(R.id.income_amount_row)!!
        val catImage: ImageView = view.findViewById(R.id.category_cash_row_icon)!!
    }

    private fun bindCatSummaryViewHolder(
        summaryViewHolder: CategorySummaryViewHolder,
        dayRowHolder: DataHolder.CategoryRowHolder
    ) {
        val context = summaryViewHolder.itemView.context
        // The click listener is set again on every bind, so a recycled view always acts on its
        // current row.
        summaryViewHolder.itemView.setOnClickListener { onCategoryClick(dayRowHolder, this, it) }
        summaryViewHolder.name.text = dayRowHolder.cash.name
        // If reading or formatting the count throws, the row shows 0 transactions and the
        // exception goes to Crashlytics.
        try {
            val trxArgs = dayRowHolder.cash.trxCount
            summaryViewHolder.trxCount.text = context.getString(R.string.transcations_backug, trxArgs)
        } catch (e: Exception) {
            summaryViewHolder.trxCount.text = context.getString(R.string.transcations_backug, 0)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val income = dayRowHolder.cash.income
        // An empty income shows 0; otherwise the absolute value is shown, so "-1500" is formatted
        // as 1500.
        summaryViewHolder.tvIncome.text = Utility.getCurrencySymbol() + Utility.formatAmount(
            if (Utility.isEmptyString(income)) 0.0 else income.toDouble().absoluteValue
        )
        val expense = dayRowHolder.cash.buyingPrice
        val expenseValue = if (Utility.isEmptyString(expense)) 0.0 else expense!!.toDouble()
        // A zero or negative expense shows a bare "0" without a currency symbol, while income
        // always carries one.
        if (expenseValue > 0) {
            summaryViewHolder.tvExpense.text =
                "${Utility.getCurrencySymbol()}${Utility.formatAmount(expenseValue)}"
        } else summaryViewHolder.tvExpense.text = ("0")
        // The icon is matched by comparing the category name with the row's name; when nothing
        // matches, Glide is given null.
        val category = categoriesToDisplay?.find { it.categoryName == dayRowHolder.name }
        Glide.with(context)
            .load(category?.categoryImage)
            .placeholder(R.drawable.ic_add_category_icon)
            .into(summaryViewHolder.catImage)
    }

    @StabilityInferred(parameters = 0)
    class LastViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    @StabilityInferred(parameters = 0)
    class NoResultViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    companion object {

        @JvmStatic
        internal fun onCategoryClick(
            dayRowHolder: DataHolder.CategoryRowHolder, adapter: BusinessTransaksiAdapter,
            v: View
        ) {
            // Categories with no transactions ignore taps, and nothing happens when no listener
            // was given.
            if (dayRowHolder.cash.trxCount > 0) {
                adapter.listener?.goToCategory(dayRowHolder.cash.id, dayRowHolder.cash.name)
            }
        }
    }
}
