package com.garlazo.activities.profile

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.card.newcard.BusinessCardDesign
import com.garlazo.activities.card.newcard.BusinessCardViewModel
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.adapter.LainnyaProgressBarAdapter
import com.garlazo.activities.profile.adapter.ProfileBannerAdapter
import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import com.garlazo.constants.PermissionConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.ShareUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ProfileTabFragment : Hilt_ProfileTabFragment(), OnboardingWidget.OnboardingWidgetListener, Navigator {

    private var onboardingWidget: OnboardingWidget? = null
    private var listener: ProfileTabFragmentListener? = null
    private var bookEntity: BookEntity? = null

    @Inject
    lateinit var neuro: Neuro

    interface ProfileTabFragmentListener {
        fun redirectToPaymentTab()
        fun handleNormalBackPressedFromProfile()
        fun callLoginFromProfileTab(entryPoint: String)
    }

    private val businessCardViewModel: BusinessCardViewModel by viewModels()

    lateinit var binding: TabLayoutBusinessProfileBinding

    companion object {

        const val BANK_ACCOUNT = "bank_account"
        const val USER_KYC_COMPLETE = "user_kyc_complete"
        const val USER_PROFILE = "user_profile"
        const val USER_PROFILE_TEMP = "user_profile_temp"
        const val BRICK_ACCOUNT = "brick_account"
        const val SHOW_EDIT_PROFILE = "show_edit_profile"
        const val USER_BUSINESS_PROFILE = "user_business_profile"
        val FROM_MISSION = "FROM_MISSION"

    }

    private var lastTime: Long = 0

    private var bookId: String = ""
    private var profilePicUri: Uri? = null
    private var firstTimeOnResume: Boolean = true
    private val handler = Handler()
    private var hasDrawBlur: Boolean = false

    private var userProfileTemp: UserProfileEntity? = null
    private var savedBizzCardDesign: BusinessCardDesign? = null
    private val profileBannerAdapter: ProfileBannerAdapter by lazy {
        ProfileBannerAdapter(this)
    }
    private val pagerhandler: Handler by lazy {
        Handler()
    }

    lateinit var profilePinAdapter: ProfilePinAdapter

    private lateinit var progressBarBlock: List<ProgressBarItemLiannya>
    private var visibleItemsList: MutableList<ProgressBarItemLiannya> = ArrayList()
    private var haveBankAccount: Boolean = false
    private var reminderIsEmpty: Boolean = false
    private var showLainnyaMenuWithWidget: Boolean = false
    private var showStreakBanner: Boolean = false
    private var basicSectionStatus: String? = null
    private var operationalSectionStatus: String? = null
    private var additionalSectionStatus: String? = null
    private var isAllSectionsCompleted: Boolean = false
    private var progressBarAdapter: LainnyaProgressBarAdapter? = null

    private var profilePicFile: File? = null
    private var isListBankCoachmarkShown: Boolean = false
    private var isAutoRecordCoachmarkShown: Boolean = false
    private var lastButtonSaveClicked: Long = 0
    private var tooltip: SimpleTooltip? = null
    private var businessRepository: BusinessRepository? = null

    private val delay = 1000L

    private val viewModel: ProfileTabViewModel by viewModels()

    /**
     * Shows the card with a blurred overlay. When made visible it also hides both submenus, the
     * premium info, the image and the don't-share CTA; any other visibility only changes the card
     * itself.
     */
    private fun blurCardVisibility(visibility: Int) {
        setBusinessCardVisibility(visibility)
        if (visibility == View.VISIBLE) {
            setHelpSubmenuVisibility(View.GONE)
            setSettingSubmenuVisibility(View.GONE)
            binding.llProfileTabPremiumInfo.visibility = View.GONE
            binding.imageview.visibility = View.GONE
            binding.llDontShareCta.visibility = View.GONE
            binding.blurContainer.visibility = View.VISIBLE
            // Once the blur has been drawn, showing the card again just makes the blurred image
            // and its buttons visible rather than redrawing.
            if (!hasDrawBlur) {
                // The blurred card can only be drawn once the card has been laid out
                binding.cardViewInclude.cardRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        setBlurredCard()
                        // The listener removes itself after the first layout pass, so each
                        // registration calls setBlurredCard() only once instead of on every later
                        // layout.
                        binding.cardViewInclude.cardRoot.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
            } else {
                binding.imgBlurredCard.visibility = View.VISIBLE
                binding.callBtnBlurred.visibility = View.VISIBLE
                binding.btnCloseBlurred.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike blurCardVisibility, this hides the blur container so the plain card shows; other
     * visibilities only change the card.
     */
    private fun businessCardVisibility(visibility: Int) {
        setBusinessCardVisibility(visibility)
        if (visibility == View.VISIBLE) {
            binding.blurContainer.visibility = View.GONE
            setHelpSubmenuVisibility(View.GONE)
            setSettingSubmenuVisibility(View.GONE)
        }
    }

    private fun changeStockTabText(status: Boolean) {
        if (status)
            binding.txtStock.text = getString(R.string.stok_ingredient)
        else
            binding.txtStock.text = getString(R.string.stok)
    }

    private fun changeAppUpdateBadgeVisibility() {
        // Requires the host activity to be MainActivity; any other host throws a
        // ClassCastException here.
        if ((activity as MainActivity).isUpdateAvailable) {
            binding.labelUpdateApp.setVisible()
        } else {
            binding.labelUpdateApp.setGone()
        }
    }

    private fun checkForWhatsappInstagram() {
        val pm = requireActivity().packageManager

        // Share buttons are only ever hidden here, never shown again, so an app installed later
        // stays hidden until the view is rebuilt.
        if (!ShareUtils.isPackageInstalled("com.whatsapp", pm)) {
            binding.btnShareViaWhatsapp.visibility = View.GONE
        }
        if (!ShareUtils.isPackageInstalled("com.instagram.android", pm)) {
            binding.btnShareViaInstagram.visibility = View.GONE
        }
    }

    private fun downLoadBusinessCard() {
        // The card image is saved first; the viewer below opens the fixed file
        // Downloads/business_card.png.
        ImageUtils.saveViewAsImage(binding.cardViewInclude.cardRoot, true)
        val uri: Uri? = Uri.fromFile(
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "business_card.png")
        )

        val promptInstall = Intent(Intent.ACTION_VIEW)
        promptInstall.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (uri != null) {
            promptInstall.setDataAndType(uri, "image/*")
            // If no app can open the image, the exception is swallowed and the user sees nothing.
            try {
                startActivity(promptInstall)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Method to open image Gallery
     */
    private fun getImageFromGallery() {
        val currentActivity = activity
        // On API 23+ a null activity counts as not granted, so permission is requested instead of
        // opening the picker. Below API 23 the picker always opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && (currentActivity == null || PermissionHelper.hasStoragePermission(
                currentActivity
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // Request code 1 is shared by this permission request and the picker result below;
            // they arrive through different callbacks.
            requestPermissions(PermissionConst.STORAGE_PERMISSIONS, 1)
        } else {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to images whose
            // content can be opened as a stream.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.select_image)
                ),
                1
            )
        }
    }

}
