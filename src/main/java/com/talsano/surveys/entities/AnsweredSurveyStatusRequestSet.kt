/*
 * Bundles a set of answered-survey status requests under one string id.
 */
package com.talsano.surveys.entities

import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest

internal class AnsweredSurveyStatusRequestSet(
    val id: String,
    val requests: Set<AnsweredSurveyStatusRequest>
)
