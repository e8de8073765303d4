/*
 * Shows a tutorial sheet whose button notifies the parent fragment through SaldoTutorialListener.
 * The listener is bound once in onCreate, and the click handler only forwards the event without
 * calling dismiss.
 */
package com.garlazo.payments.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomSheetSaldoTutorialBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener

class SaldoTutorialBottomSheet : BaseBottomSheetDialogFragment() {

    private var binding: BottomSheetSaldoTutorialBinding? = null

    interface SaldoTutorialListener {
        fun tutorialTopupSaldoClicked()
    }

    private var listener: SaldoTutorialListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent that does not implement the listener fails immediately with a
        // ClassCastException that names it. With no parent fragment the listener stays null and
        // the button does nothing.
        parentFragment?.let {
            try {
                listener = it as SaldoTutorialListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$it must implement SaldoTutorialListener")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSaldoTutorialBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.button.setSingleClickListener(500L) {
            binding!!.apply {
                listener?.tutorialTopupSaldoClicked()
            }

        }
    }
}
