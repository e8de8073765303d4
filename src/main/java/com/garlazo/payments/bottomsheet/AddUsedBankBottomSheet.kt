/*
 * Bottom sheet that shows a message from its arguments, or a default string, followed by a
 * tappable link that opens a web page. The binding exists only from onCreateView to onDestroyView,
 * and onViewCreated reads it inside that window. Both the image and the button only dismiss the
 * sheet.
 */
package com.garlazo.payments.bottomsheet

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.databinding.BottomSheetAddUsedBankBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.setSingleClickListener

class AddUsedBankBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: BottomSheetAddUsedBankBinding? = null
    /**
     * Non-null accessor. It throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddUsedBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            imageView.setSingleClickListener(500L) {
                dismiss()
            }
            button.setSingleClickListener(500L) {
                dismiss()
            }

            // Falls back to the default string when there are no arguments or no ERROR_MESSAGE
            // entry.
            val errorMessage = arguments?.getString(ERROR_MESSAGE)
                ?: getString(R.string.transfer_with_another_bank_might_be_rejected)
            // The link string is appended after a space and also passed to createLinkText as the
            // link, together with the span.
            val message =
                errorMessage.plus(" ${getString(R.string.find_out_further)}")
            val link = getString(R.string.find_out_further)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        WebviewActivity.createIntent(
                            context, "https://appmaker.example/verifikasi-rekening-penerima/", ""
                        )
                    )
                }

                // Removes the underline and uses blue_60 from the ui_component resources for the
                // link text.
                override fun updateDrawState(tp: TextPaint) {
                    super.updateDrawState(tp)
                    tp.isUnderlineText = false
                    tp.color =
                        ContextCompat.getColor(titleText.context, R.color.blue_60)
                }
            }
            val spanText: SpannableStringBuilder =
                Utilities.createLinkText(message, link, clickableSpan)
            titleText.text = spanText
            // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
            titleText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /**
         * Argument key read in onViewCreated for the message text.
         */
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
    }
}
