/*
 * Bottom sheet for editing a selling price, with the input filled from the "selling_price"
 * argument. On save it parses the text as a Long, hands it to the host's listener and closes
 * through the activity's back press. The close button closes the same way without reporting
 * anything.
 */
package com.garlazo.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.PpobChangeSellingPriceBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener

class PpobChangeSellingPriceBottomSheet : BaseBottomSheetDialogFragment() {

    private var listener: PpobChangeSellingPriceListener? = null
    private var binding: PpobChangeSellingPriceBottomSheetBinding? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements the listener gets the price; otherwise save still
        // closes the sheet but reports nothing.
        if (context is PpobChangeSellingPriceListener) {
            listener = context
        }
    }

    interface PpobChangeSellingPriceListener {
        fun onSellingPriceChanged(price: Long)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PpobChangeSellingPriceBottomSheetBinding.inflate(
            layoutInflater, container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the binding!! reads are valid only between onCreateView and
        // onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sellingPrice = arguments?.getString("selling_price")
        binding!!.sellingPriceInput.setText(sellingPrice)
        binding!!.saveButton.setSingleClickListener(500) {
            // Empty, non-numeric or out-of-range text such as "12.5" gives null and leaves the
            // sheet open with nothing reported.
            val price = binding!!.sellingPriceInput.text.toString().toLongOrNull() ?: return@setSingleClickListener
            listener?.onSellingPriceChanged(price)
            requireActivity().onBackPressed()
        }
        binding!!.closeButton.setSingleClickListener(500) {
            requireActivity().onBackPressed()
        }
    }
}
