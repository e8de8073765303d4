// Stand-in for the survey SDK's com.talsano.surveys.infrastructure.environment.WorkspaceKeyProvider (no registry serves the SDK): where ApiUrlsProvider keeps the workspace key it reads from the manifest.
package com.talsano.surveys.infrastructure.environment;

import android.app.Application;

import com.talsano.surveys.helpers.Logger;

import java.lang.ref.WeakReference;

public class WorkspaceKeyProvider {
    public final WeakReference<Application> applicationReference;
    public final Logger logger;
    public String workspaceKey;

    public WorkspaceKeyProvider(Application application, Logger logger) {
        this.applicationReference = new WeakReference<>(application);
        this.logger = logger;
    }
}
