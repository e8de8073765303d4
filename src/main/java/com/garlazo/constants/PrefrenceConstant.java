/*
 * Declares PrefrenceConstant, a non-final class with no members.
 */
package com.garlazo.constants;

public class PrefrenceConstant {
}
