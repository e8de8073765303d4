/*
 * Drives the home, payments and Lainnya tabs end to end under Robolectric, against a BackendServer
 * started for each test. Remote Config is fed by writing its settings file and calling
 * fetchAndActivate (serve), so each test picks its blocks, tiles and flags. openHome, openTab and
 * block then log in, tap the bottom navigation and wait until the wanted fragment is shown. Camera
 * tests register fake cameras and encoders, then hand generated photos or a finalize event to the
 * screens' own callbacks, and shut CameraX down at the end. Teardown deletes the settings file and
 * refetches before logging out and stopping the server.
 */
package com.garlazo.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.Spanned
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.util.Range
import android.util.Rational
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import com.garlazo.activities.livelinesscheck.CameraLivelinessActivity
import com.garlazo.activities.livelinesscheck.CameraLivelinessViewModel
import com.garlazo.activities.livelinesscheck.LivelinessLandingActivity
import com.garlazo.databinding.FragmentHomeTilesBinding
import com.garlazo.databinding.ActivityLivelinessLandingBinding
import com.garlazo.lib.webview.databinding.ActivityCameraKycV2Binding
import com.garlazo.lib.webview.camera.CameraKycActivity
import com.garlazo.lib.webview.camera.VideoKycActivity
import com.garlazo.lib.webview.camera.VideoKycRecordConsumer
import com.garlazo.lib.webview.kyc.VideoKycPreviewActivity
import com.garlazo.lib.webview.SimpleWebViewActivity
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoRecordEvent
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import android.os.Looper
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.User
import java.time.Duration
import com.garlazo.activities.kycupgrade.KycUpgradeActivity
import com.garlazo.lib.webview.camera.CameraKycV2Activity
import com.garlazo.lib.webview.jsinterface.BwWebInterface
import com.garlazo.lib.webview.network.KYCProvider
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.robolectric.Robolectric
import android.text.style.ClickableSpan
import android.app.ProgressDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.activities.edc.cardhistory.ui.CardTransactionHistoryActivity
import com.garlazo.activities.edc.cardhistory.ui.CardTransactionSortingBottomSheet
import com.garlazo.activities.edc.cardhistory.viewmodel.HistoryListItem
import com.google.android.material.tabs.TabLayout
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.view.HomeFragment
import com.garlazo.activities.homepage.view.HomeHelpSectionFragment
import com.garlazo.activities.homepage.view.HomeLendingBannerFragment
import com.garlazo.activities.homepage.view.HomeLoyaltyFragment
import com.garlazo.activities.homepage.view.HomeOnBoardingCampaignWidgetFragment
import com.garlazo.activities.homepage.view.HomeTopBlueFragment
import com.garlazo.activities.homepage.view.HomepageNudgeActivity
import com.garlazo.databinding.HomepageNudgeLayoutBinding
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.referral.payment_referral.ReferralActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardActivity
import com.garlazo.activities.referral.main_referral.MainReferralActivity
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.payments.ppob.base.view.PpobActivity
import com.garlazo.activities.referral.share.UploadReferralImageActivity
import com.garlazo.databinding.ActivityLeaderboardBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.garlazo.databinding.ActivityReferralBinding
import com.garlazo.home.security.SecurityAwarenessManager
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.activities.selfreminder.SelfReminderActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.tutor.view.OnboardingWidget
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.BackendServer

/**
 * The home tab (Remote Config new_homepage_enabled) and its blocks: the top block's tiles, help, loyalty and the
 * game's campaign; the Lainnya tab's lending banner and referral page. The loyalty, referral and lending services are
 * the server stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
class HomeGrowthJobsTest {

    /**
     * The server for the current test, replaced in startServer and stopped in stopServer; its
     * accounts, orders, points, referral codes and KYC records last only for that test.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Port 0 lets the server take any free port and baseUrl reports it; the property is set
        // right after, before any screen opens, and later assertions compare links against
        // server.baseUrl().
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        settings().delete() // Remote Config is process-wide: the next test starts with no served settings
        // Refetching right after deleting the file makes the empty settings active now, so the
        // logout below and the next test's setup already run without this test's flags.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // Logs out before the server stops, the reverse of startServer's order.
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun theHomeTabShowsItsBlocksAndItsTileOpensItsScreen() {
        // With no extra lines, openHome serves only new_homepage_enabled=true, so the tab shows
        // the blocks the app builds by default.
        val home = openHome()
        // block waits until the help fragment's view is shown, so requireView has a view to return
        // here.
        val help = block(home, HomeHelpSectionFragment::class.java).requireView()
        assertEquals("Butuh bantuan?", help.findViewById<TextView>(R.id.tv_heading).text)
        // These two calls only wait: each fails through Screens.settle if the loyalty or campaign
        // block never becomes visible.
        block(home, HomeLoyaltyFragment::class.java)
        block(home, HomeOnBoardingCampaignWidgetFragment::class.java)
        val tiles = block(home, HomeTopBlueFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view_21)
        // Screens.row finds the tile by its text in the recycler view; the !! fails the test when
        // no row shows it.
        Screens.row(tiles, "Pengingat")!!.performClick()
        Screens.openPastPermissions(SelfReminderActivity::class.java)
    }

    @Test
    fun aTileThatNeedsKycNudgesAnUnverifiedUserToTheVerificationPage() {
        // One tile as Remote Config JSON. end_version -1 and is_available true keep it listed, the
        // empty links leave it no direct route, and check_kyc true makes its click depend on the
        // user's KYC.
        val tile = """{"analytics_name":"tagih","display_name":"Tagih","icon":"","deeplink_app":"","deeplink_web":"",""" +
            """"start_version":1,"end_version":-1,"is_available":true,"check_kyc":true}"""
        // The served line replaces the default top tiles with a list that holds only this tile,
        // under the title Fitur.
        val home = openHome("homepage_top_tiles={\"title\":\"Fitur\",\"data\":[$tile]}\n")
        val tiles = block(home, HomeTopBlueFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view_21)
        // The tile list fills after the fragment's view shows, so the test polls for the row
        // before clicking it.
        Screens.settle("the tile") { Screens.row(tiles, "Tagih") != null }
        Screens.row(tiles, "Tagih")!!.performClick() // the user has no KYC yet
        val nudge = Screens.openPastPermissions(HomepageNudgeActivity::class.java)
        // The nudge page is the first child of the activity's content view; binding it gives typed
        // access to its title and bottom buttons.
        val page = HomepageNudgeLayoutBinding.bind(nudge.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Tagih pembayaran secara digital", page.title.text.toString())
        // The secondary button leads to the verification page. The web view screen it starts must
        // carry, as LINK, the URL from Remote Config's account verification config.
        page.bottomLayout.secondaryButton.performClick()
        assertEquals(RemoteConfigUtils.getAccountVerificationConfig().accountVerificationUrl,
            Screens.awaitStart(WebviewActivity::class.java).getStringExtra(BaseWebviewActivity.LINK))
    }

    @Test
    fun aTileThatRoutesByItsNeuroLinkAloneOpensItsScreen() {
        // mend HomeTopBlueFragment.kt: a tile with no app or web link routes by its neuro link
        val tile = """{"analytics_name":"pengingat","display_name":"Pengingat","icon":"",""" +
            """"deeplinkAppNeuro":"garlazo://launch?type=act&data=com.garlazo.activities.selfreminder.SelfReminderActivity",""" +
            """"start_version":1,"end_version":-1,"is_available":true}"""
        // This tile has no analytics name, app link or web link, only deeplinkAppNeuro, whose data
        // names the self reminder screen that the test expects to open.
        val home = openHome("homepage_top_tiles={\"title\":\"Fitur\",\"data\":[$tile]}\n")
        val tiles = block(home, HomeTopBlueFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view_21)
        Screens.settle("the tile") { Screens.row(tiles, "Pengingat") != null }
        Screens.row(tiles, "Pengingat")!!.performClick()
        Screens.openPastPermissions(SelfReminderActivity::class.java)
    }

    @Test
    fun theTopBlocksCoachmarkButtonShowsTheCoachmarkOfTheSectionItNames() {
        // mend HomeFragment.kt: the next coachmark shows on the section that the top block's coachmark names
        val top = """{"category":"home_top","layout_type":0,"body_block_name":"homepage_top_tiles","analytics_block_name":"home_top",""" +
            """"start_version":1,"end_version":-1,"coachmark_header":"Fitur","coachmark_body":"Semua fitur di sini","coachmark_step":1,""" +
            """"coachmark_max_steps":2,"coachmark_next":2}"""
        // The two sections chain. The top block's coachmark is step 1 of 2 with coachmark_next 2,
        // and the help section's is step 2 of 2. Moving on from the first should show the one
        // whose coachmark_step is 2.
        val help = """{"category":"home_help","layout_type":4,"body_block_name":"homepage_help","analytics_block_name":"home_help",""" +
            """"start_version":1,"end_version":-1,"coachmark_header":"Bantuan","coachmark_body":"Tanya kami di sini","coachmark_step":2,"coachmark_max_steps":2}"""
        // show_info_at_top=true is served with both sections in homepage_saldo, the top block
        // first and the help section second.
        val home = openHome("show_info_at_top=true\nhomepage_saldo=[$top,$help]\n")
        // Waits for the help section to be shown before any coachmark, since the second coachmark
        // is expected on it.
        block(home, HomeHelpSectionFragment::class.java)
        // Looks only at the decor view's direct children for a shown OnboardingWidget that holds
        // the text. It returns null while none is there, which is what the settle calls below poll
        // for.
        fun coachmark(text: String) = (home.window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
            .filterIsInstance<OnboardingWidget>().firstOrNull { it.isShown && shows(it, text) }
        Screens.tap(block(home, HomeTopBlueFragment::class.java).requireView().findViewById(R.id.cta_chevron)!!)
        Screens.settle("the top block's coachmark") { coachmark("Semua fitur di sini") != null }
        // The widget's til_save_customer_button is the control that moves on to the next
        // coachmark.
        coachmark("Semua fitur di sini")!!.findViewById<View>(R.id.til_save_customer_button)!!.performClick()
        Screens.settle("the help section's coachmark") { coachmark("Tanya kami di sini") != null }
    }

    @Test
    fun aLendingBannerWithAWebLinkOpensItsPage() {
        // mend HomeLendingBannerFragment.kt: a banner without an analytics name opens its web link
        val section = """{"category":"home_lending","layout_type":3,"body_block_name":"homepage_lending",""" +
            """"analytics_block_name":"home_lending","start_version":1,"end_version":-1}"""
        val banner = """{"display_name":"Modal usaha","icon":"","deeplink_web":"https://loan.example/apply","start_version":1,"end_version":-1,"is_available":true}"""
        // The lending section (layout_type 3) is served with one banner whose only link is
        // deeplink_web; the banner has no analytics_name.
        val home = openHome("homepage_saldo=[$section]\nhomepage_lending={\"title\":\"Modal\",\"data\":[$banner]}\n")
        // container_ is the banner's clickable area; the click must start the web view screen with
        // the banner's web link.
        block(home, HomeLendingBannerFragment::class.java).requireView().findViewById<View>(R.id.container_)!!.performClick()
        assertEquals("https://loan.example/apply", Screens.awaitStart(WebviewActivity::class.java).getStringExtra(BaseWebviewActivity.LINK))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aHomeTileWithAWebLinkOpensItsPage() {
        // mend BukuTileClickHandler.kt: a tile without an analytics name opens its web link
        val section = """{"category":"home_tiles","layout_type":2,"body_block_name":"homepage_tiles",""" +
            """"analytics_block_name":"home_tiles","start_version":1,"end_version":-1}"""
        // A tile with only display_name and deeplink_web, served in a section with layout_type 2
        // under homepage_tiles.
        val tile = """{"display_name":"Kursus","icon":"","deeplink_web":"https://learn.example/course","start_version":1,"end_version":-1,"is_available":true}"""
        val home = openHome("homepage_saldo=[$section]\nhomepage_tiles={\"title\":\"Fitur\",\"data\":[$tile]}\n")
        // The tile block's class is loaded by name and cast unchecked to a Fragment class, hence
        // the suppressed warning. Its view is bound as FragmentHomeTilesBinding to reach the
        // recycler view.
        val tiles = FragmentHomeTilesBinding.bind(block(home, Class.forName("com.garlazo.commonview.view.BukuTileView") as Class<Fragment>)
            .requireView()).recyclerView
        Screens.settle("the tile") { Screens.row(tiles, "Kursus") != null }
        Screens.row(tiles, "Kursus")!!.performClick()
        assertEquals("https://learn.example/course", Screens.awaitStart(WebviewActivity::class.java).getStringExtra(BaseWebviewActivity.LINK))
    }

    @Test
    fun theLoyaltyBlockShowsTheTierAndPointsOfTheUsersAccount() {
        // Points are earned on the server before the login, so the loyalty call made when the home
        // tab opens already returns 6000.
        server.earnLoyaltyPoints(Screens.PHONE, 6000)
        val widget = block(openHome("show_loyalty_layout=true\n"), HomeLoyaltyFragment::class.java).homeLoyaltyBinding.loyaltyWidget
        // Waits for the tier text that the test expects for 6000 points; shows matches any view
        // whose text contains it.
        Screens.settle("the tier") { widget.isShown && shows(widget, "Juragan Gold") }
        // The amount is formatted with the app's own Utility.formatAmount, so the test matches the
        // widget's number format.
        assertTrue(shows(widget, Utility.formatAmount(6000.0)))
    }

    @Test
    fun aPaidEdcOrderAwaitingItsChecksIsLinkedFromTheHomeTab() {
        // orderEdc returns the new order's id. The order is paid, so the home tab shows the EDC
        // notice that EDC_NOTICE turns on.
        val order = server.orderEdc(Screens.PHONE, "PAID")
        val detail = openEdcOrder(openHome(EDC_NOTICE))
        // The detail screen must be opened for this order: its ORDER_ID extra equals the id the
        // server gave.
        assertEquals(order, detail.intent.getStringExtra(EdcOrderDetailsActivity.ORDER_ID))
        Screens.settle("the order") { shows(detail.window.decorView, "INV/EDC/1") }
    }

    @Test
    fun aPaidEdcOrderThatTheChecksRejectedIsRefundedToTheBankAccountPickedAfterThePin() {
        // Gives the server a bank account and a payment PIN of 135790, which the PIN pad below
        // types.
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        server.setPaymentPin(Screens.PHONE, "135790")
        // A paid order whose checks were rejected; this is the state in which the detail is
        // expected to show a refund button.
        val order = server.orderEdc(Screens.PHONE, "PAID", "REJECTED")
        val home = openHome(EDC_NOTICE)
        // Runs after openHome because User.getBusinessId is read here, and it is the login that
        // sets the business.
        server.keepBankAccount(User.getBusinessId(), "BCA", "1234567890")
        PaymentPrefManager.getInstance().editor.remove("SHOW_SELECTED_BANK_FROM_LOCAL").commit() // an earlier test's flag is kept
        // the bank list loads the book's accounts once the book's business profile is filled in
        BusinessRepository.getInstance(home).run {
            // Reads the business row, sets a name and bookType 1, and writes it back synchronously
            // before the detail opens.
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        val detail = openEdcOrder(home)
        // The refund button appears once the detail has loaded the rejected order.
        Screens.settle("the refund button") { detail.findViewById<View>(R.id.btn_refund_action).isShown }
        detail.findViewById<View>(R.id.btn_refund_action).performClick()
        // A lambda rather than a value: the bank list sheet is added only after the click, so each
        // call looks it up anew and yields null until its view exists.
        val list = { (detail.supportFragmentManager.findFragmentByTag("bankListBtSheet")?.view)?.findViewById<RecyclerView>(R.id.list_3) }
        // Polls until the sheet lists the account number kept for the business.
        Screens.settle("the book's account") { list()?.let { Screens.row(it, "1234567890") } != null }
        Screens.row(list()!!, "1234567890")!!.performClick()
        val pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        // The confirm pad shows only after the PIN screen has set itself up, so the keys are not
        // pressed before then.
        Screens.settle("the PIN pad") { pin.binding.confirmPinBinding.root.isShown }
        // Index i holds keyButton(i+1), and each digit taps keys[digit - '0']. So '1' taps
        // keyButton2 and '0' taps keyButton1, and 135790 taps keyButton2, 4, 6, 8, 10 and 1 in
        // that order. The main looper idles after each tap, so every tap is handled before the
        // next.
        val keys = pin.binding.keyboardBinding.run { listOf(keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6,
            keyButton7, keyButton8, keyButton9, keyButton10) }
        "135790".forEach { keys[it - '0'].performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // The PIN screen finishes once the server has checked the PIN.
        Screens.settle("the checked PIN") { pin.isFinishing }
        // the PIN screen's own intent: the last screen started (nextStartedActivityForResult) may be another, such as the
        // home screen that the login's data restore restarts late on a busy machine
        shadowOf(detail).receiveResult(pin.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent ?: Intent())
        // Waits for the refund-in-progress status string on the detail.
        Screens.settle("the refund") { shows(detail.window.decorView, detail.getString(R.string.order_status_refunding_in_progress)) }
        // The stored order's field at index 5 holds the refund account as bank code, account
        // number and holder name joined by colons.
        assertEquals("BCA:1234567890:SITI RAHAYU", server.edcOrderOf(Screens.PHONE, order)[5])
        assertTrue(shows(detail.window.decorView, "123456xxxx")) // the refund's account, as the order now holds it
    }

    @Test
    fun anUnpaidEdcOrderWhoseLinkExpiredGetsANewPaymentLink() {
        // An unpaid order with the assignment Unassigned, which the detail is expected to show as
        // expired.
        val order = server.orderEdc(Screens.PHONE, "PENDING", "Unassigned")
        val detail = openEdcOrderFromMyOrders(order)
        // tv_bottom_action asks for a new payment link and opens it in the web view screen.
        detail.findViewById<View>(R.id.tv_bottom_action).performClick()
        val link = Screens.awaitStart(WebviewActivity::class.java).getStringExtra(BaseWebviewActivity.LINK)
        // The link opened must be the one the server now stores at index 4 of the order, under the
        // server's /edc/pay/<order id>/ path.
        assertEquals(server.edcOrderOf(Screens.PHONE, order)[4], link)
        assertTrue(link!!.startsWith(server.baseUrl() + "/edc/pay/$order/"))
    }

    @Test
    fun anUnpaidEdcOrderWhoseLinkExpiredIsCancelled() {
        val order = server.orderEdc(Screens.PHONE, "PENDING", "Unassigned")
        val detail = openEdcOrderFromMyOrders(order)
        detail.findViewById<View>(R.id.btn_cancel_order).performClick()
        // Runs the pending fragment transaction at once, so the cancel sheet can be found by its
        // tag on the next line.
        detail.supportFragmentManager.executePendingTransactions()
        // first_button confirms the cancellation in the sheet tagged EdcCancelOrderBS.
        detail.supportFragmentManager.findFragmentByTag("EdcCancelOrderBS")!!.requireView().findViewById<View>(R.id.first_button).performClick()
        Screens.settle("the cancelled order") { shows(detail.window.decorView, detail.getString(R.string.order_status_cancel)) }
        // Index 3 of the stored order is its status.
        assertEquals("Cancelled", server.edcOrderOf(Screens.PHONE, order)[3])
    }

    @Test
    fun anEligibleBorrowerIsShownTheLendingBannerOnTheLainnyaTab() {
        // Serves two banner lists, the lending one and a normal one.
        serve("profile_tab_lending_banner_url_new=[{\"bannerUrl\":\"https://cdn.example/loan.png\",\"redirectionUrl\":\"https://loan.example/apply\"}]\n" +
            "profile_tab_normal_banner_url_new=[{\"bannerUrl\":\"https://cdn.example/tips.png\",\"redirectionUrl\":\"https://tips.example\"}]\n")
        // approveBorrower makes the user eligible, so the lending banner is expected among the
        // pages.
        server.approveBorrower(Screens.PHONE)
        AppConfigManager.getInstance().editor.remove("show_lending_banner").commit() // an earlier test's answer is kept
        val tab = openTab(Screens.logIn(server), R.string.tab_others, ProfileTabFragment::class.java)
        // The view pager's first child is the RecyclerView that holds its pages.
        val pages = tab.binding.viewPager.getChildAt(0) as RecyclerView
        // Waits until the pager is shown and its adapter has at least one page.
        Screens.settle("the banner") { tab.binding.viewPager.isShown && (pages.adapter?.itemCount ?: 0) > 0 }
        Screens.row(tab.binding.viewPager, "-") // lays the pages out
        // The page at position 0 is expected to be the lending banner; its click must open that
        // banner's redirectionUrl.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://loan.example/apply", Screens.awaitStart(WebviewActivity::class.java).getStringExtra(BaseWebviewActivity.LINK))
    }

    @Test
    fun theReferralPageShowsTheCodeAndKeepsTheLinkThatTheServiceMade() {
        val page = openReferral()
        // The code that the server made for the phone must be the text shown under the page's
        // title.
        val code = server.referralCode(Screens.PHONE)
        assertEquals(code, page.subtitleText.text.toString())
        // the link that the share button shares
        assertEquals("${server.baseUrl()}/referral/$code", ReferralPrefManager.getInstance().preferences.getString("MY_REFERRAL_DEEPLINK", ""))
    }

    @Test
    fun theReferralPagesContactSheetAsksForTheContactsThatTheUserHasNotGiven() {
        // mend ReferralActivity.kt: the sheet's allow button asks for the contacts
        val page = openReferral()
        // serve replaces all settings, so it runs after openReferral has used profile_pins. The
        // permission sheet's content comes from referral_content when the action button is clicked
        // below.
        serve("referral_content={\"referral_permission_content\":{\"title\":\"Izinkan akses kontak\",\"instruction_list\":" +
            "[{\"data\":\"Buka\"},{\"data\":\"Izinkan\"},{\"data\":\"Pilih kontak\"}],\"positive_button_text\":\"Izinkan\",\"negative_button_text\":\"Nanti\"}}\n")
        // A binding's root context is the activity that inflated it, so it can be cast to
        // ReferralActivity.
        val referral = page.root.context as ReferralActivity
        page.actionButton.performClick()
        // Executes the pending transaction, so the contactPermission sheet exists before it is
        // looked up.
        referral.supportFragmentManager.executePendingTransactions()
        referral.supportFragmentManager.findFragmentByTag("contactPermission")!!.requireView().findViewById<View>(R.id.first_button_6)!!.performClick()
        // The last permission in the last request must be READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(referral).lastRequestedPermission?.requestedPermissions?.last())
    }

    @Test
    fun theReferralPageListsThePhonesContactsOnceAllowedAndOnlyWithItsFlagOn() {
        // mend ReferralActivity.kt: the contacts permission (not the location one) shows the list and loads the contacts
        Robolectric.setupContentProvider(CustomerJobsTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) // a user who allowed the location
        // The contact list is switched on by referral_contact_list_enabled=true, which
        // openReferral serves along with the profile pin.
        val page = openReferral("referral_contact_list_enabled=true\n")
        val referral = page.root.context as ReferralActivity
        // With only the location granted, firstGroup, the contacts prompt, is shown.
        assertEquals(View.VISIBLE, page.firstGroup.visibility) // the prompt for the contacts
        app.grantPermissions(Manifest.permission.READ_CONTACTS)
        // Delivers the grant as the system would, by calling onRequestPermissionsResult with the
        // activity's request code and one granted result.
        referral.onRequestPermissionsResult(323, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screens.settle("the phone's contact") { Screens.row(page.recyclerView, "Sari Dewi") != null }
        // After the grant, secondGroup, the list group, is visible.
        assertEquals(View.VISIBLE, page.secondGroup.visibility)
        // opened again with the contacts allowed: listed at once
        val again = ReflectionHelpers.getField<ActivityReferralBinding>(Robolectric.buildActivity(ReferralActivity::class.java).setup().get(), "binding")
        // A second ReferralActivity, built while the permission is granted, has its binding read
        // by reflection; it must list the contact without any permission result.
        Screens.settle("the contact on the reopened page") { Screens.row(again.recyclerView, "Sari Dewi") != null }
        // with the flag off, a permission result shows no list
        serve("referral_contact_list_enabled=false\n")
        // A fresh activity is built after the flag is served off. A grant then leaves its
        // secondGroup gone.
        val off = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        off.onRequestPermissionsResult(323, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.GONE, ReflectionHelpers.getField<ActivityReferralBinding>(off, "binding").secondGroup.visibility)
    }

    @Test
    fun theCampaignBlockCountsDownTheGameTheUserJoined() {
        // The deadline is in UTC, 2 days and 5 minutes ahead, formatted as yyyy-MM-ddTHH:mm:ss.
        // The countdown should read 02 days, and the extra 5 minutes keep it from dropping to 01
        // while the test runs.
        val deadline = LocalDateTime.now(ZoneOffset.UTC).plusDays(2).plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        server.joinGame(Screens.PHONE, "misi_juragan", deadline)
        // The served game type matches the game that the user joined on the server.
        val home = openHome("onboarding_campaign_game_type=misi_juragan\n")
        // Collects every campaign block instance that has a view, since more than one may be
        // present.
        fun campaigns() = home.supportFragmentManager.fragments.filterIsInstance<HomeOnBoardingCampaignWidgetFragment>().mapNotNull { it.view }
        Screens.settle("the countdown") { campaigns().any { shows(it, "Berakhir dalam 02 Hari") } }
        // The block that shows the countdown must also show the Lanjutkan label.
        assertTrue(shows(campaigns().first { shows(it, "Berakhir") }, "Lanjutkan"))
    }

    @Test
    fun theLainnyaTabShowsTheTierAndPointsOfTheUsersLoyaltyAccount() {
        serve("show_loyalty_layout=true\n")
        // 1500 points, fewer than the home tab test's 6000, for which a different tier text is
        // expected.
        server.earnLoyaltyPoints(Screens.PHONE, 1500)
        val widget = openTab(Screens.logIn(server), R.string.tab_others, ProfileTabFragment::class.java).binding.loyaltyWidget
        Screens.settle("the tier") { widget.isShown && shows(widget, "Juragan Silver") }
        assertTrue(shows(widget, Utility.formatAmount(1500.0)))
    }

    @Test
    fun theReferralPageSharesTheCardWithTheCodeAndLink() {
        val page = openReferral()
        // Waits until the share card has been laid out with a width, since the share image is made
        // from it.
        Screens.settle("the card laid out") { page.shareImage.width > 0 }
        // secondaryButton is the share button.
        page.secondaryButton.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Pops started activities until one is a chooser and keeps it in chooser; any other
        // started screens are dropped on the way.
        Screens.settle("the share") { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val code = server.referralCode(Screens.PHONE)
        // The text must end with the code and with the link built from the server's base URL and
        // the code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Pakai kode $code di Garlazo: ${server.baseUrl()}/referral/$code"))
        // The card image is attached as EXTRA_STREAM.
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLeaderboardsShareCardIsSharedAsItsImage() {
        // The native graphics mode set on this test makes Robolectric draw real pixels, which the
        // colour check at the end needs.
        val app = RuntimeEnvironment.getApplication()
        val home = Screens.logIn(server)
        // Writes the user's leaderboard record to Firestore under their user id, with 120 points
        // that the board must show.
        FirebaseFirestore.getInstance().collection("app_referral").document(User.getUserId()).set(mapOf("leaderboardName" to "Budi", "points" to 120))
        // the maker's app config turns the card's referral sharing on; the app reads it as it starts
        FirebaseFirestore.getInstance().collection("app_config").document("3.60.0-bud").set(mapOf("leaderBoardSize" to 50, "referralSharingActive" to true))
        // Loads the app config directly, so the referral sharing flag is read now; the test then
        // waits for that flag to reach AppConfigManager's preferences.
        BusinessRepository.getInstance(app).loadAppConfig(app as com.garlazo.Application)
        Screens.settle("the app config") { AppConfigManager.getInstance().preferences.getBoolean("referral_sharing_active", false) }
        // the PPOB page's referral icon, from the payments tab's tile
        openTab(home, R.string.tab_payment, PaymentTabFragment::class.java)
        // Looks up the fragment tagged ppob on each call, since it is added only after the
        // payments tab opens.
        fun tiles() = home.supportFragmentManager.findFragmentByTag("ppob")?.view?.findViewById<RecyclerView>(R.id.rv_message)
        Screens.settle("the PPOB tiles") { tiles()?.let { Screens.row(it, "Pulsa") } != null }
        Screens.tap(Screens.row(tiles()!!, "Pulsa")!!)
        // The PPOB screen's icons view opens the main referral page.
        Screens.tap(Screens.openPastPermissions(PpobActivity::class.java).binding.icons.root)
        val page = Screens.openPastPermissions(MainReferralActivity::class.java)
        val leaderboard = page.findViewById<View>(R.id.btn_leaderboard)!!
        // The leaderboard button gets its click listener only once the user's rank has loaded.
        Screens.settle("the user's rank") { leaderboard.hasOnClickListeners() }
        Screens.tap(leaderboard)
        // The leaderboard's binding is read by reflection from its private field.
        val board = ReflectionHelpers.getField<ActivityLeaderboardBinding>(Screens.openPastPermissions(LeaderboardActivity::class.java), "binding")
        // The points text must be the 120 written to Firestore.
        Screens.settle("the points") { board.pointItemTV.text == "120" }
        // linearLayout2 opens the share card screen.
        board.linearLayout2.performClick()
        val card = Screens.openPastPermissions(UploadReferralImageActivity::class.java).findViewById<View>(R.id.main_container)!!
        Screens.settle("the card laid out") { card.height > 0 }
        // The card's button starts the share, and the chooser is then taken as in the referral
        // card test.
        Screens.tap(card.findViewById<View>(R.id.button)!!)
        var chooser: Intent? = null
        Screens.settle("the share") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared content must be typed as an image.
        assertEquals("image/*", share.type)
        // the image holds the card's texts: not all one colour
        val bytes = app.contentResolver.openInputStream(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.readBytes()
        val image = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Copies every pixel into an array of width times height entries.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // More than one distinct colour means the card's text was drawn; the failure message gives
        // the size and up to three of the colours.
        assertTrue("${image.width}x${image.height}, colours ${pixels.distinct().take(3)}", pixels.distinct().size > 1)
    }

    @Test
    fun theKycPagesSelfieStepOpensTheCameraOfTheProviderThatTheKycServiceNames() {
        // Tells the server which provider the KYC service names; the camera must carry the
        // matching KYCProvider value.
        server.useKycProvider("ILUMA")
        // Calls the page's JavaScript interface as the remote page would, asking for the camera
        // with the BASIC_KYC use case.
        kycPage(openKycPage()).openCamera("BASIC_KYC")
        val camera = Screens.awaitStart(CameraKycV2Activity::class.java)
        assertEquals(KYCProvider.ILUMA, camera.getSerializableExtra("kyc_provider"))
        assertEquals("BASIC_KYC", camera.getStringExtra("use_case"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSelfieTakenOnTheKycCameraGoesToTheFaceMatchAtTheProviderThatTheKycServiceNames() {
        server.useKycProvider("ILUMA")
        // Cameras are registered before the camera screen opens, so CameraX finds a back and a
        // front camera to bind.
        addCameras()
        kycPage(openKycPage()).openCamera("BASIC_KYC")
        val camera = Screens.open(CameraKycV2Activity::class.java)
        // imageCapture stays null until the screen has bound its use cases, so a value there marks
        // the camera as ready.
        Screens.settle("the camera bound") { ReflectionHelpers.getField<Any?>(camera, "imageCapture") != null }
        // the shutter's photo as the camera saves it (a plain generated image; Robolectric's camera gives no frames),
        // handed to the screen's own save callback
        openJavaIo()
        // The photo is written into the screen's own photoDirectory, where the capture would save
        // it.
        val photo = takePhoto(File(ReflectionHelpers.getField<File>(camera, "photoDirectory"), "selfie_1.jpg"))
        // capturedFile is set by hand, since no capture ran; the callback and the confirm button
        // both work from it.
        ReflectionHelpers.setField(camera, "capturedFile", photo)
        (Class.forName("com.garlazo.lib.webview.camera.CameraKycV2TakePhotoCallback").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(camera, photo) as ImageCapture.OnImageSavedCallback)
            .onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        // Confirming sends the selfie to the server's face match.
        ReflectionHelpers.getField<ActivityCameraKycV2Binding>(camera, "binding").btnConfirm.performClick()
        Screens.settle("the selfie's check") { server.selfiesOf(Screens.PHONE).isNotEmpty() }
        // The server records one selfie as the provider's name and a second part, which is null
        // here.
        assertEquals(listOf("ILUMA:null"), server.selfiesOf(Screens.PHONE))
        // CameraX is shut down at the end, since it is one per process.
        shutDownCameras()
    }

    @Test
    fun aCameraStepThatTheKycPageOpensWithNoPropsOpensTheCamera() {
        // A null props argument must still start the document camera screen.
        kycPage(openKycPage()).openCameraWithProps("BANK", null)
        Screens.awaitStart(CameraKycActivity::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDocumentPhotoTakenOnTheKycCameraIsHandedBackToTheKycPage() {
        addCameras()
        val page = openKycPage()
        // BANK is the document type; it comes back as an argument of the page's callback.
        kycPage(page).openCamera("BANK")
        val camera = Screens.open(CameraKycActivity::class.java)
        // The shutter gets its click listener once the camera is bound.
        Screens.settle("the camera bound") { camera.findViewById<View>(R.id.btn_take).hasOnClickListeners() }
        // java.io is opened before the photo is saved and read.
        openJavaIo()
        // the shutter's photo as the camera saves it (a plain generated image), handed to the screen's save callback
        val photo = takePhoto(File(camera.filesDir, "bank_1.jpg"))
        (Class.forName("com.garlazo.lib.webview.camera.TakePhotoCallback").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(camera, photo) as ImageCapture.OnImageSavedCallback)
            .onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        // After the save callback, the camera screen finishes with its result.
        assertTrue(camera.isFinishing)
        // The result is passed back to the KYC page by hand, as the system would do when the
        // camera screen finishes.
        shadowOf(page).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        val callback = shadowOf(page.webView!!).lastLoadedUrl
        // The page is answered through a javascript: URL that calls batchCameraCallback with the
        // image data first, then 'BANK', false and 0.
        assertTrue(callback, callback.startsWith("javascript:batchCameraCallback('/9j/") && callback.endsWith("', 'BANK', false, 0)"))
        shutDownCameras()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDocumentPhotoPickedFromTheAlbumOnTheKycCameraIsHandedBackToTheKycPage() {
        addCameras()
        val page = openKycPage()
        kycPage(page).openCamera("BANK")
        val camera = Screens.open(CameraKycActivity::class.java)
        Screens.settle("the camera bound") { camera.findViewById<View>(R.id.btn_take).hasOnClickListeners() }
        openJavaIo()
        // view_album starts the gallery picker for a result.
        camera.findViewById<View>(R.id.view_album).performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // the gallery's answer: a photo of the media store
        val photo = Uri.parse("content://media/external/images/media/7")
        // The content URI is given the bytes of a generated JPEG, so reading it through the
        // resolver returns a real image.
        shadowOf(camera.contentResolver).registerInputStream(photo, takePhoto(File(camera.cacheDir, "album_7.jpg")).inputStream())
        // The gallery's RESULT_OK, with the picked URI as its data, is delivered to the camera
        // screen.
        shadowOf(camera).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(photo))
        assertTrue(camera.isFinishing)
        shadowOf(page).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        val callback = shadowOf(page.webView!!).lastLoadedUrl
        assertTrue(callback, callback.startsWith("javascript:batchCameraCallback('/9j/") && callback.endsWith("', 'BANK', false, 0)"))
        shutDownCameras()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLivenessCheckThatTheKycPageStartsPassesTheSelfieSentForTheLoanProduct() {
        addCameras()
        // LOAN-7 is the product id; the camera screen's intent must carry it as productId.
        kycPage(openKycPage()).startLivelinessCheck("LOAN-7")
        val landing = Screens.open(LivelinessLandingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the start button's double-tap guard
        ReflectionHelpers.getField<ActivityLivelinessLandingBinding>(landing, "binding").button.performClick()
        // The landing button starts the liveness camera.
        val camera = Screens.open(CameraLivelinessActivity::class.java)
        Screens.settle("the camera bound") { ReflectionHelpers.getField<Any?>(camera, "imageCapture") != null }
        // the capture's result as the screen's save callback hands it on (a plain generated image: Robolectric's
        // camera gives no frames): the photo and its compressed copy for the product
        val photo = takePhoto(File(camera.cacheDir, "liveliness_1.jpg"))
        // uploadImage gets the product id from the camera's own intent, the photo, and a target
        // file for the compressed copy.
        ViewModelProvider(camera)[CameraLivelinessViewModel::class.java]
            .uploadImage(camera.intent.getStringExtra("productId")!!, photo, File(camera.cacheDir, "liveliness_compressed.jpg"))
        // The camera screen finishes once the server has answered the check.
        Screens.settle("the check's answer") { camera.isFinishing }
        // The server recorded one liveness selfie, for the product LOAN-7.
        assertEquals(listOf("liveness:LOAN-7"), server.selfiesOf(Screens.PHONE))
        // Passing the camera's result to the landing makes it finish with RESULT true.
        shadowOf(landing).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertTrue(landing.isFinishing)
        assertTrue(shadowOf(landing).resultIntent.getBooleanExtra("RESULT", false))
        shutDownCameras()
    }

    @Test
    fun aVideoRecordedOnTheKycCameraIsPreviewedAndSentWithTheKycDocuments() {
        addCameras()
        // The H.264 and AAC encoders are registered so the recorder finds its qualities.
        addEncoders()
        // the storage write permission is never granted on a recent Android (the recording goes to the media store)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The JSON names the mandatory documents; false and the holder's name are passed as the
        // page would pass them.
        kycPage(openKycPage()).openVideo("{\"mandatoryDocumentIds\":[\"ktp-1\",\"selfie-1\"]}", false, "BUDI SANTOSO")
        val camera = Screens.open(VideoKycActivity::class.java)
        // videoCapture is set once the camera is bound.
        Screens.settle("the camera bound") { ReflectionHelpers.getField<Any?>(camera, "videoCapture") != null }
        // the recording as the camera finalises it (a generated MP4 header; Robolectric's camera gives no frames), handed
        // to the screen's own recording-result consumer
        val video = File(camera.filesDir, "kyc.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0)) }
        // RecordingStats is built by reflection from its static of factory, with a duration of 0
        // and 16 bytes. 16 is the generated file's length (4 + 8 + 4). Its audio stats are
        // disabled, with no error, 0.0 and 0.
        val stats = ReflectionHelpers.callStaticMethod<RecordingStats>(RecordingStats::class.java, "of", from(Long::class.javaPrimitiveType!!, 0L), from(Long::class.javaPrimitiveType!!, 16L),
            from(AudioStats::class.java, ReflectionHelpers.callStaticMethod<AudioStats>(AudioStats::class.java, "of", from(Int::class.javaPrimitiveType!!, AudioStats.AUDIO_STATE_DISABLED),
                from(Throwable::class.java, null), from(Double::class.javaPrimitiveType!!, 0.0), from(Long::class.javaPrimitiveType!!, 0L))))
        // A finalize event, built from the file's output options, those stats and the file URI, is
        // handed to a new VideoKycRecordConsumer for the camera; the preview screen is expected to
        // open next.
        VideoKycRecordConsumer(camera).accept(ReflectionHelpers.callStaticMethod(VideoRecordEvent::class.java, "finalize",
            from(OutputOptions::class.java, FileOutputOptions.Builder(video).build()), from(RecordingStats::class.java, stats),
            from(OutputResults::class.java, ReflectionHelpers.callStaticMethod<OutputResults>(OutputResults::class.java, "of", from(Uri::class.java, Uri.fromFile(video))))))
        val preview = Screens.open(VideoKycPreviewActivity::class.java)
        // The preview's toolbar title opens the help page in SimpleWebViewActivity.
        preview.binder.toolbarBinding.titleText.performClick()
        val help = Screens.open(SimpleWebViewActivity::class.java)
        // The help page's loaded URL must start with the tentang-kyc path.
        Screens.settle("the help page") { shadowOf(help.webView!!).lastLoadedUrl?.startsWith("https://app.example/tentang-kyc/") == true }
        // btnSecondary sends the recording with the documents, and the preview finishes when that
        // is done.
        preview.binder.btnSecondary.performClick()
        Screens.settle("the KYC sent") { preview.isFinishing }
        val sent = server.kycSubmissionsOf(Screens.PHONE)
        // Exactly one submission, starting with the mandatory document ids in the JSON's order,
        // separated by commas.
        assertTrue("$sent", sent.size == 1 && sent[0].startsWith("ktp-1,selfie-1,"))
        // The preview's result goes back to the camera screen, which then finishes.
        shadowOf(camera).receiveResult(preview.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(camera.isFinishing)
        shutDownCameras()
    }

    @Test
    fun theLivenessCheckThatTheKycPageInitialisesOpensTheSelfieCameraOfTheProviderThatTheKycServiceNames() {
        // No provider is set on the server here; initializing the liveness check with IS_LENDING
        // must open the selfie camera with the KYCProvider value asserted below and the given use
        // case.
        kycPage(openKycPage()).initializeLivelinessCheck("IS_LENDING")
        val camera = Screens.awaitStart(CameraKycV2Activity::class.java)
        assertEquals(KYCProvider.VIDA, camera.getSerializableExtra("kyc_provider"))
        assertEquals("IS_LENDING", camera.getStringExtra("use_case"))
    }

    @Test
    fun thePrivypassLivenessThatTheKycServiceNamesStopsAtItsMissingCredentials() {
        server.useKycProvider("LANVIRA")
        val page = openKycPage()
        // Initializes the liveness check with the provider that this test set on the server.
        kycPage(page).initializeLivelinessCheck("BASIC_KYC")
        // nothing in the build gives the Lanvira credentials (getLanviraCredentials stays null): the SDK is not started
        Screens.settle("the missing-configuration toast") { ShadowToast.showedToast(page.getString(R.string.sg_lanvira_miss_configuration)) }
    }

    @Test
    fun theCardHistoryThatTheEdcPageOpensListsTheBooksCardTransactionsOfTheChosenTab() {
        server.orderEdc(Screens.PHONE, "PAID")
        // openEdcOrder needs the paid order for its notice; layout_my_orders then opens the orders
        // web page.
        openEdcOrder(openHome(EDC_NOTICE)).findViewById<View>(R.id.layout_my_orders).performClick()
        val page = Screens.open(WebviewActivity::class.java)
        // Adds four card swipes for the business, two transfers and two balance inquiries;
        // swipeCard returns each one's reference number.
        val transfer = server.swipeCard(User.getBusinessId(), "TRANSFER_POSTING", 150000, "SUCCESS")
        val inquiry = server.swipeCard(User.getBusinessId(), "BALANCE_INQUIRY", 0, "SUCCESS")
        val transfer2 = server.swipeCard(User.getBusinessId(), "TRANSFER_POSTING", 75000, "SUCCESS")
        val inquiry2 = server.swipeCard(User.getBusinessId(), "BALANCE_INQUIRY", 0, "SUCCESS")
        // The page opens the native history through the JavaScript interface, with history_type
        // transaction.
        kycPage(page).openBWActivity(CardTransactionHistoryActivity::class.java.name, "{\"history_type\":\"transaction\"}", "")
        val history = Screens.open(CardTransactionHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view_12)
        // the list's items (its rows, laid out by hand here and by the window's frames, may still be moving)
        fun shown() = history.adapter.snapshot().items.filterIsInstance<HistoryListItem.HistoryItem>().map { it.historyItem.referenceNumber }
        // Polls until the adapter's snapshot holds exactly the four references and the list has
        // more than one child; the lambda gives the current references for the failure message.
        Screens.settle("the four card transactions", { "${shown()}" }) { shown().toSet() == setOf(transfer, inquiry, transfer2, inquiry2) && list.childCount > 1 }
        // Scrolls to the first transfer's position in the snapshot, so its row gets bound.
        list.scrollToPosition(history.adapter.snapshot().items.indexOfFirst { it is HistoryListItem.HistoryItem && it.historyItem.referenceNumber == transfer })
        Screens.settle("the transfer's row") { Screens.row(list, transfer) != null }
        // The row must show 150000 in the app's currency format.
        assertTrue(shows(Screens.row(list, transfer)!!, Utility.formatCurrencyOrZero(150000.0)))
        // the tabs stand above the list of four rows: a finger taps the balance inquiries'
        Screens.tap(history.findViewById<TabLayout>(R.id.tab_layout_8).getTabAt(1)!!.view)
        // Tab 1 narrows the list to the two balance inquiries.
        Screens.settle("the balance inquiries", { "${shown()}" }) { shown().toSet() == setOf(inquiry, inquiry2) }
    }

    @Test
    fun theCardHistorysSortSheetOpenAsTheScreenTurnsClosesWithoutACrash() {
        Screens.logIn(server)
        // Built directly with history_type transaction, without going through the EDC page.
        val history = Robolectric.buildActivity(CardTransactionHistoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            CardTransactionHistoryActivity::class.java).putExtra("history_type", "transaction")).setup()
        // summary_text opens the sort sheet.
        history.get().findViewById<View>(R.id.summary_text).performClick()
        fun sheets() = history.get().supportFragmentManager.fragments.filterIsInstance<CardTransactionSortingBottomSheet>()
        Screens.settle("the sort sheet") { sheets().isNotEmpty() }
        // recreate destroys and rebuilds the activity, as a configuration change such as a screen
        // turn would.
        history.recreate()
        // the turned screen's sheet has no callback to sort with: it closes
        Screens.settle("the turned history without the sheet") { sheets().isEmpty() }
    }

    /** Logs in and opens the KYC page from the KYC upgrade screen, with the camera allowed. */
    private fun openKycPage(): WebviewActivity {
        val app = RuntimeEnvironment.getApplication()
        // Logs in; the home screen is then opened past its permission prompts.
        Screens.logIn(server)
        Screens.openPastPermissions(MainActivity::class.java) // the login's data restore restarts the home screen
        // Each nextStartedActivity call removes one started intent, so looping until null empties
        // the queue and later waits see only the KYC screens.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The camera permission is granted before the KYC page can ask for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The upgrade screen is built with the home entry point, and its button_20 opens the KYC
        // web page.
        Robolectric.buildActivity(KycUpgradeActivity::class.java, KycUpgradeActivity.createIntent(app, "home")).setup().get()
            .findViewById<View>(R.id.button_20).performClick()
        return Screens.open(WebviewActivity::class.java)
    }

    /** What the remote KYC page calls. */
    private fun kycPage(page: WebviewActivity) = shadowOf(page.webView!!).getJavascriptInterface("BukuWebContainer") as BwWebInterface

    /** The phone's cameras in Robolectric's camera service: a back and a front one, each a plain VGA sensor. */
    private fun addCameras() = listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEach { facing ->
        val sensor = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The active array of 640 by 480 matches the largest output size below. The exposure range
        // of 0 to 0, with step 1, leaves no exposure compensation, and flash is reported absent.
        shadowOf(sensor).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME) // the recorder's timebase
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            // the sizes of the preview (within Robolectric's small display), of JPEG (its HAL format) and of YUV frames
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // Both sizes, 320x240 and 640x480, are added for the default format, for format
                // 0x21 and for YUV_420_888, so every use case is offered the same two sizes.
                listOf(Size(320, 240), Size(640, 480)).forEach { addOutputSize(it).addOutputSize(0x21, it).addOutputSize(ImageFormat.YUV_420_888, it) }
            }.build())
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(0, 0))
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, Rational(1, 1))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false)
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AE_MODE_ON))
            set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AF_MODE_OFF))
            set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_AUTO))
        }
        // The camera id is the facing constant as text, so the back and front cameras get
        // different ids.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("$facing", sensor)
    }

    /** The phone's H.264 and AAC encoders in Robolectric's codec list, where CameraX's recorder finds its qualities. */
    private fun addEncoders() {
        // An AVC format with a 2 by 2 size, whose max width and height are 1920 and 1080.
        val video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 2, 2).apply {
            setInteger(MediaFormat.KEY_MAX_WIDTH, 1920)
            setInteger(MediaFormat.KEY_MAX_HEIGHT, 1080)
        }
        // The video encoder offers the High profile at level 4.1 and takes its input from a
        // surface.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("encoder.avc").setIsEncoder(true).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(video).setIsEncoder(true)
                .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel41 }))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build()).build())
        // The audio encoder: AAC LC at 44100 Hz on one channel.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("encoder.aac").setIsEncoder(true).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1))
                .setIsEncoder(true).setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AACObjectLC })).build()).build())
    }

    /** CameraX is one per process: it ends with the test whose Application it started on. */
    private fun shutDownCameras() {
        // shutdownAsync returns a future, and the settle polls isDone until it completes.
        val done = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().shutdownAsync()
        Screens.settle("the cameras shut") { done.isDone }
    }

    /**
     * Robolectric's file-descriptor interceptor (under BitmapFactory.decodeFile, which the screen's compression reads the
     * photo with) reaches into java.io, which JDK 17 keeps closed to it: opened as --add-opens java.base/java.io would.
     */
    private fun openJavaIo() {
        // Reads Unsafe's singleton from its private theUnsafe field.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // IMPL_LOOKUP is read through Unsafe's static field base and offset. It is then used to
        // call Module.implAddOpensToAllUnnamed with java.io on java.base, which is Any's module.
        // The open lasts for the rest of the process.
        val field = MethodHandles.Lookup::class.java.getDeclaredField("IMPL_LOOKUP")
        (unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as MethodHandles.Lookup)
            .findVirtual(Module::class.java, "implAddOpensToAllUnnamed", MethodType.methodType(Void.TYPE, String::class.java))
            .invoke(Any::class.java.module, "java.io")
    }

    /** A plain generated photo, saved as a JPEG into the file. */
    private fun takePhoto(file: File) = file.also { out ->
        out.outputStream().use { Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(205, 160, 140)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Opens the order's detail from the home tab's notice of the user's paid EDC order awaiting its checks. */
    private fun openEdcOrder(home: MainActivity): EdcOrderDetailsActivity {
        val tab = block(home, HomeFragment::class.java).binding
        // Waits until the secondary layout shows and its title text has become a Spanned, which is
        // when the notice with its link is in place.
        Screens.settle("the EDC notice") { tab.secondaryLayout.isShown && tab.titleText.text is Spanned }
        val link = tab.titleText.text as Spanned
        // single() needs exactly one ClickableSpan in the title; that span's onClick is called
        // directly with the text view.
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(tab.titleText)
        val detail = Screens.openPastPermissions(EdcOrderDetailsActivity::class.java)
        // Waits for any invoice text with the INV/EDC/ prefix.
        Screens.settle("the order") { shows(detail.window.decorView, "INV/EDC/") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the buttons' double-tap guard
        return detail
    }

    /**
     * Opens the detail of the (unpaid, link expired) order from the EDC orders page (a remote page, which opens the
     * native detail through BwWebInterface.openBWActivity as the page would) of a paid order's detail, once it shows
     * the order expired.
     */
    private fun openEdcOrderFromMyOrders(order: String): EdcOrderDetailsActivity {
        // A paid order is created first, so the home notice and its link to a detail appear.
        server.orderEdc(Screens.PHONE, "PAID")
        // layout_my_orders opens the orders web page.
        openEdcOrder(openHome(EDC_NOTICE)).findViewById<View>(R.id.layout_my_orders).performClick()
        val page = Screens.open(WebviewActivity::class.java)
        (shadowOf(page.webView!!).getJavascriptInterface("BukuWebContainer") as BwWebInterface)
            .openBWActivity(EdcOrderDetailsActivity::class.java.name, "{\"ORDER_ID\":\"$order\"}", "")
        // The detail opened here is the one for the given order id.
        val detail = Screens.open(EdcOrderDetailsActivity::class.java)
        // Waits until the detail shows the expired status string.
        Screens.settle("the expired order") { shows(detail.window.decorView, detail.getString(R.string.order_status_expired)) }
        // Idles one second for the buttons' double-tap guard, as openEdcOrder does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return detail
    }

    /** Opens the referral page from its Lainnya tile (Remote Config profile_pins), once it shows the user's code. */
    private fun openReferral(config: String = ""): ActivityReferralBinding {
        ReferralPrefManager.getInstance().preferences.edit().clear().commit() // an earlier test's code and link are kept
        // One profile pin, Ajak Teman, with deeplink 4. The extra config lines are appended, so a
        // single serve holds both.
        serve("profile_pins=[{\"rank\":1,\"icon\":\"\",\"name\":\"Ajak Teman\",\"readabaleName\":\"Ajak Teman\",\"deeplink\":4,\"deeplink_url\":\"\"}]\n" + config)
        val pins = openTab(Screens.logIn(server), R.string.tab_others, ProfileTabFragment::class.java).binding.profilePinsBinding.recyclerViewPins
        // Waits until the pins adapter has at least one item.
        Screens.settle("the tiles") { (pins.adapter?.itemCount ?: 0) > 0 }
        Screens.row(pins, "Ajak Teman")!!.performClick()
        val page = ReflectionHelpers.getField<ActivityReferralBinding>(Screens.openPastPermissions(ReferralActivity::class.java), "binding")
        // The code shows once the referral service has answered.
        Screens.settle("the code") { page.subtitleText.text.isNotEmpty() }
        return page
    }

    private companion object {
        /**
         * The highlight text sits at the end of the description, and openEdcOrder expects the
         * title to carry exactly one clickable span.
         */
        const val EDC_NOTICE = "edc_config={\"edc_purchase_pending_details\":{\"show_snackbar\":true,\"snackbar_title\":\"Lengkapi data\"," +
            "\"snackbar_desc\":\"Aktifkan EDC kamu. Lihat pesanan\",\"snackbar_desc_highlight\":\"Lihat pesanan\"}}\n"
    }

    /**
     * The Remote Config settings file, under the files dir of FirebaseApp's context, or of the
     * Robolectric application when FirebaseApp.getInstance throws.
     */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    /** Serves the given Remote Config settings, as the maker's config would. */
    private fun serve(lines: String) {
        // writeText replaces the whole file, so each call's lines are the only settings served: a
        // later serve drops what an earlier one set.
        settings().writeText(lines)
        // fetchAndActivate runs right after the write, so the new values are active before the
        // next screen reads them.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
    }

    /** Logs in with the new home page (and the given settings) served, and opens its tab. */
    private fun openHome(lines: String = ""): MainActivity {
        // new_homepage_enabled=true goes first, and the test's own lines follow it in the same
        // file.
        serve("new_homepage_enabled=true\n$lines")
        // the day's security popup was seen (its Compose dialog needs lifecycle-runtime-compose, which the build lacks)
        SecurityAwarenessManager.preferences.edit().putLong("security_awareness_last_shown_date", System.currentTimeMillis()).commit()
        val home = Screens.logIn(server)
        // Switches to the home tab and waits until HomeFragment is shown; the caller gets the
        // activity.
        openTab(home, R.string.tab_home, HomeFragment::class.java)
        return home
    }

    private fun <T : Fragment> openTab(home: MainActivity, title: Int, tab: Class<T>): T {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // Picks the menu item whose title equals the given string resource; first throws if none
        // matches.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == home.getString(title) }
        ShadowChoreographer.setPaused(true) // the tabs animate for ever: frames run only as the clock moves
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        // Waits until the tapped item is selected; block then waits for the tab's fragment to
        // show.
        Screens.settle("the tab selected") { tabs.selectedItemId == item.itemId }
        return block(home, tab)
    }

    /** The home screen's fragment of the given class, once its view is shown. */
    private fun <T : Fragment> block(home: MainActivity, type: Class<T>): T {
        // Polls until some fragment of the type has a shown view; the simple class name labels the
        // wait if it fails.
        Screens.settle(type.simpleName) { home.supportFragmentManager.fragments.any { type.isInstance(it) && it.view?.isShown == true } }
        return type.cast(home.supportFragmentManager.fragments.last { type.isInstance(it) }) // each resume adds the blocks anew
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT collects every view under the given one whose
     * text contains the string, ignoring case; any match makes the result true.
     */
    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun theReferralTermsLearnMoreShowsItsPageOnTheScreensWebViewAndTheWaitClosesOnceLoaded() {
        val page = openReferral()
        // Served after openReferral, this replaces all settings with the terms URL alone.
        serve("tnc_webview_url=https://garlazo.example/referral-tnc\n")
        // hintText opens the terms sheet.
        page.hintText.performClick()
        val referral = page.root.context as ReferralActivity
        // Waits until the sheet has a view.
        Screens.settle("the terms") { referral.supportFragmentManager.findFragmentByTag("TnCBottomSheet")?.view != null }
        referral.supportFragmentManager.findFragmentByTag("TnCBottomSheet")!!.requireView().findViewById<View>(R.id.learn_more_button).performClick()
        val terms = Screens.openPastPermissions(CustomWebviewActivity::class.java)
        val webView = terms.findViewById<WebView>(R.id.web_view)!!
        // The activity's webView must be the same object as the web_view in its layout.
        assertSame(webView, terms.webView)
        assertEquals("https://garlazo.example/referral-tnc", shadowOf(webView).lastLoadedUrl)
        // The progress dialog is read by reflection; it must be showing while the page loads.
        val wait = ReflectionHelpers.getField<ProgressDialog>(terms, "progressDialog")
        assertTrue(wait.isShowing)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl) // the engine has loaded the page
        // Once the page has finished loading, the wait dialog is hidden.
        assertFalse(wait.isShowing)
    }
}
