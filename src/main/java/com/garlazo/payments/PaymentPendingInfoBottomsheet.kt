/*
 * A bottom sheet telling the user that a payment is pending, with the wait time taken from remote
 * config. The is_pending_trx_time_exceed argument switches its single button between two actions.
 * One is a plain OK that only dismisses the sheet. The other is a WhatsApp reminder that dismisses
 * the sheet and then notifies the host through ICommunicator.
 */
package com.garlazo.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.PaymentPendingInfoBottomsheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setSingleClickListener

class PaymentPendingInfoBottomsheet : BaseBottomSheetDialogFragment() {

    private var binding: PaymentPendingInfoBottomsheetBinding? = null
    /**
     * Set in onAttach only when the host context implements ICommunicator. Otherwise it stays null
     * and the reminder button just dismisses the sheet.
     */
    @JvmField var communicator: ICommunicator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.communicator = context as? ICommunicator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentPendingInfoBottomsheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed. Any use of binding
        // outside the onCreateView to onDestroyView window would throw at the !! operator.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both count as false, which shows the WhatsApp
        // reminder button.
        val isPendingTrxTimeExceed = arguments?.getBoolean("is_pending_trx_time_exceed") ?: false
        this.binding!!.apply {

            if (isPendingTrxTimeExceed) {
                actionButton.text = getString(R.string.ok)
                actionButton.setSingleClickListener(500L) { dismiss() }
            } else {
                actionButton.text = getString(R.string.payment_reminder_whatsapp)
                actionButton.setSingleClickListener(500L) {
                    dismiss()
                    communicator?.onPendingInfoAction()

                }
            }
            messageText.text = getString(
                R.string.payment_pending_desc,
                RemoteConfigUtils.getRemoteConfig().getLong("payment_pending_time_in_minutes").toInt().toString()
            )
        }

    }

    interface ICommunicator {
        fun onPendingInfoAction()
    }
}
