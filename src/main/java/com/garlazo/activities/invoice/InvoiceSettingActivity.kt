/*
 * Lets the user set up how invoices look (business logo, address, phone and whether the watermark
 * is shown) while a sample receipt updates as a live preview. A remote config flag picks which of
 * two receipt views is the preview; every preview update branches on that same flag. On create,
 * the view model is sent an OnCreate event and answers with HandleOnCreate, which populateData
 * uses to fill the preview and inputs. Gallery, camera and address results come back through
 * onActivityResult. A logo becomes an UpdateBusinessLogo event, whose BusinessLogoUpdated answer
 * reaches handleBusinessLogo. Saving writes the watermark choice and submits
 * SaveInvoicePreference, and the InvoiceUpdate reply closes the screen.
 */
package com.garlazo.activities.invoice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.WorkInfo
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.print.CashTransactionOldReceipt
import com.garlazo.activities.print.CashTransactionReceipt
import com.garlazo.activities.print.InvoiceDataBlock
import com.garlazo.activities.print.NotesMissionActivity
import com.garlazo.activities.print.NotesMissionStep
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.entity.extension.getCustomerForInvoice
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityInvoiceSettingBinding
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.location.LocationUtil
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.getNotesMissionSteps
import com.garlazo.utils.resolveColor
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.google.gson.Gson

@AndroidEntryPoint
class InvoiceSettingActivity : Hilt_InvoiceSettingActivity() {

    /**
     * Takes events from this screen and posts one-shot states back, which subscribeState consumes.
     */
    private val viewModel by viewModels<InvoiceSettingViewModel>()
    private lateinit var binding: ActivityInvoiceSettingBinding
    private lateinit var notesMissionSteps: List<NotesMissionStep>
    /**
     * Watermark choice waiting to be saved; true means the watermark is shown. The switch listener
     * changes it, and onSaveClick writes it to preferences.
     */
    private var tempWatermarkStatus = true
    /**
     * Becomes true only once a picked or captured photo has been sent to the view model; save
     * analytics report it as image_filled.
     */
    private var businessLogoFilled: Boolean = false
    private var hasProvideLocation: Boolean = false
    /**
     * Entry point extra read again on every onResume; when it is non-empty, save analytics add an
     * entry_point value.
     */
    private var from: String? = null
    /**
     * Structured address sent with the save event. The address flow result sets it, or
     * populateData builds it from the book when it is still null.
     */
    private var address: Address? = null
    /**
     * Parsed from remote config in setupView and handed lazily to the new receipt preview.
     */
    private var invoiceData: InvoiceDataBlock? = null
    /**
     * Camera output target, set before the capture intent starts and read back when request code
     * 10 returns.
     */
    private var profilePicUri: Uri? = null
    /**
     * Temporary capture file, passed to the EXIF rotation step and cleared right after a
     * successful result.
     */
    private var profilePicFile: File? = null

    override fun setViewBinding() {
        // Draw this screen behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityInvoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * When online, stores the watermark choice, shows the loading bar and submits the save; the
     * view model's InvoiceUpdate state then finishes the activity. When offline, only the
     * no-internet sheet is shown and nothing is stored.
     */
    internal fun onSaveClick(binding: ActivityInvoiceSettingBinding, view: View) {
            if (Utility.isNetworkConnected()) {

                val editor = FeaturePrefManager.getInstance().editor
                // The watermark choice is written to local preferences at once, separately from
                // the save event below.
                editor.putBoolean("disable_buku_watermark", tempWatermarkStatus)
                editor.apply()

                binding.loadingBar.setVisibility(View.VISIBLE)
                val phone = binding.secondInput.text.toString()
                // This local holds the address field's text and shadows the property. The event
                // uses this.address, the structured value, while analytics use the text.
                val address = binding.firstInput.text.toString()
                InputUtils.hideKeyboardForActivity(this)

                if (this.address == null) finish()

                viewModel.submitEvent(
                    InvoiceSettingViewModel.Event.SaveInvoicePreference(
                        phone,
                        this.address
                    )
                )

                InputUtils.hideKeyboardForActivity(this)

                AppAnalytics.PropBuilder().run {
                    putValue("location_filled", !address.isBlank())
                    putValue("phone_filled", !phone.isBlank())
                    putValue("image_filled", businessLogoFilled)
                    // Whenever from has any non-empty value, the reported entry_point is the fixed
                    // string homepage.
                    if (from.isNotNullOrEmpty()) putValue("entry_point", "homepage")
                    AppAnalytics.logEventWithProps("invoice_setting_save", this, true, true)
                }
            } else {
                CommonConfirmationBottomSheet().showNoInternetBottomSheet(this, supportFragmentManager)
            }
    }

    /**
     * Builds the screen: it parses the invoice data block, wires the logo, address and watermark
     * controls, and applies the mission and watermark state to the active preview.
     */
    override fun setupView() {

        setupWindowInsets()

        // If the primary remote JSON is malformed, the failsafe key is parsed instead with the
        // same type token.
        val invoiceDataBlockJson = RemoteConfigUtils.getConfigString("invoice_data_block")
        val type = object : TypeToken<InvoiceDataBlock>() {}.type
        val gson = Gson()
        try {
            invoiceData = gson.fromJson<InvoiceDataBlock>(invoiceDataBlockJson, type)
        } catch (e: JsonSyntaxException) {
            val failSafeInvoice = RemoteConfigUtils.getConfigString("invoice_data_failsafe_block")
            invoiceData = gson.fromJson<InvoiceDataBlock>(failSafeInvoice, type)
        }

        // Hides the from header on whichever receipt view the flag makes active.
        if (RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.receiptView.findViewById<View>(R.id.from)?.setVisibility(View.GONE)
        } else {
            binding.oldReceiptView.findViewById<View>(R.id.from)?.setVisibility(View.GONE)
        }
        binding.button.setOnClickListener { view -> onSaveClick(binding, view) }

        val fframeLayout = binding.frameLayout
        fframeLayout.setOnClickListener { v -> showImageSelectorDialog() }

        val ffirstInput = binding.firstInput
        // Only the old receipt listens to the address and phone inputs for live preview updates.
        if(!RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.oldReceiptView.listenForAddressChange(ffirstInput)
            binding.oldReceiptView.listenForPhoneChange(binding.secondInput)
        }
        // A tap on the address field starts the address flow instead of relying on typing; its
        // result comes back under ADDRESS_FLOW_REQUEST_CODE.
        ffirstInput.setOnClickListener { v ->
            openAddressSetting()
        }

        // Changes only the subtitle, tempWatermarkStatus and the watermark layout in the active
        // preview; nothing is saved until the save button. The new receipt nests its watermark
        // inside receipt_main, while the old one uses its own id.
        binding.enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val watermarkText = getString(R.string.with_watermark)
                binding.subtitleText.text = watermarkText
                tempWatermarkStatus = true
                if (RemoteConfigUtils.isNewReceiptEnabled()) {
                    // New code
                    val receiptView = binding.receiptView.findViewById<View>(R.id.receipt_main)
                    if(receiptView != null) {
                        val watermarkView = receiptView.findViewById<View>(R.id.watermark_layout)
                        watermarkView?.visibility = View.VISIBLE
                    }
                }
                else {
                    // Old Code
                    val watermarkView = binding.oldReceiptView.findViewById<View>(R.id.watermark_layout_old)
                    watermarkView?.visibility = View.VISIBLE
                }
            } else {
                val withoutWatermarkText = getString(R.string.without_watermark)
                binding.subtitleText.text = withoutWatermarkText
                tempWatermarkStatus = false
                if (RemoteConfigUtils.isNewReceiptEnabled()) {
                    // New code
                    val receiptView = binding.receiptView.findViewById<View>(R.id.receipt_main)
                    if(receiptView != null) {
                        val watermarkView = receiptView.findViewById<View>(R.id.watermark_layout)
                        watermarkView?.visibility = View.GONE
                    }
                }
                else {
                    // Old Code
                    val watermarkView = binding.oldReceiptView.findViewById<View>(R.id.watermark_layout_old)
                    watermarkView?.visibility = View.GONE
                }
            }
        }

        notesMissionSteps = getNotesMissionSteps()

        // Once the notes mission is complete, the settings and overlay are hidden and the switch
        // shows the stored preference. Until then the preference is forced to true, so the
        // watermark stays on.
        if (FeaturePrefManager.getInstance().preferences.getBoolean("IS_NOTES_MISSION_COMPLETE", false)) {
            binding.settingsLayout.setVisibility(View.GONE)
            binding.constraintLayout.setVisibility(View.GONE)
            // With no stored value the default is true, so the switch starts checked and the
            // watermark is shown.
            if (FeaturePrefManager.getInstance().preferences.getBoolean("disable_buku_watermark", true)) {
                binding.enableSwitch.setEnabled(true)
                binding.enableSwitch.setChecked(true)
                val text = getString(R.string.with_watermark)
                binding.subtitleText.text = text
            } else {
                binding.enableSwitch.setEnabled(true)
                binding.enableSwitch.setChecked(false)
                val text = getString(R.string.without_watermark)
                binding.subtitleText.text = text
            }
            if (RemoteConfigUtils.isNewReceiptEnabled()) {
                // new code
                val headerText = binding.receiptView.findViewById<View>(R.id.from)
                headerText?.visibility = View.GONE
            } else {
                // old Code
                val headerText = binding.oldReceiptView.findViewById<View>(R.id.from)
                headerText?.visibility = View.GONE
            }
        } else {
            binding.settingsLayout.setVisibility(View.VISIBLE)
            binding.constraintLayout.setVisibility(View.VISIBLE)
            // An empty listener makes the overlay clickable, so taps stop there and do not reach
            // the views underneath.
            binding.constraintLayout.setOnClickListener { }
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("disable_buku_watermark", true)
            editor.apply()
            // setChecked fires the listener above only if the checked state actually changes.
            binding.enableSwitch.setChecked(true)
        }

        // Applies the stored watermark preference to the preview. When the mission is incomplete,
        // this value was just forced to true above.
        if (FeaturePrefManager.getInstance().preferences.getBoolean("disable_buku_watermark", true)) {
            if (RemoteConfigUtils.isNewReceiptEnabled()) {
                // new code
                val receiptView = binding.receiptView.findViewById<View>(R.id.receipt_main)
                if (receiptView != null) {
                    val watermarkView = receiptView.findViewById<View>(R.id.watermark_layout)
                    watermarkView?.visibility = View.VISIBLE
                }
            } else {
                // old code
                val watermarkView = binding.oldReceiptView.findViewById<View>(R.id.watermark_layout_old)
                watermarkView?.visibility = View.VISIBLE
            }
        } else {
            if (RemoteConfigUtils.isNewReceiptEnabled()) {
                // new code
                val receiptView = binding.receiptView.findViewById<View>(R.id.receipt_main)
                if(receiptView != null) {
                    val watermarkView = receiptView.findViewById<View>(R.id.watermark_layout)
                    watermarkView?.visibility = View.GONE
                }
            }
            else {
                // old code
                val watermarkView = binding.oldReceiptView.findViewById<View>(R.id.watermark_layout_old)
                watermarkView?.visibility = View.GONE
            }
        }

        // The tail of the info text links to the notes mission screen.
        val missionInfo = SpannableStringBuilder(getString(R.string.notes_mission_watermark_info))
        // Clicking the span opens the notes mission screen, tagged with INVOICE_SETTING as its
        // origin.
        missionInfo.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@InvoiceSettingActivity, NotesMissionActivity::class.java)
                intent.putExtra(NotesMissionActivity.FROM, "INVOICE_SETTING")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides only the text color, so the link keeps the rest of the default span
                // styling.
                ds.color = this@InvoiceSettingActivity.resolveColor(com.garlazo.ui_component.R.color.blue_80)
            }
        }, 91, missionInfo.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.missionInfoText.text = missionInfo
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.missionInfoText.movementMethod = LinkMovementMethod.getInstance()

        // When the remote flag is off, the whole mission info container is hidden.
        if (!RemoteConfigUtils.getRemoteConfig().getBoolean("enable_nota_mission")) {
            binding.containerLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Because the layout draws behind the system bars, the toolbar takes the top inset as padding
     * and the root takes the left, right and bottom insets.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.tb.setPadding(
                binding.tb.paddingLeft,
                insets.top,
                binding.tb.paddingRight,
                binding.tb.paddingBottom
            )
            view.setPadding(insets.left, view.paddingTop, insets.right, insets.bottom)
            // On every inset pass this sets light status bar icons and dark navigation bar icons.
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    override fun subscribeState() {
        // getContentIfNotHandled delivers each state once, so a re-observed value does not finish
        // the screen again or reload the preview.
        viewModel.state.observe(this) { it?.getContentIfNotHandled()?.let { state ->
            when (state) {
                is InvoiceSettingViewModel.State.InvoiceUpdate -> finish()
                is InvoiceSettingViewModel.State.BusinessLogoUpdated -> handleBusinessLogo(state.bitmap)
                is InvoiceSettingViewModel.State.HandleOnCreate -> populateData(state.bookEntity)
            }
        } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read after super.onCreate, so it must already be inflated at this point.
        val toolbar = binding.tb

        setUpToolbarWithHomeUp(toolbar)
        // This triggers the HandleOnCreate state that fills the preview via populateData.
        viewModel.submitEvent(InvoiceSettingViewModel.Event.OnCreate)
    }

    /**
     * A non-null bitmap switches the frame to a green outline, shows the image and pushes it into
     * the active receipt. A null bitmap restores the dashed placeholder with its description.
     */
    private fun handleBusinessLogo(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.frameLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_green_outline)
            binding.descriptionText.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE

            Glide.with(this).load(bitmap).centerCrop().into(binding.imageView)

            if (RemoteConfigUtils.isNewReceiptEnabled()) {
                binding.receiptView.updateBusinessLogo(bitmap)
            }
            else {
                binding.oldReceiptView.updateBusinessLogo(bitmap)
            }
        } else {
            binding.frameLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_dash_green)
            binding.descriptionText.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow goes back, but the super result is still returned rather than true.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only RESULT_OK is handled. Request 1 is a gallery pick read from data, 10 is a camera
     * capture read from profilePicUri, and the address code stores the chosen address. Any other
     * code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                val photoUri = when (requestCode) {
                    1 -> data?.data
                    10 -> profilePicUri
                    ADDRESS_FLOW_REQUEST_CODE -> {
                        // These returns leave onActivityResult entirely when the address result
                        // carries no data.
                        data ?: return
                        val selectedAddress = data.getParcelableExtra<Address>("address") ?: return
                        address = selectedAddress
                        binding.firstInput.setText(Utility.formatAddress(selectedAddress))
                        // Evaluates to null, so the image step below is skipped for address
                        // results.
                        null
                    }
                    else -> null
                }
                photoUri?.let {
                    // Decodes the image from the content URI, then rotates it using its EXIF data,
                    // with the temp file and URI passed to the helper.
                    val photo = Utility.rotateBitmapByExif(
                        this,
                        MediaStore.Images.Media.getBitmap(contentResolver, it),
                        profilePicFile,
                        it
                    )
                    profilePicFile = null
                    businessLogoFilled = true
                    viewModel.submitEvent(InvoiceSettingViewModel.Event.UpdateBusinessLogo(photo!!))
                }
            } catch (e: Exception) {
                // Any decoding or rotation failure is only recorded to Crashlytics, and the logo
                // stays unchanged.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so from is refreshed from the current intent.
        if (intent.hasExtra("from"))
            from = intent.getStringExtra("from")

        if (FeaturePrefManager.getInstance().preferences.getBoolean("IS_NOTES_MISSION_COMPLETE", false)) {
            // The flag is written before the tooltip is shown, so the removal intro appears at
            // most once after the mission is complete.
            if (!FeaturePrefManager.getInstance().preferences.getBoolean("IS_NOTES_REMOVAL_INTRODUCED", false)) {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("IS_NOTES_REMOVAL_INTRODUCED", true)
                editor.apply()
                showNoteRemovalIntroTooltip()
            }
        }
    }

    private fun showNoteRemovalIntroTooltip() {
        val tooltip = TooltipBuilder.create(this).apply {
            setGravity(Gravity.BOTTOM)
            setText(getString(R.string.remove_watermark_introduction))
            // The tooltip is anchored to the watermark switch and opens toward the bottom.
            setAnchorView(binding.enableSwitch)
            setWidth(null)
        }.build()
        tooltip.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppAnalytics.PropBuilder().run {
            // Only the first grant result is checked. Code 100 retries the camera when granted and
            // does nothing when denied. Code 212 logs allow or deny, and on allow fetches the
            // location.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                when (requestCode) {
                    100 -> {
                        setImageSourceFromCamera()
                    }
                    212 -> {
                        putValue("status", "allow")
                        AppAnalytics.logEventWithProps("location_permission", this, true, true)
                        getLocation()
                    }
                }
            } else if (requestCode == 212) {
                putValue("status", "deny")
                AppAnalytics.logEventWithProps("location_permission", this, true, true)
            }
        }
    }

    private fun showImageSelectorDialog() {
        // The first callback starts camera capture. The second opens a document picker for images
        // under request code 1, which onActivityResult maps to data.data.
        val imageSelectorDialog = ImageSelectorDialog2(this, { setImageSourceFromCamera() }, {
            val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            photoPickerIntent.type = "image/*"
            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
            val chooserIntent = Intent.createChooser(photoPickerIntent, getString(R.string.select_picture))
            startActivityForResult(chooserIntent, 1)
        })
        imageSelectorDialog.window?.setBackgroundDrawableResource(R.drawable.bg_white_rounded_bottom)
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        imageSelectorDialog.show()
    }

    private fun openAddressSetting() {
        val isEditingAddressForFirstTime = viewModel.isEditingAddressForFirstTime()
        AppAnalytics.PropBuilder().run {
            putValue("entry_point", "nota")
            // A null answer from the view model counts as an edit, because only an explicit true
            // reports new.
            putValue("action", if (isEditingAddressForFirstTime == true) "new" else "edit")
            AppAnalytics.logEventWithProps("edit_business_address", this, true, true)
        }
        startActivityForResult(
            BusinessAddressActivity.createIntent(
                this, entryPoint = "nota"
            ), ADDRESS_FLOW_REQUEST_CODE
        )
    }

    /**
     * The temp file and URI are created first so that the request 10 result can find them. Missing
     * camera permission is requested, but the capture intent below is still started in the same
     * call.
     */
    private fun setImageSourceFromCamera() {
        try {
            profilePicFile = ImageUtils.createTempImageFile()
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, profilePicUri)
            takePictureIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.hasInvoiceCameraPermission(this)!= PackageManager.PERMISSION_GRANTED)
                    PermissionHelper.requestInvoiceSettingPermissions(this, PermissionConst.cameraAndStoragePermissions)
            }
            // If no app can handle image capture, nothing is launched and no result will come
            // back.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takePictureIntent, 10)
            }
        } catch (ex: Exception) {
            // Failures creating the file or URI are only recorded.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Configures the active preview as a sample receipt using the transaction fields held
     * statically on CashTransactionDetailActivity, then fills the address and phone inputs from
     * the book.
     */
    private fun populateData(bookEntity: BookEntity?) {
        if (RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.receiptView.setup {
                setAsDummy()
                setInvoiceData { this@InvoiceSettingActivity.invoiceData }
                setFrom { receiptFrom(this) }
                isInvoiceSetting { isReceiptInvoiceSetting(this) }
                bookEntity { bookEntity }
                cashTransaction { receiptCashTransaction(this) }
                transactionItem { receiptTransactionItems(this) }
                customerEntity { receiptCustomer(this) }
                // A second transactionItem block is also given. It loads the items of the current
                // transaction from the repository and maps them to DTOs.
                transactionItem {
                    val transactionRepository = TransactionRepository.getInstance(this@InvoiceSettingActivity)
                    val items = transactionRepository.getTransactionItems(CashTransactionDetailActivity.cashTransactionEntity?.cashTransactionId)
                    convertTransactionItemsToDto(CashTransactionDetailActivity.cashTransactionEntity?.cashTransactionId, items!!)
                }
            }
            binding.receiptView.visibility = View.VISIBLE
            binding.oldReceiptView.visibility = View.GONE
        }
        else {
            binding.oldReceiptView.setupOldReceipt {
                setAsDummy()
                setFrom { oldReceiptItems(this) }
                isInvoiceSetting { isOldReceiptInvoiceSetting(this) }
                bookEntity { bookEntity }
                cashTransaction { oldReceiptCashTransaction(this) }
                transactionItem { oldReceiptTransactionItemsFor(this) }
                customerEntity { oldReceiptCustomer(this) }
                transactionItem {
                    val transactionRepository = TransactionRepository.getInstance(this@InvoiceSettingActivity)
                    val items = transactionRepository.getTransactionItems(CashTransactionDetailActivity.cashTransactionEntity?.cashTransactionId)
                    convertTransactionItemsToDto(CashTransactionDetailActivity.cashTransactionEntity?.cashTransactionId, items!!)
                }
            }
            binding.oldReceiptView.visibility = View.VISIBLE
            binding.receiptView.visibility = View.GONE
        }
        // set address and phone
        if (address == null && bookEntity != null) {
            val province = bookEntity.province ?: ""
            val city = bookEntity.city ?: ""
            val district = bookEntity.district ?: ""
            val subDistrict = bookEntity.subdistrict ?: ""
            val postalCode = bookEntity.postalCode ?: ""
            val detail = bookEntity.businessAddress
            // The fields are passed by position, in the order the Address constructor takes them.
            address = Address(
                city, district, "", "", postalCode, province, subDistrict, detail
            )
        }

        if (bookEntity != null) {
            val detailAddress = Utility.formatBusinessAddress(bookEntity)

            // The field text is always replaced with the book's formatted address when a book is
            // present.
            binding.firstInput.setText(detailAddress)
            val phoneNumber = Utility.normalizePhoneNumber(bookEntity.businessPhone)!!
            // A blank normalized phone is shown as "-".
            val businessPhone = phoneNumber.ifBlank { "-" }
            binding.secondInput.setText(businessPhone)
        }
    }

    /**
     * Each item is paired with its product, and items whose product lookup returns null are
     * skipped. The price comes from the product's unit price, not the item. For example, three
     * items whose second product is missing give two DTOs. Any exception stops the loop, and the
     * DTOs built so far are returned.
     */
    private fun convertTransactionItemsToDto(cashTransactionId: String?, transactionItems: List<TransactionItemsEntity>): List<TransactionItemDto> {
        val result = mutableListOf<TransactionItemDto>()
        try {
            for (eachItem in transactionItems) {
                val productEntity = ProductRepository.getInstance(this).getProductsById(eachItem.productId)
                if (productEntity != null) {
                    val transactionItemDto = TransactionItemDto()
                    // With a null transaction id, the DTO keeps its default transactionId.
                    if (cashTransactionId != null) transactionItemDto.transactionId = cashTransactionId
                    transactionItemDto.productName = productEntity.name
                    transactionItemDto.quantity = eachItem.quantity
                    transactionItemDto.sellingPrice = productEntity.unitPrice
                    transactionItemDto.measurementUnit = productEntity.measurementName
                    result.add(transactionItemDto)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    companion object {

        /**
         * Request code for the address flow, distinct from 1 and 10 used for images.
         */
        private const val ADDRESS_FLOW_REQUEST_CODE = 1133

        // The preview receipts' setup blocks (ResultRouter kinds 19 to 28). R8 numbered these
        // lambdas in source order, so kind 22, though named for items, is the old receipt's setFrom.
        internal fun receiptFrom(initializer: CashTransactionReceipt.Initializer) = CashTransactionReceipt.FROM.FROM_NOTA_SETTINGS
        internal fun isReceiptInvoiceSetting(initializer: CashTransactionReceipt.Initializer) = true
        /**
         * These read CashTransactionDetailActivity's static fields at call time, so the preview
         * shows whatever transaction was last set there, or null when none is set.
         */
        internal fun receiptCashTransaction(initializer: CashTransactionReceipt.Initializer) = CashTransactionDetailActivity.cashTransactionEntity
        internal fun receiptTransactionItems(initializer: CashTransactionReceipt.Initializer) = CashTransactionDetailActivity.cashTransactionItems
        internal fun receiptCustomer(initializer: CashTransactionReceipt.Initializer) = CashTransactionDetailActivity.cashTransactionEntity?.getCustomerForInvoice()
        internal fun oldReceiptItems(initializer: CashTransactionOldReceipt.Initializer) = CashTransactionOldReceipt.FROM.FROM_NOTA_SETTINGS
        internal fun isOldReceiptInvoiceSetting(initializer: CashTransactionOldReceipt.Initializer) = true
        internal fun oldReceiptCashTransaction(initializer: CashTransactionOldReceipt.Initializer) = CashTransactionDetailActivity.cashTransactionEntity
        internal fun oldReceiptTransactionItemsFor(initializer: CashTransactionOldReceipt.Initializer) = CashTransactionDetailActivity.cashTransactionItems
        internal fun oldReceiptCustomer(initializer: CashTransactionOldReceipt.Initializer) = CashTransactionDetailActivity.cashTransactionEntity?.getCustomerForInvoice()

        /**
         * Carries no extras, so from stays null and save analytics omit entry_point.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InvoiceSettingActivity::class.java)
        }
    }

    /**
     * When neither coarse nor fine location permission is granted, both are requested and the
     * method returns; a grant under code 212 calls it again. Otherwise it shows the progress bar
     * and observes the location work.
     */
    private fun getLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (PermissionHelper.hasInvoiceCoarseLocationPermission(this) != PackageManager.PERMISSION_GRANTED && PermissionHelper.hasInvoiceFineLocationPermission(this) != PackageManager.PERMISSION_GRANTED)) {
                PermissionHelper.requestInvoiceSettingLocationPermissions(this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                return
            }
        }
        try {
            binding?.progressBar?.visibility = View.VISIBLE
            val infoLiveData = LocationUtil.getLocation(this, "nota")
            infoLiveData?.observe(this) { onLocationInfo(it) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    internal fun onLocationInfo(workInfo: WorkInfo?) {
        // Only work that reached SUCCEEDED is applied. The street name fills the address field,
        // the cursor moves to its end (0 when null), and the progress bar is hidden only on this
        // path.
        workInfo?.takeIf { it.state == WorkInfo.State.SUCCEEDED }
            ?.outputData
            ?.let {
                val location = it.getString("streetName")
                val streetInput = binding.firstInput
                streetInput.setText(location)
                streetInput.setSelection(location?.length ?: 0)
                binding.progressBar.setVisibility(View.GONE)
            }
    }
}
