// Missing piece of the device-fingerprint SDK (no registry serves it): the Google Services Framework id, read from
// its settings provider (none on a device without Google services: the query fails, and the collector's default holds).
package unnamed

import android.content.ContentResolver
import android.net.Uri
import javax.inject.Inject

class GsfIdReader @Inject constructor(private val contentResolver: ContentResolver) {
    fun readGsfAndroidId(): String =
        contentResolver.query(Uri.parse("content://com.google.android.gsf.gservices"), null, null, arrayOf("android_id"), null)!!.use {
            check(it.moveToFirst() && it.columnCount > 1) { "no GSF id" }
            java.lang.Long.toHexString(it.getString(1).toLong())
        }
}
