/*
 * Runs the point-of-sale storefront screen: it lists products from a shared PosViewModel, forwards
 * taps, long-press edits, category and search changes to it as events, and rebuilds the cart
 * summary bar from the selected products. Row taps and edits arrive through the adapter callback,
 * and the resulting view-model state comes back through the observers registered in
 * subscribeState. Three first-time coachmarks are chained through the fields currentShownCoachmark
 * and isCoachmarkShown and recorded in shared preferences so that each is shown once. Navigation
 * to the cart or payment screens replaces the activity's container and adds the move to the back
 * stack, and adding a product opens the stock editor for a result.
 */
package com.garlazo.activities.pos

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.activities.pos.adapter.PosProductAdapter
import com.garlazo.activities.pos.experiments.PosPaymentWalletFragment
import com.garlazo.activities.pos.helpers.IOnBackPressed
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.activities.pos.viewmodel.PosClickAction
import com.garlazo.activities.pos.viewmodel.PosClickEvent
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.activities.productcategory.view.CategoryAction
import com.garlazo.activities.productcategory.view.CategoryDataHolder
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.databinding.FragmentPosStoreFrontBinding
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PosStoreFrontFragment : Hilt_PosStoreFrontFragment(), IOnBackPressed,
    OnboardingWidget.OnboardingWidgetListener {

    /**
     * Inflated in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentPosStoreFrontBinding
    /**
     * True while a coachmark is treated as on screen; the edit coachmark in the click handler only
     * appears when this is already true, which chains it after the first product coachmark.
     */
    private var isCoachmarkShown = false
    private var isSearch = false
    private var onBoardingWidget: OnboardingWidget? = null
    private val viewModel: PosViewModel by activityViewModels()
    private var searchQuery: String = ""
    /**
     * Limits the first-product coachmark check to the first OnProductLoaded state this fragment
     * instance receives.
     */
    private var isFirstOpen = true
    /**
     * Starts true and flips to false for good once any non-empty product list arrives, so the
     * empty-state layout can only appear before any product has ever loaded.
     */
    private var noProducts = true

    @Inject
    lateinit var productInventory: ProductInventory
    /**
     * Lets the search analytics event fire once per run of non-empty queries; it resets when the
     * query becomes empty again.
     */
    private var isNewSearch = true

    /**
     * Chooses both the anchor view and the texts used by showOnboarding, so it must be set before
     * that call.
     */
    private var currentShownCoachmark = COACHMARK_TAP_TO_ADD_PRODUCT
    /**
     * These three flags are read from preferences once, when the fragment is constructed; later
     * writes go through the editor, and only the move-to-cart flag is also updated in memory.
     */
    private var productCoachmarkShown =
        AppConfigManager.getInstance().preferences.getBoolean(PROPERTY_PRODUCT_COACHMARK_SHOWN, false)
    private var editCoachmarkShown =
        AppConfigManager.getInstance().preferences.getBoolean(PROPERTY_EDIT_COACHMARK_SHOWN, false)
    private var moveToCartCoachmarkShown =
        AppConfigManager.getInstance().preferences.getBoolean(PROPERTY_MOVE_TO_CART_COACHMARK_SHOWN, false)
    /**
     * Remote config switches read once per instance: one gates the first-product coachmark, the
     * other picks the payment screen used by the next button.
     */
    private var showPosOnBoarding: Boolean =
        RemoteConfigUtils.getRemoteConfig().getBoolean("show_pos_onboarding")
    private var isPosNonCashTaggingEnabled =
        RemoteConfigUtils.getRemoteConfig().getBoolean("pos_non_cash_enable")

    /**
     * Built lazily on first access, which happens in setupView; the callback receives a
     * PosClickEvent and branches on its action.
     */
    private val posProductAdapter: PosProductAdapter by lazy {
        PosProductAdapter(
            arrayListOf()
        ) { posClickEvent ->
            when (posClickEvent.posClickAction) {
                // A plain tap: it may chain the edit coachmark, then sends the product to the view
                // model as a click and logs the add-to-cart event.
                PosClickAction.CLICK -> {
                    if (isCoachmarkShown && !editCoachmarkShown) {
                        isCoachmarkShown = false
                        currentShownCoachmark = COACHMARK_EDIT_BOTTOM_SHEET
                        showOnboarding(
                            bodyText = R.string.tap_and_hold_product_to_edit_or_delete_button_desc,
                            clickedPosition = posClickEvent.clickedPosition
                        )
                        // The preference is written immediately, ahead of the delayed display
                        // inside showOnboarding.
                        val editor = AppConfigManager.getInstance().editor
                        editor.putBoolean(PROPERTY_EDIT_COACHMARK_SHOWN, true)
                        editor.apply()
                        isCoachmarkShown = true
                    }
                    isSearch = searchQuery.isNotEmpty()
                    viewModel.onEventReceived(PosViewModel.Event.OnProductClicked(posClickEvent))
                    trackProductAddedToCartEvent(posClickEvent.product)
                }
                // An edit request shows the move-to-cart coachmark once, then opens the quantity
                // bottom sheet for the same click event.
                PosClickAction.EDIT -> {
                    if (!moveToCartCoachmarkShown) {
                        isCoachmarkShown = false
                        currentShownCoachmark = COACHMARK_MOVE_TO_CART
                        showOnboarding(R.drawable.ic_cart_black_24dp, R.string.product_to_cart_desc)
                        val editor = AppConfigManager.getInstance().editor
                        editor.putBoolean(PROPERTY_MOVE_TO_CART_COACHMARK_SHOWN, true)
                        editor.apply()
                        moveToCartCoachmarkShown = true
                        isCoachmarkShown = true
                    }
                    trackProductUpdateDetailsOpenEvent()
                    showCountEditBottomSheet(posClickEvent)
                }
                else -> {}
            }
        }
    }

    /**
     * Request code 100 is the one passed by openAddStockScreen; a missing data intent or
     * PRODUCT_ID extra is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val newProductId = data?.getStringExtra("PRODUCT_ID")
            newProductId?.let {
                viewModel.onEventReceived(
                    PosViewModel.Event.OnAddNewProduct(it)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPosStoreFrontBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean,
    ) {
        // Only the edit and move-to-cart coachmarks clear isCoachmarkShown on dismiss; dismissing
        // the first-product coachmark leaves it true, which is what lets the next tap show the
        // edit coachmark.
        when (currentShownCoachmark) {
            COACHMARK_MOVE_TO_CART -> isCoachmarkShown = false
            COACHMARK_EDIT_BOTTOM_SHEET -> isCoachmarkShown = false
        }
    }

    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {}

    /**
     * Wires the list and all click listeners; the two user-property helpers are called last and
     * have empty bodies.
     */
    override fun setupView(view: View) {
        binding.recyclerView.apply {
            adapter = this@PosStoreFrontFragment.posProductAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.imageView.setOnClickListener {
            onBackClick(it)
        }
        binding.relativeLayout.setOnClickListener {
            onProceedToCartClick(it)
        }
        binding.secondButton.setOnClickListener {
            onNextButtonClick(it)
        }
        binding.firstButton.setOnClickListener {
            onAddStockClick(it)
        }
        binding.emptyPosStoreLayout.button.setOnClickListener {
            onEmptyStateAddClick(it)
        }
        setPosModeTooltipVisibleUserProperty()
        setNonCashTaggingEnabledUserProperty()
    }

    override fun subscribeState() {
        // Observers use the fragment itself as lifecycle owner, so they stop delivering when it is
        // destroyed.
        viewModel.productLiveDataMerger.observe(this){
            // No-op observer; keeps the merged LiveData active.
        }
        viewModel.selectedProduct.observe(this) {
            updateSelectionSummary(it)
        }
        viewModel.state.observe(this) {
            // getContentIfNotHandled lets each state event be handled once; a null result falls to
            // the else branch and does nothing.
            when (val state = it?.getContentIfNotHandled()) {
                is PosViewModel.State.OnProductLoaded -> {
                    if (noProducts && state.products.isNotEmpty()) {
                        noProducts = false
                    }
                    // Example: an empty list on first load shows the empty state; after a load of
                    // five products, a later empty result (say from a search) keeps the list
                    // layout and shows an empty list instead.
                    if (noProducts && state.products.isEmpty()) {
                        binding.llEmpty.setVisible()
                        binding.filterView.setGone()
                        binding.nextLinearLayout.setGone()
                        binding.grayLayer.setGone()
                    } else {
                        binding.llEmpty.setGone()
                        binding.filterView.setVisible()
                        binding.nextLinearLayout.setVisible()
                        binding.grayLayer.setVisible()
                    }
                    posProductAdapter.updateData(state.products)
                    // The coachmark anchors on the row at layout position 0, so it needs at least
                    // one row to be laid out after updateData.
                    if (isFirstOpen) {
                        if (showPosOnBoarding && !productCoachmarkShown) {
                            isCoachmarkShown = true
                            val editor = AppConfigManager.getInstance().editor
                            editor.putBoolean(PROPERTY_PRODUCT_COACHMARK_SHOWN, true)
                            editor.apply()
                            showOnboarding()
                        }
                        isFirstOpen = false
                    }
                }
                else -> {}
            }
        }

        viewModel.productCategories.observe(this) {
            updateCategories(it)
        }
        // Listeners are attached here, after the observers, on every subscribeState call.
        binding.filterView.setCategoryListener { holder, _ ->
            onCategoryHolderChanged(holder)
        }
        binding.filterView.setSearchQueryListener(requireActivity()) {
            onSearchQueryChanged(it)
        }
        binding.filterView.setSecondaryButton(R.drawable.ic_more_horiz_24) {
            onAddStockPlusClick(it)
        }
        binding.filterView.addEventEntryPoint("cashier_mode")
    }

    private fun updateCategories(categories: List<ProductCategoryEntity>) {
        binding.filterView.setCategories(categories)
    }

    /**
     * ALL clears the category filter by sending null; NORMAL sends the category id, which may
     * itself be null; a null holder and any other action are ignored.
     */
    internal fun onCategoryHolderChanged(holder: CategoryDataHolder?) {
        holder?.let {
            when (holder.action) {
                CategoryAction.ALL -> {
                    viewModel.onEventReceived(PosViewModel.Event.OnCategoryChanged(null))
                }
                CategoryAction.NORMAL -> {
                    viewModel.onEventReceived(PosViewModel.Event.OnCategoryChanged(holder.category?.id))
                }
                else -> {
                    // Nothing else yet
                }
            }
        }
    }

    /**
     * A null argument becomes the text "null" through toString, which counts as non-empty.
     */
    private fun onSearchQueryChanged(search: String?) {
        searchQuery = search.toString()
        // The result header group is only visible while a query is present.
        binding.group.setVisibility(visibilityOf(searchQuery.isNotEmpty()))
        if (searchQuery.isNotEmpty()) {
            val text = getString(R.string.showing_search_result) + " " + "\"" + searchQuery + "\"" + " " +
                    getString(R.string.from_other_categories)
            val boldText = SpannableStringBuilder(text)
            // The bold span uses fixed offsets from the query length, not from the localized
            // prefix text; for the query "tea" it covers characters 7 through 11.
            boldText.setSpan(StyleSpan(Typeface.BOLD), 7, searchQuery.length + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.thirdTextView.text = boldText
        }
        // Analytics runs before the search event is sent, using the searchQuery just stored.
        trackNewProductSearchEvent()
        viewModel.onEventReceived(PosViewModel.Event.OnSearchProducts(search.toString()))
    }

    private fun setPosModeTooltipVisibleUserProperty() {
    }

    private fun setNonCashTaggingEnabledUserProperty() {
    }

    /**
     * Waits 250 ms and then posts to the RecyclerView so the rows are laid out before an anchor is
     * looked up.
     */
    private fun showOnboarding(
        resDrawable: Int = R.drawable.ic_edit_bordered_black,
        bodyText: Int = R.string.tap_product_to_edit_button_desc, clickedPosition: Int = 0
    ) {

        lifecycleScope.launch {
            delay(250)
            binding.recyclerView.post {
                // If no row holder exists at clickedPosition, nothing is built and no coachmark
                // appears, even for the move-to-cart case whose anchor is not a row.
                binding.recyclerView.findViewHolderForLayoutPosition(clickedPosition)?.let { holder ->
                    val view = if (currentShownCoachmark == COACHMARK_EDIT_BOTTOM_SHEET) {
                        holder.itemView.findViewById<View>(R.id.sync_action)
                    } else if (currentShownCoachmark == COACHMARK_MOVE_TO_CART) {
                        binding.secondButton
                    } else {
                        holder.itemView
                    }
                    // The id string, button text and the integer picked per coachmark (2 for edit,
                    // 3 for move-to-cart, 1 otherwise) all follow currentShownCoachmark; the other
                    // arguments are fixed.
                    onBoardingWidget = OnboardingWidget.build(
                        requireActivity(), this@PosStoreFrontFragment,
                        when (currentShownCoachmark) {
                            COACHMARK_EDIT_BOTTOM_SHEET ->
                                "POS_TUTOR_PRODUCT_EDIT_FIRST_TIME_USER"
                            COACHMARK_MOVE_TO_CART ->
                                "POS_TUTOR_PRODUCT_TO_CART_FIRST_TIME_USER"
                            else ->
                                "POS_TUTOR_PROCEED_TO_CART_FIRST_TIME_USER"
                        },
                        view,
                        resDrawable,
                        "",
                        getString(bodyText),
                        when (currentShownCoachmark) {
                            COACHMARK_EDIT_BOTTOM_SHEET -> ""
                            COACHMARK_MOVE_TO_CART -> getString(R.string.proceed_to_cart)
                            else -> ""
                        },
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        when (currentShownCoachmark) {
                            COACHMARK_EDIT_BOTTOM_SHEET -> 2
                            COACHMARK_MOVE_TO_CART -> 3
                            else -> 1
                        },
                        3,
                        true,
                        true,
                        0,
                        false,
                        true
                    )
                }
            }
        }
    }

    /**
     * Records whether the stock editor was opened from the plus icon or from another entry.
     */
    private fun trackClickAddProductButton(isFromPlusIcon: Boolean) {
        AppAnalytics.logEventWithProps(
            "click_add_product_button",
            AppAnalytics.PropBuilder().apply {
                this.putValue("entry_point", if(isFromPlusIcon)"pos_plus_icon" else "pos_shortcut")
            },
            true,
            true
        )
    }

    /**
     * Example: typing "t", "te", "tea" logs one event; clearing the field resets the flag, so
     * typing "x" afterwards logs again.
     */
    private fun trackNewProductSearchEvent() {
        if (isNewSearch && searchQuery.isNotEmpty()) {
            // track search
            AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "pos_search_bar_used"
            )
            isNewSearch = false
        } else if (searchQuery.isEmpty()){
            isNewSearch = true
        }
    }

    /**
     * The cart summary properties are read from the view model at the moment of the click.
     */
    private fun trackPosProceedToCartEvent() {
        AppAnalytics.logEventWithProps(
            "pos_proceed_to_cart",
            cartSummaryPropBuilder,
            true,
            true
        )
    }

    private fun trackPosStoreFrontNextButtonEvent() {
        AppAnalytics.logEventWithProps(
            "pos_storefront_next_button",
            cartSummaryPropBuilder.apply {
                this.putValue("entry_point", POS_STORE_FRONT_ENTRY_POINT)
            },
            true,
            true
        )
    }

    /**
     * Properties are always built, but the event is only logged when the product count is exactly
     * 1.0; any other quantity logs nothing.
     */
    private fun trackProductAddedToCartEvent(product: PosProduct) {
        val pb = AppAnalytics.PropBuilder().apply {
            this.putValue("product_name", product.product.name)
            this.putValue("product_qty", product.count)
            this.putValue("quantity_type", Utility.getNumberType(product.count))
        }
        if (product.count == 1.0) {
            AppAnalytics.logEventWithProps(
                "pos_product_added_to_cart",
                pb,
                true,
                true
            )
        }
    }

    /**
     * The product_name property is the fixed text "storefront", not a product name.
     */
    private fun trackProductUpdateDetailsOpenEvent() {
        AppAnalytics.logEventWithProps(
            "pos_update_product_details_open",
            AppAnalytics.PropBuilder().apply {
                this.putValue("product_name", "storefront")
            },
            true,
            true
        )
    }

    /**
     * Always reports true to the IOnBackPressed caller, whatever the screen state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * A getter, not a stored value: each access creates a new builder with the current totals from
     * the view model.
     */
    private val cartSummaryPropBuilder
        get() = AppAnalytics.PropBuilder().apply {
            this.putValue("total_amount", viewModel.getSelectedProductTotalPrice())
            this.putValue("unique_product_count", viewModel.getSelectedUniqueProductCount())
            this.putValue("total_product_qty", viewModel.getSelectedProductTotalQty())
        }

    /**
     * Called with the selected products; an empty list disables the next button and hides the
     * proceed-to-cart bar, while the total price comes from the view model rather than this list.
     */
    internal fun updateSelectionSummary(products: List<PosProduct>) {
        binding.secondButton.isEnabled = products.isNotEmpty()
        binding.relativeLayout.setVisibility(visibilityOf(products.isNotEmpty()))
        binding.secondTextView.text = getString(R.string.products_added, products.size)
        binding.firstTextView.text = Utilities.formatCurrency(viewModel.getSelectedProductTotalPrice())
    }

    /**
     * Passes the filter view's current search query to the stock editor and uses request code 100,
     * which onActivityResult matches.
     */
    private fun openAddStockScreen(isFromPlusIcon: Boolean = false) {
        trackClickAddProductButton(isFromPlusIcon)
        startActivityForResult(
            EditStockActivity.getNewIntent(
                requireActivity(), "", User.getBusinessId(),
                isEdit = false, showSuggestionOnExit = false, skipClick = true,
                isFromPlusIcon, false, binding.filterView.getSearchQuery()
            ),
            100
        )
    }

    /**
     * The bottom sheet reports an edited click event back; a null result sends nothing, otherwise
     * it is forwarded as a product click just like a tap.
     */
    private fun showCountEditBottomSheet(posClickEvent: PosClickEvent) {
        Utility.toggleKeyboard(requireActivity())
        val posStockBottomSheetFragment = EditPosStockBottomSheetFragment(posClickEvent) {
            if (it != null) {
                viewModel.onEventReceived(
                    PosViewModel.Event.OnProductClicked(
                        it
                    )
                )
            }
        }
        posStockBottomSheetFragment.show(
            parentFragmentManager,
            "PosStoreFrontBottomSheet"
        )
    }

    /**
     * Delegates to the activity's back handling; it does nothing if the fragment is detached.
     */
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Logs before navigating; replaces the container with the cart screen and adds the move to the
     * back stack so back returns here; a detached fragment logs but does not navigate.
     */
    private fun onProceedToCartClick(view: View) {
        trackPosProceedToCartEvent()
        val fragmentTransaction =
            activity?.supportFragmentManager?.beginTransaction()
        if (fragmentTransaction != null) {
            val fragment = PosCartFragment()
            fragmentTransaction.replace(R.id.container, fragment, null)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    private fun onAddStockPlusClick(view: View) {
        openAddStockScreen(true)
    }

    private fun onAddStockClick(view: View) {
        openAddStockScreen()
    }

    /**
     * The event is logged on every click, but navigation happens only while the button is enabled,
     * which updateSelectionSummary ties to a non-empty selection.
     */
    private fun onNextButtonClick(view: View) {
        trackPosStoreFrontNextButtonEvent()
        if (binding.secondButton.isEnabled) {
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            if (fragmentTransaction != null) {
                // The remote config flag read at construction picks the wallet payment screen over
                // the plain payment screen.
                if (isPosNonCashTaggingEnabled) {
                    val fragment = PosPaymentWalletFragment()
                    fragmentTransaction.replace(R.id.container, fragment, null)
                } else {
                    val fragment = PosPaymentFragment()
                    fragmentTransaction.replace(R.id.container, fragment, null)
                }
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }
    }

    private fun onEmptyStateAddClick(view: View) {
        openAddStockScreen()
    }

    companion object {
        /**
         * Shared-preference keys that record, across launches, that each coachmark has been shown.
         */
        private const val PROPERTY_PRODUCT_COACHMARK_SHOWN = "pos_store_front_product_coachmark_shown"
        private const val PROPERTY_EDIT_COACHMARK_SHOWN = "pos_store_front_edit_coachmark_shown"
        private const val PROPERTY_MOVE_TO_CART_COACHMARK_SHOWN =
            "pos_store_front_move_to_cart_coachmark_shown"
        /**
         * Values compared against currentShownCoachmark; the first is the default and selects the
         * whole-row anchor.
         */
        const val COACHMARK_TAP_TO_ADD_PRODUCT = "tap_to_add_product"
        const val COACHMARK_EDIT_BOTTOM_SHEET = "edit_bottom_sheet"
        const val COACHMARK_MOVE_TO_CART = "move_to_cart"
        private const val POS_STORE_FRONT_ENTRY_POINT = "pos_storefront"

        /**
         * Returns a new fragment each call, with no arguments set.
         */
        fun getInstance() = PosStoreFrontFragment()

        var price = 0.0
    }

}
