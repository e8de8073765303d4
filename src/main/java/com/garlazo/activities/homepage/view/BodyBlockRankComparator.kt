/*
 * Orders body blocks by ascending rank, with a null block or null rank sorting first.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.activities.homepage.data.BodyBlock
import kotlin.comparisons.compareValues

class BodyBlockRankComparator : Comparator<BodyBlock> {
    override fun compare(o1: BodyBlock?, o2: BodyBlock?): Int {
        return compareValues(o1?.rank, o2?.rank)
    }
}
