/*
 * Shows a cancellable product selection list in a RecyclerView that gets a new
 * ProductSelectionAdapter and a vertical LinearLayoutManager on each onCreate, and closes on
 * either textView91 or btnClose.
 */
package com.garlazo.dialogs.productselector

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garlazo.databinding.DialogProductEntryBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.productselector.adapters.ProductSelectionAdapter

class ProductSelectorDialog protected constructor(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogProductEntryBinding

    private lateinit var adapter: ProductSelectionAdapter

    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        binding = DialogProductEntryBinding.inflate(layoutInflater)
        setupViewBinding(binding.rootView)
        adapter = ProductSelectionAdapter()
        adapter.results = null
        // Stable ids must be set before the adapter is attached on the next line, since
        // RecyclerView throws IllegalStateException if this changes once it observes the adapter.
        adapter.setHasStableIds(false)
        binding.rvProductEntry.adapter = adapter
        // Vertical and not reversed, so rows run from top to bottom.
        binding.rvProductEntry.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.textView91.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
