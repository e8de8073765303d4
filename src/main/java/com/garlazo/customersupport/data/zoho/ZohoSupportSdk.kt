package com.garlazo.customersupport.data.zoho

import java.util.concurrent.atomic.AtomicReference

internal object ZohoSupportSdk {
    @Volatile
    var initialized = false

    // Holds a push token reported before initialization succeeds.
    // Consumed by ZohoInitListener.onInitSuccess.
    val pendingPushToken = AtomicReference<String?>(null)
}
