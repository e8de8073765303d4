// Stand-in for the Zoho SalesIQ dialog builder that the chat screen imports as dialogs.AlertDialogUtil (chat SDK, not served): the themed builder of DialogUtil.
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

object AlertDialogUtil {
    @JvmStatic
    fun createBuilder(context: Context): AlertDialog.Builder = DialogUtil.createAlertDialogBuilder(context)
}
