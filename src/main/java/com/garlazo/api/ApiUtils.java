/*
 * Declares an empty class with no fields or methods.
 */
package com.garlazo.api;

public class ApiUtils {
}
