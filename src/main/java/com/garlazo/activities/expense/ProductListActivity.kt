/*
 * Runs a product picker screen where the user searches, checks, creates, edits and deletes
 * products, then returns the checked selection to the caller. Every user action is sent to
 * ProductListViewModel as an Event through onEventReceived. The view model answers on two
 * channels: one-shot State objects and the merged product list, which drives the adapter, the
 * blank screen, the bottom buttons and the coach marks. A remote-config flag decides whether
 * product creation and editing go through EditStockActivity, with results coming back under
 * request code 100, or through AddProductFragment and EditStockBottomSheetFragment. The binding is
 * lateinit, so setViewBinding must run before setupView, subscribeState or any inset callback
 * touches views.
 */
package com.garlazo.activities.expense

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.expense.ProductListViewModel.Event
import com.garlazo.activities.expense.ProductListViewModel.State
import com.garlazo.activities.expense.adapter.dataholder.BaseProductDataHolder
import com.garlazo.activities.expense.adapter.ProductAdapter
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductDividerViewHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolderEvent
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.activities.inventory.detail.EditStockBottomSheetFragment
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.ActivityProductListBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.inventory.ui.product.AddProductFragment
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.colorSubstring
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import com.garlazo.R as TR

/**
 * Extends the Hilt-generated base so the view model can be injected, and also receives the
 * onboarding widget's button-click and dismiss callbacks.
 */
@AndroidEntryPoint
class ProductListActivity : Hilt_ProductListActivity(), OnboardingWidget.OnboardingWidgetListener {
    /**
     * Assigned only in setViewBinding; every other method reads it, so none may run before that.
     */
    private lateinit var binding: ActivityProductListBinding
    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes while the
     * views are rebuilt.
     */
    private val viewModel: ProductListViewModel by viewModels()
    /**
     * Holds the most recently built coach mark; onBackPressed dismisses it while shown, and
     * onProductListUpdated inspects its usageId.
     */
    private var onboardingWidget: OnboardingWidget? = null
    /**
     * Checked before re-showing the quantity coach mark over the create-product tutorial; reset to
     * false when that tutorial is dismissed.
     */
    private var isShowingProductNameTutor = false
    /**
     * In expense mode, new products are created directly through the view model, and both the
     * automatic add screen and the zero-selling-price coach mark are skipped.
     */
    private var isExpense = false
    /**
     * Stays null until setupView builds it, and updateAdapterData uses a safe call, so list
     * updates that arrive earlier are dropped.
     */
    private var productAdapter: ProductAdapter? = null

    // Opens the add product screen once if the first loaded list is empty
    private var showFirstProductDailogue = false
    /**
     * Lets the content draw behind the system bars; applyWindowInsets then adds the needed padding
     * back.
     */
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private var from: String? = null
    /**
     * Read once per activity instance; it selects between the EditStockActivity flow and the
     * AddProductFragment or bottom-sheet flow, and decides whether secondaryButton gets a
     * listener.
     */
    private var isStockToggleEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("stock_toggle_july")

    override fun setupView() {
        this.window.statusBarColor = Color.TRANSPARENT
        this.window.navigationBarColor = Color.TRANSPARENT
        setUpToolbarWithHomeUp(binding.toolbar)

        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Keeps light icons on the dark status bar and dark icons on the transparent navigation
        // bar.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = true
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
        // Re-armed every time setupView runs, so the first list update after creation can open the
        // add screen.
        showFirstProductDailogue = true
        InputUtils.hideSoftKeyboard(this)
        isExpense = intent.getBooleanExtra(IS_EXPENSE, false)
        productAdapter = ProductAdapter(isExpense) { holder, event ->
            when (event) {
                ProductViewHolderEvent.Delete -> {
                    // Deletion is two-step: confirming only asks the view model whether the
                    // product may be deleted, and the answer returns as State.ProductDeletable.
                    GenericConfirmationDialog.build(this) {
                        titleResId = TR.string.delete_product_title
                        messageResId = TR.string.delete_product_message
                        secondButtonTextResId = TR.string.delete
                        firstButtonTextResId = TR.string.cancel
                        onSecondClick = {
                            checkProductDeletable(holder)
                        }
                    }.show()
                }
                ProductViewHolderEvent.Edit -> {
                    // The product id can be null; openEditScreen then does nothing when the toggle
                    // is on, or puts null into the bottom sheet arguments.
                    openEditScreen(holder.productEntity?.productId)
                }
                ProductViewHolderEvent.Selection -> {
                    // The checked flag is changed in the view model; the updated list returns
                    // through liveDataMerger, which also re-evaluates filterButton.
                    viewModel.onEventReceived(Event.ToggleProductChecked(holder))
                }
            }
        }
        binding.productList.run {
            layoutManager = LinearLayoutManager(this@ProductListActivity)
            adapter = productAdapter
        }
        // With the toggle off, secondaryButton gets no click listener here.
        if (isStockToggleEnabled) {
            binding.secondaryButton.setOnClickListener(::onAddStockClick)
        }
        binding.primaryButton.setOnClickListener(::onSaveProductClick)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires on every edit, including the clears done by the state handlers, so clearing
            // the field re-filters with an empty query; null text becomes an empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEventReceived(Event.FilterProduct(s?.toString().orEmpty()))
            }
        })
        binding.filterButton.setOnClickListener(::finalizeProductChoice)
        // Products already chosen by the caller, the edit flag and the mode go to the view model
        // before the tutorial request, so it can mark prior selections.
        val selectedProducts = intent.getParcelableArrayExtra(EXISTING_PRODUCTS)
        val isEdit = intent.getBooleanExtra(IS_EDIT, false)
        viewModel.onEventReceived(
            Event.OnCreateView(selectedProducts, isEdit, isExpense)
        )
        viewModel.onEventReceived(Event.ShowProductNameTutorial)
        binding.tvProductInfo.setOnClickListener(::hideProductInfo)

        // Highlight "Tambah Barang" in the empty list message
        val blankScreenTextView = binding.blankScreen.tvMessage
        val style = SpannableStringBuilder(getString(TR.string.looks_like_you_have_not_added_any_products_here))
        style.colorSubstring("Tambah Barang", ContextCompat.getColor(this, R.color.colorAccent))
        blankScreenTextView.text = style

    }

    /**
     * With the toggle on, a null id launches nothing; otherwise the bottom sheet is shown even for
     * a null id, with fixed flow and entry-point arguments.
     */
    private fun openEditScreen(productId: String?) {
        if (isStockToggleEnabled) {
            productId?.let { id ->
                startActivityForResult(
                    EditStockActivity.getNewIntent(
                        origin = this,
                        productId = id,
                        bookId = "",
                        isEdit = true
                    ),
                    100
                )
            }
        } else {
            val bottomSheet = EditStockBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putBoolean("transaction_flow", true)
                    putString("entry_point", "via_transaksi_form")
                }
            }
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
    }

    override fun subscribeState() {
        // A null content, or content already consumed by getContentIfNotHandled, ends the
        // callback, so each state is acted on once.
        viewModel.state.observe(this) { content ->
            val state = content?.getContentIfNotHandled() ?: return@observe
            when (state) {
                // Clearing the search field triggers FilterProduct with an empty query through the
                // text watcher, which resets the list to the unfiltered view.
                State.NewProductCreated -> {
                    binding.run {
                        contentGroup.visibility = View.GONE
                        if (isStockToggleEnabled) {
                            secondaryButton.visibility = View.VISIBLE
                        }
                        searchInput.text?.clear()

                    }
                }
                State.ProductUpdated -> {
                    binding.run {
                        searchInput.text?.clear()
                    }
                }
                is State.ProductDeletable -> {
                    // Queued products only get a toast; DeleteProduct is sent only when the check
                    // passed.
                    if (state.isNotDeletable) {
                        Toast.makeText(
                            this,
                            getString(TR.string.queued_product_cannot_be_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        viewModel.onEventReceived(Event.DeleteProduct(state.dataHolder))
                    }
                }
                State.ProductDeleted -> {
                    binding.run {
                        searchInput.text?.clear()
                    }
                }
                is State.OnFinalizeProductChoice -> {
                    // Returns the view model's selection under SELECTED_PRODUCTS with RESULT_OK
                    // and closes the screen.
                    InputUtils.hideSoftKeyboard(this)
                    val intent = Intent()
                    intent.putExtra(SELECTED_PRODUCTS, state.data)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                // Received but deliberately handled with no action.
                State.TutorCreateProduct -> {
                }
                State.ShowNoSellingPriceCoachMark -> {
                    if (!isExpense) {
                        showZeroSellingPriceCoachMark()
                    }
                }

                is State.ShowEditScreen -> {
                    openEditScreen(state.productId)
                }
            }
        }

        viewModel.liveDataMerger.observe(this) {
            // A null emission is treated as an empty list, so the blank-screen and auto-add logic
            // still run.
            onProductListUpdated(it ?: emptyList())
        }
    }

    /**
     * The toolbar's layout height is cached in its tag on the first pass, so repeated inset passes
     * always add the inset to the original height: for example, 168 px plus a 72 px inset gives
     * 240 px each time rather than growing.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

        // Update toolbar to add space to status bar
        binding.toolbar.run {
            if (tag == null) {
                tag = layoutParams.height
            }
            val storedHeight = tag as Int
            layoutParams.height = storedHeight + statusBarInsets.top
            updatePadding(top = statusBarInsets.top)
        }

        binding.root.updatePadding(
            left = statusBarInsets.left,
            right = statusBarInsets.right
        )
        // Bottom padding uses the larger of the bar and keyboard insets: with a 48 px bar and an
        // 800 px keyboard, the container is padded by 800 px.
        binding.container.updatePadding(bottom = max(statusBarInsets.bottom, imeInsets.bottom))
        return windowInsets
    }

    /**
     * Opens EditStockActivity in add mode, seeded with the current search text; the result is
     * handled in onActivityResult under request code 100.
     */
    private fun onAddStockClick(view: View) {
        startActivityForResult(
            EditStockActivity.getNewIntent(
                origin = this,
                productId = "",
                bookId = User.getBusinessId(),
                isAddProduct = true,
                searchQuery = binding.searchInput.text.toString()
            ),
            100
        )
    }

    private fun onSaveProductClick(view: View) {
        // A blank query does nothing, so the add button never creates an unnamed product.
        if (binding.searchInput.text.toString().isBlank()) {
            return
        }
        InputUtils.hideSoftKeyboard(this@ProductListActivity)
        if (isStockToggleEnabled) {
            startActivityForResult(
                EditStockActivity.getNewIntent(
                    origin = this,
                    productId = "",
                    bookId = User.getBusinessId(),
                    isAddProduct = true,
                    searchQuery = binding.searchInput.text.toString()
                ),
                100
            )
        } else {
            // Without the toggle, a non-expense screen overlays AddProductFragment on the
            // container, while expense mode creates the product directly through the view model.
            if (!isExpense) {
                // Pass value in the show add product dialog
                supportFragmentManager.beginTransaction().add(
                    R.id.container,
                    AddProductFragment.newInstance(
                        bookId = User.getBusinessId(),
                        searchedProduct = binding.searchInput.text.toString(),
                        isTransactionFlow = true
                    )
                ).commit()
            } else {
                viewModel.onEventReceived(
                    Event.CreateNewProduct(binding.searchInput.text.toString())
                )
            }
        }
    }

    private fun finalizeProductChoice(view: View) {
        // If any view holds focus, it is cleared and focus moves to the search input before
        // finalizing; the reply, State.OnFinalizeProductChoice, closes the screen.
        currentFocus?.let {
            it.clearFocus()
            binding.searchInput.requestFocus()
        }
        viewModel.onEventReceived(Event.FinalizeProductChoice)
    }

    private fun hideProductInfo(view: View) {
        if (binding.tvProductInfo.visibility == View.VISIBLE) {
            binding.tvProductInfo.visibility = View.GONE
        }
    }

    private fun updateAdapterData(data: List<BaseProductDataHolder>) {
        productAdapter?.setData(data)
    }

    /**
     * Internal so the delete dialog's callback can route the deletability check through the view
     * model.
     */
    internal fun checkProductDeletable(holder: ProductDataHolder) {
        viewModel.onEventReceived(Event.CheckProductIsDeletable(holder))
    }

    private fun onProductListUpdated(list: List<BaseProductDataHolder>) {
        // The adapter update is posted to the list's queue, so it runs after this method returns;
        // everything below reads the given list directly.
        binding.productList.post {
            updateAdapterData(list)
        }
        // Keep only the product items
        val selectedCount = list.filterIsInstance<ProductDataHolder>()
        val typedText = binding.searchInput.text.toString()

        // The add prompt is rebuilt only when text was typed; with an empty query countText keeps
        // its old text, but contentGroup is hidden.
        if (typedText.isNotEmpty()) {
            val spannable = SpannableStringBuilder(
                getString(TR.string.add) + " \"" + typedText + "\" " + getString(TR.string.add_affordance)
            )
            // Bold the quoted search text
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                7,
                typedText.length + 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.countText.text = spannable
        }
        // A list holding only divider entries still counts as having no product rows here.
        binding.blankScreen.root.visibility = (typedText.isBlank() && selectedCount.isEmpty()).visibilityOf()
        // Hide the bottom button group is the typed text is empty
        binding.contentGroup.visibility = (typedText.isNotEmpty()).visibilityOf()

        if (isStockToggleEnabled) {
            // Hide the Tambah stok button is the typed text is not empty
            binding.secondaryButton.visibility = (typedText.isEmpty()).visibilityOf()
        }

        // The else branch also clears the flag, so the first list update always consumes the one
        // chance.
        if (list.isEmpty() && !isExpense && showFirstProductDailogue) {
            showFirstProductDailogue = false
            if (isStockToggleEnabled) {
                startActivityForResult(
                    EditStockActivity.getNewIntent(
                        origin = this,
                        productId = "",
                        bookId = User.getBusinessId(),
                        isAddProduct = true,
                    ),
                    100
                )
            } else {
                supportFragmentManager.beginTransaction().add(
                    R.id.container,
                    AddProductFragment.newInstance(
                        bookId = User.getBusinessId(),
                        searchedProduct = binding.searchInput.text.toString(),
                        isTransactionFlow = true

                    )
                ).commit()
            }
        } else {
            // Only try this on the first list update
            showFirstProductDailogue = false
        }
        // With no widget yet, the quantity coach mark is attempted; with the create-product
        // tutorial not currently tracked as showing, it is attempted again; any other widget
        // suppresses it.
        val widget = this.onboardingWidget
        if (widget != null) {
            if (widget.usageId == "TUTOR_CREATE_PRODUCT" && !isShowingProductNameTutor) {
                showProductCoachMark()
            }
        } else {
            showProductCoachMark()
        }
        // Enabled only while at least one product row is checked.
        binding.filterButton.isEnabled = selectedCount.any { it.isChecked }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is shared by every EditStockActivity launch in this screen; only
        // RESULT_OK replies carrying a PRODUCT_ID string reach the view model.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data?.let {
                it.getStringExtra("PRODUCT_ID")?.let { productId ->
                    viewModel.onEventReceived(
                        Event.CheckNewProductId(productId)
                    )
                }
            }
        }
    }

    /**
     * Skipped once the quantity tutorial is marked shown; the 250 ms delay plus post give the rows
     * time to lay out, and lifecycleScope cancels the wait if the activity is destroyed.
     */
    private fun showProductCoachMark() {
        if (!OnboardingPrefManager.getInstance().isShown("TUTOR_PRODUCT_QUANTITY")) {
            lifecycleScope.launch {
                delay(250)
                binding.productList.post { showCoachMarkOnFirstProduct() }
            }
        }
    }

    /**
     * Uses layout position 0; if no holder is bound there, or it is a divider, no coach mark is
     * built.
     */
    private fun showCoachMarkOnFirstProduct() {
        // Show the product quantity onboarding on the first product row
        val holder = binding.productList.findViewHolderForLayoutPosition(0)
        holder?.run {
            if (this !is ProductDividerViewHolder) {
                val title = getString(TR.string.if_your_products_are_measured_in_kg)
                this@ProductListActivity.onboardingWidget =
                    OnboardingWidget.buildWithDefaults(this@ProductListActivity,
                        this@ProductListActivity,
                        "TUTOR_PRODUCT_QUANTITY", this.itemView, TR.drawable.ic_estimate_bag, "", title,
                        "", FocusGravity.CENTER, ShapeType.RECTANGLE_FULL, 2, 2)
            }
        }
    }

    /**
     * Unlike showProductCoachMark, the shown-before check runs after the delay, inside the first
     * post.
     */
    private fun showZeroSellingPriceCoachMark() {
        lifecycleScope.launch {
            delay(250)
            binding.productList.post {
                if (!OnboardingPrefManager.getInstance().isShown("TUTOR_PRODUCT_STOCK_ZERO_SELLING_PRICE")) {
                    binding.productList.post { showZeroSellingPriceCoachMarkOnFirstItem() }
                }
            }
        }
    }

    /**
     * Anchors the tutorial with a "don't show again" button to whatever row holder sits at
     * position 0, divider or not.
     */
    private fun showZeroSellingPriceCoachMarkOnFirstItem() {
        // Show the zero selling price onboarding on the first row
        binding.productList.findViewHolderForLayoutPosition(0)?.let {
            val title = getString(TR.string.intented_when_set_zero)
            val buttonText = getString(TR.string.dont_show_again)
            this.onboardingWidget =
                OnboardingWidget.buildWithDefaults(
                    this,
                    this,
                    "TUTOR_PRODUCT_STOCK_ZERO_SELLING_PRICE",
                    it.itemView,
                    TR.drawable.ic_product_price,
                    "",
                    title,
                    buttonText,
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    2
                )
        }
    }

    /**
     * Back first closes a visible coach mark; only otherwise does it cancel the picker with
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (onboardingWidget?.isShown == true) {
            onboardingWidget?.dismiss()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Only the zero-selling-price tutorial's button is reported, as false; other ids are ignored.
     */
    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
        when (id) {
            "TUTOR_PRODUCT_STOCK_ZERO_SELLING_PRICE" -> {
                viewModel.onEventReceived(Event.ProductSellingPriceTutorialClicked(false))
            }
        }
    }

    /**
     * The zero-selling-price dismissal is reported as true and is not marked shown here; every
     * other non-null id is marked shown, and the create-product tutorial additionally chains to
     * the quantity coach mark.
     */
    override fun onOnboardingDismiss(id: String?, body: String?, isFromButton: Boolean, isFromCloseButton: Boolean, isFromOutside: Boolean) {
        when (id) {
            null -> return
            "TUTOR_PRODUCT_STOCK_ZERO_SELLING_PRICE" -> {
                viewModel.onEventReceived(Event.ProductSellingPriceTutorialClicked(true))
            }
            else -> {
                if (id == "TUTOR_CREATE_PRODUCT") {
                    isShowingProductNameTutor = false
                    showProductCoachMark()
                }
                // Set the onBoarding to shown
                OnboardingPrefManager.getInstance().markShown(id)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home routes through the same back handling, and the superclass result is still
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hands a newly created product and its from value to the view model for checking, the same
     * path as an id returned from EditStockActivity.
     */
    fun onProductCreated(
        productEntity: ProductEntity,
        from: String?
    ) {
        viewModel.onEventReceived(Event.CheckNewProduct(productEntity, from))
    }

    /**
     * createIntent sets no extras, so callers add IS_EXPENSE, IS_EDIT and EXISTING_PRODUCTS
     * themselves; missing flags read as false.
     */
    companion object {
        const val SELECTED_PRODUCTS = "SELECTED_PRODUCTS"
        const val EXISTING_PRODUCTS = "EXISTING_PRODUCTS"
        const val IS_EXPENSE = "IS_EXPENSE"
        const val IS_EDIT = "IS_EDIT"
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, ProductListActivity::class.java)
        }
    }
}
