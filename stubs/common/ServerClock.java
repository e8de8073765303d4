// Stand-in for the Zoho SalesIQ server clock that the chat screen imports as common.ServerClock (chat SDK, not served): with no chat server to sync with, server time is the device's time.
package common;

public final class ServerClock {
    /** The work waiting for the connection that connect() would open. */
    public static Object pendingThread;

    private ServerClock() {
    }

    public static long getServerTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return getServerTime();
    }

    public static long currentTime() {
        return getServerTime();
    }

    public static long getCurrentTime() {
        return getServerTime();
    }

    public static long getTime() {
        return getServerTime();
    }

    /** There is no chat server to connect to. */
    public static void connect() {
    }
}
