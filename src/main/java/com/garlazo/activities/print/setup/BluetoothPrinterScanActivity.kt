/*
 * Scans for nearby unbonded Bluetooth printers, lists them, pairs the one the user taps, and logs
 * analytics for the search and for pairing. onStart installs the discovery callback, starts the
 * connection and begins a scan. The callback fills the adapter while discovery runs and, when it
 * finishes, shows either the list or the empty state. A tap on an unbonded printer starts pairing;
 * a successful pair sets RESULT_OK and closes the screen. The unrecognisedDeviceFound flag is
 * collected across one discovery run and cleared when that run finishes.
 */
package com.garlazo.activities.print.setup

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.print.adapter.PrinterAdapter
import com.garlazo.activities.print.adapter.PrinterDataHolder
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.BukuPrinter
import com.garlazo.bluetooth_printer.model.BluetoothDeviceDiscoveryCallBack
import com.garlazo.bluetooth_printer.utils.BluetoothConnection
import com.garlazo.databinding.ActivityBluetoothPrinterScanBinding
import com.garlazo.databinding.LayoutPrinterSnackbarBinding
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.snackbar.Snackbar

class BluetoothPrinterScanActivity : BaseActivity() {

    private lateinit var binding: ActivityBluetoothPrinterScanBinding
    /**
     * Created in setupView and set to null in onDestroy, so any later ?. calls do nothing.
     */
    private var bluetoothConnection: BluetoothConnection? = null
    private lateinit var printerAdapter: PrinterAdapter
    /**
     * Set when an unbonded, uncategorized device is seen during the current scan; it picks the
     * failure reason sent when the search finds no printers.
     */
    private var unrecognisedDeviceFound = false

    override fun setViewBinding() {
        // Lays content out edge to edge, which is why setupWindowInsets must apply the system-bar
        // padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBluetoothPrinterScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.noPrinterLayout.tvNoPrinterTitle.text = getString(R.string.printer_correct_and_continue)
    }

    override fun setupView() {
        bluetoothConnection = BluetoothConnection(this)
        binding.icon.setOnClickListener { finish() }
        binding.secondaryIcon.setOnClickListener { startScan() }
        binding.noPrinterLayout.btnRefreshScanPrinter.setOnClickListener { startScan() }
        // Keeps the existing adapter and its lists if setupView runs again.
        if (!::printerAdapter.isInitialized) {
            printerAdapter = PrinterAdapter(this, printerCallback, null, null)
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rvPrinter.layoutManager = layoutManager
        binding.rvPrinter.adapter = printerAdapter
        setupWindowInsets()
    }

    override fun subscribeState() {}

    /**
     * Must run before bluetoothConnection.onStart and startScan in onStart so events from that
     * scan reach this callback.
     */
    private fun initScanDeviceCallback() {
        bluetoothConnection?.setDiscoveryCallback(object : BluetoothDeviceDiscoveryCallBack {
            override fun onDiscoveryStarted() {
                printerAdapter.setScanningStatus(true)
            }

            override fun onDeviceFound(device: BluetoothDevice) {
                // Bonded devices are skipped entirely; only unbonded devices that pass
                // isPrinterDevice are listed, and the first one hides the scanning indicator.
                if (device.bondState != BluetoothDevice.BOND_BONDED && isPrinterDevice(device)) {
                    binding.scanningLayout.layoutScanningPrinter.setGone()
                    printerAdapter.addAvailablePrinter(device)
                } else if (device.bondState != BluetoothDevice.BOND_BONDED &&
                    device.bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.UNCATEGORIZED
                ) {
                    // An unbonded device whose major class is UNCATEGORIZED is not listed; it only
                    // changes a failed search's reason from timeout_cannot_found to
                    // unknown_device.
                    unrecognisedDeviceFound = true
                }
            }

            override fun onDiscoveryFinished() {
                printerAdapter.setScanningStatus(false)
                if (printerAdapter.isAvailablePrinterEmpty()) {
                    setUpNoDevicesAvailable()
                    triggerSearchCompleteEvent(false, unrecognisedDeviceFound)
                } else {
                    resetLayout(false)
                    triggerSearchCompleteEvent(true, unrecognisedDeviceFound)
                }
                // Cleared after the event is logged so the next scan starts counting afresh.
                unrecognisedDeviceFound = false
            }

            override fun onError(message: String) {
                binding.scanningLayout.layoutScanningPrinter.setGone()
                // Errors are reported as a failed pairing: a snackbar is shown and the message is
                // logged as the failure reason.
                showSnackBarForPairingFailed()
                triggerPairingCompleteEvent(false, message)
                Log.d("BluetoothPrinterScanActivity", message)
            }

            override fun onDevicePaired(device: BluetoothDevice) {
                printerAdapter.addInstalledPrinter(device, null)
                triggerPairingCompleteEvent(true)
                // The caller learns of the new pairing through RESULT_OK; the screen closes right
                // after.
                setResult(RESULT_OK)
                finish()
            }

            override fun onDeviceUnpaired(device: BluetoothDevice) {
                val pairedPrinter = BukuPrinter.pairedPrinter
                // Only clears the stored printer when the unpaired device has the same address, so
                // unpairing another device leaves it in place.
                if (pairedPrinter != null && pairedPrinter.address == device.address) {
                    BukuPrinter.removeCurrentPrinter()
                }
            }

        })
    }

    private fun isPrinterDevice(printerDevice: BluetoothDevice?): Boolean {
        // Returns false for a null device. A device qualifies only when its major class is IMAGING
        // and its full device class equals the IMAGING constant or 1664.
        var isPrinterDevice = false
        printerDevice?.let { it ->
            val majorDeviceClass = it.bluetoothClass.majorDeviceClass
            val deviceClass = it.bluetoothClass.deviceClass
            // 1664 (0x0680) is the imaging printer device class
            if (majorDeviceClass == BluetoothClass.Device.Major.IMAGING && (deviceClass == BluetoothClass.Device.Major.IMAGING || deviceClass == 1664)) {
                isPrinterDevice = true
            }
        }
        return isPrinterDevice
    }

    /**
     * startScan passes true, giving the nearby_printer subtitle; a finished scan that found
     * printers passes false, giving other_devices. Both hide the empty state and the scanning
     * indicator and show the list.
     */
    private fun resetLayout(isInitialState: Boolean) {
        binding.rvPrinter.setVisible()
        binding.noPrinterLayout.layoutNoPrinter.setGone()
        binding.scanningLayout.layoutScanningPrinter.setGone()
        if (isInitialState) {
            binding.subtitle.text = getString(R.string.nearby_printer)
        } else {
            binding.subtitle.text = getString(R.string.other_devices)
        }
    }

    /**
     * Empty state after a scan with no printers: shows the hint and refresh button, and hides the
     * list, the scanning indicator and the add button.
     */
    private fun setUpNoDevicesAvailable() {
        binding.noPrinterLayout.layoutNoPrinter.setVisible()
        binding.noPrinterLayout.tvPrinterHint.setVisible()
        binding.noPrinterLayout.btnRefreshScanPrinter.setVisible()
        binding.scanningLayout.layoutScanningPrinter.setGone()
        binding.rvPrinter.setGone()
        binding.noPrinterLayout.btnAddPrinter.setGone()
    }

    private fun setupWindowInsets() {
        val insetListener =
            androidx.core.view.OnApplyWindowInsetsListener { _, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                // The top system-bar inset goes on the toolbar only; the root keeps its own top
                // padding, so the status bar height is not added twice.
                binding.root.findViewById<View>(R.id.toolbar)?.let {
                    it.setPadding(
                        it.paddingLeft,
                        insets.top,
                        it.paddingRight,
                        it.paddingBottom
                    )
                }

                // Set the padding for the root layout
                binding.root.setPadding(
                    insets.left,
                    binding.root.paddingTop,
                    insets.right,
                    insets.bottom
                )

                // Light status bars off gives light status-bar icons, while light navigation bars
                // on gives dark navigation icons.
                WindowInsetsControllerCompat(
                    window,
                    window.decorView
                ).setAppearanceLightStatusBars(false)
                WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
                // Returns the insets unchanged instead of consuming them.
                windowInsets
            }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetListener)
    }

    private fun showSnackBarForPairingFailed() {
        // Built with empty text; the custom layout added at index 0 provides the visible message
        // and close icon.
        val snackbar = Snackbar.make(binding.coordinator, "", Snackbar.LENGTH_SHORT)
        val layoutSnackBinding = LayoutPrinterSnackbarBinding.inflate(layoutInflater)
        val snackbarView = snackbar.view
        // Transparent background and zero padding let only the inflated layout show.
        snackbarView.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)
        layoutSnackBinding.messageText.text = getString(R.string.unable_to_connect)
        layoutSnackBinding.iconImage.setOnClickListener {
            onSnackbarAction(snackbar, it)
        }
        snackbarLayout.addView(layoutSnackBinding.root, 0)
        snackbar.show()
    }

    /**
     * Property initializers run during construction, so this is set before setupView passes it to
     * the adapter.
     */
    private val printerCallback: (PrinterDataHolder) -> Unit = { printer -> onPrinterItemClicked(printer) }

    internal fun onPrinterItemClicked(printer: PrinterDataHolder) {
        // Only rows with view type 4 that carry a device are acted on, and only when the device's
        // bond state is BOND_NONE; taps on bonding or bonded devices do nothing.
        if (printer.viewType == 4) {
            printer.device?.let { device ->
                if (device.bondState == BluetoothDevice.BOND_NONE) {
                    val properties = AppAnalytics.PropBuilder().apply {
                        putValue("printer_name", printer.name)
                        putValue("printer_id", printer.macAddress)
                    }
                    AppAnalytics.logEventWithProps("printer_connect_click", properties, true, true)
                    bluetoothConnection?.pair(device)
                }
            }
        }
    }

    /**
     * Reached from onStart, the secondary toolbar icon and the refresh button. Discovery starts,
     * then stopScanning is called at once with 16000L; the adapter and the scanning layout are put
     * into the scanning state.
     */
    private fun startScan() {
        resetLayout(true)
        bluetoothConnection?.startScanning()
        bluetoothConnection?.stopScanning(16000L)
        printerAdapter.setScanningStatus(true)
        binding.scanningLayout.layoutScanningPrinter.setVisible()
        AppAnalytics.trackConditionalEvent(true, true, true, "searching_BP_start")
    }

    /**
     * Success events still carry the failed_reason key, holding the default value.
     */
    private fun triggerPairingCompleteEvent(success: Boolean, failureReason: String = "") {
        val properties = AppAnalytics.PropBuilder().apply {
            putValue("pairing_status", if (success) "success" else "failed" )
            putValue("failed_reason", failureReason)
        }
        AppAnalytics.logEventWithProps("printer_pairing_completed", properties, true, true)
    }

    private fun triggerSearchCompleteEvent(success: Boolean, unrecognisedDeviceFound: Boolean) {
        // Only failures add failed_reason, chosen from the flag: true gives unknown_device, false
        // gives timeout_cannot_found.
        val properties = if (success) {
            AppAnalytics.PropBuilder().apply {
                putValue("searching_result", "success" )
            }
        } else {
            AppAnalytics.PropBuilder().apply {
                putValue("searching_result", "failed" )
                putValue("failed_reason", if (unrecognisedDeviceFound) "unknown_device" else "timeout_cannot_found")
            }
        }
        AppAnalytics.logEventWithProps("searching_BP_completed", properties, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        bluetoothConnection = null
    }

    override fun onStart() {
        super.onStart()
        initScanDeviceCallback()
        bluetoothConnection?.onStart()
        startScan()
    }

    override fun onStop() {
        super.onStop()
        // Passes 0L to stopScanning, unlike the 16000L in startScan, before letting the connection
        // handle onStop.
        bluetoothConnection?.stopScanning(0L)
        bluetoothConnection?.onStop()
    }

    companion object {
        /** The pairing-failed snackbar's close icon (SnackbarClickListener id 1). */
        @JvmStatic
        fun onSnackbarAction(snackbar: Snackbar, view: View) {
            snackbar.dismiss()
        }
    }
}
