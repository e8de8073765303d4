/*
 * One printer row; viewType sits in the base class, so data-class equality ignores it.
 */
package com.garlazo.activities.print.adapter

import android.bluetooth.BluetoothDevice

data class PrinterDataHolder constructor(
    var name: String,
    val macAddress: String,
    var device: BluetoothDevice? = null,
    var isDefault : Boolean = false,
    var isPairing: Boolean = false
) : BasePrinterDataHolder()
