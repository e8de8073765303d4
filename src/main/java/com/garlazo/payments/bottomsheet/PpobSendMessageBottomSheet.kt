/*
 * Shows a bottom sheet that puts the MESSAGE argument into a string template and passes the
 * resulting text to a host callback when the user taps send or preview. The callback is picked in
 * onAttach from the parent fragment or the host context. Both the callback and the view binding
 * are set to null in onDestroyView, so the binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.garlazo.payments.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.databinding.PpobSendMessageBottomSheetBinding
import com.garlazo.payments.viewmodels.PpobBillDetailsBsViewModel
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PpobSendMessageBottomSheet : Hilt_PpobSendMessageBottomSheet() {

    private val viewModel: PpobBillDetailsBsViewModel by viewModels()

    /**
     * Read lazily on first access, so it sees the arguments as they are at that point; it is null
     * when there are no arguments or no MESSAGE entry.
     */
    private val messageText: String? by lazy { arguments?.getString(MESSAGE) }

    private var callBack: CallBack? = null
    private var binding: PpobSendMessageBottomSheetBinding? = null

    interface CallBack {
        fun onSendMessage(message: String)
        fun onPreviewMessage(message: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried first, and a parent that does not implement CallBack leaves
        // callBack null; a host context that implements CallBack then replaces it.
        parentFragment?.let { callBack = it as? CallBack }
        if (context is CallBack) {
            callBack = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PpobSendMessageBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callBack = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // A missing message is formatted into the template as an empty string.
            messageTextView.text = getString(R.string.ppob_message_hint, messageText ?: "")
            notice.visibility = messageText.isNotNullOrBlank().visibilityOf()
            sendButton.setSingleClickListener(500L) {
                // Sends the whole rendered template text, not the raw message argument, and
                // dismisses only after the callback returns.
                callBack?.onSendMessage(messageTextView.text.toString())
                dismiss()

            }
            previewButton.setSingleClickListener(500L) {
                callBack?.onPreviewMessage(messageTextView.text.toString())
                dismiss()
            }
        }
    }

    companion object {
        const val MESSAGE = "msg"
    }
}
