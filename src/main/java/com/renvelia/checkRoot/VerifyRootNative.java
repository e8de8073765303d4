/*
 * Loads a native library when the class initializes and exposes two native methods. nativeLoaded
 * records whether loading succeeded.
 */
package com.renvelia.checkRoot;

import com.renvelia.checkRoot.util.RootCheckLogger;

import io.michaelrocks.paranoid.Deobfuscator$checkRoot$Release;

public class VerifyRootNative {
    public final static boolean nativeLoaded;

    static {
        boolean nl = true;
        try {
            System.loadLibrary(Deobfuscator$checkRoot$Release.getString(-3544614585L));
        } catch (UnsatisfiedLinkError ule) {
            RootCheckLogger.logError(ule);
            nl = false;
        }

        nativeLoaded = nl;
    }

    public native int checkForRoot(Object[] ar);

    public native int setLogDebugMessages(boolean b);
}
