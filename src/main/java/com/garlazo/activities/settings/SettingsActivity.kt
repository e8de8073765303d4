/*
 * Builds and runs a settings screen: it reads stored flags and session data to set four switches
 * and to hide or show rows, then writes each switch change back to FeaturePrefManager preferences.
 * Backup progress comes from the view model's stateFlow, collected only while the activity is
 * resumed and applied by observeViewModelState, which also keeps RESTORE_IN_PROGRESS and the
 * stored backup time in step. The PIN row is driven by two LiveData streams: hasPin sets the
 * footer texts and the path taken in onPaymentTabRequested, and pinChangeResponse chooses which
 * NewPaymentPinActivity use case or web page to open. The logout, language and change-password
 * rows check connectivity or stored flags before opening a bottom sheet, dialog or activity.
 */
package com.garlazo.activities.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.superclasses.VerticalSwipeAnim
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.databinding.ActivitySettingsBinding
import com.garlazo.datasync.restore.ManualDataRestoreDialog
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.enums.Language
import com.garlazo.feature.login.createPassword.screen.ChangePasswordActivity
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.setup.LanguageSetupDialog
import com.garlazo.setup.Setup
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.EdgeToEdgeUtils
import com.garlazo.utils.JWTUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.openActivity
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Activity state lives in a few fields that onCreate fills in a fixed order: views are bound
 * first, the view model observers are attached next, and the preference singletons are assigned
 * before any of the preference reads that need them.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * Built and stored in onCreate as a non-cancelable dialog showing the please-wait text; it is
     * not shown anywhere in this class.
     */
    private var progressDialog: Dialog? = null
    /**
     * Assigned in onCreate after the first view model calls but before the language label reads
     * appLanguage; reading it earlier throws, because it is lateinit.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Assigned in onCreate before the switch states are read from its preferences; the backup
     * click handler and the RESTORE_IN_PROGRESS reads also go through this field.
     */
    private lateinit var featurePref: FeaturePrefManager
    private val binding: ActivitySettingsBinding by ViewBindingActivityDelegate(ActivitySettingsBinding::class.java, this)
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * False until viewModel.hasPin emits or NewPaymentPinActivity returns RESULT_OK;
     * onPaymentTabRequested uses it to choose between creating a PIN and checking a PIN change
     * request.
     */
    private var hasPin = false
    /**
     * Starts as null, so the first restore state collected is always applied; after that, only a
     * change of state reaches the UI.
     */
    private var lastRestoreState: DataRestoreState? = null
    private val verticalSwipeAnim = VerticalSwipeAnim()

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity is started; every result is passed to onPaymentPinResult.
     */
    private val startNewPaymentPinActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPaymentPinResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window draws behind the system bars, so the insets listener below must pad the
        // toolbar and the root itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            onApplyWindowInsets(view, windowInsets)
        }
        // The PIN row starts hidden and is shown only once viewModel.hasPin emits for a user who
        // is not a guest.
        binding.clPin.setGone()
        viewModel.checkPinLength()
        // Observers are attached here, before the click handler below can start a PIN flow that
        // relies on them.
        subscribeState()
        binding.clPin.singleClick {
            onPaymentTabRequested()
        }

        sessionManager = SessionManager.getInstance()
        featurePref = FeaturePrefManager.getInstance()

        // fifthContainer, the change-password row, stays visible only when getPinFeatureState() is
        // non-zero and the session says the user has logged in with a PIN at least once; in every
        // other case it is hidden.
        if (RemoteConfigUtils.getPinFeatureState() != 0) {
            val isUserLoggedInWithPinAtleastOnce = sessionManager.getUserLoggedInWithPinAtleastOnce()
            if(!isUserLoggedInWithPinAtleastOnce) {
                binding.fifthContainer.setGone()
            }
        } else{
            binding.fifthContainer.setGone()
        }

        // When isGuestUser() returns true the PIN row is hidden here as well.
        if (SessionManager.getInstance().isGuestUser()){
            binding.clPin.setGone()
        }

        // A missing USING_MILITARY_TIME value counts as true, so a new install shows the 24-hour
        // sample "14:00" with the switch on.
        val usingMilitaryTime = featurePref.preferences.getBoolean("USING_MILITARY_TIME", true)
        if (usingMilitaryTime){
            binding.fourthSwitch.isChecked = true
            binding.subtitleText.text = "14:00"
        }else{
            binding.fourthSwitch.isChecked = false
            binding.subtitleText.text = "02:00 PM"
        }

        // The daily recap row is shown only when DAILY_BUSINESS_SETTING_VISIBLE was stored as
        // true; a missing value hides it.
        val dailyBusinessVisible = featurePref.preferences.getBoolean("DAILY_BUSINESS_SETTING_VISIBLE", false)
        if (!dailyBusinessVisible) {
            binding.secondContainer.setGone()
        }

        binding.secondSwitch.isChecked = featurePref.preferences.getBoolean("USING_DAILY_BUSINESS_RECAP", false)
        binding.thirdSwitch.isChecked = FeaturePrefManager.getInstance().isPaymentTabEnabled
        // firstSwitch shows cash_module_enabled, on when it was never set. Its
        // checked-change listener is attached further down, so this assignment does not write the
        // pref or restart MainActivity. The same applies to the other switch values set above.
        binding.firstSwitch.isChecked = featurePref.preferences.getBoolean("cash_module_enabled", true)
        binding.avatarImage.setOnClickListener { onBackClicked(it) }

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.findViewById<TextView>(R.id.message)!!.text = getString(R.string.please_wait)
        progressDialog = dialog
        // Each of the four touch listeners checks connectivity when a touch arrives. Offline, it
        // marks the switch not clickable and shows the no-internet sheet, so the switch's own
        // touch handling does not toggle it. Returning false passes every touch on to that default
        // handling.
        binding.fourthSwitch.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (Utility.isNetworkConnected()) {
                    binding.fourthSwitch.isClickable = true
                } else {
                    binding.fourthSwitch.isClickable = false
                    val bottomSheet = CommonConfirmationBottomSheet()
                    bottomSheet.showNoInternetBottomSheet(this@SettingsActivity, supportFragmentManager)
                }
                return false
            }
        })
        binding.secondSwitch.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (Utility.isNetworkConnected()) {
                    binding.secondSwitch.isClickable = true
                } else {
                    binding.secondSwitch.isClickable = false
                    val bottomSheet = CommonConfirmationBottomSheet()
                    bottomSheet.showNoInternetBottomSheet(this@SettingsActivity, supportFragmentManager)
                }
                return false
            }
        })

        binding.firstSwitch.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (Utility.isNetworkConnected()) {
                    binding.firstSwitch.isClickable = true
                } else {
                    binding.firstSwitch.isClickable = false
                    val bottomSheet = CommonConfirmationBottomSheet()
                    bottomSheet.showNoInternetBottomSheet(this@SettingsActivity, supportFragmentManager)
                }
                return false
            }
        })

        binding.thirdSwitch.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (Utility.isNetworkConnected()) {
                    binding.thirdSwitch.isClickable = true
                } else {
                    binding.thirdSwitch.isClickable = false
                    val bottomSheet = CommonConfirmationBottomSheet()
                    bottomSheet.showNoInternetBottomSheet(this@SettingsActivity, supportFragmentManager)
                }
                return false
            }

        })

        // Both branches store the new format and change the sample text, then rebuild the
        // backup-time text after the write. An unset BACKUP_TIME falls back to the current time,
        // so the label then shows the present moment.
        binding.fourthSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("USING_MILITARY_TIME", true)
                editor.apply()
                binding.subtitleText.text = "14:00"

                binding.versionText.text = DateTimeUtils.formatDateTimeShort(
                    FeaturePrefManager.getInstance().preferences.getLong(
                        "BACKUP_TIME", System.currentTimeMillis()
                    )
                )
            }else{
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("USING_MILITARY_TIME", false)
                editor.apply()
                binding.subtitleText.text = "02:00 PM"

                binding.versionText.text = DateTimeUtils.formatDateTimeShort(
                    FeaturePrefManager.getInstance().preferences.getLong(
                        "BACKUP_TIME", System.currentTimeMillis()
                    )
                )
            }
        }

        // Passes the new checked state straight through, so isChecked true stores true and false
        // stores false.
        binding.secondSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                FeaturePrefManager.getInstance().setUsingDailyBusinessRecap(true)
            } else {
                FeaturePrefManager.getInstance().setUsingDailyBusinessRecap(false)
            }
        }
        // A click listener rather than a checked-change listener: when it runs, the switch has
        // already changed state. If it is now off, nothing is stored yet and the confirmation
        // dialog decides; if it is now on, PAYMENT_TAB_ENABLED is set to true at once and
        // MainActivity.startActivityAndClearTop is called.
        binding.thirdSwitch.setOnClickListener {
            if (!binding.thirdSwitch.isChecked) {
                showPaymentTabConfirmationDialog()
            } else {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("PAYMENT_TAB_ENABLED", true)
                editor.apply()
                MainActivity.startActivityAndClearTop(this)
                val properties = AppAnalytics.PropBuilder()
                // The "id" property carries the new tab state: true here and false in
                // disablePaymentTab.
                properties.putValue("id", true)
                AppAnalytics.logEventWithProps(
                    "payment_pembayaran_shown",
                    properties,
                    true,
                    true
                )
            }
        }

        // Every change, on or off, stores cash_module_enabled and calls
        // MainActivity.startActivityAndClearTop before logging. An analytics failure is caught and
        // printed, so it cannot undo the stored value.
        binding.firstSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("cash_module_enabled", isChecked)
            editor.apply()
            MainActivity.startActivityAndClearTop(this)
            try {
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("enabled", isChecked)
                properties.putValue("op", "manual")
                AppAnalytics.logEventWithProps(
                    "use_cash_feature",
                    properties,
                    true,
                    true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Shows the last backup time from BACKUP_TIME, or the current time when none was stored.
        binding.versionText.text = DateTimeUtils.formatDateTimeShort(
            FeaturePrefManager.getInstance().preferences.getLong(
                "BACKUP_TIME", System.currentTimeMillis()
            )
        )

        // Online, the backup button is disabled first so a second tap cannot open another restore
        // dialog. RESTORE_IN_PROGRESS is then set to true; it is cleared only by STATE_SUCCESS and
        // stays true after STATE_ERROR. Offline, only the no-internet backup sheet appears.
        binding.titleText.setOnClickListener {
            if (Utility.isNetworkConnected()) {
                binding.titleText.isEnabled = false
                binding.titleText.isClickable = false
                AppAnalytics.trackConditionalEvent(true, true, true, "clicked_backup_now")
                val manualDataRestoreDialog =
                    ManualDataRestoreDialog(this, this)
                manualDataRestoreDialog.show()
                val editor = featurePref.editor
                editor.putBoolean("RESTORE_IN_PROGRESS", true)
                editor.apply()
            } else {
                showBottomSheet(
                    title = R.string.no_internet_connection,
                    subTitle = R.string.no_internet_backup,
                    image = R.drawable.ic_backup_no_internet,
                    positiveBtnText = R.string.ok,
                    negativeBtnText = null,
                    ::dismissBackupSheet,
                    ::ignoreBackupSheet
                )
            }
        }
        // The app_version string is passed later as the title of the language dialog, not shown as
        // a version.
        val appVersion = resources.getString(R.string.app_version)
        val versionName = findViewById<TextView>(R.id.version)
        // Only an exact match with Language.ENGLISH.langCd shows the English label; any other
        // code, including an unset one, shows the Indonesian label.
        val currentLanguage = if(sessionManager.appLanguage == Language.ENGLISH.langCd) getString(R.string.english_lang) else getString(R.string.indonesian_lang)
        versionName!!.setText(currentLanguage)
        versionName!!.setOnClickListener { onLanguageClicked(appVersion, it) }
        binding.fourthContainer.setOnClickListener { onLogoutClicked(it) }
        binding.fifthContainer.setOnClickListener { onChangePasswordClicked(it) }
        // Collection starts each time the activity resumes and is cancelled when it pauses; a
        // restore state that was already applied is not applied again on resume.
        lifecycleScope.launch(Dispatchers.Main) {
            this@SettingsActivity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect {
                    observeViewModelState(it)
                }
            }
        }
        // Events are observed as LiveData for as long as the activity's lifecycle lasts,
        // separately from the resumed-only state collection above.
        viewModel.event.observe(this, Observer { onViewModelEvent(it) })
        // Started last, after every observer is attached, so whatever the view model emits in
        // response has an observer to receive it.
        viewModel.getPaymentsData()
    }

    /**
     * Reads the flag set by the backup button and cleared on backup success; a missing value
     * counts as false.
     */
    private fun checkIfDataToRestore(): Boolean {
        return featurePref.preferences.getBoolean("RESTORE_IN_PROGRESS", false)
    }

    /**
     * Offline always leads to the connect-to-sync sheet, whatever the flag says. Online, a restore
     * still marked in progress shows the sheet with the sync warning, and otherwise the plain
     * logout sheet; both of those log out through their positive button.
     */
    private fun checkConditionForLogout() {
        if (Utility.isNetworkConnected()) {
            if (checkIfDataToRestore()) {
                showOnlineDataSyncInProgressLogoutBottomSheet()
            } else {
                showOnlineAndNoDataToSyncBottomSheet()
            }
        } else {
            showOfflineAndDataToSyncBottomSheet()
        }
    }

    /**
     * The use case travels as the "usecase" string extra, and the result returns through the
     * launcher registered above.
     */
    private fun openNewPaymentPinScreen(useCase: String) {
        val intent = Intent(this, NewPaymentPinActivity::class.java)
        val bundle = Bundle()
        bundle.putString("usecase", useCase)
        intent.putExtras(bundle)
        startNewPaymentPinActivityForResult.launch(intent)
    }

    /**
     * Every sheet built here is non-cancelable and uses the tag "SYNC_DATA", so it closes only
     * through its own buttons. The backup, error, success and offline callers pass null as the
     * negative text. Each callback receives the sheet itself, so it can dismiss that sheet.
     */
    private fun showBottomSheet(
        title: Int,
        subTitle: Int,
        image: Int,
        positiveBtnText: Int,
        negativeBtnText: String? = null,
        positiveButtonClick: (CommonConfirmationBottomSheet) -> Unit,
        negativeButtonClick: (CommonConfirmationBottomSheet) -> Unit
    ) {
        val bottomSheet = CommonConfirmationBottomSheet(this)
        bottomSheet.setTitle(title)
        bottomSheet.setDescription(subTitle)
        bottomSheet.setImage(image)
        bottomSheet.setCancellableFlag(false)
        bottomSheet.setPositiveButtonText(positiveBtnText)
        bottomSheet.setPositiveButtonClickListener { positiveButtonClick.invoke(bottomSheet) }
        bottomSheet.setNegativeButtonText(negativeBtnText)
        bottomSheet.setNegativeButtonClickListener { negativeButtonClick.invoke(bottomSheet) }
        bottomSheet.show(supportFragmentManager, "SYNC_DATA")
    }

    private fun observeViewModelState(state: SettingsFormState) {
        // StateFlow collection restarts on each resume and replays the latest state; this equality
        // check stops a replayed state from showing its bottom sheet or logging its event a second
        // time.
        if (state.restoreState == lastRestoreState) return
        lastRestoreState = state.restoreState
        when (state.restoreState) {
            DataRestoreState.STATE_NOT_YET_INITIATED -> {
                binding.thirdContainer.setGone()
            }
            // While a restore runs, the progress row is shown and the backup button stays
            // disabled.
            DataRestoreState.STATE_INITIATED -> {
                binding.thirdContainer.setVisible()
                binding.titleText.isEnabled = false
                binding.titleText.isClickable = false
            }
            // On error, the button is enabled again and a failure sheet is shown, but
            // RESTORE_IN_PROGRESS is left unchanged.
            DataRestoreState.STATE_ERROR -> {
                binding.thirdContainer.setGone()
                binding.titleText.isEnabled = true
                binding.titleText.isClickable = true
                showBottomSheet(
                    title = R.string.backup_failed,
                    subTitle = R.string.backup_error,
                    image = R.drawable.ic_backup_failed,
                    positiveBtnText = R.string.ok,
                    negativeBtnText = null,
                    ::dismissErrorSheet,
                    ::ignoreStateSheet
                )
                AppAnalytics.trackConditionalEvent(true, true, true, "manual_backup_fail")
            }
            // Success stores the current time as BACKUP_TIME and reads it back for the label, so
            // the label and the stored value always match. It then clears RESTORE_IN_PROGRESS,
            // which moves later logouts to the no-sync sheet.
            DataRestoreState.STATE_SUCCESS -> {
                AppAnalytics.trackConditionalEvent(true, true, true, "manual_backup_success")
                binding.thirdContainer.setGone()
                binding.titleText.isEnabled = true
                binding.titleText.isClickable = true
                FeaturePrefManager.getInstance().setBackupTime(System.currentTimeMillis())
                binding.versionText.text = DateTimeUtils.formatDateTimeShort(
                    FeaturePrefManager.getInstance().preferences.getLong(
                        "BACKUP_TIME", System.currentTimeMillis()
                    )
                )
                val editor = featurePref.editor
                editor.putBoolean("RESTORE_IN_PROGRESS", false)
                editor.apply()
                showBottomSheet(
                    title = R.string.backup_success,
                    subTitle = R.string.backup_success_description,
                    image = R.drawable.ic_backup_success,
                    positiveBtnText = R.string.thank_you,
                    negativeBtnText = null,
                    ::dismissSuccessSheet,
                    ::ignoreState
                )
            }
        }
    }

    /**
     * Written as an expression, so the branch ends in Unit. The logout row is hidden when the
     * event asks for it or when isGuestUser() returns true.
     */
    private fun onViewModelEvent(event: SettingsViewModel.Event) = when (event) {
        is SettingsViewModel.Event.SetLogoutButtonVisibility -> {
            binding.fourthContainer.apply {
                // A guest never sees the logout row, even when the event asks for it to be shown.
                if (event.hideButton || SessionManager.getInstance().isGuestUser()) {
                    this.setGone()
                } else {
                    this.setVisible()
                }
            }
            Unit
        }
    }

    /**
     * The dialog is non-cancelable, so the close button (or whatever the item listener does) is
     * the way out of it.
     */
    private fun showLanguageDialog (activity: Activity, titleStr: String){

        AppAnalytics.trackStatusEvent("open_language_dialog", "current_lang_cd", ""+SessionManager.getInstance().appLanguage)

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_language_setup)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)

        val title = dialog.findViewById<TextView>(R.id.title)
        val languages = dialog.findViewById<ListView>(R.id.languages)
        val closeBtn = dialog.findViewById<View>(R.id.btn_close)
        closeBtn!!.setOnClickListener { dialog.dismiss() }
        title!!.text = titleStr

        val availableLanguages = activity.resources.getStringArray(R.array.languages)
        // The string array is copied into a mutable ArrayList before it is handed to the adapter.
        val availableLanguagesList = java.util.ArrayList<String?>()
        Collections.addAll(availableLanguagesList, *availableLanguages)
        val dataAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(activity, R.layout.support_simple_spinner_dropdown_item, R.id.lang_text, availableLanguagesList)
        languages!!.adapter = dataAdapter
        // Item taps go to a LanguageSetupDialog built with a new Setup, the activity and this
        // dialog.
        languages!!.onItemClickListener = LanguageSetupDialog(Setup(), activity, dialog)

        dialog.show()
    }

    /**
     * Offline, only the shared no-internet sheet is shown and the language dialog does not open.
     */
    internal fun onLanguageClicked(title: String,view: View) {
        if (Utility.isNetworkConnected()) {
            showLanguageDialog(this, title)
        } else {
            val bottomSheet = CommonConfirmationBottomSheet()
            bottomSheet.showNoInternetBottomSheet(this@SettingsActivity, supportFragmentManager)
        }
    }

    private fun onChangePasswordClicked(view: View){
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    private fun onLogoutClicked(view: View) = checkConditionForLogout()

    private fun onBackClicked(view: View) = onBackPressed()

    /**
     * The cancel path toggles the switch back on without saving anything, because toggle() does
     * not fire the switch's click listener; the other path stores false through disablePaymentTab.
     */
    private fun showPaymentTabConfirmationDialog(){
        val dialog = GenericConfirmationDialog(
            this,
            R.string.payment_popup_title,
            R.string.payment_popup_desc,
            R.string.turn_on,
            R.string.dialog_cancel,
            null, { disablePaymentTab() }, { togglePaymentTab() }
        )
        dialog.show()
    }

    /**
     * Shown for any logout attempt made offline; its OK button only dismisses the sheet.
     */
    private fun showOfflineAndDataToSyncBottomSheet() {
        showBottomSheet(
            title = R.string.connect_for_sync,
            subTitle = R.string.to_sync_your_data,
            image = R.drawable.ic_no_connection,
            positiveBtnText = R.string.ok,
            negativeBtnText = null,
            ::dismissOfflineSyncSheet,
            ::noopOfflineSyncSheet
        )
    }

    private fun showOnlineAndNoDataToSyncBottomSheet() {
        showBottomSheet(
            title = R.string.logout_dialog_title,
            subTitle = R.string.log_out_no_sync_desc,
            image = R.drawable.ic_failure_state,
            positiveBtnText = R.string.log_out,
            negativeBtnText = resources.getString(R.string.cancel),
            ::dismissNoSyncSheetAndUpdate,
            ::dismissOnlineNoSyncSheet
        )
    }

    /**
     * Same layout as the no-sync logout sheet, but with a description about data still syncing;
     * cancel goes through closeDialog instead of dismiss.
     */
    private fun showOnlineDataSyncInProgressLogoutBottomSheet() {
        showBottomSheet(
            title = R.string.logout_dialog_title,
            subTitle = R.string.log_out_sync_data_info,
            image = R.drawable.ic_failure_state,
            positiveBtnText = R.string.log_out,
            negativeBtnText = resources.getString(R.string.cancel),
            ::dismissLogoutSheetAndSync,
            ::closeLogoutSheet
        )
    }

    private fun dismissBackupSheet(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
    }

    private fun dismissErrorSheet(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
    }

    private fun dismissSuccessSheet(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
    }

    internal fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars() combines the status bar and navigation bar insets; for example, a 24 dp
        // status bar becomes the top inset handed to the toolbar.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        EdgeToEdgeUtils.applyHeaderInset(insets.top, binding.toolbar)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
        val root = binding.root
        // The root keeps its own top padding, since the toolbar already takes the top inset, and
        // takes the left, right and bottom insets as padding.
        root.setPadding(insets.left, root.paddingTop, insets.right, insets.bottom)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    internal fun onPaymentPinResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves hasPin and both footer texts as they were.
        if(result.resultCode == RESULT_OK){
            hasPin = true
            binding.footerLinkText.text = getString(R.string.activate_payment_tab_update_pin)
            binding.footerText.text = getString(R.string.change_pin_in_payment)
        }
    }

    private fun onPaymentTabRequested(){
        // The KYC tier is checked first, so a non-KYC user sees the KYC sheet even when a PIN
        // exists.
        if (JWTUtils.getKycTierFromToken() == KycTier.NON_KYC){
            PaymentUtils.showKycKybBottomSheet(supportFragmentManager, "payments")
        }
        else if (!hasPin){
            openNewPaymentPinScreen(PinType.PIN_CREATE.toString())
        }
        else{
            // No screen opens here; the answer arrives through the pinChangeResponse observer in
            // subscribeState.
            viewModel.checkPinChangeRequest()
        }
    }

    /**
     * The reverse of the switch-on path: PAYMENT_TAB_ENABLED is stored as false,
     * MainActivity.startActivityAndClearTop is called, and the same event is logged with "id" set
     * to false.
     */
    private fun disablePaymentTab() {
        val editor = FeaturePrefManager.getInstance().editor
        editor.putBoolean("PAYMENT_TAB_ENABLED", false)
        editor.apply()
        MainActivity.startActivityAndClearTop(this)
        val properties = AppAnalytics.PropBuilder()
        properties.putValue("id", false)
        AppAnalytics.logEventWithProps("payment_pembayaran_shown", properties, true, true)
    }

    private fun togglePaymentTab(){
        // Only the switch state changes; no preference is written, so the stored tab setting is
        // unchanged.
        binding.thirdSwitch.toggle()
    }

    private fun closeLogoutSheet(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.closeDialog()
    }

    private fun dismissNoSyncSheetAndUpdate(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
        // The sheet is dismissed before logout starts, so it is not left showing over this
        // activity.
        Utilities.logout(this@SettingsActivity, this@SettingsActivity)
    }

    private fun dismissOfflineSyncSheet(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
    }

    /**
     * Empty handler for the negative slot of the offline sheet, which is given null as its
     * negative text.
     */
    private fun noopOfflineSyncSheet(bottomSheet: CommonConfirmationBottomSheet) {
    }

    private fun dismissOnlineNoSyncSheet(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
    }

    private fun dismissLogoutSheetAndSync(bottomSheet: CommonConfirmationBottomSheet) {
        bottomSheet.dismiss()
        Utilities.logout(this@SettingsActivity, this@SettingsActivity)
    }

    /**
     * The three empty handlers fill the negative-button slot required by showBottomSheet for
     * sheets whose negative text is null.
     */
    private fun ignoreState(bottomSheet: CommonConfirmationBottomSheet) {}

    private fun ignoreStateSheet(bottomSheet: CommonConfirmationBottomSheet) {}

    private fun ignoreBackupSheet(bottomSheet: CommonConfirmationBottomSheet) {}

    private fun subscribeState() {
        // The status comes from the first element of content. A null response, null content, an
        // empty list or a null status all become "" and open PIN_UPDATE, the same as "VOID". The
        // when matches exact, case-sensitive strings; any unlisted status also opens PIN_UPDATE.
        viewModel.pinChangeResponse.observe(
            this,
            Observer { response ->
                val pinStatus = response?.content?.getOrNull(0)?.status ?: ""
                when (pinStatus) {
                    "PENDING_OTP_VERIFICATION" ->{
                        openNewPaymentPinScreen(PinType.PIN_FORGOT_ENTER_OTP_STEP.toString())
                    }
                    "VOID", ""->{
                        openNewPaymentPinScreen(PinType.PIN_UPDATE.toString())
                    }
                    "PENDING_PIN_INPUT"->{
                        openNewPaymentPinScreen(PinType.PIN_FORGOT_CREATE_PIN_STEP.toString())
                    }
                    "VERIFIED", "PENDING_MANUAL_VERIFICATION", "REJECTED"->{
                        // For "VERIFIED", the first pass stores the verified flag and opens the
                        // forgot-PIN web page; later passes find the flag set and open PIN_UPDATE
                        // instead. "PENDING_MANUAL_VERIFICATION" and "REJECTED" always open the
                        // web page.
                        if(pinStatus.equals("VERIFIED", true)){
                            val isPinVerified = SessionManager.getInstance().getIsPinVerified()
                            if(isPinVerified) openNewPaymentPinScreen(PinType.PIN_UPDATE.toString())
                            else{
                                SessionManager.getInstance().setIsPinVerified(true)
                                openActivity(WebviewActivity::class.java) {
                                    // The link is forgotPinUrl with "?landing=GARLAZO" appended
                                    // as-is, so a URL that already has a query gets a second "?".
                                    putString("link", RemoteConfigUtils.getPaymentConfig().forgotPinUrl + "?landing=GARLAZO")
                                }
                            }
                        }else openActivity(WebviewActivity::class.java) {
                            putString("link", RemoteConfigUtils.getPaymentConfig().forgotPinUrl + "?landing=GARLAZO")
                        }
                    }
                    else -> {
                        openNewPaymentPinScreen(PinType.PIN_UPDATE.toString())
                    }
                }
            }
        )
        // Each emission updates the field used by onPaymentTabRequested. It shows the PIN row for
        // users who are not guests and chooses the create or change texts; for example, false
        // shows create_pin_in_payment and create_pin.
        viewModel.hasPin.observe(
            this,
            Observer { hasPin ->
                this.hasPin = hasPin
                if (!SessionManager.getInstance().isGuestUser()) {
                    binding.clPin.setVisible()
                }
                binding.footerText.text = this.getString(if (hasPin) R.string.change_pin_in_payment else R.string.create_pin_in_payment)
                binding.footerLinkText.text = this.getString(if (hasPin) R.string.activate_payment_tab_update_pin else R.string.create_pin)
            }
        )
    }
}
