/*
 * Expands a bottom sheet dialog once it is shown, choosing the handling by the numeric variant
 * passed to the constructor. Variants 4, 5 and 22 set the sheet to expanded and ask its container
 * to lay out again. Variants 6, 7, 13 to 16 and 20 instead set a peek height from the full display
 * height. The other listed variants hand the dialog to a helper in Utilities or
 * CardTransactionSortingBottomSheet, and any other number goes to
 * ChangeTransactionCategoryBottomSheet.configureBottomSheet.
 */
package com.garlazo.activities.edc.cardhistory.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.garlazo.activities.transaction.ChangeTransactionCategoryBottomSheet
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Shared show listener for bottom sheet dialogs; the variant selects how the sheet is expanded and sized.
class BottomSheetOnShowListener(val variant: Int) : DialogInterface.OnShowListener {
    /**
     * Each explicit branch looks up the design_bottom_sheet view, and if the lookup returns null
     * it leaves the dialog unchanged.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        when (variant) {
            4 -> {
                // This cast throws ClassCastException if the listener is attached to a dialog that
                // is not a BottomSheetDialog, and the same holds for the casts in variants 5, 6,
                // 7, 13 to 16, 20 and 22.
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = dialog.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // After the state change, the sheet's grandparent container is asked to lay
                    // out again so the expanded sheet is re-measured.
                    bottomSheet.parent.parent.requestLayout()
                }
            }
            5 -> {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = dialog.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.parent.parent.requestLayout()
                }
            }
            6 -> {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = dialog.behavior;
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The system display metrics give the whole display height in raw pixels, not
                    // dp. On a 2400 px tall display, the peek height becomes 2200 px.
                    val displayMetrics = Resources.getSystem().getDisplayMetrics();
                    val screenHeight = displayMetrics.heightPixels;
                    behavior.peekHeight = screenHeight - 200
                }
            }
            7 -> {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = dialog.behavior;
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The offset here is 100 px, so a 2400 px tall display gives a peek height of
                    // 2300 px.
                    behavior.peekHeight =
                        Resources.getSystem().getDisplayMetrics().heightPixels - 100;
                }
            }
            // These variants get the same expansion and peek height as variant 7.
            13, 14, 15, 16, 20 -> {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = dialog.behavior;
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight =
                        Resources.getSystem().getDisplayMetrics().heightPixels - 100;
                }
            }
            // These variants are passed through uncast, and the helper decides how the dialog is
            // expanded.
            11, 10, 12, 17, 9, 8, 3, 18, 19 -> Utilities.expandBottomSheet(dialogInterface)
            0 -> CardTransactionSortingBottomSheet.onDialogShow(dialogInterface)
            // The edit-stock sheets' own show listeners expand through this helper.
            1 -> Utilities.expandBottomSheet(dialogInterface)
            2 -> Utilities.expandBottomSheet(dialogInterface)
            // Variant 22 repeats the handling of variants 4 and 5.
            22 -> {
                val dialog22 = dialogInterface as BottomSheetDialog
                val bottomSheet22 = dialog22.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet22 != null) {
                    val behavior22 = dialog22.behavior
                    behavior22.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet22.parent.parent.requestLayout()
                }
            }
            else -> ChangeTransactionCategoryBottomSheet.configureBottomSheet(dialogInterface)
        }
    }
}
