package com.garlazo.dialogs.productselector

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garlazo.databinding.DialogProductEntryBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.productselector.adapters.ProductSelectionAdapter

/**
 * Shows products in a vertical list; both buttons only close the dialog.
 */
class ProductSelectorDialog protected constructor() : BaseDialog(null) {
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
        // This must stay before the adapter is attached, because RecyclerView.Adapter throws if
        // stable ids change once it has observers.
        adapter.setHasStableIds(false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.secondButton.setOnClickListener {
            dismiss()
        }
        binding.firstButton.setOnClickListener {
            dismiss()
        }
    }
}
