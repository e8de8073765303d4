/*
 * Shows the products available for a transaction, lets the user search them and set a quantity for
 * each, and hands the products with a positive quantity back to the calling screen. onCreate
 * builds the views once, then collects the view model's state while resumed and passes each state
 * to render, which redraws the toolbar menu, search field, add-product suggestion, empty state,
 * list and confirmation bar from that one state. Typed text goes back through a debounced flow
 * into viewModel.updateQuery, and row selections go to viewModel.updateProductQuantity, so the
 * renderers only ever read the emitted state. Transaction type, edit mode and preselected products
 * come from intent extras read lazily and passed to fetchProducts.
 */
package com.garlazo.feature.transaction.inventory.screen

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.neuro.api.route
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.data.product.api.model.Product
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ActivityTransactionProductInventoryBinding
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import com.garlazo.feature.transaction.inventory.adapter.TransactionProductInventoryAdapter
import com.garlazo.neuro.api.Neuro
import com.garlazo.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt fills lector and neuro during super.onCreate, so nothing that reads them (the adapter, the
 * renderers) may run before that call.
 */
@AndroidEntryPoint
class TransactionProductInventoryActivity : Hilt_TransactionProductInventoryActivity() {

    @Inject lateinit var lector: Lector

    @Inject lateinit var neuro: Neuro

    private val viewBinding: ActivityTransactionProductInventoryBinding by ViewBindingActivityDelegate(
        ActivityTransactionProductInventoryBinding::class.java,
        this
    )

    private val viewModel: TransactionProductInventoryViewModel by viewModels()

    /**
     * Created on first access in setupProductList; NONE skips locking because every access happens
     * on the main thread.
     */
    private val adapter: TransactionProductInventoryAdapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter(this) }

    /**
     * Falls back to TRANSACTION_TYPE (1) when the extra is absent; it decides whether the total
     * price is shown and is passed to the adapter.
     */
    private val transactionType: Int by lazy(LazyThreadSafetyMode.NONE) { readTransactionType(this) }

    private val isEdit: Boolean by lazy(LazyThreadSafetyMode.NONE) { readIsEdit(this) }

    private val selectedProductIds: List<Pair<String, Int>> by lazy(LazyThreadSafetyMode.NONE) { readSelectedProductIds(this) }

    /**
     * Maps each product to its id and quantity, with a null id becoming an empty string, so a
     * product "a" with quantity 3 becomes ("a", 3). The result goes under the same key that
     * carries the preselection in, and finish follows setResult so the caller receives RESULT_OK.
     */
    private fun closeScreen(transactionProducts: List<TransactionProduct>) {
        val resultIntent = Intent()
        val selectedProductIds = transactionProducts.map { (product, quantity) ->
            product.productId.orEmpty() to quantity
        }
        resultIntent.putExtra(SELECTED_PRODUCTS_KEY, selectedProductIds.toTypedArray<Pair<String, Int>>() as Serializable)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Returns true for every item, marking the click as handled; only item_menu navigates, and it
     * uses an empty product name.
     */
    private fun handleMenuAction(menu: MenuItem, state: TransactionProductInventoryState): Boolean {
        if (menu.itemId == R.id.item_menu) {
            navigateAddProductScreen(businessId = state.businessId.orEmpty(), productName = "")
        }
        return true
    }

    /**
     * Opened with plain startActivity, not for a result, so nothing the new screen does comes back
     * through this activity.
     */
    internal fun navigateAddProductScreen(
        businessId: String,
        productName: String
    ) {
        neuro.route(
            this,
            "/transaction/edit-stock",
            mapOf("book_id" to businessId, "product_name" to productName, "transaction_add_flow" to true),
            ::startActivity
        )
    }

    /**
     * Same route as adding, but it identifies an existing product by id and sets the edit flag
     * instead.
     */
    private fun navigateEditProductScreen(product: Product) {
        neuro.route(
            this,
            "/transaction/edit-stock",
            mapOf("product_id" to product.productId.orEmpty(), "transaction_edit_flow" to true),
            ::startActivity
        )
    }

    /**
     * Runs for every emitted state, so each renderer must be repeatable; click listeners are
     * replaced on each pass rather than added.
     */
    private fun render(state: TransactionProductInventoryState) {
        renderToolbarMenu(state)
        renderSearchInput(state)
        renderAddProductSuggestion(state)
        renderEmptyState(state)
        renderProductList(state)
        renderConfirmationContainer(state)
    }

    private fun renderAddProductSuggestion(state: TransactionProductInventoryState) =
        with(state) {
            // Case-insensitive equality: query "rice" matches a product named "Rice". A null
            // product list gives false.
            val isExactMatch = transactionProducts?.any { (product, _) ->
                product.name?.lowercase() == query.lowercase()
            } == true
            with(viewBinding) {
                // A partial match does not hide it: query "ric" with only "Rice" loaded still
                // shows the suggestion.
                firstLayout.isVisible = query.isNotBlank() && isExactMatch.not()
                // The label is built with the query as its argument and then parsed as HTML, so
                // markup in the string resource is rendered.
                labelText.text = HtmlCompat.fromHtml(
                    lector.literate(R.string.transaction_product_inventory_add_product_suggestion_label, query),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                firstButton.setOnClickListener {
                    navigateAddProductScreen(businessId.orEmpty(), query)
                }
            }
        }

    private fun renderConfirmationContainer(state: TransactionProductInventoryState) =
        with(state) {
            // activeItems and totalPrice come from the full list, not the filtered one, so
            // quantities set on products hidden by the search are still counted and returned. A
            // null unitPrice counts as 0: 2 × 1500.0 plus 1 × null gives 3000.0.
            val items = transactionProducts.orEmpty()
            val filteredItems = items.filter { (product, _) ->
                product.name?.lowercase()?.contains(query.lowercase()) == true
            }
            val activeItems = items.filter { (_, quantity) -> quantity > 0 }
            val totalPrice = items.sumOf { (product, quantity) -> (product.unitPrice ?: 0.0) * quantity }

            with(viewBinding) {
                // Shown whenever any product is loaded, even when the search matches none.
                secondLayout.isVisible = items.isNotEmpty()
                secondLabel.text = lector.literate(
                    R.string.transaction_product_inventory_transaction_product_count_label,
                    activeItems.size
                )
                firstLabel.apply {
                    text = Utility.formatCurrencyOrZero(totalPrice)
                    isVisible = transactionType == TRANSACTION_TYPE
                }
                secondButton.apply {
                    // Enabled only when the search matches at least one product and either edit
                    // mode is on or some quantity is positive. In edit mode with nothing selected
                    // it stays enabled and returns an empty list.
                    isEnabled = !(!isEdit && activeItems.isEmpty()) && filteredItems.isNotEmpty()
                    setOnClickListener { closeScreen(activeItems) }
                }
            }
        }

    private fun renderEmptyState(state: TransactionProductInventoryState) =
        with(state) {
            // Null (nothing loaded yet) keeps it hidden; only a loaded empty list shows it.
            viewBinding.emptyState.root.isVisible = transactionProducts?.isEmpty() == true
            // Rebuilt on every render; the bold, colored part is a ClickableSpan that opens the
            // add screen and only responds because setupEmptyState set LinkMovementMethod.
            val spannedText = buildSpannedString {
                append("${lector.literate(R.string.transaction_product_inventory_not_found)} ")
                bold {
                    color(ContextCompat.getColor(this@TransactionProductInventoryActivity, R.color.theme_blue6)) {
                        inSpans(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    navigateAddProductScreen(businessId.orEmpty(), "")
                                }

                                // ClickableSpan's default drawing underlines the text; this keeps
                                // only the bold and color.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                }
                            }
                        ) {
                            append("${lector.literate(R.string.product_add)} ")
                        }
                    }
                }
                append(lector.literate(R.string.transaction_product_inventory_no_products))
            }
            viewBinding.emptyState.titleText.text = spannedText
        }

    private fun renderProductList(state: TransactionProductInventoryState) =
        with(state) {
            // An empty query matches every product with a name, since any string contains "".
            // Products with a null name are never listed.
            val filteredItems = transactionProducts
                .orEmpty()
                .filter { (product, _) -> product.name?.lowercase()?.contains(query.lowercase()) == true }
            with(viewBinding.recyclerView) {
                // Inside with(recyclerView) a bare adapter would mean the RecyclerView's property,
                // so the activity's adapter is named explicitly.
                this@TransactionProductInventoryActivity.adapter.submitList(filteredItems)
            }
        }

    private fun renderSearchInput(state: TransactionProductInventoryState) =
        with(state) {
            with(viewBinding) {
                // setText fires the text watcher, so it is skipped when the text already matches;
                // otherwise each render would send the query again and move the cursor. The cursor
                // is put at the end.
                if (searchInput.text.toString() != query) {
                    searchInput.setText(query)
                    searchInput.setSelection(query.length)
                }
            }
        }

    private fun renderToolbarMenu(state: TransactionProductInventoryState) =
        with(state) {
            viewBinding.toolbar.apply {
                // Relies on setupToolbar having inflated the menu before the first render, or
                // findItem finds nothing.
                menu.findItem(R.id.item_menu).isVisible = businessId != null
                setOnMenuItemClickListener { handleMenuAction(it, state) }
            }
        }

    private fun setupAddProductSuggestion() {
        viewBinding.firstLayout.isVisible = false
    }

    /**
     * The toolbar gets the top inset and the bottom bar gets the left, right and bottom insets,
     * keeping its buttons above the navigation bar. Each side not taken from the insets reuses the
     * view's current padding, so repeated calls do not accumulate. Insets are returned unconsumed
     * so child views still receive them.
     */
    internal fun applyEdgeToEdgeInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val toolbarLayout = viewBinding.root.findViewById<View>(R.id.tool_bar_layout)
        if (toolbarLayout != null) {
            toolbarLayout.setPadding(
                toolbarLayout.paddingLeft,
                insets.top,
                toolbarLayout.paddingRight,
                toolbarLayout.paddingBottom
            )
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        } else {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        }
        val bottomLayout = viewBinding.secondLayout
        bottomLayout.setPadding(insets.left, bottomLayout.paddingTop, insets.right, insets.bottom)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        return windowInsets
    }

    private fun setupEdgeToEdge() {
        // Needed because onCreate turns off setDecorFitsSystemWindows; without it content sits
        // under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets -> applyEdgeToEdgeInsets(v, windowInsets) }
    }

    private fun setupEmptyState() {
        with(viewBinding.emptyState) {
            root.isVisible = false
            iconImage.setImageResource(R.drawable.ic_add)
            messageText.text = lector.literate(R.string.transaction_product_inventory_not_found_hint)
            titleText.apply {
                highlightColor = Color.TRANSPARENT
                // A transparent highlight stops the pressed span from flashing a color.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setupProductList() {
        with(viewBinding.recyclerView) {
            adapter = this@TransactionProductInventoryActivity.adapter
            // With no item animator, quantity changes redraw rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupSearchInput() {
        with(viewBinding.searchInput) {
            // Every text change is sent into the flow; the watcher is removed when lifecycleScope
            // cancels the collection. debounce(500) passes on only text that stays unchanged for
            // 500 ms, so typing "rice" quickly yields one updateQuery call.
            callbackFlow {
                val textWatcher = OnTextChangedListener { trySend(it) }
                addTextChangedListener(textWatcher)
                awaitClose { removeTextChangedListener(textWatcher) }
            }
                .debounce(500)
                .onEach(viewModel::updateQuery)
                .launchIn(lifecycleScope)
        }
    }

    private fun setupToolbar() {
        with(viewBinding.toolbar) {
            inflateMenu(R.menu.menu_product_add)
            // Finishing without setResult gives the caller RESULT_CANCELED.
            setNavigationOnClickListener { finish() }
        }
    }

    /**
     * The toolbar menu must be inflated here before any render runs.
     */
    private fun setupView() {
        setupToolbar()
        setupSearchInput()
        setupAddProductSuggestion()
        setupEmptyState()
        setupProductList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; setupEdgeToEdge then pads the toolbar and
        // bottom bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)

        setupView()
        setupEdgeToEdge()

        // Collection stops when the activity leaves RESUMED and restarts when it returns.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }

        // Called after the collector is launched, with the intent data parsed on first access.
        viewModel.fetchProducts(selectedProductIds, isEdit)
    }

    companion object {

        // The lazy values' initializers (ActivityValueSupplier calls them too).
        @JvmStatic
        fun createAdapter(activity: TransactionProductInventoryActivity) = with(activity) {
            TransactionProductInventoryAdapter(
                lector = lector,
                transactionType = transactionType,
                onEditProduct = ::navigateEditProductScreen,
                onSelectProduct = viewModel::updateProductQuantity
            )
        }

        /**
         * An absent extra yields TRANSACTION_TYPE (1).
         */
        @JvmStatic
        fun readTransactionType(activity: TransactionProductInventoryActivity): Int =
            activity.intent.getIntExtra(TRANSACTION_TYPE_KEY, TRANSACTION_TYPE)

        @JvmStatic
        fun readIsEdit(activity: TransactionProductInventoryActivity): Boolean = activity.intent.getBooleanExtra(EDIT_MODE_KEY, false)

        // Each entry has the form "productId=quantity"
        @JvmStatic
        fun readSelectedProductIds(activity: TransactionProductInventoryActivity): List<Pair<String, Int>> =
            activity.intent.getStringArrayExtra(SELECTED_PRODUCTS_KEY)?.map {
                // "p1=4" gives ("p1", 4); a non-numeric quantity such as "p1=x" gives ("p1", 0).
                // An absent extra gives an empty list.
                val (productId, quantity) = it.split("=")
                productId to (quantity.toIntOrNull() ?: 0)
            } ?: emptyList()

        private const val TRANSACTION_TYPE_KEY = "transaction_type"
        private const val EDIT_MODE_KEY = "edit"
        /**
         * Used both to read the preselection from the intent and to write the result in
         * closeScreen.
         */
        private const val SELECTED_PRODUCTS_KEY = "selected_products"
        private const val TRANSACTION_TYPE = 1
    }
}
