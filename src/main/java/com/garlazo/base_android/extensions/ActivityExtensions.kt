/*
 * Extensions on FragmentActivity for sharing plain text through the system chooser and for showing
 * Material alert dialogs. shareText wraps the caller's intent in a broadcast PendingIntent, so on
 * API 22 and above the chooser can report the chosen target to it. showMessageDialog is a shortcut
 * onto showAlertDialog, which replaces a blank message with a generic error string before showing
 * the dialog.
 */
package com.garlazo.base_android.extensions

import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.garlazo.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun FragmentActivity.shareText(text: String, intent: Intent) {
    // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there;
    // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new intent's extras.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    // The request code is fixed at 0, so repeated calls with equal intents share one PendingIntent
    // rather than creating new ones.
    val pending = PendingIntent.getBroadcast(
        applicationContext,
        0,
        intent,
        flags
    )
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
    sendIntent.type = "text/plain"

    // The three-argument createChooser exists only from API 22; below that the chooser result
    // never reaches the pending intent.
    val shareIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        Intent.createChooser(sendIntent, null, pending.intentSender)
    } else {
        Intent.createChooser(sendIntent, null)
    }
    startActivity(shareIntent)
}

fun FragmentActivity.showMessageDialog(message: String) {
    // The positive callback does nothing, and the negative button still appears because
    // showNegative defaults to true.
    showAlertDialog(message = message, onPositive = { _, _ -> })
}

fun FragmentActivity.showAlertDialog(
    @StringRes title: Int = R.string.confirmation_yes,
    message: String,
    isCancelable: Boolean = true,
    @StringRes positiveText: Int = R.string.alert_dialog_ok,
    @StringRes negativeText: Int = R.string.alert_dialog_cancel,
    onPositive: (dialog: DialogInterface, which: Int) -> Unit,
    onNegative: () -> Unit = { },
    onDismiss: (dialog: DialogInterface) -> Unit = { },
    showNegative: Boolean = true
) {
    val builder = MaterialAlertDialogBuilder(this).apply {
        setTitle(title)
        // An empty or whitespace-only message shows the generic error text instead.
        setMessage(if (message.isBlank()) getString(R.string.alert_dialog_general_error_message) else message)
        setCancelable(isCancelable)
        setPositiveButton(positiveText) { dialog, which -> onPositive.invoke(dialog, which) }
        if (showNegative) {
            setNegativeButton(negativeText) { _, _ -> onNegative.invoke() }
        }
        setOnDismissListener { onDismiss.invoke(it) }
    }
    builder.create().show()
}
