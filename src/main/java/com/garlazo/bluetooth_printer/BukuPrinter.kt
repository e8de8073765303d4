package com.garlazo.bluetooth_printer

import android.content.Context

/**
 * Stand-in for the entry point of the app's Bluetooth printer module: a printer is a device, so
 * this holds only what the app calls at start (it keeps the application context; no printer is
 * searched or reached).
 */
object BukuPrinter {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
