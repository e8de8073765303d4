// Stand-in for the Zoho SalesIQ chat UI helper that the image viewer imports as chatutils.ChatUiUtils (chat SDK, not served).
package chatutils

import android.app.Activity
import android.view.View

object ChatUiUtils {
    /** Enables or disables the activity's content (the chat under the image viewer). */
    @JvmStatic
    fun enableView(activity: Activity?, enable: Boolean) {
        activity?.findViewById<View>(android.R.id.content)?.isEnabled = enable
    }
}
