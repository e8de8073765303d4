package com.garlazo.activities.profile

import kotlin.comparisons.compareValues

/** Orders profile options by ascending rank. */
class ProfileTabViewModelFetchUserProfileOptionsComparator : Comparator<ProfilePins> {
    /**
     * Equal ranks compare as 0, so a stable sort keeps their input order.
     */
    override fun compare(a: ProfilePins, b: ProfilePins): Int = compareValues(a.rank, b.rank)
}
