/*
 * Runs the cash book's category jobs through the real screens under Robolectric against a local
 * BackendServer, then reads the results back from Room through CashRepository and from the
 * app_expense_category_store collection in Firestore. startServer and stopServer bracket each
 * test. Before it, the database is closed, notifications are granted and the server's base URL is
 * published as a system property; afterwards the frame pause, Remote Config switches, session,
 * server and property are undone. openCashBook brings the home screen to its cash tab, and
 * openCategoryScreen writes Remote Config switches first and then walks the expense form to the
 * category picker. Both rename tests go through renameOnItsScreen, which differs only by title and
 * category type.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.categorydetail.CashDetailActivity
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.expense.category.CategoryDescriptionActivity
import com.garlazo.activities.expense.category.SelectCategory
import com.garlazo.activities.expense.category.SelectCategoryInfo
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.BackendServer

/** The cash categories' job: from the cash tab grouped by category, a category opened and renamed. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest {

    private lateinit var server: BackendServer
    /**
     * A getter, not a stored field: each use calls CashRepository.getInstance with the Robolectric
     * application instead of keeping one repository in the test object.
     */
    private val cash get() = CashRepository.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = BackendServer.start(0)
        // Published before any screen opens and cleared in stopServer, so the app addresses this
        // test's server and not one left from an earlier test.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // ShadowChoreographer's pause is static, so the pause set in openCashBook is lifted here;
        // otherwise the next test's frames would not run.
        ShadowChoreographer.setPaused(false)
        // delete returns true only when a test wrote the settings file. Only then is Remote Config
        // fetched and activated again, now without that file's switches.
        if (settings().delete()) RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    /** Logs in and taps the transaction tab at the bottom of the home screen. */
    private fun openCashBook(): MainActivity {
        val home = Screens.logIn(server)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // Picks the bottom-bar item by its translated title, not its position; first throws if no
        // item has the tab_transaction title.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title == home.getString(R.string.tab_transaction) }
        ShadowChoreographer.setPaused(true) // the neighbouring tabs' footers animate for ever
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        // Both conditions are needed, because the bar's selection alone does not mean the cash
        // tab's add button is on screen yet.
        Screens.settle("the cash book") { tabs.selectedItemId == item.itemId && home.findViewById<View>(R.id.cash_add_btn)?.isShown == true }
        return home
    }

    @Test
    fun aCategoryRenamedOnItsScreenKeepsItsType() = renameOnItsScreen("Sewa", -1)

    /** An income category's screen (its positive balance) shows its profit too: its incomes less their buying prices. */
    @Test
    fun anIncomeCategorysScreenShowsItsSummaryAndItIsRenamed() = renameOnItsScreen("Jualan", 1)

    /**
     * type is the category's sign: -1 for an expense and 1 for an income, so the first entry is
     * -20000 or 20000. For an income the test also adds 23500 with a buying price of 5000, plus a
     * -12000 expense in another category. It then expects the profit 20000 + 23500 - 5000 = 38500,
     * which only holds if the other category's expense is left out. Both runs rename the category
     * on CashDetailActivity to the title plus " toko" and check that Room and Firestore keep the
     * new name and the unchanged type.
     */
    private fun renameOnItsScreen(title: String, type: Int) {
        val home = openCashBook()
        val book = SessionManager.getInstance().businessId
        val id = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-$title", title, 0.0, type, 1)
        // LocalDate.now().toString() gives today's date in ISO form, yyyy-MM-dd.
        cash.saveNewCashTransaction(id, type * 20000.0, 0.0, LocalDate.now().toString(), title, null, CustomerEntity(), 1, null, "CASH")
        if (type > 0) { // a second income with a buying price, and an expense of another category
            cash.saveNewCashTransaction(id, 23500.0, 5000.0, LocalDate.now().toString(), title, null, CustomerEntity(), 1, null, "CASH")
            val other = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-Stok", "Stok", 0.0, -1, 1)
            cash.saveNewCashTransaction(other, -12000.0, 0.0, LocalDate.now().toString(), "Stok", null, CustomerEntity(), 1, null, "CASH")
        }
        home.findViewById<View>(R.id.filter_menu)!!.performClick()
        // Triggers the latest popup menu's filter_by_category item directly by its id; the cash
        // list then shows one row per category.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.filter_by_category, 0)
        val list = home.findViewById<RecyclerView>(R.id.expense_recycler)!!
        // Looks the list's children up again on every call, as rows may be rebound between checks;
        // returns null while no row's name equals the title exactly.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { v -> v.findViewById<android.widget.TextView>(R.id.row_cash_name)?.text?.toString() == title }
        Screens.settle("the category row") { row() != null }
        row()!!.performClick()
        val category = Screens.open(CategoryTransactionsActivity::class.java)
        Screens.settle("the category's header") { category.categoryEntity != null }
        val profit = { category.findViewById<TextView>(R.id.tvProfitVal)!!.text.toString() }
        // Only income categories are checked for this figure. The expected text is built with the
        // same Utility helpers, so the currency symbol and separators come from the app rather
        // than from the test.
        if (type > 0) Screens.settle("the category's profit", profit) { profit() == Utility.getCurrencySymbol() + " " + Utility.formatAmount(38500.0) }
        Screens.tap(category.findViewById<View>(R.id.customer_click_detector)!!)
        val detail = Screens.open(CashDetailActivity::class.java)
        val name = detail.findViewById<EditText>(R.id.name)!!
        // Waiting for the loaded name before typing keeps the screen's own fill from overwriting
        // the new one.
        Screens.settle("the category's name") { name.text.toString() == title }
        name.setText("$title toko")
        detail.findViewById<View>(R.id.save)!!.performClick()
        // Room is polled until the new name arrives; the assertion after it requires the type to
        // be the one passed in.
        Screens.settle("the new name in Room") { cash.getCashCategoryById(id)?.name == "$title toko" }
        assertEquals(type, cash.getCashCategoryById(id)!!.type)
        val store = FirebaseFirestore.getInstance().collection("app_expense_category_store")
        Screens.settle("the new name in the store") {
            // Firestore document ids cannot hold a slash, since a slash separates path segments,
            // so the id is looked up with slashes replaced by underscores.
            store.document(id.replace("/", "_")).get().result?.toObject(CashCategoryEntity::class.java)?.name == "$title toko"
        }
        assertEquals(type, store.document(id.replace("/", "_")).get().result!!.toObject(CashCategoryEntity::class.java)!!.type)
    }

    /** The form's category list deletes a category of its own that has no transactions, with "keep transactions" ticked. */
    @Test
    fun aCategoryWithoutTransactionsDeletedFromTheFormsListKeepingItsTransactionsIsDeleted() {
        // The category is written after the add button is tapped but before the form is opened, so
        // it is already in Room when the form builds its category list.
        openCashBook().findViewById<View>(R.id.cash_add_btn)!!.performClick()
        val id = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), SessionManager.getInstance().businessId, "cat-Iuran", "Iuran kebersihan", 0.0, -1, 1)
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        form.findViewById<View>(R.id.radio_option1)!!.performClick()
        // Keys 5, 0, 0 and 0 enter 5000.
        listOf(R.id.keyboard_5, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        form.findViewById<View>(R.id.background_gray)!!.performClick() // the keypad's submit
        form.findViewById<View>(R.id.primary_category)!!.performClick()
        // Reads the latest dialog on each call, so it finds whichever category dialog is showing;
        // returns null until that dialog and the row exist.
        fun row() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.selectableRecyclerView)?.let { Screens.row(it, "Iuran kebersihan") }
        Screens.settle("the category's row") { row() != null }
        row()!!.findViewById<View>(R.id.more_btn)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.delete, 0)
        Screens.settle("the delete confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.warning_box) != null }
        // Ticks the keep-transactions box before the deletion is confirmed with tv_ok_popup.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.warning_box)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_popup)!!.performClick()
        // Deletion sets the category's deleted flag to 1 instead of removing the row, so
        // getCashCategoryById still returns it.
        Screens.settle("the category deleted in Room", { "${cash.getCashCategoryById(id)?.deleted}" }) { cash.getCashCategoryById(id)?.deleted == 1 }
    }

    /** Remote Config's settings file (in the context that FirebaseApp keeps), as CashBookJobsTest writes it. */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    /** With new_category_visible, the older cash form's category field opens the category screen (an expense's). */
    private fun openCategoryScreen(more: String = ""): Pair<NewCashTransactionActivity, SelectCategory> {
        // Replaces the whole file: the visibility switch comes first and any lines in more follow
        // it.
        settings().writeText("new_category_visible=true\n$more")
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        openCashBook().findViewById<View>(R.id.cash_add_btn)!!.performClick()
        val form = Screens.openPastPermissions(NewCashTransactionActivity::class.java)
        Screens.settle("the keypad") { form.findViewById<View>(R.id.keyboard_view)?.isShown == true }
        // Keys 7, 0, 0 and 0 enter 7000, which the expense test later finds stored as -7000.
        listOf(R.id.keyboard_7, R.id.keyboard_0, R.id.keyboard_0, R.id.keyboard_0).forEach { form.findViewById<View>(it)!!.performClick() }
        form.findViewById<View>(R.id.background_gray)!!.performClick() // the keypad's submit
        form.findViewById<View>(R.id.primary_category)!!.performClick()
        // Returns the form together with the picker, so a test can hand the picker's result back
        // to the form.
        return form to Screens.openPastPermissions(SelectCategory::class.java)
    }

    @Test
    fun aCategoryPickedOnTheCategoryScreenIsTheExpensesCategory() {
        val (form, screen) = openCategoryScreen()
        val list = screen.findViewById<RecyclerView>(R.id.rv_substories)!!
        Screens.settle("the category rows") { Screens.row(list, "Pembelian Stok") != null }
        Screens.row(list, "Pembelian Stok")!!.findViewById<View>(R.id.background_layout)!!.performClick()
        // Picking a row sets the picker's result intent, whose category extra is the row's name.
        assertEquals("Pembelian Stok", shadowOf(screen).resultIntent.getStringExtra("category"))
        // Robolectric does not deliver one activity's result to another on its own, so the
        // picker's result is passed to the form by hand.
        shadowOf(form).receiveResult(screen.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        val save = form.findViewById<View>(R.id.add_product_button)!!
        Screens.settle("the save button") { save.isShown }
        save.performClick()
        val book = SessionManager.getInstance().businessId
        // The typed 7000 is stored as -7000, an expense, and is found among the book's entries by
        // that amount.
        fun stored() = cash.getAllCashTransactionsSync(book).firstOrNull { it.amount == -7000.0 }
        Screens.settle("the expense in Room", { "${cash.getAllCashTransactionsSync(book).map { it.amount }}" }) { stored() != null }
        // The entry's category id must lead back to the picked category's name.
        assertEquals("Pembelian Stok", cash.getCashCategoryById(stored()!!.cashCategoryId)!!.name)
    }

    @Test
    fun theCategoryScreensDescriptionIconListsWhatEachCategoryIsFor() {
        val (_, screen) = openCategoryScreen()
        screen.findViewById<View>(R.id.tv_trash_icon)!!.performClick()
        val details = Screens.openPastPermissions(CategoryDescriptionActivity::class.java)
        val list = details.findViewById<RecyclerView>(R.id.description_list)!!
        Screens.settle("the descriptions") { Screens.row(list, "Bayar sewa tempat, alat atau kendaraan usaha") != null }
    }

    @Test
    fun theDescriptionScreenOpensWhenRemoteConfigGivesNoDescriptions() { // mend of CategoryDescriptionActivity: an empty list value crashed it
        // The extra line gives the description key an empty value; the screen must still open,
        // with no rows.
        val (_, screen) = openCategoryScreen("category_transaction_debit_details_new=")
        screen.findViewById<View>(R.id.tv_trash_icon)!!.performClick()
        val details = Screens.openPastPermissions(CategoryDescriptionActivity::class.java)
        assertEquals(0, details.findViewById<RecyclerView>(R.id.description_list)!!.adapter!!.itemCount)
    }

    @Test
    fun theFirstCategoryScreenOpensWhenRemoteConfigGivesNoDescriptions() { // the same mend of SelectCategory's details list (category_version 1)
        // With category_version 1, the picker's rv_categories list is fed by the empty details
        // value and so holds no rows.
        val (_, screen) = openCategoryScreen("category_version=1\ncategory_transaction_debit_details=")
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_categories)!!.adapter!!.itemCount)
    }

    @Test
    fun theCategoryScreensExplanationShowsItsExamples() {
        val (_, screen) = openCategoryScreen()
        // content_layout_6 opens SelectCategoryInfo, whose credit example label and red debit
        // example are then checked.
        screen.findViewById<View>(R.id.content_layout_6)!!.performClick()
        val info = Screens.openPastPermissions(SelectCategoryInfo::class.java)
        assertEquals(info.getString(R.string.category_info_credit_example_label), info.findViewById<TextView>(R.id.tv_credit_example_label)!!.text.toString())
        assertTrue(info.findViewById<View>(R.id.tv_debit_red_example_value)!!.isShown)
    }
}
