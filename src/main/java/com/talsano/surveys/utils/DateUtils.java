/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.talsano.surveys.utils;

public class DateUtils {
}
