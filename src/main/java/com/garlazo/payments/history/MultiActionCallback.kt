/*
 * Routes one callback type to many unrelated screens. The id chosen at construction picks a branch
 * in invoke, and target and extra are cast to the types that branch needs, so a wrong pairing
 * fails with a ClassCastException only when the callback runs. The input argument carries the
 * value the caller hands over at call time, such as a checkbox state, a chosen payment method, a
 * dialog builder, an image uri or a string. Branches 1 to 4 return Unit, and the others return
 * whatever their inner call returns.
 */
package com.garlazo.payments.history

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.databinding.ActivityTopupSaldoBinding
import com.garlazo.datasync.restore.IndexedSupplier
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.payments.PaymentActionHandler
import com.garlazo.payments.checkout.ClickDispatchListener
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.Filter
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.ppob.confirmation.view.PaymentMethodBottomSheet
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel
import com.garlazo.payments.qris.QrisDetailsFragment
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.ui_component.component.checkbox.BukuCheckBox
import com.garlazo.utils.setInvisible
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import java.util.concurrent.CompletableFuture

/**
 * A [Function1] that runs one of several actions.
 * [id] selects the action.
 * [target] and [extra] are the values the selected action works on.
 */
class MultiActionCallback(private val id: Int, private val target: Any, private val extra: Any) :
    Function1<Any?, Any?>
{
    /**
     * Id 6 has no branch of its own, so it falls to the last branch, which updates a customer
     * image url, along with any other unlisted id.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> FilterAdapter.onCheckStateChanged(
                target as Filter,
                extra as FilterAdapter,
                input as BukuCheckBox.BukuCheckboxState
            )
            1 -> {
                // The sheet is dismissed before the listener hears about the choice. Because the
                // listener is optional, a null listener means picking a method only closes the
                // sheet.
                val paymentMethod = input as FinproPaymentMethod
                (target as PaymentMethodBottomSheet).apply {
                    dismiss()
                    listener?.onPaymentMethodSelected(
                        method = paymentMethod,
                        analyticProperties = buildPaymentMethodProps(paymentMethod)
                    )
                }
                Unit
            }
            2 -> {
                // The builder is changed in place and the branch returns Unit, so the caller's own
                // builder instance is what carries these settings.
                input as GenericConfirmationDialog.Builder
                input.apply {
                    titleResId = R.string.order_payment_confirmation_dialog_title
                    messageResId = R.string.order_payment_confirmation_dialog_description
                    secondButtonTextResId = R.string.yes
                    firstButtonTextResId = R.string.cancel
                    // The first button is the cancel one and the second the confirm one, so the
                    // order activity and customer profile are used only by the confirm click.
                    onFirstClick = { IndexedSupplier(18).invoke() }
                    onSecondClick = {
                        PaymentActionHandler(
                            22,
                            target as PpobOrderFormActivity,
                            extra as CustomerProfile
                        ).invoke()
                    }
                }
                Unit
            }
            3 -> {
                val uri = input as Uri?
                val fragment = target as QrisDetailsFragment
                // The loading view is hidden before either poster action runs, so it also goes
                // away on the share path with a null uri.
                fragment.binding.loadingView.setInvisible()
                when (fragment.posterAction) {
                    QrisDetailsFragment.QrisPosterAction.DOWNLOAD -> {
                        // DOWNLOAD needs a non-null uri. A null one throws here, before the
                        // snackbar is built and before the analytics event below is logged.
                        val imageUri = uri!!
                        // The snackbar uses a custom duration of 5000 milliseconds.
                        val snackbar = Snackbar.make(
                            fragment.binding.rootLayout,
                            fragment.getString(R.string.multi_action_callback_text_2),
                            5000
                        )
                        snackbar.setAction(R.string.multi_action_callback_text, ClickDispatchListener(7, fragment, imageUri))
                        // The action text color is set by reaching into the snackbar's first
                        // child, cast to SnackbarContentLayout, and then into its action view.
                        val color = ContextCompat.getColor(
                            fragment.requireContext(),
                            com.garlazo.ui_component.R.color.colorPrimary
                        )
                        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
                        snackbar.show()
                    }
                    QrisDetailsFragment.QrisPosterAction.SHARE -> {
                        val intent = Intent()
                        // SHARE puts the uri in the stream extra with a wildcard image type and
                        // opens a chooser. A null uri is passed along unchanged.
                        intent.action = "android.intent.action.SEND"
                        intent.putExtra("android.intent.extra.STREAM", uri)
                        intent.type = "image/*"
                        fragment.startActivity(Intent.createChooser(intent, null))
                    }
                }
                // The event is logged after either poster action with status "success". Extra
                // supplies the event name, and the bank code is null when no bank account is
                // selected.
                val eventProps = AppAnalytics.PropBuilder()
                eventProps.putValue("bank", fragment.viewModel.selectedBankAccount?.bankCode)
                eventProps.putValue("status", "success")
                AppAnalytics.logEventWithProps(extra as String, eventProps, true, true)
                Unit
            }
            4 -> {
                val activity = target as TopupSaldoActivity
                // The previously highlighted suggestion gets its background reset and is
                // forgotten, so a typed amount is never shown alongside a selected suggestion.
                activity.selectedSuggestionView?.let {
                    it.setBackgroundResource(R.drawable.multi_action_callback_icon)
                    activity.selectedSuggestionView = null
                }
                val binding = extra as ActivityTopupSaldoBinding
                // The same numberValue is stored on the activity as a float and passed unconverted
                // to the view model, with the source marked "manual".
                activity.selectedAmount = binding.amountInput.numberValue.toFloat()
                activity.topupSource = "manual"
                activity.viewModel.onAmountChanged(binding.amountInput.numberValue)
                Unit
            }
            // This action passes its arguments to a library helper and returns whatever it gives back.
            5 -> MessagesDao_Impl.f(
                target as MessagesDao_Impl,
                extra as List<*>,
                input as Continuation<*>
            )
            // The deferred's completion handler: the future takes its value, or its failure.
            7 -> {
                // getCompleted throws when the deferred has not completed or ended with an
                // exception. The catch passes that throwable into the future, and the branch
                // returns the Boolean from complete or completeExceptionally.
                val future = target as CompletableFuture<Any?>
                try {
                    future.complete((extra as Deferred<*>).getCompleted())
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
            }
            else -> (target as CustomerUseCase).updateCustomerImageUrl(
                extra as CustomerEntity,
                input as String
            )
        }
    }
}
