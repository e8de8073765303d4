package com.garlazo.activities.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garlazo.Application
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.adapter.LainnyaProgressBarAdapter
import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.data.model.ReferralDataResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class ProfileTabFragment : Fragment(), OnboardingWidget.OnboardingWidgetListener, Navigator {
    lateinit var binding: TabLayoutBusinessProfileBinding
    private var progressBarAdapter: LainnyaProgressBarAdapter? = null
    private lateinit var progressBarBlock: List<ProgressBarItemLiannya>
    private var businessRepository: BusinessRepository? = null
    private var bookEntity: BookEntity? = null
    private var bookId = ""
    private var haveBankAccount = false
    private var firstTimeOnResume = true
    private var visibleItemsList: MutableList<ProgressBarItemLiannya> = ArrayList<ProgressBarItemLiannya>()
    private val viewModel by viewModels<ProfileTabViewModel>()

    private fun getProgressBarBlock(userProfileEntity: UserProfileEntity) {
        val progressBarJson = RemoteConfigUtils.getString("lainnya_progress_bar")
        val type = object : TypeToken<List<ProgressBarItemLiannya>>() {}.type
        val gson = Gson()
        val progressBarItems = try {
            gson.fromJson<List<ProgressBarItemLiannya>>(progressBarJson, type)
        } catch (e: JsonSyntaxException) {
            gson.fromJson<List<ProgressBarItemLiannya>>(RemoteConfigUtils.getString("lainnya_progress_bar"), type)
        }
        // This list is filled only while it is empty, so the items chosen on the first call stay
        // for the fragment's lifetime. Only entries whose showOrHide is exactly true are kept, and
        // a null value counts as hidden.
        if (visibleItemsList.isEmpty()) {
            for (item in progressBarItems) {
                if (item.showOrHide == true) {
                    visibleItemsList.add(item)
                }
            }
        }
        if (visibleItemsList.isNotEmpty()) {
            // The adapter and the click callback both read this sorted list, so a clicked position
            // indexes the sorted order. For example, with orders 3, 1 and 2, position 0 is the
            // item with order 1.
            progressBarBlock = visibleItemsList.sortedBy { it.order }
            for (item in progressBarBlock) {
                when (item.type) {
                    "bank_account" -> {
                    }
                    "user_kyc_complete" -> {
                    }
                    "user_profile" -> {
                    }
                }
            }
            val repository = BusinessRepository.getInstance(Application.appContext)
            businessRepository = repository
            // If getInstance returns null, the book is null and the adapter receives a null book.
            val book = repository?.getBusinessByIdSync(User.getBusinessId())
            bookEntity = book
            val kycStatus = PaymentPrefManager.getInstance().getKycStatus()
            val kybStatus = PaymentPrefManager.getInstance().getKybStatus()
            val adapter = LainnyaProgressBarAdapter(
                progressBarBlock,
                userProfileEntity,
                book,
                kycStatus,
                kybStatus
            ) { position ->
                resolveDestinationCarousel(progressBarBlock, position)
            }
            progressBarAdapter = adapter
            binding.progressBarLayout.rvProgressBar.adapter = adapter
            // Each rebuild shows the first card again.
            binding.progressBarLayout.rvProgressBar.scrollToPosition(0)
            binding.progressBarLayout.root.setVisible()
        } else {
            // When no item is visible, the whole progress block is hidden.
            binding.progressBarLayout.root.setGone()
        }
    }

    private fun goToRegisterBankAccount() {
        // Returns without doing anything when the fragment is not attached.
        val context = context ?: return
        if (!PaymentUtils.isFeatureAllowed("ADD_BANK_ACCOUNT")) {

            val analyticsProperties = AppAnalytics.PropBuilder()
            analyticsProperties.putValue(
                "qualify_for_pembayaran_tab",
                true
            )
            analyticsProperties.putValue(
                "entry_point",
                "lainnya_direct_first_time"
            )
            // The entry_point sent here matches the mEntryPoint passed to the screen below.
            AppAnalytics.logEventWithProps(
                "payment_user_bank_set_clicked",
                analyticsProperties,
                true,
                true
            )
            context.startActivity(
                AddBankAccountActivity.createIntent(
                    activity = requireActivity(),
                    shouldAllowRegisterButtonClick = "0",
                    bookId = bookId,
                    mEntryPoint = "lainnya_direct_first_time",
                    launchChildAddAccount = "false",
                    isFirstTime = true
                )
            )
        } else {
            childFragmentManager?.let {
                PaymentUtils.showKycKybBottomSheet(
                    it, "lainnya"
                )
            }
        }
    }

    private fun handleBukuPayActive(isBukupayActive: Boolean) {
        if (isBukupayActive) {
            val drawableLeft: Drawable =
                resources.getDrawable(R.drawable.ic_garlazo_tab, null)
            binding.textTabF.setCompoundDrawables(drawableLeft, null, null, null)
            val paymentMenu = getString(R.string.text_button_tab_f)
            binding.textTabF.setText(paymentMenu)
        } else {
            binding.textTabF.setCompoundDrawables(null, null, null, null)
            val paymentMenu = getString(R.string.text_payment_button_tab_f)
            binding.textTabF.setText(paymentMenu)
        }
    }

    private fun handlePaymentVisibility(
        haveBankAccount: Boolean,
        isAllPaymentsDisabled: Boolean,
        haveLastTransaction: Boolean
    ) {
        // The parameter shadows the field, so the checks below use this. to read the stored value.
        this.haveBankAccount = haveBankAccount
        // The divider and row A start out visible, so the disabled branch with a bank account is
        // the only path that hides them.
        binding.viewDivider2.visibility = View.VISIBLE
        binding.viewRowA.visibility = View.VISIBLE
        if (isAllPaymentsDisabled) {
            binding.textTabF.visibility = View.GONE
            binding.safeGuaranteeView.visibility = View.GONE
            binding.layoutSavings.visibility = View.GONE
            binding.moneySavedBinding.layoutMoneySaved.visibility = View.GONE
            // When all payments are disabled, a user with a bank account loses the whole footer.
            // Without a bank account, the footer is shown only when the new home page is off.
            if (this.haveBankAccount) {
                binding.layoutFooter.visibility = View.GONE
                binding.viewDivider2.visibility = View.GONE
                binding.viewRowA.visibility = View.GONE
            } else {
                if (!RemoteConfigUtils.NewHomePage.isTurnedOn()) {
                    binding.layoutFooter.visibility = View.VISIBLE
                }
            }
        } else {
            binding.textTabF.visibility = View.VISIBLE
            binding.safeGuaranteeView.visibility = View.VISIBLE
            binding.layoutSavings.visibility = View.VISIBLE
            binding.moneySavedBinding.layoutMoneySaved.visibility = View.VISIBLE
            binding.layoutFooter.visibility = View.GONE
            if (!RemoteConfigUtils.NewHomePage.isTurnedOn()) {
                // The profile row is visible only when there is no bank account and there is a
                // last transaction.
                binding.layoutProfile.visibility =
                    if (haveBankAccount || !haveLastTransaction) View.GONE else View.VISIBLE
            }
        }
        // The coachmark check is skipped while firstTimeOnResume is true, and this method never
        // clears that flag. groupOptional is hidden whenever there is no bank account or
        // groupSecondary is not visible.
        if (this.haveBankAccount && binding.groupSecondary.isVisible) {
            if (!firstTimeOnResume) {
                viewModel.onEventReceived(ProfileTabViewModel.Event.CheckForCoachmark)
            }
        } else {
            binding.groupOptional.visibility = View.GONE
        }
    }

    private fun handleReferralData(referralResponse: ReferralDataResponse) {
        val loyaltyWidget = binding.loyaltyWidgetSaldoBonus
        // Program type 2 with saldo bonus enabled shows the loyalty and referral layout
        if (RemoteConfigUtils.tabGProgramType == 2 && RemoteConfigUtils.isSaldoBonusEnabled()) {
            val referralBinding = loyaltyWidget.loyaltyAndReferralBinding
            referralBinding.secondShimmer.referralShimmer.stopShimmer()
            referralBinding.secondShimmer.referralShimmer.hideShimmer()
            referralResponse.data?.size
        }
    }

    private fun handleSaldoBonusData(
        saldoBonusResponse: SaldoResponse?,
        loyaltyTier: LoyaltyTier?
    ) {
        val loyaltyWidget = binding.loyaltyWidgetSaldoBonus
        // The widget is shown even when both inputs are null, and each missing part shows the
        // fetch error in red.
        loyaltyWidget.setVisible()
        val loyaltyInformationBinding = loyaltyWidget.userTierNewBinding
        val loyaltyNonLinearBinding = loyaltyWidget.userTierBinding

        if (saldoBonusResponse != null) {
            loyaltyWidget.setPoint(saldoBonusResponse)
        } else {
            // Show the fetch error in place of the saldo bonus and colour it red
            val transactionErrorMessage =
                loyaltyWidget.context.getString(R.string.transaction_fetch_error)
            // The same error message fills both slots.
            loyaltyWidget.updateSaldoBonus(transactionErrorMessage, transactionErrorMessage)
            val colour = ContextCompat.getColor(loyaltyWidget.context, R.color.red40)
            loyaltyNonLinearBinding.secondTier.secondaryText.setTextColor(colour)
            loyaltyInformationBinding.secondItem.primaryText.setTextColor(colour)
            loyaltyWidget.loyaltyAndReferralBinding.referralItem.primaryText.setTextColor(colour)
        }

        // Tiers are shown for program types 0 and 1, and for 2 when saldo bonus is disabled
        if (RemoteConfigUtils.tabGProgramType == 0
            || RemoteConfigUtils.tabGProgramType == 1
            || (RemoteConfigUtils.tabGProgramType == 2 && !RemoteConfigUtils.isSaldoBonusEnabled())
        ) {
            // A null tier means the tier could not be fetched. Program type 0 shows the error in
            // the non-linear tier layout, while types 1 and 2 show it in the information layout.
            if (loyaltyTier != null) {
                loyaltyWidget.setTier(loyaltyTier)
            } else {
                val transactionErrorMessage =
                    loyaltyWidget.context.getString(R.string.transaction_fetch_error)
                val colour = ContextCompat.getColor(loyaltyWidget.context, R.color.red40)
                if (RemoteConfigUtils.tabGProgramType == 0) {
                    loyaltyNonLinearBinding.firstTier.primaryText.text =
                        loyaltyWidget.context.getString(R.string.current_tier)
                    loyaltyNonLinearBinding.firstTier.secondaryText.apply {
                        text = transactionErrorMessage
                        setTextColor(colour)
                    }
                } else {
                    loyaltyInformationBinding.firstItem.secondaryText.text =
                        loyaltyWidget.context.getString(R.string.current_tier_points_text)
                    loyaltyInformationBinding.firstItem.primaryText.apply {
                        text = transactionErrorMessage
                        setTextColor(colour)
                    }
                }
            }
        }
    }

    private fun handleUpdateProcess(isUpdate: Boolean) {
        val f = activity
        // The host must be a MainActivity. This cast throws if the fragment is detached or has
        // another host.
        if ((f as MainActivity).isUpdateAvailable()) { //Checking update status
            AppAnalytics.trackConditionalEvent(
                true, true, true, "lainnya_update_app"
            )
            val currentActivity = activity
            if (currentActivity != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.garlazo")
                // This limits the intent to the Play Store app. If that app is missing,
                // startActivity throws ActivityNotFoundException, which is caught below and shown
                // as a toast.
                intent.setPackage("com.android.vending")
                try {
                    currentActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        currentActivity,
                        R.string.invalid_cashfree_url_no_pg_app,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            NotificationUtils.showToast(getString(R.string.no_update_available))
        }
    }

    private fun initCardValues(bookEntity: BookEntity) {
        // The card and the analytics step each have their own try, so a failure in one does not
        // stop the other. Errors are recorded and not rethrown.
        try {
            // Rows with null or blank values are hidden, but their text is still set below.
            binding.businessCardBinding.ownerNameLayout.visibility =
                if (!bookEntity.businessOwnerName.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.phoneLayout.visibility =
                if (!bookEntity.businessPhone.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.emailLayout.visibility =
                if (!bookEntity.businessEmail.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.addressLayout.visibility =
                if (!bookEntity.businessAddress.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.tvBusinessName.setText(bookEntity.businessName)
            binding.businessCardBinding.tvPhone.setText(Utility.formatPhoneNumber(bookEntity.businessPhone))
            binding.businessCardBinding.tvEmail.setText(bookEntity.businessEmail)
            binding.businessCardBinding.tvAddress.setText(bookEntity.businessAddress)
            binding.businessCardBinding.tvTagline.setText(bookEntity.businessTagLine)
            binding.businessCardBinding.tvOwnerName.setText(bookEntity.businessOwnerName)
            // The card background is requested only after every field has been set. An exception
            // above skips this request.
            viewModel.onEventReceived(ProfileTabViewModel.Event.GetCardBackground)
        } catch (e: Exception) {
            e.recordException()
        }
        try {
            // Business info is sent to analytics only once
            if (!FeaturePrefManager.getInstance().preferences.getBoolean("sent_business_info", false)
                && Utility.hasValue(bookEntity.businessOwnerName)
            ) {
                AppAnalytics.setUserProperty("business_type", bookEntity.bookType.toString())
                AppAnalytics.setUserProperty("business_type_name", bookEntity.bookTypeName)
                AppAnalytics.setUserProperty("business_name", bookEntity.businessName)
                val editor = FeaturePrefManager.getInstance().editor
                // The flag is written only after the properties are sent. If the owner name has no
                // value, nothing is sent and the flag stays false, so a later call can send it.
                editor.putBoolean("sent_business_info", true)
                editor.apply()
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }
}
