package com.garlazo

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.garlazo.activities.SplashActivity
import com.garlazo.analytics.AppAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.TimeUnit

/**
 * Measures cold start from start() to the first resume of a non-splash activity, reporting it as a
 * Performance trace and as an Analytics event with the same name.
 */
internal class StartupTimeTracer(private val context: Context) : Application.ActivityLifecycleCallbacks {
    private val traceName = "cold_startup_interaction_time"
    private var startTimeMillis = -1L
    private var trace: Trace? = null
    private val maxStartupDuration = TimeUnit.MINUTES.toMillis(1)
    @JvmField
    internal var firstActivityCreatedMillis = -1L
    private var exceededThreshold = false
    var startupCompleted = false
    var callbacksRegistered = false
    fun start() {
        // When initFirebase returns false, nothing is traced and no callbacks are registered.
        if (!initFirebase(context))
            return
        FirebasePerformance.getInstance()
        trace = Trace.create(traceName)
        trace?.apply {
            putAttribute("version", "3.93.1")
            start()
        }
        startTimeMillis = System.currentTimeMillis()
        // Registering needs an Application context; callbacksRegistered keeps a repeated start()
        // from registering twice.
        if (!callbacksRegistered && context is Application) {
            context.registerActivityLifecycleCallbacks(this)
            callbacksRegistered = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        // Only the first created activity is timed; a gap over maxStartupDuration (one minute)
        // sets exceededThreshold.
        if (!startupCompleted && firstActivityCreatedMillis == -1L) {
            firstActivityCreatedMillis = System.currentTimeMillis()
            val timeDiff = firstActivityCreatedMillis - startTimeMillis
            exceededThreshold = timeDiff > maxStartupDuration
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Once the threshold is exceeded, the next resume only detaches, and no event is logged.
        if (startupCompleted || exceededThreshold) {
            if (callbacksRegistered && context is Application) {
                context.unregisterActivityLifecycleCallbacks(this)
                callbacksRegistered = false
            }
            return
        }
        // The splash screen is not the interactive point, so timing waits for the next resumed
        // activity.
        if (activity is SplashActivity) {
            return
        }
        // Seconds as a double, e.g. 2350 ms gives 2.35.
        val duration = (System.currentTimeMillis() - startTimeMillis) / 1000.0
        trace?.stop()
        trace = null

        val bundle = bundleOf(
            "duration" to duration,
            "version" to "3.93.1"
        )
        AppAnalytics.firebaseAnalytics?.logEvent(traceName, bundle)


        // Remove callbacks after processing startup
        if (callbacksRegistered && context is Application) {
            context.unregisterActivityLifecycleCallbacks(this)
            callbacksRegistered = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


}
