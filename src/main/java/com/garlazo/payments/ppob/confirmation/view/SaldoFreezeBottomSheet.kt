/*
 * A bottom sheet whose message text opens a HelpDialog with the "saldo_freeze" key. The binding
 * lives only from onCreateView to onDestroyView, so the fragment holds no views while its view is
 * destroyed.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.SaldoFreezeBottomSheetBinding
import com.garlazo.dialogs.HelpDialog
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener

class SaldoFreezeBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Null outside the view's lifetime, so the non-null assertions hold only between those two
     * callbacks.
     */
    var binding: SaldoFreezeBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SaldoFreezeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 500 ms single-click guard stops a fast double tap from opening two help dialogs.
        binding!!.messageText.setSingleClickListener(500L) {
            HelpDialog(requireContext(), "saldo_freeze").show()
        }
    }
}
