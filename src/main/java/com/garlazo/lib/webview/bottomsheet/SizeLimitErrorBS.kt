/*
 * Shows a non-cancelable bottom sheet about a size limit, with one button that notifies the host's
 * Callback and then closes the sheet. The message is the caller's errorMessage when one is given,
 * and otherwise a text built from the limit in whole megabytes.
 */
package com.garlazo.lib.webview.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.databinding.SizeLimitBottomSheetBinding

class SizeLimitErrorBS : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(sizeLimit: Long, errorMessage: String?): SizeLimitErrorBS {
            val bs = SizeLimitErrorBS()
            val bundle = Bundle()
            bundle.putLong("size_limit", sizeLimit)
            bundle.putString("error_message", errorMessage)
            bs.arguments = bundle
            return bs
        }
    }

    init {
        // Because this is set in init, back presses and outside taps never close the sheet; only
        // the button does.
        isCancelable = false
    }

    lateinit var binding: SizeLimitBottomSheetBinding

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces any callback assigned before attach with the host, or with null when the host
        // is not a Callback.
        callback = context as? Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SizeLimitBottomSheetBinding.inflate(inflater, container, false)
        binding.actionButton.setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong yields 0 when arguments exist without the key, so sizeLimit is null only when
        // there are no arguments at all.
        val sizeLimit: Long? = arguments?.getLong("size_limit")
        val errorMessage: String? = arguments?.getString("error_message")
        if (errorMessage != null) {
            binding.messageText.text = errorMessage
        } else {
            // Limit is in bytes; shown in MB, 2 when no limit was passed
            val sizeInMb: Int = sizeLimit?.let { (it / 1024f / 1024f).toInt() } ?: 2
            val message = getString(R.string.app_kyc_size_limit_message, sizeInMb)
            binding.messageText.text = message
        }
    }

    fun interface Callback {
        fun onConfirm()
    }
}
