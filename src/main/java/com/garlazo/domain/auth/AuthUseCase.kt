/*
 * Gathers login and authentication calls in one class and hands each unchanged to one of two
 * repositories. Guest session, password check, OTP request and config load go to the login
 * repository. OTP verification, the Firestore WA auth listener, its data deletion, Firebase
 * sign-in and token refresh go to the auth repository. The class keeps no state, and the Firestore
 * listener calls are the only ones that are not suspend functions.
 */
package com.garlazo.domain.auth

import androidx.lifecycle.LiveData

import com.garlazo.data.repository.AuthRepository
import com.garlazo.data.repository.LoginRepository
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.GuestSessionRequest
import com.garlazo.model.request.GuestSessionResponse
import com.garlazo.model.request.LoginRequest
import com.garlazo.model.request.VerifyOtpLoginRequest
import com.garlazo.model.request.VerifyOtpRequest
import com.garlazo.model.response.CheckPasswordExistResponse
import com.garlazo.model.response.LoginOtpResponse
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.VerifyOtpLoginResponse
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.firestore.DocumentChange

class AuthUseCase(
    private val authRepository: AuthRepository,
    private val loginRepository: LoginRepository
) {
    suspend fun getGuestUserSession(request: GuestSessionRequest): ApiResponse<GuestSessionResponse> =
        loginRepository.getGuestUserSession(request)

    suspend fun checkPasswordExists(request: LoginRequest): ApiResponse<CheckPasswordExistResponse> =
        loginRepository.checkPasswordExists(request)

    /**
     * The phone number goes to the repository as its own argument, next to the request.
     */
    suspend fun getOtp(request: LoginRequest, phone: String): ApiResponse<LoginOtpResponse> =
        loginRepository.getOtp(request, phone)

    /**
     * Verification is keyed by the session id, while the request carries the entered code data.
     */
    suspend fun verifyOtp(sessionId: String, request: VerifyOtpLoginRequest): ApiResponse<VerifyOtpLoginResponse> =
        authRepository.verifyOtp(sessionId, request)

    /**
     * Unlike verifyOtp, the result here is nullable, so callers must handle a null response.
     */
    suspend fun verifyGenericOtp(otpToken: String, request: VerifyOtpRequest): ApiResponse<OtpResponse>? =
        authRepository.verifyGenericOtp(otpToken, request)

    fun listenToFirestoreWaAuth(): LiveData<List<DocumentChange>> =
        authRepository.listenToFirestoreWaAuth()

    /**
     * The use case holds no listener of its own, so removal depends entirely on what the
     * repository has kept.
     */
    fun removeFirestoreListener() = authRepository.removeFirestoreLiveDataListener()

    fun deleteFirestoreWaAuthData(phone: String) =
        authRepository.deleteFirestoreWaAuthData(phone)

    /**
     * The nullable AuthResult is passed through untouched; a null is not turned into an error
     * here.
     */
    suspend fun signInToFirebaseAuth(token: String): AuthResult? =
        authRepository.signInToFirebaseAuth(token)

    /**
     * Both the autoVerify flag and the phone go to the repository unchanged; the token result may
     * be null.
     */
    suspend fun updateRefreshToken(
        autoVerify: Boolean,
        phone: String
    ): GetTokenResult? = authRepository.updateRefreshToken(autoVerify, phone)


    /**
     * Waits for the repository's config load and returns its Boolean result.
     */
    suspend fun loadAppConfiguration(): Boolean = loginRepository.loadAppConfig()
}
