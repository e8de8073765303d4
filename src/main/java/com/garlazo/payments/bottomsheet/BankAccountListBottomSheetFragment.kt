/*
 * Shows a bottom sheet dialog that lists the user's bank accounts, either as ordinary accounts or
 * as refund accounts, depending on the argument Bundle that one of the two factory methods builds.
 * onCreateView inflates the binding and builds both adapters, but attaches only one of them to the
 * RecyclerView. onActivityCreated runs later in the fragment lifecycle. It picks a mode number
 * from the arguments, initializes the view model with it, and starts observing its LiveData. The
 * host Context receives selection and add actions through the two listener interfaces, and
 * onActivityResult triggers a reload or a delete on the view model.
 */
package com.garlazo.payments.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.databinding.BottomSheetBankAccountListBinding
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.payments.adapters.BankAccountListAdapter
import com.garlazo.payments.adapters.RefundBankAccountListAdapter
import com.garlazo.payments.banklist.BankAccountListViewModel
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankAccountListBottomSheetFragment : Hilt_BankAccountListBottomSheetFragment() {
    /**
     * Scoped to this fragment, so it lives as long as the sheet does, not the host activity.
     */
    val viewModel: BankAccountListViewModel by viewModels()
    private lateinit var mBinding: BottomSheetBankAccountListBinding
    lateinit var adapter: BankAccountListAdapter
    lateinit var refundAdapter: RefundBankAccountListAdapter


    /**
     * Stays null unless the Context passed to onAttach implements the matching interface.
     */
    var btSheetListener: BtSheetBankAccountListener? = null
    var refundListener: RefundBankAccountListener? = null

    /**
     * Each lazy value reads the arguments once, on first access, so the Bundle must already be
     * set; both factory methods set it before returning the instance.
     */
    private val customerId by lazy { arguments?.getString("customerId") }
    private val selectedAccountId by lazy { arguments?.getString("selectedAccountId") }
    val entryPoint by lazy { arguments?.getString("ENTRY_POINT").orEmpty() }
    /**
     * Nullable only when arguments are missing; callers compare with == true, so null takes the
     * non-refund path.
     */
    val isRefund by lazy { arguments?.getBoolean("IS_REFUND") }
    /**
     * getInt yields 0 when the key is absent, which is always the case for refund instances.
     */
    private val paymentType by lazy { arguments?.getInt("payment_type") }
    /**
     * Regular instances never store this key, so getDouble yields 0.0 for them.
     */
    private val refundAmount by lazy { arguments?.getDouble("refund_amount") }
    private val problematicBankIds by lazy { arguments?.getStringArrayList("problematic_bank_ids") }
    private val selectedBankCode by lazy { arguments?.getString("selected_bank_code") }
    private val selectedAccountNumber by lazy { arguments?.getString("selected_account_number") }

    interface BtSheetBankAccountListener{
        fun onBankAccountSelected(bankAccount: BankAccount?)
        fun addNewBankAccount()
    }
    interface RefundBankAccountListener{
        fun onRefundBankCodeSelected(bankCode: String)
        fun onRefundAccountSelected(bankAccount: RefundBankAccount, accountNumber: String?)
    }

    companion object {
        /**
         * Always stores IS_REFUND as false, so sheets built here never use the refund adapter.
         */
        @JvmStatic
        fun newInstance(
            entryPoint: String?,
            customerId : String?,
            selectedAccountId: String? = null,
            paymentType:Int,
            problematicBankIds: ArrayList<String>? = null,
            selectedBankCode: String? = null,
            selectedAccountNumber: String? = null
        ):
                BankAccountListBottomSheetFragment = BankAccountListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("ENTRY_POINT", entryPoint)
                    putString("customerId", customerId)
                    putBoolean("IS_REFUND",false)
                    putString("selectedAccountId", selectedAccountId)
                    putInt("payment_type", paymentType)
                    putStringArrayList("problematic_bank_ids", problematicBankIds)
                    putString("selected_bank_code", selectedBankCode)
                    putString("selected_account_number", selectedAccountNumber)
                }
            }

        /**
         * A null refundAmount is stored as 0.0, which keeps the positive-amount check in
         * onCreateView from hiding the first text.
         */
        @JvmStatic
        fun newRefundInstance(
            entryPoint: String, isRefund: Boolean, refundAmount:Double?
        ):
                BankAccountListBottomSheetFragment = BankAccountListBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("ENTRY_POINT", entryPoint)
                putBoolean("IS_REFUND", isRefund)
                putDouble("refund_amount", refundAmount ?: 0.0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The branches are checked in order: refund first, then QRIS (by entry point or
        // paymentType 5), then mode 0 for a null or blank customerId such as "  " and mode 1
        // otherwise.
        if(isRefund == true) {
            viewModel.init(4, "", null, null, selectedAccountId)
        } else if (entryPoint == "qris_transaction_details" || paymentType == 5) {
            viewModel.init(5, entryPoint, null, null, selectedAccountId)
            // mBinding is already set here because onCreateView runs before onActivityCreated.
            // This title is also set after the payment-details title from onCreateView, so it wins
            // when both cases apply.
            mBinding.secondText.text = getString(R.string.qris_bank_acc_title)
        } else {
            viewModel.init(
                if (customerId.isNullOrBlank()) 0 else 1,
                entryPoint,
                customerId,
                null,
                selectedAccountId,
                selectedBankCode,
                selectedAccountNumber
            )
        }
        viewModel.mediatorLiveData.observe(this, BankAccountListObserver(this, 0))
        viewModel.observeEvent.observe(this, BankAccountListObserver(this, 4))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both interfaces are checked independently, so a host that implements both receives both
        // callbacks.
        if (context is BtSheetBankAccountListener) {
            btSheetListener = context
        }
        if(context is RefundBankAccountListener){
            refundListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this happens in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = BottomSheetBankAccountListBinding.inflate(inflater, container, false)
        // Clears the dialog window's background so only the inflated layout draws; the safe calls
        // skip this if no dialog exists yet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mBinding.imageView.setOnClickListener(BottomSheetClickListener(this, 0))
        dialog?.setOnShowListener(BottomSheetOnShowListener(8))
        mBinding.firstText.visibility = isRefund.booleanToGoneVisibility()

        // Even in refund mode, a positive refund amount such as 50.0 hides the text again, while
        // 0.0 leaves the visibility set above in place.
        if(refundAmount.orZero() > 0){
            mBinding.firstText.setGone()
        }

        // This adapter is built in both modes, but it is attached only when isRefund is true.
        refundAdapter = RefundBankAccountListAdapter(
            addForSelfOnly = false,
            selectOnly =  true,
            refundAmount = refundAmount,
            clickAction = BankAccountListObserver(this, 1),
            clickDeleteAction = { IndexedFunction1(15).invoke(it) },
            clickLink = PaymentUrlLauncher(this, 0),
            defaultSelectedShown = true
        )

        // Check whether the list is shown for QRIS
        val isQrisMode = viewModel.isForQris()

        // Row selection is enabled only when the view model reports QRIS mode.
        adapter = BankAccountListAdapter(
            addForSelfOnly = false,
            selectOnly = false,
            problematicBankIds = problematicBankIds,
            clickAction = BankAccountListObserver(this, 2),
            clickDeleteAction = BankAccountListObserver(this, 3),
            clickLink = PaymentUrlLauncher(this, 1),
            selectionEnabled = isQrisMode,
            false
        )


        mBinding.button.setOnClickListener(
            BottomSheetClickListener(
                this,
                1
            )
        )

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        if (isRefund == true) {
            mBinding.recyclerView.adapter = refundAdapter
        } else {
            mBinding.recyclerView.adapter = adapter
        }
        if(entryPoint == "payment_details" ||
            entryPoint == "edc_order_detail"){
            mBinding.secondText.text = getText(R.string.bank_acc_payment_details)
        }
        return mBinding.root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            99 -> {
                // Reload the currently selected bank account
                viewModel.getCurrentSelectedAccount()
            }

            98 -> {
                // Handle bank account deletion
                viewModel.deleteBankAccount()
            }
        }
    }
}
