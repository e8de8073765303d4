package com.garlazo.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import kotlinx.coroutines.tasks.await
import com.garlazo.wrapper.FirestoreLiveData
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The suspend writes below never throw. Any failure is recorded to Crashlytics and the call
 * returns normally, so callers cannot tell a failed write from a successful one.
 */
class FirestoreRepository() {

    companion object {
        private const val TAG = "FirestoreRepository"
    }

    /**
     * LiveData currently listening to the WhatsApp auth collection, if any.
     */
    private var firestoreLiveData: FirestoreLiveData? = null

    /**
     * Sets the Firestore data for the specified collection and document.
     *
     * @param collectionPath The path to the Firestore collection.
     * @param documentPath The path to the Firestore document.
     * @param objectToUpdate data object to be updated in firestore document
     */
    suspend fun setFirestoreData(
        collectionPath: String,
        documentPath: String,
        objectToUpdate: Any
    ) {
        try {
            // set replaces the whole document with objectToUpdate, creating the document if it
            // does not exist.
            FirebaseFirestore.getInstance().collection(collectionPath).document(documentPath)
                .set(objectToUpdate)
                .await()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Updates the Firestore data for the specified collection and document.
     *
     * @param collectionPath The path to the Firestore collection.
     * @param documentPath The path to the Firestore document.
     * @param mapToUpdate Map object to be updated in the Firestore document
     */
    suspend fun updateFirestoreData(
        collectionPath: String,
        documentPath: String,
        mapToUpdate: Map<String, Any>
    ) {
        try {
            // update changes only the listed fields and fails if the document does not exist. That
            // failure is only recorded, not thrown.
            FirebaseFirestore.getInstance().collection(collectionPath).document(documentPath)
                .update(mapToUpdate)
                .await()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Deletes the Firestore data for the specified collection and document.
     *
     * @param collectionPath The path to the Firestore collection.
     * @param documentPath The path to the Firestore document.
     */
    suspend fun deleteFirestoreData(
        collectionPath: String,
        documentPath: String
    ) {
        try {
            // Firestore reports success when deleting a document that does not exist.
            FirebaseFirestore.getInstance().collection(collectionPath).document(documentPath)
                .delete()
                .await()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Each call replaces the stored FirestoreLiveData, so removeFirestoreLiveDataListener only
     * reaches the most recent one.
     */
    fun listenToFirestoreWaAuth(): LiveData<List<DocumentChange>> {
        val dataRef = FirebaseFirestore.getInstance().collection("app_user_auth_wa")
        firestoreLiveData = FirestoreLiveData(dataRef)
        return firestoreLiveData as FirestoreLiveData
    }

    /**
     * Signs in to Firebase Authentication with the given custom token.
     *
     * @param token The custom token for authentication.
     * @return The AuthResult if the sign-in is successful, or null if it fails.
     */
    suspend fun signInToFirebaseAuth(token: String): AuthResult? {
        // Any failure, such as a rejected token, yields null. The failure is logged but not sent
        // to Crashlytics.
        try {
            val signInResult = FirebaseAuth.getInstance().signInWithCustomToken(token)
            // also is inline, so this return exits signInToFirebaseAuth itself with the
            // AuthResult.
            signInResult.await().also {
                Log.d(TAG, "signInWithCustomToken:success")
                return it
            }
        } catch (exception: Exception) {
            Log.w(TAG, "signInWithCustomToken:failure", exception)
            return null
        }
    }

    /**
     * Removes the Firestore LiveData listener.
     */    
    fun removeFirestoreLiveDataListener() {
        // Does nothing if listenToFirestoreWaAuth was never called. Nulling the registration after
        // removing it makes a repeated call harmless.
        firestoreLiveData?.let { liveData ->
            if (!liveData.hasActiveObservers()) {
                liveData.listenerRegistration?.remove()
                liveData.listenerRegistration = null
            }
        }
    }
}
