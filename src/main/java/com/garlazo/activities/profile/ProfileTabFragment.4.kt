package com.garlazo.activities.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.activities.referral.payment_referral.ReferralActivity
import com.garlazo.activities.selfreminder.SelfReminderActivity
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.data.restclient.CompletionRequest
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setCompoundDrawables
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Profile tab. It routes taps on pinned tiles and progress-bar items, draws the blurred
 * business-card preview, toggles collapsible sections and starts camera capture for the profile
 * picture.
 */
@AndroidEntryPoint
class ProfileTabFragment :
    Fragment(),
    OnboardingWidget.OnboardingWidgetListener,
    Navigator {
    private lateinit var binding: TabLayoutBusinessProfileBinding
    private var listener: ProfileTabFragmentListener? = null
    private var hasDrawBlur: Boolean = false
    private var profilePicFile: File? = null
    private var profilePicUri: Uri? = null
    private lateinit var progressBarBlock: List<ProgressBarItemLiannya>
    private var reminderIsEmpty: Boolean = false
    private var userProfileTemp: UserProfileEntity? = null

    private fun redirectWithLegacyLink(deeplinkPage: String, deeplinkUrl: String, onSuccess: () -> Unit, onFailed: () -> Unit) {
        // A "redirectTo:" prefix becomes an in-app activity deeplink. The text after the prefix is
        // passed as data, so "redirectTo:X" yields data=X.
        if (deeplinkPage.isNotNullOrEmpty() && deeplinkPage.startsWith("redirectTo:")) {
            val redirectTo =
                "garlazo://launch?type=act&data=${deeplinkPage.substringAfter("redirectTo:", "")}&launch=2"
            // routing errors are ignored
            neuro.route(SourceLink(requireActivity(), redirectTo), this, onSuccess) { }
        } else if (deeplinkPage.isNotNullOrEmpty() && (deeplinkPage.startsWith("http") || deeplinkPage.startsWith("https"))) {
            // A web link opens in the in-app web page, with deeplinkUrl used as its title.
            val redirectTo = "garlazo://launch/web?data=$deeplinkPage&title=$deeplinkUrl"
            // routing errors are ignored
            neuro.route(SourceLink(requireActivity(), redirectTo), this, onSuccess) { }
        } else {
            // Runs when the page is empty or matches neither prefix. Callers then fall back to the
            // built-in actions.
            onFailed.invoke()
        }
    }

    /**
     * Guests are sent to login with an empty entry point instead of registering a bank account.
     */
    private fun registerBankAccountClicked() {
        if (SessionManager.getInstance().isGuestUser) {
            listener?.callLoginFromProfileTab("")
            return
        }
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnRegisterBankAccount)
    }

    /**
     * Handles a tap on a pinned tile at pos. It tries the pin's link first and falls back to the
     * built-in action chosen by deeplinkPage.
     */
    private fun resolveDestination(pins: List<ProfilePins>, pos: Int) {
        val deeplinkPage = pins[pos].deeplink
        val deeplinkUrl = pins[pos].deeplink_url
        val properties = AppAnalytics.PropBuilder()
        // Row and column are 1-based. If columnCount were 4, pos 5 would be logged as row 2,
        // column 2.
        properties.putValue("row", pos / columnCount + 1)
        properties.putValue("column", pos % columnCount + 1)
        properties.putValue("button", pins[pos].readabaleName)
        // A business with no transactions, deleted ones included, gets no response to a tap,
        // except on the payments tile (6) or the first position.
        if (TransactionRepository.getInstance(context).transactionCountWithDeletedRecords
            < 1 && deeplinkPage != 6 && pos != 0
        ) {
            return
        }
        redirect(
            deeplinkUrl,
            pins[pos].deeplink_url,
            {
                // On a routed redirect, the logged destination is the pin's deeplink_url.
                properties.putValue("redirected_to", pins[pos].deeplink_url)
                AppAnalytics.logEventWithProps(
                    "lainyya_widget_click",
                    properties,
                    true,
                    true
                )
            },
            {
                // the built-in menu actions run when the deeplink cannot be routed
                when (deeplinkPage) {
                    // business card
                    1 -> {
                        if (SessionManager.getInstance().isGuestUser) {
                            listener?.callLoginFromProfileTab("business_card")
                        } else {
                            openBusinessCard()
                            val propBuilder = AppAnalytics.PropBuilder()
                            propBuilder.putValue(
                                "is_business_card_template_new",
                                RemoteConfigUtils.NewBusinessCard.isEnabled()
                            )
                            propBuilder.putValue("entry_point", "preview")
                            AppAnalytics.logEventWithProps(
                                "open_business_card_view",
                                propBuilder,
                                true,
                                true
                            )
                            properties.putValue("redirected_to", "business_card")
                        }
                    }

                    // pulsa
                    2 -> {
                        AppAnalytics.logEventWithProps(
                            "EVENT_PPOB_PULSA_BUY_BUTTON",
                            AppAnalytics.PropBuilder().apply { putValue("entry_point", "lainnya") },
                            false,
                            false
                        )
                        TalsanoAnalytics.triggerSurvey(
                            requireActivity(),
                            "EVENT_PPOB_PULSA_BUY_BUTTON"
                        )
                        if (SessionManager.getInstance()
                            .isGuestUser
                        ) {
                            listener?.callLoginFromProfileTab("")
                        } else {
                            val intent = PpobUtils.createPpobIntentOrDefault(
                                childFragmentManager,
                                requireContext(),
                                "PULSA",
                                null,
                                1016
                            )
                            // The intent can be null. The payments tab is enabled either way.
                            if (intent != null) startActivity(intent)
                            (activity as MainActivity).enablePaymentsTab()
                            properties.putValue("redirected_to", "EVENT_PPOB_PULSA_BUY_BUTTON")
                        }
                    }

                    // self reminder
                    3 -> {
                        // With no reminders yet, the user goes straight to the setup screen
                        // instead of the list.
                        if (reminderIsEmpty) {
                            startActivity(
                                Intent(
                                    context,
                                    SetSelfReminderActivity::class.java
                                )
                            )
                        } else {
                            startActivity(Intent(context, SelfReminderActivity::class.java))
                        }
                        AppAnalytics.trackConditionalEvent(
                            true,
                            true,
                            true,
                            "self_reminder_open"
                        )
                        properties.putValue("redirected_to", "self_reminder_open")
                    }

                    // referral
                    4 -> {
                        startActivity(Intent(context, ReferralActivity::class.java))
                        AppAnalytics.trackConditionalEvent(
                            true,
                            true,
                            true,
                            "open_payment_referral_screen"
                        )
                        properties.putValue("redirected_to", "open_payment_referral_screen")
                        properties.putValue("entry_point", "lainnya_tiles")
                    }

                    // invoice
                    5 -> {
                        AppAnalytics.logEventWithProps(
                            "invoice_setting_open",
                            AppAnalytics.PropBuilder().apply { putValue("entry_point", "lainnya") },
                            true,
                            true
                        )
                        startActivity(
                            InvoiceSettingActivity.createIntent(
                                requireContext()
                            )
                        )
                        properties.putValue("redirected_to", "invoice_setting_open")
                    }

                    // payment
                    6 -> {
                        AppAnalytics.trackConditionalEvent(
                            true,
                            true,
                            true,
                            "open_payments_screen"
                        )

                        MainActivity.startActivitySingleTopToTab(
                            requireContext(),
                            TabName.PAYMENT
                        )
                        properties.putValue("redirected_to", "open_payments_screen")
                    }
                }

                // Every fallback tap is logged once. redirected_to stays unset when a guest is
                // sent to login or the deeplinkPage value matches no case.
                AppAnalytics.logEventWithProps(
                    "lainyya_widget_click",
                    properties,
                    true,
                    true
                )
            }
        )
    }

    /**
     * Handles a tap on a progress-bar item by its type. Each branch logs progress_bar_clicked with
     * a complete or incomplete status before navigating. An unknown type does nothing.
     */
    private fun resolveDestinationCarousel(pins: List<ProgressBarItemLiannya>, pos: Int) {
        when (pins[pos].type) {
            "bank_account" -> {
                val properties =
                    AppAnalytics.PropBuilder().apply { putValue("type", "bank_saving") }
                properties.putValue(
                    "status",
                    if (FeaturePrefManager.getInstance().isBankAccountSaved(
                            User.getBusinessId()
                        )
                    ) {
                        "complete"
                    } else {
                        "incomplete"
                    }
                )
                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                viewModel.onEventReceived(ProfileTabViewModel.Event.OnRegisterBankAccount)
            }
            "user_business_profile" -> {
                val isCompletedUserBusiness =
                    FeaturePrefManager.getInstance().preferences.getBoolean("user_business_complete", false)
                val properties = AppAnalytics.PropBuilder().apply {
                    putValue("type", "business_profile")
                }
                properties.putValue(
                    "status",
                    if (isCompletedUserBusiness) "complete" else "incomplete"
                )
                val onboardingRequest =
                    CompletionRequest("BUSINESS_PROFILE_COMPLETION")
                // If completed profile, trigger onboarding event
                if (isCompletedUserBusiness) {
                    viewModel.onEventReceived(
                        ProfileTabViewModel.Event.ProfileCompletionEvent(
                            onboardingRequest
                        )
                    )
                }

                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                openBusinessProfileWebView()
            }
            "user_kyc_complete" -> {
                val userKycCompleted =
                    FeaturePrefManager.getInstance().preferences.getBoolean("user_kyc_complete", false)
                val properties =
                    AppAnalytics.PropBuilder().apply { putValue("type", "KYC") }
                properties.putValue(
                    "status",
                    if (userKycCompleted) "complete" else "incomplete"
                )
                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                startActivity(
                    WebviewActivity.createIntent(
                        requireActivity(),
                        pins[pos].deeplinkUrl,
                        "Verifikasi Data Diri"
                    )
                )
            }
            "user_profile" -> {
                val properties = AppAnalytics.PropBuilder().apply {
                    putValue("entry_point", "lainnya_menu")
                    putValue("profile_type", "user_profile")
                }
                AppAnalytics.logEventWithProps(
                    "profile_visit_setting",
                    properties,
                    true,
                    true
                )

                val intent = Intent(context, UserProfileActivity::class.java)
                // This may still be null if no profile has been cached.
                intent.putExtra("user_profile_temp", userProfileTemp)
                intent.putExtra("show_edit_profile", true)

                val completedUserProfile =
                    FeaturePrefManager.getInstance().preferences.getBoolean("user_profile_complete", false)
                // The properties already sent with profile_visit_setting are reused here, so
                // progress_bar_clicked also carries entry_point and profile_type along with type
                // and status.
                properties.putValue("type", "user_profile")
                properties.putValue(
                    "status",
                    if (completedUserProfile) "complete" else "incomplete"
                )
                val onboardingRequest =
                    CompletionRequest("USER_PROFILE_COMPLETION")
                // If completed profile, trigger onboarding event
                if (completedUserProfile) {
                    viewModel.onEventReceived(
                        ProfileTabViewModel.Event.ProfileCompletionEvent(
                            onboardingRequest
                        )
                    )
                }

                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                startActivity(intent)
            }
        }
    }

    private fun setBlurredCard() {
        val context = context ?: return
        val view = binding.businessCardBinding.viewDivider
        // A view that has not been measured reports 0, and createBitmap rejects a zero width or
        // height, so each side is at least 80 px.
        val widthArg = max(view.width, 80)
        val heightArg = max(view.height, 80)
        val blurredBitmap = Bitmap.createBitmap(widthArg, heightArg, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(blurredBitmap)
        val drawable = view.background
        if (drawable != null) {
            drawable.draw(canvas)
        } else {
            // With no background drawable, the card is drawn over translucent black instead.
            canvas.drawColor(Color.parseColor("#80000000"))
        }
        // The view is painted after its background so its content sits on top.
        view.draw(canvas)

        // The blur runs on a 40% copy, which costs less and spreads the blur wider once the copy
        // is scaled back up. A 200x100 source becomes 80x40.
        val scaleFactor = 0.4f
        val downScaledBitmap = Bitmap.createScaledBitmap(
            blurredBitmap,
            (blurredBitmap.width * scaleFactor).roundToInt(),
            (blurredBitmap.height * scaleFactor).roundToInt(),
            false
        )
        val readBlurredBitmap = Bitmap.createBitmap(downScaledBitmap)
        val renderScript = RenderScript.create(context)
        val blurScript =
            ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript)
            )
        val allIn = Allocation.createFromBitmap(renderScript, downScaledBitmap)
        val allOut = Allocation.createFromBitmap(renderScript, readBlurredBitmap)
        // ScriptIntrinsicBlur accepts a radius above 0 and up to 25.
        blurScript.setRadius(7.5f)
        blurScript.setInput(allIn)
        blurScript.forEach(allOut)
        // The output allocation is backed by readBlurredBitmap, so this writes the blurred pixels
        // into the bitmap shown below.
        allOut.copyTo(readBlurredBitmap)
        binding.imageIcon.setImageBitmap(readBlurredBitmap)
        binding.cardPrimary.visibility = View.VISIBLE
        binding.imageArrow.visibility = View.VISIBLE
        binding.imageChevron.visibility = View.VISIBLE
        // Marks that the blurred preview has been drawn.
        hasDrawBlur = true
    }

    private fun setBusinessCardVisibility(visibility: Int) {
        // Hiding also clears the action and blurred-preview views. Showing leaves them alone,
        // because setBlurredCard makes them visible.
        if (visibility == View.GONE) {
            binding.buttonAction.visibility = View.GONE
            binding.cardPrimary.visibility = View.GONE
            binding.imageArrow.visibility = View.GONE
            binding.imageChevron.visibility = View.GONE
        }
        binding.viewSpacer.visibility = visibility
        binding.textTabD.visibility = visibility
        binding.buttonPrimary.visibility = visibility
        binding.layoutSecondary.visibility = visibility
        binding.businessCardBinding.viewDivider.visibility = visibility
        setHeaderMenuAttribute(binding.businessCardBtn, visibility, R.drawable.ic_empty)
    }

    private fun setHelpSubmenuVisibility(visibility: Int) {
        binding.groupThird.visibility = visibility
        setHeaderMenuAttribute(binding.helpHeader, visibility, R.drawable.ic_faq_round)
    }

    /**
     * Styles a collapsible header. When expanded it gets a rounded white background, bold text and
     * an up arrow. When collapsed it gets the theme's selectable background, normal text and a
     * back arrow.
     */
    private fun setHeaderMenuAttribute(view: TextView, visibility: Int, drawableStart: Int) {
        @DrawableRes
        var arrowResourceId = R.drawable.ic_arrow_top
        if (visibility == View.VISIBLE) {
            view.setBackgroundResource(R.drawable.bg_white_top_round)
        } else {
            val outValue = TypedValue()
            // With no context, outValue.resourceId stays 0, and setBackgroundResource(0) removes
            // the background.
            context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            view.setBackgroundResource(outValue.resourceId)
            arrowResourceId = R.drawable.ic_arrow_back
        }
        val typeface = if (visibility == View.VISIBLE) Typeface.BOLD else Typeface.NORMAL
        view.setTypeface(binding.textTitle.typeface, typeface)
        view.setCompoundDrawables(drawableStart, arrowResourceId, 12)
    }

    private fun setImageSourceFromCamera() {
        try {
            // The file and its URI are kept in fields so they outlive the round trip to the camera
            // app.
            profilePicFile = ImageUtils.createTempImageFile()
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With EXTRA_OUTPUT set, the camera writes the full-size image to this URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, profilePicUri)
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            // Runtime permissions exist only from API 23 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val currentActivity = activity
                // A detached fragment is treated the same as a missing permission. Any result
                // other than 0 triggers the request.
                if (currentActivity == null || PermissionHelper.hasCameraPermission(currentActivity) != 0) {
                    requestPermissions(
                        PermissionConst.cameraAndStoragePermissions,
                        100
                    )
                }
            }
            // With no app able to capture images, nothing is launched.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, 10)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Callbacks to the host. The fragment holds the listener as nullable, so each call is skipped
     * when it is null.
     */
    interface ProfileTabFragmentListener {
        fun callLoginFromProfileTab(entryPoint: String)
        fun redirectToPaymentTab()
        fun handleNormalBackPressedFromProfile()
    }
}
