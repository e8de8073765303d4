/*
 * Abstracts reading the current time as milliseconds since the Unix epoch.
 */
package com.garlazo.base.time

interface Clock {

    fun currentEpochMilliseconds(): Long
}
