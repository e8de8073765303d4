/*
 * Shows the stock tab warning and reports the user's choice through two callbacks. No closes the
 * dialog and then runs onDismissAction; Yes closes it and then runs onConfirmAction.
 */
package com.garlazo.dialogs.stocktab

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garlazo.R
import com.garlazo.dialogs.base.BaseDialog
import com.google.android.material.button.MaterialButton

class StockTabWarningPopup(
    activity: FragmentActivity,
    val onDismissAction: () -> Unit,
    val onConfirmAction: () -> Unit
) : BaseDialog(
    activity
) {

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // For example, a screen 1440 pixels wide gives a minimum width of 1296.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        findViewById<MaterialButton>(R.id.button_no).setOnClickListener {
            dismiss()
            onDismissAction()
        }
        findViewById<MaterialButton>(R.id.button_yes).setOnClickListener {
            dismiss()
            onConfirmAction()
        }
        // Cancelling closes the dialog by itself. A dismiss from the buttons does not fire this
        // listener, so every choice runs exactly one callback.
        setOnCancelListener { onDismissAction() }
    }

    override fun getResId(): Int = R.layout.popup_stock_tab_warning
}
