// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (not served): plain; returns the connection it is given, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
