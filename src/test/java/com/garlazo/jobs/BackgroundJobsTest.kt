/*
 * Drives the app's entry points from outside its screens under Robolectric, against one
 * BackendServer started for the whole class. These include view links resolved to MainActivity, a
 * push message handed to ClevertapMessageListener, alarms fired from the shadow AlarmManager, a
 * stop of the process lifecycle, and work released by WorkManager's test driver. Most tests log in
 * through Screens first. They then wait with Screens.settle or awaitScreen until the result shows
 * up in a started intent, a posted notification, Room, preferences or the server's records. Before
 * and after each test the static database is closed; afterwards the user is also logged out and
 * the test WorkManager delegate removed.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.SplashActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardActivity
import com.garlazo.activities.referral.main_referral.MainReferralActivity
import com.garlazo.activities.referral.share.UploadReferralImageActivity
import com.garlazo.databinding.ActivityLeaderboardBinding
import com.garlazo.database.AppDatabase
import com.garlazo.payments.PaymentNotificationReceiver
import com.garlazo.payments.checkout.PaymentCheckoutActivity
import com.garlazo.preference.FeaturePrefManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlazo.activities.selfreminder.SelfReminderActivity
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.analytics.ClevertapMessageListener
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.session.User
import com.garlazo.utils.Utility
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.preference.AppConfigManager
import com.google.firebase.firestore.FirebaseFirestore
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestDriver
import androidx.work.testing.WorkManagerTestInitHelper
import com.garlazo.activities.notification.worker.scheduleWeeklyFCMTokenPush
import com.garlazo.session.SessionManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import server.BackendServer

/**
 * What reaches the app from outside its screens, delivered as the system delivers it: links, push messages,
 * alarms and broadcasts, and the work that WorkManager runs; each result read where the app keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    /**
     * This is a getter, so each use fetches the Application that Robolectric made for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Screens.closeDatabase()
        // Several tests read posted notifications, and on recent Android versions they are posted
        // only when this permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        Screens.logOut()
        // Removes the WorkManager delegate that testWorkManager installed.
        WorkManagerImpl.setDelegate(null)
        Screens.closeDatabase()
    }

    @Test
    fun aLinkFromOutsideOpensItsScreen() {
        Screens.logIn(server)
        // This link's scheme is resolved by the package manager, and the check below confirms that
        // it reaches MainActivity, where the system would deliver it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("garlazo://launch?type=act&data=$REMINDERS"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        awaitScreen(REMINDERS)
    }

    @Test
    fun aLinkThatArrivesLoggedOutIsFollowedAfterTheLogin() {
        // This intent is built straight into MainActivity, so its scheme is never resolved. With
        // nobody logged in, the first screen started is the login.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://launch.example?type=act&data=$REMINDERS"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        awaitScreen(NewLoginActivity::class.java.name)
        // Drops the starts recorded so far, so the reminders screen can only be matched among the
        // starts that follow the login.
        shadowOf(app).clearNextStartedActivities()
        Screens.logIn(server)
        awaitScreen(REMINDERS)
    }

    @Test
    fun aPushMessageShowsANotificationWhoseTapOpensItsLink() {
        Screens.logIn(server)
        // create() runs the service's onCreate, and onMessageReceived is then called directly, as
        // the system would call it for a push message.
        val service = Robolectric.buildService(ClevertapMessageListener::class.java).create().get()
        // The bundle carries the notification's title and body, and a deeplink extra naming the
        // reminders screen.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Pengingat")
            putString("gcm.n.body", "Catat hari ini")
            putString("deeplink", "garlazo://launch?type=act&data=$REMINDERS")
        }))
        // The notification's content intent is the tap. Its saved intent is started through the
        // splash screen, which is expected to start MainActivity with the link as its data.
        val tap = shadowOf(notification("Pengingat").contentIntent).savedIntent
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        // The match keeps waiting until a MainActivity start that carries data, skipping any start
        // without it.
        val home = awaitScreen(MainActivity::class.java.name) { it.data != null }
        // Robolectric only records that an activity was started, so the recorded intent is built
        // into MainActivity by hand.
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        awaitScreen(REMINDERS)
    }

    @Test
    fun theDueDateAlarmNotifiesTheCustomersDueToday() {
        Screens.logIn(server)
        val customers = CustomerRepository.getInstance(app)
        // Empty address and phone are enough here; what matters is the reminder date below, which
        // is today's date in ISO form.
        val id = customers.saveCustomer(User.getBusinessId(), "Siti", "", "", "62", 0.0, null, false, null)
        customers.setCustomerReminderDate(User.getUserId(), User.getDeviceId(), id, Utility.formatIsoDate(Date()))
        // The boot broadcast is sent before fireAlarm, which expects exactly one alarm scheduled
        // for the due-date receiver.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        fireAlarm("DailyDueDateNotificationReceiver")
        val shown = notification(app.getString(R.string.notification_daily_due_date_title))
        // Exactly one customer is due today, so the body is the string formatted with 1.
        assertEquals(app.getString(R.string.notification_daily_due_date_body, 1), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPersonalReminderNotifiesWhenItsAlarmFires() {
        Screens.logIn(server)
        val form = Robolectric.buildActivity(SetSelfReminderActivity::class.java).setup().get()
        // The first row is clicked before saving, and the message typed next is the text the
        // notification must show.
        form.findViewById<View>(R.id.first_row)!!.performClick()
        form.findViewById<EditText>(R.id.message_input)!!.setText("Bayar listrik")
        form.findViewById<View>(R.id.save_reminder_button)!!.performClick()
        // The alarm is looked up in the AlarmManager of the form activity, the context that set
        // it.
        fireAlarm("SelfReminderNotificationReceiver", form)
        val shown = notification(app.getString(R.string.reminder_type_payment))
        assertEquals("Bayar listrik", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theFcmTokenIsStoredByItsWorker() {
        Screens.logIn(server)
        // testWorkManager is installed before scheduling, so the enqueued work lands in the test
        // WorkManager, where its driver can release it.
        val driver = testWorkManager()
        // The token is stored before the worker runs, so the worker finds it, and the same value
        // is then expected on the server.
        pushServiceGives("fcm-token-1")
        scheduleWeeklyFCMTokenPush(app) // as each start of the app schedules it
        // The unique work push_fcm_token_work has a single entry, which single() checks. Marking
        // its period as met makes the synchronous executor run it at once.
        driver.setPeriodDelayMet(WorkManager.getInstance(app).getWorkInfosForUniqueWork("push_fcm_token_work").get().single().id)
        Screens.settle("the token on the server") { server.fcmToken(SessionManager.getInstance().fcmDeviceId) != null }
        assertEquals("fcm-token-1", server.fcmToken(SessionManager.getInstance().fcmDeviceId))
    }

    @Test
    fun aChangedCustomerIsPostedByTheDataSyncWorkerAndComesBackClean() {
        Screens.logIn(server)
        // Sync is switched on through the app config first, and the lambda waits until the
        // preference is_sync_enabled reads true.
        appConfig("syncEnabled" to true) { getBoolean("is_sync_enabled", false) }
        val driver = testWorkManager()
        val customers = CustomerRepository.getInstance(app)
        val id = customers.saveCustomer(User.getBusinessId(), "Wati", "", "", "62", 0.0, null, false, null)
        // Setting the reminder date changes the customer after it was created. The row is later
        // expected on the server with both its id and its name.
        customers.setCustomerReminderDate(User.getUserId(), User.getDeviceId(), id, "2030-01-02")
        val work = WorkManager.getInstance(app)
        // Each pass releases every data_sync_work entry that is still enqueued, since new entries
        // can appear after an earlier one has run. The waiting stops once a posted customer row
        // contains both the id and "Wati".
        Screens.settle("the customer on the server") {
            work.getWorkInfosForUniqueWork("data_sync_work").get().filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
            server.syncedRows("sync/customer").any { it.contains(id) && it.contains("Wati") }
        }
        // dirty 0 shows that the local row was marked clean after the sync.
        Screens.settle("the row clean") { customers.getCustomerById(id).dirty == 0 }
    }

    @Test
    fun theReferralPageSharesTheLinkThatTheDynamicLinksControllerMakesForItsCode() {
        Screens.logIn(server)
        // The configured message holds [] where the link goes, and the check below expects the
        // link in that place, right after "Pakai kode saya: ".
        appConfig("referralMessage" to "Pakai kode saya: []", "referralSharingActive" to true) { getString("referral_message", "")!!.isNotEmpty() }
        val page = Robolectric.buildActivity(MainReferralActivity::class.java).setup().get() // as the PPOB page's referral icon opens it
        val code = page.findViewById<TextView>(R.id.tv_referral_code)!!
        // The referral code arrives asynchronously, so the share button is clicked only once the
        // TextView shows it.
        Screens.settle("the code from the code service") { code.text.isNotEmpty() }
        page.findViewById<View>(R.id.btn_share)!!.performClick()
        // The share is started as an ACTION_CHOOSER, and its EXTRA_INTENT holds the text that is
        // checked.
        val share = awaitScreen(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Pakai kode saya: https://referral.example?type=ref&data=${code.text}", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPaymentInLeftUnfinishedSendsItsReminderAsTheAppLeavesWhichTheReceiverDoesNotShow() {
        FeaturePrefManager.instance = null // the feature settings start afresh, over this test's Application
        Screens.logIn(server)
        // the payment in that the Lainnya tab's link opens, left unfinished
        Robolectric.buildActivity(PaymentCheckoutActivity::class.java,
            PaymentCheckoutActivity.createIntent(app, "0", null, "lainnya", User.getBusinessId(), "lainnya", null, null)).setup()
        val prefs = FeaturePrefManager.getInstance().preferences
        // Opening the checkout and leaving it unfinished is expected to store this flag as true,
        // and the test waits for that before sending the app to the background.
        Screens.settle("the unfinished payment kept") { prefs.getBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_IN", false) }
        // the app goes to the background, as the process lifecycle reports it
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).run {
            currentState = Lifecycle.State.RESUMED // the app in front while the checkout shows (here nothing reports it)
            // ON_STOP from RESUMED moves the process lifecycle down to CREATED, which its
            // observers see as the app leaving the foreground.
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        // Runs what the stop posted to the main looper, including the broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one broadcast is addressed to PaymentNotificationReceiver.
        val sent = shadowOf(app).broadcastIntents.single { it.component?.className == PaymentNotificationReceiver::class.java.name }
        assertEquals(0, sent.getIntExtra("paymentType", -1))
        // With a default of true, this passes only if false is actually stored, so the flag has
        // been reset, not just left missing.
        assertEquals(false, prefs.getBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_IN", true))
        assertEquals(0, prefs.getInt("PAYMENT_IN_PUSH_NOTIFICATION_COUNT", 0))
        // The reminder was broadcast, yet no notification was posted.
        assertEquals(emptyList<Notification>(), shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications)
    }

    @Test
    fun aCustomersBankAccountsAreSyncedByTheirWorkerWhenThePaymentsTabOpens() {
        // The bank account exists on the server before the login.
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        Screens.logIn(server)
        testWorkManager()
        val customer = CustomerRepository.getInstance(app).saveCustomer(User.getBusinessId(), "Siti", "", "", "62", 0.0, null, false, null)
        server.keepCustomerBankAccount(User.getBusinessId(), customer, "BCA", "1234567890")
        val home = Screens.openPastPermissions(MainActivity::class.java)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        ShadowChoreographer.setPaused(true) // the tab's footer fades its messages for ever: frames run only as the clock moves
        // The payments tab is found by its title, not by its position in the menu.
        val item = tabs.menu.children.first { it.title.toString() == home.getString(R.string.tab_payment) }
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        Screens.settle("the payments tab") { tabs.selectedItemId == item.itemId }
        val accounts = AppDatabase.getInstance(app).bankAccountDao
        // The worker's result is awaited in Room's bank account table, under this business and
        // this customer.
        Screens.settle("the account in Room") { accounts.getCustomerBankAccounts(User.getBusinessId(), customer)!!.isNotEmpty() }
        assertEquals("SITI RAHAYU", accounts.getCustomerBankAccounts(User.getBusinessId(), customer)!!.single().accountHolderName)
    }

    /** The maker's app config document with these fields, read as the app reads it when it starts. */
    private fun appConfig(vararg fields: Pair<String, Any>, loaded: android.content.SharedPreferences.() -> Boolean) {
        // The fields go into the app_config document that loadAppConfig reads. The wait then
        // watches AppConfigManager's preferences until loaded reports the wanted value.
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf(*fields))
        BusinessRepository.getInstance(app).loadAppConfig(app as com.garlazo.Application)
        Screens.awaitMain("the app config") { AppConfigManager.getInstance().preferences.loaded() }
    }

    /** WorkManager's test driver in place of the app's WorkManager, making the workers by the app's own factory. */
    private fun testWorkManager(): TestDriver {
        // The worker factory comes from the Application's own configuration, so workers are made
        // as the app makes them. SynchronousExecutor runs each one on the calling thread.
        val factory = (app as com.garlazo.Application).workManagerConfiguration.workerFactory
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
        return WorkManagerTestInitHelper.getTestDriver(app)!!
    }

    /** The token that Google's push service gave the installation, kept where FirebaseMessaging keeps it (no Play services here). */
    private fun pushServiceGives(token: String) {
        val firebase = FirebaseApp.getInstance()
        // getStore and saveToken are not public, so reflection with isAccessible set is used to
        // reach them.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, firebase.applicationContext)
        // The app's versionCode is saved alongside the token, as a string.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", firebase.options.gcmSenderId, token, version)
    }

    /** Fires the alarm that the app set for the named receiver, as the system does when its time comes. */
    private fun fireAlarm(receiver: String, setBy: Context = app) {
        // Idles first, so alarms set by pending main-thread work are in place before the lookup.
        // single then requires exactly one alarm whose intent's class name ends with the
        // receiver's name.
        shadowOf(Looper.getMainLooper()).idle()
        val alarms = shadowOf(setBy.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component!!.className.endsWith(receiver) })
        // Idles again, so the receiver's work, such as posting a notification, is done before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single fails unless exactly one posted notification has this title.
     */
    private fun notification(title: String): Notification =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == title }

    /** Waits for the app to start the named screen (or action), past the others that it starts meanwhile. */
    private fun awaitScreen(screen: String, match: (Intent) -> Boolean = { true }): Intent {
        // settle repeats the block. Each pass takes the next started intent and keeps it only if
        // both the name and match fit, so starts that do not fit are used up and skipped.
        var started: Intent? = null
        Screens.settle(screen) {
            started = shadowOf(app).nextStartedActivity?.takeIf { (it.component?.className ?: it.action) == screen && match(it) }
            started != null
        }
        return started!!
    }

    @Test
    fun theLeaderboardShowsTheUsersRankFromTheLeaderboardServiceAndItsShareOpensTheReferralImage() {
        Screens.logIn(server)
        // Another user holds 500 points against this user's 120, so this user's rank is 2.
        server.leaderboardPoints("another-user", 500)
        // The user's referral document is keyed by user id and holds the name and points that the
        // pages show.
        FirebaseFirestore.getInstance().collection("app_referral").document(User.getUserId())
            .set(mapOf("leaderboardName" to "Budi", "points" to 120))
        val page = Robolectric.buildActivity(MainReferralActivity::class.java).setup().get() // as the PPOB page's referral icon opens it
        val leaderboard = page.findViewById<View>(R.id.btn_leaderboard)!!
        // The leaderboard button is clicked only once it has a click listener, which is the sign
        // the test uses that the rank has loaded.
        Screens.settle("the user's rank") { leaderboard.hasOnClickListeners() }
        leaderboard.performClick()
        val board = Robolectric.buildActivity(LeaderboardActivity::class.java, awaitScreen(LeaderboardActivity::class.java.name)).setup().get()
        // binding is a private field of the activity, so it is read by reflection.
        val binding = ReflectionHelpers.getField<ActivityLeaderboardBinding>(board, "binding")
        Screens.settle("the rank and points") { binding.rankItemTV.text == "2" && binding.pointItemTV.text == "120" }
        // linearLayout2 opens the referral image page, and the intent it starts carries the user's
        // points, 120.
        binding.linearLayout2.performClick()
        assertEquals(120, awaitScreen(UploadReferralImageActivity::class.java.name).getIntExtra(UploadReferralImageActivity.POINT_PARAM, 0))
    }

    @Test
    fun aUserWithNoLeaderboardNameHasTheirRankOnTheReferralPageAndTheirRowOnTheLeaderboard() {
        Screens.logIn(server)
        FirebaseFirestore.getInstance().collection("app_referral").document(User.getUserId())
            .set(mapOf("leaderboardName" to "", "points" to 120))
        val page = Robolectric.buildActivity(MainReferralActivity::class.java).setup().get()
        val leaderboard = page.findViewById<View>(R.id.btn_leaderboard)!!
        // mend: the initial of an empty name (LeaderboardItemViewholder, and MainReferralActivity's rank card)
        Screens.settle("the user's rank") { leaderboard.hasOnClickListeners() }
        leaderboard.performClick()
        val board = Robolectric.buildActivity(LeaderboardActivity::class.java, awaitScreen(LeaderboardActivity::class.java.name)).setup().get()
        val list = ReflectionHelpers.getField<ActivityLeaderboardBinding>(board, "binding").recyclerView
        // Before the adapter is set, itemCount is null; the elvis turns that into 0, so the wait
        // goes on.
        Screens.settle("the leaderboard's rows") { list.adapter?.itemCount ?: 0 > 0 }
        // Screens.row looks for a row showing 120, this user's points.
        assertTrue("the user's row", Screens.row(list, "120") != null)
    }

    companion object {
        /**
         * The reminders screen's class name serves both as the link's data and as the component
         * the tests wait for.
         */
        private val REMINDERS: String = SelfReminderActivity::class.java.name
        private lateinit var server: BackendServer

        /** Given before the Application starts: it makes the push token's service (with its address) as it starts. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 takes any free port, and the URL property tells the app where the server is
            // listening.
            server = BackendServer.start(0)
            System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(BackendServer.URL_PROPERTY)
        }
    }
}
