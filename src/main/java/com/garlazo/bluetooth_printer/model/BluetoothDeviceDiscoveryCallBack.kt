package com.garlazo.bluetooth_printer.model

import android.bluetooth.BluetoothDevice

/** Told by BluetoothConnection how a device scan and a pairing go. */
interface BluetoothDeviceDiscoveryCallBack {
    fun onDiscoveryStarted()
    fun onDeviceFound(device: BluetoothDevice)
    fun onDiscoveryFinished()
    fun onError(message: String)
    fun onDevicePaired(device: BluetoothDevice)
    fun onDeviceUnpaired(device: BluetoothDevice)
}
