/*
 * Robolectric tests that take the cash book and customer tabs to the transaction report screen,
 * and from there to its download sheet, against a local backend server started for each test. Each
 * test logs in through Screens, seeds rows through the repositories, and opens the report with
 * openReport. openReport waits until the report's listed notes match the expected set. The tests
 * then check either the downloaded file or the date range the report shows. The file is a PDF in
 * the app cache, or a spreadsheet the backend serves at the URL the viewer intent carries.
 * Teardown undoes setup, first unpausing the choreographer that openTab pauses.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transactionreport.TransactionReportActivity
import com.garlazo.activities.transactionreport.UnduhLaporanBottomSheet
import com.garlazo.activities.transactionreport.adapter.dataholder.TransactionDataHolder
import com.garlazo.api.RetrofitClient
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/** The report download: the cash book's report for the chosen range, rendered as a PDF by the report service. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    /**
     * Started on port 0 in startServer, so a free port is picked. Its base URL is published as a
     * system property and the server is stopped in stopServer.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Closed before the singletons are dropped and the server starts, and closed again as the
        // last teardown step, so each test begins and ends with the database closed by Screens.
        Screens.closeDatabase()
        forgetSettings()
        // Granted on the shadow application, so checks for the notification permission pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Port 0 lets the system choose, so parallel or leftover servers don't collide on a fixed
        // port.
        server = BackendServer.start(0)
        // The app under test finds the backend through this property; teardown clears it so it
        // doesn't reach later test classes.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // The paused state is static in ShadowChoreographer, so it is reset here before logOut.
        // Otherwise the pause set by openTab would carry over into later tests.
        ShadowChoreographer.setPaused(false)
        Screens.logOut()
        forgetSettings()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    /** The session, the feature settings and the report service's client are singletons that outlive a test. */
    private fun forgetSettings() {
        // The private static field is set to null through reflection (null receiver for a static
        // field), so the next SessionManager.getInstance builds a new session.
        SessionManager::class.java.getDeclaredField("sessionManager").apply { isAccessible = true }.set(null, null)
        FeaturePrefManager.instance = null
        RetrofitClient.instance = null
    }

    /** Logs in and taps the tab of the title at the bottom of the home screen (the cash book's by default). */
    private fun openTab(title: Int = R.string.tab_transaction, shown: Int = R.id.cash_add_btn): MainActivity {
        // Returns the home activity that logIn opened against this server.
        val home = Screens.logIn(server)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // The tab is found by its displayed title, compared with the string resource. first throws
        // NoSuchElementException if no menu item has that title.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(title) }
        ShadowChoreographer.setPaused(true) // the neighbouring tabs' footers animate for ever
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        // Waits for both the selection and a view only that tab shows, such as cash_add_btn for
        // the cash book or addCustomerBtn for the customer tab.
        Screens.settle("the tab") { tabs.selectedItemId == item.itemId && home.findViewById<View>(shown)?.isShown == true }
        return home
    }

    /** Books a cash income (or with a negative amount an expense) dated days ago. */
    private fun seed(amount: Double, daysAgo: Long, note: String) {
        val cash = CashRepository.getInstance(RuntimeEnvironment.getApplication())
        // The category type is -1 for a negative amount and 1 otherwise. Its id and name come from
        // the note, so each seed call creates its own category, such as "cat-sewa kios".
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), SessionManager.getInstance().businessId,
            "cat-$note", note, 0.0, if (amount < 0) -1 else 1, 1)
        // The date is LocalDate's ISO form (yyyy-MM-dd), for example today minus 3 days. The
        // amount keeps its sign.
        cash.saveNewCashTransaction(category, amount, 0.0, LocalDate.now().minusDays(daysAgo).toString(), note, null, CustomerEntity(), 1, null, "CASH")
    }

    /** Taps the report button of the tab and waits for the report's rows, given by their notes. */
    private fun openReport(home: MainActivity, button: Int, vararg rows: String): TransactionReportActivity {
        home.findViewById<View>(button)!!.performClick()
        // openPastPermissions returns the TransactionReportActivity started by the click.
        val report = Screens.openPastPermissions(TransactionReportActivity::class.java)
        // Sorted lists are compared, so row order doesn't matter but duplicates do. The first
        // lambda supplies the current notes for the failure message.
        Screens.settle("the report's rows", { notes(report).toString() }) { notes(report).sorted() == rows.sorted() }
        return report
    }

    /**
     * Only TransactionDataHolder entries count; other kinds of entries in transactionList are
     * skipped.
     */
    private fun notes(report: TransactionReportActivity) =
        report.transactionList.filterIsInstance<TransactionDataHolder>().map { it.transactionDescription }

    /** The day, days ago, as the report's date fields show it. */
    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

    /** Logs in, books an expense, and opens the cash report's download sheet. */
    private fun downloadSheet(): UnduhLaporanBottomSheet {
        val home = openTab()
        // An expense of 20000 dated today; the download tests later look for "sewa kios" and
        // "-20000" in the file.
        seed(-20000.0, 0, "sewa kios")
        val report = openReport(home, R.id.btn_report, "sewa kios")
        report.findViewById<View>(R.id.download_pdf_btn)!!.performClick()
        var sheet: UnduhLaporanBottomSheet? = null
        Screens.settle("the download sheet") {
            // The cast is to a nullable type, so the lookup yields null until the fragment is
            // added. Waiting for its view also keeps the later requireView calls from throwing.
            sheet = report.supportFragmentManager.findFragmentByTag("unduh-laporan-dialog") as UnduhLaporanBottomSheet?
            sheet?.view != null
        }
        return sheet!!
    }

    @Test
    fun theCashReportDownloadsAsAPdfOfItsRows() {
        val sheet = downloadSheet()
        // With no format chosen on the sheet, this button starts a PDF download.
        sheet.requireView().findViewById<View>(R.id.first_button_5)!!.performClick() // download, as a PDF
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the following
        // line takes it, and its last path segment names the cached file.
        Screens.settle("the PDF viewer") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // the viewer gets the file that the app keeps in its cache, shared through its file provider
        val file = File(File(RuntimeEnvironment.getApplication().cacheDir, "docs"), app.nextStartedActivity.data!!.lastPathSegment!!)
        // ISO_8859_1 maps every byte to one char, so the binary PDF decodes without replacement
        // characters and its text markers can be searched.
        val pdf = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("sewa kios") && pdf.contains("-20000"))
    }

    @Test
    fun theCashReportDownloadsAsASpreadsheetOfItsRows() {
        val sheet = downloadSheet()
        // the app config that tells the app to post the report's rows with the request; the app reads it as it starts
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf("usePayloadFromApp" to true))
        val app = RuntimeEnvironment.getApplication()
        // loadAppConfig reads the Firestore document into AppConfigManager. The settle waits until
        // the stored flag turns true before the download is started.
        BusinessRepository.getInstance(app).loadAppConfig(app as com.garlazo.Application)
        Screens.settle("the app config") { AppConfigManager.getInstance().preferences.getBoolean("use_payload_from_app", false) }
        // Switches the sheet's format to Excel before the download button is tapped.
        sheet.requireView().findViewById<View>(R.id.label_text)!!.performClick() // Excel
        sheet.requireView().findViewById<View>(R.id.first_button_5)!!.performClick()
        val started = shadowOf(app)
        Screens.settle("the spreadsheet viewer") { started.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // the viewer gets the report service's file
        val sheetFile = URL(started.nextStartedActivity.data!!.toString()).readText()
        // The note and amount are matched as element text inside the spreadsheet XML.
        assertTrue(sheetFile, sheetFile.contains("<Workbook") && sheetFile.contains(">sewa kios<") && sheetFile.contains(">-20000"))
    }

    @Test
    fun aSecondSpreadsheetDownloadOpensItsOwnFileNotTheFirsts() {
        val sheet = downloadSheet()
        // downloadSheet returns only the sheet, so the report activity is reached through the
        // fragment's host.
        val report = sheet.requireActivity() as TransactionReportActivity
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf("usePayloadFromApp" to true))
        val app = RuntimeEnvironment.getApplication()
        BusinessRepository.getInstance(app).loadAppConfig(app as com.garlazo.Application)
        Screens.settle("the app config") { AppConfigManager.getInstance().preferences.getBoolean("use_payload_from_app", false) }
        // Each call takes the viewer intent off the queue with nextStartedActivity, so the next
        // call's settle waits for a new one.
        fun download(sheet: UnduhLaporanBottomSheet): String {
            sheet.requireView().findViewById<View>(R.id.label_text)!!.performClick() // Excel
            sheet.requireView().findViewById<View>(R.id.first_button_5)!!.performClick()
            val started = shadowOf(app)
            Screens.settle("the spreadsheet viewer") { started.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            return started.nextStartedActivity.data!!.toString()
        }
        val first = download(sheet)
        // The same button reopens the sheet under the same tag.
        report.findViewById<View>(R.id.download_pdf_btn)!!.performClick()
        var again: UnduhLaporanBottomSheet? = null
        Screens.settle("the download sheet again") {
            // takeIf with !== skips the first sheet instance, which the same tag could still find,
            // and waits for a new fragment with its view created.
            again = (report.supportFragmentManager.findFragmentByTag("unduh-laporan-dialog") as UnduhLaporanBottomSheet?)?.takeIf { it !== sheet && it.view != null }
            again != null
        }
        val second = download(again!!)
        // The two downloads must point at different URLs.
        assertNotEquals(first, second)
        // the second file holds the row too, and the report keeps it (mend of DownloadReportHandler: each download dropped the list's last entry)
        assertTrue(URL(second).readText().let { it.contains("<Workbook") && it.contains(">sewa kios<") })
        // After two downloads the report still lists exactly its one row.
        assertEquals(listOf("sewa kios"), notes(report))
    }

    @Test
    fun theDebtReportOfTheCustomerTabHoldsUnderAllTheBooksDebtEntriesOfEarlierDays() {
        // The customer tab is recognised by its add-customer button.
        val home = openTab(R.string.tab_customer, R.id.addCustomerBtn)
        val customer = CustomerRepository.getInstance(home).saveCustomer(User.getBusinessId(), "Siti", "", "", "62", 0.0, null, false, null)
        val debts = TransactionRepository.getInstance(home)
        // A debt of 25000 nine days ago, followed by a payment of 10000 four days ago.
        debts.saveNewTransaction(User.getBusinessId(), customer, -25000.0, LocalDate.now().minusDays(9).toString(), "utang beras", 0)
        debts.saveNewTransaction(User.getBusinessId(), customer, 10000.0, LocalDate.now().minusDays(4).toString(), "bayar sebagian", 0)
        seed(30000.0, 2, "jual kopi") // a cash sale is no debt entry
        // The customer tab's summary button; only the two debt notes are expected, so the cash
        // sale must not appear.
        val report = openReport(home, R.id.btn_summary, "utang beras", "bayar sebagian")
        // The default range runs from the earliest to the latest debt entry: nine days ago to four
        // days ago, not today. The cash sale two days ago does not extend it.
        assertEquals(listOf(day(9), day(4)), listOf(report.tvStartDate.text.toString(), report.tvEndDate.text.toString()))
    }

    @Test
    fun theCashReportHoldsUnderAllAnIncomeOlderThanEveryExpense() {
        val home = openTab()
        seed(50000.0, 9, "jual beras")
        seed(-20000.0, 3, "sewa kios")
        val report = openReport(home, R.id.btn_report, "jual beras", "sewa kios")
        // The range spans the income nine days ago to the expense three days ago, so the later
        // expense sets the end date.
        assertEquals(listOf(day(9), day(3)), listOf(report.tvStartDate.text.toString(), report.tvEndDate.text.toString()))
    }

    @Test
    fun aStartPickedBeforeTheEndKeepsItAndAnEndPickedBeforeTheStartMovesTheStart() {
        val home = openTab()
        seed(50000.0, 7, "jual beras")
        seed(-20000.0, 3, "sewa kios")
        val report = openReport(home, R.id.btn_report, "jual beras", "sewa kios")
        // Start five days ago is before the end of three days ago, so both stand: range 5→3.
        pick(report, R.id.ll_start_date, 5)
        assertEquals(listOf(day(5), day(3)), listOf(report.tvStartDate.text.toString(), report.tvEndDate.text.toString()))
        // End seven days ago is before the start of five days ago, so the start moves too: range
        // 7→7.
        pick(report, R.id.ll_end_date, 7)
        assertEquals(listOf(day(7), day(7)), listOf(report.tvStartDate.text.toString(), report.tvEndDate.text.toString()))
        // Only "jual beras", dated seven days ago, falls inside 7→7; "sewa kios" at three days ago
        // drops out.
        Screens.settle("the range's rows", { notes(report).toString() }) { notes(report) == listOf("jual beras") }
    }

    /** Taps the date field and picks the day, days ago, on the date picker that it opens. */
    private fun pick(report: TransactionReportActivity, field: Int, daysAgo: Long) {
        report.findViewById<View>(field)!!.performClick()
        // The click shows a DatePickerDialog, which ShadowDialog returns as the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(daysAgo)
        // DatePicker months are zero-based, so monthValue is reduced by one.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE) // as its OK button does
        // Dismissed by hand because onClick does not close the dialog itself.
        picker.dismiss()
        // Runs the work the date callback posted to the main looper, so the fields and rows update
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
