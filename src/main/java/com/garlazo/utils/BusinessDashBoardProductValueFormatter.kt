/*
 * Chart value labels whose integer part equals targetQuantity get a word and an emoji; all other
 * labels get the plain count.
 */
package com.garlazo.utils

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * For value 5.9f, toInt() gives 5. If targetQuantity is 5 and isPurchase is true, the label is
 * "Dibeli 5x" plus the emoji; otherwise it is "5x". A null targetQuantity never matches.
 */
class BusinessDashBoardProductValueFormatter(
    private val targetQuantity: Int?,
    private val isPurchase: Boolean
) : IValueFormatter {
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        val quantity = value.toInt()
        return if (quantity == targetQuantity) {
            if (isPurchase) {
                "Dibeli ${quantity}x \uD83D\uDC51"
            } else {
                "Terjual ${quantity}x \uD83D\uDC51"
            }
        } else {
            "${quantity}x"
        }
    }
}
