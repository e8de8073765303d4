/*
 * Five deep-link categories: WEB, WEB_BNPL, ACTIVITY, REFERRAL and SCHEMA_LINK.
 */
package com.garlazo.managers.deeplink;

public enum DeepLinkType {
    WEB, WEB_BNPL, ACTIVITY, REFERRAL, SCHEMA_LINK
}
