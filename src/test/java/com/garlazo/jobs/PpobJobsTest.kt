/*
 * Runs the app's PPOB bill, top-up and related payment flows end to end under Robolectric, against
 * a BackendServer started afresh for each test. The server's base URL is published as a system
 * property before any login. Each test seeds the server (held bills, meters, saldo, PINs, earlier
 * orders), opens screens through the tile and category helpers, acts on real views, and checks
 * both the text shown and the server's stored state, such as the "STATE:amount" strings from
 * ppobOrder. Tests that override Remote Config write the settings() file, and stopServer deletes
 * it and activates the config again. Waits go through Screens.settle with a label and a condition.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.MainReferralActivity
import com.garlazo.database.AppDatabase
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.view.HomeTopBlueFragment
import com.garlazo.home.security.SecurityAwarenessManager
import com.garlazo.payments.AddContactDialog
import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.PaymentContactActivity
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.PaymentsActivity
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.history.DateFilterAdapter
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.ppob.base.view.BpjsFragment
import com.garlazo.payments.ppob.base.view.EWalletFragment
import com.garlazo.payments.ppob.base.view.EwalletBillersActivity
import com.garlazo.payments.ppob.base.view.NewFavouriteFragment
import com.garlazo.payments.ppob.base.view.NewRecentFragment
import com.garlazo.payments.ppob.base.view.PacketDataFragment
import com.garlazo.payments.ppob.base.view.PdamFragment
import com.garlazo.payments.ppob.base.view.PostpaidListrikNewFragment
import com.garlazo.payments.ppob.base.view.PostpaidPulsaFragment
import com.garlazo.payments.ppob.base.view.PpobActivity
import com.garlazo.payments.ppob.base.view.PrepaidListrikNewFragment
import com.garlazo.payments.ppob.base.view.PrepaidPulsaFragment
import com.garlazo.payments.ppob.base.view.RecentAndFavouriteFragment
import com.garlazo.payments.ppob.base.view.WaterBillAreaDialog
import com.garlazo.payments.ppob.catalog.view.CatalogActivity
import com.garlazo.payments.ppob.catalog.view.PromotionActivity
import com.garlazo.payments.ppob.catalog.view.SetSellingPriceBottomSheet
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.ppob.confirmation.view.PpobStatusActivity
import com.garlazo.payments.ppob.reminders.view.ReminderActivity
import com.garlazo.payments.ppob.train.view.TrainTicketDetailsActivity
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity
import com.garlazo.payments.ppob.reminders.view.ReminderBottomSheet
import com.garlazo.payments.ppob.reminders.view.ReminderFragment
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.qris.QrisActivity
import com.garlazo.payments.qris.QrisDashboardFragment
import com.garlazo.payments.qris.QrisDateFilterBottomSheet
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.time.Year
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import server.BackendServer

/** PPOB bill payments from the payments tab's tiles, against the payments service stand-in. */
@RunWith(RobolectricTestRunner::class)
class PpobJobsTest {

    /**
     * Set in startServer before each test. Every test and helper that seeds or queries orders,
     * bills or saldo uses this instance.
     */
    private lateinit var server: BackendServer

    /**
     * Setup order matters: the database is closed and the server is started before its URL is
     * published, and the notification permission is granted before any screen opens.
     */
    @Before
    fun startServer() {
        // stopServer calls this again, so the database is closed both before and after each test.
        Screens.closeDatabase()
        // The server is started with 0 rather than a fixed number, and its actual address is read
        // back through baseUrl() on the next line.
        server = BackendServer.start(0)
        // The URL must be in place before Screens.logIn(server), which each test calls afterwards.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
        // Robolectric then reports POST_NOTIFICATIONS as granted to every checkSelfPermission
        // call, so screens that look for it find it already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stopServer() {
        // delete() returns true only when a test wrote an override into the settings file.
        // Activating the config again then drops that override before the next test runs.
        if (settings().delete()) RemoteConfigUtils.getRemoteConfig().fetchAndActivate() // Remote Config is process-wide
        // Logging out happens while the server is still up, before it is stopped on the next line.
        Screens.logOut()
        server.stop()
        // Clearing the property keeps a later test from seeing a stopped server's address before
        // its own setup sets a new one.
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun aPulsaBoughtFromItsTileIsPaidWithSaldoAfterThePin() {
        // Seeding happens after login because saldo and the PIN are keyed by Screens.PHONE, the
        // account the login uses.
        Screens.logIn(server)
        // Starts at 50,000, so the final balance check can show exactly what the purchase took.
        server.topUpSaldo(Screens.PHONE, 50_000.0)
        server.setPaymentPin(Screens.PHONE, "135790")
        // openTile opens the payments tab and taps the Pulsa tile, then page() waits until the
        // pager has created the PrepaidPulsaFragment with a view.
        val pulsa = page<PrepaidPulsaFragment>(openTile("Pulsa"))
        pulsa.binding!!.customerNumber.setText("081234567890")
        val products = pulsa.binding!!.shimmerView
        // The product list fills in after the number is entered, so the test waits for the
        // Telkomsel row before using it.
        Screens.settle("the operator's products") { Screens.row(products, "Telkomsel 10.000") != null }
        val card = Screens.row(products, "Telkomsel 10.000")!!
        // Screens.tap is used here rather than performClick. The layout check that follows relies
        // on the card having real positions in the window.
        Screens.tap(card.findViewById<View>(R.id.actionButton))
        // overlap() compares the two views' window boxes. A shared edge does not count as overlap,
        // because Rect.intersects needs a strict overlap.
        assertFalse("the product's name lies under its button", overlap(card.findViewById(R.id.priceText), card.findViewById(R.id.actionButton)))
        // The product's button starts the order form. openPastPermissions hands back that newly
        // started activity.
        val form = Screens.openPastPermissions(PpobOrderFormActivity::class.java)
        val checkout = form.binding.orderPaymentMethod.btnCheckout
        // Checkout becomes usable only once the saldo payment method has loaded. Clicking earlier
        // would not start the PIN screen.
        Screens.settle("the saldo method") { checkout.isShown && checkout.isEnabled }
        checkout.performClick()
        val pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        // The digits are entered only after the confirm-PIN layout is shown, so no key press lands
        // before the pad is ready.
        Screens.settle("the PIN pad") { pin.binding.confirmPinBinding.root.isShown }
        "135790".forEach { digit ->
            val keys = pin.binding.keyboardBinding
            // The keys are indexed by digit value. For example, '3' - '0' is 3, which picks the
            // fourth entry, keyButton4.
            listOf(keys.keyButton1, keys.keyButton2, keys.keyButton3, keys.keyButton4, keys.keyButton5, keys.keyButton6,
                keys.keyButton7, keys.keyButton8, keys.keyButton9, keys.keyButton10)[digit - '0'].performClick()
            // The main looper runs after each key, so every digit is handled before the next one
            // is pressed.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The PIN screen finishes itself once the server has accepted the PIN. Its result is then
        // handed back by hand.
        Screens.settle("the checked PIN") { pin.isFinishing }
        // Robolectric does not pass activity results on by itself, so returnResult gives the PIN
        // screen's result to the order form, which then continues to the status screen.
        returnResult(pin, form)
        val status = Screens.openPastPermissions(PpobStatusActivity::class.java)
        // orderResponse is filled once the status screen has fetched the order. After that,
        // orderId can be used against the server.
        Screens.settle("the receipt") { status.orderResponse != null }
        // The server reports the order as its state and a number joined by a colon. Other tests
        // expect "PENDING:0" for orders that have not been paid yet.
        assertEquals("COMPLETED:0.0", server.ppobOrder(User.getBusinessId(), status.orderId))
        // The saldo went from 50,000 to 39,500, so 10,500 was debited for the Telkomsel 10.000
        // product.
        assertEquals(39_500.0, server.saldoOf(Screens.PHONE), 0.0)
        assertEquals("081234567890", status.binding.layoutBillerInfo.textCode.text.toString())
    }

    @Test
    fun aPlnBillIsFoundByItsCustomerNumberAndANumberThatThePlnDoesNotHoldIsRefused() {
        // Only 512345678901 is held, so the first number tried below, 598765432100, has no bill on
        // the server.
        server.holdBill("PLN_POSTPAID", "512345678901", "BUDI SANTOSO", 215_000.0)
        Screens.logIn(server)
        val pln = page<PostpaidListrikNewFragment>(openTile("Tagihan Listrik"))
        // On the first attempt this number gets no bill, and the refusal text appears on the input
        // view itself.
        pln.binding!!.firstInputView.setText("598765432100")
        pln.binding!!.pay.performClick()
        Screens.settle("the refusal") { shows(pln.binding!!.firstInputView, "tidak ditemukan") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        pln.binding!!.firstInputView.setText("512345678901")
        pln.binding!!.pay.performClick()
        // On the second attempt the bill detail sheet opens. billShows finds it by its fragment
        // tag and searches its views for the customer's name.
        Screens.settle("the bill") { billShows(pln, "BUDI SANTOSO") }
        // The amount 215,000 is shown in the app's currency format, with a dot as the thousands
        // separator.
        assertTrue("the bill's amount", billShows(pln, "Rp215.000"))
    }

    @Test
    fun aPostpaidPageOpenedWithANumberChecksItsBill() {
        // Two bills are held, one for each page this test opens.
        server.holdBill("PLN_POSTPAID", "512345678901", "BUDI SANTOSO", 215_000.0)
        server.holdBill("TELKOMSEL_HALO", "081234567890", "SITI AMINAH", 150_000.0)
        // the postpaid pulsa page (PASCABAYAR) is not among the shipped categories
        val configs = javaClass.getResource("/remote-config.properties")!!.readText().lines().first { it.startsWith("ppob_configs=") }
        // The override takes the shipped ppob_configs line and inserts a PASCABAYAR entry before
        // the text that closes the category list. If that exact text ever changes, replace()
        // leaves the line as it is and the postpaid pulsa page never appears.
        settings().writeText(configs.replace("}],\"ppobPollingConfig\"", "},{\"category\":\"PASCABAYAR\",\"display_name\":\"Pascabayar\","
            + "\"rank\":10,\"state\":\"AVAILABLE\",\"start_version\":0,\"end_version\":-1}],\"ppobPollingConfig\""))
        // The written settings take effect only after this activation, and they must be active
        // before login and before the PPOB screen is built.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        Screens.logIn(server)
        // Builds PpobActivity straight from an intent carrying the category and account number,
        // the way the app opens it from outside the tiles.
        fun open(category: String, number: String) = Robolectric.buildActivity(PpobActivity::class.java,
            Intent().putExtra("PPOB_CATEGORY", category).putExtra("ACCOUNT_NUMBER", number)).setup().get()
        // Because the account number comes in through the intent, the page checks the bill without
        // anyone typing or tapping.
        val pln = page<PostpaidListrikNewFragment>(open("PLN_POSTPAID", "512345678901"))
        Screens.settle("the bill") { billShows(pln, "BUDI SANTOSO") }
        val pulsa = page<PostpaidPulsaFragment>(open("PASCABAYAR", "081234567890"))
        Screens.settle("the postpaid pulsa bill") { billShows(pulsa, "SITI AMINAH") }
    }

    @Test
    fun aNumberPaidBeforeIsAmongTheRecentsAndFillsThePulsaForm() {
        Screens.logIn(server)
        // Records a paid order for this number, which the recents list under the pulsa page then
        // shows.
        server.ppobPaid(User.getBusinessId(), "PULSA_TSEL_25", "081298765432")
        val pulsa = page<PrepaidPulsaFragment>(openTile("Pulsa"))
        // Taps the row's container_layout when the row has one, and otherwise taps the row itself.
        recentRow(pulsa, "081298765432").let { it.findViewById<View>(R.id.container_layout) ?: it }.performClick()
        // The test passes once the recent number has been copied into the customer-number field.
        Screens.settle("the filled form") { pulsa.binding!!.customerNumber.text == "081298765432" }
    }

    @Test
    fun aRecentNumberAddedToTheFavouritesIsListedUnderTheNameGiven() {
        Screens.logIn(server)
        // The same paid order as in the recents test, so the number appears among the recents.
        server.ppobPaid(User.getBusinessId(), "PULSA_TSEL_25", "081298765432")
        val ppob = openTile("Pulsa")
        val pulsa = page<PrepaidPulsaFragment>(ppob)
        // The favourite icon on a recent row opens PaymentContactActivity, where the favourite is
        // named.
        recentRow(pulsa, "081298765432").findViewById<View>(R.id.favourite_icon).performClick()
        val contact = Screens.openPastPermissions(PaymentContactActivity::class.java)
        // The contact fragment is created after the activity, so the test waits for an EditText
        // somewhere in its view tree.
        Screens.settle("the name field") { contact.contactFragment?.view?.let { first(it) { v -> v is EditText } } != null }
        (first(contact.contactFragment!!.requireView()) { it is EditText } as EditText).setText("Adik")
        contact.contactFragment!!.requireView().findViewById<View>(R.id.action_button).performClick()
        // Saving finishes the contact screen. Its result goes back to the PPOB activity, which
        // started it.
        Screens.settle("the saved favourite") { contact.isFinishing }
        returnResult(contact, ppob)
        // The favourites list belongs to NewFavouriteFragment, a child of the page's
        // RecentAndFavouriteFragment. child() waits for that fragment.
        val favourites = child<NewFavouriteFragment>(pulsa).binding!!.recyclerView
        Screens.settle("the favourite") { Screens.row(favourites, "Adik") != null }
    }

    @Test
    fun aPlnTokenIsOrderedForTheMeterNumber() {
        // Only this meter number is held, so the order below can go ahead.
        server.holdMeter("14234567890", "BUDI SANTOSO")
        Screens.logIn(server)
        val token = page<PrepaidListrikNewFragment>(openTile("Token Listrik"))
        token.binding!!.firstInputView.setText("14234567890")
        // The token form asks for both the meter number and a phone number before it lists
        // products.
        token.binding!!.secondInputView.setText("081234567890")
        val products = token.binding!!.shromukeRecyclerview
        Screens.settle("the tokens") { Screens.row(products, "Token PLN 20.000") != null }
        Screens.row(products, "Token PLN 20.000")!!.findViewById<View>(R.id.actionButton).performClick()
        // The order sheet shows the meter number once the order has been created on the server.
        Screens.settle("the order") { billShows(token, "14234567890") }
        // assertOrdered checks the SKU in the sheet's order and that the server keeps that order
        // pending.
        assertOrdered(token, "PLN_TOKEN_20")
    }

    @Test
    fun aMeterNumberTooShortOrThatThePlnDoesNotHoldIsRefused() {
        Screens.logIn(server)
        val token = page<PrepaidListrikNewFragment>(openTile("Token Listrik"))
        // Four digits are too few. The error text is checked straight away, so it must be set
        // synchronously while the text is being entered.
        token.binding!!.firstInputView.setText("1423")
        assertEquals(token.getString(R.string.prepaid_listrik_empty_customer_id_error), token.binding!!.firstInputView.bottomText)
        // the phone number first: the meter number then asks for the tokens once, and no late list clears the refusal
        token.binding!!.secondInputView.setText("081234567890")
        // This number is long enough but not held by the server, so it passes the length check and
        // the refusal comes later.
        token.binding!!.firstInputView.setText("19876543210")
        val products = token.binding!!.shromukeRecyclerview
        Screens.settle("the tokens") { Screens.row(products, "Token PLN 20.000") != null }
        Screens.row(products, "Token PLN 20.000")!!.findViewById<View>(R.id.actionButton).performClick()
        // The refusal for an unknown meter appears on the second input view, not the first.
        Screens.settle("the refusal") { shows(token.binding!!.secondInputView, "Nomor meter tidak ditemukan") }
    }

    @Test
    fun aTileOfTheSeeAllSheetOpensItsCategory() {
        Screens.logIn(server)
        // Passes if PDAM opens its page, whether tapTile finds it in the tile row or has to go
        // through the see-all sheet.
        page<PdamFragment>(openTile("PDAM"))
    }

    @Test
    fun aSellingPriceSetOnTheCatalogIsKeptAndListed() {
        Screens.logIn(server)
        // This tile opens the catalog rather than a PPOB screen, so tapTile is used instead of
        // openTile.
        tapTile("Atur Harga Jual")
        val catalog = Screens.openPastPermissions(CatalogActivity::class.java)
        val products = catalog.binding.rvProducts
        Screens.settle("the pulsa products") { Screens.row(products, "Telkomsel 10.000") != null }
        val buy = Screens.row(products, "Telkomsel 10.000")!!.findViewById<View>(R.id.buy_button)
        Screens.tap(buy)
        // The chips must not cover the product's button, which the test has just tapped.
        assertFalse("the category chips lie over the product's button", overlap(catalog.binding.rvCategories, buy))
        // The sheet is looked up again on every call, because it may be recreated between waits.
        fun sheet() = catalog.supportFragmentManager.findFragmentByTag("SetSellingPriceBottomSheet") as SetSellingPriceBottomSheet?
        Screens.settle("the price sheet") { sheet()?.binding?.amountView?.binding?.button?.hasOnClickListeners() == true }
        sheet()!!.binding!!.amountView.binding.amountEditText.setText("12000")
        sheet()!!.binding!!.amountView.binding.button.performClick()
        // The server stores 12,000 for PULSA_TSEL_10 against this account.
        Screens.settle("the price kept") { server.sellingPriceOf(Screens.PHONE, "PULSA_TSEL_10") == 12_000.0 }
        // The catalog lists the new price in display form, with "12000" shown as "12.000".
        Screens.settle("the price listed") { Screens.row(products, "12.000") != null }
    }

    @Test
    @Config(shadows = [PrintingWebView::class])
    fun aCatalogWithASellingPriceShowsThePromotionBannerWhosePageListsTheBanners() {
        Screens.logIn(server)
        // A selling price is set before the catalog opens. The banners' data below checks for it.
        server.setSellingPrice(Screens.PHONE, "PULSA_TSEL_10", 12_000.0)
        tapTile("Atur Harga Jual")
        val catalog = Screens.openPastPermissions(CatalogActivity::class.java)
        // The pager's first child is cast to RecyclerView, which is how ViewPager2 holds its
        // pages.
        val banners = catalog.binding.viewPager.getChildAt(0) as RecyclerView
        // The promotion button sits on the banner at adapter position 1. The lookup returns null
        // until that holder is bound.
        fun promotion() = banners.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.button_jadikan_template)
        Screens.settle("the promotion banner") { Screens.row(banners, ""); promotion() != null }
        // The banner's template button opens PromotionActivity.
        promotion()!!.performClick()
        val promotions = Screens.openPastPermissions(PromotionActivity::class.java)
        val list = promotions.binding.promotionList
        // one banner of each category sold (pulsa, data, electricity, e-wallet), the first shown
        Screens.settle("the banners") { list.adapter?.itemCount == 4 && Screens.row(list, "PULSA") != null }
        // the banner's page of the first (pulsa) banner asks for its data, which the banner answers
        fun page() = promotions.bannerFragment?.binding?.webView
        // The page must load with category PULSA, the first banner's category, before its data
        // request is simulated.
        Screens.settle("the banner page") { page()?.let { shadowOf(it).lastLoadedUrl }?.startsWith("https://catalogue.partner.example/banner?category=PULSA&") == true }
        // The dynamic proxy answers every WebResourceRequest method with the data Uri. This holds
        // only while the client calls nothing other than getUrl, since any other return type would
        // fail the cast.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ ->
            Uri.parse("https://catalogue.partner.example/banners-data") } as WebResourceRequest
        // The WebView client's intercept answers the data request itself, and its response body is
        // read as text.
        val data = page()!!.webViewClient.shouldInterceptRequest(page()!!, request)!!.data.reader().readText()
        // The JSON must carry the banner's title and the product priced at 12000.0, the selling
        // price set above.
        assertTrue(data, data.contains("\"title\":\"Daftar Harga PULSA\"") && data.contains("\"product_name\":\"Telkomsel 10.000\",\"pricing\":12000.0"))
        // the share prints the page (PrintingWebView stands for the device's renderer) past the storage permissions, and
        // sends the PDF put into Downloads (the device's media store: the insert's stream kept here)
        val downloads = ByteArrayOutputStream()
        // The Downloads Uri with id 1 is where the PDF insert is expected to land.
        val download = Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1")
        // The insert id counter is seeded so the PDF's insert returns the download Uri. Writes to
        // that Uri then go into the downloads buffer.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).apply { setNextDatabaseIdForInserts(0); registerOutputStream(download, downloads) }
        // The share asks for storage permissions first. The request is answered by hand on the
        // lines that follow.
        promotions.binding.secondaryButton.performClick()
        // Robolectric records the last permission request, including its request code.
        val asked = shadowOf(promotions).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // Delivering the result with every permission granted lets the share carry on to printing
        // and saving.
        promotions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Each started activity is read and dropped until a chooser turns up. The sequence ends at
        // the first null.
        Screens.settle("the share") { chooser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps a plain send of a PDF.
        assertEquals(Intent.ACTION_SEND to "application/pdf", sent.action to sent.type)
        // The stream attached to the send is the same Uri the PDF was written to.
        assertEquals(download, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The saved bytes are the ones PrintingWebView's onWrite produced, which begin with the
        // PDF marker.
        assertTrue(downloads.toString().startsWith("%PDF"))
        // the banner image opens the filter dialog, whose list picks a category
        promotions.binding.bannerImage.performClick()
        // The filter dialog is the latest dialog shown after the banner image was tapped.
        val filters = ShadowDialog.getLatestDialog()
        // The first RecyclerView in the dialog's window holds the categories. The search goes
        // depth-first.
        val pulsa = first(filters.window!!.decorView) { it is RecyclerView }?.let { Screens.row(it as RecyclerView, "PULSA") }
        assertTrue("the filter list", pulsa != null)
        // Taps the TextView inside the row that reads PULSA, not the row itself.
        find(pulsa!!, "PULSA")!!.performClick()
        // Picking a category dismisses the filter dialog.
        assertFalse("the filter picked", filters.isShowing)
    }

    /** The device WebView's print: one plain page (Robolectric's WebView gives no print adapter, and has no PdfDocument natives). */
    @Implements(WebView::class)
    class PrintingWebView : ShadowWebView() {
        @Implementation
        fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
            // Reports a single page, so the print framework goes straight on to one write.
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) =
                callback.onLayoutFinished(PrintDocumentInfo.Builder(name).setPageCount(1).build(), true)
            override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor, cancel: CancellationSignal?, callback: WriteResultCallback) {
                // Writes a fixed byte string to the descriptor the print framework hands over. The
                // test checks only its first bytes.
                FileOutputStream(out.fileDescriptor).write(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
                    "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray())
                // Reports every page as written, which completes the print job.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
    }

    @Test
    fun aTrainTicketBookedOnThePartnersPageShowsItsDetailsAndGoesOnToTheCheckout() {
        Screens.logIn(server)
        // The train category is reached from the Pulsa tile's PPOB screen by scrolling its
        // category list.
        tapCategory(openTile("Pulsa"), "Tiket Kereta")
        val booking = Screens.openPastPermissions(TrainTicketWebviewActivity::class.java)
        // The enrollment id comes from the server after the page opens. Booking needs it.
        Screens.settle("the booking page") { booking.enrollmentId != null }
        // The ticket is booked on the server for this enrollment, before the page's redirect is
        // simulated.
        server.bookTrainTicket(booking.enrollmentId, "Argo Bromo Anggrek", "GMR", "SBI", "BUDI SANTOSO", 450_000.0)
        // the partner's page goes to its redirect once the ticket is booked
        booking.binding.webView.webViewClient.doUpdateVisitedHistory(booking.binding.webView, "https://train.partner.example/redirect", false)
        val ticket = Screens.openPastPermissions(TrainTicketDetailsActivity::class.java)
        // The passenger list is filled from the booked ticket.
        Screens.settle("the ticket") { Screens.row(ticket.binding.passengerList, "BUDI SANTOSO") != null }
        // on a phone-sized screen the passenger lies below the title bar and timer, within the screen's height
        val screen = ticket.binding.root.apply {
            // Measured and laid out at an exact 1080 by 1920, so positions are real pixels.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Finds the view whose text matches the passenger's name. If none matches, the result is
        // null.
        val name = ArrayList<View>().also { ticket.binding.passengerList.findViewsWithText(it, "BUDI SANTOSO", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        // Moves the name's drawing rect into the root's coordinates. If the name is missing, the
        // rect stays empty and the assertion fails on the null check.
        val at = Rect().also { if (name != null) { name.getDrawingRect(it); screen.offsetDescendantRectToMyCoords(name, it) } }
        // The passenger's box must fall between the top of the root and 1920.
        assertTrue("the passenger at $at", name != null && at.top >= 0 && at.bottom <= 1920)
        // back asks first: its "wait" keeps the ticket, its "cancel transaction" leaves it
        fun exit(label: Int) = ticket.onBackPressed().also { first(ShadowDialog.getLatestDialog().window!!.decorView) {
            it is MaterialButton && it.text == ticket.getString(label) }!!.performClick() }
        // Choosing "wait" keeps the ticket screen open, which the next line checks.
        exit(R.string.wait)
        assertFalse("waited", ticket.isFinishing)
        // The action button starts the order form for the ticket's order.
        ticket.binding.actionButton.performClick()
        val form = Screens.openPastPermissions(PpobOrderFormActivity::class.java)
        // The order form's bill detail shows the route as the two station codes joined by a dash.
        Screens.settle("the trip") { Screens.row(form.binding.billDetail.binding.recyclerItems, "GMR - SBI") != null }
        // The form gets the order through the "orderDetail" extra, not from the server.
        val order = form.intent.getParcelableExtra<FinproOrderResponse>("orderDetail")!!
        assertEquals(ticket.order!!.orderId, order.orderId)
        // The order is still pending with no payment on the server.
        assertEquals("PENDING:0", server.ppobOrder(User.getBusinessId(), order.orderId!!))
        // The order amount is the 450,000 booked for the ticket.
        assertEquals(450_000.0, order.amount!!, 0.0)
        // a new intent of another booked enrollment shows that enrollment's ticket
        val other = Robolectric.buildActivity(TrainTicketWebviewActivity::class.java).setup().get()
        Screens.settle("another booking page") { other.enrollmentId != null }
        server.bookTrainTicket(other.enrollmentId, "Argo Lawu", "GMR", "SLO", "SITI AMINAH", 400_000.0)
        // onNewIntent is protected on Activity, so it is called by reflection with the other
        // enrollment's id.
        ReflectionHelpers.callInstanceMethod<Unit>(ticket, "onNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent().putExtra(TrainTicketDetailsActivity.ENROLLMENT_ID, other.enrollmentId)))
        // The same ticket screen now lists the other booking's passenger.
        Screens.settle("the other ticket") { Screens.row(ticket.binding.passengerList, "SITI AMINAH") != null }
        // its time runs out: the expired notice's button closes it and hides the timer
        ticket.setExpiryTimer(1_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val expired = ShadowDialog.getLatestDialog()
        // button_4 on the expiry dialog closes it.
        expired.findViewById<View>(R.id.button_4)!!.performClick()
        assertFalse("the expired notice", expired.isShowing)
        // After the expiry the timer layout is hidden.
        assertFalse("the timer", ticket.binding.timerLayout.root.isShown)
        // Choosing "cancel transaction" finishes the ticket screen.
        exit(R.string.cancel_transaction)
        assertTrue("cancelled", ticket.isFinishing)
    }

    @Test
    fun aDataPackageOfTheNumbersOperatorIsOrdered() {
        Screens.logIn(server)
        val data = page<PacketDataFragment>(openTile("Paket Data"))
        // The packages listed depend on the number's operator, so the number is entered first.
        data.binding!!.inputView.setText("081234567890")
        val products = data.binding!!.recyclerView
        Screens.settle("the operator's packages") { Screens.row(products, "Telkomsel 5GB 30 hari") != null }
        Screens.row(products, "Telkomsel 5GB 30 hari")!!.findViewById<View>(R.id.actionButton).performClick()
        // The form's "orderDetail" extra holds the order just created.
        val order = Screens.openPastPermissions(PpobOrderFormActivity::class.java).intent.getParcelableExtra<FinproOrderResponse>("orderDetail")!!
        // The first item's SKU is the package picked.
        assertEquals("DATA_TSEL_5GB", order.items!![0].sku)
        // Ordering creates the order on the server but leaves it pending and unpaid.
        assertEquals("PENDING:0", server.ppobOrder(User.getBusinessId(), order.orderId!!))
    }

    @Test
    fun aComingSoonCategoryShowsItsNotice() {
        val configs = javaClass.getResource("/remote-config.properties")!!.readText().lines().first { it.startsWith("ppob_configs=") }
        // Switches PDAM's state from AVAILABLE to COMING_SOON. This relies on the shipped config
        // holding that exact text for PDAM at rank 5.
        settings().writeText(configs.replace("\"PDAM\",\"rank\":5,\"state\":\"AVAILABLE\"", "\"PDAM\",\"rank\":5,\"state\":\"COMING_SOON\""))
        // Activated before login, so the PPOB screen reads the changed state.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        Screens.logIn(server)
        // Tapping a coming-soon category opens a notice dialog instead of a page.
        tapCategory(openTile("Pulsa"), "PDAM")
        val notice = ShadowDialog.getLatestDialog()
        // The notice's title is the coming-soon string.
        assertEquals(notice.context.getString(R.string.ppob_coming_soon), notice.findViewById<TextView>(R.id.title_view)?.text?.toString())
    }

    @Test
    fun aPdamBillIsFoundByTheCustomerNumberInTheAreaPicked() {
        // The bill is held under the area code PDAM_SBY. The area picked below must map to it.
        server.holdBill("PDAM_SBY", "1234567", "SITI AMINAH", 87_500.0)
        Screens.logIn(server)
        val pdam = page<PdamFragment>(tapCategory(openTile("Pulsa"), "PDAM"))
        // Tapping the first text view opens the area dialog as a child fragment of the page.
        pdam.binding!!.firstTextView.performClick()
        // The dialog is looked up by its tag each time, because it appears only after the tap.
        fun areas() = (pdam.childFragmentManager.findFragmentByTag("WaterBillAreaDialog") as WaterBillAreaDialog?)?.binding?.recyclerBank
        Screens.settle("the areas") { areas()?.let { Screens.row(it, "PDAM Kota Surabaya") } != null }
        // The area must be picked before the number is entered and the bill is checked.
        Screens.row(areas()!!, "PDAM Kota Surabaya")!!.performClick()
        pdam.binding!!.firstInputView.setText("1234567")
        pdam.binding!!.button.performClick()
        Screens.settle("the bill") { billShows(pdam, "SITI AMINAH") }
    }

    @Test
    fun anEWalletTopUpOfTheBillerPickedIsOrderedForThePhoneNumber() {
        Screens.logIn(server)
        val ppob = tapCategory(openTile("Pulsa"), "E-Wallet")
        val wallet = page<EWalletFragment>(ppob)
        // The biller picker opens from the EditText inside the second input view, not from the
        // view itself.
        first(wallet.binding!!.secondInputView) { it is EditText }!!.performClick()
        val billers = Screens.openPastPermissions(EwalletBillersActivity::class.java)
        Screens.settle("the billers") { Screens.row(billers.viewBinding.billerList, "DANA") != null }
        Screens.row(billers.viewBinding.billerList, "DANA")!!.performClick()
        // Picking a biller finishes the billers screen. Its result is passed back by hand.
        Screens.settle("the biller picked") { billers.isFinishing }
        // The result goes to the PPOB activity, which started the billers screen.
        returnResult(billers, ppob)
        // The phone number is entered after the biller is picked, so the products load for that
        // biller.
        wallet.binding!!.thirdInputView.setText("081234567890")
        val products = wallet.binding!!.recyclerView
        Screens.settle("the biller's top-ups") { Screens.row(products, "DANA 20.000") != null }
        // Ordering the product opens the order sheet for this page.
        Screens.row(products, "DANA 20.000")!!.findViewById<View>(R.id.actionButton).performClick()
        Screens.settle("the order") { billShows(wallet, "081234567890") }
        // The order's first SKU is the DANA product picked.
        assertOrdered(wallet, "DANA_20")
    }

    @Test
    fun aBpjsBillIsFoundByTheCardNumberOnceTheMonthIsPicked() {
        // The bill is held under the card number entered below.
        server.holdBill("BPJS_KS", "0001234567890", "RINA WATI", 150_000.0)
        Screens.logIn(server)
        val bpjs = page<BpjsFragment>(tapCategory(openTile("Pulsa"), "BPJS"))
        // The month list opens from the EditText inside the first input view.
        first(bpjs.binding!!.inputView) { it is EditText }!!.performClick()
        // The month dialog's list is the first RecyclerView in the view of the child fragment
        // tagged "MonthListDialog".
        fun months() = bpjs.childFragmentManager.findFragmentByTag("MonthListDialog")?.view?.let { first(it) { v -> v is RecyclerView } } as RecyclerView?
        Screens.settle("the months") { months()?.let { Screens.row(it, Year.now().toString()) } != null }
        // Taps the TextView inside that row that reads the current year.
        find(Screens.row(months()!!, Year.now().toString())!!, Year.now().toString())!!.performClick()
        bpjs.binding!!.inputView2.setText("0001234567890")
        bpjs.binding!!.inputView3.setText("081234567890")
        // The second button checks the bill for the card number and phone entered.
        bpjs.binding!!.button2.performClick()
        Screens.settle("the bill") { billShows(bpjs, "RINA WATI") }
    }

    @Test
    fun theVoucherCategoryOpensTheBooksVoucherPage() {
        Screens.logIn(server)
        tapCategory(openTile("Pulsa"), "Voucher Game")
        val page = Screens.openPastPermissions(WebviewActivity::class.java)
        // The voucher page's URL ends with the logged-in user's business id.
        Screens.settle("the voucher page") { shadowOf(page.webView!!).lastLoadedUrl == "https://api.ledger-app.example/payments-mweb/vouchers/" + User.getBusinessId() }
    }

    @Test
    fun theTrainCategoryOpensTheBookingPageOfTheEnrollmentMade() {
        Screens.logIn(server)
        tapCategory(openTile("Pulsa"), "Tiket Kereta")
        val train = Screens.openPastPermissions(TrainTicketWebviewActivity::class.java)
        Screens.settle("the booking page") { train.enrollmentId != null }
        // The booking URL carries the enrollment id the screen received.
        assertEquals("https://train.partner.example/booking?enrollment_id=" + train.enrollmentId, shadowOf(train.binding.webView).lastLoadedUrl)
    }

    @Test
    fun aHeldBillOfANumberPaidBeforeIsAmongTheRemindersAndItsOrderIsCreatedFromIt() {
        // The reminder sheet's negative button creates an order for the held bill.
        reminderSheet().binding!!.negativeButton.performClick()
        val form = Screens.openPastPermissions(PpobOrderFormActivity::class.java)
        val order = form.intent.getParcelableExtra<FinproOrderResponse>("orderDetail")!!
        // The order is pending for 215,000, the amount of the held bill.
        assertEquals("PENDING:215000.0", server.ppobOrder(User.getBusinessId(), order.orderId!!))
    }

    @Test
    fun theRemindButtonSendsTheBillsReminderToWhatsApp() {
        val app = RuntimeEnvironment.getApplication()
        // A package is installed under this name so the app finds it present before sending the
        // reminder.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        reminderSheet().binding!!.positiveButton.performClick()
        // peekNextStartedActivity leaves the intent in the queue for the assertion below.
        Screens.settle("the reminder message") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        // The message carries the bill's number, name and amount, with the amount shown as the raw
        // double.
        assertEquals("Tagihan PLN Pascabayar 512345678901 a.n. BUDI SANTOSO sebesar Rp215000.0 sudah terbit. Bayar di toko kami.",
            shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theQrisTileOpensTheOnboardingPageWhileNoQrisStatusIsStored() {
        // The settings file is replaced, so only this flag is overridden.
        settings().writeText("new_homepage_enabled=true\n")
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        // the day's security popup was seen (its Compose dialog needs lifecycle-runtime-compose, which the build lacks)
        SecurityAwarenessManager.preferences.edit().putLong("security_awareness_last_shown_date", System.currentTimeMillis()).commit()
        val home = tab(Screens.logIn(server), R.string.tab_home)
        PaymentPrefManager.getInstance().prefs.edit().remove("QRIS_INFO").commit() // the app-wide prefs may hold an earlier test's
        // The tiles come from the last HomeTopBlueFragment that is shown. The home screen may hold
        // more than one.
        fun tiles() = home.supportFragmentManager.fragments.lastOrNull { it is HomeTopBlueFragment && it.view?.isShown == true }?.view?.findViewById<RecyclerView>(R.id.recycler_view_21)
        Screens.settle("the QRIS tile") { tiles()?.let { Screens.row(it, "QRIS") } != null }
        Screens.row(tiles()!!, "QRIS")!!.performClick()
        val page = Screens.openPastPermissions(WebviewActivity::class.java)
        // The expected URL is the configured QRIS web URL with this entry point and location
        // added.
        val url = RemoteConfigUtils.getPaymentConfigs().qrisWebUrl + "?entry_point=qris_icon&location=homepage"
        Screens.settle("the onboarding page") { shadowOf(page.webView!!).lastLoadedUrl == url }
    }

    // the Application resolves the link handlers (and so the banking client, with its address) as it starts: it is
    // made only once the stand-in's address is set
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Test
    fun theQrisLinkOpensTheDashboardWhoseDateFilterChoosesTheSettlementsShown() {
        // Logs in first, and the server's QRIS data is added after the home screen opens.
        Screens.logIn(server)
        Screens.openPastPermissions(MainActivity::class.java)
        server.approveQris(Screens.PHONE, User.getBusinessId(), "Toko Budi")
        // Today's payment of 100,000 is marked true, and the dashboard's first view shows it.
        server.receiveQrisPayment(User.getUserId(), LocalDate.now().toString(), 100_000.0, true)
        // The payment three days back is 50,000 and is marked false. It falls inside the last
        // seven days.
        server.receiveQrisPayment(User.getUserId(), LocalDate.now().minusDays(3).toString(), 50_000.0, false)
        // The deep link is delivered to a newly built MainActivity, which goes on to start
        // QrisActivity.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garlazo://launch/qris"))).setup()
        val qris = Screens.openPastPermissions(QrisActivity::class.java)
        fun dashboard() = qris.supportFragmentManager.fragments.firstOrNull { it is QrisDashboardFragment }
        // Today's view shows 100.000, which includes only the payment made today.
        Screens.settle("today's settlements") { dashboard()?.view?.let { shows(it, "100.000") } == true }
        // value_four opens the date filter as a child sheet of the dashboard.
        dashboard()!!.requireView().findViewById<View>(R.id.value_four).performClick()
        Screens.settle("the date filter") { dashboard()!!.childFragmentManager.fragments.any { it is QrisDateFilterBottomSheet && it.view != null } }
        val sheet = dashboard()!!.childFragmentManager.fragments.first { it is QrisDateFilterBottomSheet }.requireView()
        // The presets are the first RecyclerView in the sheet.
        val presets = first(sheet) { it is RecyclerView } as RecyclerView
        val week = qris.getString(R.string.last_seven_days)
        Screens.settle("the presets") { Screens.row(presets, week) != null }
        (presets.getChildViewHolder(Screens.row(presets, week)!!) as DateFilterAdapter.DateViewHolder).binding.filterLayout.performClick()
        // The first MaterialButton in the sheet applies the chosen preset.
        first(sheet) { it is MaterialButton }!!.performClick()
        // Over the last seven days the total is 100,000 plus 50,000, shown as 150.000.
        Screens.settle("the week's settlements") { shows(dashboard()!!.requireView(), "150.000") }
    }

    /** A held PLN bill of a number the book paid before, checked from the reminder list of the PLN page: its sheet. */
    /** Whether the two views' boxes in the window meet: one drawn over the other. */
    private fun overlap(a: View, b: View): Boolean {
        // The box is the window position from getLocationInWindow extended by the view's width and
        // height.
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // Views that only share an edge do not count, because intersects needs a strict overlap on
        // both axes.
        return Rect.intersects(box(a), box(b))
    }

    /**
     * Builds the conditions the reminder list needs, opens it, checks the held bill and returns
     * its bottom sheet. Both reminder tests start here.
     */
    private fun reminderSheet(): ReminderBottomSheet {
        server.holdBill("PLN_POSTPAID", "512345678901", "BUDI SANTOSO", 215_000.0)
        Screens.logIn(server)
        // The bill's number must have been paid before for it to show among the reminders.
        server.ppobPaid(User.getBusinessId(), "PLN_POSTPAID", "512345678901")
        // The crm_reminders flag is set on the server for the user's business.
        server.setFinproFlag(User.getBusinessId(), "crm_reminders")
        // The tile is tapped only once the preference SHOW_REMINDERS_OPTION is true. Otherwise the
        // PPOB title's reminder entry may stay hidden.
        val ppob = openTile("Tagihan Listrik") { PaymentPrefManager.getInstance().prefs.getBoolean("SHOW_REMINDERS_OPTION", false) }
        // The title's action button becomes visible once reminders are offered.
        Screens.settle("the reminders entry") { ppob.binding.ppobTitle.actionButton.visibility == View.VISIBLE }
        ppob.binding.ppobTitle.actionButton.performClick()
        val reminders = Screens.openPastPermissions(ReminderActivity::class.java)
        Screens.settle("the reminder list") { reminders.supportFragmentManager.fragments.any { it is ReminderFragment && it.view != null } }
        val list = reminders.supportFragmentManager.fragments.first { it is ReminderFragment }
        // The held bills are listed in recycler_view_26 of the ReminderFragment.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_26)
        Screens.settle("the held bill") { Screens.row(rows, "BUDI SANTOSO") != null }
        // The row's material_button3_2 checks the bill and opens the sheet.
        Screens.row(rows, "BUDI SANTOSO")!!.findViewById<View>(R.id.material_button3_2).performClick()
        // The sheet is a child of the reminder list fragment, found by its tag.
        fun sheet() = list.childFragmentManager.findFragmentByTag("reminder_bottom_sheet") as ReminderBottomSheet?
        Screens.settle("the checked bill") { sheet()?.view?.let { shows(it, "BUDI SANTOSO") } == true }
        return sheet()!!
    }

    /** Taps the home screen's bottom tab of the title. */
    private fun tab(home: MainActivity, title: Int): MainActivity {
        // The bottom navigation view with id bnv holds the tabs.
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // The tab is matched by its title text, compared as strings.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == home.getString(title) }
        ShadowChoreographer.setPaused(true) // the tabs animate for ever: frames run only as the clock moves
        val tab = tabs.findViewById<View>(item.itemId)!!
        // The tab must show its title on screen, not only hold it in the menu.
        assertTrue("the tab reads its title", ArrayList<View>().also { tab.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        Screens.tap(tab)
        // The tap counts once the navigation view reports this tab as selected.
        Screens.settle("the tab") { tabs.selectedItemId == item.itemId }
        return home
    }

    /**
     * FirebaseApp.getInstance() throws when no default app exists. runCatching then falls back to
     * the Robolectric application's files directory.
     */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    /** Opens the payments tab and taps its PPOB tile: the PPOB screen opens on the tile's category. */
    private fun openTile(name: String, ready: () -> Boolean = { true }): PpobActivity {
        tapTile(name, ready)
        // The tile starts PpobActivity, opened on the tile's category.
        return Screens.openPastPermissions(PpobActivity::class.java)
    }

    /** Taps the payments tab's tile of the name, or, past the tiles that fit the row, the see-all sheet's. */
    private fun tapTile(name: String, ready: () -> Boolean = { true }) {
        // The payments tab is selected on a newly opened MainActivity.
        val home = tab(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_payment)
        // The tile grid is in the fragment tagged "ppob", looked up again on each call.
        fun tiles() = home.supportFragmentManager.findFragmentByTag("ppob")
        fun grid() = tiles()?.view?.findViewById<RecyclerView>(R.id.rv_message)
        // The grid counts as loaded once a Pulsa row appears, whatever tile is wanted.
        Screens.settle("the tiles") { ready() && grid()?.let { Screens.row(it, "Pulsa") } != null }
        val tile = Screens.row(grid()!!, name) ?: run { // past the tiles that fit the row: the see-all tile's sheet
            // The last child of the grid is taken to be the see-all tile.
            grid()!!.let { it.getChildAt(it.childCount - 1).performClick() }
            fun sheet() = tiles()!!.childFragmentManager.findFragmentByTag("BukuTileViewBottomSheet")?.view?.findViewById<RecyclerView>(R.id.tile_list)
            Screens.settle("the sheet's tiles") { sheet()?.let { Screens.row(it, name) } != null }
            // Each row of the sheet holds its own list of tiles, so the tile is looked up in that
            // row's recycler_view.
            Screens.row(Screens.row(sheet()!!, name)!!.findViewById(R.id.recycler_view), name)
        }
        // A null tile fails here with a NullPointerException.
        Screens.tap(tile!!)
    }

    /** Taps the PPOB screen's category of the name, scrolled to in its list. */
    private fun tapCategory(ppob: PpobActivity, name: String): PpobActivity {
        // Scrolls to the category's index first, because a RecyclerView creates views only for
        // rows near the visible ones.
        ppob.binding.list.scrollToPosition(ppob.items.indexOfFirst { it.displayName == name })
        Screens.row(ppob.binding.list, name)!!.performClick()
        return ppob
    }

    /** The PPOB screen's page of the category, once its pager has made it. */
    private inline fun <reified T : Fragment> page(ppob: PpobActivity): T {
        // The wait is met by a fragment of the type that already has a view.
        Screens.settle("the category's page") { ppob.supportFragmentManager.fragments.any { it is T && it.view != null } }
        // Returns the first fragment of the type in the manager's list.
        return ppob.supportFragmentManager.fragments.first { it is T } as T
    }

    /** The page's recents and favourites fragment's page of the type, once made. */
    private inline fun <reified T : Fragment> child(page: Fragment): T {
        // Like page(), but searches the children of the page's RecentAndFavouriteFragment.
        Screens.settle("the recents and favourites") { children(page).any { it is T && it.view != null } }
        return children(page).first { it is T && it.view != null } as T
    }

    /**
     * Gives an empty list when the page has no RecentAndFavouriteFragment yet, so the waits keep
     * polling instead of failing.
     */
    private fun children(page: Fragment) =
        page.childFragmentManager.fragments.firstOrNull { it is RecentAndFavouriteFragment }?.childFragmentManager?.fragments.orEmpty()

    /** The row of the number among the page's recents. */
    private fun recentRow(page: Fragment, number: String): View {
        // The recents list belongs to NewRecentFragment.
        val recents = child<NewRecentFragment>(page).binding!!.recyclerView
        Screens.settle("the recent number") { Screens.row(recents, number) != null }
        return Screens.row(recents, number)!!
    }

    /** Whether the bill or order sheet that the page opened shows the text. */
    private fun billShows(page: Fragment, text: String) =
        page.childFragmentManager.findFragmentByTag("ppob_bill_detail_bottom_sheet")?.view?.let { shows(it, text) } == true

    /** The order of the page's order sheet is of the product, kept pending by the stand-in. */
    private fun assertOrdered(page: Fragment, sku: String) {
        // The cast expects the sheet to be there. Callers first wait on billShows.
        val order = (page.childFragmentManager.findFragmentByTag("ppob_bill_detail_bottom_sheet") as PpobBillDetailsBottomSheet).orderResponse!!
        assertEquals(sku, order.items!![0].sku)
        // The server keeps the order pending with 0 paid.
        assertEquals("PENDING:0", server.ppobOrder(User.getBusinessId(), order.orderId!!))
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private fun returnResult(from: Activity, to: Activity) {
        // for the finished screen's own intent: the last screen started may be the home screen that the login's data restore restarts late
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent ?: Intent())
        // Running the main looper lets the receiving screen handle the result before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Text is matched as a substring, so "100.000" also matches a longer amount.
     */
    private fun shows(view: View, text: String): Boolean = find(view, text) != null

    /**
     * Gives the first TextView, in depth-first order, whose text contains the string.
     */
    private fun find(view: View, text: String): View? = first(view) { it is TextView && it.text.contains(text) }

    /**
     * Checks the view before its children and the children in index order. A view that does not
     * match and is not a group gives null.
     */
    private fun first(view: View, wanted: (View) -> Boolean): View? = if (wanted(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { first(group.getChildAt(it), wanted) } }

    @Test
    fun aCustomerOfTheBookPickedFromTheNumbersContactIconFillsTheDataPackageForm() {
        Screens.logIn(server)
        val ppob = openTile("Paket Data")
        val data = page<PacketDataFragment>(ppob)
        // The customer is stored locally with the phone number 81298765432, without the leading
        // zero.
        CustomerRepository.getInstance(ppob).insertCustomerSync(CustomerEntity(User.getBusinessId(), "joko")
            .apply { name = "Joko"; phone = "81298765432"; deleted = 0 })
        // The image view opens the book's customer list.
        data.binding!!.imageView.performClick()
        val customers = Screens.openPastPermissions(CustomerListActivity::class.java)
        Screens.settle("the book's customer") { Screens.row(customers.binding.customerList, "Joko") != null }
        Screens.row(customers.binding.customerList, "Joko")!!.performClick()
        // Picking a customer finishes the list, and returnResult passes its result back to the
        // PPOB activity.
        Screens.settle("the customer picked") { customers.isFinishing }
        returnResult(customers, ppob)
        // The form shows 081298765432, so a leading 0 was added to the stored 81298765432.
        assertEquals("081298765432", data.binding!!.inputView.text)
    }

    /** The phone-contact picker asks for the contacts as it opens and lists them once allowed; its add dialog outlives a turn. */
    @Test
    fun theCustomerPickerListsThePhonesContactsOnceAllowedAndKeepsItsAddDialogAsTheScreenTurns() {
        // Registers a contacts provider under ContactsContract.AUTHORITY. The picker reads the
        // phone's contacts from it.
        Robolectric.setupContentProvider(CustomerJobsTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        Screens.logIn(server)
        val app = RuntimeEnvironment.getApplication()
        // The picker is built with the app's own intent factory and the entry "pembayaran".
        val picker = Robolectric.buildActivity(CustomerListActivity::class.java, CustomerListActivity.createIntent(app, "pembayaran")).setup()
        // The picker asks for permissions as it opens, and Robolectric records the request.
        val asked = shadowOf(picker.get()).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_CONTACTS))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The permission result is delivered by hand, with every permission granted.
        picker.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The contact listed, Sari Dewi, comes from the registered provider.
        Screens.settle("the phone's contact") { Screens.row(picker.get().binding.customerList, "Sari Dewi") != null }
        // The empty view opens the add-contact dialog.
        picker.get().binding.emptyView.performClick()
        fun dialog() = picker.get().supportFragmentManager.findFragmentByTag("add-contact-dialog") as AddContactDialog?
        Screens.settle("the add dialog") { dialog()?.view != null }
        // recreate() simulates a configuration change, such as a rotation, on the same controller.
        picker.recreate()
        // After the recreate the dialog fragment is found again by its tag and has a view.
        Screens.settle("the turned screen's add dialog") { dialog()?.view != null }
    }

    @Test
    fun theRecentsSeeAllRowListsTheBooksOrdersOfTheCategory() {
        Screens.logIn(server)
        (0..9).forEach { server.ppobPaid(User.getBusinessId(), "PULSA_TSEL_25", "08129876543$it") } // a full page of recents
        // An order in the data category, which must not appear among the pulsa orders.
        server.ppobPaid(User.getBusinessId(), "DATA_TSEL_5GB", "081200000000")
        val orders = openOrders()
        // Waits for the adapter's items rather than the views, then compares names.
        Screens.settle("the category's orders") { orders.adapter.items.isNotEmpty() }
        // Ten pulsa orders are listed and the data order is left out.
        assertEquals(List(10) { "Telkomsel 25.000" }, orders.adapter.items.map { it.displayName })
        Screens.settle("the list's rows") { Screens.row(orders.binding.recyclerView, "Telkomsel 25.000") != null }
        // The first bound Telkomsel row is tapped.
        Screens.row(orders.binding.recyclerView, "Telkomsel 25.000")!!.performClick()
        val detail = Screens.openPastPermissions(PaymentHistoryDetailsActivity::class.java)
        // The detail screen receives the order id of the first item, which is the row tapped.
        assertEquals(orders.adapter.items[0].orderId, detail.intent.getStringExtra("orderId"))
    }

    /** The pulsa recents' "see all" row, past a full page of recents: the orders list. */
    private fun openOrders(): PaymentsActivity {
        // Opens the pulsa page and takes its recents list.
        val recents = child<NewRecentFragment>(page<PrepaidPulsaFragment>(openTile("Pulsa"))).binding!!.recyclerView
        val seeAll = recents.context.getString(R.string.all_transactions)
        // 11 items means the ten recents plus the see-all row.
        Screens.settle("the see-all row") { recents.adapter?.itemCount == 11 }
        // Position 10 is the last item, the see-all row.
        recents.scrollToPosition(10)
        Screens.settle("its text") { Screens.row(recents, seeAll) != null }
        Screens.row(recents, seeAll)!!.performClick()
        // The see-all row opens PaymentsActivity, which lists the orders.
        return Screens.openPastPermissions(PaymentsActivity::class.java)
    }

    @Test
    fun theOrdersListsSearchListsOnlyTheOrdersOfTheProductNamed() {
        Screens.logIn(server)
        (0..9).forEach { server.ppobPaid(User.getBusinessId(), if (it < 5) "PULSA_TSEL_25" else "PULSA_XL_10", "08129876543$it") }
        val orders = openOrders()
        fun names() = orders.adapter.items.map { it.displayName }
        Screens.settle("the orders") { names().size == 10 }
        // The search text is typed into amountInput.
        orders.binding.amountInput.setText("XL")
        // Only the five XL orders remain. The extra lambda supplies the names for the wait's
        // message.
        Screens.settle("the XL orders", { names().toString() }) { names() == List(5) { "XL 10.000" } }
        orders.binding.amountInput.setText("")
        // Clearing the search brings back all ten orders.
        Screens.settle("all the orders again", { names().toString() }) { names().size == 10 }
        assertEquals(setOf("Telkomsel 25.000", "XL 10.000"), names().toSet())
    }

    /** The referral page's share (the PPOB screen's referral icon) of a book that names no owner offers the business
     *  profile form ("Perbarui"), whose save changes the book's name, owner and type. */
    @Test
    fun theReferralShareOfABookWithNoOwnerOpensTheProfileFormWhoseSaveChangesTheBook() {
        Screens.logIn(server)
        val books = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).businessDao
        // Removes the owner's name from the stored business, which makes the share offer the
        // profile form.
        books.update(books.getBusinessSync(User.getBusinessId()).apply { businessOwnerName = null })
        // The icons view in the PPOB screen's layout opens the referral page.
        openTile("Pulsa").binding.icons.root.performClick()
        val referral = Screens.openPastPermissions(MainReferralActivity::class.java)
        // The share is tapped only after the user's referral code has loaded.
        Screens.settle("the user's code") { referral.findViewById<TextView>(R.id.tv_referral_code)!!.text.isNotEmpty() }
        referral.findViewById<View>(R.id.btn_share)!!.performClick()
        // The prompt's btn_sure opens the profile form.
        Screens.settle("the prompt") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_sure) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_sure)!!.performClick() // "Perbarui"
        val form = Screens.openPastPermissions(BusinessProfileFormActivity::class.java)
        form.findViewById<EditText>(R.id.business_name_input)!!.setText("Toko Sinar")
        form.findViewById<EditText>(R.id.owner_name_input)!!.setText("Bu Sinta")
        form.findViewById<View>(R.id.business_type_input)!!.performClick() // the type list, whose button adds one
        // The dialog's confirm button opens the input for a new type name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!.performClick()
        Screens.settle("the new type's name") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.text_input_layout) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text)!!.setText("Warung Kopi")
        // Saving the new type fills the form's type before the form itself is saved.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button)!!.performClick()
        form.findViewById<View>(R.id.save_button)!!.performClick()
        // The business is read back right after the save, with no wait.
        val book = books.getBusinessSync(User.getBusinessId())
        // The stored type id equals "Warung Kopi".hashCode(), and the type's name is stored next
        // to it.
        assertEquals(listOf("Toko Sinar", "Bu Sinta", "Warung Kopi".hashCode(), "Warung Kopi"),
            listOf(book.businessName, book.businessOwnerName, book.bookType, book.bookTypeName))
    }
}
