/*
 * Shows a rank's coachmark at index rank minus one (rank 3 gives 2) with that rank's first data
 * entry; a null rank does nothing.
 */
package com.garlazo.activities.homepage.view

internal fun HomeFragment.showCoachmarkForRank(next: Int?) {
    next?.let { currentRank ->
        showCoachmark(
            currentRank.minus(1),
            data.filter { it.rank == currentRank }[0]
        )
    }
}
