/*
 * Shows the auto-record tab warning as a cancellable dialog at least 90% of the screen width. Yes,
 * No and cancelling each only close it, so no choice is reported to the caller.
 */
package com.garlazo.dialogs.stocktab

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BaseDialog
import com.google.android.material.button.MaterialButton

class AutoRecordTabWarningPopup protected constructor(context: Context) : BaseDialog(
    context
) {

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // For example, a screen 1080 pixels wide gives a minimum width of 972.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        findViewById<MaterialButton>(R.id.button_no).setOnClickListener {
            dismiss()
        }
        findViewById<MaterialButton>(R.id.button_yes).setOnClickListener { dismiss() }
        // Cancelling leads to dismiss as well.
        setOnCancelListener { dismiss() }
    }

    override fun getResId(): Int = R.layout.popup_auto_record_tab_warning

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
