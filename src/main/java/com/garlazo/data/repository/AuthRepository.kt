/*
 * Combines the backend OTP endpoints with Firebase sign-in. OTP calls pass straight to the remote
 * data source, while Firebase Auth handles custom-token sign-in and forced ID-token refresh. One
 * FirestoreLiveData watches the phone-keyed auth collection, and the listener removal call
 * detaches it once it has no observers. Firebase failures go to Crashlytics and come back as null
 * instead of being thrown.
 */
package com.garlazo.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.VerifyOtpLoginRequest
import com.garlazo.model.request.VerifyOtpRequest
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.VerifyOtpLoginResponse
import kotlinx.coroutines.tasks.await
import com.garlazo.wrapper.FirestoreLiveData
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore

class AuthRepository(
    private val remoteDataSource: AuthRemoteDataSource,
) {
    companion object {
        private const val TAG = "AuthRepository"
    }


    suspend fun verifyOtp(sessionId: String, request: VerifyOtpLoginRequest): ApiResponse<VerifyOtpLoginResponse> {
        return remoteDataSource.verifyOtp(sessionId, request)
    }
    /**
     * Only the most recent LiveData is held, so a second listen call replaces it and the earlier
     * one can no longer be detached here.
     */
    private var firestoreLiveData: FirestoreLiveData? = null
    fun deleteFirestoreWaAuthData(phone: String) {
        try {
            // The delete task is not awaited, so this catch covers only exceptions thrown while
            // starting it, not a failed deletion.
            FirebaseFirestore.getInstance().collection("app_user_auth_wa").document(phone).delete()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun listenToFirestoreWaAuth(): LiveData<List<DocumentChange>> {
        firestoreLiveData = FirestoreLiveData(FirebaseFirestore.getInstance().collection("app_user_auth_wa"))
        return firestoreLiveData!!
    }

    fun removeFirestoreLiveDataListener() {
        if (firestoreLiveData == null) return
        // The listener is detached only when no observer remains; while any are active, this call
        // does nothing.
        if (!firestoreLiveData!!.hasActiveObservers()) {
            firestoreLiveData!!.listenerRegistration?.remove()
            firestoreLiveData!!.listenerRegistration = null
        }
    }

    suspend fun signInToFirebaseAuth(token: String): AuthResult? {
        return try {
            val authResult = FirebaseAuth.getInstance().signInWithCustomToken(token).await()
            Log.d(TAG, "signInWithCustomToken:success")
            authResult
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log("signInWithCustomToken:failed")
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        }
    }

    suspend fun updateRefreshToken(autoVerify: Boolean, phone: String): GetTokenResult? {
        if (autoVerify) deleteFirestoreWaAuthData(phone)
        // With no signed-in Firebase user, null is returned without any refresh.
        val user = FirebaseAuth.getInstance().currentUser ?: return null
        return try {
            // Passing true forces a fresh ID token from the server instead of a cached one.
            val tokenResult = user.getIdToken(true)?.await()
            tokenResult
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        }

    }

    suspend fun verifyGenericOtp(otpToken: String, request: VerifyOtpRequest): ApiResponse<OtpResponse>? {
        return remoteDataSource.verifyGenericOtp(otpToken,request)

    }
}
