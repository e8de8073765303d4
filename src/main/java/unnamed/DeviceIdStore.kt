package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject

class DeviceIdStore @Inject constructor(val context: Context) {

    /**
     * Returns a random UUID kept in a shared file, so later calls read back the same value. When a
     * required permission is missing, a fixed string from getString is returned instead. I/O
     * failures are not caught here and reach the caller.
     */
    fun getOrCreateDeviceId(): String {
        if (ContextCompat.checkSelfPermission(context, `Deobfuscator$devicefingerprint$Release`.getString(-32231285183875L)) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, `Deobfuscator$devicefingerprint$Release`.getString(-32411673810307L)) == PackageManager.PERMISSION_GRANTED) {
            // From Android 11 (R) the file is created through MediaStore rather than by writing to
            // it directly, and a third permission must also be granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(context, `Deobfuscator$devicefingerprint$Release`.getString(-32587767469443L)) == PackageManager.PERMISSION_GRANTED) {
                    val contentResolver: ContentResolver = context.contentResolver
                    val prismFile = File(Environment.getExternalStoragePublicDirectory(`Deobfuscator$devicefingerprint$Release`.getString(-32772451063171L))?.path + "/" + Environment.DIRECTORY_DOCUMENTS + "/PrismFiles/prism_Id.txt")
                    // Existence is checked through the plain File path, but an existing file is
                    // read through the content resolver.
                    if (!prismFile.exists()) {
                        val contentValues = ContentValues().apply {
                            put(`Deobfuscator$devicefingerprint$Release`.getString(-32776746030467L), `Deobfuscator$devicefingerprint$Release`.getString(-32836875572611L))
                            put(`Deobfuscator$devicefingerprint$Release`.getString(-32892710147459L), `Deobfuscator$devicefingerprint$Release`.getString(-32935659820419L))
                            put(`Deobfuscator$devicefingerprint$Release`.getString(-32982904460675L), 1)
                            put(`Deobfuscator$devicefingerprint$Release`.getString(-33030149100931L), Environment.DIRECTORY_DOCUMENTS + "/PrismFiles")
                        }
                        val fileUri = contentResolver.insert(MediaStore.Files.getContentUri(`Deobfuscator$devicefingerprint$Release`.getString(-33090278643075L)), contentValues)
                        // If insert returns null, nothing is written but the new UUID is still
                        // returned, so the next call creates a different one.
                        val outputStream: OutputStream? = fileUri?.let { contentResolver.openOutputStream(it) }

                        val id = UUID.randomUUID().toString()
                        outputStream?.use { it.write(id.toByteArray()) }

                        // This update runs only after the UUID bytes are written, setting the
                        // field that was inserted as 1 to 0.
                        val updatedContentValues = ContentValues().apply {
                            put(`Deobfuscator$devicefingerprint$Release`.getString(-33455350863235L), 0)
                        }
                        fileUri?.let { contentResolver.update(it, updatedContentValues, null, null) }
                        return id
                    } else {
                        val prismFileUri = Uri.fromFile(File(Environment.getExternalStoragePublicDirectory(`Deobfuscator$devicefingerprint$Release`.getString(-33502595503491L))?.path + "/" + Environment.DIRECTORY_DOCUMENTS + "/PrismFiles/prism_Id.txt"))
                        val bytes = ByteArray(prismFile.length().toInt())
                        val inputStream: InputStream? = contentResolver.openInputStream(prismFileUri)
                        inputStream?.use { stream ->
                            stream.read(bytes)
                        }
                        // The ID is the whole file content decoded with the platform default
                        // charset.
                        return String(bytes)
                    }
                } else {
                    return `Deobfuscator$devicefingerprint$Release`.getString(-33506890470787L)
                }
            } else {
                // Before Android 11 the ID lives in a fixed folder, which is created on first use.
                val folder = `Deobfuscator$devicefingerprint$Release`.getString(-33511185438083L)
                val sourceDir = File(`Deobfuscator$devicefingerprint$Release`.getString(-33558430078339L), folder)
                if (!sourceDir.exists()) {
                    sourceDir.mkdirs()
                }
                val prismIdFile = File(sourceDir, `Deobfuscator$devicefingerprint$Release`.getString(-33588494849411L))
                if (!prismIdFile.exists()) {
                    // A file is written only below Android 10 or under legacy external storage.
                    // Otherwise a fixed string is returned and no file is made, so every call
                    // returns that string.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
                        val outputStream = prismIdFile.outputStream()
                        val id = UUID.randomUUID().toString()
                        outputStream.use {
                            it.write(id.toByteArray())
                        }
                        return id
                    } else {
                        return `Deobfuscator$devicefingerprint$Release`.getString(-33644329424259L)
                    }
                } else {
                    val inputStream = prismIdFile.inputStream()
                    val bytes = ByteArray(prismIdFile.length().toInt())
                    inputStream.use {
                        it.read(bytes)
                    }
                    return String(bytes)
                }
            }
        } else {
            return `Deobfuscator$devicefingerprint$Release`.getString(-33940682167683L)
        }
    }
}
