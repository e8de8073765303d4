/*
 * Drives the customer debt tab. It builds the toolbar, the search and sort bar, the filter chips,
 * the summary card and the customer list, then keeps them in step with CustomerListViewModel
 * through LiveData observers. onActivityCreated looks up every view and wires the listeners.
 * onResume re-applies the toolbar, syncs the stored balance filter and may start a coachmark. Each
 * list emission ends in handleCountChange, which refreshes the totals, the customer count and
 * which filter rows are visible, while isAnyTutorialShowing and the per-coachmark flags keep
 * coachmarks from stacking on top of each other.
 */
package com.garlazo.activities.customer

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.appinfo.PrivacyActivity
import com.garlazo.activities.customer.adapter.CustomerAdapter
import com.garlazo.activities.customer.download.DownloadPdfClickHandler
import com.garlazo.activities.customer.observer.BusinessLiveDataObserver
import com.garlazo.activities.customer.sort.CustomerSortMenuClickHandler
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.activities.transactionreport.DateFilter
import com.garlazo.activities.transactionreport.TransactionReportActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.datasync.restore.ManualDataRestoreDialog
import com.garlazo.enums.GamifyTarget
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.Location
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.ComponentUtil
import com.garlazo.utils.CoroutineHelper
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.ListUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.isAnimationEnabled
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Hilt-injected fragment. It is its own click listener for the search and sort controls, the
 * listener of every OnboardingWidget it builds, and the item listener of CustomerAdapter, so
 * callbacks from all three arrive in this class.
 */
@AndroidEntryPoint
class CustomerTab : Hilt_CustomerTab(), View.OnClickListener, OnboardingWidget.OnboardingWidgetListener,
    CustomerAdapter.OnItemClickListener {
    private var expense: TextView? = null
    private var income: TextView? = null
    private var appBarLayout: AppBarLayout? = null
    /**
     * Remote-config switches, read once in onActivityCreated. showOldForm makes the add button
     * open AddCustomerActivity instead of CustomerActivity. mergedTab selects the merged variants
     * of the arrow, the arrow area and the add button.
     */
    private var showOldForm = false
    private var showOldUtang = false
    private var mergedTab = false
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var helpIcon: TextView
    private lateinit var notificationIcon: View
    private lateinit var notificationHighlighter: View
    private lateinit var tvOfflineText: TextView
    private var collectingCalendarIcon: LinearLayout? = null
    private var collectingCalendarCount: TextView? = null
    private var listener: CustomerTabListener? = null
    private lateinit var searchBox: EditText
    private lateinit var customerListPTR: SwipeRefreshLayout
    lateinit var addCustomerBtn: ExtendedFloatingActionButton
    private lateinit var cgFilter: ChipGroup
    private lateinit var chipAll: Chip
    private lateinit var chipCredit: Chip
    private lateinit var chipDebit: Chip
    private lateinit var chipNil: Chip
    private lateinit var chipAllDue: Chip
    private lateinit var chipAllOverdue: Chip
    private lateinit var btnSummary: View
    private lateinit var clear: ImageView
    private lateinit var downloadPdf: View
    private lateinit var sortMenu: View
    private lateinit var searchBoxLayout: RelativeLayout
    private lateinit var searchFilterLayout: LinearLayout
    private lateinit var summaryCard: MaterialCardView
    private var creditTotal: TextView? = null
    private lateinit var customersCountTV: TextView
    private var debitTotal: TextView? = null
    private var customerAdapter: CustomerAdapter? = null
    private var bottomTabs: LinearLayout? = null
    /**
     * Per-instance guards, so each coachmark starts at most once while this fragment lives. The
     * lasting record of which coachmarks were shown is kept separately in OnboardingPrefManager.
     */
    private var coachmarkShown = false
    private var reportCoachmarkShown = false
    private var searchCoachmarkShown = false
    private var dateCoachMarkShown = false
    /**
     * True while a coachmark or the gamify popup is on screen. Every tutorial entry point returns
     * early while it is set, and the dismissal callbacks clear it.
     */
    private var isAnyTutorialShowing = false
    /**
     * Thresholds on the transaction count, read from remote config. setFiltersVisibility compares
     * against them with >= to reveal the filter rows, while showTooltip compares with == so the
     * matching coachmark fires only at exactly that count.
     */
    private var dateFilterVisibilityLimit = 0L
    private var searchVisibilityLimit = 0L
    /**
     * Stays false until the first initToolBar call, which uses it to skip refreshToolBar once.
     */
    private var firstLoad = false
    lateinit var dataRefreshBtn: ImageView
    private lateinit var arrow: View
    internal lateinit var arrowArea: LinearLayout
    private lateinit var hsvFilter: HorizontalScrollView
    private val featureManager = FeaturePrefManager.getInstance()
    private val sessionManager = SessionManager.getInstance()
    /**
     * Not cached. Every read runs a synchronous repository lookup for the current business id, so
     * two reads in one method do two lookups.
     */
    private val currentBook get() = BusinessRepository.getInstance(context).getBusinessByIdSync(User.getBusinessId())
    /**
     * Starts from the stored CST_SORT_ORDER preference, defaulting to 0. setSortOrder changes it
     * in memory only, and hightlightSortBeforeDialogOpen reads it.
     */
    private var sortOrder = featureManager.preferences.getInt("CST_SORT_ORDER", 0)
    private var onboardingWidget: OnboardingWidget? = null
    lateinit var customerListViewModel: CustomerListViewModel
    /**
     * Reloaded from the repository on every refreshToolBar call and exposed as a plain Java field.
     */
    @JvmField var bookEntity: BookEntity? = null
    /**
     * Cancelled and set to null in onDestroy.
     */
    private var timer: CountDownTimer? = null
    private lateinit var customerRecyclerView: RecyclerView
    private var isSearchOpen = false
    /**
     * Set by onViewStateRestored when the view comes back from saved state. The next onResume
     * consumes it to skip the customer coachmark once.
     */
    private var afterRestoreState = false
    private var showHelpIcon = false
    private var redirectHelpTo = ""
    private var isExitDialogEnabled = false
    private var isFavoriteCustomerPinEnabled = false
    /**
     * Number of customer rows (DataHolder tag 0) from the last handleCountChange.
     * onCustomerCountChanged also reads it to decide the calendar icon.
     */
    private var customerCount = 0
    /**
     * Selected balance filter, from 0 (all) to 5 (all overdue). onResume compares it with the
     * stored value to pick up a change made while the tab was away.
     */
    private var customerFilter: Int = featureManager.getSelectedFilter()

    /**
     * refreshCustomerData starts the customer sync through this helper, and onDestroy cancels it.
     */
    var coroutineHandler = CoroutineHelper()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity: FragmentActivity? = activity
        showOldForm = RemoteConfigUtils.TransactionTabConfig.shouldShowOldForm()
        showOldUtang = RemoteConfigUtils.shouldShowOldUtang()
        mergedTab = RemoteConfigUtils.TransactionTabConfig.isMergedTab()
        showHelpIcon = RemoteConfigUtils.getRemoteConfig().getBoolean("show_help_icon")
        redirectHelpTo = RemoteConfigUtils.getString("redirect_help_icon")
        if (activity != null) {
            // Only reached when an activity is attached; the root view is required from here on
            // because every lookup below uses it.
            val fragment = view!!
            expense = fragment.findViewById(R.id.tv_expense)
            income = fragment.findViewById(R.id.tv_income)
            // When this fragment sits inside a parent fragment, the toolbar comes from the
            // parent's layout. The icon lookups below then find the parent's views.
            toolbar = if (parentFragment != null) {
                parentFragment!!.view!!.findViewById(R.id.tool_bar)
            } else {
                fragment.findViewById(R.id.tool_bar)
            }
            if (parentFragment != null) {
                // the parent's toolbar is used, so the fragment's own one is hidden
                val ownToolbar: View = fragment.findViewById(R.id.tool_bar)
                ownToolbar.visibility = View.GONE
            }
            collectingCalendarIcon = toolbar.findViewById(R.id.leftIconArea)
            collectingCalendarCount = toolbar.findViewById(R.id.tv_count_collecting_calendar)
            helpIcon = toolbar.findViewById(R.id.help_icon)
            notificationIcon = toolbar.findViewById(R.id.notification_icon)
            notificationHighlighter = toolbar.findViewById(R.id.notification_highlighter)
            // The merged layout has its own arrow, arrow area and add button. Later code only uses
            // these fields, so the choice is made once here.
            if (mergedTab) {
                arrow = requireView().findViewById(R.id.arrow_utang_merged)
                arrowArea = requireView().findViewById(R.id.arrow_layout_merged)
                addCustomerBtn = fragment.findViewById(R.id.addCustomerBtnMerged)
            } else {
                arrow = requireView().findViewById(R.id.arrow_utang)
                arrowArea = requireView().findViewById(R.id.arrow_layout)
                addCustomerBtn = fragment.findViewById(R.id.addCustomerBtn)
            }
            // initToolBar uses toolbar, helpIcon and collectingCalendarIcon, so it has to follow
            // their lookups above.
            initToolBar()
            tvOfflineText = requireView().findViewById(R.id.offline_mode_customer)
            appBarLayout = requireView().findViewById(R.id.app_bar)
            creditTotal = fragment.findViewById(R.id.yang_harus_dibayar_amount)
            debitTotal = fragment.findViewById(R.id.kamu_harus_bayar_amount)
            summaryCard = fragment.findViewById(R.id.summary_card)
            bottomTabs = fragment.findViewById(R.id.bottom_tabs)
            // Both limits are later compared against the unique debt transaction count from
            // TransactionRepository.
            dateFilterVisibilityLimit = RemoteConfigUtils.getRemoteConfig().getLong("value_n")
            searchVisibilityLimit = RemoteConfigUtils.getRemoteConfig().getLong("value_m")
            // Picks the target from the badge number. A positive number opens
            // AddCollectingDateActivity; zero opens CollectingCalendarActivity. Badge text that is
            // not an integer, such as an empty string, throws in toInt, and the catch falls back
            // to the calendar. Example: "3" opens the add-date screen and "0" opens the calendar.
            collectingCalendarIcon!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        val `val` = collectingCalendarCount!!.text.toString().toInt()
                        val intent = if (`val` > 0) {
                            Intent(this@CustomerTab.activity, AddCollectingDateActivity::class.java)
                        } else {
                            Intent(this@CustomerTab.activity, CollectingCalendarActivity::class.java)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        startActivity(Intent(this@CustomerTab.activity, CollectingCalendarActivity::class.java))
                    }
                }
            })
            isExitDialogEnabled = RemoteConfigUtils.isExitDialogEnabled()
            dataRefreshBtn = fragment.findViewById(R.id.data_refresh_button)
            // These helpers read views from the same root. initCustomerRecyclerView hands
            // addCustomerBtn to BusinessLiveDataObserver, so the add button must be assigned
            // before that call.
            initSearchSortBar(fragment)
            initCountDownload(fragment)
            initNewCustomerOp(fragment)
            initFilterTabRecyclerView()
            initCustomerRecyclerView()
            btnSummary = fragment.findViewById(R.id.btn_summary)
            btnSummary.setOnClickListener { onReportButtonClicked(it) }
            // Opens CustomerActivity for a new entry with transaction_type 1. The click event is
            // logged only when showOldUtang is false.
            income!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!showOldUtang) {
                        val builder = AppAnalytics.PropBuilder()
                        builder.putValue("trx_type", "credit")
                        builder.putValue("exit_dialogue_enabled", isExitDialogEnabled)
                        if (showOldUtang) {
                            builder.putValue("utang_ui_variation", "pre_june_2021")
                        } else {
                            builder.putValue("utang_ui_variation", "updated_june_2021")
                        }
                        builder.putValue("cust_fav_pin_enabled", isFavoriteCustomerPinEnabled)
                        AppAnalytics.logEventWithProps("click_add_customer_btn", builder, true, true)
                    }
                    val intent = Intent(requireActivity(), CustomerActivity::class.java)
                    intent.putExtra("isEditTransaction", false)
                    intent.putExtra("transaction_type", 1)
                    startActivity(intent)
                }
            })
            // Same flow as the income label but with transaction_type -1, and here the analytics
            // event is always logged.
            expense!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val builder = AppAnalytics.PropBuilder()
                    builder.putValue("trx_type", "debit")
                    builder.putValue("cust_fav_pin_enabled", isFavoriteCustomerPinEnabled)
                    builder.putValue("exit_dialogue_enabled", isExitDialogEnabled)
                    if (showOldUtang) {
                        builder.putValue("utang_ui_variation", "pre_june_2021")
                    } else {
                        builder.putValue("utang_ui_variation", "updated_june_2021")
                    }
                    AppAnalytics.logEventWithProps("click_add_customer_btn", builder, true, true)
                    val intent = Intent(requireActivity(), CustomerActivity::class.java)
                    intent.putExtra("isEditTransaction", false)
                    intent.putExtra("transaction_type", -1)
                    startActivity(intent)
                }
            })
        }
        // Shown at the end of setup. startSearch hides it, and closing the search shows it again.
        addCustomerBtn.visibility = View.VISIBLE
    }

    /**
     * listener stays null when the host does not implement CustomerTabListener, and onBackPressed
     * then finishes the activity instead.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomerTabListener) {
            listener = context
        }
    }

    /**
     * Handles back in priority order. A visible onboarding widget is dismissed first. Otherwise
     * the host listener gets the event if present, and only then is the activity finished. Without
     * an activity nothing happens.
     */
    fun onBackPressed() {
        if (onboardingWidget != null && onboardingWidget!!.isShown) {
            onboardingWidget!!.dismiss(false, false, true)
        } else if (activity != null && listener != null) {
            listener!!.handleNormalBackPressedFromCustomer()
        } else if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Shared handler for the clear, count-label and sort views, registered in initSearchSortBar
     * and initCountDownload.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Undoes what startSearch did. The keyboard is hidden, the filter rows and add button
            // return, and the app bar expands. Setting the text to empty also reaches the
            // SearchBoxTextWatcher attached in initSearchSortBar.
            R.id.clear_search -> {
                if (view != null) {
                    InputUtils.hideKeyboardForView(activity, requireView().findFocus())
                }
                isSearchOpen = false
                searchBoxLayout.visibility = View.GONE
                searchFilterLayout.visibility = View.VISIBLE
                addCustomerBtn.visibility = View.VISIBLE
                searchBox.setText("")
                searchBox.clearFocus()
                hsvFilter.visibility = View.VISIBLE
                appBarLayout!!.setExpanded(true, true)
            }
            R.id.tv_total_customers -> startSearch()
            R.id.sort_icon -> showSortOrderDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In this class the favorite-pin flag is only sent as an analytics property.
        isFavoriteCustomerPinEnabled =
            RemoteConfigUtils.getRemoteConfig().getBoolean("favorite_customer_enabled")
        RemoteConfigUtils.getRemoteConfig().getBoolean("utang_duedate_enable")
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_customer_tab, container, false)
    }

    /**
     * Runs with the fragment itself, not with its view, so the timer and coroutine work outlive
     * view recreation until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        coroutineHandler.cancel()
    }

    /**
     * Called when the gamify popup closes. A click on the popup re-checks tooltips right away,
     * since the busy flag no longer blocks them.
     */
    fun onGamifyDismissed(isClicked: Boolean) {
        isAnyTutorialShowing = false
        if (isClicked) {
            showTooltip()
        }
    }

    /**
     * Marks a tutorial as showing so coachmarks wait until onGamifyDismissed.
     */
    fun onGamifyShow() {
        isAnyTutorialShowing = true
    }

    /**
     * Fills the share-card views inside this fragment's layout with shop name, phone number,
     * amount and preview text, then passes that view to Utility.shareCustomerReport to produce the
     * shared report.
     */
    override fun onItemClicked(customerEntity: CustomerEntity) {
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("destination", "open_chatbox")
        val context = getContext()
        val view = getView()
        val phoneNumPattern: Pattern = Utility.nonPhoneCharPattern
        try {
            val shopNameTextView = view!!.findViewById<TextView>(R.id.shop_name_tv)
            val shopNumberTextView = view.findViewById<TextView>(R.id.shop_number_tv)
            val amountTextView = view.findViewById<TextView>(R.id.tx_view_amount)
            val previewTextView = view.findViewById<TextView>(R.id.tx_view_preview)

            val bookEntity = currentBook
            // The sign of the balance is dropped. A balance of -15000 and one of 15000 both give
            // the currency symbol followed by the formatted 15000.
            val amountText = Utility.getCurrencySymbol() + Utility.formatAmount(abs(customerEntity.balance.toDouble()))
            if (bookEntity != null) {
                // An empty book name is shown as "-". For guest users the phone number is then
                // overwritten with "-" after normalizing.
                if (Utility.isEmptyString(bookEntity.bookName)) {
                    shopNameTextView.text = "-"
                } else {
                    shopNameTextView.text = bookEntity.bookName
                }
                val number = currentBook.businessPhone
                shopNumberTextView.text = Utility.normalizePhoneNumber(number)
                if (SessionManager.getInstance().isGuestUser) {
                    shopNumberTextView.text = "-"
                }
                // The amount and preview are written only when the book exists. Without a book,
                // the share call still runs with whatever those views held before.
                if (customerEntity.balance != null) {
                    amountTextView.text = amountText
                    previewTextView.text = String.format(
                        context!!.getString(R.string.tx_share_utang_message),
                        amountText,
                        DateTimeUtils.formatDateTimeLong(
                            System.currentTimeMillis()
                        )
                    )
                }
            }
            Utility.shareCustomerReport(context, view, customerEntity, amountText)
        } catch (e: Exception) {
            Toast.makeText(context, "Terjadi kesalahan", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Routes a coachmark's main button by its tag. Unknown tags and a null context do nothing. The
     * exit-dialog flag is re-read first so the analytics property reflects the current remote
     * value.
     */
    override fun onOnboardingButtonClicked(onboardingTag: String?, startCalled: Boolean) {
        isExitDialogEnabled = RemoteConfigUtils.isExitDialogEnabled()
        if (onboardingTag != null && context != null) {
            when (onboardingTag) {
                "TUTORIAL_DOWNLOAD_REPORT_DEBT" -> goToTransactionReport()
                "TUTOR_CUSTOMER_TAB" -> {
                    val intent = Intent(context, CustomerActivity::class.java)
                    intent.putExtra("showTutorial", true)
                    intent.putExtra("isEditTransaction", false)
                    startActivity(intent)
                }
                "TOUR_CUSTOMER_TAB_ADD_BTN" -> {
                    val builder = AppAnalytics.PropBuilder()
                    // startCalled decides which of the two tooltip entry points is reported for
                    // the same add-customer click.
                    if (startCalled) {
                        builder.putValue("entry_point", "tooltip_create")
                    } else {
                        builder.putValue("entry_point", "tooltip_continue")
                    }
                    builder.putValue("exit_dialogue_enabled", isExitDialogEnabled)
                    if (showOldUtang) {
                        builder.putValue("utang_ui_variation", "pre_june_2021")
                    } else {
                        builder.putValue("utang_ui_variation", "updated_june_2021")
                    }
                    builder.putValue("cust_fav_pin_enabled", isFavoriteCustomerPinEnabled)
                    AppAnalytics.logEventWithProps("click_add_customer_btn", builder, true, true)
                    val intentCustomer = Intent(context, AddCustomerActivity::class.java)
                    intentCustomer.putExtra("ShowCustomerTutorial", true)
                    startActivity(intentCustomer)
                }
            }
        }
    }

    /**
     * Clears the busy flag on every dismissal, even when the tag is null. It then records the tag
     * as shown, so later isShown checks skip that coachmark for good.
     */
    override fun onOnboardingDismiss(
        onboardingTag: String?,
        skipped: String?,
        dismissedByTap: Boolean,
        startCalled: Boolean,
        isShowing: Boolean
    ) {
        isAnyTutorialShowing = false
        if (onboardingTag == null) {
            return
        }
        OnboardingPrefManager.getInstance().markShown(onboardingTag)
    }

    /**
     * Options menu actions. The settings item only logs an event here. The superclass result is
     * always returned, so the item is still passed on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The logout events read the token and uuid from SessionManager before the token is
            // set to null below. The PIN flag is then reset and the login screen opened.
            R.id.logout_menu_item -> {
                sessionManager.logOutInstance()

                AppAnalytics.trackConditionalEvent(true, true, true, "logout_clicked")

                Utilities.callBureauWithSession(
                    "logout_clicked",
                    "logout_clicked",
                    SessionManager.getInstance().garlazoToken,
                    SessionManager.getInstance().uuid
                )

                //Clearance of Session user
                sessionManager.garlazoToken = null
                sessionManager.setUserLoggedInWithPin(false)
                val intentLogin: Intent
                val newLoginEnabled =
                    RemoteConfigUtils.isNewLoginEnabled()
                // The remote flag chooses between the new and the old login screen.
                if (newLoginEnabled) {
                    intentLogin = Intent(context, NewLoginActivity::class.java)
                } else {
                    intentLogin = Intent(context, LoginActivity::class.java)
                }
                startActivity(intentLogin)
            }
            R.id.privacy_menu_item -> {
                AppAnalytics.trackConditionalEvent(true, true, true, "open_privacy_screen")
                startActivity(Intent(context, PrivacyActivity::class.java))
            }
            R.id.settings_menu_item -> AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "open_settings_screen"
            )
            R.id.share_menu_item -> FeatureHelper.shareApp(activity)
            R.id.whatsapp_menu_item -> handleWhatsAppUs()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 331 is handled. On a grant, clicking downloadPdf again re-runs its
        // DownloadPdfClickHandler. A denial or an empty result does nothing.
        if (requestCode == 331) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppAnalytics.trackConditionalEvent(true, true, true, "granted_storage_permission")
                downloadPdf.performClick()
            }
        }
    }

    /**
     * initToolBar runs first because it assigns toolbarTitle, which refreshToolBar writes.
     * Failures in refreshToolBar are only printed.
     */
    override fun onResume() {
        super.onResume()
        initToolBar()
        if (Utility.isNetworkConnected()) {
            tvOfflineText.visibility = View.GONE
        } else {
            tvOfflineText.visibility = View.VISIBLE
        }

        // The stored filter differs from the field. Only the view model and the field are updated
        // here; the chips' checked states are not touched.
        if (customerFilter != featureManager.getSelectedFilter()) {
            updateSelectedFilter(featureManager.getSelectedFilter())
            customerFilter = featureManager.getSelectedFilter()
        }

        try {
            refreshToolBar(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The gamify popup is requested first, then the customer coachmark, then the tooltips.
        // Each later step returns early while isAnyTutorialShowing is set.
        showGamifyPopup()
        // After a restore from saved state the customer coachmark is skipped for this one resume,
        // and the flag is reset.
        if (!afterRestoreState) {
            showCustomerTutorialView()
        } else {
            afterRestoreState = false
        }
        showTooltip()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        afterRestoreState = savedInstanceState != null
    }

    /**
     * In merged mode the notification icon and its highlighter are hidden and the calendar icon is
     * shown. The title then comes from the current book. A valid, non-empty businessName is used
     * as is; an invalid or empty one gives the generic welcome text. When businessName is empty
     * but the owner name is not, the profile is rewritten with the current fields and the title
     * shows the owner name.
     */
    fun refreshToolBar(context: Context) {
        if (mergedTab) {
            notificationIcon.visibility = View.GONE
            notificationHighlighter.visibility = View.GONE
            collectingCalendarIcon!!.visibility = View.VISIBLE
        }

        val businessRepository = BusinessRepository.getInstance(context)
        val bookId = User.getBusinessId()
        bookEntity = businessRepository.getBusinessByIdSync(bookId)
        if (bookEntity != null) {
            val name = bookEntity!!.businessName
            if (!Utility.isEmptyString(name)) {
                if (!Utility.isValidBusinessName(name)) {
                    toolbarTitle.text = getContext()!!.getString(R.string.generic_welcome_message)
                } else {
                    toolbarTitle.text = name
                }
            } else {
                toolbarTitle.text = getContext()!!.getString(R.string.generic_welcome_message)
                val bookEntity = bookEntity!!
                val businessOwnerName = bookEntity.businessOwnerName
                if (!Utility.isEmptyString(businessOwnerName)) {
                    businessRepository.updateBusinessProfile(
                        User.getUserId(), User.getDeviceId(),
                        User.getBusinessId(), bookEntity.businessName, bookEntity.bookType,
                        bookEntity.bookTypeName,
                        bookEntity.businessOwnerName
                    )
                    toolbarTitle.text = bookEntity.businessOwnerName
                }
            }
        }
    }

    // region: worker functions

    private fun initCustomerRecyclerView() {
        // Called once from onActivityCreated. It creates the view model scoped to this fragment,
        // so it survives view recreation.
        customerListPTR = requireView().findViewById(R.id.customer_list_ptr)
        customerRecyclerView = requireView().findViewById(R.id.customer_list_rv)
        customerListViewModel = ViewModelProvider(this).get(
            CustomerListViewModel::class.java
        )
        // The adapter starts with an empty list, and rows arrive only through setDataHolderList in
        // the observer below.
        customerAdapter =
            CustomerAdapter(ArrayList(), customerRecyclerView, requireContext(), this, this)
        customerAdapter!!.setHasStableIds(true)
        customerRecyclerView.setHasFixedSize(true)
        customerRecyclerView.adapter = customerAdapter
        // With nested scrolling off, the list does not dispatch its scroll to nested-scroll
        // parents such as the app bar.
        ViewCompat.setNestedScrollingEnabled(customerRecyclerView, false)
        customerRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // The observers are tied to the view's lifecycle, so they are removed with the view.
        customerListViewModel.getDataHolderList().observe(
            viewLifecycleOwner,
            object : Observer<List<DataHolder>> {
                // On each emission the rows go to the adapter, then the calendar badge and help
                // icon are updated, and handleCountChange runs last.
                override fun onChanged(dataHolders: List<DataHolder>) {
                    customerAdapter!!.setDataHolderList(dataHolders)
                    val customerEntityList = customerListViewModel.getCustomerList()
                    if (customerEntityList != null && !customerEntityList.isEmpty()) {
                        collectingCalendarIcon!!.visibility = View.VISIBLE
                        helpIcon.visibility = View.GONE
                        // With the default target of 2, a third customer sets all three onboarding
                        // flags at once.
                        if (customerEntityList.size > FeaturePrefManager.getInstance().preferences.getInt("TOOLTIP_TARGET_CST_COUNT", 2)) {
                            FeaturePrefManager.getInstance().editor.putBoolean("USER_HAS_ADDED_CST", true).apply()
                            FeaturePrefManager.getInstance().editor.putBoolean("USER_SET_REMINDER", true).apply()
                            FeaturePrefManager.getInstance().editor.putBoolean("USER_ADDED_TRANS", true).apply()
                        }
                        try {
                            val customerList = ArrayList<CustomerEntity>()
                            // Counts customers with a negative balance and no due date set. This
                            // count feeds the calendar badge.
                            for (customerEntity in customerEntityList) {
                                val isNegative = customerEntity.balance < 0
                                if (isNegative && Utility.isEmptyString(customerEntity.dueDate)) {
                                    customerList.add(customerEntity)
                                }
                            }
                            // An empty result shows "0" on the small badge background. Otherwise
                            // the count is capped at 99, so 120 such customers show "99".
                            if (customerList.isEmpty()) {
                                collectingCalendarCount!!.setBackgroundResource(R.drawable.collecting_calendar_bg_small)
                                collectingCalendarCount!!.text = "" + customerList.size
                            } else {
                                collectingCalendarCount!!.setBackgroundResource(R.drawable.collecting_calendar_bg)
                                val number = if (customerList.size <= 99) {
                                    customerList.size
                                } else {
                                    99
                                }
                                collectingCalendarCount!!.text = "" + number
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // With no customers the calendar icon is hidden, and the help icon is
                        // shown only if the remote flag allows it.
                        collectingCalendarIcon!!.visibility = View.GONE
                        if (showHelpIcon) {
                            helpIcon.visibility = View.VISIBLE
                        }
                    }
                    handleCountChange(dataHolders)
                }
            })
        customerListViewModel.getBusinessLiveData().observe(
            viewLifecycleOwner,
            BusinessLiveDataObserver<BookEntity>(this, addCustomerBtn)
        )
        // The debt count drives the calendar icon through onCustomerCountChanged.
        customerListViewModel.getUtangCountLiveData().observe(
            viewLifecycleOwner,
            Observer { v -> onCustomerCountChanged(v) })
        customerListPTR.setColorSchemeResources(R.color.colorPrimary)
        // A pull on the list goes through onRetryClicked to refreshCustomerData.
        customerListPTR.setOnRefreshListener { onRetryClicked() }
    }

    /**
     * Wires the chip row. Each chip maps to a filter index passed to updateSelectedFilter: all 0,
     * debit 1, credit 2, nil 3, all due 4, all overdue 5.
     */
    private fun initFilterTabRecyclerView() {
        hsvFilter = requireView().findViewById(R.id.hsv_filter)
        cgFilter = requireView().findViewById(R.id.cg_filter)
        chipAll = requireView().findViewById(R.id.chip_filter_all)
        chipCredit = requireView().findViewById(R.id.chip_filter_reminder)
        chipDebit = requireView().findViewById(R.id.chip_filter_time_to_pay)
        chipNil = requireView().findViewById(R.id.chip_filter_nil)
        chipAllDue = requireView().findViewById(R.id.chip_filter_all_due)
        chipAllOverdue = requireView().findViewById(R.id.chip_filter_all_overdue)
        // The due and overdue chips appear only when the due-date remote flag is on.
        val showDueDate = RemoteConfigUtils.getRemoteConfig().getBoolean("utang_duedate_enable")
        if (showDueDate) {
            chipAllOverdue.visibility = View.VISIBLE
            chipAllDue.visibility = View.VISIBLE
        } else {
            chipAllOverdue.visibility = View.GONE
            chipAllDue.visibility = View.GONE
        }

        // The group listener only scrolls the checked chip into view. Styling and filtering come
        // from the per-chip listeners.
        cgFilter.setOnCheckedChangeListener { group: ChipGroup, checkedId: Int ->
            onFilterGroupChecked(
                group,
                checkedId
            )
        }
        chipAll.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onAllChecked(
                buttonView!!,
                isChecked
            )
        }
        chipDebit.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onDebitChecked(
                buttonView!!,
                isChecked
            )
        }
        chipCredit.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onCreditChecked(
                buttonView!!,
                isChecked
            )
        }
        chipNil.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onNilChecked(
                buttonView!!,
                isChecked
            )
        }
        chipAllDue.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onAllDueChecked(
                buttonView!!,
                isChecked
            )
        }
        chipAllOverdue.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onAllOverdueChecked(
                buttonView!!,
                isChecked
            )
        }
        // The styling after this line matches what onAllChecked applies, so chipAll looks selected
        // even if setting isChecked fires no change event.
        chipAll.isChecked = true
        chipAll.setTextColor(
            ContextCompat.getColor(
                requireContext(), if (chipAll.isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        chipAll.setTypeface(if (chipAll.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    private fun initNewCustomerOp(view: View?) {
        // Restore opens the manual restore dialog. The add button goes through the session check
        // in onAddCustomerClicked.
        dataRefreshBtn.setOnClickListener { onRestoreClicked(it) }
        addCustomerBtn.setOnClickListener { onAddCustomerClicked(it) }
    }

    private fun initSearchSortBar(view: View?) {
        searchBox = view!!.findViewById(R.id.search_box)
        clear = view.findViewById(R.id.clear_search)
        sortMenu = view.findViewById(R.id.sort_icon)
        searchBoxLayout = view.findViewById(R.id.search_box_layout)
        searchFilterLayout = view.findViewById(R.id.searchfilter_layout)
        clear.setOnClickListener(this)
        sortMenu.setOnClickListener(this)
        // The watcher gets this fragment, so typing in the box is handled outside this class.
        searchBox.addTextChangedListener(SearchBoxTextWatcher(this))
    }

    /**
     * A null count counts as 0. The calendar icon is hidden when the count is below 1 or no
     * customer rows are known, for example count 5 with customerCount 0. Otherwise it is shown
     * only when the collection_active preference is true; if that preference is false, the current
     * visibility is left unchanged.
     */
    internal fun onCustomerCountChanged(i: Int?) {
        if ((i ?: 0) < 1 || customerCount <= 0) {
            collectingCalendarIcon!!.visibility = View.GONE
            if (showHelpIcon) {
                helpIcon.visibility = View.VISIBLE
            }
        } else {
            if (AppConfigManager.getInstance().preferences.getBoolean("collection_active", false)) {
                collectingCalendarIcon!!.visibility = View.VISIBLE
                helpIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Called from pull-to-refresh.
     */
    internal fun onRetryClicked() {
        refreshCustomerData()
    }

    // FILTER
    internal fun onFilterGroupChecked(group: ChipGroup, checkedId: Int) {
        // When no chip is checked, ChipGroup reports View.NO_ID, findViewById returns null, and
        // autoScroll then returns without scrolling.
        val selectedChip = view!!.findViewById<Chip>(checkedId)
        autoScroll(selectedChip)
    }

    /**
     * Every chip handler follows the same pattern: bold, white text when checked, and normal,
     * dimmed text when unchecked. Only the check event sets the filter; the uncheck of the
     * previous chip changes styling alone.
     */
    private fun onAllChecked(buttonView: CompoundButton, isChecked: Boolean) {
        chipAll.setTypeface(if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        chipAll.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        if (isChecked) {
            updateSelectedFilter(0)
        }
    }

    private fun onDebitChecked(buttonView: CompoundButton, isChecked: Boolean) {
        chipDebit.setTypeface(if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        chipDebit.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        if (isChecked) {
            // Debit chip selects filter 1.
            updateSelectedFilter(1)
        }
    }

    private fun onCreditChecked(buttonView: CompoundButton, isChecked: Boolean) {
        chipCredit.setTypeface(if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        chipCredit.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        if (isChecked) {
            // Credit chip selects filter 2.
            updateSelectedFilter(2)
        }
    }

    private fun onNilChecked(buttonView: CompoundButton, isChecked: Boolean) {
        chipNil.setTypeface(if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        chipNil.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        if (isChecked) {
            // Nil chip selects filter 3.
            updateSelectedFilter(3)
        }
    }

    private fun onAllDueChecked(buttonView: CompoundButton, isChecked: Boolean) {
        chipAllDue.setTypeface(if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        chipAllDue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        if (isChecked) {
            // All-due chip selects filter 4.
            updateSelectedFilter(4)
        }
    }

    private fun onAllOverdueChecked(buttonView: CompoundButton, isChecked: Boolean) {
        chipAllOverdue.setTypeface(if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        chipAllOverdue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) com.zoho.livechat.android.R.color.white else R.color.md_black_1000_54
            )
        )
        if (isChecked) {
            // All-overdue chip selects filter 5.
            updateSelectedFilter(5)
        }
    }

    // endregion

    // region: On Click Listeners

    private fun onRestoreClicked(view: View?) {
        // Opens the manual data restore dialog from the refresh button.
        ManualDataRestoreDialog(activity, activity, 1).show()
    }

    /**
     * Without a valid auth session, the login bottom sheet opens through MainActivity and nothing
     * else happens. The host must be a MainActivity for this cast.
     */
    private fun onAddCustomerClicked(view: View?) {
        val isAuthSessionOperation = AuthHelper.isValidSessionOperation()

        if (!isAuthSessionOperation) {
            (activity as MainActivity).callLoginBottomsheet(false, "utang")
            return
        }
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("exit_dialogue_enabled", isExitDialogEnabled)
        if (showOldUtang) {
            builder.putValue("utang_ui_variation", "pre_june_2021")
        } else {
            builder.putValue("utang_ui_variation", "updated_june_2021")
        }
        builder.putValue("cust_fav_pin_enabled", isFavoriteCustomerPinEnabled)
        builder.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
        AppAnalytics.logEventWithProps("click_add_customer_btn", builder, true, true)
        val intent: Intent
        // The old form opens AddCustomerActivity with no extras. The new form opens
        // CustomerActivity as a new debit entry.
        if (showOldForm) {
            intent = Intent(context, AddCustomerActivity::class.java)
        } else {
            intent = Intent(requireActivity(), CustomerActivity::class.java)
            intent.putExtra("isEditTransaction", false)
            intent.putExtra("transaction_type", -1)
        }
        startActivity(intent)
    }

    /**
     * The toolbar navigation icon opens the host's side menu.
     */
    private fun onMenuIconClicked(view: View?) {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            (activity as MainActivity).handleSideMenuIconClick()
        }
    }

    /**
     * Builds a send intent aimed at the messaging app's conversation screen. The jid is the number
     * stored under the whatsapp preference plus the user suffix. Any failure, such as the app not
     * being installed, is only printed, and the user sees nothing.
     */
    private fun handleWhatsAppUs() {
        try {
            AppAnalytics.trackConditionalEvent(true, true, true, "mh_support_requested")
            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.component =
                ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
            val jId = AppConfigManager.getInstance().preferences.getString(
                "whatsapp",
                "6280000000000"
            ) + "@s.whatsapp.net"
            sendIntent.putExtra("jid", jId)
            sendIntent.setPackage("com.whatsapp")
            startActivity(sendIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logs the support request and triggers a survey, then redirects by redirectHelpTo: a bot
     * chat, or the tutorial web page. Any other value only logs.
     */
    private fun onHelpClicked(view: View?) {
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("entry_point", "utang_tab")
        builder.putValue("redirected_to", redirectHelpTo)

        AppAnalytics.logEventWithProps("mh_support_requested", builder, true, true)
        TalsanoAnalytics.triggerSurvey(requireActivity(), "mh_support_requested")

        if (redirectHelpTo == "customer_support_chat") {
            WhatsAppUtils.openBotChat(activity)
        } else if (redirectHelpTo == "tutorial_page") {
            AppAnalytics.trackConditionalEvent(true, true, true, "open_tutorial_screen")
            TalsanoAnalytics.triggerSurvey(requireActivity(), "open_tutorial_screen")
            val intent = WebviewActivity.createIntent(
                activity, "https://tutorial.example/tutorial",
                getString(R.string.tutorial)
            )
            startActivity(intent)
        }
    }

    /**
     * Offline, a no-internet bottom sheet appears instead of the report.
     */
    private fun onReportButtonClicked(view: View) {
        if (Utility.isNetworkConnected()) {
            goToTransactionReport()
        } else {
            CommonConfirmationBottomSheet().showNoInternetBottomSheet(
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }
    }

    // endregion

    // region: Customer Logic

    private fun stopRefresh() {
        customerListPTR.isRefreshing = false
    }

    /**
     * Tapping the customer count label opens search through onClick. The PDF button gets its own
     * click handler.
     */
    private fun initCountDownload(view: View) {
        downloadPdf = view.findViewById(R.id.down_pdf_tx)
        customersCountTV = view.findViewById(R.id.tv_total_customers)
        customersCountTV.setOnClickListener(this)
        val downloadPdfClickHandler = DownloadPdfClickHandler(this)
        downloadPdf.setOnClickListener(downloadPdfClickHandler)
    }

    /**
     * Hides the filter rows, add button and scroll arrow, collapses the app bar and forces the
     * keyboard open. Closing search through the clear button reverses these steps.
     */
    private fun startSearch() {
        isSearchOpen = true
        searchBoxLayout.visibility = View.VISIBLE
        searchFilterLayout.visibility = View.GONE
        addCustomerBtn.visibility = View.GONE
        arrowArea.visibility = View.GONE // To hide scroll arrow
        hsvFilter.visibility = View.GONE
        searchBox.requestFocus()
        appBarLayout!!.setExpanded(false, true)
        InputUtils
            .forceShowKeyboardForActivity(activity)
        AppAnalytics.trackStatusEvent("customer_tap_search", "", "")
    }

    /**
     * The report screen is started before the event is logged. The default_filter property
     * reflects the PDF filter experiment variant.
     */
    private fun goToTransactionReport() {
        val intent = Intent(activity, TransactionReportActivity::class.java)
        intent.putExtra("targetId", "0")
        startActivity(intent)
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("source", "utang")
        builder.putValue(
            "default_filter",
            DateFilter.getFilterString(requireContext(), RemoteConfigUtils.PdfDefaultFilterExperiment.getVariant())
        )
        AppAnalytics.logEventWithProps("open_transaction_report", builder, true, true)
    }

    /**
     * Scrolls the filter row so the chip sits just past the edge it crossed. Example: visible
     * 200–600, chip 150–250 scrolls by 150-200-48 = -98; chip 550–680 scrolls by 680-600+48 = 128;
     * chip 300–400 matches neither branch and does not move.
     */
    private fun autoScroll(view: View?) {
        if (view == null) return
        val r = Rect()
        hsvFilter.getDrawingRect(r)
        val left = view.left
        val right = view.right
        Log.d("FILTER_SCROLL VIEW", "$left | $right")
        Log.d("FILTER_SCROLL sVIEW", r.left.toString() + " | " + r.right)

        // If the selected filter is on the left and not visible
        if (left <= r.left && right <= r.right) {
            val offset = left - r.left - 48
            hsvFilter.smoothScrollBy(offset, 0)
            Log.d("FILTER_SCROLL L", "scroll to $offset")
        } else if (left >= r.left && right >= r.right) {
            val offset = right - r.right + 48
            hsvFilter.smoothScrollBy(offset, 0)
            Log.d("FILTER_SCROLL R", "scroll to $offset")
        }
    }

    /**
     * Opens the sort popup themed with AppPopupMenu. The current order is colored first, and
     * CustomerSortMenuClickHandler receives both this fragment and the popup.
     */
    private fun showSortOrderDialog() {
        val ctw: Context = ContextThemeWrapper(context, R.style.AppPopupMenu)
        val popup = PopupMenu(ctw, sortMenu)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.customer_menu, popup.menu)
        hightlightSortBeforeDialogOpen(popup)
        val menuItemClickListener = CustomerSortMenuClickHandler(this, popup)
        popup.setOnMenuItemClickListener(menuItemClickListener)
        popup.show()
    }

    /**
     * For sortOrder 0 to 5, one item's title is replaced with a colored copy of the given string.
     * Any other value leaves the menu as inflated.
     */
    private fun hightlightSortBeforeDialogOpen(popup: PopupMenu) {
        when (sortOrder) {
            1 -> {
                highlightMenu(popup, context!!.getString(R.string.amount_high_to_low), R.id.amount_low_to_high)
            }
            2 -> {
                highlightMenu(popup, context!!.getString(R.string.amount_low_to_high), R.id.amount_high_to_low)
            }
            4 -> {
                highlightMenu(popup, context!!.getString(R.string.name_a_to_z), R.id.name_z_to_a)
            }
            3 -> {
                highlightMenu(popup, context!!.getString(R.string.name_z_to_a), R.id.name_a_to_z)
            }
            0 -> {
                highlightMenu(popup, context!!.getString(R.string.all_customer), R.id.all_customer)
            }
            5 -> {
                highlightMenu(popup, context!!.getString(R.string.favorites_customer), R.id.favorites_customer)
            }
            else -> {
            }
        }
    }

    /**
     * The span covers the whole text. menuId must exist in customer_menu, because the found item
     * is used without a null check.
     */
    private fun highlightMenu(popup: PopupMenu, text: String, menuId: Int) {
        val spannableString = SpannableString(text)
        val color = ForegroundColorSpan(requireContext().getColor(R.color.colorPrimaryDark))
        spannableString.setSpan(color, 0, spannableString.length, 0)
        val item = popup.menu.findItem(menuId)
        item.title = spannableString
    }

    /**
     * Starts the customer sync, then clears the refresh spinner on a fixed 2000 ms timer instead
     * of waiting for the sync to finish.
     */
    private fun refreshCustomerData() {
        try {
            coroutineHandler.syncCustomerData()
            Handler().postDelayed({
                stopRefresh()
            }, 2000)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after a delay, so it checks again that the activity still exists and is not finishing.
     */
    private fun showTutorialIfActivityAlive() {
        if (activity !== null && !requireActivity().isFinishing) {
            showOnboardingTutorial()
        }
    }

    /**
     * Built after a 200 ms delay from showTooltip. The activity is re-checked because it may have
     * gone away by then.
     */
    private fun showFilterTooltip() {
        if (activity !== null && !requireActivity().isFinishing) {
            onboardingWidget = OnboardingWidget.build(
                requireActivity(), this,
                "TUTORIAL_FILTER_DEBT",
                hsvFilter, R.drawable.shape_toolip,
                getString(R.string.beginner_friendly), getString(R.string.explanation_filter_utang),
                getString(R.string.got_it),
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                1,
                1,
                false,
                false,
                0,
                false,
                false,
                null,
                Location.TOP,
                false
            )
        }
    }

    /**
     * The main button of this tooltip is routed by its tag in onOnboardingButtonClicked to
     * goToTransactionReport.
     */
    private fun showReportTooltip() {
        if (activity !== null && !requireActivity().isFinishing) {
            onboardingWidget = OnboardingWidget.build(
                requireActivity(), this,
                "TUTORIAL_DOWNLOAD_REPORT_DEBT",
                btnSummary, R.drawable.shape_toolip,
                getString(R.string.beginner_friendly), getString(R.string.explanation_download_utang),
                getString(R.string.text_download_report),
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                1,
                1,
                false,
                false,
                0,
                false,
                false,
                null,
                Location.TOP,
                false
            )
        }
    }

    /**
     * Until a row's seen flag is stored, that row's visibility follows the count. Once the count
     * reaches the limit, the flag is saved and the row shown, so it stays revealed later. Example:
     * limit 5, count 3 hides the row, and count 5 shows it and stores the flag.
     */
    private fun setFiltersVisibility(countTransaction: Int) {
        if (!FeaturePrefManager.getInstance().preferences.getBoolean("is_date_filter_customer_seen", false)) {
            ComponentUtil.setVisible(searchFilterLayout, countTransaction >= dateFilterVisibilityLimit)
        }

        if (!FeaturePrefManager.getInstance().preferences.getBoolean("is_search_filter_customer_seen", false)) {
            ComponentUtil.setVisible(hsvFilter, countTransaction >= searchVisibilityLimit)
        }

        if (countTransaction >= dateFilterVisibilityLimit) {
            FeaturePrefManager.getInstance().editor.putBoolean("is_date_filter_customer_seen", true).apply()
            searchFilterLayout.setVisibility(View.VISIBLE)
        }

        if (countTransaction >= searchVisibilityLimit) {
            FeaturePrefManager.getInstance().editor.putBoolean("is_search_filter_customer_seen", true).apply()
            hsvFilter.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Starts the add-button tour only once per instance. It needs the tour not yet marked as shown
     * and no debt transactions, deleted ones included. The 300 ms delay is posted only while the
     * view exists, and exceptions are printed.
     */
    private fun showCustomerTutorialView() {
        try {
            if (coachmarkShown || activity == null || activity!!.applicationContext == null) {
                return
            }
            if ((
                    !OnboardingPrefManager.getInstance().isShown("TOUR_CUSTOMER_TAB_ADD_BTN")
                        ) &&
                TransactionRepository.getInstance(activity!!.applicationContext)!!
                    .utangTransactionCountWithDeletedRecords <= 0
            ) {
                if (view != null) {
                    Handler().postDelayed({ showTutorialIfActivityAlive() }, 300)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires a MainActivity host. A null activity fails at the !! and any other host fails at
     * the cast.
     */
    private fun showGamifyPopup() {
        val mainActivity = activity as MainActivity?
        mainActivity!!.showGamifyPopup(GamifyTarget.UTANG_TRANSACTION)
    }

    /**
     * Always shows the old-form add-button tour.
     */
    fun showOnboardingTutorial() {
        showOldFormOnboardingTutorial()
    }

    /**
     * Returns early while another tutorial is showing or when the old form is on. Otherwise it
     * anchors the coachmark to bottomTabs.
     */
    fun showNewFormOnboardingTutorial() {
        if (isAnyTutorialShowing) return
        if (showOldForm) return
        coachmarkShown = true
        isAnyTutorialShowing = true
        onboardingWidget = OnboardingWidget.buildInternal(
            requireActivity(), this,
            "TUTOR_CUSTOMER_TAB",
            bottomTabs!!, R.drawable.shape_arrow_up,
            "", getString(R.string.new_cust_tutorial_button),
            getString(R.string.utang_screen_onboarding),
            FocusGravity.CENTER,
            ShapeType.RECTANGLE_FULL,
            1,
            2,
            true,
            false
        )
    }

    /**
     * Sets both flags before building, so other coachmarks wait. The button of this tour is routed
     * by its tag to AddCustomerActivity.
     */
    fun showOldFormOnboardingTutorial() {
        if (isAnyTutorialShowing) return
        try {
            coachmarkShown = true
            isAnyTutorialShowing = true
            onboardingWidget = OnboardingWidget.buildInternal(
                requireActivity(), this,
                "TOUR_CUSTOMER_TAB_ADD_BTN",
                addCustomerBtn, R.drawable.shape_arrow_up,
                "", getString(R.string.add_customer),
                getString(R.string.utang_screen_onboarding),
                FocusGravity.CENTER,
                ShapeType.ROUND_RECT,
                1,
                4,
                true,
                false
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The host activity implements this to take over back handling from onBackPressed.
     */
    interface CustomerTabListener {
        fun handleNormalBackPressedFromCustomer()
    }

    /**
     * Keeps three copies of the filter in step: the field, the view model and the
     * CST_SELECTED_FILTER preference.
     */
    private fun updateSelectedFilter(selectedFilter: Int) {
        customerFilter = selectedFilter
        customerListViewModel.setBalanceFilter(selectedFilter)
        featureManager.editor.putInt("CST_SELECTED_FILTER", selectedFilter).apply()
    }

    /**
     * Updates the view model and the field that the sort popup highlights. It does not write the
     * CST_SORT_ORDER preference.
     */
    fun setSortOrder(sortOrder: Int) {
        this.sortOrder = sortOrder
        customerListViewModel.setSortOrder(sortOrder)
    }

    /**
     * Updates the totals, stored values and count label, then decides which rows and hints are
     * visible from the number of customer rows.
     */
    @SuppressLint("SetTextI18n")
    fun handleCountChange(dataHolders: List<DataHolder>) {
        // Both totals drop the sign. An amountOut of -20000 shows the currency symbol followed by
        // the formatted 20000.
        val creditTotal: String =
            (Utility.getCurrencySymbol() + Utility.formatAmount(abs(customerListViewModel.getBookSummaryModel().amountIn)))
        val debitTotal: String =
            (Utility.getCurrencySymbol() + Utility.formatAmount(abs(customerListViewModel.getBookSummaryModel().amountOut)))

        this.creditTotal!!.text = creditTotal
        this.debitTotal!!.text = debitTotal

        // The formatted totals are also stored as strings under credit_value and debit_value.
        FeaturePrefManager.getInstance().editor.putString("credit_value", creditTotal).apply()
        FeaturePrefManager.getInstance().editor.putString("debit_value", debitTotal).apply()

        // For an empty list it returns early. The count label, tooltips and row visibility keep
        // their previous state, and only customerCount is reset.
        if (ListUtils.isEmptyList(dataHolders)) {
            customerCount = 0
            return
        } else {
            customerCount = dataHolders.count { it.tag == 0 }
        }

        showTooltip()

        val total = "$customerCount " + getString(R.string.customers)
        customersCountTV.text = total

        // Synchronous query for the unique debt transaction count, including deleted records.
        val countTransaction = TransactionRepository.getInstance(activity!!.applicationContext)!!
            .uniqueUtangTransactionCountWithDeletedRecords

        // With customers, an open search hides the summary and both filter rows. Otherwise the
        // summary shows and the thresholds decide the filter rows.
        if (customerCount > 0) {
            FeaturePrefManager.getInstance().editor.putBoolean("finish_tour_mode", true).apply()
            if (isSearchOpen) {
                hsvFilter.visibility = View.GONE
                summaryCard.visibility = View.GONE
                searchFilterLayout.visibility = View.GONE
            } else {
                summaryCard.visibility = View.VISIBLE
                setFiltersVisibility(countTransaction)
            }
        } else {
            // With no customers under the all filter, both filter rows are hidden.
            if (customerFilter == 0) {
                searchFilterLayout.visibility = View.GONE
                hsvFilter.visibility = View.GONE
            }
            summaryCard.visibility = View.GONE
        }

        // A non-zero filter keeps the summary and filter rows up even when nothing matches, so the
        // chip row stays reachable.
        if (customerFilter != 0) {
            summaryCard.visibility = View.VISIBLE
            setFiltersVisibility(countTransaction)
        }

        // With fewer than 2 customers and no search open, the arrow area shows, and it pulses only
        // when system animations are enabled.
        if (customerCount < 2 && !isSearchOpen) {
            val pulseOnce: Animation = AnimationUtils.loadAnimation(context, R.anim.pulse_once)
            if (requireContext().isAnimationEnabled()) {
                arrow.startAnimation(pulseOnce)
            }
            arrowArea.visibility = View.VISIBLE
        } else {
            arrowArea.visibility = View.GONE
        }
    }

    /**
     * Returns unless the fragment is resumed, attached and not already showing a tutorial.
     */
    private fun showTooltip() {
        if (isAnyTutorialShowing || activity === null || requireActivity().applicationContext === null || !isResumed) {
            return
        }
        val countTransaction =
            TransactionRepository.getInstance(requireActivity().applicationContext)!!
                .uniqueUtangTransactionCountWithDeletedRecords
        //To show search tooltip
        if (dateFilterVisibilityLimit == countTransaction.toLong() && !searchCoachmarkShown) {
            if (!OnboardingPrefManager.getInstance()
                    .isShown("TUTORIAL_SEARCH_DEBT")
            ) {
                searchCoachmarkShown = true
                isAnyTutorialShowing = true
                onboardingWidget = OnboardingWidget.buildInternal(
                    requireActivity(), this,
                    "TUTORIAL_SEARCH_DEBT",
                    searchFilterLayout, R.drawable.shape_toolip,
                    getString(R.string.beginner_friendly), getString(R.string.explanation_search),
                    getString(R.string.got_it),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    1,
                    true,
                    false
                )
            }
        }

        //To show filter tooltip
        if (searchVisibilityLimit == countTransaction.toLong() && !dateCoachMarkShown) {
            if (!OnboardingPrefManager.getInstance()
                    .isShown("TUTORIAL_FILTER_DEBT")
            ) {
                dateCoachMarkShown = true
                isAnyTutorialShowing = true
                // The busy flag is set right away, so other entry points wait during the 200 ms
                // delay.
                Handler().postDelayed({ showFilterTooltip() }, 200)

            }
        }

        //To show report tooltip
        if (countTransaction == 3 && !reportCoachmarkShown) {
            if (!OnboardingPrefManager.getInstance()
                    .isShown("TUTORIAL_DOWNLOAD_REPORT_DEBT")
            ) {
                reportCoachmarkShown = true
                isAnyTutorialShowing = true
                Handler().postDelayed({ showReportTooltip() }, 200)

            }
        }
    }

    /**
     * Called from onActivityCreated and every onResume. Each call makes this toolbar the host's
     * support action bar again and re-attaches the navigation and help listeners. toolbarTitle is
     * assigned here, which refreshToolBar depends on.
     */
    @SuppressLint("RestrictedApi")
    fun initToolBar() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            val baseActivity = activity as MainActivity
            baseActivity.setSupportActionBar(toolbar)
            val actionBar = baseActivity.supportActionBar
            actionBar!!.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            // The highlight icon with a dot is used when DAILY_HIGHLIGHT_EXPLORED is true, which
            // is also its default.
            if (FeaturePrefManager.getInstance().preferences.getBoolean("DAILY_HIGHLIGHT_EXPLORED", true)) {
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_highlights_icon_with_dot)
            } else {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_highlights_icon)
            }
            toolbarTitle = toolbar.findViewById(R.id.title)
            toolbar.setNavigationOnClickListener { onMenuIconClicked(it) }
            helpIcon.setOnClickListener { onHelpClicked(it) }
            // the first call only hides the calendar icon, later calls refresh the title
            if (!firstLoad) {
                firstLoad = true
                collectingCalendarIcon!!.visibility = View.GONE
            } else {
                refreshToolBar(requireContext())
            }
        }
    }

    // endregion
}
