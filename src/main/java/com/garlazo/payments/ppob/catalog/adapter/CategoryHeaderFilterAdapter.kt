/*
 * Shows one section per CategoryGroupsItem: the group's displayName as a title above a nested
 * CategoryFilterAdapter list of its values. Every holder keeps the whole group list, so a tap on
 * any nested value first clears isSelected on all values of all groups and then forwards the code
 * to clickAction. CategoryFilterAdapter then flags the tapped value, which leaves it the only one
 * selected.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutHeaderCategoryFilterBinding
import com.garlazo.payments.data.model.ppob.CategoryGroupsItem
import com.garlazo.utils.orZero

class CategoryHeaderFilterAdapter(
    private val items: List<CategoryGroupsItem>?,
    private val clickAction: (category: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LayoutHeaderCategoryFilterBinding =
            LayoutHeaderCategoryFilterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return CategoryViewHolder(binding, clickAction, items)
    }

    override fun getItemCount(): Int = items?.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryViewHolder)?.bind(items?.get(position), position)
    }


    class CategoryViewHolder(
        private val binding: LayoutHeaderCategoryFilterBinding,
        private val clickAction: (category: String) -> Unit,
        private val list: List<CategoryGroupsItem>?
    ) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: CategoryGroupsItem?, position: Int) {
            binding.emptyText.text = item?.displayName

            binding.categoryList.apply {
                // Each bind builds a fresh layout manager and nested adapter, so the nested rows
                // are redrawn from the group's current flags.
                layoutManager = LinearLayoutManager(context)
                adapter = CategoryFilterAdapter(item?.values, ::selectFilter)
            }
        }

        private fun selectFilter(category: String) {
            // Groups with a null value list are skipped.
            list?.forEach {
                it.values?.forEach { filter ->
                    filter.isSelected = false
                }
            }
            clickAction(category)
        }

    }
}
