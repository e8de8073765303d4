/*
 * Lists payment categories, showing each one's name, transaction count, amount and a business or
 * personal badge. Outside the bottom sheet the list is capped at three rows; inside it every item
 * is shown. The badge depends on whether mainCategory contains "Keperluan Usaha", and the divider
 * under the last shown row depends on where the list is displayed.
 */
package com.garlazo.activities.businessdashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.activities.businessdashboard.model.CategoriesItem
import com.garlazo.databinding.ItemBusinessDashboardPaymentHistoryBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class BusinessPaymentAdapter(
	val list: List<CategoriesItem>,
	val isFromBottomSheet: Boolean,
	val tagString: String
) : RecyclerView.Adapter<BusinessPaymentAdapter.BusinessPaymentViewHolder>() {

	/**
	 * Outside the bottom sheet, five items show 3 rows and two items show 2 rows; inside the
	 * bottom sheet every item is shown.
	 */
	override fun getItemCount() = if(isFromBottomSheet) list.size else if(list.size < 3) list.size else 3

	override fun onBindViewHolder(
		holder: BusinessPaymentViewHolder,
		position: Int
	) {
		holder.bind(list[position],position)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BusinessPaymentViewHolder {
		return BusinessPaymentViewHolder(ItemBusinessDashboardPaymentHistoryBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		))
	}

	inner class BusinessPaymentViewHolder(private val binding: ItemBusinessDashboardPaymentHistoryBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Each view is set in both branches, so a recycled row keeps nothing from an earlier item.
		 * The divider check compares against the capped itemCount, so with five items outside the
		 * sheet the row at index 2 hides its divider.
		 */
		fun bind(item: CategoriesItem,position: Int) = binding.run {
			statusText.text = item.name
			// A null count is shown as "0" in the same transaction_sheet text.
			item.count?.let {
				amountText.text = itemView.context.getString(com.garlazo.R.string.transaction_sheet,it.toString())
			} ?: run {
				amountText.text = itemView.context.getString(com.garlazo.R.string.transaction_sheet,"0")
			}
			item.amount?.let {
				titleText.text = Utility.formatCurrencyOrZero(it)
			} ?: run {
				// A null amount is shown as the rupiah prefix followed by "0".
				titleText.text = itemView.context.getString(com.garlazo.R.string.format_rupiah) + "0"
			}
			// mainCategory must be non-null. Any category whose text contains this substring gets
			// the business badge, and every other category gets the personal badge.
			if (item.mainCategory!!.contains("Keperluan Usaha")) {
				dateText.background = ContextCompat.getDrawable(root.context, R.drawable.bg_active_purpose)
				dateText.text = "Bisnis"
				dateText.setTextColor(ContextCompat.getColor(root.context, com.garlazo.ui_component.R.color.blue_60))
			}
			else {
				dateText.background = ContextCompat.getDrawable(root.context, R.drawable.bg_inactive_purpose)
				dateText.setTextColor(ContextCompat.getColor(root.context, R.color.green_dark_text))
				dateText.text = "Pribadi"
			}
			// The last row has no divider unless the list is shown in the bottom sheet
			if (position == itemCount - 1 && !isFromBottomSheet) divider.setGone()
			else divider.setVisible()
		}
	}
}
