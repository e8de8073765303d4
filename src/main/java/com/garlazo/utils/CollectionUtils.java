/*
 * Empty class with no fields, methods or constructors of its own.
 */
package com.garlazo.utils;

public class CollectionUtils {
}
