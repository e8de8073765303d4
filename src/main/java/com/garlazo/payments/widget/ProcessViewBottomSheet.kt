/*
 * Shows a frameless bottom sheet whose error view displays a title and message taken from the
 * fragment arguments, with a fixed illustration. On attach it picks a listener from the parent
 * fragment or the host activity. When the error view's call-to-action is tapped, the sheet
 * dismisses itself and then notifies that listener. The view binding exists only from onCreateView
 * until onDestroyView.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garlazo.R
import com.garlazo.databinding.ProcessingViewBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.ui_component.base.BaseErrorView

class ProcessViewBottomSheet: BaseBottomSheetDialogFragment(), BaseErrorView.Callback {

    /**
     * Read once, on first access. It is null when no arguments were set or the key is missing, and
     * is passed on to the error view as null.
     */
    private val title: String? by lazy { arguments?.getString("title") }
    private val message: String? by lazy { arguments?.getString("message") }
    private var binding: ProcessingViewBottomSheetBinding? = null
    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that does not implement Callback leaves callback unset instead of
        // failing the cast.
        parentFragment?.let { callback = it as? Callback }
        // The host activity takes precedence over the parent fragment.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, so that the frameless transparent
        // style applies to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProcessingViewBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; any later use of
        // binding!! would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.errorView.apply {
            setErrorType(BaseErrorView.Companion.ErrorType.CUSTOM,
                title,
                message,
                null,
                R.drawable.ic_digital_book)
            addCallback(this@ProcessViewBottomSheet)
        }
    }

    override fun messageClicked() {
    }

    override fun ctaClicked() {
        dismiss()
        // Dismissal comes first. If no listener was found at attach time, the tap only closes the
        // sheet.
        callback?.onButtonClicked()
    }

    interface Callback {
        fun onButtonClicked()
    }

    companion object
}
