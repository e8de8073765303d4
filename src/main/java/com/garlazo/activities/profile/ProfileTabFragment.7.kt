package com.garlazo.activities.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.successmessage.TutorialCompletionDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.preference.editor
import com.garlazo.preference.pref
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import com.garlazo.utils.getScreenWidth
import com.garlazo.utils.recordException
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ProfileTabFragment : Hilt_ProfileTabFragment(),
    OnboardingWidget.OnboardingWidgetListener, Navigator {

    @Inject
    lateinit var neuro: Neuro
    private lateinit var binding: TabLayoutBusinessProfileBinding
    /**
     * Lets onResume tell the first resume apart from later ones.
     */
    private var firstTimeOnResume = true

    private var profilePicFile: File? = null
    private var profilePicUri: Uri? = null
    private var onboardingWidget: OnboardingWidget? = null
    var showLainnyaMenuWithWidget = false
    var haveBankAccount = false
    lateinit var profilePinAdapter: ProfilePinAdapter
    private var reminderIsEmpty = false

    var lastTime: Long = 0
    private var tooltip: SimpleTooltip? = null
    val handler = Handler()
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds.
     */
    private var lastButtonSaveClicked: Long = 0
    private var listener: ProfileTabFragmentListener? = null
    private var isListBankCoachmarkShown = false


    /**
     * Interface that needs to be implemented by the activity.
     */
    interface ProfileTabFragmentListener {
        /**
         * Redirect to payment tab
         */
        fun redirectToPaymentTab()
        fun callLoginFromProfileTab(entryPoint: String)
        fun handleNormalBackPressedFromProfile()
    }

    /**
     * Used as the span count of the pins grid. GridLayoutManager rejects a span count below 1, so
     * the remote value must be at least 1.
     */
    val columnCount: Int
        get() = RemoteConfigUtils.getRemoteConfig().getLong("profile_pin_rows").toInt()

    // Screen width in dp divided into 100dp cells.
    val numberOfRows: Int
        get() {
            // On a 1080 px wide screen at density 2.625, this is 411 dp, which gives 4.
            val displayMetrics = requireContext().resources.displayMetrics
            return (displayMetrics.widthPixels / displayMetrics.density / 100).toInt()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabLayoutBusinessProfileBinding.inflate(inflater, container, false)
        // Pins are requested once per view creation, not on every resume.
        viewModel.onEventReceived(ProfileTabViewModel.Event.GetPinsForProfile)

        // trigger survey on profile visit
        TalsanoAnalytics.triggerSurvey(requireActivity(), "profile_visit")

        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending auto-advance so the runnable never touches the binding after the view
        // is gone.
        pagerhandler.removeMessages(0)
    }

    private fun showPaymentReferral(show: Boolean) {
        binding.viewSavingsA.visibility = View.GONE
        binding.textPrimary.visibility = View.GONE
        binding.viewSavingsB.visibility = View.GONE
    }

    private fun showProfilePins(pins: List<ProfilePins>) {
        binding.profilePinsBinding.lockOverlay.setOnClickListener {
            context?.let { ctx ->
                val builder = TooltipBuilder.create(ctx)
                builder.anchorView = binding.profilePinsBinding.lockOverlay
                builder.text = "Buat 1 catatan transaksi atau utang untuk membuka fitur ini."
                builder.gravity = Gravity.END
                tooltip = builder.build()
                tooltip?.show()
            }
        }
        val transactionRepository = TransactionRepository.getInstance(requireContext())
        val pref = FeaturePrefManager.getInstance()
        // Counts local transactions plus the stored count. Any total above zero unlocks the pins.
        // While the overlay is visible, tapping it shows a tooltip explaining how to unlock them.
        val completedPins = transactionRepository.transactionCount + pref.getStoredTransactionCount()

        if (completedPins > 0) {
            binding.profilePinsBinding.lockOverlay.visibility = View.GONE
        }

        profilePinAdapter = ProfilePinAdapter(pins, completedPins) { position ->
            resolveDestination(pins, position)
        }
        binding.profilePinsBinding.recyclerViewPins.layoutManager = GridLayoutManager(requireContext(), columnCount)
        binding.profilePinsBinding.recyclerViewPins.adapter = profilePinAdapter
    }

    private fun showTokokoDownloadLayout(show: Boolean) {
        binding.textTabA.visibility = View.VISIBLE
        binding.viewTabTop.visibility = View.VISIBLE
        binding.viewTabDivider.visibility = View.VISIBLE
    }

    private fun showImageSelectorDialog() {
        // Returns early because requireContext below would throw while the fragment is detached.
        if (context == null) {
            return
        }
        val dialog: Dialog = ImageSelectorDialog2(
            requireContext(),
            { setImageSourceFromCamera() },
            { getImageFromGallery() }
        )
        dialog.window?.setBackgroundDrawableResource(2131232488)
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        dialog.show()
    }

    private fun showLainnyaCarouselItemBanner() {
        OnboardingPrefManager.getInstance()
        if (pref.getBoolean("HAS_SHOWN_LAINNYA_CAROUSEL_ITEMS", false)) {
            OnboardingPrefManager.getInstance()
            editor.putBoolean("HAS_SHOWN_LAINNYA_CAROUSEL_ITEMS", true)
            editor.apply()
        }
    }

    // Ignores clicks that come within 600 ms of the previous one.
    private fun streaksOnClickHandler() {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot block or unblock
        // clicks.
        if (SystemClock.elapsedRealtime() - lastButtonSaveClicked < 600L) {
            return
        }
        lastButtonSaveClicked = SystemClock.elapsedRealtime()
    }

    private fun toggleCard(shouldShowOpenState: Boolean, fromClick: Int) {
        // fromClick 0 forces the card into the requested state. Any other value flips the card's
        // current visibility.
        val toggledVisibility =
            if (binding.layoutBusinessCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (fromClick == 0) {
            businessCardVisibility(if (!shouldShowOpenState) View.GONE else View.VISIBLE)
            return
        }
        businessCardVisibility(toggledVisibility)
    }

    private fun toggleCardUnfinished(shouldShowOpenState: Boolean, fromClick: Int) {
        val toggledVisibility =
            if (binding.layoutBusinessCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (fromClick == 0) {
            blurCardVisibility(if (!shouldShowOpenState) View.GONE else View.VISIBLE)
            return
        }
        blurCardVisibility(toggledVisibility)
    }

    /**
     * Handles the result of the onboarding tutorial and of the camera or gallery chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // The tutorial result is handled on its own and never falls through to image handling.
            if (requestCode == 99) {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.supportFragmentManager?.let { TutorialCompletionDialog.show(it) }
                }
                return
            }

            var contentUri: Uri? = null
            // The camera result is read from profilePicUri, which is set before capture, so a null
            // data intent is accepted here. Gallery results must carry their own URI.
            if (resultCode == Activity.RESULT_OK && (requestCode == 10)) {
                contentUri = profilePicUri
                AppAnalytics.trackConditionalEvent(true, true, true, "set_user_profile_pic_camera")
            } else if ((requestCode == 1) && (resultCode == Activity.RESULT_OK) && (data != null) && (data.data != null)) {
                contentUri = data.data
            }

            if (contentUri != null) {
                val selectedPhotoBitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    contentUri
                )
                val finalBitmap = Utility.rotateBitmapByExif(
                    requireContext(),
                    selectedPhotoBitmap,
                    profilePicFile,
                    contentUri
                )
                // Cleared after use so a later gallery pick is not rotated using this camera file.
                profilePicFile = null
                viewModel.onEventReceived(
                    ProfileTabViewModel.Event.OnUploadImage(
                        finalBitmap!!,
                        contentUri
                    )
                )
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries the action that asked for the permission: 100 for camera, 1 for gallery, 331 for
        // the business card download. Only the first result is checked. An empty array means the
        // request was cancelled and is ignored.
        when (requestCode) {
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    setImageSourceFromCamera()
            }

            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    getImageFromGallery()
            }
            331 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoadBusinessCard()
                }
            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the interface. Without it, a back
        // press finishes the activity.
        if (context is ProfileTabFragmentListener) {
            listener = context
        }
    }

    /**
     * Order matters. An open onboarding widget takes the back press first, then the host listener,
     * and only then is the activity finished.
     */
    fun onBackPressed() {
        if (onboardingWidget != null && onboardingWidget!!.isShown) {
            onboardingWidget!!.dismiss(false, false, true)
            return
        }
        if (activity != null && listener != null) {
            listener?.handleNormalBackPressedFromProfile()
            return
        }
        if (activity != null) {
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val userId = User.getUserId()
        viewModel.getUserProfile(userId).observe(
            this,
            ProfileTabObserver(this, 0)
        )

        val transactionRepository = TransactionRepository.getInstance(activity)
        val pref = FeaturePrefManager.getInstance()
        val completedPins = transactionRepository.transactionCount + pref.getStoredTransactionCount()
        viewModel.onEventReceived(
            ProfileTabViewModel.Event.OnTransactionCount(
                completedPins
            )
        )

        val transactionRepositoryA = TransactionRepository.getInstance(activity)
        val count = transactionRepositoryA.countCashTransactionsWithDeleted()
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnFloatingButtonThreshold(count))

        if (AppConfigManager.getInstance()
                .pref.getBoolean("nota_baru", false)
        ) {
            binding.labelText.visibility = View.GONE
        }
        if (AppConfigManager.getInstance()
                .pref.getBoolean("bank_layout", false)
        ) {
            binding.textNote.visibility = View.GONE
        }
        // The floating button is hidden on the first resume or when more than 5 seconds have
        // passed since lastTime.
        if (System.currentTimeMillis() - lastTime > 5000 || firstTimeOnResume) {
            viewModel.onEventReceived(ProfileTabViewModel.Event.OnFloatingButtonHide(true))
        }
        // The first resume sends CheckForCoachmark instead of OnCreateView. Every later resume
        // sends OnCreateView.
        if (!firstTimeOnResume) {
            viewModel.onEventReceived(ProfileTabViewModel.Event.OnCreateView)
        } else {
            firstTimeOnResume = false
            if (binding.groupOptional.visibility == View.VISIBLE) {
                viewModel.onEventReceived(ProfileTabViewModel.Event.CheckForCoachmark)
            }
        }
        businessCardViewModel.refreshBookData()
        setPrinterCountText()
    }

    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    private fun showBankListCoachmark(hasShownListBankCoachmark: Boolean) {
        // Needs both the persisted flag and the in-memory flag to be false. The in-memory flag is
        // set before building the widget so repeated calls in this session cannot stack
        // coachmarks.
        if (!hasShownListBankCoachmark && !isListBankCoachmarkShown) {
            if (binding.groupOptional.visibility == View.VISIBLE) {
                isListBankCoachmarkShown = true
                viewModel.onEventReceived(ProfileTabViewModel.Event.SetShownListBankCoachmark)
                onboardingWidget = OnboardingWidget.build(
                    requireActivity(),
                    this@ProfileTabFragment,
                    "BANK_LIST_LAINNYA",
                    binding.viewDivider3,
                    R.drawable.ic_bank,
                    getString(R.string.bank_coachlabel_lainnya_00),
                    getString(R.string.coach_mark_tap_to_continue),
                    "",
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    1,
                    isTapAnywhereDimiss = true,
                    isDialog = true,
                    activeDotGravity = 0
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Handle Pause due to interaction
                pagerhandler.removeMessages(0)
                val delayMillis: Long = 5000
                val videoPlayPause = Runnable {
                    val count =
                        if (binding.viewPager.adapter == null) 0 else (binding.viewPager.adapter?.itemCount
                            ?: 0)
                    // Advances the banner carousel one page and wraps to the first page after the
                    // last one. With 3 pages, page 2 moves to (2 + 1) % 3 = 0. An empty or missing
                    // adapter keeps page 0, which also avoids a modulo by zero.
                    binding.viewPager.currentItem = if (count == 0) 0 else binding.viewPager.currentItem.inc() % count
                }
                pagerhandler.postDelayed(videoPlayPause, delayMillis)
            }
        })
        binding.viewPager.adapter = profileBannerAdapter

        val layoutParams = binding.viewPager.layoutParams
        // The banner height is 22% of the screen width, so 1080 px gives 237 px. It is 0 when the
        // fragment has no activity.
        layoutParams.height =
            ((activity?.getScreenWidth()
                ?: 0) * 0.22).toInt()

        // An empty configurator leaves the tabs unlabeled, so they act only as page indicators for
        // the banner pager.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        changeAppUpdateBadgeVisibility()
    }

}
