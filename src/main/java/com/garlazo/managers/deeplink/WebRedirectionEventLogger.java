/*
 * Runnable that sends the deeplink_redirection_web analytics event with all three flags true,
 * catching any Exception and printing its stack trace instead of letting run fail.
 */
package com.garlazo.managers.deeplink;

import com.garlazo.analytics.AppAnalytics;

class WebRedirectionEventLogger implements Runnable {
    @Override
    public final void run() {
        try {
            AppAnalytics.trackConditionalEvent(true,true, true,"deeplink_redirection_web");
            // always ends in a NullPointerException, handled below
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
