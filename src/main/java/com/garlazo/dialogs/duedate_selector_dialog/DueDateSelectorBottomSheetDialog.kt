package com.garlazo.dialogs.duedate_selector_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.databinding.DuedateSelectorBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment

class DueDateSelectorBottomSheetDialog : BaseBottomSheetDialogFragment() {
    companion object

    lateinit var customerTransactionActivity: CustomerTransactionActivity
    private var binding: DuedateSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DuedateSelectorBinding.inflate(inflater, container, false)
        // The binding is valid only between onCreateView and onDestroyView, where it is cleared so
        // the fragment does not keep the destroyed view.
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as CustomerTransactionActivity).also { customerTransactionActivity = it }
        binding!!.firstRelativeLayout.setOnClickListener {
            // Each option passes its value to setNumber before dismissing, and changeJook runs
            // after dismiss is requested.
            customerTransactionActivity.setNumber(0)
            dismiss()
            customerTransactionActivity.changeJook()
        }
        binding!!.secondRelativeLayout.setOnClickListener {
            customerTransactionActivity.setNumber(1)
            dismiss()
            customerTransactionActivity.changeJook()
        }
        binding!!.textView.setOnClickListener {
            customerTransactionActivity.setNumber(-99)
            dismiss()
            customerTransactionActivity.changeJook()
        }
    }
}
