package com.garlazo.jobs

import android.Manifest
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.session.SessionManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The device fingerprint that the OTP screen submits: the SDK's collectors, the fingerprint service stand-in's session. */
@RunWith(RobolectricTestRunner::class)
class DeviceFingerprintJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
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
    fun theLoginCarriesTheFingerprintSessionThatTheServiceKept() {
        val otpScreen = Screens.requestOtp()
        Screens.awaitMain("the fingerprint session") { server.deviceData(SessionManager.getInstance().bureauSessionId) != null }
        val deviceData = server.deviceData(SessionManager.getInstance().bureauSessionId)!!
        assertTrue(deviceData, deviceData.contains("\"userId_\":\"${Screens.NUMBER}\"") && deviceData.contains("\"packageName_\":\"com.garlazo\"") &&
            deviceData.contains("\"modelName_\":\"robolectric\""))

        Screens.enterOtp(otpScreen, server.lastOtp(Screens.PHONE)!!)
        Screens.awaitStart(MainActivity::class.java)
        val sessionId = server.sessionHeader("/api/v2/auth/login")
        assertTrue("the login's x-session-id $sessionId", server.deviceData(sessionId) != null)
    }
}
