/*
 * Scans for nearby Bluetooth devices and pairs with a chosen one, reporting progress through a
 * BluetoothDeviceDiscoveryCallBack. Results come only from system broadcasts, so onStart must
 * register the receiver before startScanning or pair is called, and onStop unregisters it again.
 * startScanning and pair act on the default adapter, while stopScanning ends discovery through a
 * main-thread handler after a delay. Any broadcast received while no callback is set is dropped.
 */
package com.garlazo.bluetooth_printer.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.garlazo.bluetooth_printer.model.BluetoothDeviceDiscoveryCallBack

/**
 * Scans for Bluetooth devices and pairs with one for the printer setup screen. Between onStart and
 * onStop it listens to the system's discovery and bond broadcasts and passes them to the
 * discovery callback.
 */
@SuppressLint("MissingPermission")
class BluetoothConnection(private val activity: Activity) {

    /**
     * Null on devices without Bluetooth; startScanning then reports an error, and the other calls
     * do nothing with it.
     */
    private val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var discoveryCallback: BluetoothDeviceDiscoveryCallBack? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps registration and unregistration paired, since unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val callback = discoveryCallback ?: return
            when (intent?.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> callback.onDiscoveryStarted()
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> callback.onDiscoveryFinished()
                BluetoothDevice.ACTION_FOUND ->
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let { callback.onDeviceFound(it) }
                // Only three bond transitions are reported: BONDING to BONDED as paired, BONDED to
                // NONE as unpaired, and BONDING to NONE as a failed pairing. Others, such as NONE
                // to BONDING, are ignored.
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                    if (state == BluetoothDevice.BOND_BONDED && previous == BluetoothDevice.BOND_BONDING) {
                        callback.onDevicePaired(device)
                    } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDED) {
                        callback.onDeviceUnpaired(device)
                    } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                        callback.onError("Pairing with ${device.address} failed")
                    }
                }
            }
        }
    }

    fun setDiscoveryCallback(callback: BluetoothDeviceDiscoveryCallBack?) {
        discoveryCallback = callback
    }

    fun onStart() {
        if (registered) return
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }
        activity.registerReceiver(receiver, filter)
        registered = true
    }

    fun onStop() {
        if (!registered) return
        activity.unregisterReceiver(receiver)
        registered = false
    }

    /**
     * A running discovery is cancelled first so the new one starts over. Found devices arrive
     * through the receiver, so they are reported only after onStart.
     */
    fun startScanning() {
        val bluetooth = adapter
        if (bluetooth == null || !bluetooth.isEnabled) {
            discoveryCallback?.onError("Bluetooth is not enabled")
            return
        }
        if (bluetooth.isDiscovering) bluetooth.cancelDiscovery()
        if (!bluetooth.startDiscovery()) discoveryCallback?.onError("Bluetooth scan could not start")
    }

    /** Stops the scan after delayMillis; 0 stops it now. */
    fun stopScanning(delayMillis: Long) {
        // Drops any stop posted before, so only the latest delay counts: stopScanning(10000)
        // followed by stopScanning(0) stops now and the 10-second stop never runs.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ adapter?.takeIf { it.isDiscovering }?.cancelDiscovery() }, delayMillis)
    }

    /**
     * Discovery is cancelled before bonding. The outcome arrives later as a bond-state broadcast;
     * a false return from createBond is reported at once as an error.
     */
    fun pair(device: BluetoothDevice) {
        adapter?.takeIf { it.isDiscovering }?.cancelDiscovery()
        if (!device.createBond()) discoveryCallback?.onError("Pairing with ${device.address} could not start")
    }
}
