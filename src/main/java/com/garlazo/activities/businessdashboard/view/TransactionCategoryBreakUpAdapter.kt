/*
 * Shows one row per cash category with its name, formatted balance, transaction count, share of
 * all transactions as a percentage, and a color swatch. updateData takes the categories and colors
 * together, stores both and redraws every row. onBindViewHolder pairs each category with a color
 * by index, and the holder fills that row's views. colors is set only by updateData, so that call
 * must come before any row is bound; the initial empty list creates no rows, so nothing binds
 * earlier.
 */
package com.garlazo.activities.businessdashboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.databinding.EmptyItemBinding
import com.garlazo.databinding.TransactionCategoryBreakUpItemBinding
import com.garlazo.utils.Utility
import java.text.DecimalFormat

class TransactionCategoryBreakUpAdapter(
    val context: Context,
    val isIncome: Boolean = false,
    val totalTransactions: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<CashCategoryEntity> = listOf()

    /**
     * Set only by updateData; reading it before that throws, because it is lateinit.
     */
    private lateinit var colors: ArrayList<Int>

    inner class TransactionCategoryBreakUpViewHolder(
        val binding: TransactionCategoryBreakUpItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint
        fun bind(position: Int, category: CashCategoryEntity, color: Int) {
            try {
                with(binding) {
                    // Only the final row hides this view; every other row shows it.
                    if (position + 1 == data.size)
                        view.visibility = View.INVISIBLE
                    else
                        view.visibility = View.VISIBLE

                    textView1.text = category.name
                    textView4.text = Utility.formatCurrencyOrZero(category.balance)
                    textView2.text =
                        context.resources.getString(R.string.number_of_transaction, category.frequency.toString())
                    val df = DecimalFormat("0.00")
                    // Share of all transactions, using float division: frequency 3 out of
                    // totalTransactions 12 gives 0.25 times 100, shown as "25.00%".
                    textView3.text = df.format((category.frequency.toFloat().div(totalTransactions)).times(100)).plus("%")
                    frameLayout.setBackgroundColor(color)
                }
            } catch (e: Exception) {
                // Any failure here is printed, and views already set before it keep their new
                // values.
                e.printStackTrace()
            }
        }
    }

    class EmptyViewHolder(val binding: EmptyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The category comes from data at position, while the color comes from colors at
         * position, wrapping around when there are more categories than colors.
         */
        (holder as TransactionCategoryBreakUpViewHolder).bind(holder.adapterPosition, data[position], colors[position % colors.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).apply {
            return if (data.isNotEmpty()) {
                val binding = TransactionCategoryBreakUpItemBinding.inflate(this)
                TransactionCategoryBreakUpViewHolder(binding)
            } else {
                val binding = EmptyItemBinding.inflate(this)
                EmptyViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Colors and data are both replaced before the full refresh, so every rebound row reads the
     * new lists.
     */
    fun updateData(categories: List<CashCategoryEntity>, colors: ArrayList<Int>) {
        this.colors = colors
        this.data = categories
        notifyDataSetChanged()
    }
}
