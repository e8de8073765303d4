/*
 * Orders UserRank objects by their rank field's compareTo. Each argument is cast first, so other
 * types throw ClassCastException.
 */
package com.garlazo.comparator;

import com.garlazo.database.entity.referral.UserRank;

import java.util.Comparator;

public class UserRankComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        UserRank rank1 = (UserRank) first;
        UserRank rank2 = (UserRank) second;
        return rank1.rank.compareTo(rank2.rank);// rank comparison
    }
}
