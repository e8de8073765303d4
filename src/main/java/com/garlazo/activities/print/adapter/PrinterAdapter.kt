/*
 * Backs a printer list with one mixed list of saved installed printers and newly discovered
 * available ones, each tagged with a viewType that picks the row layout. Installed entries come
 * from saved preferences plus bonded Bluetooth devices that look like printers, and each change to
 * them is written back through PrinterPrefManager. Available entries arrive one at a time from a
 * scan and are cleared when a new scan starts. Row taps go to the nullable callbacks passed to the
 * constructor.
 */
package com.garlazo.activities.print.adapter

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.PairedPrinterItemBinding
import com.garlazo.databinding.PrinterItemBinding

class PrinterAdapter constructor(
    context: Context,
    private val printerCallback: ((PrinterDataHolder) -> Unit)?,
    private val testPrinterCallBack: ((PrinterDataHolder) -> Unit)?,
    private val settingPrinterCallBack: ((PrinterDataHolder) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val btAdapter: BluetoothAdapter
    private val pref : PrinterPrefManager
    /**
     * Backs every row: item count and view types are read straight from it, so the view only sees
     * changes after a notifyDataSetChanged call.
     */
    private val data: ArrayList<BasePrinterDataHolder> = ArrayList()

    init {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        btAdapter = bluetoothManager.adapter
        pref = PrinterPrefManager(context)
    }

    /**
     * Recomputed on each read: turns the adapter on if it is off, then keeps only the bonded
     * devices that isPrinterDevice accepts.
     */
    private val installedPrinterDeviceList: ArrayList<BluetoothDevice>
        get() {
            val devices: ArrayList<BluetoothDevice> = ArrayList()
            if (!btAdapter.isEnabled) {
                btAdapter.enable()
            }
            val bondedDevices: Set<BluetoothDevice> = btAdapter.bondedDevices
            for (device in bondedDevices) {
                if (isPrinterDevice(device)) {
                    devices.add(device)
                }
            }
            return devices
        }

    /**
     * Example: "Mini Print" passes only when both classes are uncategorized, because the final
     * check needs "printer"; "Thermal Printer" passes under any class.
     */
    private fun isPrinterDevice(device: BluetoothDevice?): Boolean {
        // Validate device
        if (device?.name.isNullOrBlank() || device?.address.isNullOrBlank()) return false

        // The !! cannot meet null here, because a null device makes the name check above return
        // false first.
        val majorDeviceClass = device!!.bluetoothClass.majorDeviceClass
        val deviceClass = device.bluetoothClass.deviceClass

        // Devices with major-class imaging (1536):
        // Device class imaging printer (1664)
        // Device class imaging (1536)
        // Some vendors send neither major-class nor device-class to make device accepted as printer
        // for this use only device name as last label.
        if (majorDeviceClass == 1536 && (deviceClass == 1536 || deviceClass == 1664))
            return true

        // Devices with major-class uncategorized (7936):
        // Device class uncategorized (7936)
        // if device class and major-class are both uncategorized (7936)
        // check the device name for any occurrence of "print" or "pencetak".
        if (majorDeviceClass == 7936 && deviceClass == 7936) {
            // Treat Bluetooth devices containing "print" in their name as printers.
            if (device.name.contains(other = "print", ignoreCase = true))
                return true
            if (device.name.contains(other = "pencetak", ignoreCase = true))
                return true
        }
        // Devices with (any) major-class:
        // Check device name for any occurrence of 'printer' or 'pencetak' text.
        return device.name.contains(other = "printer", ignoreCase = true)
                || device.name.contains(other = "pencetak", ignoreCase = true)
    }

    /**
     * Keeps entries tagged installed or available and casts them; any other viewType, such as the
     * default 0, is left out.
     */
    private fun printers() = data.filter { it.viewType == BasePrinterDataHolder.INSTALLED_PRINTER || it.viewType == BasePrinterDataHolder.AVAILABLE_PRINTER }.map { it as PrinterDataHolder }

    /**
     * Persists only installed entries, so printers found by a scan are never saved.
     */
    private fun saveInstalledPrinters() {
        pref.setInstalledPrinters(printers().filter { it.viewType == BasePrinterDataHolder.INSTALLED_PRINTER })
    }

    /**
     * Skips devices with no name or no address, and any MAC already listed as installed or
     * available, by exact string match.
     */
    fun addAvailablePrinter(btDevice: BluetoothDevice) {
        // Make sure bluetooth device has a name
        val name = btDevice.name ?: return
        // Make sure bluetooth device has a mac address
        val macAddress = btDevice.address ?: return
        // Make sure bluetooth device aren't added before
        printers().find { it.macAddress == macAddress } ?: run {
            data.add(
                PrinterDataHolder(
                    name,
                    macAddress,
                    btDevice,
                ).apply { viewType = BasePrinterDataHolder.AVAILABLE_PRINTER }
            )
            notifyDataSetChanged()
        }
    }

    /**
     * A non-null updatedName wins over the device's own name, and with neither nothing is added.
     * Duplicates are checked only among installed entries, so the same MAC may also be listed as
     * available. There is no notify call here, so callers refresh the list.
     */
    fun addInstalledPrinter(btDevice: BluetoothDevice, updatedName : String?) {
        // Make sure bluetooth device has a name
        val name = updatedName ?: btDevice.name ?: return

        // Make sure bluetooth device has a mac address
        val macAddress = btDevice.address ?: return
        // Make sure bluetooth device aren't added before
        printers().filter { it.viewType == BasePrinterDataHolder.INSTALLED_PRINTER }.find { it.macAddress == macAddress } ?: run {
            data.add(
                PrinterDataHolder(
                    name,
                    macAddress,
                    btDevice
                ).apply { viewType = BasePrinterDataHolder.INSTALLED_PRINTER }
            )
            saveInstalledPrinters()
        }
    }

    /**
     * Finds a bonded device by MAC, ignoring case; returns null when the device is no longer
     * bonded.
     */
    fun getDevice(address: String): BluetoothDevice? {
        if (!btAdapter.isEnabled) btAdapter.enable()
        val bondedDevice: Set<BluetoothDevice> = btAdapter.bondedDevices
        return bondedDevice.firstOrNull {
            it.address.equals(address, ignoreCase = true)
        }
    }

    fun isAvailablePrinterEmpty() = !printers().any { it.viewType == BasePrinterDataHolder.AVAILABLE_PRINTER }

    fun isInstalledPrinterEmpty() = !printers().any { it.viewType == BasePrinterDataHolder.INSTALLED_PRINTER }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is PrinterDataHolder -> if (holder is InstalledPrinterViewHolder) {
                // Installed rows need both the test and the setting callbacks; if either is null,
                // the row keeps its inflated defaults.
                if (testPrinterCallBack != null && settingPrinterCallBack != null) {
                    holder.bind(printer = item, testCallBack = testPrinterCallBack, settingCallBack = settingPrinterCallBack)
                }
            } else {
                // The cast holds because onCreateViewHolder makes an AvailablePrinterViewHolder
                // for every view type other than installed.
                printerCallback?.let { (holder as AvailablePrinterViewHolder).bind(printer = item, callBack = it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BasePrinterDataHolder.INSTALLED_PRINTER -> {
                val binding =
                    PairedPrinterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InstalledPrinterViewHolder(binding)
            }
            
            else -> {
                val binding = PrinterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AvailablePrinterViewHolder(binding)
            }
        }
    }

    fun removeInstalledPrinter(printer: PrinterDataHolder) {
        printer.viewType = BasePrinterDataHolder.INSTALLED_PRINTER
        // remove uses data-class equality on the constructor fields, not viewType, and drops the
        // first match.
        data.remove(printer)
        notifyDataSetChanged()
        saveInstalledPrinters()
    }


    fun setScanningStatus(isScanning: Boolean) {
        // Only the start of a scan changes anything: old available entries are cleared so results
        // do not pile up across scans. Passing false leaves the list as it is.
        if (isScanning) {
            // Remove available printer item from list
            printers().filter { it.viewType == BasePrinterDataHolder.AVAILABLE_PRINTER }.forEach {
                data.remove(it)
            }
            notifyDataSetChanged()
        }
    }

    fun showInstalledPrinters() {
        // Saved entries go in before bonded ones, so their stored names win, since
        // addInstalledPrinter skips an installed MAC that is already present.
        data.clear()

        // get BluetoothDevice and add installed printer
        pref.getInstalledPrinters()?.forEach {
            it.viewType = BasePrinterDataHolder.INSTALLED_PRINTER
            // Null when the saved printer is no longer bonded.
            it.device = getDevice(it.macAddress)
            data.add(it)
        }

        installedPrinterDeviceList.forEach {
            // Each printer this adds also rewrites the saved list, so newly bonded printers are
            // persisted here.
            addInstalledPrinter(btDevice = it, updatedName = null)
        }
        notifyDataSetChanged()
    }

    /**
     * Skipped if the printer is no longer bonded. Otherwise it is removed and re-added under the
     * new name, which moves it to the end of the list.
     */
    fun updatePrinterName(printer: PrinterDataHolder, updatedName : String) {
        getDevice(printer.macAddress)?.let { device ->
            removeInstalledPrinter(printer = printer)
            addInstalledPrinter(btDevice = device, updatedName = updatedName)
            notifyDataSetChanged()
        }
    }

}
