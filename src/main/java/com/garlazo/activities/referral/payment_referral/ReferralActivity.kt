/*
 * Shows a referral screen where the user sees and copies their own referral code, enters someone
 * else's code, and shares a link as a rendered image, either through a general share or to a
 * contact picked from a searchable phone-contact list. onCreate inflates the binding and hands
 * control to setupView, which fills texts and images from a remote-config content object.
 * setupView also sets visibility from remote-config flags, contact permission and stored
 * preferences, then loads or creates the user's referral data through ReferralUseCase. Results are
 * persisted in ReferralPrefManager, and the share and code-submission paths later read them back
 * from there. Sharing runs shareReferralCodeNew → openShareChooser → generateAndShareViewImage.
 */
package com.garlazo.activities.referral.payment_referral

import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.activities.referral.share.ReferralUploadReceiver
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.contact.ui.ContactSearchViewModel
import com.garlazo.contact.ui.ReferralContactAdapter
import com.garlazo.data.referral.ReferralContent
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.entity.referral.PaymentUserReferral
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityReferralBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog
import com.garlazo.dialogs.loading.LoadingDialog
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.referral.model.ReferralDataPostRequestPayload
import com.garlazo.referral.model.ReferralDataPutRequest
import com.garlazo.referral.model.ReferralDataResponsePayload
import com.garlazo.referral.usecase.ReferralUseCase
import com.garlazo.session.User
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setTouchClickListener
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.TaskExecutors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsControllerCompat
import com.garlazo.session.SessionManager

/**
 * The activity is the listener for ContactPermissionBottomSheetDialog, whose allowPermission
 * callback starts the runtime contact request. It also implements the leaderboard name callback,
 * whose body is empty.
 */
@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity(), ReferralRepository.OnLeaderBoardUpdateNameCallback,
    ContactPermissionBottomSheetDialog.ContactPermissionSheetListener {

    /**
     * Drives contact loading and searching; results come back through contactsObserver into
     * onContactEvent.
     */
    private val viewModel by viewModels<ContactSearchViewModel>()
    /**
     * Supplies the profile LiveData and the synchronous business lookup that onProfileLoaded uses
     * to build the [name] replacement.
     */
    private val viewModelProfile by viewModels<ProfileTabViewModel>()
    private lateinit var binding: ActivityReferralBinding
    /**
     * Assigned only in onUserNewReferralDataLoaded when the payload is non-null; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: ReferralDataResponsePayload
    /**
     * Set in setupView; openReferralWebView and openShareChooser read it, so they must not run
     * before setupView.
     */
    private lateinit var referralContents: ReferralContent

    companion object {
        var refCode: String? = null
    }

    @Inject
    lateinit var referralUseCase: ReferralUseCase
    /**
     * Created in setupView and dismissed on both the stored-code path and the fetched-data path.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Copied from the launching intent's "from" extra and forwarded on the broadcast intent built
     * in generateAndShareViewImage.
     */
    private  var from: String? = null
    /**
     * Keeps the search analytics event to one firing per activity instance: it is set after the
     * first text change in the search field.
     */
    private var hasFireSearchEvent: Boolean = false
    /**
     * Read once when the activity is constructed; together with contact permission it decides
     * which contact group is visible.
     */
    private val isContactListEnabled = RemoteConfigUtils.remote().getBoolean("referral_contact_list_enabled")
    lateinit var editText: EditText
    private lateinit var paymentUserReferralData : PaymentUserReferral
    /**
     * Stays empty until onProfileLoaded runs; openShareChooser inserts it with a leading space in
     * place of [name].
     */
    private var username: String = ""

    /**
     * Created on first use. Tapping a contact shares the link to that contact's mobile number with
     * the phonebook flag set, so the broadcast carries entry_point "referral_phonebook" and the
     * WhatsApp package name is passed to ShareLayoutImage.
     */
    private val referralContactAdapter: ReferralContactAdapter by lazy {
        ReferralContactAdapter { contact ->
            Log.d(
                this@ReferralActivity::class.java.name, contact.toString()
            )
            shareReferralCodeNew(contact.mobile,true)
        }
    }
    /**
     * Does all screen setup in order: insets, remote content, listeners, visibility rules, contact
     * loading, the code-entry field, then a coroutine that shows or obtains the user's own code,
     * and finally the profile observer.
     */
    private fun setupView() {
        // onCreate turns off decor fitting, so the app receives system-bar insets itself. Here the
        // top inset goes to the container and the side and bottom insets go to the scroll view.
        // Returning windowInsets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val container: View? = findViewById(R.id.container)
            container?.let {
                // Retain existing side and bottom padding and apply the status bar inset on top
                it.setPadding(
                    it.paddingLeft, // Retain left padding
                    insets.top,     // Apply top padding dynamically
                    it.paddingRight, // Retain right padding
                    it.paddingBottom // Retain bottom padding
                )
                WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
            }

            // The scroll view keeps its own top padding but takes the left, right and bottom
            // insets, so its content clears the navigation bar.
            binding.scrollView.setPadding(
                insets.left,
                binding.scrollView.paddingTop,
                insets.right,
                insets.bottom
            )
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
            windowInsets
        }
        // Must be assigned before the text bindings below and before any web-view or share call
        // reads it.
        referralContents = RemoteConfigUtils.referralContentConfig()
        val contents = referralContents.referral_page_content
        binding.labelText.text = contents.title
        Glide.with(this@ReferralActivity)
            .load(contents.referral_image).placeholder(R.drawable.ic_referral_credit_icon)
            .into(binding.bannerImage)

        binding.descriptionText.text = contents.referral_share_text
        binding.valueText.text = contents.referral_subtext

        binding.statusText.text = contents.referral_bonus_text

        binding.secondaryButton.text = contents.referral_share_button_text
        binding.countText.text = contents.referral_instruction_text
        binding.actionButton.text= contents.referral_contact_buttton_text
        binding.titleText.text = contents.referral_contact_info


        Glide.with(this@ReferralActivity)
            .load(contents.referral_contact_image).placeholder(R.drawable.ic_contact_referral_icon)
            .into(binding.iconImage)

        binding.secondaryButton.setOnClickListener { onShareClicked(it) }
        val loadingMessage = getString(R.string.mohon_tunggu_sebentar)
        progressDialog= ProgressDialog(this)
        progressDialog.setMessage(loadingMessage)
        progressDialog.setCancelable(false)
        binding.backImage.setOnClickListener { onBackPressed() }
        // Passes tab 0, which trackOpenReferralEvent logs as "redirect_from_pn" because only tab 1
        // maps to "reward_tab_load".
        binding.countText.setOnClickListener { openReferralWebView(0) }

          // Visibility depends on two inputs. With the flag on and permission granted, secondGroup
          // (the contact list) shows; with the flag on and no permission, firstGroup (the
          // permission prompt) shows; with the flag off, both groups are hidden. titleText depends
          // on permission alone. onRequestPermissionsResult repeats these rules.
          binding.secondGroup.visibility = visibilityOf(PermissonUtil.hasContactsPermission() && isContactListEnabled)
          binding.firstGroup.visibility = visibilityOf(!PermissonUtil.hasContactsPermission() && isContactListEnabled)
          binding.titleText.visibility = visibilityOf(PermissonUtil.hasContactsPermission() )

        binding.actionButton.setOnClickListener { onContactPermissionClicked() }
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }
        val text = binding.codeEditText

        // Each edit forwards the whole current query to the view model; filtered contacts return
        // asynchronously through onContactEvent.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }
            override fun afterTextChanged(s: Editable?) {
                if (!hasFireSearchEvent){
                    androidx.lifecycle.AnalyticsHelper.logEventWithProp(
                        "entry_point",
                        "referral_home_page", "search_contact_with_phonebook", true, true
                    );
                    hasFireSearchEvent = true
                }
                viewModel.onSearchQueryChangeForReferral(s.toString())
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.recyclerView.adapter = referralContactAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The observer is attached here. Contacts are loaded now only if permission is already
        // granted; otherwise they are loaded after a grant in onRequestPermissionsResult.
        subscribeViewModelEvent()
        if (PermissonUtil.hasContactsPermission()) {
            viewModel.loadDeviceContactOnly()
        }
        // Focus change listener
        binding.codeEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Scroll to the footer of the ScrollView
                val bottomIndex = binding.footerText.top
                // Scrolls to the footer's top edge so the search field stays visible once the
                // keyboard opens.
                binding.scrollView.scrollTo(0, bottomIndex)
            }
        }

        // Editor action listener
        binding.codeEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            Utility.toggleKeyboard(this)

            // The keyboard is toggled for every editor action. Only Done clears focus and consumes
            // the event; other actions return false so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clear focus from EditText
                binding.codeEditText.clearFocus()
                return@OnEditorActionListener true
            }
            false
        })






        RemoteConfigUtils.remote().getLong(
            "referral_floating_button_visibility_threshold"
        )

        val showFloatingButton = RemoteConfigUtils.remote().getBoolean("referral_floating_button")
        val showInvitedText = RemoteConfigUtils.remote().getBoolean("show_tv_invited")

        binding.hintText.setOnClickListener { onReferralTermsClicked(it) }
        binding.statusText.setOnClickListener { onTermsBottomSheetClicked(it) }

        // The promo layout shows only when the local count (including deleted records) plus the
        // payment transaction count is zero and REF_CODE_USED is unset. For example, 0 local plus
        // 2 payment transactions hides it.
        val transactionCnt = TransactionRepository.getInstance(this).transactionCountWithDeletedRecords
        val transactionTotal = transactionCnt + FeaturePrefManager.getInstance().paymentTransactionCount
        binding.hintText.visibility = visibilityOf(showFloatingButton)
        binding.closeButton.visibility = visibilityOf(showFloatingButton)

        binding.countText.visibility= visibilityOf(showInvitedText)
        binding.contentLayout.visibility= visibilityOf(transactionTotal == 0 && !ReferralPrefManager.getInstance().preferences.getBoolean("REF_CODE_USED", false))

        // Pre-fills the stored referred-by code. When one exists, the field is locked and the
        // submit button is enabled and coloured orange, so it can be resubmitted without typing.
        var refCode: String? = ReferralPrefManager.getInstance().referredByCode
        binding.footerText.visibility = View.GONE
        if (refCode.isNotNullOrEmpty()) {
            binding.inputEditText.setText(refCode)
            binding.inputEditText.isEnabled=false
            binding.copyButton.isEnabled =true
            binding.copyButton.setBackgroundColor(ContextCompat.getColor(this, R.color.orange_base))
        } else {
            binding.inputEditText.isEnabled=true
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {

                    // The button enables at four or more characters. For example, "AB1" leaves it
                    // disabled and grey, while "AB12" enables it and turns it orange.
                    binding.copyButton.isEnabled = (it.length >= 4)

                    if (binding.copyButton.isEnabled) {
                        binding.copyButton.setBackgroundColor(ContextCompat.getColor(this@ReferralActivity, R.color.orange_base))
                    } else {
                        binding.copyButton.setBackgroundColor(ContextCompat.getColor(this@ReferralActivity, R.color.gray_disabled))
                    }
                   refCode = it.toString()
                    if (it.length == 0) {
                        binding.inputEditText.setBackgroundResource(com.garlazo.ui_component.R.drawable.bg_edittext_default)
                    } else {
                        binding.inputEditText.setBackgroundResource(R.drawable.bg_outline_error)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The 500 ms single-click guard keeps a double tap from sending two submissions.
        binding.copyButton.setSingleClickListener(500L) {
            submitPaymentReferralCode()

        }
        AppAnalytics.setUserProperty("is_phonebook_enabled",isContactListEnabled.toString())

    AppAnalytics.setUserProperty("is_phonebook_enabled",isContactListEnabled.toString())
        // There are two paths. If an own code is already stored, it is shown and made copyable,
        // and the coroutine returns without calling the network. Otherwise data is fetched, or
        // created when the fetch returns null.
        lifecycleScope.launch {
        val myReferralCode: String = ReferralPrefManager.getInstance().referralCode
        if (myReferralCode.isNotEmpty()) {
            runOnUiThread {
                binding.subtitleText.text = myReferralCode
                progressDialog.dismiss()
            }
            // An empty value, which is also the default, means no payment referral code is in use;
            // any stored value hides the entry field and button.
            val usedCode = ReferralPrefManager.getInstance().preferences.getString("PAYMENT_REF_CODE_IN_USE","")!!
            if(usedCode.isNotEmpty()){
                runOnUiThread {
                    binding.inputEditText.visibility = View.GONE
                    binding.copyButton.visibility = View.GONE
                }
            }
            binding.subtitleText.setTouchClickListener {
                Utility.copyToClipboard(
                    this@ReferralActivity,
                    myReferralCode,
                    getString(R.string.kode_referral_disalin)
                )
            }


            return@launch
        }
        // A null result is treated as "no referral record yet" and leads to the POST below.
        val payload = referralUseCase.getReferralData()

        if (payload != null) {
            onUserNewReferralDataLoaded(payload)
            Log.d("reached", payload.toString())

        } else {
            // Creates the record with an empty code. A null result is still passed on, which
            // clears the shown code and skips persistence.
            val request = ReferralDataPostRequestPayload("")
            var data = referralUseCase.postReferralData(request)
            onUserNewReferralDataLoaded(data)
            Log.d("reached", data.toString())
        }
        // The same hide rule as the stored-code path, applied after the fetched data has been
        // handled.
        val usedCode = ReferralPrefManager.getInstance().preferences.getString("PAYMENT_REF_CODE_IN_USE","")!!
        if(usedCode.isNotEmpty()){
            runOnUiThread {
                binding.inputEditText.visibility = View.GONE
                binding.copyButton.visibility = View.GONE
            }

        }
    }

    // Observed for the activity's lifetime; each emission recomputes username for later shares.
    viewModelProfile.getUserProfile(User.getUserId()).observe(this, Observer { entity: UserProfileEntity? ->

        onProfileLoaded(entity)


    })


}

     /**
      * Runs after a successful code submission: it hides the entry field and button and confirms
      * with a long toast.
      */
     private fun seupReferralUi() {
         binding.inputEditText.visibility = View.GONE
        binding.copyButton.visibility = View.GONE
        Toast.makeText(this@ReferralActivity,getString(R.string.refferal_applied),Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the referral webview on the given tab.
     */
    private fun openReferralWebView(tabIndex: Int? = null) {
        // The URL comes from remote config. The extras switch the web view into referral mode and
        // select the tab, and the open event is logged before the activity starts.
        val url = RemoteConfigUtils.getString("referral_url")
        val intent: Intent = WebviewActivity.createIntent(
            this,
            url,
            referralContents.referral_page_content.referral_instruction_text,
            false,
            "referral",
            "referral"
        )
        intent.putExtra("webview_param_use_referral", true)
        intent.putExtra("webview_param_referral_tab", tabIndex)
        trackOpenReferralEvent(tabIndex)
        startActivity(intent)
    }


    /**
     * Converts a layout into an image as a task. ShareLayoutImage runs as its continuation on the
     * main thread, carrying a broadcast PendingIntent to ReferralUploadReceiver. Any exception is
     * only printed, so a failure shows nothing to the user.
     */
    private fun generateAndShareViewImage(
        context: Context,
        layout: View,
        text: String,
        mobile: String? = null ,
        isPhonebook : Boolean? = false
    ) {
        try {
            val outputLocationJb = ImageUtils.saveLayoutConvertedImage(layout, false)
            val intent = Intent(this@ReferralActivity, ReferralUploadReceiver::class.java)
            if (from.isNotNullOrEmpty()) {
                intent.putExtra("from", from)
            }

           // The entry point tells the receiver whether the share started from a contact row or
           // from the page button.
           if(isPhonebook == true){
               intent.putExtra("entry_point", "referral_phonebook")
           }else{
               intent.putExtra("entry_point", "referral_home_page")
           }

            // From Android 12 (S) on, the PendingIntent is built with FLAG_UPDATE_CURRENT plus
            // FLAG_IMMUTABLE, since S requires mutability to be declared; older versions use
            // FLAG_UPDATE_CURRENT alone. Because request code 0 is always used, each share updates
            // the extras of the same PendingIntent.
            val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(this@ReferralActivity, 0, intent, flags)
            } else {
                PendingIntent.getBroadcast(this@ReferralActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            // With a mobile number, the WhatsApp package name, the number and true are passed;
            // without one, empty strings and false are passed.
            val listener = ShareLayoutImage(
               text,
                context,
                if (mobile.isNotNullOrEmpty()) "com.whatsapp" else "", mobile?: "",
                 mobile.isNotNullOrEmpty(), pendingIntent, true)

                outputLocationJb.continueWith(TaskExecutors.MAIN_THREAD, listener)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Subscribe to the event emitted by contacts
     */
    private fun subscribeViewModelEvent() {
        // Bound to this activity's lifecycle, so events stop after it is destroyed.
        viewModel.contactsObserver.observe(this, Observer { contactEvent: ContactSearchViewModel.ContactEvent? ->
            onContactEvent(contactEvent)
        })
    }

    /**
     * Adds the contacts from the event in the recyclerview
     *
     * @param contactEvent The event that contains the new list of contacts
     */
    fun onContactEvent(contactEvent: ContactSearchViewModel.ContactEvent?) {
        // Only DeviceContactsLoaded updates the list, replacing the adapter's contacts; every
        // other event type is ignored.
        if (contactEvent is ContactSearchViewModel.ContactEvent.DeviceContactsLoaded) {
            referralContactAdapter.setContactData(contactEvent.contacts)
        }
    }

    private fun trackOpenReferralEvent(tabIndex: Int?) {
        // Tab 1 yields "reward_tab_load"; any other value, including 0 and null, yields
        // "redirect_from_pn". The same name is also sent as the entry_point property.
        val eventName = if (tabIndex == 1) "reward_tab_load" else "redirect_from_pn"
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("referral_points_balance", 123)
        builder.putValue("user_referral_code", ReferralPrefManager.getInstance().referralCode)
        builder.putValue("total_invites", 5)
        builder.putValue("signed_up", 4)
        builder.putValue("waiting_to_sign_up", 3 )
        builder.putValue("entry_point", eventName)

        AppAnalytics.logEventWithProps(
            eventName,
            builder,
            true,
            true,
        )
    }

    /**
     * Shows a loading dialog and reads the stored deeplink. When it is empty, a coroutine fetches
     * referral data and stores the deeplink. The preference is then read again, and only a
     * non-empty link dismisses the dialog, logs the success event, triggers the survey and opens
     * the share flow. Exceptions are printed.
     */
    private fun shareReferralCodeNew(phoneNumber: String? =null , isPhonebook : Boolean? =false) {

        try {
            val dialog = openLoadingDialog()
           val deepLink = ReferralPrefManager.getInstance()!!.preferences
                .getString("MY_REFERRAL_DEEPLINK", "")!!
        if (deepLink.isEmpty()) {
                lifecycleScope.launch {
                    val payload = referralUseCase.getReferralData()
                    if (payload != null) {
                        ReferralPrefManager.getInstance().setReferralDeeplink(payload.userReferralDeeplink)
                    }
                }

            }
            val link = ReferralPrefManager.getInstance()!!.preferences
                .getString("MY_REFERRAL_DEEPLINK", "")
            if (link!!.isNotEmpty()) {
                dialog.dismiss()
                Log.d("MainReferralPresenter", "Got Referral Link $link")
                // open chooser
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("referral_link", link)
                builder.putValue("entry_point", "referral_home_page")
                // Only phonebook shares add the second entry_point value "contact".
                if(isPhonebook==true)
                builder.putValue("entry_point", "contact")
                AppAnalytics.logEventWithProps(
                    "referral_share_link_success",
                    builder,
                    true,
                    true,
                )
                TalsanoAnalytics.triggerSurvey(this,"referral_share_link_success");
                openShareChooser(link, phoneNumber,isPhonebook)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




     /**
      * Returns the shown dialog so the caller can dismiss it once the link is ready.
      */
     fun openLoadingDialog(): BaseDialog {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        return loadingDialog
    }

    fun openShareChooser(referralLink: String, mobile: String?, isPhonebook : Boolean? =false) {
        // Substitutes [link] into the configured share text; if that text is null, the result is
        // "-", which has no placeholders left to fill.
        val referralShareText = referralContents.referral_share_content.referral_share_text_new?.replace("[link]", referralLink) ?: "-"

        // A leading space is added so "Hi[name]," becomes "Hi abc," for username "abc" and "Hi,"
        // when username is empty.
        val nameString = if (username.isNotNullOrEmpty()) " $username" else ""
        val referralTextWithName = referralShareText.replace("[name]", nameString)


        // The share image is reloaded into binding.shareImage only for the "leaderboard"
        // redirection type; otherwise that view keeps its current drawable.
        if (RemoteConfigUtils.getString("referral_floating_button_redirection_type") == "leaderboard") {
            Glide.with(this@ReferralActivity)
                    .load(referralContents.referral_share_content.referral_share_image).placeholder(R.drawable.ic_rewards_share_bg)
                    .into(binding.shareImage)
        }

        // Fills [input_referral_code] with the user's own stored code before the text and image
        // are shared.
        val referralCode: String = ReferralPrefManager.getInstance().referralCode
        val contentWithCode =
                referralTextWithName.replace("[input_referral_code]", referralCode)

                generateAndShareViewImage(this, binding.shareImage, contentWithCode,mobile,isPhonebook)

    }

    override fun onLeaderBoardUpdateNameSuccess() {

    }

     fun alertOwnerNameNull() {

    }

     fun alertShareError() {
        NotificationUtils.showToast(
            resources.getString(
                R.string.alert_share_error
            )
        )
    }

    /**
     * Called by the contact permission bottom sheet. Request code 323 matches the check in
     * onRequestPermissionsResult.
     */
    override fun allowPermission() {
        if (!PermissonUtil.hasContactsPermission()) {
            ActivityCompat.requestPermissions(this@ReferralActivity, PermissionConst.contactPermissions, 323)
        }
    }


    private fun onContactPermissionClicked() {

        // The sheet reports back through this activity's listener implementation, which leads to
        // allowPermission.
        ContactPermissionBottomSheetDialog.newInstance("referral_home_page")
            .show(supportFragmentManager, "contactPermission")
       AppAnalytics.trackConditionalEvent(true, true, true,
            "referral_contact_permission_button_click")
    }
    /**
     * Always updates the shown code and dismisses the progress dialog, showing empty text when the
     * payload is null. Only a non-null payload is persisted: own code, referred-by code and
     * deeplink. shareReferralCodeNew later reads that deeplink.
     */
    fun onUserNewReferralDataLoaded(referralDataPayload: ReferralDataResponsePayload?) {
        runOnUiThread {
            binding.subtitleText.text = referralDataPayload?.userReferralCode
            progressDialog.dismiss()
        }
        if (referralDataPayload != null) {
            data = referralDataPayload

            // Kotlin's apply scope holds the editor; the inner apply() is the SharedPreferences
            // asynchronous commit.
            ReferralPrefManager.getInstance().editor.apply {
                putString("MY_REFERRAL_CODE", data.userReferralCode)
                apply()
            }
            ReferralPrefManager.getInstance()!!.setReferredByCode(data.referredByCode)
            ReferralPrefManager.getInstance()!!.setReferralDeeplink(data.userReferralDeeplink)

        }
    }


    /**
     * Has three outcomes. With no code in use, a non-empty code that differs from the user's own
     * is sent to the server; any other code is rejected locally with a toast. With a code already
     * in use, only the rejection analytics are logged. For example, if the own code is "ABCD",
     * typing "ABCD" is rejected without a request.
     */
    private fun submitPaymentReferralCode() {
      val usedCode = ReferralPrefManager.getInstance().preferences.getString("PAYMENT_REF_CODE_IN_USE","")!!

        if (usedCode.isEmpty()) {
            var code = binding.inputEditText.text.toString()
            if(code.isNotNullOrEmpty() && code!= ReferralPrefManager.getInstance().referralCode) {
               val builder = androidx.lifecycle.AnalyticsHelper.propsOf(
                    "entry_point",
                    "referral_home_page", "referral_code_input_method", "manual"
                )
                builder.putValue("entered_referral_code",code);
                builder.putValue("referral_code_input_status","code_accepted");

                AppAnalytics.logEventWithProps("referral_code_inputted", builder, true, true)
                var referralRequest: ReferralDataPutRequest = ReferralDataPutRequest(code)

                // A non-null response stores the referred-by code and deeplink, then hides the
                // entry UI. A null response shows the invalid-code toast. In both cases the
                // activation event is logged afterwards with status "success" or "fail".
                lifecycleScope.launch {
                    var data = referralUseCase.putReferralData(referralRequest)
                   if(data != null){
                       AppAnalytics.trackConditionalEvent(true,true,true, "Referral_activity_send_referral_code_to_server_success")
                       ReferralPrefManager.getInstance()!!.setReferredByCode(data.referredByCode)
                       ReferralPrefManager.getInstance()!!.setReferralDeeplink(data.userReferralDeeplink)

                       runOnUiThread {
                           seupReferralUi()
                       }

                   }else{
                       AppAnalytics.trackConditionalEvent(true,true,true, "Referral_activity_send_referral_code_to_server_failure")
                       runOnUiThread {
                           binding.inputEditText.setBackgroundResource(R.drawable.referral_icon);
                           Toast.makeText(this@ReferralActivity, getString(R.string.invalid_referral_toast), Toast.LENGTH_LONG).show();
                       }

                   }
             val builder = androidx.lifecycle.AnalyticsHelper.propsOf("activation_type", "manual_input")
                    builder.putValue("status", if (data != null) "success" else "fail")
                    builder.putValue("referrer_code", code);
                    AppAnalytics.logEventWithProps("referral_activation_response", builder , true, true)
                }

            }
            else{
                val builder = androidx.lifecycle.AnalyticsHelper.propsOf(
                    "entry_point",
                    "referral_home_page", "referral_code_input_method", "manual"
                )
                builder.putValue("entered_referral_code",code);
                builder.putValue("referral_code_input_status","code_not_accepted");
                AppAnalytics.logEventWithProps("referral_code_inputted", builder, true, true)

                Toast.makeText(this@ReferralActivity, getString(R.string.invalid_referral_toast), Toast.LENGTH_LONG).show();
            }


        }
        else{
            var code = binding.inputEditText.text.toString()

            val builder = androidx.lifecycle.AnalyticsHelper.propsOf(
                "entry_point",
                "referral_home_page", "referral_code_input_method", "manual"
            )
            builder.putValue("entered_referral_code",code);
            builder.putValue("referral_code_input_status","code_not_accepted");
            AppAnalytics.logEventWithProps("referral_code_inputted", builder, true, true)
        }

    }

    /**
     * Request code 11 with RESULT_OK re-runs the general share with no phone number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == RESULT_OK) {
            shareReferralCodeNew()
        }
    }

    /**
     * Decor fitting must be turned off before setupView installs the insets listener that applies
     * the paddings itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

// Tell the window that we want to handle drawing and insets ourselves
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        setupView()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request 323 comes from allowPermission. After the answer, the same visibility rules as
        // setupView are applied again, and contacts are loaded only if permission is now granted.
        if (requestCode == 323) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.secondGroup.visibility = visibilityOf(PermissonUtil.hasContactsPermission() && isContactListEnabled)
                binding.firstGroup.visibility = visibilityOf(!PermissonUtil.hasContactsPermission() && isContactListEnabled)
                binding.titleText.visibility = visibilityOf(PermissonUtil.hasContactsPermission() )

                if (PermissonUtil.hasContactsPermission()) {
                    viewModel.loadDeviceContactOnly()
                }
            }
        }
    }



  /**
   * For a null entity, a guest gets an empty name. Other users get the business owner name when
   * the business profile is complete, or the lbl_owner string otherwise; that name is read back
   * through a new UserProfileEntity. For a non-null entity, its userName is used, or empty when
   * absent.
   */
  fun onProfileLoaded(entity: UserProfileEntity?) {
        if (entity == null) {
            username = if (SessionManager.getInstance().isGuestUser()) {
                ""
            } else {
                val businessEntity = viewModelProfile.getBusinessByIdSync(User.getBusinessId())
                val userName = if (businessEntity.hasCompletedProfileWithOwnerName())
                    businessEntity.businessOwnerName
                else
                    getString(R.string.lbl_owner)
                val userProfile = UserProfileEntity(User.getUserId(), userName, User.getUserId())
                if (userProfile.userName.isNullOrEmpty()) "" else userProfile.userName!!
            }
        } else {
            username = if (entity.userName.isNullOrEmpty()) "" else entity.userName!!
        }
    }

    /**
     * Opens the terms bottom sheet and logs the terms event, the same as
     * onTermsBottomSheetClicked.
     */
    private fun onReferralTermsClicked(view: View) {
        val frag: DialogFragment = TnCBottomSheet()

        AppAnalytics.trackConditionalEvent(true,true,true,"read_referral_terms_and_condition")
        frag.show(supportFragmentManager, "TnCBottomSheet")
    }

    private fun onTermsBottomSheetClicked(view: View) {
        val frag: DialogFragment = TnCBottomSheet()

        AppAnalytics.trackConditionalEvent(true,true,true,"read_referral_terms_and_condition")
        frag.show(supportFragmentManager, "TnCBottomSheet")
    }

    /**
     * Starts a share only when a network connection is reported; otherwise shows a long offline
     * toast.
     */
    private fun onShareClicked(view: View) {
        if (Utility.isNetworkConnected()) {

            shareReferralCodeNew()
        } else {
            Toast.makeText(this@ReferralActivity, getString(R.string.offline_buku_share), Toast.LENGTH_LONG)
                .show()
        }
    }
}
