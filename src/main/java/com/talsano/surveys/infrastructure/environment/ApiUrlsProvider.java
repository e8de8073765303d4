/*
 * Resolves the two API base URLs once, at construction, letting manifest meta-data override
 * built-in defaults. buildUrl joins a base and a path, then replaces a {workspaceKey} placeholder
 * with the workspace key. On first use it loads that key from meta-data into the shared
 * WorkspaceKeyProvider.
 */
package com.talsano.surveys.infrastructure.environment;

import android.app.Application;
import android.content.pm.PackageManager;

import com.talsano.surveys.helpers.Logger;

public class ApiUrlsProvider {
    public final String surveyBaseUrl;
    public final String respondentBaseUrl;
    public final Logger logger;
    public final WorkspaceKeyProvider workspaceKeyProvider;

    public ApiUrlsProvider(Application application, WorkspaceKeyProvider workspaceKeyProvider, Logger logger) {
        this.logger = logger;
        this.workspaceKeyProvider = workspaceKeyProvider;
        this.surveyBaseUrl = readUrl(application, "com.talsano.surveys.surveyBaseUrl", "https://survey.talsano.com/");
        this.respondentBaseUrl = readUrl(application, "com.talsano.surveys.respondentBaseUrl", "https://respondent.talsano.com/");
    }

    /**
     * Example: buildUrl("base/", "path/{workspaceKey}") yields "base/path/K" once the key is K;
     * every occurrence of the placeholder is replaced, not just the first.
     */
    public final String buildUrl(String str, String str2) {
        String url = str + str2;
        WorkspaceKeyProvider workspaceKeyProvider = this.workspaceKeyProvider;
        // Workspace key is read lazily from the manifest meta-data, once
        if (workspaceKeyProvider.workspaceKey == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from both loading the key, and the first test avoids locking once the
            // key is set.
            synchronized (workspaceKeyProvider) {
                if (workspaceKeyProvider.workspaceKey == null) {
                    try {
                        Application application = (Application) workspaceKeyProvider.applicationReference.get();
                        workspaceKeyProvider.workspaceKey = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("com.talsano.surveys.workspaceKey");
                        workspaceKeyProvider.logger.log("Loaded Workspace Key: " + workspaceKeyProvider.workspaceKey);
                    } catch (PackageManager.NameNotFoundException unused) {
                        // A failed package lookup becomes an IllegalStateException, so URL
                        // building stops instead of going on without a key.
                        throw new IllegalStateException("You need to provide Workspace Key in AndroidManifest.xml meta-data");
                    }
                }
            }
        }
        return url.replace("{workspaceKey}", workspaceKeyProvider.workspaceKey);
    }

    public final String readUrl(Application application, String str, String str2) {
        String string;
        try {
            string = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(str);
        } catch (PackageManager.NameNotFoundException unused) {
            string = null;
        }
        // A null from meta-data or from a failed lookup falls back to the default, and only a real
        // override is logged, together with its meta-data name.
        if (string == null) {
            string = str2;
        } else {
            this.logger.log("Url overridden: " + string + " / " + str);
        }
        return string;
    }
}
