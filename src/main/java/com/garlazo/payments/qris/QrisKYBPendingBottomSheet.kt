/*
 * Records when it was shown, fills its title and message from the remote KYB config, and puts the
 * payment config's mandatory date into the message; both buttons only dismiss it.
 */
package com.garlazo.payments.qris

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomSheetKybPendingBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.formatDateString
import com.garlazo.utils.setHtmlText
import java.util.Date

class QrisKYBPendingBottomSheet: BaseBottomSheetDialogFragment() {
    private var binding: BottomSheetKybPendingBinding? = null

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding = BottomSheetKybPendingBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current time is saved every time the view is created, including when it is recreated
        // after a configuration change.
        PaymentPrefManager.getInstance().saveKybBottomSheetShownDate(Date())
        binding!!.titleText.text = RemoteConfigUtils.getKybConfigs().kybVerificationDrawerTitle
        val formattedDate = formatDateString(RemoteConfigUtils.getPaymentConfigs().kybMandatoryFromDate)
        // The "{date}" placeholder becomes the formatted mandatory date. If that date can't be
        // formatted or the message is missing, the message view gets null.
        binding!!.messageText.setHtmlText(
            formattedDate?.let {
                RemoteConfigUtils.getKybConfigs().kybVerificationDrawerMessage?.replace(
                    "{date}",
                    it
                )
            }
        )
        // dismissAllowingStateLoss does not throw when the host has already saved its state.
        binding!!.primaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding!!.secondaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
