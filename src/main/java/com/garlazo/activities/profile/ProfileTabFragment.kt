/*
 * Drives the profile tab of the main screen: the user and business header, the profile-completion
 * carousel, pinned shortcuts, the business card preview, loyalty and saldo widgets, payment rows,
 * the help and settings submenus, and a floating referral button. Taps and lifecycle steps become
 * ProfileTabViewModel.Event objects. The view model answers with State objects, which
 * subscribeState hands to the view helpers here, while LiveData from ProfileTabViewModel and
 * BusinessCardViewModel supplies the profile, the book and the card designs. Those loaders write
 * fields such as bookId, bookEntity, userProfileTemp, savedBizzCardDesign and reminderIsEmpty, and
 * click handlers read them, so a tap that comes before loading sees their empty or null values.
 * The binding must exist before any helper runs, and onResume tells its first call apart from
 * later ones through firstTimeOnResume.
 */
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
import android.content.ActivityNotFoundException
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.garlazo.Application
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.data.model.ReferralDataResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.Utilities
import com.garlazo.utils.recordException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import android.content.res.ColorStateList
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.card.BusinessCardActivity
import com.garlazo.activities.card.BusinessCardShareActivity
import com.garlazo.activities.card.newcard.NewBusinessCardActivity
import com.garlazo.activities.notification.NotificationActivity
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter
import com.garlazo.activities.profile.businessprofile.BusinessProfileWebviewActivity
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardWebviewActivity
import com.garlazo.database.entity.AppNotification
import com.garlazo.neuro.api.SourceLink
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.dpToPx
import com.garlazo.utils.isNotNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garlazo.session.SessionManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.garlazo.activities.home.TabName
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.activities.referral.payment_referral.ReferralActivity
import com.garlazo.activities.selfreminder.SelfReminderActivity
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.activities.selfreminder.adapter.dataholder.EmptyReminderDataHolder
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.data.restclient.CompletionRequest
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.utils.setCompoundDrawables
import kotlin.math.max
import kotlin.math.roundToInt
import com.garlazo.activities.homepage.data.RefreeEntryPointData
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.activities.profile.model.ProfileTabFeedbackInfo
import com.garlazo.activities.referral.ShareApp
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.activities.stickers.StickerMainActivity
import com.garlazo.dialogs.HelpDialog
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.utils.safeFromJson
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.view.Gravity
import com.garlazo.activities.card.preview.LayoutToImageHandler
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.TooltipBuilder
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.activities.successmessage.TutorialCompletionDialog
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.utils.getScreenWidth
import com.google.android.material.tabs.TabLayoutMediator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.profile.adapter.ItemMarginDecorator
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.singleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View.GONE
import android.view.View.VISIBLE
import com.garlazo.activities.profile.ProfileTabViewModel.State
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.dialogs.stocktab.StockTabWarningPopup
import com.garlazo.model.BannerInfo
import com.garlazo.utils.orZero

/**
 * Hilt injects neuro into this fragment. The fragment implements Navigator, so links resolved by
 * neuro start their activities through navigate(). It also implements OnboardingWidgetListener,
 * and both of that listener's callbacks are empty here.
 */
@AndroidEntryPoint
class ProfileTabFragment : Hilt_ProfileTabFragment(), OnboardingWidget.OnboardingWidgetListener, Navigator {

    /**
     * Set only when the bank-list coachmark is built in showBankListCoachmark. While it is shown,
     * onBackPressed dismisses it instead of passing the back press on.
     */
    private var onboardingWidget: OnboardingWidget? = null
    /**
     * Assigned in onAttach only when the host implements ProfileTabFragmentListener. Every login
     * and back request goes through it with a safe call, so under a host that does not implement
     * it those requests do nothing.
     */
    private var listener: ProfileTabFragmentListener? = null
    /**
     * Two paths write this business: onBookChanged from LiveData and getProgressBarBlock from a
     * synchronous repository read. openBusinessCard reads it to choose between the card editor and
     * the share screen.
     */
    private var bookEntity: BookEntity? = null

    /**
     * Routes the deeplinks in redirect() and redirectWithLegacyLink(). Because it is injected, it
     * must not be used before Hilt has attached the fragment.
     */
    @Inject
    lateinit var neuro: Neuro

    /**
     * Callbacks into the host activity. Login is requested with an entry-point tag naming what the
     * guest tapped, such as "business_card", "payment_in" or "profile_btn", or an empty string.
     * onBackPressed hands back presses over when no coachmark is open.
     */
    interface ProfileTabFragmentListener {
        fun redirectToPaymentTab()
        fun handleNormalBackPressedFromProfile()
        fun callLoginFromProfileTab(entryPoint: String)
    }

    /**
     * Supplies the bookEntity and businessCardDesignLiveData streams observed in setupView.
     * onResume calls refreshBookData on it every time, so card data is reloaded whenever the tab
     * returns.
     */
    private val businessCardViewModel: BusinessCardViewModel by viewModels()

    /**
     * Created in onCreateView. Every view helper reads it, so none of them may run before that, or
     * the lateinit access throws.
     */
    lateinit var binding: TabLayoutBusinessProfileBinding

    companion object {
        /** Callbacks of the payment-in and payment-out redirects: nothing follows either result. */
        @JvmStatic
        fun onPaymentInRedirected() {}

        @JvmStatic
        fun onPaymentInRedirectFailed() {}

        @JvmStatic
        fun onPaymentOutRedirected() {}

        @JvmStatic
        fun onPaymentOutRedirectFailed() {}

        /** Handler of the banner pager, built on first use. */
        @JvmStatic
        fun createPagerHandler(): Handler = Handler()

        /**
         * BANK_ACCOUNT, USER_KYC_COMPLETE, USER_PROFILE and USER_BUSINESS_PROFILE hold the same
         * strings that the progress-bar code matches as literals. USER_PROFILE_TEMP and
         * SHOW_EDIT_PROFILE are the extra names used when UserProfileActivity is opened.
         * resolveDestinationCarousel writes those extras as literals, so renaming a value here
         * does not change that path.
         */
        const val BANK_ACCOUNT = "bank_account"
        const val USER_KYC_COMPLETE = "user_kyc_complete"
        const val USER_PROFILE = "user_profile"
        const val USER_PROFILE_TEMP = "user_profile_temp"
        const val BRICK_ACCOUNT = "brick_account"
        const val SHOW_EDIT_PROFILE = "show_edit_profile"
        const val USER_BUSINESS_PROFILE = "user_business_profile"
        val FROM_MISSION = "FROM_MISSION"

    }

    /**
     * Wall-clock milliseconds of the last floating-icon click, or of setupView. onResume re-arms
     * the delayed floating-button hide only when more than 5000 ms have passed since then, or on
     * the first resume. For example, a resume 3000 ms after a click leaves it unarmed.
     */
    private var lastTime: Long = 0

    /**
     * Empty until initProfileView receives a book. The assist page, payment history, bank list and
     * add-bank flows pass it as it stands, so a tap before loading sends an empty id.
     */
    private var bookId: String = ""
    /**
     * The content URI that the camera app is told to write to. onActivityResult reads the picture
     * from this URI for request code 10, instead of from the result intent.
     */
    private var profilePicUri: Uri? = null
    /**
     * True until the first onResume. On that first call onResume clears it and may check the
     * coachmark instead of sending OnCreateView. handlePaymentVisibility also skips its coachmark
     * check while it is still true.
     */
    private var firstTimeOnResume: Boolean = true
    /**
     * Runs the delayed floating-button update for SetFloatingButtonHide.
     * removeCallbacksAndMessages(null) on it cancels every pending post, not just the latest.
     */
    private val handler = Handler()
    /**
     * Set by setBlurredCard after the blurred card has been drawn once. blurCardVisibility then
     * shows the existing blurred views instead of registering another layout listener.
     */
    private var hasDrawBlur: Boolean = false

    /**
     * Built from the business owner's name when a signed-in user has no stored profile. It is
     * passed to UserProfileActivity so the editor opens with those values. The code never sets it
     * for guests.
     */
    private var userProfileTemp: UserProfileEntity? = null
    /**
     * The card design handed to the share screen. openBusinessCard does nothing while it is null,
     * so card taps are ignored until onBusinessCardsLoaded has received at least one design.
     */
    private var savedBizzCardDesign: BusinessCardDesign? = null
    /**
     * Lazy so the adapter is built on first use, when onViewCreated attaches it to the pager.
     * Banner taps come back through profileBannerClick, and its items are set by the ShowBanner
     * state.
     */
    internal val profileBannerAdapter: ProfileBannerAdapter by lazy {
        ProfileBannerAdapter(::profileBannerClick)
    }
    /**
     * Runs the banner auto-advance posted from onPageSelected. onDestroyView clears it so that no
     * pending advance touches the binding of a destroyed view.
     */
    internal val pagerhandler: Handler by lazy {
        createPagerHandler()
    }

    /**
     * Assigned in showProfilePins. The SetPinUnlocked state calls into it, so that state must
     * arrive after SetProfilePins, or the lateinit access throws.
     */
    lateinit var profilePinAdapter: ProfilePinAdapter

    /**
     * The visible carousel items sorted by rank. It is assigned only when at least one item is
     * visible, and the adapter built from the same list is the only caller of
     * onProgressBarItemClick, so positions always index this list.
     */
    private lateinit var progressBarBlock: List<ProgressBarItemLiannya>
    /**
     * Filled only while it is empty, so the first non-empty remote-config read decides the
     * carousel for the fragment's lifetime. Later calls of getProgressBarBlock, such as the second
     * call made on each profile load, add no duplicates.
     */
    private var visibleItemsList: MutableList<ProgressBarItemLiannya> = ArrayList()
    private var haveBankAccount: Boolean = false
    /**
     * True when the reminder list is null or holds the empty placeholder. The self-reminder
     * entries then open the set-reminder screen instead of the reminder list.
     */
    private var reminderIsEmpty: Boolean = false
    private var showLainnyaMenuWithWidget: Boolean = false
    private var showStreakBanner: Boolean = false
    private var basicSectionStatus: String? = null
    private var operationalSectionStatus: String? = null
    private var additionalSectionStatus: String? = null
    private var isAllSectionsCompleted: Boolean = false
    private var progressBarAdapter: LainnyaProgressBarAdapter? = null

    private var profilePicFile: File? = null
    /**
     * Stops the bank-list coachmark from being built twice for this fragment instance. The
     * persisted flag passed into showBankListCoachmark covers later sessions.
     */
    private var isListBankCoachmarkShown: Boolean = false
    private var isAutoRecordCoachmarkShown: Boolean = false
    /**
     * elapsedRealtime of the last streaks click that was accepted. Only accepted clicks update it,
     * so a burst of taps cannot keep pushing the window forward.
     */
    private var lastButtonSaveClicked: Long = 0
    /**
     * Holds the most recent lock tooltip. Each tap on the lock overlay builds and shows a new one.
     */
    private var tooltip: SimpleTooltip? = null
    private var businessRepository: BusinessRepository? = null

    private val delay = 1000L

    internal val viewModel: ProfileTabViewModel by viewModels()

    /**
     * Opens or closes the blurred preview that replaces the business card until a card has been
     * made. Opening it also collapses the help and settings submenus and hides the premium info,
     * image and "don't share" call to action, so only one section is expanded at a time. The GONE
     * case only goes through setBusinessCardVisibility.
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
            // The blur is taken from laid-out views, so the first draw waits for a global layout
            // pass. hasDrawBlur then prevents further registrations.
            if (!hasDrawBlur) {
                // The blurred card can only be drawn once the card has been laid out
                binding.cardViewInclude.cardRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        setBlurredCard()
                        // A global layout listener fires on every layout pass, so it removes
                        // itself after the first call to keep the bitmap and RenderScript work to
                        // a single run.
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
     * Opens or closes the real business card. Opening it hides the blurred container and both
     * submenus, so the card, help and settings sections behave as an accordion.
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

    /**
     * Casts the host to MainActivity, so it works only while the fragment sits in MainActivity;
     * any other host makes the cast throw.
     */
    private fun changeAppUpdateBadgeVisibility() {
        if ((activity as MainActivity).isUpdateAvailable) {
            binding.labelUpdateApp.setVisible()
        } else {
            binding.labelUpdateApp.setGone()
        }
    }

    /**
     * Only ever sets the share buttons to GONE. A button hidden because its app was missing stays
     * hidden until the view is recreated, even if the app is installed later.
     */
    private fun checkForWhatsappInstagram() {
        val pm = requireActivity().packageManager

        if (!ShareUtils.isPackageInstalled("com.whatsapp", pm)) {
            binding.btnShareViaWhatsapp.visibility = View.GONE
        }
        if (!ShareUtils.isPackageInstalled("com.instagram.android", pm)) {
            binding.btnShareViaInstagram.visibility = View.GONE
        }
    }

    /**
     * Saves the card view as an image first, then opens business_card.png from the public
     * Downloads folder with a read-permission flag in an image viewer. When no URI can be made or
     * no viewer can start, nothing is shown.
     */
    private fun downLoadBusinessCard() {
        ImageUtils.saveViewAsImage(binding.cardViewInclude.cardRoot, true)
        val uri: Uri? = ImageUtils.getUriForFile(
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "business_card.png")
        )

        val promptInstall = Intent(Intent.ACTION_VIEW)
        promptInstall.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        if (uri != null) {
            promptInstall.setDataAndType(uri, "image/*")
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
        // Below API 23 permissions are granted at install, so the chooser opens directly. On newer
        // versions a detached activity counts as not granted, and the permission result for
        // request code 1 calls this method again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && (currentActivity == null || PermissionHelper.hasStoragePermission(
                currentActivity
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            requestPermissions(PermissionConst.storagePermissions, 1)
        } else {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI. onActivityResult
            // picks it up for request code 1 and uploads it as the profile picture.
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


    /**
     * The adapter reports positions in progressBarBlock, which it was built from, so the position
     * indexes the same sorted list.
     */
    internal fun onProgressBarItemClick(position: Int) {
                resolveDestinationCarousel(progressBarBlock, position)
    }

    /**
     * Builds the profile-completion carousel from the "lainnya_progress_bar" remote-config JSON.
     * Items flagged showOrHide are kept and ordered by rank. Each item gets the user profile, the
     * current business and the KYC and KYB statuses, so the adapter can show each step's state.
     * When nothing is visible, the whole block is hidden.
     */
    private fun getProgressBarBlock(userProfileEntity: UserProfileEntity) {
        val progressBarJson = RemoteConfigUtils.getString("lainnya_progress_bar")
        val type = object : TypeToken<List<ProgressBarItemLiannya>>() {}.type
        val gson = Gson()
        val progressBarItems = try {
            // An empty value parses to null and a malformed one throws; both give no items.
            gson.fromJson<List<ProgressBarItemLiannya>>(progressBarJson, type) ?: emptyList()
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
        // Filtering runs only once per fragment. Because onProfileDataChanged and showUserProfile
        // both call this method on every profile load, the guard keeps items from being added
        // twice.
        if (visibleItemsList.isEmpty()) {
            for (item in progressBarItems) {
                if (item.showOrHide == true) {
                    visibleItemsList.add(item)
                }
            }
        }
        if (visibleItemsList.isNotEmpty()) {
            // sortedBy is stable, so ranks 3, 1, 2 give the order 1, 2, 3, and items with equal
            // ranks keep their config order.
            progressBarBlock = visibleItemsList.sortedBy { it.rank }
            for (item in progressBarBlock) {
                when (item.type) {
                    "bank_account" -> {
                    }
                    "user_kyc_complete" -> {
                    }
                    "user_profile" -> {
                    }
                }
            }
            // Reads the business synchronously and also stores it in bookEntity, so
            // openBusinessCard sees the same business the carousel was built with.
            val repository = BusinessRepository.getInstance(Application.appContext)
            businessRepository = repository
            val book = repository?.getBusinessByIdSync(User.getBusinessId())
            bookEntity = book
            val kycStatus = PaymentPrefManager.getInstance().getKycStatus()
            val kybStatus = PaymentPrefManager.getInstance().getKybStatus()
            val adapter = LainnyaProgressBarAdapter(
                progressBarBlock,
                userProfileEntity,
                book,
                kycStatus,
                kybStatus
            ) { position -> onProgressBarItemClick(position) }
            progressBarAdapter = adapter
            binding.progressBarLayout.rvProgressBar.adapter = adapter
            // Each rebuild starts the carousel at its first item, whatever position was scrolled
            // to before.
            binding.progressBarLayout.rvProgressBar.scrollToPosition(0)
            binding.progressBarLayout.root.setVisible()
        } else {
            binding.progressBarLayout.root.setGone()
        }
    }

    /**
     * Returns early when the fragment is detached, because the intent needs a context. The
     * add-bank intent gets the current bookId and the "lainnya_direct_first_time" entry point,
     * matching the analytics event logged just before it.
     */
    private fun goToRegisterBankAccount() {
        val context = context ?: return
        if (!PaymentUtils.isFeatureAllowed("ADD_BANK_ACCOUNT")) {

            val analyticsProperties = AppAnalytics.PropBuilder()
            analyticsProperties.putValue(
                "qualify_for_pembayaran_tab",
                true
            )
            analyticsProperties.putValue(
                "entry_point",
                "lainnya_direct_first_time"
            )
            AppAnalytics.logEventWithProps(
                "payment_user_bank_set_clicked",
                analyticsProperties,
                true,
                true
            )
            context.startActivity(
                AddBankAccountActivity.createIntent(
                    origin = requireActivity(),
                    paymentType = "0",
                    bookId = bookId,
                    entryPoint = "lainnya_direct_first_time",
                    hasBankAccount = "false",
                    deferredSetting = true
                )
            )
        } else {
            childFragmentManager?.let {
                PaymentUtils.showKycKybBottomSheet(
                    it, "lainnya"
                )
            }
        }
    }

    /**
     * Swaps the payment row label. With the flag on, the row gets a leading tab icon and the first
     * text; otherwise it loses all drawables and shows the other text.
     */
    private fun handleBukuPayActive(isBukupayActive: Boolean) {
        if (isBukupayActive) {
            val drawableLeft: Drawable =
                resources.getDrawable(R.drawable.ic_garlazo_tab, null)
            binding.textTabF.setCompoundDrawables(drawableLeft, null, null, null)
            val paymentMenu = getString(R.string.text_button_tab_f)
            binding.textTabF.setText(paymentMenu)
        } else {
            binding.textTabF.setCompoundDrawables(null, null, null, null)
            val paymentMenu = getString(R.string.text_payment_button_tab_f)
            binding.textTabF.setText(paymentMenu)
        }
    }

    /**
     * Lays out the payment rows from three flags and records haveBankAccount for later use. When
     * the first flag is set, the payment views are hidden, and the footer with its divider and row
     * goes away only if a bank account exists. Otherwise the payment views show, the footer hides,
     * and the profile row is visible only with no bank account and a previous transaction. Both
     * layoutFooter and layoutProfile are left alone under the new home page.
     */
    private fun handlePaymentVisibility(
        haveBankAccount: Boolean,
        isAllPaymentsDisabled: Boolean,
        haveLastTransaction: Boolean
    ) {
        this.haveBankAccount = haveBankAccount
        binding.viewDivider2.visibility = View.VISIBLE
        binding.viewRowA.visibility = View.VISIBLE
        if (isAllPaymentsDisabled) {
            binding.textTabF.visibility = View.GONE
            binding.safeGuaranteeView.visibility = View.GONE
            binding.layoutSavings.visibility = View.GONE
            binding.moneySavedBinding.layoutMoneySaved.visibility = View.GONE
            if (this.haveBankAccount) {
                binding.layoutFooter.visibility = View.GONE
                binding.viewDivider2.visibility = View.GONE
                binding.viewRowA.visibility = View.GONE
            } else {
                if (!RemoteConfigUtils.NewHomePage.isTurnedOn()) {
                    binding.layoutFooter.visibility = View.VISIBLE
                }
            }
        } else {
            binding.textTabF.visibility = View.VISIBLE
            binding.safeGuaranteeView.visibility = View.VISIBLE
            binding.layoutSavings.visibility = View.VISIBLE
            binding.moneySavedBinding.layoutMoneySaved.visibility = View.VISIBLE
            binding.layoutFooter.visibility = View.GONE
            if (!RemoteConfigUtils.NewHomePage.isTurnedOn()) {
                binding.layoutProfile.visibility =
                    if (haveBankAccount || !haveLastTransaction) View.GONE else View.VISIBLE
            }
        }
        // The coachmark check is requested only with a bank account and a visible secondary group,
        // and not before the first onResume; onResume makes the first check itself. Without a bank
        // account, or with the group hidden, the optional group is hidden instead.
        if (this.haveBankAccount && binding.groupSecondary.isVisible) {
            if (!firstTimeOnResume) {
                viewModel.onEventReceived(ProfileTabViewModel.Event.CheckForCoachmark)
            }
        } else {
            binding.groupOptional.visibility = View.GONE
        }
    }

    private fun handleReferralData(referralResponse: ReferralDataResponse) {
        val loyaltyWidget = binding.loyaltyWidgetSaldoBonus
        // Program type 2 with saldo bonus enabled shows the loyalty and referral layout
        if (RemoteConfigUtils.tabGProgramType == 2 && RemoteConfigUtils.isSaldoBonusEnabled()) {
            val referralBinding = loyaltyWidget.loyaltyAndReferralBinding
            referralBinding.secondShimmer.referralShimmer.stopShimmer()
            referralBinding.secondShimmer.referralShimmer.hideShimmer()
            referralResponse.data?.size
        }
    }

    /**
     * Fills the saldo bonus widget. A null response shows the fetch-error text in red on three
     * labels. The tier area is filled only for the program types named in the condition below, and
     * a null tier shows the same red error in the layout used by that program type.
     */
    private fun handleSaldoBonusData(
        saldoBonusResponse: SaldoResponse?,
        loyaltyTier: LoyaltyTier?
    ) {
        val loyaltyWidget = binding.loyaltyWidgetSaldoBonus
        loyaltyWidget.setVisible()
        val loyaltyInformationBinding = loyaltyWidget.userTierNewBinding
        val loyaltyNonLinearBinding = loyaltyWidget.userTierBinding

        if (saldoBonusResponse != null) {
            loyaltyWidget.setPoint(saldoBonusResponse)
        } else {
            // Show the fetch error in place of the saldo bonus and colour it red
            val transactionErrorMessage =
                loyaltyWidget.context.getString(R.string.transaction_fetch_error)
            loyaltyWidget.updateSaldoBonus(transactionErrorMessage, transactionErrorMessage)
            val colour = ContextCompat.getColor(loyaltyWidget.context, R.color.red40)
            loyaltyNonLinearBinding.secondTier.secondaryText.setTextColor(colour)
            loyaltyInformationBinding.secondItem.primaryText.setTextColor(colour)
            loyaltyWidget.loyaltyAndReferralBinding.referralItem.primaryText.setTextColor(colour)
        }

        // Tiers are shown for program types 0 and 1, and for 2 when saldo bonus is disabled
        if (RemoteConfigUtils.tabGProgramType == 0
            || RemoteConfigUtils.tabGProgramType == 1
            || (RemoteConfigUtils.tabGProgramType == 2 && !RemoteConfigUtils.isSaldoBonusEnabled())
        ) {
            // Program type 0 uses the non-linear tier layout. Types 1 and 2 use the information
            // layout, so the error text goes into whichever one is on screen.
            if (loyaltyTier != null) {
                loyaltyWidget.setTier(loyaltyTier)
            } else {
                val transactionErrorMessage =
                    loyaltyWidget.context.getString(R.string.transaction_fetch_error)
                val colour = ContextCompat.getColor(loyaltyWidget.context, R.color.red40)
                if (RemoteConfigUtils.tabGProgramType == 0) {
                    loyaltyNonLinearBinding.firstTier.primaryText.text =
                        loyaltyWidget.context.getString(R.string.current_tier)
                    loyaltyNonLinearBinding.firstTier.secondaryText.apply {
                        text = transactionErrorMessage
                        setTextColor(colour)
                    }
                } else {
                    loyaltyInformationBinding.firstItem.secondaryText.text =
                        loyaltyWidget.context.getString(R.string.current_tier_points_text)
                    loyaltyInformationBinding.firstItem.primaryText.apply {
                        text = transactionErrorMessage
                        setTextColor(colour)
                    }
                }
            }
        }
    }

    /**
     * When the host reports an update, it logs the event and opens the store page. Otherwise it
     * only shows a "no update" toast. The host must be MainActivity, or the cast throws.
     */
    private fun handleUpdateProcess(isUpdate: Boolean) {
        val f = activity
        if ((f as MainActivity).isUpdateAvailable()) { //Checking update status
            AppAnalytics.trackConditionalEvent(
                true, true, true, "lainnya_update_app"
            )
            val currentActivity = activity
            if (currentActivity != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.garlazo")
                // setPackage limits the intent to the Play Store app. On a device without it,
                // startActivity throws ActivityNotFoundException and the toast is shown instead.
                intent.setPackage("com.android.vending")
                try {
                    currentActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        currentActivity,
                        R.string.invalid_cashfree_url_no_pg_app,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            NotificationUtils.showToast(getString(R.string.no_update_available))
        }
    }

    /**
     * Fills the business card from the book. Each optional row is shown only when its field is not
     * blank: for example, a blank email hides the email row while its text is still set. The two
     * try blocks are separate, so a failure while filling the card does not stop the analytics
     * step.
     */
    private fun initCardValues(bookEntity: BookEntity) {
        try {
            binding.businessCardBinding.ownerNameLayout.visibility =
                if (!bookEntity.businessOwnerName.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.phoneLayout.visibility =
                if (!bookEntity.businessPhone.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.emailLayout.visibility =
                if (!bookEntity.businessEmail.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.addressLayout.visibility =
                if (!bookEntity.businessAddress.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.businessCardBinding.tvBusinessName.setText(bookEntity.businessName)
            binding.businessCardBinding.tvPhone.setText(Utilities.formatPhoneNumber(bookEntity.businessPhone))
            binding.businessCardBinding.tvEmail.setText(bookEntity.businessEmail)
            binding.businessCardBinding.tvAddress.setText(bookEntity.businessAddress)
            binding.businessCardBinding.tvTagline.setText(bookEntity.businessTagLine)
            binding.businessCardBinding.tvOwnerName.setText(bookEntity.businessOwnerName)
            // Asks the view model for the card background. The answer comes back as the
            // ReturnCardBackground state, which sets the drawable on the card.
            viewModel.onEventReceived(ProfileTabViewModel.Event.GetCardBackground)
        } catch (e: Exception) {
            e.recordException()
        }
        try {
            // Business info is sent to analytics only once
            if (!FeaturePrefManager.getInstance().preferences.getBoolean("sent_business_info", false)
                && Utility.hasValue(bookEntity.businessOwnerName)
            ) {
                // The owner name must be present as well as the flag unset, so a business without
                // an owner name is reported on a later visit, once one exists. The flag is written
                // only after the three properties are set.
                AppAnalytics.setUserProperty("business_type", bookEntity.bookType.toString())
                AppAnalytics.setUserProperty("business_type_name", bookEntity.bookTypeName)
                AppAnalytics.setUserProperty("business_name", bookEntity.businessName)
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("sent_business_info", true)
                editor.apply()
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * Builds the header and the card section from the SetProfileData state: the notification bell
     * and its badge, the visit counter, the card button style, the label tap behaviour and the
     * business name. Everything runs inside one try, so an exception stops the remaining steps and
     * is sent to Crashlytics.
     */
    private fun initProfileView(
        trxCount: Int,
        bookEntity: BookEntity?,
        hasPendingPayment: Boolean,
        phoneNumber: String?,
        hasEditCard: Boolean,
        showPpobBanner: Boolean
    ) {

        val bannerVisibility = if (trxCount > 0) View.VISIBLE else View.GONE

        try {
            // The bell and its unread badge are prepared only after at least one transaction. With
            // none, both are hidden.
            if (trxCount >= 1) {
                try {
                    if (!Utility.isEmptyString(
                            AppConfigManager.getInstance().preferences
                                .getString("notificationIcon", "")
                        )
                    ) {
                        val loadNotificationImage = InfoDiscoveryAdapter.LoadImage(
                            binding.imageLogo,
                            AppConfigManager.getInstance().preferences
                                .getString("notificationIcon", ""),
                            false
                        )
                        loadNotificationImage.execute()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.imageLogo.visibility = View.VISIBLE
                if (!FeaturePrefManager.getInstance().preferences
                        .getBoolean("unseen_notification", false)
                ) {
                    binding.textLogoLabel.visibility = View.GONE
                } else {
                    try {
                        val appNotificationList = BusinessRepository.getInstance(
                            context
                        ).getNotificationsList()
                        val appNotificationFiltered: MutableList<AppNotification> =
                            ArrayList()
                        // Keeps notifications whose minTrxToShow has been reached. For example,
                        // with a trxCount of 5 and thresholds of 0, 5 and 10, two remain and the
                        // badge reads "2". An empty result leaves the badge as it was.
                        for (appNotification in appNotificationList) {
                            if (trxCount >= appNotification.minTrxToShow) {
                                appNotificationFiltered.add(appNotification)
                            }
                        }
                        if (!appNotificationFiltered.isEmpty()) {
                            binding.textLogoLabel.visibility = View.VISIBLE
                            binding.textLogoLabel.text = appNotificationFiltered.size.toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding.imageLogo.visibility = View.GONE
                binding.textLogoLabel.visibility = View.GONE
            }
            // This remote-config check runs after the transaction logic and overrides it. Only the
            // value "OTHERS" shows the bell; any other value hides the bell and the badge, even
            // when they were made visible above.
            if (RemoteConfigUtils.getString("bell_banner_tab_name") == "OTHERS") {
                binding.imageLogo.visibility = View.VISIBLE
            } else {
                binding.imageLogo.visibility = View.GONE
                binding.textLogoLabel.visibility = View.GONE
            }

            // Tapping the bell clears the unseen flag and hides the badge before opening the
            // notification screen. The next profile build therefore keeps the badge hidden until
            // something sets the flag again.
            binding.imageLogo.setOnClickListener {
                val properties = AppAnalytics.PropBuilder()
                properties.putValue("entry_point", "lainnya")
                AppAnalytics.logEventWithProps(
                    "open_notification",
                    properties,
                    true,
                    true
                )
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("unseen_notification", false)
                editor.apply()

                binding.textLogoLabel.visibility = View.GONE
                startActivity(
                    Intent(
                        context, NotificationActivity::class.java
                    )
                )
            }

            binding.groupGuarantee.visibility = View.VISIBLE

            // Counts visits only when there is at least one transaction. For example, a stored
            // value of 3 becomes 4.
            if (bannerVisibility == View.VISIBLE) {
                val featurePrefManager = FeaturePrefManager.getInstance()
                val currentUserVisitCount =
                    featurePrefManager.preferences.getInt("profile_visit_count", 0) + 1
                val editor = featurePrefManager.editor
                editor.putInt("profile_visit_count", currentUserVisitCount)
                editor.apply()
            }

            bookEntity?.let {
                // bookId is set here, and later taps on assist, payment history and the bank list
                // send it.
                bookId = bookEntity.bookId

                // Whether the save button for the business card was ever clicked picks the look.
                // Before that, the button is filled yellow and the placeholder is a description;
                // after it, the button is outlined in yellow with a 1 dp stroke and the
                // placeholder is the business name.
                val bizPlaceHolder: String?
                if (!FeaturePrefManager.getInstance().preferences
                        .getBoolean("is_simpan_for_business_card_clicked", false)
                ) {
                    bizPlaceHolder = getString(R.string.bizz_card_desc_profile_new)
                    binding.buttonGuarantee.text = getString(R.string.tipe_kartu)
                    context?.let { ctx ->
                        binding.buttonGuarantee.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.new_yellow))
                        binding.buttonGuarantee.strokeWidth = 0
                        binding.buttonGuarantee.setTextColor(
                            ContextCompat.getColor(ctx, R.color.black_80)
                        )
                    }

                    // Without an edited card and with transactions, toggleCardUnfinished with
                    // fromClick 0 and false closes the blurred preview. The label then toggles
                    // that blurred preview. With an edited card, the label toggles the real card
                    // instead.
                    if (!hasEditCard) {
                        if (trxCount > 0) {
                            toggleCardUnfinished(false, 0)
                        }
                        binding.textLabel.setOnClickListener {
                            toggleCardUnfinished(false, 1)
                        }
                    } else {
                        binding.textLabel.setOnClickListener {
                            toggleCard(false, 1)
                        }
                        // When cardPrimary is visible and there are transactions,
                        // toggleCardUnfinished runs in toggle mode, flipping the blurred preview
                        // according to layoutBusinessCard's current visibility.
                        if (binding.cardPrimary.visibility == View.VISIBLE) {
                            if (trxCount > 0) {
                                toggleCardUnfinished(false, 1)
                            }
                        }
                    }
                } else {
                    bizPlaceHolder = bookEntity.businessName
                    binding.buttonGuarantee.text = getString(R.string.ubah)
                    context?.let { ctx ->
                        binding.buttonGuarantee.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, android.R.color.transparent))
                        binding.buttonGuarantee.strokeColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.new_yellow))
                        binding.buttonGuarantee.strokeWidth = dpToPx(1)
                        binding.buttonGuarantee.setTextColor(
                            ContextCompat.getColor(ctx, R.color.new_yellow)
                        )
                    }

                    binding.textLabel.setOnClickListener {
                        toggleCard(false, 1)
                    }
                    if (binding.cardPrimary.visibility == View.VISIBLE) {
                        if (trxCount > 0) {
                            toggleCardUnfinished(false, 1)
                        }
                    }
                }

                // A name that Utility.isValidBusinessName rejects is replaced by the placeholder
                // chosen above, either the description or, in the returning look, the name itself.
                if (Utility.isValidBusinessName(bookEntity.businessName)) {
                    binding.textGuarantee.text = bookEntity.businessName
                } else {
                    binding.textGuarantee.text = bizPlaceHolder
                }

                initCardValues(bookEntity)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                e
            )
        }
    }

    // Shows the user's name and phone, falling back to the business owner's name when no profile exists
    private fun showUserProfile(entity: UserProfileEntity?) {
        if (entity == null) {
            if (SessionManager.getInstance().isGuestUser()) {
                binding.textUserName.text = getString(R.string.profile_tab_text_user_name)
            } else {
                // A signed-in user with no stored profile gets a profile built with the owner name
                // when the business profile has one, or the default label otherwise. It is kept in
                // userProfileTemp so the edit screens open with it.
                val businessByIdSync = viewModel.getBusinessByIdSync(User.getBusinessId())
                val newProfile = UserProfileEntity(
                    User.getUserId(),
                    if (businessByIdSync.hasCompletedProfileWithOwnerName()) businessByIdSync.businessOwnerName
                    else getString(R.string.profile_tab_text_user_name),
                    User.getUserId()
                )
                userProfileTemp = newProfile
                if (!newProfile.userName.isNullOrEmpty()) {
                    binding.textUserName.text = userProfileTemp?.userName
                } else {
                    binding.textUserName.text = getString(R.string.profile_tab_text_user_name)
                }
                binding.textUserPhone.text = userProfileTemp?.userPhone
            }
        } else {
            if (!entity.userName.isNullOrEmpty()) {
                binding.textUserName.text = entity.userName
            } else {
                val businessByIdSync = viewModel.getBusinessByIdSync(User.getBusinessId())
                binding.textUserName.text =
                    if (businessByIdSync.hasCompletedProfileWithOwnerName()) businessByIdSync.businessOwnerName
                    else getString(R.string.profile_tab_text_user_name)
            }
            binding.textUserPhone.text = entity.userPhone
            setProfilePic(entity.userProfileImageUrl)
            // The carousel is built only when a stored profile exists. Guests and users without a
            // profile never reach getProgressBarBlock from this method.
            getProgressBarBlock(entity)
            // Marks the user profile as complete when birth date, name, email and phone are all
            // non-empty. This method never clears the flag. resolveDestinationCarousel reads it
            // for the user_profile status and for the completion event.
            if (entity.dateOfBirth.isNotNullOrEmpty() && entity.userName.isNotNullOrEmpty()
                && entity.userEmail.isNotNullOrEmpty() && entity.userPhone.isNotNullOrEmpty()
            ) {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("user_profile_complete", true)
                editor.apply()
            }
        }
    }

    /**
     * Returns at once until a card design has loaded. A missing book, or a card that
     * hasCompletedCardNoEmail rejects, opens the card editor (the new or old one, per remote
     * config). A complete card opens the share screen with the saved design.
     */
    private fun openBusinessCard() {
        if (savedBizzCardDesign == null) return
        val bookEntity = bookEntity
        if (bookEntity == null || !bookEntity.hasCompletedCardNoEmail()) startActivity(
            Intent(
                context, if (RemoteConfigUtils.NewBusinessCard.isEnabled()) NewBusinessCardActivity::class.java
                else BusinessCardActivity::class.java
            )
        )
        else {
            val properties = AppAnalytics.PropBuilder()
            properties.putValue("entry_point", "lainnya_menu")
            AppAnalytics.logEventWithProps(
                "preview_business_card_open",
                properties,
                true,
                true
            )
            val intent = Intent(context, BusinessCardShareActivity::class.java)
            intent.putExtra("NEW_CARD_DESIGN", savedBizzCardDesign)
            startActivity(intent)
        }
    }

    /**
     * A business_profile_variant of 3 opens the web version of the business profile. Any other
     * value, including an unset key that reads as 0, opens the native screen for the current
     * business id.
     */
    private fun openBusinessProfileWebView() {
        val variant =
            RemoteConfigUtils.getRemoteConfig().getLong("business_profile_variant").toInt()
        if (variant == 3) {
            val intent: Intent =
                BusinessProfileWebviewActivity.createIntent(context)
            requireContext().startActivity(intent)
        } else {
            // Failures in this step are only recorded, so the native screen still opens.
            try {
                val businessEntity =
                    viewModel.getBusinessByIdSync(User.getBusinessId())
                Utility.calculateCompletionPercentage(businessEntity)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    e
                )
            }
            val intent: Intent = NgBusinessProfileActivity.createIntent(
                requireContext(), User.getBusinessId()
            )
            requireContext().startActivity(intent)
        }
    }

    /**
     * Routes a banner tap three ways. A share message containing "leaderboard" opens the
     * leaderboard web view. A URL in the app's own deeplink scheme is fired as ACTION_VIEW.
     * Anything else opens the generic web view and logs the banner click.
     */
    internal fun profileBannerClick(redirectionUrl: String, shareMessage: String) {
        if (shareMessage.contains("leaderboard")) {
            AnalyticsHelper.logEventWithProp("entry_point", "lainnya_banner", "open_microsite_campaign", true, true)
            val intent =
                LeaderboardWebviewActivity.createIntent(
                    requireContext(),
                    redirectionUrl,
                    getString(R.string.lendingmm),
                    "lainnya_banner"
                )
            intent.putExtra(LeaderboardWebviewActivity.WEBVIEW_PARAM_IS_LEADERBOARD, true)
            startActivity(intent)
        } else if (redirectionUrl.startsWith("garlazo://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(redirectionUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Uses the Java-style getActivity() getter; it is null once detached, and then nothing
            // is finished.
            this.getActivity()?.finish()
        } else {
            AppAnalytics.trackConditionalEvent(
                true,
                true, true, "LendingBanner_LainnyaMenu_clicked"
            )
            startActivity(WebviewActivity.createIntent(requireContext(), redirectionUrl, ""))
        }
    }

    /**
     * Tries the neuro router first. When it cannot route, the failure callback falls back to the
     * legacy link formats, and onFailure runs only if neither format applies. Callers pass their
     * own success and failure actions, which is how resolveDestination logs analytics and runs its
     * built-in menu actions.
     */
    private fun redirect(
        redirection: String, title: String, onSuccess: () -> Unit, onFailure: () -> Unit
    ) {
        val activity = requireActivity()
        neuro.route(
            SourceLink(activity, redirection),
            this,
            onSuccess
        ) {
            redirectWithLegacyLink(redirection, title, onSuccess, onFailure)
        }
    }

    /**
     * Turns a legacy link into a launch deeplink and routes it again. The page is inserted into
     * the query without encoding. Any other input, including null or empty, goes to onFailed.
     */
    private fun redirectWithLegacyLink(deeplinkPage: String, deeplinkUrl: String, onSuccess: () -> Unit, onFailed: () -> Unit) {
        if (deeplinkPage.isNotNullOrEmpty() && deeplinkPage.startsWith("redirectTo:")) {
            // For example, "redirectTo:foo" becomes a launch link whose data is "foo" and whose
            // launch value is 2.
            val redirectTo =
                "garlazo://launch?type=act&data=${deeplinkPage.substringAfter("redirectTo:", "")}&launch=2"
            // routing errors are ignored
            neuro.route(SourceLink(requireActivity(), redirectTo), this, onSuccess) { }
        } else if (deeplinkPage.isNotNullOrEmpty() && (deeplinkPage.startsWith("http") || deeplinkPage.startsWith("https"))) {
            // For example, a page starting with "http" is sent as the data of the web launch link,
            // with the second argument as its title.
            val redirectTo = "garlazo://launch/web?data=$deeplinkPage&title=$deeplinkUrl"
            // routing errors are ignored
            neuro.route(SourceLink(requireActivity(), redirectTo), this, onSuccess) { }
        } else {
            onFailed.invoke()
        }
    }

    /**
     * Guests are sent to login with an empty entry point. Signed-in users send
     * OnRegisterBankAccount, which the view model may answer with GoToRegisterBankAccount.
     */
    private fun registerBankAccountClicked() {
        if (SessionManager.getInstance().isGuestUser) {
            listener?.callLoginFromProfileTab("")
            return
        }
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnRegisterBankAccount)
    }

    /**
     * Handles a tap on a pinned shortcut. It first builds row, column and button name for
     * analytics, then tries the pin's deeplink URL through redirect(). The pin's numeric deeplink
     * chooses a built-in action only when routing fails. Both outcomes log "lainyya_widget_click".
     */
    internal fun resolveDestination(pins: List<ProfilePins>, pos: Int) {
        val deeplinkPage = pins[pos].deeplink
        val deeplinkUrl = pins[pos].deeplink_url
        val properties = AppAnalytics.PropBuilder()
        // Positions are counted row by row. For example, with columnCount 4, position 5 gives row
        // 2 and column 2.
        properties.putValue("row", pos / columnCount + 1)
        properties.putValue("column", pos % columnCount + 1)
        properties.putValue("button", pins[pos].readabaleName)
        // With no transactions at all, counting deleted ones, only the first pin and the payment
        // pin (deeplink 6) respond; every other tap returns silently.
        if (TransactionRepository.getInstance(context).transactionCountWithDeletedRecords
            < 1 && deeplinkPage != 6 && pos != 0
        ) {
            return
        }
        // deeplink_url is passed both as the link to route and as the title used by the legacy web
        // format.
        redirect(
            deeplinkUrl,
            pins[pos].deeplink_url,
            {
                // On success only the routed URL is recorded as redirected_to before logging. None
                // of the built-in actions below run.
                properties.putValue("redirected_to", pins[pos].deeplink_url)
                AppAnalytics.logEventWithProps(
                    "lainyya_widget_click",
                    properties,
                    true,
                    true
                )
            },
            {
                // the built-in menu actions run when the deeplink cannot be routed
                when (deeplinkPage) {
                    // business card
                    1 -> {
                        // Guests are asked to log in with the "business_card" entry point, and
                        // redirected_to is not set for them.
                        if (SessionManager.getInstance().isGuestUser) {
                            listener?.callLoginFromProfileTab("business_card")
                        } else {
                            openBusinessCard()
                            val propBuilder = AppAnalytics.PropBuilder()
                            propBuilder.putValue(
                                "is_business_card_template_new",
                                RemoteConfigUtils.NewBusinessCard.isEnabled()
                            )
                            propBuilder.putValue("entry_point", "preview")
                            AppAnalytics.logEventWithProps(
                                "open_business_card_view",
                                propBuilder,
                                true,
                                true
                            )
                            properties.putValue("redirected_to", "business_card")
                        }
                    }

                    // pulsa
                    2 -> {
                        AppAnalytics.logEventWithProps(
                            "EVENT_PPOB_PULSA_BUY_BUTTON",
                            AppAnalytics.PropBuilder().apply { putValue("entry_point", "lainnya") },
                            false,
                            false
                        )
                        TalsanoAnalytics.triggerSurvey(
                            requireActivity(),
                            "EVENT_PPOB_PULSA_BUY_BUTTON"
                        )
                        if (SessionManager.getInstance()
                            .isGuestUser
                        ) {
                            listener?.callLoginFromProfileTab("")
                        } else {
                            val intent = PpobUtils.createPpobIntent(
                                childFragmentManager,
                                requireContext(),
                                "PULSA"
                            )
                            // PpobUtils can return null, and then no screen opens. The payment tab
                            // is still enabled on the host and redirected_to is still recorded.
                            if (intent != null) startActivity(intent)
                            (activity as MainActivity).enablePaymentsTab()
                            properties.putValue("redirected_to", "EVENT_PPOB_PULSA_BUY_BUTTON")
                        }
                    }

                    // self reminder
                    3 -> {
                        // The choice between screens depends on reminderIsEmpty, which
                        // onReminderListChanged keeps up to date.
                        if (reminderIsEmpty) {
                            startActivity(
                                Intent(
                                    context,
                                    SetSelfReminderActivity::class.java
                                )
                            )
                        } else {
                            startActivity(Intent(context, SelfReminderActivity::class.java))
                        }
                        AppAnalytics.trackConditionalEvent(
                            true,
                            true,
                            true,
                            "self_reminder_open"
                        )
                        properties.putValue("redirected_to", "self_reminder_open")
                    }

                    // referral
                    4 -> {
                        startActivity(Intent(context, ReferralActivity::class.java))
                        AppAnalytics.trackConditionalEvent(
                            true,
                            true,
                            true,
                            "open_payment_referral_screen"
                        )
                        properties.putValue("redirected_to", "open_payment_referral_screen")
                        properties.putValue("entry_point", "lainnya_tiles")
                    }

                    // invoice
                    5 -> {
                        AppAnalytics.logEventWithProps(
                            "invoice_setting_open",
                            AppAnalytics.PropBuilder().apply { putValue("entry_point", "lainnya") },
                            true,
                            true
                        )
                        startActivity(
                            InvoiceSettingActivity.createIntent(
                                requireContext()
                            )
                        )
                        properties.putValue("redirected_to", "invoice_setting_open")
                    }

                    // payment
                    6 -> {
                        AppAnalytics.trackConditionalEvent(
                            true,
                            true,
                            true,
                            "open_payments_screen"
                        )

                        // Brings MainActivity forward as single top on the payment tab instead of
                        // starting a separate screen.
                        MainActivity.startActivitySingleTopToTab(
                            requireContext(),
                            TabName.PAYMENT
                        )
                        properties.putValue("redirected_to", "open_payments_screen")
                    }
                }

                // Logged after the when for every deeplink number. A number with no branch is
                // logged with row, column and button only, without redirected_to.
                AppAnalytics.logEventWithProps(
                    "lainyya_widget_click",
                    properties,
                    true,
                    true
                )
            }
        )
    }

    /**
     * Handles a carousel tap by item type. Each branch logs "progress_bar_clicked" with a type
     * and, except for user_profile's first event, a complete or incomplete status before
     * navigating. Unknown types do nothing.
     */
    private fun resolveDestinationCarousel(pins: List<ProgressBarItemLiannya>, pos: Int) {
        when (pins[pos].type) {
            "bank_account" -> {
                val properties =
                    AppAnalytics.PropBuilder().apply { putValue("type", "bank_saving") }
                properties.putValue(
                    "status",
                    if (FeaturePrefManager.getInstance().hasBankAccount(
                            User.getBusinessId()
                        )
                    ) {
                        "complete"
                    } else {
                        "incomplete"
                    }
                )
                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                // The bank step does not open a screen directly. The view model decides, and may
                // answer with GoToRegisterBankAccount.
                viewModel.onEventReceived(ProfileTabViewModel.Event.OnRegisterBankAccount)
            }
            "user_business_profile" -> {
                val isCompletedUserBusiness =
                    FeaturePrefManager.getInstance().preferences.getBoolean("user_business_complete", false)
                val properties = AppAnalytics.PropBuilder().apply {
                    putValue("type", "business_profile")
                }
                properties.putValue(
                    "status",
                    if (isCompletedUserBusiness) "complete" else "incomplete"
                )
                val onboardingRequest =
                    CompletionRequest("BUSINESS_PROFILE_COMPLETION")
                // If completed profile, trigger onboarding event
                if (isCompletedUserBusiness) {
                    viewModel.onEventReceived(
                        ProfileTabViewModel.Event.ProfileCompletionEvent(
                            onboardingRequest
                        )
                    )
                }

                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                openBusinessProfileWebView()
            }
            "user_kyc_complete" -> {
                val userKycCompleted =
                    FeaturePrefManager.getInstance().preferences.getBoolean("user_kyc_complete", false)
                val properties =
                    AppAnalytics.PropBuilder().apply { putValue("type", "KYC") }
                properties.putValue(
                    "status",
                    if (userKycCompleted) "complete" else "incomplete"
                )
                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                // The KYC step opens the item's own deeplinkUrl from remote config in the web
                // view, not a fixed address.
                startActivity(
                    WebviewActivity.createIntent(
                        requireActivity(),
                        pins[pos].deeplinkUrl,
                        "Verifikasi Data Diri"
                    )
                )
            }
            "user_profile" -> {
                val properties = AppAnalytics.PropBuilder().apply {
                    putValue("entry_point", "lainnya_menu")
                    putValue("profile_type", "user_profile")
                }
                // This event is logged before type and status are added to the same builder, so it
                // carries only entry_point and profile_type. The "progress_bar_clicked" event
                // logged later carries all four properties.
                AppAnalytics.logEventWithProps(
                    "profile_visit_setting",
                    properties,
                    true,
                    true
                )

                val intent = Intent(context, UserProfileActivity::class.java)
                // These extras use the same names as USER_PROFILE_TEMP and SHOW_EDIT_PROFILE. With
                // true the profile opens in edit mode, unlike onProfileClick, which passes false.
                intent.putExtra("user_profile_temp", userProfileTemp)
                intent.putExtra("show_edit_profile", true)

                val completedUserProfile =
                    FeaturePrefManager.getInstance().preferences.getBoolean("user_profile_complete", false)
                properties.putValue("type", "user_profile")
                properties.putValue(
                    "status",
                    if (completedUserProfile) "complete" else "incomplete"
                )
                val onboardingRequest =
                    CompletionRequest("USER_PROFILE_COMPLETION")
                // If completed profile, trigger onboarding event
                if (completedUserProfile) {
                    viewModel.onEventReceived(
                        ProfileTabViewModel.Event.ProfileCompletionEvent(
                            onboardingRequest
                        )
                    )
                }

                AppAnalytics.logEventWithProps(
                    "progress_bar_clicked",
                    properties,
                    true,
                    true
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Draws the card divider view into a bitmap, shrinks it, blurs it with RenderScript and shows
     * the result in imageIcon, then reveals the blurred card views. Returns early when detached,
     * because RenderScript needs a context.
     */
    private fun setBlurredCard() {
        val context = context ?: return
        val view = binding.businessCardBinding.viewDivider
        // Each side is at least 80 px, so a view that has not been measured still gives a usable
        // bitmap. For example, 0 x 0 becomes 80 x 80 and 300 x 200 stays 300 x 200.
        val widthArg = max(view.width, 80)
        val heightArg = max(view.height, 80)
        val blurredBitmap = Bitmap.createBitmap(widthArg, heightArg, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(blurredBitmap)
        val drawable = view.background
        if (drawable != null) {
            drawable.draw(canvas)
        } else {
            // With no background drawable, a fixed colour is painted first, so the view is drawn
            // over a solid base.
            canvas.drawColor(Color.parseColor("#80000000"))
        }
        view.draw(canvas)

        // Shrinking first makes the blur cheaper and stronger. For example, 300 x 200 becomes 120
        // x 80, and 80 x 80 becomes 32 x 32.
        val scaleFactor = 0.4f
        val downScaledBitmap = Bitmap.createScaledBitmap(
            blurredBitmap,
            (blurredBitmap.width * scaleFactor).roundToInt(),
            (blurredBitmap.height * scaleFactor).roundToInt(),
            false
        )
        // A separate output bitmap, because the blur reads from allIn while it writes to allOut.
        val readBlurredBitmap = Bitmap.createBitmap(downScaledBitmap)
        val renderScript = RenderScript.create(context)
        val blurScript =
            ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript)
            )
        val allIn = Allocation.createFromBitmap(renderScript, downScaledBitmap)
        val allOut = Allocation.createFromBitmap(renderScript, readBlurredBitmap)
        // ScriptIntrinsicBlur accepts a radius above 0 and up to 25. Because it works on the
        // shrunk bitmap, 7.5 here blurs more than it would at full size.
        blurScript.setRadius(7.5f)
        blurScript.setInput(allIn)
        blurScript.forEach(allOut)
        allOut.copyTo(readBlurredBitmap)
        binding.imageIcon.setImageBitmap(readBlurredBitmap)
        binding.cardPrimary.visibility = View.VISIBLE
        binding.imageArrow.visibility = View.VISIBLE
        binding.imageChevron.visibility = View.VISIBLE
        // Set last, so a failure partway through lets blurCardVisibility try drawing again on the
        // next open.
        hasDrawBlur = true
    }

    /**
     * GONE also hides the action button and the blurred card outputs. The value passed in always
     * goes to the card's own views and to the card header's style.
     */
    private fun setBusinessCardVisibility(visibility: Int) {
        if (visibility == View.GONE) {
            binding.buttonAction.visibility = View.GONE
            binding.cardPrimary.visibility = View.GONE
            binding.imageArrow.visibility = View.GONE
            binding.imageChevron.visibility = View.GONE
        }
        binding.viewSpacer.visibility = visibility
        binding.textTabD.visibility = visibility
        binding.buttonPrimary.visibility = visibility
        binding.layoutSecondary.visibility = visibility
        binding.businessCardBinding.viewDivider.visibility = visibility
        setHeaderMenuAttribute(binding.businessCardBtn, visibility, R.drawable.ic_empty)
    }

    /**
     * Shows or hides the help group and restyles its header to match its open state.
     */
    private fun setHelpSubmenuVisibility(visibility: Int) {
        binding.groupThird.visibility = visibility
        setHeaderMenuAttribute(binding.helpHeader, visibility, R.drawable.ic_faq_round)
    }

    /**
     * An open section gets a white top-rounded background, bold text and an up arrow. A closed one
     * gets the theme's selectableItemBackground ripple, normal weight and a back arrow. The font
     * family is always taken from textTitle, so only the weight changes.
     */
    private fun setHeaderMenuAttribute(view: TextView, visibility: Int, drawableStart: Int) {
        @DrawableRes
        var arrowResourceId = R.drawable.ic_arrow_top
        if (visibility == View.VISIBLE) {
            view.setBackgroundResource(R.drawable.bg_white_top_round)
        } else {
            val outValue = TypedValue()
            context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            view.setBackgroundResource(outValue.resourceId)
            arrowResourceId = R.drawable.ic_arrow_back
        }
        val typeface = if (visibility == View.VISIBLE) Typeface.BOLD else Typeface.NORMAL
        view.setTypeface(binding.textTitle.typeface, typeface)
        view.setCompoundDrawables(drawableStart, arrowResourceId, 12)
    }

    /**
     * Creates a temporary file and its content URI and stores both in fields, because
     * onActivityResult needs the URI to read the photo and the file for EXIF rotation. On API 23
     * and above a missing camera permission triggers request code 100, whose result calls this
     * method again.
     */
    private fun setImageSourceFromCamera() {
        try {
            profilePicFile = ImageUtils.createTempImageFile()
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, profilePicUri)
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val currentActivity = activity
                if (currentActivity == null || PermissionHelper.hasCameraPermission(currentActivity) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        PermissionConst.cameraAndStoragePermissions,
                        100
                    )
                }
            }
            // resolveActivity checks that some app handles image capture. Without one, no activity
            // is started and nothing is shown.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, 10)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Visible only when the "referral_floating_button" flag is on and the commission is strictly
     * above the threshold. For example, with a threshold of 10, a commission of 11 shows the
     * button and 10 hides it; a commission of 0 hides it for any threshold of 0 or more.
     */
    private fun setReferralFloatingButtonVisibility(referralCommission: Int) {
        binding.layoutSection.visibility =
            (RemoteConfigUtils.getRemoteConfig().getBoolean("referral_floating_button") && referralCommission > RemoteConfigUtils.getRemoteConfig()
                .getLong("referral_floating_button_visibility_threshold")).visibilityOf()
    }

    private fun setSettingSubmenuVisibility(visibility: Int) {
        binding.settingsSubmenu.visibility = visibility
        setHeaderMenuAttribute(binding.settingsHeader, visibility, R.drawable.profile_tab_icon)
    }

    /**
     * Opens the referee page by joining a fixed host with data.redirection. When the config data
     * is null or the fragment is detached, nothing happens.
     */
    internal fun onRefereeEntryClick(data: RefreeEntryPointData?, view: View) {
        if (data != null) {
            context?.let { context ->
                startActivity(
                    WebviewActivity.createIntent(
                        context,
                        "https://api-v4.ledger.example" + data.redirection,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Parses the referee entry data from remote config. safeFromJson yields null for bad JSON, and
     * then the title keeps its layout default. The click listener passes that possibly null data
     * on to onRefereeEntryClick.
     */
    private fun setupRefereeEntryPoint() {
        val jsonType = object : TypeToken<RefreeEntryPointData>() {}.type
        val data = RemoteConfigUtils.getRemoteConfig().getString("entry_point_referee_data")
            .safeFromJson(jsonType) as RefreeEntryPointData?
        if (data != null) {
            binding.layoutRefereeEntryPoint.entryPoint.tvTitle.text = data.title
        }
        binding.layoutRefereeEntryPoint.entryPoint.root.setOnClickListener { onRefereeEntryClick(data, it) }
        binding.layoutRefereeEntryPoint.entryPoint.root.setGone()
    }

    /**
     * Loads the picture cropped to a circle. The same profile icon is used as placeholder and as
     * error image, so a null or failing URI still shows that icon.
     */
    private fun setProfilePic(imageUri: String?) {
        val requestOptions = RequestOptions()
        requestOptions.circleCrop()
        Glide.with(this).load(imageUri).apply(requestOptions)
            .placeholder(R.drawable.ic_tab_profile_selected)
            .error(R.drawable.ic_tab_profile_selected).into(binding.imageSavings)
    }

    /**
     * Shows the saved printers on the printer row. None, or an empty list, shows the grey "not
     * connected" text; exactly one shows its name in blue; more than one shows a blue count, for
     * example "2" formatted into the printer_connected string.
     */
    private fun setPrinterCountText() {
        context?.let { context ->
            val printerName = PrinterPrefManager(context).getInstalledPrinters()
            when {
                printerName == null -> {
                    binding.textTabB.text = getString(R.string.printer_not_connected)
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                }
                printerName.size == 1 -> {
                    binding.textTabB.text = printerName.first().name
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.blue_60))
                }
                printerName.size > 1 -> {
                    val deviceName = getString(R.string.printer_connected, printerName.size)
                    binding.textTabB.text = deviceName
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.blue_60))
                }
                else -> {
                    binding.textTabB.text = getString(R.string.printer_not_connected)
                    binding.textTabB.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                }
            }
        }
    }

    // Handlers for the loyalty, saldo and referral entry points wired up in setupView()
    private fun onSaldoClicked() {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "saldo_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_membership_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onPointHistoryClicked() {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "redeem_screen_open", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_point_history_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onLoyaltyMainClicked() {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "loyalty_main_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onHomepageRedeemClicked() {
        // Same page as onLoyaltyMainClicked, but the event and the web view are tagged with the
        // "homepage" entry point instead of the tab's own.
        AnalyticsHelper.logEventWithProp("entry_point", "homepage", "redeem_screen_open", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    /**
     * Unlike the other loyalty handlers it logs no event, and it reads its URL straight from the
     * remote config object.
     */
    private fun onReferralLandingClicked() {
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getRemoteConfig().getString("referral_landing_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun onLoyaltyClicked() {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "loyalty_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_membership_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onLoyaltyPointHistoryClicked() {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "redeem_screen_open", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_point_history_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    private fun onLoyaltyMainButtonClicked() {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "loyalty_main_button_click", true, true)
        startActivity(
            WebviewActivity.createIntent(
                activity,
                RemoteConfigUtils.getStringValue("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "lainnya"
            )
        )
    }

    // Click handlers for the menu items wired up in setupView()
    private fun openAssist() {
        // When "assist_url_append_book" is on, the book id is appended directly to the URL. For
        // example, a URL "X" with bookId "b1" gives "Xb1". Before a book loads, the plain URL is
        // used, because bookId is still empty.
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "open_transaction_list", true, true)
        TalsanoAnalytics.triggerSurvey(requireActivity(), "open_transaction_list")
        startActivity(
            WebviewActivity.createIntent(
                activity,
                if (RemoteConfigUtils.getRemoteConfig().getBoolean("assist_url_append_book"))
                    RemoteConfigUtils.getStringValue("assist_url") + bookId
                else RemoteConfigUtils.getStringValue("assist_url"),
                getString(R.string.profile_tab_text)
            )
        )
    }

    internal fun onFeedbackFooterClick(key: ProfileTabFeedbackInfo?) {
			// The click handler checks showView again, so the footer only opens the feedback page
			// when the config enabled it. It is launched on the main dispatcher.
			if (key?.showView == true) {
				CoroutineScope(Dispatchers.Main).launch {
					openFeedback(key)
				}
			}
    }

    /**
     * A config with showOnMweb set opens the feedback URL inside the app's web view. Otherwise the
     * URL goes to an external ACTION_VIEW intent, and a toast appears when no app can handle it. A
     * null URL becomes an empty string in both cases.
     */
    private fun openFeedback(info: ProfileTabFeedbackInfo?) {
        AnalyticsHelper.logEventWithProp("entry_point", "lainnya", "open_feedback", true, true)
        TalsanoAnalytics.triggerSurvey(requireActivity(), "open_feedback")
        if (info?.showOnMweb == true) {
            startActivity(
                WebviewActivity.createIntent(
                    activity,
                    info.redirectionUrl ?: "",
                    getString(R.string.profile_tab_text_2)
                )
            )
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info?.redirectionUrl ?: ""))
                requireContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Browser Not Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openSettings() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_settings_screen")
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    private fun openStickers() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_sticker_screen")
        startActivity(Intent(context, StickerMainActivity::class.java))
    }

    private fun openTutorial() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_tutorial_screen")
        TalsanoAnalytics.triggerSurvey(requireActivity(), "open_tutorial_screen")
        HelpDialog(requireContext(), "profile_tab").show()
    }

    private fun onUpdateClicked() {
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnUpdateClicked)
    }

    private fun openShareApp() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_share_app_screen")
        startActivity(Intent(context, ShareApp::class.java))
    }

    private fun openPrinterSetup() {
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("entry_point", "lainnya")
        AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
        val intent = Intent(activity, SetupPrinterActivity::class.java)
        intent.putExtra("entry_point", "lainnya")
        startActivity(intent)
    }

    /**
     * The screen depends on reminderIsEmpty: an empty or missing reminder list opens the
     * set-reminder screen, and otherwise the reminder list opens.
     */
    private fun openSelfReminder() {
        if (reminderIsEmpty) {
            startActivity(Intent(context, SetSelfReminderActivity::class.java))
        } else {
            startActivity(Intent(context, SelfReminderActivity::class.java))
        }
        AppAnalytics.trackConditionalEvent(true, true, true, "self_reminder_open")
    }

    /**
     * The link comes from the AppConfigManager preferences, falling back to a fixed store listing
     * when the key is absent.
     */
    private fun openTokokoDownload() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    AppConfigManager.getInstance().preferences
                        .getString("tokoko_download_link", "https://play.google.com/store/apps/details?id=com.example.shopapp")
                )
            )
        )
        AppAnalytics.trackConditionalEvent(true, true, true, "open_tokoko_download_screen")
    }

    private fun openReferral() {
        startActivity(Intent(context, ReferralActivity::class.java))
        AppAnalytics.trackConditionalEvent(true, true, true, "open_payment_referral_screen")
    }

    private fun openInstagram() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_ig_bw")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_ledger_/")))
    }

    private fun openFacebook() {
        AppAnalytics.trackConditionalEvent(true, true, true, "open_fb_bw")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sample_ledger/")))
    }

    private fun openFacebookGroup() {
        AppAnalytics.trackConditionalEvent(true, true, true, "lainnya_open_fb_group")
        TalsanoAnalytics.triggerSurvey(requireActivity(), "lainnya_open_fb_group")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/000000000000000")))
    }

    /**
     * Guests are sent to login. Signed-in users open order history for bookId, and nothing opens
     * while the fragment is detached.
     */
    private fun openPaymentHistory() {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_history")
            context?.let { context ->
                context.startActivity(OrderHistoryActivity.createIntent(context, bookId))
            }
        }
    }

    /**
     * Builds a checkout URL for the "IN" direction and routes it through redirect(). Its success
     * and failure callbacks are the companion's empty functions.
     */
    private fun openPaymentIn() {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("payment_in")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_tagih_inwards")
            redirect(PaymentCheckoutSignalHandler.buildCheckoutUrl(null, "IN", "lainnya", "lainnya"), "", { onPaymentInRedirected() }, { onPaymentInRedirectFailed() })
        }
    }

    private fun openPaymentOut() {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("payment_out")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_bayar_outwards")
            redirect(PaymentCheckoutSignalHandler.buildCheckoutUrl(null, "OUT", "lainnya", "lainnya"), "", { onPaymentOutRedirected() }, { onPaymentOutRedirectFailed() })
        }
    }

    /**
     * When isGuestUser() is true, the login flow is requested instead of opening the profile screen.
     */
    private fun onProfileClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("profile_btn")
        } else {
            val mProps = AnalyticsHelper.propsOf("entry_point", "lainnya_menu", "profile_type", "user_profile")
            AppAnalytics.logEventWithProps("profile_visit_setting", mProps, true, true)
            startActivity(Intent(context, UserProfileActivity::class.java).putExtra(USER_PROFILE_TEMP, userProfileTemp).putExtra(SHOW_EDIT_PROFILE, false))
        }
    }

    /**
     * Only works while hosted by MainActivity, whose side menu handles the tap. When detached,
     * nothing happens.
     */
    private fun onMenuIconClick(view: View) {
        activity?.let {
            (it as MainActivity).handleSideMenuIconClick()
        }
    }

    /**
     * Opening settings collapses help and the business card, so at most one of the three sections
     * stays open; closing it leaves the others untouched.
     */
    private fun onSettingSubmenuClick(view: View) {
        val newVisibility = if(binding.groupSecondary.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        setSettingSubmenuVisibility(newVisibility)
        if(newVisibility == View.VISIBLE) {
            setHelpSubmenuVisibility(View.GONE)
            setBusinessCardVisibility(View.GONE)
        }
    }

    /**
     * The same accordion rule as the settings submenu: opening help closes settings and the
     * business card.
     */
    private fun onHelpSubmenuClick(view: View) {
        val newVisibility = if(binding.groupThird.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        setHelpSubmenuVisibility(newVisibility)
        if(newVisibility == View.VISIBLE) {
            setSettingSubmenuVisibility(View.GONE)
            setBusinessCardVisibility(View.GONE)
        }
    }

    /**
     * openBusinessCard is called before logging, so the "open_business_card_view" event is logged
     * even when openBusinessCard returns early because no design has loaded.
     */
    private fun onBusinessCardPreviewClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            openBusinessCard()
            val props = PropBuilder()
            props.putValue(
                "is_business_card_template_new",
                RemoteConfigUtils.NewBusinessCard.isEnabled()
            )
            props.putValue("entry_point", "preview")
            AppAnalytics.logEventWithProps(
                "open_business_card_view",
                props,
                true,
                true
            )
        }
    }

    private fun onBusinessCardInitClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            openBusinessCard()
            val props = PropBuilder()
            props.putValue(
                "is_business_card_template_new",
                RemoteConfigUtils.NewBusinessCard.isEnabled()
            )
            AppAnalytics.logEventWithProps(
                "business_card_initialize",
                props,
                true,
                true
            )
        }
    }

    /**
     * Renders the card layout to disk as a task, then continues on the main thread with
     * LayoutToImageHandler, which gets an empty package for a generic share. The host must be
     * MainActivity, or the cast for the survey throws.
     */
    private fun onBusinessCardShareClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            AnalyticsHelper.logEventWithProp(
                "shared_via",
                "other",
                "business_card_share_preview",
                true,
                true
            )
            TalsanoAnalytics.triggerSurvey(
                (activity as MainActivity),
                "business_card_share_preview"
            )
            ImageUtils.saveViewToDisk(binding.businessCardBinding.cardLayout, false)
                .continueWith(TaskExecutors.MAIN_THREAD, LayoutToImageHandler(activity, "", null, false, false))
        }
    }

    /**
     * Without storage permission on API 23 and above, it asks with request code 331, and the
     * permission result then downloads the card without this snackbar. With permission, it
     * downloads at once and confirms with the snackbar.
     */
    private fun onSetupClick(v: View) {
        if (!PermissonUtil.hasStoragePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PermissionConst.storagePermissions, 331)
        } else {
            downLoadBusinessCard()
            Snackbar.make(v, "File berhasil diunduh", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun onInstagramShareClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            AnalyticsHelper.logEventWithProp(
                "shared_via",
                "instagram",
                "business_card_share_preview",
                true,
                true
            )
            ImageUtils.saveViewToDisk(binding.businessCardBinding.cardLayout, false)
                .continueWith(TaskExecutors.MAIN_THREAD, LayoutToImageHandler(activity, "", null, false, true))
        }
    }

    private fun onWhatsappShareClick(view: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            AnalyticsHelper.logEventWithProp(
                "shared_via",
                "whatsapp",
                "business_card_share_preview",
                true,
                true
            )
            ImageUtils.saveViewToDisk(binding.businessCardBinding.cardLayout, false)
                .continueWith(
                    TaskExecutors.MAIN_THREAD,
                    LayoutToImageHandler(activity, "com.whatsapp", null, true, false)
                )
        }
    }

    private fun onBusinessCardCreateClick(v: View) {
        if (SessionManager.getInstance().isGuestUser()) {
            listener?.callLoginFromProfileTab("business_card")
        } else {
            openBusinessCard()
            val props = PropBuilder()
            props.putValue(
                "is_business_card_template_new",
                RemoteConfigUtils.NewBusinessCard.isEnabled()
            )
            AppAnalytics.logEventWithProps(
                "business_card_initialize",
                props,
                true,
                true
            )
        }
    }

    private fun onBankAccountClick(v: View) {
        registerBankAccountClicked()
    }

    private fun onRegisterBankAccountClick(v: View) {
        registerBankAccountClicked()
    }

    /**
     * Sets the "bank_layout" flag that onResume reads to hide textNote, then opens the bank
     * account list for bookId with the "lainnya_direct_existing" entry point.
     */
    private fun onBankListClick(v: View) {
        context?.let {
            AppConfigManager.getInstance().editor.putBoolean("bank_layout", true)
            AppAnalytics.trackConditionalEvent(
                true, true, true,"payment_open_user_bank_list"
            )
            it.startActivity(
                BankAccountListActivity.createIntent(
                    requireActivity(),
                    "0", bookId,
                    "lainnya_direct_existing",
                    null, null,"true",
                    false,null,false
                )
            )
        }
    }

    /**
     * Stores "nota_baru" and hides the new label at once. onResume hides the label again whenever
     * that flag is set, so it stays hidden on later visits.
     */
    private fun onInvoiceSettingClick(view: View) {
        val editor = AppConfigManager.getInstance().editor
        editor.putBoolean("nota_baru", true)
        editor.apply()
        binding.labelText.visibility = View.GONE

        val props = PropBuilder()
        props.putValue("entry_point", "lainnya")
        AppAnalytics.logEventWithProps("invoice_setting_open", props, true, true)
        startActivity(InvoiceSettingActivity.createIntent(requireContext()))
    }

    /**
     * The view model decides the stock tab change through OnStockTabClicked. The switch is forced
     * on here; later ChangeStockSwitchStatus or StockTabInitialVisibility states set its final
     * value.
     */
    private fun onStockTabClick(view: View) {
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnStockTabClicked)
        if (!binding.switchCompact.isChecked) {
            binding.switchCompact.isChecked = true
        }
    }

    private fun onStreaksClick(view: View) {
        streaksOnClickHandler()
    }

    /**
     * Records the click time and cancels any pending floating-button update. That time lets
     * onResume skip re-arming the hide when the user comes back within 5000 ms. The destination
     * "leaderboard" opens the leaderboard page. An empty or null key opens the referral screen,
     * and any other key is opened as a URL in the web view.
     */
    private fun onFloatingIconClick(destinationName: String, key: String?, view: View) {
        lastTime = System.currentTimeMillis()
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnFloatingButtonHide(false))

        if (destinationName == "leaderboard") {
            // The URL comes from the preferences, with a fixed default used both when the key is
            // missing and when the stored value is empty.
            var endUrl = AppConfigManager.getInstance().preferences
                .getString(
                    "leaderboard_url",
                    "https://garlazo-referral-stag-ddc11.web.app/leaderboard",
                )

            if (Utility.isEmptyString(endUrl)) {
                endUrl = "https://garlazo-referral-stag-ddc11.web.app/leaderboard"
            }

            val intent = LeaderboardWebviewActivity.createIntent(requireContext(), endUrl, getString(R.string.leaderboard_screen_title), "floating_icon")
            intent.putExtra(LeaderboardWebviewActivity.WEBVIEW_PARAM_IS_LEADERBOARD, true)
            startActivity(intent)
        } else if (key == null || key.isEmpty()) {
            val props = PropBuilder()
            props.putValue("entry_point", "floating_icon")
            AppAnalytics.logEventWithProps("open_payment_referral_screen", props, true, true)
            val intent = Intent(context, ReferralActivity::class.java)
            startActivity(intent)
        } else {
            startActivity(WebviewActivity.createIntent(context, key, getString(R.string.text_a)))
        }
    }

    /**
     * Slides the floating section 130 px to the right over 100 ms instead of hiding it, then shows
     * textTabE and hides viewPagerB.
     */
    private fun onFloatingIconDismissClick(view: View) {
        binding.layoutSection.animate().translationX(130f).setDuration(100).start()
        val props = PropBuilder()
        props.putValue("icon_name", "monetary_bonus")
        props.putValue("icon_position", "bottom_right")
        props.putValue("screen_name", "lainnya_menu")
        props.putValue("redirected_to", "referral_home_page")
        props.putValue("dismiss_method", "click")
        AppAnalytics.logEventWithProps("floating_icon_dismiss", props, true, true)
        binding.textTabE.visibility = View.VISIBLE
        binding.viewPagerB.visibility = View.GONE
    }

    /**
     * Unlike the dismiss action, this hides the floating section completely and logs "close" as
     * the dismiss method.
     */
    private fun onFloatingIconCloseClick(view: View) {
        val props = AnalyticsHelper.propsOf("icon_name", "monetary_bonus", "icon_position", "bottom_right")
        props.putValue("screen_name", "lainnya_menu")
        props.putValue("redirected_to", "referral_home_page")
        props.putValue("dismiss_method", "close")
        AppAnalytics.logEventWithProps("floating_icon_dismiss", props, true, true)
        binding.layoutSection.visibility = View.GONE
    }

    /**
     * onProfileDataChanged fills the top header and showUserProfile fills the profile card, and
     * both rebuild the carousel; visibleItemsList keeps that from adding items twice. The share
     * buttons are checked again on every load.
     */
    internal fun onProfileLoaded(it: UserProfileEntity?) {
        onProfileDataChanged(it)
        showUserProfile(it)
        checkForWhatsappInstagram()
    }

    /** The reminder list holds an EmptyReminderDataHolder when no reminder is set yet. */
    internal fun onReminderListChanged(list: List<DataHolder>?) {
        reminderIsEmpty = list == null || list.any { it is EmptyReminderDataHolder }
    }

    /**
     * Fills textTabG and textSavings. For a signed-in user with no stored profile, the name falls
     * back to the business owner's name, or to the app name when the business profile lacks one.
     * This method also replaces userProfileTemp, so it agrees with what showUserProfile builds.
     */
    private fun onProfileDataChanged(it : UserProfileEntity?) {
        if (it == null) {
            // With no profile and isGuestUser() true, only the title is set and userProfileTemp keeps
            // its previous value.
            if(SessionManager.getInstance().isGuestUser()) {
                binding.textTabG.text = getString(R.string.app_name)
            } else {
                val businessId = User.getBusinessId()

                val business = viewModel.getBusinessByIdSync(businessId)
                val userName = if(business.hasCompletedProfileWithOwnerName()) {
                    business.businessOwnerName
                } else {
                    getString(R.string.app_name)
                }
                userProfileTemp = UserProfileEntity(User.getUserId(),
                    userName,
                    User.getUserId())

                if (userProfileTemp?.userName.isNullOrEmpty()) {
                    binding.textTabG.text = getString(R.string.app_name)
                } else {
                    binding.textTabG.text = userProfileTemp?.userName
                }
                binding.textSavings.text = userProfileTemp?.userPhone
            }
        } else {
            val userName = it.userName
            if (userName.isNullOrEmpty()) {
                val business = viewModel.getBusinessByIdSync(User.getBusinessId())
                binding.textTabG.text = if(business.hasCompletedProfileWithOwnerName()) {
                    business.businessOwnerName
                } else {
                    getString(R.string.app_name)
                }
            } else {
                binding.textTabG.text = it.userName
            }
            binding.textSavings.text = it.userPhone
            setProfilePic(it.userProfileImageUrl)
            getProgressBarBlock(it)
        }
    }

    /**
     * Keeps the book from BusinessCardViewModel. getProgressBarBlock may overwrite it with its own
     * synchronous read, so the last writer wins.
     */
    internal fun onBookChanged(bookEntity: BookEntity?) {
        this.bookEntity = bookEntity
    }

    /**
     * The first card becomes the default only when no design is set yet. A design whose UID
     * matches the stored "new_bizz_card_design" then overrides it: for example, with cards [A, B]
     * and B's UID stored, B is used. An empty list changes nothing.
     */
    internal fun onBusinessCardsLoaded(cards: List<BusinessCardDesign>) {
        if(cards.isNotEmpty()) {
            if(savedBizzCardDesign == null) {
                savedBizzCardDesign = cards[0]
            }
            val cardUid = FeaturePrefManager.getInstance().preferences.getString("new_bizz_card_design","")

            val design = cards.firstOrNull { it.cardUID == cardUid }
            design?.let {
                savedBizzCardDesign = design
            }
        }
    }

    /**
     * Builds a tooltip below layoutContainer with the auto-record intro text. setWidth(null)
     * leaves the width to the builder's own default.
     */
    private fun showAutoRecordIntroTooltip() {
        TooltipBuilder.create(requireContext()).apply {
            setGravity(Gravity.BOTTOM)
            setText(requireContext().getString(R.string.auto_record_intro))
            setAnchorView(binding.layoutContainer)
            setWidth(null)
        }.build()
            .show()
    }

    /**
     * Read from remote config each time it is used. It serves as the span count of the pin grid
     * and as the divisor for the row and column analytics in resolveDestination.
     */
    val columnCount: Int

        get() = RemoteConfigUtils.getRemoteConfig().getLong("profile_pin_rows").toInt()

    // Screen width in dp divided into 100dp cells.
    val numberOfRows: Int

        get() {
            val displayMetrics = requireContext().resources.displayMetrics
            // For example, 1080 px at density 2.75 is about 392.7 dp, which gives 3.
            return (displayMetrics.widthPixels / displayMetrics.density / 100).toInt()
        }

    /**
     * setHasOptionsMenu(false) keeps this fragment out of the host's options menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    /**
     * Inflates the binding before anything else uses it, asks the view model for the profile pins,
     * and triggers the profile-visit survey. It returns rootLayout, the root of the inflated
     * layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabLayoutBusinessProfileBinding.inflate(inflater, container, false)
        viewModel.onEventReceived(ProfileTabViewModel.Event.GetPinsForProfile)

        // trigger survey on profile visit
        TalsanoAnalytics.triggerSurvey(requireActivity(), "profile_visit")

        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the pending banner auto-advance. The Runnables posted by postDelayed carry what
        // 0, so removeMessages(0) removes them.
        pagerhandler.removeMessages(0)
    }

    private fun showPaymentReferral(show: Boolean) {
        binding.viewSavingsA.visibility = View.GONE
        binding.textPrimary.visibility = View.GONE
        binding.viewSavingsB.visibility = View.GONE
    }

    /**
     * Sets up the pin grid. A tap on the lock overlay shows a tooltip asking for a first
     * transaction. The overlay is hidden once the ledger and payment transaction counts add up to
     * at least 1, and the adapter gets that sum to decide which pins are locked.
     */
    private fun showProfilePins(pins: List<ProfilePins>) {
        binding.profilePinsBinding.lockOverlay.setOnClickListener {
            context?.let { ctx ->
                val builder = TooltipBuilder.create(ctx)
                builder.setAnchorView(binding.profilePinsBinding.lockOverlay)
                builder.setText("Buat 1 catatan transaksi atau utang untuk membuka fitur ini.")
                builder.setGravity(Gravity.END)
                tooltip = builder.build()
                tooltip?.show()
            }
        }
        val transactionRepository = TransactionRepository.getInstance(requireContext())
        val pref = FeaturePrefManager.getInstance()
        val completedPins = transactionRepository.transactionCount + pref.paymentTransactionCount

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

    /**
     * Returns early when detached, because the dialog needs a context. Its two callbacks start
     * either the camera capture or the gallery chooser.
     */
    private fun showImageSelectorDialog() {
        if (context == null) {
            return
        }
        val dialog: Dialog = ImageSelectorDialog2(
            requireContext(),
            { setImageSourceFromCamera() },
            { getImageFromGallery() }
        )
        dialog.window?.setBackgroundDrawableResource(R.drawable.profile_tab_icon_2)
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        dialog.show()
    }

    private fun showLainnyaCarouselItemBanner() {
        if (OnboardingPrefManager.getInstance().isShown("HAS_SHOWN_LAINNYA_CAROUSEL_ITEMS")) {
            OnboardingPrefManager.getInstance().markShown("HAS_SHOWN_LAINNYA_CAROUSEL_ITEMS")
        }
    }

    // Ignores clicks that come within 600 ms of the previous one.
    private fun streaksOnClickHandler() {
        // For example, clicks at 1000 ms and 1500 ms: the second is dropped because only 500 ms
        // passed. A click at 1700 ms is accepted, because 700 ms have passed since the last
        // accepted click.
        if (SystemClock.elapsedRealtime() - lastButtonSaveClicked < 600L) {
            return
        }
        lastButtonSaveClicked = SystemClock.elapsedRealtime()
    }

    /**
     * With fromClick 0 the card is set from shouldShowOpenState (false gives GONE, true gives
     * VISIBLE). Any other fromClick flips it according to layoutBusinessCard's current visibility.
     */
    private fun toggleCard(shouldShowOpenState: Boolean, fromClick: Int) {
        val toggledVisibility =
            if (binding.layoutBusinessCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (fromClick == 0) {
            businessCardVisibility(if (!shouldShowOpenState) View.GONE else View.VISIBLE)
            return
        }
        businessCardVisibility(toggledVisibility)
    }

    /**
     * Works like toggleCard, but drives the blurred preview through blurCardVisibility.
     */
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
            // Request code 99 only shows the completion dialog on RESULT_OK, and returns either
            // way so the image code below never runs for it.
            if (requestCode == 99) {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.supportFragmentManager?.let { TutorialCompletionDialog.show(it) }
                }
                return
            }

            var contentUri: Uri? = null
            // Camera results come from the stored profilePicUri, because the capture was told to
            // write there. Gallery results (request code 1) need a non-null data URI.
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
                // The EXIF rotation gets the temporary camera file, or null for gallery picks,
                // together with the content URI. A null bitmap makes the !! throw, and the catch
                // below records it.
                val finalBitmap = Utility.rotateBitmapByExif(
                    requireContext(),
                    selectedPhotoBitmap,
                    profilePicFile,
                    contentUri
                )
                // The temporary file reference is cleared after use, so a later gallery pick does
                // not pass an old camera file to the rotation.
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

    /**
     * Each request code retries the action that asked for permission: 100 the camera, 1 the
     * gallery and 331 the card download. Only the first result is checked, and a denial or an
     * empty result array does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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

    /**
     * The listener is kept only when the host implements ProfileTabFragmentListener; otherwise it
     * stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileTabFragmentListener) {
            listener = context
        }
    }

    /**
     * Order matters. An open coachmark is dismissed first, and the back press stops there.
     * Otherwise it goes to the listener, and with no listener the host activity is finished.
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

    /**
     * On each resume it observes the profile again and sends the combined transaction count and
     * the cash-transaction threshold to the view model. It hides labels whose flags are set, may
     * re-arm the floating-button hide, and refreshes the book data and the printer row.
     */
    override fun onResume() {
        super.onResume()
        val userId = User.getUserId()
        viewModel.getUserProfile(userId).observe(
            this,
            ProfileTabObserver(this, 0)
        )

        val transactionRepository = TransactionRepository.getInstance(activity)
        val pref = FeaturePrefManager.getInstance()
        val completedPins = transactionRepository.transactionCount + pref.paymentTransactionCount
        viewModel.onEventReceived(
            ProfileTabViewModel.Event.OnTransactionCount(
                completedPins
            )
        )

        val transactionRepositoryA = TransactionRepository.getInstance(activity)
        val count = transactionRepositoryA.countCashTransactionsWithDeleted()
        viewModel.onEventReceived(ProfileTabViewModel.Event.OnFloatingButtonThreshold(count))

        if (AppConfigManager.getInstance()
                .preferences.getBoolean("nota_baru", false)
        ) {
            binding.labelText.visibility = View.GONE
        }
        if (AppConfigManager.getInstance()
                .preferences.getBoolean("bank_layout", false)
        ) {
            binding.textNote.visibility = View.GONE
        }
        // For example, a resume 6000 ms after the last floating-icon click, or the very first
        // resume, sends OnFloatingButtonHide(true). That leads to the delayed floating-button
        // update in subscribeState.
        if (System.currentTimeMillis() - lastTime > 5000 || firstTimeOnResume) {
            viewModel.onEventReceived(ProfileTabViewModel.Event.OnFloatingButtonHide(true))
        }
        // Later resumes send OnCreateView to reload the tab. The first one only clears the flag
        // and checks the coachmark when the optional group is visible, because setupView has
        // already sent OnCreateView.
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

    /**
     * Builds the coachmark at most once: it needs the persisted flag unset, no earlier build in
     * this fragment and a visible optional group. It first tells the view model that the coachmark
     * was shown, then builds the widget anchored on viewDivider3 with a 200 ms delay. The widget
     * is kept so back can dismiss it.
     */
    private fun showBankListCoachmark(hasShownListBankCoachmark: Boolean) {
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
                    trackAnalytics = true,
                    sendAnalyticsOnDismiss = true,
                    delay = 200
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every page change cancels the pending advance and posts a new one 5000 ms later. Because
        // setting currentItem selects a page again, the banners keep rotating for as long as the
        // view lives.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Handle Pause due to interaction
                pagerhandler.removeMessages(0)
                val delayMillis: Long = 5000
                val videoPlayPause = Runnable {
                    val count =
                        if (binding.viewPager.adapter == null) 0 else (binding.viewPager.adapter?.itemCount
                            ?: 0)
                    // Wraps around. For example, with 3 banners, page 2 moves to page 0; with no
                    // adapter or no items, it stays on 0.
                    binding.viewPager.currentItem = if (count == 0) 0 else binding.viewPager.currentItem.inc() % count
                }
                pagerhandler.postDelayed(videoPlayPause, delayMillis)
            }
        })
        binding.viewPager.adapter = profileBannerAdapter

        val layoutParams = binding.viewPager.layoutParams
        // The banner height is 22% of the screen width. For example, 1080 px gives 237 px; when
        // detached the width counts as 0.
        layoutParams.height =
            ((activity?.let { getScreenWidth(it) }
                ?: 0) * 0.22).toInt()

        // The empty configuration callback creates one tab per page with no text, so the tab
        // layout only marks the current banner.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        // Runs once when the view is created. Later changes to the update state are not reflected
        // until the view is recreated.
        changeAppUpdateBadgeVisibility()
    }

	/**
	 * Sends OnCreateView and the lending check, sets up the horizontal recycler with margins, and
	 * chooses the loyalty widget by remote config. It also shows the feedback footer when
	 * configured, wires every click target, loads the floating referral icon, starts observing
	 * profile, book and card LiveData, and switches the sections for the new or old home page.
	 */
	override fun setupView(view: View) {
		viewModel.onEventReceived(ProfileTabViewModel.Event.OnCreateView)
		viewModel.isLendingEligible()
		context?.let {

			binding.progressBarBinding.recyclerView.addItemDecoration(
				ItemMarginDecorator(
					it.resources.getDimension(R.dimen.mini_padding).toInt(),
					it.resources.getDimension(R.dimen.tiny_padding).toInt()
				)
			)
			binding.progressBarBinding.recyclerView.layoutManager = LinearLayoutManager(
				it,
				LinearLayoutManager.HORIZONTAL,
				false
			)
		}
		// When the saldo bonus widget is on, the plain loyalty widget is hidden and the saldo
		// widget gets all five handlers, including saldo and referral. Otherwise only the tier,
		// point and main handlers are set on the plain widget.
		if (RemoteConfigUtils.isSaldoBonusWidgetEnabled()) {
			binding.loyaltyWidget.visibility = View.GONE
			binding.loyaltyWidgetSaldoBonus.setTierClickListener { onLoyaltyClicked() }
			binding.loyaltyWidgetSaldoBonus.setOnPointClickListener { onPointHistoryClicked() }
			binding.loyaltyWidgetSaldoBonus.setOnWidgetClickListener { onLoyaltyMainClicked() }
			binding.loyaltyWidgetSaldoBonus.setOnSaldoBonusClickListener { onSaldoClicked() }
			binding.loyaltyWidgetSaldoBonus.setOnReferralClickListerner { onReferralLandingClicked() }
		} else {
			binding.loyaltyWidget.setTierClickListener { onLoyaltyClicked() }
			binding.loyaltyWidget.setOnPointClickListener { onPointHistoryClicked() }
			binding.loyaltyWidget.setOnWidgetClickListener { onLoyaltyMainClicked() }
		}
		binding.layoutProfile.setOnClickListener { textFooterClick() }
		val featureInfo = RemoteConfigUtils.getRemoteConfig()
			.getString("profile_tab_feedback_info")
		val showViewType =
			object : TypeToken<ProfileTabFeedbackInfo>() {
			}.type
		// safeFromJson gives null for missing or bad JSON. The footer and its row are then hidden,
		// and onFeedbackFooterClick ignores taps because showView is not true.
		val key = featureInfo.let {
			it.safeFromJson<ProfileTabFeedbackInfo>(
				showViewType
			)
		}
		binding.textFooter.visibility = key?.showView.booleanToGoneVisibility()
		binding.viewRowC.visibility = key?.showView.booleanToGoneVisibility()
		// singleClick wraps the handler, and the footer passes the parsed config captured at setup
		// time, so later remote-config changes do not reach it.
		binding.textFooter.singleClick { onFeedbackFooterClick(key) }
		binding.textHeader.setOnClickListener { businessNameCLick() }
		binding.textHelp.setOnClickListener { helpClick() }
		binding.textBadge.setOnClickListener { viewModel.onEventReceived(ProfileTabViewModel.Event.OnClickUpdateProfileBadge) }
		checkForWhatsappInstagram()

		binding.viewFooter.setOnClickListener { viewModel.onEventReceived(ProfileTabViewModel.Event.FooterClicked) }
		binding.textTabC.setOnClickListener { updateNumber() }
		binding.textTabD.setOnClickListener { updateNumber() }
		binding.viewGuarantee.setOnClickListener { guaranteeClick() }
		binding.viewTabTop.setOnClickListener { informationClick() }
		binding.viewSavingsA.setOnClickListener { savingClick() }
		binding.textStatus.setOnClickListener { kasaClick() }
		binding.cardPrimary.setOnClickListener { tabBrekeClick() }
		binding.buttonTab.setOnClickListener { actionButtonClick() }
		binding.textValue.setOnClickListener { moneySavedClick() }
		binding.textSubtitle.setOnClickListener { invoiceClick() }
		binding.textDetail.setOnClickListener { sendMessageClick() }
		binding.buttonGuarantee.setOnClickListener { holdingWidgetClick() }
		binding.imageBadge.setOnClickListener { documentsClick() }
		binding.textGuaranteeNote.setOnClickListener { selfInvoiceClick() }
		binding.textAmount.setOnClickListener { banckBalanceClick() }
		binding.businessCardBinding.layoutBusinessCard.setOnClickListener { businessCardClick() }
		binding.buttonAction.setOnClickListener { profilePinsButtonClick() }
		binding.buttonEdit.setOnClickListener { clickProfilePinEdit() }
		binding.buttonPrimary.setOnClickListener { clickMarkPrimary() }
		binding.buttonMenu.setOnClickListener { clickEditMenu() }
		binding.buttonAdd.setOnClickListener { clickAddProfilePin() }
		binding.cardPin.setOnClickListener { clickPin() }
		binding.imageProfile.setOnClickListener { imageProfileClick() }
		binding.imageAvatar.setOnClickListener { imageAvatarClick() }
		binding.viewDivider3.setOnClickListener { viewDividerClick() }
		binding.layoutActions.setOnClickListener { layoutActionsClick() }
		binding.viewTabBottom.setOnClickListener { viewTabBottomClick() }
		binding.layoutGuarantee.setOnClickListener { groupGurantee() }
		binding.switchCompact.setOnClickListener { onStockTabClick(it) }

		// The two floating-button settings are read once here and captured by the click lambda.
		// The redirection-type value becomes the destination name and the redirection value
		// becomes the key in onFloatingIconClick.
		val isDashboardRedesignReferralEnabled =
			RemoteConfigUtils.getString("referral_floating_button_redirection")
		val entryPointName =
			RemoteConfigUtils.getString("referral_floating_button_redirection_type")
		lastTime = System.currentTimeMillis()
		val referralIcon = RemoteConfigUtils.getString("floating_referral_button_image")
		context.let {
			if (it != null) {
				Glide.with(it).load(referralIcon).placeholder(R.drawable.badge_referral).into(binding.buttonIcon)
			}
		}

		binding.buttonIcon.setOnClickListener {
			referralButtonClick(entryPointName, isDashboardRedesignReferralEnabled)
		}
		binding.viewPagerB.setOnClickListener { redirectToProfilePage() }
		binding.textTabE.setOnClickListener { openSettings() }
		// the printer's name or "not connected" shows here: a tap opens the printer setup
		binding.textTabB.setOnClickListener { openPrinterSetup() }
		// Observes with the fragment as lifecycle owner, so these observers last for the
		// fragment's whole life rather than for its view's.
		viewModel.getUserProfile(User.getUserId()).observe(this, Observer { onProfileLoaded(it) })
		businessCardViewModel.bookEntity.observe(this, Observer {
			onBookChanged(it)
		})
		businessCardViewModel.businessCardDesignLiveData.observe(this, Observer {
			onBusinessCardsLoaded(it)
		})

		// The new home page hides the old profile sections and shows only the third group
		if (RemoteConfigUtils.NewHomePage.isEnabled()) {
			binding.groupSecond.setGone()
			binding.cardSavings.setGone()
			binding.viewDivider2.setGone()
			binding.moneySavedBinding.rootLayout.setGone()
			binding.viewRowA.setGone()
			binding.viewPager.setGone()
			binding.tabLayout.setGone()
			binding.profilePinsBinding.root.setGone()
			binding.viewRowQ.setGone()
			binding.viewRowB.setGone()
			binding.groupGuarantee.setGone()
			binding.layoutPrimary.setGone()
			binding.layoutFooter.setGone()
			binding.barrierBottom.setGone()
			binding.textDescription.setGone()
			binding.labelText.setGone()
			binding.groupFirst.setGone()
			binding.groupThird.setVisible()
		} else {
			binding.groupSecond.setVisible()
			binding.cardSavings.setVisible()
			binding.viewDivider2.setVisible()
			binding.moneySavedBinding.rootLayout.setVisible()
			binding.viewRowA.setVisible()
			binding.viewPager.setVisible()
			binding.tabLayout.setVisible()
			binding.profilePinsBinding.root.setVisible()
			binding.viewRowQ.setVisible()
			binding.viewRowB.setVisible()
			binding.groupGuarantee.setVisible()
			binding.layoutFooter.setVisible()
			binding.barrierBottom.setVisible()
			binding.textDescription.setVisible()
			binding.labelText.setVisible()
			binding.groupFirst.setVisible()
			binding.groupThird.setGone()
		}
		setupRefereeEntryPoint()

	}

    /**
     * Dispatches view-model states to the view helpers. Each state is unwrapped with
     * getContentIfNotHandled, and a null result ends the callback without doing anything. States
     * with no branch fall into the empty else.
     */
    override fun subscribeState() {
        viewModel.state.observe(this@ProfileTabFragment, Observer {
            when (val state = it?.getContentIfNotHandled() ?: return@Observer) {
                is State.ShowIncentiveLayout -> {
                    showIncentiveLayout(state.showLayout)
                }
                is State.SetProfilePins -> {
                    showProfilePins(state.profilePins)
                }
                is State.SetProfileData -> {
                    initProfileView(
                        state.trxCount, state.bookEntity, state.hasPendingPayment,
                        state.phoneNumber, state.hasEditCard, state.showPpobBanner
                    )
                }
                is State.ShowTokokoDownloadLayout -> {
                    showTokokoDownloadLayout(state.show)
                }
                is State.ShowPaymentReferral -> {
                    showPaymentReferral(state.show)
                }
                is State.SetPinUnlocked -> {
                    // Hides the lock layout and passes the unlocked count to the pin adapter,
                    // which must already exist from SetProfilePins.
                    binding.profilePinsBinding.lockLayout.visibility = GONE
                    profilePinAdapter.setLockstateForPins(state.count)
                }
                is State.ContinueUploadImage -> {
                    setProfilePic(state.uri.toString())
                }
                is State.ContinueOnUpdateClicked -> {
                    handleUpdateProcess(state.useFlexibleUpdate)
                }
                is State.OnSaldoBonusLoaded -> {
                    handleSaldoBonusData(state.saldoBonusResponse, state.tier)
                }
                is State.OnReferralDataLoaded -> {
                    handleReferralData(state.referralDataResponse)
                }
                is State.SetFloatingButtonVisibility -> {
                    setReferralFloatingButtonVisibility(state.count)
                }
                is State.SetFloatingButtonHide -> {
                    if(state.isVisible){
                        // With true, the floating button is re-evaluated with a commission of 0
                        // after 5000 ms, which hides it for any threshold of 0 or more. With
                        // false, every pending post on the handler is cancelled.
                        handler.postDelayed({ setReferralFloatingButtonVisibility(0) }, 5000)
                    } else {
                        handler.removeCallbacksAndMessages(null)
                    }
                }
                is State.HandlePaymentVisibility -> {
                    handlePaymentVisibility(state.hasBankAccount, state.paymentTabEnabled, state.hasTransaction)
                }
                is State.ShouldShowBankListCoachmark -> {
                    showBankListCoachmark(state.hasShownListBankCoachmark)
                }
                is State.ShowBanner -> {
                    // The banner JSON comes from the lending or the normal remote-config key. The
                    // list is filtered by URL and app version, then shown only when non-empty and
                    // not on the new home page; the tab dots appear only for two or more banners.
                    val bannerUrl: String = if (state.showLendingBanner) {
                        RemoteConfigUtils.getRemoteString("profile_tab_lending_banner_url_new")
                    } else {
                        RemoteConfigUtils.getRemoteString("profile_tab_normal_banner_url_new")
                    }
                    var list : MutableList<BannerInfo> =
                        Gson().fromJson(bannerUrl, object : com.google.common.reflect.TypeToken<MutableList<BannerInfo?>?>() {
                        }.type)
                    // Keep banners whose minimum app version is met by this build (5563)
                    list = list.filter { it.bannerUrl != null && (it.appVersion == null || 5563 >= it.appVersion) } as MutableList<BannerInfo>
                    if (list.isNotEmpty() && !RemoteConfigUtils.NewHomePage.isEnabled()) {
                        binding.viewPager.visibility = VISIBLE
                        if (list.size > 1) binding.tabLayout.visibility = VISIBLE
                        profileBannerAdapter.setItem(list)
                    }
                }
                is State.OnProfileTierLoaded -> {
                    // Sets points and tier on the plain loyalty widget, shows it only for
                    // whitelisted users, and stores the tier name as a user property.
                    binding.loyaltyWidget.apply {
                        setPoint(state.loyaltyAccount)
                        setTier(state.tier)
                        visibility = state.isWhitelister.visibilityOf()
                    }
                    AppAnalytics.setUserProperty("current_quarter_tier", state.tier.tierName)
                }
                is State.OnLoyaltySectionVisibility -> {
                    binding.loyaltyWidget.visibility = state.isVisible.visibilityOf()
                }
                is State.GoToRegisterBankAccount ->  goToRegisterBankAccount()
                is State.SetSummaryData -> {
                    // Shows the message only when the payment-out count is above 0. That count
                    // times 6500.0 is formatted and appended with "!". For example, a count of 4
                    // formats 26000.0. The bold span covers just the appended amount and "!".
                    if (state.summaryResponse.count?.paymentOut.orZero() > 0){
                        binding.moneySavedBinding.textSecondary.text = SpannableStringBuilder(getString(R.string.total_strip_value_text)).apply {
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            val initialLength = length
                            append(Utility.formatCurrencyOrZero(state.summaryResponse.count?.paymentOut.orZero() * 6500.0))
                            append("!")
                            setSpan(boldSpan, initialLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // A null countAll counts as 0, which hides textValue.
                    binding.textValue.visibility = if ((state.summaryResponse.countAll ?: 0) > 0) VISIBLE else GONE
                }
                is State.ReturnCardBackground -> {
                    context?.let { context ->
                        binding.businessCardBinding.viewRowB.background =
                            ContextCompat.getDrawable(context, state.res)
                    }
                }
                is State.ChangeStockSwitchStatus -> {
                    binding.switchCompact.isChecked = state.status
                    changeStockTabText(state.status)
                    // After the stock switch changes, MainActivity is restarted with clear top so
                    // the tab set is rebuilt.
                    MainActivity.startActivityAndClearTop(activity)
                }
                is State.StockTabInitialVisibility -> {
                    binding.switchCompact.isChecked = state.visibility
                    changeStockTabText(state.visibility)
                }
                is State.AutoRecordTabInitialVisibility -> {
                    binding.switchToggle.isChecked = state.visibility
                }
                // The warning popup's callbacks either turn the switch back on or reset the stock
                // label to the plain text.
                State.ShowStockTabWarningPopup -> {
                    activity?.let {
                        StockTabWarningPopup(
                            it,
                            { binding.switchCompact.isChecked = true },
                            { changeStockTabText(false) }
                        ).show()
                    }
                }
                is State.ShowBukuPay -> handleBukuPayActive(state.show)
                else -> {}
            }
        })

        // Unlike the state observer above, this one is tied to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        viewModel.getDataHolderList().observe(viewLifecycleOwner, ProfileTabObserver(this, 1))
    }

    private fun showIncentiveLayout(showLayout: Boolean) {}

    private fun textFooterClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.FooterClicked)

    private fun businessNameCLick() = openBusinessProfileWebView()

    private fun helpClick() = onHelpSubmenuClick(binding.textHelp)

    /**
     * Opens the profile editor in edit mode with the synthesized profile, which is null when no
     * fallback profile has been built.
     */
    private fun updateNumber() {
        startActivity(Intent(context, UserProfileActivity::class.java).putExtra(USER_PROFILE_TEMP, userProfileTemp).putExtra(SHOW_EDIT_PROFILE, true))
    }

    private fun guaranteeClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.GuaranteeClicked)

    private fun informationClick() = openTutorial()

    private fun savingClick() = openPaymentHistory()

    private fun kasaClick() = openPaymentIn()

    private fun tabBrekeClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.GetBrickAccounts)

    private fun actionButtonClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.ActionButtonClicked)

    private fun moneySavedClick() = openPaymentHistory()

    private fun invoiceClick() = onInvoiceSettingClick(binding.textSubtitle)

    private fun sendMessageClick() = onWhatsappShareClick(binding.textDetail)

    private fun holdingWidgetClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.HoldingWidgetClicked)

    private fun documentsClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.DocumentsClicked)

    private fun selfInvoiceClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.SelfInvoiceClicked)

    private fun banckBalanceClick() = onBankListClick(binding.textAmount)

    private fun businessCardClick() = onBusinessCardPreviewClick(binding.businessCardBinding.root)

    private fun profilePinsButtonClick() = viewModel.onEventReceived(ProfileTabViewModel.Event.GetPinsForProfile)

    private fun clickProfilePinEdit() = viewModel.onEventReceived(ProfileTabViewModel.Event.GetUserProfileOptions)

    private fun clickMarkPrimary() = viewModel.onEventReceived(ProfileTabViewModel.Event.MarkPrimaryClicked)

    private fun clickEditMenu() = onMenuIconClick(binding.buttonMenu)

    private fun clickAddProfilePin() = viewModel.onEventReceived(ProfileTabViewModel.Event.AddProfilePinClicked)

    private fun clickPin() = viewModel.onEventReceived(ProfileTabViewModel.Event.PinClicked)

    private fun imageProfileClick() = showImageSelectorDialog()

    private fun imageAvatarClick() = onProfileClick(binding.imageAvatar)

    private fun viewDividerClick() = onSettingSubmenuClick(binding.viewDivider3)

    private fun layoutActionsClick() = onSettingSubmenuClick(binding.layoutActions)

    private fun viewTabBottomClick() = openSettings()

    private fun groupGurantee() = guaranteeClick()

    /**
     * The arguments are passed positionally: the redirection-type setting becomes
     * onFloatingIconClick's destination name, and the redirection setting becomes its key.
     */
    private fun referralButtonClick(entryPointName: String, redirection: String) =
        onFloatingIconClick(entryPointName, redirection, binding.buttonIcon)

    private fun redirectToProfilePage() = onProfileClick(binding.viewPagerB)

    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {

    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
    }
}
