package unnamed

import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

/**
 * A utility class that provides display information for the device.
 *
 * @property context The application context used to access system services.
 */
class DisplayInfo @Inject constructor(
    private val context: Context
) {
    /**
     * This is resolved once, when the object is built, outside the try blocks of the getters.
     */
    private val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    /**
     * Gets the screen density in dots per inch.
     *
     * @return The screen density, or -1 if it could not be read.
     */
    fun getDensityDpi(): Int {
        // -1 marks a failed read and is never a real density.
        return try {
            context.resources.displayMetrics.densityDpi
        } catch (throwable: Throwable) {
            logError(throwable)
            -1
        }
    }

    /**
     * Gets the screen size category (small, normal, or large).
     *
     * @return A string representing the screen size category.
     */
    fun getScreenSizeCategory(): String {
        return try {
            // screenLayout packs several fields, so the mask keeps only the size bits. XLARGE and
            // UNDEFINED fall to the else branch.
            when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> "Small screen"
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> "Normal screen"
                Configuration.SCREENLAYOUT_SIZE_LARGE -> "Large screen"
                else -> "Screen size is neither large, normal or small"
            }
        } catch (throwable: Throwable) {
            // An empty string means the read failed, unlike the four category texts.
            logError(throwable)
            ""
        }
    }

    fun getHeightPixels(): Int {
        return try {
            // getRealMetrics reports the full display, including system bar areas. Height and
            // width follow the current rotation, so they swap when the device turns.
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                .getRealMetrics(metrics)
            metrics.heightPixels
        } catch (throwable: Throwable) {
            logError(throwable)
            -1
        }
    }

    /**
     * Gets the width of the device's screen in pixels.
     *
     * @return The width of the device's screen in pixels.
     */
    fun getWidthPixels(): Int {
        return try {
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                .getRealMetrics(metrics)
            metrics.widthPixels
        } catch (throwable: Throwable) {
            logError(throwable)
            -1
        }
    }

    /**
     * Gets the current screen brightness of the device.
     *
     * @return The current screen brightness of the device.
     */
    fun getScreenBrightness(): Int {
        return try {
            // getInt throws when the setting is absent. The catch turns that into -1.
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (throwable: Throwable) {
            logError(throwable)
            -1
        }
    }

    /**
     * Gets the number of displays connected to the device.
     *
     * @return The number of displays connected to the device.
     */
    fun getDisplayCount(): Int {
        return try {
            // A successful read counts every display the manager knows about.
            displayManager.displays.size
        } catch (throwable: Throwable) {
            logError(throwable)
            -1
        }
    }
}
