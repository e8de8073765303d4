package com.garlazo.jobs

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.categorydetail.CashDetailActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPopupMenu
import server.BackendServer

/** The cash categories' job: from the cash tab grouped by category, a category opened and renamed. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest {

    private lateinit var server: BackendServer
    private val cash get() = CashRepository.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        ShadowChoreographer.setPaused(false)
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    /** Logs in and taps the transaction tab at the bottom of the home screen. */
    private fun openCashBook(): MainActivity {
        val home = Screens.logIn(server)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title == home.getString(R.string.tab_transaction) }
        ShadowChoreographer.setPaused(true) // the neighbouring tabs' footers animate for ever
        tabs.findViewById<View>(item.itemId)!!.performClick()
        Screens.settle("the cash book") { home.findViewById<View>(R.id.cash_add_btn)?.isShown == true }
        return home
    }

    @Test
    fun aCategoryRenamedOnItsScreenKeepsItsType() = renameOnItsScreen("Sewa", -1)

    /** An income category's screen (its positive balance) shows the profit summary too. */
    @Test
    fun anIncomeCategorysScreenShowsItsSummaryAndItIsRenamed() = renameOnItsScreen("Jualan", 1)

    private fun renameOnItsScreen(title: String, type: Int) {
        val home = openCashBook()
        val book = SessionManager.getInstance().businessId
        val id = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-$title", title, 0.0, type, 1)
        cash.saveNewCashTransaction(id, type * 20000.0, 0.0, LocalDate.now().toString(), title, null, CustomerEntity(), 1, null, "CASH")
        home.findViewById<View>(R.id.filter_menu)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.filter_by_category, 0)
        val list = home.findViewById<RecyclerView>(R.id.expense_recycler)!!
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { v -> v.findViewById<android.widget.TextView>(R.id.row_cash_name)?.text?.toString() == title }
        Screens.settle("the category row") { row() != null }
        row()!!.performClick()
        val category = Screens.open(CategoryTransactionsActivity::class.java)
        Screens.settle("the category's header") { category.categoryEntity != null }
        if (type > 0) Screens.settle("the summary") { category.findViewById<android.widget.TextView>(R.id.tvProfitVal)!!.text.isNotEmpty() }
        category.findViewById<View>(R.id.customer_click_detector)!!.performClick()
        val detail = Screens.open(CashDetailActivity::class.java)
        val name = detail.findViewById<EditText>(R.id.name)!!
        Screens.settle("the category's name") { name.text.toString() == title }
        name.setText("$title toko")
        detail.findViewById<View>(R.id.save)!!.performClick()
        Screens.settle("the new name in Room") { cash.getCashCategoryById(id)?.name == "$title toko" }
        assertEquals(type, cash.getCashCategoryById(id)!!.type)
        val store = FirebaseFirestore.getInstance().collection("app_expense_category_store")
        Screens.settle("the new name in the store") {
            store.document(id.replace("/", "_")).get().result?.toObject(CashCategoryEntity::class.java)?.name == "$title toko"
        }
        assertEquals(type, store.document(id.replace("/", "_")).get().result!!.toObject(CashCategoryEntity::class.java)!!.type)
    }
}
