/*
 * Describes a shared referral link, its sender and the receivers who used it, with a fluent
 * Builder that fills one instance field by field.
 */
package com.garlazo.database.entity.referral;

import java.util.ArrayList;
import java.util.List;

public class ReferralLink {
    public String code;

    public String deeplink;

    public String sharedlink;

    public String sender;

    public List<ReferralReceiver> receiver;

    public long earnedPoints;

    public long createdAt;

    public boolean enabled;

    public boolean active;

    /**
     * Unlike the Builder, this constructor leaves receiver null.
     */
    public ReferralLink() {
    }

    /**
     * Each setter writes straight into one shared instance and returns the builder, so calls chain
     * in any order and unset fields keep Java defaults.
     */
    public static class Builder {
        private ReferralLink referralLink;

        public Builder() {
            this.referralLink = new ReferralLink();
            // Starts receiver as an empty list so a built link can be appended to without a null
            // check.
            this.referralLink.receiver = new ArrayList<>();
        }

        public Builder setSharedlink(String sharedlink) {
            this.referralLink.sharedlink = sharedlink;
            return this;
        }

        public Builder setCode(String code) {
            this.referralLink.code = code;
            return this;
        }

        public Builder setDeeplink(String deeplink) {
            this.referralLink.deeplink = deeplink;
            return this;
        }

        public Builder setSender(String sender) {
            this.referralLink.sender = sender;
            return this;
        }

        public Builder setEarnedPoints(long earnedPoints) {
            this.referralLink.earnedPoints = earnedPoints;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            this.referralLink.createdAt = createdAt;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.referralLink.enabled = enabled;
            return this;
        }

        public Builder setActive(boolean active) {
            this.referralLink.active = active;
            return this;
        }

        public Builder setReceiver(List<ReferralReceiver> receiver) {
            // Stores the caller's list itself rather than a copy, so later changes to that list
            // show in the link.
            this.referralLink.receiver = receiver;
            return this;
        }

        /**
         * Returns the same object every time, so setters called after build still change the link
         * already handed out.
         */
        public ReferralLink build() {
            return this.referralLink;
        }
    }
}
