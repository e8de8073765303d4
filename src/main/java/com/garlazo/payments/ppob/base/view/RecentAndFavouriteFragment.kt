/*
 * Shows a category's recent and favourite payments as tabs in a ViewPager. Each tab's title comes
 * from the view model by its position. The category is read from the arguments and handed to
 * RecentAndFavouriteViewModel on every resume. The filter and refresh methods pass the same
 * category to the view model. The communicator is resolved in onAttach from the parent fragment or
 * the host.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.databinding.FragmentRecentAndFavouritesBinding
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.adapter.RecentAndFavouriteAdapterNew
import com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentAndFavouriteFragment : Hilt_RecentAndFavouriteFragment() {

    companion object {
        const val ARG_CATEGORY = "arg_category"
        const val ARG_BILLER_CODE = "arg_biller_code"

        /**
         * Stores the category and an explicit null biller code, so setupView falls back to an
         * empty biller code for fragments built here.
         */
        fun newInstance(category: String): RecentAndFavouriteFragment {
			val fragment = RecentAndFavouriteFragment()
			val args = Bundle()
			args.putString(ARG_CATEGORY, category)
            args.putString(ARG_BILLER_CODE, null)
			fragment.arguments = args
			return fragment
        }
    }

    /**
     * Null when neither the parent fragment nor the host implements the interface, so users of it
     * must allow for null.
     */
    var communicator: IRecentAndFavCommunicator? = null

	private val viewModel: RecentAndFavouriteViewModel by viewModels()
    /**
     * Read from the arguments once, on first use; a missing category becomes an empty string.
     */
    private val category by lazy { arguments?.getString(ARG_CATEGORY) ?: "" }
	/**
	 * Non-null only between onCreateView and onDestroyView; the !! uses below throw outside that
	 * span.
	 */
	var binding: FragmentRecentAndFavouritesBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment, when present, takes precedence over the host context
        communicator = (parentFragment ?: context) as? IRecentAndFavCommunicator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentAndFavouritesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The pager's adapter was built holding this fragment, so it is detached from the pager
        // before the binding reference is dropped.
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model gets the category again each time the fragment
        // returns to the foreground.
        viewModel.setCategory(arguments?.getString(ARG_CATEGORY) ?: "")
    }

    override fun setupView(view: View) {
        // Throws if called before onCreateView has inflated the binding.
        val binding = binding!!
        val adapter = RecentAndFavouriteAdapterNew(
            fragment = this,
            category = category,
            billerCode = arguments?.getString(ARG_BILLER_CODE) ?: ""
        )

        binding.viewPager.adapter = adapter
        // The mediator makes one tab per adapter page and names each one through setupTab using
        // that page's position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::setupTab).attach()
        // Keeps up to two pages on each side of the current one alive rather than recreating them
        // on swipe.
        binding.viewPager.offscreenPageLimit = 2
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(viewModel.getTabText(position))
    }

    override fun subscribeState() {
        // A tapped recent or favourite row (SetData) goes to the form through communicator.
        viewModel.observeEventState.observe(viewLifecycleOwner, RecentAndFavouriteObserver(this, 5))
    }

    /** Shows only the recent payments whose account number contains the typed text. */
    fun fetchFilteredList(query: String) {
        viewModel.filterPaymentList(category, query)
    }

    /**
     * Reloads the payment list for this category, then invalidates the view model's data source.
     */
    fun refreshPaymentList() {
        viewModel.getPaymentList(category)
        viewModel.invalidateDataSource()
    }

    /*
	 * Communicator interface to interact with the parent fragment or host
	 */
    interface IRecentAndFavCommunicator {
        fun onProfileSelected(profilesItem: ProfilesItem)
    }
}
