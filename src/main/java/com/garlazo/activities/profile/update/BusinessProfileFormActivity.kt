/*
 * Loads the current business book from BusinessRepository and shows an edit form for the owner
 * name, business name and business type, with save and delete actions. Text watchers and the
 * business selector callbacks all lead to checkSaveBtnEnabledAndError, which enables the save
 * button and shows the field errors. The in-memory bookEntity is shared state: selector callbacks
 * write bookType and bookTypeName into it, and onClickSave reads them back when it persists.
 * setupView must run first, because it loads bookEntity and binds the listeners. Saving writes to
 * the repository, logs analytics, may update the leaderboard name, and then finishes with a
 * result.
 */
package com.garlazo.activities.profile.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.update.dialogs.DeleteBusinessDialog
import com.garlazo.activities.successmessage.ProfileSuccessMessageActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.AppConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityBusinessProfileFormBinding
import com.garlazo.dialogs.businessselector.BusinessSelectorDialog
import com.garlazo.dialogs.businessselector.BusinessType
import com.garlazo.dialogs.loading.LoadingDialog
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject
import com.garlazo.dialogs.selectableobjectdialog.id
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User
import com.garlazo.utils.ComponentUtil
import com.garlazo.utils.InputUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hosts the business profile edit screen and receives business type choices from
 * BusinessSelectorDialog through BusinessSelectedListener.
 */
@AndroidEntryPoint
class BusinessProfileFormActivity : Hilt_BusinessProfileFormActivity(),
    BusinessSelectorDialog.BusinessSelectedListener {

    private val viewModel: BusinessProfileFormViewModel by viewModels()

    private lateinit var binding: ActivityBusinessProfileFormBinding
    /**
     * Book for the current User business id, loaded in setupView and reloaded in onClickSave when
     * null; the selector callbacks change its type fields before a save, and while it is null the
     * form stays unfilled.
     */
    private var bookEntity: BookEntity? = null
    private var businessRepository: BusinessRepository? = null
    /**
     * Set in setupView when the launching intent has the isRedirectFromPaymentsToProfile extra,
     * checked by presence only. It suppresses the success screen and makes the non-leaderboard
     * save path return RESULT_OK.
     */
    private var isRedirectedFromPayments = false
    /**
     * Ensures onResume overwrites the inputs only once per activity instance.
     */
    private var inputsFilledOnResume = false

    override fun setViewBinding() {
        // Lets content draw behind the system bars; onApplyWindowInsets then pads the views back
        // inside them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBusinessProfileFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun subscribeState() {

    }

    /**
     * Pads the root by the left, right and bottom system bar insets and the toolbar container by
     * the top inset. The status bar appearance changes only when that container exists, while the
     * navigation bar is always set to light appearance. The insets are returned unconsumed.
     */
    internal fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.businessProfileRoot.updatePadding(
            left = insets.left,
            right = insets.right,
            bottom = insets.bottom
        )
        val findViewById = binding.root.findViewById<View>(R.id.toolbarContainer)
        if (findViewById != null) {
            findViewById.updatePadding(top = insets.top)
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
        }
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        return windowInsets
    }

    override fun setupView() {
        businessRepository =
            BusinessRepository.getInstance(Application.appContext)
        // Synchronous read; if no book matches the id, the result is null and initEditForm leaves
        // the form empty.
        bookEntity = businessRepository?.getBusinessByIdSync(User.getBusinessId())
        setupToolbar()

        bindLayoutComponents()
        initEditForm()

        if (intent.hasExtra(isRedirectFromPaymentsToProfile)) {
            isRedirectedFromPayments = true
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.businessProfileRoot) { v, windowInsets -> onApplyWindowInsets(v, windowInsets) }
    }

    /**
     * Calls onClickSave before setting RESULT_OK. The success screen opens only when the user did
     * not come from payments and no transactions exist yet.
     */
    fun onSaveButtonClick() {
        onClickSave()
        setResult(Activity.RESULT_OK)
        val transactionEntitiesCount =
            TransactionRepository.getInstance(applicationContext)
                .transactionCount
        if (!isRedirectedFromPayments && transactionEntitiesCount == 0) {
            startActivity(
                Intent(
                    Application.appContext,
                    ProfileSuccessMessageActivity::class.java
                )
            )
        }
    }

    /**
     * create on click listner to all views
     */
    private fun bindLayoutComponents() {
        binding.saveButton.setOnClickListener(View.OnClickListener { onSaveButtonClick() })

        binding.deleteButton.setOnClickListener {
            showDeletionDialog(this)
        }


        binding.ownerNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkSaveBtnEnabledAndError()
            }
        })

        binding.businessNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkSaveBtnEnabledAndError()
            }
        })

    }

    /**
     * Save is enabled only when both names pass Utility.isValidBusinessName and the type is
     * usable. A null entity counts as type -1, which disables save and shows the type error. A
     * null bookType on an existing entity neither disables save nor shows that error.
     */
    private fun checkSaveBtnEnabledAndError() {
        val ownerName = binding.ownerNameInput.text.toString()
        val businessName = binding.businessNameInput.text.toString()
        val bookType = if (bookEntity == null) -1 else bookEntity!!.bookType
        binding.saveButton.isEnabled =
            Utility.isValidBusinessName(ownerName) && Utility.isValidBusinessName(businessName) && (bookType == null || bookType != -1)
        ComponentUtil.setVisible(binding.ownerNameError, !Utility.isValidBusinessName(ownerName))
        ComponentUtil.setVisible(binding.businessNameError, !Utility.isValidBusinessName(businessName))
        ComponentUtil.setVisible(binding.businessNameError, !Utility.isValidBusinessName(businessName))
        ComponentUtil.setVisible(binding.businessTypeError, bookType != null && bookType == -1)
    }


    /**
     * Marks the current business with delete flag 1 instead of removing the row, then calls
     * MainActivity.startActivityAndClearTop with "open_side_menu" and true.
     */
    private fun deleteBook() {
        businessRepository?.updateDeleteFlag(
            User.getUserId(), User.getDeviceId(),
            User.getBusinessId(),
            1
        )
        MainActivity.startActivityAndClearTop(this, "open_side_menu", true)
    }

    /**
     * Fills the inputs from bookEntity and builds the type list. Remotely configured types from
     * AppConfigManager come first, then AppConst types that contains does not find. A null
     * bookType is set to -1, so save stays disabled until a type is picked.
     */
    private fun initEditForm() {
        if (bookEntity != null) {
            binding.ownerNameInput.setText(bookEntity!!.businessOwnerName)
            binding.businessNameInput.setText(bookEntity!!.businessName)

            val selectableBusinessList: MutableList<BusinessType> =
                AppConfigManager.getInstance().fetchBusinessTypes()
            val businessTypes: ArrayList<BusinessType> = AppConst.getBusinessTypes(this)
            if (bookEntity!!.bookType == null) {
                bookEntity!!.bookType = -1
            }

            // Used as a probe for contains and indexOf; its name is empty when the entity has no
            // type name.
            val selectedBusinessType = BusinessType(
                bookEntity!!.bookType!!,
                if (Utility.isEmptyString(bookEntity!!.bookTypeName)) "" else bookEntity!!.bookTypeName
            )

            for (businessType in businessTypes) {
                if (!selectableBusinessList.contains(businessType)) {
                    selectableBusinessList.add(businessType)
                }
            }

            try {
                // A stored type name that matches no listed type is added as its own entry with
                // type 1, so the field shows it and the selector lists it. For example, a custom
                // name saved earlier is appended here and then found by indexOf below.
                if (selectedBusinessType.name != "" && !selectableBusinessList.contains(
                        selectedBusinessType
                    )
                ) {
                    selectedBusinessType.name = bookEntity!!.bookTypeName
                    selectedBusinessType.type = 1
                    selectableBusinessList.add(selectedBusinessType)
                }

                // When the stored name is empty, the else branch shows the raw bookTypeName.
                if (bookEntity != null && selectedBusinessType.name != "" && selectableBusinessList.contains(
                        selectedBusinessType
                    )
                ) {
                    val businessType =
                        selectableBusinessList[selectableBusinessList.indexOf(
                            selectedBusinessType
                        )]
                    binding.businessTypeInput.setText(businessType.name)
                } else {
                    bookEntity?.let { binding.businessTypeInput.setText(it.bookTypeName) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Each tap passes the list built above to the selector.
            binding.businessTypeInput.setOnClickListener { _ -> onBusinessTypeClick(this, selectableBusinessList) }
            checkSaveBtnEnabledAndError()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The back arrow hides the keyboard and sets RESULT_CANCELED before the normal back
        // handling runs.
        binding.toolbar.setNavigationOnClickListener { view: View? ->
            InputUtils.hideSoftKeyboard(
                this
            )
            setResult(RESULT_CANCELED)
            onBackPressed()
        }
    }

    private fun showDeletionDialog(context: Activity) {
        // Shows "-" when the entity or its name is missing; the user's choice goes to
        // onDeleteConfirmed.
        DeleteBusinessDialog(context, bookEntity?.businessName ?: "-") { onDeleteConfirmed(it) }.show()
    }

    internal fun onDeleteConfirmed(it: Boolean) {
            if (it) {
                deleteBook()
            }
    }

    /**
     * Reads the typed names and reloads the entity if needed. Without a business type it shows a
     * toast and does not save. Otherwise it writes to the repository and the view model, records
     * analytics only for a valid owner name, and finishes with a result.
     */
    fun onClickSave() {
        val businessName = binding.businessNameInput.text.toString()
        val businessOwnerName = binding.ownerNameInput.text.toString()

        if (bookEntity == null) {
            bookEntity = BusinessRepository.getInstance(this).getBusinessByIdSync(User.getBusinessId())
        }

        // Only null blocks the save here; the -1 set by initEditForm passes this check.
        if (bookEntity!!.bookType == null) {
            NotificationUtils.showToast(getString(R.string.label_choose_business_type_hint))
            return
        }

        businessRepository?.updateBusinessProfile(
            User.getUserId(), User.getDeviceId(), User.getBusinessId(),
            businessName, bookEntity!!.bookType, bookEntity!!.bookTypeName, businessOwnerName
        )
        viewModel.updateBusinessName(businessName)
        // Analytics exceptions are caught and printed, so the finishing steps below still run.
        try {
            if (Utility.isValidBusinessName(businessOwnerName)) {
                val map: MutableMap<String, Any?> = HashMap()
                map["businessOwnerName"] = businessOwnerName
                map["bookType"] = bookEntity!!.bookType
                AppAnalytics.setUserProperty(
                    "business_type",
                    bookEntity!!.bookType!!.toString()
                )
                AppAnalytics.setUserProperty(
                    "business_type_name",
                    bookEntity!!.bookTypeName
                )
                AppAnalytics.setUserProperty(
                    "business_name",
                    businessName
                )

                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("business_type", bookEntity!!.bookType)
                propBuilder.putValue("business_type_name", bookEntity!!.bookTypeName)
                propBuilder.putValue("business_name", businessName)
                AppAnalytics.logEventWithProps(
                    "business_profile_save",
                    propBuilder,
                    true,
                    true
                )

                Utilities.callBureau("business_profile_save", "business_form")
                TalsanoAnalytics.triggerSurvey(this, "business_profile_save")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With the leaderboard enabled and a non-empty owner name, a loading dialog stays up until
        // updateLeaderboardName calls back. The callback returns both names as extras, awards
        // transaction points using a freshly read book, and finishes. An exception thrown during
        // the call cancels the result and finishes.
        if (AppConfigManager.getInstance().isLeaderboardEnabled() && businessOwnerName.isNotEmpty()) {
            val dialog: Dialog = LoadingDialog(this@BusinessProfileFormActivity)
            dialog.show()
            try {
                ReferralRepository.getInstance().updateLeaderboardName(businessOwnerName) {
                    dialog.dismiss()
                    val data = Intent()
                    data.putExtra("businessName", businessName)
                    data.putExtra("ownerName", businessOwnerName)
                    setResult(RESULT_OK, data)
                    val savedBook =
                        businessRepository?.getBusinessByIdSync(User.getBusinessId())
                    ReferralRepository.getInstance().addTransactionPoints(
                        savedBook, true
                    )
                    finish()
                }
            } catch (exception: Exception) {
                Log.e("BusinessProfileForm", "Exception", exception)
                setResult(Activity.RESULT_CANCELED)
                dialog.dismiss()
                finish()
            }
        }
        else {
            // On this path, only a payments redirect reports RESULT_OK.
            if (isRedirectedFromPayments) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()

        }
        // Runs right after finish is requested or the leaderboard update starts, not after it
        // completes.
        AppAnalytics.trackConditionalEvent(true, true, true, "save_profile")
    }

    /**
     * Current selector instance; showBusinessTypeDlg replaces it each time, and the selection
     * callbacks dismiss it.
     */
    var dialog: BusinessSelectorDialog? = null
    /**
     * Copies the chosen id and name into bookEntity so that onClickSave persists them, then checks
     * the form again. Both bookEntity and dialog must be non-null, which is the case when the
     * selector was opened from the type field.
     */
    override fun onBusinessSelected(datum: SelectableObject) {
        bookEntity!!.bookType = datum.id
        bookEntity!!.bookTypeName = datum.name
        binding.businessTypeInput.setText(datum.name.toString())
        dialog!!.dismiss()
        checkSaveBtnEnabledAndError()
    }

    /**
     * Works like onBusinessSelected, except that a name equal to "Lainnya" has its id replaced
     * with 36. The dismiss here also tolerates a null dialog.
     */
    override fun onNewBusinessAdded(datum: SelectableObject) {
        bookEntity!!.bookType = datum.id
        bookEntity!!.bookTypeName = datum.name
        binding.businessTypeInput.setText(datum.name)
        if (Utility.isSameValue(datum.name, "Lainnya")) {
            bookEntity!!.bookType = 36
        }
        checkSaveBtnEnabledAndError()
        dialog?.dismiss()
    }

    /**
     * The first resume fills both inputs from the in-memory entity, which fires the text watchers.
     * Later resumes keep whatever is currently typed.
     */
    override fun onResume() {
        super.onResume()
        if (bookEntity != null && !inputsFilledOnResume) {
            binding.ownerNameInput.setText(bookEntity!!.businessOwnerName)
            binding.businessNameInput.setText(bookEntity!!.businessName)
            inputsFilledOnResume = true
        }
    }

    /**
     * Passes the entity's current type, made non-null by initEditForm, as the preselection.
     */
    internal fun onBusinessTypeClick(activity: Activity?, businessTypes: List<BusinessType>?) {
        showBusinessTypeDlg(
            activity,
            businessTypes,
            bookEntity!!.bookType!!
        )
    }

    fun showBusinessTypeDlg(
        activity: Activity?,
        businessTypes: List<BusinessType>?,
        bookType: Int
    ) {
        dialog = null
        dialog = BusinessSelectorDialog.createSelector(
            activity,
            businessTypes,
            this
        )
        // A type of 1 is not preselected; any other value, including -1, becomes selectedId.
        if (bookType != 1)
            dialog!!.selectedId = bookType
        dialog!!.show()
    }

    companion object {
        /**
         * Extra key, checked only for presence in setupView.
         */
        private const val isRedirectFromPaymentsToProfile =
            "isRedirectFromPaymentsToProfile"
        /**
         * The intent carries no extras, so isRedirectedFromPayments stays false unless the key
         * above is added.
         */
        fun getIntent(origin: Activity?): Intent =
            Intent(origin, BusinessProfileFormActivity::class.java)
    }
}
