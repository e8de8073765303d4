/*
 * A bottom sheet with three rows, each wired to a DueDateClickListener that gets this sheet and an
 * option index. It must be shown over a CustomerTransactionActivity: onViewCreated casts the host
 * and stores it, and transactionActivity exposes it. The binding exists only from onCreateView to
 * onDestroyView, so the !! accesses hold only between those calls.
 */
package com.garlazo.dialogs.duedate_selector_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.duedate.reminder.DueDateClickListener
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.databinding.DuedateSelectorBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment

class DueDateSelectorBottomSheetDialog : BaseBottomSheetDialogFragment() {
    companion object {}

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException;
     * transactionActivity returns null instead.
     */
    lateinit var customerTransactionActivity: CustomerTransactionActivity

    /** The host screen for DueDateClickListener; null until onViewCreated has run. */
    val transactionActivity: CustomerTransactionActivity?
        get() = if (::customerTransactionActivity.isInitialized) customerTransactionActivity else null
    private var binding: DuedateSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DuedateSelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment keeps no reference to them once they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException when the sheet is hosted by any other activity.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as CustomerTransactionActivity).also { customerTransactionActivity = it }
        // Option 0 picks a new collecting date, 1 clears it, and the date row only dismisses.
        binding!!.yesDueDate.setOnClickListener(DueDateClickListener(this, 0))
        binding!!.noDueDate.setOnClickListener(DueDateClickListener(this, 1))
        binding!!.dueDate.setOnClickListener(DueDateClickListener(this, 2))
    }
}
