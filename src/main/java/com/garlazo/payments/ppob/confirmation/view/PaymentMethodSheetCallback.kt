/*
 * Packs the payment method sheet's one-argument callbacks into one function object, where the
 * integer code fixes both the branch and the type the argument is cast to. Codes 0 to 6 open
 * links, forward saldo-reward toggles and method choices, apply the loading state and handle a
 * failure. Any other code renders a view-model event. The event branch builds both adapters and
 * hands them new instances of this class and PaymentMethodSheetAction with fixed codes, so adapter
 * clicks route back here. View-bound branches dereference the sheet's binding with !!, so the
 * sheet's view must exist when they run.
 */
package com.garlazo.payments.ppob.confirmation.view

import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.history.MultiActionCallback
import com.garlazo.payments.ppob.confirmation.adapter.OtherPaymentMethodsAdapter
import com.garlazo.payments.ppob.confirmation.adapter.PaymentMethodsAdapter
import com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel
import com.garlazo.payments.mapper.mapToPaymentMethodsV2
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * One-argument callbacks of the payment method bottom sheet, chosen by [action].
 */
class PaymentMethodSheetCallback(
    val sheet: PaymentMethodBottomSheet,
    val action: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (action) {
            0 -> {
                // Each branch casts without checking, so a caller passing the wrong type for its
                // code gets a ClassCastException.
                val args = (value as String)
                sheet.dismiss()
                // The sheet is dismissed first, then the string opens in a WebviewActivity with an
                // empty string as the second argument.
                sheet.startActivity(
                    WebviewActivity.createIntent(sheet.context, args, "")
                )
            }
            1 -> {
                val args = (value as Boolean)
                // If no listener is attached the toggle is dropped, and the explicit Unit makes
                // the branch return Unit either way.
                sheet.listener?.onUseSaldoRewardChanged(args)
                Unit
            }
            2 -> {
                val args = (value as FinproPaymentMethod)
                sheet.dismiss()
                // The listener gets the chosen method, two nulls and props built from that same
                // method. Dismiss runs first, so the sheet closes even without a listener.
                sheet.listener?.onPaymentMethodSelected(args, null, null, sheet.buildPaymentMethodProps(args))
                Unit
            }
            // Codes 3 and 4 repeat 0 and 1. The other-methods adapter below uses them, while the
            // highlighted adapter uses 0 and 1.
            3 -> {
                val args = (value as String)
                sheet.dismiss()
                sheet.startActivity(
                    WebviewActivity.createIntent(sheet.context, args, "")
                )
            }
            4 -> {
                val args = (value as Boolean)
                sheet.listener?.onUseSaldoRewardChanged(args)
                Unit
            }
            5 -> {
                // Only the state's loading flag is applied here, toggling the bank list progress
                // bar.
                val args = (value as PaymentMethodViewModel.ViewState)
                with(sheet.binding!!) {
                    bankListProgressBar.visibility = args.showLoading.visibilityOf()
                }
            }
            6 -> {
                val args = (value as Throwable)
                // With SALDO_IN allowed, a KYC/KYB sheet opens on the child fragment manager with
                // the source "ppob". Otherwise the top-up screen starts, and requireContext throws
                // if the sheet is detached.
                if (PaymentUtils.isFeatureAllowed("SALDO_IN")) {
                    val fragmentManager = sheet.childFragmentManager
                    PaymentUtils.showKycKybBottomSheet(fragmentManager, "ppob")
                } else {
                    val context = sheet.requireContext()
                    sheet.startActivity(TopupSaldoActivity.createIntent(context))
                }
                // Either way the throwable is then recorded to Crashlytics as a non-fatal report.
                FirebaseCrashlytics.getInstance().recordException(args)
            }
            else -> {
                // Event types not matched below do nothing, and the branch still returns Unit.
                val args = (value as PaymentMethodViewModel.Event)
                when (args) {
                    is PaymentMethodViewModel.Event.PaymentMethodsData -> {
                        val data = args
                        with(sheet.binding!!) {
                            // A data event hides any earlier error view and shows the powered-by
                            // text.
                            errorView.setGone()
                            poweredbyText.setVisible()
                            // The subtitle falls back to empty text and is shown only when the
                            // title is not null or blank.
                            subtitleText.text = data.paymentMethods?.title.orEmpty()
                            subtitleText.visibility =
                                data.paymentMethods?.title.isNotNullOrBlank().visibilityOf()
                            // The highlighted channels feed this adapter. Selection goes through
                            // MultiActionCallback code 1 with the event data, top-up clicks and
                            // freeze taps through PaymentMethodSheetAction codes 1 and 2, and
                            // links and reward toggles through codes 0 and 1 of this class.
                            bankAccountsRecyclerView.adapter =
                                PaymentMethodsAdapter(
                                    data.paymentMethods?.highlightedPaymentChannels?.channels.orEmpty(),
                                    { MultiActionCallback(1, sheet, data)(it) },
                                    { PaymentMethodSheetAction(sheet, 1)() },
                                    { PaymentMethodSheetCallback(sheet, 0)(it) },
                                    sheet.useSaldoReward,
                                    { PaymentMethodSheetCallback(sheet, 1)(it) },
                                    false,
                                    { PaymentMethodSheetAction(sheet, 2)() }
                                )
                            titleText.text = data.paymentMethods?.otherPaymentChannels?.title.orEmpty()
                            // The header's visibility follows whether the other-methods list is
                            // non-empty. A missing list passes null into booleanToGoneVisibility.
                            titleText.visibility =
                                data.paymentMethods?.otherPaymentChannels?.methods?.isNotEmpty()
                                    .booleanToGoneVisibility()
                            // The click listener below captures this flag, so it carries over
                            // between clicks until the next data event rebuilds it. Starting at
                            // true matches the initial down arrow.
                            var showAllChannels = true
                            titleText.setCompoundDrawables(
                                end = R.drawable.ic_down_triangle_arrow,
                                drawablePadding = 13
                            )
                            secondaryRecyclerView.setVisible()
                            // Each click flips the flag, swaps the arrow between down and up, and
                            // passes the new flag to updateHiddenList. The type check skips that
                            // call when the adapter is not an OtherPaymentMethodsAdapter.
                            titleText.setSingleClickListener(500L) {
                                showAllChannels = !showAllChannels
                                titleText.setCompoundDrawables(
                                    end = if (showAllChannels) R.drawable.ic_down_triangle_arrow else R.drawable.ic_up_triangle_arrow,
                                    drawablePadding = 13
                                )
                                secondaryRecyclerView.adapter?.apply {
                                    if (this is OtherPaymentMethodsAdapter) {
                                        this.updateHiddenList(showAllChannels)
                                    }
                                }
                            }
                            // The listener reads the adapter at click time, so assigning it after
                            // the listener is attached still works.
                            secondaryRecyclerView.adapter =
                                OtherPaymentMethodsAdapter(
                                    data.paymentMethods?.otherPaymentChannels?.methods.orEmpty(),
                                    { PaymentMethodSheetCallback(sheet, 2)(it) },
                                    { PaymentMethodSheetAction(sheet, 3)() },
                                    { PaymentMethodSheetCallback(sheet, 3)(it) },
                                    sheet.useSaldoReward,
                                    { PaymentMethodSheetCallback(sheet, 4)(it) },
                                    { PaymentMethodSheetAction(sheet, 0)() }
                                )
                        }
                    }
                    is PaymentMethodViewModel.Event.PaymentMethodMapper -> {
                        val data = args
                        // With no context the event is dropped. Otherwise the raw response is
                        // mapped with the amount through orZero, the balance, the selected code,
                        // BMS status, limits and freeze flag. The mapped result goes to
                        // getFinalPaymentMethod, which receives the two limits again.
                        sheet.context?.let { context ->
                            sheet.viewModel?.getFinalPaymentMethod(
                                data.response.mapToPaymentMethodsV2(
                                    context,
                                    sheet.amount.orZero(),
                                    data.saldoBalance,
                                    sheet.selectedPaymentMethodCode,
                                    data.isBmsRegistered,
                                    data.dailySaldoLimit,
                                    data.monthlySaldoLimit,
                                    data.isSaldoFreezed
                                ),
                                data.dailySaldoLimit,
                                data.monthlySaldoLimit
                            )
                        }
                    }
                    is PaymentMethodViewModel.Event.ApiError -> {
                        // API and connection errors make the same layout change and differ only in
                        // the error type shown.
                        with(sheet.binding!!) {
                            contentLayout.setGone()
                            poweredbyText.setGone()
                            errorView.setVisible()
                            errorView.setErrorType(BaseErrorView.Companion.ErrorType.SERVER_ERROR)
                        }
                    }
                    is PaymentMethodViewModel.Event.ConnectionError -> {
                        with(sheet.binding!!) {
                            contentLayout.setGone()
                            poweredbyText.setGone()
                            errorView.setVisible()
                            errorView.setErrorType(BaseErrorView.Companion.ErrorType.CONNECTION_ERROR)
                        }
                    }
                }
                Unit
            }
        }
    }
}
