/*
 * Runs the screen for recording a new cash transaction or editing an existing one. The user enters
 * a total on an in-screen calculator keypad, plus a separate modal amount for income, and picks
 * income or expense, paid or unpaid, a category, a customer, products, a date, notes and an
 * optional photo. Each user action is sent to CashTransactionViewModel as an Event, and the screen
 * redraws itself from the State objects that subscribeState observes. Layout is recomputed by
 * updateUi, showFormVisible and the paid/unpaid helpers from shared flags such as isExpense,
 * isFormVisible, showInformasiOptional and showMandatoryTransactionCategory, and remote config and
 * stored preferences switch many sections on or off. onSaveButtonClicked sends the save, and the
 * OnAddCashFinished state sets the activity result and routes to a receipt, the main screen or
 * back to the caller.
 */
package com.garlazo.activities.expense

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity
import com.garlazo.activities.categorydetail.tasks.UpdateCashAsyncTask
import com.garlazo.activities.expense.adapter.NewCashCategoryAdapter
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.expense.category.SelectCategory
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.contact.ui.ContactSearchFragment
import com.garlazo.contact.ui.ContactSearchResultsFragment
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntityType
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityCashTransactionEntryBinding
import com.garlazo.databinding.LayoutProductForReceiptBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.dialogs.categoryselector.CategorySelectorDialog
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog
import com.garlazo.feature.transaction.record.screen.TransactionRecordActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.ComponentUtil
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TAG
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setGone
import com.garlazo.utils.isAnimationEnabled
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.showForOnce
import com.garlazo.utils.recordException
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setDrawable
import com.garlazo.utils.setVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date

/**
 * Besides being the form, the activity is the listener for onboarding widgets, the contact search
 * fragments (a customer picked or a name typed) and the contact permission sheet. Those callbacks
 * arrive in the override methods at the end of the class.
 */
@AndroidEntryPoint
class NewCashTransactionActivity : Hilt_NewCashTransactionActivity(),
    OnboardingWidget.OnboardingWidgetListener,
    ContactSearchResultsFragment.OnCustomerSelectedCallback,
    ContactPermissionBottomSheetDialog.ContactPermissionSheetListener,
    ContactSearchFragment.OnCustomerNameEntered {
    /**
     * Created in setViewBinding. Every other method, including both insets handlers in the
     * companion, reads it, so none of them may run before setViewBinding has inflated the layout.
     */
    lateinit var binding: ActivityCashTransactionEntryBinding
    /**
     * Name typed into the contact search, stored by onCustomerNameEntered. addUserFragment uses it
     * as the picker's starting text when no customerEntity has been chosen.
     */
    private var customerNameEntered = ""
    /**
     * The most recent onboarding widget built here. onBackPressed dismisses it first while it is
     * still shown, before any other back handling.
     */
    private var onboardingWidget: OnboardingWidget? = null
    /**
     * Non-null only while the customer picker fragment is attached. onBackPressed checks it to
     * close the picker first, and removeUserFragment sets it back to null.
     */
    private var userContactFragment: UserContactFragment? = null
    private var customerContact: Contact? = null
    var customerName: String? = null
    var customerId: String? = null
    var cashCategoryEntity: CashCategoryEntity? = null
    /**
     * Whether an SMS goes out with the save. Both checkboxes toggle it, it resets to false
     * whenever a customer is picked or no phone number is known, and it is passed in
     * SaveCustomerTransaction.
     */
    private var sendSms = false
    /**
     * Id from the intent; null means a new transaction. That choice drives the title, the exit
     * dialog, the form reveal, the optional info default and whether onAddCashFinished shows a
     * receipt or just finishes.
     */
    var cashTransactionId: String? = null
    /**
     * True while radioOption1 (expense) is checked. It is set from the stored type, the payment
     * radio group, the UpdateUi state, and the HIBAH, DONASI and TABUNGAN category rules, which
     * force income.
     */
    private var isExpense = false
    /**
     * Set once showFormVisible has revealed the full form for a new transaction. After that,
     * updateUi stops hiding the form sections and showFormVisible does nothing.
     */
    private var isFormVisible = false
    /**
     * True until the first updateUi call for a new transaction. That call clears it before calling
     * showFormVisible, so the form is hidden and then revealed within the same call.
     */
    private var tempOnboardingVisibility = true
    private var shouldShowExitDialog = false
    /**
     * Remote config switch for the mode in which a category must be chosen before saving. In that
     * mode the amountInput field stays hidden, the save button is enabled only while the category
     * field has text, and product rows depend on the category.
     */
    private var showMandatoryTransactionCategory = false
    /**
     * True while the keypad edits the modal amount rather than the total. onKeyboardSubmitted
     * hides trailingDivider in that case.
     */
    private var isModalFocus = false
    private var isDefaultPengeluaranStock = false
    /**
     * Set by the TOUR_CASH_TAB_ADD_BTN_STEP3 widget's button. Only after that may a keypad submit
     * show the TUTOR_SAVE_TRX widget.
     */
    private var allowShownSuccessTutorial = false
    private var isCategorySelected = false
    /**
     * Category of the transaction being edited. setCategoryAdapter uses it to highlight and choose
     * that category instead of the type's default.
     */
    private var editedCategory: Category? = null
    /**
     * Phone of the chosen contact, or empty when unknown. While it is empty, setSmsCheckBox hides
     * both SMS checkboxes and clears sendSms.
     */
    private var customerPhoneNumber = ""
    private var notes = ""
    /**
     * Transaction date as produced by Utility.formatIsoDate. It starts at today and is replaced by
     * the edited entity's date or by the date picker, then passed into the bulk transaction data.
     */
    private var date = ""
    /**
     * credit and harga only feed BulkTransactionData. For income they take the total and the modal
     * amount; for expense both are set to zero.
     */
    private var credit = 0.0
    private var harga = 0.0
    /**
     * Parsed total from the last keypad submit, or for income with products the selling total
     * computed in setSelectedProduct.
     */
    private var totalPenjualan = 0.0
    private var sumOfItemTotal: Double = 0.0
    /**
     * profilePicUri and profilePicFile describe the camera target. The file is created before the
     * camera launches, is used for EXIF rotation in onActivityResult, and is cleared afterwards.
     */
    private var profilePicUri: Uri? = null
    private var profilePicFile: File? = null
    /**
     * The two values stored in imageSrc, telling the view model whether the attachment came from
     * the camera or from a picked image.
     */
    private val takePhoto = "take_photo"
    private val upload = "upload"
    private var imageSrc: String? = null
    /**
     * Local uri of a picked image, replaced by the uploaded URL from SelectedUrlForAttachment and
     * set to null after the attachment is deleted. It is sent with the save.
     */
    private var attachmentUri: String? = null
    /**
     * Payment status from the intent's status extra, or -1 when the extra is absent.
     */
    var status: Int = -1
    /**
     * The system photo picker is used only on API 33 and up, so this launcher is null below that
     * and onGalleryOptionSelected falls back to a document chooser. Both launchers are registered
     * in field initialisers, which run during construction, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val photoPickerLauncher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onPhotoPicked(uri)
        }
    } else null

    /**
     * TakePicture writes the photo to the uri given at launch and reports only a success flag,
     * which onCameraResult handles.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        onCameraResult(success)
    }

    /**
     * Source tag from the from extra, read in onResume and passed with the save.
     */
    private var from: String? = null
    /**
     * Customer set by the ShowSelectedCustomer state. Its name seeds the picker, and its phone is
     * overwritten by a chosen contact's non-empty mobile number.
     */
    private var customerEntity: CustomerEntity? = null
    /**
     * -1 until a category is chosen, 0 after selectCategory, and 1 or 2 for categories that need a
     * customer (set by setCategorySelectedState or by an unpaid PENANBAHAN_MODAL).
     * onSaveButtonClicked skips the customer check only for a paid transaction with this at 0 or
     * below.
     */
    var categorySelectedStatus = -1
    /**
     * Category text captured when a category field is tapped, sent with the save.
     */
    var categorySelected: String? = null
    /**
     * Entity passed to initKeyboardView, or null for a new transaction. setSelectedProduct checks
     * its orderId.
     */
    private var transactionEntity: CashTransactionEntity? = null
    /**
     * Visibility applied to the optional info sections. 8 is View.GONE; setupView changes it to
     * View.VISIBLE when editing or once the optional info threshold has been reached.
     */
    private var showInformasiOptional = 8
    private var type: Int = 0
    var fromDailyBusinessUpdate: Boolean = false
    /**
     * Created in setCategoryAdapter. Calls made before that are skipped by the safe calls on it.
     */
    private var categoryAdapter: NewCashCategoryAdapter? = null
    /**
     * -1 for expense and 1 for income. It is recomputed from the radio buttons at save.
     */
    private var transactionType: Int = 0
    var trxCategory: String? = null
    private var sales: Double = 0.0
    /**
     * Category list parsed from remote config JSON in setCategoryAdapter. selectCategory and the
     * edited-category path reorder it in place.
     */
    var categoriesToDisplay: MutableList<com.garlazo.activities.expense.data.Category>? = arrayListOf()
    /**
     * Stored categories with use counts from SetCategoryByFrequency, sorted with the most used
     * first.
     */
    private var topCategories: List<CashCategoryEntity>? = null
    private val viewModel: CashTransactionViewModel by viewModels()
    /**
     * Language from the GetLanguage state. The value 1 makes getCategoryName return English names;
     * any other value, including the initial -1, returns category_name_id.
     */
    private var appLanguage: Int = -1
    private var productCount: Int = 0
    /**
     * True when the product list returned at least one product. onBackPressed then treats the form
     * as filled.
     */
    private var areProductsSelected: Boolean = false

    var categories: String? = null

    companion object {
        const val CATEGORY = "category"
        const val FROM_DAILY_BUSINESS_UPDATE = "from_dbu"
        private const val PREV_TRX_TYPE = "prev_trx_type"
        /**
         * Request codes for startActivityForResult. PRODUCT_LIST_REQUEST_CODE and SELECT_CATEGORY
         * are matched in onActivityResult, next to the literal codes 1 (gallery chooser or photo
         * picker) and 10 (camera).
         */
        private const val PRODUCT_LIST_REQUEST_CODE = 97
        private const val RC_SELECT_BANK_ACCOUNT = 98
        private const val SELECT_CATEGORY = 100
        /**
         * When this extra is present, moveToMainActivity only finishes, without starting
         * MainActivity.
         */
        const val SHOW_BUSINESS_DASHBOARD = "show_business_dashboard"
        const val SHOW_INTRO = "show_intro"
        const val TRX_TYPE = "TRX_TYPE"

        /**
         * The content layout's insets listener (NewCashTransactionListener kind 0 too): toolbar height and
         * padding follow the status bar, and the save button clears the navigation bar and IME.
         */
        @JvmStatic
        fun onWindowInsetsChanged(activity: NewCashTransactionActivity, v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat = with(activity) {
            // Combining the system bar and IME types gives the larger inset on each edge, so
            // insets.bottom becomes the keyboard height while the soft keyboard is open.
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.ime()
            )

            // The toolbar's tag keeps its layout height from before any inset was added, so
            // repeated dispatches add the status bar height to the same base instead of stacking.
            // Example: a base of 147 px and a top inset of 63 px give 210 px on every call.
            if (binding.toolbar.tag == null) {
                // initialize the tag with initial height + margin.
                binding.toolbar.tag = binding.toolbar.layoutParams.height
            }
            val tag = binding.toolbar.tag as Int

            binding.toolbar.layoutParams.height = tag + insets.top

            // reset padding top
            binding.toolbar.updatePadding(top = insets.top)
            // Status bar icons are drawn light (isAppearanceLightStatusBars false) over the
            // toolbar, and navigation bar icons are drawn dark further down.
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = false

            // cancelButton, which is the save button, sits 8 dp above the bottom inset. At density
            // 2.75 that is 22 px plus a 66 px navigation bar, giving an 88 px margin; topDivider
            // gets the same margin.
            binding.cancelButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = dpToPx(8f).toInt() + insets.bottom
            }
            binding.topDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom + dpToPx(8f).toInt()
            }
            // Apply the insets paddings to the view. Here we are taking only start and end.
            // Top padding is applied to the toolbar above.
            val paddingTop = v.paddingTop
            val paddingBottom = v.paddingBottom
            v.setPadding(insets.left, paddingTop, insets.right, paddingBottom)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true

            // Returns the insets unconsumed so child views still receive them.
            windowInsets
        }

        /**
         * The root's insets listener (NewCashTransactionListener kind 1 too).
         */
        @JvmStatic
        fun onApplyWindowInsets(activity: NewCashTransactionActivity, v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat = with(activity) {
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.ime()
            )

            if (binding.toolbar.tag == null) {
                // initialize the tag with initial height + margin.
                binding.toolbar.tag = binding.toolbar.layoutParams.height
            }
            val tag = binding.toolbar.tag as Int

            binding.toolbar.layoutParams.height = tag + insets.top

            // reset padding top
            binding.toolbar.updatePadding(top = insets.top)

            // Apply the insets paddings to the view. Here we are taking only start and end.
            // Top padding is applied to the toolbar above.
            val paddingTop = binding.root.paddingTop
            val paddingBottom = binding.root.paddingBottom
            binding.root.setPadding(insets.left, paddingTop, insets.right, paddingBottom)

            // While the calculator keypad is shown the save button sits flush (margin 0);
            // otherwise it keeps 8 dp plus the bottom inset, computed from displayMetrics.density.
            // Both insets listeners set this margin, so whichever runs last decides it.
            if (binding.keyboardView.visibility == View.VISIBLE) {
                binding.cancelButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 0
                }
            } else {
                binding.cancelButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val bbl = (8 * resources.displayMetrics.density).toInt()
                    bottomMargin = bbl + insets.bottom
                }
            }

            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = false
            windowInsetsController.isAppearanceLightNavigationBars = true

            windowInsets
        }

        /**
         * The calculator keypad's submit (NewCashTransactionListener too, any kind).
         */
        @JvmStatic
        fun onKeyboardSubmitted(activity: NewCashTransactionActivity): Unit = with(activity) {
            // Hands the total and modal texts to the view model, then parses the total into
            // totalPenjualan with Utility.parseAmount.
            viewModel.onEventReceived(CashTransactionViewModel.Event.OnKeyboardSubmit(binding.headerText.text.toString(),binding.amountLabel.text.toString()))
            totalPenjualan = Utility.parseAmount(binding.headerText.text.toString())
            // Submitting while the keypad edits the modal amount hides trailingDivider.
            if (isModalFocus) binding.trailingDivider.visibility = View.GONE
            // Has an effect only while a new transaction's form is still unrevealed.
            showFormVisible()
            // The save tutorial needs the intro extra and an earlier click on the STEP3 widget's
            // button. It is built only if TUTOR_SAVE_TRX was never marked shown, and
            // onOnboardingDismiss does not mark it.
            if (showTutorial && allowShownSuccessTutorial) {
                OnboardingPrefManager.getInstance()
                if (!OnboardingPrefManager.getInstance().isShown("TUTOR_SAVE_TRX")) {
                    onboardingWidget = OnboardingWidget.buildWithDefaults(
                        activity,
                        activity,
                        "TUTOR_SAVE_TRX",
                        binding.bottomSpacer,
                        R.drawable.add_customer_onboarding_widget_2,
                        getString(R.string.transaction_moved_to_ledger),
                        getString(R.string.info_cash_page),
                        "",
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        1,
                        1,
                        true
                    )
                }
            }
        }

        /**
         * The category dialog's pick: the listener passes the activity that opened the dialog.
         */
        @JvmStatic
        fun onCategoryDialogSelected(activity: NewCashTransactionActivity, category: Category?, categoriesDialog: SelectableObjectDialog<*>) {
            activity.setSelectedCategory(category)
            activity.binding.descriptionInput.requestFocus()
            // Moves the cursor to the end of any existing description so typing continues after
            // it.
            if (activity.binding.descriptionInput.text != null && activity.binding.descriptionInput.text.toString().isNotEmpty()) {
                activity.binding.descriptionInput.setSelection(activity.binding.descriptionInput.text.length)
            }
            categoriesDialog.dismiss()
        }

        @JvmStatic
        fun createIntent(context: Context?): Intent {
            // Java-friendly overload: no intro, income (isExpense false), and not from the daily
            // business update.
            return createIntent(context, false, false, false)
        }

        fun createIntent(context: Context?, showIntro: Boolean = false,
                            isExpense: Boolean,
                            from_daily_business_update: Boolean = false): Intent {
            // The remote flag picks the target: this activity while the flag is false, otherwise
            // TransactionRecordActivity. The same three extras are added either way.
            val intent: Intent = if(!RemoteConfigUtils.getRemoteConfig().getBoolean("new_UI_TRX_form_post_june2022_enabled")){
                Intent(context, NewCashTransactionActivity::class.java)
            }else{
                Intent(context, TransactionRecordActivity::class.java)
            }
            intent.putExtra(SHOW_INTRO, showIntro)
            intent.putExtra(FROM_DAILY_BUSINESS_UPDATE,from_daily_business_update)
            intent.putExtra(TRX_TYPE,isExpense)
            return intent
        }

        /**
         * Layout mode last applied: showPaidTransaction sets MODE_FULLY_PAID and
         * showUnpaidTransaction sets MODE_FULLY_UNPAID.
         */
        enum class TransactionStatus {
            MODE_FULLY_PAID, MODE_FULLY_UNPAID
        }
    }

    private var currentMode: TransactionStatus = TransactionStatus.MODE_FULLY_PAID

    /**
     * Read from the SHOW_INTRO extra on first use. It enables the guided tour widgets in setupView
     * and onKeyboardSubmitted.
     */
    private val showTutorial by lazy {
        intent.getBooleanExtra(SHOW_INTRO, false)
    }

    /**
     * elapsedRealtime of the last accepted save tap, used for the 600 ms guard in
     * onSaveButtonClicked.
     */
    private var lastButtonSaveClicked = 0L

    /**
     * From the isEdit extra. It changes where moveToMainActivity goes and enables the edit paths
     * in setTransactionEntityData and setCategoryAdapter.
     */
    var isEdit = false

    /**
     * Opens the category selector for the given type; NewCashTransactionListener kind 0 passes the
     * pick to onCategoryDialogSelected. With a category already chosen, its name is preselected
     * and also set as the adapter's search query.
     */
    private fun showCategoryDialog(categoryList: List<Category>, transactionType: Int, selectedCategory: Category?) {
        val dialog = CategorySelectorDialog.createSelector(this, categoryList, transactionType, NewCashTransactionListener(this, 0))
        if (selectedCategory != null) {
            val selectedName = selectedCategory.name
            dialog.selectedName = selectedName
            dialog.adapter?.searchQuery = selectedName
        }
        dialog.show()
    }

    /**
     * Draws edge to edge with transparent bars, so the insets listeners must pad the toolbar and
     * the buttons. The remote flags are read before inflating because the branches below and
     * setupView depend on them.
     */
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        shouldShowExitDialog = RemoteConfigUtils.shouldShowExitDialog()
        showMandatoryTransactionCategory =
            RemoteConfigUtils.getRemoteConfig().getBoolean("show_mandatory_transaction_category")
        isDefaultPengeluaranStock = RemoteConfigUtils.isDefaultPengeluaranStock()
        binding = ActivityCashTransactionEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { v, windowInsets -> onWindowInsetsChanged(this, v, windowInsets) }
        // Any tap on either customer row or its name text opens the customer picker fragment.
        binding.contactLayout.root.setOnClickListener {
            addUserFragment()
        }
        binding.contactLayout.nameText.setOnClickListener {
            addUserFragment()
        }
        binding.partyLayout.nameText.setOnClickListener {
            addUserFragment()
        }
        binding.partyLayout.root.setOnClickListener {
            addUserFragment()
        }
        // The contact buttons ask for contacts permission; they are hidden once it has been
        // granted.
        binding.contactLayout.contactButton.setOnClickListener {
            requestContactPermission()
        }
        binding.partyLayout.contactButton.setOnClickListener {
            requestContactPermission()
        }

        if (PermissonUtil.hasContactsPermission()) {
            binding.contactLayout.contactButton.visibility = View.GONE
            binding.partyLayout.contactButton.visibility = View.GONE
        }
        // reminderCheckBox (unpaid layout) and checkBox (paid layout) both write sendSms and swap
        // their drawable. setSmsCheckBox decides which one is visible.
        binding.reminderCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.reminderCheckBox.setButtonDrawable(R.drawable.ic_viewpager_selected)
                sendSms = true
            } else {
                binding.reminderCheckBox.setButtonDrawable(R.drawable.ic_viewpager_not_selected)
                sendSms = false
            }
        }
        // Mandatory category mode starts with amountInput and the product group hidden and the
        // save button disabled until checkForSaveButton sees a category. Focus goes to the payment
        // choice and the keypad is hidden.
        if (showMandatoryTransactionCategory) {
            binding.amountInput.setGone()
            binding.gpProduct.setGone()
            binding.productHeader.root.setGone()
            binding.cancelButton.isEnabled = false
            binding.paymentRadioGroup.requestFocus()
            hideKeyboard()
        } else {
            binding.amountInput.setVisible()
            binding.gpProduct.setVisible()
            binding.productHeader.root.setGone()
            binding.cancelButton.isEnabled = true
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkBox.setButtonDrawable(R.drawable.ic_viewpager_selected)
                sendSms = true
            } else {
                binding.checkBox.setButtonDrawable(R.drawable.ic_viewpager_not_selected)
                sendSms = false
            }
        }
    }


    /**
     * Relies on the binding from setViewBinding. It reads the intent, passes the id, type and
     * category extras (any of which may be null) to the view model, applies the remote config
     * layout choices and wires every listener.
     */
    @SuppressLint("MissingPermission")
    override fun setupView() {

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets -> onApplyWindowInsets(this, v, windowInsets) }

        // ADJUST_PAN keeps the layout size when the soft keyboard opens and pans the window
        // instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val id = intent.getStringExtra("cashTransactionId")
        val trxType = intent.getStringExtra("trans_type")
        val categoryId = intent.getStringExtra("cash_category_id")
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnCreateView(id,trxType,categoryId))
        status = intent.getIntExtra("status", -1)
        fromDailyBusinessUpdate = intent.getBooleanExtra(FROM_DAILY_BUSINESS_UPDATE,false)
        customerName = intent.getStringExtra("customerName")
        customerId = intent.getStringExtra("customerId")
        if (intent.hasExtra("isEdit")) {
            isEdit = intent.getBooleanExtra("isEdit", false)
        }
        cashTransactionId = id

        if (Utility.isEmptyString(id)) {
            FeaturePrefManager.getInstance().setFeatureState(2)
        }
        changeStatusVisibility(true)
        // The stored type from AppConfigManager.isTransactionType selects expense (radioOption1)
        // or income (radioOption3). onSaveButtonClicked writes the transaction_type preference.
        // The listener is not attached yet, so this check does not call updateUi.
        isExpense = AppConfigManager.getInstance().isTransactionType()
        binding.paymentRadioGroup.check(if (isExpense) binding.radioOption1.id else binding.radioOption3.id)
        val bulkTransactionEnabledThreshold: Long = RemoteConfigUtils.getRemoteConfig().getLong("bulk_transaksi_threshold")
        val showAllWhite: Boolean = RemoteConfigUtils.getRemoteConfig().getBoolean("show_all_white")
        TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords

        // In mandatory category mode, an expense shows products only when stock purchase is the
        // default expense category, while income defaults to PENJUALAN and shows products. The
        // save button state then follows the category text.
        if (showMandatoryTransactionCategory) {
            if (binding.radioOption1.isChecked) {
                if (isDefaultPengeluaranStock) {
                    enableProductGroup()
                } else {
                    disableProductGroup()
                }
            } else {
                binding.primaryCategory.setText(TransactionCategory.PENJUALAN.category)
                categoryAdapter?.setNewCashCategoryName(TransactionCategory.PENJUALAN.category)
                viewModel.onCategoryChosen(Category(TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category))
                enableProductGroup()
            }
            checkForSaveButton()
        }

        // show_new_transaction_category picks the category UI: 2 shows the category layout with
        // its select button, 1 shows it with its title, and any other value shows the plain
        // category field with its arrow.
        if (RemoteConfigUtils.getRemoteConfig().getLong("show_new_transaction_category").toInt() == 2) {
            binding.primaryCategory.setGone()
            binding.categoryArrow.setGone()
            binding.categoryLayout.root.setVisible()
            binding.categoryLayout.categoryTitle.setGone()
            binding.categoryLayout.selectCategoryButton.setVisible()
        } else if (RemoteConfigUtils.getRemoteConfig().getLong("show_new_transaction_category").toInt() == 1) {
            binding.primaryCategory.setGone()
            binding.categoryArrow.setGone()
            binding.categoryLayout.root.setVisible()
            binding.categoryLayout.categoryTitle.setVisible()
            binding.categoryLayout.selectCategoryButton.setGone()
        } else {
            binding.primaryCategory.setVisible()
            binding.categoryArrow.setVisible()
            binding.categoryLayout.root.setGone()
        }
        binding.gpLunas.setVisible()

        // The mandatory category tooltip appears once, because the flag is saved right after it is
        // shown.
        if (showMandatoryTransactionCategory && !FeaturePrefManager.getInstance().preferences.getBoolean(
                "mandatory_category_tooltip_seen",
                false
            )
        ) {
            TooltipBuilder.create(this@NewCashTransactionActivity).apply {
                setText(getString(R.string.mandatory_category_tooltip))
                setAnchorView(binding.categoryLabel)
            }.build().show()
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("mandatory_category_tooltip_seen", true)
            editor.apply()
        }

        try {
            binding.headerText.requestFocus()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // show_all_white paints the second card white instead of secondary grey, and gives the
        // bottom divider the divider colour instead of white.
        binding.secondCard.setBackgroundColor(if (showAllWhite) ContextCompat.getColor(this, com.zoho.livechat.android.R.color.white) else ContextCompat.getColor(this, R.color.color_secondary_gray))

        binding.bottomDivider.setBackgroundColor(if (showAllWhite) ContextCompat.getColor(this, R.color.color_divider) else ContextCompat.getColor(this, com.zoho.livechat.android.R.color.white))
        binding.balanceText.setText(Utility.getCurrencySymbol())
        binding.dueText.setText(Utility.getCurrencySymbol())
        // Defaults the date to today and reports it to the view model before the picker is ever
        // opened.
        val transactionDate = Utility.formatIsoDate(Date())
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnTransactionDateChanged(transactionDate))
        binding.dateText.setText(Utility.formatIsoDateToDisplay(transactionDate))
        this.date = transactionDate

        // Both amount fields recalculate the difference shown by calculateModal after every
        // change, including changes made by the keypad and by code.
        binding.headerText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                calculateModal()
            }
        })
        binding.amountLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                calculateModal()
            }
        })
        binding.addProductText.setOnClickListener {
            openProductList()
        }
        // The save button has a 500 ms single-click listener on top of the 600 ms guard in
        // onSaveButtonClicked.
        binding.cancelButton.setSingleClickListener(500L) {
            onSaveButtonClicked()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Switching income and expense. In mandatory mode, expense sets transactionType -1 and
        // picks PEMBELIAN_STOCK when that is the default, otherwise it hides products; income sets
        // 1, PENJUALAN and shows products. updateUi then redraws colours, titles and layout for
        // the new type.
        binding.paymentRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            isExpense = checkedId == binding.radioOption1.id
            if (showMandatoryTransactionCategory) {
                if (isExpense) {
                    transactionType = -1
                    if (isDefaultPengeluaranStock) {
                        categoryAdapter?.setNewCashCategoryName(TransactionCategory.PEMBELIAN_STOCK.category)
                        viewModel.onCategoryChosen(Category(TransactionCategory.PEMBELIAN_STOCK.category, TransactionCategory.PEMBELIAN_STOCK.category, TransactionCategory.PEMBELIAN_STOCK.category))
                        enableProductGroup()
                    } else {
                        disableProductGroup()
                    }
                } else {
                    transactionType = 1
                    binding.primaryCategory.setText(TransactionCategory.PENJUALAN.category)
                    categoryAdapter?.setNewCashCategoryName(TransactionCategory.PENJUALAN.category)
                    viewModel.onCategoryChosen(Category(TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category))
                    enableProductGroup()
                }
                checkForSaveButton()
            }
            binding.gpLunas.setVisible()
            updateUi(isExpense)
        }

        updateUi(isExpense)
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnTrxTypeChange(if (!isExpense) 1 else -1))
        // Closes the keypad before asking for the date; the picker itself is opened by the
        // ShowDatePicker state.
        binding.dateText.setOnClickListener {
            closeCalculatorKeyboard()
            viewModel.onEventReceived(CashTransactionViewModel.Event.OnDateClicked)
        }
        // new_category_visible decides whether category taps open the newer selection flow
        // (OnNewCategoryClicked with the current text) or the older one (OnCategoryLayoutClicked).
        val newCategoryVisible = RemoteConfigUtils.getRemoteConfig().getBoolean("new_category_visible")
        binding.amountInput.setOnClickListener {
            closeCalculatorKeyboard()
            if (newCategoryVisible) {
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.amountInput.text.toString()))
            } else {
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategoryLayoutClicked)
            }
        }
        binding.categoryLayout.selectCategoryButton.setOnClickListener {
            closeCalculatorKeyboard()
            if (newCategoryVisible) {
                if (showMandatoryTransactionCategory) {
                    viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.primaryCategory.text.toString()))
                } else {
                    viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.primaryCategory.text.toString()))
                }
            } else {
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategoryLayoutClicked)
            }
        }
        binding.categoryLayout.otherCategoryButton.setOnClickListener {
            closeCalculatorKeyboard()
            if (newCategoryVisible) {
                if (showMandatoryTransactionCategory) {
                    categorySelected = binding.primaryCategory.text.toString()
                    viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.primaryCategory.text.toString()))
                } else {
                    categorySelected = binding.primaryCategory.text.toString()
                    viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.primaryCategory.text.toString()))
                }
            } else {
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategoryLayoutClicked)
            }
        }
        // The primary category field sends its own text in mandatory mode and the amountInput text
        // otherwise.
        binding.primaryCategory.setOnClickListener {
            closeCalculatorKeyboard()
            if (newCategoryVisible) {
                categorySelected = binding.primaryCategory.text.toString()
                if (showMandatoryTransactionCategory) {
                    viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.primaryCategory.text.toString()))
                } else {
                    viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.amountInput.text.toString()))
                }
            } else {
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategoryLayoutClicked)
            }
        }

        // Tour step 2 highlights the amount area only for income and only if it was not shown
        // before. Dismissing it marks TOUR_CASH_TAB_ADD_BTN shown.
        if (showTutorial) {
            hideKeyboard()
            // Do not show tour when transaction was expense
            OnboardingPrefManager.getInstance()
            if (!OnboardingPrefManager.getInstance().isShown("TOUR_CASH_TAB_ADD_BTN_STEP2") && !isExpense) {
                onboardingWidget = OnboardingWidget.buildWithDefaults(
                    this,
                    this,
                    "TOUR_CASH_TAB_ADD_BTN_STEP2",
                    binding.amountContainer,
                    R.drawable.tour_add_btn_step_2_shape_bg,
                    "",
                    getString(R.string.add_number_text_to_send),
                    "",
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    2,
                    3,
                    true
                )
            }
        }

        binding.statusRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            // Loans are always recorded with a fixed payment status
            if (binding.primaryCategory.text.toString().contains("Pinjaman", ignoreCase = false)) {
                Toast.makeText(this, R.string.pinjaman_info_masuk_kas, Toast.LENGTH_LONG).show()
                binding.radioOption4.isChecked = true
                binding.radioOption2.isChecked = false
                return@setOnCheckedChangeListener
            }

            // Piutang in the category forces paid, and Pemberian utang turns an unpaid choice back
            // to paid. These three checks match case-sensitively, unlike the TransactionCategory
            // checks below, and each returns before the layout changes.
            if (binding.primaryCategory.text.toString().contains("Piutang", ignoreCase = false)) {
                Toast.makeText(this, R.string.pinjaman_info_masuk_kas, Toast.LENGTH_LONG).show()
                binding.radioOption4.isChecked = false
                binding.radioOption2.isChecked = true
                return@setOnCheckedChangeListener
            }

            if (binding.primaryCategory.text.toString().contains("Pemberian utang", ignoreCase = false) && checkedId == R.id.radio_option4) {
                Toast.makeText(this, R.string.pinjaman_info_masuk_kas, Toast.LENGTH_LONG).show()
                binding.radioOption4.isChecked = false
                binding.radioOption2.isChecked = true
                return@setOnCheckedChangeListener
            }

            // Paid: a PEMBERIAN_UTANG category keeps the current layout; any other category
            // switches to the paid layout and refreshes the SMS checkbox.
            if (checkedId == binding.radioOption2.id) {
                if (binding.primaryCategory.text.toString().contains(TransactionCategory.PEMBERIAN_UTANG.category, ignoreCase = true)) {
                    return@setOnCheckedChangeListener
                } else {
                    showPaidTransaction()
                    binding.descriptionInput.clearFocus()
                    setSmsCheckBox()
                }
            } else if (checkedId == binding.radioOption4.id) {
                // Unpaid shows the customer row, and an unpaid PENANBAHAN_MODAL category sets
                // categorySelectedStatus to 2, so saving then requires a customer.
                showUnpaidTransaction()
                binding.descriptionInput.clearFocus()
                if (binding.primaryCategory.text.toString().contains(TransactionCategory.PENANBAHAN_MODAL.category, ignoreCase = true)) categorySelectedStatus = 2
                setSmsCheckBox()
            }
        }

        // Optional info starts open when the preference was set earlier or when editing. For a new
        // transaction it opens, and stays open through the saved preference, once transactions
        // with notes or a category reach informasiOptionalCount (default 3); with three such
        // transactions, 3 >= 3 opens it.
        if (!FeaturePrefManager.getInstance().preferences.getBoolean("information_optional_visibility", false) && cashTransactionId == null) {
            if (TransactionRepository.getInstance(Application.appContext).countCashTransactionsWithDeletedHavingNotesOrCategory() >= AppConfigManager.getInstance().preferences.getInt("informasiOptionalCount", 3)) {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("information_optional_visibility", true)
                editor.apply()
                showInformasiOptional = View.VISIBLE
            }
        } else {
            showInformasiOptional = View.VISIBLE
        }
        // Toggles the optional sections. The camera input is offered only when transaction images
        // are enabled remotely and the transaction is new.
        binding.tvOptionalInfo.setOnClickListener {
            binding.cameraLayout.cvImagePreview.setGone()
            val showTransactionImage = RemoteConfigUtils.getRemoteConfig().getBoolean("show_transaksi_image")
            binding.cameraLayout.run {
                if (showTransactionImage) {
                    if (cashTransactionId.isNullOrEmpty()) cvCameraInput.setVisible() else cvCameraInput.setGone()
                } else cvCameraInput.setGone()
            }
            OnboardingPrefManager.getInstance()
            // The first expansion shows the category tutorial, which is marked shown when
            // dismissed.
            if (!OnboardingPrefManager.getInstance().isShown("tutor_trx_category_first_time")) {
                OnboardingWidget.buildInternal(
                    this,
                    this,
                    "tutor_trx_category_first_time",
                    binding.amountInput,
                    R.drawable.new_cash_transaction_icon,
                    getString(R.string.new_cash_transaction_text_3),
                    getString(R.string.new_cash_transaction_text_4),
                    getString(R.string.add_customer_onboarding_widget_7),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    0,
                    0,
                    true,
                    false
                )
            }
            // extraGroup flips between VISIBLE and GONE. amountInput flips too, except in
            // mandatory mode, where it stays hidden.
            binding.extraGroup.visibility = if (binding.extraGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (!showMandatoryTransactionCategory) {
                binding.amountInput.visibility = if (binding.amountInput.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            // Passes the new visibility on, which sets the arrow drawable and redraws the SMS
            // checkboxes and the paid/unpaid layout.
            changeVisibilityOfInformasiOptional(binding.extraGroup.visibility)
            val properties = AppAnalytics.PropBuilder()
            if (binding.extraGroup.visibility == View.VISIBLE) {
                properties.putValue("current_state", "open")
            } else {
                properties.putValue("current_state", "close")
            }
            AppAnalytics.logEventWithProps("click_optional_info", properties, false, false)
        }

        // Attaching a photo needs a network connection. Saving is disabled while the selector
        // dialog is open, and onImageSelectorDismissed enables it again.
        binding.cameraLayout.captureButton.setOnClickListener {
            if (Utility.isNetworkConnected()) {
                binding.cancelButton.isEnabled = false
                showImageSelectorDialog()
            } else {
                val sheet = CommonConfirmationBottomSheet()
                sheet.showNoInternetBottomSheet(this@NewCashTransactionActivity, supportFragmentManager)
            }
        }

        // Asks the view model to remove the attachment and shows the camera input again; the
        // OnDeleteAttachment state clears attachmentUri.
        binding.cameraLayout.topBar.setOnClickListener {
            viewModel.onEventReceived(CashTransactionViewModel.Event.OnDeleteAttachment(attachmentUri))
            binding.cameraLayout.cvCameraInput.setVisible()
            binding.cameraLayout.cvImagePreview.setGone()
        }
        // Touching the outer scroll lets the product list's parent intercept again, while touching
        // the product list tells its parent not to, so the nested list scrolls by itself. Both
        // return false so the views still handle the event.
        binding.scrollContainer.setOnTouchListener { _, _ ->
            binding.productScroll.parent.requestDisallowInterceptTouchEvent(false)
            false
        }

        binding.productScroll.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Bulk entry needs the remote switch, at least bulk_transaksi_threshold transactions
        // (deleted ones included) for this business, and a non-guest session. Example: a threshold
        // of 10 and 12 transactions shows it.
        val transactionCount = TransactionRepository.getInstance(this).countAllCashTransWithDeleted(
            User.getBusinessId()
        )
        val isBulkTransactionEnabled: Boolean = RemoteConfigUtils.getRemoteConfig().getBoolean("is_bulk_transaksi_enabled") &&
                transactionCount >= bulkTransactionEnabledThreshold && !SessionManager.getInstance().isGuestUser

        RemoteConfigUtils.getRemoteConfig().getBoolean("is_bulk_transaksi_enabled")
        ComponentUtil.setVisible(binding.topDivider, isBulkTransactionEnabled)
        // Opens bulk entry prefilled from this form. Expense puts the total in cashOut and zeroes
        // credit and harga; income puts the total in credit and the modal amount in harga. type is
        // -1 or 1, as at save.
        binding.topDivider.setOnClickListener {
            val intent = Intent(this, BulkTransactionActivity::class.java)
            val cashOut: Double
            if (isExpense) {
                cashOut = Utility.parseAmount(binding.headerText.text.toString())
                credit = 0.0
                harga = 0.0
            } else {
                credit = Utility.parseAmount(binding.headerText.text.toString())
                harga = Utility.parseAmount(binding.amountLabel.text.toString())
                cashOut = 0.0
            }
            type = if (isExpense) -1 else 1
            notes = binding.descriptionInput.text.toString()
            val bulkData = BulkTransactionData(type, date, credit, harga, cashOut, notes)
            intent.putExtra("bulkTransactionData", bulkData)
            startActivity(intent)
        }
    }

    /**
     * Only content returned by getContentIfNotHandled is dispatched; a null state is ignored.
     */
    override fun subscribeState() {
        viewModel.state.observe(this@NewCashTransactionActivity){ stateEvent ->
            stateEvent?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is CashTransactionViewModel.State.GetLanguage -> {
                        appLanguage = state.language
                    }
                    is CashTransactionViewModel.State.ShowCategoryDialog -> {
                        showCategoryDialog(state.categoryList,state.trxType,state.selectedCategory)
                    }
                    is CashTransactionViewModel.State.UpdateUi -> {
                        // The field follows trxType, where anything other than 1 means expense,
                        // while updateUi is given the state's own isExpense.
                        isExpense = state.trxType != 1
                        updateUi(state.isExpense)
                    }
                    is CashTransactionViewModel.State.InitKeyboardView -> initKeyboardView(state.cashTransactionEntity)
                    is CashTransactionViewModel.State.SetTransactionEntityData -> setTransactionEntityData(state.cashTransactionEntity,state.selectedCategory)
                    is CashTransactionViewModel.State.SetCategoryData -> setCategoryData(state.selectedCategory)
                    is CashTransactionViewModel.State.SetCategoryByFrequency -> setCategoryByFrequency(state.topfiveCategory!!)
                    is CashTransactionViewModel.State.ShowProductDialog -> {
                        openProductList(state.existingProducts)
                    }
                    is CashTransactionViewModel.State.SetSelectedProduct -> setSelectedProduct(state.products,false)
                    is CashTransactionViewModel.State.OnAddCashFinished -> onAddCashFinished(state.cashTrxId,state.showMessage,state.status)
                    is CashTransactionViewModel.State.ShowDatePicker -> {
                        showTransactionDatePicker(state.transactionDate)
                    }
                    is CashTransactionViewModel.State.StartMainActivity -> {
                        TalsanoAnalytics.triggerSurvey(this, "customer_detail_tap_saved_cash")
                        MainActivity.startNewTaskActivity(this@NewCashTransactionActivity)
                        finish()
                    }
                    CashTransactionViewModel.State.ShowModalTutorial -> {
                    }
                    is CashTransactionViewModel.State.ShowProductDetailTutorial -> {
                        // With inventory on, the tutorial highlights the quantity field under the
                        // inventory id, otherwise the product list title. Both ids are marked
                        // shown on dismissal, and their button opens the product list.
                        val tutorialId = if (state.isInventoryEnabled) "TUTOR_PRODUCT_DETAIL_WITH_INVENTORY" else "TUTOR_PRODUCT_DETAIL"
                        val targetView = if (state.isInventoryEnabled) binding.productEt else binding.productListTitle
                        val message = if (state.isInventoryEnabled) R.string.jumlah else R.string.nama
                        val title = if (state.isInventoryEnabled) R.string.enter_details_next_time else R.string.select_product_list
                        onboardingWidget = OnboardingWidget.buildWithDefaults(
                            this,
                            this,
                            tutorialId,
                            targetView,
                            R.drawable.new_cash_transaction_icon,
                            getString(R.string.new_cash_transaction_text_5),
                            getString(title),
                            getString(message),
                            FocusGravity.CENTER,
                            ShapeType.RECTANGLE_FULL,
                            1,
                            1,
                            true
                        )
                    }
                    is CashTransactionViewModel.State.SetFieldsState -> {
                    }
                    is CashTransactionViewModel.State.ShowSelectedCustomer -> {
                        customerEntity = state.customerEntity
                        customerContact = state.contact
                        // The customer entity's name is used when not blank, then the contact's
                        // name, then an empty string.
                        var displayName = state.customerEntity?.name.takeIf { it.isNotNullOrBlank() }
                        if (displayName == null) displayName = state.contact?.name ?: ""
                        binding.contactLayout.nameText.setText(displayName)
                        binding.partyLayout.nameText.setText(displayName)
                        // With a name and the paid option checked, the party row shows unless this
                        // user has no transactions yet and hide_customer_name is on.
                        if (!Utility.isEmptyString(displayName) && binding.radioOption2.isChecked) {
                            val hideCustomerName = RemoteConfigUtils.getRemoteConfig().getBoolean("hide_customer_name")
                            val count = TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords
                            if (count < 1 && hideCustomerName) {
                                binding.partyLayout.root.visibility = View.GONE
                            } else binding.partyLayout.root.visibility = View.VISIBLE
                        }
                    }
                    CashTransactionViewModel.State.InventoryFeatureEnabled -> {}
                    is CashTransactionViewModel.State.SetExistingTrxStatus -> {
                        // Paid maps to radioOption2 and unpaid to radioOption4. The check still
                        // passes through the status listener's category rules.
                        binding.statusRadioGroup.check(if (state.isPaid) binding.radioOption2.id else binding.radioOption4.id)
                    }
                    is CashTransactionViewModel.State.SelectedUrlForAttachment -> {
                        // The state's firebaseUrl replaces the local uri as the attachment and
                        // enables saving again.
                        attachmentUri = state.firebaseUrl
                        binding.cancelButton.isEnabled = true
                    }
                    is CashTransactionViewModel.State.ShowCategorySelectionOption -> {
                        // SelectCategory returns the chosen name in the CATEGORY extra, which
                        // onActivityResult applies through selectCategory.
                        val intent = Intent(this, SelectCategory::class.java)
                        intent.putExtra("transaction_type", state.trxType)
                        intent.putExtra("transaction_category", state.trxCategory)
                        startActivityForResult(intent, SELECT_CATEGORY)
                    }
                    CashTransactionViewModel.State.OnDeleteAttachment -> attachmentUri = null
                }
            }

        }
    }

    /**
     * Shows the loading group while offline. The add-cash analytics event with the current remote
     * variants is logged on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()

        if (Utility.isNetworkConnected()) {
            binding.loadingGroup.visibility = View.GONE
        } else {
            binding.loadingGroup.visibility = View.VISIBLE
        }
        // from is read here rather than in setupView, so it is set from the first resume on.
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }
        val properties = AppAnalytics.PropBuilder()
        properties.putValue("category_page_view_variant", if (RemoteConfigUtils.getCategoryPageViewVariant() == 2) "list" else "grid")
        properties.putValue("new_ux_category_selection_variant", RemoteConfigUtils.getRemoteConfig().getLong("show_new_transaction_category").toInt())
        properties.putValue("UI_form", "old_UI_Pre_june2022")
        properties.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
        properties.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())

        AppAnalytics.logEventWithProps("cash_tab_add_cash_btn_clicked", properties, true, true)
    }

    /**
     * Back closes the topmost layer first: the customer picker, then a shown onboarding widget,
     * then the calculator keypad. Only when none of these is open does it leave, and a new
     * transaction with the exit dialog enabled and any field filled asks first.
     */
    override fun onBackPressed() {
        InputUtils.hideSoftKeyboard(this)
        if (userContactFragment != null) {
            removeUserFragment()
        } else if (onboardingWidget != null && onboardingWidget!!.isShown) {
            onboardingWidget!!.dismiss(false)
        } else if (binding.keyboardView.visibility == View.VISIBLE) {
            binding.keyboardView.visibility = View.GONE
        } else {
            if (cashTransactionId == null) {
                if (shouldShowExitDialog) {
                    // A total or modal amount counts as filled unless it is empty or "0"; any text
                    // in the description, category, either customer name, or chosen products also
                    // counts. Example: a total of "0" with everything else empty leaves without
                    // the dialog.
                    if (binding.headerText.text.toString() != "0" && binding.headerText.text.toString() != "" || (binding.amountLabel.text.toString() != "" && binding.amountLabel.text.toString() != "0") || binding.descriptionInput.text.toString() != "" || binding.amountInput.text.toString() != ""
                        || binding.contactLayout.nameText.text.toString() != "" || binding.partyLayout.nameText.text.toString() != "" || areProductsSelected
                    )
                        showExitDialog()
                    else moveToMainActivity()
                } else
                    moveToMainActivity()
            } else
                moveToMainActivity()
        }
        // Runs after every back press, even after finish, and has an effect only for a new
        // transaction whose form is not yet revealed.
        showFormVisible()


    }

    /**
     * Returns to the home tab when the new home page is on and this was not an edit, otherwise to
     * the transaction tab. Callers that passed SHOW_BUSINESS_DASHBOARD get only finish.
     */
    private fun moveToMainActivity() {
        if(!intent.hasExtra(SHOW_BUSINESS_DASHBOARD)){
            if (RemoteConfigUtils.NewHomePage.isEnabled() && !isEdit)MainActivity.startActivitySingleTopToTab(this, TabName.HOME)
            else MainActivity.startActivitySingleTopToTab(this, TabName.TRANSACTION)
        }
        finish()
    }

    /**
     * Expense opens the picker in debit mode and income in credit mode, prefilled with the chosen
     * customer's name or the typed one. The fragment is added over fragment_container and kept in
     * userContactFragment so back and removeUserFragment can remove it.
     */
    private fun addUserFragment() {
        val name = customerEntity?.name ?: customerNameEntered
        userContactFragment = if (isExpense) UserContactFragment.getInstance(UserContactFragment.TYPE_DEBIT_FROM_TRANSACTION_FLOW, name) else UserContactFragment.getInstance(
            UserContactFragment.TYPE_CREDIT_FROM_TRANSACTION_FLOW, name
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, userContactFragment!!, null)
        transaction.commit()
    }

    /**
     * Only RESULT_OK results are handled. Codes 1 and 10 produce an image uri that is decoded,
     * rotated by EXIF, previewed and sent to the view model; SELECT_CATEGORY and
     * PRODUCT_LIST_REQUEST_CODE update the category and the product selection. onCameraResult and
     * onPhotoPicked call this directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        var uri: Uri? = null
        when (requestCode) {
            1 -> {
                uri = data?.data
                imageSrc = upload
            }
            SELECT_CATEGORY -> {
                // capture the data returned from activity
                val returnString = data?.getStringExtra(CATEGORY)
                // change UI to reflect the changes
                selectCategory(returnString!!)
            }
            PRODUCT_LIST_REQUEST_CODE -> {
                // Each parcelable is cast to TransactionItemDto. A missing extra gives an empty
                // list, which also clears areProductsSelected.
                val selectedProducts = data?.getParcelableArrayExtra("SELECTED_PRODUCTS")?.map {
                    it as TransactionItemDto
                } ?: emptyList()
                areProductsSelected = selectedProducts.isNotEmpty()
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnProductSelectionComplete(selectedProducts))
            }
            10 -> {
                // profilePicUri must already hold the camera target; onCameraResult sets it before
                // calling here.
                uri = profilePicUri
                imageSrc = takePhoto
                AppAnalytics.trackConditionalEvent(true, true, true, "set_user_profile_pic_camera")
            }
            else -> {}
        }

        // The decoded bitmap is rotated using profilePicFile, then shown in place of the camera
        // input. The file reference is cleared afterwards.
        uri?.let {
            val bitmap = Utility.rotateBitmapByExif(
                this, MediaStore.Images.Media.getBitmap(contentResolver, it), profilePicFile, it
            )
            binding.cameraLayout.cvCameraInput.setGone()
            binding.cameraLayout.cvImagePreview.setVisible()
            binding.cameraLayout.run {
                previewImage.setImageBitmap(bitmap)
            }
            viewModel.onEventReceived(CashTransactionViewModel.Event.OnImageCaptured(bitmap))
            profilePicFile = null
        }
    }

    /**
     * 323 is the contacts request: once granted, the open picker is told and the contact buttons
     * disappear. 100 is the camera request from setImageSourceFromCamera, which is called again
     * and rechecks permission. Permission codes and activity result codes are matched separately,
     * so sharing 100 with SELECT_CATEGORY does not mix them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 323 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissonUtil.hasContactsPermission()) {
                userContactFragment?.allowedContactPermission()
                binding.contactLayout.contactButton.visibility = View.GONE
                binding.partyLayout.contactButton.visibility = View.GONE
            }
        } else if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setImageSourceFromCamera()
        }
    }

    /**
     * Commits the removal and drops the reference; without an attached picker it does nothing.
     */
    private fun removeUserFragment() {
        if (userContactFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(userContactFragment!!)
            transaction.commit()
            userContactFragment = null
        }
    }

    /**
     * Hides the soft keyboard and, without contacts permission, shows the explanation sheet. The
     * sheet's allowPermission callback makes the actual request.
     */
    private fun requestContactPermission() {
        InputUtils.hideKeyboardForActivity(this)
        if (!PermissonUtil.hasContactsPermission()) {
            ContactPermissionBottomSheetDialog.newInstance("transaksi_form")
                .show(supportFragmentManager, "contactPermission")
        } else if (!PermissonUtil.hasContactsPermission()) {
            AppAnalytics.trackConditionalEvent(true, true, true, "request_contact_permission")
            ActivityCompat.requestPermissions(this, PermissionConst.contactPermissions, 323)
        }
    }

    /**
     * ActivityClickListener's category and customer actions: the category press and focus open
     * the category selection as the category layout does, the category field opens the new
     * category flow with the shown category, and the customer field opens the customer picker.
     */
    internal fun onCategoryClicked(view: View, trackEvent: Boolean) {
        closeCalculatorKeyboard()
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategoryLayoutClicked)
    }

    internal fun onCategoryFocusChanged(view: View, trackEvent: Boolean) = onCategoryClicked(view, trackEvent)

    internal fun onCategoryFieldFocusChanged(view: View, trackEvent: Boolean) {
        closeCalculatorKeyboard()
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnNewCategoryClicked(binding.primaryCategory.text.toString()))
    }

    internal fun onCustomerFocusChanged(view: View, trackEvent: Boolean) = addUserFragment()

    /**
     * Used by updateUi for an edited transaction's customer. It stores the contact and phone,
     * copies a non-empty phone onto customerEntity and reports the customer to the view model;
     * sendSms resets to false before the SMS checkbox is redrawn.
     */
    private fun onExistingCustomer(contact: Contact?) {
        customerContact = contact
        customerPhoneNumber = contact?.mobile ?: ""
        if (contact?.mobile.isNotNullOrEmpty()) {
            customerEntity?.phone = contact?.mobile
        }
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnCustomerSelected(contact))
        sendSms = false
        setSmsCheckBox()
    }

    /**
     * Called by the contact search results. It does the same bookkeeping as onExistingCustomer,
     * also fills both name fields, and removes the picker before the view model is told the
     * contact and its source.
     */
    override fun onCustomerSelected(contact: Contact?, contactSource: String) {
        Log.d(TAG, contact?.name.toString())
        InputUtils.hideSoftKeyboard(this)
        customerContact = contact
        customerPhoneNumber = contact?.mobile ?: ""
        sendSms = false
        if (contact?.mobile.isNotNullOrEmpty()) {
            customerEntity?.phone = contact?.mobile
            sendSms = false
        }
        binding.contactLayout.nameText.setText(contact?.name ?: "")
        binding.partyLayout.nameText.setText(contact?.name ?: "")
        setSmsCheckBox()
        removeUserFragment()
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnCustomerSelected(contact, contactSource))
    }

    /**
     * Returns the transaction id (as TrxIdFromEdit) and the type to the caller. An edit finishes
     * at once. A new transaction counts the stored transactions (the guest count for guest
     * sessions) and goes to the receipt path, after the success animation when
     * show_cash_success_animation is on. A null id skips the receipt.
     */
    private fun onAddCashFinished(cashTrxId: String?, showMessage: Boolean, status: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("TrxIdFromEdit", cashTrxId)
        returnIntent.putExtra("isExpense", this.isExpense)
        setResult(Activity.RESULT_OK, returnIntent)
        if (cashTransactionId == null) {
            val cashTrxCount = if (SessionManager.getInstance().isGuestUser) TransactionRepository.getInstance(Application.appContext).countCashTransactionsWithDeletedForGuest()
            else TransactionRepository.getInstance(Application.appContext).countCashTransactionsWithDeleted()

            if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_cash_success_animation")) {
                // Saving stays disabled while the success animation plays.
                binding.cancelButton.isEnabled = false

                binding.tagText.setText(RemoteConfigUtils.getString("trx_success_message"))
                binding.loadingView.showForOnce(binding.successGroup) {
                    if (cashTrxId != null)
                        showTransactionReceipt(cashTrxId, cashTrxCount, status)
                }
            } else {
                if (cashTrxId != null)
                    showTransactionReceipt(cashTrxId, cashTrxCount, status)
            }

        } else finish()

    }

    /**
     * Opens the transaction tab instead of the receipt while the count is below the forced
     * threshold, the user is new (below invoice_visibility_threshold) or has ignored receipts
     * often enough, and is not an invoice power user. Example: forced 20, visibility 5, ignore 3,
     * count 8 and 4 invoice uses give 8 - 4 = 4 >= 3, so the tab opens; with 6 uses, 2 < 3 and the
     * receipt opens.
     */
    private fun showTransactionReceipt(cashTrxId: String, txnCount: Int, status: Int) {
        if (txnCount < RemoteConfigUtils.getRemoteConfig().getLong("forced_invoice_visibility_threshold") && (txnCount < RemoteConfigUtils.getRemoteConfig().getLong("invoice_visibility_threshold") || txnCount - FeaturePrefManager.getInstance().getInvoiceUseCount() >= RemoteConfigUtils.getRemoteConfig().getLong(
                "allowed_invoice_ignore_count"
            )) && !FeaturePrefManager.getInstance().preferences.getBoolean(
                "is_invoice_power_user",
                false
            )
        ) {
            MainActivity.startActivitySingleTopToTab(this@NewCashTransactionActivity, TabName.TRANSACTION)
        } else {
            if (cashTrxId != null) {
                // Marks the user as an invoice power user once invoice uses exceed
                // invoice_power_user_transaction, which turns off the tab route from then on.
                if (!FeaturePrefManager.getInstance().preferences.getBoolean(
                        "is_invoice_power_user",
                        false
                    ) && FeaturePrefManager.getInstance().getInvoiceUseCount() > RemoteConfigUtils.getRemoteConfig().getLong("invoice_power_user_transaction")
                ) {
                    val editor = FeaturePrefManager.getInstance().editor
                    editor.putBoolean("is_invoice_power_user", true)
                    editor.apply()
                }
                // The detail screen learns it was opened from here, along with the stored type and
                // the payment status; this activity then finishes.
                val intent =
                    CashTransactionDetailActivity.getNewIntent(this@NewCashTransactionActivity, cashTrxId)
                        .apply {
                            putExtra("isRedirectedFromCashTransaction", true)
                            putExtra("isExpense", AppConfigManager.getInstance().isTransactionType())
                            putExtra("trxStatus", status)
                        }
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Called from the permission sheet. It requests contacts with code 323, handled in
     * onRequestPermissionsResult.
     */
    override fun allowPermission() {
        if (!PermissonUtil.hasContactsPermission()) {
            ActivityCompat.requestPermissions(this, PermissionConst.contactPermissions, 323)
        }
    }


    /**
     * Without camera permission it requests it with code 100 and returns, and
     * onRequestPermissionsResult calls back here. Otherwise it creates an empty temp JPEG in the
     * app's external files directory, keeps it in profilePicFile and launches the camera with a
     * FileProvider uri for it. Any failure is recorded to Crashlytics and shown as a toast.
     */
    private fun setImageSourceFromCamera() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
                return
            }
            // Create a file to save the image
            val storageDir: File? = getExternalFilesDir(null)
            // File.createTempFile builds the name from the JPEG_<current millis>_ prefix, a
            // generated part and the .jpg suffix.
            val imageFile = File.createTempFile(
                "JPEG_${System.currentTimeMillis()}_",
                ".jpg",
                storageDir
            )

            profilePicFile = imageFile

            if (cameraLauncher != null) {
                cameraLauncher.launch(
                    FileProvider.getUriForFile(
                        this,
                        "com.garlazo.drod",
                        imageFile
                    )
                )
            } else {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.garlazo.drod", imageFile))
                startActivityForResult(intent, 10)
            }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Failed to launch camera", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * A cancelled capture (success false) changes nothing. On success the file's uri is stored and
     * then sent through the code 10 path, whose preview reads profilePicUri, so the assignment
     * must come first.
     */
    internal fun onCameraResult(success: Boolean) {
        if (success) {
            // Handle the captured image
            profilePicFile?.let {
                val uri = FileProvider.getUriForFile(this, "com.garlazo.drod", it)
                profilePicUri = uri
                handleSelectedImage(uri)
                onActivityResult(10, Activity.RESULT_OK, null) // previewed and uploaded as the camera intent's is
            }
        }
    }

    /**
     * A null uri means the picker was closed without a choice.
     */
    internal fun onPhotoPicked(uri: Uri?) {
        uri?.let {
            handleSelectedImage(it)
            onActivityResult(1, Activity.RESULT_OK, Intent().setData(it)) // previewed and uploaded as the document picker's is
        }
    }

    /**
     * Stores the local uri as the attachment and confirms it with a toast;
     * SelectedUrlForAttachment later replaces it with the uploaded URL.
     */
    private fun handleSelectedImage(uri: Uri) {
        try {
            attachmentUri = uri.toString()
            Toast.makeText(this, "Image selected successfully", Toast.LENGTH_SHORT).show()

            AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to load selected image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the current products, the edit flag and the type to ProductListActivity; its result
     * arrives under PRODUCT_LIST_REQUEST_CODE.
     */
    private fun openProductList(existingProducts: List<TransactionItemDto>) {
        AppAnalytics.trackConditionalEvent(true, true, true, "product_details_open")
        val intent = ProductListActivity.createIntent(this).apply {
            putExtra("EXISTING_PRODUCTS", existingProducts.toTypedArray())
            putExtra("IS_EDIT", cashTransactionId != null)
            putExtra("IS_EXPENSE", isExpense)
        }
        startActivityForResult(intent, PRODUCT_LIST_REQUEST_CODE)
    }

    /**
     * Opening goes through the view model, whose ShowProductDialog state calls the overload above.
     */
    private fun openProductList() {
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnProductClicked)
    }

    private fun onSaveButtonClicked() {
        // Ignore repeated taps within a short interval
        if (SystemClock.elapsedRealtime() - lastButtonSaveClicked < 600L) {
            return
        }
        // Example: after an accepted tap at 10 000 ms, a tap at 10 400 ms returns (400 < 600),
        // while one at 10 700 ms goes through.
        lastButtonSaveClicked = SystemClock.elapsedRealtime()
        InputUtils.hideSoftKeyboard(this)
        val amount = binding.headerText.text.toString()
        // The modal (buying) amount is only sent for income. The type is saved so the next form
        // opens on the same type.
        val buyingPrice = if (binding.paymentRadioGroup.checkedRadioButtonId == binding.radioOption3.id) binding.amountLabel.text.toString() else ""
        val editor = AppConfigManager.getInstance().editor
        editor.putBoolean("transaction_type", binding.paymentRadioGroup.checkedRadioButtonId != binding.radioOption3.id)
        editor.apply()
        val description = binding.descriptionInput.text.toString()
        // paid is 1 when radioOption2 is checked; transactionType is -1 for expense and 1 for
        // income.
        val paid = if (binding.radioOption2.isChecked) 1 else 0
        transactionType = if (binding.radioOption1.isChecked) -1 else 1
        // A paid transaction whose category needs no customer saves at once. Otherwise saving
        // needs a name in the contact row; without one, a dialog offers to pick a customer, asking
        // for contacts permission first if needed, and nothing is saved from the dialog.
        if (paid != 0 && categorySelectedStatus <= 0) {
            viewModel.onEventReceived(
                CashTransactionViewModel.Event.SaveCustomerTransaction(
                    amount, buyingPrice, description, paid, categorySelectedStatus, sendSms, attachmentUri,
                    imageSrc, fromDailyBusinessUpdate, from, categorySelected, transactionType
                )
            )
        } else {
            val selectedCustomerName = binding.contactLayout.nameText.text
            if (!selectedCustomerName.isNullOrEmpty()) {
                viewModel.onEventReceived(
                    CashTransactionViewModel.Event.SaveCustomerTransaction(
                        amount, buyingPrice, description, paid, categorySelectedStatus, sendSms, attachmentUri,
                        imageSrc, fromDailyBusinessUpdate, from, categorySelected, transactionType
                    )
                )
            } else {
                // An unpaid transaction needs a customer
                GenericConfirmationDialog.build(this) {
                    titleResId = R.string.new_cash_transaction_title
                    messageResId = R.string.new_cash_transaction_body
                    secondButtonTextResId = R.string.new_cash_transaction_second_button
                    firstButtonTextResId = R.string.new_cash_transaction_first_button
                    onFirstClick = {
                        if (PermissonUtil.hasContactsPermission()) {
                            addUserFragment()
                        } else {
                            requestContactPermission()
                        }
                    }
                }.show()
            }
        }
        if (isEdit) {
            val entityType = TransactionEntityType.DEFAULT
        }
    }

    /**
     * Reports the pick, writes the localized name into both category fields and updates the save
     * button. UI failures are recorded rather than thrown.
     */
    fun setSelectedCategory(category: Category?) {
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategorySelected(category))
        try {
            binding.amountInput.setText(getCategoryName(category))
            binding.primaryCategory.setText(getCategoryName(category))
            checkForSaveButton()
        } catch (ex: Exception) {
            ex.recordException()
        }
    }

    /**
     * A null category returns null, which setText shows as an empty field.
     */
    private fun getCategoryName(category: Category?): String? {
        return if (appLanguage == 1) {
            category?.category_name_en
        } else {
            category?.category_name_id
        }
    }

    private fun saveCategory(category: String) {
        val cashCategoryById = CashRepository.getInstance(this).getCashCategoryById(category)
        if (cashCategoryEntity != null) {
            UpdateCashAsyncTask().execute(cashCategoryById)
        }
    }

    /**
     * Only in mandatory mode: saving is enabled exactly when the category field has text;
     * otherwise the button is left as it is.
     */
    private fun checkForSaveButton() {
        if (showMandatoryTransactionCategory) {
            binding.cancelButton.isEnabled = binding.primaryCategory.text.toString().isNotNullOrEmpty()
        }
    }

    private fun disableProductGroup() {
        binding.gpProduct.setGone()
        binding.productHeader.root.setGone()
    }

    /**
     * Products show only in mandatory mode, and their header only when product rows exist;
     * otherwise both are hidden.
     */
    private fun enableProductGroup() {
        if (showMandatoryTransactionCategory) {
            binding.gpProduct.setVisible()
            if (binding.productContainer.childCount > 0) {
                binding.productHeader.root.setVisible()
            } else {
                binding.productHeader.root.setGone()
            }
        } else {
            binding.gpProduct.setGone()
            binding.productHeader.root.setGone()
        }
    }

    /**
     * Adapter callback; the clicked item's name is asserted non-null.
     */
    internal fun onTopCategoryClicked(category: com.garlazo.activities.expense.data.Category?) {
        selectCategory(category?.categoryName!!)
    }

    /**
     * Writes the name into both category fields and highlights it in the adapter. A match at
     * positions 0..4 only moves the highlight. Otherwise the name is inserted at the front of
     * subList(0, 5), a view over categoriesToDisplay, which also puts it first in that list, and
     * the adapter gets those six items. This needs at least five categories.
     */
    private fun selectCategory(category: String?) {
        binding.amountInput.setText(category)
        binding.primaryCategory.setText(category)
        val index = categoriesToDisplay?.indexOfFirst { it.categoryName == category }
        if (index != null) {
            if (index != -1 && index <= 4) {
                categoryAdapter?.setNewCashCategoryName(category)
            } else {
                val topDisplayed = categoriesToDisplay?.subList(0, 5)
                topDisplayed?.add(0, com.garlazo.activities.expense.data.Category(category!!, category, 0, 0))
                categoryAdapter?.setData(topDisplayed!!)
                categoryAdapter?.setNewCashCategoryName(category)
            }
        }
        checkForSaveButton()

        // The view model gets the matching category, and categorySelectedStatus resets to 0 before
        // the rules below may raise it.
        if (category != null) {
            val selectedCategory = viewModel.getCategoryById(category)
            viewModel.onEventReceived(CashTransactionViewModel.Event.OnCategorySelected(selectedCategory))
            categorySelectedStatus = 0
        }

        // Rules in order, later ones overriding: PINJAMAN forces unpaid with status 1,
        // PEMBAYARAN_UTANG and PEMBERIAN_UTANG force paid with status 2, and PIUTANG forces paid
        // with status 1. amountInput and primaryCategory were both set above to the same text.
        if (binding.amountInput.text.toString().contains(TransactionCategory.PINJAMAN.category, ignoreCase = true)) setCategorySelectedState(0, 1)
        if (binding.amountInput.text.toString().contains(TransactionCategory.PEMBAYARAN_UTANG.category, ignoreCase = true)) setCategorySelectedState(1, 2)
        if (binding.amountInput.text.toString().contains(TransactionCategory.PIUTANG.category, ignoreCase = true)) setCategorySelectedState(1, 1)
        if (binding.amountInput.text.toString().contains(TransactionCategory.PEMBERIAN_UTANG.category, ignoreCase = true)) setCategorySelectedState(1, 2)
        if (binding.primaryCategory.text.toString().contains(TransactionCategory.PIUTANG.category, ignoreCase = true)) setCategorySelectedState(1, 1)
        // PENANBAHAN_MODAL and PENDAPATAN_DILUAR_USAHA hide the product group.
        if (binding.primaryCategory.text.toString().contains(TransactionCategory.PENANBAHAN_MODAL.category, ignoreCase = true)) disableProductGroup()
        if (binding.primaryCategory.text.toString().contains(TransactionCategory.PENDAPATAN_DILUAR_USAHA.category, ignoreCase = true)) disableProductGroup()
        // HIBAH, DONASI and TABUNGAN are always income and paid, with the paid/unpaid choice
        // hidden; other categories show that choice.
        if (binding.primaryCategory.text.toString().equals(TransactionCategory.HIBAH.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.DONASI.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.TABUNGAN.category, ignoreCase = true)) {
            isExpense = false
            binding.radioOption4.isChecked = false
            binding.radioOption2.isChecked = true
            binding.gpLunas.setGone()
            showPaidTransaction()
        } else binding.gpLunas.setVisible()
        // In mandatory mode only PEMBELIAN, PENJUALAN, PENDAPATAN_LAIN_LAIN and
        // PENDAPATAN_JASA_KOMISI keep products visible.
        if (showMandatoryTransactionCategory) {
            val primaryCategory = binding.primaryCategory.text.toString()
            if (primaryCategory.equals(TransactionCategory.PEMBELIAN.category, ignoreCase = true)
                || primaryCategory.equals(TransactionCategory.PENJUALAN.category, ignoreCase = true)
                || primaryCategory.equals(TransactionCategory.PENDAPATAN_LAIN_LAIN.category, ignoreCase = true)
                || primaryCategory.equals(TransactionCategory.PENDAPATAN_JASA_KOMISI.category, ignoreCase = true)
            ) {
                enableProductGroup()
            } else {
                disableProductGroup()
            }
        }
        // The listed categories hide the reminder section; any other category shows it only for
        // income.
        if (binding.primaryCategory.text.toString().equals(TransactionCategory.GAJI_BONUS_KARYAWAN.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.GAJI_BONUS_KARYAWAN.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.PENGELUARAN_DILUAR_USAHA.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.PENDAPATAN_DILUAR_USAHA.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.PENAMBAHAN_MODAL.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.PINJAMAN.category, ignoreCase = true) ||
            binding.primaryCategory.text.toString().equals(TransactionCategory.PENAGIHAN_UTANG.category, ignoreCase = true)) {
            setModalVisibility(View.GONE)
        } else {
            setModalVisibility((!isExpense).booleanToGoneVisibility())
        }
    }

    /**
     * Only reminderGroup takes the given visibility; itemsContainer and emptyStateView are set to
     * GONE on every call.
     */
    private fun setModalVisibility(visibility : Int){
        binding.reminderGroup.visibility = visibility
        binding.itemsContainer.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
    }

    /**
     * paid 0 checks unpaid (radioOption4) and any other value checks paid (radioOption2); each
     * check fires the status listener. The unpaid layout, with its customer row, is then shown
     * whichever option was checked, and categoryStatus makes onSaveButtonClicked require a
     * customer.
     */
    private fun setCategorySelectedState(paid: Int, categoryStatus: Int) {
        if (paid == 0) {
            binding.radioOption4.isChecked = true
            binding.radioOption2.isChecked = false
        } else {
            binding.radioOption4.isChecked = false
            binding.radioOption2.isChecked = true
        }
        showUnpaidTransaction()
        categorySelectedStatus = categoryStatus
    }

    /**
     * Ranks the stored categories by use count, most used first, before the adapter is rebuilt.
     */
    private fun setCategoryByFrequency(topFiveCategories: List<CashCategoryEntity>) {
        topCategories = topFiveCategories.sortedByDescending { it.frequency }
        setCategoryAdapter(isExpense)
    }

    /**
     * Also checks the matching type radio, which fires the payment listener. Categories come from
     * remote config as JSON, the income or expense list, with Penjualan prepended for income. Each
     * entry takes the use count of the stored category of the same name, and sortedCategories
     * ranks them by it.
     */
    private fun setCategoryAdapter(isExpense: Boolean) {
        var sortedCategories: MutableList<com.garlazo.activities.expense.data.Category> = ArrayList()
        binding.paymentRadioGroup.check(if (isExpense) binding.radioOption1.id else binding.radioOption3.id)
        val defaultCategory: Category
        if (!isExpense) {
            categories = RemoteConfigUtils.SelectCategory.getIncomeCategories()
            defaultCategory = Category(TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category,TransactionCategory.PENJUALAN.category)
        } else {
            categories = RemoteConfigUtils.SelectCategory.getExpenseCategories()
            defaultCategory = Category(TransactionCategory.PEMBELIAN_STOCK.category, TransactionCategory.PEMBELIAN_STOCK.category,TransactionCategory.PEMBELIAN_STOCK.category)
        }
        val gson = Gson()
        val type: Type = object : TypeToken<MutableList<com.garlazo.activities.expense.data.Category>>() {}.type
        categoriesToDisplay = gson.fromJson(categories, type)
        if (!isExpense) categoriesToDisplay?.add(0, com.garlazo.activities.expense.data.Category("https://i.ibb.co/GJ32gQT/penjualan.webp", "Penjualan", 1))

        categoryAdapter = NewCashCategoryAdapter {
            onTopCategoryClicked(it)
        }
        topCategories?.let { entities ->
            entities.forEach { category ->
                categoriesToDisplay?.filter {
                    it.categoryName == category.name
                }?.forEach {
                    it.frequency = category.frequency
                }
            }
            @Suppress("UNCHECKED_CAST")
            sortedCategories = categoriesToDisplay!!.sortedByDescending { it.frequency } as MutableList<com.garlazo.activities.expense.data.Category>
        }
        categoriesToDisplay?.let { displayList ->

            if (editedCategory != null && isEdit) {
                val findIndex = displayList.indexOfFirst { it.categoryName == editedCategory?.category_name_en }
                if (findIndex != -1 && findIndex <= 4) {
                    categoryAdapter?.setData(categoriesToDisplay!!.subList(0, 5))
                    categoryAdapter?.setNewCashCategoryName(categoriesToDisplay?.get(findIndex)!!.categoryName)
                    viewModel.onCategoryChosen(editedCategory!!)
                } else if (findIndex != -1 && findIndex >= 5) {
                    val defaultCategoryItem = categoriesToDisplay?.get(findIndex)!!
                    categoriesToDisplay?.remove(defaultCategoryItem)
                    categoriesToDisplay?.add(0, defaultCategoryItem)
                    categoryAdapter?.setData(categoriesToDisplay!!.subList(0, 6))
                    categoryAdapter?.setNewCashCategoryName(defaultCategoryItem.categoryName)
                    viewModel.onCategoryChosen(editedCategory!!)
                } else {
                    categoryAdapter?.setData(sortedCategories.subList(0, 5))
                    categoryAdapter?.setNewCashCategoryName(defaultCategory.category_name_en)
                    viewModel.onCategoryChosen(defaultCategory)
                }
            } else {
                categoryAdapter?.setData(sortedCategories.subList(0, 5))
                categoryAdapter?.setNewCashCategoryName(defaultCategory.category_name_en)
                viewModel.onCategoryChosen(defaultCategory)
            }
        }
        binding.categoryLayout.categoryRecyclerView.adapter = categoryAdapter
    }

    /**
     * Null leaves the form unchanged. The modal amount becomes the buying total, the sum of
     * quantity times buyingPrice (2 × 5 000 + 1 × 3 000 = 13 000), which an expense also uses as
     * its total. For income with products the total is the selling sum, stored in sumOfItemTotal
     * and totalPenjualan; otherwise it is re-parsed from the field.
     */
    private fun setSelectedProduct(products: List<TransactionItemDto>?, isTabChanged: Boolean) {
        if (products == null) {
            return
        }
        productCount = products.size
        if (productCount != 0) {
            binding.productEt.setGone()
        }
        var total = 0.0
        var buyingTotal = 0.0
        for (product in products) {
            buyingTotal += product.quantity.toDouble() * product.buyingPrice
        }
        binding.amountLabel.setText(Utility.formatRawAmount(buyingTotal))
        if (isExpense) {
            binding.headerText.setText(Utility.formatRawAmount(buyingTotal))
        }
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnProductListSelected(products))
        try {
            // For a transaction created from an order, the product hint field's visibility follows
            // whether the list is empty.
            if (transactionEntity?.orderId.isNotNullOrBlank()) {
                binding.productEt.visibility = products.isEmpty().booleanToGoneVisibility()
            }
            if (!isExpense) {
                if (products.isNotEmpty()) {
                    for (product in products) {
                        // Example: 2 × 7 000 + 1 × 4 000 gives an income total of 18 000.
                        total += product.sellingPrice * product.quantity.toDouble()
                    }
                    sumOfItemTotal = total
                    totalPenjualan = total
                } else {
                    total = Utility.parseAmount(binding.headerText.text.toString())
                }
            } else {
                total = Utility.parseAmount(binding.headerText.text.toString())
            }
            binding.headerText.setText(Utility.formatAmount(total))
            binding.statusText.setText(Utility.formatRawAmount(total))
            binding.productHeader.productPriceLabel.visibility = (!isExpense).booleanToGoneVisibility()
            // Rows are rebuilt from scratch on every call.
            binding.productContainer.removeAllViews()
            val addProductText = binding.addProductText
            val label: String
            // An empty list shows the plus icon with the add label; a non-empty list shows the
            // other label without an icon.
            if (products.isEmpty()) {
                addProductText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_plus_product, 0, 0, 0)
                label = getString(R.string.new_cash_transaction_text_2)
            } else {
                addProductText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                label = getString(R.string.new_cash_transaction_text)
            }
            addProductText.setText(label)
            for (product in products) {
                populateProduct(product)
            }
            // The header appears only when the product group is visible and has rows.
            if (binding.gpProduct.visibility == View.VISIBLE && binding.productContainer.childCount > 0) {
                binding.productHeader.root.setVisible()
            } else {
                binding.productHeader.root.setGone()
            }
        } catch (e: Exception) {
            e.recordException()
            String.format(getString(R.string.new_cash_transaction_text_6), products.size)
        }
    }

    /**
     * Adds one row to productContainer. For income the second line reads price × unit, and the
     * line total is sellingPrice × quantity (7 000 × 2 = 14 000); an expense leaves the second
     * line empty and the total hidden. A selling price of zero or less colours the total red and
     * drives quantityText's visibility for income.
     */
    fun populateProduct(product: TransactionItemDto) {
        val binding1 = LayoutProductForReceiptBinding.inflate(layoutInflater)
        binding1.discountText.text = product.productName
        val name = if (isExpense) "" else Utility.formatCurrencyOrZero(product.sellingPrice) + " " + getString(R.string.x) + " " + product.measurementUnit
        binding1.nameText.text = name
        val quantity: String = Utility.formatAmountPlain(product.quantity)
        binding1.priceText.text = quantity

        binding1.quantityText.visibility = (product.sellingPrice <= 0.0 && !isExpense).booleanToGoneVisibility()

        val total = product.sellingPrice * product.quantity.toDouble()
        val totalPrice: String = Utility.formatCurrencyOrZero(total)

        binding1.taxText.text = totalPrice
        binding1.taxText.setTextColor(
            if (product.sellingPrice <= 0.0) {
                ContextCompat.getColor(this, R.color.mdid_color_text_status_red)
            } else {
                ContextCompat.getColor(this, com.garlazo.ui_component.R.color.black_80)
            }
        )
        binding1.taxText.visibility = (!isExpense).booleanToGoneVisibility()
        binding.productContainer.addView(binding1.root)
    }

    /**
     * Fills the form from a stored transaction: the total, the modal amount (only when buyingPrice
     * > 0, then recalculated), the category names, the date and the description. The category is
     * kept for setCategoryAdapter.
     */
    private fun setTransactionEntityData(cashTransactionEntity: CashTransactionEntity, selectedCategory: Category?) {
        binding.headerText.setText(Utility.formatRawAmount(cashTransactionEntity.amount))
        if (cashTransactionEntity.buyingPrice > 0.0) {
            binding.amountLabel.setText(Utility.formatRawAmount(cashTransactionEntity.buyingPrice))
            calculateModal()
        }
        binding.amountInput.setText(getCategoryName(selectedCategory))
        binding.primaryCategory.setText(getCategoryName(selectedCategory))

        editedCategory = selectedCategory
        checkForSaveButton()
        binding.dateText.setText(Utility.formatIsoDateToDisplay(cashTransactionEntity.date))
        date = cashTransactionEntity.date
        binding.descriptionInput.setText(cashTransactionEntity.description)
        // Transactions created from an order are read-only
        if (cashTransactionEntity.orderId.isNotNullOrEmpty()) {
            // Description, category and date can no longer be edited, orderEditGroup is hidden and
            // the amounts are greyed.
            binding.orderEditGroup.visibility = View.GONE
            binding.descriptionInput.isEnabled = false
            binding.descriptionInput.isFocusable = false
            binding.amountInput.isEnabled = false
            binding.amountInput.isFocusable = false
            binding.primaryCategory.isEnabled = false
            binding.primaryCategory.isFocusable = false
            binding.dateText.isEnabled = false
            binding.dateText.isFocusable = false
            binding.balanceText.setTextColor(resources.getColor(com.garlazo.ui_component.R.color.black_40))
            binding.headerText.setTextColor(resources.getColor(com.garlazo.ui_component.R.color.black_40))
            binding.dueText.setTextColor(resources.getColor(com.garlazo.ui_component.R.color.black_40))
            binding.amountLabel.setTextColor(resources.getColor(com.garlazo.ui_component.R.color.black_40))
        }
        // When editing, the adapter highlights the shown category. Mandatory mode reapplies the
        // HIBAH, DONASI and TABUNGAN rule and the product rule, and an empty category gets the
        // type's default, as setupView does.
        if (isEdit) {
            val amountInputString = if (showMandatoryTransactionCategory) binding.primaryCategory.text.toString() else binding.amountInput.text.toString()
            categoryAdapter?.setNewCashCategoryName(amountInputString)
            if (showMandatoryTransactionCategory) {
                val primaryCategory = binding.primaryCategory.text.toString()
                if (primaryCategory.equals(TransactionCategory.HIBAH.category, ignoreCase = true) ||
                    primaryCategory.equals(TransactionCategory.DONASI.category, ignoreCase = true) ||
                    primaryCategory.equals(TransactionCategory.TABUNGAN.category, ignoreCase = true)) {
                    isExpense = false
                    binding.radioOption4.isChecked = false
                    binding.radioOption2.isChecked = true
                    binding.gpLunas.setGone()
                    showPaidTransaction()
                } else binding.gpLunas.setVisible()

                if (primaryCategory.isNotEmpty() || !showMandatoryTransactionCategory) {
                    if (primaryCategory.equals(TransactionCategory.PEMBELIAN.category, ignoreCase = true)
                        || primaryCategory.equals(TransactionCategory.PENJUALAN.category, ignoreCase = true)
                        || primaryCategory.equals(TransactionCategory.PENDAPATAN.category, ignoreCase = true)
                    ) {
                        enableProductGroup()
                    } else {
                        disableProductGroup()
                    }
                } else {
                    if (binding.radioOption1.isChecked) {
                        if (isDefaultPengeluaranStock) {
                            categoryAdapter?.setNewCashCategoryName(TransactionCategory.PEMBELIAN_STOCK.category)
                            viewModel.onCategoryChosen(Category(TransactionCategory.PEMBELIAN_STOCK.category, TransactionCategory.PEMBELIAN_STOCK.category, TransactionCategory.PEMBELIAN_STOCK.category))
                            binding.primaryCategory.setText(TransactionCategory.PEMBELIAN_STOCK.category)
                            enableProductGroup()
                        } else {
                            binding.primaryCategory.setText("")
                            disableProductGroup()
                        }
                    } else {
                        categoryAdapter?.setNewCashCategoryName(TransactionCategory.PENJUALAN.category)
                        viewModel.onCategoryChosen(Category(TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category, TransactionCategory.PENJUALAN.category))
                        binding.primaryCategory.setText(TransactionCategory.PENJUALAN.category)
                        enableProductGroup()
                    }
                    checkForSaveButton()
                }
            }
            // PINJAMAN, PIUTANG, PEMBAYARAN_UTANG and PEMBERIAN_UTANG categories show the paid
            // layout whatever the stored status.
            if (amountInputString.contains(TransactionCategory.PINJAMAN.category, ignoreCase = true)  ||
                amountInputString.contains(TransactionCategory.PIUTANG.category, ignoreCase = true) ||
                amountInputString.contains(TransactionCategory.PEMBAYARAN_UTANG.category, ignoreCase = true) ||
                amountInputString.contains(TransactionCategory.PEMBERIAN_UTANG.category, ignoreCase = true)) {
                showPaidTransaction()
            }
            // While editing, the whole camera section is hidden, so no attachment can be added.
            binding.cameraLayout.run {
                root.setGone()
                cvImagePreview.setGone()
                clImagePreview.setGone()
                cvCameraInput.setGone()
            }
        }
    }

    /**
     * With a phone number, the paid option shows checkBox, visible only while extraGroup is, and
     * the unpaid option shows reminderCheckBox, visible only with transaction status enabled; each
     * mirrors sendSms. Without a phone both are hidden and sendSms is cleared. The final remote
     * switch overrides all of this.
     */
    private fun setSmsCheckBox() {
        if (customerPhoneNumber.isNotEmpty()) {
            if (binding.radioOption2.isChecked) {
                binding.checkBox.visibility = binding.extraGroup.visibility
                binding.checkBox.isChecked = sendSms
                binding.reminderCheckBox.visibility = View.GONE
                if (sendSms) binding.checkBox.setButtonDrawable(R.drawable.ic_viewpager_selected)
                else binding.checkBox.setButtonDrawable(R.drawable.ic_viewpager_not_selected)
            } else {
                if (RemoteConfigUtils.showTransactionStatus()) binding.reminderCheckBox.visibility = View.VISIBLE
                binding.reminderCheckBox.isChecked = sendSms
                binding.checkBox.visibility = View.GONE
                if (sendSms) binding.reminderCheckBox.setButtonDrawable(R.drawable.ic_viewpager_selected)
                else binding.reminderCheckBox.setButtonDrawable(R.drawable.ic_viewpager_not_selected)
            }
        } else {
            binding.reminderCheckBox.visibility = View.GONE
            binding.checkBox.visibility = View.GONE
            sendSms = false
        }
        if(!RemoteConfigUtils.isSmsCheckboxEnabled()) {
            binding.checkBox.isChecked = false
            binding.checkBox.setGone()
            binding.reminderCheckBox.isChecked = false
            binding.reminderCheckBox.setGone()
            sendSms = false
        }
    }

    /**
     * Same field updates as setSelectedCategory, without telling the view model; the adapter
     * highlights by English name.
     */
    private fun setCategoryData(selectedCategory: Category?) {
        binding.amountInput.setText(getCategoryName(selectedCategory))
        binding.primaryCategory.setText(getCategoryName(selectedCategory))
        categoryAdapter?.setNewCashCategoryName(selectedCategory?.category_name_en)
        checkForSaveButton()
    }

    /**
     * Binds the calculator keypad to the total fields: result, expression, background layout,
     * cursor and currency. A new transaction (null entity) opens with the keypad showing, while an
     * edit starts with it closed. A transaction from an order gets no tap handlers on its amount
     * areas, so its amounts cannot be edited with the keypad.
     */
    private fun initKeyboardView(cashTransactionEntity: CashTransactionEntity?) {
        this.transactionEntity = cashTransactionEntity
        binding.balanceText.setText(Utility.getCurrencySymbol())
        binding.dueText.setText(Utility.getCurrencySymbol())
        binding.statusText.setText(binding.headerText.text)
        binding.subtotalText.setText(binding.amountLabel.text)
        binding.keyboardView.setResultTv(binding.headerText)
        binding.keyboardView.setExprTv(binding.statusText)
        binding.keyboardView.setResultLayout(findViewById<LinearLayout>(R.id.rb_in_background))
        binding.keyboardView.setCursor(binding.lineView)
        binding.keyboardView.setCurrency(binding.balanceText)
        // Show the keypad right away only for a new transaction
        if (cashTransactionEntity == null) {
            binding.keyboardView.visibility = View.VISIBLE
            binding.keyboardView.showCursor()
        } else {
            binding.keyboardView.visibility = View.GONE
            binding.keyboardView.hideCursor()
        }
        // Seeds the keypad with any existing total.
        if (!Utility.isEmptyString(binding.headerText.text.toString())) {
            binding.keyboardView.setResultAmount(binding.headerText.text.toString())
        }
        if (cashTransactionEntity?.orderId.isNullOrEmpty()) {
            binding.amountContainer.setOnClickListener {
                changeCalculatorFocusToTrx()
            }
            // Tapping the modal area reports it to the view model and retargets the keypad to the
            // modal amount.
            binding.modalContainer.setOnClickListener {
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnBalanceModalClicked)
                changeCalculatorFocusToModal()
                binding.trailingDivider.visibility = View.VISIBLE
            }
        }
        // Focusing the description closes the keypad.
        binding.descriptionInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                closeCalculatorKeyboard()
            }
        }

        if (showMandatoryTransactionCategory) {
            hideKeyboard()
        }
        binding.keyboardView.setOnSubmitListener { onKeyboardSubmitted(this) }


    }

    /**
     * Points the keypad at the modal set: amountLabel as result, subtotalText as expression,
     * itemsContainer as layout, emptyStateView as cursor and dueText as currency. It then shows
     * the keypad with the slide-up animation when animations are on. Failures are recorded rather
     * than thrown.
     */
    private fun changeCalculatorFocusToModal() {
        try {
            binding.keyboardView.hideCursor()
            binding.keyboardView.setResultTv(binding.amountLabel)
            binding.keyboardView.setExprTv(binding.subtotalText)
            binding.keyboardView.setResultLayout(binding.itemsContainer)
            binding.keyboardView.setCursor(binding.emptyStateView)
            binding.keyboardView.setCurrency(binding.dueText)


            InputUtils.hideSoftKeyboard(this)
            binding.descriptionInput.clearFocus()
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.into_up_anim)
            if (isAnimationEnabled()) {
                binding.keyboardView.startAnimation(animation)
            }
            binding.keyboardView.visibility = View.VISIBLE
            binding.keyboardView.showCursor()
            binding.dueText.visibility = View.VISIBLE
            isModalFocus = true
        } catch (ex: Exception) {
            ex.recordException()
        }
    }

    /**
     * Mirror of changeCalculatorFocusToModal for the total set. updateUi also calls it outside
     * mandatory mode, so each type change reopens the keypad on the total.
     */
    private fun changeCalculatorFocusToTrx() {

        try {
            binding.keyboardView.setResultTv(binding.headerText)
            binding.keyboardView.setExprTv(binding.statusText)
            binding.keyboardView.setResultLayout(findViewById<LinearLayout>(R.id.rb_in_background))
            binding.keyboardView.setCursor(binding.lineView)
            binding.keyboardView.setCurrency(binding.balanceText)
            binding.keyboardView.hideCursor()
            InputUtils.hideSoftKeyboard(this)
            binding.descriptionInput.clearFocus()
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.into_up_anim)
            if (isAnimationEnabled()) {
                binding.keyboardView.startAnimation(animation)
            }
            binding.keyboardView.visibility = View.VISIBLE
            binding.keyboardView.showCursor()
            binding.balanceText.visibility = View.VISIBLE
            isModalFocus = false
        } catch (ex: Exception) {
            ex.recordException()
        }


    }

    /**
     * clearAnimation stops any running slide-up so GONE takes effect at once.
     */
    private fun closeCalculatorKeyboard() {
        if (isAnimationEnabled()) {
            binding.keyboardView.clearAnimation()
        }
        binding.keyboardView.visibility = View.GONE
        binding.keyboardView.hideCursor()
    }

    private fun setLayoutForInventory() {
        val id = binding.formLayout.id
        val set = ConstraintSet()
        set.clone(binding.formLayout)
        set.clear(binding.productScroll.id)
        set.connect(binding.productScroll.id, ConstraintSet.TOP, id, ConstraintSet.TOP, dpToPx(16))
        set.clear(binding.bottomDivider.id)
        set.connect(binding.bottomDivider.id, ConstraintSet.TOP, binding.spacerView.id, ConstraintSet.BOTTOM, 0)
        set.clear(binding.tvOptionalInfo.id)
        set.connect(binding.tvOptionalInfo.id, ConstraintSet.TOP, binding.dividerView.id, ConstraintSet.BOTTOM, dpToPx(16))
        set.applyTo(binding.formLayout)
    }

    /**
     * The camera and gallery choices go to onCameraOptionSelected and onGalleryOptionSelected, and
     * dismissing the dialog enables saving again.
     */
    private fun showImageSelectorDialog() {
        val dialog = ImageSelectorDialog2(
            this,
            { onCameraOptionSelected() },
            { onGalleryOptionSelected() }
        )
        dialog.window?.setBackgroundDrawableResource(R.drawable.alert_dialog_bg)

        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        dialog.show()
        dialog.setOnDismissListener {
            onImageSelectorDismissed()
        }
    }

    private fun onCameraOptionSelected() {
        setImageSourceFromCamera()
    }

    /**
     * API 33 and up uses the image-only photo picker; older versions use a document chooser with
     * code 1. Both end in onActivityResult's code 1 path.
     */
    private fun onGalleryOptionSelected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && photoPickerLauncher != null) {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            photoPickerLauncher.launch(request)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(
                Intent.createChooser(intent, "Select Image"),
                1
            )
        }
    }

    private fun onImageSelectorDismissed() {
        binding.cancelButton.isEnabled = true
    }

    /**
     * Reveals the full form once for a new transaction. The first call, from updateUi, happens
     * with tempOnboardingVisibility already false, so it sets isFormVisible and later calls do
     * nothing. The optional sections take showInformasiOptional, the status and customer rows are
     * refreshed, and income gets trailingDivider and the reminder section.
     */
    private fun showFormVisible() {
        if (!isFormVisible && cashTransactionId == null) {
            if (!tempOnboardingVisibility) {
                isFormVisible = true
            }
            binding.tvOptionalInfo.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.VISIBLE
            binding.spacerView.visibility = View.VISIBLE
            changeVisibilityOfInformasiOptional(showInformasiOptional)
            binding.extraGroup.visibility = showInformasiOptional
            binding.dateText.visibility = showInformasiOptional
            if (!showMandatoryTransactionCategory) {
                binding.amountInput.visibility = showInformasiOptional
            }
            binding.descriptionInput.visibility = showInformasiOptional
            changeStatusVisibility(true)
            if (!isExpense) {
                binding.trailingDivider.visibility = View.VISIBLE
            }
            setModalVisibility((!isExpense).booleanToGoneVisibility())
        }
    }

    /**
     * The status radios show only when remote transaction status is on and show is true. The party
     * row is hidden for a user with no transactions when hide_customer_name is on; otherwise it
     * follows the status visibility while optional info is open, else showInformasiOptional.
     */
    private fun changeStatusVisibility(show: Boolean) {
        val visibility = if (RemoteConfigUtils.showTransactionStatus() && show) View.VISIBLE else View.GONE
        binding.errorText.visibility = visibility
        binding.statusRadioGroup.visibility = visibility
        val hideCustomerName = RemoteConfigUtils.getRemoteConfig().getBoolean("hide_customer_name")
        if (TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords < 1 && hideCustomerName) {
            binding.partyLayout.root.visibility = View.GONE
        } else if (showInformasiOptional == View.VISIBLE) {
            binding.partyLayout.root.visibility = visibility
        } else {
            binding.partyLayout.root.visibility = showInformasiOptional
        }
    }

    /**
     * Sets the arrow first, then redraws the SMS checkboxes and the paid/unpaid layout, which read
     * extraGroup's visibility.
     */
    private fun changeVisibilityOfInformasiOptional(visibility: Int) {
        setHeaderMenuAttribute(binding.tvOptionalInfo, visibility)

        setSmsCheckBox()
        if (binding.radioOption2.isChecked) {
            showPaidTransaction()
        } else {
            showUnpaidTransaction()
        }
    }

    /**
     * state 0 is View.VISIBLE: the view model is told the menu is open and the arrow points up.
     * Any other state reports it closed with the chevron down. The soft keyboard is hidden in both
     * cases.
     */
    private fun setHeaderMenuAttribute(tv: TextView, state: Int) {
        val drawable: Int
        if (state == 0) {
            viewModel.onEventReceived(CashTransactionViewModel.Event.OptionalMenuStateChange(true))
            InputUtils.hideSoftKeyboard(this)
            drawable = R.drawable.ic_arrow_up_24_dp
        } else {
            viewModel.onEventReceived(CashTransactionViewModel.Event.OptionalMenuStateChange(false))
            InputUtils.hideSoftKeyboard(this)
            drawable = R.drawable.ic_chevron_down_20_dp
        }
        tv.setDrawable(0, drawable, 13)
    }

    /**
     * Redraws for income or expense. An edit sets the edit title, reports the intent's customer
     * through onExistingCustomer, applies the paid/unpaid layout from the radios and shows the
     * reminder section only for income. A new transaction hides the form until revealed, and the
     * first call reveals it at once. Then come colours (grey for expense, green for income),
     * hints, titles, keypad focus and the party row, and finally the type (-1 or 1) is sent to the
     * view model.
     */
    private fun updateUi(isExpense: Boolean) {
        if (cashTransactionId != null) {
            binding.titleLabel.setText(getString(R.string.edit_cash))
            binding.emptyStateView.visibility = View.GONE
            binding.lineView.visibility = View.GONE
            if (!customerId.isNullOrEmpty()) {
                binding.partyLayout.nameText.setText(customerName ?: "")
                binding.contactLayout.nameText.setText(customerName ?: "")
                onExistingCustomer(Contact(customerName, "", "", customerId))
            }
            if (binding.radioOption2.isChecked) {
                showPaidTransaction()
            } else if (binding.radioOption4.isChecked) {
                showUnpaidTransaction()
            }
            if (!isExpense) {
                setModalVisibility(View.VISIBLE)
            } else {
                setModalVisibility(View.GONE)
            }
        } else {
            if (binding.radioOption2.isChecked) {
                showPaidTransaction()
            } else {
                showUnpaidTransaction()
            }

            if (!isFormVisible) {
                binding.extraGroup.visibility = View.GONE
                binding.amountInput.setGone()
                binding.partyLayout.root.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
                binding.spacerView.visibility = View.GONE
            }
            if (tempOnboardingVisibility) {
                tempOnboardingVisibility = false
                binding.tvOptionalInfo.visibility = View.VISIBLE
                showFormVisible()
            }
        }
        val color = if (isExpense) R.color.mdid_color_dark_grey_light else R.color.color_mdid_success_green

        binding.headerText.setTextColor(ContextCompat.getColor(this, color))
        binding.balanceText.setTextColor(ContextCompat.getColor(this, color))
        binding.headerText.setHintTextColor(ContextCompat.getColor(this, color))
        binding.amountLabel.setTextColor(ContextCompat.getColor(this, R.color.mdid_color_dark_grey_light))
        binding.dueText.setTextColor(ContextCompat.getColor(this, R.color.mdid_color_dark_grey_light))
        binding.amountLabel.setHintTextColor(ContextCompat.getColor(this, R.color.mdid_color_dark_grey_light))
        binding.productEt.hint = if (isExpense) getString(R.string.new_cash_transaction_hint) else getString(R.string.new_cash_transaction_text_6)
        if (isExpense) {
            binding.helperDivider.setText(getString(R.string.enter_total_amount))
            binding.trailingDivider.visibility = View.GONE
            if (cashTransactionId == null) {
                binding.titleLabel.setText(getString(R.string.add_expense))
            }
            binding.productEt.setText(resources.getString(R.string.new_cash_transaction_product_et))
        } else {
            binding.helperDivider.setText(getString(R.string.enter_total_amount_received))
            if (cashTransactionId == null) {
                binding.titleLabel.setText(getString(R.string.add_sales))
            }
            binding.productEt.setText(resources.getString(R.string.new_cash_transaction_text_6))
        }
        // Mandatory mode keeps the keypad closed; otherwise it opens on the total.
        if (showMandatoryTransactionCategory) {
            hideKeyboard()
        } else {
            changeCalculatorFocusToTrx()
        }
        setModalVisibility((!isExpense).booleanToGoneVisibility())
        // With transaction status off, the party row follows showInformasiOptional unless this
        // user has no transactions and hide_customer_name is on.
        if(!RemoteConfigUtils.showTransactionStatus()) {
            val hideCustomerName = RemoteConfigUtils.getRemoteConfig().getBoolean("hide_customer_name")
            val count = TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords
            if (count < 1 && hideCustomerName) {
                binding.partyLayout.root.visibility = View.GONE
            } else {
                binding.partyLayout.root.visibility = showInformasiOptional
            }
        }
        viewModel.onEventReceived(CashTransactionViewModel.Event.OnTrxTypeChange(if (isExpense) -1 else 1))
    }

    /**
     * For a user with no transactions and hide_customer_name on, only the party row is hidden.
     * Otherwise the summary and contact rows are hidden, and the party row follows extraGroup, or
     * is hidden while transaction status is off.
     */
    private fun showPaidTransaction() {
        currentMode = TransactionStatus.MODE_FULLY_PAID

        val hideCustomerName = RemoteConfigUtils.getRemoteConfig().getBoolean("hide_customer_name")
        val count = TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords
        if (count < 1 && hideCustomerName) {
            binding.partyLayout.root.visibility = View.GONE
        } else {
            binding.partyLayout.root.visibility = binding.extraGroup.visibility
            if (!RemoteConfigUtils.showTransactionStatus()) binding.partyLayout.root.visibility = View.GONE
            binding.summaryLayout.visibility = View.GONE
            binding.contactLayout.root.visibility = View.GONE
        }
    }

    /**
     * Unpaid always shows the summary and hides the party row. The contact row shows unless the
     * user has no transactions and hide_customer_name is on.
     */
    private fun showUnpaidTransaction() {
        currentMode = TransactionStatus.MODE_FULLY_UNPAID
        val hideCustomerName = RemoteConfigUtils.getRemoteConfig().getBoolean("hide_customer_name")
        val count = TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords
        binding.summaryLayout.visibility = View.VISIBLE
        if (count < 1 && hideCustomerName) {
            binding.contactLayout.root.visibility = View.GONE
            binding.partyLayout.root.visibility = View.GONE
        } else {
            binding.contactLayout.root.visibility = View.VISIBLE
            binding.partyLayout.root.visibility = View.GONE
        }

    }

    /**
     * Only hides the calculator keypad; the soft keyboard is left as it is.
     */
    private fun hideKeyboard() {
        this.binding.keyboardView.visibility = View.GONE
    }

    /**
     * Starts on the given date, or on today when it is null, empty or fails to parse (parse errors
     * are recorded). The picked day keeps the current time of day, because only year, month and
     * day are set on a fresh Calendar; months are zero-based on both sides, so 5 March arrives as
     * monthOfYear 2. The result updates date, the view model and the label, and the keypad is
     * closed.
     */
    private fun showTransactionDatePicker(transactionDate: String?) {
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c[Calendar.MONTH]
        var day = c[Calendar.DAY_OF_MONTH]
        if (transactionDate != null) {
            try {
                if (transactionDate.isNotEmpty()) {
                    c.time = DateTimeUtils.parseDateYmd(transactionDate)
                    year = c.get(Calendar.YEAR)
                    month = c[Calendar.MONTH]
                    day = c[Calendar.DAY_OF_MONTH]
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        val datePickerDialog = DatePickerDialog(
            this@NewCashTransactionActivity,
            android.R.style.Theme_DeviceDefault_Light_Dialog,
            { _, selectedYear, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar[selectedYear, monthOfYear] = dayOfMonth
                val date = Utility.formatIsoDate(calendar.time)
                this.date = date
                viewModel.onEventReceived(CashTransactionViewModel.Event.OnTransactionDateChanged(date))
                binding.dateText.setText(Utility.formatIsoDateToDisplay(date))
            }, year, month, day
        )
        datePickerDialog.setTitle(R.string.transaction_date)
        datePickerDialog.show()
        val animation = AnimationUtils.loadAnimation(this, R.anim.stay_still)
        if (isAnimationEnabled()) {
            binding.keyboardView.startAnimation(animation)
        }
        binding.keyboardView.visibility = View.GONE
        binding.keyboardView.hideCursor()
    }

    /**
     * Logs the dialog's appearance and the option chosen. Continue only logs; exit opens the
     * transaction tab when the new home page is off, then finishes.
     */
    private fun showExitDialog() {
        val appearProps = AppAnalytics.PropBuilder()
        appearProps.putValue("form_name", "transaksi_form")
        AppAnalytics.logEventWithProps("form_exit_dialog_appear", appearProps, true, true)

        fun onContinueClicked() {
            val props = AppAnalytics.PropBuilder()
            props.putValue("form_name", "transaksi_form")
            props.putValue("option_selected", "continue")
            AppAnalytics.logEventWithProps("form_exit_dialog_closed", props, true, true)
        }

        fun onExitConfirmed() {
            val props = AppAnalytics.PropBuilder()
            props.putValue("form_name", "transaksi_form")
            props.putValue("option_selected", "exit")
            AppAnalytics.logEventWithProps("form_exit_dialog_closed", props, true, true)
            if(!RemoteConfigUtils.NewHomePage.isEnabled())
                MainActivity.startActivitySingleTopToTab(this@NewCashTransactionActivity, TabName.TRANSACTION)
            finish()
        }

        GenericConfirmationDialog.build(this) {
            titleResId = R.string.exit_form_title
            messageResId = R.string.exit_form_description
            secondButtonTextResId = R.string.new_cash_transaction_second_button_2
            firstButtonTextResId = R.string.new_cash_transaction_first_button_2
            onFirstClick = { onContinueClicked() }
            onSecondClick = { onExitConfirmed() }
        }.show()
    }

    override fun onCustomerNameEntered(customerNameEntered: String) {
        this.customerNameEntered = customerNameEntered
    }

    /**
     * TUTOR_SAVE_TRX's button saves, the product tutorials' button opens the product list, and
     * STEP3's button allows the save tutorial later.
     */
    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
        if (id == null) {
            return
        }
        when (id) {
            "TUTOR_SAVE_TRX" -> {
                onSaveButtonClicked()
            }
            "TUTOR_PRODUCT_DETAIL_WITH_INVENTORY", "TUTOR_PRODUCT_DETAIL" -> {
                openProductList()
            }
            "TOUR_CASH_TAB_ADD_BTN_STEP3" -> {
                allowShownSuccessTutorial = true
            }
            else -> {}
        }
    }

    /**
     * Dismissal marks tutorials shown. Both tour steps mark TOUR_CASH_TAB_ADD_BTN rather than
     * their own ids, and TUTOR_SAVE_TRX is never marked.
     */
    override fun onOnboardingDismiss(id: String?, body: String?, isFromButton: Boolean, isFromCloseButton: Boolean, isFromOutside: Boolean) {
        if (id != null) {
            when (id) {
                "TUTOR_SAVE_TRX" -> {}
                "tutor_trx_category_first_time", "TUTOR_PRODUCT_DETAIL_WITH_INVENTORY", "TUTOR_PRODUCT_DETAIL" -> {
                    OnboardingPrefManager.getInstance()
                    OnboardingPrefManager.getInstance().markShown(id)
                }
                "TOUR_CASH_TAB_ADD_BTN_STEP2" -> {
                    OnboardingPrefManager.getInstance()
                    OnboardingPrefManager.getInstance().markShown("TOUR_CASH_TAB_ADD_BTN")
                }
                "TOUR_CASH_TAB_ADD_BTN_STEP3" -> {
                    OnboardingPrefManager.getInstance()
                    OnboardingPrefManager.getInstance().markShown("TOUR_CASH_TAB_ADD_BTN")
                }
                else -> {}
            }
        }
    }

    /**
     * Shows total minus modal amount in helperText, treating empty fields as 0. For country code
     * 62, with or without +, total 1.500.000 and modal 200.000 give 1 300 000 in green; elsewhere
     * both separators are removed, so 1,500 becomes 1500. A modal above the total, such as 150.000
     * against 100.000, shows -50 000 with the you_get label in red, and text that fails to parse
     * shows the wrong string.
     */
    private fun calculateModal() {
        try {
            val totalAmount = binding.headerText.text.toString()
            val dueAmount = binding.amountLabel.text.toString()
            val totalAmountS = if (Utility.isEmptyString(totalAmount)) "0" else totalAmount
            val dueAmountS = if (Utility.isEmptyString(dueAmount)) "0" else dueAmount
            // Indonesian amounts use "." for thousands and "," for decimals
            val parsedTotalAmount = if (SessionManager.getInstance().countryCode == "+62" || SessionManager.getInstance().countryCode == "62") {
                totalAmountS.replace(".", "").replace(",", ".")
            } else {
                totalAmountS.replace(".", "").replace(",", "")
            }
            val parsedDueAmount = if (SessionManager.getInstance().countryCode == "+62" || SessionManager.getInstance().countryCode == "62") {
                dueAmountS.replace(".", "").replace(",", ".")
            } else {
                dueAmountS.replace(".", "").replace(",", "")
            }
            val grandTotalD = parsedTotalAmount.toDouble()
            val dueAmountD = parsedDueAmount.toDouble()
            if (dueAmountD > grandTotalD) {
                binding.noteText.setText(resources.getString(R.string.you_get))
                binding.noteText.setTextColor(ContextCompat.getColor(this, R.color.color_mdid_error_red))
                binding.helperText.setTextColor(ContextCompat.getColor(this, R.color.color_mdid_error_red))
            } else {
                binding.noteText.setText(resources.getString(R.string.invoice_payable_label))
                binding.noteText.setTextColor(ContextCompat.getColor(this, R.color.color_mdid_success_green))
                binding.helperText.setTextColor(ContextCompat.getColor(this, R.color.color_mdid_success_green))
            }
            val result = grandTotalD - dueAmountD
            binding.helperText.setText(StringBuilder().append(Utility.formatCurrencyOrZero(result)))
        } catch (exception: Exception) {
            binding.helperText.setText(getString(R.string.wrong))
        }
    }
}
