/*
 * Singleton facade that forwards each KYC call unchanged to a Retrofit data source kept in the
 * companion object. getInstance must run before any call, because kycRemoteDataSource is lateinit
 * and reading it earlier throws UninitializedPropertyAccessException. Every getInstance call
 * rebuilds the data source for the base URL it is given, so all holders of the single instance
 * switch to the most recent URL.
 */
package com.garlazo.lib.webview.network

import com.garlazo.lib.webview.data.ImageUploads
import okhttp3.MultipartBody

class KycRepository private constructor() {
    companion object {
        private val network = Networking()
        /**
         * Replaced on every getInstance call, so the last base URL passed wins for all callers.
         */
        lateinit var kycRemoteDataSource: KycRemoteDataSource
        /**
         * Created once; getInstance always returns this same object.
         */
        private val instance = KycRepository()

        // Points the shared networking setup at the given base URL and rebuilds the data source.
        fun getInstance(baseUrl: String): KycRepository {
            network.baseUrl = baseUrl
            kycRemoteDataSource =
                network.buildRetrofit().create(KycRemoteDataSource::class.java)
            return instance
        }
    }

    suspend fun getActiveProviders(auth: String, bukuOrigin: String): ActiveProvidersResponse = kycRemoteDataSource.getActiveProviders(auth, bukuOrigin)

    suspend fun submitKyc(auth: String, kycData: KycSubmit): KycResult? {
        return kycRemoteDataSource.submitKyc(auth, kycData)
    }

    suspend fun uploadKycImagesWithAuth(
        auth: String,
        imageUploads: ImageUploads
    ): KycSelfieUploadResponse {
        return kycRemoteDataSource.uploadKycImages(auth, imageUploads)
    }

    suspend fun uploadKycSelfieMultipartWithAuth(
        auth: String,
        provider: KYCProvider,
        kycFlow: String?,
        reKycType: String?,
        file: MultipartBody.Part,
        bukuOrigin: String,
    ): KycSelfieUploadResponse {
        // bukuOrigin moves from last to first here to match the interface's parameter order.
        return kycRemoteDataSource.uploadKycSelfieMultipart(
            bukuOrigin, auth, provider, kycFlow, reKycType, file
        )
    }

    suspend fun uploadKycVideoWithAuth(auth: String, file: MultipartBody.Part): KycVideoUploadResponse {
        return kycRemoteDataSource.uploadKycVideo(auth, file)
    }

}
