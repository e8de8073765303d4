/*
 * A bottom sheet in which the user enters digits against a bank passed in through the fragment
 * arguments. On view creation it gives that bank to the view model, shows it in the account row,
 * wires the search field to a payment action handler, and opens a numeric keyboard. It also sets
 * the exit-without-completing preference flag. The button starts the view model's validation.
 * Close icons and cancel go through closeAndNotify, which tells the host through ICommunicator,
 * while other dismiss paths do not.
 */
package com.garlazo.payments.core.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.database.entity.Bank
import com.garlazo.databinding.PaymentBankValidationBottomSheetBinding
import com.garlazo.payments.PaymentActionHandler
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.model.BankDetail
import com.garlazo.payments.core.viewmodel.PaymentBankValidationBSViewModel
import com.garlazo.payments.data.model.PaymentExitIntentData
import com.garlazo.payments.widget.PaymentBankAccountView
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.InputUtils
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentBankValidationBS : Hilt_PaymentBankValidationBS() {
    val transactionType: String = "pembayaran"
    /**
     * Passed as the source argument when the exit-without-completing flag is set in onViewCreated.
     */
    val sourceType: Int = 1

    /**
     * Non-null only between onCreateView and onDestroyView, and the `!!` accesses below rely on
     * that window.
     */
    var binding: PaymentBankValidationBottomSheetBinding? = null
    /**
     * Set in onAttach only when the host context implements ICommunicator; otherwise it stays null
     * and closing notifies no one.
     */
    var communicator: ICommunicator? = null

    val viewModel by viewModels<PaymentBankValidationBSViewModel>()

    /**
     * Read once on first access; it is null if the argument is absent or not a Bank, and then the
     * bank detail below gets null code, name and logo.
     */
    private val bank by lazy {
        arguments?.getParcelable(ARG_BANK) as? Bank
    }

    /**
     * Its CTA only dismisses, so unlike closeAndNotify it neither hides the keyboard nor calls the
     * communicator.
     */
    val internetErrorViewCallBack = object : BaseErrorView.Callback {

        override fun ctaClicked() {
            dismiss()
        }

        override fun messageClicked() {
            // NOOP
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        communicator = context as? ICommunicator
    }


    /**
     * Back press or an outside tap takes the same path as the close icons, so the host is told
     * that the sheet closed.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeAndNotify()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            PaymentBankValidationBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(11))
        // Set before any listener below is attached.
        viewModel.selectedBank = bank
        binding!!.run {
            firstImage.setSingleClickListener(500L) {
                closeAndNotify()
            }

            secondImage.setSingleClickListener(500L) {
                closeAndNotify()
            }

            paymentBankAccountView.bindViewState(
                PaymentBankAccountView.PaymentOutBankAccountViewState.CHANGE_BANK_ACCOUNT_HIDE_SUBTITLE,
                {
                    // Choosing to change the bank only dismisses, without the onSheetClosed
                    // callback the close icons send.
                    dismiss()
                },
                BankAccountDetail().apply {
                    bankDetail = BankDetail(
                        code = bank?.bankCode,
                        bankName = bank?.bankName,
                        logo = bank?.logo,
                    )
                }
            )

            // Typing and clearing run the same handler, so every edit, including clearing to
            // empty, is handled alike; the keyboard action does nothing.
            searchView.onTextChangeActionListeners(
                onTextChange =
                {
                    PaymentActionHandler(5, this@PaymentBankValidationBS, this).invoke()
                },
                onAction = { _, _ ->
                },
                onTextClear = {
                    PaymentActionHandler(5, this@PaymentBankValidationBS, this).invoke()
                }
            )

            // Keyboard setting
            searchView.setFocus()
            InputUtils.forceShowKeyboard(context)
            searchView.setInputType(InputType.TYPE_CLASS_NUMBER)

            // The 500 ms single-click guard keeps quick repeated taps from starting validation
            // twice.
            button.setSingleClickListener(500L) {
                viewModel.validateAndAddCustomerBankAccount()
            }

            subscribeViewModel()
            // Runs on every view creation, storing the flag with sourceType and the current
            // business id.
            FeaturePrefManager.getInstance().setExitWithoutCompletingPayment(
                true,
                sourceType,
                PaymentExitIntentData(
                    null,
                    "",
                    SessionManager.getInstance().businessId
                )
            )
        }

    }

    private fun closeAndNotify() {
        // The keyboard is hidden while the view is still attached, and the host callback fires
        // only after dismiss.
        InputUtils.hideKeyboardForView(context, view)
        dismiss()
        communicator?.onSheetClosed()

    }

    interface ICommunicator {
        fun onSheetClosed()
        fun onBankAccountSelected(bankAccountDetail: BankAccountDetail)
    }

    companion object {
        private const val ARG_BANK = "bank"
    }
}
