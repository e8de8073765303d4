/*
 * View holder for divider rows; it only wraps the item view.
 */
package com.garlazo.activities.expense.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProductDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
