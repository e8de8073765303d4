/*
 * Hosts a user-profile screen that shows either an edit form or a details view, chosen from intent
 * extras, and routes the user to bank-account registration on request. Setup reads the extras,
 * initialises the bank-account list view model and adds one fragment to the main container. Two
 * observers run after that: one keeps the latest bank accounts in memory, and the other reacts to
 * the profile view model's register-bank-account state. The register path reads the stored
 * accounts, so the account observer must have delivered a list before that state arrives.
 */
package com.garlazo.activities.profile.update.dialogs

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.home.TabName
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.activities.profile.update.EditUserProfileFragment
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.ActivityUserProfileNewBinding
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.payments.banklist.BankAccountListViewModel
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.ui_component.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {

    private lateinit var binding: ActivityUserProfileNewBinding
    private var userProfileTemp: UserProfileEntity? = null
    /**
     * Set only by updateBankAccounts; goToRegisterBankAccount reads it, which throws if no list
     * has arrived yet.
     */
    private lateinit var listBankAccounts: List<BankAccount>
    private var fromMission: Boolean = false
    private var showShowEditUserProfile = false
    private val viewModel: ProfileTabViewModel by viewModels()
    private val bankAccountListViewModel: BankAccountListViewModel by viewModels()

    /**
     * Resolved once on first access and then kept; null when there is no current business.
     */
    private val bookId by lazy {
        viewModel.getCurrentBusiness()?.bookId
    }

    private val customerId by lazy { null }

    private val selectedAccountId by lazy { null }

    // Only checks that the tab name is known; invalid names are ignored.
    private fun navigateTabFromIntentExtra(tabNameString: String?) {
        try {
            tabNameString?.let {
                TabName.valueOf(it)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, which is why the insets listener below adds
        // the padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (intent.getStringExtra("tab_name") != null) {
            navigateTabFromIntentExtra(intent.getStringExtra("tab_name"))
        }
    }

    override fun setViewBinding() {
        binding = ActivityUserProfileNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        userProfileTemp = intent.getParcelableExtra("user_profile_temp")
        fromMission = intent.getBooleanExtra(ProfileTabFragment.FROM_MISSION, false)
        showShowEditUserProfile = intent.getBooleanExtra("show_edit_profile", false)
        // The bank-account list is loaded here so that goToRegisterBankAccount can later choose
        // between the first-time and existing-account flows.
        bankAccountListViewModel.init(
            0,
            "lainnya_direct_existing",
            customerId,
            bookId,
            selectedAccountId
        )
        // The show_edit_profile flag takes precedence over fromMission, and both open the edit
        // form; only when both are false does the details view appear. The fragment is added
        // without a back-stack entry.
        if (showShowEditUserProfile) {
           supportFragmentManager.beginTransaction()
               .add(R.id.main_container, EditUserProfileFragment.instance(userProfileTemp))
               .commit()
        } else if (fromMission) {
           supportFragmentManager.beginTransaction()
               .add(R.id.main_container, EditUserProfileFragment.instance(userProfileTemp, fromMission))
               .commit()
        } else {
           supportFragmentManager.beginTransaction()
               .add(R.id.main_container, UserProfileDetailsFragment.instance(userProfileTemp))
               .commit()
        }

        // Refresh the profile options list whenever the back stack changes.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.main_container)
            // Only the details fragment has an options adapter, so other fragments are skipped.
            if (fragment is UserProfileDetailsFragment) {
                fragment.userProfileOptionsAdapter.notifyDataSetChanged()
            }
        }
        // Pad the root by the system bar insets, leaving the top padding unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
    }

    override fun subscribeState() {
        viewModel.state.observe(this) {
            // Only GoToRegisterBankAccount is acted on here; every other state is ignored.
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is ProfileTabViewModel.State.GoToRegisterBankAccount -> {
                        goToRegisterBankAccount()
                    }
                    else -> {}
                }
            }
        }
        bankAccountListViewModel.mediatorLiveData.observe(this) { updateBankAccounts(it) }
    }

    internal fun updateBankAccounts(accounts: List<BankAccount>) {
            listBankAccounts = accounts
    }

    private fun goToRegisterBankAccount() {
        // When the feature check returns true, a KYC/KYB bottom sheet is shown and no activity is
        // started.
        val allowed = PaymentUtils.isFeatureAllowed("ADD_BANK_ACCOUNT")
        if (allowed) {
            PaymentUtils.showKycKybBottomSheet(supportFragmentManager, "lainnya")
        } else {
            // An empty list starts the first-time add-account flow; a non-empty list opens the
            // account list with the existing-account entry point.
            if (listBankAccounts.isEmpty()) {
                startActivity(
                    AddBankAccountActivity.createIntent(
                        origin = this,
                        paymentType = "0",
                        bookId = bookId,
                        entryPoint = "lainnya_direct_first_time",
                        hasBankAccount = "false",
                    )
                )
            } else {
                AppConfigManager.getInstance().editor.putBoolean("bank_layout", true)
                AppAnalytics.trackConditionalEvent(true, true, true, "payment_open_user_bank_list")
                startActivity(
                    BankAccountListActivity.createIntent(
                        this, "0", bookId.orEmpty(),
                        "lainnya_direct_existing",
                        null, null, "true"
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the system-bar insets are used here, so the display cutout and the keyboard do
            // not change the padding.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, view.paddingTop, insets.right, insets.bottom)
            // Returning the insets unconsumed lets child views receive them too. Example: left 0,
            // right 0, bottom 48 gives padding (0, existing top, 0, 48).
            return windowInsets
        }
    }
}
