/*
 * Immutable value holding four required strings that together describe one step.
 */
package com.garlazo.activities.print

data class NotesMissionStep(
    val featureId: String,
    val title: String,
    val subText: String,
    val redirection: String
)
