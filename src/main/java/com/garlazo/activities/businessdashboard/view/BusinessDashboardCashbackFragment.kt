/*
 * Shows one month's cashback list for a single disbursable type inside
 * BusinessDashboardMainActivity, using that activity's BusinessDashboardMainViewModel.
 * createIntent stores the type and the total in the arguments. setupView reads them back, requests
 * the first page and attaches the adapter. subscribeState sends view-model states to
 * onStateChanged, which either fills the list and asks for more pages or switches to the
 * empty-state views. Row taps come back through the adapter listener and open the payment detail
 * screen.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.activities.businessdashboard.adapter.BusinessDashboardCashbackAdapter
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.databinding.LayoutBusinessDashboardCashbackBinding
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.session.User
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardCashbackFragment : Hilt_BusinessDashboardCashbackFragment(), BusinessDashboardCashbackAdapter.BusinessDashboardCashbackListener {

    private lateinit var binding: LayoutBusinessDashboardCashbackBinding

    /**
     * The view model belongs to the host activity rather than this fragment, so the list and page
     * count live at activity scope.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    /**
     * This is read from the arguments in setupView and passed unchanged to every cashback page
     * request.
     */
    private var disbursableType: String? = null
    /**
     * It is null only when there are no arguments, because Bundle.getDouble returns 0.0 for a
     * missing key.
     */
    private var totalCashbackAmount:Double?=null
    private lateinit var businessDashboardCashbackAdapter: BusinessDashboardCashbackAdapter


    /**
     * setupView and onStateChanged both use binding, so this must run before them or the lateinit
     * property throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBusinessDashboardCashbackBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }
    /**
     * The adapter calls this for a tapped row. It logs the analytics event first, then launches
     * with requireContext(), so the fragment must still be attached.
     */
    override fun goToPaymentHistoryDetailActivity(paymentType:String?,orderId: String?,context: Context){
        triggerTransactionClickedAnalyticsEvent()
        startActivity(PaymentHistoryDetailsActivity.createIntentWithDefaults(requireContext(), orderId=orderId, paymentType = paymentType))
    }


    private fun triggerTransactionClickedAnalyticsEvent() {
        androidx.lifecycle.AnalyticsHelper.logEventWithProp("entry_point", "BD_payment", "payment_detail_visit", true, true)
    }
    override fun setupView(view: View) {
        disbursableType = arguments?.getString("disbursableType")
        totalCashbackAmount=arguments?.getDouble("totalCashbackAmount")
        // Both date bounds come from casting the host to BusinessDashboardMainActivity, and the
        // cast throws if the fragment sits in any other activity.
        viewModel.getCashbackList(userId = User.getUserId(), bookId = User.getBusinessId(),start_date = (activity as BusinessDashboardMainActivity).getMonthStartDate(),end_date = (activity as BusinessDashboardMainActivity).getMonthEndDate(),disbursableType)
        businessDashboardCashbackAdapter = BusinessDashboardCashbackAdapter(this,totalCashbackAmount)
        User.getBusinessId()
        binding.rvCashback.layoutManager = LinearLayoutManager(
                    binding.rvCashback.context,
                    RecyclerView.VERTICAL,
                    false
                )
        binding.rvCashback.adapter = businessDashboardCashbackAdapter
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun subscribeState() {
        // The observer is tied to the view lifecycle, so states stop arriving once the view is
        // destroyed.
        viewModel.observeEvent.observe(viewLifecycleOwner) { state -> onStateChanged(state) }
    }

    internal fun onStateChanged(state: BusinessDashboardMainViewModel.State) {
            when (state) {
                is BusinessDashboardMainViewModel.State.UpdateCashbackList -> {
                    // The adapter gets viewModel.cashbackList as it stands after each update, and
                    // the list is shown in place of the empty-state views.
                    businessDashboardCashbackAdapter.setData(viewModel.cashbackList)
                    binding.rvCashback.setVisible()
                    binding.ivNoCashback.setGone()
                    binding.tvNoCashbackTitle.setGone()
                    binding.tvNoCashbackSubtitle.setGone()
                    // Load the next page while more data is available
                    if(viewModel.pagecount > 0 && state.loadMoreData) {
                        // Each update can start the next request with the same filters, so loading
                        // repeats until pagecount is 0 or loadMoreData comes back false.
                        viewModel.getCashbackList(userId = User.getUserId(), bookId = User.getBusinessId(), start_date = (activity as BusinessDashboardMainActivity).getMonthStartDate(), end_date = (activity as BusinessDashboardMainActivity).getMonthEndDate(), disbursableType = disbursableType)
                    }
                }
                is BusinessDashboardMainViewModel.State.ShowNoCashbackPage -> {
                    binding.rvCashback.setGone()
                    binding.ivNoCashback.setVisible()
                    binding.tvNoCashbackTitle.setVisible()
                    binding.tvNoCashbackSubtitle.setVisible()
                }
                else -> {}
            }
    }


    companion object {
        const val TOP_CARD = 0
        const val DATA_ITEM = 1
        /**
         * Despite its name, this returns a fragment. The two values become the arguments that
         * setupView reads back under the same keys.
         */
        fun createIntent(disbursableType:String,totalCashbackAmount:Double): BusinessDashboardCashbackFragment {
            val businessDashboardCashbackFragment = BusinessDashboardCashbackFragment()
            val bundle = Bundle()
            bundle.putString("disbursableType", disbursableType)
            bundle.putDouble("totalCashbackAmount", totalCashbackAmount)
            businessDashboardCashbackFragment.arguments = bundle
            return businessDashboardCashbackFragment
        }
    }
}
