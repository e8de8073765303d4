/*
 * Binds one transaction product row: its name, price line, quantity controls and stock text.
 * Button taps report a new quantity through the callback given to render. The text watcher is
 * attached once in init and reports typed quantities by adapter position to the constructor
 * callback. Click listeners are set again on every render, so they capture the current item. The
 * price and its heading show only when transactionType is 1. The quantity field, the increment and
 * decrement images and the stock text show only once the quantity is above 0; otherwise the add
 * button shows.
 */
package com.garlazo.feature.transaction.inventory.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.base.lector.api.Lector
import com.garlazo.data.product.api.model.Product
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ItemTransactionProductInventoryBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility

class TransactionProductInventoryViewHolder(
    private val context: Context,
    private val viewBinding: ItemTransactionProductInventoryBinding,
    private val lector: Lector,
    private val transactionType: Int,
    private val onSelectProduct: (Int, Int) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Built with this holder so that each edit reads the holder's position at the time of the
     * edit, not at creation, since the holder is recycled across rows.
     */
    private val onQuantityChangedListener: OnQuantityChangedListener = OnQuantityChangedListener(
        viewHolder = this,
        onSelectProduct
    )

    init {
        viewBinding.quantityInput.addTextChangedListener(onQuantityChangedListener)
    }

    /**
     * Each handler computes the new quantity from the item captured at render. Add and increment
     * send quantity + 1, so 0 becomes 1. Decrement sends quantity - 1, so 1 becomes 0 and the row
     * shows its add button again on the next bind.
     */
    companion object {
        @JvmStatic
        fun onAddClick(
            action: (Product, Int) -> Unit,
            product: TransactionProduct,
            view: View
        ) = action.invoke(product.product, product.quantity.inc())

        @JvmStatic
        fun onIncrementClick(
            action: (Product, Int) -> Unit,
            product: TransactionProduct,
            view: View
        ) = action.invoke(product.product, product.quantity.inc())

        @JvmStatic
        fun onDecrementClick(
            action: (Product, Int) -> Unit,
            product: TransactionProduct,
            view: View
        ) = action.invoke(product.product, product.quantity.dec())

        @JvmStatic
        internal fun onEditClick(
            action: (Product) -> Unit,
            product: TransactionProduct,
            view: View
        ) = action.invoke(product.product)
    }

    private fun renderEditIcon(
        item: TransactionProduct,
        onEditProduct: (Product) -> Unit
    ) {
        viewBinding.editImage.setOnClickListener { view ->
            onEditClick(onEditProduct, item, view)
        }
    }

    private fun renderName(item: TransactionProduct) {
        viewBinding.stockText.text = item.product.name
    }

    private fun renderPrice(item: TransactionProduct) {

        viewBinding.titleText.let { textView ->
            textView.text = lector.literate(R.string.transaction_harga)
            textView.visibility = if (transactionType == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewBinding.priceText.let { textView ->
            val priceBuilder: SpannableStringBuilder = SpannableStringBuilder()
            val textBoldSpan = StyleSpan(Typeface.BOLD)
            val textColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_secondary))

            priceBuilder.apply {
                // Both spans start at the start of the empty builder and end after the formatted
                // price. So only the amount is bold and secondary-coloured, and the unit suffix
                // appended later stays plain. A null unitPrice is formatted as 0.0.
                val boldStartIndex = priceBuilder.length
                val colorStartIndex = priceBuilder.length
                append(Utility.formatCurrencyOrZero(item.product.unitPrice ?: 0.0))
                setSpan(
                    textColorSpan,
                    colorStartIndex,
                    priceBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    textBoldSpan,
                    boldStartIndex,
                    priceBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // A unit such as "PCS" renders as "/pcs", and a null unit leaves just "/" after
                // the price.
                append("/${item.product.unit?.lowercase() ?: ""}")
            }

            textView.text = SpannedString(priceBuilder)
            textView.visibility = if (transactionType == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun renderQuantityController(item: TransactionProduct, onSelectProduct: (Product, Int) -> Unit) {
        viewBinding.actionButton.let { button ->
            button.visibility = if (item.quantity > 0) View.GONE else View.VISIBLE
            button.setOnClickListener { view ->
                onAddClick(onSelectProduct, item, view)
            }
        }

        viewBinding.quantityInput.let { editText ->
            val value = item.quantity.toString()

            editText.isVisible = item.quantity > 0

            // The field is rewritten only when the bound quantity differs from its text, because
            // setText fires the watcher again and resets the cursor. After a rewrite the cursor
            // goes to the end, for example index 2 after "12".
            if (value != editText.text.toString()) {
                editText.setText(value)
                editText.setSelection(value.length)
            }

            // When the field is hidden at quantity 0 or below, the keyboard is hidden too, so it
            // does not stay up for an invisible input.
            if (item.quantity <= 0) {
                InputUtils.hideKeyboardForView(context, editText)
            }
        }

        viewBinding.deleteImage.let { imageView ->
            imageView.isVisible = item.quantity > 0
            imageView.setOnClickListener { view ->
                onDecrementClick(onSelectProduct, item, view)
            }
        }

        viewBinding.productImage.let { imageView ->
            imageView.isVisible = item.quantity > 0
            imageView.setOnClickListener { view ->
                onIncrementClick(onSelectProduct, item, view)
            }
        }
    }

    private fun renderStock(item: TransactionProduct) {
        viewBinding.totalText.let { textView ->
            textView.text = lector.literate(R.string.product_stock_is, item.product.stock ?: 0)
            textView.isVisible = item.quantity > 0
        }
    }

    fun render(
        item: TransactionProduct,
        onEditProduct: (Product) -> Unit,
        onSelectProduct: (Product, Int) -> Unit
    ) {
        renderEditIcon(item, onEditProduct)
        renderName(item)
        renderPrice(item)
        renderQuantityController(item, onSelectProduct)
        renderStock(item)
    }
}
