/*
 * One row of the add-collecting-date list: its 1-based position, the customer, the amount owed,
 * and a date string that the view holder overwrites when a day is picked.
 */
package com.garlazo.collectingcalendar.addcollectingdate.models

import com.garlazo.baseui.DefaultRVAdapterModel
import com.garlazo.collectingcalendar.main.models.CollectingDateUser

data class NewCollectingDate(val index: Int,
                             val user: CollectingDateUser,
                             val amount: Long,
                             var oldCollectingDate: String?): DefaultRVAdapterModel() {

    /**
     * Derived from the customer id, so the same customer keeps the same id when the list is
     * rebuilt.
     */
    override val id: Int get() = user.id.hashCode()
}
