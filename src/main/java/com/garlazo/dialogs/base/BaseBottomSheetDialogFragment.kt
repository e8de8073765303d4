/*
 * Gives bottom-sheet dialog fragments a frameless style with the app's bottom-sheet theme.
 */
package com.garlazo.dialogs.base

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the style is in place before the fragment creates its dialog.
        setStyle(
            STYLE_NO_FRAME, com.garlazo.R.style.BottomSheetDialogTheme
        )
    }
}
