/*
 * Keeps setup flags in the BookBookAppSetupPref SharedPreferences through one lazily created
 * instance and one shared editor; each setter writes with apply, which saves asynchronously.
 */
package com.garlazo.setup;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlazo.Application;

public class SetupManager
{
    public static SetupManager instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    /**
     * Application.appContext must already be set when this is first called.
     */
    public static SetupManager getInstance()
    {
        if(instance == null)
        {
            Context context = Application.appContext;
            SetupManager manager = new SetupManager();
            manager.preferences = context.getSharedPreferences("BookBookAppSetupPref", Context.MODE_PRIVATE);
            manager.editor = manager.preferences.edit();
            instance = manager;
        }
        return instance;
    }

    public Integer getInstalledVersionCode() {
        // Returns 4019 when the key was never written.
        return preferences.getInt("installed_version_code", 4019);
    }

    public void setFirstSyncDone(boolean firstSyncDone) {
        editor.putBoolean("isFirstSyncDone", firstSyncDone);
        editor.apply();
    }

    public boolean isFirstSyncDone() {
        // False until setFirstSyncDone(true) is called; Setup.routeUser uses it to choose between
        // the restore dialog and the one-time jobs.
        return preferences.getBoolean("isFirstSyncDone", false);
    }

    public void setSyncBookData(boolean syncBookData) {
        editor.putBoolean("SYNC_BOOK_DATA", syncBookData);
        editor.apply();
    }
}
