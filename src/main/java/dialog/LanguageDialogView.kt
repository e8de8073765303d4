package dialog

import android.app.AlertDialog
import android.content.Context

/**
 * The liveness screens' language chooser (written from its callers): Indonesian or English; the
 * choice is handed to the setOnClick action as "indonesia" or "english".
 */
class LanguageDialogView(context: Context) {

    private var onClick: ((String) -> Unit)? = null

    val alertDialog: AlertDialog = AlertDialog.Builder(context)
        .setItems(arrayOf("Bahasa Indonesia", "English")) { _, which ->
            onClick?.invoke(if (which == 1) "english" else "indonesia")
        }
        .create()

    fun setTitle(title: String) {
        alertDialog.setTitle(title)
    }

    fun setOnClick(action: (String) -> Unit) {
        onClick = action
    }
}
