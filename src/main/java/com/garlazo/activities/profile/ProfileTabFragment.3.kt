package com.garlazo.activities.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.e_2
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.card.BusinessCardActivity
import com.garlazo.activities.card.BusinessCardShareActivity
import com.garlazo.activities.card.newcard.BusinessCardDesign
import com.garlazo.activities.card.newcard.NewBusinessCardActivity
import com.garlazo.activities.notification.NotificationActivity
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter
import com.garlazo.activities.profile.adapter.ProfileBannerAdapter
import com.garlazo.activities.profile.businessprofile.BusinessProfileWebviewActivity
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardWebviewActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.AppNotification
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.SourceLink
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.dpToPx
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import com.garlazo.session.SessionManager

@AndroidEntryPoint
class ProfileTabFragment : Fragment(), OnboardingWidget.OnboardingWidgetListener, Navigator {

    lateinit var binding: TabLayoutBusinessProfileBinding
    private var bookEntity: BookEntity? = null
    private var savedBizzCardDesign: BusinessCardDesign? = null
    private var userProfileTemp: UserProfileEntity? = null
    private var bookId: String = ""

    /**
     * Created on first use, bound to the looper of the thread that first reads it.
     */
    private val pagerhandler by lazy { Handler() }

    /**
     * Lazy so the adapter is built only when the banner list is first needed. Clicks go to
     * profileBannerClick.
     */
    private val profileBannerAdapter by lazy { ProfileBannerAdapter(::profileBannerClick) }

    private fun initProfileView(
        trxCount: Int,
        bookEntity: BookEntity?,
        hasPendingPayment: Boolean,
        phoneNumber: String?,
        hasEditCard: Boolean,
        showPpobBanner: Boolean
    ) {

        val bannerVisibility = if (trxCount > 0) View.VISIBLE else View.GONE

        try {
            if (trxCount >= 1) {
                // Nested try so a failed icon load still lets the bell visibility and unread count
                // below be applied.
                try {
                    if (!Utility.isEmptyString(
                            AppConfigManager.getInstance().preferences
                                .getString("notificationIcon", "")
                        )
                    ) {
                        val loadNotificationImage = InfoDiscoveryAdapter.LoadImage(
                            binding.imageLogo,
                            AppConfigManager.getInstance().preferences
                                .getString("notificationIcon", ""),
                            false
                        )
                        loadNotificationImage.execute()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.imageLogo.visibility = View.VISIBLE
                if (!FeaturePrefManager.getInstance().preferences
                        .getBoolean("unseen_notification", false)
                ) {
                    binding.textLogoLabel.visibility = View.GONE
                } else {
                    try {
                        val appNotificationList = BusinessRepository.getInstance(
                            context
                        ).getNotificationsList()
                        val appNotificationFiltered: MutableList<AppNotification> =
                            ArrayList()
                        // Only notifications whose minTrxToShow is at most trxCount are counted.
                        // For example, with trxCount 3, items needing 1 and 3 pass and one needing
                        // 5 does not, giving "2".
                        for (appNotification in appNotificationList) {
                            if (trxCount >= appNotification.minTrxToShow) {
                                appNotificationFiltered.add(appNotification)
                            }
                        }
                        // When nothing passes the filter, the label is left at whatever visibility
                        // it already had.
                        if (!appNotificationFiltered.isEmpty()) {
                            binding.textLogoLabel.visibility = View.VISIBLE
                            binding.textLogoLabel.text = appNotificationFiltered.size.toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding.imageLogo.visibility = View.GONE
                binding.textLogoLabel.visibility = View.GONE
            }
            // Runs after the transaction-count branch, so remote config has the last word on the
            // bell. Anything other than "OTHERS" hides both the bell and its count. "OTHERS" shows
            // the bell even with zero transactions, but leaves the count label as set above.
            if (RemoteConfigUtils.getString("bell_banner_tab_name") == "OTHERS") {
                binding.imageLogo.visibility = View.VISIBLE
            } else {
                binding.imageLogo.visibility = View.GONE
                binding.textLogoLabel.visibility = View.GONE
            }

            binding.imageLogo.setOnClickListener {
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("entry_point", "lainnya")
                AppAnalytics.logEventWithProps(
                    "open_notification",
                    properties,
                    true,
                    true
                )
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("unseen_notification", false)
                editor.apply()

                binding.textLogoLabel.visibility = View.GONE
                startActivity(
                    Intent(
                        context, NotificationActivity::class.java
                    )
                )
            }

            binding.groupGuarantee.visibility = View.VISIBLE

            // Counts one visit per call while trxCount is above zero, so a stored 4 becomes 5.
            // Calls with no transactions leave the count untouched.
            if (bannerVisibility == View.VISIBLE) {
                val featurePrefManager = FeaturePrefManager.getInstance()
                val currentUserVisitCount =
                    featurePrefManager.sharedPreferences.getInt("profile_visit_count", 0) + 1
                val editor = featurePrefManager.editor
                editor.putInt("profile_visit_count", currentUserVisitCount)
                editor.apply()
            }

            // Uses the parameter, not the field. bookId is only overwritten when a book is passed,
            // so a null book keeps the previous id.
            bookEntity?.let {
                bookId = bookEntity.bookId

                val bizPlaceHolder: String?
                if (!FeaturePrefManager.getInstance().preferences
                        .getBoolean("is_simpan_for_business_card_clicked", false)
                ) {
                    bizPlaceHolder = getString(R.string.bizz_card_desc_profile_new)
                    binding.buttonGuarantee.text = getString(R.string.tipe_kartu)
                    context?.let { ctx ->
                        binding.buttonGuarantee.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.new_yellow))
                        binding.buttonGuarantee.strokeWidth = 0
                        binding.buttonGuarantee.setTextColor(
                            ContextCompat.getColor(ctx, R.color.black_80)
                        )
                    }

                    // Without an edited card, tapping the label always opens the unfinished-card
                    // toggle. With one, it opens the full card toggle.
                    if (!hasEditCard) {
                        if (trxCount > 0) {
                            toggleCardUnfinished(false, 0)
                        }
                        binding.textLabel.setOnClickListener {
                            toggleCardUnfinished(false, 1)
                        }
                    } else {
                        binding.textLabel.setOnClickListener {
                            toggleCard(false, 1)
                        }
                        if (binding.cardPrimary.visibility == View.VISIBLE) {
                            if (trxCount > 0) {
                                toggleCardUnfinished(false, 1)
                            }
                        }
                    }
                } else {
                    bizPlaceHolder = bookEntity.businessName
                    binding.buttonGuarantee.text = getString(R.string.ubah)
                    context?.let { ctx ->
                        binding.buttonGuarantee.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, android.R.color.transparent))
                        binding.buttonGuarantee.strokeColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.new_yellow))
                        binding.buttonGuarantee.strokeWidth = dpToPx(1)
                        binding.buttonGuarantee.setTextColor(
                            ContextCompat.getColor(ctx, R.color.new_yellow)
                        )
                    }

                    binding.textLabel.setOnClickListener {
                        toggleCard(false, 1)
                    }
                    if (binding.cardPrimary.visibility == View.VISIBLE) {
                        if (trxCount > 0) {
                            toggleCardUnfinished(false, 1)
                        }
                    }
                }

                // In the saved branch the placeholder is the business name itself, so the text
                // ends up as that name either way.
                if (Utility.isValidBusinessName(bookEntity.businessName)) {
                    binding.textGuarantee.text = bookEntity.businessName
                } else {
                    binding.textGuarantee.text = bizPlaceHolder
                }

                initCardValues(bookEntity)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                e
            )
        }
    }

    // Shows the user's name and phone, falling back to the business owner's name when no profile exists
    private fun showUserProfile(entity: UserProfileEntity?) {
        if (entity == null) {
            // In this branch only the name is set. The phone and the temporary profile are left
            // untouched.
            if (SessionManager.getInstance().isGuestUser()) {
                binding.textUserName.text = getString(2131952472)
            } else {
                val businessByIdSync = viewModel.getBusinessByIdSync(User.getBusinessId())
                val newProfile = UserProfileEntity(
                    User.getUserId(),
                    if (businessByIdSync.hasCompletedProfileWithOwnerName()) businessByIdSync.businessOwnerName
                    else getString(2131952472),
                    User.getUserId()
                )
                userProfileTemp = newProfile
                // The temporary profile is kept in userProfileTemp, and the phone below is read
                // from it.
                if (!newProfile.userName.isNullOrEmpty()) {
                    binding.textUserName.text = userProfileTemp?.userName
                } else {
                    binding.textUserName.text = getString(2131952472)
                }
                binding.textUserPhone.text = userProfileTemp?.userPhone
            }
        } else {
            if (!entity.userName.isNullOrEmpty()) {
                binding.textUserName.text = entity.userName
            } else {
                // An empty name on an existing profile falls back the same way as a missing
                // profile: the owner name when complete, otherwise the default string.
                val businessByIdSync = viewModel.getBusinessByIdSync(User.getBusinessId())
                binding.textUserName.text =
                    if (businessByIdSync.hasCompletedProfileWithOwnerName()) businessByIdSync.businessOwnerName
                    else getString(2131952472)
            }
            binding.textUserPhone.text = entity.userPhone
            setProfilePic(entity.userProfileImageUrl)
            getProgressBarBlock(entity)
            // The completion flag is only ever set to true here, once all four fields are
            // non-empty. It is never cleared by this method.
            if (entity.dateOfBirth.isNotNullOrEmpty() && entity.userName.isNotNullOrEmpty()
                && entity.userEmail.isNotNullOrEmpty() && entity.userPhone.isNotNullOrEmpty()
            ) {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("user_profile_complete", true)
                editor.apply()
            }
        }
    }

    private fun openBusinessCard() {
        // Until a saved design is known, a tap does nothing, including the create-card path.
        if (savedBizzCardDesign == null) return
        // Local copy of the mutable property so the null check below smart-casts.
        val bookEntity = bookEntity
        // With no book, or a card missing required fields, the editor opens, new or legacy per
        // remote config. Otherwise the share preview opens with the saved design.
        if (bookEntity == null || !bookEntity.hasCompletedCardNoEmail()) startActivity(
            Intent(
                context, if (RemoteConfigUtils.NewBusinessCard.isEnabled()) NewBusinessCardActivity::class.java
                else BusinessCardActivity::class.java
            )
        )
        else {
            val properties = AppAnalytics.PropBuilder()
            properties.putValue("entry_point", "lainnya_menu")
            AppAnalytics.logEventWithProps(
                "preview_business_card_open",
                properties,
                true,
                true
            )
            val intent = Intent(context, BusinessCardShareActivity::class.java)
            intent.putExtra("NEW_CARD_DESIGN", savedBizzCardDesign)
            startActivity(intent)
        }
    }

    private fun openBusinessProfileWebView() {
        val variant =
            RemoteConfigUtils.getRemoteConfig().getLong("business_profile_variant").toInt()
        // Only variant 3 opens the web profile. Every other value opens the native screen.
        if (variant == 3) {
            val intent: Intent =
                BusinessProfileWebviewActivity.createIntent(context)
            requireContext().startActivity(intent)
        } else {
            // A failure here is reported but does not block opening the profile screen.
            try {
                val businessEntity =
                    viewModel.getBusinessByIdSync(User.getBusinessId())
                Utility.calculateCompletionPercentage(businessEntity)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    e
                )
            }
            val intent: Intent = NgBusinessProfileActivity.createIntent(
                requireContext(), User.getBusinessId()
            )
            requireContext().startActivity(intent)
        }
    }

    internal fun profileBannerClick(redirectionUrl: String, shareMessage: String) {
        // Checked on the share message, not the URL, and before the scheme test. A leaderboard
        // banner therefore opens the leaderboard even when its URL is a deep link.
        if (shareMessage.contains("leaderboard")) {
            e_2.z("entry_point", "lainnya_banner", "open_microsite_campaign", true, true)
            val intent =
                LeaderboardWebviewActivity.createIntent(
                    requireContext(),
                    redirectionUrl,
                    getString(R.string.lendingmm),
                    "lainnya_banner"
                )
            intent.putExtra(LeaderboardWebviewActivity.WEBVIEW_PARAM_IS_LEADERBOARD, true)
            startActivity(intent)
        } else if (redirectionUrl.startsWith("garlazo://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(redirectionUrl)
            // The deep link is handled in-app with CLEAR_TOP, and the hosting activity is finished
            // afterwards.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            this.getActivity()?.finish()
        } else {
            AppAnalytics.trackConditionalEvent(
                true,
                true, true, "LendingBanner_LainnyaMenu_clicked"
            )
            startActivity(WebviewActivity.createIntent(requireContext(), redirectionUrl, ""))
        }
    }

    private fun redirect(
        redirection: String, title: String, onSuccess: () -> Unit, onFailure: () -> Unit
    ) {
        val activity = requireActivity()
        // The neuro router is tried first. If it cannot route, the legacy link handler runs with
        // the same title and callbacks.
        neuro.route(
            SourceLink(activity, redirection),
            this,
            onSuccess
        ) {
            redirectWithLegacyLink(redirection, title, onSuccess, onFailure)
        }
    }

}
