/*
 * Reverse-geocodes one latitude/longitude pair into a single address in English and suspends until
 * an answer arrives. On API 33 and above, the lookup goes through a listener, and its error, empty
 * and non-empty outcomes each end the wait. Below API 33, a blocking lookup for at most one result
 * is used instead. Any failure is logged and yields null rather than propagating.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.core.text.util.a_2
import com.renvelia.base.extensions.resumeIfActive
import com.renvelia.devicefingerprint.tools.logError
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import kotlin.coroutines.resume

@SuppressLint("NewApi")
internal class GeocodeCoroutine(
  private val locator: LocationHelper,
  private val latitude: Double,
  private val longitude: Double
) {

    suspend fun get(): Address? {
        return suspendCancellableCoroutine { impl ->
            try {

                val geocoder = Geocoder(locator.context, Locale.ENGLISH)

                // Check if Present
                if (!Geocoder.isPresent()) {
                    impl.resume(null)
                    return@suspendCancellableCoroutine
                }

                // Request Address
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    a_2.m(
                        geocoder,
                        latitude,
                        longitude,
                        object : Geocoder.GeocodeListener {
                            override fun onError(error: String?) {
                                impl.resumeIfActive(null)
                            }

                            override fun onGeocode(addresses: MutableList<android.location.Address>) {
                                // Only the first address is used, and an empty list counts as no
                                // result.
                                if (addresses.isNotEmpty()) {
                                    impl.resumeIfActive(addresses[0])
                                } else {
                                    impl.resumeIfActive(null)
                                }
                            }
                        }
                    )
                } else {
                    // This is not used anymore after SDK 33
                    @Suppress("DEPRECATION")
                    try {
                        // Asks for at most one result, and both a null list and an empty one give
                        // null through firstOrNull.
                        val address = geocoder
                            .getFromLocation(latitude, longitude, 1)
                            ?.firstOrNull()

                        impl.resumeIfActive(address)
                    } catch (throwable: Throwable) {
                        throwable.logError()
                        impl.resumeIfActive(null)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.logError()
                impl.resumeIfActive(null)
            }
        }
    }

}
