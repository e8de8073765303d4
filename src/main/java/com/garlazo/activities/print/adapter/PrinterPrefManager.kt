/*
 * Stores printer settings in private SharedPreferences: the installed printer list, the default
 * printer address and a first-connect flag. The installed list is saved as a JSON array of
 * PrinterItem. Reading it converts each item back into a PrinterDataHolder, and saving it converts
 * the other way. All writes go through one editor created at construction, and each write commits
 * synchronously before the setter returns.
 */
package com.garlazo.activities.print.adapter

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.garlazo.utils.recordException
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.util.concurrent.CancellationException

class PrinterPrefManager(context: Context) {
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("PINTER_PREF", Context.MODE_PRIVATE)
    private val sharedPrefsEditor: SharedPreferences.Editor = sharedPrefs.edit()
    private val gson: Gson = Gson()

    data class PrinterItem(
        var name: String? = null,
        val macAddress: String? = null, var isDefault: Boolean = false, var isPairing: Boolean = false,
    )

    /**
     * A null input gives an empty list. Items whose name or macAddress is null are logged and
     * dropped, so the result can be shorter than the stored list.
     */
    private fun getPrinterHolderItemListFromPrinterItem(printerDataHolder: List<PrinterItem>?): ArrayList<PrinterDataHolder> {
        return ArrayList<PrinterDataHolder>().apply {
            printerDataHolder?.forEach { 
                // Add null safety checks
                if (it.name != null && it.macAddress != null) {
                    add(
                        PrinterDataHolder(
                            it.name!!,
                            it.macAddress!!,
                            null,
                            isDefault = it.isDefault,
                            isPairing = it.isPairing,
                        ).apply {
                            viewType = 2
                        }
                    )
                } else {
                    Log.w("PrinterPrefManager", "Skipping invalid printer item - name: ${it.name}, macAddress: ${it.macAddress}")
                }
            }
        }
    }

    /**
     * Only name, macAddress, isDefault and isPairing are kept; the third holder argument is not
     * saved, and it comes back as null when the list is read.
     */
    private fun getPrinterItemListFromPrinterDataHolder(printerDataHolder: List<PrinterDataHolder>): ArrayList<PrinterItem> {
        return ArrayList<PrinterItem>().apply {
            printerDataHolder.forEach {
                add(PrinterItem(it.name, it.macAddress, isDefault = it.isDefault, isPairing = it.isPairing))
        }

        }
    }

    /**
     * Despite the nullable type, every path here returns a list. A missing, blank or unparsable
     * value gives an empty list.
     */
    fun getInstalledPrinters(): List<PrinterDataHolder>? {
        val json: String? = sharedPrefs.getString("INSTALLED_PRINTERS", "")
        var printers: Any? = null
        if (!json.isNullOrEmpty() && !json.isBlank()) {
            try {
                // Strict parse used only as a validity check; its result is discarded.
                JsonParser.parseString(json)
            } catch (e: Exception) {
                // Stored value is not valid JSON, treat it as no printers
                return getPrinterHolderItemListFromPrinterItem(emptyList())
            }
            try {
                val reader = JsonReader(StringReader(json))
                reader.isLenient = true
                printers = gson.fromJson(reader, object : TypeToken<ArrayList<PrinterItem>>() {})
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic handler
                // below.
                throw e
            } catch (e: Exception) {
                e.recordException()
            }
        }
        // If Gson failed or produced null, printers stays null and falls back to an empty list.
        @Suppress("UNCHECKED_CAST")
        return getPrinterHolderItemListFromPrinterItem((printers as ArrayList<PrinterItem>?) ?: emptyList())
    }

    /**
     * A null list is saved as an empty JSON array, not removed.
     */
    fun setInstalledPrinters(deviceList: List<PrinterDataHolder>?) {
        sharedPrefsEditor.putString("INSTALLED_PRINTERS",
            gson.toJson(getPrinterItemListFromPrinterDataHolder(deviceList ?: emptyList()))).commit()
    }

    fun setDefaultDeviceAddress(address: String) {
        sharedPrefsEditor.putString("PRINTER_ADDRESS", address).commit()
    }

    fun getDefaultDeviceAddress(): String {
        // Returns an empty string when no address has been saved.
        return sharedPrefs.getString("PRINTER_ADDRESS", "") ?: ""
    }

    fun isFirstConnect(): Boolean {
        return sharedPrefs.getBoolean("IS_FIRST_CONNECT", true)
    }

    /**
     * Writes only while the stored flag is still true or unset. After setFirstConnect(false), a
     * later setFirstConnect(true) is ignored, so the flag cannot go back to true.
     */
    fun setFirstConnect( firstConnect : Boolean ) {
        if ( sharedPrefs.getBoolean("IS_FIRST_CONNECT", true)){
            sharedPrefsEditor.putBoolean("IS_FIRST_CONNECT" , firstConnect).commit()
        }
    }
}
