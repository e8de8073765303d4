package unnamed

import com.renvelia.devicefingerprint.models.EncryptedDeviceData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The interface used to communicate with the DeviceData endpoint.
 */
interface DeviceDataApi {

    /**
     * Sends an EncryptedDeviceData object to the server using a POST request.
     *
     * @param deviceData The encrypted device data to send in the request body.
     * @param headers A map of headers to include in the request.
     * @return A Response containing the server's response to the POST request.
     */
    @POST("v1/deviceService/deviceData/android")
    suspend fun postDeviceData(
        @Body deviceData: EncryptedDeviceData?,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>
}
