/*
 * Runnable that performs one Context-taking startup task picked by a. Kind 0 hands off to a
 * background thread, which then runs as kind 1 to write the profile; 2, 3 and every other value
 * call other library setup routines with the same Context.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.image.MobilistenImageUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2 implements Runnable {
    public final int a;
    public final Context b;

    @Override
    public final void run() {
        switch (a) {
            case 0:
                // With core size 0 and keep-alive 0, the executor still starts one worker for the
                // queued task and lets it exit once idle; the new kind-1 instance reuses this
                // Context.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<java.lang.Runnable>()).execute(new b_2(b, 1));
                break;
            case 1:
                // Writes the profile on this thread with no diagnostics, as ProfileInstallerInitializer does.
                ProfileInstaller.writeProfile(b);
                break;
            case 2:
                ZohoLiveChat.c(b);
                break;
            case 3:
                MobilistenImageUtil.a(b);
                break;
            default:
                com.zoho.livechat.android.config.DeviceConfig.a(b);
                break;
        }
    }

    public b_2(Context context, int kind) {
        this.a = kind;
        this.b = context;
    }
}
