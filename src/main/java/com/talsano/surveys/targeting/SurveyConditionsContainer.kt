/*
 * Decides when one survey may be shown, by turning each of its conditions into a toggle that
 * reports back through ConditionToggle.Listener. Construction builds the toggles, stores them and
 * runs a first check at once. After that, toggle callbacks and tracked events call tryShowSurvey
 * again. That check passes only if every toggle is satisfied, the recurring rule allows it and a
 * random draw meets the display percentage. It then claims the display engine's single
 * current-survey slot under a lock, starts SurveyActivity, and records the presentation and the
 * seen mark.
 */
package com.talsano.surveys.targeting

import android.content.Intent
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.TargetingEngine
import com.talsano.surveys.entities.Survey
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.shouldShowRecurring
import java.util.ArrayList
import java.util.Date
import java.util.Random

internal open class SurveyConditionsContainer(
        private val targetingEngine: TargetingEngine, val survey: Survey, factory: ConditionToggleFactory,
        private val logger: Logger
) : ConditionToggle.Listener {

    // Stays unset while the toggles are created, since they may already report back to this container
    val conditionToggles: ArrayList<ConditionToggle>?

    init {
        val random = Random()
        val toggles = ArrayList<ConditionToggle>()
        // Conditions with a null type are skipped, and types not matched below are ignored, so
        // they never block the survey.
        survey.conditions.orEmpty().forEach { condition ->
            val type = condition.type ?: return@forEach

            when (type) {
                "event" -> toggles.add(EventConditionToggle(condition.values as List<String>, this))
                "screen" -> {
                    toggles.add(ScreenConditionToggle(
                            condition.values as List<String>, condition.delaySeconds,
                            factory.timer,
                            targetingEngine.currentScreensStore.currentScreens, this))
                }
                "locale" -> {
                    toggles.add(LocaleConditionToggle(
                            condition.values as List<String>, factory.localeStore.observable, this))
                }
                "known_user" -> {
                    toggles.add(KnownUserConditionToggle(
                            condition.values[0] as Boolean,
                            targetingEngine.persistenceManager.traitsObservable,
                            this))
                }
                "user_attributes" -> {
                    @Suppress("UNCHECKED_CAST")
                    val traits = (condition.values as List<String>).mapTo(ArrayList()) { value -> UserTrait(condition.name, value) }
                    toggles.add(UserTraitsConditionToggle(
                            traits,
                            targetingEngine.persistenceManager.traitsObservable,
                            this))
                }
                "platform" -> {
                    toggles.add(PlatformConditionToggle(this).apply {
                        // Fixed at construction: satisfied only when the values include "android",
                        // and nothing changes it later.
                        satisfied = condition.values.contains("android")
                    })
                }
            }
        }
        when {
            // The when adds at most one session toggle, even if both the settings flag and the
            // survey flag are true.
            survey.settings?.displayNotEngaged == true -> {
                toggles.add(
                    OnlyOneSurveyInSessionConditionToggle(
                        survey.id, targetingEngine.persistenceManager.behaviourObservable, this
                    )
                )
            }
            survey.displayNotEngaged == true -> {
                toggles.add(
                    OnlyOneSurveyInSessionConditionToggle(
                        survey.id, targetingEngine.persistenceManager.behaviourObservable, this
                    )
                )
            }
        }
        conditionToggles = toggles
        // This runs an immediate check, so a survey whose toggles are all satisfied already can
        // show without waiting for a callback.
        tryShowSurvey()
    }

    /**
     * Only unsubscribes each toggle; nothing here subscribes them again.
     */
    fun refreshToggles() = conditionToggles!!.forEach { it.unsubscribe() }

    /**
     * For example, with a toggle for ["purchase"], tracking "purchase" sets it satisfied and
     * triggers a check, while any other event clears it.
     */
    fun onEventTracked(eventName: String) {
        conditionToggles!!.forEach {
            if (it is EventConditionToggle) {
                if (it.events.contains(eventName)) {
                    it.satisfied = true
                    it.container.tryShowSurvey()
                } else {
                    it.satisfied = false
                }
            }
        }
    }

    /**
     * While conditionToggles is still null during construction, the fold is skipped and the result
     * is false, so early callbacks show nothing.
     */
    fun tryShowSurvey() {
        /* If all conditions are satisfied, we check whether a recurring survey may be presented
           again; then we make a random choice based on the survey's percentage; if it's okay to
           show the survey, we hand it to the display engine. Temporary conditions, such as
           events, are reset after being checked. */

        val isSatisfied = conditionToggles?.fold(true) { result, condition ->
            val satisfied = result && condition.satisfied
            // fold does not short-circuit, so every event toggle is cleared on each check, even
            // after an earlier toggle has failed.
            if (condition is EventConditionToggle) condition.satisfied = false
            satisfied
        } ?: false

        if (!isSatisfied) return

        val isNotRecurringOrTimePassed = if (survey.settings?.recurring == true) {
            // shouldShowRecurring receives the survey and its last recorded presentation time, and
            // its boolean decides whether a recurring survey may appear again.
            val lastPresentation = targetingEngine.persistenceManager.presentationTimesStore.getLastPresentation(survey.id)
            shouldShowRecurring(survey, lastPresentation)
        } else true // not recurring

        if (!isNotRecurringOrTimePassed) return

        // randomNumber lies in [0, 100), so a 100 percentage always passes, and 30 fails on a draw
        // of 42.7.
        val randomNumber = 100 * Math.random()
        // The survey's own percentage takes precedence over settings.percentage, and when both are
        // null the check fails and a log line is written.
        val isPercentageConditionMet =
            if (survey.percentage != null) (randomNumber <= survey.percentage!!).also {
                if (!it) logger.log("Survey ${survey.id} had ${survey.percentage}% chance to be shown and it failed.")
            }
            else survey.settings?.percentage?.let { percentage ->
                (randomNumber <= percentage).also {
                    if (!it) logger.log("Survey ${survey.id} had ${survey.settings!!.percentage}% chance to be shown and it failed.")
                }
            } ?: false.also {
                logger.log("Survey ${survey.id} had 0% chance to be shown (no corresponding setting) and it failed.")
            }

        if (!isPercentageConditionMet) return

        // The check and set of currentSurvey happen inside one synchronized block, so only one
        // survey claims the slot. The return leaves tryShowSurvey entirely.
        with(targetingEngine.displayEngine) {
            synchronized(this) {
                if (currentSurvey != null) return
                targetingEngine.logger.log("Survey ready to show: $survey")
                currentSurvey = survey
            }
            // If get() returns null, no activity starts, but the scheduling and recording below
            // still happen.
            applicationHolder.application.get()?.run {
                val intent = Intent(this, SurveyActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            schedule(prepare(null))
            // The current time is recorded as this survey's presentation, and its id is then
            // marked as seen.
            presentationStore.record(survey, Date())
            seenStore.markSeen(survey.id)
        }
    }

}
