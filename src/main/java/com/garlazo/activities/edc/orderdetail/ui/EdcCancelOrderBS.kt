/*
 * Confirmation bottom sheet for cancelling an order. The first button dismisses the sheet and then
 * runs the caller's clickAction. The second button only dismisses. The sheet does not cancel
 * anything itself; the lambda does. TAG gives callers a fixed tag when showing it.
 */
package com.garlazo.activities.edc.orderdetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.EdcCancelOrderBsBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.singleClick

class EdcCancelOrderBS(
    val clickAction: () -> Unit,
) : BaseBottomSheetDialogFragment() {
    private var _binding: EdcCancelOrderBsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = EdcCancelOrderBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.secondButton.singleClick {
            dismiss()
        }
        binding.firstButton.singleClick {
            // The dismiss comes first, so the sheet is already closing when the caller's action
            // runs.
            dismiss()
            clickAction.invoke()
        }
    }

    companion object {
        const val TAG = "EdcCancelOrderBS"
    }
}
