// Stand-in for the Zoho SalesIQ dialog builder that the chat screen imports as dialogs.AlertDialogHelper (chat SDK, not served): the themed builder of DialogUtil under the names its callers use.
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

object AlertDialogHelper {
    @JvmStatic
    fun createDialogBuilder(context: Context): AlertDialog.Builder = DialogUtil.createAlertDialogBuilder(context)

    @JvmStatic
    fun createAlertDialogBuilder(context: Context): AlertDialog.Builder = DialogUtil.createAlertDialogBuilder(context)
}
