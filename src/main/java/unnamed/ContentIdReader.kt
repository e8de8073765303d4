/*
 * Reads one numeric id from a content provider through the injected ContentResolver and returns it
 * in hex. The work sits in a companion function that takes the reader as an argument.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release` as Deobfuscator
import javax.inject.Inject

class ContentIdReader @Inject constructor(
    private val contentResolver: ContentResolver
) {
    companion object {
        /**
         * Queries a content provider and returns the second column of the first row, parsed as a
         * long, in hex form; null if there is no such value.
         */
        fun readHexId(reader: ContentIdReader): String? {
            var result: String? = null

            val uri = Uri.parse(Deobfuscator.getString(-45687417722243L))
            val selection = arrayOf(Deobfuscator.getString(-45923640923523L))
            // The string array goes in the selectionArgs slot, with no projection, selection or
            // sort order.
            val cursor = reader.contentResolver.query(uri, null, null, selection, null)

            cursor?.let {
                // At least two columns are needed, because index 1 is read.
                if (it.moveToFirst() && it.columnCount >= 2) {
                    try {
                        val value = it.getString(1)

                        result = if (value.isNullOrEmpty()) {
                            null
                        } else {
                            // Turns "255" into "ff", while a negative value such as "-1" gives
                            // "ffffffffffffffff".
                            java.lang.Long.toHexString(
                                java.lang.Long.parseLong(value)
                            )
                        }
                    } catch (throwable: Throwable) {
                        // Text that is not a number lands here and leaves result null.
                        logError(throwable)
                    }
                }

                // The close comes after the try, so the cursor is closed even when parsing fails.
                it.close()
            }

            return result
        }
    }
}
