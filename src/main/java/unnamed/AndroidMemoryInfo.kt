package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

/**
 * Provides memory information for an Android device.
 *
 * @property context The Android Context used to get system services and settings.
 */
class AndroidMemoryInfo @Inject constructor(
    private val context: Context
) : TimestampSource {
    /**
     * Returns the storage size of the data directory in bytes.
     *
     * @return A Pair of Longs representing the total and available storage in bytes, or null.
     */
    override fun takeSnapshot(): Pair<Long, Long>? {
        // This stays null when the data directory is missing or StatFs throws.
        var memory: Pair<Long, Long>? = null
        try {
            val dataDirectory = Environment.getDataDirectory()
            if (dataDirectory.exists()) {
                StatFs(dataDirectory.path).run {
                    // Sizes are block size times block count. For example, 4096-byte blocks ×
                    // 1,000,000 blocks gives 4,096,000,000 bytes. The first value is the total and
                    // the second is the available space.
                    memory = Pair(
                        blockSizeLong * blockCountLong,
                        blockSizeLong * availableBlocksLong
                    )
                }
            }
        } catch (throwable: Throwable) {
            logError(throwable)
        }
        return memory
    }

    /**
     * Returns the total amount of RAM on the device in bytes.
     *
     * @return A Long representing the total memory in bytes, or 0 if it could not be read.
     */
    override fun takeUptimeMillis(): Long {
        return try {
            // getMemoryInfo fills this same object in place, so totalMem is read only after that
            // call. 0 means the read failed.
            ActivityManager.MemoryInfo().run {
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .getMemoryInfo(this)
                totalMem
            }
        } catch (throwable: Throwable) {
            logError(throwable)
            0L
        }
    }
}
