package com.garlazo.analytics;

import com.garlazo.session.AuthHelper;
import com.zoho.livechat.android.api.GetAndroidChannel;
import com.zoho.livechat.android.comm.NetworkBroadcast;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.operation.SalesIQApplicationManager;

/**
 * One Runnable class serves several tasks; the id fixed at construction picks which call run
 * makes.
 */
public final class SwitchRunnable implements Runnable {
    public final int id;

    public SwitchRunnable(int i) {
        this.id = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0, 2, 3 and 4 each map to one call (id 1 was a datatransport internal that nothing
        // constructs, removed); any other id, including negatives, falls to
        // SalesIQApplicationManager.c().
        switch (this.id) {
            case 0:
                int i = ClevertapMessageListener.stable;
                AuthHelper.newSession();
                return;
            case 2:
                GetAndroidChannel.a();
                return;
            case 3:
                LDChatConfig.connectToWMS();
                return;
            case 4:
                NetworkBroadcast.a();
                return;
            default:
                SalesIQApplicationManager.c();
                return;
        }
    }
}
