/*
 * Shows a non-full-width, cancellable dialog of category groups whose content view is set the
 * first time the binding is read. The first read happens in onCreate, after the base class has
 * run. A tap in the list refreshes the list, passes the category code to the caller and closes the
 * dialog.
 */
package com.garlazo.payments.ppob.catalog.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.databinding.DialogCatalogFilterBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.payments.data.model.ppob.CategoryGroupsItem
import com.garlazo.payments.ppob.catalog.adapter.CategoryHeaderFilterAdapter

/**
 * Lists category groups with their codes. Choosing one forwards it to onFilterSelected and closes the dialog.
 */
class CatalogFilterDialog(
    context: Context,
    private val categories: List<CategoryGroupsItem>?,
    private val onFilterSelected: (String) -> Unit
) : BaseDialog(context) {

    /**
     * Reading binding the first time also installs its root as the content view.
     */
    private val binding by lazy {
        DialogCatalogFilterBinding.inflate(LayoutInflater.from(context)).also { setContentView(it.root) }
    }

    private lateinit var adapter: CategoryHeaderFilterAdapter

    override fun getResId(): Int = DEFAULT_RES_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate. The minimum width is 90% of the screen width, so
        // 1080px gives 972px.
        setUseFullWidth(false)
        setCancellable(true)
        setMinWidth((context.resources.displayMetrics.widthPixels * .9).toInt())
        super.onCreate(savedInstanceState)
        binding.listView.layoutManager = LinearLayoutManager(context)
        adapter = CategoryHeaderFilterAdapter(categories, ::notifyDataChanged)
        binding.listView.adapter = adapter
    }

    /**
     * The category is handed to the caller before the dialog is dismissed.
     */
    private fun notifyDataChanged(category: String) {
        adapter.notifyDataSetChanged()

        onFilterSelected.invoke(category)
        dismiss()
    }

    companion object {
        private const val DEFAULT_RES_ID = 0
    }
}
