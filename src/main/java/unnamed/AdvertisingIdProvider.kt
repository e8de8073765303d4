/*
 * Builds one AdvertisingIdClient from the application context, so it holds no Activity-scoped
 * context.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject

class AdvertisingIdProvider @Inject constructor(context: Context) {
    val advertisingIdClient: AdvertisingIdClient = AdvertisingIdClient(context.applicationContext)
}
