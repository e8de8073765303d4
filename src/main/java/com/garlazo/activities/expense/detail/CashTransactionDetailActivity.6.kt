package com.garlazo.activities.expense.detail

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.expense.dialog.DeleteTrxDialog
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener, OnboardingWidget.OnboardingWidgetListener{
    private lateinit var binding: ActivityCashTransactionDetailBinding
    /**
     * The customer reference may hold null, and then the name and id are passed as null.
     */
    private fun onStateEditClick(entity: CashTransactionEntity, value : Ref.ObjectRef<CustomerEntity>, it: View) {
            goToEditPage(
                entity.cashTransactionId,
                entity.status,
                value.element?.name,
                value.element?.customerId,
                if (entity.amount > 0.0) 1 else -1,
                entity.cashCategoryId
            )
        }

    private fun onStateDeleteClick(entity: CashTransactionEntity, view: View) {
        showDeleteDialog(entity.cashTransactionId)
    }
    private fun onStatePrintClick(trxType: Int, view: View) {
        val ref = Ref.ObjectRef<BookEntity>()
        ref.element = BusinessRepository.getInstance(Application.getAppContext())
            .getBusinessByIdSync(User.getBusinessId())
        // The profile dialog appears at most once, and only when the business name is not valid.
        // Otherwise printing goes ahead at once. It is marked shown right after show(), so closing
        // it without saving still stops it from coming back.
        if (!OnboardingPrefManager.getInstance()
                .isShown("PROFILE_COMPLETION_DIALOG") && !Utility.isValidBusinessName(
                ref.element.businessName
            )
        ) {
            val profileCompletionDialog = ProfileCompletionDialog(
                this,
                this,
                { s ->
                    onProfileCompletionResult(ref, this, trxType, s)
                },
                "PRINT_CASH_TRX_RECEIPT",
                false
            )
            profileCompletionDialog.show()
            OnboardingPrefManager.getInstance()
                .markShown("PROFILE_COMPLETION_DIALOG")
        } else {
            checkPrintRequirement(trxType)
        }
        // This runs on both branches, so a click that opens the profile dialog still adds one to
        // the use count.
        FeaturePrefManager.getInstance().editor.putInt(
            "invoice_use_count",
            FeaturePrefManager.getInstance().getInvoiceUseCount() + 1
        ).apply()
    }
    /**
     * The business is read again here because the dialog may have changed its name. The header and
     * view model are updated before checkPrintRequirement, so printing uses the new name. A null
     * name shows as an empty string.
     */
    private fun onProfileCompletionResult(record: Ref.ObjectRef<BookEntity>, activity: CashTransactionDetailActivity, trxType: Int, s : String) {
            record.element =
                BusinessRepository.getInstance(Application.getAppContext())
                    .getBusinessByIdSync(User.getBusinessId())
            val businessName = activity.findViewById<TextView>(R.id.head_owner_business_name)
            businessName?.text = record.element.businessName ?: ""
            activity.businessProfileFormViewModel.updateBusinessName(record.element.businessName)
            activity.checkPrintRequirement(trxType)
        }
    private fun onStateShareInvoiceClick(it: View) {
        viewModel.shareInvoice()
    }

    private fun onStateWhatsappShareClick(activity: CashTransactionDetailActivity, it: View) {
        val map = AppAnalytics.PropBuilder()
        map.putValue("entry_point", "transaksi")
        map.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
        // The share event is logged before sharing starts, with the SMS checkbox flag taken from
        // remote config at click time.
        AppAnalytics.logEventWithProps(
            "click_WA_share_receipt",
            map,
            true,
            true
        )
        activity.viewModel.shareInvoice(true)
    }
    private fun onStateMarkPaidFirst(activity: CashTransactionDetailActivity, state: CashTransactionDetailState, it: View) {
        activity.markAsPaid(state)
    }

    private fun onStateMarkPaidSecond(activity: CashTransactionDetailActivity, state: CashTransactionDetailState, it: View) {
        activity.markAsPaid(state)
    }

    private fun onStateMarkPaidThird(activity: CashTransactionDetailActivity, state: CashTransactionDetailState, it: View) {
        activity.markAsPaid(state)
    }

    private fun showDeleteDialog(transactionId: String) {
        // The delete also expires the payment, and it runs only when the dialog reports
        // confirmation.
        val deleteTrxDialog = DeleteTrxDialog(this@CashTransactionDetailActivity) { isDelete ->
            if (isDelete) {
                this@CashTransactionDetailActivity.viewModel.deleteAndExpirePayment()
            }
        }
        deleteTrxDialog.show()
    }

    /**
     * The error and loading states each leave exactly one of the empty-state and loading groups
     * visible and hide the rest of the content.
     */
    private fun showErrorPaymentViews() {
        binding.apply {
            extraGroup.isVisible = false
            paymentGroup.isVisible = false
            summaryGroup.isVisible = false
            paymentInfoView.isVisible = false
            emptyStateGroup.isVisible = true
            loadingGroup.isVisible = false
            llInfo.isVisible = false
        }
    }

    private fun showImageDialog(attachment : String?){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_image)
        // The image dialog fills the screen width, and its height follows the loaded image.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
        val image = dialog.findViewById<ImageView>(R.id.image)
        Glide.with(this@CashTransactionDetailActivity)
            .load(attachment).into(image)
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showLoadingPaymentViews() {
        binding.apply {
            paymentGroup.isVisible = false
            extraGroup.isVisible = false
            summaryGroup.isVisible = false
            paymentInfoView.isVisible = false
            emptyStateGroup.isVisible = false
            loadingGroup.isVisible = true
            llInfo.isVisible = false
        }
    }

    private fun readOldFormConfig(): Boolean{
        return RemoteConfigUtils.TransactionTabConfig.oldFormCTA
    }


    private fun showPaymentDetail(
        url: String,
        paymentId: String,
        expiredAt: String,
        bankName: String,
        accountNumber: String,
        accountName: String,
        orderResponse: FinproOrderResponse
    ) {
        // Remote config decides which receipt view gets the order. The other one is not given it.
        if(RemoteConfigUtils.isNewReceiptEnabled())
            binding.receipt.setFinproOrder(orderResponse)
        else
            binding.oldReceipt.setFinproOrder(orderResponse)
        binding.apply {
            extraGroup.isVisible = false
            paymentGroup.isVisible = true
            paymentInfoView.isVisible = false
            editBtn.isVisible = false
            emptyStateGroup.isVisible = false
            deleteBtn.isVisible = true
            paymentMethodText.text = paymentId
            // If the expiry cannot be parsed, the note is cleared instead of failing the screen. A
            // past expiry replaces the note and the button label with the expired texts.
            try {
                val paymentDate = DateTimeUtils.parseUtcDate(expiredAt)
                if (paymentDate < Date()) {
                    noteText.text = getString(R.string.payment_expired)
                    cancelButton.text = getString(R.string.str_expired)
                } else {
                    val formattedDate = DateTimeUtils.formatUtcToLocal(expiredAt, "dd MMMM yyyy, HH:mm")
                    val notePayment = getString(R.string.note_label_payment, formattedDate)
                    noteText.text = notePayment
                }
            } catch (e: Exception) {
                noteText.text = ""
            }
            printIcon.setOnClickListener { onCopyPaymentIdClick(it) }
            labelText.text = Utility.joinWithDash(bankName, accountNumber)
            invoiceNumberText.text = accountName

            // A null fee counts as zero. The fee title and amount show only for a positive fee.
            val fee : Double = orderResponse.fee ?: 0.0

            if (fee > 0) {
                subtitleText.text = Utility.formatAmount(fee)
                subtitleText.isVisible = true
                titleText.isVisible = true
            } else {
                subtitleText.isVisible = false
                titleText.isVisible = false
            }
            binding.noteEditText.text = url
            binding.cancelButton.setOnClickListener { onShareInvoiceClick(it) }
        }
    }

    private fun onCopyPaymentIdClick(it: View) {
        // This copies what paymentMethodText shows, which showPaymentDetail sets to the payment
        // id.
        Utility.copyToClipboard(
            this, binding.paymentMethodText.text.toString(),
            getString(R.string.payment_id_copied)
        )
    }

    private fun onShareInvoiceClick(it: View) {
        viewModel.shareInvoice()
    }
    private fun showPpobPaymentCollectionsPaidStatusUi(paymentCollection: PaymentCollection?) {
        showViewAndOnClickListenerForPaymentRedirection(paymentCollection)
        binding.paymentLayout.setGone()
        binding.llInfo.setGone()
        // Custom toast shown at the top of the screen for the paid status
        val view = layoutInflater.inflate(2131559114, findViewById<ViewGroup>(2131367042))
        val toast = Toast(this)
        toast.view = view
        // The toast sits at the top, spans the full width and is moved 52dp down.
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 52.dpToPx())
        toast.show()

        binding.editBtn.setGone()
        binding.deleteBtn.setVisible()
    }

    /**
     * Handles the UI display for payment collections in PENDING status.
     * Hides the payment layout and the info section, and shows the action buttons (edit and delete).
     */
    private fun showPpobPaymentCollectionsPendingStatusUi() {
        binding.paymentLayout.setGone()
        binding.llInfo.setGone()
        binding.editBtn.setVisible()
        binding.deleteBtn.setVisible()
    }

    private fun showPpobPaymentCollectionsUi(state: CashTransactionDetailState) {
        // A missing collection, info or status becomes "", which matches no branch. The screen is
        // then left as it is, and any other status is ignored the same way.
        when (state.paymentCollection?.paymentCollectionCashTransactionInfo?.status ?: "") {
            "PENDING" -> showPpobPaymentCollectionsPendingStatusUi()
            "PAID" -> showPpobPaymentCollectionsPaidStatusUi(paymentCollection = state.paymentCollection?.paymentCollection)
            "UNPAID" -> showPpobPaymentCollectionsUnpaidStatusUi(state.paymentCollection, state.transaction?.amount ?: 0.0)
        }
    }

}
