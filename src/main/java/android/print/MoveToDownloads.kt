/*
 * Copies a finished PDF into the device's public Downloads off the main thread, then reports the
 * outcome to the callback on the main thread. On SDK Q and lower it copies the file into the
 * public Downloads directory and deletes the source. Newer releases insert a MediaStore Downloads
 * row and stream the bytes into it, deleting the row if writing fails. Each path yields a Uri or
 * null, and that value alone picks onFileSaved or onFileFailed.
 */
package android.print

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.garlazo.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfPrint.moveToDownloads(file: File, callback: PdfPrint.PrintCallback) {
    val fileUri: Uri? = withContext(Dispatchers.IO) {
        /* Up to Android 10 the file is copied straight into the public Downloads folder; later versions go through MediaStore. */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                file.name
            )
            try {
                // The stdlib copyTo does not overwrite by default, so a same-named file already in
                // Downloads throws here; the result is null and the source is kept.
                file.copyTo(folder)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return@withContext null
            }
            // The source is removed only after a copy that did not throw.
            file.delete()
            // An empty copy counts as failure even though the source is already deleted.
            if (folder.exists() && folder.length() != 0L) {
                Uri.fromFile(folder)
            } else {
                null
            }
        } else {
            var uri: Uri? = null
            // The !! needs appContext to be set, and it sits outside the try, so a null propagates
            // out of this function.
            val resolver = Application.appContext!!.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            // insert returning null leaves uri null, which is reported as failure.
            val fileInsertUri =
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            if (fileInsertUri != null) {
                try {
                    val inputStream: InputStream = BufferedInputStream(FileInputStream(file))
                    // The whole file is read into one array sized from its length.
                    val buffer = ByteArray(file.length().toInt())
                    inputStream.use { it.read(buffer, 0, buffer.size) }
                    val outUri: OutputStream? = resolver.openOutputStream(fileInsertUri)
                    // A null stream throws here, inside the try, so the inserted row is deleted.
                    outUri!!.use {
                        it.write(buffer)
                        it.flush()
                    }
                    uri = fileInsertUri
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // runCatching keeps a failing cleanup from escaping; the write error is
                    // already recorded.
                    runCatching { resolver.delete(fileInsertUri, null, null) }
                }
            }
            uri
        }
    }

    withContext(Dispatchers.Main) {
        if (fileUri != null) {
            callback.onFileSaved(fileUri)
        } else {
            callback.onFileFailed()
        }
    }
}
