/*
 * Binds one product row in one of two layouts, chosen by the binding's class. The selling layout
 * shows price, currency symbol, name, stock and unit, plus an edit control that is visible only
 * for checked rows. The expense layout shows name, stock and unit. Both layouts tie the number
 * stepper to the checkbox and the holder, and tapping the name toggles the stepper. Selling rows
 * report selection changes and edit taps through the caller's callback with a
 * ProductViewHolderEvent, while expense selection changes do nothing. The handlers sit in the
 * companion and receive the binding and holder as arguments.
 */
package com.garlazo.activities.expense.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.databinding.ItemProductBinding
import com.garlazo.databinding.ItemSellingProductBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility

class ProductViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        dataHolder: ProductDataHolder,
        isInventoryEnabled: Boolean,
        isExpense: Boolean,
        checkCallback: (ProductDataHolder, ProductViewHolderEvent) -> Unit,
    ) {
        // A binding of any other class matches neither branch, and the row stays unbound.
        when (binding) {
            is ItemSellingProductBinding -> bindSelling(binding, dataHolder, checkCallback)
            is ItemProductBinding -> bindExpense(binding, dataHolder)
        }
    }

    private fun bindExpense(binding: ItemProductBinding, dataHolder: ProductDataHolder) {
        // When trackInventory is null, neither branch runs, so the stock line keeps the visibility
        // the view already had. A value of 0 hides it, and any other value shows it.
        if (dataHolder.productEntity?.trackInventory != null && dataHolder.productEntity?.trackInventory == 0) {
            binding.secondText.visibility = View.GONE
        } else if (dataHolder.productEntity?.trackInventory != null) {
            binding.secondText.visibility = View.VISIBLE
        }

        binding.firstText.text = dataHolder.productEntity?.name
        // The stepper gets the checkbox and this holder; its change handler for expense rows takes
        // no action.
        binding.numberStepper.setup(binding.checkBox, dataHolder) {
            onExpenseSelectionChanged(dataHolder)
        }

        // A tap on the product name toggles the stepper, so the name works as a second selection
        // target.
        binding.firstText.setOnClickListener {
            onExpenseToggleClick(binding, it)
        }

        binding.secondText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.black_80)
        )
        // The text_stock format gets two arguments: the plainly formatted stock, then a single
        // space.
        binding.secondText.text = String.format(
            binding.root.resources.getString(R.string.text_stock),
            Utility.formatAmountPlain(dataHolder.productEntity?.stock),
            " "
        )
        // The unit label is text_per_ followed by measurementName. If the product or its
        // measurement name is null, Kotlin concatenation appends the text "null".
        binding.thirdText.text =
            binding.root.resources.getString(R.string.text_per_) +
                dataHolder.productEntity?.measurementName
    }

    private fun bindSelling(
        binding: ItemSellingProductBinding,
        dataHolder: ProductDataHolder,
        checkCallback: (ProductDataHolder, ProductViewHolderEvent) -> Unit,
    ) {
        // The amount goes in secondText and the currency symbol in firstText, as separate views.
        binding.secondText.text = Utility.formatAmount(dataHolder.productEntity?.unitPrice)
        binding.firstText.text = Utility.getCurrencySymbol()

        // An edit tap always reports the bound holder with the Edit event.
        binding.thirdText.setOnClickListener {
            onSellingEditClick(checkCallback, dataHolder, it)
        }
        // This is reset on every bind, so a reused view never keeps the edit control of an earlier
        // product.
        binding.thirdText.visibility = if (dataHolder.isChecked) View.VISIBLE else View.GONE

        // This follows the same null, zero and other rule as the expense stock line, applied to
        // fifthText.
        if (dataHolder.productEntity?.trackInventory != null && dataHolder.productEntity?.trackInventory == 0) {
            binding.fifthText.visibility = View.GONE
        } else if (dataHolder.productEntity?.trackInventory != null) {
            binding.fifthText.visibility = View.VISIBLE
        }

        binding.fourthText.text = dataHolder.productEntity?.name
        // The stepper's reported value is passed through as the quantity argument of
        // onSellingSelectionChanged.
        binding.numberStepper.setup(binding.checkBox, dataHolder) {
            onSellingSelectionChanged(checkCallback, dataHolder, binding, it)
        }

        binding.fourthText.setOnClickListener {
            onSellingToggleClick(
                binding,
                it
            )
        }

        binding.fifthText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.black_80
            )
        )
        binding.fifthText.text = String.format(
            binding.root.resources.getString(R.string.text_stock),
            Utility.formatAmountPlain(dataHolder.productEntity?.stock),
            " "
        )
        binding.sixthText.text =
            binding.root.resources.getString(R.string.text_per_) +
                dataHolder.productEntity?.measurementName
    }

    companion object {

        internal fun onSellingToggleClick(binding: ItemSellingProductBinding, it: View?) {
            binding.numberStepper.toggleChecked()
        }

        /**
         * A null from the stepper is ignored entirely: no callback runs and isEditShow is
         * unchanged.
         */
        internal fun onSellingSelectionChanged(
            checkCallback: (ProductDataHolder, ProductViewHolderEvent) -> Unit,
            dataHolder: ProductDataHolder,
            binding: ItemSellingProductBinding,
            quantity: ProductDataHolder?,
        ) {
            // the stepper reports the updated holder; the bound holder tracks the edit state
            quantity?.let {
                checkCallback(it, ProductViewHolderEvent.Selection)
                // The checkbox is read after the callback returns, so isEditShow reflects its
                // state at that point.
                dataHolder.isEditShow = binding.checkBox.isChecked
            }
        }

        /**
         * This sends the bound holder, unlike onSellingSelectionChanged, which forwards the holder
         * reported by the stepper.
         */
        internal fun onSellingEditClick(
            checkCallback: (ProductDataHolder, ProductViewHolderEvent) -> Unit,
            dataHolder: ProductDataHolder,
            it: View,
        ) {
            checkCallback(dataHolder, ProductViewHolderEvent.Edit)
        }

        internal fun onExpenseToggleClick(binding: ItemProductBinding, it: View?) {
            binding.numberStepper.toggleChecked()
        }

        internal fun onExpenseSelectionChanged(dataHolder: ProductDataHolder) {
            //no op here
        }
    }
}
