/*
 * Carries seen survey ids alongside a private map from string keys to presentation dates.
 */
package com.talsano.surveys.entities

import java.util.Date

internal class SeenObservationTuple(
    val seenSurveyIds: Set<String>,
    private val lastPresentationTimes: Map<String, Date>
)
