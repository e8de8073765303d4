// Stand-in for the survey SDK's com.talsano.surveys.utils.MiscUtilsKt (no registry serves the SDK): when a survey may be shown again.
package com.talsano.surveys.utils

import com.talsano.surveys.SurveyRecord
import com.talsano.surveys.entities.Survey
import java.util.Date

/**
 * True when the survey was never presented, or when its recurring period (in seconds) has passed
 * since the last presentation.
 */
fun shouldShowRecurring(survey: Survey, lastPresentation: Date?): Boolean {
    if (lastPresentation == null) return true
    val periodMillis = (survey.settings?.recurringPeriod ?: 0) * 1000L
    return Date().time - lastPresentation.time >= periodMillis
}

/**
 * A survey already in the history is tracked again only when it recurs and its period has passed
 * since it was last answered.
 */
fun canBeShownAgain(survey: Survey, record: SurveyRecord?): Boolean {
    if (survey.settings?.recurring != true) return false
    return shouldShowRecurring(survey, record?.answeredAt)
}
