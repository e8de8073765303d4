/*
 * Shows the product inventory list, its empty and low-stock screens and two onboarding tooltips,
 * driven by InventoryViewModel LiveData. onCreateView reads the out_of_stock argument, initialises
 * the view model with it, creates the binding and the adapter, so every other member that touches
 * binding or productAdapter must run after it. setupView wires the title, search, category filter
 * and optional catalog sheet, and subscribeState attaches the observers that feed
 * updateProductList, handleEmptyState and the helper observer classes. selectedProduct, the first
 * product of the last non-empty list, links the list to onResume's detail tooltip and to that
 * tooltip's button. catalogTooltipPending, set whenever the add-product dialog opens, is read when
 * the detail tooltip is dismissed.
 */
package com.garlazo.inventory.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.catalogproduct.view.CatalogFilterBottomSheet
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.productcategory.view.DynamicProductUIModel
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog
import com.garlazo.activities.productcategory.view.ProductCategoryFilterView
import com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.FragmentInventoryBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Product inventory screen. In out-of-stock mode the running-out list fills the adapter, and the
 * all-products status observer leaves it alone.
 */
@AndroidEntryPoint
class InventoryFragment : Hilt_InventoryFragment(), OnboardingWidget.OnboardingWidgetListener {

    val viewModel: InventoryViewModel by viewModels()
    internal lateinit var productAdapter: InventoryProductAdapter
    internal lateinit var binding: FragmentInventoryBinding
    internal var isActive: Boolean = false
    /**
     * Public and nullable; updateProductList only overwrites it for a non-empty list, so an empty
     * list leaves the previous product here, and the detail tooltip is skipped while it is null.
     */
    var selectedProduct: ProductEntity? = null
    private var onboardingWidget: OnboardingWidget? = null
    /**
     * Read from arguments in onCreateView; true adds the running-out observer in subscribeState
     * and skips the detail tooltip in onResume.
     */
    internal var outOfStock: Boolean = false
    /**
     * Read once when the fragment is constructed; true makes the FAB open a two-item popup menu,
     * false opens the add-product dialog directly.
     */
    internal val stockToggleEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("stock_toggle_july")
    /**
     * Defaults to finishing the activity; newInstance replaces it, but as a plain field it is not
     * part of the arguments, so a fragment recreated by the system gets the default back.
     */
    var backPressedAction: (() -> Unit) = { requireActivity().finish() }
    /**
     * Set to true each time the add-product dialog is opened; only read in onOnboardingDismiss for
     * the detail tooltip.
     */
    internal var catalogTooltipPending = false

    internal var selectedCategory: ProductCategoryEntity? = null

    /**
     * Target of category suggestions from productCategoryViewModel; while null, those suggestions
     * are dropped.
     */
    internal var categoryDialog: NewProductCategoryDialog? = null
    internal val productCategoryViewModel: ProductCategoryViewModel by viewModels()

    init {
        isActive = true
    }

    companion object {
        /**
         * Puts the three flags into the argument bundle under the keys that onCreateView and
         * setupView read back, so those key strings must stay in step.
         */
        fun newInstance(
            outOfStock: Boolean,
            from: String?,
            openCatalogBottomSheet: Boolean,
            normalBackPressedAction: () -> Unit
        ): InventoryFragment {
            val fragment = InventoryFragment()
            val args = Bundle()
            args.putBoolean("out_of_stock", outOfStock)
            args.putString("from", from)
            args.putBoolean("open_catalog_bottom_sheet", openCatalogBottomSheet)
            fragment.arguments = args
            fragment.backPressedAction = normalBackPressedAction
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInventoryBinding.inflate(inflater, container, false)
        // Both a missing bundle and a missing key give false here.
        outOfStock = arguments?.getBoolean("out_of_stock") ?: false
        // Called before subscribeState attaches observers, so the view model already knows the
        // mode when LiveData is first observed.
        viewModel.init(outOfStock)
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // Row clicks (item, edit, price, banner) go to the fragment's click callback.
            productAdapter = InventoryProductAdapter(
                clickListener = InventoryFragmentCallback(this@InventoryFragment, 6)
            )
            recyclerView.adapter = productAdapter
            extendedFab.setOnClickListener {
                showAddOptions()
            }
        }
        return binding.root
    }

    private fun showAddOptions() {
        // Reported on every FAB tap, before either branch runs.
        viewModel.onAddStockClicked()
        if (stockToggleEnabled) {
            val menu = PopupMenu(requireActivity(), binding.extendedFab, Gravity.TOP or Gravity.END)
            menu.inflate(com.garlazo.R.menu.menu_inventory_actions)
            menu.menu.findItem(com.garlazo.R.id.actionAddNewProduct).tintMenuItemTitle()
            menu.menu.findItem(com.garlazo.R.id.actionImportCatalog).tintMenuItemTitle()
            menu.setOnMenuItemClickListener {
                when (it.itemId) {
                    com.garlazo.R.id.actionAddNewProduct -> {
                        catalogTooltipPending = true
                        NewProductDialog.show(
                            requireActivity(),
                            supportFragmentManager = requireActivity().supportFragmentManager,
                            navigateEachFragment = false,
                            preFilledName = null,
                            source = "product_tab",
                        )
                    }
                    com.garlazo.R.id.actionImportCatalog -> {
                        showImportCatalog()
                    }
                }
                // Returning true marks the click handled for any item id, including ids not
                // matched above.
                true
            }
            menu.show()
        } else {
            catalogTooltipPending = true
            NewProductDialog.show(
                requireActivity(),
                supportFragmentManager = requireActivity().supportFragmentManager,
                navigateEachFragment = false,
                preFilledName = null,
                source = "product_tab",
            )
        }
    }

    /**
     * Wraps the whole title in one colour span, e.g. a title of length 11 gets a span from 0 to
     * 11, then assigns the spanned text back so the popup draws it in colorPrimaryDark.
     */
    internal fun MenuItem.tintMenuItemTitle() {
        val spannableTitle = SpannableString(title)
        val color = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        val span = ForegroundColorSpan(color)
        spannableTitle.setSpan(span, 0, spannableTitle.length, 0)
        title = spannableTitle
    }

    /**
     * Only the two tutor tags are handled; any other tag, including null, does nothing.
     */
    override fun onOnboardingButtonClicked(tag: String?, hasAction: Boolean) {
        when (tag) {
            "TUTOR_PRODUCT_STOCK_DETAIL" -> {
                selectedProduct?.let {
                    // Opens the first product of the list, the one the detail tooltip is anchored
                    // to; nothing happens if no product has been selected.
                    viewModel.onProductClicked(it.productId)
                }
            }
            "TUTOR_PRODUCT_STOCK_FIRST_TIME_USER" -> {
                binding.imageView.apply {
                    clearAnimation()
                    visibility = View.GONE
                }
                viewModel.tootTipActionButtonClicked(tag)
            }
        }
    }

    override fun onOnboardingDismiss(
        tag: String?,
        body: String?,
        hasAction: Boolean,
        needAckEvent: Boolean,
        dismissByUserAction: Boolean
    ) {
        // A dismissal without a tag is ignored.
        val tagInstance = tag ?: return
        when (tagInstance) {
            "TUTOR_PRODUCT_STOCK_DETAIL" -> {
                // Marked shown so onResume does not build the detail tooltip again.
                OnboardingPrefManager.getInstance().markShown(tagInstance)
                // The catalog_tooltip flag is written only once, and only after the user has
                // opened the add-product dialog in this fragment instance.
                if (catalogTooltipPending && !FeaturePrefManager.getInstance().preferences.getBoolean("catalog_tooltip", false)) {
                    // Launched in lifecycleScope, so if the fragment is destroyed within the 250
                    // ms delay the flag is not written.
                    lifecycleScope.launch {
                        delay(250)
                        FeaturePrefManager.getInstance().editor.putBoolean("catalog_tooltip", true).apply()
                    }
                }
            }
            "TUTOR_PRODUCT_STOCK_FIRST_TIME_USER" -> {
                // The view model hears only about dismissals that did not come from a user action;
                // the arrow image is hidden in both cases.
                if (!dismissByUserAction) {
                    viewModel.tootTipDismissed(tagInstance)
                }
                binding.imageView.apply {
                    clearAnimation()
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Logs the visit, then in the normal mode may show the product detail tooltip; onUiFocused is
     * called right away, before the delayed tooltip code runs.
     */
    override fun onResume() {
        super.onResume()
        trackInventoryVisit()
        if (outOfStock.not()) {
            lifecycleScope.launch {
                delay(250)
                // Posting to the recycler after the delay lets the rows be laid out before a view
                // holder is looked up; the inner post waits one more message loop turn.
                binding.recyclerView.post {
                    if (selectedProduct == null) return@post
                    if (!OnboardingPrefManager.getInstance().isShown("TUTOR_PRODUCT_STOCK_DETAIL")) {
                        binding.recyclerView.post {
                            // Layout position 0 is the first adapter row, which is the banner row
                            // when productAdapter.bannerVisible is true; if that row has no holder
                            // yet, no tooltip is built.
                            val holder = binding.recyclerView.findViewHolderForLayoutPosition(0)
                            if (holder != null) {
                                onboardingWidget = OnboardingWidget.buildWithDefaults(
                                    requireActivity(),
                                    this@InventoryFragment,
                                    "TUTOR_PRODUCT_STOCK_DETAIL",
                                    holder.itemView,
                                    com.garlazo.R.drawable.ic_product_tooltip_arrow,
                                    "",
                                    getString(com.garlazo.R.string.click_on_long_product_tooltip_title),
                                    getString(com.garlazo.R.string.ok_tooltip_text),
                                    FocusGravity.CENTER,
                                    ShapeType.RECTANGLE_FULL,
                                    1,
                                    2
                                )
                            }
                        }
                    }
                }
            }
        }
        viewModel.onUiFocused()
    }

    /**
     * true shows only the recycler; false shows only the secondary text; both hide the empty
     * screen, the low-stock screen and the arrow image.
     */
    internal fun updateListVisibility(isList: Boolean) {
        val recyclerView = binding.recyclerView
        val imageView = binding.imageView
        val lowStockBlankScreen = binding.lowStockBlankScreen
        val secondaryText = binding.secondaryText
        val emptyScreen = binding.emptyScreen
        if (isList) {
            secondaryText.visibility = View.GONE
            emptyScreen.root.visibility = View.GONE
            lowStockBlankScreen.root.visibility = View.GONE
            imageView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            secondaryText.visibility = View.VISIBLE
            emptyScreen.root.visibility = View.GONE
            lowStockBlankScreen.root.visibility = View.GONE
            imageView.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * true shows the empty screen and, if showTooltip, a first-time tooltip on the FAB plus a
     * slide-down arrow image after 250 ms; false shows only the low-stock blank screen. Without a
     * tooltip the image's visibility is left unchanged.
     */
    internal fun handleEmptyState(isEmptyState: Boolean, showTooltip: Boolean) {
        val recyclerView = binding.recyclerView
        val imageView = binding.imageView
        val lowStockBlankScreen = binding.lowStockBlankScreen
        val secondaryText = binding.secondaryText
        val emptyScreen = binding.emptyScreen
        if (isEmptyState) {
            // recyclerView wil be invisible
            emptyScreen.root.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            secondaryText.visibility = View.GONE
            lowStockBlankScreen.root.visibility = View.GONE
            if (showTooltip) {
                lifecycleScope.launch {
                    // The delay runs in lifecycleScope, so leaving the fragment within 250 ms
                    // cancels both the tooltip and the animation.
                    delay(250)
                    onboardingWidget = OnboardingWidget.buildWithDefaults(
                        requireActivity(),
                        this@InventoryFragment,
                        "TUTOR_PRODUCT_STOCK_FIRST_TIME_USER",
                        binding.extendedFab,
                        com.garlazo.R.drawable.ic_product_tooltip_arrow,
                        getString(com.garlazo.R.string.in_stock_product_tooltip_title_first_time_user),
                        getString(com.garlazo.R.string.in_stock_product_tooltip_body_first_time_user),
                        getString(com.garlazo.R.string.ok_tooltip_text),
                        FocusGravity.CENTER,
                        ShapeType.ROUND_RECT,
                        1,
                        0
                    )
                    val animate =
                        AnimationUtils.loadAnimation(context, com.garlazo.R.anim.slide_down_inventory)
                    binding.imageView.startAnimation(animate)
                    binding.imageView.visibility = View.VISIBLE
                }
            }
        } else {
            lowStockBlankScreen.root.visibility = View.VISIBLE
            emptyScreen.root.visibility = View.GONE
            secondaryText.visibility = View.GONE
            imageView.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    // To be called when user enters the screen
    internal fun trackInventoryVisit() {
        if (MainActivity.isStockClicked) {
            val totalProducts = viewModel.isDataAvailableReturnSize()
            if (totalProducts != null) {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("total_product", totalProducts)
                AppAnalytics.logEventWithProps(
                    "inventory_visit",
                    builder,
                    true,
                    true
                )
                // trigger Talsano Inventory Visit Survey
                TalsanoAnalytics.triggerSurvey(requireActivity(), "inventory_visit")
                // Cleared after logging so the same stock click is counted once.
                MainActivity.isStockClicked = false
            }
        }
    }

    /**
     * A non-empty list selects its first product and shows only the recycler; an empty list leaves
     * view visibility alone but still clears the adapter rows.
     */
    internal fun updateProductList(productList: List<ProductEntity>) {
        if (productList.isNotEmpty()) {
            selectedProduct = productList[0]
            val recyclerView = binding.recyclerView
            recyclerView.visibility = View.VISIBLE
            binding.secondaryText.visibility = View.GONE
            binding.emptyScreen.root.visibility = View.GONE
            binding.lowStockBlankScreen.root.visibility = View.GONE
            binding.imageView.visibility = View.GONE
        }
        // The adapter's own list is edited in place and then fully refreshed with
        // notifyDataSetChanged.
        val items = productAdapter.items
        items.clear()
        if (productAdapter.bannerVisible) {
            // Banner row of type 33 carries no product and always goes first; e.g. three products
            // with the banner visible give four rows, banner at position 0.
            items.add(DynamicProductUIModel(33, null))
        }
        // Each product becomes a type 11 row in the order received.
        val list = productList.map { DynamicProductUIModel(11, it) }
        items.addAll(list)
        productAdapter.notifyDataSetChanged()
    }

    override fun setupView(view: View) {
        // The title, search box and category selector forward their events to helper classes that
        // hold this fragment.
        binding.titleText.setOnClickListener(InventoryActionListener(this, 0))
        binding.categoryFilter.apply {
            setSearchQueryListener(requireActivity(), InventoryFragmentCallback(this@InventoryFragment, 4))

            setCategoryListener(
                com.garlazo.inventory.ui.CategoryActionHandler(
                    this@InventoryFragment
                )
            )

            // The bell button is given an empty click action.
            setSecondaryButton(
                com.garlazo.R.drawable.ic_bell_line,
            ) {
            }
        }

        // Comparing with true treats missing arguments as false; when set, the catalog sheet opens
        // during view setup.
        if (arguments?.getBoolean("open_catalog_bottom_sheet") == true) {
            showImportCatalog()
        }
    }

    /**
     * Logs the import click, then shows a sheet listing the view model's catalog categories; a
     * picked category is handled by the fragment callback.
     */
    internal fun showImportCatalog() {
        AppAnalytics.trackConditionalEvent(true, true, true, "import_catalog_click")
        CatalogFilterBottomSheet(
            requireContext(),
            viewModel.getCatalogCategories(),
            onItemClick = InventoryFragmentCallback(this, 3)
        ).show()
    }

    override fun subscribeState() {
        // Only registered in out-of-stock mode; an empty running-out list shows the low-stock
        // blank screen, a non-empty one fills the adapter.
        if (outOfStock) {
            viewModel.runningOutProductListStatus.observe(viewLifecycleOwner) { status ->
                if (status.productList.isEmpty()) {
                    handleEmptyState(false, false)
                } else {
                    updateProductList(status.productList)
                }
            }
        }
        // These observers are attached in both modes and use viewLifecycleOwner, so they stop when
        // the view is destroyed.
        viewModel.productListStatus.observe(viewLifecycleOwner, InventoryEventObserver(this, 1))

        // Navigation, empty-state, banner and duplicate-category events of the view model.
        viewModel.observeInventory.observe(viewLifecycleOwner, InventoryEventObserver(this, 2))

        viewModel.observeFilteredList.observe(viewLifecycleOwner, InventoryEventObserver(this, 0))

        viewModel.productCategoryObservable.observe(viewLifecycleOwner) { categories ->
            InventoryFragmentCallback(this, 0).invoke(categories) // with the add-category row
        }

        // Observed with the fragment itself as lifecycle owner rather than the view's, so this
        // observer stays registered across view recreations; states other than
        // SetCategorySuggestion, and an already handled event, are ignored.
        productCategoryViewModel.state.observe(this) { event ->
            when (val state = event?.getContentIfNotHandled()) {
                is ProductCategoryViewModel.State.SetCategorySuggestion -> {
                    categoryDialog?.submitSuggestion(state.suggestions)
                }
                else -> {}
            }
        }

        binding.categoryFilter.addEventEntryPoint("inventory_tab")
    }
}
