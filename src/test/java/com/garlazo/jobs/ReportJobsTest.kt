package com.garlazo.jobs

import android.Manifest
import android.content.Intent
import android.view.View
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transactionreport.TransactionReportActivity
import com.garlazo.activities.transactionreport.UnduhLaporanBottomSheet
import com.garlazo.api.RetrofitClient
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.net.URL
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.BackendServer

/** The report download: the cash book's report for the chosen range, rendered as a PDF by the report service. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        forgetSettings()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        ShadowChoreographer.setPaused(false)
        Screens.logOut()
        forgetSettings()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    /** The session, the feature settings and the report service's client are singletons that outlive a test. */
    private fun forgetSettings() {
        SessionManager::class.java.getDeclaredField("sessionManager").apply { isAccessible = true }.set(null, null)
        FeaturePrefManager.instance = null
        RetrofitClient.instance = null
    }

    /** Logs in and taps the transaction tab at the bottom of the home screen. */
    private fun openCashBook(): MainActivity {
        val home = Screens.logIn(server)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title == home.getString(R.string.tab_transaction) }
        ShadowChoreographer.setPaused(true) // the neighbouring tabs' footers animate for ever
        tabs.findViewById<View>(item.itemId)!!.performClick()
        Screens.settle("the cash book") { home.findViewById<View>(R.id.cash_add_btn)?.isShown == true }
        return home
    }

    /** Logs in, books an expense, and opens the cash report's download sheet. */
    private fun downloadSheet(): UnduhLaporanBottomSheet {
        val home = openCashBook()
        val cash = CashRepository.getInstance(RuntimeEnvironment.getApplication())
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), SessionManager.getInstance().businessId,
            "cat-sewa", "Sewa", 0.0, -1, 1)
        cash.saveNewCashTransaction(category, -20000.0, 0.0, LocalDate.now().toString(), "sewa kios", null, CustomerEntity(), 1, null, "CASH")
        home.findViewById<View>(R.id.btn_report)!!.performClick()
        val report = Screens.openPastPermissions(TransactionReportActivity::class.java)
        Screens.settle("the report's rows") { report.transactionList?.isNotEmpty() == true }
        report.findViewById<View>(R.id.download_pdf_btn)!!.performClick()
        var sheet: UnduhLaporanBottomSheet? = null
        Screens.settle("the download sheet") {
            sheet = report.supportFragmentManager.findFragmentByTag("unduh-laporan-dialog") as UnduhLaporanBottomSheet?
            sheet?.view != null
        }
        return sheet!!
    }

    @Test
    fun theCashReportDownloadsAsAPdfOfItsRows() {
        val sheet = downloadSheet()
        sheet.requireView().findViewById<View>(R.id.first_button_5)!!.performClick() // download, as a PDF
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Screens.settle("the PDF viewer") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // the viewer gets the file that the app keeps in its cache, shared through its file provider
        val file = File(File(RuntimeEnvironment.getApplication().cacheDir, "docs"), app.nextStartedActivity.data!!.lastPathSegment!!)
        val pdf = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("sewa kios") && pdf.contains("-20000"))
    }

    @Test
    fun theCashReportDownloadsAsASpreadsheetOfItsRows() {
        val sheet = downloadSheet()
        // the app config that tells the app to post the report's rows with the request; the app reads it as it starts
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf("usePayloadFromApp" to true))
        val app = RuntimeEnvironment.getApplication()
        BusinessRepository.getInstance(app).loadAppConfig(app as com.garlazo.Application)
        Screens.settle("the app config") { AppConfigManager.getInstance().preferences.getBoolean("use_payload_from_app", false) }
        sheet.requireView().findViewById<View>(R.id.label_text)!!.performClick() // Excel
        sheet.requireView().findViewById<View>(R.id.first_button_5)!!.performClick()
        val started = shadowOf(app)
        Screens.settle("the spreadsheet viewer") { started.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // the viewer gets the report service's file
        val sheetFile = URL(started.nextStartedActivity.data!!.toString()).readText()
        assertTrue(sheetFile, sheetFile.contains("<Workbook") && sheetFile.contains(">sewa kios<") && sheetFile.contains(">-20000"))
    }
}
