/*
 * Shows a mixed list of catalog filters: categories as image-and-name rows, and sub-categories as
 * name-and-count rows. Each item's runtime type picks both the view holder that is created and the
 * bind call that is made. setData replaces the whole list, and every row forwards taps to the
 * single onCLick callback. A sub-category whose name equals selectedItem, fixed at construction,
 * is drawn bold in the primary color.
 */
package com.garlazo.activities.catalogproduct.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.activities.catalogproduct.data.model.CatalogFilterType
import com.garlazo.activities.catalogproduct.data.model.CatalogSubCategory
import com.garlazo.databinding.CatalogCategoryFilterItemBinding
import com.garlazo.databinding.CatalogSubCategoryFilterItemBinding
import com.garlazo.ui_component.R
import com.bumptech.glide.Glide

class CatalogFilterAdapter<T : CatalogFilterType>(
    private val selectedItem: String? = null,
    private val onCLick: (CatalogFilterType) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<T>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // CatalogCategory items get CATEGORY_FILTER and every other item gets SUB_CATEGORY_FILTER.
        // onCreateViewHolder uses the same split, so the holder cast in onBindViewHolder matches
        // the holder it receives.
        return when (data[position]) {
            is CatalogCategory -> CATEGORY_FILTER
            else -> SUB_CATEGORY_FILTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // onCLick accepts any CatalogFilterType, so it can be passed where each bind expects a
        // function of the narrower CatalogCategory or CatalogSubCategory type.
        when (item) {
            is CatalogCategory -> (holder as CatalogFilterAdapter<T>.CatalogCategoryViewHolder).bind(item, onCLick)
            is CatalogSubCategory -> (holder as CatalogFilterAdapter<T>.CatalogSubCategoryViewHolder).bind(
                item,
                selectedItem,
                onCLick
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CATEGORY_FILTER -> {
                val categoryBinding =
                    CatalogCategoryFilterItemBinding.inflate(inflater, parent, false)
                CatalogCategoryViewHolder(categoryBinding)
            }
            else -> {
                val subCategoryBinding =
                    CatalogSubCategoryFilterItemBinding.inflate(inflater, parent, false)
                CatalogSubCategoryViewHolder(subCategoryBinding)
            }
        }
    }

    fun setData(_data: List<T>) {
        data.clear()
        data.addAll(_data)
        // Every call redraws the whole list, with no per-item change tracking.
        notifyDataSetChanged()
    }

    inner class CatalogCategoryViewHolder(private val binding: CatalogCategoryFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: CatalogCategory, onCLick: (CatalogCategory) -> Unit) {
            with(binding) {
                // Glide cancels any earlier load into iconImage, so a recycled row does not end up
                // with a previous category's image.
                Glide.with(root.context)
                    .load(category.image).into(iconImage)
                titleText.text = category.name
                root.setOnClickListener {
                    onCLick.invoke(category)
                }
            }
        }
    }

    inner class CatalogSubCategoryViewHolder(private val binding: CatalogSubCategoryFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before any bind. This lets the layout's own
         * typeface and colors be restored when a recycled, highlighted row is bound to an
         * unselected item.
         */
        private val defaultTypeface = binding.subtitleText.typeface
        private val defaultTextColors = binding.subtitleText.textColors

        fun bind(
            subCategory: CatalogSubCategory,
            selectedItem: String?,
            onCLick: (CatalogSubCategory) -> Unit
        ) {
            with(binding) {
                subtitleText.text = subCategory.name
                // Matching is by name: with selectedItem "Shoes", only a sub-category named
                // "Shoes" is bold, and a null selectedItem highlights nothing.
                if (selectedItem != null && selectedItem == subCategory.name) {
                    subtitleText.typeface = Typeface.DEFAULT_BOLD
                    subtitleText.setTextColor(
                        ContextCompat.getColor(
                            subtitleText.context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    subtitleText.typeface = defaultTypeface
                    subtitleText.setTextColor(defaultTextColors)
                }
                titleText.text = subCategory.count
                root.setOnClickListener {
                    onCLick.invoke(subCategory)
                }
            }
        }
    }

    companion object {
        /**
         * The two values only need to differ from each other, since they are used solely as
         * view-type keys.
         */
        private const val CATEGORY_FILTER = 1111
        private const val SUB_CATEGORY_FILTER = 33
    }
}
