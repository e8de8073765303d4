// Stand-in for the Zoho SalesIQ dialog helpers that the chat screen imports as dialogs.DialogUtil (chat SDK, not served): alert dialogs under the chat's dialog theme.
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zoho.salesiqembed.ZohoSalesIQ
import theming.ThemedContext

object DialogUtil {
    /** The theme given to ZohoSalesIQ.setTheme, else AppCompat's alert dialog overlay. */
    @JvmStatic
    fun getThemeId(): Int = ZohoSalesIQ.getStyleForCurrentThemeMode().takeIf { it != 0 }
        ?: androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert

    /** A builder on a context that already carries the dialog theme. */
    @JvmStatic
    fun getBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)

    @JvmStatic
    fun createAlertDialogBuilder(context: Context): AlertDialog.Builder = getBuilder(ThemedContext(context, getThemeId()))

    /** Shows [message] with one button; a null listener just closes the dialog. */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        message: String?,
        positiveButtonText: String? = null,
        positiveButtonListener: DialogInterface.OnClickListener? = null,
    ): AlertDialog = createAlertDialogBuilder(context)
        .setMessage(message)
        .setPositiveButton(positiveButtonText ?: context.getString(android.R.string.ok), positiveButtonListener)
        .show()
}
