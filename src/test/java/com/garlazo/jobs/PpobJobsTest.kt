package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.history.DateFilterAdapter
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.ppob.base.view.NewRecentFragment
import com.garlazo.payments.ppob.base.view.PostpaidListrikNewFragment
import com.garlazo.payments.ppob.base.view.PpobActivity
import com.garlazo.payments.ppob.base.view.PrepaidPulsaFragment
import com.garlazo.payments.ppob.base.view.RecentAndFavouriteFragment
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.ppob.confirmation.view.PpobStatusActivity
import com.garlazo.payments.ppob.reminders.view.ReminderActivity
import com.garlazo.payments.ppob.reminders.view.ReminderBottomSheet
import com.garlazo.payments.ppob.reminders.view.ReminderFragment
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.qris.QrisActivity
import com.garlazo.payments.qris.QrisDashboardFragment
import com.garlazo.payments.qris.QrisDateFilterBottomSheet
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import server.BackendServer

/** PPOB bill payments from the payments tab's tiles, against the payments service stand-in. */
@RunWith(RobolectricTestRunner::class)
class PpobJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stopServer() {
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun aPulsaBoughtFromItsTileIsPaidWithSaldoAfterThePin() {
        Screens.logIn(server)
        server.topUpSaldo(Screens.PHONE, 50_000.0)
        server.setPaymentPin(Screens.PHONE, "135790")
        val pulsa = page<PrepaidPulsaFragment>(openTile("Pulsa"))
        pulsa.binding!!.customerNumber.setText("081234567890")
        val products = pulsa.binding!!.shimmerView
        Screens.settle("the operator's products") { Screens.row(products, "Telkomsel 10.000") != null }
        Screens.row(products, "Telkomsel 10.000")!!.findViewById<View>(R.id.actionButton).performClick()
        val form = Screens.openPastPermissions(PpobOrderFormActivity::class.java)
        val checkout = form.binding.orderPaymentMethod.btnCheckout
        Screens.settle("the saldo method") { checkout.isShown && checkout.isEnabled }
        checkout.performClick()
        val pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the PIN pad") { pin.binding.confirmPinBinding.root.isShown }
        "135790".forEach { digit ->
            val keys = pin.binding.keyboardBinding
            listOf(keys.keyButton1, keys.keyButton2, keys.keyButton3, keys.keyButton4, keys.keyButton5, keys.keyButton6,
                keys.keyButton7, keys.keyButton8, keys.keyButton9, keys.keyButton10)[digit - '0'].performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        Screens.settle("the checked PIN") { pin.isFinishing }
        returnResult(pin, form)
        val status = Screens.openPastPermissions(PpobStatusActivity::class.java)
        Screens.settle("the receipt") { status.orderResponse != null }
        assertEquals("COMPLETED:0.0", server.ppobOrder(User.getBusinessId(), status.orderId))
        assertEquals(39_500.0, server.saldoOf(Screens.PHONE), 0.0)
        assertEquals("081234567890", status.binding.layoutBillerInfo.textCode.text.toString())
    }

    @Test
    fun aPlnBillIsFoundByItsCustomerNumberAndANumberThatThePlnDoesNotHoldIsRefused() {
        server.holdBill("PLN_POSTPAID", "512345678901", "BUDI SANTOSO", 215_000.0)
        Screens.logIn(server)
        val pln = page<PostpaidListrikNewFragment>(openTile("Tagihan Listrik"))
        pln.binding!!.firstInputView.setText("598765432100")
        pln.binding!!.pay.performClick()
        Screens.settle("the refusal") { shows(pln.binding!!.firstInputView, "tidak ditemukan") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        pln.binding!!.firstInputView.setText("512345678901")
        pln.binding!!.pay.performClick()
        Screens.settle("the bill") { pln.childFragmentManager.findFragmentByTag("ppob_bill_detail_bottom_sheet")?.view?.let { shows(it, "BUDI SANTOSO") } == true }
    }

    @Test
    fun aNumberPaidBeforeIsAmongTheRecentsAndFillsThePulsaForm() {
        Screens.logIn(server)
        server.ppobPaid(User.getBusinessId(), "PULSA_TSEL_25", "081298765432")
        val pulsa = page<PrepaidPulsaFragment>(openTile("Pulsa"))
        Screens.settle("the recents") { pulsa.childFragmentManager.fragments.any { it is RecentAndFavouriteFragment && it.childFragmentManager.fragments.any { r -> r is NewRecentFragment && r.view != null } } }
        val recents = (pulsa.childFragmentManager.fragments.first { it is RecentAndFavouriteFragment }.childFragmentManager.fragments
            .first { it is NewRecentFragment } as NewRecentFragment).binding!!.recyclerView
        Screens.settle("the recent number") { Screens.row(recents, "081298765432") != null }
        Screens.row(recents, "081298765432")!!.let { it.findViewById<View>(R.id.container_layout) ?: it }.performClick()
        Screens.settle("the filled form") { pulsa.binding!!.customerNumber.text == "081298765432" }
    }

    @Test
    fun aHeldBillOfANumberPaidBeforeIsAmongTheRemindersAndItsOrderIsCreatedFromIt() {
        server.holdBill("PLN_POSTPAID", "512345678901", "BUDI SANTOSO", 215_000.0)
        Screens.logIn(server)
        server.ppobPaid(User.getBusinessId(), "PLN_POSTPAID", "512345678901")
        server.setFinproFlag(User.getBusinessId(), "crm_reminders")
        val ppob = openTile("Tagihan Listrik") { PaymentPrefManager.getInstance().prefs.getBoolean("SHOW_REMINDERS_OPTION", false) }
        Screens.settle("the reminders entry") { ppob.binding.ppobTitle.actionButton.visibility == View.VISIBLE }
        ppob.binding.ppobTitle.actionButton.performClick()
        val reminders = Screens.openPastPermissions(ReminderActivity::class.java)
        Screens.settle("the reminder list") { reminders.supportFragmentManager.fragments.any { it is ReminderFragment && it.view != null } }
        val list = reminders.supportFragmentManager.fragments.first { it is ReminderFragment }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_26)
        Screens.settle("the held bill") { Screens.row(rows, "BUDI SANTOSO") != null }
        Screens.row(rows, "BUDI SANTOSO")!!.findViewById<View>(R.id.material_button3_2).performClick()
        fun sheet() = list.childFragmentManager.findFragmentByTag("reminder_bottom_sheet") as ReminderBottomSheet?
        Screens.settle("the checked bill") { sheet()?.view?.let { shows(it, "BUDI SANTOSO") } == true }
        sheet()!!.binding!!.negativeButton.performClick()
        val form = Screens.openPastPermissions(PpobOrderFormActivity::class.java)
        val order = form.intent.getParcelableExtra<FinproOrderResponse>("orderDetail")!!
        assertEquals("PENDING:215000.0", server.ppobOrder(User.getBusinessId(), order.orderId!!))
    }

    // the Application resolves the link handlers (and so the banking client, with its address) as it starts: it is
    // made only once the stand-in's address is set
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Test
    fun theQrisLinkOpensTheDashboardWhoseDateFilterChoosesTheSettlementsShown() {
        Screens.logIn(server)
        Screens.openPastPermissions(MainActivity::class.java)
        server.approveQris(Screens.PHONE, User.getBusinessId(), "Toko Budi")
        server.receiveQrisPayment(User.getUserId(), LocalDate.now().toString(), 100_000.0, true)
        server.receiveQrisPayment(User.getUserId(), LocalDate.now().minusDays(3).toString(), 50_000.0, false)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garlazo://launch/qris"))).setup()
        val qris = Screens.openPastPermissions(QrisActivity::class.java)
        fun dashboard() = qris.supportFragmentManager.fragments.firstOrNull { it is QrisDashboardFragment }
        Screens.settle("today's settlements") { dashboard()?.view?.let { shows(it, "100.000") } == true }
        dashboard()!!.requireView().findViewById<View>(R.id.value_four).performClick()
        Screens.settle("the date filter") { dashboard()!!.childFragmentManager.fragments.any { it is QrisDateFilterBottomSheet && it.view != null } }
        val sheet = dashboard()!!.childFragmentManager.fragments.first { it is QrisDateFilterBottomSheet }.requireView()
        val presets = first(sheet) { it is RecyclerView } as RecyclerView
        val week = qris.getString(R.string.last_seven_days)
        Screens.settle("the presets") { Screens.row(presets, week) != null }
        (presets.getChildViewHolder(Screens.row(presets, week)!!) as DateFilterAdapter.DateViewHolder).binding.filterLayout.performClick()
        first(sheet) { it is MaterialButton }!!.performClick()
        Screens.settle("the week's settlements") { shows(dashboard()!!.requireView(), "150.000") }
    }

    /** Opens the payments tab and taps its PPOB tile: the PPOB screen opens on the tile's category. */
    private fun openTile(name: String, ready: () -> Boolean = { true }): PpobActivity {
        val home = Screens.openPastPermissions(MainActivity::class.java)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == home.getString(R.string.tab_payment) }
        ShadowChoreographer.setPaused(true) // the tab's footer animates for ever: frames run only as the clock moves
        tabs.findViewById<View>(item.itemId)!!.performClick()
        Screens.settle("the tiles") { ready() && home.supportFragmentManager.findFragmentByTag("ppob")?.view?.findViewById<RecyclerView>(R.id.rv_message)?.let { Screens.row(it, name) } != null }
        Screens.row(home.supportFragmentManager.findFragmentByTag("ppob")!!.requireView().findViewById(R.id.rv_message), name)!!.performClick()
        return Screens.openPastPermissions(PpobActivity::class.java)
    }

    /** The PPOB screen's page of the category, once its pager has made it. */
    private inline fun <reified T : Fragment> page(ppob: PpobActivity): T {
        Screens.settle("the category's page") { ppob.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return ppob.supportFragmentManager.fragments.first { it is T } as T
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private fun returnResult(from: Activity, to: Activity) {
        val started = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(started.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent ?: Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(view: View, text: String): Boolean = find(view, text) != null

    private fun find(view: View, text: String): View? = first(view) { it is TextView && it.text.contains(text) }

    private fun first(view: View, wanted: (View) -> Boolean): View? = if (wanted(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { first(group.getChildAt(it), wanted) } }
}
