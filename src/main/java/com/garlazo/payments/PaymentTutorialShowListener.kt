/*
 * When the tutorial dialog is shown, sets its bottom sheet peek height to 88% of the screen
 * height; for example, a 2000-pixel screen gives 1760 pixels.
 */
package com.garlazo.payments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PaymentTutorialShowListener(private val sheet: PaymentTutorialBottomSheet)
    : DialogInterface.OnShowListener{
    override fun onShow(dialog: DialogInterface) {
        val height = (sheet.requireActivity().resources.displayMetrics.heightPixels * 0.88).toInt()
        val parent = sheet.requireView().parent as View
        BottomSheetBehavior.from(parent).setPeekHeight(height)
    }
}
