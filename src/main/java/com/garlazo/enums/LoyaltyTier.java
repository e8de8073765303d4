package com.garlazo.enums;

import java.util.Locale;

/**
 * The loyalty tiers. A tier name from the server is matched by containing the lower-case value.
 */
public enum LoyaltyTier {
    BRONZE,
    SILVER,
    GOLD,
    PLATINUM,
    DIAMOND;

    public String getValue() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
