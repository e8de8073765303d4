/*
 * Shows the signed-in user's name, phone, email, birth date and photo, plus a list of profile
 * option pins that lead to other screens. setupView asks the ViewModel for the options and
 * observes the stored user profile. subscribeState turns ViewModel states into the options list,
 * error screens or bank-account navigation. A tapped option first tries to route its URL through
 * neuro, then as a legacy "redirectTo:" link, and only if that fails switches on its numeric
 * deeplink id. A second ViewModel supplies the user's bank accounts, which are cached to decide
 * whether the bank option opens the add screen or the list screen.
 */
package com.garlazo.activities.profile.update

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.ProfilePins
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.activities.profile.businessprofile.BusinessProfileWebviewActivity
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.CompletionRequest
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.FragmentUserProfileDetailsBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.payments.banklist.BankAccountListViewModel
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.garlazo.utils.EdgeToEdgeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.setInvisible
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Implements Navigator so that neuro can hand intents it resolves back to this fragment through
 * navigate.
 */
@AndroidEntryPoint
class UserProfileDetailsFragment : Hilt_UserProfileDetailsFragment(), Navigator {
    /**
     * The last non-null profile from the LiveData; used for the profile-completion check and
     * handed to the edit screen, with userProfileTemp as the fallback.
     */
    private var userProfileFromDb: UserProfileEntity? = null
    private val delay: Long = 1000
    private val viewModel: ProfileTabViewModel by viewModels()
    private val bankAccountListViewModel: BankAccountListViewModel by viewModels()

    @Inject
    lateinit var neuro: Neuro

    /**
     * Resolved once, on first access, from the current business and then fixed for the fragment's
     * life; may be null.
     */
    private val bookId by lazy { viewModel.getCurrentBusiness()?.bookId }
    private val customerId by lazy { null }
    private val selectedAccountId by lazy { null }
    /**
     * Null until the bank-account LiveData first emits; goToRegisterBankAccount treats null the
     * same as an empty list.
     */
    private var listBankAccounts: List<BankAccount>? = null
    /**
     * Profile passed in through instance(); shown only when the database profile is null.
     */
    private var userProfileTemp: UserProfileEntity? = null

    private var bookEntity: BookEntity? = null
    /**
     * These three statuses are computed once in setupView and are only sent with the edit-business
     * analytics event.
     */
    private var basicSectionStatus: String? = null
    private var operationalSectionStatus: String? = null
    private var additionalSectionStatus: String? = null
    private var _binding: FragmentUserProfileDetailsBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, so view work must stay inside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in showProfilePins, so a RefreshState handled before any SetProfilePins would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var userProfileOptionsAdapter: UserProfileOptionsAdapter

    private fun goToRegisterBankAccount() {
        //check wether bank account pina nd ewallet feature is allowed or not
        if (PaymentUtils.isFeatureAllowed("ADD_BANK_ACCOUNT")){
            // When this check returns true, the KYC/KYB bottom sheet is shown instead and no bank
            // screen opens.
            PaymentUtils.showKycKybBottomSheet(childFragmentManager,
                "lainnya")
            return
        }

        // Same as isNullOrEmpty: accounts not loaded yet (null) also lead to the first-time
        // add-bank flow.
        if (listBankAccounts != null && listBankAccounts!!.isEmpty() || listBankAccounts == null) {
            // The intent is null when the fragment is detached from its activity, and then nothing
            // is started.
            val intent = activity?.let {
                AddBankAccountActivity.createIntent(
                    it,
                    "0",
                    bookId,
                    "lainnya_direct_first_time",
                    null,
                    "false"
                )
            }
            if (intent != null) {
                startActivity(intent)
            }
        } else {
            // This flag is only written on the existing-accounts path, before the list screen
            // opens.
            AppConfigManager.getInstance().editor.putBoolean("bank_layout", true).apply()
            val propBuilder = AppAnalytics.PropBuilder()
            propBuilder.putValue("entry_point", "user_profile_menu")
            AppAnalytics.logEventWithProps("payment_open_user_bank_list", propBuilder, true, true)

            val intent = activity?.let {
                // The list screen gets a non-null book id, with an empty string standing in when
                // bookId is null.
                BankAccountListActivity.createIntent(
                    it,
                    "0",
                    bookId.orEmpty(),
                    "lainnya_direct_existing",
                    null,
                    null,
                    "true"
                )
            }
            if (intent != null) {
                startActivity(intent)
            }
        }

    }

    /**
     * Remote config variant 3 selects the web view screen; any other value opens the native
     * business profile screen.
     */
    private fun openBusinessProfileWebView() {
        if (RemoteConfigUtils.getRemoteConfig().getLong("business_profile_variant").toInt() == 3) {
            val intent = BusinessProfileWebviewActivity.createIntent(context)
            requireContext().startActivity(intent)
        } else {
            // A business at 100 percent or more completion triggers the completion event before
            // navigating. Any exception from the lookup or calculation is only recorded, so
            // navigation still happens.
            try {
                val book = viewModel.getBusinessByIdSync(User.getBusinessId())
                val percentage = Utility.calculateCompletionPercentage(book)
                val completionCriteria = CompletionRequest("BUSINESS_PROFILE_COMPLETION")
                if (percentage >= 100) {
                    viewModel.onEventReceived(
                        ProfileTabViewModel.Event.ProfileCompletionEvent(completionCriteria)
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val intent = NgBusinessProfileActivity.createIntent(context, User.getBusinessId())
            requireContext().startActivity(intent)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        _binding = FragmentUserProfileDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

    /**
     * Runs from onResume before super.onResume, so the bank-account ViewModel is re-initialized
     * each time the fragment comes back to the foreground.
     */
    private fun initBankAccountViewModel() {
        bankAccountListViewModel.init(
            0,
            "lainnya_direct_existing",
            customerId,
            bookId,
            selectedAccountId
        )
    }

    override fun onResume() {
        initBankAccountViewModel()
        super.onResume()
    }

    override fun setupView(view: View) {
        // The listener pads the toolbar below the status bar; requestApplyInsets forces a dispatch
        // in case the view was already attached.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, ::onApplyWindowInsets)
        ViewCompat.requestApplyInsets(binding.toolbar)

        // The options come back as a SetProfilePins state handled in subscribeState.
        viewModel.onEventReceived(ProfileTabViewModel.Event.GetUserProfileOptions)
        // Read before the profile is observed so that populateUserProfile can fall back to it when
        // the database returns null.
        userProfileTemp = arguments?.getParcelable(USER_ENTITY)
        binding.firstImage.setOnClickListener { activity?.onBackPressed() }
        viewModel.getUserProfile(User.getUserId()).observe(this) { populateUserProfile(it) }


        // With no book id, bookEntity stays null and the section statuses below are computed from
        // null.
        if(bookId.isNotNullOrEmpty()){
            bookEntity = BusinessRepository.getInstance(context)?.getBusinessByIdSync(bookId)
        }

        basicSectionStatus = Utility.getSectionFillStatus(bookEntity, Utility.bookFieldNames)
        operationalSectionStatus = Utility.getSectionFillStatus(bookEntity, Utility.operatingFieldNames)
        additionalSectionStatus = Utility.getSectionFillStatus(bookEntity, Utility.businessDetailFieldNames)

    }

    /**
     * A profile that is not null is stored and shown. Email and birth-date rows are hidden when
     * their values are empty. A null profile shows only the name, phone and photo from the
     * arguments, and leaves the email and birth-date rows as they are.
     */
    internal fun populateUserProfile(userProfile: UserProfileEntity?) {
        if (userProfile != null) {
            userProfileFromDb = userProfile
            if (!userProfile.userName.isNullOrEmpty()) {
                binding.sixthText.text = userProfile.userName
            } else {
                // fall back to the business owner's name when the user has no name yet
                val business = viewModel.getBusinessByIdSync(User.getBusinessId())
                binding.sixthText.text =
                    if (business.hasCompletedProfileWithOwnerName()) business.businessOwnerName
                    else getString(R.string.default_owner_name)
            }
            binding.seventhText.text = userProfile.userPhone
            // The photo is only loaded for a non-empty URL; otherwise the image view keeps
            // whatever it already shows.
            if (userProfile.userProfileImageUrl.isNotNullOrEmpty()) {
                setProfilePic(userProfile.userProfileImageUrl)
            }
            if (userProfile.userEmail.isNotNullOrEmpty()) {
                binding.thirdLayout.visibility = View.VISIBLE
                binding.fifthText.text = userProfile.userEmail
            } else {
                binding.thirdLayout.visibility = View.GONE
            }
            if (userProfile.dateOfBirth.isNotNullOrEmpty()) {
                binding.secondLayout.visibility = View.VISIBLE
                // Expects yyyy-MM-dd and throws ParseException otherwise; for example "1990-03-05"
                // becomes "05 Mar 1990", with the month name in the default locale.
                val date = SimpleDateFormat("yyyy-MM-dd").parse(userProfile.dateOfBirth)
                val format: DateFormat = SimpleDateFormat("dd MMM yyyy")
                binding.fourthText.text = format.format(date)
            } else {
                binding.secondLayout.visibility = View.GONE
            }
        } else {
            binding.sixthText.text = userProfileTemp?.userName
            binding.seventhText.text = userProfileTemp?.userPhone
            if (userProfileTemp?.userProfileImageUrl.isNotNullOrEmpty()) {
                setProfilePic(userProfileTemp?.userProfileImageUrl)
            }
        }
    }

    override fun subscribeState() {
        viewModel.state.observe(this) {
            // Only content that getContentIfNotHandled still returns is acted on, so a state
            // already handled is not acted on again.
            it?.getContentIfNotHandled()?.let { state ->
                when(state) {
                    is ProfileTabViewModel.State.GoToRegisterBankAccount -> {
                        goToRegisterBankAccount()
                    }
                    is ProfileTabViewModel.State.SetProfilePins -> {
                        showProfilePins(state.profilePins)
                    }
                    is ProfileTabViewModel.State.Error -> {
                        handleError(state.errorMessage, state.status)
                    }
                    is ProfileTabViewModel.State.RefreshState -> {
                        userProfileOptionsAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        }

        // Caches each emission for goToRegisterBankAccount; nothing is redrawn here.
        bankAccountListViewModel.mediatorLiveData.observe(this) { onBankAccountsLoaded(it) }
    }

    internal fun onBankAccountsLoaded(accounts: List<BankAccount>?) {
        listBankAccounts = accounts
    }

    private fun registerBankAccountClicked() {
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnRegisterBankAccount)
    }

    /**
     * Gives neuro the URL first, with a null URL passed as an empty string. If neuro cannot handle
     * it, the legacy-link path decides between onSuccess and onFailure.
     */
    private fun redirect(
        redirectionUrl: String?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        val context = requireActivity()
        val link = SourceLink(context, redirectionUrl.orEmpty())
        neuro.route(link, this, onSuccess) {
            redirectWithLegacyLink(redirectionUrl, onSuccess, onFailure)
        }
    }

    /**
     * add logic for when neuro is not able to handle the redirection of legacy deeplinks
     *
     */
    private fun redirectWithLegacyLink(
        redirectionUrl: String?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // The run block always yields Unit, so the elvis branch runs only for a null URL.
        redirectionUrl?.run {
            if (redirectionUrl.startsWith("redirectTo:")) {
                val legacyDeepLink = "garlazo://launch?type=act&data=${redirectionUrl.replace("redirectTo:", "")}&launch=2"
                val context = requireActivity()
                val link = SourceLink(context, legacyDeepLink)
                // The failure lambda here is empty, so a legacy link that neuro cannot route ends
                // silently without calling onFailure.
                neuro.route(link, this@UserProfileDetailsFragment,
                    onSuccess) { }
            }else {
                onFailure()
            }

        }?: onFailure()
    }

    /**
     * Called by neuro with the intent it resolved for a link.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    /**
     * position must be a valid index into profileOptions. The id-based switch below runs only as
     * the failure callback, that is, when both URL routings fail, including for a null URL. Ids
     * other than 1 to 4 do nothing.
     */
    internal fun resolveDestination(profileOptions: List<ProfilePins>, position: Int) {
        val deeplinkId = profileOptions[position].deeplink
        val deeplinkUrl = profileOptions[position].deeplink_url


        // The extra analytics event fires for this destination label, whatever the routing
        // outcome.
        if (profileOptions[position].destination == "Ubah Informasi Usaha") {
            val builder = AppAnalytics.PropBuilder()
            builder.putValue("entry_point", "user_profile")
            builder.putValue("basic_section", basicSectionStatus)
            builder.putValue("operational_section", operationalSectionStatus)
            builder.putValue("additional_section", additionalSectionStatus)
            AppAnalytics.logEventWithProps("edit_business_profile_click", builder, true, true)
        }

        redirect(deeplinkUrl, { onDestinationDone() },
            fun() {
                when (deeplinkId) {
                    1 -> {
                        val userEntity = userProfileFromDb
                        // Completion requires all three of name, email and birth date to be
                        // non-empty; a null entity counts as incomplete.
                        val hasCompletedProfile: Boolean =
                            userEntity?.userName.isNotNullOrEmpty() && userEntity?.userEmail.isNotNullOrEmpty() && userEntity?.dateOfBirth.isNotNullOrEmpty()
                        val completionCriteria =
                            CompletionRequest("USER_PROFILE_COMPLETION")
                        if (hasCompletedProfile) {
                            viewModel.onEventReceived(
                                ProfileTabViewModel.Event.ProfileCompletionEvent(
                                    completionCriteria
                                )
                            )
                        }

                        // The edit screen is added on top in main_container rather than replacing
                        // it. The back stack entry makes back return here.
                        activity?.supportFragmentManager?.commit {
                            add(
                                R.id.main_container,
                                EditUserProfileFragment.instance(userEntity ?: userProfileTemp)
                            )
                            addToBackStack(EditUserProfileFragment.TAG)
                        }
                    }
                    2 -> {
                        registerBankAccountClicked()
                    }
                    3 -> {
                        val propBuilder = AppAnalytics.PropBuilder()
                        // Reports "complete" only when the stored KYC flag is true; a missing flag
                        // defaults to false.
                        propBuilder.putValue(
                            "kyc_status",
                            if (FeaturePrefManager.getInstance().preferences.getBoolean(
                                    "user_kyc_complete",
                                    false
                                )
                            ) "complete" else "incomplete"
                        )
                        AppAnalytics.logEventWithProps(
                            "profile_detail_click_kyc",
                            propBuilder,
                            true,
                            true
                        )
                        // Opens the same URL that routing could not handle, in a web view titled
                        // with the option's name.
                        startActivity(WebviewActivity.createIntent(requireActivity(), deeplinkUrl, profileOptions[position].name))
                    }
                    4 -> {
                        openBusinessProfileWebView()
                    }
                }
            })
    }

    /**
     * Status 0 or -1 selects the network-error variant; every other status shows the not-found
     * variant.
     */
    private fun handleError(message: String?, status: Int) {
        binding.progressBar.setGone()

        when (status) {
            0, -1 -> {
                showErrorState(true)
            }
            else -> {
                showErrorState(false)
            }
        }
    }

    private fun showBrickDisconnectedState() {
        with(binding) {
            progressBar.setGone()
            firstLayout.setGone()
            fourthLayout.setVisible()
            thirdText.setInvisible()
            secondText.setInvisible()
            button.setGone()
            firstText.setVisible()
        }
    }

    private fun showProgressState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.fourthLayout.visibility = View.GONE
        binding.firstLayout.setInvisible()
    }

    /**
     * Shows the error block in place of the main content, then picks the icon and texts for the
     * chosen variant.
     */
    private fun showErrorState(networkError: Boolean) {
        binding.thirdText.visibility = View.VISIBLE
        binding.secondText.visibility = View.VISIBLE
        binding.button.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.fourthLayout.visibility = View.VISIBLE
        binding.firstLayout.visibility = View.GONE
        if (networkError) {
            binding.thirdImage.setImageResource(R.drawable.ic_error_network)
            binding.thirdText.text = getString(R.string.no_profile_details_connect)
            binding.secondText.text = getString(R.string.cannot_connect_to_action)
        } else {
            binding.thirdImage.setImageResource(R.drawable.ic_account_not_found)
            binding.thirdText.text = getString(R.string.no_profile_details_found)
            binding.secondText.text = getString(R.string.its_not_you_for_error)
        }
    }

    /**
     * Tied to the fragment's lifecycle through Glide.with(this). The default picture shows while
     * loading and also when loading fails, including for a null URI.
     */
    private fun setProfilePic(imageUri: String?) {
        Glide.with(this)
                .load(imageUri)
                .apply(RequestOptions().circleCrop())
                .placeholder(R.drawable.ic_default_profile_pic)
                .error(R.drawable.ic_default_profile_pic)
                .into(binding.secondImage)
    }

    /**
     * Each call builds a new adapter that replaces the previous one; click positions index into
     * the same list that was given to the adapter.
     */
    private fun showProfilePins(profileOptions: List<ProfilePins>) {
        userProfileOptionsAdapter = UserProfileOptionsAdapter(
            profileOptions) { position -> resolveDestination(profileOptions, position) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        userProfileOptionsAdapter.also { binding.recyclerView.adapter = it }
    }

    companion object {
        private const val USER_ENTITY = "user_entity"

        @JvmStatic
        fun onApplyWindowInsets(toolbar: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the top system-bar inset is used, and the insets are returned unchanged rather
            // than consumed.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            EdgeToEdgeUtils.applyHeaderInset(insets.top, toolbar)
            return windowInsets
        }

        /** Success callback of a profile option's redirect; nothing follows it. */
        @JvmStatic
        fun onDestinationDone() {}

        /**
         * The profile placed in the arguments here is read back in setupView as userProfileTemp.
         */
        fun instance(userEntity: UserProfileEntity?): UserProfileDetailsFragment {
            val fragment = UserProfileDetailsFragment()
            val args = Bundle()
            args.putParcelable(USER_ENTITY, userEntity)
            fragment.arguments = args
            return fragment
        }
    }
}
