/*
 * An empty class with no members, fields or behavior of its own.
 */
package com.garlazo.tracking

class TraceConstants
