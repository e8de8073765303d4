/*
 * Shows one product's details and stock history, and lets the user edit stock, open a manage-stock
 * sheet, toggle favourite or delete the product. onCreate reads the product id into the view
 * model, builds the layout and only then starts observing viewModel.stateData. Each emitted
 * StockDetailState goes to showBasedOnState, which sets visibilities by the product state, fills
 * the header through setTextData and hands the history part to loadInventoryData. setTextData
 * records trackInventory in oldStockActiveStatus, and loadInventoryData reads it in the same pass
 * to decide whether the adapter gets new rows. Click listeners are re-registered on every Loaded
 * emission, so they act on the latest state.
 */
package com.garlazo.activities.inventory.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.inventory.adapter.InventoryHistoryAdapter
import com.garlazo.activities.inventory.dialog.DeleteProductDialog
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.ActivityInventoryHistoryDetailsBinding
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsControllerCompat

@AndroidEntryPoint
class InventoryHistoryDetailActivity : Hilt_InventoryHistoryDetailActivity(), OnboardingWidget.OnboardingWidgetListener {
    private val viewModel: InventoryHistoryDetailViewModel by viewModels()

    private var binding: ActivityInventoryHistoryDetailsBinding? = null
    private var inventoryHistoryAdapter: InventoryHistoryAdapter? = null
    /**
     * Set in initViewModel before any listener reads it; holds "-" when the intent carries no
     * product id.
     */
    lateinit var productId: String
    internal lateinit var handler: Handler
    /**
     * Starts empty and is handed to the adapter once in setupView; later rows arrive through
     * updateData, not through this list.
     */
    private var inventoryHistoryList = ArrayList<DataHolder>()
    /**
     * Read once when the activity is constructed. It picks the edit route for labelLayout and
     * gates history updates in loadInventoryData.
     */
    private var isStockToggleEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("stock_toggle_july")
    /**
     * Starts at 1 and is overwritten with the product's trackInventory in setTextData, which runs
     * just before loadInventoryData in each Loaded pass.
     */
    private var oldStockActiveStatus = 1
    /**
     * Request code for the EditStockActivity that is opened when the stock toggle is on.
     */
    private var editStockRequestCode = 111

    companion object {
        const val PRODUCT_ID_PARAM: String = "ProductId"
        /**
         * Builds the only intent shape this activity reads: productId travels under
         * PRODUCT_ID_PARAM.
         */
        fun getNewIntent(origin: Context, productId: String): Intent {
            val intent = Intent(origin, InventoryHistoryDetailActivity::class.java)
            intent.putExtra(PRODUCT_ID_PARAM, productId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; setupEdgeToEdge pads views to compensate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Must run before setupView, because setupView starts observation and installs listeners
        // that read productId.
        initViewModel()
        handler = Handler()

        setupView()
    }

    private fun initViewModel() {
        productId = intent.getStringExtra(PRODUCT_ID_PARAM) ?: "-"
        viewModel.initData(productId)
    }

    /**
     * Called only from the Loaded branch of showBasedOnState with a non-null product. It overrides
     * the visibilities that branch just set, so contentLayout only becomes visible here.
     */
    private fun loadInventoryData(state: StockDetailState) {
        when (state.inventoryDetailStateType) {
            InventoryDetailStateType.Loading -> {
                binding?.firstLayout?.visibility = View.VISIBLE
                binding?.footerLayout?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.GONE
            }
            InventoryDetailStateType.NotFound -> {
                binding?.firstLayout?.visibility = View.GONE
                binding?.footerLayout?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
            }
            InventoryDetailStateType.Loaded -> {
                binding?.firstLayout?.visibility = View.GONE
                // A null history list makes this compare null == 0, which is false, so null shows
                // the recycler and hides the footer. Only an actual empty list shows the footer.
                if (state.inventoryHistoryData?.size == 0) {
                    binding?.footerLayout?.visibility = View.VISIBLE
                    // INVISIBLE keeps the recycler's space in the layout, unlike GONE.
                    binding?.recyclerView?.visibility = View.INVISIBLE
                } else {
                    binding?.footerLayout?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                }
                binding?.contentLayout?.visibility = View.VISIBLE
                // A zero-price product shows actionLayout and hides the fab that
                // showBasedOnState has just made visible. Other products hide actionLayout.
                if (state.productEntity?.unitPrice == 0.0) {
                    binding?.actionLayout?.visibility = View.VISIBLE
                    binding?.fab?.visibility = View.GONE
                } else {
                    binding?.actionLayout?.visibility = View.GONE
                }
                // Equivalent to "toggle off, or trackInventory is 1". With the toggle on and
                // trackInventory 0, the adapter keeps whatever rows it already had.
                if ((isStockToggleEnabled && oldStockActiveStatus == 1) || !isStockToggleEnabled) {
                    inventoryHistoryAdapter?.updateData(state.inventoryHistoryData)
                }
            }
        }
    }

    private fun observeData() {
        // Lifecycle-bound observer; every emission reruns the whole state rendering.
        viewModel.stateData.observe(this) {
            showBasedOnState(it)
        }
    }

    /**
     * Handles the product's state first; the inventory state is only consulted through
     * loadInventoryData once the product is Loaded and non-null.
     */
    internal fun showBasedOnState(state: StockDetailState) {
        when (state.currentProductState) {
            ProductDetailStateType.Loading -> {
                binding?.firstLayout?.visibility = View.VISIBLE
                binding?.footerLayout?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.GONE
                binding?.labelLayout?.visibility = View.GONE
                binding?.headerText?.visibility = View.GONE
                binding?.fab?.visibility = View.GONE
            }
            ProductDetailStateType.NotFound -> {
                binding?.firstLayout?.visibility = View.GONE
                binding?.footerLayout?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
                binding?.labelLayout?.visibility = View.GONE
                binding?.headerText?.visibility = View.GONE
                binding?.fab?.visibility = View.GONE
            }
            ProductDetailStateType.Loaded -> {
                binding?.firstLayout?.visibility = View.GONE
                binding?.footerLayout?.visibility = View.GONE
                // Stays hidden when the Loaded state carries a null product, since
                // loadInventoryData is then never called.
                binding?.contentLayout?.visibility = View.GONE
                binding?.labelLayout?.visibility = View.VISIBLE
                binding?.headerText?.visibility = View.VISIBLE
                binding?.fab?.visibility = View.VISIBLE
                if (state.productEntity != null) {
                    setTextData(state.productEntity)

                    loadInventoryData(state)
                }

                // Each Loaded emission replaces these listeners, so the lambdas capture the newest
                // state object.
                binding?.labelLayout?.setOnClickListener() {
                    if (isStockToggleEnabled) {
                        // Toggle on opens EditStockActivity for a result. Toggle off shows the
                        // EditStockBottomSheetFragment instead.
                        startActivityForResult(
                            EditStockActivity.getNewIntent(
                                this,
                                productId,
                                "",
                                false,
                                false,
                                false,
                                false,
                                true
                            ),
                            editStockRequestCode
                        )
                    } else {
                        goToEditPage()
                    }
                }

                binding?.titleText?.setOnClickListener() {
                    toggleFavourite(state)
                }
                binding?.headerText?.setOnClickListener() {
                    showDeleteDialog()
                }

                binding?.fab?.setOnClickListener() {
                    goToManageBottomSheet()
                }
            }
        }
    }

    /**
     * Binds the entity to the layout and styles the stock label and favourite chip from its
     * values.
     */
    private fun setTextData(it: ProductEntity) {
        binding?.setProduct(it)
        // Must happen before loadInventoryData reads oldStockActiveStatus in the same pass.
        oldStockActiveStatus = it.trackInventory
        binding?.stockLabelText?.text = "Stok: " + Utility.formatAmountPlain(it.stock)
        // Zero counts as non-negative. For example, stock 0.0 stays black, while -2.0 turns red.
        if (it.stock >= 0.0) {
            binding?.stockLabelText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.garlazo.ui_component.R.color.black_80
                )
            )
        } else {
            binding?.stockLabelText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.garlazo.R.color.styleGuide_red_80
                )
            )
        }
        // The favourite flag picks both the chip background and its leading icon.
        if (it.favourite) {
            binding?.titleText?.run {
                background =
                    ContextCompat.getDrawable(context, com.garlazo.R.drawable.favourite_bg)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.garlazo.R.drawable.ic_favorite,
                    0,
                    0,
                    0
                )
            }
        } else {
            binding?.titleText?.run {
                background =
                    ContextCompat.getDrawable(context, com.garlazo.R.drawable.favourite_na_bg)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.garlazo.R.drawable.ic_favourite_bordered,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Logs using the value before the flip, then inverts favourite on the entity held by the state
     * and saves it through the repository. With a null entity, the flip is skipped and null is
     * passed to updateFavourite.
     */
    internal fun toggleFavourite(
        state: StockDetailState
    ) {
        trackFavoriteButtonClick(
            state.productEntity?.favourite ?: false
        )
        state.productEntity?.favourite = !(state.productEntity?.favourite ?: false)
        ProductRepository.getInstance(this).updateFavourite(state.productEntity)
    }


    /**
     * An appbar in the layout takes the top inset; otherwise contentLayout does. Side and bottom
     * insets always go to contentLayout. The insets are returned unconsumed.
     */
    private fun setupEdgeToEdge() {
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                val appbar = root.findViewById<View>(com.garlazo.R.id.appbar)
                // Apply the insets paddings to the view.
                if (appbar != null) {
                    // contentLayout's top padding is reset to 0 so the top inset is not applied
                    // twice.
                    appbar.updatePadding(top = insets.top)
                    binding?.contentLayout?.updatePadding(top = 0)
                    // Status-bar icon appearance is set per branch: light-appearance off with an
                    // appbar, on without.
                    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
                } else {
                    binding?.contentLayout?.updatePadding(top = insets.top)
                    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
                }
                binding?.contentLayout?.updatePadding(
                    left = insets.left,
                    right = insets.right,
                    bottom = insets.bottom,
                )

                WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)

                windowInsets
            }
        }
    }

    private fun setupView() {
        // Until this assignment every binding?. call is a no-op, so nothing that renders state may
        // run earlier.
        binding = DataBindingUtil.setContentView(this, com.garlazo.R.layout.activity_inventory_history_details)
        setupEdgeToEdge()
        // Tells the RecyclerView that adapter changes do not alter its own size.
        binding?.recyclerView?.setHasFixedSize(true)

        binding?.imageView?.setOnClickListener {
            onBackPressed()
        }

        inventoryHistoryAdapter = InventoryHistoryAdapter(inventoryHistoryList)
        binding?.recyclerView?.adapter = inventoryHistoryAdapter
        val layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.layoutManager = layoutManager

        // The tour on the fab is built only until onOnboardingDismiss marks this key as shown.
        if (!OnboardingPrefManager.getInstance()
                .isShown("TOUR_STOCK_TAB_ADD_BTN")
        ) {
            binding?.fab?.let { fab ->
                OnboardingWidget.buildWithDefaults(
                    this,
                    this, "TOUR_STOCK_TAB_ADD_BTN",
                    targetView = fab,
                    imageResource = com.garlazo.R.drawable.ic_vector_add_new,
                    buttonText = "",
                    headerText = getString(com.garlazo.R.string.inventory_left),
                    infoText = getString(com.garlazo.R.string.inventory_fab),
                    focusGravity = FocusGravity.CENTER,
                    shapeType = ShapeType.ROUND_RECT
                )
            }
        }

        // Opens EditStockActivity with source "0product", the same value logged as
        // edit_price_source.
        binding?.button?.setOnClickListener {
            val propertyBuilder = AppAnalytics.PropBuilder()
            propertyBuilder.putValue("edit_price_source", "0product")
            AppAnalytics.logEventWithProps("inventory_edit_price_click", propertyBuilder, true, true)
            startActivity(
                EditStockActivity.getNewIntent(
                    this,
                    productId,
                    "",
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    "0product"
                )
            )
        }
        // Runs last so that the binding and adapter exist when the first state arrives.
        observeData()
    }

    /**
     * Passes product_id and entry_point as arguments; the fragment reads nothing else from this
     * activity.
     */
    private fun goToEditPage() {
        val fragment = EditStockBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("product_id", productId)
        bundle.putString("entry_point", "via_stock_menu_view_product")
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Logs the click with entry point "stok_detail", then opens the sheet with the same entry
     * point and the product id.
     */
    private fun goToManageBottomSheet() {
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "stok_detail")
        AppAnalytics.logEventWithProps("click_inventory_manage_stock", props, true, true)

        val fragment = ManageStockBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("product_id", productId)
        bundle.putString("entry_point", "stok_detail")
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * No action is taken on the onboarding button; only dismissal is handled.
     */
    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
        // Recording the id here is what stops setupView from building the tour again.
        OnboardingPrefManager.getInstance().markShown(id)
    }

    /**
     * Logs "start" now. The dialog later calls onDeleteConfirmed, which logs "confirm" or
     * "cancel".
     */
    private fun showDeleteDialog() {
        val propertyBuilder =
            AppAnalytics.PropBuilder()
        propertyBuilder.putValue(
            "status",
            "start"
        )
        AppAnalytics.logEventWithProps(
            "inventory_delete_product", propertyBuilder,
            true, true
        )
        val deleteProductDialog =
            DeleteProductDialog(this, this::onDeleteConfirmed)
        deleteProductDialog.show()
    }

    internal fun onDeleteConfirmed(isConfirmed: Boolean) {
        if (isConfirmed) {
            val propertyBuilder =
                AppAnalytics.PropBuilder()
            propertyBuilder.putValue(
                "status",
                "confirm"
            )
            AppAnalytics.logEventWithProps(
                "inventory_delete_product", propertyBuilder,
                true, true
            )

            // Observers are detached before deleting, so no further state emitted during deletion
            // is rendered on a finishing activity.
            viewModel.stateData.removeObservers(this)
            ProductRepository.getInstance(this).deleteProductByProductId(productId)
            finish()
        } else {
            val propertyBuilder =
                AppAnalytics.PropBuilder()
            propertyBuilder.putValue(
                "status",
                "cancel"
            )
            AppAnalytics.logEventWithProps(
                "inventory_delete_product", propertyBuilder,
                true, true
            )
        }
    }

    /**
     * isFav is the value before toggling, so a product that is currently favourite logs "remove"
     * and one that is not logs "mark".
     */
    private fun trackFavoriteButtonClick(isFav: Boolean) {
        val propertyBuilder = AppAnalytics.PropBuilder()
        propertyBuilder.addEntryPoint("cashier_mode")
        val value = if (isFav) "remove" else "mark"
        propertyBuilder.addPair(Pair("action", value))
        AppAnalytics.logEventWithProps("mark_favourite_product", propertyBuilder, true, true)
    }
}
