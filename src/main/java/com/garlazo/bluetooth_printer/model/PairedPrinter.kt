package com.garlazo.bluetooth_printer.model

/** A Bluetooth printer the app prints to, known by its name and MAC address. */
data class PairedPrinter(
    val name: String?,
    val address: String?
)
