package com.garlazo.activities.profile

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.profile.adapter.ItemMarginDecorator
import com.garlazo.activities.profile.model.ProfileTabFeedbackInfo
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.setGone
import com.garlazo.utils.safeFromJson
import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileTabFragment :  OnboardingWidget.OnboardingWidgetListener, Navigator, Hilt_ProfileTabFragment() {

	private lateinit var binding: TabLayoutBusinessProfileBinding
	var haveBankAccount: Boolean = false
	var lastTime: Long = 0L
	lateinit var profilePinAdapter: ProfilePinAdapter
	var showLainnyaMenuWithWidget: Boolean = false

	@Inject
	lateinit var neuro: Neuro

	override fun setupView(view: View) {
		viewModel.onEventReceived(ProfileTabViewModel.Event.OnCreateView)
		viewModel.isLendingEligible()
		context?.let {

			// Margins are converted from dimension resources to whole pixels. toInt drops any
			// fraction.
			binding.progressBarBinding.recyclerView.addItemDecoration(
				ItemMarginDecorator(
					it.resources.getDimension(R.dimen.mini_padding).toInt(),
					it.resources.getDimension(R.dimen.tiny_padding).toInt()
				)
			)
			binding.progressBarBinding.recyclerView.layoutManager = LinearLayoutManager(
				it,
				LinearLayoutManager.HORIZONTAL,
				false
			)
		}
		// With the saldo bonus widget on, the old loyalty widget is hidden and the new widget
		// takes five listeners, including saldo bonus and referral. Otherwise the old widget gets
		// only the tier, point and whole-widget listeners.
		if (RemoteConfigUtils.isSaldoBonusWidgetEnabled()) {
			binding.loyaltyWidget.visibility = View.GONE
			binding.loyaltyWidgetSaldoBonus.setTierClickListener { tierDetailClick() }
			binding.loyaltyWidgetSaldoBonus.setOnPointClickListener { pointDetailClick() }
			binding.loyaltyWidgetSaldoBonus.setOnWidgetClickListener { loyaltyWidgetClick() }
			binding.loyaltyWidgetSaldoBonus.setOnSaldoBonusClickListener { saldoBonusClick() }
			binding.loyaltyWidgetSaldoBonus.setOnReferralClickListerner { referralWidgetClick() }
		} else {
			binding.loyaltyWidget.setTierClickListener { tierDetailClick() }
			binding.loyaltyWidget.setOnPointClickListener { pointDetailClick() }
			binding.loyaltyWidget.setOnWidgetClickListener { loyaltyWidgetClick() }
		}
		binding.layoutProfile.setOnClickListener { textFooterClick() }
		val featureInfo = RemoteConfigUtils.getRemoteConfig()
			.getString("profile_tab_feedback_info")
		val showViewType =
			object : TypeToken<ProfileTabFeedbackInfo>() {
			}.type
		// A missing or unparseable config entry leaves key null. The footer text and its row then
		// get their visibility from the same null flag, so the two always show or hide together.
		val key = featureInfo.let {
			safeFromJson<ProfileTabFeedbackInfo>(
				it,
				showViewType
			)
		}
		binding.textFooter.visibility = key?.showView.booleanToGoneVisibility()
		binding.viewRowC.visibility = key?.showView.booleanToGoneVisibility()
		binding.textFooter.singleClick {
			// The click handler checks showView again, so the footer only queues a feedback
			// eligibility request when the config enabled it. The request is launched on the main
			// dispatcher.
			if (key?.showView == true) {
				CoroutineScope(Dispatchers.Main).launch {
					viewModel.getRequestFeedbackEligibilityOnQueue(
					)
				}
			}
		}
		binding.textHeader.setOnClickListener { businessNameCLick() }
		binding.textHelp.setOnClickListener { helpClick() }
		binding.textBadge.setOnClickListener { viewModel.onEventReceived(ProfileTabViewModel.Event.OnClickUpdateProfileBadge) }
		checkForWhatsappInstagram()

		binding.viewFooter.setOnClickListener { viewModel.onEventReceived(ProfileTabViewModel.Event.FooterClicked) }
		// Both text tabs open the same number update flow.
		binding.textTabC.setOnClickListener { updateNumber() }
		binding.textTabD.setOnClickListener { updateNumber() }
		binding.viewGuarantee.setOnClickListener { guaranteeClick() }
		binding.viewTabTop.setOnClickListener { informationClick() }
		binding.viewSavingsA.setOnClickListener { savingClick() }
		binding.textStatus.setOnClickListener { kasaClick() }
		binding.cardPrimary.setOnClickListener { tabBrekeClick() }
		binding.buttonTab.setOnClickListener { actionButtonClick() }
		binding.textValue.setOnClickListener { moneySavedClick() }
		binding.textSubtitle.setOnClickListener { invoiceClick() }
		binding.textDetail.setOnClickListener { sendMessageClick() }
		binding.buttonGuarantee.setOnClickListener { holdingWidgetClick() }
		binding.imageBadge.setOnClickListener { documentsClick() }
		binding.textGuaranteeNote.setOnClickListener { selfInvoiceClick() }
		binding.textAmount.setOnClickListener { banckBalanceClick() }
		binding.businessCardBinding.layoutBusinessCard.setOnClickListener { businessCardClick() }
		binding.buttonAction.setOnClickListener { profilePinsButtonClick() }
		binding.buttonEdit.setOnClickListener { clickProfilePinEdit() }
		binding.buttonPrimary.setOnClickListener { clickMarkPrimary() }
		binding.buttonMenu.setOnClickListener { clickEditMenu() }
		binding.buttonAdd.setOnClickListener { clickAddProfilePin() }
		binding.cardPin.setOnClickListener { clickPin() }
		binding.imageProfile.setOnClickListener { imageProfileClick() }
		binding.imageAvatar.setOnClickListener { imageAvatarClick() }
		binding.viewDivider3.setOnClickListener { viewDividerClick() }
		binding.layoutActions.setOnClickListener { layoutActionsClick() }
		binding.viewTabBottom.setOnClickListener { viewTabBottomClick() }
		binding.layoutGuarantee.setOnClickListener { groupGurantee() }

		val isDashboardRedesignReferralEnabled =
			RemoteConfigUtils.getString("referral_floating_button_redirection")
		val entryPointName =
			RemoteConfigUtils.getString("referral_floating_button_redirection_type")
		// This records the time at which this view was set up.
		lastTime = System.currentTimeMillis()
		val referralIcon = RemoteConfigUtils.getString("floating_referral_button_image")
		// Glide needs a context, so the referral icon is only loaded while the fragment is
		// attached. Otherwise the button keeps its layout image.
		context.let {
			if (it != null) {
				Glide.with(it).load(referralIcon).placeholder(R.drawable.badge_referral).into(binding.buttonIcon)
			}
		}

		// Both referral config values are read once during setup. A config change only reaches
		// this click after setupView runs again.
		binding.buttonIcon.setOnClickListener {
			referralButtonClick(entryPointName, isDashboardRedesignReferralEnabled)
		}
		binding.viewPagerB.setOnClickListener { redirectToProfilePage() }
		binding.textTabE.setOnClickListener { openSettings() }
		// The fragment is the lifecycle owner, so these observers stop when it is destroyed. Each
		// emission refreshes the profile, subscription and WhatsApp/Instagram sections together.
		viewModel.getUserProfile(User.getUserId()).observe(this, Observer {
			updateProfileDetails()
			updateSubscriptionWidget()
			updateWhatsappInsta()
		})
		// Changes to the book entity only refresh the transaction info. The business card design
		// has its own observer below.
		businessCardViewModel.getBookEntity().observe(this, Observer {
			updateTransactionInfo()
		})
		businessCardViewModel.getBusinessCardDesignLiveData().observe(this, Observer {
			updateBusinessCard()
		})

		// The new home page hides the old profile sections and shows only the third group
		if (RemoteConfigUtils.NewHomePage.isEnabled()) {
			binding.groupSecond.setGone()
			binding.cardSavings.setGone()
			binding.viewDivider2.setGone()
			binding.moneySavedBinding.rootLayout.setGone()
			binding.viewRowA.setGone()
			binding.viewPager.setGone()
			binding.tabLayout.setGone()
			binding.profilePinsBinding.root.setGone()
			binding.viewRowQ.setGone()
			binding.viewRowB.setGone()
			binding.groupGuarantee.setGone()
			binding.layoutPrimary.setGone()
			binding.layoutFooter.setGone()
			binding.barrierBottom.setGone()
			binding.textDescription.setGone()
			binding.labelText.setGone()
			binding.groupFirst.setGone()
			binding.groupThird.setVisible()
		} else {
			// Each branch sets these views explicitly, so what is shown follows the new home page
			// flag rather than the layout defaults.
			binding.groupSecond.setVisible()
			binding.cardSavings.setVisible()
			binding.viewDivider2.setVisible()
			binding.moneySavedBinding.rootLayout.setVisible()
			binding.viewRowA.setVisible()
			binding.viewPager.setVisible()
			binding.tabLayout.setVisible()
			binding.profilePinsBinding.root.setVisible()
			binding.viewRowQ.setVisible()
			binding.viewRowB.setVisible()
			binding.groupGuarantee.setVisible()
			binding.layoutFooter.setVisible()
			binding.barrierBottom.setVisible()
			binding.textDescription.setVisible()
			binding.labelText.setVisible()
			binding.groupFirst.setVisible()
			binding.groupThird.setGone()
		}
		setupRefereeEntryPoint()

	}

}
