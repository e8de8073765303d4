package unnamed

import android.content.Context
import android.os.Build
import com.renvelia.devicefingerprint.tools.NDKMappers
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

internal class StorageChecker @Inject constructor(
    private val context: Context,
    private val ndkMappers: NDKMappers,
) {

    // True when either the native check or java.io.File does not see the files directory
    fun isFilesDirTampered(): Boolean {
        return try {
            val filesDir = context.filesDir.absolutePath
            // A native result of -1 means the path was not seen. The result is false only when
            // both the native check and File.exists agree that the directory exists.
            if (ndkMappers.isPathReallyExist(filesDir) != -1 && java.io.File(filesDir).exists()) {
                false
            } else {
                true
            }
        } catch (e: Throwable) {
            // An exception reports not tampered, unlike a directory that is not found.
            logError(e)
            false
        }
    }

    /**
     * Always false below API 23. From API 26, either of the two checked accesses is enough.
     */
    fun hasGrantedAccess(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                verify.Constants.checkAccess(
                    context,
                    listOf(`Deobfuscator$devicefingerprint$Release`.getString(-46104029549955L)),
                ) || verify.Constants.checkAccess(
                    context,
                    listOf(`Deobfuscator$devicefingerprint$Release`.getString(-46288713143683L)),
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                verify.Constants.checkAccess(
                    context,
                    listOf(`Deobfuscator$devicefingerprint$Release`.getString(-46477691704707L)),
                )
            }
            else -> false
        }
    }

}
