// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager (chat SDK, not served):
// follows the app's activities (registered with MobilistenActivityLifecycleCallbacks): whether one is started, and the one before the
// activity now in front.
package com.zoho.livechat.android.modules.common.ui.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class SalesIQActivitiesManager private constructor() : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var current: WeakReference<Activity>? = null
    private var previous: WeakReference<Activity>? = null

    /** The activity that was in front before the current one. */
    val previousActivity: Activity?
        get() = previous?.get()

    override fun onActivityResumed(activity: Activity) {
        if (current?.get() !== activity) {
            previous = current
            current = WeakReference(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (previous?.get() === activity) previous = null
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = SalesIQActivitiesManager()

        @JvmStatic
        fun getInstance(): SalesIQActivitiesManager = instance

        @JvmStatic
        fun isAppInForeground(): Boolean = instance.startedCount > 0
    }
}
