package unnamed

import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.tasks.await

class LocationSettingsAwaiter(
    private val settingsClient: SettingsClient,
    private val settingsBuilder: LocationSettingsRequest.Builder
) {
    suspend fun awaitSettings(): LocationSettingsResponse {
        // A new request is built on each call; a failed settings check surfaces here as the task's
        // exception.
        return settingsClient.checkLocationSettings(settingsBuilder.build()).await()
    }
}
