// Stand-in for the survey SDK's in-memory config cache (no registry serves the SDK): holds the current workspace and tells the workspace observers of each new one.
package com.talsano.surveys;

import com.talsano.surveys.entities.Workspace;
import com.talsano.surveys.helpers.BehaviourObservable;

public class ConfigMemoryCache {
    private final BehaviourObservable<Workspace> workspaceObservable;

    public ConfigMemoryCache(BehaviourObservable<Workspace> workspaceObservable) {
        this.workspaceObservable = workspaceObservable;
    }

    public void putWorkspace(Workspace workspace) {
        workspaceObservable.postValue(workspace);
    }

    public Workspace getWorkspace() {
        return workspaceObservable.getValue();
    }
}
