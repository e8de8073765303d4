/*
 * Orders FragmentBlock values by rank, lowest first, using compareValues on both ranks.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.activities.homepage.data.FragmentBlock

class FragmentBlockRankComparator : Comparator<FragmentBlock> {
    override fun compare(one: FragmentBlock, two: FragmentBlock): Int = compareValues(one.rank, two.rank)
}
