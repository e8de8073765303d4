package com.garlazo.payments

// What the payment details screen asks of PaymentHistoryDetailViewModel through setIntentAction:
// written from the calls in PaymentHistoryDetailObserver, one case per action it sends.

import android.app.Activity
import com.garlazo.database.entity.BankAccount
import com.garlazo.dialogs.base.BasePromptDialog
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel

sealed class PaymentHistoryDetailAction {
    data class ShareInvoice(val state: PaymentHistoryDetailViewModel.ViewState) : PaymentHistoryDetailAction()
    data class GetInvoiceUrl(val state: PaymentHistoryDetailViewModel.ViewState) : PaymentHistoryDetailAction()
    data class DownloadInvoice(val state: PaymentHistoryDetailViewModel.ViewState) : PaymentHistoryDetailAction()
    data class UpdateAccountID(val bankAccount: BankAccount) : PaymentHistoryDetailAction()
    data class TriggerSurvey(val activity: Activity) : PaymentHistoryDetailAction()
    object SaveBeneficiaryClick : PaymentHistoryDetailAction()
    data class EditBeneficiaryClick(val dialog: BasePromptDialog) : PaymentHistoryDetailAction()
}
