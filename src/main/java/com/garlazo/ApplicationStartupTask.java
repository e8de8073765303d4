/*
 * Runs one of two unrelated startup jobs from a single Runnable, chosen by the kind code fixed at
 * construction. The target is cast inside run() to the type its branch needs, so pairing a kind
 * with the wrong target object fails there with a ClassCastException rather than at construction.
 */
package com.garlazo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.enums.Language;
import com.garlazo.session.SessionManager;
import com.garlazo.setup.SetupManager;
import com.garlazo.utils.RemoteConfigUtils;

import java.util.ArrayList;

/**
 * Runs one of two startup jobs chosen by {@code kind}: 0 does the application's startup work on an
 * {@link Application}, any other value updates the completion flag of a {@link StartupTimeTracer}.
 */
public final class ApplicationStartupTask implements Runnable {
    public final int kind;
    public final Object target;

    public ApplicationStartupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean completed = true;
        Object target = this.target;
        switch (kind) {
        case 0:
            Context context = Application.appContext;
            Application application = (Application) target;
            RemoteConfigUtils remoteConfigUtils = RemoteConfigUtils.INSTANCE;
            RemoteConfigUtils.getRemoteConfig().toString();
            // SYNC_SESSION is forced to false on every startup run; apply() queues the write
            // asynchronously rather than blocking.
            SharedPreferences.Editor prefs = SetupManager.getInstance().editor;
            prefs.putBoolean("SYNC_SESSION", false);
            prefs.apply();
            SessionManager.getInstance().setAppLanguage(Language.DEFAULT.getLangCd());
            BusinessRepository.getInstance(application).loadAppConfig(application);
            Log.d("Application", "garlazo started");
            BusinessRepository.getInstance(application).getNotifications();
            BusinessRepository.getInstance(application).getUserNotifications();
            // Both fields are injected providers, so their values are resolved only here; the
            // handler set is copied into a list before registration.
            application.neuro.get().register(new ArrayList<>(application.signalHandlers.get()));
            return;

        default:
            StartupTimeTracer tracer = (StartupTimeTracer) target;
            // Completion is true only while no first-activity time has been recorded: -1 gives
            // true, while 1500 gives false.
            if (tracer.firstActivityCreatedMillis == -1L) {
                completed = true;
            } else {
                completed = false;
            }

            tracer.startupCompleted = completed;
            return;
        }
    }
}
