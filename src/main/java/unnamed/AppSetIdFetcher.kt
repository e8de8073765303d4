package unnamed

import android.content.Context
import com.renvelia.devicefingerprint.models.devicedataholder.AppSetId
import com.renvelia.devicefingerprint.tools.logError
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.internal.appset.zzr
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * A class that handles fetching the appSetId
 */
class AppSetIdFetcher @Inject constructor(
    private val context: Context
) {

    /**
     * Fetches the AppSetId using Google Play services, and returns it as an `AppSetId` object.
     *
     * @return The fetched AppSetId, or an empty `AppSetId` if it could not be fetched.
     */
    suspend fun fetchAppSetId(): AppSetId {
        // The client comes from the Play services app set library. It is built on every call and
        // is not cached.
        val client: AppSetIdClient = zzr(context)
        // This empty default is returned whenever the fetch below throws.
        var appSetId = AppSetId()

        try {
            // await suspends until the Play services task completes. A failed task rethrows its
            // exception here.
            client.appSetIdInfo.await().run {
                appSetId = AppSetId(id, scope)
            }
        } catch (throwable: Throwable) {
            logError(throwable)
        }
        return appSetId
    }
}
