package com.garlazo.payments.qris

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.collectingcalendar.addcollectingdate.DispatchingFunction1
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.FragmentQrisDashboardBinding
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.utils.setSingleClickListener

class QrisDashboardFragment : Hilt_QrisDashboardFragment() {

    private val vmDelegate: QrisDashboardViewModel by viewModels()
    /**
     * Set in onCreateView; stays null until then, and setupView's non-null assertion relies on
     * that order.
     */
    internal var binding: FragmentQrisDashboardBinding? = null
    internal val viewModel: QrisDashboardViewModel
        get() = vmDelegate

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrisDashboardBinding.inflate(layoutInflater, container, false)
        // The assertion cannot fail here because the line above just assigned the inflated
        // binding.
        return binding?.root!!
    }

    override fun setupView(view: View) {
        // Starts the selection on the Today preset, which matches the one entry marked checked in
        // the filter list below.
        viewModel.setSelectedDate(DateFilter(getString(R.string.today), PaymentConst.DATE_PRESET.TODAY))
        // Four presets in display order, with Today the only one marked checked.
        val dateFilterList: ArrayList<DateFilter> = ArrayList()
        dateFilterList.add(DateFilter(requireContext().getString(R.string.today), PaymentConst.DATE_PRESET.TODAY, isChecked = true) )
        dateFilterList.add(DateFilter(requireContext().getString(R.string.last_seven_days), PaymentConst.DATE_PRESET.LAST_SEVEN_DAYS) )
        dateFilterList.add(DateFilter(requireContext().getString(R.string.this_month), PaymentConst.DATE_PRESET.THIS_MONTH) )
        dateFilterList.add(DateFilter(requireContext().getString(R.string.custom_range), PaymentConst.DATE_PRESET.CUSTOM_RANGE ) )
        viewModel.dateFiltersList = dateFilterList
        // Runs only after the initial date and the filter list are stored on the view model.
        viewModel.getBatchSettlementDashboardData()
        val binding = this.binding!!
        binding.labelThree.setSingleClickListener(500L) {}
        binding.ivLogo.setSingleClickListener(500L) {}
        binding.ivQr.setSingleClickListener(500L) {}
        // Uses a plain listener, so unlike the three views above it has no 500 ms repeat-click
        // guard.
        binding.valueFour.setOnClickListener { QrisDashboardClickAction(this, 0).invoke() }
    }

    override fun subscribeState() {
        // The fragment is the lifecycle owner, so events arrive only while it is active, and each
        // one is passed on with the fixed value 10.
        viewModel.observeEvent.observe(this) { event -> DispatchingFunction1(this, 10).invoke(event) }
    }

    companion object
}
