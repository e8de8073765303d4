/*
 * Plain holder of a user's referral state: leaderboard, the code in use and its sender, own code,
 * points, rank, and whether profile and card are complete.
 */
package com.garlazo.database.entity.referral;

public class UserReferral {

    public String leaderboardName;

    public String referralCodeInUse;

    public String sender;

    public long points;

    public int rank;

    public boolean active;

    public long createdAt;

    public String myReferralCode;

    public boolean completedProfile;

    public boolean completedCard;

    /**
     * Fields keep Java defaults here, so rank starts at 0 rather than -1 as in
     * PaymentUserReferral.
     */
    public UserReferral() {
    }

    public UserReferral(String leaderboardName, String referralCodeInUse, String sender, long points, int rank, boolean active, long createdAt, String myReferralCode, boolean completedProfile, boolean completedCard) {
        this.leaderboardName = leaderboardName;
        this.referralCodeInUse = referralCodeInUse;
        this.sender = sender;
        this.points = points;
        this.rank = rank;
        this.active = active;
        this.createdAt = createdAt;
        this.myReferralCode = myReferralCode;
        this.completedProfile = completedProfile;
        this.completedCard = completedCard;
    }
}
