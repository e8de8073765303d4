/*
 * Bottom sheet that names a QRIS book. newInstance packs the book name, id and entry point into
 * arguments. onViewCreated reads them back under the same keys and fills a title and a body in
 * which the book name is coloured. Both the close image and the button only dismiss the sheet.
 */
package com.garlazo.payments.widget

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlazo.databinding.BottomSheetSwitchQrisBookBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.setSingleClickListener

class SwitchToQrisBookBottomSheet: BaseBottomSheetDialogFragment() {
    private var binding: BottomSheetSwitchQrisBookBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSwitchQrisBookBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view is destroyed so no destroyed views are held. The binding!!
        // accesses in onViewCreated depend on it being set between onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are null if the sheet was created without arguments; the string formats below then
        // receive null.
        val qrisBookName = arguments?.getString("qris_book_name")
        val qrisBookId = arguments?.getString("qris_book_id")
        val source = arguments?.getString("entry_point")

        // Passes a 500 ms interval to setSingleClickListener for the close image.
        binding?.imageView?.setSingleClickListener(500L) {
            dismiss()
        }
        val text = getString(R.string.select_qris_book_title, qrisBookName)
        // The span's onClick does nothing. It only draws qrisBookName in the primary colour
        // without an underline.
        val spannableString = Utilities.createHighlightedText(text, qrisBookName, object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
        })
        binding?.secondText!!.text = spannableString

        // Applies the same highlighting as the title, this time to the body string.
        val firstText = getString(R.string.select_qris_book_body, qrisBookName)
        val firstSpan = Utilities.createHighlightedText(firstText, qrisBookName, object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
        })
        binding?.firstText!!.text = firstSpan
        binding?.button!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The keys here must match the ones read in onViewCreated, and any of the three values may
         * be null.
         */
        fun newInstance(qrisBookName: String?, qrisBookId: String?, source: String?): SwitchToQrisBookBottomSheet {
            val args = Bundle()
            val fragment = SwitchToQrisBookBottomSheet()
            args.putString("qris_book_name", qrisBookName)
            args.putString("qris_book_id", qrisBookId)
            args.putString("entry_point", source)
            fragment.arguments = args
            return fragment
        }
    }
}
