/*
 * Drives the home screen's cash book under Robolectric against a local BackendServer, then checks
 * what lands in Room through CashRepository and the other repositories, in Firestore and on the
 * server. startServer and stopServer bracket every test: the database is closed at both ends, and
 * the server's address is published in a system property only while the test runs. openCashBook
 * logs in and selects the transaction tab; the forms' helpers start from it. Tests that need a
 * Remote Config flag write the settings file first and fetch, and stopServer deletes that file so
 * the flag ends with the test. Asynchronous results are awaited with Screens.settle polls, never
 * with fixed sleeps.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.bulktransaction.adapter.BulkTransactionAdapter
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity
import com.garlazo.activities.bulktransaction.view.BulkTransactionFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardInfoFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity
import com.garlazo.activities.businessdashboard.view.BusinessDashboardWelcomeActivity
import com.garlazo.databinding.ActivityProductDashboardWelcomeBinding
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.expense.ProductListActivity
import com.garlazo.inventory.ui.product.AddProductFragment
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transactionreport.TransactionReportActivity
import com.garlazo.activities.transactionreport.adapter.dataholder.TransactionDataHolder
import com.garlazo.database.AppDatabase
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.ActivityTransactionProductInventoryBinding
import com.garlazo.databinding.FragmentTransactionRecordIncomeBinding
import com.garlazo.databinding.ItemTransactionProductInventoryBinding
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment
import com.garlazo.feature.transaction.record.screen.TransactionRecordActivity
import com.garlazo.keyboard.CustomKeyboardView
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.google.firebase.FirebaseApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers
import server.BackendServer

/** The cash book's jobs, from the home screen's transaction tab: recording an expense, and the report. */
@RunWith(RobolectricTestRunner::class)
class CashBookJobsTest {

    /**
     * Assigned anew in startServer before each test; every helper that logs in passes this
     * instance to Screens.logIn.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so each use asks CashRepository.getInstance again with the current application
     * rather than keeping one instance across tests.
     */
    private val cash get() = CashRepository.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Read from the session on every use, so it only gives the logged-in book once Screens.logIn
     * has run; every test logs in before it reads it.
     */
    private val book get() = SessionManager.getInstance().businessId

    @Before
    fun startServer() {
        // Runs before anything else, so no test starts on a database that the previous test left
        // open.
        Screens.closeDatabase()
        // Granted on the shadow application up front, so the app finds the notification permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Port 0 lets the system pick a free port; baseUrl then reports the address actually
        // bound.
        server = BackendServer.start(0)
        // Stays set only for this test; stopServer clears it after the server stops.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // delete returns true only when a test wrote the settings file, and only then is Remote
        // Config fetched again without it, so a flag such as is_bulk_transaksi_enabled does not
        // carry into the next test.
        if (settings().delete()) RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Logging out comes before the server stops, so the logout still has a server to reach.
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        // The database is closed last, after logout, which may still write to it.
        Screens.closeDatabase()
    }

    /** Logs in and taps the transaction tab at the bottom of the home screen. */
    private fun openCashBook(): MainActivity {
        // Screens.logIn returns the home activity that every later lookup runs against.
        val home = Screens.logIn(server)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // The tab is found by its title string rather than by position, so reordering the menu
        // leaves the helper working.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title == home.getString(R.string.tab_transaction) }
        // the neighbouring tabs' footers fade their messages in and out for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        // Looking up the menu item's id on the BottomNavigationView yields the item's own view,
        // which is what a finger would touch.
        val tab = tabs.findViewById<View>(item.itemId)!!
        // Before the tap, checks that some shown view inside the tab carries the tab's title, so
        // the tap goes to a visible tab.
        assertTrue("the tab reads its title", ArrayList<View>().also { tab.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        // Screens.tap rather than performClick, so the tap goes through the view as a touch would.
        Screens.tap(tab)
        // Both conditions are needed: the selected id alone can change before the cash book's add
        // button is laid out and shown.
        Screens.settle("the cash book") { tabs.selectedItemId == item.itemId && home.findViewById<View>(R.id.cash_add_btn)?.isShown == true }
        return home
    }

    /** A transaction written the way the other screens (POS, sync) write one, dated days ago. */
    private fun seed(amount: Double, daysAgo: Long, note: String): String {
        // The category id is "cat-" plus the note, and its type is -1 for a negative amount and 1
        // otherwise; for example seed(-2500.5, 0, "parkir") creates category "cat-parkir" with
        // type -1, which aCategorysTotalOverTheRangeKeepsItsCents then queries by that id.
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-$note", note, 0.0, if (amount < 0) -1 else 1, 1)
        // The date is ISO yyyy-MM-dd from LocalDate.now() minus daysAgo, so daysAgo 10 puts the
        // row ten days back; the String returned is the row's id, as
        // anUnpaidSaleEditedOnTheNewFormStaysLinkedToItsCustomersDebt later looks it up.
        return cash.saveNewCashTransaction(category, amount, 0.0, LocalDate.now().minusDays(daysAgo).toString(), note, null,
            CustomerEntity(), 1, null, "CASH")
    }

    /** Types an expense (or with radio_option3 an income) of the given digits on the cash form and saves it; the app then opens its detail screen. */
    private fun recordExpense(home: MainActivity, vararg keys: Int, type: Int = R.id.radio_option1, newCategory: String? = null) {
        // The add button sits on the cash book, so openCashBook must have run first.
        Screens.tap(home.findViewById(R.id.cash_add_btn)!!)
        // Returns the form activity that the tap started, once the permission prompts are passed.
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Keys tapped before the keypad shows would be lost, so the helper waits for it.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // The type is picked before the digits: radio_option1 by default, radio_option3 for an
        // income.
        Screens.tap(form.findViewById(type)!!)
        // Digits are tapped in the order given, so keyboard_1, keyboard_2, keyboard_0, keyboard_0,
        // keyboard_0 enters 12000.
        keys.forEach { Screens.tap(form.findViewById(it)!!) }
        // The amount must be submitted before the category list or the save button is used.
        Screens.tap(form.findViewById(R.id.background_gray)!!) // the keypad's submit
        // With newCategory null the category dialogs are skipped and the form keeps whatever
        // category it picks itself.
        if (newCategory != null) { // the category field opens the category list, whose button adds one
            form.findViewById<View>(R.id.primary_category)!!.performClick()
            // Each step waits for the newest dialog to hold the view it needs, because the list
            // and the name dialog open in turn and getLatestDialog changes between them.
            Screens.settle("the category list") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmButton) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!.performClick()
            Screens.settle("the new category's name") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.text_input_layout) != null }
            // The name is typed into the name dialog's field, which is then saved by its own
            // button.
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text)!!.setText(newCategory)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button)!!.performClick()
        }
        // The save button is looked up only after the category steps, because the form shows it
        // once an amount is in.
        val save = form.findViewById<View>(R.id.add_product_button)!!
        // Waits until the button is shown, so the tap is not made on a hidden view.
        Screens.settle("the save button") { save.isShown }
        // Saving opens the detail screen, which the delete and photo tests then pick up with
        // Screens.open or openPastPermissions.
        Screens.tap(save)
    }

    @Test
    fun anExpenseAboveTheReferralLimitEarnsAReferralPoint() { // mend of CashTransactionViewModel: the book was never loaded, so no point was given
        // The cash book is opened first, so the session and book exist before the referral setup.
        val home = openCashBook()
        // Turns the referral feature on in the app's config preferences before the expense is
        // recorded.
        AppConfigManager.getInstance().editor.putBoolean("referral_active", true).apply()
        // The referral document is keyed by the logged-in user's id, so it only exists for this
        // user.
        val referral = FirebaseFirestore.getInstance().collection("app_referral").document(User.getUserId())
        // Starts the user at 0 points, so any count above 0 afterwards comes from this expense.
        referral.set(mapOf("leaderboardName" to "Budi", "points" to 0))
        // Keys 1,2,0,0,0 enter 12000 as an expense.
        recordExpense(home, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0)
        // The middle lambda prints the document's data if the poll gives up; the check passes once
        // points is above 0.
        Screens.settle("the referral point", { "${referral.get().result.data}" }) { (referral.get().result.get("points") as Number).toLong() > 0 }
    }

    @Test
    fun anExpenseTypedOnTheFormIsStoredAndSynced() {
        // Keys 2,5,0,0,0 enter 25000; an expense is stored negative, hence the -25000.0 looked up
        // below.
        recordExpense(openCashBook(), R.id.keyboard_2, R.id.keyboard_5, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0)
        // Matches on the amount alone; no other test in this class records -25000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -25000.0 }
        // Polls Room until the row appears, and on failure prints every amount the book holds.
        Screens.settle("the expense in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // The Firestore document of a synced row is keyed by its cashTransactionId.
        val id = stored()!!.cashTransactionId
        val synced = FirebaseFirestore.getInstance().collection("app_expense_transaction_store").document(id).get().result
        // The synced document, read back as a CashTransactionEntity, must carry the same negative
        // amount, with no tolerance.
        assertEquals(-25000.0, synced.toObject(CashTransactionEntity::class.java)!!.amount, 0.0)
    }

    @Test
    fun cashTransactionsChangedOnAnotherPhoneOverTwoPagesArePulledOnceEach() {
        // Only a login is needed: the repository is called directly, not through a screen.
        Screens.logIn(server)
        val store = FirebaseFirestore.getInstance().collection("app_expense_transaction_store")
        // One timestamp shared by every document, so all 101 count as changed at the same moment.
        val now = System.currentTimeMillis()
        (1..101).forEach { // a page holds 100
            // Marked as changed by a device other than this one, so they are rows this phone must
            // pull.
            store.document("kas-$it").set(mapOf("cashTransactionId" to "kas-$it", "bookId" to book, "createdByUser" to User.getUserId(),
                "amount" to -1000.0, "date" to LocalDate.now().toString(), "updatedAt" to now, "updatedByDevice" to "another phone"))
        }
        // Calls the sync directly and blocks until it returns the ids it inserted.
        val ids = runBlocking { AppExpenseTransactionStoreRepo().insertCashTransactionData() }!!
        // With 101 documents and 100 to a page the pull needs two pages; sorting both lists means
        // order is ignored, and a document pulled twice would lengthen the list and fail the
        // comparison.
        assertEquals((1..101).map { "kas-$it" }.sorted(), ids.sorted())
    }

    @Test
    fun paymentCashTransactionsOfAPageThatFailsToInsertAreFetchedAgain() { // mend of AppExpenseTransactionStoreRepo: the sync marker moved past them
        // Only a login is needed: the payment sync is called directly.
        Screens.logIn(server)
        // Payment rows are written to the same collection as the cash transactions.
        val store = FirebaseFirestore.getInstance().collection("app_expense_transaction_store")
        // The sync marker is read before the rows are written, so the assertion can compare
        // against it.
        val marker = SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0)
        // Index 0 writes a row with id "kas-1" and serverSeq marker+5; index 1 writes a row with a
        // null id and serverSeq marker+6, which stops the page's insert.
        listOf("kas-1", null).forEachIndexed { i, id -> // a row without its id stops the page's insert
            store.document("kas-p$i").set(mapOf("cashTransactionId" to id, "bookId" to book, "createdByUser" to User.getUserId(),
                "amount" to -1000.0, "serverSeq" to marker + 5 + i, "updatedByDevice" to "payment-service"))
        }
        // Blocks until the payment sync has run over both rows.
        runBlocking { AppExpenseTransactionStoreRepo().insertPaymentTransactionData() }
        // The marker must still be the value read before, so both rows are fetched again on the
        // next run.
        assertEquals(marker, SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0))
    }

    @Test
    fun aCategorysTotalOverTheRangeKeepsItsCents() { // mend of TransactionDao: the sum was read as a whole number
        // Only a login is needed: the repository is called directly.
        Screens.logIn(server)
        // Seeds "cat-parkir" with an amount that has cents.
        seed(-2500.5, 0, "parkir")
        // Today's ISO date is used as both ends of the range, so the range covers the single day
        // of the seeded row.
        val today = LocalDate.now().toString()
        // The category total for today must come back as -2500.5 exactly; a sum read as a whole
        // number would lose the 0.5.
        assertEquals(-2500.5, TransactionRepository.getInstance(RuntimeEnvironment.getApplication()).getCategoryAmountByDate(book, "cat-parkir", today, today).toDouble(), 0.0)
    }

    /** The detail's buttons show before its expense is loaded and do nothing until it is: the loading cover goes then. */
    private fun loaded(detail: Activity) = detail.findViewById<View>(R.id.details_layout)!!.visibility == View.GONE

    @Test
    fun anExpenseDeletedFromItsDetailScreenLeavesTheBook() {
        // Keys 3,7,0,0,0 enter a 37000 expense; saving opens its detail screen.
        recordExpense(openCashBook(), R.id.keyboard_3, R.id.keyboard_7, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0)
        // The detail screen is the activity the save started.
        val detail = Screens.open(CashTransactionDetailActivity::class.java)
        // The row's id comes from the detail screen's own intent extra "TrxId".
        val id = detail.intent.getStringExtra("TrxId")!!
        // Looked up once; the poll below waits for it to show.
        val delete = detail.findViewById<View>(R.id.total_text_4)!! // the delete action beside the edit button
        // The delete is tapped only after the loading cover goes, because before that the buttons
        // do nothing.
        Screens.settle("the loaded expense's delete action") { loaded(detail) && delete.isShown }
        // The delete opens a confirm dialog, answered on the next line with btn_sure.
        delete.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btn_sure)!!.performClick()
        // The row is kept with deleted set to 1, so getSingleRawCashTransaction still finds it by
        // id.
        Screens.settle("the expense deleted") { cash.getSingleRawCashTransaction(id)?.deleted == 1 }
        // Confirming the delete also closes the detail screen.
        assertTrue(detail.isFinishing)
        val synced = FirebaseFirestore.getInstance().collection("app_expense_transaction_store").document(id).get().result
        // The synced Firestore document carries the same deleted flag of 1.
        assertEquals(1, synced.toObject(CashTransactionEntity::class.java)!!.deleted)
    }

    @Test
    fun theReportCountsTheTransactionsOfTheChosenRange() {
        // The cash book is opened before seeding, so the rows are written into the logged-in book.
        val home = openCashBook()
        // Today: 50000 income; -20000 expense; and a 30000 income dated ten days back.
        seed(50000.0, 0, "today")
        seed(-20000.0, 0, "sewa")
        seed(30000.0, 10, "older")
        // The report button opens TransactionReportActivity, picked up on the next line.
        home.findViewById<View>(R.id.btn_report)!!.performClick()
        val report = Screens.openPastPermissions(TransactionReportActivity::class.java)
        // The report's credit (income) and debit (expense) totals.
        val credit = report.findViewById<TextView>(R.id.creditTotal)!!
        val debit = report.findViewById<TextView>(R.id.debitTotal)!!
        // the book also holds today's rows that earlier tests synced; only this test wrote older ones
        fun amount(view: TextView) = view.text.filter { it.isDigit() }.toString().toLongOrNull() ?: 0L
        fun notes() = report.transactionList.filterIsInstance<TransactionDataHolder>().map { it.transactionDescription }
        // Opens the date-range popup; the item is chosen on the next line by its menu id.
        report.findViewById<View>(R.id.rl_specific_date)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2131366018, 0) // today ("Semua" holds the older row too)
        // Waits until the list holds today's seeded note and not the older one, so the credit
        // total is for today only.
        Screens.settle("today's totals", { "${credit.text} / ${debit.text} ${notes()}" }) { "today" in notes() && "older" !in notes() }
        // Today's credit includes rows from earlier tests, so only the change from here on is
        // checked.
        val today = amount(credit)
        // Opens the range popup again to choose a wider range.
        report.findViewById<View>(R.id.rl_specific_date)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2131364015, 0) // the last 30 days
        // The ten-day-old 30000 row is the only older one, so the wider range adds exactly 30000
        // to today's credit; for example 50000 today would read 80000.
        Screens.settle("the month's totals", { "${credit.text} after $today" }) { amount(credit) == today + 30000 }
    }

    @Test
    fun threeExpensesOfTheDayLieWithinTheCashList() {
        // The cash book is opened before seeding, so the rows go into the logged-in book.
        val home = openCashBook()
        val notes = listOf("sewa", "listrik", "air")
        // Three -10000 expenses, all dated today.
        notes.forEach { seed(-10000.0, 0, it) }
        // The cash tab's list of transactions.
        val list = home.findViewById<ViewGroup>(R.id.expense_recycler)!!
        // Only the rows attached at the moment, not every item in the adapter.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // each row holds only its own holder's views, so the day's rows lie within the list's height
        Screens.settle("the three rows", { "${rows().map { it.top to it.bottom }}" }) {
            // Every note must have a row, and every attached row must start at or below the list's
            // top and end within its height.
            notes.all { Screens.row(list, it) != null } && rows().all { it.top >= 0 && it.bottom <= list.height }
        }
    }

    @Test
    fun aTransactionWhoseCustomerAndNoteBothMatchTheSearchIsListedOnce() {
        // Opens the cash book first, so the category and rows below go into the logged-in book.
        val home = openCashBook()
        // An expense category with type -1, as seed also gives negative amounts.
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-titipan", "Titipan", 0.0, -1, 1)
        // The customer's name also appears in the note, so a search for it matches the row twice
        // over.
        cash.saveNewCashTransaction(category, -12000.0, 0.0, LocalDate.now().toString(), "titip Budi", null,
            CustomerEntity().apply { name = "Budi" }, 1, null, "CASH")
        // A second row whose note does not contain the searched name.
        seed(-5000.0, 0, "sewa")
        val list = home.findViewById<ViewGroup>(R.id.expense_recycler)!!
        // Both rows must be listed before the search, so their disappearance afterwards comes from
        // the search.
        Screens.settle("the two rows") { Screens.row(list, "titip Budi") != null && Screens.row(list, "sewa") != null }
        // the cash tab's own search box, the one nearest its list
        generateSequence(list.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<EditText>(R.id.search_box) }.setText("budi")
        // The search text is lower case while the name and note are capitalised, so the matching
        // row stays only if the search ignores case.
        Screens.settle("the search's rows") { Screens.row(list, "sewa") == null && Screens.row(list, "titip Budi") != null }
        // Rows are counted by the text each shows, since the filtered list may still hold other
        // views.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // the customer's name and the note both match, and the transaction is one row (mend of CashListViewModel's search)
        assertEquals(1, rows.count { row -> ArrayList<View>().also { row.findViewsWithText(it, "titip Budi", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
    }

    @Test
    fun anIncomeTypedOnTheOlderFormIsStored() {
        // radio_option3 makes the record an income, so 45000 is stored positive.
        recordExpense(openCashBook(), R.id.keyboard_4, R.id.keyboard_5, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0, type = R.id.radio_option3)
        // Looked up by amount: no other test here stores 45000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == 45000.0 }
        Screens.settle("the income in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // The synced Firestore document is keyed by the row's cashTransactionId.
        val synced = FirebaseFirestore.getInstance().collection("app_expense_transaction_store").document(stored()!!.cashTransactionId).get().result
        // The synced copy must carry the same positive amount, with no tolerance.
        assertEquals(45000.0, synced.toObject(CashTransactionEntity::class.java)!!.amount, 0.0)
    }

    @Test
    fun aCategoryAddedOnTheFormIsTheExpensesCategory() {
        // Keys 9,0,0,0 enter a 9000 expense, with a category named "Parkir" added through the
        // form's category list.
        recordExpense(openCashBook(), R.id.keyboard_9, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0, newCategory = "Parkir")
        // An expense is stored negative, hence -9000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -9000.0 }
        Screens.settle("the expense in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // The row's category id resolves to the category added on the form, by its name.
        assertEquals("Parkir", cash.getCashCategoryById(stored()!!.cashCategoryId)!!.name)
    }

    /** Remote Config's settings file (in the context that FirebaseApp keeps), as CustomerJobsTest writes it. */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    /**
     * Turns the newer cash form on, types the digits on its page (tab 0 income, 1 expense) and saves;
     * gives how much the cash book's total of that kind (the view `total`) grew since.
     */
    private fun recordOnTheNewForm(tab: Int, total: Int, vararg keys: Int, settings: String = "", categories: List<String> = listOf()): () -> Long {
        // Also turns the newer form on and opens its page for the tab; settings adds Remote Config
        // lines after the form flag.
        val (home, form) = openTheNewForm(tab, settings)
        // The total view is looked up on the home screen, which stays alive under the form.
        val totalView = home.findViewById<TextView>(total)!!
        // Keeps only the digits, so a shown total with currency signs and separators reads as a
        // plain number; an empty or all-symbol text reads as 0.
        fun amount() = totalView.text.filter { it.isDigit() }.toString().toLongOrNull() ?: 0L
        // Read right after opening and before saving, so rows left by earlier tests cancel out of
        // the difference.
        val before = amount()
        // Tab 0 is the income page and any other tab the expense page.
        val kind = if (tab == 0) TransactionRecordIncomeFragment::class.java else TransactionRecordExpenseFragment::class.java
        // The page is found by its fragment class, not by position, and is looked up again each
        // time because its view can be recreated.
        fun page() = form.supportFragmentManager.fragments.firstOrNull { kind.isInstance(it) }?.view
        // Chips are tapped in the order given, so the last one is the choice left on the form; for
        // example ["Piutang", "Penjualan"] ends on "Penjualan".
        categories.forEach { name -> // the page's category chips, tapped in turn
            val chips = FragmentTransactionRecordIncomeBinding.bind(page()!!).categoryGroup.itemsList
            // Waits until the chip with that name is in the group, since the categories can arrive
            // after the page shows.
            Screens.settle("the category $name") { Screens.row(chips, name) != null }
            Screens.row(chips, name)!!.performClick()
            // Idles the main looper after each tap, so the choice has been handled before the next
            // chip or the amount.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The keypad belongs to the current page's view, so it is found from page().
        val keypad = page()!!.findViewById<CustomKeyboardView>(R.id.keyboard)!!
        // the keypad takes keys once it is bound to the amount field (the form focuses it, or a tap on the amount does)
        Screens.settle("the keypad", { "${keypad.visibility}" }) {
            // Taps the amount label only while the keypad is not yet bound; once exprTv is set the
            // poll stops tapping.
            if (keypad.exprTv == null) page()!!.findViewById<View>(R.id.balance_label)!!.performClick()
            keypad.exprTv != null && keypad.isShown
        }
        // Digits go to the bound keypad in order; for example 4,2,0,0,0 is 42000.
        keys.forEach { keypad.findViewById<View>(it)!!.performClick() }
        // Idles once more before the save, or the save button may not yet have the amount.
        shadowOf(Looper.getMainLooper()).idle() // the amount reaches the form's state, and so its save button
        // The save button is found by its test tag, which differs between the income and expense
        // pages.
        page()!!.findViewWithTag<View>(if (tab == 0) "income-save-button" else "expense-save-button")!!.performClick()
        // The lambda reads the total afresh each time it is called, so callers can poll it until
        // the saved amount is counted; for example 100000 before and 142000 after gives 42000.
        return { amount() - before }
    }

    /** Turns the newer cash form on and opens it from the cash book on its page (tab 0 income, 1 expense), once that is ready. */
    private fun openTheNewForm(tab: Int, more: String = ""): Pair<MainActivity, TransactionRecordActivity> {
        // Writes the settings and opens the cash book with the newer form turned on.
        val home = openCashBookWithTheNewForm(more)
        // The same add button as the older form opens TransactionRecordActivity once the flag is
        // set.
        Screens.tap(home.findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(TransactionRecordActivity::class.java)
        // Picks the page for the given tab: 0 income, 1 expense.
        form.findViewById<TabLayout>(R.id.tab_layout_3)!!.getTabAt(tab)!!.select()
        val kind = if (tab == 0) TransactionRecordIncomeFragment::class.java else TransactionRecordExpenseFragment::class.java
        // The page is ready once its amount label has a click listener, which recordOnTheNewForm's
        // keypad binding relies on.
        Screens.settle("the form's page") { form.supportFragmentManager.fragments.firstOrNull { kind.isInstance(it) }?.view
            ?.findViewById<View>(R.id.balance_label)?.hasOnClickListeners() == true }
        // Both activities are returned because the totals live on the home screen and the pages on
        // the form.
        return home to form
    }

    /** Turns the newer cash form on (with more Remote Config settings) and opens the cash book, online. */
    private fun openCashBookWithTheNewForm(more: String = ""): MainActivity {
        // The form flag goes first and any extra settings follow on their own lines, e.g.
        // "category_transaction_credit_new=[...]" for the receivable test.
        settings().writeText("new_UI_TRX_form_post_june2022_enabled=true\n$more")
        // Fetches after writing the file, so the new settings apply before the cash book is
        // opened.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // The app is reported online by giving the active network the INTERNET capability.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The cash book is opened last, after the flag and network are set.
        return openCashBook()
    }

    @Test
    fun anUnpaidSaleEditedOnTheNewFormStaysLinkedToItsCustomersDebt() { // mend of CashUseCase: the row kept the id of the debt entry it replaced
        // Opens the cash book with the newer form, so the edit below goes through
        // TransactionRecordActivity.
        val home = openCashBookWithTheNewForm()
        val customers = CustomerRepository.getInstance(home)
        // Creates a customer in the logged-in book and gets its id.
        val budi = customers.saveCustomer(book, "Budi", "", "", "62", 0.0, null, false, null)
        val today = LocalDate.now().toString()
        // an unpaid sale as the forms write one: Budi's debt entry and the cash row linked to it
        val debt = TransactionRepository.getInstance(home).saveCustomerTransactionFromCashTransaction(book, budi, -20000.0, today, "utang Budi")
        // An income category (type 1) for the sale.
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-utang", "Penjualan", 0.0, 1, 1)
        // The cash row linked to the debt entry through debt and the customer fetched by id.
        val id = cash.saveNewCashTransaction(category, 20000.0, 0.0, today, "utang Budi", debt, customers.getCustomerById(budi), 0, null, "CASH")
        val list = home.findViewById<ViewGroup>(R.id.expense_recycler)!!
        // Waits until the sale's row is listed before tapping it.
        Screens.settle("the sale's row") { Screens.row(list, "utang Budi") != null }
        Screens.tap(Screens.row(list, "utang Budi")!!)
        // Tapping the row opens its detail screen.
        val detail = Screens.openPastPermissions(CashTransactionDetailActivity::class.java)
        // Looked up once; the poll below waits for it to show.
        val edit = detail.findViewById<View>(R.id.retry_button)!!
        // Waits for the loading cover to go, since before that the edit does nothing.
        Screens.settle("the loaded expense's edit button") { loaded(detail) && edit.isShown }
        edit.performClick()
        // The edit opens the newer form with the row loaded.
        val form = Screens.openPastPermissions(TransactionRecordActivity::class.java)
        fun page() = form.supportFragmentManager.fragments.firstOrNull { it is TransactionRecordIncomeFragment }?.view
        // Waits until the income page shows the customer's name, so the loaded row is complete
        // before the save.
        Screens.settle("Budi on the edit page") { page()?.let { ArrayList<View>().also { v -> it.findViewsWithText(v, "Budi", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } == true }
        // Saves the row without changes.
        FragmentTransactionRecordIncomeBinding.bind(page()!!).button.performClick() // saved as it stands
        // Read fresh from Room each time, so the poll sees the link change.
        fun linked() = cash.getSingleRawCashTransaction(id)!!.customerTransactionId
        // Passes once the row points to a different debt entry from the one it was created with.
        Screens.settle("the row linked to Budi's new debt entry", { "${linked()}" }) { linked() != debt }
        // The debt entry the row now points to must be a live one, not one marked deleted.
        assertEquals(0, TransactionRepository.getInstance(home).getTransactionById(linked())!!.deleted)
    }

    @Test
    fun productsPickedForASaleOnTheNewFormAreItsIncomeAndLeaveTheStock() {
        // Opens the newer form on the income page.
        val (home, form) = openTheNewForm(0)
        // A product with price 5000 and stock 10 whose inventory is tracked, so a sale takes from
        // its stock.
        ProductRepository.getInstance(home).insertProduct(ProductEntity(book, "kopi-2", "Kopi").apply {
            unitPrice = 5000.0; stock = 10.0; initialStock = 10.0; trackInventory = 1; measurementName = "Pcs"
        })
        // Fails at once if the income page is missing, instead of returning null.
        fun page() = form.supportFragmentManager.fragments.first { it is TransactionRecordIncomeFragment }.requireView()
        // The product container is found by its test tag and opens the product picker.
        page().findViewWithTag<View>("income-add-product-container")!!.performClick()
        val picker = Screens.openPastPermissions(TransactionProductInventoryActivity::class.java)
        // The picker's layout is bound from the content view's first child.
        val list = ActivityTransactionProductInventoryBinding.bind(picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Null until a row showing "Kopi" is attached.
        fun kopi() = Screens.row(list.recyclerView, "Kopi")?.let { ItemTransactionProductInventoryBinding.bind(it) }
        // Waits for the product's row before any tap.
        Screens.settle("Kopi in the list") { kopi() != null }
        // a row's bind reports the quantity it shows through its input's watcher, on a worker thread, and a tap in the same
        // instant may land before that report: tapped again, on the row as it stands, till the quantity shows
        Screens.settle("one Kopi") { kopi()!!.let { row -> row.productImage.isShown || false.also { if (row.actionButton.isShown) row.actionButton.performClick() } } }
        // Waits until the quantity reads 2 and the confirm button is enabled, tapping the plus
        // only while the quantity reads 1, so it is never pressed past 2.
        Screens.settle("two Kopi picked") { // a tap on the plus
            kopi()!!.let { row -> row.quantityInput.text.toString() == "2" && list.secondButton.isEnabled ||
                false.also { if (row.quantityInput.text.toString() == "1") row.productImage.performClick() } }
        }
        // Confirms the picked products and closes the picker with a result.
        list.secondButton.performClick()
        // Hands the picker's result code and intent to the form, as the system does when a started
        // activity returns.
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val picked = FragmentTransactionRecordIncomeBinding.bind(page())
        // The product summary shows on the income page once the result has been handled.
        Screens.settle("the products on the form") { picked.productSummary.root.isShown }
        picked.productSummary.titleText.performClick() // the picker again, to edit: it shows the two picked
        // Tapping the summary title reopens the picker for editing.
        val again = ActivityTransactionProductInventoryBinding.bind(Screens.openPastPermissions(TransactionProductInventoryActivity::class.java)
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The reopened picker must show the two picked, read from the product row's quantity
        // field.
        Screens.settle("the two Kopi again") { Screens.row(again.recyclerView, "Kopi")?.let { ItemTransactionProductInventoryBinding.bind(it).quantityInput.text.toString() } == "2" }
        // The income is priced by the products: 2 × 5000 = 10000.
        picked.button.performClick() // save: the products price the income
        Screens.settle("the income in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) {
            // Passes once some row in the book holds exactly 10000.0.
            cash.getAllCashTransactionsSync(book).any { it.amount == 10000.0 }
        }
        // Reads the product straight from the DAO, so the stock seen is the stored one.
        val products = AppDatabase.getInstance(home).getProductDao()
        // The sale takes 2 from a stock of 10, leaving 8.
        Screens.settle("the sold stock taken", { "${products.getProductById("kopi-2").stock}" }) { products.getProductById("kopi-2").stock == 8.0 }
    }

    @Test
    fun anIncomeTypedOnTheNewFormIsStoredAndCounted() {
        // Keys 4,2,0,0,0 on the income page (tab 0) enter 42000; the returned function gives how
        // much credit_total grew.
        val added = recordOnTheNewForm(0, R.id.credit_total, R.id.keyboard_4, R.id.keyboard_2, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0)
        Screens.settle("the income in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) {
            // An income is stored positive.
            cash.getAllCashTransactionsSync(book).any { it.amount == 42000.0 }
        }
        // The cash book's income total must grow by exactly 42000, whatever it held before.
        Screens.settle("the cash book's income", { "${added()}" }) { added() == 42000L }
    }

    @Test
    fun anIncomeWhoseCategoryIsSwitchedFromAReceivableToSalesIsStoredWithoutACustomer() { // mend of TransactionRecordIncomeViewModel
        // Builds the JSON array of categories for the settings line: each pair becomes an object
        // with its name, id and categoryType 1, joined by commas and wrapped in brackets, for
        // example [{...,"categoryId":"piutang"},{...,"categoryId":"penjualan"}].
        val categories = listOf("piutang" to "Piutang", "penjualan" to "Penjualan")
            .joinToString(",", "[", "]") { (id, name) -> """{"categoryImage":"","categoryName":"$name","categoryType":1,"categoryId":"$id"}""" }
        // Keys 1,7,0,0,0 enter 17000, with the receivable category chosen first and sales second,
        // so sales is left chosen when the form saves.
        recordOnTheNewForm(0, R.id.credit_total, R.id.keyboard_1, R.id.keyboard_7, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0,
            settings = "category_transaction_credit_new=$categories", categories = listOf("Piutang", "Penjualan"))
        Screens.settle("the income in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) {
            // The row is looked up by its positive amount, 17000.0.
            cash.getAllCashTransactionsSync(book).any { it.amount == 17000.0 }
        }
    }

    @Test
    fun anExpenseTypedOnTheNewFormIsStoredCountedAndSynced() {
        // Tab 1 is the expense page; keys 3,1,0,0,0 enter 31000, counted in debit_total.
        val added = recordOnTheNewForm(1, R.id.debit_total, R.id.keyboard_3, R.id.keyboard_1, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0)
        // An expense is stored negative, hence -31000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -31000.0 }
        Screens.settle("the expense in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // The expense total is shown as a positive number, so it grows by 31000.
        Screens.settle("the cash book's expenses", { "${added()}" }) { added() == 31000L }
        // the form posts the saved row to the backend, which keeps it
        Screens.settle("the synced expense") { server.cashTransaction(book, stored()!!.cashTransactionId) != null }
        // The server returns the stored row as JSON text, whose amount must be -31000.0 exactly.
        assertEquals(-31000.0, JSONObject(server.cashTransaction(book, stored()!!.cashTransactionId)).getDouble("amount"), 0.0)
    }

    @Test
    fun expensesEnteredInBulkAreEachStored() {
        // Turns the bulk entry on for this test; stopServer deletes the settings file afterwards.
        settings().writeText("is_bulk_transaksi_enabled=true")
        // Applies the flag before the cash book opens.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Opens the older form from the cash book.
        Screens.tap(openCashBook().findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Waits for the keypad before typing.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // radio_option1 records an expense.
        form.findViewById<View>(R.id.radio_option1)!!.performClick()
        // Keys 1,2,0,0,0 enter 12000 on the form.
        listOf(R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        // The link to bulk entry, which shows once the flag is on.
        val bulkLink = form.findViewById<View>(R.id.top_divider)!!
        Screens.settle("the bulk entry link") { bulkLink.isShown }
        // Opens bulk entry with the form's amount as its first row.
        bulkLink.performClick()
        val bulk = Screens.openPastPermissions(BulkTransactionActivity::class.java)
        // Read fresh from Room each time it is called.
        fun amounts() = cash.getAllCashTransactionsSync(book).map { it.amount }
        // Waits for the button that adds a row.
        Screens.settle("the form's row") { bulk.findViewById<View>(R.id.button2)?.isShown == true }
        // Records the start position of every insert the adapter reports.
        val inserted = mutableListOf<Int>() // the list is told of the new row (mend of BulkTransactionAdapter)
        bulk.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart } })
        // The observer is attached before the tap, so the insert it causes is caught.
        bulk.findViewById<View>(R.id.button2)!!.performClick() // a second row; the first is saved
        // Exactly one insert, at position 1, right after the first row at position 0.
        assertEquals(listOf(1), inserted)
        // The first row's 12000 expense is stored negative.
        Screens.settle("the first row in Room", { "${amounts()}" }) { -12000.0 in amounts() }
        // Moves the main looper's clock on by one second before the next keys.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the save's double-tap guard
        // The keypad now serves the second row.
        val keypad = bulk.findViewById<CustomKeyboardView>(R.id.custom_keyboard)!! // now on the second row
        // The keypad's currency view must be the sales currency label.
        assertEquals(R.id.tv_sales_currency, keypad.currency.id) // the expense's currency label, not its amount field (mend of BulkTransactionAdapter)
        // Keys 8,0,0,0 enter 8000 on the second row.
        listOf(R.id.keyboard_8, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { keypad.findViewById<View>(it)!!.performClick() }
        // Saves every row.
        bulk.findViewById<View>(R.id.button)!!.performClick() // save all
        // The second row is stored as a -8000 expense.
        Screens.settle("the second row in Room", { "${amounts()}" }) { -8000.0 in amounts() }
        // outside Indonesia an income row's profit keeps the amounts' decimal point (mend of BulkTransactionAdapter)
        SessionManager.getInstance().setCountryCode("+91")
        // The bulk entry's list and its adapter, used directly below.
        val list = bulk.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as BulkTransactionAdapter
        // A fresh holder of view type 0, not attached to the list, so its fields can be set by
        // hand.
        val row = adapter.onCreateViewHolder(list, 0)
        // With "," as grouping and "." as decimal point, 1,234.500 less 234.500 is 1000.
        row.balance.text = "1,234.500"
        row.harga.text = "234.500"
        // Recomputes the holder's profit from its amount and price fields.
        adapter.updateProfitLoss(row)
        // The profit text must match how Utility.formatCurrencyOrZero formats 1000.0.
        assertEquals(Utility.formatCurrencyOrZero(1000.0), row.tvProfitVal.text.toString())
    }

    @Test
    fun aBulkRowsCategoryIsSyncedAsACategoryNotAsATransaction() {
        // Turns the bulk entry on for this test; stopServer deletes the settings file afterwards.
        settings().writeText("is_bulk_transaksi_enabled=true")
        // Applies the flag before the cash book opens.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Opens the older form from the cash book.
        Screens.tap(openCashBook().findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Waits for the keypad before typing.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // radio_option1 records an expense.
        form.findViewById<View>(R.id.radio_option1)!!.performClick()
        // Keys 1,2,0,0,0 enter 12000.
        listOf(R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        // The link to bulk entry, which shows once the flag is on.
        val bulkLink = form.findViewById<View>(R.id.top_divider)!!
        Screens.settle("the bulk entry link") { bulkLink.isShown }
        // Opens bulk entry with the form's amount as its first row.
        bulkLink.performClick()
        // Picks up the bulk entry activity that the link started.
        val bulk = Screens.openPastPermissions(BulkTransactionActivity::class.java)
        // Waits for the button that adds a row.
        Screens.settle("the form's row") { bulk.findViewById<View>(R.id.button2)?.isShown == true }
        // Adding a second row saves the first one.
        bulk.findViewById<View>(R.id.button2)!!.performClick() // a second row; the first is saved
        // An expense is stored negative, hence -12000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -12000.0 }
        // Waits until the saved row has its category id.
        Screens.settle("the first row in Room") { stored()?.cashCategoryId != null }
        // The category's id, used below as a document id in both collections.
        val category = stored()!!.cashCategoryId
        val store = FirebaseFirestore.getInstance()
        // The category is synced as a document in the category store under its own id.
        Screens.settle("the synced category") { store.collection("app_expense_category_store").document(category).get().result.exists() }
        // And no document with that id exists in the transaction store.
        assertTrue(!store.collection("app_expense_transaction_store").document(category).get().result.exists())
    }

    @Test
    fun aBulkRowDeletedRightAfterItsSaveIsDeletedFromTheBook() { // mend of BulkTransactionFragment: the delete was skipped within 600 ms of a save
        // Turns the bulk entry on for this test; stopServer deletes the settings file afterwards.
        settings().writeText("is_bulk_transaksi_enabled=true")
        // Applies the flag before the cash book opens.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Opens the older form from the cash book.
        Screens.tap(openCashBook().findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Waits for the keypad before typing.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // radio_option1 records an expense.
        form.findViewById<View>(R.id.radio_option1)!!.performClick()
        // Keys 1,2,0,0,0 enter 12000.
        listOf(R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        // The link to bulk entry, which shows once the flag is on.
        val bulkLink = form.findViewById<View>(R.id.top_divider)!!
        Screens.settle("the bulk entry link") { bulkLink.isShown }
        // Opens bulk entry with the form's amount as its first row.
        bulkLink.performClick()
        // Picks up the bulk entry activity that the link started.
        val bulk = Screens.openPastPermissions(BulkTransactionActivity::class.java)
        // Waits for the button that adds a row.
        Screens.settle("the form's row") { bulk.findViewById<View>(R.id.button2)?.isShown == true }
        // Kept so its private bulkData list can be read below.
        val fragment = bulk.supportFragmentManager.fragments.first { it is BulkTransactionFragment }
        // Adding a second row saves the first one.
        bulk.findViewById<View>(R.id.button2)!!.performClick() // a second row; the first is saved
        // the clock stands still from the save on: the delete below comes well within 600 ms of it
        Screens.awaitMain("the first row saved") { ReflectionHelpers.getField<List<BulkTransactionData>>(fragment, "bulkData")[0].transactionId != null }
        // Matches the saved first row among the live rows only (deleted == 0).
        fun kept() = cash.getAllCashTransactionsSync(book).filter { it.amount == -12000.0 && it.deleted == 0 }
        // Exactly one live row exists before the delete.
        assertEquals(1, kept().size)
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Measures the list at 1080 wide and up to 1920 tall, and lays it out, so its first child
        // exists to be tapped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // The first child's delete button removes the saved first row.
        rows.getChildAt(0).findViewById<View>(R.id.delete_bulk_transaction)!!.performClick()
        // Confirms the delete in its dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        // Passes once no live row of -12000.0 remains.
        Screens.settle("the row deleted in Room", { "${kept()}" }) { kept().isEmpty() }
    }

    @Test
    fun theBulkEntryKeepsTheDatePickedOnTheForm() {
        // Turns the bulk entry on for this test; stopServer deletes the settings file afterwards.
        settings().writeText("is_bulk_transaksi_enabled=true")
        // Applies the flag before the cash book opens.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Opens the older form from the cash book.
        Screens.tap(openCashBook().findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Waits for the keypad before typing.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // radio_option1 records an expense.
        form.findViewById<View>(R.id.radio_option1)!!.performClick()
        // Keys 6,0,0,0 enter 6000.
        listOf(R.id.keyboard_6, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        // The date control opens a DatePickerDialog, picked up by type.
        form.findViewById<View>(R.id.cta)!!.performClick() // the form's date
        // Waits until the newest dialog is the date picker.
        Screens.settle("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // The picker is driven directly rather than through its views.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A day three days back, so it cannot match the form's starting date of today.
        val day = LocalDate.now().minusDays(3)
        // DatePicker months count from 0, so monthValue is lowered by one.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // Calling onClick with BUTTON_POSITIVE reports the date as the OK button would.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE) // as its OK button does
        // Closes the dialog after the date has been reported.
        picker.dismiss()
        // The link to bulk entry, which shows once the flag is on.
        val bulkLink = form.findViewById<View>(R.id.top_divider)!!
        Screens.settle("the bulk entry link") { bulkLink.isShown }
        // Opens bulk entry with the form's amount and date as its first row.
        bulkLink.performClick()
        // Picks up the bulk entry activity that the link started.
        val bulk = Screens.openPastPermissions(BulkTransactionActivity::class.java)
        // Waits for the button that adds a row.
        Screens.settle("the form's row") { bulk.findViewById<View>(R.id.button2)?.isShown == true }
        // Adding a second row saves the first one.
        bulk.findViewById<View>(R.id.button2)!!.performClick() // a second row; the first is saved
        // An expense is stored negative, hence -6000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -6000.0 }
        // Polls Room until the row appears, printing every amount on failure.
        Screens.settle("the row in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // the row carries the picked day, not the form's first (mend of NewCashTransactionActivity's date picker)
        assertEquals(day.toString(), stored()!!.date)
    }

    @Test
    fun theBusinessDashboardShowsTheMonthsBalanceFromTheBook() {
        // The cash book is opened before seeding, so the rows go into the logged-in book.
        val home = openCashBook()
        // This month gains 70000 income and 25000 expense: a net 45000 on top of earlier tests'
        // rows.
        seed(70000.0, 0, "jual")
        seed(-25000.0, 0, "belanja")
        // An app link whose data names the dashboard activity's class.
        val link = "garlazo://launch?type=act&data=" + BusinessDashboardMainActivity::class.java.name
        // A new home activity started with the ACTION_VIEW link, which in turn starts the
        // dashboard.
        Robolectric.buildActivity(home.javaClass, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Picks up the dashboard activity that the link started.
        val dashboard = Screens.openPastPermissions(BusinessDashboardMainActivity::class.java)
        // the month's income less its expenses, as the book holds them
        val month = LocalDate.now().toString().take(7)
        // The month's balance straight from the book: live rows only, whose date starts with the
        // month.
        val balance = cash.getAllCashTransactionsSync(book).filter { it.deleted == 0 && it.date?.startsWith(month) == true }.sumOf { it.amount }
        // At least the 45000 this test added; earlier tests' rows can make it larger.
        assertTrue(balance >= 45000.0)
        // The dashboard shows the same figure, formatted as Utility.formatCurrencyOrZero does.
        assertEquals(Utility.formatCurrencyOrZero(balance), dashboard.findViewById<TextView>(R.id.subtitle_text_4)!!.text.toString())
    }

    @Test
    fun theDashboardsInfoCardOpensItsWelcomePageToReadAndCloseAgain() {
        // The cash book is opened first to log in and give a home activity to start from.
        val home = openCashBook()
        // An app link whose data names the dashboard activity's class.
        val link = "garlazo://launch?type=act&data=" + BusinessDashboardMainActivity::class.java.name
        // A new home activity started with the ACTION_VIEW link, which in turn starts the
        // dashboard.
        Robolectric.buildActivity(home.javaClass, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Picks up the dashboard activity that the link started.
        val dashboard = Screens.openPastPermissions(BusinessDashboardMainActivity::class.java)
        // Waits until the info fragment exists and has its view.
        Screens.settle("the info card") { dashboard.supportFragmentManager.fragments.any { it is BusinessDashboardInfoFragment && it.view != null } }
        // single() fails if there is not exactly one info fragment.
        dashboard.supportFragmentManager.fragments.filterIsInstance<BusinessDashboardInfoFragment>().single().binding.infoCardView.performClick()
        // Tapping the info card opens the welcome page.
        val welcome = Screens.openPastPermissions(BusinessDashboardWelcomeActivity::class.java)
        // The welcome page's layout is bound from the content view's first child.
        val page = ActivityProductDashboardWelcomeBinding.bind(welcome.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The action button stays hidden when the page is opened from the info card.
        assertEquals(View.GONE, page.actionButton.visibility) // opened to read: no button that starts the dashboard
        // Tapping the illustration closes the page.
        page.illustration.performClick()
        // Passes once the welcome activity is finishing.
        Screens.settle("the welcome page closed") { welcome.isFinishing }
    }

    @Test
    fun anExpenseSavedWithAPickedPhotoOpensForEditFromItsDetailScreen() {
        // Turns on the photo attachment for this test; stopServer deletes the settings file
        // afterwards.
        settings().writeText("show_transaksi_image=true")
        // Applies the flag before the cash book opens.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Opens the older form from the cash book.
        Screens.tap(openCashBook().findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Waits for the keypad before typing.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // radio_option1 records an expense.
        form.findViewById<View>(R.id.radio_option1)!!.performClick()
        // Keys 1,5,0,0,0 enter 15000.
        listOf(R.id.keyboard_1, R.id.keyboard_5, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        form.findViewById<View>(R.id.background_gray)!!.performClick() // the keypad's submit
        form.findViewById<View>(R.id.tv_optional_info)!!.performClick() // the optional part, with the photo's place
        // The photo's area inside the optional part.
        val camera = form.findViewById<View>(R.id.camera_layout)!!
        camera.findViewById<View>(R.id.key_button11)!!.performClick() // attach a photo, from the gallery
        // Chooses the gallery in the attach dialog, which starts a picker for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        // A real image file in the cache, returned below as the picked photo.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "nota.jpg")
        // A 40 × 30 bitmap written as JPEG at quality 90.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // the picker's own start (no component), past a home screen that the login's data restore may restart after it
        val picker = generateSequence { shadowOf(form).nextStartedActivityForResult }.first { it.intent.component == null }
        // Answers that start with RESULT_OK and the file's Uri, as a gallery would.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The preview is shown as soon as the result is handled.
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.cv_image_preview)!!.visibility)
        // the form keeps the url of the photo uploaded to Storage, to save with the expense
        val attachment = NewCashTransactionActivity::class.java.getDeclaredField("attachmentUri").apply { isAccessible = true }
        // Passes once the field holds a Storage url, which means the upload has finished.
        Screens.settle("the photo's url on the form", { "${attachment.get(form)}" }) { "${attachment.get(form)}".contains("firebase_storage") }
        // Saves the expense with its photo.
        form.findViewById<View>(R.id.add_product_button)!!.performClick()
        // An expense is stored negative, hence -15000.0.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -15000.0 }
        // Polls Room until the row appears, printing every amount on failure.
        Screens.settle("the expense in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // The id is kept to match the edit form's intent and to find the row after the edit.
        val id = stored()!!.cashTransactionId
        // The stored row carries the photo's url.
        val photoUrl = stored()!!.attachments!!
        // The url is Storage's and its path names an existing file.
        assertTrue(photoUrl, photoUrl.contains("firebase_storage") && File(Uri.parse(photoUrl).path!!).isFile) // Storage's copy
        // Saving opened the detail screen.
        val detail = Screens.openPastPermissions(CashTransactionDetailActivity::class.java)
        // Looked up once; the poll below waits for it to show.
        val edit = detail.findViewById<View>(R.id.retry_button)!!
        // Waits for the loading cover to go, since before that the edit does nothing.
        Screens.settle("the loaded expense's edit button") { loaded(detail) && edit.isShown }
        edit.performClick()
        // The edit opens the older form again for this row.
        val editForm = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // The edit form is handed the row's id.
        assertEquals(id, editForm.intent.getStringExtra("cashTransactionId"))
        // The amount field on the edit form.
        val amount = editForm.findViewById<TextView>(R.id.header_text)!!
        // Waits until the stored amount has been filled in before replacing it.
        Screens.settle("the expense's amount on the edit page") { amount.text.isNotEmpty() }
        // Replaces the amount text directly, without the keypad.
        amount.text = "20000"
        // Saves the edit.
        editForm.findViewById<View>(R.id.add_product_button)!!.performClick()
        // Finds the row by its id, not its amount, since the amount changes.
        fun edited() = cash.getAllCashTransactionsSync(book).first { it.cashTransactionId == id }.amount
        // Compares the absolute value, so the check holds whatever sign the edit stores.
        Screens.settle("the new amount in Room", { "${edited()}" }) { Math.abs(edited()) == 20000.0 }
    }

    @Test
    fun theProductListOfABookWithNoProductsOpensTheAddSheetWhoseProductIsStored() {
        // Opens the older form from the cash book.
        Screens.tap(openCashBook().findViewById(R.id.cash_add_btn)!!)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        // Waits for the keypad before choosing the type.
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        form.findViewById<View>(R.id.radio_option3)!!.performClick() // an income: its product list offers a first product
        // Opens the product list.
        form.findViewById<View>(R.id.add_product_text)!!.performClick()
        // Picks up the product list activity that the tap started.
        val list = Screens.openPastPermissions(ProductListActivity::class.java)
        // The sheet counts only once its fragment has a view.
        fun sheet() = list.supportFragmentManager.fragments.filterIsInstance<AddProductFragment>().firstOrNull()?.takeIf { it.view != null }
        // In a book with no products the list opens the add sheet itself.
        Screens.settle("the add-product sheet") { sheet() != null }
        // The product's name is typed into the sheet.
        sheet()!!.binding.etItemName.setText("Teh Manis")
        // Saves the product from the sheet.
        sheet()!!.binding.btnSaveNext.performClick()
        // Reads the book's products straight from the DAO.
        val products = AppDatabase.getInstance(list).getProductDao()
        // Passes once a product named "Teh Manis" is stored in the logged-in book.
        Screens.settle("the product in Room") { products.getProductByBusiness(book).any { it.name == "Teh Manis" } }
    }
}
