/*
 * Shows a Hilt-injected business dashboard card that opens the business dashboard welcome screen
 * when tapped. onCreateView creates the binding, and setupView then attaches the listener to the
 * info card. Before launching, it sets a companion flag on BusinessDashboardWelcomeActivity, so
 * state shared through that class marks the launch as coming from this card.
 */
package com.garlazo.activities.businessdashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.databinding.FragmentProductDashboardInfoBinding
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardInfoFragment : Hilt_BusinessDashboardInfoFragment() {

    // Shared with the host activity
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView. setupView uses it, so it must be set before setupView runs.
     */
    lateinit var binding: FragmentProductDashboardInfoBinding

    companion object {
        private const val PRODUCT_DASHBOARD_INFO_FRAGMENT = "product_dashboard_info_fragment"
        /**
         * Returns a new fragment with an empty arguments Bundle. No Intent is created.
         */
        fun createIntent() = BusinessDashboardInfoFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductDashboardInfoBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun setupView(view: View) {
        binding.infoCardView.apply {
            setSingleClickListener(delay = 500) {
                // The flag is set before startActivity, so it already holds true when the welcome
                // activity is created.
                BusinessDashboardWelcomeActivity.isFromInfo = true
                startActivity(BusinessDashboardWelcomeActivity.createIntent(requireContext(), 0.0, 0.0))
            }
        }
    }

    override fun subscribeState() {
    }
}
