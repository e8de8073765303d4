/*
 * Binds one transaction row's views by id and opens an explanatory tooltip when the debit or
 * credit info icon is tapped. Both icons go through showTooltip, which keeps at most one tooltip
 * open per holder by remembering the tooltip and the id of the icon it is anchored to.
 */
package com.garlazo.activities.transaction.customer.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.transaction.customer.adapter.TransactionAdapter
import com.garlazo.utils.TooltipBuilder
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class TransactionItemViewHolder(val adapter: TransactionAdapter, view: View) :
    RecyclerView.ViewHolder(view) {

    val header: LinearLayout = view.findViewById(R.id.header)
    val debitAmount: TextView = view.findViewById(R.id.debitAmount)
    val note: TextView = view.findViewById(R.id.note)
    val creditAmount: TextView = view.findViewById(R.id.creditAmount)
    val date: TextView = view.findViewById(R.id.date)
    private val debitHeader: TextView = view.findViewById(R.id.debitHeader)
    private val creditHeader: TextView = view.findViewById(R.id.creditHeader)
    private val debitTooltip: ImageView = view.findViewById(R.id.ivDebitInfo)
    private val creditTooltip: ImageView = view.findViewById(R.id.ivCreditInfo)
    val integratedLabel: TextView = view.findViewById(R.id.integratedLabel)

    /**
     * These listeners are set before tooltipTargetId and tooltip are declared, which is fine
     * because they only run on a click, after every property initializer has finished.
     */
    init {
        debitTooltip.setOnClickListener { showDebitTooltip(it) }
        creditTooltip.setOnClickListener { showCreditTooltip(it) }
    }

    /**
     * -1 means no icon owns the open tooltip.
     */
    private var tooltipTargetId: Int = -1
    private var tooltip: SimpleTooltip? = null

    private fun showDebitTooltip(view: View) {
        showTooltip(debitTooltip, itemView.resources.getString(R.string.debit_tooltip_body))
    }

    private fun showCreditTooltip(view: View) {
        showTooltip(creditTooltip, itemView.resources.getString(R.string.credit_tooltip_body))
    }

    // Tapping the same anchor again only closes the tooltip
    private fun showTooltip(anchorView: ImageView, text: String) {
        try {
            // Example: with the debit tooltip open and credit tapped, debit is dismissed, the ids
            // differ, and credit's tooltip is built and shown. If a tooltip closed by itself,
            // wasShowing is false and the same icon reopens it.
            val wasShowing = tooltip?.isShowing == true
            if (wasShowing) {
                tooltip?.dismiss()
            }
            if (wasShowing && tooltipTargetId == anchorView.id) {
                tooltipTargetId = -1
                return
            }
            tooltip = TooltipBuilder.create(itemView.context).apply {
                setAnchorView(anchorView)
                setText(text)
            }.build()
            tooltip?.show()
            tooltipTargetId = anchorView.id
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
