/*
 * Forwards a liveliness photo upload to the repository unchanged, adding no logic of its own.
 */
package com.garlazo.domain.liveliness

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.los.LivelinessRepository
import com.garlazo.los.model.LivelinessResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadPhotoUseCase(private val livelinessRepository: LivelinessRepository) {

    suspend fun uploadPhoto(
        url: String,
        productId: RequestBody,
        file: MultipartBody.Part
    ): ApiResponse<LivelinessResponse> {
        // The caller builds the multipart parts, and the repository's response is returned as is.
        return livelinessRepository.uploadFile(url, productId, file)
    }
}
