/*
 * newInstance stores the message and mode in arguments, and onViewCreated reads them back to
 * choose both texts. The listener is resolved in onAttach. The binding exists only between
 * onCreateView and onDestroyView. Tapping the image closes the sheet without telling the listener;
 * only the button reports.
 */
package com.garlazo.payments

// Bottom sheet shown when a payments call fails: the server is down (isServiceDown true) or the
// device is offline. Its button reports to the host (parent fragment or activity) through
// PaymentDownBsListener. Written from its callers; the first commit did not hold it.

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.PaymentDownBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener

class PaymentDownBottomSheet : BaseBottomSheetDialogFragment() {

    interface PaymentDownBsListener {
        fun onButtonClicked()
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_IS_SERVICE_DOWN = "is_service_down"

        /**
         * Kept in arguments rather than in fields, so the values survive when the system recreates
         * the fragment.
         */
        fun newInstance(message: String?, isServiceDown: Boolean): PaymentDownBottomSheet {
            return PaymentDownBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_IS_SERVICE_DOWN, isServiceDown)
                }
            }
        }
    }

    private var binding: PaymentDownBottomSheetBinding? = null
    @JvmField var listener: PaymentDownBsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host activity. If neither implements the interface,
        // the listener is null and the button only dismisses. A listener assigned to the field
        // before attach is overwritten here.
        listener = (parentFragment as? PaymentDownBsListener) ?: (context as? PaymentDownBsListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentDownBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so the binding is dropped here;
        // the !! reads are valid only between onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give the offline texts. Example: newInstance(null, true) shows
        // generic_server_error and internal_server_error; newInstance("x", false) shows
        // internet_needed and "x".
        val isServiceDown = arguments?.getBoolean(ARG_IS_SERVICE_DOWN) ?: false
        val message = arguments?.getString(ARG_MESSAGE)
        binding!!.firstText.text = getString(
            if (isServiceDown) R.string.generic_server_error else R.string.internet_needed
        )
        binding!!.secondText.text = message ?: getString(
            if (isServiceDown) R.string.internal_server_error else R.string.check_your_internet_connection_and_try_again
        )
        binding!!.button.text = getString(R.string.try_again)
        binding!!.button.setSingleClickListener(500L) {
            // The host is notified before the sheet dismisses.
            listener?.onButtonClicked()
            dismiss()
        }
        binding!!.secondImage.setOnClickListener { dismiss() }
    }
}
