/*
 * Renders DataHolder rows whose tag is used directly as the view type: tag 5 gets a category
 * summary card, tag 8 gets the repay layout, and any other tag gets a neutral card. Only tag-5
 * rows are filled with data; the other layouts are inflated and shown as they are. refreshView
 * swaps in the rows and the category list together and then rebinds everything. A summary row
 * looks up its image in that category list by name, and its click is forwarded to
 * listener.goToCategory.
 */
package com.garlazo.activities.businessdashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlazo.R
import com.garlazo.activities.expense.adapter.dataholder.CashDataHolder
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.utils.Utility
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BusinessNoCashTransaksiAdapter(val listener: BusinessTransaksiListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null is allowed, and getItemCount counts a null list as empty.
     */
    private var cashDataHolderList: List<DataHolder?>? = emptyList()
    /**
     * Used only to find each category row's image by matching category name.
     */
    private var categoriesToDisplay: List<Category>? = emptyList()

    interface BusinessTransaksiListener {
        fun goToDetail(id: String, isExpense: Boolean, status: Int, isDetailTransaksi: Boolean, isAutoRecordTxn: Boolean)
        fun goToCategory(id: String, name: String, transcCount: Int)
    }

    class NoResultViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    class CategorySummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvExpense: TextView = view.findViewById(R.id.tv_expense)!!
        val name: TextView = view.findViewById(R.id.name)!!
        val trxCount: TextView = view.findViewById(R.id.trx_count)!!
        val tvIncome: TextView = view.findViewById(R.id.tv_income)!!
        val catImage: ImageView = view.findViewById(R.id.cat_image)!!
    }

    class LastViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    override fun getItemCount(): Int = if (cashDataHolderList != null) cashDataHolderList!!.size else 0

    /**
     * CashDataHolder rows are keyed by tag plus transaction id, so their id doesn't depend on
     * position; other rows use tag plus position, e.g. tag 5 at position 2 hashes the string
     * "5:2".
     */
    override fun getItemId(i: Int): Long {
        val holder = cashDataHolderList!![i]
        val id: Int
        if (holder is CashDataHolder) {
            val cash = holder as CashDataHolder
            id = "${cash.tag}:${cash.cashCategoryEntity.cashTransactionid}".hashCode()
        } else id = "${holder?.tag}:$i".hashCode()
        return id.toLong()
    }

    /**
     * Every row must be non-null here, because the tag becomes the view type.
     */
    override fun getItemViewType(i: Int): Int {
        val holder = cashDataHolderList!![i]
        return holder!!.tag
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // A null row or a null list leaves the recycled view as it was.
        if (cashDataHolderList != null && cashDataHolderList!![i] != null) {
            val rowHolder = cashDataHolderList!![i]
                if (viewHolder.itemViewType == 5) {
                    // Tag-5 rows are expected to be CategoryRowHolder; any other type fails this
                    // cast.
                    val noCashHolder = rowHolder as DataHolder.CategoryRowHolder
                    bindCatSummaryViewHolder(viewHolder as CategorySummaryViewHolder, noCashHolder,categoriesToDisplay)
                }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, tag: Int): RecyclerView.ViewHolder {
        return (when (tag) {
            5 -> CategorySummaryViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.category_summary_card, viewGroup, false)
            )
            8 -> LastViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.bw_layout_repay, viewGroup, false)
            )
            else -> NoResultViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.bw_card_netral, viewGroup, false)
            )
        })
    }

    fun refreshView(records: List<DataHolder>, categoriesToDisplay: List<Category>) {
        this.cashDataHolderList = records
        this.categoriesToDisplay = categoriesToDisplay
        notifyDataSetChanged()
    }

    private fun bindCatSummaryViewHolder(summaryViewHolder: CategorySummaryViewHolder, dayRowHolder: DataHolder.CategoryRowHolder, categoriesToDisplay: List<Category>?) {
        val context = summaryViewHolder.itemView.context

        // Clicks go through onCategoryClick, which checks the transaction count and whether a
        // listener is set.
        summaryViewHolder.itemView.setOnClickListener { onCategoryClick(dayRowHolder, this, it) }
        summaryViewHolder.name.text = dayRowHolder.cash.name
        // If formatting the count throws, the text falls back to a count of 0 and the exception is
        // logged.
        try {
            val trxCount = dayRowHolder.cash.trxCount
            summaryViewHolder.trxCount.text = context.getString(R.string.transaction_count, trxCount)
        } catch (e: Exception) {
            summaryViewHolder.trxCount.text = context.getString(R.string.transaction_count, 0)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // An empty expense string counts as 0.0; otherwise the parsed value's absolute value is
        // formatted after the currency symbol, so "-1500" is shown as the symbol followed by the
        // formatted 1500.
        summaryViewHolder.tvExpense.text = StringBuilder().append(Utility.getCurrencySymbol()).append(
			Utility.formatAmount(
                Math.abs(if (Utility.isEmptyString(dayRowHolder.cash.expense)) 0.0 else java.lang.Double.parseDouble(dayRowHolder.cash.expense))
            )
        ).toString()

        // Income is always shown as a literal "0" in this card.
        summaryViewHolder.tvIncome.text = "0"

        // When no category name matches or the list is null, Glide loads a null model and the
        // placeholder icon is shown.
        val category = categoriesToDisplay?.find { it.categoryName == dayRowHolder.name }
        Glide.with(context).load(category?.categoryImage).placeholder(R.drawable.ic_qric_account).into(summaryViewHolder.catImage)
    }

    companion object {
        internal fun onCategoryClick(dayRowHolder: DataHolder.CategoryRowHolder, adapter: BusinessNoCashTransaksiAdapter, v: View) {
            // Categories with zero transactions do nothing when tapped, and a missing listener is
            // skipped as well.
            if (dayRowHolder.cash.trxCount > 0 && adapter.listener != null)
                adapter.listener.goToCategory(dayRowHolder.cash.id, dayRowHolder.cash.name, dayRowHolder.cash.trxCount)
        }
    }
}
