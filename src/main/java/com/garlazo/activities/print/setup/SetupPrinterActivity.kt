/*
 * Each onStart re-checks the Bluetooth permissions. The answer, given at once or later through
 * onRequestPermissionsResult, goes to loadPrinterData_result, which reloads the adapter when
 * Bluetooth is usable and then calls showPrinterState to choose between the list and the empty
 * view. Row callbacks from PrinterAdapter lead either to testPrint, whose outcome reaches
 * handlePrinterStatus, or to the rename form tracked by editedPrinter. The companion functions
 * take the activity as a parameter and hold the bodies of the listeners and callbacks.
 */
package com.garlazo.activities.print.setup

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.print.adapter.PrinterAdapter
import com.garlazo.activities.print.adapter.PrinterDataHolder
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.BukuPrinter
import com.garlazo.bluetooth_printer.model.PairedPrinter
import com.garlazo.bluetooth_printer.model.basePrinter.BasePrinter
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.bluetooth_printer.model.printTypes.TextPrintType
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.bluetooth_printer.utils.PrinterCallBack
import com.garlazo.databinding.ActivitySetupPrinterBinding
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.snackbar.Snackbar

/**
 * The printer setup screen, written from its callers and the dispatchers beside it
 * (SetupPrinterClickListener, SetupPrinterFunction, PrinterHolderClickListener): it lists the saved
 * and bonded Bluetooth printers, opens BluetoothPrinterScanActivity to add one, test-prints on a
 * printer, renames or removes it, and returns RESULT_OK once a printer is set up, so a caller
 * waiting on request 2311 resumes printing. The printer device itself is the bluetooth_printer
 * stand-in.
 */
class SetupPrinterActivity : BaseActivity() {

    /**
     * Assigned in setViewBinding. That must run before setupView and every other member here,
     * since they all read it and lateinit throws if it is read too early.
     */
    lateinit var binding: ActivitySetupPrinterBinding
    /**
     * Built in setupView. onStart, the result handlers and the companion functions all use it, so
     * setupView must come before any of them.
     */
    lateinit var printerAdapter: PrinterAdapter
    /** The printer whose name is being edited, null while the edit form is closed. */
    var editedPrinter: PrinterDataHolder? = null
    /**
     * Read once from the launching intent on first use, and sent only with the test-print
     * analytics event. An absent extra yields an empty value rather than null.
     */
    private val entryPoint by lazy { intent.getStringExtra("entry_point") ?: "" }

    override fun setViewBinding() {
        binding = ActivitySetupPrinterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        setupActionBar()
        // The first row callback runs a test print and the second opens the rename form; each
        // receives the row's PrinterDataHolder.
        printerAdapter = PrinterAdapter(
            this,
            null,
            { onSubscribeCallbacks_test(this, it) },
            { onSubscribeCallbacks_setting(this, it) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = printerAdapter
        setupClickListeners()
    }

    override fun subscribeState() {}

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the permission dialog, settings or the scan
        // screen re-checks access and refreshes the list.
        loadPrinterData { granted -> loadPrinterData_result(this, granted) }
    }

    private fun setupActionBar() {
        binding.toolbar.setNavigationOnClickListener { setupActionBar_back(this, it) }
        // A click anywhere on the toolbar body, not only on the navigation icon, opens the scan
        // screen.
        binding.toolbar.setOnClickListener { onSetupToolbarMenuOption_add(this, it) }
    }

    private fun setupClickListeners() {
        // The three buttons share one listener class and differ only in the int passed along with
        // the activity.
        binding.movableFloatingActionButton.setOnClickListener(SetupPrinterClickListener(this, 2))
        binding.noPrinter.button.setOnClickListener(SetupPrinterClickListener(this, 3))
        binding.noInternet.button.setOnClickListener(SetupPrinterClickListener(this, 4))
    }

    /**
     * Asks for the Bluetooth permissions that Android 12 and later need, then reports whether the
     * printers can be read.
     */
    private fun loadPrinterData(callback: (Boolean) -> Unit) {
        // Below API 31 (Build.VERSION_CODES.S) no runtime Bluetooth permission is checked, and the
        // callback receives true straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            // If either permission is missing, the request is started and false is reported now.
            // The real answer arrives later through onRequestPermissionsResult.
            if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
                PermissionHelper.requestPrinterSetupPermissions(this, permissions)
                callback(false)
                return
            }
        }
        callback(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            // An empty grantResults array, as happens when the request is cancelled, counts as
            // denied, and every entry must be granted. For example, one GRANTED and one DENIED
            // gives false.
            loadPrinterData_result(this, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A printer paired on the scan screen is set up, so the caller may print now.
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK) {
            // The list is reloaded before showPrinterState runs, so the newly paired printer
            // counts when choosing between the list and the empty view.
            printerAdapter.showInstalledPrinters()
            showPrinterState()
            // Set here regardless of the list's contents, whereas showPrinterState sets it only
            // when the list is non-empty.
            setResult(RESULT_OK)
        }
    }

    private fun showPrinterState() {
        // Every redraw closes the rename form, so saving or reloading always hides it.
        binding.editPrinter.root.setGone()
        if (printerAdapter.isInstalledPrinterEmpty()) {
            binding.recyclerView.setGone()
            binding.noPrinter.root.setVisible()
        } else {
            binding.noPrinter.root.setGone()
            binding.recyclerView.setVisible()
            // Leaving the screen after any visit that shows at least one printer therefore reports
            // RESULT_OK to the caller.
            setResult(RESULT_OK)
        }
    }

    private fun openScanScreen() {
        AppAnalytics.trackConditionalEvent(true, true, true, "add_printer_click")
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, BluetoothPrinterScanActivity::class.java), SCAN_REQUEST)
    }

    /** Sends one short test line to the given printer and shows the outcome on the status line. */
    private fun testPrint(printer: PrinterDataHolder) {
        // A new printer helper is created for each test from the stored name and MAC address,
        // together with its own callback object.
        val helper = BukuPrinter.printer(PairedPrinter(printer.name, printer.macAddress))
        helper.setPrinterCallBack(object : PrinterCallBack {
            // Connecting, message and disconnect events are ignored. Only a sent order, a failed
            // connection or an error changes the status line.
            override fun connectingWithPrinter() {}
            override fun printingOrderSentSuccessfully() = handlePrinterStatus(printer, true)
            override fun connectionFailed(error: String) = handlePrinterStatus(printer, false)
            override fun onError(error: String) = handlePrinterStatus(printer, false)
            override fun onMessage(message: String) {}
            override fun disconnected() {}
        })
        // The job is a single centred text line naming the printer, followed by two blank lines.
        val printables = ArrayList<BasePrintType>()
        printables.add(
            TextPrintType.Builder()
                .setText(getString(R.string.printer_connected, printer.name))
                .setAlignment(BasePrinter.ALIGNMENT_CENTER)
                .setNewLinesAfter(2)
                .build()
        )
        // If the printer library reports missing permissions instead of printing, they are
        // requested here.
        helper.print(printables, object : PermissionCallback {
            override fun onPermissionRequired(permissions: Array<String>) {
                PermissionHelper.requestPrinterSetupPermissions(this@SetupPrinterActivity, permissions)
            }
        })
    }

    private fun handlePrinterStatus(printer: PrinterDataHolder, success: Boolean) {
        binding.statusText.text = getString(if (success) R.string.text_print_success else R.string.text_print_failed)
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", if (success) "success" else "fail")
        props.putValue("printer_name", printer.name)
        props.putValue("printer_id", printer.macAddress)
        props.putValue("entry_point", entryPoint)
        // Each outcome is logged with the printer's name, MAC address and the screen's entry
        // point.
        AppAnalytics.logEventWithProps("test_print_completed", props, true, true)
        // Only a failure shows the long snackbar. Its Retry action calls testPrint again, so every
        // failure can lead to another attempt.
        if (!success) {
            val snackbar = Snackbar.make(binding.coordinatorLayout, getString(R.string.printer_not_connected), Snackbar.LENGTH_LONG)
            snackbar.setAction(R.string.retry) { view -> handlePrinterStatus_retry(printer, this, view) }
            snackbar.show()
        }
    }

    /** Opens the rename form for the printer; saving renames it, and a blank name removes it. */
    private fun onSavePrinterNameClicked(printer: PrinterDataHolder) {
        // Remembered while the form is open and cleared by the save handler.
        editedPrinter = printer
        binding.editPrinter.printerNameInput.setText(printer.name)
        binding.editPrinter.root.setVisible()
        // The listener is replaced each time the form opens, so Save acts on the printer captured
        // here, which is the latest one opened.
        binding.editPrinter.saveButton.setOnClickListener { onSavePrinterNameClicked_save(printer, this, it) }
    }

    companion object {
        /**
         * PERMISSION_REQUEST is matched in onRequestPermissionsResult, and SCAN_REQUEST is passed
         * to startActivityForResult and matched in onActivityResult.
         */
        const val PERMISSION_REQUEST = 214
        const val SCAN_REQUEST = 215

        @JvmStatic
        fun onSnackbarAction(snackbar: Snackbar, view: View) {
            snackbar.dismiss()
        }

        @JvmStatic
        @JvmName("setupActionBar\$lambda\$1\$lambda\$0")
        fun setupActionBar_back(activity: SetupPrinterActivity, view: View) {
            // Finishing keeps whatever result was set earlier, so a printer set up in this visit
            // is still reported.
            activity.finish()
        }

        @JvmStatic
        @JvmName("onSetupToolbarMenuOption\$lambda\$3")
        fun onSetupToolbarMenuOption_add(activity: SetupPrinterActivity, view: View) {
            activity.openScanScreen()
        }

        @JvmStatic
        @JvmName("setupClickListeners\$lambda\$6")
        fun setupClickListeners_add(activity: SetupPrinterActivity, view: View) {
            activity.openScanScreen()
        }

        @JvmStatic
        @JvmName("setupClickListeners\$lambda\$8")
        fun setupClickListeners_noPrinter(activity: SetupPrinterActivity, view: View) {
            activity.openScanScreen()
        }

        @JvmStatic
        @JvmName("setupClickListeners\$lambda\$11")
        fun setupClickListeners_retry(activity: SetupPrinterActivity, view: View) {
            // The retry button runs the same permission check and reload as onStart.
            activity.loadPrinterData { loadPrinterData_result(activity, it) }
        }

        @JvmStatic
        @JvmName("onSavePrinterNameClicked\$lambda\$2")
        fun onSavePrinterNameClicked_save(printer: PrinterDataHolder, activity: SetupPrinterActivity, view: View) {
            // Null text becomes empty, and whitespace is trimmed. For example, "  Front desk " is
            // saved as "Front desk", while a name of only spaces becomes empty and removes the
            // printer.
            val name = activity.binding.editPrinter.printerNameInput.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                activity.printerAdapter.removeInstalledPrinter(printer)
            } else {
                activity.printerAdapter.updatePrinterName(printer, name)
            }
            activity.editedPrinter = null
            // Redrawing hides the form, and switches to the empty view if the removal left no
            // printers.
            activity.showPrinterState()
        }

        @JvmStatic
        @JvmName("handlePrinterStatus\$lambda\$1")
        fun handlePrinterStatus_retry(printer: PrinterDataHolder, activity: SetupPrinterActivity, view: View) {
            activity.testPrint(printer)
        }

        @JvmStatic
        @JvmName("onSubscribeCallbacks\$lambda\$5")
        fun onSubscribeCallbacks_test(activity: SetupPrinterActivity, printer: PrinterDataHolder): Any {
            activity.testPrint(printer)
            // The callback's result is Unit, typed as Any, and carries no data.
            return Unit
        }

        @JvmStatic
        @JvmName("onSubscribeCallbacks\$lambda\$6")
        fun onSubscribeCallbacks_setting(activity: SetupPrinterActivity, printer: PrinterDataHolder): Any {
            activity.onSavePrinterNameClicked(printer)
            return Unit
        }

        /** With Bluetooth usable the saved and bonded printers are listed, else the no-printer view. */
        @JvmStatic
        @JvmName("loadPrinterData\$lambda\$0")
        fun loadPrinterData_result(activity: SetupPrinterActivity, granted: Boolean): Any {
            // The system service lookup can be null, and BluetoothManager.getAdapter returns null
            // on devices without Bluetooth. Both cases skip the reload.
            val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            if (granted && manager?.adapter != null) {
                activity.printerAdapter.showInstalledPrinters()
            }
            // showPrinterState runs even when access was denied, and then shows whatever the
            // adapter already holds.
            activity.showPrinterState()
            return Unit
        }
    }
}
