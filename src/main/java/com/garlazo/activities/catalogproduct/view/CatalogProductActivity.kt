/*
 * Shows a paged, searchable list of catalog products for one category, whose name arrives as an
 * intent extra, and lets the user select products and import them. setupView builds the screen and
 * sends the category name to CatalogViewModel. subscribeState observes three streams: one-shot
 * state events, paging data for the adapter, and paging status that switches between the list and
 * the error screen. Search, sub-category filter, product selection and submit are each sent to the
 * view model as events. The activity finishes when the view model reports
 * ProductsAddedToInventory.
 */
package com.garlazo.activities.catalogproduct.view

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.addcustomer.ErrorScreen
import com.garlazo.activities.catalogproduct.adapter.CatalogProductAdapter
import com.garlazo.activities.catalogproduct.data.model.CatalogProduct
import com.garlazo.activities.catalogproduct.data.model.CatalogSubCategory
import com.garlazo.activities.catalogproduct.viewmodel.CatalogViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityProductCatalogBinding
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.Utility
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.setupForSearch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CatalogProductActivity : Hilt_CatalogProductActivity() {
    private lateinit var binding: ActivityProductCatalogBinding
    /**
     * Falls back to an empty string when the extra is missing; createIntent also stores an empty
     * string by default.
     */
    private val categoryName by lazy {
        intent.getStringExtra(CATEGORY_NAME) ?: ""
    }
    /**
     * Stays empty until a SetSubCategories state replaces it; it is handed to the filter bottom
     * sheet as the list of choices.
     */
    private var subCategories = ArrayList<CatalogSubCategory>()
    private val vm: CatalogViewModel by viewModels()
    /**
     * The last query sent to the view model, so submitQuery can drop repeats; because it starts as
     * "", clearing an already empty search sends nothing.
     */
    private var productQuery: String = ""
    /**
     * The adapter reports the whole current selection map through this callback, and the activity
     * forwards it to the view model.
     */
    private val productAdapter: CatalogProductAdapter = CatalogProductAdapter(::onSelectedProductsChanged)

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    override fun setupView() {
        // Draws the layout behind the system bars; applyWindowInsets then pads the toolbar and
        // root so content is not hidden under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityProductCatalogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbarWithHomeUp(binding.toolbar)
        supportActionBar?.setTitle(categoryName)
        vm.onEventReceived(CatalogViewModel.Event.OnCategoryNameSet(categoryName))
        setupWindowInsets()

        binding.titleText.setOnClickListener {
            openSubCatalogFilter()
        }

        binding.searchInput.setupForSearch(
            coroutineScope = lifecycleScope,
            onQuerySubmitted = ::onQueryChanged
        )
        ((binding.searchInput.parent.parent) as TextInputLayout).setEndIconOnClickListener {
            onClearSearchClicked(binding.searchInput, this, it)
        }

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator =  DefaultItemAnimator()
            adapter = productAdapter
            addItemDecoration(DividerItemDecoration(this@CatalogProductActivity, DividerItemDecoration.VERTICAL))
        }

        binding.button.setOnClickListener {
            onSubmitClicked(this, it)
        }
    }

    override fun setViewBinding() {
        // binding is inflated in setupView
    }

    override fun subscribeState() {
        vm.state.observe(this, {
            // Wrappers whose content comes back null are ignored.
            it?.getContentIfNotHandled()?.let { state ->
                when(state){
                    is CatalogViewModel.State.SetSelectedSubCategory -> showSelectedSubCategory(state.subCategory)
                    is CatalogViewModel.State.SetSubCategories -> {
                        // The first sub-category becomes the initial summary, so the list must
                        // hold at least one item; indexing an empty list throws.
                        showSelectedSubCategory(state.subCategories[0])
                        subCategories = state.subCategories
                    }
                    is CatalogViewModel.State.SetSelectedProducts -> {
                        // For example, three selected products enable the button and format "3"
                        // into import_product, while none disables it and shows the plain label.
                        updateButtonState(state.products.isNotEmpty(), state.products.size.toString())
                    }
                    is CatalogViewModel.State.ProductsAddedToInventory -> {
                        this.finish()
                    }
                }
            }
        })

        vm.productData.observe(this, ::submitPagingData)
        vm.pagingStatus.observe(this, ::updatePagingState)
    }

    private fun openSubCatalogFilter() {
        AppAnalytics.trackConditionalEvent(true, true, true, "filter_product_click")
        // The current selection's name is passed with the choices, and picking an item calls
        // onSubCategorySelected.
        val filterBottomSheet = CatalogFilterBottomSheet(
            this,
            subCategories,
            vm.selectedCategory?.name,
            ::onSubCategorySelected
        )
        filterBottomSheet.show()
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
    }

    private fun showSelectedSubCategory(subCategory: CatalogSubCategory) {
        // For a sub-category named Drinks with count 12, this builds "Drinks (12)" and bolds only
        // "Drinks", matched case-sensitively.
        val underlineText = SpannableStringBuilder("${subCategory.name} (${subCategory.count})")
        underlineText.boldSubstring(subCategory.name, ignoreCase = false)
        binding.summaryText.text = underlineText
    }

    private fun updateButtonState(
        isClickAble: Boolean,
        count: String
    ) {
        binding.button.apply {
            isEnabled = isClickAble
            // isEnabled was set on the line above, so the label always follows isClickAble.
            text = if (isEnabled)
                getString(R.string.import_product, count)
            else
                getString(R.string.import_product_)
        }
    }

    private fun submitPagingData(data: PagingData<CatalogProduct>) {
        // submitData suspends, so it runs in lifecycleScope and is cancelled together with the
        // activity.
        lifecycleScope.launch {
            productAdapter.submitData(data)
        }
    }

    internal fun updatePagingState(status: PagingStatus) {
        // Each visible branch shows exactly one of the list or the error screen and always hides
        // the placeholder.
        when(status){
            is PagingStatus.Loaded,
            PagingStatus.EmptyNextPage -> {
                binding.recyclerView.isVisible = true
                binding.placeholder.root.isVisible = false
                binding.errorScreen.isVisible = false
            }
            // Empty means the first load returned nothing, unlike EmptyNextPage, which keeps the
            // list already shown.
            PagingStatus.Empty -> {
                binding.recyclerView.isVisible = false
                binding.placeholder.root.isVisible = false
                binding.errorScreen.apply {
                    isVisible = true

                    // setup hands its builder to the lambda as this, which is passed on for the
                    // empty-screen content.
                    setup { setupEmptyScreen(context, this) }
                }
            }
            is PagingStatus.Error -> {
                binding.recyclerView.isVisible = false
                binding.placeholder.root.isVisible = false
                binding.errorScreen.apply {
                    isVisible = true

                    setup { setupErrorScreen(context, status, this) }
                }
            }
            // While loading, the current visibility is kept as it is.
            PagingStatus.Loading,
            PagingStatus.LoadingNextPage -> {
                // no op
            }
            PagingStatus.NoInternet -> {
                binding.recyclerView.isVisible = false
                binding.placeholder.root.isVisible = false
                binding.errorScreen.apply {
                    isVisible = true
                    setup { setupNoInternetScreen(context, this) }
                }
            }
        }
    }

    private fun onSubCategorySelected(subCategory: CatalogSubCategory) {
        vm.onEventReceived(
            CatalogViewModel.Event.OnSubCategoryChanged(subCategory)
        )
        // Clears the adapter's selection so that products picked under the previous sub-category
        // are not carried over.
        productAdapter.clearSelectedProduct()
        Log.d("Catalog Category", subCategory.name)
    }

    private fun onSelectedProductsChanged(products: HashMap<String, CatalogProduct>) {
        vm.onEventReceived(
            CatalogViewModel.Event.OnSelectedProductsChanged(products)
        )
    }

    private fun onQueryChanged(query: String) {
        submitQuery(query)
    }

    internal fun onClearSearchClicked(inputField: TextInputEditText, context: Context, view: View) {
        // Clearing goes through submitQuery with the now empty text, so the view model and adapter
        // are reset to no query unless the query was already empty.
        inputField.setText("")
        submitQuery(inputField.text.toString())
    }

    private fun onSubmitClicked(context: Context, view: View) {
        vm.onEventReceived(
            CatalogViewModel.Event.OnSubmitProduct
        )
    }

    private fun submitQuery(query: String) {
        // For example, submitting "tea" twice in a row sends and logs only the first.
        if (query == this.productQuery) {
            return
        }

        this.productQuery = query
        // The view model and the adapter both receive the new query; the search analytics event is
        // logged only for queries that pass the duplicate check.
        vm.onEventReceived(CatalogViewModel.Event.OnQueryTextChanged(query))
        productAdapter.updateQuery(query)
        AppAnalytics.logEventWithProps(
            "search_performed",
            AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "import_product_catalog")
            },
            true,
            true
        )
    }

    internal fun setupErrorScreen(context: Context, status: PagingStatus.Error, it: ErrorScreen.Builder) {
        it.setImageRes { getErrorImageRes(this) }
        it.setTitle { getString(R.string.error_title) }
        it.setMessage { getPagingErrorMessage(status, this) }
        // The outer lambda returns the retry action; the action invalidates the view model's data
        // source so paging loads again.
        it.setButtonTextAndAction(getString(R.string.retry_)) {
            { vm.invalidateDataSource() }
        }
    }

    private fun setupEmptyScreen(context: Context, it: ErrorScreen.Builder) {
        it.setImageRes { getEmptyImageRes(this) }
        it.setMessage { context.getString(R.string.this_category_is_empty) }
    }

    private fun setupNoInternetScreen(context: Context, it: ErrorScreen.Builder) {
        it.setImageRes { getNoInternetImageRes(this) }
        it.setTitle { getString(R.string.no_internet_title) }
        it.setMessage { getString(R.string.check_your_internet_connection_and_try_again) }
        // Retry only invalidates the data source when Utility reports a connection; otherwise
        // tapping does nothing.
        it.setButtonTextAndAction(getString(R.string.retry_)) {
            { retryIfConnected() }
        }
    }

    private fun retryIfConnected() {
        if(Utility.isNetworkConnected())
            vm.invalidateDataSource()
    }

    private fun applyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Uses systemBars insets, which cover both the status and navigation bars; for example, a
        // 24px status bar becomes a 24px top padding on the toolbar.
        val systemBarInsets =
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.updatePadding(top = systemBarInsets.top)
        // The top inset goes only to the toolbar, and the other three sides go to the root, so the
        // top is not padded twice.
        binding.root.updatePadding(
            left = systemBarInsets.left,
            right = systemBarInsets.right,
            bottom = systemBarInsets.bottom
        )

        // A false value gives the status bar light icons, suited to a dark toolbar, while the
        // navigation bar gets dark icons.
        WindowInsetsControllerCompat(window, window.decorView)
            .setAppearanceLightStatusBars(false)

        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    companion object {
        private const val CATEGORY_NAME = "CATEGORY_NAME"

        internal fun getPagingErrorMessage(status: PagingStatus.Error, builder: ErrorScreen.Builder): String = status.errorMessage
        internal fun getErrorImageRes(builder: ErrorScreen.Builder): Int = R.drawable.ic_default_business_empty
        internal fun getEmptyImageRes(builder: ErrorScreen.Builder): Int = R.drawable.ic_default_business_empty
        internal fun getNoInternetImageRes(builder: ErrorScreen.Builder): Int = R.drawable.ic_no_internet
        /**
         * Builds the launch intent; categoryName reads this extra when the activity first uses it.
         */
        fun createIntent(context: Context, catalogCategoryName: String = ""): Intent {
            val intent = Intent(context, CatalogProductActivity::class.java)
            intent.putExtra(CATEGORY_NAME, catalogCategoryName)
            return intent
        }
    }
}
