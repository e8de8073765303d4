package com.garlazo.activities.home;

import com.garlazo.analytics.AppAnalytics;

import kotlin.jvm.functions.Function0;

/**
 * Carries one string into two deferred actions, selected by id.
 */
public final class DeepLinkInvoker implements Function0 {
    public final int id;
    public final String value;

    public DeepLinkInvoker(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MainActivity.handleLinkValue(this.value);
            case 1:
                // Records the opened link under the buku_link property. Null is returned because
                // this branch produces no value.
                AppAnalytics.trackEventWithProperty("open_deep_link", "buku_link", this.value);
                return null;
            // Other ids ran a copy of a Zoho SalesIQ FAQ internal (ZohoLiveChat.FAQ.a) that no
            // caller constructs; the library holds its own, so it is not kept here.
            default:
                return null;
        }
    }
}
