/*
 * Lets the user choose which products belong to one product category, whose id arrives as an
 * intent extra. Setup asks the category view model for the products already in that category, and
 * when that state arrives their ids are sent to the product selection view model as the starting
 * selection. The adapter reports selection toggles to the selection view model, whose product list
 * and selected ids are observed and pushed back into the adapter; search queries go to the same
 * view model. Confirm logs an analytics event, sends the category id and selected ids to the
 * category view model for association, and closes the screen.
 */
package com.garlazo.activities.productcategory.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.productcategory.adapter.ProductSelectionAdapter
import com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel
import com.garlazo.activities.productcategory.viewmodel.SimpleProductSelectionViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.ActivityCategoryAssociatorBinding
import com.garlazo.utils.setupForSearch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryAssociatorActivity : Hilt_CategoryAssociatorActivity() {

    private lateinit var binding: ActivityCategoryAssociatorBinding
    private val categoryViewModel by viewModels<ProductCategoryViewModel>()
    private val productViewModel by viewModels<SimpleProductSelectionViewModel>()
    private var category: ProductCategoryEntity? = null
    /**
     * Read once on first use; if the extra is absent this falls back to an empty string, so
     * launching through open() is what supplies a real id.
     */
    private val categoryId: String by lazy {
        intent.getStringExtra(CATEGORY_ID).orEmpty()
    }
    /**
     * The adapter calls back into onProductSelectionChanged whenever the user toggles a product.
     */
    private val productAdapter: ProductSelectionAdapter by lazy {
        ProductSelectionAdapter(::onProductSelectionChanged)
    }

    override fun setViewBinding() {
        // Content is drawn behind the system bars, so applyWindowInsets must add the padding that
        // keeps the toolbar and list clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCategoryAssociatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        setupWindowInsets()
        setUpToolbarWithHomeUp(binding.toolbar)

        with(binding.recyclerView) {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        binding.searchView.setupForSearch(
            lifecycleScope,
            onQuerySubmitted = ::onSearchQueryChanged
        )
        // The result is not returned here; it comes back through categoryViewModel.state, handled
        // in subscribeState.
        categoryViewModel.onEventReceipt(
            ProductCategoryViewModel.Event.RequestProductsByCategoryId(categoryId)
        )
    }

    /**
     * Splits the system bar insets: the toolbar takes the top inset, and the root takes left,
     * right and bottom while keeping its own top padding, so the top is not padded twice. For
     * example, a 24px status bar and a 48px navigation bar give the toolbar a 24px top padding and
     * the root a 48px bottom padding. The insets are returned unconsumed, so child views still
     * receive them.
     */
    internal fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            systemBarInsets.top,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )

        v.setPadding(
            systemBarInsets.left,
            v.paddingTop,
            systemBarInsets.right,
            systemBarInsets.bottom
        )

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            false
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
            true

        return windowInsets
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets -> applyWindowInsets(v, windowInsets) }
    }

    override fun subscribeState() {

        categoryViewModel.categories.observe(this, ::onCategoriesLoaded)
        productViewModel.productsObservable.observe(this, ::onProductsLoaded)
        productViewModel.selectedProductIdsList.observe(this, ::onSelectedIdsLoaded)
        // The state is wrapped in an event and acted on only when getContentIfNotHandled returns
        // content. Any state other than ProductsByCategoryId is ignored here.
        categoryViewModel.state.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is ProductCategoryViewModel.State.ProductsByCategoryId -> {
                        // Products already in the category become the initial selection, so the
                        // list opens with them checked.
                        productViewModel.onEventReceipt(
                            SimpleProductSelectionViewModel.Event.SelectMultipleProducts(
                                state.products.map { it.productId }
                            )
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    internal fun onProductSelectionChanged(productId: String, isSelected: Boolean) {
        productViewModel.onEventReceipt(
            SimpleProductSelectionViewModel.Event.OnSelectionUpdated(productId, isSelected)
        )
    }

    fun onConfirmClicked(view: View) {
        trackConfirmManageProductClick()
        categoryViewModel.onEventReceipt(
            ProductCategoryViewModel.Event.AssociateCategoryToProducts(
                categoryId,
                productViewModel.selectedProductIds
            )
        )
        // The screen closes right after dispatching the association and does not wait for it to
        // finish.
        finish()
    }

    private fun trackConfirmManageProductClick() {
        val props = AppAnalytics.PropBuilder().apply {
            addEntryPoint("inventory_tab")
            addPair(
                "product_checked_count" to productViewModel.selectedProductIds.size
            )
            // The name is null if categories have not loaded yet or no category matched
            // categoryId.
            addPair(
                "product_category_name" to category?.name
            )
        }
        AppAnalytics.logEventWithProps(
            "save_manage_category_changes",
            props,
            true,
            true
        )
    }

    private fun onSearchQueryChanged(query: String) {
        productViewModel.onEventReceipt(
            SimpleProductSelectionViewModel.Event.DoSearch(query)
        )
    }

    private fun onCategoriesLoaded(categories: List<ProductCategoryEntity>) {
        // If no category matches the id, category stays null and the toolbar title and adapter
        // name become empty.
        category = categories.find { it.id == categoryId }
        val categoryName = category?.name.orEmpty()
        binding.toolbar.title = categoryName
        productAdapter.setCategoryName(categoryName)
    }

    private fun onProductsLoaded(products: List<ProductEntity>) {
        // Sorting by name happens here on each emission, so the adapter always receives products
        // in alphabetical order.
        products
            .sortedBy { it.name }
            .let(productAdapter::setData)
    }

    private fun onSelectedIdsLoaded(ids: List<String>) {
        productAdapter.setSelectedIds(ids)
    }

    companion object {
        private const val CATEGORY_ID = "category_id"

        /**
         * Stores the id under CATEGORY_ID, the same key categoryId reads from.
         */
        fun open(context: Context, categoryId: String) {
            val intent = Intent(context, CategoryAssociatorActivity::class.java)
            intent.putExtra(CATEGORY_ID, categoryId)
            context.startActivity(intent)
        }
    }
}
