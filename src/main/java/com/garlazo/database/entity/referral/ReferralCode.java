/*
 * Plain record of one referral code: its owner, deep link, earned points, active flag and the
 * times it was activated, disabled, created and updated.
 */
package com.garlazo.database.entity.referral;

public class ReferralCode {

    public String code;

    public boolean active;

    public String deeplink;

    public String userId;

    public long earnedPoint;

    public long activatedAt;

    public long disabledAt;

    public long createdAt;

    public long updatedAt;

    /**
     * This is the only constructor, so every field must be supplied at once and no defaults apply.
     */
    public ReferralCode(String code, boolean active, String deeplink, String userId, long earnedPoint, long activatedAt, long disabledAt, long createdAt, long updatedAt) {
        this.code = code;
        this.active = active;
        this.deeplink = deeplink;
        this.userId = userId;
        this.earnedPoint = earnedPoint;
        this.activatedAt = activatedAt;
        this.disabledAt = disabledAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
