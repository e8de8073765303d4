/*
 * Robolectric tests that run the payments tab against a local BackendServer, checking an order's
 * edited receipt and the cashback listed from the saldo block. Each test logs in, seeds the server
 * with a customer payment (and cashback in the second test), opens the tab through openTab, then
 * clicks through to the order history and details screens. Every step waits on a condition given
 * to Screens.settle before the next click. startServer publishes the server's URL as a system
 * property before any screen opens, and stopServer logs out, stops the server and clears that
 * property, with the database closed on both sides.
 */
package com.garlazo.jobs

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.payments.EditPaymentReceiptDialog
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.BackendServer

/** The payments jobs around an order's receipt and the saldo's cashback, through the payments tab. */
@RunWith(RobolectricTestRunner::class)
class PaymentReceiptJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The URL is read back from baseUrl() rather than built from the 0 passed in.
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
    fun anOrdersReceiptEditedInItsDetailsKeepsTheFeeAndNoteAndIsSharedAsAnImage() {
        Screens.logIn(server)
        val home = Screens.openPastPermissions(MainActivity::class.java)
        val orderId = server.customerPays(User.getBusinessId(), "cust-1", "Budi", 150_000.0)
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment).requireView()
        // The 150_000.0 paid appears as "150.000", so the summary groups thousands with dots.
        Screens.settle("the summary") { tab.findViewById<TextView>(R.id.tv_payment_in_amount).text.contains("150.000") }
        tab.findViewById<View>(R.id.layout_payment_in).performClick()
        val history = Screens.openPastPermissions(OrderHistoryActivity::class.java)
        Screens.settle("the order's row") { Screens.row(history.binding.recyclerView, "Budi") != null }
        // Clicking the row's first_divider is what opens the order's details.
        Screens.row(history.binding.recyclerView, "Budi")!!.findViewById<View>(R.id.first_divider).performClick()
        val detail = Screens.openPastPermissions(PaymentHistoryDetailsActivity::class.java)
        Screens.settle("the order") { detail.orderResponse != null }
        detail.binding.paymentDetailTop.layoutDigitalReceipt.root.findViewById<View>(R.id.button_edit)!!.performClick()
        // Runs the pending transaction now so the dialog is attached and findFragmentByTag finds
        // it before its binding is read.
        detail.supportFragmentManager.executePendingTransactions()
        val edit = (detail.supportFragmentManager.findFragmentByTag("EditPaymentReceipt") as EditPaymentReceiptDialog).binding!!
        edit.amountInput.requestFocus()
        edit.amountInput.setText("2500") // the merchant's fee, taken out of the total on the receipt
        edit.noteInput.setText("Ongkos kirim")
        edit.button.performClick()
        // The server keeps the receipt as fee and note joined by a colon: typing "2500" is stored
        // as 2500.0, giving "2500.0:Ongkos kirim".
        Screens.settle("the kept receipt") { server.receiptOf(orderId) == "2500.0:Ongkos kirim" }
        Screens.settle("the receipt's fee") { detail.agentFeeAmount == 2500.0 }
        val receipt = detail.binding.paymentReceipt.receipt
        // Gives the receipt a 1080 px width and its own content height, so the view has a real
        // size when the share turns it into an image.
        receipt.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        receipt.layout(0, 0, 1080, receipt.measuredHeight)
        detail.binding.paymentReceipt.paymentReceiptShare.share.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Drains every started activity until a chooser shows up; chooser is set inside the lambda
        // so it survives the wait.
        Screens.settle("the share") { chooser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        // Follows EXTRA_INTENT down through any nested choosers to the intent that actually
        // carries the image.
        val sent = generateSequence(chooser) { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.first { it.action != Intent.ACTION_CHOOSER }
        val image = detail.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes()
        // Masking with 0xFF turns the signed bytes -1 and -40 into 255 and 216, the JPEG start
        // marker.
        assertEquals(listOf(0xFF, 0xD8), image.take(2).map { it.toInt() and 0xFF }) // a JPEG
    }

    @Test
    fun theCashbackEarnedOnAnOrderIsListedFromThePaymentsTabsSaldoBlock() {
        Screens.logIn(server)
        val orderId = server.customerPays(User.getBusinessId(), "Budi", 150_000.0)
        // Credits 1_500.0 of cashback for that order to Screens.PHONE, shown later as "1.500".
        server.earnCashback(User.getBusinessId(), Screens.PHONE, orderId, 1_500.0)
        // a user who earns cashback activated the saldo earlier (the tab asks for the balance only then)
        PaymentPrefManager.getInstance().editor.putBoolean("HAS_ACTIVATED_SALDO", true).apply()
        val tab = openTab<PaymentTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_payment).requireView()
        val cashback = tab.findViewById<TextView>(R.id.tv_cashback_balance)
        Screens.settle("the cashback balance") { cashback.isShown && cashback.text.contains("1.500") }
        cashback.performClick()
        val list = Screens.openPastPermissions(OrderHistoryActivity::class.java)
        // a date header and the cashback, not the payment in it was earned on
        Screens.settle("the cashback list") { list.pagingAdapter?.itemCount == 2 }
        // Index 0 is the date header, so the cashback sits at index 1.
        assertEquals(1_500.0, list.pagingAdapter!!.snapshot()[1]?.orderData?.amount)
    }

    /**
     * Taps the bottom navigation item whose title matches the string resource, waits until it is
     * selected and a fragment of type T is shown, then returns that fragment. T is reified so the
     * `is T` checks work at runtime.
     */
    private inline fun <reified T : Fragment> openTab(home: MainActivity, title: Int): T {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // Matches on the displayed title; first throws if no item has it.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == home.getString(title) }
        ShadowChoreographer.setPaused(true) // the tab's footer animates for ever: frames run only as the clock moves
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        Screens.settle("the tab") { tabs.selectedItemId == item.itemId && home.supportFragmentManager.fragments.any { it is T && it.view?.isShown == true } }
        return home.supportFragmentManager.fragments.first { it is T } as T
    }
}
