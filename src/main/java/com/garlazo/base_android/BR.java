/*
 * Declares an empty public class with no fields or methods.
 */
package com.garlazo.base_android;

public class BR {
}
