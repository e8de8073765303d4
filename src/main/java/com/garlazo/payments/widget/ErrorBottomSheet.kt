package com.garlazo.payments.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.ApiErrorBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.ui_component.base.BaseErrorView

/**
 * Bottom sheet that shows an API error. Build it only through newInstance, because the error type
 * is read from arguments.
 */
class ErrorBottomSheet : BaseBottomSheetDialogFragment(), BaseErrorView.Callback {

    /**
     * requireArguments throws if the sheet was created without arguments. The cast fails if
     * "error_type" is missing.
     */
    private val errorType by lazy { requireArguments().getSerializable("error_type") as ApiErrorType }
    private val message by lazy { arguments?.getString("message") }
    private val errorTitle by lazy { arguments?.getString("error_title") }
    private val ctaText by lazy { arguments?.getString("cta_text") }

    var callback: Callback? = null
        private set

    private var _binding: ApiErrorBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A Callback implemented by the host context is assigned after the parent fragment's, so
        // it takes precedence when both exist.
        parentFragment?.let {
            callback = it as? Callback
        }
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppCompatDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ApiErrorBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The close icon dismisses first, then reports onDismiss, which is separate from the
            // CTA path in ctaClicked.
            imageView.setOnClickListener {
                dismiss()
                callback?.onDismiss()
            }
            when (errorType) {
                ApiErrorType.API_ERROR -> {
                    errorView.setErrorType(
                        type = BaseErrorView.Companion.ErrorType.CUSTOM,
                        title = getString(R.string.label_oops),
                        message = message ?: getString(R.string.something_went_wrong),
                        ctaText = getString(R.string.try_again),
                    )
                    errorView.addCallback(this@ErrorBottomSheet)
                }
                ApiErrorType.SERVER_UNREACHABLE -> {
                    errorView.setErrorType(
                        type = BaseErrorView.Companion.ErrorType.SERVER_UNREACHABLE,
                    )
                    errorView.addCallback(this@ErrorBottomSheet)
                }
                ApiErrorType.SERVER_ERROR -> {
                    errorView.setErrorType(
                        type = BaseErrorView.Companion.ErrorType.SERVER_ERROR,
                    )
                    errorView.addCallback(this@ErrorBottomSheet)
                }
                ApiErrorType.CONNECTION_ERROR -> {
                    errorView.setErrorType(
                        type = BaseErrorView.Companion.ErrorType.CONNECTION_ERROR,
                    )
                    // These texts are written after setErrorType so they replace whatever that
                    // call set for CONNECTION_ERROR.
                    errorView.binding.run {
                        tvErrorMessage.text = getString(R.string.no_connection_message)
                        btnErrorCta.text = getString(R.string.try_again)
                    }
                    errorView.addCallback(this@ErrorBottomSheet)
                }
                // errorTitle and ctaText are passed through as given and may be null. Only the
                // message falls back to a generic string.
                ApiErrorType.CUSTOM -> {
                    errorView.setErrorType(
                        type = BaseErrorView.Companion.ErrorType.CUSTOM,
                        title = errorTitle,
                        message = message ?: getString(R.string.something_went_wrong),
                        ctaText = ctaText,
                    )
                    errorView.addCallback(this@ErrorBottomSheet)
                }
            }
        }
    }

    override fun messageClicked() {}

    /**
     * Dismisses before notifying, so the callback runs with the sheet already closing.
     */
    override fun ctaClicked() {
        dismiss()
        callback?.onButtonClicked()
    }

    interface Callback {
        fun onButtonClicked()
        /**
         * Default no-op, so hosts only need to handle the CTA.
         */
        fun onDismiss() {}
    }

    companion object {
        /**
         * Null strings are stored as null and handled per type in onViewCreated.
         */
        fun newInstance(
            errorType: ApiErrorType,
            message: String?,
            errorTitle: String?,
            ctaText: String?
        ) = ErrorBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("error_type", errorType)
                putString("message", message)
                putString("error_title", errorTitle)
                putString("cta_text", ctaText)
            }
        }

        enum class ApiErrorType {
            SERVER_UNREACHABLE, SERVER_ERROR, CONNECTION_ERROR, API_ERROR, CUSTOM
        }
    }
}
