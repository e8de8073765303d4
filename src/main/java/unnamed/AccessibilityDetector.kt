package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

/**
 * Available when any service from the list below is enabled.
 */
internal class AccessibilityDetector @Inject constructor(
    private val context: Context,
) : Checker {

    override val isAvailable: Boolean
        get() {
            val accessibilityServiceList = listOf(
                `Deobfuscator$devicefingerprint$Release`.getString(-34468963145091L),
                `Deobfuscator$devicefingerprint$Release`.getString(-34580632294787L),
            )
            // Stops at the first enabled service, so later entries are not queried.
            return accessibilityServiceList.any { service ->
                isAccessibilityServiceEnabled(context, service)
            }
        }

    companion object {

        /**
         * The results are discarded. These lookups run once, when the companion object is first
         * initialised.
         */
        init {
            `Deobfuscator$devicefingerprint$Release`.getString(-34769610855811L)
            `Deobfuscator$devicefingerprint$Release`.getString(-34881280005507L)
        }

        private fun isAccessibilityServiceEnabled(context: Context, service: String): Boolean {
            return try {
                // A null system service is turned into an exception, so the catch below returns
                // false.
                val accessibilityManager = (
                    context.getSystemService(
                        `Deobfuscator$devicefingerprint$Release`.getString(-33979336873347L),
                    ) ?: throw NullPointerException(
                        `Deobfuscator$devicefingerprint$Release`.getString(-34039466415491L),
                    )
                    ) as AccessibilityManager
                // -1 has every feedback-type bit set, so enabled services of any feedback type are
                // listed.
                val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1)
                var isEnabled = false
                for (enabledService in enabledServices) {
                    // A case-sensitive substring match on the service ID, so a package name
                    // matches any service inside it.
                    if (enabledService.id.contains(service, ignoreCase = false)) {
                        isEnabled = true
                        break
                    }
                }
                isEnabled
            } catch (th: Throwable) {
                logError(th)
                false
            }
        }
    }
}
