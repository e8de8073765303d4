package com.garlazo.activities.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.e_2
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.homepage.data.RefreeEntryPointData
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.activities.profile.model.ProfileTabFeedbackInfo
import com.garlazo.activities.referral.ShareApp
import com.garlazo.activities.referral.payment_referral.ReferralActivity
import com.garlazo.activities.selfreminder.SelfReminderActivity
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.activities.stickers.StickerMainActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.dialogs.HelpDialog
import com.garlazo.neuro.api.Navigator
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.safeFromJson
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import com.garlazo.session.SessionManager

@AndroidEntryPoint
class ProfileTabFragment : BaseFragment(), OnboardingWidget.OnboardingWidgetListener,
    Navigator {
    private lateinit var binding: TabLayoutBusinessProfileBinding
    private var listener: ProfileTabFragmentListener? = null
    private var reminderIsEmpty = false
    /**
     * This starts empty until a book id is assigned. The assist URL and order history both read
     * it, so an empty id is what they get before then.
     */
    private var bookId: String = ""

    private fun setReferralFloatingButtonVisibility(referralCommission: Int) {
        // Both conditions must hold: the remote flag is on, and the commission is strictly above
        // the threshold. With a threshold of 10000, a commission of 10000 hides the section and
        // 10001 shows it.
        binding.layoutSection.visibility =
            (RemoteConfigUtils.getRemoteConfig().getBoolean("referral_floating_button") && referralCommission > RemoteConfigUtils.getRemoteConfig()
                .getLong("referral_floating_button_visibility_threshold")).visibilityOf()
    }

    private fun setSettingSubmenuVisibility(visibility: Int) {
        binding.settingsSubmenu.visibility = visibility
        // The header is updated with the same visibility value, so it always matches the submenu's
        // state.
        setHeaderMenuAttribute(binding.settingsHeader, visibility, 2131231641)
    }

    private fun setupRefereeEntryPoint() {
        val jsonType = object : TypeToken<RefreeEntryPointData>() {}.type
        // The parsed result is treated as nullable. When it is null, the title keeps its layout
        // text and clicking opens nothing.
        val data = RemoteConfigUtils.getRemoteConfig().getString("entry_point_referee_data")
            .safeFromJson(jsonType) as RefreeEntryPointData?
        if (data != null) {
            binding.layoutRefereeEntryPoint.entryPoint.tvTitle.text = data.title
        }
        // The listener captures the data parsed at setup time. If the remote value changes later,
        // it is not seen until this method runs again.
        binding.layoutRefereeEntryPoint.entryPoint.root.setOnClickListener {
            if (data != null) {
                context?.let { context ->
                    startActivity(
                        WebviewActivity.createIntent(
                            context,
                            "https://api-v4.ledger.example" + data.redirection,
                            ""
                        )
                    )
                }
            }
        }
        // The entry point always ends this method hidden, whatever the remote data holds. The
        // click handler above only does anything once other code makes the root visible again.
        binding.layoutRefereeEntryPoint.entryPoint.root.setGone()
    }

    private fun setProfilePic(imageUri: String?) {
        val requestOptions = RequestOptions()
        // The crop is applied to the options before they are handed to Glide, so it affects this
        // load.
        requestOptions.circleCrop()
        // The placeholder and the error image are the same icon. A failed or missing picture
        // therefore looks the same as one still loading.
        Glide.with(this).load(imageUri).apply(requestOptions)
            .placeholder(R.drawable.ic_tab_profile_selected)
            .error(R.drawable.ic_tab_profile_selected).into(binding.imageSavings)
    }

    private fun setPrinterCountText() {
        // If the fragment has no context, the printer label keeps its previous text and colour.
        context?.let { context ->
            val printerName = PrinterPrefManager(context).installedPrinters
            // A null list and an empty list both land on "not connected". The else branch catches
            // size 0. Two printers show the connected string formatted with 2.
            when {
                printerName == null -> {
                    binding.textTabB.text = getString(R.string.printer_not_connected)
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                }
                printerName.size == 1 -> {
                    binding.textTabB.text = printerName.first().name
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.blue_60))
                }
                printerName.size > 1 -> {
                    val deviceName = getString(R.string.printer_connected, printerName.size)
                    binding.textTabB.text = deviceName
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.blue_60))
                }
                else -> {
                    binding.textTabB.text = getString(R.string.printer_not_connected)
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                }
            }
        }
    }

    // Handlers for the loyalty, saldo and referral entry points wired up in setupView()
    private fun onSaldoClicked() {
        // The saldo and loyalty handlers open the same membership URL with identical arguments.
        // Only the tracked event name tells them apart.
        e_2.z("entry_point", "lainnya", "saldo_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_membership_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onPointHistoryClicked() {
        e_2.z("entry_point", "lainnya", "redeem_screen_open", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_point_history_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onLoyaltyMainClicked() {
        e_2.z("entry_point", "lainnya", "loyalty_main_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    /**
     * This uses the same URL as the main loyalty button, but both the event and the last intent
     * argument say "homepage" rather than "lainnya".
     */
    private fun onHomepageRedeemClicked() {
        e_2.z("entry_point", "homepage", "redeem_screen_open", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun onReferralLandingClicked() {
        // Unlike the other loyalty handlers, this one tracks no entry-point event and reads the
        // URL straight from remote config.
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getRemoteConfig().getString("referral_landing_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun onLoyaltyClicked() {
        e_2.z("entry_point", "lainnya", "loyalty_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_membership_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onLoyaltyPointHistoryClicked() {
        e_2.z("entry_point", "lainnya", "redeem_screen_open", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_point_history_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onLoyaltyMainButtonClicked() {
        e_2.z("entry_point", "lainnya", "loyalty_main_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    // Click handlers for the menu items wired up in setupView()
    private fun openAssist() {
        e_2.z("entry_point", "lainnya", "open_transaction_list", true, true)
        TalsanoAnalytics.trackEvent(requireActivity(), "open_transaction_list")
        startActivity(
            WebviewActivity.createIntent(
                activity,
                if (RemoteConfigUtils.getRemoteConfig().getBoolean("assist_url_append_book"))
                    RemoteConfigUtils.getStringValue("assist_url") + bookId
                else RemoteConfigUtils.getStringValue("assist_url"),
                getString(2131952873)
            )
        )
    }

    private fun openFeedback(info: ProfileTabFeedbackInfo?) {
        e_2.z("entry_point", "lainnya", "open_feedback", true, true)
        TalsanoAnalytics.trackEvent(requireActivity(), "open_feedback")
        // A null info, or showOnMweb false, goes to the external-viewer branch. A missing URL
        // becomes an empty string in either branch.
        if (info?.showOnMweb == true) {
            startActivity(
                WebviewActivity.createIntent(
                    activity,
                    info.redirectionUrl ?: "",
                    getString(2131954487)
                )
            )
        } else {
            // Only ActivityNotFoundException is caught here. When no app can handle the intent,
            // the user gets a toast instead of a crash.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info?.redirectionUrl ?: ""))
                requireContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Browser Not Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openSettings() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_settings_screen")
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    private fun openStickers() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_sticker_screen")
        startActivity(Intent(context, StickerMainActivity::class.java))
    }

    private fun openTutorial() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_tutorial_screen")
        TalsanoAnalytics.trackEvent(requireActivity(), "open_tutorial_screen")
        HelpDialog(requireContext(), "profile_tab").show()
    }

    private fun onUpdateClicked() {
        getViewModel().onEventReceived(ProfileTabViewModel.Event.OnUpdateClicked)
    }

    private fun openShareApp() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_share_app_screen")
        startActivity(Intent(context, ShareApp::class.java))
    }

    private fun openPrinterSetup() {
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.put("entry_point", "lainnya")
        AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
        val intent = Intent(activity, SetupPrinterActivity::class.java)
        // The entry point is sent both in the analytics properties and as an intent extra for the
        // setup screen.
        intent.putExtra("entry_point", "lainnya")
        startActivity(intent)
    }

    private fun openSelfReminder() {
        // The flag chooses the screen: when it is true, the create-reminder screen opens,
        // otherwise the reminder list. It starts false, so the list opens until the flag is set.
        if (reminderIsEmpty) {
            startActivity(Intent(context, SetSelfReminderActivity::class.java))
        } else {
            startActivity(Intent(context, SelfReminderActivity::class.java))
        }
        AppAnalytics.trackConditionalEvent(true, true, true, "self_reminder_open")
    }

    private fun openTokokoDownload() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    AppConfigManager.getInstance().preferences
                        .getString("tokoko_download_link", "https://play.google.com/store/apps/details?id=com.example.shopapp")
                )
            )
        )
        AppAnalytics.trackConditionalEvent(true, true, true, "open_tokoko_download_screen")
    }

    private fun openReferral() {
        startActivity(Intent(context, ReferralActivity::class.java))
        AppAnalytics.trackConditionalEvent(true, true, true, "open_payment_referral_screen")
    }

    private fun openInstagram() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_ig_bw")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_ledger_/")))
    }

    private fun openFacebook() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_fb_bw")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sample_ledger/")))
    }

    private fun openFacebookGroup() {
        AppAnalytics.trackConditionalEvent(true, true, true, "lainnya_open_fb_group")
        TalsanoAnalytics.trackEvent(requireActivity(), "lainnya_open_fb_group")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/000000000000000")))
    }

    private fun openPaymentHistory() {
        // When this check is true, the host is asked to start login with an empty entry point, and
        // no history event is tracked.
        if (SessionManager.getInstance().isGuestUser()) {
            // If no listener is attached, the login request is dropped silently.
            listener?.callLoginFromProfileTab("")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_history")
            context?.let { context ->
                context.startActivity(OrderHistoryActivity.createIntent(context, bookId, null, null, null, 508))
            }
        }
    }

    private fun openPaymentIn() {
        // The login request passes "payment_in" so the host knows which flow the user started
        // from. The redirect is not made in that case.
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("payment_in")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_tagih_inwards")
            // Both redirect callbacks are empty, so this fragment does nothing after the redirect
            // completes or fails.
            redirect(PaymentCheckoutSignalHandler.buildRedirection(56, "IN", "lainnya", "lainnya"), "", {}, {})
        }
    }

    private fun openPaymentOut() {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("payment_out")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_bayar_outwards")
            redirect(PaymentCheckoutSignalHandler.buildRedirection(56, "OUT", "lainnya", "lainnya"), "", {}, {})
        }
    }

    /**
     * The host activity implements this. Calls are made through a nullable field, so they are
     * skipped when no host is attached.
     */
    interface ProfileTabFragmentListener {
        fun callLoginFromProfileTab(entryPoint: String)
        fun handleNormalBackPressedFromProfile()
        fun redirectToPaymentTab()
    }

    companion object {
        /**
         * The key's value is its own name.
         */
        val FROM_MISSION = "FROM_MISSION"
    }
}
