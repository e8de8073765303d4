/*
 * Edits a user profile: setupView takes a starting UserProfileEntity and a fromMission flag from
 * the arguments, observes viewModel.getUserProfile(User.getUserId()), and onUserProfileLoaded
 * fills the empty fields from each non-null result. A picture comes from the camera or gallery
 * through ImageSelectorDialog2, sometimes after a permission round trip, and onActivityResult
 * turns it into a bitmap sent to the view model as OnUploadUserProfileImage. The view model's
 * states then preview the image and write the uploaded URL into userProfileTemp, the profile
 * object every path here edits. onClickSave validates email, the three date-of-birth fields and
 * the name, copies them into userProfileTemp and passes it to viewModel.setUserProfile. It then
 * either runs SaveProfileThread and shows the mission success sheet, whose seeNote finishes the
 * activity, or hands saveProfileAfterUpload to the success animation, which starts the same thread
 * and goes back.
 */
package com.garlazo.activities.profile.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.FragmentUserProfileEditBinding
import com.garlazo.dialogs.businessselector.BusinessSelectorDialog
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.session.User
import com.garlazo.utils.EdgeToEdgeUtils
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.recordException
import com.garlazo.utils.showForOnce
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

@AndroidEntryPoint
class EditUserProfileFragment : Hilt_EditUserProfileFragment(), UserProfileMissionSuccessBottomSheet.Callback {

    companion object {
        val TAG: String = "edit_user_profile_fragment"

        /**
         * Adds the top system-bar inset to the toolbar through applyHeaderInset and returns the
         * same insets it received; setupView registers it on toolbarUserProfile.
         */
        @JvmStatic
        fun onApplyWindowInsets(toolbar: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            EdgeToEdgeUtils.applyHeaderInset(
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                toolbar
            )
            return windowInsets
        }

        /**
         * Builds the fragment with the starting profile, which may be null, and the mission flag
         * under USER_ENTITY and FROM_MISSION. setupView reads both back, and fromMission picks
         * which path onClickSave takes after saving.
         */
        fun instance(userProfileEntity: UserProfileEntity?, fromMission: Boolean = false) =
            EditUserProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(USER_ENTITY, userProfileEntity)
                    putBoolean(FROM_MISSION, fromMission)
                }
            }

        private const val USER_ENTITY = "user_entity"
        private const val FROM_MISSION = "from_mission"
    }

    /**
     * Assigned in onCreateView; every method that touches views needs it to be set first.
     */
    lateinit var binding: FragmentUserProfileEditBinding
    /**
     * Assigned in setupView; onClickSave uses it on the non-mission path, so setupView must run
     * before any save.
     */
    lateinit var lavSuccessView: LottieAnimationView
    private var successView: View? = null
    private val viewModel: ProfileTabViewModel by viewModels()
    val profileViewModel get() = viewModel
    /**
     * While this is null, edited values are stored nowhere and nothing is sent to the view model.
     */
    private var userProfileTemp: UserProfileEntity? = null
    private var bookEntity: BookEntity? = null
    /**
     * Fetched in setupView and used only to load bookEntity.
     */
    private var businessRepository: BusinessRepository? = null
    var dialog: BusinessSelectorDialog? = null

    // User Profile Picture Pick
    private var profilePicFile: File? = null
    /**
     * The capture target given to the camera; onActivityResult reads it back for request code 10.
     */
    private var profilePicUri: Uri? = null
    private var fromMission = false

    /**
     * Save is blocked offline: without a network the no-internet sheet is shown instead of
     * onClickSave. The avatar and the close icon both open the image selector.
     */
    private fun bindLayoutComponents() {
        binding.saveBtn.setOnClickListener {
            binding.spinnerDropdown.dismiss()
            if (Utility.isNetworkConnected()) {
                onClickSave()
            } else {
                CommonConfirmationBottomSheet().showNoInternetBottomSheet(
                    requireContext(),
                    requireActivity().supportFragmentManager
                )
            }
        }
        binding.rlSelectProfileImage.setOnClickListener { onAvatarClick(it) }
        binding.ivCloseIcon.setOnClickListener { onChangePhotoClick(it) }
    }

    @Suppress("DEPRECATION")
    private fun getImageFromGallery() {
        // Query gallery
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no activity or no storage permission, it asks for
            // PermissionConst.storagePermissions with code 1. onRequestPermissionsResult calls
            // this method again once the first result is granted.
            if (activity == null || PermissionHelper.hasStoragePermission(requireActivity()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PermissionConst.storagePermissions, 1)
                return
            }
        }
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI in data.data, which
        // onActivityResult handles under the same request code 1.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_pic)), 1)
    }

    private fun hideGenderSpinner() {
        // Focusing any of these text fields, or tapping rlContent, closes the gender dropdown.
        binding.userProfileLabelBusinesssCityValue.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> if (hasFocus) binding.spinnerDropdown.dismiss() }
        binding.userProfileLabelBusinesssAddressValue.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> if (hasFocus) binding.spinnerDropdown.dismiss() }
        binding.userProfileLabelBusinesssPostalCodeValue.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> if (hasFocus) binding.spinnerDropdown.dismiss() }
        binding.etSetProfileName.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> if (hasFocus) binding.spinnerDropdown.dismiss() }
        binding.phoneNumberValue.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> if (hasFocus) binding.spinnerDropdown.dismiss() }
        binding.userProfileLabelBusinesssTypeValue.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> if (hasFocus) binding.spinnerDropdown.dismiss() }
        binding.rlContent.setOnClickListener { binding.spinnerDropdown.dismiss() }
    }

    private fun saveUserEntityWithNewProfile(url: String?) {
        // The URL is written only when a profile is held, and it is written even when null; with
        // no profile the uploaded URL is dropped.
        userProfileTemp?.let {
            userProfileTemp!!.userProfileImageUrl = url
        }
        if (userProfileTemp != null) {
            viewModel.setUserProfile(userProfileTemp!!)
        }
    }

    private fun setImageSourceFromCamera() {
        try {
            // The file and URI are created before the permission check. After a grant,
            // onRequestPermissionsResult calls this method again and both are replaced.
            profilePicFile = ImageUtils.createTempImageFile()
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, profilePicUri)
            takePictureIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity == null || PermissionHelper.hasCameraPermission(
                        requireActivity()
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 100 is matched in onRequestPermissionsResult to retry the
                    // camera.
                    requestPermissions(
                        PermissionConst.cameraAndStoragePermissions,
                        100
                    )
                    return
                }
            }
            // The camera starts only when some activity can handle the intent; its result comes
            // back under code 10.
            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(takePictureIntent, 10)
            }
        } catch (ex: Exception) {
            // Any failure while creating the file or starting the camera is only recorded.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun setProfilePic(imageUri: String?) {
        // Loads the URI or URL as a circle crop; the empty-avatar drawable shows while loading and
        // on failure.
        Glide.with(this)
            .load(imageUri)
            .apply(RequestOptions().circleCrop())
            .placeholder(R.drawable.ic_buku_empty)
            .error(R.drawable.ic_buku_empty)
            .into(binding.rlSelectProfileImage)
    }

    private fun showImageSelectorDialog() {
        // Returns quietly when the fragment is detached, since requireContext would throw.
        if (context == null) {
            return
        }
        // The first callback opens the camera and the second opens the gallery.
        val dialog: Dialog = ImageSelectorDialog2(
            requireContext(),
            { setImageSourceFromCamera() },
            { this.getImageFromGallery() })
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.ic_gradient_rounded_white_corner)
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        dialog.show()
    }

    override fun seeNote(entryPoint: String) {
        // Callback from the mission success sheet shown in onClickSave; it ends the host activity.
        activity?.finish()
    }

    /**
     * Validates from top to bottom and stops at the first failure with a toast. Fields already
     * copied into userProfileTemp before that point stay changed; for example, the email is set
     * before the date check runs.
     */
    fun onClickSave() {
        binding.spinnerDropdown.dismiss()
        // userProfileLabelBusinesssAddressValue is read as the email. An empty field clears
        // userEmail; otherwise the text must match Patterns.EMAIL_ADDRESS.
        if (binding.userProfileLabelBusinesssAddressValue.text == null || binding.userProfileLabelBusinesssAddressValue.text!!.isEmpty()) {
            userProfileTemp?.userEmail = null
        } else {
            if (TextUtils.isEmpty(binding.userProfileLabelBusinesssAddressValue.text.toString()) || !Patterns.EMAIL_ADDRESS.matcher(
                    binding.userProfileLabelBusinesssAddressValue.text.toString()
                ).matches()
            ) {
                Toast.makeText(context, getString(R.string.invalid_email), Toast.LENGTH_SHORT)
                    .show()
                return
            } else {
                userProfileTemp?.userEmail = binding.userProfileLabelBusinesssAddressValue.text.toString()
            }
        }
        // The three date-of-birth fields are all-or-nothing: if all are empty, dateOfBirth is
        // cleared; if only some are empty, invalid_dob is shown.
        if ((binding.etSetProfileName.text == null || binding.etSetProfileName.text!!.isEmpty()) &&
            (binding.phoneNumberValue.text == null || binding.phoneNumberValue.text!!.isEmpty()) &&
            (binding.userProfileLabelBusinesssTypeValue.text == null || binding.userProfileLabelBusinesssTypeValue.text!!.isEmpty())
        ) {
            userProfileTemp?.dateOfBirth = null
        } else {
            if (binding.etSetProfileName.text == null || binding.etSetProfileName.text!!.isEmpty()) {
                Toast.makeText(context, getString(R.string.invalid_dob), Toast.LENGTH_SHORT).show()
                return
            }
            if (binding.phoneNumberValue.text == null || binding.phoneNumberValue.text!!.isEmpty()) {
                Toast.makeText(context, getString(R.string.invalid_dob), Toast.LENGTH_SHORT).show()
                return
            }
            if (binding.userProfileLabelBusinesssTypeValue.text == null || binding.userProfileLabelBusinesssTypeValue.text!!.isEmpty()) {
                Toast.makeText(context, getString(R.string.invalid_dob), Toast.LENGTH_SHORT).show()
                return
            }
            val year = binding.userProfileLabelBusinesssTypeValue.text.toString()
            // Single digits are zero-padded: "7" becomes "07", while "07" and "12" stay as typed.
            val month = if (binding.etSetProfileName.text.toString().toInt() < 10 && binding.etSetProfileName.text.toString().length == 1) "0" + binding.etSetProfileName.text else binding.etSetProfileName.text.toString()
            val date = if (binding.phoneNumberValue.text.toString().toInt() < 10 && binding.phoneNumberValue.text.toString().length == 1) "0" + binding.phoneNumberValue.text else binding.phoneNumberValue.text.toString()
            // The parts are joined as year, then the phoneNumberValue part, then the
            // etSetProfileName part. Year 1990, phoneNumberValue 5 and etSetProfileName 7 give
            // "1990-05-07", and onUserProfileLoaded splits it back in the same order.
            val dob = "${year}-$date-$month"

            val DOB_REGEX = "^([0-9][0-9])?[0-9][0-9]-(0[0-9]||1[0-2])-([0-2][0-9]||3[0-1])$"
            var matchFound = false
            try {

                val p: Pattern = Pattern.compile(DOB_REGEX)
                val m = p.matcher(dob)
                // After a full match, the split parts go through Utilities.isDutchPhonePrefix with
                // the third and second parts, and then through a February check. Either one can
                // mark the date invalid, and any exception leaves matchFound false.
                if (m.matches()) {
                    m.reset()
                    if (m.find()) {
                        val dobSplitted = dob.split("-")
                        val isInValidDob = Utilities.isDutchPhonePrefix(dobSplitted[2], dobSplitted[1])
                        var isNotValidDate1 = false
                        var isNotValidDate2 = false
                        // February rule on the second part: a year divisible by 4 rejects 30 and
                        // 31, and any other year also rejects 29. So 2024-02-29 passes and
                        // 2023-02-29 fails.
                        if("2" == dobSplitted[1] || "02" == dobSplitted[1]) {
                            if (dobSplitted[0].toInt() % 4 == 0) {
                                isNotValidDate1 = "30" == dobSplitted[2] || "31" == dobSplitted[2]
                            } else {
                                isNotValidDate2 = "29" == dobSplitted[2] || "30" == dobSplitted[2] || "31" == dobSplitted[2]
                            }
                        }
                        if(isInValidDob || isNotValidDate1 || isNotValidDate2) matchFound = false else matchFound = true
                    }
                }
            } catch (e: Exception) {
                // a malformed date counts as invalid
            }

            if (!matchFound) {
                Toast.makeText(context, getString(R.string.invalid_dob), Toast.LENGTH_SHORT).show()
                return
            }

            // Last check: a ParseException against yyyy-MM-dd shows the same toast. Only a string
            // that parses is stored as dateOfBirth.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                sdf.parse(dob)
                userProfileTemp?.dateOfBirth = dob
            } catch (e: ParseException) {
                Toast.makeText(context, getString(R.string.invalid_dob), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                return
            }
        }

        // userProfileLabelBusinesssCityValue is read as the user name and must not be empty.
        if (binding.userProfileLabelBusinesssCityValue.text.toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.error_enter_name), Toast.LENGTH_SHORT).show()
            return
        } else {
            userProfileTemp?.userName = binding.userProfileLabelBusinesssCityValue.text.toString()
        }
        // Gender is stored only when the dropdown text differs from label_others; otherwise the
        // previous gender is kept.
        if (binding.spinnerDropdown.text != getText(R.string.label_others)) {
            userProfileTemp?.gender = binding.spinnerDropdown.text.toString()
        }
        // Saves through the view model before either of the closing paths below.
        if (userProfileTemp != null) {
            Utilities.callBureau("business_profile_save", "profile_edit")
            viewModel.setUserProfile(userProfileTemp!!)
        }
        // Mission path: runs SaveProfileThread on a new thread and shows the success sheet, whose
        // seeNote callback finishes the activity. Otherwise the success views go to showForOnce,
        // with saveProfileAfterUpload as the block.
        if (fromMission) {
            Thread(SaveProfileThread(this, userProfileTemp)).start()
            UserProfileMissionSuccessBottomSheet.createInstance(false, "")
                .show(childFragmentManager, "UserProfileMissionSuccessBS")
        } else {
            lavSuccessView.showForOnce(
                successView
            ) {
                saveProfileAfterUpload()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes the dropdown whenever the fragment is paused.
        binding.spinnerDropdown.dismiss()
    }

    override fun setupView(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarUserProfile, ::onApplyWindowInsets)
        // Asks for an insets pass right away, so the listener registered above pads the toolbar.
        ViewCompat.requestApplyInsets(binding.toolbarUserProfile)
        lavSuccessView = view.findViewById(R.id.lavSuccessView)
        successView = view.findViewById(R.id.successView)

        // The argument profile is only a starting value; onUserProfileLoaded replaces it whenever
        // the observed profile is non-null.
        userProfileTemp = arguments?.getParcelable(USER_ENTITY)
        if (arguments != null) {
            fromMission = requireArguments().getBoolean(FROM_MISSION)
        }

        viewModel.onEventReceived(ProfileTabViewModel.Event.OnCreateView)

        businessRepository = BusinessRepository.getInstance(Application.appContext)
        // Read synchronously on the calling thread, using the id from User.getBusinessId().
        bookEntity = businessRepository?.getBusinessByIdSync(User.getBusinessId())

        bindLayoutComponents()
        binding.userProfileLabelBusinesssCityValue.setOnClickListener { binding.spinnerDropdown.dismiss() }
        hideGenderSpinner()

        // Observed with the fragment as lifecycle owner; each emission goes through
        // onUserProfileLoaded.
        viewModel.getUserProfile(User.getUserId()).observe(
            this
        ) { onUserProfileLoaded(it) }
        binding.btnLeading.setOnClickListener { onBackClick(it) }
    }

    /**
     * Most fields are filled only while empty, so text the user has typed survives later
     * emissions. The phone field and the gender dropdown are always overwritten.
     */
    internal fun onUserProfileLoaded(userProfileTemp: UserProfileEntity?) {
        if (userProfileTemp != null) {
            this.userProfileTemp = userProfileTemp
            // A name containing the new_user string is not shown, which leaves the name field
            // empty.
            if (userProfileTemp.userName.isNotNullOrEmpty() && !userProfileTemp.userName?.contains(
                    getString(R.string.new_user)
                )!!
            ) {
                if (binding.userProfileLabelBusinesssCityValue.text == null || binding.userProfileLabelBusinesssCityValue.text!!.isEmpty()) binding.userProfileLabelBusinesssCityValue.setText(userProfileTemp.userName)
            }
            binding.userProfileLabelBusinesssPostalCodeValue.setText(userProfileTemp.userPhone)
            if (userProfileTemp.userProfileImageUrl.isNotNullOrEmpty()) setProfilePic(
                userProfileTemp.userProfileImageUrl
            )
            userProfileTemp.userEmail?.let {
                if (binding.userProfileLabelBusinesssAddressValue.text == null || binding.userProfileLabelBusinesssAddressValue.text!!.isEmpty()) binding.userProfileLabelBusinesssAddressValue.setText(
                    userProfileTemp.userEmail
                )
            }

            if (userProfileTemp.dateOfBirth.isNotNullOrEmpty()) {
                // The stored string splits in the order onClickSave builds it: part 0 goes to
                // userProfileLabelBusinesssTypeValue, part 1 to phoneNumberValue and part 2 to
                // etSetProfileName.
                val dobSplitted = userProfileTemp.dateOfBirth!!.split("-")
                userProfileTemp.dateOfBirth.let {
                    if (binding.etSetProfileName.text == null || binding.etSetProfileName.text!!.isEmpty()) binding.etSetProfileName.setText(
                        dobSplitted[2]
                    )
                    if (binding.phoneNumberValue.text == null || binding.phoneNumberValue.text!!.isEmpty()) binding.phoneNumberValue.setText(
                        dobSplitted[1]
                    )
                    if (binding.userProfileLabelBusinesssTypeValue.text == null || binding.userProfileLabelBusinesssTypeValue.text!!.isEmpty()) binding.userProfileLabelBusinesssTypeValue.setText(
                        dobSplitted[0]
                    )
                }
            }

            binding.spinnerDropdown.setText(
                userProfileTemp.gender
            )
        } else {
            // A null emission falls back to the argument profile and skips the empty-field checks.
            // Here only a name exactly equal to new_user is hidden.
            binding.userProfileLabelBusinesssPostalCodeValue.setText(this.userProfileTemp?.userPhone)
            if (this.userProfileTemp?.userName.isNotNullOrEmpty() && this.userProfileTemp?.userName!! != getString(R.string.new_user)) {
                binding.userProfileLabelBusinesssCityValue.setText(this.userProfileTemp?.userName)
            }
            if (this.userProfileTemp?.userProfileImageUrl.isNotNullOrEmpty()) setProfilePic(
                this.userProfileTemp?.userProfileImageUrl
            )
        }
    }

    override fun subscribeState() {
        // ContinueUploadImage previews the picked image, and setProfileUrlToUserEntity writes the
        // uploaded URL into userProfileTemp and saves it. Other states are ignored.
        viewModel.state.observe(this) { state ->
            when (val content = state?.getContentIfNotHandled()) {
                is ProfileTabViewModel.State.ContinueUploadImage -> {
                    setProfilePic(content.uri.toString())
                }
                is ProfileTabViewModel.State.setProfileUrlToUserEntity -> {
                    saveUserEntityWithNewProfile(content.url)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    // request code 10: camera capture, 1: gallery pick
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Code 10 uses profilePicUri because the camera wrote to that URI, while code 1 needs
            // data.data. Cancelled or unknown results give null, and nothing happens.
            val originalUri: Uri? = when {
                resultCode == Activity.RESULT_OK && requestCode == 10 -> {
                    AppAnalytics.trackConditionalEvent(true, true, true, "set_user_profile_pic_camera")
                    profilePicUri
                }
                requestCode == 1 && resultCode == Activity.RESULT_OK && data?.data != null -> {
                    data.data
                }
                else -> null
            }

            if (originalUri != null) {
                val source =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, originalUri)
                // Rotates the image using its EXIF data, reading profilePicFile when one is held;
                // profilePicFile is cleared after each use.
                val bitmap = Utility.rotateBitmapByExif(requireContext(), source, profilePicFile, originalUri)
                profilePicFile = null

                // The bitmap and its original URI go to the view model for upload. A null bitmap
                // throws at !! and is recorded by the catch below, like any other failure.
                viewModel.onEventReceived(
                    ProfileTabViewModel.Event.OnUploadUserProfileImage(
                        bitmap!!,
                        originalUri
                    )
                )
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Retries the action only when the first grant result is granted; an empty result
            // array counts as not granted.
            100 -> if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                setImageSourceFromCamera()
            }
            1 -> if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                getImageFromGallery()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden on entry and pans the window, rather than resizing it, when
        // the keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    private fun onChangePhotoClick(v: View?) {
        binding.spinnerDropdown.dismiss()
        showImageSelectorDialog()
    }

    private fun onAvatarClick(v: View?) {
        binding.spinnerDropdown.dismiss()
        showImageSelectorDialog()
    }

    private fun onBackClick(v: View?) {
        binding.spinnerDropdown.dismiss()
        // Pending fragment transactions run before the back press, so back acts on the current
        // stack.
        val activity = activity
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.executePendingTransactions()
            activity.onBackPressed()
        }
    }

    private fun saveProfileAfterUpload() {
        Thread(
            SaveProfileThread(
                this,
                userProfileTemp
            )
        ).start()
        // Starts SaveProfileThread without waiting for it, then leaves the screen through the back
        // button's own handler, onBackClick.
        binding.btnLeading.performClick()
    }
}
