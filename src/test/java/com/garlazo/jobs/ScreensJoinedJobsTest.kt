/*
 * Robolectric tests that start screens from the points in the app that launch them. The KYC
 * upgrade page's button leads, through a WebView JavaScript interface, to the liveness landing
 * screen. Leaving the POS leads, through a notification, to the sticker pack list. Setup logs in
 * against a local backend, opens home past its permission prompts, and drains the activities home
 * started, so Screens.open in each test sees only what that test starts. Teardown logs out, stops
 * the server, clears its URL property and closes the database.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.kycupgrade.KycUpgradeActivity
import com.garlazo.activities.livelinesscheck.LivelinessLandingActivity
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.stickers.StickerMainActivity
import com.garlazo.activities.stickers.StickerPackDetailsActivity
import com.garlazo.database.AppDatabase
import com.garlazo.databinding.LayoutGenericConfirmationDialogBinding
import com.garlazo.lib.webview.jsinterface.BwWebInterface
import com.garlazo.session.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/**
 * Screens that came into the build and are joined where the program starts them: the liveness landing from
 * the KYC page, the sticker packs from the POS notification.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensJoinedJobsTest {

    private lateinit var server: BackendServer
    /**
     * A getter, so each use fetches the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Port 0 lets the system pick a free port; the URL goes to the app through the system
        // property on the next line.
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
        Screens.logIn(server)
        Screens.openPastPermissions(com.garlazo.activities.home.MainActivity::class.java)
        // nextStartedActivity removes each queued intent, so the loop empties the queue; Unit is
        // just the empty body.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home screen started stays behind
    }

    @After
    fun stopServer() {
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun theKycPageStartsTheLivenessCheckOnItsLandingScreen() {
        // setup runs the activity through create, start and resume.
        val kyc = Robolectric.buildActivity(KycUpgradeActivity::class.java, KycUpgradeActivity.createIntent(app, "test")).setup().get()
        kyc.findViewById<View>(R.id.button_20).performClick()
        val page = Screens.open(WebviewActivity::class.java)
        (shadowOf(page.webView!!).getJavascriptInterface("BukuWebContainer") as BwWebInterface).startLivelinessCheck("kyc-1")
        // The interface is called directly under the name the page's script would use. The product
        // id "kyc-1" must arrive as the landing screen's extra.
        val landing = Screens.open(LivelinessLandingActivity::class.java)
        assertEquals("kyc-1", landing.intent.getStringExtra(LivelinessLandingActivity.PRODUCT_ID))
        assertEquals(landing.getString(R.string.account_verification), landing.findViewById<TextView>(R.id.toolbar_title).text)
    }

    @Test
    fun thePosNotificationOpensTheStickerPacks() {
        com.garlazo.preference.FeaturePrefManager.instance = null // its "notification sent" flag outlives earlier tests
        // fifteen POS sales earn the sticker notification when the cashier leaves the POS
        val db = AppDatabase.getInstance(app).openHelper.writableDatabase
        // Only the id, creator and type columns are set, so the rest take their table defaults.
        // The creator is the logged-in user.
        repeat(15) { db.execSQL("INSERT INTO cash_transactions (cash_transaction_id, created_by_user, transaction_type) VALUES (?, ?, 'POS_TRANSACTION')", arrayOf("pos-$it", User.getUserId())) }
        val pos = Robolectric.buildActivity(PosActivity::class.java).setup().get()
        // Backing out of the POS shows the exit confirmation dialog instead of finishing at once.
        pos.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        // The dialog's layout is the first child of its content view; binding it gives access to
        // the positive button.
        LayoutGenericConfirmationDialogBinding.bind(exit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).positiveButton.performClick()
        // single() fails if no notification or more than one was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // Sending the PendingIntent starts the sticker screen. It then starts the pack details,
        // which are opened next.
        notification.contentIntent.send()
        Screens.open(StickerMainActivity::class.java)
        val packs = Screens.open(StickerPackDetailsActivity::class.java)
        val list = packs.findViewById<RecyclerView>(R.id.sticker_pack_list)
        // Robolectric does not lay this list out, so it is measured and laid out at an exact
        // 1080×1920. Without this, no view holder would be bound and the lookup below would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Warung Garlazo", row.findViewById<TextView>(R.id.sticker_pack_name).text)
        // The first pack's tray holds three preview views.
        assertEquals(3, row.findViewById<ViewGroup>(R.id.sticker_pack_tray).childCount)
    }
}
