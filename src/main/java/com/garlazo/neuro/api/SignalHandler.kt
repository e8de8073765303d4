/*
 * Each handler lists the schemes, paths and hosts it covers, and its handle method may throw
 * ClassNotFoundException.
 */
package com.garlazo.neuro.api

interface SignalHandler {
    val schemes: Set<String>
    val paths: Set<String>
    val hosts: Set<String>

    @Throws(ClassNotFoundException::class)
    fun handle(signal: Signal)
}
