/*
 * Drives the profile and settings flows end to end under Robolectric, each test logging in through
 * Screens against a BackendServer started afresh for it. A test opens MainActivity, selects a
 * bottom-navigation tab through openTab, taps through the activities and dialogs that follow, and
 * then checks where the result landed: Room through the repositories and DAOs, the shadowed
 * AlarmManager, Firestore documents, SessionManager, preferences or the intents the app started.
 * Shared state is kept small: the server field is set per test, serve writes a Remote Config
 * settings file, and openTab pauses the Choreographer. startServer must run before each test and
 * stopServer after it, so each test begins with no open database, no served settings and no
 * logged-in session. Helpers such as restoredHome, showWindow, layOut and awaitShare hold the
 * steps that several tests repeat.
 */
package com.garlazo.jobs

import android.app.AlarmManager
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.payments.ppob.base.view.PacketDataFragment
import com.garlazo.payments.ppob.base.view.PpobActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import com.garlazo.activities.dailyupdatestates.DailyUpdateNoTxnActivity
import com.garlazo.activities.dailyupdatestates.DailyUpdateWebviewActivity
import com.garlazo.activities.home.constants.MainActivityConstants
import com.garlazo.activities.home.TabName
import com.garlazo.activities.print.NotesMissionActivity
import com.garlazo.databinding.ActivityNotesMissionBinding
import com.garlazo.utils.Utility
import java.time.LocalDate
import android.app.Dialog
import android.os.Looper
import android.widget.TimePicker
import com.garlazo.dialogs.HelpDialog
import com.garlazo.dialogs.businessselector.BusinessSelectorDialog
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.activities.card.BusinessCardActivity
import com.garlazo.activities.marketing.MarketingActivity
import com.garlazo.activities.card.BusinessCardShareActivity
import com.garlazo.activities.card.newcard.NewBusinessCardActivity
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.profile.businessprofile.CreateBusinessProfileActivity
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.activities.profile.businessprofile.BusinessProfileWebviewActivity
import android.webkit.WebView
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import android.widget.CompoundButton
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.activities.profile.update.EditUserProfileFragment
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.activities.notification.NotificationActivity
import com.garlazo.activities.selfreminder.SelfReminderActivity
import android.widget.TextView
import android.widget.ImageView
import androidx.work.testing.TestWorkerBuilder
import com.garlazo.activities.home.DailyUpdateStatusResetWorker
import java.util.concurrent.Executors
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import java.time.Duration
import java.util.Calendar
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.business.CreateBusinessActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.customer.CustomerTab
import com.garlazo.database.entity.CustomerEntity
import androidx.fragment.app.Fragment
import com.garlazo.activities.navigation.SideNavActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.database.AppDatabase
import com.garlazo.database.entity.enums.ReminderCategory
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.SelfReminderRepository
import com.garlazo.database.repository.TransactionRepository
import android.Manifest
import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import com.garlazo.enums.Language
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import org.robolectric.util.ReflectionHelpers
import server.BackendServer
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import com.garlazo.activities.profile.businessprofile.BusinessOperationalInformationActivity
import com.garlazo.activities.profile.businessprofile.YearPickerDialog
import com.garlazo.activities.profile.summary.view.BusinessOperationalInformationFragment
import com.garlazo.database.entity.UserProfileEntity
import java.util.GregorianCalendar

/**
 * The profile and settings jobs, tapped from the home screen's "Lainnya" tab through the real screens,
 * with the results read where the app keeps them: Room, the alarms, the Firestore stand-in and the session.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Closes any database left open by an earlier test before this test's login opens one, so
        // Room state never carries over between tests.
        Screens.closeDatabase()
        // the home screen asks for this otherwise, and its request would stand before the screens the jobs open
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The address is read back with baseUrl() and never hard-coded, so the URL published below
        // always names this run's server.
        server = BackendServer.start(0)
        // The URL is published before any screen opens, and stopServer clears it, so a later test
        // never reaches a server that has already stopped.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Remote Config is process-wide: the next test starts with no served settings
        settings().delete()
        // The activation has to follow the delete: it makes the now-missing file the active
        // config, while the reverse order would keep the served values active for one more test.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Logging out happens while the server still runs; the property is cleared and the
        // database closed only after the server has stopped.
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun aBusinessCreatedFromTheSideMenuBecomesTheCurrentBookAndReachesBookStore() {
        // logIn hands back the MainActivity that the login reached, and the Lainnya tab is opened
        // from it.
        val tab = openProfileTab(Screens.logIn(server))
        tab.binding.buttonMenu.performClick()
        val sideNav = Screens.openPastPermissions(SideNavActivity::class.java)
        val createNew = sideNav.findViewById<View>(R.id.createNew)!!
        // The create button is checked for visibility before it is tapped, because it is shown
        // only once the side menu's business list has loaded.
        Screens.settle("the business list") { createNew.visibility == View.VISIBLE }
        createNew.performClick()
        val form = Screens.openPastPermissions(CreateBusinessActivity::class.java)
        form.findViewById<EditText>(R.id.et_business_name)!!.setText("Toko Maju")
        form.findViewById<View>(R.id.btn_next)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity looks at the next intent without taking it off the queue, so
        // awaitStart can still take the same MainActivity start below.
        Screens.settle("the home screen") { app.peekNextStartedActivity() != null }
        Screens.awaitStart(MainActivity::class.java)
        // The lookup uses the session's current business id, so a matching name here shows that
        // the new book became the current one, and not only that it was stored.
        val book = BusinessRepository.getInstance(form).getBusinessByIdSync(User.getBusinessId())
        assertEquals("Toko Maju", book.businessName)
        assertEquals(User.getUserId(), book.ownerId)
        // The document is keyed by the book's own id, so the Room entity and the Firestore copy
        // are checked as the same book.
        val stored = FirebaseFirestore.getInstance().collection("book_store").document(book.bookId).get().result
        assertTrue("the book reached book_store", stored.exists())
        assertEquals("Toko Maju", stored.getString("businessName"))
    }

    @Test
    fun englishPickedInSettingsBecomesTheAppLanguage() {
        val tab = openProfileTab(Screens.logIn(server))
        // Screens.tap on this tab label is what opens SettingsActivity, which openPastPermissions
        // then picks up.
        Screens.tap(tab.binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.version)!!.performClick()
        // The language list lives in the newest dialog shown, which the tap on the version row
        // opened.
        val list = (ShadowDialog.getLatestDialog() as Dialog).findViewById<ListView>(R.id.languages)!!
        // The English row is found by its adapter item's text, so the test does not depend on the
        // order of languages; first throws if no row reads English.
        val english = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == "English" }
        // performItemClick needs a real row view, so one is built for that position with the
        // adapter's getView.
        list.performItemClick(list.adapter.getView(english, null, list), english, english.toLong())
        // The session keeps the language as its code, so it is compared with ENGLISH.langCd and
        // not with the label.
        assertEquals(Language.ENGLISH.langCd, SessionManager.getInstance().appLanguage)
    }

    @Test
    fun aReminderSetFromTheLainnyaTileIsStoredAndScheduled() {
        val tab = openProfileTab(Screens.logIn(server))
        val pins = tab.binding.profilePinsBinding.recyclerViewPins
        // The elvis operator binds tighter than the comparison, so a missing adapter counts as
        // zero items and the wait goes on.
        Screens.settle("the tiles") { pins.adapter?.itemCount ?: 0 > 0 }
        // A RecyclerView creates no child rows until it is measured and laid out, so getChildAt(0)
        // below would return null without this step; the first tile is the one that opens the
        // reminders.
        layOut(pins)
        pins.getChildAt(0).performClick()
        val list = Screens.openPastPermissions(SelfReminderActivity::class.java)
        list.findViewById<View>(R.id.addReminder)!!.performClick()
        val form = Screens.openPastPermissions(SetSelfReminderActivity::class.java)
        form.findViewById<View>(R.id.first_row)!!.performClick()
        // Sets the picker to 7:30, which the stored hour and minute are checked against below.
        form.findViewById<TimePicker>(R.id.time_picker)!!.apply { hour = 7; minute = 30 }
        form.findViewById<View>(R.id.save_reminder_button)!!.performClick()
        // Saving goes back to the reminder list, and the database is read only after that screen
        // has opened.
        Screens.openPastPermissions(SelfReminderActivity::class.java)
        val saved = AppDatabase.getInstance(form).getSelfReminderDao().getReminderListByUser(User.getUserId())
        assertEquals(1, saved.size)
        assertEquals(7, saved[0].hour)
        assertEquals(30, saved[0].minute)
        // The category is stored as the enum's ordinal, so it is compared with PAYMENT.ordinal.
        assertEquals(ReminderCategory.PAYMENT.ordinal, saved[0].reminderCategory)
        // single() fails if there are no alarms or more than one, so exactly one alarm must have
        // been scheduled for the saved reminder.
        val alarm = shadowOf(form.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the alarm repeats once a day.
        assertEquals(24 * 60 * 60 * 1000L, alarm.interval)
        // The trigger time is read back in the default time zone; only its hour of 7 is checked,
        // not the minute.
        assertEquals(7, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }[Calendar.HOUR_OF_DAY])
    }

    @Test
    fun aNameSavedInTheUserProfileReachesTheServerAndRoom() {
        // restoredHome is needed here because the home that the login reaches shows the restore
        // dialog first.
        val tab = openProfileTab(restoredHome())
        // the tab builds the profile that the form edits from Room's (none yet) and the session
        Screens.settle("the user's phone on the tab") { tab.binding.textSavings.text.isNotEmpty() }
        tab.binding.textTabC.performClick()
        val profile = Screens.openPastPermissions(UserProfileActivity::class.java)
        Screens.settle("the profile form") { profile.supportFragmentManager.fragments.any { it is EditUserProfileFragment && it.view != null } }
        // The form's save runs at the end of a success animation, which plays only in a window
        // marked visible, so the window is shown before the tap.
        showWindow(profile)
        val form = profile.supportFragmentManager.fragments.first { it is EditUserProfileFragment } as EditUserProfileFragment
        // The name is typed into the field bound as userProfileLabelBusinesssCityValue; it is the
        // value that later appears on the server as firstName and in Room as userName.
        form.binding.userProfileLabelBusinesssCityValue.setText("Budi Santoso")
        form.binding.saveBtn.performClick()
        // The server is checked for the field before its value is compared, so a slow upload fails
        // with a clear wait message and not with a null mismatch.
        Screens.settle("the profile on the server") { server.profileField(Screens.PHONE, "firstName") != null }
        assertEquals("Budi Santoso", server.profileField(Screens.PHONE, "firstName"))
        // Reads the Room profile for the session's user; the safe call makes a missing entity fail
        // as a mismatch against null.
        assertEquals("Budi Santoso", AppDatabase.getInstance(profile).getBusinessDao().getUserProfileEntity(User.getUserId())?.userName)
    }

    /** The home screen that the first restore opens when it is done (the login's home shows the restore dialog). */
    private fun restoredHome(): MainActivity {
        // The login's own home is discarded; the MainActivity opened next is the one that the
        // first restore starts.
        Screens.logIn(server)
        return Screens.openPastPermissions(MainActivity::class.java)
    }

    @Test
    fun aRestoredBookKeepsItsTypeAtTheNextStart() {
        // The book is written to book_store before the login, so the first restore finds it; its
        // bookType is the number 3 and its name is stored beside it.
        FirebaseFirestore.getInstance().collection("book_store").document("buku-lama").set(mapOf("bookId" to "buku-lama",
            "ownerId" to Screens.NUMBER, "businessName" to "Warung Lama", "bookType" to 3, "bookTypeName" to "Makanan atau minuman", "deleted" to 0))
        // Opening restoredHome runs the restore, and only then is the book read from Room by its
        // id.
        val book = BusinessRepository.getInstance(restoredHome()).getBusinessByIdSync("buku-lama") // the home the restore opens starts anew
        // Both the type id and its name must survive the restore unchanged.
        assertEquals(3, book.bookType)
        assertEquals("Makanan atau minuman", book.bookTypeName)
    }

    /** A book with no type: the Lainnya tab's bank list asks for the profile, whose form's type picker gives the type. */
    @Test
    fun aTypePickedOnTheProfileFormKeepsItsIdAndNameThroughAFreshInstallAndTheRestore() {
        val tab = openProfileTab(restoredHome())
        // The logo getting a click listener is the sign that the tab has loaded its book; the
        // tests that follow wait for it before tapping anything.
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        val books = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).businessDao
        // Clears the type on the Room copy of the current book, so that the bank list finds a book
        // with no type and sends the user to the profile form.
        books.update(books.getBusinessSync(User.getBusinessId()).apply { bookType = null; bookTypeName = null })
        // The tap on this tab label opens the bank account list, which then opens the profile form
        // on its own.
        tab.binding.textAmount.performClick()
        Screens.openPastPermissions(BankAccountListActivity::class.java)
        val form = Screens.openPastPermissions(BusinessProfileFormActivity::class.java)
        form.findViewById<EditText>(R.id.business_name_input)!!.setText("Toko Sinar")
        form.findViewById<EditText>(R.id.owner_name_input)!!.setText("Bu Sinta")
        Screens.tap(form.findViewById<View>(R.id.business_type_input)!!)
        val types = (ShadowDialog.getLatestDialog() as BusinessSelectorDialog).recyclerView
        // The type rows are filled in asynchronously, so the row with the wanted label is looked
        // up until it appears.
        Screens.settle("the type in the picker") { Screens.row(types, "Buah, sayur, daging dan makanan segar") != null }
        // The click goes to the row's container view, which is the view the picker listens on.
        Screens.row(types, "Buah, sayur, daging dan makanan segar")!!.findViewById<View>(R.id.container)!!.performClick()
        Screens.tap(form.findViewById<View>(R.id.save_button)!!)
        val book = User.getBusinessId()
        val stored = FirebaseFirestore.getInstance().collection("book_store").document(book)
        // Firestore may return the number as a Long, so it is cast to Number and compared as an
        // Int; the picked type is expected to be stored with the id 5.
        Screens.settle("the type in book_store") { (stored.get().result.get("bookType") as Number?)?.toInt() == 5 }
        Screens.logOut()
        // Logging out first and then emptying every Room table leaves only the backend copy, so
        // the restore below is the only source of the book's type.
        AppDatabase.getInstance(form).clearAllTables() // a fresh install: Room holds nothing, the backend keeps the book
        val restored = BusinessRepository.getInstance(restoredHome()).getBusinessByIdSync(book)
        // The id and name are compared as one list, so a failure shows both values at once.
        assertEquals(listOf(5, "Buah, sayur, daging dan makanan segar"), listOf(restored.bookType, restored.bookTypeName))
    }

    @Test
    fun namesTypedOnTheProfileFormAreSavedAfterTheAppWasInTheBackground() {
        val tab = openProfileTab(restoredHome())
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        val books = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).businessDao
        // The same setup as the test above: the book loses its type, so the bank list leads to the
        // profile form.
        books.update(books.getBusinessSync(User.getBusinessId()).apply { bookType = null; bookTypeName = null })
        tab.binding.textAmount.performClick()
        Screens.openPastPermissions(BankAccountListActivity::class.java)
        val form = Screens.openPastPermissions(BusinessProfileFormActivity::class.java)
        form.findViewById<EditText>(R.id.business_name_input)!!.setText("Toko Sinar")
        form.findViewById<EditText>(R.id.owner_name_input)!!.setText("Bu Sinta")
        Screens.tap(form.findViewById<View>(R.id.business_type_input)!!)
        val types = (ShadowDialog.getLatestDialog() as BusinessSelectorDialog).recyclerView
        Screens.settle("the type in the picker") { Screens.row(types, "Buah, sayur, daging dan makanan segar") != null }
        Screens.row(types, "Buah, sayur, daging dan makanan segar")!!.findViewById<View>(R.id.container)!!.performClick()
        // the user switches to another app and comes back (mend: BusinessProfileFormActivity's onResume)
        ReflectionHelpers.getField<android.app.Instrumentation>(form, "mInstrumentation").run {
            // These calls run the lifecycle in the order a device uses when the user leaves and
            // returns: pause, stop, restart, start, resume, all through the activity's own
            // Instrumentation taken by reflection.
            callActivityOnPause(form); callActivityOnStop(form); callActivityOnRestart(form); callActivityOnStart(form); callActivityOnResume(form)
        }
        // The save comes after the return, so the names typed before the pause have to be still in
        // the form.
        Screens.tap(form.findViewById<View>(R.id.save_button)!!)
        val book = BusinessRepository.getInstance(form).getBusinessByIdSync(User.getBusinessId())
        // Both names are read back from the Room book.
        assertEquals(listOf("Toko Sinar", "Bu Sinta"), listOf(book.businessName, book.businessOwnerName))
    }

    /**
     * Robolectric leaves the window of a screen opened over another marked not app-visible (GONE), where the
     * window manager shows it on a device: the form's success animation, whose end saves, plays only in a shown window.
     */
    private fun showWindow(screen: Activity) {
        // A window has no ViewRootImpl until it is attached, and the reflective call below needs
        // one.
        Screens.settle("the window") { screen.window.decorView.viewRootImpl != null }
        // handleAppVisibility is a hidden method, so it is called by reflection; its parameter
        // must be given as the primitive boolean type for the method lookup to match.
        ReflectionHelpers.callInstanceMethod<Any>(screen.window.decorView.viewRootImpl, "handleAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    @Test
    fun aMessageInTheInboxShowsBehindTheBellAndAnInactiveOneDoesNot() {
        val home = restoredHome()
        val tab = openProfileTab(home)
        // the messages arrive while the app runs
        val inbox = FirebaseFirestore.getInstance().collection("app_inbox")
        // The current time goes into the document ids, so each run writes new messages even though
        // the store keeps documents between tests.
        val at = System.currentTimeMillis()
        inbox.document("promo-$at").set(mapOf("id" to "promo-$at", "title" to "Promo Lebaran", "body" to "Catat utang, dapat hadiah",
            "active" to true, "startAt" to at, "minTrxToShow" to 0))
        // Counts entries with the first message's title, since every listening Application can add
        // one entry of its own.
        fun promos() = BusinessRepository.getInstance(home).notificationsList.orEmpty().count { it.title == "Promo Lebaran" }
        // The second argument renders the inbox's current titles as text alongside the condition.
        Screens.settle("the message in the app's inbox", { BusinessRepository.getInstance(home).notificationsList?.map { it.title }.toString() }) {
            promos() > 0 }
        // The count is recorded rather than expected to be 1, because of the extra listeners named
        // above.
        val listed = promos() // once by each inbox listener (the Applications of earlier tests still listen to the store)
        // later messages, ordered before the first, move the first without changing it: it is not listed again
        inbox.document("ended-$at").set(mapOf("id" to "ended-$at", "title" to "Promo lama", "body" to "Sudah berakhir",
            "active" to false, "startAt" to at - 1, "minTrxToShow" to 0))
        inbox.document("diskon-$at").set(mapOf("id" to "diskon-$at", "title" to "Diskon Pulsa", "body" to "Hemat 10%",
            "active" to true, "startAt" to at + 1, "minTrxToShow" to 0))
        Screens.settle("the second message in the app's inbox", { BusinessRepository.getInstance(home).notificationsList?.map { it.title }.toString() }) {
            BusinessRepository.getInstance(home).notificationsList?.any { it.title == "Diskon Pulsa" } == true }
        // An unchanged count shows the reordering did not add the first message a second time.
        assertEquals(listed, promos())
        // The bell is tapped only after it has a click listener, which it gets once the tab has
        // loaded.
        Screens.settle("the bell") { tab.binding.imageLogo.hasOnClickListeners() }
        tab.binding.imageLogo.performClick()
        val list = Screens.openPastPermissions(NotificationActivity::class.java).findViewById<RecyclerView>(R.id.rv_notification)!!
        // The notification list has no child rows until it is laid out, so the titles below are
        // read only after layOut.
        layOut(list)
        // Reads the title of every row that the layout created.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
        assertTrue(titles.toString(), "Promo Lebaran" in titles)
        // The message stored with active false must not be shown, even though it is in the inbox.
        assertFalse(titles.toString(), "Promo lama" in titles)
    }

    @Test
    fun aMessageDeletedFromTheInboxLeavesIt() {
        val home = restoredHome()
        val inbox = FirebaseFirestore.getInstance().collection("app_inbox")
        val at = System.currentTimeMillis()
        inbox.document("promo-$at").set(mapOf("id" to "promo-$at", "title" to "Promo Akhir Tahun", "body" to "Catat utang, dapat hadiah",
            "active" to true, "startAt" to at, "minTrxToShow" to 0))
        // Counts the app's inbox entries with this test's title; any positive count means the
        // message arrived.
        fun listed() = BusinessRepository.getInstance(home).notificationsList.orEmpty().count { it.title == "Promo Akhir Tahun" }
        Screens.settle("the message in the app's inbox") { listed() > 0 }
        inbox.document("promo-$at").delete()
        // After the delete, every copy must leave the app's inbox; the current count is given as
        // text with the wait.
        Screens.settle("the message gone from the app's inbox", { listed().toString() }) { listed() == 0 }
    }

    @Test
    fun aPhoneSavedInInvoiceSettingsIsKeptOnTheBook() {
        val tab = openProfileTab(restoredHome())
        // The tap on this subtitle opens the invoice settings.
        tab.binding.textSubtitle.performClick()
        val invoice = Screens.openPastPermissions(InvoiceSettingActivity::class.java)
        // penjualan is the id of the form's phone field.
        val phone = invoice.findViewById<EditText>(R.id.penjualan)!! // the phone field
        // The form fills itself from the book asynchronously; typing before that fill would be
        // overwritten, so the field must hold text first.
        Screens.settle("the book's details on the form") { phone.text!!.isNotEmpty() }
        phone.setText("081399887766")
        invoice.findViewById<View>(R.id.save_button)!!.performClick()
        val books = BusinessRepository.getInstance(invoice)
        // Room is checked before Firestore, and Firestore is read only once the book holds the new
        // phone.
        Screens.settle("the phone on the book") { books.getBusinessByIdSync(User.getBusinessId()).businessPhone == "081399887766" }
        val stored = FirebaseFirestore.getInstance().collection("book_store").document(User.getBusinessId()).get().result
        assertEquals("081399887766", stored.getString("businessPhone"))
    }

    @Test
    fun theTimeFormatDailyRecapAndCashSwitchesInSettingsAreKept() {
        Screens.tap(openProfileTab(Screens.logIn(server)).binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        val prefs = FeaturePrefManager.getInstance().preferences
        // The three switches are taken in this order: fourth, second, first; the preference keys
        // below follow the same order.
        val switches = listOf(R.id.fourth_switch, R.id.second_switch, R.id.first_switch).map { settings.findViewById<CompoundButton>(it)!! }
        // The starting states are recorded so the test works whether each switch began on or off.
        val before = switches.map { it.isChecked }
        // Each click flips one switch once.
        switches.forEach { it.performClick() }
        // Each stored key is read with its old state as default, so a key that was never written
        // counts as unchanged and fails the check.
        assertEquals(before.map { !it }, listOf(prefs.getBoolean("USING_MILITARY_TIME", before[0]),
            prefs.getBoolean("USING_DAILY_BUSINESS_RECAP", before[1]), prefs.getBoolean("cash_module_enabled", before[2])))
        // A new SettingsActivity reads the settings again, so the saved values, and not the old
        // screen's views, are checked.
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get() // shows each setting (the cash module off)
        // The new screen is searched with the same ids as the original switches.
        assertEquals(before.map { !it }, switches.map { reopened.findViewById<CompoundButton>(it.id)!!.isChecked })
    }

    @Test
    fun backupNowInSettingsRestoresTheBooksCustomersIntoRoom() {
        val tab = openProfileTab(restoredHome())
        // The customer belongs to the current book and exists only in Firestore, so it can reach
        // Room only through the restore.
        FirebaseFirestore.getInstance().collection("customer_store").document("cust-restore")
            .set(mapOf("customerId" to "cust-restore", "bookId" to User.getBusinessId(), "name" to "Pak Joko", "balance" to -20000.0))
        Screens.tap(tab.binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        // The tap on this title starts the backup and restore.
        settings.findViewById<View>(R.id.title_text)!!.performClick()
        val customers = CustomerRepository.getInstance(settings)
        Screens.settle("the customer in Room") { customers.getCustomerById("cust-restore") != null }
        // The name is compared once the customer has appeared in Room.
        assertEquals("Pak Joko", customers.getCustomerById("cust-restore").name)
    }

    /** The Remote Config stand-in's settings file (in the files of the context that FirebaseApp keeps). */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    /** Serves the given Remote Config settings, as the maker's config would. */
    private fun serve(lines: String) {
        // The text uses one key=value pair per line, as the callers pass it.
        settings().writeText(lines)
        // Activates the file just written, so screens opened afterwards read these values.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
    }

    @Test
    fun aBusinessNameEditedOnTheProfileIsCheckedByTheRiskServiceAndSaved() {
        // Points riskApi at the test server's /risk/api/ path, so the risk check of the new name
        // goes to BackendServer.
        serve("payment_configs={\"riskApi\":\"${server.baseUrl()}/risk/api/\"}\n")
        val tab = openProfileTab(restoredHome())
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        tab.binding.textHeader.performClick()
        val profile = Screens.openPastPermissions(NgBusinessProfileActivity::class.java)
        // Each lookup in the chain may be null while the profile sections are still loading, so
        // the wait below uses the same function.
        fun edit() = profile.findViewById<View>(R.id.ng_business_profile_first_step)?.findViewById<View>(R.id.hint_row)?.findViewById<View>(R.id.view)
        Screens.settle("the basic section") { edit() != null }
        edit()!!.performClick()
        val form = Screens.openPastPermissions(CreateBusinessProfileActivity::class.java)
        form.setCategory("Warung", "36") // what the category sheet hands back
        form.findViewById<EditText>(R.id.itemDescription)!!.setText("Toko Makmur Jaya")
        // The add button sends the edit for the risk check and saves it.
        form.findViewById<View>(R.id.addButton)!!.performClick()
        val books = BusinessRepository.getInstance(form)
        // The new name on the Room book is what shows the risk check passed.
        Screens.settle("the new name on the book") { books.getBusinessByIdSync(User.getBusinessId()).businessName == "Toko Makmur Jaya" }
    }

    @Test
    fun aBusinessCardFilledOnTheCardFormIsSavedOnTheBook() {
        val tab = openProfileTab(restoredHome())
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        // The tap on the business card layout opens BusinessCardActivity, since no new card design
        // is served.
        tab.binding.businessCardBinding.layoutBusinessCard.performClick()
        val card = Screens.openPastPermissions(BusinessCardActivity::class.java)
        // With no photo on the book, the card's profile image is hidden.
        assertEquals(View.GONE, card.findViewById<View>(R.id.profile)!!.visibility) // the book has no photo
        // Fills the five card fields, each by its view id.
        mapOf(R.id.businessNameEditTxt to "Toko Sinar Jaya", R.id.ownerNameEditTxt to "Bu Sinta", R.id.businessPhoneEditTxt to "081234500011",
            R.id.businessTagLineEditTxt to "Sembako murah", R.id.businessEmailEditTxt to "sinar@contoh.id")
            .forEach { (id, text) -> card.findViewById<EditText>(id)!!.setText(text) }
        // The save button stores the card on the book and then opens the share screen, which is
        // awaited last.
        card.findViewById<View>(R.id.saveButton)!!.performClick()
        val books = BusinessRepository.getInstance(card)
        // the owner's name is written after the other fields
        Screens.settle("the card on the book") { books.getBusinessByIdSync(User.getBusinessId()).businessOwnerName == "Bu Sinta" }
        // Read again once the owner's name is there, so all four fields are compared from one
        // read.
        val book = books.getBusinessByIdSync(User.getBusinessId())
        assertEquals(listOf("Toko Sinar Jaya", "Bu Sinta", "Sembako murah", "sinar@contoh.id"), listOf(book.businessName, book.businessOwnerName, book.businessTagLine, book.businessEmail))
        // awaitStart takes the share screen's start that the save triggered.
        Screens.awaitStart(BusinessCardShareActivity::class.java)
    }

    @Test
    fun anAddressFoundBySearchOnTheBusinessProfileIsSavedEachPartInItsColumn() {
        val tab = openProfileTab(restoredHome())
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        tab.binding.textHeader.performClick()
        val profile = Screens.openPastPermissions(NgBusinessProfileActivity::class.java)
        // The pencil view is found inside the heading of the info section; each step may be null
        // until the section loads.
        fun edit() = profile.findViewById<View>(R.id.ng_profile_info_section)?.findViewById<View>(R.id.heading)?.findViewById<View>(R.id.subtitle_text_6)
        Screens.settle("the operational section") { edit() != null }
        edit()!!.performClick()
        // The operational form is a fragment found by its tag, and its view is null until that
        // fragment is created.
        fun section() = profile.supportFragmentManager.findFragmentByTag("BusinessOperationalInformationFragment")?.view
        Screens.settle("the operational form") { section() != null }
        // The first input opens the address search screen.
        section()!!.findViewById<View>(R.id.first_input)!!.performClick()
        val search = Screens.openPastPermissions(BusinessAddressActivity::class.java)
        Screens.settle("the search field") { search.findViewById<View>(R.id.input_text) != null }
        // The search term; the area named Cikini is expected among the results.
        search.findViewById<EditText>(R.id.input_text)!!.setText("cikini")
        val areas = search.findViewById<RecyclerView>(R.id.recycler_view_14)!!
        Screens.settle("the area found") { Screens.row(areas, "Cikini") != null }
        Screens.row(areas, "Cikini")!!.performClick()
        fun form() = search.supportFragmentManager.findFragmentByTag("BusinessAddressFragment")?.view
        // The postal code filled in from the chosen area is the sign that the address form has
        // loaded.
        Screens.settle("the address form") { form()?.findViewById<EditText>(R.id.edit_text3)?.text.toString() == "10330" }
        form()!!.findViewById<EditText>(R.id.text_input)!!.setText("Jl. Cikini Raya 12")
        form()!!.findViewById<View>(R.id.button)!!.performClick()
        // Finishing shows that the search screen has set its result.
        Screens.settle("the address handed back") { search.isFinishing }
        // Robolectric does not pass a finished activity's result back on its own, so the search's
        // result code and data are handed to the profile screen by hand.
        shadowOf(profile).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The save runs only after that result has reached the profile screen.
        section()!!.findViewById<View>(R.id.save_button)!!.performClick()
        val books = BusinessRepository.getInstance(profile)
        // The province is what the test waits on; the five remaining parts are then compared
        // column by column.
        Screens.settle("the address on the book") { books.getBusinessByIdSync(User.getBusinessId()).province == "DKI Jakarta" }
        val book = books.getBusinessByIdSync(User.getBusinessId())
        assertEquals(listOf("Jakarta Pusat", "Menteng", "Cikini", "10330", "Jl. Cikini Raya 12"),
            listOf(book.city, book.district, book.subdistrict, book.postalCode, book.businessAddress))
    }

    @Test
    fun aLinkFromTheWebBusinessProfileToAnotherSiteOpensInTheBrowser() {
        // With these served values, the header tap opens the web profile screen at the given URL.
        serve("business_profile_variant=3\nbusiness_profile_url=https://garlazo.example/profil\n")
        val tab = openProfileTab(restoredHome())
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        tab.binding.textHeader.performClick()
        val profile = Screens.openPastPermissions(BusinessProfileWebviewActivity::class.java)
        val page = profile.findViewById<WebView>(R.id.webview)!!
        assertEquals("https://garlazo.example/profil", shadowOf(page).lastLoadedUrl)
        // The page's client is called directly, as a tap on a link to another site would do.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://bantuan.example/usaha") // a link on the page
        // The web view's URL stays the same, showing that the link did not load inside the app.
        assertEquals("https://garlazo.example/profil", shadowOf(page).lastLoadedUrl)
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A VIEW intent for the link's address was started instead.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://bantuan.example/usaha"), listOf(browser.action, browser.dataString))
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://garlazo.example/profil/alamat") // one to its own site
        // A link within the profile's own site loads in the web view.
        assertEquals("https://garlazo.example/profil/alamat", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aCardOnTheNewDesignIsSavedOnTheBookSharedAsAnImageAndDownloaded() {
        // Serving this flag makes the card layout open NewBusinessCardActivity.
        serve("new_business_card_enabled=true\n")
        val tab = openProfileTab(restoredHome())
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        tab.binding.businessCardBinding.layoutBusinessCard.performClick()
        val card = Screens.openPastPermissions(NewBusinessCardActivity::class.java)
        // the form takes each field into the card as the field loses its focus
        listOf(R.id.name_3 to "Toko Sinar Baru", R.id.penjualan to "081234500022", R.id.producttype_input to "Serba ada")
            .forEach { (id, text) -> card.findViewById<EditText>(id)!!.apply { requestFocus(); setText(text) } }
        // Moving the focus off the last field makes that field hand its value to the card too.
        card.findViewById<View>(R.id.nip_input)!!.requestFocus()
        card.findViewById<View>(R.id.save_button)!!.performClick()
        val books = BusinessRepository.getInstance(card)
        // The tagline was the last field typed, so its arrival on the book is the wait's
        // condition.
        Screens.settle("the card on the book") { books.getBusinessByIdSync(User.getBusinessId()).businessTagLine == "Serba ada" }
        val book = books.getBusinessByIdSync(User.getBusinessId())
        assertEquals(listOf("Toko Sinar Baru", "081234500022"), listOf(book.businessName, book.businessPhone))
        val share = Screens.openPastPermissions(BusinessCardShareActivity::class.java)
        // The share screen opens over the card form, so its window is shown by hand before the
        // preview can be measured.
        showWindow(share)
        // A width above zero shows that the card preview has been laid out.
        Screens.settle("the card drawn") { share.findViewById<View>(R.id.preview_widget)!!.width > 0 }
        // the book has no address: the card shows no address row
        assertEquals(View.GONE, share.findViewById<View>(R.id.preview_widget)!!.findViewById<View>(R.id.action_icon)!!.visibility)
        share.findViewById<View>(R.id.binding_share_button_container)!!.findViewById<View>(R.id.button_edit)!!.performClick()
        val sent = awaitShare()
        // Reads the shared stream's URI through the content resolver, as a receiving app would.
        val image = share.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes()
        // A PNG file begins with one byte and then the letters PNG, so bytes 1 to 3 are read as
        // ISO-8859-1.
        assertEquals("PNG", String(image, 1, 3, Charsets.ISO_8859_1))
        // as on a device, the public Downloads folder lies in the external storage (Robolectric puts it apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The preview_pdf button starts the download.
        share.findViewById<View>(R.id.preview_pdf)!!.performClick() // download
        // a viewer may be handed a content URI that it is allowed to read, not a file URI (which Android 7 and newer refuse)
        val viewer = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("content", viewer.data!!.scheme)
        // The viewer has to be allowed to read the URI it is handed.
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aPosterOpenedByItsLinkIsEditedSavedAsAnImageAndShared() {
        Screens.logIn(server)
        // A launch link naming MarketingActivity by its class name, with the marketing type set to
        // POSTER.
        val link = "garlazo://launch?type=act&data=${MarketingActivity::class.java.name}&marketing_type=POSTER"
        // MainActivity is built with the link as its VIEW intent, and the poster screen it starts
        // is picked up below.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))).setup()
        val poster = Screens.openPastPermissions(MarketingActivity::class.java)
        showWindow(poster)
        // The poster card is found by its tag inside the scroll view; it may be missing while the
        // screen loads.
        fun card() = poster.findViewById<View>(R.id.l_scroll)?.findViewWithTag<View>("poster_plain")
        Screens.settle("the poster drawn") { (card()?.height ?: 0) > 0 }
        poster.findViewById<EditText>(R.id.title)!!.setText("Diskon Lebaran") // the poster's title field
        // Typing the title updates the card's title text right away.
        assertEquals("Diskon Lebaran", card()!!.findViewById<TextView>(R.id.title_text)!!.text.toString())
        poster.findViewById<View>(R.id.share)!!.performClick()
        val sent = awaitShare()
        val image = poster.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes()
        // The `and 0xFF` turns the signed bytes into 0 to 255; FF D8 is the start-of-image marker
        // of a JPEG.
        assertEquals(listOf(0xFF, 0xD8), image.take(2).map { it.toInt() and 0xFF }) // a JPEG
    }

    /** What the app shares: the intent inside the next chooser it starts. */
    private fun awaitShare(): Intent {
        // Shadow of the application, whose queue of started intents is drained below.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Each wait takes started intents off the queue until a chooser appears; any intent before
        // it is consumed and lost.
        Screens.settle("the share") { chooser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        // Follows EXTRA_INTENT through nested choosers and returns the first intent that is not a
        // chooser; the sequence ends at a null extra, so first throws if only choosers were found.
        return generateSequence(chooser) { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.first { it.action != Intent.ACTION_CHOOSER }
    }

    @Test
    fun aLoggedInStartWithBackupAndRestoreDueBacksUpTheBooksAndRestoresTheStoredOnes() {
        Screens.logIn(server)
        val store = FirebaseFirestore.getInstance()
        val user = User.getUserId()
        val book = User.getBusinessId()
        // The current book's document is deleted, so its reappearance later shows that a backup
        // ran.
        store.collection("book_store").document(book).delete()
        store.collection("book_store").document("book-start")
            .set(mapOf("bookId" to "book-start", "ownerId" to user, "businessName" to "Warung Kedua", "deleted" to 0))
        store.collection("app_user_config").document(user)
            .set(mapOf("userId" to user, "hasAgreedTnc" to true, "lastBackup" to -1L, "lastRestore" to -1L))
        // Calling onCreate again starts the app anew while the session stays logged in.
        RuntimeEnvironment.getApplication().onCreate() // the app starts again, logged in
        val books = BusinessRepository.getInstance(RuntimeEnvironment.getApplication())
        Screens.settle("the stored book in Room") { books.getBusinessByIdSync("book-start") != null }
        Screens.settle("the book backed up") { store.collection("book_store").document(book).get().result.exists() }
        // The timestamp may be stored as any Number, so it is cast that way and compared as a
        // Long.
        Screens.settle("the restore noted") { (store.collection("app_user_config").document(user).get().result.get("lastRestore") as Number).toLong() > 0 }
        Screens.settle("the backup noted") { (store.collection("app_user_config").document(user).get().result.get("lastBackup") as Number).toLong() > 0 }
        // a second start reads the config noted and makes no second backup
        store.collection("book_store").document(book).delete()
        // The flag is cleared so that its return to true shows the second start has read the
        // config.
        SessionManager.getInstance().setHasAgreedTnC(false)
        RuntimeEnvironment.getApplication().onCreate()
        Screens.settle("the second start's config") { SessionManager.getInstance().hasAgreedTnc }
        // Allows the second start three seconds, 3000 ms, in which a backup would put the deleted
        // document back.
        val until = System.currentTimeMillis() + 3_000
        Screens.settle("a while") { System.currentTimeMillis() > until }
        // The book's document is still missing, so the second start made no backup.
        assertFalse(store.collection("book_store").document(book).get().result.exists())
    }

    @Test
    fun theLainnyaTabsHelpDialogDialsCustomerCare() {
        serve("show_telephone_help=true\ncustomer_care_number=02115009999\n")
        // The top view of the tab opens the help dialog.
        openProfileTab(Screens.logIn(server)).binding.viewTabTop.performClick()
        (ShadowDialog.getLatestDialog() as HelpDialog).findViewById<View>(R.id.card1)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Takes every intent started so far, so the dial intent is found wherever it sits in the
        // queue.
        val started = generateSequence { app.nextStartedActivity }.toList()
        // The dial intent must carry the served number as a tel: URI.
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:02115009999" })
    }

    @Test
    fun aBookPickedInTheSideMenuBecomesTheCurrentBookAndTheHomeShowsItsNameAndCustomers() {
        val tab = openProfileTab(restoredHome())
        // a second book with a customer, as a restore leaves them in Room
        val books = BusinessRepository.getInstance(tab.requireContext())
        // The current book is copied with a new id and name, so the second book carries the same
        // owner fields.
        books.insertBookSync(books.getBusinessByIdSync(User.getBusinessId()).apply { bookId = "book-kedua"; businessName = "Warung Kedua" })
        CustomerRepository.getInstance(tab.requireContext())
            .insertCustomerSync(CustomerEntity("book-kedua", "cust-kedua").apply { name = "Pak Joko"; balance = -20000.0 })
        tab.binding.buttonMenu.performClick()
        val list = Screens.openPastPermissions(SideNavActivity::class.java).findViewById<RecyclerView>(R.id.businessList)!!
        Screens.settle("the other book in the side menu") { Screens.row(list, "Warung Kedua") != null }
        // The tap in the side menu switches the current book, which the session's business id
        // shows.
        Screens.row(list, "Warung Kedua")!!.performClick()
        assertEquals("book-kedua", SessionManager.getInstance().businessId)
        // The customer tab of the home that opens afterwards must list the second book's customer.
        val customers = openTab<CustomerTab>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_customer)
        Screens.settle("the other book's customer") { Screens.row(customers.requireView().findViewById<RecyclerView>(R.id.customer_list_rv)!!, "Pak Joko") != null }
        // toolbarTitle is a private field of the tab, so it is read by reflection.
        assertEquals("Warung Kedua", ReflectionHelpers.getField<TextView>(customers, "toolbarTitle").text.toString())
    }

    @Test
    fun theLogOutRowOfSettingsHasAHeightAndItsWordAndATapOnItLogsOutAndThePpobContactIconHasASize() {
        Screens.logIn(server)
        // A payment on the current book is set up before the home opens, so Settings shows the
        // log-out row.
        server.customerPays(User.getBusinessId(), "Budi", 10_000.0) // Settings show the log-out row to a book with payments
        val home = Screens.openPastPermissions(MainActivity::class.java) // the home the first restore opens
        openTab<PaymentTabFragment>(home, R.string.tab_payment)
        // The tiles sit in the fragment tagged ppob; each step may be null until it loads.
        fun tiles() = home.supportFragmentManager.findFragmentByTag("ppob")?.view?.findViewById<RecyclerView>(R.id.rv_message)
        Screens.settle("the PPOB tiles") { tiles()?.let { Screens.row(it, "Paket Data") } != null }
        Screens.tap(Screens.row(tiles()!!, "Paket Data")!!)
        val ppob = Screens.openPastPermissions(PpobActivity::class.java)
        Screens.settle("the data package form") { ppob.supportFragmentManager.fragments.any { it is PacketDataFragment && it.view != null } }
        val icon = (ppob.supportFragmentManager.fragments.first { it is PacketDataFragment } as PacketDataFragment).binding!!.imageView
        // The icon is measured only after it has been laid out, so that the size check below is
        // meaningful.
        Screens.settle("the form laid out") { icon.isLaidOut }
        assertTrue("the number's contact icon has a size: ${icon.width}x${icon.height}", icon.width > 0 && icon.height > 0)
        Screens.tap(openProfileTab(home).binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        val logout = settings.findViewById<ViewGroup>(R.id.fourth_container)!!
        Screens.settle("the log-out row") { logout.isShown && logout.isLaidOut && !logout.isLayoutRequested }
        // 48 × density converts 48 dp to pixels; at a density of 2.0, for example, the row must be
        // at least 96 px high.
        assertTrue("the log-out row is a finger high: ${logout.height}", logout.height >= 48 * settings.resources.displayMetrics.density)
        // The row must contain a view whose text is the log-out string.
        assertTrue(ArrayList<View>().also { logout.findViewsWithText(it, settings.getString(R.string.logout), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        Screens.tap(logout)
        // The tap opens a sheet tagged SYNC_DATA, whose view exists only once it is shown.
        Screens.settle("the log-out sheet") { settings.supportFragmentManager.findFragmentByTag("SYNC_DATA")?.view != null }
        // The sheet's manual_sync_btn carries out the log-out.
        settings.supportFragmentManager.findFragmentByTag("SYNC_DATA")!!.requireView().findViewById<View>(R.id.manual_sync_btn)!!.performClick()
        // The login screen opens, and then the session must no longer be logged in.
        Screens.openPastPermissions(NewLoginActivity::class.java)
        assertFalse(SessionManager.getInstance().isLoggedIn)
    }

    /**
     * Measures and lays out the view at an exact 1080 × 1920 px, so a RecyclerView creates its
     * rows without a window; callers repeat it whenever they need freshly bound rows.
     */
    private fun layOut(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * The Lainnya tab is the bottom-navigation item titled by tab_others, and it holds a
     * ProfileTabFragment.
     */
    private fun openProfileTab(home: MainActivity): ProfileTabFragment = openTab(home, R.string.tab_others)

    /**
     * T is reified so that the `is T` checks below can test for the fragment type at run time.
     */
    private inline fun <reified T : Fragment> openTab(home: MainActivity, title: Int): T {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // Finds the menu item whose title equals the resource string; first throws if no tab has
        // that title.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(title) }
        // the tab's footer fades its messages in and out for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        // The bottom navigation gives each item's view the item's id, so the tab view is found by
        // that id.
        val tab = tabs.findViewById<View>(item.itemId)!!
        // At least one view showing the tab's title must be visible before the tab is tapped.
        assertTrue("the tab reads its title", ArrayList<View>().also { tab.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        Screens.tap(tab)
        // The wait lasts until the tab is selected and a fragment of type T has a view that is
        // shown.
        Screens.settle("the tab") {
            tabs.selectedItemId == item.itemId && home.supportFragmentManager.fragments.any { it is T && it.view?.isShown == true }
        }
        // When several fragments of type T exist, the first one in the manager's list is returned.
        return home.supportFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun theNotesMissionFromTheInvoiceSettingsLinkOpensTheProfileFormThatSavesTheName() {
        // With this flag served, the invoice settings show the notes mission section.
        serve("enable_nota_mission=true\n") // the invoice settings show the mission's part
        openProfileTab(restoredHome()).binding.textSubtitle.performClick()
        val info = Screens.openPastPermissions(InvoiceSettingActivity::class.java).findViewById<TextView>(R.id.mission_info_text)!!
        (info.text as Spanned).getSpans(0, info.text.length, ClickableSpan::class.java).single().onClick(info) // "Lihat Misi Nota"
        val mission = Screens.openPastPermissions(NotesMissionActivity::class.java)
        // The mission screen's binding is rebuilt from the first child of its content view, so its
        // views can be read through the binding.
        val steps = ActivityNotesMissionBinding.bind(mission.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Lengkapi profil", steps.value1.text.toString())
        // The secondary button of the first step opens the user profile.
        steps.secondaryButton.performClick() // the first step: the user's profile
        val profile = Screens.openPastPermissions(UserProfileActivity::class.java)
        // Returns the profile form once its view exists, or null before that.
        fun form() = profile.supportFragmentManager.fragments.firstOrNull { it is EditUserProfileFragment && it.view != null } as EditUserProfileFragment?
        Screens.settle("the profile form") { form() != null }
        form()!!.binding.userProfileLabelBusinesssCityValue.setText("Sari Dewi")
        form()!!.binding.saveBtn.performClick()
        // The server must receive the name typed in this form as firstName.
        Screens.settle("the profile on the server") { server.profileField(Screens.PHONE, "firstName") == "Sari Dewi" }
    }

    /** Turns the daily recap on in Settings and taps the current book's recap icon in the side menu, whose list it gives. */
    private fun openTheBooksDailyUpdate(tab: ProfileTabFragment): RecyclerView {
        Screens.tap(tab.binding.textTabE)
        // The switch is set through isChecked, which runs its change listener like a tap would, so
        // the daily recap is turned on before the side menu opens.
        Screens.openPastPermissions(SettingsActivity::class.java).findViewById<CompoundButton>(R.id.second_switch)!!.isChecked = true
        tab.binding.buttonMenu.performClick()
        val books = Screens.openPastPermissions(SideNavActivity::class.java).findViewById<RecyclerView>(R.id.businessList)!!
        // The list is laid out again each time it is searched, so the rows reflect the current
        // data.
        fun icon() = books.also { layOut(it) }.findViewById<View>(R.id.ivDailyUpdateStatus)
        Screens.settle("the book's recap icon") { icon()?.isShown == true }
        icon()!!.performClick()
        // The list is returned so callers can watch the recap icon after the tap.
        return books
    }

    @Test
    fun aBookWithNoEntriesYesterdayOffersTheCashBookFromItsDailyUpdate() {
        openTheBooksDailyUpdate(openProfileTab(restoredHome()))
        val update = Screens.openPastPermissions(DailyUpdateNoTxnActivity::class.java)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnAddTransaction)!!.performClick()
        val home = Screens.awaitStart(MainActivity::class.java)
        // The home is asked to open the transaction tab, with the flag showing it came from the
        // no-entry update.
        assertEquals(TabName.TRANSACTION, home.getSerializableExtra(MainActivityConstants.TAB_NAME))
        assertTrue(home.getBooleanExtra(DailyUpdateNoTxnActivity.FROM_DAILY_UPDATE_NO_TXN, false))
        // The no-entry screen has to finish once the home has been started.
        assertTrue(update.isFinishing)
    }

    @Test
    fun aBookWithEntriesYesterdayShowsTheirRecapInItsDailyUpdate() {
        val home = restoredHome()
        val cash = CashRepository.getInstance(home)
        // The category is saved first, because the cash transaction below is stored under it.
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), User.getBusinessId(), "cat-jual", "jual", 0.0, 1, 1)
        // The date is yesterday in ISO form (yyyy-MM-dd), the form LocalDate.toString produces,
        // and the amount is 20000.
        cash.saveNewCashTransaction(category, 20000.0, 0.0, LocalDate.now().minusDays(1).toString(), "jual", null, CustomerEntity(), 1, null, "CASH")
        openTheBooksDailyUpdate(openProfileTab(home))
        val page = Screens.openPastPermissions(DailyUpdateWebviewActivity::class.java).findViewById<android.webkit.WebView>(R.id.web_view)!!
        // The recap page's URL comes from Remote Config, and the web view must have loaded exactly
        // that URL.
        val url = RemoteConfigUtils.getString("daily_update_url")
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        // Firing onPageFinished by hand makes the screen run its script on the page.
        shadowOf(page).webViewClient.onPageFinished(page, url) // the recap page has loaded: the app hands it yesterday's book
        // The script must hold the amount formatted by the app's own currency formatter, so the
        // check does not depend on locale formatting.
        assertTrue(shadowOf(page).lastEvaluatedJavascript, shadowOf(page).lastEvaluatedJavascript.contains(Utility.formatCurrencyOrZero(20000.0)))
    }

    @Test
    fun aDailyUpdateSeenShowsUnseenInTheSideMenuAgainOnceTheDailyResetRuns() {
        serve("daily_business_update_experiment=true\n") // the daily reset marks the books unseen
        val books = openTheBooksDailyUpdate(openProfileTab(restoredHome()))
        fun icon() = books.also { layOut(it) }.findViewById<ImageView>(R.id.ivDailyUpdateStatus)!!
        // A drawable on the icon marks the book as seen after the recap was opened.
        Screens.settle("the seen icon") { icon().drawable != null }
        // The worker is built with a single-thread executor and run right away; get() blocks until
        // it has finished.
        TestWorkerBuilder.from(books.context, DailyUpdateStatusResetWorker::class.java, Executors.newSingleThreadExecutor()).build().startWork().get()
        // the row is bound again for the unseen book, as a fresh row shows it
        Screens.settle("the seen icon gone") { icon().drawable == null }
    }

    @Test
    fun theOperationalScreenTurnedAfterAnAddressTapOpensTheAddressSearchOnlyOnce() { // mend of BusinessOperationalInformationActivity
        restoredHome()
        // The screen is built directly with the intent that createIntent makes for the current
        // book.
        val screen = Robolectric.buildActivity(BusinessOperationalInformationActivity::class.java,
            BusinessOperationalInformationActivity.createIntent(RuntimeEnvironment.getApplication(), User.getBusinessId())).setup()
        fun section() = screen.get().supportFragmentManager.fragments.firstOrNull { it is BusinessOperationalInformationFragment }?.view
        Screens.settle("the operational form") { section() != null }
        // The first input's tap opens the address search.
        section()!!.findViewById<View>(R.id.first_input)!!.performClick()
        // awaitStart takes that first start off the queue, so only later starts remain to be
        // checked.
        Screens.awaitStart(BusinessAddressActivity::class.java)
        // Recreating the activity is what turning the screen does.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // None of the intents started after the recreate may open the address search again.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == BusinessAddressActivity::class.java.name })
    }

    @Test
    fun theYearPickerOpensAtTheYearOfTheDateItIsGiven() { // mend of YearPickerDialog: it opened at this year
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Calendar months start at 0, so month 5 is June; the dialog is given June 1, 2010.
        YearPickerDialog.createInstance(GregorianCalendar(2010, 5, 1).time).show(host.supportFragmentManager, "year")
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.picker)!!
        // The test expects the picker's range to end at the given year and its selected value to
        // be one year below it.
        assertEquals(listOf(2010, 2009), listOf(picker.maxValue, picker.value))
    }

    @Test
    fun theCategorySheetOfTheProfileFormKeepsItsTypesWhenTheScreenTurns() { // mend of CategorySelectorFragment
        restoredHome()
        val form = Robolectric.buildActivity(CreateBusinessProfileActivity::class.java,
            CreateBusinessProfileActivity.createIntent(RuntimeEnvironment.getApplication(), User.getBusinessId())).setup()
        // The tap on itemName opens the category sheet.
        form.get().findViewById<View>(R.id.itemName)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is recreated with the sheet open, and the main looper is idled so the sheet
        // is rebuilt.
        val turned = form.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found again by its tag, and its category list is read from the recreated
        // screen.
        val types = turned.supportFragmentManager.findFragmentByTag("jhv")!!.requireView().findViewById<RecyclerView>(R.id.category_recycler_view)!!
        // The list has to hold the types again after the recreate.
        Screens.settle("the types") { Screens.row(types, "Mini Market / Kelontong / Retail") != null }
    }

    @Test
    fun theLainnyaTabOpensWhenRemoteConfigGivesAnEmptyOrMalformedProgressBar() { // mend of ProfileTabFragment: both crashed the tab
        // Both values are tried in turn, each with a fresh login.
        for (value in listOf("", "oops")) {
            serve("lainnya_progress_bar=$value\n")
            val home = restoredHome()
            // A stored profile is inserted so the tab has a name to show once it has opened.
            AppDatabase.getInstance(home).getBusinessDao().insertUserProfile(UserProfileEntity(userName = "Budi", userPhone = Screens.PHONE))
            val tab = openProfileTab(home)
            // The stored name on the tab shows that the tab finished opening with that progress
            // setting.
            Screens.settle("the stored profile on the tab") { tab.binding.textTabG.text.toString() == "Budi" }
            // With either value, the progress bar layout stays hidden.
            assertEquals(View.GONE, tab.binding.progressBarLayout.root.visibility)
            // Logging out ends the pass, so the next value starts from a fresh login.
            Screens.logOut()
        }
    }
}
