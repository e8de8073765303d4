/*
 * Drives the stock screens under Robolectric against a local BackendServer and checks what reaches
 * Room and, in places, Firestore or the cash book. Most tests start with openStockTab, which logs
 * in, flips the Lainnya tab's stock switch and returns the InventoryFragment of the restarted
 * home. productForm and productRow then work on that fragment, and products reads the business's
 * rows back for the assertions. Setup clears the cached singletons, the database and the server
 * URL property before every test, and teardown undoes each of them, so no test depends on another.
 * Tests that flip Remote Config flags write its settings file, and teardown removes that file and
 * fetches again.
 */
package com.garlazo.jobs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity
import com.garlazo.activities.businessdashboard.view.BusinessDashboardStockFragment
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.catalogproduct.viewmodel.CatalogViewModel
import com.garlazo.payments.ppob.base.model.PagingStatus
import androidx.lifecycle.ViewModelProvider
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.inventory.detail.ManageStockBottomSheetFragment
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.pos.PosPaymentFragment
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.activities.productcategory.view.CategoryAssociatorActivity
import com.garlazo.activities.productcategory.view.CategoryDataHolder
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog
import com.garlazo.database.AppDatabase
import com.garlazo.database.dto.FrequentProductDto
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.BottomSheetDialogManageStockBinding
import com.garlazo.databinding.BottomSheetProductUnitSelectBinding
import com.garlazo.databinding.FragmentPosPaymentBinding
import com.garlazo.databinding.FragmentPosStoreFrontBinding
import com.garlazo.inventory.ui.InventoryActivity
import com.garlazo.inventory.ui.InventoryFragment
import com.garlazo.inventory.ui.InventoryProductAdapter
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.inventory.ui.product.AddProductActivity
import com.garlazo.inventory.ui.product.AddProductFragment
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui.component.bottomsheet.BottomsheetList
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.FirebaseApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.BackendServer

/** The stock jobs: the stock tab turned on from the Lainnya tab, a product added and its stock changed; a POS sale. */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {

    /**
     * Created anew in every setup by BackendServer.start(0) and stopped in teardown; its baseUrl
     * is what the app's network code finds under BackendServer.URL_PROPERTY.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Closes any database a previous test left open before anything in this test reads it.
        Screens.closeDatabase()
        FeaturePrefManager.instance = null // the feature settings, like the session, start afresh
        // and so do the tooltips seen (OnboardingPrefManager keeps the settings of the Application that first asked)
        Class.forName("com.garlazo.preference.OnboardingPrefManagerKt").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The shadow application then reports POST_NOTIFICATIONS as granted for the whole test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = BackendServer.start(0)
        // Set before any screen opens, so every request the app makes in this test goes to this
        // server.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // openStockTab and the dashboard test leave the choreographer paused, and the next test's
        // setup does not unpause it, so teardown must.
        ShadowChoreographer.setPaused(false)
        // delete returns true only when a test wrote the file; only then is Remote Config fetched
        // again, so flag values from this test do not carry over into the next.
        if (settings().delete()) RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        Screens.logOut()
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        // Closing the database comes last, after logOut, which may still write to it.
        Screens.closeDatabase()
    }

    /**
     * Picks the bottom-navigation item whose title equals the given string resource. It asserts
     * that the tab's label is visible, taps the tab's view and waits until the bar reports that
     * item selected. first throws if no item has that title.
     */
    private fun tap(home: MainActivity, title: Int) {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == home.getString(title) }
        val tab = tabs.findViewById<View>(item.itemId)!!
        // findViewsWithText collects the tab's descendants whose text matches the title. At least
        // one of them must be shown, so a tab with a hidden label fails here.
        assertTrue("the tab reads its title", ArrayList<View>().also { tab.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        Screens.tap(tab)
        Screens.settle("the tab selected") { tabs.selectedItemId == item.itemId }
    }

    /** Logs in, turns the stock tab on with the Lainnya tab's switch, and opens the stock tab of the home that restarts. */
    private fun openStockTab(): InventoryFragment {
        // Returns the first home. The switch is flipped there, and after the click only the home
        // that opens next is used.
        val first = Screens.logIn(server)
        // the Lainnya tab's footer animations never end: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        tap(first, R.string.tab_others)
        Screens.settle("the stock switch") { first.findViewById<View>(R.id.switch_compact)?.isShown == true }
        // Clicking the switch turns the stock tab on and restarts the home, so the earlier `first`
        // activity is not used after this line.
        first.findViewById<View>(R.id.switch_compact)!!.performClick()
        val home = Screens.openPastPermissions(MainActivity::class.java)
        tap(home, R.string.tab_stock)
        // Searches both the top-level fragments and their children, since the InventoryFragment
        // may be nested in a tab host. It keeps the first one whose add button is shown, which
        // skips a copy that is hidden or not yet laid out.
        fun list() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<InventoryFragment>().firstOrNull { it.view?.findViewById<View>(R.id.extended_fab)?.isShown == true }
        Screens.settle("the stock list") { list() != null }
        return list()!!
    }

    /** Opens the stock tab's new-product form and fills it: the name, a price, and 10 in stock, tracked. */
    private fun productForm(list: InventoryFragment, name: String): EditStockActivity {
        // extended_fab is the stock list's add button. openStockTab has already waited for it to
        // be shown.
        list.requireView().findViewById<View>(R.id.extended_fab)!!.performClick()
        val form = Screens.openPastPermissions(EditStockActivity::class.java)
        form.binding.nameInput.setText(name)
        // 15000 is the unit price that the POS test later multiplies: two sold come to 30000.
        form.binding.priceInput.setText("15000")
        form.binding.stockOptionRadio.performClick()
        form.binding.quantityInput.setText("10")
        // Returns the form unsaved, so a caller can change more fields, as the unit test does,
        // before clicking save.
        return form
    }

    /** The stock list's row of the product, once it is laid out. */
    private fun productRow(list: InventoryFragment, name: String): InventoryProductAdapter.ProductViewHolder {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_27)!!
        // Only positions that have a bound view holder are scanned. The product name is matched
        // against the holder's binding.stock text.
        fun row() = (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<InventoryProductAdapter.ProductViewHolder>().firstOrNull { it.binding.stock.text == name }
        // layOut runs on every check, so rows that arrived after the last layout pass get view
        // holders. Without it, findViewHolderForAdapterPosition returns null for them.
        Screens.settle("$name in the stock list") { layOut(rows); row() != null }
        return row()!!
    }

    /**
     * Reads every product of the logged-in business straight from Room through the DAO, bypassing
     * the UI. Settle conditions call it again on each check, so each call sees the latest rows.
     */
    private fun products(): List<ProductEntity> =
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getProductDao().getProductByBusiness(User.getBusinessId())

    @Test
    fun aProductAddedOnTheStockTabIsStoredAndItsStockChangeIsBooked() {
        val list = openStockTab()
        productForm(list, "Gula").binding.saveButton.performClick()
        Screens.settle("the product in Room", { "${products().map { it.name }}" }) { products().any { it.name == "Gula" } }
        // single throws if Gula is missing or stored twice, so a duplicate save fails the test
        // here.
        val product = products().single { it.name == "Gula" }
        assertEquals(10.0, product.stock, 0.0)
        // The Task's result is read without waiting. The document fetch must therefore be complete
        // when get() returns; otherwise getResult throws.
        val stored = FirebaseFirestore.getInstance().collection("app_user_product_store").document(product.productId).get().result
        assertTrue("the product reached app_user_product_store", stored.exists())

        // the row's stock button opens the manage-stock sheet: add 3 with its stepper and submit
        productRow(list, "Gula").binding.secondButton.performClick()
        // The sheet is looked up in the activity's fragment manager, and it is null until the
        // sheet has been added.
        fun sheet() = list.requireActivity().supportFragmentManager.fragments.filterIsInstance<ManageStockBottomSheetFragment>().firstOrNull()
        Screens.settle("the manage-stock sheet") { sheet()?.view != null }
        // findBinding returns the data binding already attached to the sheet's root view, rather
        // than inflating a new one.
        val form2 = DataBindingUtil.findBinding<BottomSheetDialogManageStockBinding>(sheet()!!.requireView())!!
        // Waits until the sheet shows the stored 10, so the stepper counts up from the loaded
        // stock and not from an unloaded value.
        Screens.settle("the product in the sheet") { form2.stockLabel.text == "10" }
        repeat(3) { form2.stepper.incrementImage.performClick() }
        form2.submitButton.performClick()
        // 10 plus three steps of one is 13.0. Whole numbers are exact doubles, so == holds.
        Screens.settle("the stock change in Room") { products().single { it.name == "Gula" }.stock == 13.0 }
        // Reads every ADD_STOCK history row of this product in table order, and moveToLast picks
        // the newest. Column 0 is quantity_change and column 1 is current_stock, as in the SELECT.
        // use closes the cursor.
        val added = AppDatabase.getInstance(list.requireContext()).query("SELECT quantity_change, current_stock FROM inventory_history" +
            " WHERE product_id=? AND operation_type='ADD_STOCK'", arrayOf(product.productId)).use { c -> c.moveToLast(); c.getDouble(0) to c.getDouble(1) }
        // Comparing the pair checks the booked change (3.0) and the resulting stock (13.0) in one
        // assertion.
        assertEquals(3.0 to 13.0, added)
    }

    @Test
    fun halfUnitsAddedTwiceOnTheManageStockSheetAreCountedInFull() {
        val list = openStockTab()
        productForm(list, "Beras").binding.saveButton.performClick()
        Screens.settle("the product in Room", { "${products().map { it.name }}" }) { products().any { it.name == "Beras" } }
        // Finds the sheet in the activity's fragment manager; it is null whenever no sheet is
        // open.
        fun sheet() = list.requireActivity().supportFragmentManager.fragments.filterIsInstance<ManageStockBottomSheetFragment>().firstOrNull()
        // 10 in stock, then 2,5 added twice on the sheet
        for ((before, after) in listOf("10" to 12.5, "12,5" to 15.0)) {
            // Waits until the previous round's sheet is gone; otherwise sheet() would return the
            // old fragment and its stale binding.
            Screens.settle("no manage-stock sheet") { sheet() == null }
            productRow(list, "Beras").binding.secondButton.performClick()
            Screens.settle("the manage-stock sheet") { sheet()?.view != null }
            val form = DataBindingUtil.findBinding<BottomSheetDialogManageStockBinding>(sheet()!!.requireView())!!
            Screens.settle("the product in the sheet", { "${form.stockLabel.text}" }) { form.stockLabel.text == before }
            // The fraction is typed with a comma, the same format as the label. A dropped or
            // rounded fraction would stop the stock at 12 or 13 and fail the next wait.
            form.stepper.numberInput.setText("2,5")
            form.submitButton.performClick()
            Screens.settle("the stock change in Room", { "${products().single { it.name == "Beras" }.stock}" }) {
                products().single { it.name == "Beras" }.stock == after }
        }
    }

    @Test
    fun aPosSaleBooksTheCashAndTakesTheSoldStock() {
        // a product added on the product form, 10 in stock, tracked
        val list = openStockTab()
        productForm(list, "Kopi").binding.saveButton.performClick()
        Screens.settle("Kopi in Room", { "${products().map { it.name }}" }) { products().any { it.name == "Kopi" } }
        // The id is kept because the later checks read the product by id through the DAO.
        val kopi = products().single { it.name == "Kopi" }.productId
        val home = list.requireActivity() as MainActivity
        val book = User.getBusinessId()
        // a first sale, after which the cash tab offers the POS (its icon shows once the book has one)
        val cash = CashRepository.getInstance(home)
        val category = cash.saveNewCashCategory(User.getUserId(), User.getDeviceId(), book, "cat-first", "first", 0.0, 1, 1)
        cash.saveNewCashTransaction(category, 1000.0, 0.0, LocalDate.now().toString(), "first", null, CustomerEntity(), 1, null, "CASH")
        tap(home, R.string.tab_transaction)
        // Waits until the cash tab shows the POS icon, which appears only once the book has a
        // sale.
        Screens.settle("the POS button") { home.findViewById<View>(R.id.tv_pos_icon_main)?.isShown == true }
        home.findViewById<View>(R.id.tv_pos_icon_main)!!.performClick()
        val pos = Screens.openPastPermissions(PosActivity::class.java) // its animations run only as settle moves the clock
        // bind wraps the store front's existing view rather than inflating a new one.
        val front = FragmentPosStoreFrontBinding.bind(pos.posStoreFrontFragment.requireView())
        // Scans the bound rows for the one whose cost_text reads Kopi. Rows are matched by text
        // because the store front's holder type is not used here.
        fun row() = (0 until (front.recyclerView.adapter?.itemCount ?: 0)).mapNotNull { front.recyclerView.findViewHolderForAdapterPosition(it) }
            .firstOrNull { it.itemView.findViewById<TextView>(R.id.cost_text)?.text == "Kopi" }
        Screens.settle("Kopi in the store front") { layOut(front.recyclerView); row() != null }
        // The row is clicked, laid out again so that its holder is bound, then clicked a second
        // time. Two at 15000 each make the 30000 checked at the end.
        row()!!.itemView.performClick()
        layOut(front.recyclerView)
        row()!!.itemView.performClick() // two cups
        Screens.settle("the next button") { front.secondButton.isEnabled }
        front.secondButton.performClick()
        fun payment() = pos.supportFragmentManager.fragments.filterIsInstance<PosPaymentFragment>().firstOrNull()?.view
        Screens.settle("the payment screen") { payment() != null }
        FragmentPosPaymentBinding.bind(payment()!!).button.performClick() // paid the exact amount
        val dao = AppDatabase.getInstance(home).getProductDao()
        // 10 in stock minus the 2 sold is 8.0.
        Screens.settle("the sold stock taken", { "${dao.getProductById(kopi).stock}" }) { dao.getProductById(kopi).stock == 8.0 }
        // any searches every transaction in the book, including the first sale saved above, for
        // the sale's 2 × 15000.
        assertTrue("the sale's 30000 in the cash book", cash.getAllCashTransactionsSync(book).any { it.amount == 30000.0 })
    }

    /**
     * Measures and lays out the list at exactly 1080×1920, so RecyclerView binds holders for the
     * rows that fit. Rows beyond that height stay unbound, and lookups by position return null for
     * them.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aProductsRowOpensItsStockHistory() {
        val list = openStockTab()
        productForm(list, "Kecap").binding.saveButton.performClick()
        val row = productRow(list, "Kecap")
        // Clears the recorded activity starts, so the next start on record is the one the row's
        // click makes and not the earlier form's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        row.binding.root.performClick()
        val history = Screens.openPastPermissions(InventoryHistoryDetailActivity::class.java)
        // The history screen must be opened with the stored product's id under the ProductId
        // extra.
        assertEquals(products().single { it.name == "Kecap" }.productId, history.intent.getStringExtra("ProductId"))
        val stock = history.findViewById<TextView>(R.id.stock_label_text)!!
        // The stock label's exact text is compared, prefix included.
        Screens.settle("the product's stock", { "${stock.text}" }) { stock.text.toString() == "Stok: 10" }
        val entries = history.findViewById<RecyclerView>(R.id.recycler_view_5)!!
        // Waits until the history list shows at least one entry.
        Screens.settle("the stock history", { "${entries.adapter?.itemCount}" }) { (entries.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aUnitChosenOnTheProductFormIsTheProductsUnit() {
        val form = productForm(openStockTab(), "Beras")
        // The unit sheet opens in the form's own fragment manager, not in the home's.
        form.binding.unitLayout.performClick()
        fun sheet() = form.supportFragmentManager.fragments.filterIsInstance<StockUnitBottomSheet>().firstOrNull()?.view
        Screens.settle("the unit sheet") { sheet() != null }
        val units = BottomSheetProductUnitSelectBinding.bind(sheet()!!).unitList
        // Among the bound unit rows, picks the one whose option text is Kg.
        fun kg() = (0 until (units.adapter?.itemCount ?: 0)).mapNotNull { units.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.option)?.text == "Kg" }
        Screens.settle("Kg among the units") { layOut(units); kg() != null }
        kg()!!.performClick()
        form.binding.saveButton.performClick()
        Screens.settle("Beras in Room", { "${products().map { it.name }}" }) { products().any { it.name == "Beras" } }
        // The unit chosen on the sheet must be stored as the product's measurementName.
        assertEquals("Kg", products().single { it.name == "Beras" }.measurementName)
    }

    @Test
    fun aProductCategoryAddedFromTheStockTabsFilterTakesTheServersSuggestion() {
        val list = openStockTab()
        val filter = list.requireView().findViewById<AutoCompleteTextView>(R.id.app_compat_auto_complete_text_view)!!
        // Waits until the filter's adapter has rows, because clicking before then would target a
        // row that does not exist.
        Screens.settle("the category rows") { (filter.adapter?.count ?: 0) > 0 }
        // The listener is called directly, with a null parent and view and position 0. This works
        // only while the listener reads just the position.
        filter.onItemClickListener.onItemClick(null, null, 0, 0) // the first row adds a category
        val dialog = ShadowDialog.getLatestDialog() as NewProductCategoryDialog
        val name = dialog.findViewById<AutoCompleteTextView>(R.id.category_input)!!
        name.setText("minum")
        // Typing a part of the name brings up the server's suggestions. Exactly two are expected,
        // with the first checked next.
        Screens.settle("the suggestions", { "${name.adapter?.count}" }) { (name.adapter?.count ?: 0) == 2 }
        assertEquals("Minuman Dingin", name.adapter.getItem(0))
        name.setText("Minuman Dingin")
        dialog.findViewById<View>(R.id.btn_primary)!!.performClick()
        val db = AppDatabase.getInstance(list.requireContext())
        // Returns null until the category row exists in Room for this book.
        fun id() = db.query("SELECT category_id FROM product_category WHERE name='Minuman Dingin' AND book_id=?",
            arrayOf(User.getBusinessId())).use { if (it.moveToFirst()) it.getString(0) else null }
        // Room is waited on first, because the Firestore check below uses id()!! as the document
        // id.
        Screens.settle("the category in Room") { id() != null }
        Screens.settle("the category in app_product_category_store") {
            FirebaseFirestore.getInstance().collection("app_product_category_store").document(id()!!).get().result.exists()
        }
    }

    /** Remote Config's settings file (in the context that FirebaseApp keeps), as CashBookJobsTest writes it. */
    private fun settings() = File(runCatching { FirebaseApp.getInstance().applicationContext }
        .getOrDefault(RuntimeEnvironment.getApplication()).filesDir, FirebaseRemoteConfig.SETTINGS_FILE)

    @Test
    fun productsPickedFromTheCatalogueAreAddedToTheStock() {
        settings().writeText("stock_toggle_july=true") // the stock tab's add button offers the catalogue
        // Settings are read again, so the flag written above applies before the stock tab is
        // opened.
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        val list = openStockTab()
        list.requireView().findViewById<View>(R.id.extended_fab)!!.performClick()
        // Runs the popup's catalogue item as if it had been chosen from the menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.actionImportCatalog, 0)
        val categories = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.option_list)!! // the sheet's list
        Screens.row(categories, "Minuman")!!.performClick()
        val catalogue = Screens.openPastPermissions(CatalogProductActivity::class.java)
        val rows = catalogue.findViewById<RecyclerView>(R.id.recycler_view)!!
        listOf("Teh Botol 350ml", "Air Mineral 600ml").forEach { name ->
            Screens.settle(name) { Screens.row(rows, name) != null }
            // The checkbox is marked pressed before its click, as a real press would leave it.
            Screens.row(rows, name)!!.findViewById<CompoundButton>(R.id.checkbox)!!.apply { isPressed = true; performClick() }
        }
        catalogue.findViewById<View>(R.id.button)!!.performClick()
        // Exactly the two picked rows must come in flagged isImportedFromCatalog; more or fewer
        // keeps the wait going.
        Screens.settle("the chosen products in Room", { "${products().map { it.name }}" }) { products().count { it.isImportedFromCatalog } == 2 }
        // The price comes from the catalogue data the server returned, not from any form.
        assertEquals(4500.0, products().single { it.name == "Teh Botol 350ml" }.unitPrice, 0.0)
    }

    @Test
    fun aCatalogueThatTheServerFailsShowsItsErrorAndAsksNoMore() {
        settings().writeText("stock_toggle_july=true") // the stock tab's add button offers the catalogue
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        val list = openStockTab()
        list.requireView().findViewById<View>(R.id.extended_fab)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.actionImportCatalog, 0)
        val categories = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.option_list)!!
        // The server is stopped after the category sheet has loaded but before the catalogue asks
        // for its products, so the catalogue's first load fails.
        server.stop() // the catalogue's server is down from here on
        Screens.row(categories, "Minuman")!!.performClick()
        val catalogue = Screens.openPastPermissions(CatalogProductActivity::class.java)
        var errors = 0
        // Counts every Error status the catalogue's view model reports. The observer is never
        // removed, so a retry would also be counted.
        ViewModelProvider(catalogue)[CatalogViewModel::class.java].pagingStatus.observeForever { if (it is PagingStatus.Error) errors++ }
        Screens.settle("the error") { errors > 0 }
        val shown = System.currentTimeMillis()
        // The two seconds are counted from the first error, leaving time for any automatic reload
        // to happen.
        Screens.settle("two seconds on the error screen") { System.currentTimeMillis() - shown > 2000 }
        assertEquals(1, errors) // no new load until Retry is tapped
    }

    @Test
    fun productsPickedOnACategorysManageScreenJoinTheCategory() {
        val list = openStockTab()
        val book = User.getBusinessId()
        // Product and category are inserted straight into the repository and DAO, so the manage
        // screen has exactly this pair to work with.
        ProductRepository.getInstance(list.requireContext()).insertProduct(ProductEntity(book, "teh-1", "Teh").apply { unitPrice = 3000.0 })
        val db = AppDatabase.getInstance(list.requireContext())
        db.getProductCategoryDao().insertAll(listOf(ProductCategoryEntity("cat-minum", book, "Minuman")))
        // the link opens the screen before any category is chosen too: no category, no product picked yet
        list.requireView().findViewById<View>(R.id.title_text_2)!!.performClick()
        val unchosen = Screens.openPastPermissions(CategoryAssociatorActivity::class.java)
        // With no category chosen, Teh must still be listed on the screen.
        Screens.settle("Teh with no category") { Screens.row(unchosen.findViewById<RecyclerView>(R.id.rv_products_list)!!, "Teh") != null }
        unchosen.finish()
        val filter = list.requireView().findViewById<AutoCompleteTextView>(R.id.app_compat_auto_complete_text_view)!!
        // Returns the filter position whose CategoryDataHolder holds Minuman. as? skips rows of
        // other types, and the result is null until that row is loaded.
        fun minuman() = (0 until (filter.adapter?.count ?: 0)).firstOrNull { (filter.adapter.getItem(it) as? CategoryDataHolder)?.category?.name == "Minuman" }
        Screens.settle("the category row") { minuman() != null }
        // Position and listener are handled as in the category test: the listener is called
        // directly, with only the position filled in.
        filter.onItemClickListener.onItemClick(null, null, minuman()!!, 0)
        list.requireView().findViewById<View>(R.id.title_text_2)!!.performClick() // the chosen category's manage link
        val screen = Screens.openPastPermissions(CategoryAssociatorActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_products_list)!!
        Screens.settle("Teh on the manage screen") { Screens.row(rows, "Teh") != null }
        Screens.row(rows, "Teh")!!.performClick()
        screen.findViewById<View>(R.id.confirm_button)!!.performClick()
        // COUNT must be exactly 1, so a duplicate cross-ref row fails the wait as well as a
        // missing one.
        fun joined() = db.query("SELECT COUNT(*) FROM product_category_cross_ref WHERE product_id='teh-1' AND category_id='cat-minum'", null)
            .use { it.moveToFirst(); it.getInt(0) }
        Screens.settle("Teh in the category") { joined() == 1 }
    }

    @Test
    fun theDashboardsStockPartOpensTheStockListWithTheBooksProducts() {
        // Like the catalogue flag, this is written before the fetch and removed in teardown.
        settings().writeText("product_card_enabled=true") // the business dashboard shows its stock part
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        val home = Screens.logIn(server)
        // Stock is stored tracked, so the product is one the stock list shows.
        ProductRepository.getInstance(home).insertProduct(ProductEntity(User.getBusinessId(), "teh-1", "Teh").apply {
            unitPrice = 3000.0; stock = 10.0; initialStock = 10.0; trackInventory = 1; measurementName = "Pcs"
        })
        ShadowChoreographer.setPaused(true)
        // The deep link names the dashboard activity by class name in its data parameter; the home
        // built from it opens that screen.
        val link = "garlazo://launch?type=act&data=" + BusinessDashboardMainActivity::class.java.name
        Robolectric.buildActivity(home.javaClass, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val dashboard = Screens.openPastPermissions(BusinessDashboardMainActivity::class.java)
        val card = dashboard.supportFragmentManager.fragments.filterIsInstance<BusinessDashboardStockFragment>().single().binding
        card.cardHeader.performClick() // the part opens
        card.btnOpenInventoryFirstTab.performClick()
        val stock = Screens.openPastPermissions(InventoryActivity::class.java)
        // Only child fragments are searched here, unlike openStockTab's list, which also checks
        // the top-level fragments.
        fun list() = stock.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<InventoryFragment>().firstOrNull { it.view?.findViewById<View>(R.id.extended_fab)?.isShown == true }
        Screens.settle("the stock list") { list() != null }
        // productRow fails unless Teh appears in the list, so the call itself is the assertion.
        productRow(list()!!, "Teh")
    }

    @Test
    fun theDashboardsBestSellersSheetOpenAsTheScreenTurnsClosesWithoutACrash() {
        settings().writeText("product_card_enabled=true")
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        Screens.logIn(server)
        // The dashboard is built directly, without the deep link.
        val dashboard = Robolectric.buildActivity(BusinessDashboardMainActivity::class.java).setup()
        fun parts() = dashboard.get().supportFragmentManager.fragments.filterIsInstance<BusinessDashboardStockFragment>()
        // One best seller with a count of 3 is passed in, so the sheet has a row to show.
        parts().single().showTopProductsSheet(listOf(FrequentProductDto().apply { productName = "Teh"; productCount = 3 }), parts().single().requireView())
        fun sheets() = parts().flatMap { it.childFragmentManager.fragments }.filterIsInstance<BottomsheetList>()
        Screens.settle("the best sellers") { sheets().isNotEmpty() }
        // recreate rebuilds the activity and its fragments, so parts() and sheets() look up the
        // new instances on each check.
        dashboard.recreate()
        // the turned screen's sheet has lost its products: it closes
        Screens.settle("the turned dashboard without the sheet") { sheets().isEmpty() }
    }

    @Test
    fun theEmptyStockTabsTooltipButtonOpensTheProductFormThatStoresTheProduct() {
        val list = openStockTab() // stock_toggle_july off: the empty tab's tooltip points at its add button
        val window = list.requireActivity().window.decorView as ViewGroup
        // The tooltip is an OnboardingWidget added as a direct child of the window's decor view,
        // so only those children are searched.
        fun tooltip() = (0 until window.childCount).map { window.getChildAt(it) }.filterIsInstance<OnboardingWidget>().firstOrNull()
        Screens.settle("the tooltip's button") { tooltip()?.findViewById<View>(R.id.til_save_customer_button) != null }
        tooltip()!!.findViewById<View>(R.id.til_save_customer_button)!!.performClick()
        val screen = Screens.openPastPermissions(AddProductActivity::class.java)
        fun form() = screen.supportFragmentManager.fragments.filterIsInstance<AddProductFragment>().firstOrNull { it.view != null }
        Screens.settle("the product form") { form() != null }
        val form = form()!!.binding
        form.etItemName.setText("Sabun")
        // The stepper's number input sets the starting stock, and 7 is the value checked after
        // saving.
        form.customerNumberStepper.numberInput.setText("7")
        form.btnSaveNext.performClick()
        Screens.settle("Sabun in Room", { "${products().map { it.name }}" }) { products().any { it.name == "Sabun" } }
        assertEquals(7.0, products().single { it.name == "Sabun" }.stock, 0.0)
        // The form must finish itself after the product is stored.
        Screens.settle("the form closed") { screen.isFinishing }
    }

    @Test
    fun halfAUnitInStockLoweredOnTheProductFormIsSavedAsNoneNotLess() {
        val list = openStockTab()
        val window = list.requireActivity().window.decorView as ViewGroup
        fun tooltip() = (0 until window.childCount).map { window.getChildAt(it) }.filterIsInstance<OnboardingWidget>().firstOrNull()
        Screens.settle("the tooltip's button") { tooltip()?.findViewById<View>(R.id.til_save_customer_button) != null }
        tooltip()!!.findViewById<View>(R.id.til_save_customer_button)!!.performClick()
        val screen = Screens.openPastPermissions(AddProductActivity::class.java)
        fun form() = screen.supportFragmentManager.fragments.filterIsInstance<AddProductFragment>().firstOrNull { it.view != null }
        Screens.settle("the product form") { form() != null }
        val form = form()!!.binding
        form.etItemName.setText("Garam")
        // 0,5 minus one decrement step would be -0.5. The stored value must be 0.0, so the stock
        // stops at zero.
        form.customerNumberStepper.numberInput.setText("0,5")
        form.customerNumberStepper.decrementImage.performClick()
        form.btnSaveNext.performClick()
        Screens.settle("Garam in Room", { "${products().map { it.name }}" }) { products().any { it.name == "Garam" } }
        assertEquals(0.0, products().single { it.name == "Garam" }.stock, 0.0)
    }
}
