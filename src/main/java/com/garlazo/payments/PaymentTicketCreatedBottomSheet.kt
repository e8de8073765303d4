/*
 * Shows a bottom sheet that reads a TicketDataItem from its arguments under TICKET_DATA_KEY and,
 * when one is present, wires the action button to build and run a PaymentActionHandler with that
 * ticket and this sheet. The view binding lives from onCreateView until onDestroyView, which sets
 * it back to null.
 */
package com.garlazo.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomSheetPaymentTicketCreatedBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.TicketDataItem
import com.garlazo.utils.setSingleClickListener

class PaymentTicketCreatedBottomSheet: BaseBottomSheetDialogFragment() {

    companion object {
        const val TICKET_DATA_KEY = "ticket_data"
    }

    private var binding: BottomSheetPaymentTicketCreatedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPaymentTicketCreatedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ticket =  arguments?.getParcelable<TicketDataItem>(TICKET_DATA_KEY)
        // With no parcelled ticket, the action button gets no listener, so tapping it does
        // nothing.
        ticket?.let {
            // Debounced at 500 ms so quick repeated taps do not open the ticket page more than
            // once.
            binding!!.actionButton.setSingleClickListener(500L){
                // A new handler is built on each accepted tap and run right away through its
                // invoke operator.
                PaymentActionHandler(1, it, this@PaymentTicketCreatedBottomSheet)()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
