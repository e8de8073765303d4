/*
 * Prints bitmaps on the default installed Bluetooth receipt printer, or on the first installed one
 * if none is marked default. connect checks Bluetooth permissions, then opens a serial socket off
 * the main thread and returns its output stream inside an OutputStatus. startPrinting writes each
 * bitmap as an ESC/POS raster image on its own thread and reports the result on the main thread. A
 * shared stop flag lets stopPrinting skip the remaining images. One instance is shared
 * process-wide.
 */
package com.garlazo.payments.core.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prints bitmaps on the default installed Bluetooth receipt printer: connect opens its serial
 * socket, startPrinting sends each bitmap as an ESC/POS raster image.
 */
class PrinterService private constructor(private val context: Context) {

    /**
     * The socket from the last successful connect; closeConnection closes it and clears it.
     */
    private var socket: BluetoothSocket? = null
    /**
     * Written by the caller and read on the print thread; connect clears it on each successful
     * connection.
     */
    @Volatile
    private var stopped = false

    /** Asks [callback] for missing Bluetooth permissions; else connects to the default printer. */
    @SuppressLint("MissingPermission")
    suspend fun connect(activity: Activity, callback: PermissionCallback): OutputStatus {
        // The permission set depends on the API level (see requiredPermissions).
        val needed = requiredPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // The caller is asked for the missing permissions, and no connection is tried until
        // connect is called again.
        if (needed.isNotEmpty()) {
            callback.onPermissionRequired(needed.toTypedArray())
            return OutputStatus.PermissionRequired
        }
        // No printers, or a null list, ends in ConnectFailed before Bluetooth is touched.
        val printers = PrinterPrefManager(activity).getInstalledPrinters().orEmpty()
        val printer = printers.firstOrNull { it.isDefault } ?: printers.firstOrNull()
            ?: return OutputStatus.ConnectFailed("No printer installed")
        // Opening the socket blocks, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // Every IOException here, a missing adapter included, becomes ConnectFailed with
                // its message.
                val adapter = BluetoothAdapter.getDefaultAdapter() ?: throw IOException("Bluetooth is not available")
                val device = adapter.getRemoteDevice(printer.macAddress)
                val newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID)
                try {
                    // If connect fails, the half-open socket is closed before the error is
                    // rethrown to the outer catch.
                    newSocket.connect()
                } catch (e: IOException) {
                    runCatching { newSocket.close() }
                    throw e
                }
                // The socket is stored only after it has connected.
                socket = newSocket
                stopped = false
                OutputStatus.ConnectSuccess(newSocket.outputStream)
            } catch (e: IOException) {
                OutputStatus.ConnectFailed(e.message)
            }
        }
    }

    /** Sends the bitmaps on a background thread; the result reaches [callback] on completion. */
    fun startPrinting(outputStream: OutputStream, canvasList: List<Bitmap?>, callback: PrintingCallback) {
        // Called on the caller's thread, before the write thread starts.
        callback.onPrintingStarted()
        Thread {
            val result = runCatching {
                // ESC @ resets the printer before the first image.
                outputStream.write(byteArrayOf(0x1B, 0x40))
                canvasList.filterNotNull().forEach {
                    // Once stopped, every remaining bitmap is skipped, but the feed and flush
                    // below still run.
                    if (stopped) return@forEach
                    outputStream.write(toRaster(it))
                }
                // Three line feeds advance the paper past the last image.
                outputStream.write(byteArrayOf(0x0A, 0x0A, 0x0A))
                outputStream.flush()
            }
            // The result is success, or the first exception, which ends the writing; the callback
            // receives it on the main thread.
            ContextCompat.getMainExecutor(context).execute { callback.onPrintingCompleted(result) }
        }.start()
    }

    fun stopPrinting() {
        stopped = true
    }

    fun closeConnection() {
        runCatching { socket?.close() }
        socket = null
    }

    /** GS v 0: one bit per pixel, a dark pixel printed black. */
    private fun toRaster(bitmap: Bitmap): ByteArray {
        // Rounds up to whole bytes: width 384 gives 48, width 385 gives 49.
        val widthBytes = (bitmap.width + 7) / 8
        // GS v 0 in normal mode, with width in bytes and height in dots, each low byte first;
        // height 600 is sent as 0x58, 0x02.
        val header = byteArrayOf(
            0x1D, 0x76, 0x30, 0x00,
            (widthBytes and 0xFF).toByte(), (widthBytes shr 8).toByte(),
            (bitmap.height and 0xFF).toByte(), (bitmap.height shr 8).toByte()
        )
        val data = ByteArray(widthBytes * bitmap.height)
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                // Weights of 0.299, 0.587 and 0.114, kept in integers; pure red (255,0,0) gives
                // 76.
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                // Pixels more than half transparent stay white, whatever their colour.
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    // The leftmost pixel is the high bit: x=10 sets mask 0x20 in byte 1 of its
                    // row.
                    data[y * widthBytes + x / 8] = (data[y * widthBytes + x / 8].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }
        return header + data
    }

    /**
     * From Android 12 (S) the runtime permissions BLUETOOTH_CONNECT and BLUETOOTH_SCAN are needed;
     * older versions use BLUETOOTH and BLUETOOTH_ADMIN.
     */
    private fun requiredPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    companion object {
        /** The Serial Port Profile id that Bluetooth receipt printers listen on. */
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        @Volatile
        private var instance: PrinterService? = null

        /**
         * Double-checked singleton that keeps the application context, so no Activity is held; the
         * first caller's context wins.
         */
        fun getInstance(context: Context): PrinterService =
            instance ?: synchronized(this) {
                instance ?: PrinterService(context.applicationContext).also { instance = it }
            }
    }
}
