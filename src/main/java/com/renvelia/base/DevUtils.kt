/*
 * Declares a public class with no members or behavior.
 */
package com.renvelia.base

class DevUtils
