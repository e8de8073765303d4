/*
 * Sets the session's user id as a Talsano trait and makes survey targeting re-evaluate an
 * analytics event. triggerSurvey clears survey history and presentation times when the workspace's
 * last update is over 10 minutes old. It then reloads surveys into the targeting engine and passes
 * the event to each condition container while holding the engine's lock. It finishes by installing
 * an empty event listener.
 */
package com.garlazo.analytics

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.garlazo.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsano.surveys.Talsano
import com.talsano.surveys.TalsanoEventListener
import com.talsano.surveys.traits.UserTrait

import java.util.Date
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class TalsanoAnalytics {

    companion object {

        /**
         * Any exception from reading the session or setting the trait goes to Crashlytics instead
         * of the caller.
         */
        fun sendUserId() {
            try {
                Talsano.setUserTrait(
                    UserTrait.UserId(
                        "user_id",
                        SessionManager.getInstance().userId
                    )
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        fun triggerSurvey(context: Context, analyticsEvent: String) {
            Talsano.checkInitialized()
            val persistence = Talsano.sdk.persistenceManager.persistenceAdapter
            // A missing lastUpdatedAt falls back to the epoch, so the reset below runs.
            val dateTestSurveyWasTriggered = persistence.loadWorkspace().lastUpdatedAt ?: Date(0)

            val currentDate = Date()
            val timeDifferenceMillis: Long = currentDate.time - dateTestSurveyWasTriggered.time
            // The conversion truncates: 10 minutes 59 seconds gives 10, which does not pass the
            // check below.
            val minute = TimeUnit.MINUTES.convert(timeDifferenceMillis, TimeUnit.MILLISECONDS)
            // Reset the SDK's survey state when the last trigger is older than 10 minutes
            if (minute > 10) {
                Talsano.sdk.persistenceManager.surveyHistory.clear()
                Talsano.sdk.persistenceManager.presentationTimesStore.clear()
            }

            val targetingEngine = Talsano.sdk.targetingEngine
            // The survey reload and the event dispatch run as one step for any other code locking
            // the same engine.
            synchronized(targetingEngine) {
                targetingEngine.updateSurveys(targetingEngine.persistenceManager.persistenceAdapter.loadWorkspace())
                val conditionContainerIterator =
                    targetingEngine.conditionContainers.listIterator()
                while (conditionContainerIterator.hasNext()) {
                    conditionContainerIterator.next().onEventTracked(analyticsEvent)
                }
            }

            Talsano.checkInitialized()
            // The anonymous listener overrides nothing and replaces whatever listener was set
            // before.
            Talsano.sdk.eventManager.listener = object :
                TalsanoEventListener() { }
        }
    }
}
