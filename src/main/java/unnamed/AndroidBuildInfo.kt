/*
 * Reads device and build details from the static android.os.Build fields, the boot clock, Java
 * system properties and one shell command's output line, and returns them through BuildInfoSource.
 * Every getter wraps its single read in a try/catch over Throwable, hands any error to logError
 * and returns its own fixed fallback, or 0L for the boot clock. The class holds no state, so its
 * methods share nothing and can be called in any order.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release` as Deobfuscator
import javax.inject.Inject

/**
 * The Android implementation of the BuildInfoSource. It provides access to information about the
 * Android device.
 */
class AndroidBuildInfo @Inject constructor() : BuildInfoSource {
    /**
     * Silences the static-analysis rule raised by catching Throwable; the same annotation repeats
     * on each getter for the same reason.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun getDevice(): String {
        return try {
            Build.DEVICE.toString()
        } catch (throwable: Throwable) {
            // An error is logged and never rethrown, so the caller gets the fallback below and
            // cannot tell it apart from a real value.
            logError(throwable)
            Deobfuscator.getString(-36762475681155L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getOsVersion(): String {
        return try {
            Build.VERSION.RELEASE
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36719526008195L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getSdkVersion(): String {
        return try {
            // SDK_INT is an Int, so API level 34, for example, comes back as the string "34".
            Build.VERSION.SDK_INT.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36758180713859L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getManufacturer(): String {
        return try {
            Build.MANUFACTURER
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36659396466051L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getModel(): String {
        return try {
            Build.MODEL
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36629331694979L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getFingerprint(): String {
        return try {
            Build.FINGERPRINT
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-37007288817027L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getBoard(): String {
        return try {
            Build.BOARD.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36775360583043L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getHost(): String {
        return try {
            Build.HOST.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36766770648451L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getBrand(): String {
        return try {
            Build.BRAND.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36771065615747L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getProduct(): String {
        return try {
            Build.PRODUCT.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36779655550339L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getBuildId(): String {
        return try {
            Build.ID.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-37063123391875L)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getBuildTime(): String {
        return try {
            // Build.TIME is a Long of milliseconds since the epoch, turned into its decimal
            // digits.
            Build.TIME.toString()
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-37067418359171L)
        }
    }

    /**
     * Milliseconds since boot. Passing 0 is meant to be interpreted as an NA.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun getElapsedRealtime(): Long {
        return try {
            // Counts from boot and keeps counting through deep sleep.
            SystemClock.elapsedRealtime()
        } catch (throwable: Throwable) {
            logError(throwable)
            0L
        }
    }

    /**
     * Reads a system property and the output line of a command. The default pair is kept if
     * either step fails.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun getPropertyAndCommandOutput(): Pair<String, String> {
        // This default pair is what the caller gets whenever either read below throws.
        var value = Pair(
            Deobfuscator.getString(-37071713326467L),
            Deobfuscator.getString(-37076008293763L)
        )
        // Both reads share one try, so a failing command also throws away a property value that
        // was already read.
        try {
            val key = Deobfuscator.getString(-37080303261059L)

            val property = System.getProperty(key)
            // An unset property gets a fallback string of its own, separate from the pair's
            // default.
            val propertyValue = if (property == null) {
                Deobfuscator.getString(-37114662999427L)
            } else {
                property
            }

            // Any exception from ShellCommandRunner lands in the catch below.
            val output = ShellCommandRunner.runCommandOutputLine(
                Deobfuscator.getString(-37333706331523L)
            )

            // The pair is replaced only once both reads have succeeded.
            value = Pair(propertyValue, output)
        } catch (throwable: Throwable) {
            logError(throwable)
        }

        return value
    }

    /**
     * Reads a Java system property, falling back to a default when it is unset or unreadable.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun getSystemProperty(): String {
        return try {
            // The Elvis operator covers an unset property (null), while a thrown error takes the
            // separate fallback at 190.
            System.getProperty(Deobfuscator.getString(-36788245484931L))
                ?: Deobfuscator.getString(-36835490125187L)
        } catch (throwable: Throwable) {
            logError(throwable)
            Deobfuscator.getString(-36783950517635L)
        }
    }
}
