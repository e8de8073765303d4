// Missing piece of the device-fingerprint SDK (no registry serves it): the device's personal settings (its fonts,
// language, region, the SIM's country and the time zone).
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import java.io.File
import java.util.Locale
import java.util.TimeZone

class TryHandler(private val context: Context) {
    val fonts: List<String> get() = File("/system/fonts").list()?.sorted().orEmpty()
    val language: String get() = Locale.getDefault().language
    val region: String get() = Locale.getDefault().country
    val country: String get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso.orEmpty()
    val timeZone: String get() = TimeZone.getDefault().id
}
