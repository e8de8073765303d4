/*
 * Runs the customer ledger jobs under Robolectric through the real screens against a local
 * BackendServer. The outcomes are checked in Room, in Firestore's customer_store and
 * app_reminder_store collections, in the intents the app starts and in the files it writes. Each
 * test begins in startServer and ends in stopServer, which also clears Remote Config switches, the
 * report service address and RetrofitClient's instance, since these outlive a single test. Most
 * tests start from addCustomerWithDebt, which walks the customer tab's add form to a new
 * customer's ledger, and openEntry, editEntry and openDetail go on from that ledger. rowShowing,
 * awaitView and awaitFragment find views that appear late, while customerNamed and transactionsOf
 * read the saved customer and its live entries back from Room.
 */
package com.garlazo.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric
import android.content.Intent
import com.garlazo.activities.customerprofile.CustomerDetailActivity
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity
import com.garlazo.api.RetrofitClient
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.app.Dialog
import android.widget.TextView
import android.widget.CalendarView
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarFragment
import com.garlazo.collectingcalendar.main.CollectingCalendarType
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import java.text.SimpleDateFormat
import android.icu.util.Calendar
import java.util.Locale
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.customer.CustomerTab
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.transaction.customer.LunaskanSuccessMessageActivity
import com.garlazo.activities.transaction.customer.ManualReminderDialog
import android.widget.CheckBox
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.database.AppDatabase
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.databinding.ActivityCustomerBinding
import com.garlazo.session.User
import com.garlazo.utils.Utility
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The customer / debt ledger jobs, tapped from the home screen's customer tab through the real screens,
 * with the results read where the app keeps them: Room and the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        // Drops FeaturePrefManager's kept instance, so this test does not start with one built by
        // an earlier test.
        FeaturePrefManager.instance = null
        // the home screen asks for this otherwise, and its request would stand before the screens the jobs open
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = BackendServer.start(0)
        // Set before logIn, so the app addresses this test's server; the property is cleared again
        // in stopServer.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Remote Config and the report service's client are process-wide: the next test starts without this one's
        if (settings().delete()) RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // reportApi is written by the PDF tests; removing it keeps later tests from addressing a
        // server that has already stopped.
        AppConfigManager.getInstance().editor.remove("reportApi").apply()
        RetrofitClient.instance = null
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun addingACustomerWithADebtSavesBothAndOpensTheLedger() {
        val home = Screens.logIn(server)
        val ledger = addCustomerWithDebt(home, "Budi", "50000")
        val list = customerTab(home).requireView().findViewById<RecyclerView>(R.id.customer_list_rv)!!
        Screens.awaitMain("Budi in the customer list") { rowShowing(list, "Budi") != null }
        val customer = customerNamed(ledger, "Budi")
        // A typed debt is saved as a negative balance: 50000 typed gives -50000.
        assertEquals(-50000.0, customer.balance, 0.0)
        Screens.awaitMain("the debt in Room") { transactionsOf(ledger, customer).isNotEmpty() }
        // single() also requires that exactly one entry was written for the new customer.
        assertEquals(-50000.0, transactionsOf(ledger, customer).single().amount, 0.0)
        val stored = FirebaseFirestore.getInstance().collection("customer_store").document(customer.customerId).get().result
        assertTrue("the customer reached customer_store", stored.exists())
        assertEquals("Budi", stored.getString("name"))
    }

    @Test
    fun settlingTheDebtBooksTheBalanceBackAndShowsTheSuccessScreen() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Sari", "20000")
        val settle = ledger.findViewById<View>(R.id.btnLunaskan)!!
        Screens.awaitMain("the settle button") { settle.isShown }
        // The settle button opens the lunaskan-dialog sheet, whose material_button2 confirms the
        // settlement.
        settle.performClick()
        val sheet = awaitFragment<DialogFragment>(ledger, "lunaskan-dialog")
        sheet.requireView().findViewById<View>(R.id.material_button2)!!.performClick()
        Screens.open(LunaskanSuccessMessageActivity::class.java)
        val customer = customerNamed(ledger, "Sari")
        Screens.awaitMain("the settlement in Room") { transactionsOf(ledger, customer).size == 2 }
        // The settlement is a second entry of the opposite sign, not an edit of the debt: sorted,
        // the amounts are -20000 and 20000, leaving a balance of 0.
        assertEquals(listOf(-20000.0, 20000.0), transactionsOf(ledger, customer).map { it.amount }.sorted())
        assertEquals(0.0, customerNamed(ledger, "Sari").balance, 0.0)
    }

    @Test
    fun deletingAnEntryFromItsDetailScreenClearsItFromTheLedger() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Tono", "15000")
        val customer = customerNamed(ledger, "Tono")
        // The ledger shows amounts with a dot between thousands, so 15000 is matched as 15.000.
        val detail = openEntry(ledger, "15.000")
        val delete = detail.findViewById<View>(R.id.note_text_2)!!
        Screens.awaitMain("the delete action") { delete.isShown }
        // note_text_2 is the delete action, and the dialog's btn_sure confirms it.
        delete.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btn_sure)!!.performClick()
        // transactionsOf skips entries whose deleted flag is set, so the list is empty once the
        // entry is deleted; the detail screen must also be finishing.
        Screens.awaitMain("the entry deleted") { transactionsOf(ledger, customer).isEmpty() }
        assertTrue(detail.isFinishing)
        assertEquals(0.0, customerNamed(ledger, "Tono").balance, 0.0)
    }

    @Test
    fun aCollectionDatePickedForADebtorIsStoredAndShownOnTheCalendar() {
        val home = Screens.logIn(server)
        val customer = customerNamed(addCustomerWithDebt(home, "Rina", "40000"), "Rina")
        val calendarIcon = customerTab(home).requireView().findViewById<View>(R.id.leftIconArea)!!
        Screens.settle("the collecting calendar icon") { calendarIcon.isShown } // shown once the list holds a debtor
        calendarIcon.performClick()
        val picker = Screens.open(AddCollectingDateActivity::class.java)
        val cards = picker.findViewById<RecyclerView>(R.id.date_list)!!
        // Waits on the picker adapter's results rather than on views, since a card may exist in
        // the data before the list binds it.
        Screens.settle("Rina's card") { picker.adapter?.results?.any { it.user.name == "Rina" } == true }
        // Scrolls to the customer's card so the list binds it before rowShowing looks for it.
        cards.scrollToPosition(picker.adapter!!.results!!.indexOfFirst { it.user.name == "Rina" })
        val calendar = rowShowing(cards, "Rina")!!.findViewById<CalendarView>(R.id.calendar_view)!!
        // CalendarView offers no public way to fire a day selection, so the test reads its private
        // mDelegate, and that delegate's mOnDaySelectedListener, by reflection.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        val onDay = delegate.javaClass.getDeclaredField("mOnDaySelectedListener").apply { isAccessible = true }.get(delegate)
        // three days from now (ICU's own clock under Robolectric stands at 1970: the day is set from the real one)
        val day = Calendar.getInstance().apply { timeInMillis = java.util.Date().time + 3 * 86_400_000L }
        // 86_400_000 ms is one day, so the chosen day is three days past the current instant. The
        // listener is invoked as a tap on that day would invoke it, with no DayPickerView and the
        // ICU Calendar its signature takes; its interface is reached by class name.
        Class.forName("android.widget.DayPickerView\$OnDaySelectedListener")
            .getMethod("onDaySelected", Class.forName("android.widget.DayPickerView"), Calendar::class.java).invoke(onDay, null, day)
        // The stored form of the date is yyyy-MM-dd in the US locale, the text compared with
        // dueDate in Room and in both Firestore documents.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
        Screens.settle("the date stored") { customerNamed(picker, "Rina").dueDate == date }
        val stored = FirebaseFirestore.getInstance().collection("customer_store").document(customer.customerId).get().result
        assertEquals(date, stored.getString("dueDate"))
        // the reminder that the server sends on that day
        val reminder = FirebaseFirestore.getInstance().collection("app_reminder_store").document(customer.customerId).get().result
        // The reminder document is keyed by the customer's id, like the customer's own document.
        assertEquals(date, reminder.getString("dueDate"))
        // the picker goes back to the calendar, whose future tab shows the customer on that date
        val shown = SimpleDateFormat("dd MMM yyyy", Locale("ID", "id")).format(day.time)
        // The date as the calendar rows show it, dd MMM yyyy with Indonesian month names, is built
        // before the calendar screen, which the picker goes back to, is opened.
        val calendarScreen = Screens.open(CollectingCalendarActivity::class.java)
        Screens.settle("Rina on the future tab") {
            val tab = calendarScreen.supportFragmentManager.fragments.filterIsInstance<CollectingCalendarFragment>()
                .firstOrNull { it.type == CollectingCalendarType.FutureCalendar }?.view?.findViewById<RecyclerView>(R.id.recycler_view_6)
            // The same row must hold both texts: the first row showing the name must also be the
            // first row showing the date.
            tab != null && rowShowing(tab, "Rina")?.let { rowShowing(tab, shown) == it } == true
        }
        assertEquals(date, customerNamed(calendarScreen, "Rina").dueDate)
    }

    @Test
    fun theCollectingDatePickerKeepsItsBarsClearOfTheSystemBars() {
        val home = Screens.logIn(server)
        addCustomerWithDebt(home, "Rina", "40000")
        val calendarIcon = customerTab(home).requireView().findViewById<View>(R.id.leftIconArea)!!
        Screens.settle("the collecting calendar icon") { calendarIcon.isShown }
        calendarIcon.performClick()
        val picker = Screens.open(AddCollectingDateActivity::class.java)
        // a status bar of 63 px and a navigation bar of 42 px, drawn over the screen edge to edge
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 63, 0, 42)).build()
        // Applying the insets at the content root lets them reach the toolbar and the bottom
        // container, which must take the bars' sizes as padding: 63 on top and 42 at the bottom.
        ViewCompat.dispatchApplyWindowInsets(picker.findViewById(android.R.id.content), bars)
        assertEquals(listOf(63, 42), listOf(picker.binding.toolbar.paddingTop, picker.binding.bottomContainer.paddingBottom))
    }

    @Test
    fun aCollectionDateClearedFromTheLedgerTakesBackItsReminder() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Nina", "25000")
        val customer = customerNamed(ledger, "Nina")
        // The document reference is kept, and each check below fetches it again.
        val reminder = FirebaseFirestore.getInstance().collection("app_reminder_store").document(customer.customerId)
        val dueDate = ledger.findViewById<View>(R.id.setPaymentDueDateArea)!!
        dueDate.performClick() // no date yet: the date picker
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the date picker with its preset date sets a due date, and the wait then holds
        // until the reminder document exists.
        Screens.awaitMain("the reminder") { reminder.get().result.exists() }
        dueDate.performClick() // a date set: the sheet that clears it
        awaitFragment<DialogFragment>(ledger, "duedate-bottom-sheet-dialog").requireView().findViewById<View>(R.id.no_due_date)!!.performClick()
        // Clearing leaves dueDate null or empty; after that the reminder document must be gone
        // too.
        Screens.awaitMain("the date cleared") { customerNamed(ledger, "Nina").dueDate.isNullOrEmpty() }
        Screens.awaitMain("the reminder taken back") { !reminder.get().result.exists() }
    }

    @Test
    fun aPaymentRecordedFromTheLedgerOnTheOldFormLowersTheDebt() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Dewi", "30000")
        // textViewTerimaUang opens CustomerActivity for a payment from this ledger's customer.
        ledger.findViewById<View>(R.id.textViewTerimaUang)!!.performClick()
        val form = Screens.open(CustomerActivity::class.java)
        val binding = binding<ActivityCustomerBinding>(form)
        assertEquals("Dewi", binding.textSix.text.toString()) // the ledger's customer is on the form
        type(form, "10000")
        binding.actionButtonTwo.performClick()
        val customer = customerNamed(form, "Dewi")
        Screens.awaitMain("the payment in Room") { transactionsOf(form, customer).size == 2 }
        // A 10000 payment against the -30000 debt leaves -20000, and both entries remain.
        assertEquals(listOf(-30000.0, 10000.0), transactionsOf(form, customer).map { it.amount }.sorted())
        assertEquals(-20000.0, customerNamed(form, "Dewi").balance, 0.0)
    }

    @Test
    fun aNewCustomerPickedAfterTheSettleBoxWasTickedGetsTheTypedDebt() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Dewi", "30000")
        ledger.findViewById<View>(R.id.textViewTerimaUang)!!.performClick()
        val form = Screens.open(CustomerActivity::class.java)
        val binding = binding<ActivityCustomerBinding>(form)
        Screens.tap(binding.checkBox) // Dewi's whole debt settled, then a customer new to the book picked instead
        Screens.tap(binding.relativeLayout)
        awaitView<EditText>(form, R.id.search_text).setText("Budi")
        val addNew = awaitView<View>(form, R.id.binding_add_contact_include)
        Screens.awaitMain("the new-customer row") { addNew.visibility == View.VISIBLE }
        addNew.performClick()
        Screens.awaitMain("the chosen customer") { binding.textSix.text.toString() == "Budi" }
        Screens.tap(binding.linearLayoutTwo) // the calculator, which the settle box hid
        tapAmount(form, "5000")
        Screens.tap(binding.actionButtonTwo)
        Screens.open(CustomerTransactionActivity::class.java)
        // Math.abs ignores the sign, so only the size of the new customer's debt is checked. The
        // first customer stays at -30000, so the ticked box did not settle that debt.
        assertEquals(5000.0, Math.abs(customerNamed(form, "Budi").balance), 0.0)
        assertEquals(-30000.0, customerNamed(form, "Dewi").balance, 0.0)
    }

    @Test
    fun aPaymentOnTheNewFormAndItsEditMoveTheBalance() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Joko", "30000")
        // Turns the newer transaction form on after login, so the ledger's receive button opens
        // AddTransactionActivity.
        remoteConfig("new_UI_TRX_form_post_june2022_enabled=true")
        ledger.findViewById<View>(R.id.textViewTerimaUang)!!.performClick()
        val form = Screens.open(AddTransactionActivity::class.java)
        type(form, "10000")
        form.findViewById<View>(R.id.hold_to_save)!!.performClick()
        val customer = customerNamed(ledger, "Joko")
        Screens.awaitMain("the payment in Room") { customerNamed(ledger, "Joko").balance == -20000.0 }
        // Empties the queue of started activities, so it holds only what the detail and edit steps
        // start from here on.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // the payment's detail screen opens the same form on it
        val detail = openEntry(ledger, "10.000")
        editEntry(detail)
        val edit = Screens.open(AddTransactionActivity::class.java)
        edit.findViewById<View>(R.id.transaction_input_amount_layout)!!.performClick()
        // keyboard_remove_all clears the old 10000 before 25000 is typed.
        edit.findViewById<View>(R.id.keyboard_remove_all)!!.performClick()
        type(edit, "25000")
        edit.findViewById<View>(R.id.hold_to_save)!!.performClick()
        // The edit replaces the payment: -30000 + 25000 = -5000, with two entries and not three.
        Screens.awaitMain("the edited payment") { customerNamed(ledger, "Joko").balance == -5000.0 }
        assertEquals(listOf(-30000.0, 25000.0), transactionsOf(ledger, customer).map { it.amount }.sorted())
    }

    @Test
    fun anEntryEditedOnTheOldFormKeepsOneEntryWithTheNewAmount() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Eka", "12000")
        val customer = customerNamed(ledger, "Eka")
        // From a debt's detail screen the edit action opens the old form, CustomerActivity.
        editEntry(openEntry(ledger, "12.000"))
        val form = Screens.open(CustomerActivity::class.java)
        type(form, "8000")
        binding<ActivityCustomerBinding>(form).actionButtonTwo.performClick()
        Screens.awaitMain("the edited debt") { customerNamed(form, "Eka").balance == -8000.0 }
        // The edit keeps a single entry, now -8000, and the balance follows it.
        assertEquals(listOf(-8000.0), transactionsOf(form, customer).map { it.amount })
    }

    @Test
    fun theCustomerDetailScreenSavesTheEditedCustomer() {
        val detail = openDetail(addCustomerWithDebt(Screens.logIn(server), "Andi", "5000"))
        detail.findViewById<View>(R.id.edit)!!.performClick()
        detail.findViewById<EditText>(R.id.edit_name_field)!!.setText("Andi Wijaya")
        detail.findViewById<EditText>(R.id.edit_phone_number)!!.setText("81299998888")
        detail.findViewById<EditText>(R.id.edit_address)!!.setText("Jl. Mawar 5")
        detail.findViewById<View>(R.id.save)!!.performClick()
        val saved = customerNamed(detail, "Andi Wijaya")
        // After an edit from the detail screen, updatedByDevice must be this device's id.
        assertEquals(listOf("81299998888", "Jl. Mawar 5", User.getDeviceId()), listOf(saved.phone, saved.address, saved.updatedByDevice))
        val stored = FirebaseFirestore.getInstance().collection("customer_store").document(saved.customerId).get().result
        // The new address must also reach the customer's Firestore document.
        assertEquals("Jl. Mawar 5", stored.getString("address"))
    }

    @Test
    fun aNumberTypedWithItsPrefixThatAnotherCustomerHasIsRefused() {
        // guards the mend of CustomerDetailActivity: the duplicate lookup takes the number as it is saved, without its 0
        val home = Screens.logIn(server)
        val first = openDetail(addCustomerWithDebt(home, "Joko", "8000"))
        first.findViewById<View>(R.id.edit)!!.performClick()
        first.findViewById<EditText>(R.id.edit_phone_number)!!.setText("81277776666")
        first.findViewById<View>(R.id.save)!!.performClick()
        // The first customer's number is saved without a leading 0.
        assertEquals("81277776666", customerNamed(first, "Joko").phone)
        val second = openDetail(addCustomerWithDebt(home, "Tono", "9000"))
        second.findViewById<View>(R.id.edit)!!.performClick()
        second.findViewById<EditText>(R.id.edit_phone_number)!!.setText("081277776666")
        // The second customer's number is typed with a leading 0 and still counts as the first
        // customer's number. The save is refused with a toast, and the second customer's phone
        // stays as it was.
        second.findViewById<View>(R.id.save)!!.performClick()
        assertEquals("Customer with same number already exists", ShadowToast.getTextOfLatestToast())
        assertNotEquals("81277776666", customerNamed(second, "Tono").phone)
    }

    @Test
    fun deletingACustomerFromItsDetailScreenTakesItOffTheList() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Rudi", "7000")
        val customer = customerNamed(ledger, "Rudi")
        val detail = openDetail(ledger)
        detail.findViewById<View>(R.id.delete_layout)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btn_sure)!!.performClick()
        val customers = CustomerRepository.getInstance(detail)
        // Deletion only sets the customer's deleted flag to 1, so getCustomerById still finds it
        // while the contacts list leaves it out.
        Screens.awaitMain("the customer deleted") { customers.getCustomerById(customer.customerId).deleted == 1 }
        assertTrue(customers.getCustomersListForContacts(User.getBusinessId()).none { it.name == "Rudi" })
        // The customer's entries are marked deleted as well, which transactionsOf filters out.
        Screens.awaitMain("the customer's entries deleted") { transactionsOf(detail, customer).isEmpty() }
        val stored = FirebaseFirestore.getInstance().collection("customer_store").document(customer.customerId).get().result
        // Firestore returns whole numbers as Long, so the field is read as a Number before toInt.
        assertEquals(1, (stored.get("deleted") as Number).toInt())
    }

    @Test
    fun theCustomerListDownloadsAsAPdfOfItsCustomers() {
        val home = Screens.logIn(server)
        addCustomerWithDebt(home, "Lina", "45000")
        val list = customerTab(home).requireView().findViewById<RecyclerView>(R.id.customer_list_rv)!!
        Screens.awaitMain("Lina in the customer list") { rowShowing(list, "Lina") != null }
        // the report service's address, which the app keeps from its app config, points at this machine
        AppConfigManager.getInstance().editor.putString("reportApi", server.baseUrl()).apply()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.denyPermissions(Manifest.permission.POST_NOTIFICATIONS) // notifications off: no storage request first
        customerTab(home).requireView().findViewById<View>(R.id.down_pdf_tx)!!.performClick()
        var viewer: Intent? = null // among the screens started since (a screen that the home starts late may come first)
        // generateSequence drains the queue of started intents until it is empty. Intents with
        // other actions are consumed and dropped, so each check goes on from where the last one
        // stopped.
        Screens.awaitMain("the PDF viewer") { viewer = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; viewer != null }
        val pdf = pdfOf(viewer!!)
        // The file must begin with the PDF header and hold the customer's name and the debt as
        // -45000; its text is passed as the failure message.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Lina") && pdf.contains("-45000"))
    }

    @Test
    fun theCustomerListDownloadsAsAPdfWithNotificationsAllowed() {
        // guards the mend of DownloadPdfClickHandler: a held notification grant asked for storage instead of downloading
        val home = Screens.logIn(server)
        addCustomerWithDebt(home, "Rina", "27000")
        val list = customerTab(home).requireView().findViewById<RecyclerView>(R.id.customer_list_rv)!!
        Screens.awaitMain("Rina in the customer list") { rowShowing(list, "Rina") != null }
        AppConfigManager.getInstance().editor.putString("reportApi", server.baseUrl()).apply()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Here POST_NOTIFICATIONS stays granted from startServer, and the same tap must still lead
        // to the viewer.
        customerTab(home).requireView().findViewById<View>(R.id.down_pdf_tx)!!.performClick()
        var viewer: Intent? = null
        Screens.awaitMain("the PDF viewer") { viewer = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; viewer != null }
        assertTrue(pdfOf(viewer!!).contains("Rina"))
    }

    @Test
    fun aCustomersStatementDownloadsAsAPdfOfTheirEntries() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Sinta", "33000")
        AppConfigManager.getInstance().editor.putString("reportApi", server.baseUrl()).apply()
        val rows = ledger.findViewById<RecyclerView>(R.id.recycler_view)!!
        Screens.awaitMain("the entry in the ledger") { rowShowing(rows, "33.000") != null }
        ledger.findViewById<View>(R.id.tv_report_pdf_label)!!.performClick()
        // The statement is offered through a chooser, whose EXTRA_INTENT carries the viewer intent
        // with the file's URI.
        val pdf = pdfOf(awaitChooser().getParcelableExtra(Intent.EXTRA_INTENT)!!)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Sinta") && pdf.contains("-33000"))
    }

    @Test
    fun theWhatsAppReminderSendsTheDebtToTheCustomer() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Wulan", "18000")
        ledger.findViewById<View>(R.id.tv_wa_label)!!.performClick()
        val send = awaitChooser(Intent.ACTION_SEND) // the share goes straight to WhatsApp, no chooser
        // The send intent names the messaging app's package directly.
        assertEquals("com.whatsapp", send.`package`)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The message must carry the customer's name and the debt formatted as 18.000.
        assertTrue(text, text.contains("Wulan") && text.contains("18.000"))
    }

    @Test
    fun theWhatsAppReminderLinksTheCustomersOwnReport() {
        // guards the mend of CustomerTransactionActivity: a customer with an id got the generic app link
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Yuni", "21000")
        // altCustomerId is read from Room for the ledger's customerId; the expected link is built
        // from it.
        val customer = CustomerRepository.getInstance(ledger).getCustomerById(ledger.customerId)
        ledger.findViewById<View>(R.id.tv_wa_label)!!.performClick()
        val text = awaitChooser(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT)!!
        // getReferralUrl is a format string; filled with the customer's altCustomerId, it gives
        // the link the message must contain.
        assertTrue(text, text.contains(String.format(Utility.getReferralUrl(), customer.altCustomerId)))
    }

    @Test
    fun theReminderCarriesAPaymentLinkWhenTheBookHasABankAccount() {
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        val home = Screens.logIn(server)
        // The account the server opened is tied to the logged-in book, which exists only after
        // login.
        server.keepBankAccount(User.getBusinessId(), "BCA", "1234567890")
        BusinessRepository.getInstance(home).run {
            // The book is rewritten with a business name and bookType 1 through insertBookSync
            // before the customer is added.
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Sari"; bookType = 1 })
        }
        val ledger = addCustomerWithDebt(home, "Dewi", "30000")
        ledger.findViewById<View>(R.id.tv_wa_label)!!.performClick()
        // Here the reminder button opens ManualReminderDialog rather than sending at once.
        Screens.awaitMain("the reminder dialog") { ShadowDialog.getLatestDialog() is ManualReminderDialog }
        val dialog = ShadowDialog.getLatestDialog() as ManualReminderDialog
        // the dialog shows at once; the book's bank accounts, which the link needs, arrive after it
        Screens.awaitMain("the book's bank account") { FeaturePrefManager.getInstance().preferences.getBoolean("HAS_BANK_ACCOUNT" + User.getBusinessId(), false) }
        dialog.findViewById<CheckBox>(R.id.check_box_5)!!.isChecked = true
        // With check_box_5 ticked, second_button_10 sends a message that must carry a link under
        // the server's /pay/ path.
        dialog.findViewById<View>(R.id.second_button_10)!!.performClick()
        val send = awaitChooser(Intent.ACTION_SEND)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(server.baseUrl() + "/pay/"))
        // The server must have recorded exactly one pending incoming payment, for the 30000 debt
        // and this customer.
        assertEquals(listOf("IN:PENDING:30000.0:Dewi"), server.paymentsOf(User.getBusinessId()))
    }

    /** The next chooser (or screen of [action]) that the app starts, past the other screens that it starts meanwhile. */
    private fun awaitChooser(action: String = Intent.ACTION_CHOOSER): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        Screens.awaitMain("the chooser") { chooser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == action }; chooser != null }
        return chooser!!
    }

    /** The file that the viewer gets: the app keeps it in its cache and shares it through its file provider. */
    private fun pdfOf(view: Intent) = String(File(File(RuntimeEnvironment.getApplication().cacheDir, "docs"),
        view.data!!.lastPathSegment!!).readBytes(), Charsets.ISO_8859_1)

    @Test
    fun aCustomerPickedFromThePhonesContactsIsSavedWithTheirNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Contacts access is granted and PhoneContacts is registered under the contacts authority
        // before login, so the search finds its one person.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val home = Screens.logIn(server)
        openCustomerTab(home)
        Screens.tap(customerTab(home).requireView().findViewById(R.id.addCustomerBtn)!!)
        val form = Screens.open(CustomerActivity::class.java)
        val binding = binding<ActivityCustomerBinding>(form)
        Screens.tap(binding.relativeLayout)
        val results = awaitView<RecyclerView>(form, R.id.results_recycler_view)
        Screens.awaitMain("the contact in the results") { Screens.row(results, "Sari Dewi") != null }
        Screens.row(results, "Sari Dewi")!!.findViewById<View>(R.id.contact_layout)!!.performClick()
        Screens.awaitMain("the chosen contact") { binding.textSix.text.toString() == "Sari Dewi" }
        tapAmount(form, "7000")
        Screens.tap(binding.actionButtonTwo)
        Screens.open(CustomerTransactionActivity::class.java)
        // The provider gives the number with an international prefix, so only the saved phone's
        // ending is checked.
        assertTrue(customerNamed(form, "Sari Dewi").phone.endsWith("81234567890"))
    }

    /** The phone's contacts provider, holding one person with one number. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same one-row cursor, whatever the URI, projection, selection or
         * order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI)).apply { addRow(arrayOf("Sari Dewi", "+6281234567890", null)) }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aDebtWithoutACustomerNameIsRefused() {
        val home = Screens.logIn(server)
        openCustomerTab(home)
        Screens.tap(customerTab(home).requireView().findViewById(R.id.addCustomerBtn)!!)
        val form = Screens.open(CustomerActivity::class.java)
        tapAmount(form, "5000")
        Screens.tap(form.findViewById(R.id.background_gray)!!) // the keypad's submit: with no customer chosen the save waits for it
        Screens.tap(binding<ActivityCustomerBinding>(form).actionButtonTwo)
        // The refusal is shown as a toast, and no customer reaches Room.
        assertEquals("Anda belum menambahkan pelanggan", ShadowToast.getTextOfLatestToast())
        assertTrue(CustomerRepository.getInstance(form).getCustomersListForContacts(User.getBusinessId()).isEmpty())
    }

    @Test
    fun aDebtOnTheOldAddCustomerFormSavesTheNewCustomer() {
        remoteConfig("transaction_show_old_form=true") // the customer tab reads it as it is made
        val home = Screens.logIn(server)
        // the form itself needs the transaction tab's switch, which turned on at the start gives the home screen endless animations
        remoteConfig("transaction_show_old_form=true", "transaction_tab_enabled=true")
        openCustomerTab(home)
        Screens.tap(customerTab(home).requireView().findViewById(R.id.addCustomerBtn)!!)
        val form = Screens.open(AddCustomerActivity::class.java)
        form.findViewById<View>(R.id.view_keyboard_container)!!.performClick() // the customer row opens the phone book
        // The phone-book dialog's create button opens the entry dialog, whose categoryName and
        // categoryDesc fields take the name and the number.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.create_new_customer_btn)!!.performClick()
        val entry = ShadowDialog.getLatestDialog()
        entry.findViewById<EditText>(R.id.categoryName)!!.setText("Rina")
        entry.findViewById<EditText>(R.id.categoryDesc)!!.setText("81299998888")
        entry.findViewById<View>(R.id.saveBtn)!!.performClick()
        type(form, "20000")
        form.findViewById<View>(R.id.second_button)!!.performClick() // save
        Screens.awaitMain("Rina in Room") { CustomerRepository.getInstance(form).getCustomersListForContacts(User.getBusinessId()).any { it.name == "Rina" } }
        // Math.abs ignores the sign of the stored balance; only its size, 20000, is checked.
        Screens.awaitMain("her debt") { Math.abs(customerNamed(form, "Rina").balance) == 20000.0 }
    }

    @Test
    fun thePhoneBookWithoutContactAccessShowsThePermissionSheetWhoseButtonAsksForIt() {
        // mend PhonebookSearchDialog.java: the sheet shows on the form, and its button asks for the contacts
        remoteConfig("transaction_show_old_form=true")
        val home = Screens.logIn(server)
        // Each remoteConfig call replaces the settings file, so the old-form switch is written
        // again alongside the newer lines.
        remoteConfig("transaction_show_old_form=true", "transaction_tab_enabled=true", // and the sheet's text, three steps
            "referral_content={\"referral_permission_content\":{\"title\":\"Izinkan akses kontak\",\"instruction_list\":" +
                "[{\"data\":\"Buka\"},{\"data\":\"Izinkan\"},{\"data\":\"Pilih kontak\"}],\"positive_button_text\":\"Izinkan\",\"negative_button_text\":\"Nanti\"}}")
        // commit writes the preference synchronously, so it is in place before the form opens.
        AppConfigManager.getInstance().editor.putBoolean("show_custom_permission_dialog", true).commit()
        openCustomerTab(home)
        Screens.tap(customerTab(home).requireView().findViewById(R.id.addCustomerBtn)!!)
        val form = Screens.open(AddCustomerActivity::class.java)
        form.findViewById<View>(R.id.view_keyboard_container)!!.performClick() // the customer row opens the phone book
        // Runs pending fragment transactions now, so the contactPermission sheet is attached
        // before it is looked up.
        form.supportFragmentManager.executePendingTransactions()
        form.supportFragmentManager.findFragmentByTag("contactPermission")!!.requireView().findViewById<View>(R.id.first_button_6)!!.performClick()
        // The last permission in the latest request must be READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(form).lastRequestedPermission?.requestedPermissions?.last())
    }

    /** Turns Remote Config switches on through the stand-in's settings file (in the context that FirebaseApp keeps). */
    private fun remoteConfig(vararg lines: String) {
        // The file is replaced, not appended to, so a call drops any switch written by an earlier
        // call.
        settings().writeText(lines.joinToString("\n"))
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
    }

    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    /**
     * Clicks each digit key with performClick, whereas tapAmount goes through Screens.tap. Both
     * need an amount of digits only, because digitKey indexes a ten-entry list.
     */
    private fun type(form: Activity, amount: String) = amount.forEach { form.findViewById<View>(digitKey(it))!!.performClick() }

    private fun tapAmount(form: Activity, amount: String) = amount.forEach { Screens.tap(form.findViewById(digitKey(it))!!) }

    /** Taps the ledger's row of the entry and opens its detail screen. */
    private fun openEntry(ledger: CustomerTransactionActivity, amount: String): CustomerTransactionDetailActivity {
        val rows = ledger.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The row is tapped only once the ledger lists an entry showing that amount text.
        Screens.awaitMain("the entry in the ledger") { rowShowing(rows, amount) != null }
        rowShowing(rows, amount)!!.performClick()
        return Screens.open(CustomerTransactionDetailActivity::class.java)
    }

    /** The detail screen's date line opens the entry's form. */
    private fun editEntry(detail: CustomerTransactionDetailActivity) {
        // action_button_13 is the detail screen's edit action; it is clicked once it is shown.
        val edit = detail.findViewById<View>(R.id.action_button_13)!!
        Screens.awaitMain("the edit action") { edit.isShown }
        edit.performClick()
    }

    private fun openDetail(ledger: CustomerTransactionActivity): CustomerDetailActivity {
        // textViewCustomerDetails opens CustomerDetailActivity; the wait then holds until that
        // screen has loaded its customer.
        ledger.findViewById<View>(R.id.textViewCustomerDetails)!!.performClick()
        val detail = Screens.open(CustomerDetailActivity::class.java)
        Screens.awaitMain("the customer on its detail screen") { detail.customer != null }
        return detail
    }

    /** Taps the customer tab's add button, picks a new customer by name, types the amount and saves; returns the ledger. */
    private fun addCustomerWithDebt(home: MainActivity, name: String, amount: String): CustomerTransactionActivity {
        openCustomerTab(home)
        Screens.tap(customerTab(home).requireView().findViewById(R.id.addCustomerBtn)!!)
        val form = Screens.open(CustomerActivity::class.java)
        val binding = binding<ActivityCustomerBinding>(form)
        // relativeLayout opens the customer search; a name not yet in the book reveals the add-new
        // row.
        Screens.tap(binding.relativeLayout)
        val search = awaitView<EditText>(form, R.id.search_text)
        search.setText(name)
        val addNew = awaitView<View>(form, R.id.binding_add_contact_include)
        Screens.awaitMain("the new-customer row") { addNew.visibility == View.VISIBLE }
        addNew.performClick()
        // The picked customer's name shows in textSix before the amount is typed.
        Screens.awaitMain("the chosen customer") { binding.textSix.text.toString() == name }
        tapAmount(form, amount)
        Screens.tap(binding.actionButtonTwo)
        // Saving from this form leads to the new customer's ledger, which is returned to the
        // caller.
        return Screens.open(CustomerTransactionActivity::class.java)
    }

    private fun openCustomerTab(home: MainActivity) {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(R.string.tab_customer) }
        val tab = tabs.findViewById<View>(item.itemId)!!
        // Requires the tab's title text to be visible before it is tapped.
        assertTrue("the tab reads its title", ArrayList<View>().also { tab.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        Screens.tap(tab) // past the gamify prompt's snackbar over the bottom bar, as a finger waits for it
        Screens.settle("the customer tab selected") { tabs.selectedItemId == item.itemId } // the bar's click runs after a frame
        Screens.awaitMain("the customer tab") {
            // Waits for exactly one CustomerTab whose add button is on screen.
            home.supportFragmentManager.fragments.filterIsInstance<CustomerTab>().singleOrNull()?.view?.findViewById<View>(R.id.addCustomerBtn)?.isShown == true
        }
    }

    /**
     * single() fails when no CustomerTab is attached or when more than one is; callers reach it
     * after openCustomerTab.
     */
    private fun customerTab(home: MainActivity) = home.supportFragmentManager.fragments.filterIsInstance<CustomerTab>().single()

    /**
     * digit - '0' is the digit's value used as an index: '7' gives 7 and so R.id.keyboard_7.
     */
    private fun digitKey(digit: Char) = listOf(
        R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
        R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9
    )[digit - '0']

    /**
     * Returns the first customer of the logged-in book with exactly that name; assertNotNull gives
     * a readable failure before !! would throw.
     */
    private fun customerNamed(activity: Activity, name: String): CustomerEntity =
        CustomerRepository.getInstance(activity).getCustomersListForContacts(User.getBusinessId())
            .firstOrNull { it.name == name }.also { assertNotNull("customer $name in Room", it) }!!

    /**
     * The binding belongs to the content view's first child, the root the activity set; T is
     * inferred from the caller, and a wrong type fails at the cast.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun <T : View> awaitView(activity: Activity, id: Int): T {
        // Waits until the view exists, naming it in the wait by its resource entry name.
        Screens.awaitMain("view ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }

    /** The row of the list whose texts include the given one. */
    private fun rowShowing(list: RecyclerView, text: String): View? {
        // Measures and lays the list out in a fixed 1080 by 1920 box, so it binds rows for its
        // current data without a frame pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // shows walks the view tree: a TextView matches when its text contains the given text, and
        // a ViewGroup matches when any descendant does.
        fun shows(view: View): Boolean = (view is TextView && view.text.contains(text)) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) })
        // Returns the list's direct child, the whole row, not the TextView that matched; returns
        // null when no row has the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it) }
    }

    private fun <T : Fragment> awaitFragment(activity: FragmentActivity, tag: String): T {
        // Waits until the fragment is found by its tag and has a view, so callers can use
        // requireView.
        Screens.awaitMain("fragment $tag") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Reads every entry of the logged-in book from Room and keeps this customer's entries whose
     * deleted flag is 0.
     */
    private fun transactionsOf(activity: Activity, customer: CustomerEntity): List<TransactionEntity> =
        AppDatabase.getInstance(activity).getTransactionDao().getAllTransactionByBookId(User.getBusinessId())
            .filter { it.customerId == customer.customerId && it.deleted == 0 }
}
