/*
 * Binds one TransactionItemDto to a product-name field with autocomplete and a quantity field, and
 * writes every edit straight back into the bound item. bind fills both fields before attaching its
 * text watchers, so the initial setText calls do not reach this item's watchers. free detaches the
 * watchers and must run before the holder is bound to another item. Otherwise the old watchers
 * would keep writing into the previous item.
 */
package com.garlazo.dialogs.productselector.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.ItemProductEntryBinding

class ProductSelectionViewHolder(
    private val binding: ItemProductEntryBinding,
    var availableProducts: List<ProductEntity>
) : DefaultRVViewHolder<TransactionItemDto>(binding.root) {

    /**
     * Kept so free can detach exactly the watcher that bind attached.
     */
    private var nameTextWatcher: TextWatcher? = null
    private var countTextWatcher: TextWatcher? = null

    private val nameET: AutoCompleteTextView = binding.nameField
    private val countET: EditText = binding.editText


    private fun setupAutocomplete() {
        val names = mutableListOf<String>()
        availableProducts.forEach { product ->
            names.add(product.name)
        }

        val autocompleteAdapter = ArrayAdapter(
            binding.root.context, android.R.layout.select_dialog_item, names
        )
        // Suggestions appear only after three characters have been typed.
        nameET.threshold = 3
        nameET.setAdapter(autocompleteAdapter)
    }


    /**
     * Detaching stops later edits in a reused row from changing an item it no longer shows.
     */
    override fun free() {
        nameTextWatcher?.let { nameET.removeTextChangedListener(it) }
        countTextWatcher?.let { countET.removeTextChangedListener(it) }
    }

    override fun bind(item: TransactionItemDto) {
        // A zero or negative quantity shows an empty field rather than a number; for example, 0.0
        // shows blank and 2.5 shows "2.5".
        countET.setText(if(item.quantity > 0) item.quantity.toString() else "")
        nameET.setText(item.productName)
        nameET.clearFocus()

        nameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                // Each change overwrites productName, including a pick from the suggestion list.
                item.productName = text
            }
        }
        nameET.addTextChangedListener(nameTextWatcher)

        setupAutocomplete()

        countTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                try {
                    // Blank text stores 0.0, and "1." parses to 1.0. Unparsable text such as "abc"
                    // throws, so the quantity keeps its last value.
                    if(text.isBlank())
                       item.quantity = 0.0
                    else
                        item.quantity = text.toDouble()
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
        }
        countET.addTextChangedListener(countTextWatcher)


        // A row without a name takes focus so the user can type one at once.
        if(item.productName.isNullOrBlank()) {
            nameET.requestFocus()
        } else
            nameET.clearFocus()

    }
}
