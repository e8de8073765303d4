// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog (chat SDK, not served): shows a two-button AlertDialog.
package com.zoho.livechat.android.modules.common.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog

object MobilistenAlertDialog {

    @JvmStatic
    fun display(
        updatedContext: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveAction: ((DialogInterface, Int) -> Unit)? = null,
        positiveButtonColor: Int? = null,
        negativeButtonText: String? = null,
        negativeAction: ((DialogInterface, Int) -> Unit)? = null,
        negativeButtonColor: Int? = null,
        isCancelable: Boolean = true,
        isOutsideTouchCancel: Boolean = isCancelable,
    ): AlertDialog {
        val dialog = AlertDialog.Builder(updatedContext)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .apply {
                positiveButtonText?.let { setPositiveButton(it) { d, which -> positiveAction?.invoke(d, which) } }
                negativeButtonText?.let { setNegativeButton(it) { d, which -> negativeAction?.invoke(d, which) } }
            }
            .create()
        dialog.setCanceledOnTouchOutside(isOutsideTouchCancel)
        dialog.show()
        positiveButtonColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
        negativeButtonColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
        return dialog
    }

    @JvmStatic
    fun display(
        context: Context,
        title: String?,
        message: String?,
        okTitle: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelTitle: String?,
        cancelListener: DialogInterface.OnClickListener?,
        titleColor: Int? = null,
        isCancelable: Boolean = true,
    ): AlertDialog {
        val coloredTitle = if (title != null && titleColor != null) {
            SpannableString(title).apply { setSpan(ForegroundColorSpan(titleColor), 0, length, 0) }
        } else {
            title
        }
        return AlertDialog.Builder(context)
            .setTitle(coloredTitle)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(okTitle, okListener)
            .setNegativeButton(cancelTitle, cancelListener)
            .show()
    }

    /** Form with plain button actions; [onDismiss] runs when the dialog goes away, whichever way. */
    @JvmStatic
    fun display(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveAction: () -> Unit,
        positiveButtonColor: Int?,
        negativeButtonText: String?,
        negativeAction: () -> Unit,
        negativeButtonColor: Int?,
        isCancelable: Boolean?,
        onDismiss: () -> Unit,
    ): AlertDialog = display(
        context, title, message, positiveButtonText, { _, _ -> positiveAction() }, positiveButtonColor,
        negativeButtonText, { _, _ -> negativeAction() }, negativeButtonColor, isCancelable ?: true
    ).apply { setOnDismissListener { onDismiss() } }
}
