/*
 * Shows a vertical list of payment categories taken from the shared activity view model. The
 * instance factory stores a tag and a bottom-sheet flag in the arguments. onViewCreated reads them
 * back and picks paymentRequestList when the tag is exactly "Tagih", or disbursementRequestList
 * otherwise. The adapter gets the list value current at that moment, along with the flag and tag.
 */
package com.garlazo.activities.businessdashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.businessdashboard.adapter.BusinessPaymentAdapter
import com.garlazo.activities.businessdashboard.model.CategoriesItem
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.databinding.FragmentPaymentListBusinessDashboardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardPaymentListFragment : Hilt_BusinessDashboardPaymentListFragment() {
    private lateinit var binding: FragmentPaymentListBusinessDashboardBinding
    private lateinit var paymentListAdapter: BusinessPaymentAdapter
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    /**
     * Both fields keep their defaults until onViewCreated reads the arguments.
     */
    private var isFromBottomsheet = false
    private var tagString: String? = null

    companion object {
        const val TAG = "TAG"
        const val IS_FROM_BOTTOMSHEET = "IS_FROM_BOTTOMSHEET"

        /**
         * The keys written here must match the ones read in onViewCreated.
         */
        fun instance(tag: String, isFromBottomSheet: Boolean): BusinessDashboardPaymentListFragment {
            return BusinessDashboardPaymentListFragment().apply {
                arguments = Bundle().apply {
                    putString(TAG, tag)
                    putBoolean(IS_FROM_BOTTOMSHEET, isFromBottomSheet)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentListBusinessDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tagString = arguments?.getString(TAG)
        // getBoolean gives false for a missing key, and the elvis covers a null arguments bundle.
        isFromBottomsheet = arguments?.getBoolean(IS_FROM_BOTTOMSHEET) ?: false
        // Case-sensitive comparison. For example, "tagih" or a null tag goes to the disbursement
        // branch.
        paymentListAdapter = if (tagString.equals("Tagih", false)) {
            BusinessPaymentAdapter(
                viewModel.paymentRequestList.value as List<CategoriesItem>,
                isFromBottomsheet,
                tagString ?: ""
            )
        } else {
            BusinessPaymentAdapter(
                viewModel.disbursementRequestList.value as List<CategoriesItem>,
                isFromBottomsheet,
                tagString ?: ""
            )
        }
        // Must run before the adapter is attached to the RecyclerView; once observers are
        // registered, RecyclerView.Adapter throws IllegalStateException.
        paymentListAdapter.setHasStableIds(true)
        binding.recyclerView.apply {
            // LinearLayoutManager defaults to vertical orientation.
            layoutManager = LinearLayoutManager(context)
            adapter = paymentListAdapter
        }

    }

    /**
     * Left empty because all view setup happens in onViewCreated.
     */
    override fun setupView(view: View) {
    }

    /**
     * Nothing is observed: the adapter only gets the list values read once in onViewCreated.
     */
    override fun subscribeState() {
    }
}
