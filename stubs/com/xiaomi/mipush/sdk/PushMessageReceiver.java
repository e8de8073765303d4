// Stand-in for com.xiaomi.mipush.sdk.PushMessageReceiver (Xiaomi push, no registry serves it): plain; no Xiaomi push service runs here, so no broadcast carries a message to it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
