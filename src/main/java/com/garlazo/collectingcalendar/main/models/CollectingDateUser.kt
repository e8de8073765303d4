/*
 * Holds a user's id, name and amount, plus a due date with a flag that says whether one applies.
 */
package com.garlazo.collectingcalendar.main.models

data class CollectingDateUser(
    val id: String,
    val name: String,
    val amount: Long,
    val hasDueDate: Boolean,
    val dueDate: String?
)
