package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.customer.CustomerTab
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.transaction.customer.LunaskanSuccessMessageActivity
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.database.AppDatabase
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.databinding.ActivityCustomerBinding
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The customer / debt ledger jobs, tapped from the home screen's customer tab through the real screens,
 * with the results read where the app keeps them: Room and the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        Screens.closeDatabase()
        // the home screen asks for this otherwise, and its request would stand before the screens the jobs open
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
    fun addingACustomerWithADebtSavesBothAndOpensTheLedger() {
        val home = Screens.logIn(server)
        val ledger = addCustomerWithDebt(home, "Budi", "50000")
        val list = customerTab(home).requireView().findViewById<RecyclerView>(R.id.customer_list_rv)!!
        Screens.awaitMain("Budi in the customer list") { rowShowing(list, "Budi") != null }
        val customer = customerNamed(ledger, "Budi")
        assertEquals(-50000.0, customer.balance, 0.0)
        Screens.awaitMain("the debt in Room") { transactionsOf(ledger, customer).isNotEmpty() }
        assertEquals(-50000.0, transactionsOf(ledger, customer).single().amount, 0.0)
        val stored = FirebaseFirestore.getInstance().collection("customer_store").document(customer.customerId).get().result
        assertTrue("the customer reached customer_store", stored.exists())
        assertEquals("Budi", stored.getString("name"))
    }

    @Test
    fun settlingTheDebtBooksTheBalanceBackAndShowsTheSuccessScreen() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Sari", "20000")
        val settle = ledger.findViewById<View>(R.id.btnLunaskan)!!
        Screens.awaitMain("the settle button") { settle.isShown }
        settle.performClick()
        val sheet = awaitFragment<DialogFragment>(ledger, "lunaskan-dialog")
        sheet.requireView().findViewById<View>(R.id.material_button2)!!.performClick()
        Screens.open(LunaskanSuccessMessageActivity::class.java)
        val customer = customerNamed(ledger, "Sari")
        Screens.awaitMain("the settlement in Room") { transactionsOf(ledger, customer).size == 2 }
        assertEquals(listOf(-20000.0, 20000.0), transactionsOf(ledger, customer).map { it.amount }.sorted())
        assertEquals(0.0, customerNamed(ledger, "Sari").balance, 0.0)
    }

    @Test
    fun deletingAnEntryFromItsDetailScreenClearsItFromTheLedger() {
        val ledger = addCustomerWithDebt(Screens.logIn(server), "Tono", "15000")
        val rows = ledger.findViewById<RecyclerView>(R.id.recycler_view)!!
        val customer = customerNamed(ledger, "Tono")
        Screens.awaitMain("the entry in the ledger") { rowShowing(rows, "15.000") != null }
        rowShowing(rows, "15.000")!!.performClick()
        val detail = Screens.open(CustomerTransactionDetailActivity::class.java)
        val delete = detail.findViewById<View>(R.id.note_text_2)!!
        Screens.awaitMain("the delete action") { delete.isShown }
        delete.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btn_sure)!!.performClick()
        Screens.awaitMain("the entry deleted") { transactionsOf(ledger, customer).isEmpty() }
        assertTrue(detail.isFinishing)
        assertEquals(0.0, customerNamed(ledger, "Tono").balance, 0.0)
    }

    /** Taps the customer tab's add button, picks a new customer by name, types the amount and saves; returns the ledger. */
    private fun addCustomerWithDebt(home: MainActivity, name: String, amount: String): CustomerTransactionActivity {
        openCustomerTab(home)
        customerTab(home).requireView().findViewById<View>(R.id.addCustomerBtn)!!.performClick()
        val form = Screens.open(CustomerActivity::class.java)
        val binding = binding<ActivityCustomerBinding>(form)
        binding.relativeLayout.performClick()
        val search = awaitView<EditText>(form, R.id.search_text)
        search.setText(name)
        val addNew = awaitView<View>(form, R.id.binding_add_contact_include)
        Screens.awaitMain("the new-customer row") { addNew.visibility == View.VISIBLE }
        addNew.performClick()
        Screens.awaitMain("the chosen customer") { binding.textSix.text.toString() == name }
        amount.forEach { digit -> form.findViewById<View>(digitKey(digit))!!.performClick() }
        binding.actionButtonTwo.performClick()
        return Screens.open(CustomerTransactionActivity::class.java)
    }

    private fun openCustomerTab(home: MainActivity) {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(R.string.tab_customer) }
        tabs.findViewById<View>(item.itemId)!!.performClick()
        Screens.awaitMain("the customer tab") {
            home.supportFragmentManager.fragments.filterIsInstance<CustomerTab>().singleOrNull()?.view?.findViewById<View>(R.id.addCustomerBtn)?.isShown == true
        }
    }

    private fun customerTab(home: MainActivity) = home.supportFragmentManager.fragments.filterIsInstance<CustomerTab>().single()

    private fun digitKey(digit: Char) = listOf(
        R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
        R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9
    )[digit - '0']

    private fun customerNamed(activity: Activity, name: String): CustomerEntity =
        CustomerRepository.getInstance(activity).getCustomersListForContacts(User.getBusinessId())
            .firstOrNull { it.name == name }.also { assertNotNull("customer $name in Room", it) }!!

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun <T : View> awaitView(activity: Activity, id: Int): T {
        Screens.awaitMain("view ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }

    /** The row of the list whose texts include the given one. */
    private fun rowShowing(list: RecyclerView, text: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun shows(view: View): Boolean = (view is TextView && view.text.contains(text)) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) })
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it) }
    }

    private fun <T : Fragment> awaitFragment(activity: FragmentActivity, tag: String): T {
        Screens.awaitMain("fragment $tag") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    private fun transactionsOf(activity: Activity, customer: CustomerEntity): List<TransactionEntity> =
        AppDatabase.getInstance(activity).getTransactionDao().getAllTransactionByBookId(User.getBusinessId())
            .filter { it.customerId == customer.customerId && it.deleted == 0 }
}
