/*
 * Records one user who received a referral, with their transaction count and earned points;
 * equality and hashing go by userId alone, ignoring case.
 */
package com.garlazo.database.entity.referral;

public class ReferralReceiver {
    public String userId;

    public int transactionCount;

    public int earnedPoints;

    public ReferralReceiver(String userId, int transactionCount, int earnedPoints) {
        this.userId = userId;
        this.transactionCount = transactionCount;
        this.earnedPoints = earnedPoints;
    }

    /**
     * Counts start at zero and userId stays null.
     */
    public ReferralReceiver() {
        this.transactionCount = 0;
        this.earnedPoints = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ReferralReceiver)) {
            return false;
        }

        ReferralReceiver receiver = (ReferralReceiver) obj;
        // Only userId is compared, so receivers "Ab1" and "aB1" are equal even if their counts
        // differ, and a set or a list's contains treats them as one.
        return this.userId.equalsIgnoreCase(receiver.userId);
    }

    /**
     * Hashes the userId ignoring case, consistent with equals. A null userId hashes to zero.
     */
    @Override
    public int hashCode() {
        if (userId == null)
            return 0;
        int h = 0;
        for (int i = 0; i < userId.length(); ) {
            int cp = userId.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }
}
