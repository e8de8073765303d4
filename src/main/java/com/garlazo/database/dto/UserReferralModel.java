/*
 * Copies a UserReferral's scalar fields into a flat model. The sent and received lists are never
 * filled here and stay null until a caller sets them.
 */
package com.garlazo.database.dto;

import com.garlazo.database.entity.referral.ReferralLink;
import com.garlazo.database.entity.referral.UserReferral;

import java.util.List;

public class UserReferralModel {
    public String leaderboardName;
    public String referralCodeInUse;
    public String sender;
    public List<ReferralLink> sent;
    public List<ReferralLink> received;
    public long points;
    public int rank;
    public boolean active;
    public long createdAt;

    /**
     * Reads from userReferral without a null check, so passing null throws NullPointerException.
     */
    public UserReferralModel(UserReferral userReferral) {
        this.leaderboardName = userReferral.leaderboardName;
        this.referralCodeInUse = userReferral.referralCodeInUse;
        this.sender = userReferral.sender;
        this.points = userReferral.points;
        this.rank = userReferral.rank;
        this.active = userReferral.active;
        this.createdAt = userReferral.createdAt;
    }
}
