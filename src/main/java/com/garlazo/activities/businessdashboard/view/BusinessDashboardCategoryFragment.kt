/*
 * Shows a business dashboard card whose title, when tapped, opens an in-app web page about
 * transaction categories and then builds analytics properties for that tap. onCreateView creates
 * the view binding, and setupView attaches the click listener to it. setupView therefore has to
 * run after onCreateView.
 */
package com.garlazo.activities.businessdashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentProductDashboardCategoryBinding

class BusinessDashboardCategoryFragment : BaseFragment() {

    // Shared with the host activity
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductDashboardCategoryBinding

    companion object {
        private const val PRODUCT_DASHBOARD_CATEGORY_FRAGMENT = "product_dashboard_category_fragment"
        /**
         * Despite the name, this returns a new fragment with an empty arguments Bundle, not an
         * Intent.
         */
        fun createIntent() = BusinessDashboardCategoryFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentProductDashboardCategoryBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun setupView(view: View) {
        binding.titleTextView.setOnClickListener { onCategoryClick() }
    }

    fun onCategoryClick() {
        val url =
            "https://bukuwarungsupport.zendesk.com/hc/id-id/categories/4414029114511--Fitur-Transaksi-Kategori"
        val title = "Transaksi Kategori"
        // The web page is launched first, and the analytics properties are assembled after it.
        startActivity(WebviewActivity.createIntent(requireContext(), url, title))
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("entry_point", "BD")
        builder.putValue("feature", "transaction_category")
    }

    override fun subscribeState() {
    }
}
