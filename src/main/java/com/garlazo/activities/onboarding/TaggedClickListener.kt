/*
 * Routes a view click to one of many screen handlers, picked by the integer handlerId fixed at
 * construction. Target and payload are untyped, and each branch casts them to the types it
 * expects, so the id and both objects must be built to match. Most branches only forward the click
 * to a method on a cast object. A few do the work inline: opening a URI, driving the KYC camera
 * screens, saving a payment fee, opening payment history and showing the bank account sheet. Any
 * id outside 0 to 28 falls to the checkout bank-edit branch.
 */
package com.garlazo.activities.onboarding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.garlazo.R
import com.garlazo.activities.homepage.data.RefreeEntryPointData
import com.garlazo.activities.homepage.view.HomeTooltipBottomSheet
import com.garlazo.activities.onboarding.form.CategoryOption
import com.garlazo.activities.onboarding.form.OnBoardingCategoryViewHolder
import com.garlazo.activities.onboarding.form.TextFieldFormFragment
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog
import com.garlazo.activities.productcategory.view.ProductCategoryActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.referral.main_referral.MainReferralActivity
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.activities.transaction.customer.LunaskanSuccessMessageActivity
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.commonview.view.BukuTileView
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.database.repository.SelfReminderRepository
import com.garlazo.databinding.ActivityProductCategoryBinding
import com.garlazo.databinding.NewProductCategoryDialogBinding
import com.garlazo.databinding.TextFieldFormFragmentBinding
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity
import com.garlazo.feature.transaction.inventory.adapter.TransactionProductInventoryViewHolder
import com.garlazo.lib.webview.camera.CameraKycActivity
import com.garlazo.lib.webview.camera.CameraKycV2Activity
import com.garlazo.lib.webview.databinding.ActivityCameraBinding
import com.garlazo.lib.webview.databinding.ActivityCameraKycV2Binding
import com.garlazo.lib.webview.geocoding.LocationNotDetectedBottomSheet
import com.garlazo.lib.webview.network.KYCProvider
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.adapters.BankListAdapter
import com.garlazo.payments.adapters.BillerAdapter
import com.garlazo.payments.adapters.CustomerPhoneListAdapter
import com.garlazo.payments.adapters.PaymentHistoryAdapter
import com.garlazo.payments.adapters.PpobProductAdapter
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

// Click listener that dispatches to the handler selected by handlerId.
class TaggedClickListener(
    val handlerId: Int,
    val target: Any?,
    val payload: Any?
) : android.view.View.OnClickListener {

    /**
     * Shortcut for the tooltip case. It fixes handlerId at 14, which reads target as a
     * BukuTileView and payload as the action string, matching how this constructor stores them.
     */
    internal constructor(payload: String, target: BukuTileView) : this(14, target, payload)

    /**
     * Each branch returns right after its work, so exactly one handler runs per click. A target or
     * payload of the wrong type for the id fails at its cast when the view is clicked, not when
     * the listener is built.
     */
    override fun onClick(view: android.view.View) {
        when (handlerId) {
            0 -> {
                // The payload string is the signup type that the login screen checks before it
                // requests an OTP.
                val signupType: String = payload as String
                (target as LoginActivity).checkBeforeRequestOtp(signupType)
                return
            }
            // Here the roles are swapped: payload is the sheet that handles the click, and target
            // is the button passed to it.
            1 -> {
                (payload as com.garlazo.activities.onboarding.TnCWebViewBottomSheet).onAcceptButtonClick(target as MaterialButton, view)
                return
            }
            2 -> {
                (target as WelcomeActivity).onNextClicked(payload as List<WelcomeScreens>, view)
                return
            }
            // Roles are swapped again: the view holder comes in as payload and the chosen category
            // option as target.
            3 -> {
                (payload as OnBoardingCategoryViewHolder).onClickItem(target as CategoryOption, view)
                return
            }
            4 -> {
                (target as TextFieldFormFragment).onSubmitClicked(payload as TextFieldFormFragmentBinding, view)
                return
            }
            // The dialog is the payload and its binding is the target, the reverse of case 4 just
            // above.
            5 -> {
                (payload as com.garlazo.activities.productcategory.view.NewProductCategoryDialog).onSaveClick(target as NewProductCategoryDialogBinding, view)
                return
            }
            6 -> {
                (target as ProductCategoryActivity).onCreateCategoryClick()
                return
            }
            // The profile fragment is the payload and the referee entry data is the target.
            7 -> {
                (payload as ProfileTabFragment).onRefereeEntryClick(target as RefreeEntryPointData, view)
                return
            }
            8 -> {
                (target as MainReferralActivity).shareReferralCode(payload as String)
                return
            }
            9 -> {
                (target as SetSelfReminderActivity).onSaveClicked(payload as SelfReminderRepository, view)
                return
            }
            10 -> {
                (target as SettingsActivity).onLanguageClicked(payload as String, view)
                return
            }
            11 -> {
                // Target is a Ref.ObjectRef holding the book entity, so the share handler reads
                // whatever book the holder points to when the click happens.
                LunaskanSuccessMessageActivity.onShareClick(target as Ref.ObjectRef<com.garlazo.database.entity.BookEntity>, payload as LunaskanSuccessMessageActivity, view)
                return
            }
            12 -> {
                // The payload is cast to List<Nothing>, an unchecked generic cast, so its element
                // types are not checked at this point.
                ProfileCompletionDialog.onBusinessTypeClick(target as ProfileCompletionDialog, payload as List<Nothing>, view)
                return
            }
            13 -> {
                ProfileCompletionDialog.onSubmitClick(target as ProfileCompletionDialog, payload as String, view)
                return
            }
            14 -> {
                val bukuTileView: com.garlazo.commonview.view.BukuTileView =
                    target as com.garlazo.commonview.view.BukuTileView
                val action: String = payload as String
                // The tooltip body is null when the tile has no content or no tooltip, and the
                // sheet is still shown with just the action.
                val tooltipBody: String? = bukuTileView.tileContent?.tooltip_body
                val sheet: com.garlazo.activities.homepage.view.HomeTooltipBottomSheet =
                    HomeTooltipBottomSheet.newInstance(action, tooltipBody)
                // The sheet goes on the tile's child fragment manager under a fixed tag.
                sheet.show(bukuTileView.getChildFragmentManager(), "HomeTooltipBottomSheet")
                return
            }
            // The activity is the payload and the list of onboarding forms is the target.
            15 -> {
                (payload as NewOnBoardingFormActivity).onProceedButtonClicked(target as List<com.garlazo.data.onboarding.api.model.OnBoardingForm>, view)
                return
            }
            16 -> {
                // Target is the edit callback taking a Product, and payload is the transaction
                // product handed to it.
                TransactionProductInventoryViewHolder.onEditClick(target as (com.garlazo.data.product.api.model.Product) -> Unit, payload as TransactionProduct, view)
                return
            }
            17 -> {
                val vcontext: com.garlazo.lib.webview.BaseWebviewActivity =
                    payload as com.garlazo.lib.webview.BaseWebviewActivity
                // Target must be a Uri, which is opened with ACTION_VIEW from the webview activity
                // held in payload.
                var intent: Intent = Intent(Intent.ACTION_VIEW, target as Uri)
                // The new-task, read-permission grant and no-history flags are all added before
                // the start.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                // When no app can handle the URI, startActivity throws ActivityNotFoundException,
                // and a short toast is shown instead.
                try {
                    vcontext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(vcontext, vcontext.getString(R.string.no_browser_found), android.widget.Toast.LENGTH_SHORT).show()
                }
                return
            }
            18 -> {
                var activityCameraBinding: ActivityCameraBinding = target as ActivityCameraBinding
                // The capture group is shown and the container hidden before the camera starts
                // again, so the preview controls come back.
                activityCameraBinding.group.visibility = android.view.View.VISIBLE
                activityCameraBinding.containerLayout.visibility = android.view.View.GONE
                val l: Int = CameraKycActivity.DEFAULT_INDEX
                (payload as CameraKycActivity).startCamera()
                return
            }
            19 -> {
                // The captured file in payload is handed back through the activity's result.
                CameraKycActivity.finishWithResult(target as CameraKycActivity, payload as java.io.File)
                return
            }
            20 -> {
                var cameraKycV2Activity: CameraKycV2Activity = target as CameraKycV2Activity
                val file: java.io.File? = cameraKycV2Activity.capturedFile
                // Nothing happens until a file has been captured.
                if (file != null) {
                    var activityCameraKycV2Binding: ActivityCameraKycV2Binding =
                        payload as ActivityCameraKycV2Binding
                    // Hiding the overlay, retake and confirm buttons keeps them from being pressed
                    // while the upload runs.
                    activityCameraKycV2Binding.overlayView.visibility = View.INVISIBLE
                    activityCameraKycV2Binding.btnRetake.visibility = View.GONE
                    activityCameraKycV2Binding.btnConfirm.visibility = View.INVISIBLE
                    // The processed file is preferred, and the raw captured file is used only when
                    // no processed file exists.
                    val finalFile: java.io.File =
                        cameraKycV2Activity.processedFile ?: file
                    // The upload takes the screen's token, auth url and session from its intent; a
                    // missing provider is sent as VIDA.
                    cameraKycV2Activity.viewModel.uploadImage(
                        finalFile,
                        cameraKycV2Activity.authToken,
                        cameraKycV2Activity.authUrl,
                        cameraKycV2Activity.sessionToken,
                        cameraKycV2Activity.kycProvider ?: KYCProvider.VIDA,
                        cameraKycV2Activity.kycFlow,
                        cameraKycV2Activity.reKycType,
                        cameraKycV2Activity.isMiniAtm
                    )
                }
                return
            }
            21 -> {
                var bottomSheet: LocationNotDetectedBottomSheet =
                    target as LocationNotDetectedBottomSheet
                val communicator: LocationNotDetectedBottomSheet.ICommunicator? =
                    bottomSheet.communicator
                // The use case in payload is reported only when a communicator is set, but the
                // sheet is dismissed either way.
                if (communicator != null) {
                    communicator.handleBottomSheetClick(payload as LocationNotDetectedBottomSheet.UseCase)
                }
                bottomSheet.dismiss()
                return
            }
            22 -> {
                val dialog = target as com.garlazo.payments.EditPaymentReceiptDialog

                var data: String = dialog.getString(R.string.rupiah_prefix)

                var binding = payload as com.garlazo.databinding.DialogEditPaymentReceiptBinding

                // An input equal to just the rupiah prefix means no digits were typed, so the zero
                // string is used in its place.
                val amount = if (binding.amountInput.text.toString() == data) dialog.getString(R.string.zero) else binding.amountInput.text.toString()

                // The prefix length is cut off first. If that substring call throws, the length of
                // the currency symbol is cut instead.
                var amountToUse: Double? = try {
                    Utility.cleanBalance(amount.substring(data.length)).toDoubleOrNull()
                } catch (e: Exception) {
                    Utility.cleanBalance(amount.substring(Utility.getCurrencySymbol().length)).toDoubleOrNull()
                }
                dialog.viewModel.updateAgentFee(amountToUse.orZero(), binding.noteInput.text.toString())
                dialog.dismiss()
                return
            }
            23 -> {
                // PPOB: the sku of the first item is passed on
                var finproOrderResponse: FinproOrderResponse = payload as FinproOrderResponse
                val orderId = finproOrderResponse.orderId
                // The sku is null when items is null or empty.
                val sku = finproOrderResponse.items?.firstOrNull()?.sku
                val activity = target as PaymentHistoryDetailsActivity
                // The sku and the empty product name have no parameter in this version of
                // createIntentWithDefaults; the order id and the (absent) display name go on.
                val intent = PaymentHistoryDetailsActivity.createIntentWithDefaults(
                    context = activity,
                    displayName = null,
                    orderId = orderId,
                )
                // The history details screen is started from the activity held in target.
                activity.startActivity(intent)
                return
            }
            // Cases 24 to 28 forward list item clicks. Target is the adapter or view holder, and
            // payload is the row item it bound.
            24 -> {
                (target as BankListAdapter.BankViewHolder).handleItemClick(payload as com.garlazo.database.entity.Bank, view)
                return
            }
            25 -> {
                (target as BillerAdapter.BillerViewHolder).handleClick(payload as com.garlazo.payments.data.model.Biller, view)
                return
            }
            26 -> {
                (target as CustomerPhoneListAdapter).onItemClick(payload as com.garlazo.database.entity.CustomerEntity, view)
                return
            }
            27 -> {
                (target as PaymentHistoryAdapter).onItemClick(payload as com.garlazo.payments.data.model.PaymentHistory, view)
                return
            }
            28 -> {
                (target as PpobProductAdapter.PpobProductViewHolder).onProductClick(payload as com.garlazo.payments.data.model.PpobProduct, view)
                return
            }

            else -> {
                // Every id not listed above lands here, so target must be a
                // PaymentCheckoutActivity. A paymentType of 0 picks the user-bank edit event name,
                // and any other value picks the recipient-bank one.
                val type = if ((target as com.garlazo.payments.checkout.PaymentCheckoutActivity).checkoutViewModel.paymentType == 0) {
                    "payment_edit_user_bank"
                } else {
                    "payment_recipient_bank_edit_clicked"
                }

                // After the cast on the line above, target is used directly as the checkout
                // activity through the rest of this branch.
                val props = AppAnalytics.PropBuilder()
                props.putValue("entry_point", target.entryPoint)
                AppAnalytics.logEventWithProps(type, props, true, true)

                // A customer id is passed only when the checkout is not a payment in. The payload
                // bank account's id marks the current selection in the sheet.
                BankAccountListBottomSheetFragment.newInstance(
                    entryPoint = "cash_transaction",
                    customerId = if (!target.checkoutViewModel.isPaymentIn()) target.checkoutViewModel.customerId else null,
                    selectedAccountId = (payload as com.garlazo.database.entity.BankAccount).bankAccountId,
                    paymentType = target.checkoutViewModel.paymentType
                ).show(target.supportFragmentManager, "bankListBtSheet")
                return
            }
        }
    }
}
