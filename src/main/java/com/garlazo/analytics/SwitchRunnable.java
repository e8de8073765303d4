package com.garlazo.analytics;

import com.garlazo.session.AuthHelper;
import com.zoho.livechat.android.config.LDChatConfig;

/**
 * One Runnable class serves several tasks; the id fixed at construction picks which call run
 * makes.
 */
public final class SwitchRunnable implements Runnable {
    public final int id;

    public SwitchRunnable(int id) {
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 renews the session (a push's refresh_token action), 3 connects the chat; ids 1, 2, 4 and the rest
        // ran Zoho SalesIQ and datatransport internals (GetAndroidChannel.a, NetworkBroadcast.a,
        // SalesIQApplicationManager.c) that nothing constructs; the libraries hold their own, so they are not kept.
        switch (this.id) {
            case 0:
                AuthHelper.newSession();
                return;
            case 3:
                LDChatConfig.connectToWMS();
                return;
            default:
                return;
        }
    }
}
