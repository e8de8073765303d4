/*
 * Declares an empty public class with no fields or methods.
 */
package com.garlazo;

public class BR {
}
