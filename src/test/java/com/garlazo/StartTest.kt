package com.garlazo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.garlazo.activities.SplashActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.onboarding.NewVerifyOtpActivity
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
        SessionManager.getInstance().forceLogout()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startOpensTheWelcomeScreenWhenNobodyIsLoggedIn() {
        show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the splash waits 500 ms
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, awaitStart(WelcomeActivity::class.java))
            .setup().get()
        show(welcome)
        save(welcome, File("target/start.png"))
    }

    @Test
    fun loginWithTheOtpTheServerSentOpensTheHomeScreenWithItsTabs() {
        enterOtp(requestOtp(), server.lastOtp(PHONE)!!)
        val home = Robolectric.buildActivity(MainActivity::class.java, awaitStart(MainActivity::class.java)).setup().get()
        assertTrue(SessionManager.getInstance().isLoggedIn)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!.menu
        assertTrue((0 until tabs.size()).any { tabs.getItem(it).title?.toString() == home.getString(R.string.tab_customer) })
    }

    @Test
    fun aWrongOtpStaysOnTheOtpScreenWithItsError() {
        val otpScreen = requestOtp()
        enterOtp(otpScreen, if (server.lastOtp(PHONE) == "0000") "1111" else "0000")
        val error = otpScreen.findViewById<TextView>(R.id.total_amount_text)!!
        awaitMain("the error") { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertEquals("Kode OTP salah", error.text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(otpScreen.isFinishing)
        assertFalse(SessionManager.getInstance().isLoggedIn)
    }

    /** Types the number on the login screen, ticks the terms and asks for the code. */
    private fun requestOtp(): NewVerifyOtpActivity {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text)!!.setText(NUMBER)
        login.findViewById<CheckBox>(R.id.terms_condition)!!.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        val button = login.findViewById<View>(R.id.material_button)!!
        assertTrue(button.isEnabled)
        button.performClick()
        return Robolectric.buildActivity(NewVerifyOtpActivity::class.java, awaitStart(NewVerifyOtpActivity::class.java))
            .setup().get()
    }

    /** Types the code a digit a box; each box must be open when its turn comes. */
    private fun enterOtp(screen: NewVerifyOtpActivity, code: String) {
        listOf(R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4).forEachIndexed { i, id ->
            val box = screen.findViewById<EditText>(id)!!
            assertTrue("OTP box ${i + 1} is open", box.isEnabled)
            box.setText(code[i].toString())
        }
    }

    /** The intent of the next screen the app starts, which must be the given one. */
    private fun awaitStart(screen: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitMain(screen.simpleName) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return intent
    }

    /** Runs the main looper until done holds; OkHttp and the IO dispatcher work on their own threads. */
    private fun awaitMain(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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

    private companion object {
        const val NUMBER = "81234567890"
        /** The country code and the number: how the server keys the OTPs it sends. */
        const val PHONE = "62$NUMBER"
    }
}
