/*
 * A bottom sheet that loads a bank list through PaymentBankAccountBSViewModel, lets the user
 * search it and pick a bank, and passes the pick to its host. onAttach takes the host as
 * ICommunicator, and onViewCreated wires the adapter, search box and observers before calling
 * loadBanks. The banks LiveData fills the list and hides the error view. Error events show a
 * server or connection error, whose CTA either retries or closes the sheet. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.garlazo.payments.core.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.database.entity.Bank
import com.garlazo.databinding.PaymentBankAccountBottomSheetBinding
import com.garlazo.payments.adapters.BankListAdapter
import com.garlazo.payments.core.viewmodel.PaymentBankAccountBSViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.singleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentBankAccountsBS :
    Hilt_PaymentBankAccountsBS() {

    lateinit var adapter: BankListAdapter
    private var binding: PaymentBankAccountBottomSheetBinding? = null
    private var communicator: ICommunicator? = null

    private val viewModel by viewModels<PaymentBankAccountBSViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null when the host does not implement ICommunicator, and a bank tap
        // then only dismisses the sheet.
        communicator = context as? ICommunicator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentBankAccountBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding!! access throws until the view is inflated again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(10))
        // Each tap reports the bank to the host first and then closes the sheet.
        adapter = BankListAdapter {
            communicator?.onBankSelected(it)
            dismiss()
        }
        binding!!.apply {
            label.singleClick {
                dismiss()
            }
            recyclerView.adapter = adapter
            // The query reaches the view model only on an editor action, with null text sent as an
            // empty string. Returning true marks the action as handled.
            searchView.onTextChangeActionListeners(
                onTextChanged = HomeStaticCallFunction(29),
                onEditorAction = {
                    viewModel.setQuery(it?.toString().orEmpty())
                    true
                },
                onTextRemoved = HomeStaticCallFunction(29)
            )
        }
        viewModel.loadBanks()
        // Both observers use viewLifecycleOwner, so LiveData removes them when the view is
        // destroyed, before the binding they captured is cleared.
        val viewBinding = binding!!
        viewModel.banks.observe(viewLifecycleOwner) {
            viewBinding.errorView.setGone()
            // A null or empty list shows the empty view, and the adapter then gets an empty list.
            if (it.isNullOrEmpty()) {
                viewBinding.emptyView.setVisible()
            } else {
                viewBinding.emptyView.setGone()
            }
            adapter.banks = it.orEmpty()
            adapter.notifyDataSetChanged()
        }
        viewModel.observeEvent.observe(viewLifecycleOwner) {
            // The server case is checked first. Any other ShowErrorResponse gets the connection
            // message, and other event types are ignored.
            if (it is PaymentBankAccountBSViewModel.Event.ShowErrorResponse && it.isServerError) {
                viewBinding.errorView.show(
                    title = getString(R.string.server_error_title),
                    message = getString(R.string.server_error_message),
                    ctaText = getString(R.string.server_error_cta),
                    cta = serverErrorViewCallBack
                )
            } else if (it is PaymentBankAccountBSViewModel.Event.ShowErrorResponse) {
                viewBinding.errorView.show(
                    title = getString(R.string.internet_needed),
                    message = getString(R.string.internet_needed_message),
                    ctaText = getString(R.string.internet_needed_cta),
                    cta = internetErrorViewCallBack
                )
            }
        }
    }

    /**
     * Retry reloads the banks. A new list hides the error view through the banks observer.
     */
    internal val serverErrorViewCallBack = object : BaseErrorView.Callback {
        override fun messageClicked() {
        }

        override fun ctaClicked() {
            viewModel.loadBanks()
        }
    }

    internal val internetErrorViewCallBack = object : BaseErrorView.Callback {
        override fun messageClicked() {
        }

        override fun ctaClicked() {
            // The qualified this is needed because a bare this here is the callback object, not
            // the sheet.
            this@PaymentBankAccountsBS.dismiss()
        }
    }

    companion object

    /**
     * Implemented by the host context to receive the chosen bank.
     */
    interface ICommunicator {
        fun onBankSelected(bank: Bank)
    }
}

/** Shows the error view with the given texts; its CTA runs [cta]. */
private fun BaseErrorView.show(title: String, message: String, ctaText: String, cta: BaseErrorView.Callback) {
    setTitle(title)
    setMessage(message)
    setCtaText(ctaText)
    addCallback(cta)
    setVisible()
}
