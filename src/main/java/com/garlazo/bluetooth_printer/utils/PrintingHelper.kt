/*
 * Sends a list of printables to one paired printer over a Bluetooth RFCOMM socket. print() first
 * checks the Bluetooth runtime permissions against the context kept by BukuPrinter and, when any
 * is missing, hands them to the PermissionCallback without printing. Otherwise a new thread
 * connects, writes each printable's bytes in list order and closes the socket. Every step is
 * posted to the PrinterCallBack on the main thread.
 */
package com.garlazo.bluetooth_printer.utils

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.garlazo.bluetooth_printer.BukuPrinter
import com.garlazo.bluetooth_printer.model.PairedPrinter
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import java.io.IOException
import java.util.UUID

/**
 * Prints to one paired printer: asks for the Bluetooth permissions it lacks, otherwise opens an
 * RFCOMM (serial port) socket to the printer on a worker thread, writes the printables' bytes and
 * reports each step to the PrinterCallBack on the main thread.
 */
class PrintingHelper(private val printer: PairedPrinter) {

    /**
     * May stay null; the print job then runs without reporting its steps.
     */
    private var printerCallBack: PrinterCallBack? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setPrinterCallBack(callBack: PrinterCallBack?) {
        printerCallBack = callBack
    }

    /**
     * If BukuPrinter.init was never called, the context is null, so every permission counts as
     * needed and nothing is printed.
     */
    fun print(printables: ArrayList<BasePrintType>, callback: PermissionCallback) {
        val context = BukuPrinter.context
        val needed = requiredPermissions().filter {
            context == null || ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (needed.isNotEmpty()) {
            callback.onPermissionRequired(needed.toTypedArray())
            return
        }
        // Connecting and writing block, so they run off the main thread. Each call to print starts
        // its own thread and socket.
        Thread {
            post { printerCallBack?.connectingWithPrinter() }
            try {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                    ?: throw IOException("Bluetooth is not available")
                val device = adapter.getRemoteDevice(printer.address)
                // use() closes the socket even when connect or a write throws.
                device.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    val out = socket.outputStream
                    printables.forEach { out.write(it.toBytes()) }
                    out.flush()
                }
                // Posted only after the socket is closed, so the callback sees success and then
                // the disconnect, in that order.
                post { printerCallBack?.printingOrderSentSuccessfully() }
                post { printerCallBack?.disconnected() }
            } catch (e: IOException) {
                post { printerCallBack?.connectionFailed(e.message.orEmpty()) }
            } catch (e: RuntimeException) {
                post { printerCallBack?.onError(e.message.orEmpty()) }
            }
        }.start()
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /**
     * From Android 12 (API 31) the connect and scan runtime permissions apply; earlier versions
     * use BLUETOOTH and BLUETOOTH_ADMIN, which are granted at install.
     */
    private fun requiredPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    companion object {
        /** The standard Serial Port Profile id that Bluetooth receipt printers listen on. */
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
