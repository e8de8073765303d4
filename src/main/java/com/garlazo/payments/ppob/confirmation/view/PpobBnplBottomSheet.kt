/*
 * Describes the user's paylater account in a bottom sheet, from a PpobBnplUserData parcel in the
 * arguments. onViewCreated fills the intro, period, status, limit, due date and terms texts. It
 * picks one of two layouts by the user's status: whitelisted users get a fresh 14-day period, and
 * others get their stored dates. The close and view-all buttons dismiss the sheet. Continue calls
 * onBnplConfirmed on the listener taken from the host activity.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.PpobBnplBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.PpobBnplUserData
import com.garlazo.utils.Utility
import com.garlazo.utils.formatDate
import com.garlazo.utils.parseDate
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import java.util.Date

class PpobBnplBottomSheet: BaseBottomSheetDialogFragment() {

    private val userData : PpobBnplUserData? by lazy {
        // Null when there are no arguments or no parcel under "data"; then the intro and terms are
        // empty and the status check fails.
        arguments?.getParcelable("data")
    }

    interface PpobBnplBsListener {
        fun onBnplConfirmed()
    }

    @JvmField var listener: PpobBnplBsListener? = null
    private var binding: PpobBnplBottomSheetBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement PpobBnplBsListener, and continue then has
        // no effect.
        listener = context as? PpobBnplBsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PpobBnplBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            closeIcon.singleClick {
                dismiss()
            }

            tvPaylaterInfoIntroductionMessage.text = userData?.introMessage ?: ""

            // The status must equal WHITELISTED with matching case. A null userStatus or missing
            // data fails the check and takes the inactive branch.
            if (userData?.userStatus.equals("WHITELISTED", false)) {
                val currentDate = Date() // today
                // 14 days after today
                val endDate = Date(14 * 86400000L + currentDate.time)
                tvPaylaterInfoPeriod.text =
                    getString(
                        R.string.tv_paylater_info_period,
                        formatDate(currentDate),
                        formatDate(endDate)
                    )
                tvPaylaterInfoStatus.text = getString(R.string.homepage_button_active)
                tvPaylaterInfoNumber.text =
                    Utility.formatAmount(userData?.totalLimit)
                tvPaylaterInfoAvailableLimit.text = getString(R.string.paylater_available_credit)
                tvPaylaterInfoDueDateValue.text = formatDate(endDate)
                tvPaylaterInfoDueDateNote.text = getString(R.string.paylater_due_date)
                tvPaylaterInfoDailyPriceNumber.text =
                    Utility.formatAmount(userData?.adminFee)
            } else {
                // Both dates come from the user data as strings, parsed from an empty string when
                // absent, and endDate also fills the due date below.
                val startDate = formatDate(parseDate(userData?.startDate ?: ""))
                val endDate = formatDate(parseDate(userData?.endDate ?: ""))
                tvPaylaterInfoPeriod.text =
                    getString(R.string.tv_paylater_info_period, startDate, endDate)
                tvPaylaterInfoStatus.text = getString(R.string.paylater_inactive)
                tvPaylaterInfoNumber.text =
                    Utility.formatAmount(userData?.currentLimit)
                tvPaylaterInfoAvailableLimit.text = getString(R.string.paylater_available_credit)
                tvPaylaterInfoDueDateValue.text = endDate
                // The daily price row appears only for whitelisted users, so its amount is not set
                // in this branch.
                layoutPaylaterInfoDailyPrice.setGone()
            }

            tvPaylaterInfoTnc.text = userData?.tncMessage ?: ""

            btnViewAll.setSingleClickListener(500L) {
                dismiss()
            }

            btnContinue.setSingleClickListener(500L) {
                // Does not dismiss the sheet; closing it after confirmation is left to the
                // listener.
                listener?.onBnplConfirmed()
            }
        }
    }

    companion object
}
