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
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.SplashActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.selfreminder.SelfReminderActivity
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.analytics.ClevertapMessageListener
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.session.User
import com.garlazo.utils.Utility
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * What reaches the app from outside its screens, delivered as the system delivers it: links, push messages,
 * alarms and broadcasts, and the work that WorkManager runs; each result read where the app keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun aLinkFromOutsideOpensItsScreen() {
        Screens.logIn(server)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("garlazo://launch?type=act&data=$REMINDERS"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        awaitScreen(REMINDERS)
    }

    @Test
    fun aLinkThatArrivesLoggedOutIsFollowedAfterTheLogin() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://launch.example?type=act&data=$REMINDERS"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        awaitScreen(NewLoginActivity::class.java.name)
        shadowOf(app).clearNextStartedActivities()
        Screens.logIn(server)
        awaitScreen(REMINDERS)
    }

    @Test
    fun aPushMessageShowsANotificationWhoseTapOpensItsLink() {
        Screens.logIn(server)
        val service = Robolectric.buildService(ClevertapMessageListener::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Pengingat")
            putString("gcm.n.body", "Catat hari ini")
            putString("deeplink", "garlazo://launch?type=act&data=$REMINDERS")
        }))
        val tap = shadowOf(notification("Pengingat").contentIntent).savedIntent
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        val home = awaitScreen(MainActivity::class.java.name) { it.data != null }
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        awaitScreen(REMINDERS)
    }

    @Test
    fun theDueDateAlarmNotifiesTheCustomersDueToday() {
        Screens.logIn(server)
        val customers = CustomerRepository.getInstance(app)
        val id = customers.saveCustomer(User.getBusinessId(), "Siti", "", "", "62", 0.0, null, false, null)
        customers.setCustomerReminderDate(User.getUserId(), User.getDeviceId(), id, Utility.formatIsoDate(Date()))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        fireAlarm("DailyDueDateNotificationReceiver")
        val shown = notification(app.getString(R.string.notification_daily_due_date_title))
        assertEquals(app.getString(R.string.notification_daily_due_date_body, 1), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPersonalReminderNotifiesWhenItsAlarmFires() {
        Screens.logIn(server)
        val form = Robolectric.buildActivity(SetSelfReminderActivity::class.java).setup().get()
        form.findViewById<View>(R.id.first_row)!!.performClick()
        form.findViewById<EditText>(R.id.message_input)!!.setText("Bayar listrik")
        form.findViewById<View>(R.id.save_reminder_button)!!.performClick()
        fireAlarm("SelfReminderNotificationReceiver", form)
        val shown = notification(app.getString(R.string.reminder_type_payment))
        assertEquals("Bayar listrik", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** Fires the alarm that the app set for the named receiver, as the system does when its time comes. */
    private fun fireAlarm(receiver: String, setBy: Context = app) {
        shadowOf(Looper.getMainLooper()).idle()
        val alarms = shadowOf(setBy.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component!!.className.endsWith(receiver) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notification(title: String): Notification =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == title }

    /** Waits for the app to start the named screen, past the others that it starts meanwhile. */
    private fun awaitScreen(screen: String, match: (Intent) -> Boolean = { true }): Intent {
        var started: Intent? = null
        Screens.settle(screen) {
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen && match(it) }
            started != null
        }
        return started!!
    }

    private companion object {
        val REMINDERS: String = SelfReminderActivity::class.java.name
    }
}
