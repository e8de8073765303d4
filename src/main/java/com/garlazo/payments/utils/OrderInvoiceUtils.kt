/*
 * Helpers for invoice views: one styles a TextView from a TextDecor, and the other copies an
 * invoice item's value to the clipboard and confirms with a toast.
 */
package com.garlazo.payments.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.garlazo.R
import com.garlazo.payments.data.model.InvoiceItem
import com.garlazo.payments.data.model.TextDecor
import com.garlazo.payments.data.model.TextStyle

object OrderInvoiceUtils {
    fun applyTextDecor(view: TextView, decor: TextDecor) {
        // Each decor property is optional, and a null one leaves the view's current setting
        // unchanged.
        decor.textColor?.let { view.setTextColor(it.toInt()) }
        // The value goes through toInt, so only whole sizes reach textSize, which the setter
        // treats as scaled pixels.
        decor.fontSize?.let { view.textSize = it.toInt().toFloat() }
        decor.textStyle?.let {
            when (it) {
                // Bold swaps in a bundled font resource, while italic resets to the default family
                // with the italic style flag.
                TextStyle.BOLD -> view.typeface =
                    ResourcesCompat.getFont(view.context, R.font.bold_3)

                TextStyle.ITALIC -> view.setTypeface(null, Typeface.ITALIC)
            }
        }
    }

    /**
     * The tapped code row copies its value, e.g. a booking or payment code, to the clipboard.
     */
    fun handleClickAction(item: InvoiceItem, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The item's label becomes the clip's label, and its value is the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(item.label, item.value))
        Toast.makeText(context, "Teks Tersalin!", Toast.LENGTH_SHORT).show()
    }
}
