/*
 * Shows a bottom sheet that holds a primary and a secondary TopupSaldoAction and cannot be
 * dismissed by back press or an outside tap. Tapping the title runs SaldoRestrictSheetAction with
 * 1, and tapping continue runs it with 0. Both go through singleClick.
 */
package com.garlazo.payments.saldo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.SaldoTopupRestrictBottomsheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.singleClick

class SaldoTopupRestrictBottomSheet(
    @JvmField val primaryAction: TopupSaldoAction,
    @JvmField val secondaryAction: TopupSaldoAction
) : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: SaldoTopupRestrictBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = SaldoTopupRestrictBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.tvTitle.singleClick {
            SaldoRestrictSheetAction(this, 1).invoke()
        }

        binding.btnContinue.singleClick {
            SaldoRestrictSheetAction(this, 0).invoke()
        }
    }
}
