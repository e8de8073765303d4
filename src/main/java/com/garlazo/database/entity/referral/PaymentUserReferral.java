/*
 * Holds one user's referral and leaderboard record as public fields with no logic: the code they
 * joined with, who sent it, their own code and link, points, rank and level.
 */
package com.garlazo.database.entity.referral;

public class PaymentUserReferral {

    public String altRefCode;

    public String userId;

    public String leaderboardName;

    public String referralCodeInUse;

    public long referralCodeRegisteredAt;

    public String sender;

    public long points = 0;

    /**
     * With the no-arg constructor, rank and level start at -1, and points, createdAt and updatedAt
     * start at 0.
     */
    public int rank = -1;

    public boolean active;

    public long createdAt = 0;

    public long updatedAt = 0;

    public String myReferralCode;

    public String shareableLink;

    public int level = -1;


    public PaymentUserReferral() {

    }

    /**
     * Sets every field except altRefCode and userId, which stay null; the leaderBoardName
     * parameter fills leaderboardName.
     */
    public PaymentUserReferral(String leaderBoardName, String referralCodeInUse, long referralCodeRegisteredAt, String sender, long points, int rank, boolean active, long createdAt, long updatedAt, String myReferralCode, String shareableLink, int level) {
        this.leaderboardName = leaderBoardName;
        this.referralCodeInUse = referralCodeInUse;
        this.referralCodeRegisteredAt = referralCodeRegisteredAt;
        this.sender = sender;
        this.points = points;
        this.rank = rank;
        this.active = active;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.myReferralCode = myReferralCode;
        this.shareableLink = shareableLink;
        this.level = level;
    }
}
