/*
 * Sends one callback shape, a single nullable value in and a nullable result out, to many
 * unrelated screen handlers chosen by an integer case index. Each instance fixes the case, a
 * target and a payload when it is built. Each invoke call adds the runtime input, casts all three
 * to the types that case expects, and then either forwards them to a method or does the work
 * inline. Most cases return Unit, some return the forwarded method's result, and the fallback case
 * builds a payment receipt. A wrong type in any slot shows up only at call time as a cast failure,
 * so whoever builds an instance must match what the case body expects.
 */
package com.garlazo.activities.bulktransaction.view

import com.garlazo.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.dispatch3.PaymentActionFunction
import com.garlazo.activities.addcustomer.ErrorScreen
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.categorydetail.DeleteCategoryClickHandler
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.customerprofile.actions.DeleteCustomerClickHandler
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.view.HomeBnplFragment
import com.garlazo.activities.homepage.view.HomeLendingBannerFragment
import com.garlazo.activities.homepage.view.HomePaymentsBannerFragment
import com.garlazo.activities.homepage.view.HomeSaldoBukumodalAdapter
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.activities.homepage.view.HomeTopBlueFragment
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.activities.settings.SettingsViewModel
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.activities.transaction.customer.LunaskanSuccessMessageActivity
import com.garlazo.base.image.implementation.DispatchFunction
import com.garlazo.commonview.view.BukuTileView
import com.garlazo.commonview.view.BukuTileViewBottomSheet
import com.garlazo.activities.profile.ProfilePins
import com.garlazo.database.entity.AppNotification
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.datasync.restore.IndexedSupplier
import com.garlazo.databinding.ActivityPaymentInputBinding
import com.garlazo.databinding.BottomSheetLoyaltyDiscountBinding
import com.garlazo.databinding.ItemBnplFragmentBinding
import com.garlazo.databinding.ItemBukumodalEntryPointBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.lib.webview.camera.CameraKycActivity
import com.garlazo.lib.webview.camera.LuminosityIndicatorUpdater
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.bottomsheet.LoyaltyTierDiscountsBottomSheet
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.core.view.PaymentMaxLimitSpan
import com.garlazo.payments.core.view.PaymentInputPageActivity
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentLimits
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.data.model.getCompletedStatusDate
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.confirmation.viewmodel.LoyaltyTierDiscountsBSViewModel
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.AppConfigManager
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import kotlin.jvm.internal.Ref

/**
 * Holds the three fixed values: caseIndex picks the branch, while target and payload change
 * meaning from case to case. For example, case 13 takes its fragment from payload, and case 20
 * takes a Ref holder as target and the activity as payload.
 */
class SwitchDispatchFunction(
    val caseIndex: Int,
    val target: kotlin.Any?,
    val payload: kotlin.Any?
) : kotlin.Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * The input is whatever the caller passes at run time, and its type depends on the case: a
     * Boolean dialog answer, a Throwable, a Double brightness reading, a list of WorkInfo or a
     * view-model event.
     */
    override operator fun invoke(input: kotlin.Any?): kotlin.Any? {
        // Indexes 0 through 28 each have a branch; any other index, negative or larger, falls into
        // the receipt-building else branch instead of failing.
        when (caseIndex) {
            0 -> {
                // The fragment comes from target, the focused View from payload and the focus flag
                // from input; whatever onKeyboardFocusChanged returns is passed back.
                return (target as BulkTransactionFragment).onKeyboardFocusChanged(payload as View, input as Boolean)
            }
            1 -> {
                val activity = target as CatalogProductActivity
                // The activity is both the receiver and the first argument, next to the paging
                // error from payload and the ErrorScreen.Builder supplied as input.
                return activity.setupErrorScreen(activity, payload as PagingStatus.Error, input as ErrorScreen.Builder)
            }
            2 -> {
                // The input is cast to Boolean?, so a null answer reaches confirmDeletion as null
                // instead of failing the cast here.
                return DeleteCategoryClickHandler.confirmDeletion(target as AppActivity, payload as CashCategoryEntity, input as Boolean?)
            }
            3 -> {
                // The delete dialog's answer: a confirmed delete removes the transaction and closes the screen.
                val activity = target as CustomerTransactionDetailActivity
                // A false answer leaves the screen open, and a null input fails this non-null
                // cast, unlike cases 2 and 5, which accept Boolean?.
                if (input as Boolean) {
                    activity.deleteCustomerTransaction(payload as String)
                    // finish is called as soon as deleteCustomerTransaction returns, so the screen
                    // never waits for anything else before closing.
                    activity.finish()
                }
                return Unit
            }
            4 -> {
                // The delete dialog's answer: a confirmed delete removes the transaction and closes the screen.
                val activity = target as TransactionDetailExpandedActivity
                if (input as Boolean) {
                    activity.deleteCustomerTransaction(payload as String)
                    activity.finish()
                }
                return Unit
            }
            5 -> {
                return DeleteCustomerClickHandler.onDeletionConfirmed(target as AppActivity, payload as CustomerEntity, input as Boolean?)
            }
            6 -> {
                return MainActivity.redirectOnError(target as MainActivity, payload as String, input as Throwable)
            }
            7 -> {
                // The animator comes in as target and the finished Animator as input.
                // Each pause holds the current text for 3 s, then the animation resumes and the
                // cashback text shows.
                val shimmer = target as ValueAnimator
                val itemBinding = payload as ItemBnplFragmentBinding
                // A Handler on the main looper makes the resume and the visibility change run on
                // the UI thread after a 3000 ms delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    shimmer.resume()
                    itemBinding.subtitleText.setVisible()
                }, 3000)
                return Unit
            }
            8 -> {
                // Routing failed: retry as a legacy activity deep link.
                (target as HomeBnplFragment).redirectWithLegacyLink(payload as String)
                return Unit
            }
            9 -> {
                // Routing failed: retry as a legacy activity deep link.
                (target as HomeLendingBannerFragment).redirectWithLegacyLink(payload as String)
                return Unit
            }
            10 -> {
                // Routing failed: retry as a legacy activity deep link.
                (target as HomePaymentsBannerFragment).redirectWithLegacyLink(payload as String)
                return Unit
            }
            11 -> {
                // The animator, the entry-point binding and the finished Animator from input are
                // passed straight to scheduleResume, and nothing is returned.
                HomeSaldoBukumodalAdapter.scheduleResume(target as ValueAnimator, payload as ItemBukumodalEntryPointBinding, input as Animator)
                return Unit
            }
            12 -> {
                // Routing failed: retry as a legacy activity deep link.
                (target as HomeTopBlueFragment).redirectWithLegacyLink(payload as String)
                return Unit
            }
            13 -> {
                // Here the fragment arrives as payload rather than target, so target is not read;
                // the new PaymentLimits come in as input.
                return (payload as HomeTopBlueFragment).onPaymentLimitsChanged(input as PaymentLimits)
            }
            14 -> {
                // The adapter, the notification from payload and the Throwable from input go to
                // the static handler, and its result is returned unchanged.
                return InfoDiscoveryAdapter.onRedirectFailure(target as InfoDiscoveryAdapter, payload as AppNotification, input as Throwable)
            }
            15 -> {
                // Routing failed: retry as a legacy activity deep link.
                (target as PaymentTabFragment).redirectWithLegacyLink(payload as String)
                return Unit
            }
            16 -> {
                // payload is a String-to-Unit callback and input is the new query text; both go to
                // handleQueryChange unchanged, and its result is returned.
                return (target as NewProductCategoryDialog).handleQueryChange(payload as kotlin.Function1<kotlin.String, kotlin.Unit>, input as String)
            }
            17 -> {
                // The ProfilePins list from payload and the Int input go to resolveDestination;
                // case 18 does the same for the profile details fragment.
                return (target as ProfileTabFragment).resolveDestination(payload as List<ProfilePins>, input as kotlin.Int)
            }
            18 -> {
                return (target as UserProfileDetailsFragment).resolveDestination(payload as List<ProfilePins>, input as kotlin.Int)
            }
            19 -> {
                // The roles are swapped compared with most cases: the view model comes from
                // payload, a list comes from target, and the observed WorkInfo list comes from
                // input.
                return (payload as SettingsViewModel).onSyncWorkFinished(target as List<*>, input as List<androidx.work.WorkInfo>)
            }
            20 -> {
                // The input is not read; only the Ref holding the book and the activity are
                // forwarded.
                return LunaskanSuccessMessageActivity.onMessageLoaded(target as Ref.ObjectRef<BookEntity>, payload as LunaskanSuccessMessageActivity)
            }
            21 -> {
                val view = target as BukuTileView
                val className = payload as String
                // Fallback: open the target as an activity class when the route failed
                if (className.startsWith("com.")) {
                    val deeplink = "exampleapp://launch?type=act&data=" + className + "&from=home&launch=1"
                    val link = SourceLink(view.requireActivity(), deeplink)
                    // route gets the view as its second argument plus two lambdas: one takes no
                    // argument and runs HomeStaticCallFunction(29), and the other forwards its
                    // argument to DispatchFunction(2).
                    view.neuro.route(link, view, { HomeStaticCallFunction(29).invoke() }, { DispatchFunction(2).invoke(it) })
                }
                return Unit
            }
            22 -> {
                val sheet = target as BukuTileViewBottomSheet
                val className = payload as String
                // This uses the same guard and link shape as case 21, but the bottom sheet's
                // activity builds the SourceLink and DispatchFunction(3) handles the second
                // callback.
                if (className.startsWith("com.")) {
                    val deeplink = "exampleapp://launch?type=act&data=" + className + "&from=home&launch=1"
                    val link = SourceLink(sheet.requireActivity(), deeplink)
                    sheet.neuro.route(link, sheet, { HomeStaticCallFunction(29).invoke() }, { DispatchFunction(3).invoke(it) })
                }
                return Unit
            }
            23 -> {
                val luminosity = input as Double
                val view = payload as ImageView
                val activity = target as CameraKycActivity
                // Android views may only be changed on the UI thread, so the update is posted
                // through runOnUiThread as a runnable that holds the reading, the activity and the
                // ImageView.
                activity.runOnUiThread(LuminosityIndicatorUpdater(luminosity, activity, view))
                return Unit
            }
            24 -> {
                val activity = target as PaymentHistoryDetailsActivity
                val className = payload as String
                if (className.startsWith("com.")) {
                    val deeplink = "exampleapp://launch?type=act&data=" + className + "&from=home&launch=1"
                    val link = SourceLink(activity, deeplink)
                    // The activity itself is the context for SourceLink here, and
                    // IndexedSupplier(11) and IndexedFunction1(11) supply the two route callbacks.
                    activity.neuro.route(link, activity, { IndexedSupplier(11).invoke() }, { IndexedFunction1(11).invoke(it) })
                }
                return Unit
            }
            25 -> {
                // The builder passed in as input is configured in place and Unit is returned; the
                // dialog reads these fields when it is shown.
                val builder = input as GenericConfirmationDialog.Builder
                builder.titleResId = R.string.configurator_title_2
                builder.messageResId = R.string.configurator_message_2
                builder.secondButtonTextResId = R.string.configurator_first_button
                builder.firstButtonTextResId = R.string.configurator_second_button
                builder.onFirstClick = { IndexedSupplier(11).invoke() }
                val activity = target as PaymentHistoryDetailsActivity
                val profile = payload as CustomerProfile
                // The second-click lambda holds on to the activity and profile taken from this
                // instance, and it builds the PaymentActionFunction only when the button is
                // clicked.
                builder.onSecondClick = { PaymentActionFunction(25, activity, profile).invoke() }
                return Unit
            }
            26 -> {
                // Nothing happens unless the confirmation answer is true; false leaves the bank
                // account untouched.
                if (input as Boolean) {
                    val fragment = target as BankAccountListBottomSheetFragment
                    val paymentIn = fragment.viewModel.isPaymentIn()
                    val account = payload as BankAccount
                    // Direct deletion happens only when the flow is neither payment-in nor QRIS.
                    // For example, payment-in false with QRIS true still goes through the PIN
                    // path.
                    if (!paymentIn && !fragment.viewModel.isForQris()) {
                        fragment.viewModel.deleteBankAccount(account)
                    } else {
                        // Deletion has to be confirmed with the payment PIN first
                        fragment.viewModel.setTempDeletedAccount(account)
                        // The PIN screen's result returns to the fragment with request code 98, so
                        // the fragment's result handling has to check for that same number.
                        fragment.startActivityForResult(
                            NewPaymentPinActivity.createIntent(fragment.requireActivity(), PinType.PIN_CONFIRM.toString()),
                            98
                        )
                    }
                }
                return Unit
            }
            27 -> {
                val event = input as LoyaltyTierDiscountsBSViewModel.Event
                val binding = target as BottomSheetLoyaltyDiscountBinding
                // Only the two event kinds below change any views; any other event leaves the
                // sheet as it is.
                when (event) {
                    is LoyaltyTierDiscountsBSViewModel.Event.ShowLoyaltyDiscountsInfo -> {
                        // The info text and container are shown and the error view is hidden, so
                        // the info state and the error state are never visible together.
                        binding.tvDiscountsInfo.setHtmlText(event.loyaltyDiscountsInfo)
                        binding.tvDiscountsInfo.setVisible()
                        binding.discountsContainer.setVisible()
                        binding.errorView.setGone()
                    }
                    is LoyaltyTierDiscountsBSViewModel.Event.ShowErrorResponse -> {
                        binding.tvDiscountsInfo.setGone()
                        binding.discountsContainer.setGone()
                        val errorView = binding.errorView
                        errorView.setVisible()
                        val sheet = payload as LoyaltyTierDiscountsBottomSheet
                        // A server error gets only a title and the sheet's server callback; any
                        // other failure is shown as a connection error with a title, a message and
                        // a separate callback.
                        if (event.isServerError) {
                            errorView.setErrorType(
                                BaseErrorView.Companion.ErrorType.SERVER_UNREACHABLE,
                                title = sheet.getString(R.string.switch_dispatch_function_text_2)
                            )
                            errorView.addCallback(sheet.serverErrorCallback)
                        } else {
                            errorView.setErrorType(
                                BaseErrorView.Companion.ErrorType.CONNECTION_ERROR,
                                title = sheet.getString(R.string.switch_dispatch_function_text_5),
                                message = sheet.getString(R.string.switch_dispatch_function_text_7)
                            )
                            errorView.addCallback(sheet.connectionErrorCallback)
                        }
                    }
                }
                return Unit
            }
            28 -> {
                val binding = target as ActivityPaymentInputBinding
                // The amount is read once here, and the same value drives the threshold checks,
                // onAmountChanged and the submit button state.
                val numberValue = binding.amountInput.numberValue
                val activity = payload as PaymentInputPageActivity
                val activityBinding = activity.binding
                val belowThreshold = activity.viewModel.isBelowThreshold(numberValue)
                val alert = activityBinding.alertBanner
                val minAmountWarning = activityBinding.tvAmountError
                // Three outcomes are checked in order: below the minimum, above a limit, or within
                // range. Only the within-range outcome passes the amount to onAmountChanged.
                if (belowThreshold) {
                    minAmountWarning.setVisible()
                    // The warning text includes the remote-config minimum pay-out amount,
                    // formatted by Utility.formatAmount.
                    minAmountWarning.text = activity.getString(
                        R.string.switch_dispatch_function_text,
                        Utility.formatAmount(RemoteConfigUtils.getMinPaymentOutAmount())
                    )
                    val color = ContextCompat.getColor(activity, R.color.switch_dispatch_function_color)
                    activityBinding.dividerView.setBackgroundColor(color)
                    alert.setGone()
                    // Saved pay-out input under PAY_OUT_FILLED_DATA is removed whenever the amount
                    // is below the minimum. commit writes synchronously, before the call returns.
                    val editor = PaymentPrefManager.getInstance().editor
                    editor.remove("PAY_OUT_FILLED_DATA")
                    editor.commit()
                } else if (activity.viewModel.isAboveThreshold(numberValue)) {
                    // The amount is read from the binding a second time; it equals numberValue
                    // unless the field changed in between.
                    val currentAmount = activity.binding.amountInput.numberValue
                    val paymentOutLimits = activity.viewModel.paymentOutLimits
                    // The limit checks need the loaded limits; when they are null, the else branch
                    // clears the amount error and hides the banner.
                    if (paymentOutLimits != null) {
                        // limitMessage stays empty when no limit is exceeded, and that empty value
                        // later hides the banner.
                        var limitMessage = ""
                        val amount = currentAmount.toDouble()
                        // Every tier checks the per-transaction limit first and then the remaining
                        // daily limit, and ADVANCED also checks the whitelist remainder; the first
                        // limit exceeded decides the error. For example, NON_KYC with perTrxLimit
                        // 5,000,000, remainingDailyTrxLimit 2,000,000 and an amount of 3,000,000
                        // passes the first check, fails the second, and shows the daily error with
                        // 2,000,000.
                        when (PaymentPrefManager.getInstance().getKycTier()) {
                            KycTier.NON_KYC -> {
                                // A limit that orZero maps to zero is exceeded by every positive
                                // amount.
                                if (amount > paymentOutLimits.perTrxLimit.orZero()) {
                                    activity.setAmountError(R.string.switch_dispatch_function_text_3, paymentOutLimits.perTrxLimit)
                                    limitMessage = activity.getString(R.string.switch_dispatch_function_text_4)
                                } else if (amount > paymentOutLimits.remainingDailyTrxLimit.orZero()) {
                                    activity.setAmountError(R.string.switch_dispatch_function_text_9, paymentOutLimits.remainingDailyTrxLimit)
                                    limitMessage = activity.getString(R.string.switch_dispatch_function_text_4)
                                } else {
                                    activity.setAmountError(null, null)
                                }
                            }
                            KycTier.ADVANCED -> {
                                if (amount > paymentOutLimits.perTrxLimit.orZero()) {
                                    activity.setAmountError(R.string.switch_dispatch_function_text_3, paymentOutLimits.perTrxLimit)
                                    limitMessage = activity.getString(
                                        R.string.switch_dispatch_function_text_11,
                                        Utility.formatAmount(paymentOutLimits.perTrxLimit)
                                    )
                                } else if (amount > paymentOutLimits.remainingDailyTrxLimit.orZero()) {
                                    activity.setAmountError(R.string.switch_dispatch_function_text_9, paymentOutLimits.remainingDailyTrxLimit)
                                    limitMessage = activity.getString(
                                        R.string.switch_dispatch_function_text_13,
                                        Utility.formatAmount(paymentOutLimits.dailyTrxLimit)
                                    )
                                } else if (amount > paymentOutLimits.whitelistLimits?.remainingTrxAmountLimit.orZero()) {
                                    activity.setAmountError(
                                        R.string.switch_dispatch_function_text_6,
                                        paymentOutLimits.whitelistLimits?.remainingTrxAmountLimit
                                    )
                                    limitMessage = activity.getString(
                                        R.string.switch_dispatch_function_text_13,
                                        Utility.formatAmount(paymentOutLimits.whitelistLimits?.maxTrxAmountLimit)
                                    )
                                } else {
                                    activity.setAmountError(null, null)
                                }
                            }
                            KycTier.SUPREME -> {
                                if (amount > paymentOutLimits.perTrxLimit.orZero()) {
                                    activity.setAmountError(R.string.switch_dispatch_function_text_3, paymentOutLimits.perTrxLimit)
                                    limitMessage = activity.getString(
                                        R.string.switch_dispatch_function_text_12,
                                        Utility.formatAmount(paymentOutLimits.perTrxLimit)
                                    )
                                } else if (amount > paymentOutLimits.remainingDailyTrxLimit.orZero()) {
                                    activity.setAmountError(R.string.switch_dispatch_function_text_9, paymentOutLimits.remainingDailyTrxLimit)
                                    limitMessage = activity.getString(
                                        R.string.switch_dispatch_function_text_10,
                                        Utility.formatAmount(paymentOutLimits.dailyTrxLimit)
                                    )
                                } else {
                                    activity.setAmountError(null, null)
                                }
                            }
                        }
                        val limitBinding = activity.binding
                        // The limit message and a linked phrase carrying PaymentMaxLimitSpan are
                        // combined into the banner text.
                        val clickableText = Utilities.createLinkText(
                            limitMessage,
                            activity.getString(R.string.switch_dispatch_function_text_8),
                            PaymentMaxLimitSpan(activity)
                        )
                        val limitAlert = limitBinding.alertBanner
                        limitAlert.addText(clickableText)
                        // The text is added even when limitMessage is empty, so whether the banner
                        // shows depends only on whether the message is blank.
                        limitAlert.visibility = visibilityOf(limitMessage.isNotNullOrBlank())
                    } else {
                        activity.setAmountError(null, null)
                        activity.binding.alertBanner.setGone()
                    }
                    // Any amount above the threshold, whether or not limits were loaded, clears
                    // the saved pay-out input the same way as the below-minimum branch.
                    val editor = PaymentPrefManager.getInstance().editor
                    editor.remove("PAY_OUT_FILLED_DATA")
                    editor.commit()
                } else {
                    // Within range, both warnings are hidden and the amount goes to
                    // onAmountChanged.
                    alert.setGone()
                    minAmountWarning.setGone()
                    activity.onAmountChanged.invoke(numberValue)
                }
                // After each change the cursor is moved to the end of the amount text, so further
                // typing is added at the end.
                val length = activity.binding.amountInput.length()
                binding.amountInput.setSelection(length)
                // The submit button state comes from checkDisableButton in all three outcomes,
                // using the amount read at the start.
                binding.submitButton.isEnabled = !activity.viewModel.checkDisableButton(numberValue)
                return Unit
            }
            else -> {
                // The target may be null, in which case each field falls back to null or an empty
                // string and the payload amount goes through orZero. For example, a null response
                // with a payload of 25000.0 gives a receipt with a null method code, empty id,
                // date and description, and an amount of 25000.0.
                val response = target as FinproOrderResponse?
                val code = response?.payments?.getOrNull(0)?.paymentMethod?.code
                val transactionId = response?.transactionId ?: ""
                val completedStatusDate = response?.getCompletedStatusDate() ?: ""
                val amount = (payload as Double?).orZero()
                // The free-charge flag comes from the global config, not from the order response.
                val receiptFlag = AppConfigManager.getInstance().isPaymentFreeCharge()
                val description = response?.description ?: ""
                val agentFeeInfo = response?.agentFeeInfo
                // The arguments are positional: fixed false flags and empty strings fill the
                // remaining slots, so their order has to match PaymentReceiptDto's constructor.
                return PaymentReceiptDto(
                    code,
                    transactionId,
                    completedStatusDate,
                    false,
                    amount,
                    receiptFlag,
                    false,
                    false,
                    description,
                    "",
                    null,
                    agentFeeInfo,
                    ""
                )
            }
        }
    }
}
