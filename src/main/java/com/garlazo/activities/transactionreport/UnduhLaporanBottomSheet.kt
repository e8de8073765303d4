/*
 * A bottom sheet that lets the user pick PDF or Excel and then download or share a transaction
 * report. newInstance packs the dates, source type and filter details into the fragment arguments
 * and keeps the listener in a field. Lazy properties read those arguments back on first use. Each
 * action button passes the dates and the current fileType to the listener and dismisses the sheet;
 * sharing also logs an analytics event first.
 */
package com.garlazo.activities.transactionreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.UnduhLaporanBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.enums.ReportFileType

class UnduhLaporanBottomSheet: BaseBottomSheetDialogFragment() {

    private var binding: UnduhLaporanBottomSheetBinding? = null
    /**
     * Starts as PDF, so downloading or sharing without touching either option sends PDF.
     */
    private var fileType:ReportFileType = ReportFileType.PDF
    /**
     * Held only in this field, not in the arguments bundle; when null, the download and share
     * buttons just close the sheet.
     */
    private var listener: DownloadReportListener? = null

    /**
     * Each lazy value reads its argument once, on first access, and is then cached; a missing key
     * or null arguments gives "" here, or false for defaultFilter.
     */
    private val startDate: String by lazy {
        readStartDate()
    }

    private val endDate: String by lazy {
        readEndDate()
    }

    private val transactionType: String by lazy {
        readTransactionType()
    }

    private val dateFilterSelected: String by lazy {
        readDateFilterSelected()
    }

    private val defaultFilter: Boolean by lazy {
        readDefaultFilter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept nullable so onDestroyView can drop it; once cleared, the selection handlers'
        // binding?. view updates are skipped.
        binding = UnduhLaporanBottomSheetBinding.inflate(inflater, container, false).also {
            it.firstButton.setOnClickListener {
                handleDownloadClick(it)
            }
            it.secondButton.setOnClickListener {
                handleShareClick(it)
            }
            // labelText acts as the Excel option and valueText as the PDF option.
            it.labelText.setOnClickListener {
                handleExcelSelected(it)
            }
            it.valueText.setOnClickListener {
                handlePdfSelected(it)
            }
            it.icon.setOnClickListener {
                handleCloseClick(it)
            }
        }
        return binding?.rootLayout
    }

    private fun handleDownloadClick(view: View) {
        // The listener is notified before dismiss, with the dates read from the arguments and the
        // fileType chosen so far.
        listener?.downloadReport(startDate,endDate, fileType)
        dismiss()
    }

    private fun handleShareClick(view: View) {
        // Analytics is logged before the listener call, so the event is sent even when no listener
        // is set.
        AppAnalytics.logEventWithProps(
            "share_book_report",
            AppAnalytics.PropBuilder().apply {
                putValue("start_date", startDate)
                putValue("end_date", endDate)
                putValue("source", transactionType)
                putValue("file_type", fileType)
                putValue("date_filter_selected", dateFilterSelected)
                putValue("default_filter", defaultFilter)
            },
            true,
            true
        )
        listener?.shareReport(startDate,endDate, fileType)
        dismiss()
    }

    private fun handleExcelSelected(view: View) {
        // The Excel and PDF handlers mirror each other by swapping the two drawables between the
        // option views, so after any option click one view carries grey_2 and the other
        // green_ghost.
        binding?.labelText?.background = resources.getDrawable(R.drawable.box_br_16_grey_2)
        binding?.valueText?.background = resources.getDrawable(R.drawable.box_br_16_green_ghost)
        fileType = ReportFileType.EXCEL
    }

    private fun handlePdfSelected(view: View) {
        binding?.valueText?.background = resources.getDrawable(R.drawable.box_br_16_grey_2)
        binding?.labelText?.background = resources.getDrawable(R.drawable.box_br_16_green_ghost)
        fileType = ReportFileType.PDF
    }
    private fun handleCloseClick(view: View) {
        dismiss()
    }

    private fun readStartDate(): String {
        return arguments?.getString(START_DATE) ?: ""
    }
    private fun readEndDate(): String {
        return arguments?.getString(END_DATE) ?: ""
    }
    private fun readTransactionType(): String {
        return arguments?.getString(TRANSACTION_TYPE) ?: ""
    }
    private fun readDateFilterSelected(): String {
        return arguments?.getString(DATE_FILTER_SELECTED) ?: ""
    }
    private fun readDefaultFilter(): Boolean {
        // getBoolean gives false for an absent key, so the elvis matters only when arguments
        // itself is null.
        return arguments?.getBoolean(DEFAULT_FILTER) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; later binding?. calls then do nothing
        // instead of touching a destroyed layout.
        binding = null
    }

    companion object {

        const val TAG = "downloadReportBottomSheet"
        /**
         * newInstance and the read functions share these keys, so renaming one side makes the
         * lookup miss and return the default.
         */
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"
        private const val TRANSACTION_TYPE = "transaction_type"
        private const val DATE_FILTER_SELECTED = "DATE_FILTER_SELECTED"
        private const val DEFAULT_FILTER = "DEFAULT_FILTER"

        fun newInstance(
            startDate: String = "",
            endDate: String  = "",
            transactionType: String,
            dateFilterSelected: String,
            defaultFilter: Boolean,
            listener: DownloadReportListener? = null): UnduhLaporanBottomSheet {
            return UnduhLaporanBottomSheet().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString(START_DATE, startDate)
                    putString(END_DATE, endDate)
                    putString(TRANSACTION_TYPE, transactionType)
                    putString(DATE_FILTER_SELECTED, dateFilterSelected)
                    putBoolean(DEFAULT_FILTER, defaultFilter)
                }
            }
        }
    }

    interface DownloadReportListener {
        fun downloadReport(startDate: String, endDate: String, fileType: ReportFileType)
        fun shareReport(startDate: String, endDate: String, fileType: ReportFileType)
    }
}
