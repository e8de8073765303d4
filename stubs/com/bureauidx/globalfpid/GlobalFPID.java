// Stand-in for Bureau's com.bureauidx.globalfpid.GlobalFPID (device-fingerprint service, no registry serves it): plain; this device yields no global fingerprint values, so each is null.
package com.bureauidx.globalfpid;

public final class GlobalFPID {
    private GlobalFPID() {
    }

    public static String q3() {
        return null;
    }

    public static String q5() {
        return null;
    }

    public static String q6() {
        return null;
    }

    public static String q7() {
        return null;
    }

    public static String q8() {
        return null;
    }
}
