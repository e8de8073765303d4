package com.garlazo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlazo.activities.SplashActivity
import com.garlazo.activities.onboarding.WelcomeActivity
import com.garlazo.session.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/**
 * The start: the launcher sends a stranger to the welcome pages, and a login with the OTP that the
 * backend stand-in sent goes through the real screens and the app's HTTP stack to the home screen.
 * The first test is also the README's start command: it prints each screen that opens and saves
 * the last one as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // the app's singletons outlive a test in the same sandbox: the next test starts logged out
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startOpensTheWelcomeScreenWhenNobodyIsLoggedIn() {
        show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the splash waits 500 ms
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Screens.awaitStart(WelcomeActivity::class.java))
            .setup().get()
        show(welcome)
        save(welcome, File("target/start.png"))
    }

    @Test
    fun loginWithTheOtpTheServerSentOpensTheHomeScreenWithItsTabs() {
        val home = Screens.logIn(server)
        assertTrue(SessionManager.getInstance().isLoggedIn)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!.menu
        assertTrue((0 until tabs.size()).any { tabs.getItem(it).title?.toString() == home.getString(R.string.tab_customer) })
    }

    @Test
    fun aWrongOtpStaysOnTheOtpScreenWithItsError() {
        val otpScreen = Screens.requestOtp()
        Screens.enterOtp(otpScreen, if (server.lastOtp(Screens.PHONE) == "0000") "1111" else "0000")
        val error = otpScreen.findViewById<TextView>(R.id.total_amount_text)!!
        Screens.awaitMain("the error") { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertEquals("Kode OTP salah", error.text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(otpScreen.isFinishing)
        assertFalse(SessionManager.getInstance().isLoggedIn)
    }

    /** Prints the screen's name and the texts it shows. */
    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        println("screen: ${activity.javaClass.simpleName}  ${texts.joinToString(" | ")}")
    }

    /** Draws the screen at the display's size into a PNG. */
    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val size = activity.resources.displayMetrics
        view.measure(
            View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, size.widthPixels, size.heightPixels)
        val bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
