/*
 * Asks the user to confirm a platform fee and reports the choice to the host activity through
 * Callback. The confirm button reports onFeeConfirmed and the fee text reports onFeeDismissed;
 * each notifies first and then closes the sheet. Parent fragments are not consulted.
 */
package com.garlazo.payments.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomSheetPlatformFeeBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener

class PlatformFeeBottomSheet : BaseBottomSheetDialogFragment() {
    @JvmField var callback: Callback? = null
    interface Callback {
        fun onFeeConfirmed()
        fun onFeeDismissed()
    }

    private var binding: BottomSheetPlatformFeeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set to null when the host context does not implement Callback, which replaces any value
        // assigned earlier.
        callback = context as? Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
 

        binding = BottomSheetPlatformFeeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, while the fragment is still attached.
        binding!!.confirmButton.setSingleClickListener(500L) {
            callback?.onFeeConfirmed()
            dismiss()
        }

        binding!!.feeAmountText.setSingleClickListener(500L) {
            callback?.onFeeDismissed()
            dismiss()
        }
    }

    companion object
}
