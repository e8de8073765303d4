/*
 * Abstract generic type over T and U that declares no members.
 */
package com.garlazo.utils;

public abstract class Converter<T, U> {
}
