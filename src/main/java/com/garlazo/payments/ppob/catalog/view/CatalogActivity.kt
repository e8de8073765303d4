/*
 * Hosts a catalog screen with a banner pager, a category list and a product list, all fed by
 * PpobCatalogViewModel, whose events reach a CatalogEventHandler bound to this activity.
 * setViewBinding inflates the layout, setupView wires the views and starts loading categories, and
 * subscribeState attaches the event observer. Choosing a category asks the view model for that
 * category's billers. Choosing a product logs analytics, stores the product on the view model and
 * opens SetSellingPriceBottomSheet. When the launch intent flags a price change, a dismissible
 * snackbar is pinned near the top of the screen.
 */
package com.garlazo.payments.ppob.catalog.view

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityCatalogBinding
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.data.model.ppob.ValuesItem
import com.garlazo.payments.ppob.catalog.adapter.BannerAdapter
import com.garlazo.payments.ppob.catalog.adapter.CatalogExpandableAdapter
import com.garlazo.payments.ppob.catalog.adapter.CategoryAdapter
import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.InputUtils
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogActivity : Hilt_CatalogActivity(), PaymentDownBottomSheet.PaymentDownBsListener {
    lateinit var binding: ActivityCatalogBinding
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var expandableAdapter: CatalogExpandableAdapter
    val viewModel: PpobCatalogViewModel by viewModels()
    /**
     * Code of the category last chosen; while null, the error view's retry reloads every category
     * instead of one category's billers.
     */
    var selectedCategory: String? = null
    /**
     * Searched by categoryCode in clickFilter; the position found there is also the scroll
     * position in rvCategories.
     */
    val categoryItems = ArrayList<ValuesItem>()
    /**
     * Built on first use in setupView, with its own CatalogEventHandler that takes flag 2.
     */
    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter(CatalogEventHandler(this, 2))
    }

    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            // Retry the selected category, otherwise reload all categories
            selectedCategory?.let { viewModel.getBillersList(it) } ?: viewModel.getAllCategories()
        }

        // Taps on the error message are ignored.
        override fun messageClicked() {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The IS_PRICE_CHANGED extra is read back in setupView to decide whether the price-changed
         * snackbar appears.
         */
        fun createIntent(context: Context, isPriceChanged: Boolean): Intent {
            val intent = Intent(context, CatalogActivity::class.java).apply {
                putExtra("IS_PRICE_CHANGED", isPriceChanged)
            }
            return intent
        }
    }

    override fun setViewBinding() {
        // Let the content draw behind the system bars; insets are applied in setupView
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCatalogBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        binding.titleBar.apply {
            toolbar.navigationIcon = ContextCompat.getDrawable(this@CatalogActivity, R.drawable.ic_close_white)
            titleView.text = getString(R.string.set_selling_price)
            toolbar.setNavigationOnClickListener { finish() }
            backButton.setGone()
            actionButton.setGone()
        }

        val view = binding.viewPager
        // With clipping off and two pages kept offscreen, neighbouring banners stay laid out and
        // can draw into the pager's padding.
        view.clipToPadding = false
        view.clipChildren = false
        view.offscreenPageLimit = 2
        view.adapter = bannerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

        }.attach()

        binding.errorView.addCallback(errorViewCallBack)


        val manager = LinearLayoutManager(this)
        binding.rvProducts.layoutManager = manager

        // Category loading starts here, and results come back through the observer attached in
        // subscribeState.
        viewModel.getAllCategories()

        if(intent.getBooleanExtra("IS_PRICE_CHANGED",false)){

            val snackText = binding.root.resources.getText(R.string.selling_price_changed)

            val snackbar = Snackbar.make(binding.root, snackText, BaseTransientBottomBar.LENGTH_SHORT)
            snackbar.setTextColor(ContextCompat.getColor(this, R.color.grey_1))

            // The snackbar has no built-in close icon, so an ImageView is added to its content
            // layout, found as the parent of the action text view; tapping it dismisses the
            // snackbar.
            val img = ImageView(this)
            img.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            img.setImageResource(R.drawable.close_data_plan)

            val snackBarLayout = snackbar.view
            val textView = snackBarLayout.findViewById<View>(com.garlazo.ui_component.R.id.snackbar_action) as TextView
            val contentLayout: SnackbarContentLayout = textView.parent as SnackbarContentLayout
            contentLayout.addView(img, lp)
            img.setOnClickListener {
                snackbar.dismiss()
            }

            snackbar.setActionTextColor(ContextCompat.getColor(this, com.garlazo.ui_component.R.color.yellow_5))

            // Replaces the snackbar's layout params so it sits at the top, 56dp down.
            val params = ActionBar.LayoutParams(snackBarLayout.layoutParams)
            params.gravity = Gravity.TOP
            params.setMargins(0,56.dpToPx(),0,0)
            snackBarLayout.layoutParams = params

            snackbar.show()
        }
        // Hide the logos in the amount header
        binding.lTransactionHeader.binding.ivLogoOne.visibility = View.GONE
        binding.lTransactionHeader.binding.ivLogoTwo.visibility = View.GONE

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val padding = if (handleAndroid15()) {
                ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
            } else {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                systemBars.bottom
            }
            binding.root.setPadding(0, padding, 0, padding)
            insets
        }
    }

    override fun subscribeState() {
        // Uses the same handler class as the banners, but with flag 0.
        viewModel.observeEvent.observe(this, CatalogEventHandler(this, 0))
    }

    /**
     * true shows only the transaction header; false hides it and shows the product list and
     * category container.
     */
    fun setContentVisible(isVisible: Boolean) {
        binding.lTransactionHeader.visibility = visibilityOf(isVisible)
        binding.rvProducts.visibility = visibilityOf(!isVisible)
        binding.categoryContainer.visibility = visibilityOf(!isVisible)
    }

    /**
     * Takes the first item whose categoryCode matches. For example, codes [A, B, C] and "B" give
     * index 1, which becomes viewModel.categoryItem and is scrolled into view. The category
     * adapter is fully redrawn before the billers request.
     */
    fun clickFilter(category: String) {
        val index = categoryItems.indexOf(categoryItems.filter { it.categoryCode == category }.getOrNull(0))
        InputUtils.hideSoftKeyboard(this)
        viewModel.categoryItem = categoryItems[index]
        categoryAdapter.notifyDataSetChanged()
        binding.rvCategories.scrollToPosition(index)
        viewModel.getBillersList(category)
    }

    /**
     * The Atur banner is always shown; the promotion banner is added only when isAllowed is true,
     * so null or false leaves one page.
     */
    fun updateBanners(isAllowed: Boolean?) {
        val banners = arrayListOf<PpobCatalogViewModel.BannerType>(PpobCatalogViewModel.BannerType.BannerAtur)
        if(isAllowed == true){
            banners.add(PpobCatalogViewModel.BannerType.BannerPromotion)
        }
        bannerAdapter.setItems(banners)
        bannerAdapter.notifyDataSetChanged()
    }

    fun onProductSelected(productsItem: ProductsItem) {
        val props = AppAnalytics.PropBuilder()
        props.putValue(
            "type",
            viewModel.categoryItem?.categoryCode
        )
        props.putValue(
            "product",
            productsItem.productName
        )
        props.putValue("entry_point", "set_selling_price_page")
        AppAnalytics.logEventWithProps("set_ppob_selling_price", props, false, true)
        // Stored on the view model before the sheet opens; both paths into the sheet pass source
        // 1.
        viewModel.setCurrentProduct(productsItem)
        showSetSellingPriceSheet(1)
    }

    fun showSetSellingPriceSheet(source: Int) {
        val sheet = SetSellingPriceBottomSheet()
        val args = Bundle()
        args.putInt("arg_source", source)
        sheet.arguments = args
        sheet.show(supportFragmentManager, "SetSellingPriceBottomSheet")
    }

    /**
     * Called from PaymentDownBottomSheet and opens the same sheet the product list opens.
     */
    override fun onButtonClicked() {
        showSetSellingPriceSheet(1)
    }

    /**
     * True from Android 15 (API 35), where the content is drawn edge to edge.
     */
    private fun handleAndroid15(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

}
