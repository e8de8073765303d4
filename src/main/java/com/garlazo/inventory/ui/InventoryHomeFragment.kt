/*
 * Hosts a two-page inventory screen. onCreateView reads the arguments that newInstance stored and
 * builds two InventoryFragment pages, all products and running-out stock, then hands them to
 * InventoryHomePagerAdapter and selects the starting tab. Header clicks open the drawer, the
 * business selector or the business profile. Page changes and the first resume log the active tab
 * through trackActiveTab. onResume also refreshes the business name and shows a stock tooltip
 * once, recording that in AppConfigManager preferences.
 */
package com.garlazo.inventory.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.garlazo.R
import com.garlazo.activities.home.ActionChooser
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.baseui.DefaultViewPager
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.FragmentInventoryHomeBinding
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InventoryHomeFragment : com.garlazo.inventory.ui.Hilt_InventoryHomeFragment() {

    internal lateinit var binding: FragmentInventoryHomeBinding
    lateinit var viewPager: DefaultViewPager
    private val viewModel: InventoryViewModel by viewModels()
    var pagerAdapter: InventoryHomePagerAdapter? = null
    /**
     * Forwarded to both child pages; it is kept only in this field and not in the arguments
     * bundle, so a fragment recreated by the system starts with this no-op.
     */
    var callback: () -> Unit = {}
    /**
     * Makes onResume log the initial tab only once for each fragment instance, even though
     * onResume runs on every return to the screen.
     */
    var statsTracked = false
    companion object {
        fun newInstance(tabPosition: Int, from: String?, openUnitListBottomSheet: Boolean, callback: () -> Unit): InventoryHomeFragment {
            val fragment = InventoryHomeFragment()
            val bundle = Bundle()
            bundle.putInt("tabPosition", tabPosition)
            bundle.putString("from", from)
            bundle.putBoolean("open_catalog_bottom_sheet", openUnitListBottomSheet)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }

        /**
         * Logs nothing until MainActivity.isStockClickedFirstTime is set; position 0 is reported
         * as all_products and every other position as critical_stock, matching the page order
         * built in onCreateView.
         */
        fun trackActiveTab(activeTab : Int) {
            if(!MainActivity.isStockClickedFirstTime)
                return
            val propBuilder = AppAnalytics.PropBuilder()
            if(activeTab == 0){
                propBuilder.putValue("active_tab", "all_products")
            }
            else{
                propBuilder.putValue("active_tab", "critical_stock")
            }
            AppAnalytics.logEventWithProps("inventory_view_product", propBuilder, true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Out-of-range positions fall back to the first page: with two pages, 5 selects 0, and while
     * pagerAdapter is null the count is 0, so every position selects 0.
     */
    fun setCurrentTab(position: Int) {
        if (position < (pagerAdapter?.fragments?.size ?: 0)) {
            viewPager.currentItem = position
        } else {
            viewPager.currentItem = 0
        }
    }

    override fun setupView(view: View) {
    }

    override fun subscribeState() {
        // The running-out list sets the badge of the running-out tab.
        viewModel.runningOutProductListStatus.observe(viewLifecycleOwner, InventoryEventObserver(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInventoryHomeBinding.inflate(inflater, container, false)

        viewPager = binding.viewPager
        val from : String?
        val openUnitListBottomSheet : Boolean
        // A missing from key yields null and a missing flag yields false, so a fragment created
        // without newInstance still builds both pages.
        if(arguments != null){
            if(arguments?.containsKey("from") == true) {
                from = requireArguments().getString("from")
            }else{
                from = null
            }
            openUnitListBottomSheet = requireArguments().getBoolean("open_catalog_bottom_sheet", false)
            Log.d("OPEN_CATALOG", openUnitListBottomSheet.toString())
        }else{
            from = null
            openUnitListBottomSheet = false
        }

        // Only the all-products page receives the bottom-sheet flag; the running-out page always
        // gets false. List order fixes tab 0 as all products and tab 1 as running out.
        val allProductsFragment = InventoryFragment.newInstance(false, from, openUnitListBottomSheet, callback)
        val runningOutOfStocks = InventoryFragment.newInstance(true, from, false, callback)
        val fragments = listOf(
            Pair(allProductsFragment, resources.getString(R.string.catalogue)),
            Pair(runningOutOfStocks, resources.getString(R.string.inventory_running_out_of_stock))
        )
        pagerAdapter = InventoryHomePagerAdapter(fragments, childFragmentManager)
        viewPager.adapter = pagerAdapter


        // This must run after the adapter is attached, because setCurrentTab reads the page count
        // from pagerAdapter.
        setCurrentTab(arguments?.getInt("tabPosition", 0) ?: 0)

        binding.apply {
            // When the flag is on, the icon opens MainActivity's drawer; otherwise it opens the
            // business selector. Either way the click does nothing if the host activity is not of
            // the expected type.
            if (RemoteConfigUtils.NewHomePage.isEnabled()) {
                imageView.setImageDrawable(imageView.resources.getDrawable(R.drawable.ic_burger_icon))
                imageView.setOnClickListener {
                    (activity as? MainActivity)?.drawerLayout?.let {
                        it.openDrawer(GravityCompat.START)
                    }
                }
            } else {
                imageView.setOnClickListener {
                    activity?.let { (it as? ActionChooser)?.openBusinessSelector() }
                }
            }

            secondText.setOnClickListener {
                startActivity(NgBusinessProfileActivity.createIntent(context, User.getBusinessId()))
            }
            appCompatImage.setOnClickListener {
                activity?.let { (it as? ActionChooser)?.openBusinessSelector() }
            }
        }
        // The listener is added after the starting tab is set, so the starting tab is not logged
        // here; onResume logs tab 0 instead, whichever tab was actually selected.
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                trackActiveTab(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

        })
        viewModel.init(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if(MainActivity.isStockClickedFirstTime && !statsTracked){
            trackActiveTab(0);
            statsTracked = true;
        }
        // This is a synchronous repository read; the header text is left unchanged when there is
        // no business id or no matching record.
        if (!Utility.isEmptyString(User.getBusinessId())) {
            val business = BusinessRepository.getInstance(context)
                .getBusinessByIdSync(User.getBusinessId())
            if (business != null) {
                binding.firstText.text = business.businessName
            }
        }

        // Show the stock intro tooltip once, after enough cash transactions
        if (TransactionRepository.getInstance(context).cashTransactionCountWithDeletedRecords >
            FeaturePrefManager.getInstance().preferences.getInt("POS_TOOLTIP_TARGET_TRX_COUNT", 5) &&
            !AppConfigManager.getInstance().preferences.getBoolean("pos_stok_intro_tooltip_shown", false) &&
            activity != null && context != null
        ) {
            // This point is reached only when the cash transaction count strictly exceeds the
            // target, default 5, so the tooltip first appears at the sixth transaction. It also
            // requires that the shown flag is still false and that the fragment is attached.
            com.garlazo.utils.Utilities.showTooltip(
                requireActivity(),
                binding.secondText,
                requireContext().getString(R.string.stock_tooltip_constant),
                Gravity.BOTTOM,
                null
            )
            // Setting the flag right after showing the tooltip keeps it from appearing on later
            // resumes; apply saves asynchronously.
            val editor = AppConfigManager.getInstance().editor
            editor.putBoolean("pos_stok_intro_tooltip_shown", true)
            editor.apply()
        }
    }
}
