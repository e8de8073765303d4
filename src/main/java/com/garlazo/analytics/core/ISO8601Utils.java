/*
 * A final class whose static initializer looks up the GMT time zone and discards the result.
 */
package com.garlazo.analytics.core;

import java.util.TimeZone;

public final class ISO8601Utils {
    static {
        TimeZone.getTimeZone("GMT");
    }
}
