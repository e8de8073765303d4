/*
 * Holds the date screen's list items and whether it is loading or loaded.
 */
package com.garlazo.collectingcalendar.addcollectingdate

data class AddCollectingDateState(
    val items : List<Any>,
    val type: AddCollectingDateStateType
)
