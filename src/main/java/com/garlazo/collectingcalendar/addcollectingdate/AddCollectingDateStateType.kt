/*
 * Two phases of the add-date screen: still loading, or items ready to show.
 */
package com.garlazo.collectingcalendar.addcollectingdate

sealed class AddCollectingDateStateType {
    object Loading : AddCollectingDateStateType()
    object Loaded : AddCollectingDateStateType()
}
