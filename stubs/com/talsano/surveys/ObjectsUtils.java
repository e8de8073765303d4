// Stand-in for the survey SDK's com.talsano.surveys.ObjectsUtils (no registry serves the SDK): null-safe equality.
package com.talsano.surveys;

public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
