// Stand-in for the Zoho SalesIQ cursor helper that the chat screen imports as documents.CursorUtils (chat SDK, not served).
package documents

import android.database.Cursor

object CursorUtils {
    /** Closes [cursor] when there is one, ignoring a failure to close. */
    @JvmStatic
    fun closeQuietly(cursor: Cursor?) {
        try {
            cursor?.close()
        } catch (e: RuntimeException) {
        }
    }
}
