/*
 * Checks whether the installed app contains a given APK zip entry, top-level asset or extracted
 * native library, using the injected Context. The first two checks log any Throwable and return
 * false.
 */
package unnamed

import android.content.Context
import com.renvelia.devicefingerprint.tools.logError
import java.io.File
import java.util.zip.ZipFile
import javax.inject.Inject

class AppResourceChecker @Inject constructor(private val context: Context) {

    fun hasApkEntry(entryName: String): Boolean = try {
        // The APK is opened as a zip and closed by use; getEntry gives null for a missing name,
        // which yields false.
        context.packageCodePath.let { path -> ZipFile(path).use { zip -> zip.getEntry(entryName) != null } }
    } catch (e: Throwable) {
        logError(e)
        false
    }

    fun hasAsset(assetName: String): Boolean {
        return try {
            // list("") returns only the top level of assets, so a file inside a subfolder is not
            // found. A null listing counts as absent.
            context.assets.list("")?.any { it == assetName } ?: false
        } catch (e: Throwable) {
            logError(e)
            false
        }
    }

    fun hasNativeLibrary(libName: String): Boolean {
        val dir = context.applicationInfo.nativeLibraryDir
        // For libName "foo" this checks <nativeLibraryDir>/libfoo.so.
        val file = File(dir, "lib" + libName + ".so")

        return file.exists()
    }
}
