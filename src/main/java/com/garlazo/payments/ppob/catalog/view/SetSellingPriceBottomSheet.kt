package com.garlazo.payments.ppob.catalog.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.BottomSheetSetSellingPriceBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel
import com.garlazo.utils.InputUtils

class SetSellingPriceBottomSheet : BaseBottomSheetDialogFragment() {
    private var binding: BottomSheetSetSellingPriceBinding? = null
    var sourceArg: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSetSellingPriceBinding.inflate(layoutInflater,container,false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The keyboard is shown again on every dismissal, whether by a button, back press or
        // outside tap.
        InputUtils.showSoftKeyboard(context)
    }

    private val viewModel by activityViewModels<PpobCatalogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dialog) {
            // This is set here, before DialogFragment shows the dialog in onStart, so the listener
            // is in place for the first show.
            dialog?.setOnShowListener(BottomSheetOnShowListener(17))
        }

        // getInt yields 0 when the key is missing, so sourceArg is null only when no arguments
        // were passed.
        sourceArg = arguments?.getInt("arg_source")

        // The product comes back through observeEvent, which is observed on the next line.
        viewModel.getCurrentProduct()
        viewModel.observeEvent.observe(this, CatalogEventConsumer(this,2))
    }

    companion object {

    }
}
