/*
 * Shows a collapsible card with the selected month's credit and debit totals for the session's
 * business, read from BusinessRepository over the date range that the host
 * BusinessDashboardMainActivity supplies. setupView reads the first-card flag from the arguments
 * to pick the starting expanded state, loads the totals and wires the header toggle and the title
 * tap. subscribeState observes the activity-scoped view model, so an OnMonthChange event
 * recomputes the totals. Tapping the title opens TransactionReportActivity for the same month and
 * logs an analytics event. The host must be a BusinessDashboardMainActivity, because both date
 * getters cast to it.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.transactionreport.DateFilter
import com.garlazo.activities.transactionreport.TransactionReportActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.FragmentProductDashboardUtangBinding
import com.garlazo.session.User
import com.garlazo.utils.Utility
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlin.math.abs

@AndroidEntryPoint
class BusinessDashboardUtangFragment : Hilt_BusinessDashboardUtangFragment() {

    lateinit var binding: FragmentProductDashboardUtangBinding
    /**
     * Read from the "is_first_card" argument in setupView; it decides whether the card starts
     * expanded.
     */
    private var isFirstCard = false

    /**
     * Scoped to the activity, so every card observing monthState sees the same month change.
     */
    private val viewModel by activityViewModels<BusinessDashboardMainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductDashboardUtangBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        // With no arguments the flag stays false and the card starts collapsed.
        arguments?.let { isFirstCard = it.getBoolean("is_first_card") }
        // Totals load once here so the card has values before any month event arrives.
        onMonthChange()
        // The 500 ms guard keeps rapid taps from opening several report screens.
        binding.titleText.setSingleClickListener(500L) {
            openTransactionReport()
        }
        if (isFirstCard) {
            binding.iconImage.setImageResource(R.drawable.ic_dropup)
            binding.contentLayout.setVisible()
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_dropdown_product)
            binding.contentLayout.setGone()
        }
        binding.headerLayout.setOnClickListener {
            toggleCardVisibility()
        }
    }

    override fun subscribeState() {
        viewModel.monthState.observe(this, Observer { event ->
            handleMonthState(event)
        })
    }

    internal fun handleMonthState(event: EventWrapper<BusinessDashboardMainViewModel.State>) {
        // peekContent reads the event without consuming it, so other observers of the same wrapper
        // still receive it.
        when (event.peekContent()) {
            is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                onMonthChange()
            }
            else -> {}
        }
    }

    private fun activateNormalState() {
        binding.divider.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.emptyInfo.emptyInfoLayout.visibility = View.GONE
    }

    private fun onMonthChange() {
        // The month bounds are strings that openTransactionReport parses as yyyy-MM-dd, so the
        // host must return them in that form.
        val credit = BusinessRepository.getInstance(context).getCreditByDateRange(User.getBusinessId(), selectedMonthStartDate(), selectedMonthEndDate())
        val debit = BusinessRepository.getInstance(context).getDebitByDateRange(User.getBusinessId(), selectedMonthStartDate(), selectedMonthEndDate())
        // The empty state needs both totals at exactly zero; credit 0.0 with debit 150.0 still
        // takes the normal branch and shows "Rp0" for credit.
        if (credit.equals(0.0) && debit.equals(0.0)) {
            showEmptyState()
        } else {
            activateNormalState()
            val gain = abs(abs(credit).minus(abs(debit)))
            // labelText holds credit and valueText holds debit, the same pairing that
            // showEmptyState resets.
            binding.labelText.text = Utility.formatAmount(credit)
            binding.valueText.text = Utility.formatAmount(debit)
        }
    }

    /**
     * Throws if the fragment is detached or hosted by any other activity.
     */
    private fun selectedMonthStartDate() = (activity as BusinessDashboardMainActivity).getMonthStartDate()

    private fun selectedMonthEndDate() = (activity as BusinessDashboardMainActivity).getMonthEndDate()

    private fun showEmptyState() {
        binding.divider.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.emptyInfo.emptyInfoLayout.visibility = View.VISIBLE

        binding.valueText.text = "Rp0"
        binding.labelText.text = "Rp0"

        // Each empty render sets the listener again, replacing the previous one.
        binding.emptyInfo.helpButton.setOnClickListener { openHelpCenter() }
    }

    internal fun openHelpCenter() {
        startActivity(
            WebviewActivity.createIntent(
                requireContext(),
                "https://support.example/hc/id-id/categories/4404306776847",
                "Pusat Bantuan Juragan"
            )
        )
    }

    private fun openTransactionReport() {
        val intent = Intent(activity, TransactionReportActivity::class.java)
        intent.putExtra("targetId", "0")
        // The host's yyyy-MM-dd strings are reparsed and written as dd-MM-yyyy for the report
        // extras.
        val startDate = SimpleDateFormat("yyyy-MM-dd").parse(selectedMonthStartDate())
        val endDate = SimpleDateFormat("yyyy-MM-dd").parse(selectedMonthEndDate())
        val outputDateFormat = SimpleDateFormat("dd-MM-yyyy")
        intent.putExtra(TransactionReportActivity.EXTRA_START_DATE, outputDateFormat.format(startDate))
        intent.putExtra(TransactionReportActivity.EXTRA_END_DATE, outputDateFormat.format(endDate))
        startActivity(intent)
        val props = AppAnalytics.PropBuilder()
        props.putValue("source", "utang")
        props.putValue("default_filter", DateFilter.getFilterString(requireContext(), 5))
        // Analytics gets the unconverted yyyy-MM-dd strings, unlike the intent extras.
        props.putValue(TransactionReportActivity.EXTRA_START_DATE, selectedMonthStartDate())
        props.putValue(TransactionReportActivity.EXTRA_END_DATE, selectedMonthEndDate())
        AppAnalytics.logEventWithProps("open_transaction_report", props, true, true)
    }

    private fun toggleCardVisibility() {
        toggleCardVisibility(binding, binding.root)
    }

    companion object {
        @JvmStatic
        fun toggleCardVisibility(binding: FragmentProductDashboardUtangBinding, view: View) {
            if (binding.contentLayout.visibility == View.VISIBLE) {
                binding.iconImage.setImageResource(R.drawable.ic_dropdown_product)
                binding.contentLayout.setGone()
            } else {
                binding.iconImage.setImageResource(R.drawable.ic_dropup)
                binding.contentLayout.setVisible()
            }
        }

        private const val PRODUCT_DASHBOARD_UTANG_FRAGMENT = "product_dashboard_utang_fragment"

        /**
         * Returns a new fragment whose arguments carry the flag that setupView reads back.
         */
        fun createIntent(isFirstCard: Boolean): BusinessDashboardUtangFragment {
            val fragment = BusinessDashboardUtangFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_first_card", isFirstCard)
            fragment.arguments = bundle
            return fragment
        }
    }
}
