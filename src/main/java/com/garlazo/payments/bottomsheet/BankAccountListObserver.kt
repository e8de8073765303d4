/*
 * Routes a value passed in by the bank-account bottom sheet, chosen by the integer kind fixed at
 * construction, so one class can serve several callbacks that each pass a differently typed value.
 * Kinds 0 to 3 handle a full account list, a refund account pick, a bank account pick and a delete
 * request, and any other kind treats the value as a BankAccountListViewModel.Event. Every branch
 * reads or changes state owned by the sheet, such as its adapters, listeners, view model and
 * dialog. Branches that call requireActivity or requireContext need the sheet to be attached.
 */
package com.garlazo.payments.bottomsheet

import android.app.Activity
import android.content.Intent

import com.garlazo.R
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.dialogs.confirmation_dialog.StandardConfirmationDialog
import com.garlazo.payments.DeleteBankPromptDialog
import com.garlazo.payments.banklist.BankAccountListViewModel
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity

class BankAccountListObserver(val sheet: BankAccountListBottomSheetFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val it = t as List<BankAccount>
                val adapter = sheet.adapter
                adapter.bankAccounts = it
                // The whole list is replaced, so every row is redrawn rather than diffed.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val refundBA = t as RefundBankAccount
                // The listener hears of the pick first, and a null listener is skipped without
                // stopping the result and dismiss below.
                sheet.refundListener?.onRefundAccountSelected(refundBA, sheet.entryPoint)
                sheet.activity?.apply {
                    val returnIntent = Intent()
                    returnIntent.putExtra("bank_name", refundBA.bankName)
                    returnIntent.putExtra("bank_logo", refundBA.bankLogo)
                    returnIntent.putExtra("account_number", refundBA.accountNumber)
                    returnIntent.putExtra("user_name", refundBA.accountHolderName)
                    // The result is set on the host activity, which carries these four extras back
                    // to its caller only when that activity finishes.
                    setResult(Activity.RESULT_OK, returnIntent)
                }
                sheet.dialog?.dismiss()
            }
            2 -> {
                val ba = t as BankAccount
                // Payment-in and QRIS flows need PIN confirmation, so the account is parked in the
                // view model and the listener is not told yet.
                if (sheet.viewModel.isPaymentIn() || sheet.viewModel.isForQris()) {
                    sheet.viewModel.currentSelectedAccount = ba
                    // Request code 99 is what a result handler must match to pick up the PIN
                    // outcome.
                    sheet.startActivityForResult(
                        NewPaymentPinActivity.createIntent(
                            sheet.requireActivity(),
                            PinType.PIN_CONFIRM.toString()
                        ), 99
                    )
                } else {
                    // Other flows accept the pick at once and close the sheet.
                    sheet.btSheetListener?.onBankAccountSelected(ba)
                    sheet.dialog?.dismiss()
                }
            }
            3 -> {
                DeleteBankPromptDialog {
                    // Whatever value the prompt hands back is forwarded with code 26, the sheet
                    // and the account to delete.
                    SwitchDispatchFunction(26, sheet, t as BankAccount).invoke(it)
                }.show(sheet.requireActivity().supportFragmentManager, "delete-bank-dialog")
            }
            else -> {
                // Event subclasses not listed below fall into the empty branch and are ignored.
                when (val uiEvent = t as BankAccountListViewModel.Event) {
                    is BankAccountListViewModel.Event.ShowBankList -> {
                        val bankAccounts = uiEvent.list

                        // find returns the first account with isSelected above 0, or null when
                        // none is. For example, flags [0, 2, 1] select the second account. The
                        // listener is called even with null.
                        sheet.btSheetListener?.onBankAccountSelected(bankAccounts.find {
                            it.isSelected > 0
                        })

                        val adapter = sheet.adapter
                        adapter.bankAccounts = bankAccounts
                        adapter.notifyDataSetChanged()
                    }
                    is BankAccountListViewModel.Event.HasOngoingTransaction -> {
                        // The title is a fixed "Error" string, and the message comes from
                        // resources.
                        StandardConfirmationDialog(sheet.requireContext(), "Error", sheet.getString(R.string.ongoing_transaction_cant_modify_bank_account)).show()
                    }
                    is BankAccountListViewModel.Event.ShowRefundBankList -> {
                        // Refund accounts have their own adapter, separate from the regular
                        // account list.
                        val realAdapter = sheet.refundAdapter
                        val _rbaList = uiEvent.list
                        realAdapter.bankAccounts = _rbaList
                        realAdapter.notifyDataSetChanged()
                    }
                    is BankAccountListViewModel.Event.ReturnSelectedAccount -> {
                        // The view model supplies the selection, which may be the account stored
                        // before the PIN step, and the sheet then closes.
                        sheet.btSheetListener?.onBankAccountSelected(uiEvent.currentSelectedAccount)
                        sheet.dialog?.dismiss()
                    }
                    else -> {}
                }
            }
        }
    }
}
