package com.garlazo.analytics;

import com.garlazo.session.AuthHelper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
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
        // Ids 0 to 4 each map to one call; any other id, including negatives, falls to
        // SalesIQApplicationManager.c().
        switch (this.id) {
            case 0:
                int i = ClevertapMessageListener.stable;
                AuthHelper.newSession();
                return;
            case 1:
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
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
