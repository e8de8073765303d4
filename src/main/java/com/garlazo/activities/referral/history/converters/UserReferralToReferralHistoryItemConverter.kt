/*
 * Turns a user's referral model into one flat list of history rows. Received links come first,
 * then sent links. Each receiver of each link becomes one row.
 */
package com.garlazo.activities.referral.history.converters

import com.garlazo.activities.referral.history.models.ReferralHistoryItem
import com.garlazo.database.dto.UserReferralModel
import com.garlazo.database.entity.referral.ReferralLink
import com.garlazo.utils.Converter

class UserReferralToReferralHistoryItemConverter:
    Converter<UserReferralModel, List<ReferralHistoryItem>>() {

    /**
     * The map result is thrown away. It serves only as the loop over links. A null list skips
     * adding and still walks the data.
     */
    private fun insertDataToList(list: MutableList<ReferralHistoryItem>?, data: List<ReferralLink>?) {
        if (data == null) return
        data.map { it ->
            val listToAdd = mutableListOf<ReferralHistoryItem>()
            // The userId is used for both the id and the displayed name, with that receiver's
            // earned points.
            it.receiver.forEach { x ->
                listToAdd.add(ReferralHistoryItem(x.userId, x.userId, x.earnedPoints))
            }
            list?.addAll(listToAdd)
        }
    }
    fun convert(input: UserReferralModel?): List<ReferralHistoryItem> {
        // For example, one received link with two receivers and one sent link with one receiver
        // give three rows, with the received ones first.
        if (input == null) return emptyList()
        val list = mutableListOf<ReferralHistoryItem>()
        insertDataToList(list, input.received)
        insertDataToList(list, input.sent)
        return list
    }
}
