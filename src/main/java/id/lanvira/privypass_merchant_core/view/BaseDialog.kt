/*
 * Shows a non-cancelable dialog with an HTML message, an optional title and two buttons, and
 * reports the user's choice through the Action callbacks. createDialog builds a new dialog on
 * every call. The isShow flag is shared by all calls on one instance and blocks a second dialog
 * until a button has dismissed the first.
 */
package id.lanvira.privypass_merchant_core.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.Context
import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_merchant_core.utils.gone
import id.lanvira.privypass_merchant_core.utils.visible

class BaseDialog(val context: Context) {

    /**
     * These point at the views of the most recently built dialog, and each createDialog call
     * replaces them.
     */
    private var tvMessage: TextView? = null
    private var tvTitle: TextView? = null

    var isShow = false

    interface Action {
        fun onAction()

        fun onActionNo()
    }

    fun createDialog(
        title: String?,
        message: String,
        positiveButton: String,
        negativeButton: String?,
        action: Action,
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        // Back presses and outside taps can't close it, so only the two buttons reset isShow.
        alertDialogBuilder.setCancelable(false)
        val dialogView = LayoutInflater.from(context).inflate(
            R.layout.merchant_core_base_dialog_layout,
            null,
            false
        )

        tvMessage = dialogView.findViewById(R.id.tv_message)
        tvTitle = dialogView.findViewById(R.id.tv_title)
        val btnPositive: TextView = dialogView.findViewById(R.id.btn_positive)
        val btnNegative: TextView = dialogView.findViewById(R.id.btn_negative)
        alertDialogBuilder.setView(dialogView)
        val dialog = alertDialogBuilder.create()

        // The flag form of fromHtml exists from API 24; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMessage?.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvMessage?.text = Html.fromHtml(message)
        }

        if (title != null && title.isNotEmpty()) {
            tvTitle?.text = title
            tvTitle?.visible()
        } else {
            tvTitle?.gone()
        }

        btnPositive.text = positiveButton

        btnPositive.setOnClickListener {
            action.onAction()
            isShow = false
            dialog.dismiss()
        }

        // With a null label the layout's own text stays, but the button still runs onActionNo.
        if (negativeButton != null){
            btnNegative.text = negativeButton
        }

        btnNegative.setOnClickListener {
            action.onActionNo()
            isShow = false
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If a dialog from this instance is still open, the newly built one is dropped without
        // being shown.
        if (!isShow) {
            dialog.show()
            isShow = true
        }
    }
}
