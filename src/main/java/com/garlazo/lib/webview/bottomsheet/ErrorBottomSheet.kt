/*
 * Shows an error as a bottom sheet whose look and retry behavior come from the arguments that
 * newInstance sets. If the host context implements Callback, it receives action() when retry is
 * pressed and callActionOnDismiss is true. In service-down mode the sheet shows maintenance texts,
 * and its button only closes it.
 */
package com.garlazo.lib.webview.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.databinding.ErrorBottomSheetBinding

class ErrorBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {

        fun newInstance(
            isServiceDown: Boolean, callActionOnDismiss: Boolean, isCancellable: Boolean,
            message: String? = null
        ): ErrorBottomSheet {
            val sheet = ErrorBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean(IS_SERVICE_DOWN, isServiceDown)
            bundle.putString(MESSAGE, message)
            bundle.putBoolean(CALL_ACTION_ON_DISMISS, callActionOnDismiss)
            bundle.putBoolean(SET_CANCELLABLE, isCancellable)
            sheet.arguments = bundle
            return sheet
        }

        private const val IS_SERVICE_DOWN = "is_service_down"
        private const val MESSAGE = "message"
        private const val CALL_ACTION_ON_DISMISS = "call_action_on_dismiss"
        private const val SET_CANCELLABLE = "set_cancellable"
    }

    /**
     * These are read lazily from the arguments on first use, and each falls back to false or null
     * when no arguments were set.
     */
    private val isServiceDown: Boolean by lazy { arguments?.getBoolean(IS_SERVICE_DOWN) ?: false }
    private val message: String? by lazy { arguments?.getString(MESSAGE) }
    private val callActionOnDismiss: Boolean by lazy { arguments?.getBoolean(CALL_ACTION_ON_DISMISS) ?: false }
    private val isCancellable: Boolean by lazy { arguments?.getBoolean(SET_CANCELLABLE) ?: false }

    lateinit var binding: ErrorBottomSheetBinding

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves this null, so retry only dismisses.
        callback = context as? Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With isCancellable false, back presses and outside taps do not close the sheet.
        isCancelable = isCancellable
        binding = ErrorBottomSheetBinding.inflate(inflater, container, false)
        binding.errorIcon.setOnClickListener { dismiss() }
        if (isServiceDown) {
            binding.apply {
                closeIcon.setImageResource(R.drawable.ic_maintainance)
                messageText.setText(R.string.app_kyc_image_maintain_message)
                titleText.text =
                    if (message.isNullOrBlank()) getString(R.string.app_kyc_image_maintain_title) else message
                retryButton.setText(R.string.app_ui_close)
                retryButton.setOnClickListener { dismiss() }
            }
        } else {
            binding.retryButton.setOnClickListener {
                // action() runs before dismiss(), and only when the flag is set and the host
                // implements Callback.
                if (callActionOnDismiss) callback?.action()
                dismiss()
            }
        }
        return binding.root
    }

    interface Callback {
        fun action()
    }
}
