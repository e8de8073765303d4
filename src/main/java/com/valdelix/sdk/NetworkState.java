package com.valdelix.sdk;

/**
 * The device's network as NetworkMonitorReceiver last saw it: the connection type, whether the hotspot and a
 * VPN are on, and whether any broadcast has arrived yet. One instance for the process.
 */
public final class NetworkState {
    public enum ConnectionType {
        none, unknown, wifi, ethernet, gprs, edge, umts, cdma, cdmaevdorev0, cdmaevdorevA, cdmaevdorevB, hsdpa, hsupa,
        hspa, hspap, iden, lte, ehrpd, tdscdma, iwlan, nr
    }

    private static final NetworkState INSTANCE = new NetworkState();

    public ConnectionType connectionType = ConnectionType.unknown;
    public Boolean hotspotEnabled = false;
    public boolean vpnEnabled;
    public boolean receiverTriggered;

    private NetworkState() {
    }

    public static NetworkState getInstance() {
        return INSTANCE;
    }
}
