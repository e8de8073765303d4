/*
 * Renders the known details of a completed payout as black text on a white bitmap, one line for
 * each detail that is present and not blank, in a fixed order from completion time to order
 * reference.
 */
package com.garlazo.payments.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.garlazo.utils.Utility

/**
 * Draws a payment-out receipt for a 58 mm printer (384 dots wide): one line for each detail of
 * the payout that is known.
 */
class BookLayoutGenerator(private val context: Context) {

    fun getCanvasForPaymentOutSuccess(payoutSuccess: PaymentOutSuccess?): Bitmap {
        // A null payout yields no lines; the amount is formatted as currency before blank entries
        // are dropped.
        val lines = listOfNotNull(
            payoutSuccess?.completedAt,
            payoutSuccess?.receiverName,
            payoutSuccess?.accountNumber,
            payoutSuccess?.amount?.let { Utility.formatCurrencyOrZero(it) },
            payoutSuccess?.description,
            payoutSuccess?.orderReference
        ).filter { it.isNotBlank() }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = TEXT_SIZE
        }
        // 24 × 1.4 = 33.6, truncated to 33 pixels per line.
        val lineHeight = (TEXT_SIZE * 1.4f).toInt()
        // Height is one line more than the text needs, e.g. 6 lines give 33 × 7 = 231 px, so even
        // zero lines leave a valid 33 px bitmap.
        val bitmap = Bitmap.createBitmap(WIDTH, lineHeight * (lines.size + 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, 0f, lineHeight * (index + 1).toFloat(), paint)
        }
        return bitmap
    }

    private companion object {
        const val WIDTH = 384
        const val TEXT_SIZE = 24f
    }
}
