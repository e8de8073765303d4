/*
 * Shows the edit-product layout as a cancellable dialog at least 90% of the screen wide; onCreate
 * only configures the base, inflates the binding and hands its root to setupViewBinding, wiring no
 * listeners.
 */
package com.garlazo.dialogs.productselector

import android.content.Context
import android.os.Bundle

import com.garlazo.databinding.DialogEditProductBinding
import com.garlazo.dialogs.base.BaseDialog

class EditProductDialog protected constructor(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogEditProductBinding
    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        binding = DialogEditProductBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)
    }
}
