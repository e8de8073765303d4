package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.payments.selectbank.SelectBankActivity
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

/**
 * The payments job that the home screen reaches: a bank account that receives payments, added from the
 * "Lainnya" tab through the real screens, with the payments service answered by the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        // the home screen asks for this otherwise, and its request would stand before the screens the job opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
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
    fun aBankAccountAddedFromTheLainnyaTabIsCheckedAtItsBankAndKeptForTheBook() {
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        Screens.logIn(server)
        // the login's home screen restores the data, then opens a fresh home screen
        val tab = openProfileTab(Screens.openPastPermissions(MainActivity::class.java))
        // the tab knows the current book once its profile data is shown (the bell is set up with it)
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        tab.binding.textAmount.performClick()
        val list = Screens.openPastPermissions(BankAccountListActivity::class.java)
        list.binding.button.performClick()
        val add = Screens.openPastPermissions(AddBankAccountActivity::class.java)
        add.binding.cardView.performClick()
        val banks = Screens.openPastPermissions(SelectBankActivity::class.java)
        Screens.settle("the banks") { banks.adapter.itemCount > 0 }
        clickRow(banks.binding.bankList, 0)
        returnResult(banks, add)
        add.binding.inputText.setText("1234567890")
        add.binding.deleteButton.performClick() // "Cek": the account is looked up at its bank
        Screens.settle("the holder's name") { add.binding.root.let { shows(it, "SITI RAHAYU") } }
        add.binding.saveButton.performClick()
        Screens.settle("the saved account") { add.isFinishing }
        assertEquals(listOf("BCA:1234567890"), server.bankAccountsOf(User.getBusinessId()))
        returnResult(add, list)
        Screens.settle("the listed account") { list.adapter.itemCount == 1 }
        assertEquals("1234567890", list.adapter.bankAccounts[0].accountNumber)
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private fun returnResult(from: Activity, to: Activity) {
        val started = shadowOf(to).nextStartedActivityForResult
        assertEquals(from.javaClass.name, started.intent.component?.className)
        val result = shadowOf(from)
        shadowOf(to).receiveResult(started.intent, result.resultCode, result.resultIntent ?: Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(view: View, text: String): Boolean = (view is android.widget.TextView && view.text.contains(text)) ||
        (view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openProfileTab(home: MainActivity): ProfileTabFragment {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(R.string.tab_others) }
        // the tab's footer fades its messages in and out for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        tabs.findViewById<View>(item.itemId)!!.performClick()
        Screens.settle("the Lainnya tab") {
            home.supportFragmentManager.fragments.any { it is ProfileTabFragment && it.view?.isShown == true }
        }
        return home.supportFragmentManager.fragments.first { it is ProfileTabFragment } as ProfileTabFragment
    }
}
