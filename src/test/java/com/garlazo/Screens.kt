package com.garlazo

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.onboarding.NewVerifyOtpActivity
import com.garlazo.database.AppDatabase
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.SelfReminderRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.SessionManager
import com.garlazo.setup.SetupManager
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** How the tests tap through the real screens: the login, and waiting for the screen the app opens next. */
object Screens {

    const val NUMBER = "81234567890"
    /** The country code and the number: how the server keys the OTPs it sends. */
    const val PHONE = "62$NUMBER"

    /**
     * Logs in with the OTP that the server sent, through the login screens, and opens the home screen; after a first
     * login, the one that the data restore restarts with the user's book (its intent stays queued, for openPastPermissions).
     */
    fun logIn(server: BackendServer): MainActivity {
        enterOtp(requestOtp(), server.lastOtp(PHONE)!!)
        val intent = awaitStart(MainActivity::class.java)
        val restores = !SetupManager.getInstance().isFirstSyncDone()
        val first = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        if (!restores) return first
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitMain("the restore's home") { // past the system's permission requests before it
            app.peekNextStartedActivity()?.takeIf { it.component == null }?.let { app.nextStartedActivity }
            SetupManager.getInstance().isFirstSyncDone() && app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        return Robolectric.buildActivity(MainActivity::class.java, app.peekNextStartedActivity()).setup().get()
    }

    /** Logs out: the app's singletons outlive a test in the same sandbox, so the next test starts logged out. */
    fun logOut() = SessionManager.getInstance().forceLogout()

    /** Types the number on the login screen, ticks the terms and asks for the code. */
    fun requestOtp(): NewVerifyOtpActivity {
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
    fun enterOtp(screen: NewVerifyOtpActivity, code: String) {
        listOf(R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4).forEachIndexed { i, id ->
            val box = screen.findViewById<EditText>(id)!!
            assertTrue("OTP box ${i + 1} is open", box.isEnabled)
            box.setText(code[i].toString())
        }
    }

    /** The intent of the next screen the app starts, which must be the given one. */
    fun awaitStart(screen: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitMain(screen.simpleName) { while (isRestart(screen, app.peekNextStartedActivity())) app.nextStartedActivity; app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return intent
    }

    /** The home screen that the login's data restore restarts (when, depends on the machine's load), passed over when another is awaited. */
    private fun isRestart(screen: Class<out Activity>, intent: Intent?) =
        screen != MainActivity::class.java && intent?.component?.className == MainActivity::class.java.name

    /** Opens the next screen the app starts, which must be the given one. */
    fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen, awaitStart(screen)).setup().get()

    /** Runs the main looper until done holds; OkHttp and the IO dispatcher work on their own threads. */
    fun awaitMain(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000 // a busy machine runs the screens slowly
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Room's instance is static, and so are the repositories that keep its DAOs: both start afresh. */
    fun closeDatabase() {
        // the last test's database is left open: work that its screens started (a bank account sync, say) may still write
        // to it, and on a closed one its exception ends the JVM through Crashlytics' handler
        AppDatabase.sInstance = null
        listOf(BusinessRepository::class.java, CashRepository::class.java, CustomerRepository::class.java,
            ProductRepository::class.java, TransactionRepository::class.java, InventoryRepository::class.java,
            SelfReminderRepository::class.java).forEach {
            it.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
        // the session is a singleton over the preferences of the Application that made it, which each test replaces
        // (the session that Hilt hands a use case reads the new one's): it starts afresh
        SessionManager::class.java.getDeclaredField("sessionManager").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the folders of the first Application that shared a file (each test has its own)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // the report services' clients keep the address of the server that the first report call reached
        com.garlazo.api.RetrofitClient.instance = null
        com.garlazo.api.ReportRetrofitClient.instance = null
        listOf("initialized", "excelInitialized").forEach {
            com.garlazo.api.ApiRepository::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(null, false)
        }
        // and the Firestore stand-in's documents start from its seed, as the backend server starts afresh (the store
        // itself stays: the Application, made before each test, already listens to it)
        val store = FirebaseFirestore::class.java.getDeclaredField("store").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance())
        val documents = store.javaClass.getDeclaredField("collections").apply { isAccessible = true }
        val seeded = store.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        @Suppress("UNCHECKED_CAST")
        synchronized(store) { // under the store's lock: the Application's start reads its app config on another thread
            (documents.get(store) as MutableMap<Any?, Any?>).apply { clear(); putAll(documents.get(seeded) as Map<Any?, Any?>) }
        }
    }

    /** Like awaitMain, but moves the clock on a frame at a time (for tabs whose animations never end). */
    fun settle(what: String, shown: () -> String = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what ${shown()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Like open, past the system's permission requests that the screens before it made, moving the clock as settle does. */
    fun <T : Activity> openPastPermissions(screen: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settle(screen.simpleName) {
            app.peekNextStartedActivity()?.takeIf { it.component == null || isRestart(screen, it) }?.let { app.nextStartedActivity }
            app.peekNextStartedActivity()?.let { it.component != null && !isRestart(screen, it) } == true
        }
        return open(screen)
    }

    /** Lays the list out on a phone-sized screen and gives its row that shows the text, null while none does. */
    fun row(list: android.view.ViewGroup, text: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }

    /**
     * Taps the view as a finger does on the 1080x1920 screen: scrolls it into the window as its scrolling parents do,
     * fails when it is not shown, has no size or can't be brought within the window, and touches down and up at its centre.
     */
    fun tap(view: View) {
        val root = view.rootView
        // while the Choreographer is paused a frame runs only as the clock moves: the window of a screen opened meanwhile is
        // attached at its first frame, a scroll runs its frames, and a click waits behind the frame that the press asks for
        val paused = org.robolectric.shadows.ShadowChoreographer.isPaused()
        fun frames(ms: Long) = if (paused) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) else shadowOf(Looper.getMainLooper()).idle()
        fun layOut() {
            frames(20)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        layOut()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString()) // a menu item view has its item id
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size: ${view.width}x${view.height}", view.width > view.resources.displayMetrics.density && view.height > view.resources.displayMetrics.density)
        // a snackbar (the gamify prompt that the home's tabs show at its bottom) goes by itself: a finger waits for it
        fun snackbar(v: View): Boolean = v is com.google.android.material.snackbar.Snackbar.SnackbarLayout && v.isShown ||
            v is android.view.ViewGroup && (0 until v.childCount).any { snackbar(v.getChildAt(it)) }
        // a tutorial shown over the screen (the tabs' first-use tours) takes a finger's tap and goes, as a user's first tap does;
        // looked for last: a tour waits for its target's layout and shows in the frames that bring the view in
        fun tutorial(v: View): View? = if (v is com.garlazo.tutor.view.OnboardingWidget && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tutorial(g.getChildAt(it)) } }
        // a tour put away may have scrolled the screen or lead to its next step, a tour shown late scrolls it to its own focus:
        // the view is brought in again till none shows and it lies in the window
        fun centre() = IntArray(2).also { view.getLocationInWindow(it) }.let { floatArrayOf(it[0] + view.width / 2f, it[1] + view.height / 2f) }
        // its centre within the part that its parents leave shown (a row scrolled below its list lies under the bar after it)
        fun inWindow() = Rect().let { r -> view.getGlobalVisibleRect(r) && centre().let { r.contains(it[0].toInt(), it[1].toInt()) } }
        var rounds = 0
        do {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            layOut()
            frames(400)
            layOut()
            if (snackbar(root)) settle("the snackbar over $name to go") { !snackbar(root) }.also { layOut() }
            var toured = false
            while (true) {
                val shown = tutorial(root) ?: break
                toured = true
                // a corner of its mask off its focus, as a finger puts a tour away: its button and its focus carry on with the
                // tour (the customer tab's open the old add-customer form, not the add button's)
                val focus = shown.javaClass.getDeclaredField("shape").apply { isAccessible = true }.get(shown) as com.garlazo.tutor.shape.Shape
                val at = listOf(floatArrayOf(1f, 1f), floatArrayOf(1f, 1919f)).first { !focus.isTouchOnFocus(it[0], it[1]) }
                val time = SystemClock.uptimeMillis()
                root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0))
                root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0))
                repeat(50) { if (shown.parent != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
                (shown.parent as? android.view.ViewGroup)?.removeView(shown) // its fade-out, when the home's frames never end
                layOut()
            }
        } while ((toured || !inWindow()) && ++rounds < 5)
        val (x, y) = centre()
        assertTrue("$name lies at $x,$y, out of the 1080x1920 window or its parents' shown part", inWindow())
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // the view that took the press, down the touch targets that each group keeps: another view drawn over the centre
        // takes it, and the tap would reach that one
        val target = android.view.ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var taker = root
        while (taker is android.view.ViewGroup) taker = target.get(taker)?.let { t -> t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View } ?: break
        val over = generateSequence(taker) { it.parent as? View }.none { it === view } && generateSequence(view) { it.parent as? View }.none { it === taker }
        assertTrue("${runCatching { view.resources.getResourceEntryName(taker.id) }.getOrDefault(taker.toString())} lies over $name's centre and takes its tap", !over)
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames(100)
    }
}
