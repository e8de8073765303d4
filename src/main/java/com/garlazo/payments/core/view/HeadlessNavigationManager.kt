package com.garlazo.payments.core.view

import android.app.Activity
import android.util.Log

/** The screens of the embedded native-module host that the app opens. */
enum class ModuleName {
    PAYMENT_SUCCESS_SCREEN
}

/** Events the host's screen sends back, with their props. */
fun interface HeadlessCallback {
    fun onEvent(event: String, props: Map<String, Any?>)
}

/**
 * Stand-in for the native-module host (an outside screen engine this build does not hold): it
 * opens no screen, logs the module, and answers at once with "onClose" to the props' "onClick"
 * callback, so the caller carries on as when the user closes the page.
 */
object HeadlessNavigationManager {
    fun launchNativeModule(activity: Activity, module: ModuleName, props: Map<String, Any?>) {
        Log.i("HeadlessNavigation", "${module.name} requested from ${activity.javaClass.simpleName}")
        (props["onClick"] as? HeadlessCallback)?.onEvent("onClose", props)
    }
}
