/*
 * Initializes the default FirebaseApp from credentials supplied at runtime and reports whether
 * that worked. Each required value goes through requireCredential with its key, and an empty
 * database URL becomes null, so no URL is set.
 */
package com.garlazo

import android.content.Context
import com.garlazo.internal.config.FirebaseApiKey
import com.garlazo.internal.config.FirebaseAppId
import com.garlazo.internal.config.FirebaseCredentialsImpl
import com.garlazo.internal.config.FirebaseGcmSenderId
import com.garlazo.internal.config.FirebaseProjectId
import com.garlazo.internal.config.FirebaseStorageBucket
import com.garlazo.internal.config.requireCredential
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

fun initFirebase(context: Context): Boolean {
    val credentials =
        FirebaseCredentialsImpl()
    val runtimeConfig = credentials.runtimeConfig
    // These calls run before the try, so anything requireCredential throws reaches the caller
    // instead of turning into false.
    val builder = FirebaseOptions.Builder()
        .setApiKey(requireCredential(runtimeConfig.a2(), FirebaseApiKey))
        .setApplicationId(requireCredential(runtimeConfig.a3(), FirebaseAppId))
        .setDatabaseUrl(runtimeConfig.a0().ifEmpty { null })
        .setGcmSenderId(requireCredential(runtimeConfig.a1(), FirebaseGcmSenderId))
        .setStorageBucket(requireCredential(runtimeConfig.a4(), FirebaseStorageBucket))
        .setProjectId(requireCredential(runtimeConfig.a5(), FirebaseProjectId))
    // Stays false if initializeApp or the check after it throws, so the caller gets false rather
    // than an exception.
    var got = false
    try {
        FirebaseApp.initializeApp(
            context,
            builder.build()
        )

        // throws if the default app was not set up
        FirebaseApp.getInstance()
        got = true
    } catch (e: Exception) {
    }
    return got
}
