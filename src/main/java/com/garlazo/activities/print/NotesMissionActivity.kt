/*
 * Shows a two-step mission screen, a user profile step followed by a business profile step, and
 * tracks each step through a FeaturePrefManager flag keyed by that step's featureId. setupView
 * loads the steps, fills in their texts and wires both buttons to actionHandler. actionHandler
 * logs a click event and then opens the matching profile screen. Each time the screen resumes,
 * onResume rereads the flags, switches the layout to the completed or reward state and shows a
 * success bottom sheet when both steps are done. notesMissionSteps must be assigned in setupView
 * before onResume or any click reads it.
 */
package com.garlazo.activities.print

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.activities.profile.businessprofile.BusinessProfileWebviewActivity
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityNotesMissionBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.getNotesMissionSteps
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotesMissionActivity : Hilt_NotesMissionActivity(), UserProfileMissionSuccessBottomSheet.Callback {

  private lateinit var binding: ActivityNotesMissionBinding
  private lateinit var notesMissionSteps: List<NotesMissionStep>
  /**
   * Kept only in memory, so the success popup and its analytics fire at most once per activity
   * instance, on the first resume where both steps are complete.
   */
  private var successShown = false
  private var from: String? = ""
  /**
   * Profile passed to UserProfileActivity by actionHandler. It stays null until
   * onUserProfileLoaded sets it, and stays null for a guest user with no stored profile.
   */
  private var userProfileTemp: UserProfileEntity? = null
  /**
   * Only the value 100 matters: it sets the "user_business_complete" flag in onResume.
   */
  private var businessProfileCompletionProgress = 0

  private val viewModel: ProfileTabViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

  override fun setViewBinding() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    binding = ActivityNotesMissionBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun setupView() {
    from = intent.getStringExtra(FROM)
    // onUserProfileLoaded runs on every emission of this observed profile, so userProfileTemp
    // follows later changes too.
    viewModel.getUserProfile(User.getUserId()).observe(this) { onUserProfileLoaded(it) }
    binding.icon.setOnClickListener {
      finish()
    }
    binding.secondaryButton.setOnClickListener {
      actionHandler(notesMissionSteps[0].redirection)
    }
    binding.button.setOnClickListener {
      actionHandler(notesMissionSteps[1].redirection)
    }
    notesMissionSteps = getNotesMissionSteps()
    initFirstStep(notesMissionSteps[0])
    initSecondStep(notesMissionSteps[1])
    setupWindowInsets()
  }

  internal fun onUserProfileLoaded(userProfileTemp: UserProfileEntity?) {
    if (userProfileTemp == null) {
      if (!SessionManager.getInstance().isGuestUser()) {
        val business = viewModel.getBusinessByIdSync(User.getBusinessId())
        this.userProfileTemp = UserProfileEntity(
          User.getUserId(),
          if (business.hasCompletedProfileWithOwnerName()) business.businessOwnerName else getString(
            R.string.customer_default_owner_name
          ),
          User.getUserId()
        )
      }
    } else {
      this.userProfileTemp = userProfileTemp
    }
  }

  override fun subscribeState() {}

  private fun setupWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      // The top inset goes only to the shadow view and is skipped if that view is absent. The root
      // takes the other three sides.
      binding.root.findViewById<View>(R.id.shadowView)?.let {
        it.updatePadding(top = insets.top)
      }
      binding.root.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
      WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
      WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
      // The insets are returned unconsumed, so child views still receive them.
      windowInsets
    }
  }

  fun initFirstStep(step: NotesMissionStep) {
    binding.value1.text = step.title
    binding.value2.text = step.subText
  }

  private fun openBusinessProfileWebView() {
    val businessProfileWebViewVariant =
      RemoteConfigUtils.getRemoteConfig()
          .getLong("business_profile_variant").toInt()

    // Only remote config value 3 opens the web view. Any other value opens the native business
    // profile screen.
    if (businessProfileWebViewVariant == 3) {
      startActivity(BusinessProfileWebviewActivity.createIntent(this, true))
    } else {
      startActivity(NgBusinessProfileActivity.createIntent(this, User.getBusinessId(), true))
    }
  }

  private fun initSecondStep(step: NotesMissionStep) {
    binding.value3.text = step.title
    binding.value4.text = step.subText
  }

  /**
   * Only true changes anything: it hides the first step's pending UI and reveals the second step's
   * action. If the second flag is also set, the screen goes straight to the reward state.
   */
  fun setFirstStepState(isStepComplete: Boolean) {
    if (isStepComplete) {
      binding.label1.visibility = View.INVISIBLE
      binding.image2.visibility = View.VISIBLE
      binding.value2.visibility = View.GONE
      binding.secondaryButton.visibility = View.GONE
      binding.value4.visibility = View.VISIBLE
      binding.button.visibility = View.VISIBLE
      if (FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[1].featureId)) {
        showRewardState()
      }
    }
  }

  fun actionHandler(redirection: String) {

    // Maps the launch source to an analytics name, so any other or missing FROM extra gives "".
    val entryPoint = if (from == "CASH_TRANSACTION_RECEIPT") {
      "nota"
    } else if (from == "INVOICE_SETTING") {
      "nota_setting"
    } else if (from == "LAINNYA_BANNER") {
      "lainnya_banner"
    } else {
      ""
    }

    val featurePrefManager = FeaturePrefManager.getInstance()
    // Names the first incomplete step. For example, with the first flag set and the second unset
    // this gives "second" and "business_profile". With both set it gives two empty strings.
    val (section, button) = when {
      !featurePrefManager.isFeatureEnabled(notesMissionSteps[0].featureId) -> "first" to "user_profile"
      !featurePrefManager.isFeatureEnabled(notesMissionSteps[1].featureId) -> "second" to "business_profile"
      else -> "" to ""
    }
    // Checked top to bottom: neither step complete gives "incomplete", only the first step
    // complete gives "first_step_complete", both complete give "second_step_complete", and only
    // the second complete gives an empty status.
    val status = when {
      !FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[0].featureId) && !FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[1].featureId) -> "incomplete"
      FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[0].featureId) && !FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[1].featureId) -> "first_step_complete"
      FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[0].featureId) && FeaturePrefManager.getInstance().isFeatureEnabled(
        notesMissionSteps[1].featureId
      ) -> "second_step_complete"
      else -> ""
    }
    val props = AnalyticsHelper.propsOf("section", section, "button", button).apply {
      putValue("mission_name", "user_business_profile_fill_for_nm_reward")
      putValue("status", status)
      putValue(
        "entry_point",
        entryPoint
      )
    }
    AppAnalytics.logEventWithProps("mission_click", props, true, true)
    // A redirection matching neither value is logged above but opens nothing.
    when (redirection) {
      Redirections.UBAH_PROFILE.redirection -> {
        startActivity(Intent(this, UserProfileActivity::class.java).apply {
          putExtra("user_profile_temp", userProfileTemp)
          putExtra(ProfileTabFragment.FROM_MISSION, true)
        })
      }
      Redirections.UBAH_INFORMASI_USAHA.redirection -> {
        openBusinessProfileWebView()
      }
    }
  }

  /**
   * Hides the second step's prompt and button and swaps the header image for the reward image.
   */
  fun showRewardState() {
    binding.value4.visibility = View.GONE
    binding.button.visibility = View.GONE
    binding.label2.visibility = View.INVISIBLE
    binding.image3.visibility = View.VISIBLE
    binding.image1.setImageResource(R.drawable.ic_mission_success_reward)
  }

  override fun onResume() {
    super.onResume()
    // Flags are rechecked on every resume because the step screens open on top of this one and
    // come back here when closed.
    if (FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[0].featureId)) {
      setFirstStepState(true)
    }
    businessProfileCompletionProgress =
        Utility.calculateCompletionPercentage(
          BusinessRepository.getInstance(this).getBusinessByIdSync(SessionManager.getInstance().businessId)
        )
    if (businessProfileCompletionProgress == 100) {
      // The flag is only ever set to true here, when the percentage reaches exactly 100. It is
      // never cleared here.
      FeaturePrefManager.getInstance().editor.putBoolean("user_business_complete", true).apply()
    }
    // The completion flag and popup need both step flags. The second step alone leaves the screen
    // unchanged.
    if (FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[1].featureId)) {
      if (FeaturePrefManager.getInstance().isFeatureEnabled(notesMissionSteps[0].featureId)) {
        FeaturePrefManager.getInstance().editor.putBoolean("IS_NOTES_MISSION_COMPLETE", true).apply()
        showRewardState()
        if (!successShown) {
          // Only three sources map to a name here; any other gives "".
          val entryPoint = if (from == "CASH_TRANSACTION_RECEIPT") {
            "nota"
          } else if (from == "INVOICE_SETTING") {
            "nota_setting"
          } else if (from == "LAINNYA_BANNER") {
            "lainnya_banner"
          } else {
            ""
          }
          AppAnalytics.logEventWithProps(
            "mission_completed_popup",
            AnalyticsHelper.propsOf("entry_point", entryPoint, "mission_name", "user_business_profile_fill_for_nm_reward"), true, true
          )
          TalsanoAnalytics.triggerSurvey(this, "mission_completed_popup")
          UserProfileMissionSuccessBottomSheet.createInstance(false, entryPoint).show(supportFragmentManager, "UserProfileMissionSuccessBS")
        }
        // Set after the first pass, so later resumes repeat the reward state but not the popup.
        successShown = true
      }
    }
  }

  /**
   * Called by the success bottom sheet. Logs the popup click with the entry point the sheet was
   * created with, then opens invoice settings.
   */
  override fun seeNote(entryPoint: String) {
    val props = AppAnalytics.PropBuilder().apply {
      putValue("entry_point", entryPoint)
      putValue("mission_name", "user_business_profile_fill_for_nm_reward")
    }
    AppAnalytics.logEventWithProps("mission_completed_popup_click", props, true, true)
    TalsanoAnalytics.triggerSurvey(this, "mission_completed_popup_click")
    startActivity(InvoiceSettingActivity.createIntent(this))
  }

  companion object {
    /**
     * Intent extra key read in setupView to pick the analytics entry point.
     */
    val FROM = "FROM"
  }
}
