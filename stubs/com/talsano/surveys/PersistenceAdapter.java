// Stand-in for the survey SDK's persistence adapter (no registry serves the SDK): keeps the last saved workspace in memory.
package com.talsano.surveys;

import com.talsano.surveys.entities.Workspace;

import java.util.ArrayList;
import java.util.Date;

public class PersistenceAdapter {
    private Workspace workspace;

    public synchronized void saveWorkspace(Workspace workspace) {
        this.workspace = workspace;
    }

    /** The saved workspace, or an empty one dated at the epoch when none was saved. */
    public synchronized Workspace loadWorkspace() {
        return workspace != null ? workspace : new Workspace(new Date(0), new ArrayList<>());
    }
}
