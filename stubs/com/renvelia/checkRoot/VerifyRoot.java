// Stand-in for the root-check SDK's com.renvelia.checkRoot.VerifyRoot (no registry serves the SDK): the device counts
// as rooted when one of RootCheckPaths' root binaries exists in one of its paths.
package com.renvelia.checkRoot;

import java.io.File;

public class VerifyRoot {
    public boolean isRooted() {
        for (String path : RootCheckPaths.getRootPaths()) {
            for (String name : RootCheckPaths.rootBinaryNames) {
                if (!name.isEmpty() && new File(path, name).exists()) {
                    return true;
                }
            }
        }
        return false;
    }
}
