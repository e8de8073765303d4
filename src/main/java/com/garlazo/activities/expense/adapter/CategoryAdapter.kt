/*
 * Shows a list of categories as tappable rows, marking the row whose name matches the given
 * transaction category and reporting taps back as a list index through getCategory. The view
 * holder reads RemoteConfigUtils.getCategoryLayoutVariant() both when it inflates and when it
 * binds. Variant 2 uses the radio-button item layout, and any other value uses the older item
 * layout. The inflated layout and the bind branch only agree if the variant does not change
 * between those calls, because each branch looks up view ids that belong to its own layout.
 */
package com.garlazo.activities.expense.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.expense.data.Category
import com.garlazo.utils.RemoteConfigUtils
import com.bumptech.glide.Glide
import android.view.LayoutInflater

/** Custom Adapter for Category View Widget*/
class CategoryAdapter(
    val categories: List<Category>,
    val category: String?,
    val getCategory: (Int) -> Unit) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Every row is compared against the same adapter-wide category string, so at most the rows
        // with that name show as selected.
        holder.bind(categories[position],category)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
    /**
     * This is inner so that bind can reach the adapter's categories list and getCategory callback.
     */
    inner class CategoryViewHolder : RecyclerView.ViewHolder{
        constructor(itemView: View) : super(itemView)

        // Picks the item layout for the configured category layout variant
        constructor(parent: ViewGroup) : this(
            when {
                RemoteConfigUtils.getCategoryLayoutVariant() == 1 -> LayoutInflater.from(parent.context).inflate(R.layout.category_view_item_old, parent, false)
                RemoteConfigUtils.getCategoryLayoutVariant() == 2 -> LayoutInflater.from(parent.context).inflate(R.layout.category_view_item, parent, false)
                else -> LayoutInflater.from(parent.context).inflate(R.layout.category_view_item_old, parent, false)
            }
        )

        /**
         * Rebinds every view that can differ between rows, so a recycled holder never keeps the
         * image, text or selection state of its previous row.
         */
        fun bind(category: Category, trxCategory: String?) {
            if (RemoteConfigUtils.getCategoryLayoutVariant() != 2) {
                Glide.with(itemView.context.applicationContext)
                    .load(category.categoryImage)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.category_image_view))
                itemView.findViewById<TextView>(R.id.category_text).text = category.categoryName
                // The match ignores case, so a category named "Food" is selected when trxCategory
                // is "food".
                if (category.categoryName.equals(trxCategory, true)) {
                    // Both branches set the background and the tick, so a recycled row that was
                    // selected before is reset.
                    itemView.findViewById<RelativeLayout>(R.id.background_layout).setBackgroundResource(R.drawable.category_select_bg)
                    itemView.findViewById<ImageView>(R.id.tick_mark_image_view).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.background_layout).setBackgroundResource(R.drawable.category_unselect_bg)
                    itemView.findViewById<ImageView>(R.id.tick_mark_image_view).visibility = View.GONE
                }
                itemView.findViewById<RelativeLayout>(R.id.background_layout).setOnClickListener {
                    // indexOf finds the first element equal to this category, so if the list holds
                    // equal duplicates, a tap on any of them reports the first one's index.
                    getCategory(categories.indexOf(category))
                }
            } else{
                val context = itemView.context
                Glide.with(context.applicationContext)
                    .load(category.categoryImage)
                    .into(itemView.findViewById<ImageView>(R.id.category_image_view))
                itemView.findViewById<TextView>(R.id.category_text).text = category.categoryName
                // A tap on the row and a tap on the radio button both report the same index.
                itemView.findViewById<ConstraintLayout>(R.id.cl_category).setOnClickListener {
                    getCategory(categories.indexOf(category))
                }
                itemView.findViewById<RadioButton>(R.id.rb_category).setOnClickListener {
                    getCategory(categories.indexOf(category))
                }
                // The radio button is set in both branches, because a recycled holder may still be
                // checked from an earlier row.
                if (category.categoryName.equals(trxCategory, true)) {
                    itemView.findViewById<RadioButton>(R.id.rb_category).isChecked = true
                } else {
                    itemView.findViewById<ImageView>(R.id.tick_mark_image_view).visibility = View.GONE
                    itemView.findViewById<RadioButton>(R.id.rb_category).isChecked = false
                }
            }
        }

    }

}
