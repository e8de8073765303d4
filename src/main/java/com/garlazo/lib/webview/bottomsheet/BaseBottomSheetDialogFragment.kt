/*
 * Gives every subclass the same frameless bottom-sheet style, applied in an onCreate that
 * subclasses cannot override.
 */
package com.garlazo.lib.webview.bottomsheet

import android.os.Bundle
import com.garlazo.lib.webview.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTheme()
    }

    private fun setupTheme() {
        // setStyle takes effect only before the dialog is built, which is why it runs from
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheetDialog)
    }
}
