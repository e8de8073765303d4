/*
 * Drives the app's print flows end to end under Robolectric. Each test logs in against a
 * BackendServer on a free port, walks the real screens to a detail screen and taps print. It then
 * checks either the saved printer list or the bytes written to the printer's RFCOMM socket.
 * startServer and stopServer bracket every test; openTabOfNamedBook feeds both print helpers, and
 * savedPrinter must run before the print tap so its reader thread is already copying when the app
 * writes.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.util.Date
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.BluetoothPrinterScanActivity
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import server.BackendServer

/**
 * The printing jobs from a cash transaction's and a customer's entry's detail screens. The Bluetooth printer is a device: Robolectric's
 * Bluetooth shadows stand in for it (the adapter, a printer found nearby, its bond broadcasts, the socket whose
 * output the test reads).
 */
@RunWith(RobolectricTestRunner::class)
class PrintJobsTest {

    /**
     * Valid only between startServer and stopServer, which start and stop a fresh server for each
     * test.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, not a stored value, so each use gets the current test's application rather than
     * one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Closes any database left open before the test starts; teardown does the same again at
        // its end.
        Screens.closeDatabase()
        // Granted up front so the screens under test find notification and Bluetooth scan/connect
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN)
        // The scan and print flows need the default adapter reported as enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Port 0 lets the system choose a free port; baseUrl then reports the real one.
        server = BackendServer.start(0)
        // Publishes the server's URL under BackendServer.URL_PROPERTY; stopServer clears it after
        // the server stops.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // delete returns true only when a test wrote a settings file, and only then is Remote
        // Config fetched again without it.
        if (settings().delete()) RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Logs out while the server is still running, then stops the server, clears the property
        // and closes the database.
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    /** Logs in, names the book "Toko Sinar" and opens the home screen's tab of the given title. */
    private fun openTabOfNamedBook(title: Int): MainActivity {
        Screens.logIn(server)
        val home = Screens.openPastPermissions(MainActivity::class.java) // the login's home restores, then opens this one
        // Renames the logged-in user's book; the receipt tests assert that this name reaches the
        // printer.
        BusinessRepository.getInstance(home).updateBusinessProfileName(User.getBusinessId(), "Toko Sinar")
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // Matches menu items by title against the string resource; first throws
        // NoSuchElementException if no tab has that title.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == home.getString(title) }
        // Frame callbacks are paused before the tap, so they run only as Screens advances the
        // looper rather than at once.
        ShadowChoreographer.setPaused(true)
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        // The tap has taken effect only once the bottom navigation reports this item as selected.
        Screens.settle("the tab selected") { tabs.selectedItemId == item.itemId }
        return home
    }

    /** Logs in, names the book, records an expense of 15.000 on the cash form and taps its detail screen's print button. */
    private fun printFromExpenseDetail(): CashTransactionDetailActivity {
        val home = openTabOfNamedBook(R.string.tab_transaction)
        Screens.settle("the cash book") { home.findViewById<View>(R.id.cash_add_btn)?.isShown == true }
        home.findViewById<View>(R.id.cash_add_btn)!!.performClick()
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        form.findViewById<View>(R.id.radio_option1)!!.performClick() // expense
        // Typing 1, 5, 0, 0, 0 enters 15000, which the receipt shows as "15.000", the text the
        // cash test waits for.
        listOf(R.id.keyboard_1, R.id.keyboard_5, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        form.findViewById<View>(R.id.background_gray)!!.performClick()
        val save = form.findViewById<View>(R.id.add_product_button)!!
        // The save button is awaited until shown, since it is clicked only after the keypad's
        // input.
        Screens.settle("the save button") { save.isShown }
        save.performClick()
        val detail = Screens.open(CashTransactionDetailActivity::class.java)
        // The print button is the primary button inside the detail screen's bottom share-invoice
        // layout.
        val print = detail.findViewById<View>(R.id.bottom_share_invoice)!!.findViewById<View>(R.id.primary_button)!!
        // Clicking before a listener is bound would do nothing, so the helper waits for one.
        Screens.settle("the print button") { print.hasOnClickListeners() }
        print.performClick()
        return detail
    }

    @Test
    fun aPrinterFoundNearbyIsPairedFromTheDetailScreensPrintButtonAndSaved() {
        // With no printer saved, printing shows a dialog whose continue button leads through
        // printer setup to the scan screen.
        printFromExpenseDetail()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btn_continue)!!.performClick()
        val setup = Screens.openPastPermissions(SetupPrinterActivity::class.java)
        setup.binding.noPrinter.button.performClick()
        val scan = Screens.openPastPermissions(BluetoothPrinterScanActivity::class.java)
        // The printer's address is the one the final assertion expects in the saved list.
        val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(printer).apply {
            setName("RPP02N")
            setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 0x0680))) // an imaging printer
            // Makes createBond on this device report success, so tapping its row can start
            // pairing.
            setCreatedBond(true)
        }
        // Delivers the device to the scan screen the way a discovery result would arrive.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))
        val list = scan.findViewById<RecyclerView>(R.id.rv_printer)!!
        Screens.settle("the printer in the list") { Screens.row(list, "RPP02N") != null }
        Screens.row(list, "RPP02N")!!.performClick()
        // Reports the bond moving from bonding to bonded, which completes the pairing the row tap
        // started.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer)
            .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
        // The scan screen finishes once pairing completes; only then is the saved list checked.
        Screens.settle("the scan screen's result") { scan.isFinishing }
        // Exactly one printer, at the paired address, must be saved.
        assertEquals(listOf("00:11:22:33:44:55"), PrinterPrefManager(app).getInstalledPrinters()!!.map { it.macAddress })
    }

    /** Saves the printer at the address; gives the text that the app writes to its socket (the stand-in hands out one). */
    private fun savedPrinter(address: String): () -> String {
        // Writes the saved-printer list as JSON with name and macAddress, the fields
        // getInstalledPrinters returns; commit is synchronous, so the entry exists before printing
        // starts.
        app.getSharedPreferences("PINTER_PREF", Context.MODE_PRIVATE).edit()
            .putString("INSTALLED_PRINTERS", "[{\"name\":\"RPP02N\",\"macAddress\":\"$address\"}]").commit()
        // The socket is taken for the address before the app connects; its output sink is what
        // this helper reads.
        val socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
            .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val printed = ByteArrayOutputStream()
        // The copy blocks until the sink closes. As a daemon thread it cannot keep the test JVM
        // alive, and runCatching drops the error when the stream closes.
        thread(isDaemon = true) { runCatching { shadowOf(socket).outputStreamSink.copyTo(printed) } }
        // Each call decodes everything copied so far. ISO-8859-1 maps each byte to one character,
        // so printer control bytes never fail decoding.
        return { printed.toString(Charsets.ISO_8859_1.name()) }
    }

    @Test
    fun aReceiptPrintedFromTheCashDetailScreenReachesThePrinter() {
        val text = savedPrinter("66:77:88:99:AA:BB")
        printFromExpenseDetail()
        // Waits until the amount typed on the cash form reaches the printer; on timeout the
        // supplier shows what was printed.
        Screens.settle("the receipt on the printer", { text() }) { "15.000" in text() }
        assertTrue(text(), "Toko Sinar" in text())
    }

    @Test
    fun aReceiptPrintedFromACustomersEntryReachesThePrinter() {
        val text = savedPrinter("66:77:88:99:AA:BC")
        printACustomersEntry()
        // The customer entry was saved as -25000.0, which the receipt shows as "25.000".
        Screens.settle("the receipt on the printer", { text() }) { "25.000" in text() }
        assertTrue(text(), "Toko Sinar" in text())
    }

    @Test
    fun aReceiptOnTheNewDesignPrintedFromACustomersEntryCarriesItsTransactionId() {
        // the new receipt, its header with the note code row
        settings().writeText("show_new_utang_invoice=true\ninvoice_data_block=" +
            "{\"data\":[{\"header_data\":[{\"visibility\":true,\"elements\":[{\"note_code\":{\"visibility\":true}}]}]}]}\n")
        // Activates the settings file just written, before the print flow reads the receipt
        // design.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        val text = savedPrinter("66:77:88:99:AA:BD")
        val id = printACustomersEntry()
        Screens.settle("the receipt on the printer", { text() }) { "25.000" in text() }
        // The receipt shows the entry id's first ten characters in upper case, so an id starting
        // "ab12cd34ef" must appear as "INV: AB12CD34EF".
        assertTrue(text(), "INV: " + id.take(10).uppercase() in text())
    }

    /** Logs in, names the book, gives a customer an entry of 25.000 and taps its detail screen's print button; gives the entry's id. */
    private fun printACustomersEntry(): String {
        val home = openTabOfNamedBook(R.string.tab_customer)
        val book = User.getBusinessId()
        // Inserted synchronously, so the customer exists before the list is searched for its row.
        CustomerRepository.getInstance(home).insertCustomerSync(CustomerEntity(book, "cust-print").apply { name = "Bu Ani" })
        val id = TransactionRepository.getInstance(home).saveNewTransaction(book, "cust-print", -25000.0, Utility.formatIsoDate(Date()), "beras", 0)
        val customers = home.findViewById<RecyclerView>(R.id.customer_list_rv)!!
        Screens.settle("the customer in the list") { Screens.row(customers, "Bu Ani") != null }
        Screens.row(customers, "Bu Ani")!!.performClick()
        // The ledger row is found by its displayed amount text.
        val entries = Screens.openPastPermissions(CustomerTransactionActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)!!
        Screens.settle("the entry in the ledger") { Screens.row(entries, "25.000") != null }
        Screens.row(entries, "25.000")!!.performClick()
        val print = Screens.openPastPermissions(CustomerTransactionDetailActivity::class.java).findViewById<View>(R.id.print_button)!!
        Screens.settle("the print button") { print.hasOnClickListeners() }
        print.performClick()
        // Returns the id from saveNewTransaction so the caller can look for it on the receipt.
        return id
    }

    /** Remote Config's settings file (in the context that FirebaseApp keeps), as StockJobsTest writes it. */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)
}
