package com.garlazo.activities.profile

import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.e_2
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.card.newcard.BusinessCardDesign
import com.garlazo.activities.card.preview.LayoutToImageHandler
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardWebviewActivity
import com.garlazo.activities.referral.payment_referral.ReferralActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import com.garlazo.session.SessionManager

/**
 * Profile ("lainnya") tab: profile header, settings and help submenus, business card preview and
 * sharing, bank account and invoice entry points, and the floating referral icon.
 */
@AndroidEntryPoint
class ProfileTabFragment : Hilt_ProfileTabFragment(),
    OnboardingWidget.OnboardingWidgetListener, Navigator {

    private val viewModel : ProfileTabViewModel by viewModels()
    lateinit var binding : TabLayoutBusinessProfileBinding
    private var bookEntity: BookEntity? = null
    private var userProfileTemp: UserProfileEntity?= null
    private var lastTime = 0L
    /**
     * Stays null unless a host sets it; every login redirect goes through `?.`, so with no
     * listener those clicks do nothing.
     */
    private var listener: ProfileTabFragmentListener? = null
    private var savedBizzCardDesign : BusinessCardDesign? = null
    private var bookId = ""

    /**
     * Extra keys passed to UserProfileActivity in onProfileClick.
     */
    companion object {
        private const val SHOW_EDIT_PROFILE = "show_edit_profile"
        private const val USER_PROFILE_TEMP = "user_profile_temp"
        val FROM_MISSION = "frommission"
    }

    interface ProfileTabFragmentListener {
        fun callLoginFromProfileTab(entryPoint: String)
        fun handleNormalBackPressedFromProfile()
        fun redirectToPaymentTab()
    }

    /**
     * When isGuestUser() is true, the login flow is requested instead of opening the profile screen.
     */
    private fun onProfileClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("profile_btn")
        } else {
            val mProps = e_2.i("entry_point", "lainnya_menu", "profile_type", "user_profile")
            AppAnalytics.m("profile_visit_setting", mProps, true, true)
            // userProfileTemp is only filled in onProfileDataChanged when no stored profile
            // exists, so it may be null here.
            startActivity(Intent(context, UserProfileActivity::class.java).putExtra(USER_PROFILE_TEMP, userProfileTemp).putExtra(SHOW_EDIT_PROFILE, false))
        }
    }

    private fun onMenuIconClick(view: View) {
        // Assumes the host is MainActivity; any other host throws ClassCastException.
        activity?.let {
            (it as MainActivity).handleSideMenuIconClick()
        }
    }

    /**
     * The submenus act as an accordion: opening one closes the other two, while closing one leaves
     * the others untouched.
     */
    private fun onSettingSubmenuClick(view: View) {
        val newVisibility = if(binding.groupSecondary.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        setSettingSubmenuVisibility(newVisibility)
        if(newVisibility == View.VISIBLE) {
            setHelpSubmenuVisibility(View.GONE)
            setBusinessCardVisibility(View.GONE)
        }
    }

    private fun onHelpSubmenuClick(view: View) {
        val newVisibility = if(binding.groupThird.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        setHelpSubmenuVisibility(newVisibility)
        if(newVisibility == View.VISIBLE) {
            setSettingSubmenuVisibility(View.GONE)
            setBusinessCardVisibility(View.GONE)
        }
    }

    private fun onBusinessCardPreviewClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            openBusinessCard()
            val props = PropBuilder()
            props.putValue(
                "is_business_card_template_new",
                RemoteConfigUtils.NewBusinessCard.isEnabled()
            )
            props.putValue("entry_point", "preview")
            AppAnalytics.m(
                "open_business_card_view",
                props,
                true,
                true
            )
        }
    }

    private fun onBusinessCardInitClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            openBusinessCard()
            val props = PropBuilder()
            props.putValue(
                "is_business_card_template_new",
                RemoteConfigUtils.NewBusinessCard.isEnabled()
            )
            AppAnalytics.m(
                "business_card_initialize",
                props,
                true,
                true
            )
        }
    }

    /**
     * Every share target saves the same card view to disk first. Targets differ only in the
     * LayoutToImageHandler arguments, and the WhatsApp variant passes its package name.
     */
    private fun onBusinessCardShareClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            e_2.z(
                "shared_via",
                "other",
                "business_card_share_preview",
                true,
                true
            )
            TalsanoAnalytics.triggerSurvey(
                (activity as MainActivity),
                "business_card_share_preview"
            )
            // The handler is given the activity, so the continuation is posted to the main thread
            // rather than the task's worker.
            ImageUtils.saveViewToDisk(binding.businessCardBinding.cardLayout, false)
                .continueWith(TaskExecutors.MAIN_THREAD, LayoutToImageHandler(activity, "", null, false, false))
        }
    }

    private fun onSetupClick(v: View) {
        if (!PermissonUtil.lacksNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 331 is the request code reported back with the permission result.
            requestPermissions(PermissionConst.storagePermissions, 331)
        } else {
            downLoadBusinessCard()
            Snackbar.make(v, "File berhasil diunduh", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun onInstagramShareClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            e_2.z(
                "shared_via",
                "instagram",
                "business_card_share_preview",
                true,
                true
            )
            ImageUtils.saveViewToDisk(binding.businessCardBinding.cardLayout, false)
                .continueWith(TaskExecutors.MAIN_THREAD, LayoutToImageHandler(activity, "", null, false, true))
        }
    }

    private fun onWhatsappShareClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            e_2.z(
                "shared_via",
                "whatsapp",
                "business_card_share_preview",
                true,
                true
            )
            ImageUtils.saveViewToDisk(binding.businessCardBinding.cardLayout, false)
                .continueWith(
                    TaskExecutors.MAIN_THREAD,
                    LayoutToImageHandler(activity, "com.whatsapp", null, true, false)
                )
        }
    }

    private fun onBusinessCardCreateClick(v: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            openBusinessCard()
            val props = PropBuilder()
            props.putValue(
                "is_business_card_template_new",
                RemoteConfigUtils.NewBusinessCard.isEnabled()
            )
            AppAnalytics.m(
                "business_card_initialize",
                props,
                true,
                true
            )
        }
    }

    private fun onBankAccountClick(v: View) {
        registerBankAccountClicked()
    }

    private fun onRegisterBankAccountClick(v: View) {
        registerBankAccountClicked()
    }

    private fun onBankListClick(v: View) {
        context?.let {
            AppConfigManager.getInstance().editor.putBoolean("bank_layout", true)
            AppAnalytics.p(
                true, true, true,"payment_open_user_bank_list"
            )
            it.startActivity(
                BankAccountListActivity.createIntentWithBookId(
                    requireActivity(),
                    "0", bookId,
                    "lainnya_direct_existing",
                    null, null,"true",
                    false,null,false
                )
            )
        }
    }

    private fun onInvoiceSettingClick(view: View) {
        val editor = AppConfigManager.getInstance().editor
        editor.putBoolean("nota_baru", true)
        editor.apply()
        binding.labelText.visibility = View.GONE

        val props = PropBuilder()
        props.putValue("entry_point", "lainnya")
        AppAnalytics.m("invoice_setting_open", props, true, true)
        startActivity(InvoiceSettingActivity.createIntent(requireContext()))
    }

    private fun onStockTabClick(view: View) {
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnStockTabClicked)
        // A click only ever turns the switch on, never off.
        if (!binding.switchCompact.isChecked) {
            binding.switchCompact.isChecked = true
        }
    }

    private fun onStreaksClick(view: View) {
        streaksOnClickHandler()
    }

    /**
     * Routing order: the "leaderboard" name wins, then a null or empty key opens the referral
     * screen, and any other key is opened as a URL in a web view.
     */
    private fun onFloatingIconClick(destinationName: String, key: String?, view: View) {
        // Records when the icon was last tapped.
        lastTime = System.currentTimeMillis()
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnFloatingButtonHide(false))

        if (destinationName == "leaderboard") {
            var endUrl = AppConfigManager.getInstance().preferences
                .getString(
                    "leaderboard_url",
                    "https://garlazo-referral-stag-ddc11.web.app/leaderboard",
                )

            // The getString default only covers a missing key, so a stored empty value needs its
            // own fallback.
            if (Utility.isEmptyString(endUrl)) {
                endUrl = "https://garlazo-referral-stag-ddc11.web.app/leaderboard"
            }

            val intent = LeaderboardWebviewActivity.createIntent(requireContext(), endUrl, getString(R.string.leaderboard_screen_title), "floating_icon")
            intent.putExtra(LeaderboardWebviewActivity.WEBVIEW_PARAM_IS_LEADERBOARD, true)
            startActivity(intent)
        } else if (key == null || key.isEmpty()) {
            val props = PropBuilder()
            props.putValue("entry_point", "floating_icon")
            AppAnalytics.m("open_payment_referral_screen", props, true, true)
            val intent = Intent(context, ReferralActivity::class.java)
            startActivity(intent)
        } else {
            startActivity(WebviewActivity.createIntent(context, key, getString(R.string.text_a)))
        }
    }

    private fun onFloatingIconDismissClick(view: View) {
        // Dismiss only slides the icon 130 px sideways over 100 ms and keeps it in the layout.
        // Close hides it entirely. Both log floating_icon_dismiss, told apart by dismiss_method.
        binding.layoutSection.animate().translationX(130f).setDuration(100).start()
        val props = PropBuilder()
        props.putValue("icon_name", "monetary_bonus")
        props.putValue("icon_position", "bottom_right")
        props.putValue("screen_name", "lainnya_menu")
        props.putValue("redirected_to", "referral_home_page")
        props.putValue("dismiss_method", "click")
        AppAnalytics.m("floating_icon_dismiss", props, true, true)
        binding.textTabE.visibility = View.VISIBLE
        binding.viewPagerB.visibility = View.GONE
    }

    private fun onFloatingIconCloseClick(view: View) {
        val props = e_2.i("icon_name", "monetary_bonus", "icon_position", "bottom_right")
        props.putValue("screen_name", "lainnya_menu")
        props.putValue("redirected_to", "referral_home_page")
        props.putValue("dismiss_method", "close")
        AppAnalytics.m("floating_icon_dismiss", props, true, true)
        binding.layoutSection.visibility = View.GONE
    }

    /**
     * Name fallback order: the profile's user name, then the business owner name if that business
     * profile is complete, then the app name.
     */
    private fun onProfileDataChanged(it : UserProfileEntity?) {
        if (it == null) {
            // With no profile and isGuestUser() true, only the title is set and userProfileTemp keeps
            // its previous value.
            if(SessionManager.getInstance().isGuestUser()) {
                binding.textTabG.text = getString(R.string.app_name)
            } else {
                val businessId = User.getBusinessId()

                // This is a synchronous lookup on the thread delivering the profile update.
                val business = viewModel.getBusinessByIdSync(businessId)
                val userName = if(business.hasCompletedProfileWithOwnerName()) {
                    business.businessOwnerName
                } else {
                    getString(R.string.app_name)
                }
                // A temporary profile is built from session data so onProfileClick has something
                // to pass to the edit screen. The phone line shows whatever getUserPhone returns
                // for it.
                userProfileTemp = UserProfileEntity(User.getUserId(),
                    userName,
                    User.getUserId())

                if (userProfileTemp?.getUserName().isNullOrEmpty()) {
                    binding.textTabG.text = getString(R.string.app_name)
                } else {
                    binding.textTabG.text = userProfileTemp?.getUserName()
                }
                binding.textSavings.text = userProfileTemp?.getUserPhone()
            }
        } else {
            val userName = it.getUserName()
            if (userName.isNullOrEmpty()) {
                val business = viewModel.getBusinessByIdSync(User.getBusinessId())
                binding.textTabG.text = if(business.hasCompletedProfileWithOwnerName()) {
                    business.businessOwnerName
                } else {
                    getString(R.string.app_name)
                }
            } else {
                binding.textTabG.text = it.getUserName()
            }
            // With a stored profile, userProfileTemp is not updated here; only this branch sets
            // the picture and progress block.
            binding.textSavings.text = it.getUserPhone()
            setProfilePic(it.getUserProfileImageUrl())
            getProgressBarBlock(it)
        }
    }

    private fun onBookChanged(bookEntity: BookEntity?) {
        this.bookEntity = bookEntity
    }

    /**
     * An empty list leaves the current selection unchanged. The first card is only a default when
     * nothing is selected yet. A card whose cardUID matches the "new_bizz_card_design" preference
     * then overrides it.
     */
    private fun onBusinessCardsLoaded(cards: List<BusinessCardDesign>) {
        if(cards.isNotEmpty()) {
            if(savedBizzCardDesign == null) {
                savedBizzCardDesign = cards[0]
            }
            val cardUid = FeaturePrefManager.getInstance().preferences.getString("new_bizz_card_design","")

            val design = cards.firstOrNull { it.cardUID == cardUid }
            design?.let {
                savedBizzCardDesign = design
            }
        }
    }

    private fun showAutoRecordIntroTooltip() {
        TooltipBuilder.create(requireContext()).apply {
            gravity = Gravity.BOTTOM
            text = requireContext().getString(R.string.auto_record_intro)
            anchorView = binding.layoutContainer
            width = null
        }.build()
            .show()
    }

}
