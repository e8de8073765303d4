/*
 * Renders categories as chips and checks the chip whose name equals selectedNewCashCategory. A
 * tapped Category is passed to clickAction. Data and selection arrive through setData and
 * setNewCashCategoryName, and each call redraws the whole list. A click does not move the check by
 * itself, so the caller has to call setNewCashCategoryName to show the new choice.
 */
package com.garlazo.activities.expense.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.expense.data.Category
import com.garlazo.databinding.NewCashCategoryItemBinding

class NewCashCategoryAdapter(private val clickAction: (Category) -> Unit) :
    RecyclerView.Adapter<NewCashCategoryAdapter.NewCashCategoryViewHolder>() {

    private var list: List<Category> = arrayListOf()
    /**
     * Holds the currently selected category name, which is compared with each chip on bind.
     */
    var selectedNewCashCategory: String = ""

    override fun getItemCount(): Int = list.size

    fun setData(list: List<Category>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setNewCashCategoryName(category: String?) {
        // A null argument is stored as the empty default instead of null.
        this.selectedNewCashCategory = category.orEmpty()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NewCashCategoryViewHolder, position: Int) {
        holder.bind(list[position], selectedNewCashCategory)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCashCategoryViewHolder {
        val binding = NewCashCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewCashCategoryViewHolder(binding, clickAction)
    }

    /**
     * This is a nested class, so it gets clickAction passed in explicitly instead of reading it
     * from the adapter.
     */
    class NewCashCategoryViewHolder(
        private val binding: NewCashCategoryItemBinding,
        internal val clickAction: (Category) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category, selectedNewCashCategory: String) {
            binding.categoryChip.text = category.categoryName
            binding.categoryChip.setOnClickListener { clickAction.invoke(category) }
            // The comparison is exact and case-sensitive, and it is set on every bind so recycled
            // chips lose any stale check.
            binding.categoryChip.isChecked = selectedNewCashCategory == category.categoryName
        }
    }
}
