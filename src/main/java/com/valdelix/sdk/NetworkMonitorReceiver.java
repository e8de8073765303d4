/*
 * Classifies the device's current network link and records the result in the shared NetworkState
 * singleton: the connection type, whether a VPN is active, whether the Wi-Fi hotspot is on, and
 * that a broadcast was handled. onReceive is the entry point. On API 29 and above it reads the
 * active network's transports, handing cellular links to updateMobileSubtype and Wi-Fi links to
 * updateWifiState. Older releases choose between those two by the Wi-Fi network's connected state
 * and then scan interface names with hasVpnInterface. Failures are caught and turned into a
 * connection type of unknown or none rather than thrown.
 */
package com.valdelix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class NetworkMonitorReceiver extends BroadcastReceiver {
    /**
     * Marks the link as wifi before anything can fail, so the type stays wifi even when the
     * hotspot query throws; hotspotEnabled then keeps its previous value.
     */
    public static void updateWifiState(Context context) {
        NetworkState state = NetworkState.getInstance();
        NetworkState.ConnectionType wifiType = NetworkState.ConnectionType.wifi;
        state.connectionType = wifiType;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        try {
            // Hidden API, reached by reflection: reports whether the hotspot is on.
            Method declaredMethod = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
            declaredMethod.setAccessible(true);
            NetworkState.getInstance().hotspotEnabled = (Boolean) declaredMethod.invoke(wifiManager);
        } catch (Exception unused) {
        }
    }

    /**
     * Maps the active network's subtype, given as TelephonyManager network type codes, to a
     * ConnectionType; a missing or disconnected active network gives none and any exception gives
     * unknown.
     */
    public static void updateMobileSubtype(ConnectivityManager connectivityManager) {
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                NetworkState.getInstance().connectionType = NetworkState.ConnectionType.none;
                return;
            }
            // Example: subtype 13 takes the lte case; subtypes 4 and 7 both give cdma; subtype 0
            // or 16 falls through the outer default into the inner default and gives unknown.
            switch (activeNetworkInfo.getSubtype()) {
                case 1:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.gprs;
                    return;
                case 2:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.edge;
                    return;
                case 3:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.umts;
                    return;
                case 4:
                case 7:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.cdma;
                    return;
                case 5:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.cdmaevdorev0;
                    return;
                case 6:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.cdmaevdorevA;
                    return;
                case 8:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.hsdpa;
                    return;
                case 9:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.hsupa;
                    return;
                case 10:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.hspa;
                    return;
                case 11:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.iden;
                    return;
                case 12:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.cdmaevdorevB;
                    return;
                case 13:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.lte;
                    return;
                case 14:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.ehrpd;
                    return;
                case 15:
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.hspap;
                    return;
                default:
                    // The inner switch covers codes above 15; 19 sits beside default, so it also
                    // ends as unknown.
                    switch (activeNetworkInfo.getSubtype()) {
                        case 17:
                            NetworkState.getInstance().connectionType = NetworkState.ConnectionType.tdscdma;
                            return;
                        case 18:
                            NetworkState.getInstance().connectionType = NetworkState.ConnectionType.iwlan;
                            return;
                        case 19:
                        default:
                            NetworkState.getInstance().connectionType = NetworkState.ConnectionType.unknown;
                            return;
                        case 20:
                            NetworkState.getInstance().connectionType = NetworkState.ConnectionType.nr;
                            return;
                    }
            }
        } catch (Exception unused) {
            NetworkState.getInstance().connectionType = NetworkState.ConnectionType.unknown;
        }
    }

    /**
     * Returns true on the first up interface whose name contains any of the listed substrings,
     * such as tun0 matching tun; an empty list, or one holding only wlan0 and lo, returns false.
     */
    public static boolean hasVpnInterface() {
        boolean found;
        ArrayList arrayList = new ArrayList();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    arrayList.add(networkInterface.getName());
                }
            }
        } catch (Exception unused) {
        }
        Iterator it = arrayList.iterator();
        // found is reset on each pass; a match sets it, and the continue jumps to the loop test,
        // which exits to return true.
        do {
            found = false;
            if (!it.hasNext()) {
                return false;
            }
            String name = (String) it.next();
            if (name.contains("tap") || name.contains("tun") || name.contains("ppp") || name.contains("ipsec") || name.contains("utun")) {
                found = true;
                continue;
            }
        } while (!found);
        return true;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            // Set first so the flag is recorded even when an early return or the catch below
            // decides the type.
            NetworkState.getInstance().receiverTriggered = true;
            if (context == null) {
                NetworkState.getInstance().connectionType = NetworkState.ConnectionType.none;
                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                NetworkState.getInstance().connectionType = NetworkState.ConnectionType.none;
                return;
            }
            // A missing telephony service or a null operator name throws here or on the equals
            // call, and the catch turns that into unknown before any transport is examined.
            String networkOperatorName = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName();
            NetworkState state = NetworkState.getInstance();
            // Result is not used.
            networkOperatorName.equals("WIFI");
            state.getClass();
            // This path decides only from the active network's capabilities and returns from
            // inside the block, so hasVpnInterface is never consulted on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null) {
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.unknown;
                    return;
                }
                NetworkState.getInstance().vpnEnabled = networkCapabilities.hasTransport(4);
                // Transports are tested in a fixed order, and a network reporting several takes
                // the first match. The VPN flag above is read before this order applies.
                if (networkCapabilities.hasTransport(0)) {
                    updateMobileSubtype(connectivityManager);
                    return;
                }
                if (networkCapabilities.hasTransport(1)) {
                    updateWifiState(context);
                    return;
                }
                if (networkCapabilities.hasTransport(3)) {
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.ethernet;
                    return;
                } else if (networkCapabilities.hasTransport(2) || networkCapabilities.hasTransport(6) || networkCapabilities.hasTransport(5)) {
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.unknown;
                    return;
                } else if (networkCapabilities.hasTransport(4)) {
                    // Transport 4 is a VPN.
                    NetworkState.getInstance().connectionType = NetworkState.ConnectionType.unknown;
                    // vpnEnabled is recomputed from the transports on every broadcast, as it is
                    // below API 29.
                    NetworkState.getInstance().vpnEnabled = true;
                    return;
                } else {
                    // No listed transport matched, so connectionType keeps whatever an earlier
                    // call wrote.
                    return;
                }
            }
            // Network type 1 is Wi-Fi; if getNetworkInfo returns null, the exception is caught,
            // the type becomes unknown, and vpnEnabled is left unchanged.
            if (connectivityManager.getNetworkInfo(1).isConnected()) {
                updateWifiState(context);
            } else {
                updateMobileSubtype(connectivityManager);
            }
            // Runs after the type update, and hasVpnInterface catches its own listing errors, so
            // this check cannot undo the type just written.
            NetworkState.getInstance().vpnEnabled = hasVpnInterface();
        } catch (Exception unused) {
            // Fields already written before the failure keep their new values; only connectionType
            // is overwritten here.
            NetworkState.getInstance().connectionType = NetworkState.ConnectionType.unknown;
        }
    }
}
