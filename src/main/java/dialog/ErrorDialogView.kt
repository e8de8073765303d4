package dialog

import android.app.AlertDialog
import android.content.Context

/**
 * The liveness screens' error dialog (written from its callers): a title, a description and a
 * close button. Closing runs the setOnClose action.
 */
class ErrorDialogView(private val context: Context) {

    var dialog: AlertDialog? = null
        private set

    private var onClose: (() -> Unit)? = null

    fun setOnClose(action: () -> Unit) {
        onClose = action
    }

    /** A null button text shows the platform's "OK". */
    fun show(title: String, description: String, buttonText: String?) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton(buttonText ?: context.getString(android.R.string.ok)) { _, _ -> onClose?.invoke() }
            .show()
    }
}
