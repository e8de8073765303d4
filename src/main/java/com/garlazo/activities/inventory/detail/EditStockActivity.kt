/*
 * Lets the user add a product or edit an existing one with its stock. onCreate reads the product
 * and book ids before the base onCreate runs, so isAddMode is already settled when setupView and
 * subscribeState pick their branch. In add mode the form values are pushed into
 * AddProductViewModel, and the screen closes when onProductEvent receives a finish event. In edit
 * mode the first loaded StockDetailState fills the form once, and save writes the changed
 * ProductEntity through ProductRepository. The companion handlers take the activity as their first
 * argument and read or change its private fields directly.
 */
package com.garlazo.activities.inventory.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.garlazo.activities.inventory.dialog.DeleteProductDialog
import com.garlazo.database.dao.InventoryDao
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.ActivityEditStockBinding
import com.garlazo.inventory.ui.StockUnitViewModel
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.inventory.ui.product.AddProductViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Written for the build: the screen that adds a product, or edits an existing one, with its
 * stock, which no file defined. It is built from its callers (InventoryEventObserver,
 * InventoryHistoryDetailActivity and PosStoreFrontFragment call getNewIntent and read the
 * "PRODUCT_ID" result), its Hilt base and members injector, the listener, observer and supplier
 * classes beside it (which call the static handlers below), its binding, and the view models the
 * add-product and stock-detail screens use. An empty product id adds a product through
 * AddProductViewModel; otherwise the product is loaded through InventoryHistoryDetailViewModel and
 * saved through ProductRepository.
 */
@AndroidEntryPoint
class EditStockActivity : Hilt_EditStockActivity(), StockUnitBottomSheet.StockUnitSelection {

    @Inject
    lateinit var inventoryDao: InventoryDao

    /**
     * Set in setViewBinding, which runs inside super.onCreate; the handlers reach it directly, so
     * none of them may run before then.
     */
    lateinit var binding: ActivityEditStockBinding
    /**
     * Each is created lazily by the activity's view model provider and survives configuration
     * changes; which of the first two is used depends on isAddMode.
     */
    private val addProductViewModel: AddProductViewModel by viewModels()
    private val stockDetailViewModel: InventoryHistoryDetailViewModel by viewModels()
    private val stockUnitViewModel: StockUnitViewModel by viewModels()

    /**
     * Read from the intent in onCreate; an empty id puts the whole screen into add mode through
     * isAddMode.
     */
    private var productId: String = ""
    /**
     * May be empty; openUnitSheet then falls back to the loaded product's book id.
     */
    private var bookId: String = ""
    /**
     * Flipped by the favourite handlers and written out only when save runs; edit mode seeds it
     * from the loaded product.
     */
    private var isFavourite = false
    /**
     * 1 when inventory tracking is on, otherwise 0. showTrackingEnabled and hideStatusIndicator
     * keep it in step with the radio group, and save copies it into the product or the view model.
     */
    private var trackInventory = 0
    /**
     * The product being edited. It stays null in add mode and until the first state with a product
     * arrives, so the delete, unit and save paths that need it return early.
     */
    private var product: ProductEntity? = null
    /**
     * Guards onSetupStockState, so later state emissions still update product but never overwrite
     * what the user has typed.
     */
    private var stateSetUp = false

    /**
     * Example: a caller passing productId "" gets the add-product title and flow; any other id
     * loads that product.
     */
    private val isAddMode get() = productId.isEmpty()

    companion object {
        private const val PRODUCT_ID = "product_id"
        private const val BOOK_ID = "book_id"
        private const val IS_EDIT = "is_edit"
        private const val SHOW_SUGGESTION_ON_EXIT = "show_suggestion_on_exit"
        private const val SKIP_CLICK = "skip_click"
        private const val IS_FROM_PLUS_ICON = "is_from_plus_icon"
        private const val ENABLE_TRACK_INVENTORY = "enable_track_inventory"
        private const val SEARCH_QUERY = "search_query"
        private const val EDIT_PRICE_SOURCE = "edit_price_source"
        private const val IS_ADD_PRODUCT = "is_add_product"
        // Result extra key that callers read; its value is the saved product's id.
        const val RESULT_PRODUCT_ID = "PRODUCT_ID"

        // Every option is stored as an extra even when it keeps its default. A null searchQuery or
        // editPriceSource is stored as null, so getStringExtra later returns null for it.
        fun getNewIntent(
            origin: Context,
            productId: String,
            bookId: String,
            isEdit: Boolean = false,
            showSuggestionOnExit: Boolean = false,
            skipClick: Boolean = false,
            isFromPlusIcon: Boolean = false,
            enableTrackInventory: Boolean = false,
            searchQuery: String? = null,
            editPriceSource: String? = null,
            isAddProduct: Boolean = false
        ): Intent = Intent(origin, EditStockActivity::class.java).apply {
            putExtra(PRODUCT_ID, productId)
            putExtra(BOOK_ID, bookId)
            putExtra(IS_EDIT, isEdit)
            putExtra(SHOW_SUGGESTION_ON_EXIT, showSuggestionOnExit)
            putExtra(SKIP_CLICK, skipClick)
            putExtra(IS_FROM_PLUS_ICON, isFromPlusIcon)
            putExtra(ENABLE_TRACK_INVENTORY, enableTrackInventory)
            putExtra(SEARCH_QUERY, searchQuery)
            putExtra(EDIT_PRICE_SOURCE, editPriceSource)
            putExtra(IS_ADD_PRODUCT, isAddProduct)
        }

        @JvmStatic
        fun onBackButtonClicked(activity: EditStockActivity, view: View) {
            activity.onBackPressed()
        }

        // The minimum stock explanation.
        @JvmStatic
        fun onInfoClicked(activity: EditStockActivity, view: View) {
            Toast.makeText(activity, activity.getString(R.string.inventory_fab), Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun onDeleteButtonClicked(activity: EditStockActivity, view: View) {
            // Nothing can be deleted until a product has loaded, so in add mode the dialog never
            // opens.
            val product = activity.product ?: return
            DeleteProductDialog(activity) { confirmed -> onDeleteConfirmed(activity, confirmed) }.show()
        }

        // Receives the dialog's answer. A refusal leaves the screen open; a confirmation deletes
        // through the repository and finishes with RESULT_OK, without a product id extra.
        internal fun onDeleteConfirmed(activity: EditStockActivity, confirmed: Boolean) {
            val product = activity.product ?: return
                if (confirmed) {
                    ProductRepository.getInstance(activity).deleteProduct(product)
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
        }

        @JvmStatic
        fun onAddProductClicked(activity: EditStockActivity, view: View) {
            activity.save()
        }

        @JvmStatic
        fun onCategoryClicked(activity: EditStockActivity, view: View) {
            activity.binding.nameInput.requestFocus()
        }

        @JvmStatic
        fun onUnitSheetClicked(activity: EditStockActivity, view: View) {
            activity.addProductViewModel.onMeasurementClicked()
        }

        @JvmStatic
        fun onFavouriteToggled(activity: EditStockActivity, view: View) {
            activity.isFavourite = !activity.isFavourite
        }

        @JvmStatic
        fun onUnitSheetFromStateClicked(activity: EditStockActivity, view: View) {
            // Opens the sheet at the loaded product's current unit, or at no unit if the product
            // has not loaded yet.
            activity.openUnitSheet(activity.product?.measurementId)
        }

        // The app bar takes the status bar inset.
        @JvmStatic
        fun applyTopInsetsAndBackground(activity: EditStockActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the top padding changes, and the insets are returned unconsumed, so other views
            // still receive them.
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            return insets
        }

        // The save button stays above the navigation bar and the keyboard.
        @JvmStatic
        fun applyBottomMarginInsets(activity: EditStockActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Example: a 48px navigation bar with the keyboard closed gives a margin of 48;
            // opening a 300px keyboard gives 300. The button sits just above whichever of the two
            // is taller.
            val bottom = maxOf(
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = bottom
                view.layoutParams = it
            }
            return insets
        }

        @JvmStatic
        fun onProductEvent(activity: EditStockActivity, event: AddProductViewModel.AddProductEvents) {
            // Any event not listed here is ignored. Both finish events return the product to the
            // caller in the same way.
            when (event) {
                is AddProductViewModel.AddProductEvents.UpdateCurrentMeasurement ->
                    activity.binding.label2Text.text = event.measurementName
                is AddProductViewModel.AddProductEvents.OpenMeasurementBottomSheet ->
                    activity.openUnitSheet(event.currentMeasurementId)
                is AddProductViewModel.AddProductEvents.ShowError ->
                    Toast.makeText(activity, event.error, Toast.LENGTH_SHORT).show()
                is AddProductViewModel.AddProductEvents.FinishScreen -> activity.finishWithProduct(event.product)
                is AddProductViewModel.AddProductEvents.FinishCurrentScreen -> activity.finishWithProduct(event.product)
                else -> {}
            }
        }

        @JvmStatic
        fun onStockDetailChanged(activity: EditStockActivity, state: StockDetailState) {
            // A state without a product keeps the product already held.
            activity.product = state.productEntity ?: activity.product
        }

        @JvmStatic
        fun onStockUnitEvent(activity: EditStockActivity, event: StockUnitViewModel.StockUnitEvents) {
            // Only the closing event carries the chosen unit; other unit events are ignored here.
            if (event is StockUnitViewModel.StockUnitEvents.CloseBottomSheet) {
                activity.onMeasurementSelected(event.unitId, event.unitName)
            }
        }

        // Fills the form once, from the first loaded state of the product being edited.
        @JvmStatic
        fun onSetupStockState(activity: EditStockActivity, state: StockDetailState) {
            // A state without a product is skipped completely and does not use up the one-time
            // form setup.
            val product = state.productEntity ?: return
            activity.product = product
            if (activity.stateSetUp) return
            activity.stateSetUp = true
            with(activity.binding) {
                nameInput.setText(product.name)
                codeInput.setText(product.code)
                // Amounts are written back as plain numbers so that save can parse them again.
                priceInput.setText(Utility.formatAmountPlain(product.unitPrice))
                costInput.setText(Utility.formatAmountPlain(product.buyingPrice))
                quantityInput.setText(Utility.formatAmountPlain(product.stock))
                // A missing minimum stock leaves the field empty instead of showing the text
                // "null".
                amountInput.setText(product.minimumStock?.toString().orEmpty())
                label2Text.text = product.measurementName
                // In edit mode the save button gets its listener only here, so it does nothing
                // until the product has loaded. The label3Text listener replaces the one set in
                // setupView.
                saveButton.setOnClickListener(EditStockActivityStateClickListener(state, activity))
                label3Text.setOnClickListener(EditStockActivityStateClickListener(activity, state))
            }
            activity.isFavourite = product.favourite
            // A null tracking flag counts as off, and the radio group and status text then follow
            // the stored value.
            activity.trackInventory = product.trackInventory ?: 0
            if (activity.trackInventory == 1) showTrackingEnabled(activity) else hideStatusIndicator(activity)
        }

        @JvmStatic
        fun onSaveStockClicked(activity: EditStockActivity, state: StockDetailState, view: View) {
            // Uses the product from the state this listener was built with, unless that state has
            // none.
            activity.product = state.productEntity ?: activity.product
            activity.save()
        }

        @JvmStatic
        fun onFavouriteStateToggled(activity: EditStockActivity, state: StockDetailState, view: View) {
            activity.isFavourite = !activity.isFavourite
        }

        @JvmStatic
        fun finishOnBack(activity: EditStockActivity): Any {
            InputUtils.hideKeyboardForActivity(activity)
            activity.finish()
            return Unit
        }

        @JvmStatic
        fun showTrackingEnabled(activity: EditStockActivity): Any {
            // Sets the flag, the checked radio and the status text together. Checking the radio
            // fires the option group listener from setupView, which calls this helper again with
            // the same result.
            activity.trackInventory = 1
            activity.binding.stockOptionRadio.isChecked = true
            activity.binding.statusText.visibility = View.VISIBLE
            return Unit
        }

        @JvmStatic
        fun hideStatusIndicator(activity: EditStockActivity): Any {
            activity.trackInventory = 0
            activity.binding.alternateRadio.isChecked = true
            activity.binding.statusText.visibility = View.GONE
            return Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the base onCreate so the content is drawn behind the system bars; the insets
        // listeners in setupView then keep the app bar and the save button clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The ids have to be read before super.onCreate, because setupView and subscribeState,
        // which it runs, already depend on isAddMode and bookId.
        productId = intent.getStringExtra(PRODUCT_ID).orEmpty()
        bookId = intent.getStringExtra(BOOK_ID).orEmpty()
        // BaseActivity.onCreate runs setViewBinding, setupView and subscribeState in that order.
        super.onCreate(savedInstanceState)
    }

    override fun setViewBinding() {
        binding = ActivityEditStockBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, EditStockActivityInsetsListener(this, 0))
        ViewCompat.setOnApplyWindowInsetsListener(binding.saveButton, EditStockActivityInsetsListener(this, 1))
        binding.backImage.setOnClickListener(EditStockActivityClickListener(this, 0))
        binding.searchIcon.setOnClickListener(EditStockActivityClickListener(this, 1))
        binding.label5Text.setOnClickListener(EditStockActivityClickListener(this, 2))
        binding.categoryLayout.setOnClickListener(EditStockActivityClickListener(this, 4))
        binding.label3Text.setOnClickListener(EditStockActivityClickListener(this, 6))
        // Tracking follows whichever radio the user checks; any id other than the stock radio
        // counts as not tracking.
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.stockOptionRadio.id) showTrackingEnabled(this) else hideStatusIndicator(this)
        }
        // In add mode the save and unit listeners are set here; in edit mode the save listener
        // waits for the loaded state.
        if (isAddMode) {
            binding.titleText.text = getString(R.string.add_product)
            binding.label5Text.visibility = View.GONE
            binding.saveButton.setOnClickListener(EditStockActivityClickListener(this, 3))
            binding.unitLayout.setOnClickListener(EditStockActivityClickListener(this, 5))
            // A search query from the caller is used to fill in the name field.
            intent.getStringExtra(SEARCH_QUERY)?.let { binding.nameInput.setText(it) }
        } else {
            binding.unitLayout.setOnClickListener(EditStockActivityClickListener(this, 7))
        }
        // The caller's tracking choice sets the starting state; in edit mode onSetupStockState
        // later replaces it with the product's stored value.
        if (intent.getBooleanExtra(ENABLE_TRACK_INVENTORY, false)) showTrackingEnabled(this) else hideStatusIndicator(this)
    }

    override fun subscribeState() {
        // The unit stream is observed in both modes, because both modes open the unit sheet.
        stockUnitViewModel.observerUnits.observe(this, EditStockActivityObserver(this, 2))
        if (isAddMode) {
            // The view model is initialised before its events are observed.
            addProductViewModel.init(bookId, false)
            addProductViewModel.observerProductEvents.observe(this, EditStockActivityObserver(this, 0))
        } else {
            // Loading starts before the state is observed, and both observers receive the same
            // state stream.
            stockDetailViewModel.initData(productId)
            stockDetailViewModel.stateData.observe(this, EditStockActivityObserver(this, 3))
            stockDetailViewModel.stateData.observe(this, EditStockActivityObserver(this, 1))
        }
    }

    override fun onBackPressed() {
        finishOnBack(this)
    }

    private fun openUnitSheet(currentMeasurementId: String?) {
        // Example: with bookId "" and a loaded product from book B, units of book B are requested;
        // with neither, an empty book id is passed. The view model and the sheet always receive
        // the same arguments.
        stockUnitViewModel.init(bookId.ifEmpty { product?.bookId.orEmpty() }, currentMeasurementId)
        StockUnitBottomSheet.newInstance(bookId.ifEmpty { product?.bookId.orEmpty() }, currentMeasurementId)
            .show(supportFragmentManager, "StockUnitBottomSheet")
    }

    override fun onMeasurementSelected(measurementId: String, measurementName: String) {
        // The label changes at once in both modes. In edit mode the held product is changed only
        // in memory, and the change is stored when save runs.
        binding.label2Text.text = measurementName
        if (isAddMode) {
            addProductViewModel.onMeasurementChanged(measurementId, measurementName)
        } else {
            product?.measurementId = measurementId
            product?.measurementName = measurementName
        }
    }

    override fun addNewMeasurement() {
        addProductViewModel.addNewMeasurementRequest()
    }

    private fun save() {
        // A blank name such as "   " trims to empty, so focus moves to the name field and nothing
        // is saved.
        val name = binding.nameInput.text.toString().trim()
        if (name.isEmpty()) {
            binding.nameInput.requestFocus()
            return
        }
        if (isAddMode) {
            // Each field is passed as raw text, and addProduct is called last so that it sees
            // every value. The screen is not finished here; it closes only when onProductEvent
            // receives a finish event.
            addProductViewModel.productNameChange(name)
            addProductViewModel.productPriceChange(binding.priceInput.text.toString())
            addProductViewModel.productBuyingPriceChange(binding.costInput.text.toString())
            addProductViewModel.allStockCountChnaged(binding.quantityInput.text.toString())
            addProductViewModel.minimumStockCountChange(binding.amountInput.text.toString())
            addProductViewModel.trackInventoryStatusChanged(trackInventory)
            // When the caller gave no edit price source, "edit_stock" is passed instead.
            addProductViewModel.addProduct(intent.getStringExtra(EDIT_PRICE_SOURCE) ?: "edit_stock", isFavourite, emptyList())
        } else {
            // Edit mode needs the loaded product; before it has loaded, save does nothing.
            val product = product ?: return
            product.name = name
            product.unitPrice = Utility.parseAmount(binding.priceInput.text.toString())
            product.buyingPrice = Utility.parseAmount(binding.costInput.text.toString())
            product.stock = Utility.parseAmount(binding.quantityInput.text.toString())
            // Example: an empty or non-integer minimum stock such as "5.5" fails toIntOrNull and
            // keeps the stored value, while "5" stores 5.
            product.minimumStock = binding.amountInput.text.toString().toIntOrNull() ?: product.minimumStock
            product.trackInventory = trackInventory
            product.favourite = isFavourite
            product.hasUpdatedPrice = true
            // The entity is changed in place and then written through the repository before the
            // screen finishes.
            ProductRepository.getInstance(this).updateProduct(product)
            finishWithProduct(product)
        }
    }

    private fun finishWithProduct(product: ProductEntity) {
        InputUtils.hideKeyboardForActivity(this)
        // Callers read the product id from this result under RESULT_PRODUCT_ID.
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_PRODUCT_ID, product.productId))
        finish()
    }
}
