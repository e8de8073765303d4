package com.garlazo.bluetooth_printer

import android.content.Context
import com.garlazo.bluetooth_printer.model.PairedPrinter
import com.garlazo.bluetooth_printer.utils.PrintingHelper

/**
 * Entry point of the app's Bluetooth printer module, with only what the app calls: it keeps the
 * application context, gives a PrintingHelper for a printer and reads or clears the printer last
 * set up (utils.PrintingHelper and utils.BluetoothConnection reach the device).
 */
object BukuPrinter {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The printer last set up, kept in the module's preferences; null when none is. */
    val pairedPrinter: PairedPrinter?
        get() {
            val prefs = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return null
            val address = prefs.getString(KEY_ADDRESS, null) ?: return null
            return PairedPrinter(prefs.getString(KEY_NAME, null), address)
        }

    @JvmStatic
    fun removeCurrentPrinter() {
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    /** A helper that prints to the given printer. */
    @JvmStatic
    fun printer(printer: PairedPrinter): PrintingHelper = PrintingHelper(printer)

    private const val PREFS = "buku_printer"
    private const val KEY_NAME = "paired_printer_name"
    private const val KEY_ADDRESS = "paired_printer_address"
}
