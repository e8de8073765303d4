/*
 * Drives the app's login and session screens end to end under Robolectric, against a local
 * BackendServer and the Firestore instance the app uses. Screen variants are picked by writing
 * Remote Config settings to a file and activating them. Before each test the database is closed,
 * notification permission is granted, the active network reports internet capability and a fresh
 * server starts on a free port. After each test the user is logged out, the settings are emptied,
 * the server stops and the database is closed. The private helpers build on one another: configure
 * sets flags, submitNumber fills the number screen, passwordScreen and enterPassword extend it,
 * createPasswordForm goes through the OTP flow, and openSettings walks from the home screen's
 * bottom tab to the settings screen. Tests then check the session, the password the server keeps
 * and the data restored into the local repositories.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.SplashActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.maintainance.MaintenanceActivity
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.onboarding.NewVerifyOtpActivity
import com.garlazo.databinding.ActivityChangePasswordBinding
import com.garlazo.databinding.ActivityCreateNewPasswordBinding
import com.garlazo.databinding.ActivityForgotPasswordBinding
import com.garlazo.feature.login.createPassword.screen.ChangePasswordActivity
import com.garlazo.feature.login.createPassword.screen.CreateNewPasswordActivity
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.settings.SettingsActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.database.AppDatabase
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityOnBoardingNewMergedFormBinding
import com.garlazo.databinding.FragmentOnBoardingBusinessNameFormBinding
import com.garlazo.databinding.FragmentOnBoardingBusinessNameFormMergedBinding
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormMergedFragment
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormFragment
import com.garlazo.feature.login.password.screen.PasswordActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.garlazo.preference.FeaturePrefManager
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer

/**
 * The start and the session: the login variants (password, guest), a returning user's data restored, the
 * maintenance screen and logging out, each from the login screen through the real screens and the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private companion object {
        /** Meets the password rules of the screens: eight characters, a digit, a lower and an upper case letter, a sign. */
        const val NEW_PASSWORD = "Rahasia#2025"
    }

    private lateinit var server: BackendServer
    /**
     * The Remote Config settings file under the Firebase app's files directory; configure
     * overwrites it, and teardown empties it.
     */
    private lateinit var settings: File

    @Before
    fun startServer() {
        Screens.closeDatabase()
        // Granted before any screen opens, so no test runs into an ungranted notification
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the device's network reaches the internet (the captcha and the onboarding form ask NetworkCapabilities)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The capabilities are attached to whatever network is active now, so any lookup by
        // activeNetwork sees internet access.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
        // FirebaseApp.getInstance throws when no default app is set up; runCatching turns that
        // into a fallback to the Robolectric application's context, so the file path resolves
        // either way.
        val context = runCatching { FirebaseApp.getInstance().applicationContext }.getOrDefault(RuntimeEnvironment.getApplication())
        settings = File(context.filesDir, FirebaseRemoteConfig.SETTINGS_FILE)
    }

    @After
    fun stopServer() {
        Screens.logOut()
        // An empty settings text, once activated, leaves no variant flag over for the next test.
        configure("")
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    /** Remote Config settings, as the maker's console would serve them (key=value lines). */
    private fun configure(lines: String) {
        settings.writeText(lines)
        // Activation follows the write, so the new flags apply to screens opened after this call.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
    }

    /** Types the number on the login screen, ticks the terms and taps the button. */
    private fun submitNumber() {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text)!!.setText(Screens.NUMBER)
        login.findViewById<CheckBox>(R.id.terms_condition)!!.isChecked = true
        // Moves the main looper one second of fake time after typing, so delayed work on the
        // screen runs before the button is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<View>(R.id.material_button)!!.performClick()
    }

    /** The password screen that the login screen opens for a user who has a password. */
    private fun passwordScreen(settings: String = ""): PasswordActivity {
        // The password variant flag comes first, and the caller's extra lines follow. For example,
        // settings "login_flow_version=1\n" gives two flag lines.
        configure("login_password_variant=1\n$settings")
        // The server must hold a password for the phone before the number is submitted;
        // enterPassword later types text that is checked against this one.
        server.setPassword(Screens.PHONE, "rahasia1")
        submitNumber()
        return Screens.open(PasswordActivity::class.java)
    }

    /**
     * Opens the password screen with the same extra settings, types the given password and taps
     * submit. It returns the screen, so callers can read its error or type again, as the captcha
     * test does.
     */
    private fun enterPassword(password: String, settings: String = ""): PasswordActivity {
        val screen = passwordScreen(settings)
        screen.findViewById<EditText>(R.id.user_password_input)!!.setText(password)
        screen.findViewById<View>(R.id.submit_button)!!.performClick()
        return screen
    }

    /** The root view of a screen, for its binding class. */
    private fun root(screen: Activity): View = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The home screen that the login opens, then the one that its first restore opens. */
    private fun restoredHome(): MainActivity {
        // The home intent that the login started is built into a real activity; the home returned
        // is a second one, reached past the permission screens.
        Robolectric.buildActivity(MainActivity::class.java, Screens.awaitStart(MainActivity::class.java)).setup()
        return Screens.openPastPermissions(MainActivity::class.java)
    }

    private fun openSettings(home: MainActivity): SettingsActivity {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // The tab is found by its title string rather than by position; first throws if no item
        // has that title.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == home.getString(R.string.tab_others) }
        ShadowChoreographer.setPaused(true) // the tab's footer animates for ever: frames run only as the clock moves
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        // Both parts are needed: the tab is selected, and the profile fragment's view is actually
        // shown, before its row is tapped.
        Screens.settle("the Lainnya tab") { tabs.selectedItemId == item.itemId && home.supportFragmentManager.fragments.any { it is ProfileTabFragment && it.view?.isShown == true } }
        // textTabE is the row in that fragment that leads on to the settings screen.
        Screens.tap((home.supportFragmentManager.fragments.first { it is ProfileTabFragment } as ProfileTabFragment).binding.textTabE)
        return Screens.openPastPermissions(SettingsActivity::class.java)
    }

    @Test
    fun aPasswordLoginOpensTheHomeScreen() {
        enterPassword("rahasia1")
        Screens.awaitStart(MainActivity::class.java)
        assertTrue(SessionManager.getInstance().isLoggedIn)
        // The user id after login is the number typed on the first screen.
        assertEquals(Screens.NUMBER, User.getUserId())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val screen = enterPassword("salah123")
        val error = screen.findViewById<TextView>(R.id.tv_error)!!
        Screens.awaitMain("the error") { error.visibility == View.VISIBLE }
        // The message is read after the error view turns visible, and the session stays logged
        // out.
        assertEquals("Password salah", error.text.toString())
        assertFalse(SessionManager.getInstance().isLoggedIn)
    }

    @Test
    fun aGuestReachesTheHomeScreenWhenTheAppConfigAllowsIt() {
        configure("new_login_enabled=false\n")
        // The guest button is switched on by a Firestore app_config document, not by Remote
        // Config; the loaded value lands in the enable_guest_feature preference that the next line
        // waits for.
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf("enableGuestFeature" to 1))
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // the screen loads the app config as it opens; the screen made again shows the button too
        Screens.awaitMain("the app config") { AppConfigManager.getInstance().preferences.getInt("enable_guest_feature", 0) == 1 }
        // recreate gives a new instance of the screen, which reads the stored config as it opens.
        val guest = controller.recreate().get().findViewById<View>(R.id.next_button)!!
        Screens.awaitMain("the guest button") { guest.visibility == View.VISIBLE }
        guest.performClick()
        Screens.awaitStart(MainActivity::class.java)
        assertTrue(SessionManager.getInstance().isLoggedIn)
        assertTrue(SessionManager.getInstance().isGuestUser)
    }

    @Test
    fun theGuestButtonShowsOnTheFirstLoginScreenWhenTheAppConfigAllowsIt() {
        configure("new_login_enabled=false\n")
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf("enableGuestFeature" to 1))
        // Here the first screen is kept and not recreated; the check below shows its own button
        // turning visible once the config loads.
        val guest = Robolectric.buildActivity(LoginActivity::class.java).setup().get().findViewById<View>(R.id.next_button)!!
        Screens.awaitMain("the app config") { AppConfigManager.getInstance().preferences.getInt("enable_guest_feature", 0) == 1 }
        // Runs the UI work that the config load posted, before visibility is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, guest.visibility)
    }

    @Test
    fun aReturningUsersBookCustomerAndDebtAreRestoredAtLogin() {
        val store = FirebaseFirestore.getInstance()
        // Each seeded document ties to the book through bookId and to the user through ownerId or
        // createdByUser equal to Screens.NUMBER, with deleted set to 0.
        store.collection("book_store").document("buku-lama").set(mapOf("bookId" to "buku-lama", "ownerId" to Screens.NUMBER,
            "businessName" to "Toko Lama", "bookName" to "Toko Lama", "deleted" to 0))
        store.collection("customer_store").document("pel-lama").set(mapOf("customerId" to "pel-lama", "bookId" to "buku-lama",
            "name" to "Bu Sari", "balance" to -50000.0, "createdByUser" to Screens.NUMBER, "deleted" to 0))
        store.collection("transaction_store").document("trx-lama").set(mapOf("transactionId" to "trx-lama", "bookId" to "buku-lama",
            "customerId" to "pel-lama", "amount" to -50000.0, "date" to "2024-01-05", "createdByUser" to Screens.NUMBER, "deleted" to 0))
        // The shared fields are merged into each map below with +, which yields a new map in which
        // the right-hand keys win on any duplicate.
        val mine = mapOf("bookId" to "buku-lama", "createdByUser" to Screens.NUMBER)
        store.collection("app_expense_category_store").document("kat-lama").set(mine + mapOf("cashCategoryId" to "kat-lama", "name" to "Sewa"))
        store.collection("app_expense_transaction_store").document("kas-lama").set(mine + mapOf("cashTransactionId" to "kas-lama",
            "cashCategoryId" to "kat-lama", "amount" to 75000.0, "date" to "2024-01-06"))
        store.collection("app_user_product_store").document("prod-lama").set(mine + mapOf("productId" to "prod-lama", "name" to "Gula", "stock" to 7.0))
        store.collection("app_inventory_history_store").document("stok-lama").set(mine + mapOf("historyId" to "stok-lama",
            "productId" to "prod-lama", "quantityChange" to 7.0))
        // Login comes after the seeding, so the restore at login finds every document.
        val home = Screens.logIn(server)
        Screens.openPastPermissions(MainActivity::class.java)
        assertEquals("Toko Lama", BusinessRepository.getInstance(home).getBusinessByIdSync("buku-lama")?.businessName)
        assertEquals("Bu Sari", CustomerRepository.getInstance(home).getCustomerById("pel-lama")?.name)
        assertEquals(-50000.0, TransactionRepository.getInstance(home).getTransactionById("trx-lama")!!.amount, 0.0)
        assertEquals("Sewa", CashRepository.getInstance(home).getCashCategoryById("kat-lama")?.name)
        // single() requires exactly one cash transaction in the restored book, the seeded 75000.0.
        assertEquals(75000.0, CashRepository.getInstance(home).getAllCashTransactionsSync("buku-lama").single().amount, 0.0)
        assertEquals(7.0, ProductRepository.getInstance(home).getProductsById("prod-lama")!!.stock, 0.0)
        assertEquals(7.0, AppDatabase.getInstance(home).inventoryDao.getInventoryHistoryById("stok-lama")!!.quantityChange, 0.0)
        // home opens on the user's own book, and no default book is made beside it
        assertEquals("buku-lama", User.getBusinessId())
        assertEquals(listOf("buku-lama"), BusinessRepository.getInstance(home).getBusinessListRaw(User.getUserId()).map { it.bookId })
        // Both the local list and Firestore's book_store hold only the seeded book, so no second
        // book was made locally or remotely.
        assertEquals(listOf("buku-lama"), store.collection("book_store").get().result.documents.map { it.id })
    }

    @Test
    fun theMaintenanceScreenOpensWhenSwitchedOn() {
        // The maintenance flag's value is a JSON object string holding both the switch and the
        // title that the screen shows.
        configure("app_maintenance_data={\"showAppMaintenance\":true,\"maintenanceTitle\":\"Sedang perbaikan\"}\n")
        // Only the login screen is opened; the maintenance screen is expected to follow from it.
        Robolectric.buildActivity(NewLoginActivity::class.java).setup()
        val screen = Screens.open(MaintenanceActivity::class.java)
        assertEquals("Sedang perbaikan", screen.findViewById<TextView>(R.id.title_text_8)!!.text.toString())
    }

    @Test
    fun theTermsAcceptedAtLoginAreWrittenToTheUsersConfig() {
        configure("tnc_visible=true\n")
        Screens.logIn(server)
        val config = FirebaseFirestore.getInstance().collection("app_user_config").document(Screens.NUMBER).get().result
        assertEquals(true, config.get("hasAgreedTnc"))
        // Read as Number, so the check passes whichever integer width the timestamp was stored
        // with.
        assertTrue((config.get("tncTimestamp") as Number).toLong() > 0)
    }

    @Test
    fun logOutFromSettingsEndsTheSession() {
        Screens.logIn(server)
        // Settings hide the row for a book with neither payments nor bank accounts (SettingsViewModel.getPaymentsData)
        server.customerPays(User.getBusinessId(), "Budi", 10_000.0)
        val settings = openSettings(Screens.openPastPermissions(MainActivity::class.java)) // the home the first restore opens
        // fourth_container is the log-out row; it turns visible only for a book with a payment,
        // which the line above records.
        val logout = settings.findViewById<View>(R.id.fourth_container)!!
        Screens.settle("the log-out row") { logout.visibility == View.VISIBLE }
        logout.performClick()
        // Waits for the fragment's view, not the fragment, since a sheet that is added has no view
        // until it is created.
        Screens.settle("the log-out sheet") { settings.supportFragmentManager.findFragmentByTag("SYNC_DATA")?.view != null }
        // manual_sync_btn in the sheet is the tap that goes on to log out; the login screen
        // opening after it confirms this.
        settings.supportFragmentManager.findFragmentByTag("SYNC_DATA")!!.requireView().findViewById<View>(R.id.manual_sync_btn)!!.performClick()
        Screens.openPastPermissions(NewLoginActivity::class.java)
        assertFalse(SessionManager.getInstance().isLoggedIn)
    }

    @Test
    fun aSecondLoginAfterALogoutOpensTheUsersBookWithNoNewBook() {
        Screens.logIn(server)
        val settings = openSettings(Screens.openPastPermissions(MainActivity::class.java)) // the home the first restore opens
        // The book id is kept from before the logout, so the second login can be compared with it.
        val book = User.getBusinessId()
        settings.findViewById<View>(R.id.fourth_container)!!.performClick()
        Screens.settle("the log-out sheet") { settings.supportFragmentManager.findFragmentByTag("SYNC_DATA")?.view != null }
        settings.supportFragmentManager.findFragmentByTag("SYNC_DATA")!!.requireView().findViewById<View>(R.id.manual_sync_btn)!!.performClick()
        Screens.openPastPermissions(NewLoginActivity::class.java)
        val home = Screens.logIn(server)
        assertEquals(book, User.getBusinessId())
        // Exactly one book after the second login, and it is the earlier one.
        assertEquals(listOf(book), BusinessRepository.getInstance(home).getBusinessListRaw(User.getUserId()).map { it.bookId })
    }

    /** The form that an OTP login opens to create a password, filled in. */
    private fun createPasswordForm(settings: String = ""): ActivityCreateNewPasswordBinding {
        // login_flow_version=1 sends an OTP login on to the screen for creating a password; extra
        // settings are appended after it.
        configure("login_flow_version=1\n$settings")
        // The OTP is read back from the server, which holds the code last sent for the phone.
        Screens.enterOtp(Screens.requestOtp(), server.lastOtp(Screens.PHONE)!!)
        val form = ActivityCreateNewPasswordBinding.bind(root(Screens.open(CreateNewPasswordActivity::class.java)))
        form.passwordInput.setText(NEW_PASSWORD)
        form.confirmInput.setText(NEW_PASSWORD)
        return form
    }

    @Test
    fun aPasswordCreatedAfterTheOtpIsKeptByTheServer() {
        createPasswordForm().submitButton.performClick()
        Screens.awaitStart(MainActivity::class.java)
        assertTrue(server.checkPassword(Screens.PHONE, NEW_PASSWORD))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallGoesThrough() {
        // authenticator_refactor turns on the token-refresh path; the token is kept before expiry
        // so the refreshed one can be compared with it.
        val form = createPasswordForm("authenticator_refactor=true\n")
        val token = SessionManager.getInstance().garlazoToken
        // The tokens expire after the form is filled, so the submit is the first call that meets
        // an expired token.
        server.expireIdTokens(Screens.PHONE)
        form.submitButton.performClick()
        Screens.awaitStart(MainActivity::class.java)
        assertTrue(server.checkPassword(Screens.PHONE, NEW_PASSWORD))
        assertNotEquals(token, SessionManager.getInstance().garlazoToken)
    }

    @Test
    fun aRefusedTokenRefreshLogsTheUserOut() {
        val form = createPasswordForm("authenticator_refactor=true\n")
        server.expireIdTokens(Screens.PHONE)
        // Ending the sessions as well makes the refresh fail, not just the first call.
        server.endSessions(Screens.PHONE)
        form.submitButton.performClick()
        val login = Screens.open(NewLoginActivity::class.java)
        assertFalse(SessionManager.getInstance().isLoggedIn)
        // The password call never got through, so the server keeps no new password.
        assertFalse(server.checkPassword(Screens.PHONE, NEW_PASSWORD))
        // the login screen's session-ended dialog shows its title and message in their places
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(login.getString(R.string.session_ended_dialog_title_txt), dialog.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(login.getString(R.string.session_ended_dialog_message_txt), dialog.findViewById<TextView>(R.id.messageText)!!.text.toString())
    }

    @Test
    fun aForgottenPasswordIsReplacedAfterAnOtp() {
        // subtitle_text on the password screen is the forgotten-password link that starts the OTP
        // flow.
        passwordScreen("login_flow_version=1\n").findViewById<View>(R.id.subtitle_text)!!.performClick()
        Screens.enterOtp(Screens.open(NewVerifyOtpActivity::class.java), server.lastOtp(Screens.PHONE)!!)
        val form = ActivityForgotPasswordBinding.bind(root(Screens.open(ForgotPasswordActivity::class.java)))
        form.passwordInput.setText(NEW_PASSWORD)
        form.emailInput.setText(NEW_PASSWORD)
        form.submitButton.performClick()
        Screens.awaitStart(MainActivity::class.java)
        assertTrue(server.checkPassword(Screens.PHONE, NEW_PASSWORD))
    }

    @Test
    fun aPasswordChangedInSettingsIsKeptByTheServer() {
        // pin_feature_state=1 is what shows the change-password row (fifth_container) in settings,
        // checked visible below.
        enterPassword("rahasia1", "pin_feature_state=1\n")
        val row = openSettings(restoredHome()).findViewById<View>(R.id.fifth_container)!!
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        val screen = Screens.openPastPermissions(ChangePasswordActivity::class.java)
        val form = ActivityChangePasswordBinding.bind(root(screen))
        // The second field takes the current password, and the third and first take the new one
        // twice.
        form.secondEditText.setText("rahasia1")
        form.thirdEditText.setText(NEW_PASSWORD)
        form.firstEditText.setText(NEW_PASSWORD)
        form.bukuButton.performClick()
        // The screen finishing is taken as the sign that the change was sent and accepted.
        Screens.settle("the change") { screen.isFinishing }
        assertTrue(server.checkPassword(Screens.PHONE, NEW_PASSWORD))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aNewUsersFirstBusinessIsMadeOnTheOnboardingForm() {
        configure("on_boarding_variant=1\n")
        Screens.enterOtp(Screens.requestOtp(), server.lastOtp(Screens.PHONE)!!)
        // The activity is loaded by name; the cast to Class<FragmentActivity> is unchecked, hence
        // the Suppress.
        val form = Screens.open(Class.forName("com.garlazo.feature.onboarding.form.screen.OnBoardingFormActivity") as Class<FragmentActivity>)
        Screens.settle("the name page") { form.supportFragmentManager.fragments.any { it is OnBoardingBusinessNameFormFragment && it.view != null } }
        val page = FragmentOnBoardingBusinessNameFormBinding.bind(
            form.supportFragmentManager.fragments.first { it is OnBoardingBusinessNameFormFragment }.requireView())
        page.editText.setText("Toko Baru")
        // The proceed button is enabled only once a name is in the field.
        Screens.settle("the proceed button") { page.button.isEnabled }
        page.button.performClick()
        Screens.awaitStart(MainActivity::class.java)
        val book = BusinessRepository.getInstance(form).getBusinessByIdSync(User.getBusinessId())
        assertEquals("Toko Baru", book.businessName)
        assertEquals(Screens.NUMBER, book.ownerId)
        // The Firestore book_store document is keyed by the book id, so the remote copy carries
        // the same name.
        assertEquals("Toko Baru", FirebaseFirestore.getInstance().collection("book_store").document(book.bookId).get().result.getString("businessName"))
    }

    @Test
    fun aLoginAfterAWrongPasswordPassesTheNumericCaptcha() {
        // the device's Android ID, which the captcha's login sends (Robolectric's device has none)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val screen = enterPassword("salah123")
        val error = screen.findViewById<TextView>(R.id.tv_error)!!
        Screens.awaitMain("the error") { error.visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.user_password_input)!!.setText("rahasia1")
        screen.findViewById<View>(R.id.submit_button)!!.performClick()
        // The captcha comes only after a wrong then a right password; the server records the code
        // it expects.
        Screens.awaitMain("the captcha") { server.lastCaptcha(Screens.PHONE) != null }
        val dialog = (screen.supportFragmentManager.findFragmentByTag("numeric_captcha") as DialogFragment).requireDialog()
        val code = server.lastCaptcha(Screens.PHONE)!!
        // the boxes' digits join in their shown order
        listOf(R.id.first_digit_input, R.id.second_digit_input, R.id.third_digit_input, R.id.fourth_digit_input, R.id.fifth_digit_input)
            .forEachIndexed { i, id -> dialog.findViewById<EditText>(id)!!.setText(code[i].toString()) }
        val submit = dialog.findViewById<View>(R.id.submit_button_2)!!
        Screens.awaitMain("the captcha's button") { submit.isEnabled }
        submit.performClick()
        Screens.awaitStart(MainActivity::class.java)
        assertTrue(SessionManager.getInstance().isLoggedIn)
    }

    @Test
    fun aNewUsersFirstBusinessIsMadeOnTheNewerOnboardingForm() {
        // Four flags: the onboarding variant, the newer form type, its two pages in order, and the
        // streak feature off.
        configure("on_boarding_variant=1\nonboarding_type=1\nuser_onboarding_forms=business_name,business_category\nstreaks_feature_enabled=false\n")
        Screens.enterOtp(Screens.requestOtp(), server.lastOtp(Screens.PHONE)!!)
        val form = Screens.open(NewOnBoardingFormActivity::class.java)
        val fragments = form.supportFragmentManager
        Screens.settle("the name page") { fragments.fragments.any { it is OnBoardingBusinessNameFormMergedFragment && it.view != null } }
        FragmentOnBoardingBusinessNameFormMergedBinding.bind(fragments.fragments.first { it is OnBoardingBusinessNameFormMergedFragment }
            .requireView()).editText.setText("Toko Baru")
        // the type page's type (Remote Config on_boarding_categories)
        fun types() = fragments.findFragmentById(R.id.businessCategoryFragmentLayout)?.view?.findViewById<RecyclerView>(R.id.recycler_view_3)
        // The category list fills in later, so the condition waits for a row with that title
        // before one is tapped.
        Screens.settle("the type page's types") { types()?.let { Screens.row(it, "Mini Market / Kelontong / Retail") } != null }
        Screens.row(types()!!, "Mini Market / Kelontong / Retail")!!.performClick()
        // the form's own button, which taps each page's
        val proceed = ActivityOnBoardingNewMergedFormBinding.bind(root(form)).button
        Screens.settle("the proceed button") { proceed.isEnabled }
        proceed.performClick()
        Screens.awaitStart(MainActivity::class.java)
        // mend of DefaultOnBoardingRepository: with the streak flag off, the tutorial is left on
        assertFalse(FeaturePrefManager.getInstance().preferences.getBoolean("disable_onBoarding_tutorial", false))
        val book = BusinessRepository.getInstance(form).getBusinessByIdSync(User.getBusinessId())
        // The chosen category gives book type 2 and its name, beside the typed business name.
        assertEquals(listOf("Toko Baru", 2, "Mini Market / Kelontong / Retail"), listOf(book.businessName, book.bookType, book.bookTypeName))
        assertEquals("Toko Baru", FirebaseFirestore.getInstance().collection("book_store").document(book.bookId).get().result.getString("businessName"))
        // the book is the user's, so their next login finds it and opens the home screen
        Screens.logOut()
        // The second login must succeed and open home, which shows the book was saved as the
        // user's.
        Screens.logIn(server)
    }

    @Test
    fun aTurnedNewerOnboardingFormMakesNoSecondBusiness() {
        // mend NewOnBoardingFormActivity.kt: turning the form does not make another default business
        configure("on_boarding_variant=1\nonboarding_type=1\nuser_onboarding_forms=business_name,business_category\n")
        Screens.enterOtp(Screens.requestOtp(), server.lastOtp(Screens.PHONE)!!)
        // The started form intent is built into a controller, so the test can wait for its default
        // business and then recreate it, as turning the device would.
        val turned = Robolectric.buildActivity(NewOnBoardingFormActivity::class.java, Screens.awaitStart(NewOnBoardingFormActivity::class.java)).setup()
        val books = BusinessRepository.getInstance(turned.get())
        // Waits until the default business exists, so the recreate happens after it was made.
        Screens.settle("the default business") { books.getBusinessListRaw(User.getUserId()).isNotEmpty() }
        val form = turned.recreate().get()
        val fragments = form.supportFragmentManager
        Screens.settle("the name page") { fragments.fragments.any { it is OnBoardingBusinessNameFormMergedFragment && it.view != null } }
        FragmentOnBoardingBusinessNameFormMergedBinding.bind(fragments.fragments.first { it is OnBoardingBusinessNameFormMergedFragment }
            .requireView()).editText.setText("Toko Baru")
        fun types() = fragments.findFragmentById(R.id.businessCategoryFragmentLayout)?.view?.findViewById<RecyclerView>(R.id.recycler_view_3)
        Screens.settle("the type page's types") { types()?.let { Screens.row(it, "Mini Market / Kelontong / Retail") } != null }
        Screens.row(types()!!, "Mini Market / Kelontong / Retail")!!.performClick()
        val proceed = ActivityOnBoardingNewMergedFormBinding.bind(root(form)).button
        Screens.settle("the proceed button") { proceed.isEnabled }
        proceed.performClick()
        Screens.awaitStart(MainActivity::class.java)
        // After recreating and submitting, the user owns exactly one business, the named one.
        assertEquals(listOf("Toko Baru"), books.getBusinessListRaw(User.getUserId()).map { it.businessName })
    }

    @Test
    fun aPasswordLoginPassesTheLoginPinRuleAtTheStart() {
        enterPassword("rahasia1", "login_pin_version=1\n")
        Screens.awaitStart(MainActivity::class.java)
        // Clears earlier starts, so the next awaitStart sees the home screen that the splash
        // opens, not the one from the login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the splash waits 500 ms
        Screens.awaitStart(MainActivity::class.java)
    }

}
