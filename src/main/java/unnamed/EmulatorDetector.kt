/*
 * Reports whether the device looks like an emulator or one of the listed builds. It matches
 * lowercased Build properties against a substring list, then falls back to a brand, model-prefix
 * and x86_64 ABI check. Build fields are reread on each isAvailable call, and any exception is
 * logged and yields false.
 */
package unnamed

import android.os.Build
import com.renvelia.devicefingerprint.tools.logError
import java.util.Locale.ROOT
import javax.inject.Inject

class EmulatorDetector @Inject constructor() : BooleanProvider {

    // Подстроки свойств сборки, по которым распознаётся эмулятор
    private val emulatorMarkers = listOf(
        "generic",
        "ranchu",
        "goldfish",
        "vbox86",
        "sdk_gphone",
        "emulator",
        "qemu",
        "p3sxxx",
        "exynos2100",
        "bluestacks",
        "bst",
        "b0q",
        "b0qxxx",
        "SM-S908E",
        "taro",
        "TP1A.220624.014",
        "arm64-v8a",
        "x86_64",
        "vili", "vili_in", "2107113SI",
        "SKQ1.211006.001",
        "motion_phone_arm64",
        "genymobile",
        "appetize.io",
        "goldfish_x86_64",
        "sdk_gphone64_x86_64",
        "beyond1q", "beyond1qlteue", "universal8895",
        "z3q", "z3qksx", "exynos8895",
        "nox",
        "memu",
        "ldplayer",
        "andy",
        "ttvm",
        "r3qxx",
        "SM8150",
        "SM-A908N"
    )

    override fun isAvailable(): Boolean = try {
        // Matching is by substring and ignores case, so mixed-case markers like "SM-S908E" still
        // match lowercased properties, and short markers like "bst" match any property containing
        // those letters. isMiscDevice runs only when no marker matched. For example, HARDWARE
        // "ranchu" returns true.
        collectBuildFingerprints().any { fp -> emulatorMarkers.any { fp.contains(it, ignoreCase = true) } } || isMiscDevice()
    } catch (e: Throwable) {
        logError(e)
        false
    }

    private fun collectBuildFingerprints(): List<String> {
        val baseFingerprints = listOf(
            Build.PRODUCT.lowercase(ROOT),
            Build.MANUFACTURER.lowercase(ROOT),
            Build.MODEL.lowercase(ROOT),
            Build.HARDWARE.lowercase(ROOT),
            Build.BOARD.lowercase(ROOT),
            Build.BRAND.lowercase(ROOT),
            Build.DEVICE.lowercase(ROOT),
            Build.FINGERPRINT.lowercase(ROOT),
            Build.TAGS.lowercase(ROOT)
        )

        // SOC_MODEL exists only from API 31 (S), so the list has nine entries on older devices and
        // ten otherwise.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            baseFingerprints + Build.SOC_MODEL.lowercase(ROOT)
        } else {
            baseFingerprints
        }
    }

    /**
     * Brands are compared ignoring case, but the "SM-" and "ASUS_" model prefixes are
     * case-sensitive. The Samsung branch searches every entry of SUPPORTED_ABIS, while the Asus
     * branch checks only CPU_ABI.
     */
    private fun isMiscDevice(): Boolean =
        (Build.BRAND.equals("samsung", true) && Build.MODEL.startsWith("SM-") && Build.SUPPORTED_ABIS.contains("x86_64")) ||
                (Build.BRAND.equals("asus", true) && Build.MODEL.startsWith("ASUS_") && Build.CPU_ABI.equals("x86_64", true))
}
