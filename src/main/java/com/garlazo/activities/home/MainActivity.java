/*
 * Runs the home screen. onCreate wraps a ViewPager in a drawer, builds its pages from the visible
 * TabName list and mirrors that list in a bottom navigation menu whose item ids are the page
 * positions, so the tabs list, the pager pages and the menu items share one index. Before any tab
 * is built, the session must hold a book; a logged-out user, or a first restore still running,
 * stops onCreate early and leaves tabs empty. Every intent, at creation and through onNewIntent,
 * may pick a tab and is then passed to the implicit-scheme handler and to DeepLinkManager. Static
 * methods that take the activity as first argument select tabs, log analytics events or record
 * errors for callers elsewhere.
 */
package com.garlazo.activities.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlazo.R;
import com.garlazo.activities.business.CreateBusinessActivity;
import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.activities.customer.TransactionTabHome;
import com.garlazo.activities.customer.transactiondetail.ActivityResultHandler;
import com.garlazo.activities.expense.CashListViewModelFactory;
import com.garlazo.activities.expense.IncomeExpenseTab;
import com.garlazo.activities.home.constants.MainActivityConstants;
import com.garlazo.activities.home.data.BusinessListObserver;
import com.garlazo.activities.homepage.view.HomeFragment;
import com.garlazo.activities.navigation.SideNavActivity;
import com.garlazo.activities.navigation.adapter.NavigationAdapter;
import com.garlazo.activities.navigation.viewmodel.BusinessViewModel;
import com.garlazo.activities.payment.PaymentTabFragment;
import com.garlazo.activities.profile.ProfileTabFragment;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.appsflyer.AppsFlyerViewModel;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.UserProfileEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.databinding.ActivityMainBinding;
import com.garlazo.dialogs.login.LoginBottomSheetDialog;
import com.garlazo.dialogs.login.VerifyOtpBottomSheetDialog;
import com.garlazo.domain.notification.PostFcmTokenUseCase;
import com.garlazo.enums.GamifyTarget;
import com.garlazo.inventory.ui.InventoryHomeFragment;
import com.garlazo.inventory.usecases.ProductInventory;
import com.garlazo.managers.deeplink.DeepLinkData;
import com.garlazo.managers.deeplink.DeepLinkManager;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.neuro.api.SourceLink;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.payments.constants.KycTier;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.setup.ImplicitSchemeDeepLinkHandler;
import com.garlazo.setup.Setup;
import com.garlazo.setup.SetupManager;
import com.garlazo.utils.CoroutineHelper;
import com.garlazo.utils.RemoteConfigUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * The home screen: a drawer around a pager of tabs (home, customers, cash, stock, payments,
 * profile) switched by the bottom navigation. It also takes the deep links that reach the app.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements
        CustomerTab.CustomerTabListener,
        IncomeExpenseTab.IncomeExpenseTabListener,
        PaymentTabFragment.PaymentTabFragmentListener,
        ProfileTabFragment.ProfileTabFragmentListener,
        HomeFragment.HomeFragmentBackListener,
        LoginBottomSheetDialog.LoginSheetListener,
        VerifyOtpBottomSheetDialog.OtpSheetListener {

    /**
     * Static, so shared by every instance; onTabSelected sets both when the stock tab is chosen,
     * and nothing in this class clears them.
     */
    public static boolean isStockClicked = false;
    public static boolean isStockClickedFirstTime = false;

    @Inject
    Neuro neuro;
    @Inject
    CashListViewModelFactory cashListViewModelFactory;
    @Inject
    AppsFlyerViewModel appsFlyerViewModel;
    @Inject
    ProductInventory productInventory;
    @Inject
    ImplicitSchemeDeepLinkHandler implicitSchemeDeepLinkHandler;
    @Inject
    PostFcmTokenUseCase postFcmTokenUseCase;

    /**
     * Cancelled in onDestroy before super.onDestroy; runTask also uses it.
     */
    public final CoroutineHelper coroutineHandler = new CoroutineHelper();
    public DrawerLayout drawerLayout;
    /**
     * Set in onCreate to the same DrawerLayout as drawerLayout.
     */
    public DrawerLayout homelayout;

    /**
     * Index i here is pager page i and bottom menu item id i; setUpTabs rebuilds all three
     * together.
     */
    private final List<TabName> tabs = new ArrayList<>();
    private TabNavigationAdapter tabAdapter;
    private ViewPager pager;
    private BottomNavigationView bottomNavigation;
    private NavigationAdapter sideNavigationAdapter;
    private RecyclerView sideNavigationRV;
    /**
     * Saved by callLoginBottomsheet so that goToVerifyOtp can hand the same entry point to the OTP
     * sheet.
     */
    private String currentEntryPoint = "";
    private boolean updateAvailable = false;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; the raw cast of the handler is why the unchecked warnings
     * are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final ActivityResultLauncher<String> notificationPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new ActivityResultHandler(this, 4));
    /**
     * Set only through setReferralCodeFromDeeplink.
     */
    private String referralCode;
    /**
     * Set through onStockTransactionCountChanged, where a null count becomes 0.
     */
    private int stockTransactionCount;

    // ---- Starting the home screen --------------------------------------------------------------

    public static void startActivityAndClearTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-activity Context start it; CLEAR_TOP finishes any activities above
        // an existing MainActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Adds one boolean extra under the caller's key; otherwise the same as the plain variant.
     */
    public static void startActivityAndClearTop(Context context, String extraKey, boolean extraValue) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraKey, extraValue);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivitySingleTopToTab(Context context, TabName tabName) {
        startActivitySingleTopToTab(context, tabName, null);
    }

    /**
     * Extras are copied before TAB_NAME is put, so a TAB_NAME inside extras is overwritten by
     * tabName. SINGLE_TOP with CLEAR_TOP lets a running MainActivity receive the intent in
     * onNewIntent, which then selects the tab. This starter sets no NEW_TASK flag.
     */
    public static void startActivitySingleTopToTab(Context context, TabName tabName, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(MainActivityConstants.TAB_NAME, tabName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** Like startActivitySingleTopToTab, and also closes the calling screen. */
    public static void startActivitySingleTopToTab2(Activity activity, TabName tabName) {
        startActivitySingleTopToTab(activity, tabName, null);
        activity.finish();
    }

    public static void startActivityClearTopToTab(Context context, TabName tabName) {
        // Same as the single-top variant but with NEW_TASK instead of SINGLE_TOP, and without
        // extras.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivityConstants.TAB_NAME, tabName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startNewTaskActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task first, so the new MainActivity is its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // ---- Life cycle ------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        drawerLayout = binding.rootView;
        // Both fields point to the same view.
        homelayout = drawerLayout;
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout, new MainActivityNavigator(this));

        pager = findViewById(R.id.main_container);
        bottomNavigation = findViewById(R.id.bnv);
        // Starts empty; setUpTabs gives it its fragments later, or never when onCreate returns
        // early.
        tabAdapter = new TabNavigationAdapter(getSupportFragmentManager());
        pager.setAdapter(tabAdapter);
        // Runs before the login and book checks, so the drawer list is set up even when onCreate
        // returns early.
        setUpSideNavigation();

        // A logged-out user is sent to the login screen; a link that came with the intent is kept
        // as pending until the login is done.
        new Setup().routeUser(this);
        // Without a login, setUpTabs is never reached: tabs stays empty, any later selectTab
        // returns at once, and only DeepLinkManager sees the intent, not the implicit-scheme
        // handler.
        if (!sessionManager.isLoggedIn()) {
            startDeepLinkManager(getIntent());
            return;
        }
        // A session with no book (a logout clears it) opens the user's own book that Room holds, as
        // the restore sets it; only a user who has none in Room gets the default book, which the
        // tabs read their data by. While the first restore runs (its dialog, shown above), this home
        // makes none and opens no tab: the restore sets the book and opens the home again.
        if (sessionManager.getBusinessId() == null || sessionManager.getBusinessId().isEmpty()) {
            // Example: with two books in Room, the first in the returned list becomes the session
            // book, both id and name; the default book path below stores only the id.
            List<BookEntity> books = BusinessRepository.getInstance(this).getBusinessListRaw(User.getUserId());
            if (!books.isEmpty()) {
                sessionManager.setBusinessId(books.get(0).bookId);
                sessionManager.setSelectedBookName(books.get(0).bookName);
            } else if (SetupManager.getInstance().isFirstSyncDone()) {
                sessionManager.setBusinessId(BusinessRepository.getInstance(this).createDefaultBook().bookId);
            } else {
                // Returns before setUpTabs, so, as in the logged-out case, no tab exists and no
                // intent is handled.
                return;
            }
        }
        // Must come before selectTab, which returns at once while tabs is empty.
        setUpTabs();
        // Without a tab in the intent, the home opens on the default tab that app_config names.
        TabName tabName = readTabName(getIntent());
        // tabNamed gives null for a config name that isn't a TabName, and selectTab(null) then
        // opens position 0.
        selectTab(tabName != null ? tabName : tabNamed(AppConfigManager.getInstance().getDefaultTabName()));
        handleIntent(getIntent());
        BusinessRepository.getInstance(this).getUserProfile(User.getUserId())
                .observe(this, new MainActivityObserver(this, 0));
        postFcmTokenUseCase.invokeIfNeeded();
        sendAppsFlyerId();
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // are never asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launch intent.
        setIntent(intent);
        TabName tabName = readTabName(intent);
        // Unlike onCreate, an intent without a tab keeps the current tab instead of falling back
        // to the configured default.
        if (tabName != null) {
            selectTab(tabName);
        }
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        coroutineHandler.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The drawer takes precedence over the tab step below.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // Any tab other than the first goes back to the first; the first tab leaves the app.
        if (pager != null && pager.getCurrentItem() != 0) {
            pager.setCurrentItem(0, false);
            // Nothing here ties pager moves to the menu, so the checked item is set by hand;
            // without this step the bar would still show the old tab.
            syncBottomNavigation(0);
            return;
        }
        super.onBackPressed();
    }

    // ---- Tabs ------------------------------------------------------------------------------------

    /**
     * The tabs are the ones FeaturePrefManager shows; with the new home page, the home tab takes
     * the place of the others (profile) tab, as the screens that return "home" expect.
     */
    private void setUpTabs() {
        // Cleared first so that a second call, as from enablePaymentsTab, rebuilds the list
        // instead of appending to it.
        tabs.clear();
        tabs.addAll(FeaturePrefManager.getVisibleTabs());
        if (RemoteConfigUtils.NewHomePage.isEnabled()) {
            // Requires OTHERS among the visible tabs: indexOf gives -1 otherwise, and List.set
            // throws IndexOutOfBoundsException. Only the first OTHERS is replaced.
            tabs.set(tabs.indexOf(TabName.OTHERS), TabName.HOME);
        }
        List<Fragment> fragments = new ArrayList<>();
        for (TabName tabName : tabs) {
            fragments.add(createTab(tabName));
        }
        tabAdapter.setFragmentList(fragments);
        // One page on each side of the current one is kept alive.
        pager.setOffscreenPageLimit(1);

        Menu menu = bottomNavigation.getMenu();
        // Item id and order are both i, which onTabSelected and syncBottomNavigation rely on.
        // BottomNavigationView accepts at most five items, so the visible list must stay within
        // that.
        menu.clear();
        for (int i = 0; i < tabs.size(); i++) {
            menu.add(Menu.NONE, i, i, tabTitle(tabs.get(i)));
        }
        // Returning true lets the bar mark the tapped item as checked.
        bottomNavigation.setOnItemSelectedListener(item -> {
            onTabSelected(item);
            return true;
        });
    }

    /**
     * Any name without its own case gets a ProfileTabFragment: OTHERS, and also CURRENT_STOCK or
     * RUN_OUT_STOCK.
     */
    private Fragment createTab(TabName tabName) {
        switch (tabName) {
            case HOME:
                return HomeFragment.Companion.instance();
            case TRANSACTION_HOME:
                return TransactionTabHome.instance(0);
            case CUSTOMER:
                return new CustomerTab();
            case TRANSACTION:
                return new IncomeExpenseTab();
            case STOCK:
                return InventoryHomeFragment.Companion.newInstance(
                        MainActivityConstants.CURRENT_STOCK_TAB_POSITION, "home", false, new MainActivityInvoker(this, 0));
            case PAYMENT:
                return PaymentTabFragment.Companion.createIntent("home");
            default:
                return new ProfileTabFragment();
        }
    }

    /**
     * TRANSACTION and TRANSACTION_HOME share one title; the default covers OTHERS and any other
     * name.
     */
    private int tabTitle(TabName tabName) {
        switch (tabName) {
            case HOME:
                return R.string.tab_home;
            case CUSTOMER:
                return R.string.tab_customer;
            case TRANSACTION:
            case TRANSACTION_HOME:
                return R.string.tab_transaction;
            case STOCK:
                return R.string.tab_stock;
            case PAYMENT:
                return R.string.tab_payment;
            default:
                return R.string.tab_others;
        }
    }

    private void onTabSelected(MenuItem item) {
        // The item id equals the index in tabs, as set in setUpTabs.
        int position = item.getItemId();
        if (tabs.get(position) == TabName.STOCK) {
            isStockClicked = true;
            isStockClickedFirstTime = true;
        }
        pager.setCurrentItem(position, false);
        // Example: choosing STOCK logs tab_stock.
        AppAnalytics.trackEvent("tab_" + tabs.get(position).name().toLowerCase());
    }

    /** Picks the tab that the intent names, or the tab that stands in its place; else the first. */
    public void selectTab(TabName tabName) {
        // Before setUpTabs has run, for example after an early return in onCreate, there is no
        // page to select.
        if (tabs.isEmpty()) {
            return;
        }
        int position = tabName == null ? 0 : tabs.indexOf(tabName);
        if (position < 0) {
            position = Math.max(0, tabs.indexOf(standIn(tabName)));
        }
        pager.setCurrentItem(position, false);
        syncBottomNavigation(position);
    }

    /** The tab that shows what another, absent tab would. */
    private static TabName standIn(TabName tabName) {
        // Reached only with a non-null name; a switch on null would throw NullPointerException.
        switch (tabName) {
            case CUSTOMER:
            case TRANSACTION:
                return TabName.TRANSACTION_HOME;
            case TRANSACTION_HOME:
                return TabName.TRANSACTION;
            case CURRENT_STOCK:
            case RUN_OUT_STOCK:
                return TabName.STOCK;
            case HOME:
                return TabName.OTHERS;
            case OTHERS:
                return TabName.HOME;
            default:
                // Returning the same name means selectTab's second lookup also fails, so it falls
                // to the first tab.
                return tabName;
        }
    }

    private void syncBottomNavigation(int position) {
        // Only the upper bound needs checking; the callers here never pass a negative position.
        if (bottomNavigation != null && position < bottomNavigation.getMenu().size()) {
            bottomNavigation.getMenu().getItem(position).setChecked(true);
        }
    }

    /** The tab extra is a TabName, or its name as a string (from notifications). */
    private static TabName readTabName(Intent intent) {
        if (intent == null || !intent.hasExtra(MainActivityConstants.TAB_NAME)) {
            return null;
        }
        Serializable value = intent.getSerializableExtra(MainActivityConstants.TAB_NAME);
        if (value instanceof TabName) {
            return (TabName) value;
        }
        // Example: the string STOCK gives TabName.STOCK; any other Serializable is turned into its
        // string and gives null if no constant matches.
        return tabNamed(String.valueOf(value));
    }

    private static TabName tabNamed(String name) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null; both mean no tab.
        try {
            return TabName.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** Turns the payments tab on, as the settings switch does, and opens it. */
    public void enablePaymentsTab() {
        if (!tabs.contains(TabName.PAYMENT)) {
            FeaturePrefManager.getInstance().editor.putBoolean("PAYMENT_TAB_ENABLED", true).apply();
            // Creates new fragments for every tab and hands them to the adapter, not only the
            // payments one.
            setUpTabs();
        }
        selectTab(TabName.PAYMENT);
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    // ---- Side navigation -------------------------------------------------------------------------

    private void setUpSideNavigation() {
        sideNavigationRV = findViewById(R.id.businessList);
        MaterialButton createNew = findViewById(R.id.createNew);
        // Without these views the adapter stays null, and handleSideMenuIconClick then opens
        // SideNavActivity instead of a drawer.
        if (sideNavigationRV == null || createNew == null) {
            return;
        }
        sideNavigationAdapter = new NavigationAdapter(sideNavigationRV, this);
        sideNavigationRV.setAdapter(sideNavigationAdapter);
        sideNavigationRV.setLayoutManager(new LinearLayoutManager(this));
        createNew.setOnClickListener(v -> {
            Intent intent = new Intent(this, CreateBusinessActivity.class);
            intent.putExtra(CreateBusinessActivity.EVENT_TYPE, CreateBusinessActivity.MORE_BUSINESS);
            startActivity(intent);
        });
        // Scoped to this activity, so the list outlives configuration changes.
        BusinessViewModel businessViewModel = new androidx.lifecycle.ViewModelProvider(this).get(BusinessViewModel.class);
        businessViewModel.getBusinessList().observe(this, new BusinessListObserver<>(this, createNew));
    }

    /** Opens the drawer with the business list, or the business list screen without a drawer. */
    public void handleSideMenuIconClick() {
        if (sideNavigationRV != null && drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            startActivity(new Intent(this, SideNavActivity.class));
        }
    }

    /**
     * Returns null when setUpSideNavigation returned early.
     */
    public static NavigationAdapter getSideNavigationAdapter(MainActivity activity) {
        return activity.sideNavigationAdapter;
    }

    public static RecyclerView getSideNavigationRV(MainActivity activity) {
        return activity.sideNavigationRV;
    }

    public void saveUpdatedBookEntity(BookEntity book) {
        // Each call starts its own thread, so the insert runs off the main thread; two calls are
        // not ordered against each other.
        new Thread(() -> BusinessRepository.getInstance(MainActivity.this).insertBookSync(book)).start();
    }

    public static WindowInsetsCompat applyWindowInsets(MainActivity activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Pads the view by the system bars and returns the insets unconsumed.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    // ---- Deep links ------------------------------------------------------------------------------

    private void handleIntent(Intent intent) {
        // Every intent goes to both handlers; startDeepLinkManager itself skips the launch links
        // that the first one routes.
        implicitSchemeDeepLinkHandler.handle(this, intent);
        startDeepLinkManager(intent);
    }

    private void startDeepLinkManager(Intent intent) {
        // The implicit garlazo://launch links are routed by the handler above.
        if (intent != null && intent.getData() != null && "garlazo".equals(intent.getData().getScheme())
                && "launch".equals(intent.getData().getHost()) && sessionManager.isLoggedIn()) {
            // Only a logged-in session skips here, so a logged-out user's launch link also reaches
            // DeepLinkManager.
            return;
        }
        DeepLinkManager deepLinkManager = new DeepLinkManager();
        deepLinkManager.sessionManager = SessionManager.getInstance();
        deepLinkManager.activity = this;
        deepLinkManager.neuro = neuro;
        deepLinkManager.start(intent);
    }

    /** Opens a link through the router; a failure goes to handleError. */
    public void openLink(String link) {
        neuro.route(new SourceLink(this, link), new MainActivityNavigator(this),
                new DeepLinkInvoker(link, 0), new MainActivityFunction(this, 1));
    }

    public static Object handleLinkValue(String link) {
        logEvent("deep_link_opened", "buku_link", link);
        return Unit.INSTANCE;
    }

    public static Object handleResult(MainActivity activity, String link) {
        activity.openLink(link);
        return Unit.INSTANCE;
    }

    public static Object handleError(MainActivity activity, Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        return Unit.INSTANCE;
    }

    public static Object redirectOnError(MainActivity activity, String link, Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        // After the failure is recorded, the user lands on the first tab.
        activity.selectTab(null);
        return Unit.INSTANCE;
    }

    public static Object trackLegacyDeepLink(DeepLinkData data) {
        logEvent("open_deep_link", "buku_link", data.url);
        return Unit.INSTANCE;
    }

    public static Object trackLeaderboardCrossDismiss() {
        AppAnalytics.trackEvent("leaderboard_cross_dismiss");
        return Unit.INSTANCE;
    }

    /** Deferred link data (a map with a "link" entry) opens like an intent link. */
    public static void handleIntentData(MainActivity activity, Intent intent, Map map) {
        // Without a map or a link entry nothing opens; the link value is used through toString.
        Object link = map != null ? map.get("link") : null;
        if (link != null) {
            activity.openLink(link.toString());
        }
    }

    public static void handleIntentError(MainActivity activity, Intent intent, Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private static void logEvent(String eventName, String key, Object value) {
        // Each event here carries exactly one property.
        AppAnalytics.PropBuilder props = new AppAnalytics.PropBuilder();
        props.putValue(key, value);
        AppAnalytics.logEventWithProps(eventName, props, true, false);
    }

    // ---- Login from a tab ------------------------------------------------------------------------

    @Override
    public void callLoginBottomsheet(boolean fromOtp, String entryPoint) {
        currentEntryPoint = entryPoint;
        LoginBottomSheetDialog.Companion.newInstance(entryPoint, this).show(getSupportFragmentManager(), "loginSheet");
    }

    @Override
    public void goToVerifyOtp(String phone, String countryCode, String method) {
        // Passes the entry point saved by the last callLoginBottomsheet, not one of its own
        // arguments.
        VerifyOtpBottomSheetDialog.Companion.newInstance(phone, countryCode, currentEntryPoint, this)
                .show(getSupportFragmentManager(), "otpSheet");
    }

    @Override
    public void onFinishOtp() {
        // The guest flag is cleared before the relaunch, so the new home reads the session as a
        // full user.
        SessionManager.getInstance().isGuestUser(false);
        startActivityAndClearTop(this);
    }

    @Override
    public void callLoginFromPaymentTab(String entryPoint) {
        // Both tab logins open the same sheet with fromOtp false.
        callLoginBottomsheet(false, entryPoint);
    }

    @Override
    public void callLoginFromProfileTab(String entryPoint) {
        callLoginBottomsheet(false, entryPoint);
    }

    @Override
    public void redirectToPaymentTab() {
        // enablePaymentsTab both turns the tab on if needed and selects it.
        enablePaymentsTab();
    }

    @Override
    public void setKycInfo() {
        // The payments tab draws its own KYC badge; the home holds none to refresh.
    }

    @Override
    public void handleNormalBackPressedFromCustomer() {
        // Each tab's back request follows the same order as a system back press: drawer, then
        // first tab, then leave.
        onBackPressed();
    }

    @Override
    public void handleNormalBackPressedFromIncomeExpense() {
        onBackPressed();
    }

    @Override
    public void handleNormalBackPressedFromPayment() {
        onBackPressed();
    }

    @Override
    public void handleNormalBackPressedFromProfile() {
        onBackPressed();
    }

    @Override
    public void handleNormalBackPressedFromHome() {
        onBackPressed();
    }

    // ---- Gamify ----------------------------------------------------------------------------------

    /** Offers the recording screen of the target; the snackbar action opens it. */
    public void showGamifyPopup(GamifyTarget target) {
        Snackbar snackbar = Snackbar.make(drawerLayout, R.string.tab_gamify_prompt, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.tab_gamify_action, v -> new MainActivityGamifyFunction(this, target, 0).invoke());
        snackbar.show();
    }

    public static Object redirectToGamifyTransaction(MainActivity activity, GamifyTarget target) {
        // The target names the activity to open; no extras are added.
        activity.startActivity(new Intent(activity, target.getClassValue()));
        return Unit.INSTANCE;
    }

    public static Object redirectToGamifyThirdRecord(MainActivity activity, GamifyTarget target) {
        Intent intent = new Intent(activity, target.getClassValue());
        // The from extra marks the third-record entry, which is the only difference from
        // redirectToGamifyTransaction.
        intent.putExtra("from", "gamify_third_record");
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public static void onSnackbarAction(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    // ---- Observers and callbacks -----------------------------------------------------------------

    public static void onUserProfileChanged(MainActivity activity, UserProfileEntity profile) {
        // A null profile changes nothing.
        if (profile != null) {
            AppAnalytics.setUserProperty("user_name", profile.getUserName());
        }
    }

    public static void setReferralCodeFromDeeplink(MainActivity activity, String code) {
        activity.referralCode = code;
    }

    public static void onStockTransactionCountChanged(MainActivity activity, Integer count) {
        activity.stockTransactionCount = count != null ? count : 0;
    }

    public static void observeKycTier(MainActivity activity, MutableLiveData<KycTier> liveData, KycTier tier) {
        // Sets the value only when it differs, so observers aren't told about the same tier again;
        // setValue must be called on the main thread.
        if (tier != null && liveData.getValue() != tier) {
            liveData.setValue(tier);
        }
    }

    public static void onNotificationPermissionResult(MainActivity activity, boolean granted) {
        // granted is logged as the string true or false.
        logEvent("notification_permission", "granted", String.valueOf(granted));
    }

    /** The stock tab's callback: back to the first tab. */
    public static Object invokeAction(MainActivity activity) {
        activity.selectTab(null);
        return Unit.INSTANCE;
    }

    public static Object invokeTask(MainActivity activity) {
        activity.selectTab(TabName.CUSTOMER);
        return Unit.INSTANCE;
    }

    public static Object invokeJob(MainActivity activity) {
        activity.selectTab(TabName.TRANSACTION);
        return Unit.INSTANCE;
    }

    public static Object invokeStep(MainActivity activity) {
        activity.selectTab(TabName.STOCK);
        return Unit.INSTANCE;
    }

    public static Object invokeCall(MainActivity activity) {
        activity.selectTab(TabName.PAYMENT);
        return Unit.INSTANCE;
    }

    public static Object invokeFallback(MainActivity activity) {
        activity.selectTab(TabName.OTHERS);
        return Unit.INSTANCE;
    }

    public static void runAction(MainActivity activity) {
        activity.handleSideMenuIconClick();
    }

    public static void runTask(MainActivity activity) {
        activity.coroutineHandler.syncDeviceSync();
    }

    public static void runFallback(MainActivity activity) {
        // Null before onCreate sets it.
        if (activity.drawerLayout != null) {
            activity.drawerLayout.closeDrawers();
        }
    }

    /** Sends the AppsFlyer id of this install to the backend; does nothing before injection. */
    public void sendAppsFlyerId() {
        if (appsFlyerViewModel == null) {
            return;
        }
        String appsFlyerId = com.appsflyer.AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext());
        if (appsFlyerId != null) {
            appsFlyerViewModel.sendAppsFlyerId(appsFlyerId, null);
        }
    }
}
