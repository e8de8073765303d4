package com.garlazo.activities.expense.detail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.e_2
import app.dispatch3.ClickDispatcher
import com.garlazo.activities.bulktransaction.view.ActionClickListener
import com.garlazo.activities.customer.transactiondetail.TransactionDetailClickListener
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.datasync.restore.DataRestoreDialog
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    private lateinit var binding: ActivityCashTransactionDetailBinding

    private var isRedirectedFromCashTransaction: Boolean = false
    private var cashEntity: CashTransactionEntity? = null
    private var isAutoRecordTxn = false
    private var trxProducts: List<TransactionItemDto>? = null

    private fun showBasedOnState(state: CashTransactionDetailState) {

        with(binding) {
            when (state.currentState) {
                CashTransactionDetailStateType.Loading -> {
                    loadingContainer.visibility = View.VISIBLE
                    bottomBar.visibility = View.GONE
                    // While loading, the scroll content stays visible under the loading container,
                    // and only the edit button and total are hidden.
                    contentScroll.visibility = View.VISIBLE
                    editButton.visibility = View.GONE
                    totalText.visibility = View.GONE
                }
                CashTransactionDetailStateType.Loaded -> {
                    loadingContainer.visibility = View.GONE
                    bottomBar.visibility = View.GONE
                    contentScroll.visibility = View.VISIBLE
                    editButton.isVisible = !isAutoRecordTxn
                    totalText.visibility = View.VISIBLE

                    state.transaction?.let { transaction ->
                        binding.paymentContainer.visibility = visibilityOf(transaction.status == 0)
                        binding.toolbarTitleText.visibility = visibilityOf(transaction.status == 0)
                    }
                    state.transaction?.let { cashTransactionEntity ->
                        CashTransactionDetailActivity.cashTransactionEntity = cashTransactionEntity
                        // A value of 1 opens the restore dialog instead of loading items; items
                        // are read locally only when the value is 0.
                        if (cashTransactionEntity.restoreTransactionItems == 1) {
                            val dialog = DataRestoreDialog(
                                this@CashTransactionDetailActivity,
                                this@CashTransactionDetailActivity,
                                cashTransactionEntity.cashTransactionId,
                                "app_transaction_item_store",
                                "cashTransactionId"
                            )
                            dialog.show()
                        }
                        // 1 for money in, -1 for money out; a missing amount counts as money out
                        val type = if (
                            (cashTransactionEntity.amount ?: -1.0) >= 0.0
                        ) 1 else -1

                        toolbarTitleText.visibility = visibilityOf(cashTransactionEntity.status == 0)
                        val imageURL = CashTransactionDetailActivity.cashTransactionEntity?.attachments
                        // Both views are hidden when the remote flag is off or there is no
                        // attachment URL; either condition alone is enough.
                        if (!RemoteConfigUtils.getRemoteConfig().getBoolean("show_transaksi_image")
                            || imageURL.isNullOrEmpty()) {
                            binding.closeIcon.setGone()
                            binding.updatedAtText.setGone()
                        }

                        imageURL?.let {
                            Glide.with(this@CashTransactionDetailActivity)
                                .load(it)
                                .into(binding.closeIcon)
                        }

                        if (!isRedirectedFromCashTransaction) {
                            // Elvis binds tighter than the comparison, so this is (buyingPrice ?:
                            // 0.0) > 0.0. A null buying price hides the footer.
                            footerLayout.visibility = visibilityOf(cashTransactionEntity.buyingPrice ?: 0.0 > 0.0)
                        }

                        binding.closeIcon.setOnClickListener {
                            showImageDialog(CashTransactionDetailActivity.cashTransactionEntity?.attachments)
                        }
                        setTopViewBasedOnTrxType(type, cashTransactionEntity)
                        populateReceipt(cashTransactionEntity)
                        cashEntity = cashTransactionEntity
                        var customer:CustomerEntity? = null
                        if (cashTransactionEntity.customerTransactionId.isNotNullOrEmpty()) {
                            // If the linked customer transaction is not found, the whole state
                            // handler returns here. Item loading, every click listener and the
                            // payment UI below are then skipped for this state.
                            val entity = TransactionRepository.getInstance(this@CashTransactionDetailActivity)
                                .getTransactionById(cashTransactionEntity.customerTransactionId) ?: return
                            customer = CustomerRepository.getInstance(this@CashTransactionDetailActivity)
                                .getCustomerById(entity.customerId)
                        }

                        if (cashTransactionEntity.restoreTransactionItems == 0) {
                            val transactionItems : List<TransactionItemsEntity>? = TransactionRepository.getInstance(this@CashTransactionDetailActivity)
                                .getTransactionItems(cashTransactionEntity.cashTransactionId)
                            // The repository result must be non-null here; a null list throws a
                            // NullPointerException.
                            trxProducts = convertTransactionItemsToDto(cashTransactionEntity.cashTransactionId, transactionItems!!)
                            trxProducts?.let { cashTransactionItems = it }
                        }

                        val oid = cashTransactionEntity.orderId
                        // Without an order id, the edit button is shown again only for manual
                        // transactions whose category id does not contain "pos". With an order id,
                        // it keeps the value set at the start of the Loaded branch.
                        if (oid.isNullOrBlank())
                            binding.editButton.visibility = if (isAutoRecordTxn) View.GONE else visibilityOf(cashTransactionEntity.cashCategoryId.contains("pos").not())

                        editButton.setOnClickListener (
                            ActionClickListener(
                                this@CashTransactionDetailActivity,
                                2,
                                cashTransactionEntity,
                                customer
                            )
                        )
                        totalText.setOnClickListener(
                            ClickDispatcher(20, this@CashTransactionDetailActivity, cashTransactionEntity))
                        bottomShareInvoice.primaryButton.setOnClickListener (
                            TransactionDetailClickListener(
                                type,
                                2,
                                this@CashTransactionDetailActivity
                            )
                        )

                        bottomShareInvoice.secondaryButton.setOnClickListener(
                            ActivityClickDispatcher(this@CashTransactionDetailActivity, 3))
                        bottomShareInvoice.tertiaryButton.setOnClickListener(
                            ActivityClickDispatcher(this@CashTransactionDetailActivity, 4))


                        // Each dispatcher keeps the state object passed here. The listeners are
                        // rebound on every Loaded state, so a click always acts on the most recent
                        // one.
                        shareButton.setOnClickListener (
                            StateClickDispatcher(
                                this@CashTransactionDetailActivity,
                                state,
                                0
                            )
                        )

                        deleteButton.setOnClickListener (
                            StateClickDispatcher(
                                this@CashTransactionDetailActivity,
                                state,
                                1
                            )
                        )

                        confirmButton.setOnClickListener (
                            StateClickDispatcher(
                                this@CashTransactionDetailActivity,
                                state,
                                2
                            )
                        )


                        if (state.isPpob) {
                            binding.receipt.setFinproPayments(state.payment)
                            uiChangesForReceipt(state)
                            showPpobPaymentCollectionsUi(state)
                        } else {
                            // non-ppob payments
                            if (state.showPaymentLoading) {
                                showLoadingPaymentViews()
                            } else if (state.showPaymentError) {
                                showErrorPaymentViews()
                            } else {
                                // Only money-in transactions (type 1) get the payment collection
                                // views; money-out only shows the payment container for status 0.
                                if (type == 1) {
                                    binding.emptyStateGroup.visibility = View.GONE
                                    binding.loadingGroup.visibility = View.GONE
                                    binding.summaryLayout.visibility = visibilityOf(cashTransactionEntity.status == 0 && !state.needKycAndNotVerified)
                                    // At or above the remote payment limit, the payment container
                                    // is hidden. The extra group appears when there is no order
                                    // id, and the tooltip is checked only for status 0.
                                    if (cashTransactionEntity.amount >= RemoteConfigUtils.getPaymentLimit()) {
                                        binding.paymentContainer.visibility = View.GONE
                                        if (cashTransactionEntity.orderId.isNullOrBlank()) {
                                            binding.extraGroup.visibility = View.VISIBLE
                                            if (cashTransactionEntity.status == 0) {
                                                viewModel.checkPaymentTooltip()
                                            }
                                            binding.paymentGroup.visibility = View.GONE

                                        } else {
                                            binding.extraGroup.visibility = View.GONE
                                            binding.paymentGroup.visibility = View.VISIBLE
                                        }
                                    }else {
                                        // Below the limit the summary is hidden, and status 0
                                        // alone decides the payment container.
                                        binding.summaryLayout.visibility = View.GONE
                                        binding.paymentContainer.visibility = visibilityOf(cashTransactionEntity.status == 0)
                                    }
                                } else {
                                    binding.emptyStateGroup.visibility = View.GONE
                                    binding.paymentContainer.visibility = visibilityOf(cashTransactionEntity.status == 0)
                                    binding.summaryLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                CashTransactionDetailStateType.NotFound -> {
                    loadingContainer.visibility = View.GONE
                    bottomBar.visibility = View.VISIBLE
                    contentScroll.visibility = View.GONE
                    editButton.visibility = View.GONE
                    totalText.visibility = View.GONE
                    // The activity closes itself one second after a missing transaction is
                    // reported, so the bottom bar and empty layout are only seen for that moment.
                    handler.postDelayed(Runnable { finish() }, 1000)
                }
            }
        }
    }

    companion object {
        /**
         * These companion fields are shared by every instance of this activity, not held per
         * screen. Reading this lateinit list before a Loaded state with restoreTransactionItems ==
         * 0 has set it throws UninitializedPropertyAccessException.
         */
        private lateinit var cashTransactionItems : List<TransactionItemDto>
        private var cashTransactionEntity: CashTransactionEntity? = null
    }

    private fun onInvoiceSettingClick(context : CashTransactionDetailActivity, view : View) {
        e_2.z("entry_point", "cash_transaction", "invoice_setting_open", true, true)
        context.startActivity(InvoiceSettingActivity.createIntent(context))
    }

    private fun onCreatePaymentClick(context : CashTransactionDetailActivity, view : View) {
        AppAnalytics.trackConditionalEvent(true, true, true, "payment_transaction_tagih_clicked")
        context.viewModel.onCreatePaymentButtonClicked()
    }

    private fun onRetryClick(context: CashTransactionDetailActivity, view: View) {
        context.viewModel.onRetry()
    }

    //handling insets
    private fun applyWindowInsets(activity : CashTransactionDetailActivity, view: View, view2 : View, windowInsets: WindowInsetsCompat) : WindowInsetsCompat {
        val insets: Insets = windowInsets.getInsets(7)
        // The top system inset becomes the toolbar's top padding, so the toolbar content sits
        // below the status bar.
        val toolBar = activity.binding.toolbar
        toolBar.setPadding(toolBar.paddingLeft, insets.top, toolBar.paddingRight, toolBar.paddingBottom)
        WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        ).setAppearanceLightStatusBars(false)
        // Left, right and bottom insets go to the root view's padding, keeping its own top padding
        // because the toolbar takes the top inset.
        view.setPadding(
            insets.left, view.paddingTop, insets.right, insets.bottom
        )
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightNavigationBars(true)
        // The insets are returned unchanged rather than consumed.
        return windowInsets
    }

    //handling profile mission
    private fun onProfileMissionEntryClick(view: View) {
        // The click and tap handlers log the same event name, so analytics cannot tell them apart.
        e_2.z("entry_point", "nota", "profile_mission_entry_point_click", true, true)
    }
    private fun onProfileMissionEntryTap(view: View) {
        e_2.z("entry_point", "nota", "profile_mission_entry_point_click", true, true)
    }

    private fun onBackClick(context: CashTransactionDetailActivity, view: View) {
        context.onBackPressed()
    }

    private fun shareTrx(
        bookEntity: BookEntity,
        customerName: String?,
        amount: String,
        url: String?,
        useWA: Boolean
    ) {
        // The captured layout must be the receipt variant currently in use, so it is chosen by the
        // same remote config check.
        val receiptLayout: ConstraintLayout =
            if (RemoteConfigUtils.isNewReceiptEnabled()) binding.receipt.getReceiptLayout() else binding.oldReceipt.getReceiptLayout()

        // "com.whatsapp" is passed as the target package for the share when useWA is true.
        generateAndShareViewImage(
            this,
            "com.whatsapp",
            receiptLayout,
            "",
            useWA,
            bookEntity,
            customerName,
            amount,
            url,
        )
    }


}
