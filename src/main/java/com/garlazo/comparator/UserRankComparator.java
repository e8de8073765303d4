package com.garlazo.comparator;

import com.garlazo.database.entity.referral.UserRank;

import java.util.Comparator;

/**
 * Orders ranks by the natural order of the rank field. A null rank on the first argument throws
 * NullPointerException.
 */
public class UserRankComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        UserRank contact1 = (UserRank) obj1;
        UserRank contact2 = (UserRank) obj2;
        return contact1.rank.compareTo(contact2.rank);// rank comparison
    }
}
