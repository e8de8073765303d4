/*
 * Lets the user create a new business book or edit an existing one: a name, a category and a phone
 * number. onCreate reads the intent extras and loads or builds the BookEntity, then fills and
 * wires the fields. setupView adds the save-button state checks and keeps the name in line with
 * stored QRIS info. Pressing save sends the name to DetailedBusinessFormViewModel, and
 * subscribeState writes the entity back only when that check reports success. The isSaveEnabled,
 * bookEntity and businessCategoryId fields carry state from the input listeners into that success
 * handler.
 */
package com.garlazo.activities.profile.businessprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.form.CategorySelectorFragment
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.onboarding.form.FormType
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.LayoutCreateBookBinding
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.setGone
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import java.util.Locale

class CreateBusinessProfileActivity : BaseActivity(), CategorySelectorFragment.ICategoryCommunicator {
    private lateinit var binding: LayoutCreateBookBinding
    /**
     * An empty string means a new book: onCreate then builds a fresh BookEntity instead of loading
     * one.
     */
    private var bookId: String = ""
    private var isEdit: Boolean = false
    /**
     * Written only by checkIfButtonIsEnabled. The success handler in subscribeState saves nothing
     * while it is false, though it still sets RESULT_OK.
     */
    private var isSaveEnabled: Boolean = false
    /**
     * Stays null when the repository lookup finds nothing for a given id, and the save path then
     * skips every write.
     */
    private var bookEntity: BookEntity? = null
    private var businessCategory: String? = null
    /**
     * Set only when the selector fragment calls setCategory. While it is null the book's bookType
     * is left as loaded.
     */
    private var businessCategoryId: String? = null
    private val businessFormViewModel: DetailedBusinessFormViewModel by viewModels()
    /**
     * In the shown code only QRIS changes behaviour: it drops one category option in
     * handleCategoryClick. PAYMENT_CHECKOUT takes the same path as DEFAULT.
     */
    enum class UseCase { DEFAULT, QRIS, PAYMENT_CHECKOUT }

    /**
     * Resolved on first use, which is the first category click, so the intent is read once.
     */
    private val useCase: UseCase by lazy { resolveUseCase() }

    private fun resolveUseCase(): UseCase {
        // With no extra this falls back to DEFAULT. The cast works because createIntent stores the
        // enum as a Serializable.
        return (intent.getSerializableExtra(USE_CASE) ?: UseCase.DEFAULT) as UseCase
    }

    /**
     * Save counts as enabled only when all three fields have text. For example, a name and a phone
     * with no category leaves the grey look and isSaveEnabled false. It runs after every text
     * change on those fields, as wired in setupView.
     */
    private fun checkIfButtonIsEnabled() {
        val name = binding.descriptionInput.text
        val saveButton = binding.saveButton
        if (name.isNullOrEmpty() || binding.nameInput.text.isNullOrEmpty() || binding.priceInput.text.isNullOrEmpty()) {
            saveButton.setTextColor(ContextCompat.getColor(saveButton.context, com.zoho.livechat.android.R.color.white))
            saveButton.backgroundTintList =
                ContextCompat.getColorStateList(saveButton.context, com.garlazo.ui_component.R.color.black_40)
            isSaveEnabled = false
            return
        }
        saveButton.setTextColor(ContextCompat.getColor(saveButton.context, com.garlazo.ui_component.R.color.black_80))
        saveButton.backgroundTintList =
            ContextCompat.getColorStateList(saveButton.context, com.garlazo.ui_component.R.color.new_yellow)
        isSaveEnabled = true
    }

    private fun showBackPromptDialog() {
        // The analytics event is logged for both answers, with button_click set to yes or no. Only
        // a yes leaves the screen, through onBackPressed.
        BackConfirmationDialog(
            context = this,
            textTitle = "Batal mengisi informasi toko?",
            content = "Informasi yg sudah kamu isi akan terhapus setelah dibatalkan.",
            positiveText = "Ya, Batal",
            negativeText = "Lanjut Mengisi",
            onPromptClicked = {
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("entry_point", "user_profile")
                properties.putValue("section", "basic")
                if (it) {
                    properties.putValue("button_click", "yes")
                    onBackPressed()
                } else {
                    properties.putValue("button_click", "no")
                }
                AppAnalytics.logEventWithProps(
                    "click_back_button_business_profile",
                    properties,
                    true,
                    true
                )
            }
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null extra leaves bookId empty, which selects new-book mode below.
        if (intent.hasExtra(BOOK_ID)) {
            bookId = intent.getStringExtra(BOOK_ID) ?: ""
        }

        if (intent.hasExtra(IS_EDIT)) {
            isEdit = intent.getBooleanExtra(IS_EDIT, false)
        }

        // Loads the existing book synchronously when an id was passed, otherwise starts from an
        // empty BookEntity.
        bookEntity = if (bookId.isNotNullOrEmpty()) {
            BusinessRepository.getInstance(this)?.getBusinessByIdSync(bookId)
        } else {
            BookEntity()
        }

        if (isEdit) {
            binding.labelText.text = getString(R.string.edit_profile_text)
        } else {
            binding.labelText.text = getString(R.string.business_profile_title)
        }

        // setupView later assigns a different listener to the same view. Whichever assignment runs
        // last is the one kept.
        binding.descriptionInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onNameFocusChanged(view, hasFocus)
            }

        // The cover image acts as a cancel control: it opens the confirmation dialog rather than
        // an image picker.
        binding.coverImage.setOnClickListener {
            showBackPromptDialog()
        }

        binding.headingSection2.uiComponentStaticView22.text = getString(R.string.book_name_label)
        binding.headingSection2.uiComponentStaticView23.text = "Wajib"
        binding.headingSection1.uiComponentStaticView22.text = getString(R.string.book_description_label)
        binding.headingSection1.uiComponentStaticView23.text = "Wajib"
        binding.headingSection3.uiComponentStaticView22.text = getString(R.string.book_type_label)
        binding.headingSection3.uiComponentStaticView23.text = "Wajib"
        // descriptionInput holds the book name and nameInput shows the category name. These are
        // the same mappings the success handler writes back.
        binding.descriptionInput.setText(bookEntity?.bookName)
        binding.nameInput.setText(bookEntity?.bookTypeName)

        val businessPhone = bookEntity?.businessPhone
        // A stored phone is used only if it is an optional plus followed by 10 to 13 digits. For
        // example, "+628123456789" (plus and 12 digits) is kept. "12345" fails, and the field is
        // filled with the user id prefixed by 0.
        if (!Utility.isEmptyString(businessPhone) && businessPhone != null &&
            Regex("^[+]?[0-9]{10,13}$").containsMatchIn(businessPhone)
        ) {
            binding.priceInput.setText(bookEntity?.businessPhone)
        } else {
            binding.priceInput.setText("0${User.getUserId()}")
        }
        binding.descriptionInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // only letters, digits and spaces are allowed in the business name
                if (s.toString().matches("[A-Za-z0-9 ]*".toRegex())) {
                    // Visibility of hintText is the flag the save button reads. Hiding it here
                    // lets a save go through again.
                    binding.hintText.visibility = View.GONE
                } else {
                    binding.hintText.visibility = visibilityOf(true)
                    binding.hintText.text =
                        "Mohon tidak menggunakan karakter spesial dan emoji \n(^$*.[]{}()?-\"!#%&/\\,><':;|_~`) \uD83D\uDE03"
                }
            }
        })

        binding.nameInput.setOnClickListener {
            handleCategoryClick()
        }

        binding.saveButton.setOnClickListener {
            // A visible hint blocks saving. This covers both the character rule above and a
            // duplicate-name error from subscribeState, and the hint is shown as a toast instead.
            if (binding.hintText.visibility == View.VISIBLE) {
                Toast.makeText(
                    this@CreateBusinessProfileActivity,
                    binding.hintText.text,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (Utility.isNetworkConnected()) {
                // The result comes back as an event on observeEvent, handled in subscribeState.
                // Nothing is saved here.
                businessFormViewModel.checkBusinessNameValidation(name = binding.descriptionInput.text.toString())
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.no_network),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun handleCategoryClick() {
        // toMutableList gives a copy, so removing an option does not change the list held by the
        // config utility.
        var options = RemoteConfigUtils.OnBoarding.get().toMutableList()
        when (useCase) {
            UseCase.QRIS -> options.removeIf { it.name == "Lainnya" }
            UseCase.DEFAULT -> Unit
            else -> Unit
        }
        CategorySelectorFragment.getInstance(
            showHeader = true, showActionButton = true, formType = FormType.BusinessCategory, data = options
        )
            .show(supportFragmentManager, "jhv")
        // Hides the keyboard so it does not cover the selector sheet shown just above.
        InputUtils.hideSoftKeyboard(this)
    }

    /**
     * Called back by CategorySelectorFragment. The id must be numeric text, since the success
     * handler passes it to Integer.parseInt, which throws otherwise.
     */
    override fun setCategory(category: String, categoryId: String) {
        businessCategory = category
        businessCategoryId = categoryId
        binding.nameInput.setText(category)
    }

    /**
     * Focus clears the hint and resets the outline to the primary colour. This undoes the red set
     * by a validation error.
     */
    private fun onNameFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.hintText.setGone()
            val color =  ContextCompat.getColor(this, com.garlazo.ui_component.R.color.colorPrimary)
            binding.nameLayout.setBoxStrokeColor(color)
        }
    }

    private fun onNameErrorFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.hintText.setGone()
        }
    }

    override fun setViewBinding() {
        // With decor fitting turned off the layout draws behind the system bars.
        // applyWindowInsets, wired in setupView, pads the root back out of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = LayoutCreateBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Pads the root by the system bar insets and returns the insets unconsumed, so child views
     * still receive them.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
            v.setPadding(left, top, right, bottom)
        }
        return windowInsets
    }

    /**
     * Handles QRIS info only for the same book id, a non-empty QRIS name and a status without
     * REJECTED. Verified with a different name shows the notice and keeps the name editable. Any
     * other status with a different name renames the book in the repository and locks the field.
     * Equal names change nothing. A failed first check unlocks the field and hides the notice.
     */
    private fun onQrisInfoChanged(businessId: String?, businessEntity: BookEntity?, qrisInfo: QrisInfoSubset) {
        val qrisBookId = qrisInfo.qrisBookId
        if (!qrisInfo.finalStatus.orEmpty().contains("REJECTED") && businessId == qrisBookId &&
            !Utility.isEmptyString(qrisInfo.qrisBookName)
        ) {
            if (qrisInfo.finalStatus.orEmpty().contains("VERIFIED") &&
                !Utility.isSameValue(qrisInfo.qrisBookName, businessEntity?.bookName)
            ) {
                binding.formLayout.setVisible()
                binding.footerText.text = getString(R.string.book_name_qris, qrisInfo.qrisBookName)
                binding.descriptionInput.isEnabled = true
                binding.descriptionInput.isFocusable = true
            } else if (!Utility.isSameValue(qrisInfo.qrisBookName, businessEntity?.bookName)) {
                // keep the business name in line with the QRIS book name
                BusinessRepository.getInstance(this).updateBusinessProfileName(businessId, qrisInfo.qrisBookName)
                // Setting the text also fires the text listeners, so the save-button state is
                // rechecked.
                binding.descriptionInput.setText(qrisInfo.qrisBookName)
                binding.descriptionInput.isEnabled = false
                binding.descriptionInput.isFocusable = false
                binding.formLayout.setVisible()
                binding.footerText.text = getString(R.string.book_name_synced_qris)
            }
        } else {
            binding.descriptionInput.isEnabled = true
            binding.descriptionInput.isFocusable = true
            binding.formLayout.setGone()
        }
    }

    override fun setupView() {
        // The view model gets a non-null entity even when the lookup returned null.
        businessFormViewModel.setBusinessData(bookEntity ?: BookEntity())
        // Editing the name clears any duplicate-name hint and red outline, so a blocked save can
        // be tried again.
        binding.descriptionInput.afterTextChanged {
            checkIfButtonIsEnabled()
            binding.hintText.setGone()
            val color =  ContextCompat.getColor(this, com.garlazo.ui_component.R.color.colorPrimary)
            binding.nameLayout.setBoxStrokeColor(color)
        }
        binding.priceInput.afterTextChanged { checkIfButtonIsEnabled() }
        binding.nameInput.afterTextChanged { checkIfButtonIsEnabled() }
        binding.descriptionInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onNameErrorFocusChanged(view, hasFocus)
            }
        // QRIS syncing runs only for an existing book. It looks up the id passed in the extra.
        if (intent.hasExtra(BOOK_ID) && (intent.getStringExtra(BOOK_ID) ?: "").isNotNullOrEmpty()) {
            val businessId = intent.getStringExtra(BOOK_ID) ?: ""
            // This is a separate load from bookEntity. The observer compares against the name as
            // stored at this point, not against later edits.
            val businessEntity =
                BusinessRepository.getInstance(this@CreateBusinessProfileActivity)
                    ?.getBusinessByIdSync(businessId)
            // The observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            PaymentPrefManager.getInstance().qrisInfoLiveDataPublic
                .observe(this@CreateBusinessProfileActivity) { qrisInfo ->
                    onQrisInfoChanged(businessId, businessEntity, qrisInfo)
                }
            // Applies the stored QRIS info at once, but only the verified-with-a-different-name
            // case. Unlike onQrisInfoChanged, it does not compare qrisBookId with this book's id.
            val qrisInfo = PaymentPrefManager.getInstance().getQrisInfo()
            if (qrisInfo.finalStatus.orEmpty().contains(
                    "VERIFIED"
                ) && (!Utility.isSameValue(
                    qrisInfo.qrisBookName, businessEntity?.bookName
                ))
            ) {
                binding.formLayout.setVisible()
                binding.footerText.text = getString(R.string.book_name_qris, qrisInfo.qrisBookName)
                binding.descriptionInput.isEnabled = true
                binding.descriptionInput.isFocusable = true
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            applyWindowInsets(v, windowInsets)
        }
    }

    override fun subscribeState() {
        businessFormViewModel.observeEvent.observe(this) { event ->
            when (event) {
                is DetailedBusinessFormViewModel.Event.BookValidationError -> {
                    // A visible hint also blocks the next save press until the name is edited.
                    binding.hintText.setVisible()
                    binding.hintText.text = getString(
                        R.string.book_already_exist,
                        event.bookName?.uppercase(Locale.getDefault())?.trim()
                    )
                    binding.nameLayout.setBoxStrokeColor(
                        ContextCompat.getColor(this, R.color.error_red_1)
                    )
                }
                is DetailedBusinessFormViewModel.Event.BookValidationSuccess -> {
                    // RESULT_OK is set before the checks below, so the caller sees success even
                    // when nothing is written.
                    setResult(Activity.RESULT_OK)
                    if (isSaveEnabled && bookEntity != null) {
                        bookEntity?.businessName = binding.descriptionInput.text.toString()
                        bookEntity?.bookName = binding.descriptionInput.text.toString()
                        bookEntity?.businessPhone = binding.priceInput.text.toString()
                        bookEntity?.bookTypeName = binding.nameInput.text.toString()
                        businessCategoryId?.let {
                            bookEntity?.bookType = Integer.parseInt(it)
                        }
                        // An empty bookId marks a new book. It gets a fresh id, this user as owner
                        // and audit stamps, and becomes the session's selected business before
                        // MainActivity opens.
                        if (bookEntity?.bookId.isNullOrEmpty()) {
                            bookEntity?.bookId = AppIdGenerator.generateUuid()
                            bookEntity?.ownerId = User.getUserId()
                            EntityHelper.stampBookAudit(bookEntity)
                            SessionManager.getInstance().setBusinessId(bookEntity!!.bookId)
                            SessionManager.getInstance().setSelectedBookName(bookEntity!!.bookName)
                            // Moves the stored app state to 1 once a first book exists. The
                            // meaning of the value lives in SessionManager.
                            SessionManager.getInstance().setAppState(1)
                            InputUtils.hideSoftKeyboard(this)
                            MainActivity.startActivityAndClearTop(this)
                            // The save call comes after the navigation call. The entity is already
                            // complete, so that order does not change what is written.
                            BusinessRepository.getInstance(Application.appContext)
                                .createBusinessWithDetails(bookEntity)
                        } else {
                            InputUtils.hideSoftKeyboard(this)
                            bookEntity?.updatedAt = Utility.currentTimeMillis()
                            // Marking the row dirty along with a new updatedAt flags the edit in
                            // the stored entity.
                            bookEntity?.dirty = 1
                            BusinessRepository.getInstance(Application.appContext)
                                .createBusinessWithDetails(bookEntity)
                            // Passes the saved name on so the QRIS record can follow it. The
                            // observer in setupView covers the opposite direction.
                            bookEntity?.let { qrisBook ->
                                businessFormViewModel.updateQrisBookName(
                                    qrisBook.bookId,
                                    qrisBook.bookName
                                )
                            }
                            finish()
                        }

                        // The analytics event is chosen by the isEdit extra, not by whether the
                        // book was new. An existing book opened without isEdit is logged as a
                        // create.
                        if (!isEdit) {
                            val properties = AppAnalytics.PropBuilder()
                            properties.putValue("type", "new_book")
                            properties.putValue(
                                "business_category",
                                binding.nameInput.text.toString()
                            )
                            // The count comes from the repository at logging time, right after the
                            // save call above.
                            properties.putValue(
                                "business_count",
                                BusinessRepository.getInstance(Application.appContext)
                                    .getBusinessListRaw(SessionManager.getInstance().userId).size.toString()
                            )
                            AppAnalytics.logEventWithProps(
                                "business_profile_create",
                                properties,
                                true,
                                true
                            )
                            Utilities.callBureau("business_profile_create", "create_profile")
                        } else {
                            val properties = AppAnalytics.PropBuilder()
                            properties.putValue("entry_point", "user_profile")
                            properties.putValue("section", "basic_section")
                            properties.putValue(
                                "section_status",
                                Utility.getSectionFillStatus(bookEntity, Utility.bookFieldNames)
                            )
                            properties.putValue("action", "edit")
                            properties.putValue("type", "new_book")
                            properties.putValue("book_name", binding.descriptionInput.text.toString())
                            properties.putValue(
                                "business_category",
                                binding.nameInput.text.toString()
                            )
                            AppAnalytics.logEventWithProps(
                                "business_profile_section_saved",
                                properties,
                                true,
                                true
                            )
                            Utilities.callBureau("save_business_profile_section", "create_business")
                        }
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        // The QRIS info observer, kept here so the shared dispatcher can call it too.
        internal fun onQrisInfoChanged(businessId: String?, businessEntity: BookEntity?, activity: CreateBusinessProfileActivity, qrisInfo: QrisInfoSubset) {
            // Forwards to the private instance method so code outside the class can reach the same
            // QRIS handling.
            activity.onQrisInfoChanged(businessId, businessEntity, qrisInfo)
        }

        private const val BOOK_ID = "book_id"
        private const val IS_EDIT = "is_edit"
        private const val USE_CASE = "use_case"
        /**
         * Passing an empty bookId opens new-book mode. isEdit changes only the title and the
         * analytics event, and useCase is read back in resolveUseCase.
         */
        fun createIntent(
            origin: Context?,
            bookId: String,
            isEdit: Boolean = false,
            useCase: UseCase = UseCase.DEFAULT
        ): Intent {
            val intent = Intent(origin, CreateBusinessProfileActivity::class.java)
            intent.putExtra(BOOK_ID, bookId)
            intent.putExtra(IS_EDIT, isEdit)
            intent.putExtra(USE_CASE, useCase)
            return intent
        }
    }
}
