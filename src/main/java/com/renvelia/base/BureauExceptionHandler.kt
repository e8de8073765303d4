/*
 * Declares an internal class with no members or behavior.
 */
package com.renvelia.base

internal class BureauExceptionHandler
