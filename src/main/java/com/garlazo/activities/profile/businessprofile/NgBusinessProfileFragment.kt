/*
 * Shows one business book as a profile screen: a header with the picture and a completion
 * percentage, and three sections for basic, operational and additional details. onCreateView reads
 * BOOK_ID, loads the book synchronously into bookEntity and inflates the lateinit binding. That
 * binding must exist before setupView or subscribeState run, because both end in initView. The
 * screen is redrawn by initView, first from setupView and then on every repository emission. A new
 * picture comes from the camera or the gallery through a permission request and onActivityResult,
 * and is then uploaded through the shared view model. Deletion goes from showDeletionDialog, past
 * the QRIS flag in PaymentPrefManager and the EDC check in onBusinessIdResolved, to deleteBook.
 */
package com.garlazo.activities.profile.businessprofile

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.profile.summary.view.BusinessOperationalInformationFragment
import com.garlazo.activities.profile.update.dialogs.DeleteBusinessDialog
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.NgBusinessProfileActivityBinding
import com.garlazo.dialogs.PaymentAccountDialogPrompt
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.recordException
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

/**
 * Built through instance(), which stores BOOK_ID and FROM_MISSION in the arguments that
 * onCreateView reads back.
 */
class NgBusinessProfileFragment : BaseFragment() {

    private var fromMission: Boolean = false
    private lateinit var binding: NgBusinessProfileActivityBinding
    /**
     * Null until onCreateView runs, then replaced by each repository emission in subscribeState; a
     * blank BookEntity when no bookId was passed.
     */
    private var bookEntity: BookEntity? = null
    private val businessFormViewModel: DetailedBusinessFormViewModel by activityViewModels()
    /**
     * Stays empty when the BOOK_ID argument is absent; in that case onCreateView skips the
     * database lookup.
     */
    private var bookId: String = ""
    /**
     * The last chosen image after EXIF rotation; onCreateView uses it, when set, instead of
     * reloading the stored image URI.
     */
    private var bitmap: Bitmap? = null
    /**
     * The content URI handed to the camera as EXTRA_OUTPUT; result code 10 reads the photo from
     * here, not from the result Intent.
     */
    private var profilePicUri: Uri? = null
    /**
     * The camera's temp file, passed to the EXIF rotation and cleared after each upload.
     */
    private var profilePicFile: File? = null

    /**
     * Both header icons open the same camera/gallery chooser.
     */
    private fun bindProfilePicLayoutComponents() {
        binding.ngProfilePercentageSection.icon1.setOnClickListener {
            showImageSelectorDialog()
        }

        binding.ngProfilePercentageSection.icon2.setOnClickListener {
            showImageSelectorDialog()
        }
    }

    /**
     * Called only from the DeleteBusinessDialog callback when success is true. The restart of
     * MainActivity with clear-top takes the user away from this now-deleted book.
     */
    private fun deleteBook() {
        // Soft-deletes by setting the delete flag to 1 on the bookId this screen was opened with.
        BusinessRepository.getInstance(activity)
            ?.updateDeleteFlag(
                User.getUserId(),
                User.getDeviceId(),
                bookId,
                1
            )
        Utilities.callBureau("business_profile_delete", "business_profile")
        // Resets the QRIS permission, so deleting another QRIS-linked book needs onQrisInfo to set
        // it to true again.
        PaymentPrefManager.getInstance().editor.putBoolean("delete_book_enabled", false).apply()
        MainActivity.startActivityAndClearTop(activity, "open_side_menu", true)

    }

    /**
     * Permission request and picker both use code 1, but they arrive in different callbacks: a
     * grant in onRequestPermissionsResult calls this method again. If activity is null, the check
     * compares null with PERMISSION_GRANTED and takes the request branch.
     */
    private fun getImageFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && activity?.let { PermissionHelper.hasStoragePermission(it) } != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(PermissionConst.storagePermissions, 1)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.selectImageFromGallery)),
                1
            )
        }
    }


    /**
     * Draws the three sections, then the header. At 100 or more only the completed label shows; at
     * 60, for example, the bar is set to 60 and the text includes 60%.
     */
    private fun initView() {
        setBasicInfoLayout()
        setOperationInfoLayout()
        setAdditionalInfoLayout()
        val percentage: Int = Utility.calculateCompletionPercentage(bookEntity)
        binding.ngProfilePercentageSection.run {
            if (percentage >= 100) {
                progressBar.setGone()
                percentText.setGone()
                label.setVisible()
            } else {
                progressBar.setVisible()
                percentText.setVisible()
                label.setGone()
                progressBar.progress = percentage
                percentText.text = "Info usaha baru ${percentage}%. Yuk, lengkapi!"
            }
            valueText.text = bookEntity?.businessName
        }
    }

    /**
     * When none of the businessDetailFieldNames fields are filled, only the incentive text and a
     * "Lengkapi" prompt show. Otherwise six rows are filled, each showing "-" for a blank string
     * or a zero value.
     */
    private fun setAdditionalInfoLayout() {
        binding.ngAdditionalInformationSection.run {
            heading.titleText.text = getString(com.garlazo.R.string.additional_information)
            val isSectionEmpty = Utility.isSectionEmpty(bookEntity, Utility.businessDetailFieldNames)
            if (isSectionEmpty) {
                tvIncentiveInfo.setVisible()
                formArea.setGone()
                heading.ivCompletionCheck.setGone()
                heading.subtitleText.text = "Lengkapi"
            } else {
                tvIncentiveInfo.setGone()
                formArea.setVisible()
                item1.labelText.text = getString(com.garlazo.R.string.main_customers)
                item1.valueText.text = if (bookEntity?.productBuyer.isNullOrBlank()) "-" else bookEntity?.productBuyer
                item2.labelText.text = getString(com.garlazo.R.string.employees)
                try {
                    val empCount = bookEntity?.empCount ?: 0
                    // Counts up to 5 index directly, larger counts fall into the last two buckets
                    val index: Int =
                        if (empCount < 6) empCount else if (empCount > 10) 5 else 4
                    item2.valueText.text =
                        if (bookEntity?.empCount == 0) "-" else resources.getStringArray(R.array.employee_count)[index]
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.message ?: "incorrect employee count id")
                }
                item3.labelText.text = getString(R.string.firstTransactionDate)
                item3.valueText.text =
                    if (bookEntity?.establishmentYear.isNullOrBlank()) "-" else bookEntity?.establishmentYear

                item4.labelText.text = getString(R.string.monthly_turn_over)
                // The stored turnover is used directly as the index into monthly_revenue, so 2
                // shows the third entry; 0 or null shows "-".
                item4.valueText.text = if ((bookEntity?.monthlyTurnover ?: 0) == 0) "-" else {
                    resources.getStringArray(R.array.monthly_revenue)[bookEntity?.monthlyTurnover!!]
                }
                item5.labelText.text = getString(R.string.number_of_outlet)
                // Same indexing scheme as turnover, against outlet_count.
                item5.valueText.text = if ((bookEntity?.outletCount ?: 0) == 0) "-" else {
                    resources.getStringArray(R.array.outlet_count)[bookEntity?.outletCount!!]
                }
                item6.labelText.text = getString(R.string.sales_type)
                item6.valueText.text =
                    if (bookEntity?.production.isNullOrBlank()) "-" else bookEntity?.production

                // The check mark needs the section fully filled; a partly filled section shows its
                // rows without it.
                if (Utility.isSectionFilled(bookEntity, Utility.businessDetailFieldNames)) {
                    heading.ivCompletionCheck.setVisible()
                } else {
                    heading.ivCompletionCheck.setGone()
                }
            }
        }
    }

    /**
     * The basic rows are always visible. Name falls back to an empty string and phone to "-", and
     * the hint label shows only when name, type and phone are all present.
     */
    private fun setBasicInfoLayout() {
        binding.ngBusinessProfileFirstStep.phoneRow.divider.setGone()
        binding.ngBusinessProfileFirstStep.bookTypeRow.labelText.text = getString(R.string.book_type)
        binding.ngBusinessProfileFirstStep.phoneRow.labelText.text = getString(R.string.book_phone)
        binding.run {
            ngBusinessProfileFirstStep.bookNameRow.valueText.text = bookEntity?.bookName ?: ""
            ngBusinessProfileFirstStep.bookTypeRow.valueText.text = bookEntity?.bookTypeName
            ngBusinessProfileFirstStep.phoneRow.valueText.text = bookEntity?.businessPhone ?: "-"
            if (bookEntity?.bookName.isNotNullOrEmpty() && bookEntity?.bookTypeName.isNotNullOrBlank() && bookEntity?.businessPhone.isNotNullOrBlank()) {
                ngBusinessProfileFirstStep.hintRow.labelText.setVisible()
            } else {
                ngBusinessProfileFirstStep.hintRow.labelText.setGone()
            }
        }

        // Hide the delete action for EDC books
        if ((bookEntity?.bookName.isNotNullOrEmpty() && bookEntity?.bookName?.contains("EDC") == true) ||
            (bookEntity?.businessName.isNotNullOrEmpty() && bookEntity?.businessName?.contains("EDC") == true)){
            // contains is case-sensitive here, so only the upper-case "EDC" hides the button.
            binding.completeProfileText.setGone()
        }

    }

    /**
     * The temp file and URI are made before the permission check. When camera permission is
     * missing, code 100 is requested and the method returns; a grant re-enters it and makes a
     * fresh file. The capture starts with code 10 only if some activity can handle the intent;
     * otherwise nothing happens.
     */
    private fun setImageSourceFromCamera() {
        try {
            profilePicFile = ImageUtils.createTempImageFile()
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, profilePicUri)
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity?.let { PermissionHelper.hasCameraPermission(it) } != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(PermissionConst.cameraAndStoragePermissions, 100)
                return
            }
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, 10)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Works like the additional section but uses operatingFieldNames. The hours row shows "-" when
     * days are empty or "0"; otherwise days "Mon-Fri", start "08:00" and end "17:00" give
     * "Mon-Fri, 08:00 - 17:00".
     */
    private fun setOperationInfoLayout() {
        binding.ngProfileInfoSection.run {
            heading.titleText.text = getString(R.string.business_information)
            if (Utility.isSectionEmpty(bookEntity, Utility.operatingFieldNames)) {
                emptyState.setVisible()
                filledArea.setGone()
                heading.subtitleText.text = "Lengkapi"
                heading.ivCompletionCheck.setGone()
            } else {
                emptyState.setGone()
                filledArea.setVisible()
                hoursRow.divider.setGone()
                addressRow.labelText.text = getString(R.string.address)
                hoursRow.labelText.text = getString(R.string.operational_hour)
                hoursRow.valueText.text =
                    if (bookEntity?.operatingDays.isNotNullOrEmpty() && bookEntity?.operatingDays != "0") bookEntity?.operatingDays + ", "+  bookEntity?.operatingHourStart + " - " + bookEntity?.operatingHourEnd else "-"
                // The formatting is applied only when businessAddress has non-blank text.
                addressRow.valueText.text =
                    if (bookEntity?.businessAddress.isNotNullOrBlank()) Utility.formatBusinessAddress(bookEntity) else "-"

                if (Utility.isSectionFilled(bookEntity, Utility.operatingFieldNames)) {
                    heading.ivCompletionCheck.setVisible()
                } else {
                    heading.ivCompletionCheck.setGone()
                }
            }
        }
    }

    /**
     * Glide loads the URI string circle-cropped into icon2, tied to this fragment's lifecycle; the
     * avatar background stands in while loading and on failure.
     */
    private fun setProfilePic(imageUri: String?) {
        Glide.with(this).load(imageUri).apply(RequestOptions().circleCrop()).placeholder(R.drawable.ic_avatar_background).error(R.drawable.ic_avatar_background).into(binding.ngProfilePercentageSection.icon2)
    }

    /**
     * The dialog title defaults to "-" and takes the businessName when a book exists. The
     * QRIS-linked book without the enabled flag gets BookDeletionBottomSheet and stops there.
     * Every other path fetches EDC details and waits for edcPaymentBook.
     */
    private fun showDeletionDialog(context: Context) {
        var bookName: String? = "-"
        bookEntity?.let { bookName = it.businessName }
        // A book linked to QRIS can only be deleted once deletion has been enabled for it
        if (bookEntity != null && bookEntity?.bookId.isNotNullOrEmpty()) {
            val qrisBookId = PaymentPrefManager.getInstance().getQrisInfo().qrisBookId
            if (bookEntity?.bookId == qrisBookId && !PaymentPrefManager.getInstance().prefs.getBoolean("delete_book_enabled", false)) {
                BookDeletionBottomSheet().show(childFragmentManager, "qris-book-deletion")
                return
            } else {
                businessFormViewModel.fetchEDCDeviceDetails()
            }
        } else {
            businessFormViewModel.fetchEDCDeviceDetails()
        }

        // Dropping earlier observers keeps repeated taps from stacking observers that would each
        // open a dialog on one emission.
        businessFormViewModel.edcPaymentBook.removeObservers(this)
        businessFormViewModel.edcPaymentBook.observe(this) {
            // The name is wrapped in a Ref.ObjectRef to match onBusinessIdResolved's parameter
            // type.
            onBusinessIdResolved(this, context, Ref.ObjectRef<String>().also { ref -> ref.element = bookName }, it)
        }
    }

    private fun showImageSelectorDialog() {
        // Returns early when the fragment is detached, before requireContext could throw.
        if (context == null) return

        val imageSelectorDialog = ImageSelectorDialog2(requireContext(), {
            setImageSourceFromCamera()
        },  {
            getImageFromGallery()
        }).apply { window?.setBackgroundDrawableResource(R.drawable.bg_dialog) }
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        imageSelectorDialog.show()
    }

    /**
     * Only two results are used: code 10 with RESULT_OK (camera, via profilePicUri) and code 1
     * with RESULT_OK and a data URI (gallery). Any other result leaves mImageUri null and changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            try {
            var mImageUri: Uri? = null
            if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 10) {
                mImageUri = profilePicUri
                AppAnalytics.trackConditionalEvent(true, true, true, "set_user_profile_pic_camera")
            } else if (requestCode == 1 && resultCode == AppCompatActivity.RESULT_OK && data != null && data.data != null) {
                mImageUri = data.data
            }

            if (mImageUri != null) {
                bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, mImageUri)
                // For a gallery pick profilePicFile is normally null, so rotation relies on the
                // URI alone.
                bitmap = Utility.rotateBitmapByExif(requireContext(), bitmap, profilePicFile, mImageUri)
                // Only the in-memory entity is changed here; a later repository emission in
                // subscribeState replaces it.
                bookEntity?.businessImage = mImageUri.toString()
                setProfilePic(bookEntity?.businessImage)
                val bookId = bookEntity?.bookId ?: ""
                // Without a loaded book the upload is keyed by an empty bookId.
                businessFormViewModel.uploadToFirebase(bookId, bitmap, true)
                // A later gallery pick then passes null instead of this old camera file.
                profilePicFile = null
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Both arguments are optional; without them bookId stays empty and fromMission false.
        if (arguments != null) {
            if (requireArguments().containsKey(BOOK_ID)) bookId =
                requireArguments().getString(BOOK_ID).toString()

            if (requireArguments().containsKey(FROM_MISSION))
                fromMission = requireArguments().getBoolean(FROM_MISSION, false)
        }

        if (bookId.isNotNullOrEmpty()) {
            // Read synchronously so bookEntity is ready for the picture below and for the first
            // render in setupView.
            bookEntity =
                BusinessRepository.getInstance(context)?.getBusinessByIdSync(bookId)
            bookEntity?.profileCompletionProgress = Utility.calculateCompletionPercentage(bookEntity)
        } else {
            // A blank entity lets the later rendering read empty fields instead of a null book.
            bookEntity = BookEntity()
        }

        binding = NgBusinessProfileActivityBinding.inflate(layoutInflater, container, false)

        // A stored image URI is loaded only when no bitmap was chosen; otherwise the bitmap,
        // possibly null, is set directly.
        if (bitmap == null && bookEntity?.businessImage.isNotNullOrEmpty())
            setProfilePic(bookEntity?.businessImage)
        else
            binding.ngProfilePercentageSection.icon2.setImageBitmap(bitmap)

        return binding.root
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each grant restarts the flow that asked for it, gallery for 1 and camera for 100. A
        // denial, or an empty result when the request is cancelled, does nothing.
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImageFromGallery()
            }
            100 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setImageSourceFromCamera()
            }
        }
    }

    /**
     * Observes the book for bookId with the view's lifecycle; each emission replaces bookEntity
     * and redraws every section.
     */
    override fun subscribeState() {
        BusinessRepository.getInstance(requireContext()).getBusinessById(bookId)
            .observe(viewLifecycleOwner) {
                bookEntity = it
                initView()
            }
    }
    /**
     * Draws once with the synchronously loaded book, then wires the handlers. Every edit action
     * first checks the network and shows the no-internet sheet when offline.
     */
    override fun setupView(view: View) {
        initView()
        // The basic section is edited from the hint row's divider, which opens
        // CreateBusinessProfileActivity for this bookId.
        binding.ngBusinessProfileFirstStep.hintRow.divider.setOnClickListener {
            if (Utility.isNetworkConnected()) {
                startActivity(CreateBusinessProfileActivity.createIntent(context, bookId, true))

                val properties = AppAnalytics.PropBuilder()
                properties.putValue("section", "basic_section")
                properties.putValue("action", "edit")
                properties.putValue(
                    "section_status", Utility.getSectionFillStatus(
                        bookEntity,
                        Utility.bookFieldNames
                    )
                )
                AppAnalytics.logEventWithProps(
                    "edit_business_profile_section",
                    properties,
                    true,
                    true
                )
            } else CommonConfirmationBottomSheet().showNoInternetBottomSheet(
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // The 500 ms single-click guard keeps a double tap from starting two deletion checks.
        binding.completeProfileText.setSingleClickListener(500L) {context?.let { showDeletionDialog(it) } }

        binding.ngProfileInfoSection.heading.subtitleText.setOnClickListener {
            if (Utility.isNetworkConnected()) {
                // add rather than replace keeps this fragment underneath, and the back stack entry
                // lets back return to it.
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    add(
                        R.id.fragment_holder,
                        BusinessOperationalInformationFragment.instance(bookId),
                        "BusinessOperationalInformationFragment"
                    )
                    addToBackStack(
                        "BusinessOperationalInformationFragment"
                    )
                    commit()
                }
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("section", "operational_section")
                // "new" when no operating field is filled yet, otherwise "edit".
                properties.putValue(
                    "action", if (Utility.isSectionEmpty(
                            bookEntity,
                            Utility.operatingFieldNames
                        )
                    ) "new" else "edit"
                )
                properties.putValue(
                    "section_status", Utility.getSectionFillStatus(
                        bookEntity,
                        Utility.operatingFieldNames
                    )
                )
                AppAnalytics.logEventWithProps(
                    "edit_business_profile_section",
                    properties,
                    true,
                    true
                )
            } else CommonConfirmationBottomSheet().showNoInternetBottomSheet(
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }

        binding.ngAdditionalInformationSection.heading.subtitleText.setOnClickListener {
            if (Utility.isNetworkConnected()) {
                // Uses the same tag for the fragment and its back stack entry as the operational
                // section does.
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    add(
                        R.id.fragment_holder,
                        AdditionalInformationFragment.instance(bookId),
                        "AdditionalInformationFragmen"
                    )
                    addToBackStack(
                        "AdditionalInformationFragmen"
                    )
                    commit()
                }
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("section", "additional_section")
                properties.putValue(
                    "action", if (Utility.isSectionEmpty(
                            bookEntity,
                            Utility.businessDetailFieldNames
                        )
                    ) "new" else "edit"
                )
                properties.putValue(
                    "section_status", Utility.getSectionFillStatus(
                        bookEntity,
                        Utility.businessDetailFieldNames
                    )
                )

                AppAnalytics.logEventWithProps(
                    "edit_business_profile_section",
                    properties,
                    true,
                    true
                )
            } else CommonConfirmationBottomSheet().showNoInternetBottomSheet(
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }

        // Bound to this fragment, so that each view observes with its own observer.
        PaymentPrefManager.getInstance().qrisInfoLiveDataPublic.observe(viewLifecycleOwner, ::onQrisInfo)
        // The view model is activity-scoped, so fragments opened from here see the same book; a
        // blank one is passed when none is loaded.
        businessFormViewModel.setBusinessData(bookEntity ?: BookEntity())
        bindProfilePicLayoutComponents()
    }

    /**
     * Sets the delete flag to true only when finalStatus is "REJECTED", matchingStatus is not
     * "FAILED_VERIFICATION", and the session businessId equals qrisBookId. This method never sets
     * it back to false; deleteBook does.
     */
    private fun onQrisInfo(it: QrisInfoSubset) {
        val businessId = SessionManager.getInstance().businessId
        val finalStatus = it.finalStatus
        val qrisBookId = it.qrisBookId
        val matchingStatus = it.matchingStatus
        if (finalStatus == "REJECTED" && matchingStatus != "FAILED_VERIFICATION" && businessId == qrisBookId) {
            PaymentPrefManager.getInstance().editor.putBoolean("delete_book_enabled", true).apply()
        }
    }

    companion object {
        // The EDC payment book check behind the delete button, kept here so the shared dispatcher
        // can call it too.
        internal fun onBusinessIdResolved(fragment: NgBusinessProfileFragment, context: Context, bookName: Ref.ObjectRef<String>, it: String?) = with(fragment) {
            // A non-empty EDC payment book equal to the session businessId blocks deletion with
            // the payment account prompt. A null, empty or different id goes to the confirmation
            // dialog.
            if (it.isNotNullOrEmpty() && it == SessionManager.getInstance().businessId) {
                PaymentAccountDialogPrompt(
                    requireActivity(), BaseDialogType.POPUP
                ).show()
            } else {
                DeleteBusinessDialog(
                    context,
                    bookName.element
                ) { success ->
                    if (success) {
                        deleteBook()
                    }
                }.show()
            }
        }

        /**
         * Argument key for the flag that instance() stores and onCreateView reads.
         */
        const val FROM_MISSION = "FROM_MISSION"
        /**
         * Argument key for the book id that onCreateView uses to load the entity.
         */
        const val BOOK_ID = "BOOK_ID"

        /**
         * fromMission defaults to false, so callers usually need only the book id.
         */
        fun instance(targetBookId: String, fromMission: Boolean = false) = NgBusinessProfileFragment().apply {
            arguments = Bundle().apply {
                putString(BOOK_ID, targetBookId)
                putBoolean(FROM_MISSION, fromMission)
            }
        }
    }
}
