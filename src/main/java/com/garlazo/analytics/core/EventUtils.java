/*
 * Declares an empty final class with no fields or methods.
 */
package com.garlazo.analytics.core;

public final class EventUtils {
}
