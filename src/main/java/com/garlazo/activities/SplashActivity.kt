/*
 * Runs the launch screen: it applies the current seasonal theme and splash image, syncs the
 * launcher icon with today's theme, registers home-screen shortcuts when remote config allows,
 * then routes to the main, web or welcome screen. Routing goes through onComplete, which the
 * delayed handler calls and which is also the remote config fetch callback. The
 * moveToNextScreenComplete flag lets only the first of those calls navigate. On a rooted device,
 * onComplete shows a dialog that ends the process instead of navigating.
 */
package com.garlazo.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowCompat
import com.garlazo.R
import com.garlazo.activities.PermissionHelper.getWebviewAccentColor
import com.garlazo.activities.PermissionHelper.getWebviewColor
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.onboarding.WelcomeActivity
import com.garlazo.base_android.extensions.showAlertDialog
import com.garlazo.seasonal.AppIconManager
import com.garlazo.seasonal.SeasonalTheme
import com.garlazo.seasonal.SeasonalThemeManager
import com.garlazo.seasonal.SeasonalThemeType
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigFetchCompleteListener
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.widget.PoweredByFooterView
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.system.exitProcess

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), RemoteConfigFetchCompleteListener {

    @Inject
    lateinit var appIconManager: AppIconManager
    @Inject
    lateinit var seasonalThemeManager: SeasonalThemeManager
    /**
     * Set on the first onComplete call and never reset, so later calls do nothing and navigation
     * happens at most once per activity instance.
     */
    private var moveToNextScreenComplete = false

    /**
     * Session singleton read by showNextScreen to choose between the logged-in flow and the
     * welcome flow.
     */
    var sessionManager = SessionManager.getInstance()

    /**
     * Must run before setContentView so the seasonal style is in effect when the layout inflates;
     * INACTIVE keeps the manifest theme.
     */
    private fun applySeasonalTheme() {
        val themeType = seasonalThemeManager.getCurrentThemeType()

        when (themeType) {
            SeasonalThemeType.RAMADHAN -> setTheme(R.style.ThemeRamadhan)
            SeasonalThemeType.INDEPENDENCE_DAY -> setTheme(R.style.ThemeIndependenceDay)
            SeasonalThemeType.INACTIVE -> { }
        }
    }

    /**
     * Swaps the splash image and its background for active seasonal themes. The colors are
     * resolved from the theme that applySeasonalTheme set, so this must follow that call and
     * setContentView.
     */
    private fun applySplashContent() {
        val splashImgView = findViewById<ImageView>(R.id.imageSplash)!!
        val themeType = seasonalThemeManager.getCurrentThemeType()

        when (themeType) {
            SeasonalThemeType.RAMADHAN -> {
                splashImgView.setImageResource(R.drawable.ic_splash_ramadhan)
                splashImgView.setBackgroundColor(getWebviewColor(resources, theme))
            }
            SeasonalThemeType.INDEPENDENCE_DAY -> {
                splashImgView.setImageResource(R.drawable.ic_splash_independence)
                splashImgView.setBackgroundColor(getWebviewAccentColor(resources, theme))
            }
            SeasonalThemeType.INACTIVE -> {
                // Use default splash content
            }
        }
    }

    @AddTrace(name = "OnCreateSplash", enabled = true /* optional */)
    override fun onCreate(savedInstanceState: Bundle?) {
        val t: Trace = FirebasePerformance.startTrace("OnCreateSplash")

        super.onCreate(savedInstanceState)

        // Draws the content edge to edge behind a transparent status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        applySeasonalTheme()
        setContentView(R.layout.activity_splash)
        applySplashContent()

        // Update app icon based on current theme
        val iconManager = appIconManager
        // Wrapped so that any failure in the icon update is only logged and the splash still goes
        // on to navigation.
        try {
            // The icon choice uses getThemeForDate on today's date rather than
            // getCurrentThemeType, and only the Ramadhan theme maps to a non-default icon.
            val isRamadhan = seasonalThemeManager.getThemeForDate(Calendar.getInstance()) is SeasonalTheme.Ramadhan2026
            val targetIcon = if (isRamadhan) "ramadhan" else "default"
            // The stored name records the last icon set, and a missing key reads as "default". For
            // example, stored "default" with target "ramadhan" calls setAppIcon and stores
            // "ramadhan", so the next launch in that period only logs a match.
            val currentIcon = getSharedPreferences("app_icon_prefs", MODE_PRIVATE)
                .getString("current_app_icon", "default") ?: "default"
            if (currentIcon == targetIcon) {
                Log.d("AppIconManager", "App icon already matches theme: $targetIcon")
            } else {
                AppIconManager.setAppIcon(this, targetIcon)
                getSharedPreferences("app_icon_prefs", MODE_PRIVATE).edit().putString("current_app_icon", targetIcon).apply()
                Log.i("AppIconManager", "App icon switched from $currentIcon to $targetIcon")
            }
        } catch (e: Exception) {
            Log.e("AppIconManager", "Failed to update app icon", e)
        }

        findViewById<PoweredByFooterView>(R.id.footerBottom)!!.setFooterStyle(R.color.white, null)
        // When this is false no shortcuts are registered here, and any dynamic shortcuts set
        // earlier are left untouched.
        var shouldShowAppShortcuts = RemoteConfigUtils.getRemoteConfig().getBoolean("show_app_shortcuts")
        // register shortcut if device supports it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && shouldShowAppShortcuts) createShortcut()
        // Defers navigation by 500 ms on the main looper so the splash stays visible; if the
        // listener already fired, the flag in onComplete ignores this call.
        Handler().postDelayed({
            onComplete()
        }, 500)
        t.stop()
    }

    /**
     * Builds two dynamic shortcuts: a web page shown in WebviewActivity and a login screen.
     * Assigning dynamicShortcuts replaces the whole published dynamic set, so each run leaves
     * exactly these two.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    @AddTrace(name = "OnShortcutCreation", enabled = true /* optional */)
    private fun createShortcut() {
        val t: Trace = FirebasePerformance.startTrace("OnShortcutCreation")
        val shortCutManager: ShortcutManager = getSystemService(ShortcutManager::class.java)!!
        val shortcutInfoList: MutableList<ShortcutInfo> = mutableListOf()
        val settingShortLabel = getString(R.string.shortcut_short_label)
        val settingIntent = Intent(this, WebviewActivity::class.java)
        settingIntent.putExtra("link", "https://www.shopbook.example")
        settingIntent.putExtra("title", "About ShopBook")
        settingIntent.action = Intent.ACTION_VIEW
        settingIntent.type = getString(R.string.intent_type)

        val settingInfo = ShortcutInfo.Builder(this, getString(R.string.shortcut_id))
            .setShortLabel(settingShortLabel)
            .setLongLabel(settingShortLabel)
            .setIcon(Icon.createWithResource(this, R.drawable.ic_splash_screen_shortcut))
            .setIntent(settingIntent)
            .build()
        shortcutInfoList.add(settingInfo)

        // The login class is picked from remote config when the shortcut is built, so a later flag
        // change only takes effect on a launch that re-registers shortcuts.
        val homeIntent = Intent(
            this,
            if (RemoteConfigUtils.useNewLoginScreen()) NewLoginActivity::class.java else LoginActivity::class.java
        )
        // CLEAR_TASK drops existing activities in the task when the shortcut opens the login
        // screen.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        homeIntent.action = Intent.ACTION_VIEW
        homeIntent.type = getString(R.string.intent_type_login)

        val homeInfo = ShortcutInfo.Builder(this, getString(R.string.shortcut_password_id))
            .setShortLabel(getString(R.string.menu_password))
            .setLongLabel(getString(R.string.menu_password))
            .setIntent(homeIntent)
            .setIcon(Icon.createWithResource(this, R.drawable.ic_splash_screen_shortcut_2))
            .build()
        shortcutInfoList.add(homeInfo)

        shortCutManager.dynamicShortcuts = shortcutInfoList
        t.stop()
    }

    /**
     * Sends a logged-in user to MainActivity unless PIN login is still required. For example, a
     * user who is logged in, with PIN version 2, who did not log in with PIN this time but did
     * once before, fails the condition and goes to WelcomeActivity.
     */
    @AddTrace(name = "OnNextScreen", enabled = true /* optional */)
    private fun showNextScreen() {
        val t: Trace = FirebasePerformance.startTrace("OnNextScreen")
        if (sessionManager.isLoggedIn &&
                (RemoteConfigUtils.getLoginPinVersion() == 0 || sessionManager.getUserLoggedInWithPin() || !sessionManager.userLoggedInWithPinAtleastOnce)
            ) {
            var intent = Intent(this, MainActivity::class.java)
            // Launch extras are copied through, and a deeplink extra becomes the data URI of the
            // MainActivity intent.
            this.intent?.extras?.let {
                intent.putExtras(it)
                if (it.containsKey("deeplink")) {
                    intent.action = Intent.ACTION_VIEW
                    val data = Uri.parse(it.getString("deeplink"))
                    intent.data = data
                }
                // A weburl extra replaces the whole intent, dropping the copied extras and the
                // deeplink, so weburl wins when both are present.
                if (it.containsKey("weburl")) {
                    val url = it.getString("weburl")
                    intent = WebviewActivity.createIntent(this, url, "")
                }
            }
            // Applied to whichever intent remains, including the web one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
        t.stop()
    }

    /**
     * When the device is rooted, this shows a single-button dialog whose confirm exits the app,
     * and showNextScreen is never reached.
     */
    override fun onComplete() {
        if (!moveToNextScreenComplete) {
            moveToNextScreenComplete = true
            if (Utility.isDeviceRooted()) {
                showAlertDialog(
                    title = R.string.warning_dialog_title,
                    message = getString(R.string.alert_device_rooted),
                    positiveText = R.string.close_dialog_btn_text,
                    onPositive = { dialog, which -> onExitConfirmed(dialog, which) }
                )
            } else {
                showNextScreen()
            }
        }
    }

    /**
     * finishAffinity closes this task's activities, and exitProcess then ends the whole process.
     */
    internal fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        finishAffinity()
        exitProcess(0)
    }
}
