/*
 * Shows a form for creating or editing a business profile and saves it as a BookEntity through
 * BusinessRepository. onCreateView picks the entity: it loads one by the BOOK_ID argument, or
 * starts a blank one when the argument is absent. setupView hands the entity to the shared
 * DetailedBusinessFormViewModel, fills the inputs from its bookDataLive observer, and wires text
 * listeners that write each edit back into bookEntity and recompute the completion progress. The
 * picture, location and category/hour pickers run through permission requests, activity results
 * and child fragments, all keyed by fixed request codes. onClickSave validates the form, copies
 * every input into the entity, persists it, logs analytics and leaves the screen.
 */
package com.garlazo.activities.profile.update

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.work.WorkInfo
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.form.CategorySelectorFragment
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.onboarding.form.FormType
import com.garlazo.activities.onboarding.form.OperationHourSelectorFragment
import com.garlazo.activities.profile.update.dialogs.DeleteBusinessDialog
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.FragmentUserBusinessProfileEditBinding
import com.garlazo.dialogs.businessselector.BusinessSelectorDialog
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.location.LocationUtil
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.parseIntOrZero
import com.garlazo.utils.recordException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class EditUserBusinessProfileFragment : BaseFragment() {
    lateinit var binding: FragmentUserBusinessProfileEditBinding

    /**
     * Content URI of the temporary camera file; the camera writes to it, and onActivityResult
     * reads it back for request code 10.
     */
    private var profilePicUri: Uri? = null
    /**
     * Temporary camera output file, used for EXIF rotation. onActivityResult clears it once an
     * image has been processed.
     */
    private var profilePicFile: File? = null
    /**
     * Entity being edited and the only store of form state. It is null if the synchronous lookup
     * in onCreateView finds nothing, and then every bookEntity?. write in this class is skipped.
     */
    private var bookEntity: BookEntity? = null
    /**
     * Empty unless the BOOK_ID argument is present; an empty value makes onCreateView build a new
     * BookEntity instead of loading one.
     */
    private var bookId: String = ""
    private var successView: View? = null
    var dialog: BusinessSelectorDialog? = null
    /**
     * Scoped to the activity, so the category and operating-hour selector fragments added over
     * this screen share the same instance and its bookDataLive.
     */
    private val businessFormViewModel: DetailedBusinessFormViewModel by activityViewModels()

    /**
     * Attaches the delete, image and save click handlers. setupView must call it after the binding
     * exists.
     */
    private fun bindLayoutComponents() {
        binding.let {
            it.thirdText.setOnClickListener {
                // Shadows the fragment's context with a local value so the null check holds for
                // the call below; if the fragment is detached the tap is ignored.
                val context = context
                if (context != null) {
                    showDeletionDialog(context)
                }
            }
            it.photoImage.setOnClickListener { showImageSelectorDialog() }
            it.coverImage.setOnClickListener { showImageSelectorDialog() }
            it.firstButton.setOnClickListener { onClickSave() }
        }
    }

    /**
     * Counts how many of the eight profile inputs hold text and turns that into an integer
     * percentage. Integer division rounds down, so 3 filled fields give 300 / 8 = 37 and the
     * message reports 5 still missing. Only all eight filled reaches 100, which swaps in the
     * completion message. The result is also stored on bookEntity so that the next save persists
     * it.
     */
    private fun calculatePercentage() {
        var scale = 0
        if (binding.thirdInput.text?.isNotEmpty() == true && binding.thirdInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.firstInput.text?.isNotEmpty() == true && binding.firstInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.sixthInput.text?.isNotEmpty() == true && binding.sixthInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.fifthInput.text?.isNotEmpty() == true && binding.fifthInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.fourthInput.text?.isNotEmpty() == true && binding.fourthInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.secondInput.text?.isNotEmpty() == true && binding.secondInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.seventhInput.text?.isNotEmpty() == true && binding.seventhInput.text.toString().isNotEmpty()) {
            scale++
        }
        if (binding.eighthInput.text?.isNotEmpty() == true && binding.eighthInput.text.toString().isNotEmpty()) {
            scale++
        }
        // Built before the branch below so that the 100% case can overwrite it afterward.
        binding.secondText.text = "Lengkapi profilmu, isi " + (8 - scale) + " pertanyaan lagi"
        if (scale == 0) {
            binding.firstText.text = "0%"
            binding.progressBar.progress = 0
            bookEntity?.profileCompletionProgress = 0
        } else {
            val perApp = (scale * 100) / 8
            binding.firstText.text = "$perApp%"
            binding.progressBar.progress = perApp
            if (perApp == 100) {
                binding.secondText.text = "🎊 Keren, profil kamu sudah lengkap!"
            }
            bookEntity?.profileCompletionProgress = perApp
        }
    }

    /**
     * Marks the business given by User.getBusinessId() as deleted, passing flag value 1 with the
     * user and device IDs. It then reports the event and restarts MainActivity with the top
     * cleared and the side-menu extra set, so this screen does not stay on the back stack.
     */
    private fun deleteBook() {
        BusinessRepository.getInstance(activity)?.updateDeleteFlag(
            User.getUserId(),
            User.getDeviceId(),
            User.getBusinessId(),
            1
        )
        Utilities.callBureau(
            "business_profile_delete",
            "edit_business_fragment"
        )
        MainActivity.startActivityAndClearTop(activity, "open_side_menu", true)
    }

    /**
     * On API 23 and later a missing storage permission, or a missing activity, sends a request
     * with code 1 and returns. onRequestPermissionsResult calls this method again when the first
     * result is granted. The picked image comes back in onActivityResult under the same code 1.
     */
    private fun getImageFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activity = activity
            if (activity == null || PermissionHelper.hasStoragePermission(activity) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PermissionConst.storagePermissions, 1)
                return
            }
        }
        // Sử dụng Intent.ACTION_OPEN_DOCUMENT để cho phép người dùng chọn tệp từ bộ lưu trữ
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.select_picture)
            ),
            1
        )
    }

    /**
     * The temp file and its URI are created before the permission check. When camera permission is
     * missing, the file is deleted and a request with code 100 is made; on grant,
     * onRequestPermissionsResult re-enters this method and a new file is created. If no app can
     * handle the capture intent, nothing is started. Any exception is recorded rather than thrown.
     */
    private fun setImageSourceFromCamera() {
        try {
            profilePicFile = ImageUtils.createTempImageFile()
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)
            val photoCaptureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            // The "output" extra tells the camera app where to write the full-size photo, which is
            // why onActivityResult reads profilePicUri instead of the result intent.
            photoCaptureIntent.putExtra("output", profilePicUri)
            photoCaptureIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activity = activity
                if (activity == null || PermissionHelper.hasCameraPermission(activity) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(PermissionConst.cameraAndStoragePermissions, 100)
                    profilePicFile?.delete()
                    return
                }
            }
            if (photoCaptureIntent.resolveActivity(
                    requireActivity().packageManager
                ) != null
            ) {
                startActivityForResult(photoCaptureIntent, 10)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Loads a circular-cropped image into thirdImage; a null URI or a failed load shows the
     * default profile drawable.
     */
    @SuppressLint("CheckResult")
    private fun setProfilePic(imageUri: String?) {
        Glide.with(this).load(imageUri).apply(
            RequestOptions().circleCrop()
        ).placeholder(R.drawable.ic_default_profile_pic).error(
            R.drawable.ic_default_profile_pic
        ).into(binding.thirdImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserBusinessProfileEditBinding.inflate(inflater, container, false)

        // Both checks are needed because requireArguments throws when no arguments were set.
        if (arguments != null && requireArguments().containsKey(BOOK_ID)) {
            bookId = requireArguments().getString(BOOK_ID).toString()
        }
        if (bookId.isNotNullOrEmpty()) {
            // Runs a synchronous repository read on the calling thread while the view is created.
            bookEntity = BusinessRepository.getInstance(context)?.getBusinessByIdSync(bookId)
        } else {
            bookEntity = BookEntity()
            // A new profile has nothing to delete, so the delete text is hidden but keeps its
            // layout space.
            binding.thirdText.visibility = View.INVISIBLE
        }
        return binding.rootLayout
    }

    /**
     * Shows the stored business name, or "-" when no entity is loaded, and calls deleteBook only
     * after the user confirms.
     */
    private fun showDeletionDialog(context: Context) {
        DeleteBusinessDialog(
            context,
            bookEntity.let { if (it != null) it.businessName else "-" }
        ) { confirmed ->
            if (confirmed) {
                deleteBook()
            }
        }.show()
    }

    /**
     * Lets the user choose the camera (setImageSourceFromCamera) or the gallery
     * (getImageFromGallery); it returns early if the fragment is not attached.
     */
    private fun showImageSelectorDialog() {
        if (context == null) return
        val selectorDialog: Dialog = ImageSelectorDialog2(
            requireContext(),
            { this.setImageSourceFromCamera() },
            { this.getImageFromGallery() }
        )
        if (selectorDialog.window != null) {
            selectorDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        }
        AppAnalytics.trackConditionalEvent(
            true,
            true,
            true,
            "edit_profile_pic"
        )
        selectorDialog.show()
    }

    /**
     * Dispatches by request code: 1 retries the gallery, 100 retries the camera, and 212 logs the
     * location-permission choice and fetches the address on grant. Only the first entry of
     * grantResults is checked, and an empty array (a cancelled request) counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 1) {
            if (requestCode != 100) {
                if (requestCode == 212) {
                    val props = AppAnalytics.PropBuilder()
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        props.putValue("status", "allow")
                    } else {
                        props.putValue("status", "deny")
                    }
                    AppAnalytics.logEventWithProps(
                        "location_permission",
                        props,
                        true,
                        true
                    )
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        storeLocation()
                    }
                }
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setImageSourceFromCamera()
            }
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getImageFromGallery()
        }
    }

    /**
     * Turns a camera result (code 10, using the URI stored earlier) or a gallery result (code 1,
     * using the returned data URI) into a bitmap. A cancelled result or any other code gives a
     * null URI, and nothing happens. Exceptions from decoding or rotation are recorded and the
     * image is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val imageUri: Uri? = when {
                resultCode == Activity.RESULT_OK && requestCode == 10 -> {
                    AppAnalytics.trackConditionalEvent(
                        true,
                        true,
                        true,
                        "set_user_profile_pic_camera"
                    )
                    profilePicUri
                }

                requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.data != null -> {
                    data.data
                }

                else -> null
            }

            if (imageUri != null) {
                // Convert URI to Bitmap
                val originalBitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    imageUri
                )

                // Rotate the Bitmap if needed
                val rotatedBitmap = Utility.rotateBitmapByExif(
                    requireContext(),
                    originalBitmap,
                    profilePicFile, // Use the temporary file if available
                    imageUri
                )

                // Upload the rotated Bitmap to Firebase
                profilePicFile = null // Clear the temp file reference
                // A new profile has no bookId yet, so the upload receives an empty ID.
                val bookId = bookEntity?.bookId ?: ""
                businessFormViewModel.uploadToFirebase(bookId, rotatedBitmap)
            }
        } catch (e: java.lang.Exception) {
            e.recordException()
        }
    }

    /**
     * Order matters: the entity goes to the shared view model first, then the listeners and the
     * observer are registered, and last the click handlers are bound. Each afterTextChanged
     * listener writes its field into bookEntity and refreshes the progress, so typing alone keeps
     * the entity current.
     */
    override fun setupView(view: View) {
        businessFormViewModel.setBusinessData(bookEntity ?: BookEntity())
        binding.fourthInput.onFocusChangeListener = View.OnFocusChangeListener { target, hasFocus ->
            onProfileFocusChanged(target, hasFocus)
        }
        binding.fourthInput.afterTextChanged { txt ->
            bookEntity?.businessAddress = txt
            calculatePercentage()
        }
        binding.secondInput.afterTextChanged { txt ->
            bookEntity?.businessPhone = txt
            calculatePercentage()
        }
        // The business name fills both bookName and businessName, keeping the two in step.
        binding.thirdInput.afterTextChanged { txt ->
            bookEntity?.bookName = txt
            bookEntity?.businessName = txt
            calculatePercentage()
        }
        binding.seventhInput.afterTextChanged { txt ->
            bookEntity?.empCount = txt.parseIntOrZero()
            calculatePercentage()
        }
        binding.fifthInput.afterTextChanged { txt ->
            bookEntity?.establishmentYear = txt
            calculatePercentage()
        }
        binding.eighthInput.afterTextChanged { txt ->
            bookEntity?.outletCount = txt.parseIntOrZero()
            calculatePercentage()
        }
        // Fills the inputs mostly from this fragment's bookEntity. From the emitted entity it
        // copies only the operating days and hours and the business category, and it copies them
        // only when they are non-empty, so a selector fragment's result is merged into bookEntity.
        // When no phone is stored, the field defaults to "0" followed by the user ID.
        businessFormViewModel.bookDataLive.observe(this) { entity ->
            binding.thirdInput.setText(bookEntity?.bookName)
            binding.secondInput.setText(bookEntity?.businessPhone ?: ("0" + User.getUserId()))
            if (bookEntity?.businessAddress.isNotNullOrEmpty()) {
                binding.fourthInput.setText(bookEntity?.businessAddress)
            }
            if (bookEntity?.businessAddress.isNotNullOrEmpty()) {
                binding.fourthInput.setText(bookEntity?.businessAddress)
            }
            if (entity?.operatingDays.isNotNullOrEmpty()) {
                bookEntity?.operatingDays = entity.operatingDays
                bookEntity?.operatingHourEnd = entity.operatingHourEnd
                bookEntity?.operatingHourStart = entity.operatingHourStart
            }
            if (bookEntity?.operatingDays.isNotNullOrEmpty()) {
                // An operating-days value of "0" is treated as unset and leaves the hours field
                // unchanged.
                if (!bookEntity?.operatingDays.equals("0", false)) {
                    binding.firstInput.setText(
                        bookEntity?.operatingDays + ", " + bookEntity?.operatingHourStart + " - " + bookEntity?.operatingHourEnd
                    )
                }
            }

            // Counts of zero or below are shown as an empty field, so a blank entry is not
            // displayed as "0" and counted by calculatePercentage.
            if (bookEntity?.empCount!! > 0) {
                binding.seventhInput.setText(bookEntity?.empCount.toString())
            } else {
                binding.seventhInput.setText("")
            }
            if (bookEntity?.outletCount!! > 0) {
                binding.eighthInput.setText(bookEntity?.outletCount.toString())
            } else {
                binding.eighthInput.setText("")
            }
            binding.fifthInput.setText(bookEntity?.establishmentYear)
            if (entity.businessImage.isNotNullOrEmpty()) {
                setProfilePic(entity.businessImage)
            }
            if (entity.bookTypeName.isNotNullOrEmpty()) {
                bookEntity?.bookTypeName = entity.bookTypeName
                bookEntity?.bookType = entity.bookType
                binding.sixthInput.setText(bookEntity?.bookTypeName)
            }
            calculatePercentage()
        }
        successView = view.findViewById<View>(R.id.success)
        bindLayoutComponents()
        binding.firstImage.setOnClickListener {
            activity?.onBackPressed()
        }
        // Opens the category selector over the activity's frame_layout without adding it to the
        // back stack. The chosen category returns through the shared view model and the observer
        // above.
        binding.sixthInput.setOnClickListener {
            val onboarding = RemoteConfigUtils.OnBoarding.getOnboardingList()
            val slideFragment =
                CategorySelectorFragment.getInstance(
                    showHeader = true,
                    showActionButton = true,
                    formType = FormType.BusinessCategory,
                    data = onboarding
                )
            InputUtils.hideSoftKeyboard(activity)
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            if (transaction != null) {
                transaction.add(R.id.frame_layout, slideFragment!!, null)
                transaction.commit()
            }
        }
        binding.firstInput.setOnClickListener {
            val onboarding = RemoteConfigUtils.OnBoarding.getOnboardingList()
            // An empty targetBookId is passed here, so the chosen hours are expected to come back
            // through the shared view model rather than by book ID.
            val slideFragment = OperationHourSelectorFragment.getInstance(
                showHeader = true,
                showActionButton = true,
                formType = FormType.BusinessTiming,
                data = onboarding,
                targetBookId = ""
            )
            InputUtils.hideSoftKeyboard(activity)
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            if (transaction != null) {
                transaction.add(R.id.frame_layout, slideFragment!!, null)
                transaction.commit()
            }
        }
    }

    /**
     * Starts a location lookup and observes its WorkInfo. Only a SUCCEEDED state writes the
     * "streetName" output into the address field and moves the cursor to its end, and this
     * overwrites whatever the user typed. Setup exceptions are recorded, not rethrown.
     */
    private fun storeLocation() {
        try {
            LocationUtil.getLocation(requireContext(), "business card")
                ?.observe(this) { info ->
                    if (info != null) {
                        if (info.state == WorkInfo.State.SUCCEEDED) {
                            val dataOutpur = info.outputData
                            val txt = dataOutpur.getString("streetName")
                            binding.fourthInput.setText(txt)
                            if (binding.fourthInput.text != null) binding.fourthInput.setSelection(
                                binding.fourthInput.text!!.length
                            )
                        }
                    }
                }
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * A name or business type that is null or zero-length stops the save with a toast;
     * whitespace-only text passes. Every input is then copied into bookEntity, even if the text
     * listeners already stored it.
     */
    fun onClickSave() {
        if ((binding.thirdInput.text == null || binding.thirdInput.text?.length == 0)) {
            Toast.makeText(
                context,
                resources.getString(R.string.a_valid_business_name_required),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if ((binding.sixthInput.text == null || binding.sixthInput.text?.length == 0)) {
            Toast.makeText(
                context,
                resources.getString(R.string.please_choose_valid_business_type),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        bookEntity?.bookName = binding.thirdInput.text.toString()
        bookEntity?.businessName = binding.thirdInput.text.toString()
        bookEntity?.businessPhone = binding.secondInput.text.toString()
        bookEntity?.businessAddress = binding.fourthInput.text.toString()
        bookEntity?.empCount = binding.seventhInput.text.toString().parseIntOrZero()
        bookEntity?.outletCount = binding.eighthInput.text.toString().parseIntOrZero()
        bookEntity?.establishmentYear = binding.fifthInput.text.toString()

        // A missing or empty bookId means a new business. It gets a generated UUID, the current
        // user as owner and audit stamps, becomes the session's selected business, and
        // MainActivity restarts with the top cleared. An existing one only gets a new updatedAt
        // and dirty = 1. Both branches then persist the entity, log analytics and press back.
        if (bookEntity?.bookId == null || bookEntity?.bookId.isNullOrEmpty()) {
            bookEntity?.bookId = AppIdGenerator.generateUuid()
            bookEntity?.ownerId = User.getUserId()
            EntityHelper.stampBookAudit(bookEntity)
            SessionManager.getInstance().setBusinessId(bookEntity!!.bookId)
            SessionManager.getInstance().setSelectedBookName(bookEntity!!.bookName)
            SessionManager.getInstance().setAppState(1)
            MainActivity.startActivityAndClearTop(activity)
        } else {
            bookEntity?.updatedAt = Utility.currentTimeMillis()
            bookEntity?.dirty = 1
        }

        // Uses the application context for the repository, not the fragment's context.
        BusinessRepository.getInstance(Application.appContext).createBusinessWithDetails(bookEntity)

        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "edit_profile")
        // Logs only whether a phone number is present, not the number.
        props.putValue("business_contact", !Utility.isEmptyString(bookEntity?.businessPhone ?: ""))
        props.putValue("business_type", bookEntity?.bookType)
        props.putValue("business_type_name", bookEntity?.bookTypeName)
        props.putValue("business_location", bookEntity?.businessAddress)
        props.putValue("business_creation_date", bookEntity?.establishmentYear)
        props.putValue("no_of_employee", bookEntity?.empCount)
        props.putValue("no_of_outlet", bookEntity?.outletCount)
        props.putValue(
            "business_operational_hours",
            "${bookEntity?.operatingDays} ${bookEntity?.operatingHourStart}-${bookEntity?.operatingHourEnd}"
        )

        AppAnalytics.logEventWithProps(
            "business_profile_save",
            props, true, true
        )

        Utilities.callBureau(
            "business_profile_save",
            "edit_business_fragment"
        )
        activity?.onBackPressed()
    }

    override fun subscribeState() {
    }

    /**
     * Acts only while the view actually holds focus, so losing focus does nothing. With location
     * permission it fetches the address at once; without it, permission is requested, and a grant
     * arriving under code 212 triggers the fetch.
     */
    internal fun onProfileFocusChanged(target: View, hasFocus: Boolean) {
        if (target.isFocused) {
            if (!PermissonUtil.hasLocationPermission()) {
                PermissonUtil.requestLocationPermissions(activity)
            } else {
                storeLocation()
            }
        }
    }

    companion object {
        val TAG: String = "edit_user_business_profile_fragment"
        /**
         * Key shared by instance(), which writes the target ID, and onCreateView, which reads it.
         */
        private const val BOOK_ID = "BOOK_ID"

        @JvmStatic
        fun onProfileFocusChanged(fragment: EditUserBusinessProfileFragment, view: View, hasFocus: Boolean) =
            fragment.onProfileFocusChanged(view, hasFocus)
        /**
         * Always stores the given ID under BOOK_ID; passing an empty string makes onCreateView
         * create a new BookEntity instead of loading one.
         */
        fun instance(targetBookId: String): EditUserBusinessProfileFragment {
            val fragment = EditUserBusinessProfileFragment()
            val args = Bundle()
            args.putString(BOOK_ID, targetBookId)
            fragment.arguments = args
            return fragment
        }
    }
}
