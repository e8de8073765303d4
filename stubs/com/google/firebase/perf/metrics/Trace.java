// Stand-in for com.google.firebase.perf.metrics.Trace (not served): plain; records and reports nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    private Trace() {
    }

    public static Trace create(String name) {
        return new Trace();
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}
