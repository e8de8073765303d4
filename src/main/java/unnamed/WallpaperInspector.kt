package unnamed

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.io.ByteArrayOutputStream
import javax.inject.Inject

internal class WallpaperInspector @Inject constructor(private val context: Context) {

    /**
     * Fetched once at construction and reused by every call.
     */
    private val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)

    fun getWallpaperInfo(): WallpaperInfo? {
        return try {
            // Up to and including API 33, the info is read only after the access check. Above API
            // 33 it is read without one.
            when (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                true -> {
                    when (
                        verify.Constants.checkAccess(
                            context,
                            listOf(`Deobfuscator$devicefingerprint$Release`.getString(-15218919724419L)),
                        )
                    ) {
                        true -> {
                            wallpaperManager.getWallpaperInfo()
                        }

                        false -> {
                            null
                        }
                    }
                }

                false -> {
                    wallpaperManager.wallpaperInfo

                }
            }
        } catch (th: Throwable) {
            // Failures are logged and give null, the same result as denied access.
            logError(th)
            null
        }
    }

    fun getWallpaperAsBase64(): String {
        return try {
            // Both branches encode the image the same way. They differ only in which access is
            // checked: one below API 33, another from API 33.
            when (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                true -> {
                    when (
                        verify.Constants.checkAccess(
                            context,
                            listOf(`Deobfuscator$devicefingerprint$Release`.getString(-14879617308035L)),
                        )
                    ) {
                        true -> {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // toBitmap draws the drawable at its intrinsic size, and quality 100
                            // is the highest JPEG setting. The encoded size therefore grows with
                            // the wallpaper's resolution.
                            wallpaperManager.drawable!!.toBitmap()
                                .compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                            // Flag 0 is Base64.DEFAULT, which breaks lines every 76 characters, so
                            // the result contains newlines.
                            Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)
                        }
                        false -> {
                            // Denied access returns a fixed string, never null or an empty image.
                            `Deobfuscator$devicefingerprint$Release`.getString(-15214624757123L)
                        }
                    }
                }

                false -> {
                    when (
                        verify.Constants.checkAccess(
                            context,
                            listOf(`Deobfuscator$devicefingerprint$Release`.getString(-15055710967171L)),
                        )
                    ) {
                        true -> {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            wallpaperManager.drawable!!.toBitmap()
                                .compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                            Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)
                        }
                        false -> {
                            `Deobfuscator$devicefingerprint$Release`.getString(-15214624757123L)
                        }
                    }
                }
            }
        } catch (th: Throwable) {
            logError(th)
            // Any failure, including drawing or compressing the bitmap, returns a fixed string
            // instead of throwing.
            `Deobfuscator$devicefingerprint$Release`.getString(-14875322340739L)
        }
    }

}
