/*
 * Checks under Robolectric that the device data the app gathers on the OTP screen reaches the
 * server under SessionManager's bureauSessionId, and that later requests carry that same id in
 * their x-session-id header. Each test runs against its own BackendServer. Setup starts it and
 * publishes its base URL through BackendServer.URL_PROPERTY before any screen opens. Teardown logs
 * out, stops the server and clears the property, and Screens.closeDatabase runs at both ends. One
 * test follows the login itself; the other follows a business created after it.
 */
package com.garlazo.jobs

import android.Manifest
import android.view.View
import android.widget.EditText
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.business.CreateBusinessActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.navigation.SideNavActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlazo.session.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.BackendServer

/** The device fingerprint that the OTP screen submits: the SDK's collectors, the fingerprint service stand-in's session. */
@RunWith(RobolectricTestRunner::class)
class DeviceFingerprintJobsTest {

    /**
     * Set anew by startServer before each test and stopped by stopServer after it, so no test
     * reads another's OTPs or device data.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Port 0 leaves the choice of port to the server and baseUrl reports the one it took; the
        // property is set only after start, so it always names a running server.
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Logs out while the server is still running, then stops it and clears the property, the
        // reverse of startServer's order.
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun theLoginCarriesTheFingerprintSessionThatTheServiceKept() {
        val otpScreen = Screens.requestOtp()
        // The device data is looked up under the current bureauSessionId and polled until it is
        // there, since it may arrive after requestOtp returns; reading it at once could find null
        // and fail the !! below.
        Screens.awaitMain("the fingerprint session") { server.deviceData(SessionManager.getInstance().bureauSessionId) != null }
        val deviceData = server.deviceData(SessionManager.getInstance().bureauSessionId)!!
        // Matches literal JSON fragments in the stored text: userId_ equal to Screens.NUMBER, the
        // app's package name and Robolectric's model name; the whole text is the failure message,
        // so a mismatch shows what was sent.
        assertTrue(deviceData, deviceData.contains("\"userId_\":\"${Screens.NUMBER}\"") && deviceData.contains("\"packageName_\":\"com.garlazo\"") &&
            deviceData.contains("\"modelName_\":\"robolectric\""))

        // The OTP is the last one the server issued for Screens.PHONE, so the login completes
        // without any message leaving the test.
        Screens.enterOtp(otpScreen, server.lastOtp(Screens.PHONE)!!)
        Screens.awaitStart(MainActivity::class.java)
        // The login request's x-session-id must be a session for which the server kept device
        // data, which ties the login to the fingerprint taken on the OTP screen.
        val sessionId = server.sessionHeader("/api/v2/auth/login")
        assertTrue("the login's x-session-id $sessionId", server.deviceData(sessionId) != null)
    }

    @Test
    fun aBusinessCreatedAfterTheLoginTracksItsAuthEventUnderTheFingerprintSession() {
        val home = Screens.logIn(server)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val others = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == home.getString(R.string.tab_others) }
        ShadowChoreographer.setPaused(true) // the tab's footer animates for ever: frames run only as the clock moves
        Screens.tap(tabs.findViewById<View>(others.itemId)!!)
        // Waits for both the selection and a shown ProfileTabFragment, since the tab can be
        // selected before its fragment's view is on screen.
        Screens.settle("the Lainnya tab") { tabs.selectedItemId == others.itemId && home.supportFragmentManager.fragments.any { it is ProfileTabFragment && it.view?.isShown == true } }
        (home.supportFragmentManager.fragments.first { it is ProfileTabFragment } as ProfileTabFragment).binding.buttonMenu.performClick()
        val createNew = Screens.openPastPermissions(SideNavActivity::class.java).findViewById<View>(R.id.createNew)!!
        Screens.settle("the business list") { createNew.visibility == View.VISIBLE }
        createNew.performClick()
        val form = Screens.openPastPermissions(CreateBusinessActivity::class.java)
        form.findViewById<EditText>(R.id.et_business_name)!!.setText("Toko Maju")
        form.findViewById<View>(R.id.btn_next)!!.performClick()
        Screens.settle("the auth event") { server.authEvents().any { it[0] == "business_profile_create" } }
        val event = server.authEvents().single { it[0] == "business_profile_create" }
        // An auth event is read as a list: index 0 is its name, 1 the user's uuid, checked against
        // SessionManager, and 2 the x-session-id it was sent with. The single call above also
        // fails if the event was sent more than once.
        assertEquals(SessionManager.getInstance().uuid, event[1])
        assertTrue("the event's x-session-id ${event[2]}", server.deviceData(event[2]) != null)
    }
}
