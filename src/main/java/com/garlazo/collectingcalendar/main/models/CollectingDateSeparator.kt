/*
 * A row of type SEPARATOR that carries no user, zero time, no date and no calendar type.
 */
package com.garlazo.collectingcalendar.main.models

class CollectingDateSeparator protected constructor() :
    CollectingDate(null, 0L, null, CollectingDateType.SEPARATOR, null)
