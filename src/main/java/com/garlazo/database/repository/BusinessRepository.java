/*
 * Central data access for books, user profiles, cash and credit summaries, remote configuration
 * and inbox notifications. It is shared as one lazily created instance that holds the Room DAOs
 * and a Firestore client. Book writes mostly go to the DAO first; the stored row is then read back
 * and passed to AppBookSyncManager.updateBook so sync sees the full saved state, while
 * createBusiness hands the entity to sync before inserting it. Remote configuration and the
 * business-type list arrive asynchronously and are copied into preference managers, and both inbox
 * listeners feed one static notification list. Dirty-flag clearing runs one update at a time on a
 * dedicated background thread.
 */
package com.garlazo.database.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.garlazo.Application;
import com.garlazo.activities.geolocation.data.model.Address;
import com.garlazo.activities.profile.summary.SummaryViewModel;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.BusinessDao;
import com.garlazo.database.dao.CommonDao;
import com.garlazo.database.dao.CustomerDao;
import com.garlazo.database.entity.AppConfig;
import com.garlazo.database.entity.AppNotification;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.UserProfileEntity;
import com.garlazo.database.helper.EntityHelper;
import com.garlazo.datasync.AppBookSyncManager;
import com.garlazo.datasync.migration.SyncTableEnum;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.preference.ReferralPrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class BusinessRepository {

    /**
     * Holds the last config document mapped in loadAppConfig's success callback. It is static, so
     * every caller sees the same value, and it stays null until a fetch succeeds.
     */
    public static AppConfig appConfig;

    /**
     * Set once under the class lock in getInstance and never reset, so later calls reuse the first
     * context's database.
     */
    private static BusinessRepository sInstance;

    private BusinessDao businessDao;

    private CommonDao commonDao;

    private CustomerDao customerDao;

    /**
     * Kept alongside the DAOs because updateAllDirtyFlagInTransaction needs runInTransaction,
     * which the DAOs do not offer.
     */
    private AppDatabase mDatabase;

    private FirebaseFirestore mFirestore;

    /**
     * Shared by both inbox listeners. It is replaced with a new list when the singleton is first
     * built and on each getNotifications call, and getNotificationsList returns this same object.
     */
    private static List<AppNotification> notifications;

    /**
     * Items currently in notifications, keyed by their document path.
     */
    private static Map<String, AppNotification> notificationsByPath = new HashMap<>();

    /**
     * All three DAOs come from the same AppDatabase instance, so the writes made through them go
     * to one database.
     */
    public BusinessRepository(Context context) {
        mDatabase = AppDatabase.getInstance(context);
        businessDao = mDatabase.getBusinessDao();
        customerDao = mDatabase.getCustomerDao();
        commonDao = mDatabase.getCommonDao();
        mFirestore = FirebaseFirestore.getInstance();
    }

    /**
     * A null context is only reported to Crashlytics; construction is still attempted. Any
     * exception while building is printed and swallowed, so the result can be null if the first
     * construction fails.
     */
    public static BusinessRepository getInstance(Context context) {
        if (context == null) {
            try {
                FirebaseCrashlytics.getInstance().log("context is null: " + BusinessRepository.class.getSimpleName());
            } catch (Exception e) {
                Log.e(BusinessRepository.class.getSimpleName(), "Exception", e);
            }
        }
        try {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops two threads that both passed the outer check from each
            // creating one.
            if (sInstance == null) {
                synchronized (BusinessRepository.class) {
                    if (sInstance == null) {
                        sInstance = new BusinessRepository(context);
                        // The notification list is created only together with the first instance,
                        // so later getInstance calls keep the items already collected.
                        notifications = new ArrayList<>();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sInstance;
    }

    /**
     * Number of business groups returned by the query
     *
     * @param search
     * @return book count
     */
    public int businessCount(String search) {
        // The search string is passed straight to the DAO query, which decides how an empty or
        // null value is matched.
        return businessDao.businessCount(search);
    }

    /**
     * create a new book
     *
     * @param userId
     * @param deviceId
     * @param businessName
     * @param representativeName
     * @param businessType
     * @param bookTypeName
     * @return the created book
     */
    public BookEntity createBusiness(String userId, String deviceId, String businessName,
                                     String representativeName, int businessType, String bookTypeName) {
        Pattern pattern = Utility.nonPhoneCharPattern;

        // A fresh UUID becomes the id of the new book, so repeated calls with the same name still
        // create separate rows.
        String uuid = AppIdGenerator.generateUuid();
        BookEntity businessEntity = new BookEntity(uuid, userId, businessName,
                representativeName, businessType);
        businessEntity.bookTypeName = bookTypeName;
        // When no type name is given and the entity's bookType is anything but -1, the book gets
        // the fallback name "Lainnya" with type code 36. A bookType of -1 keeps the empty name.
        if (Utility.isEmptyString(bookTypeName) && businessEntity.bookType != -1) {
            businessEntity.bookTypeName = "Lainnya";
            businessEntity.bookType = 36;
        }
        businessEntity.enableSmsAlerts = 1;
        businessEntity.businessImageUploadPending = 0;
        // The guest flag is read from the session at creation time, so a book made before login
        // stays marked as a guest book until mergeGuestRecords runs.
        businessEntity.isGuest = SessionManager.getInstance().isGuestUser() ? 1 : 0;
        // Audit fields are stamped before sync and insert, so both receive the same values. Sync
        // is notified before the row is inserted, and the caller gets back the same object that
        // was stored.
        EntityHelper.stampBookAudit(businessEntity);
        AppBookSyncManager.getInstance().updateBook(businessEntity);
        businessDao.insert(businessEntity);
        return businessEntity;
    }

    /**
     * Builds the starter book with fixed name values, businessType -1 and an empty type name, all
     * routed through createBusiness.
     */
    public BookEntity createDefaultBook() {
        return createBusiness(User.getUserId(), User.getDeviceId(),
                "GarlaZo", "Usaha Saya", -1, "");
    }

    /**
     * Unlike createBusiness, no id, defaults or guest flag are filled in; the caller's entity is
     * stamped, queued for sync and inserted as given.
     */
    public BookEntity createBusinessWithDetails(BookEntity bookEntity) {
        EntityHelper.stampBookAudit(bookEntity);
        AppBookSyncManager.getInstance().updateBook(bookEntity);
        businessDao.insert(bookEntity);
        return bookEntity;
    }

    /**
     * The row is read back after the flag change, so sync receives the stored book rather than
     * only the changed column.
     */
    public void enablePayments(String bookId) {
        businessDao.enablePayments(bookId);
        BookEntity bookEntity = businessDao.getBusinessSync(bookId);
        AppBookSyncManager.getInstance().updateBook(bookEntity);
    }

    /**
     * Changes the flag locally only; nothing is handed to sync.
     */
    public void enablePaymentsInBusinessDao(String bookId) {
        businessDao.enablePayments(bookId);
    }

    /**
     * return saved business groups from local db
     */
    public LiveData<List<BookEntity>> getBusinessList(String search) {
        return businessDao.getBusinessList(search);
    }

    public LiveData<BookEntity> getBusinessById(String businessId) {
        return businessDao.getBusinessById(businessId);
    }

    public BookEntity getBusinessByIdSync(String businessId) {
        // Null or empty ids return null without touching the database.
        if (Utility.isEmptyString(businessId)) {
            return null;
        }
        return businessDao.getBusinessSync(businessId);
    }

    @Transaction
    public Long setUserProfile(UserProfileEntity userProfileEntity) {
        // Returns the row id that the DAO insert reports.
        return businessDao.insertUserProfile(userProfileEntity);
    }

    @Transaction
    public void deleteUserProfile() {
        // The deleted-row count is only logged; callers get no result.
        int logoutStatus = businessDao.deleteUserProfile();
        Log.d("logoutStatus ->", logoutStatus + "");
    }

    @Transaction
    public void deleteGuestBook() {
        // Guest customer and cash-category rows for the current User.getBusinessId() are removed
        // before the guest book itself.
        customerDao.deleteCustomerGuestData(User.getBusinessId());
        customerDao.deleteCashCategoryGuestData(User.getBusinessId());
        businessDao.deleteGuestBook();
    }

    public LiveData<UserProfileEntity> getUserProfile(String userId) {
        return businessDao.getUserProfile(userId);
    }

    public UserProfileEntity getUserProfileEntity(String userId) {
        return businessDao.getUserProfileEntity(userId);
    }

    @Transaction
    public void mergeGuestRecords() {
        // Both merges use the guest book id stored in the session and reassign it to the signed-in
        // user, customers first and then the book.
        customerDao.mergeGuestCustomerData(User.getUserId(), SessionManager.getInstance().getGuestBusinessId());
        businessDao.mergeGuestBook(User.getUserId(), SessionManager.getInstance().getGuestBusinessId());
    }

    public SummaryViewModel getCashSummary(String businessId) {
        // All four figures are read for User.getBusinessId(): counts of credit and debit entries,
        // then their totals.
        return new SummaryViewModel(customerDao.countCredit(User.getBusinessId()),
                customerDao.countDebit(User.getBusinessId()),
                customerDao.getSummaryTotalCredit(User.getBusinessId()),
                customerDao.getSummaryTotalDebit(User.getBusinessId()));
    }

    public SummaryViewModel getCreditSummary(String businessId) {
        // Runs the same four queries as getCashSummary and builds an identical summary.
        return new SummaryViewModel(customerDao.countCredit(User.getBusinessId()),
                customerDao.countDebit(User.getBusinessId()),
                customerDao.getSummaryTotalCredit(User.getBusinessId()),
                customerDao.getSummaryTotalDebit(User.getBusinessId()));
    }

    /**
     * Totals across the dates given, with no book filter passed, unlike getCreditByDateRange.
     */
    public double getCreditByDate(String startDate, String endDate) {
        return customerDao.getSummaryTotalCreditByDate(startDate, endDate);
    }

    public double getDebitByDate(String startDate, String endDate) {
        return customerDao.getSummaryTotalDebitByDate(startDate, endDate);
    }

    public double getBuyingPriceCashOutByDate(String startDate, String endDate) {
        Double d = customerDao.getSummaryTotalBuyingPriceByDate(startDate, endDate);
        // The DAO yields null when no rows match, and this is mapped to 0.0. The other date totals
        // here return the DAO's primitive double directly.
        return d == null ? 0.0d : d;
    }

    public double getCashInByDate(String startDate, String endDate) {
        return customerDao.getSummaryTotalCashInByDate(startDate, endDate);
    }

    public double getCashOutByDate(String startDate, String endDate) {
        return customerDao.getSummaryTotalCashOutByDate(startDate, endDate);
    }

    public void loadAppConfig(Application application) {
        // Fetches one fixed document from the app_config collection. Only a success listener is
        // attached, so a failed fetch leaves appConfig and every stored preference as they were.
        mFirestore.collection("app_config")
                .document("3.60.0-bud")
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // The whole document is mapped onto AppConfig and kept in the static field
                        // that getConfig returns.
                        appConfig = documentSnapshot.toObject(AppConfig.class);
                        // Every value goes through the manager's shared editor with its own
                        // apply(), each an asynchronous write to disk. Later launches read these
                        // keys without waiting for the network.
                        AppConfigManager.getInstance().editor.putString("notificationIcon", appConfig.notificationIcon).apply();
                        AppConfigManager.getInstance().editor.putBoolean("bureau_enabled", appConfig.enableBureau).apply();
                        AppConfigManager.getInstance().editor.putInt("informasiOptionalCount", appConfig.informasiOptionalCount).apply();
                        AppConfigManager.getInstance().editor.putInt("manualReminderPaymentLinkCount", appConfig.manualReminderPaymentLinkCount).apply();
                        AppConfigManager.getInstance().editor.putString("reportApi", appConfig.reportApi).apply();
                        AppConfigManager.getInstance().editor.putString("excelReportApi", appConfig.excelReportApi).apply();
                        AppConfigManager.getInstance().editor.putBoolean("enabled_new_amplitude_project", appConfig.enableNewAmplitudeProject).apply();
                        AppConfigManager.getInstance().editor.putString("smsApi", appConfig.smsApi).apply();
                        AppConfigManager.getInstance().editor.putString("txnApi", appConfig.txnApi).apply();
                        AppConfigManager.getInstance().editor.putString("leaderboard_url", appConfig.leaderboardWebUrl).apply();
                        AppConfigManager.getInstance().editor.putBoolean("tokoko_download_enabled", appConfig.enableTokokoDownload).apply();
                        AppConfigManager.getInstance().editor.putString("lunaskan_sms_api", appConfig.lunaskanApi).apply();
                        AppConfigManager.getInstance().editor.putInt("whatsapp_auth", appConfig.whatsappAuth).apply();
                        AppConfigManager.getInstance().editor.putString("auth_url", appConfig.otpApi).apply();
                        AppConfigManager.getInstance().editor.putString("streaks_url", appConfig.streaksApi).apply();
                        int streakDuration = appConfig.streakDuration;
                        // streak interval is fixed to one day
                        AppConfigManager.getInstance().editor.putLong("streak_duration", 86400000L).apply();
                        AppConfigManager.getInstance().editor.putString("latest_app_version", appConfig.latestVersion).apply();
                        AppConfigManager.getInstance().editor.putInt("use_flexible_update", appConfig.useFlexibleUpdate).apply();
                        AppConfigManager.getInstance().editor.putInt("enable_guest_feature", appConfig.enableGuestFeature).apply();
                        AppConfigManager.getInstance().editor.putInt("guest_txn_limit", appConfig.guestTxnLimit).apply();
                        AppConfigManager.getInstance().editor.putString("afApi", appConfig.afapi).apply();
                        AppConfigManager.getInstance().editor.putBoolean("allow_uploaded_contact", appConfig.uploadContact).apply();
                        AppConfigManager.getInstance().editor.putBoolean("use_web_view", appConfig.useWebView).apply();
                        AppConfigManager.getInstance().editor.putInt("liveSync", appConfig.enableLiveSync).apply();
                        AppConfigManager.getInstance().editor.putInt("pull_refresh", appConfig.pullRefresh).apply();
                        AppConfigManager.getInstance().editor.putString("fileUploadApi", appConfig.fileUploadApi).apply();
                        AppConfigManager.getInstance().editor.putString("fileBucket", appConfig.fileBucket).apply();
                        AppConfigManager.getInstance().editor.putString("referral_title", appConfig.referralTitle).apply();
                        AppConfigManager.getInstance().editor.putString("referral_banner", appConfig.referralBanner).apply();
                        AppConfigManager.getInstance().editor.putString("referral_prize_banner", appConfig.referralPrizeBanner).apply();
                        // The remote URLs below are written to the referral preferences only when
                        // present and non-empty, so a missing remote value keeps the one stored
                        // earlier.
                        String referralBaseUrl = appConfig.referralBaseUrl;
                        if (referralBaseUrl != null && !referralBaseUrl.isEmpty()) {
                            ReferralPrefManager.getInstance().editor.putString("REF_BASE_URL", referralBaseUrl).apply();
                        }
                        // The reward URL and both referral-reward flags are written only when the
                        // remote reward URL is non-empty. Otherwise the flags keep their previous
                        // values.
                        if (!Utility.isEmptyString(appConfig.rewardBaseUrl)) {
                            String rewardBaseUrl = appConfig.rewardBaseUrl;
                            if (rewardBaseUrl != null && !rewardBaseUrl.isEmpty()) {
                                ReferralPrefManager.getInstance().editor.putString("REF_REWARD_BASE_URL", rewardBaseUrl).apply();
                            }
                            ReferralPrefManager.getInstance().editor.putBoolean("payment_refereal_enabled", appConfig.enablePaymentReferral).apply();
                            ReferralPrefManager.getInstance().editor.putBoolean("ref_reward_enabled", appConfig.enableReferralReward).apply();
                        }
                        String referralApiUrl = appConfig.referralApiUrl;
                        if (referralApiUrl != null && !referralApiUrl.isEmpty()) {
                            ReferralPrefManager.getInstance().editor.putString("REF_API_BASE_URL", referralApiUrl).apply();
                        }
                        String leaderboardApiUrl = appConfig.leaderboardApiUrl;
                        if (leaderboardApiUrl != null && !leaderboardApiUrl.isEmpty()) {
                            ReferralPrefManager.getInstance().editor.putString("LEADER_BOARD_API", leaderboardApiUrl).apply();
                        }
                        // The three referral lists are stored as Gson JSON strings. A
                        // serialization error is printed and only that key is skipped, while the
                        // remaining keys are still written.
                        if (appConfig.referralSteps != null) {
                            try {
                                AppConfigManager.getInstance().editor.putString("referral_steps", new Gson().toJson(appConfig.referralSteps)).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (appConfig.referralPrizes != null) {
                            try {
                                AppConfigManager.getInstance().editor.putString("referral_prizes", new Gson().toJson(appConfig.referralPrizes)).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (appConfig.referralTncs != null) {
                            try {
                                AppConfigManager.getInstance().editor.putString("referral_tncs", new Gson().toJson(appConfig.referralTncs)).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        AppConfigManager.getInstance().editor.putInt("point_txn_min_value", appConfig.referralTransactionVal).apply();
                        AppConfigManager.getInstance().editor.putInt("leaderboard_size", appConfig.leaderBoardSize).apply();
                        AppConfigManager.getInstance().editor.putBoolean("referral_active", appConfig.referralFeatureActive).apply();
                        AppConfigManager.getInstance().editor.putBoolean("referral_sharing_active", appConfig.referralSharingActive).apply();
                        AppConfigManager.getInstance().editor.putBoolean("collection_active", appConfig.collectionCalendarFeatureActive).apply();
                        AppConfigManager.getInstance().editor.putString("referral_message", appConfig.referralMessage).apply();
                        AppConfigManager.getInstance().editor.putString("referral_leaderboard_message", appConfig.referralLeaderboardMessage).apply();
                        AppConfigManager.getInstance().editor.putBoolean("is_sync_enabled", appConfig.syncEnabled).apply();
                        AppConfigManager.getInstance().editor.putBoolean("use_server_category", appConfig.useServerCategory).apply();
                        AppConfigManager.getInstance().editor.putString("wa_bot_msg", appConfig.defaultWABotMessage).apply();
                        // The same WhatsApp id is stored in both the feature and the config
                        // preferences, so readers of either store see it.
                        FeaturePrefManager.getInstance().editor.putString("whatsapp", appConfig.whatsappId).apply();
                        AppConfigManager.getInstance().editor.putString("whatsapp", appConfig.whatsappId).apply();
                        AppConfigManager.getInstance().editor.putString("sms_template_credit", appConfig.smsTemplateCredit).apply();
                        AppConfigManager.getInstance().editor.putString("sms_template_debit", appConfig.smsTemplateDebit).apply();
                        AppConfigManager.getInstance().editor.putInt("default_cash_option", appConfig.defaultCashOption).apply();
                        AppConfigManager.getInstance().editor.putInt("default_tab_login", appConfig.defaultTabLogin).apply();
                        AppConfigManager.getInstance().editor.putString("default_tab_name", appConfig.defaultTabName).apply();
                        AppConfigManager.getInstance().editor.putBoolean("config_bukupay_active", appConfig.bukuPayLogoActive).apply();
                        AppConfigManager.getInstance().editor.putString("welcome_text", appConfig.welcomeText).apply();
                        AppConfigManager.getInstance().editor.putInt("payment_interval", appConfig.paymentIntervalInMin).apply();
                        AppConfigManager.getInstance().editor.putString("payment_in_msg", appConfig.paymentInMsg).apply();
                        AppConfigManager.getInstance().editor.putString("payment_out_msg", appConfig.paymentOutMsg).apply();
                        AppConfigManager.getInstance().editor.putString("utang_review_date", appConfig.utangReviewDate).apply();
                        AppConfigManager.getInstance().editor.putString("utang_user_image", appConfig.utangUserImage).apply();
                        AppConfigManager.getInstance().editor.putString("utang_user_message", appConfig.utangMessage).apply();
                        AppConfigManager.getInstance().editor.putString("utang_user_name", appConfig.utangUserName).apply();
                        AppConfigManager.getInstance().editor.putInt("kyc_criteria_amount", appConfig.kycCriteriaAmount).apply();
                        AppConfigManager.getInstance().editor.putInt("kyc_criteria_trx_count", appConfig.kycCriteriaTrxCount).apply();
                        AppConfigManager.getInstance().editor.putString("kyc_criteria_type", appConfig.kycCriteriaType).apply();
                        AppConfigManager.getInstance().editor.putString("transaksi_review_date", appConfig.transaksiReviewDate).apply();
                        AppConfigManager.getInstance().editor.putString("txn_user_image", appConfig.transaksiUserImage).apply();
                        AppConfigManager.getInstance().editor.putString("transaksi_user_message", appConfig.transaksiMessage).apply();
                        AppConfigManager.getInstance().editor.putString("transaksi_user_name", appConfig.transaksiUserName).apply();
                        AppConfigManager.getInstance().editor.putBoolean("payment_free_charge_status", appConfig.paymentFreeChargeStatus).apply();
                        AppConfigManager.getInstance().editor.putBoolean("show_custom_permission_dialog", appConfig.showCustomPermissionDialog).apply();
                        AppConfigManager.getInstance().editor.putInt("PROFILE_SETUP_TARGET", appConfig.profileSetupTarget).apply();
                        AppConfigManager.getInstance().editor.putBoolean("use_payload_from_app", appConfig.usePayloadFromApp).apply();
                        AppConfigManager.getInstance().editor.putString("tokoko_download_link", appConfig.tokokoDownloadLink).apply();
                        AppConfigManager.getInstance().editor.putInt("stock_tab_trasaction_target", appConfig.stockTransactionTarget).apply();
                    }
                });
        // Runs right after the fetch is started, before its callback, so use_server_category here
        // is the value saved by an earlier run. It defaults to true when never stored.
        String businessTypeList = AppConfigManager.getInstance().preferences.getString("business_type", null);
        // The business types are fetched when none are cached or when server categories are
        // enabled. On a first launch nothing is cached, so the fetch always happens.
        if (businessTypeList == null || AppConfigManager.getInstance().preferences.getBoolean("use_server_category", true)) {
            loadBusinessType(mFirestore);
        }
        loadCategory(mFirestore);
    }

    private void loadCategory(FirebaseFirestore mFirestore) {
    }

    private void loadBusinessType(FirebaseFirestore mFirestore) {
        // Reads the whole app_business_category collection. Only success is handled, so a failure
        // keeps any cached list.
        mFirestore.collection("app_business_category")
                .get()
                .addOnSuccessListener(BusinessRepository::onBusinessTypeSnapshot);
    }

    /**
     * Copies each document's field map, in snapshot order, into one list and stores it as a single
     * JSON array string under business_type. For example, two documents become a two-element array
     * that replaces the previous value.
     */
    private static void onBusinessTypeSnapshot(QuerySnapshot queryDocumentSnapshots) {
        List<Object> businessTypeList = new ArrayList<>();
        for (DocumentSnapshot doc : queryDocumentSnapshots.getDocuments()) {
            businessTypeList.add(doc.getData());
        }
        SharedPreferences.Editor editor = AppConfigManager.getInstance().editor;
        try {
            editor.putString("business_type", new Gson().toJson(businessTypeList));
            editor.apply();
        } catch (Exception e) {
            AppAnalytics.PropBuilder paramsBuilder = new AppAnalytics.PropBuilder();
            paramsBuilder.putValue("error", e.toString());
            AppAnalytics.logEventWithProps("set_business_type_error",
                    paramsBuilder, true
                    , true);
            e.printStackTrace();
        }

    }

    public long getStartDate(String businessId) {
        // Returns the joining date from the DAO as a long, for the given book.
        return businessDao.getJoiningDate(businessId);
    }

    /**
     * A plain insert with no audit stamping and no sync, unlike createBusinessWithDetails.
     */
    public void insertBookSync(BookEntity bookEntity) {
        businessDao.insert(bookEntity);
    }

    /**
     * Bulk form of the plain insert; again nothing is stamped or sent to sync.
     */
    public void insertBookSync(List<BookEntity> bookEntity) {
        businessDao.insert(bookEntity);
    }


    public AppConfig getConfig() {
        // Returns null until loadAppConfig's fetch has succeeded in this process.
        return appConfig;
    }

    /**
     * Handles snapshots from both inbox subscriptions and applies each document change to the
     * shared list and path map. Afterwards it updates the unread count and sorts the list.
     */
    private void notificationsEventListener(@Nullable QuerySnapshot appNotifications,
                                            @Nullable FirebaseFirestoreException e) {
        // On a listener error the failure is recorded and the list is left untouched.
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        try {
            if (appNotifications != null) {
                for (DocumentChange dc : appNotifications.getDocumentChanges()) {
                    // The full document path is the key, so documents from app_inbox and
                    // app_user_inbox never collide, even when their ids match.
                    String path = dc.getDocument().getReference().getPath();
                    // The earlier copy of the document is removed first for every change type. A
                    // modified document is therefore replaced rather than duplicated.
                    AppNotification old = notificationsByPath.remove(path);
                    if (old != null) {
                        notifications.remove(old);
                    }
                    // A removed document needs nothing more once its old copy is gone.
                    if (dc.getType() == DocumentChange.Type.REMOVED) {
                        continue;
                    }
                    AppNotification temp = dc.getDocument()
                            .toObject(AppNotification.class);
                    // Inactive documents are not re-added, so a document switched to inactive
                    // drops out of the list.
                    if (temp.active) {
                        notifications.add(temp);
                        notificationsByPath.put(path, temp);
                    }
                }
            }
            // The unseen flag is raised only when the list has grown past the stored count. For
            // example, stored 3 and now 5 sets it, then 5 is saved. Nothing in this method clears
            // it.
            if (FeaturePrefManager.getInstance().preferences.getInt("notification_count", 0)
                    < notifications.size()) {
                FeaturePrefManager.getInstance().editor.putBoolean("unseen_notification", true).apply();
            }
            // The count is saved on every snapshot, including drops, so growth is always measured
            // against the latest size.
            FeaturePrefManager.getInstance().editor.putInt("notification_count", notifications.size()).apply();
            // Sorted by startAt, earliest first, after each snapshot, so readers of the shared
            // list see the latest order.
            Collections.sort(notifications, new Comparator<AppNotification>() {
                public int compare(AppNotification first, AppNotification second) {
                    // ## Ascending order
                    return first.startAt.compareTo(second.startAt);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e1);
        }
    }

    public void getNotifications() {
        // Both the list and the path map are replaced before subscribing. Call this before
        // getUserNotifications, because the reset also drops items that listener has already
        // added.
        notifications = new ArrayList<>();
        notificationsByPath = new HashMap<>();
        // Metadata-only changes are excluded, so pending-write flips produce no extra snapshots.
        // The first snapshot delivers every document as ADDED.
        mFirestore.collection("app_inbox")
                .addSnapshotListener(MetadataChanges.EXCLUDE,
                        this::notificationsEventListener);
    }

    public List<AppNotification> getNotificationsList() {
        // Returns the shared list itself, so later snapshots change what holders of this reference
        // see.
        return notifications;
    }

    public void getUserNotifications() {
        try {
            // The user id is read once, when subscribing; the filter does not follow a later
            // change of user.
            mFirestore.collection("app_user_inbox")
                    .whereEqualTo("userId", User.getUserId())
                    .addSnapshotListener(MetadataChanges.EXCLUDE,
                            this::notificationsEventListener);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public List<BookEntity> getBusinessListRaw(String businessList) {
        // The string argument is passed to the DAO unchanged.
        return businessDao.getBusinessListRaw(businessList);
    }

    /**
     * migrate existing books by title.
     *
     * @param existingBookName - GarlaZo is default.
     */
    @Transaction
    public void updateExistingBookNames(String userId, int businessType, String existingBookName) {
        // The DAO applies the migration for this user, business type and existing book name.
        businessDao.migrateExistingBook(userId, businessType, existingBookName);
    }

    /**
     * One thread runs the queued dirty-flag updates one by one, in the order they were submitted,
     * off the caller's thread.
     */
    private static final ExecutorService dirtyFlagExecutor = Executors.newSingleThreadExecutor();

    /**
     * update dirty flag for all tables
     *
     * @param dataUpdatedAt
     */
    public void updateAllDirtyFlag(long dataUpdatedAt) {
        // Returns at once; the update runs later on the dirty-flag thread.
        dirtyFlagExecutor.execute(new Runnable() {
            @Override
            public void run() {
                updateAllDirtyFlagInTransaction(dataUpdatedAt);
            }
        });
    }

    /**
     * @param dataUpdatedAt
     */
    private void updateAllDirtyFlagInTransaction(long dataUpdatedAt) {
        // All tables are updated in one database transaction, so a failure on any table rolls back
        // the others. The failure is then recorded.
        try {
            mDatabase.runInTransaction(new Runnable() {
                @Override
                public void run() {
                    for (SyncTableEnum dt : SyncTableEnum.values()) {
                        // With dataUpdatedAt 1000 each table in SyncTableEnum gets "update <table>
                        // set dirty=0 where updated_at <= 1000". Rows edited after that time stay
                        // dirty and are picked up by the next sync.
                        SimpleSQLiteQuery updateDirtyFlagQuery = new SimpleSQLiteQuery("update " + dt.getTableName() + " set dirty=0 where updated_at <= " + dataUpdatedAt);
                        commonDao.updateDirtyFlag(updateDirtyFlagQuery);
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * update dirty flag on a table based on id
     *
     * @param tableName
     * @param columnName
     * @param columnValue
     * @param dataUpdatedAt
     */
    public void updateDirtyFlag(String tableName, String columnName,
                                String columnValue, long dataUpdatedAt) {
        // Queued on the same thread as the other dirty-flag updates, so it runs after any earlier
        // requests.
        dirtyFlagExecutor.execute(() -> {
            try {
                // Only the column value is bound as a parameter. The table name, column name and
                // timestamp are written into the SQL text.
                SimpleSQLiteQuery updateDirtyFlagQuery = new SimpleSQLiteQuery("update " + tableName + " set dirty=0 where " + columnName + " = ?" + " and updated_at <= " + dataUpdatedAt, new Object[]{columnValue});
                commonDao.updateDirtyFlag(updateDirtyFlagQuery);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });
    }

    /**
     * Used when one column cannot identify a row; pkCondition is inserted verbatim, so it must be
     * a complete SQL condition.
     */
    public void updateDirtyFlagForCompositePK(String tableName, String pkCondition, long dataUpdatedAt) {
        dirtyFlagExecutor.execute(() -> {
            try {
                SimpleSQLiteQuery updateDirtyFlagQuery = new SimpleSQLiteQuery("update " + tableName + " set dirty=0 where " + pkCondition + " and updated_at <= " + dataUpdatedAt);
                commonDao.updateDirtyFlag(updateDirtyFlagQuery);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

    }

    public void updateBusinessProfile(String userId, final String representativeName,
                                      final String businessId, final String businessName,
                                      final Integer businessType, final String businessTypeName,
                                      final String bookMessage) {
        // The DAO write is stamped with the current time, and analytics user properties are
        // updated afterwards.
        businessDao.updateBusinessProfile(userId, representativeName,
                businessId, businessName, businessType, businessTypeName, bookMessage, Utility.currentTimeMillis());
        AppAnalytics.setUserProperty("business_name", businessName);
        AppAnalytics.setUserProperty("business_type_name", businessTypeName);
        // Concatenation turns a null businessType into the text "null".
        AppAnalytics.setUserProperty("business_type", businessType + "");
        //trigger sync
        BookEntity bookEntity = businessDao.getBusinessSync(businessId);
        AppBookSyncManager.getInstance()
                .updateBook(bookEntity);

    }

    public void updateBusinessProfileComplete(final String userId,
                                              final String deviceId,
                                              final String businessId,
                                              final String businessName, final String ownerName,
                                              final String tagLine, final String phone,
                                              final String address, final String email) {
        // The row is re-read after the update so sync sends the full stored book, not just the
        // changed fields.
        // each value goes to the DAO's slot of its kind (the image stays the book's own)
        businessDao.updateBusinessProfileComplete(businessId, userId, deviceId, businessName, email,
                address, phone, tagLine, businessDao.getBusinessSync(businessId).businessImage, Utility.currentTimeMillis());
        // the owner's name, which that update has no slot for, under the same conditions
        commonDao.updateDirtyFlag(new SimpleSQLiteQuery("UPDATE books SET business_owner_name=? WHERE book_id=? AND owner_id=? AND updated_by_device=?",
                new Object[]{ownerName, businessId, userId, deviceId}));
        // Read after both writes, so the single sync call carries the new owner name as well.
        BookEntity bookEntity = businessDao.getBusinessSync(businessId);
        AppBookSyncManager.getInstance()
                .updateBook(bookEntity);
    }

    @Transaction
    public void updateBusinessAdministrativeData(String businessId, Address address) {
        // Only the address fields are written; no book is passed to sync here, unlike the profile
        // updates.
        businessDao.updateBusinessAdministrativeData(businessId, address.getProvince(), address.getCity(),
                address.getDistrict(), address.getSubDistrict(), address.getPostalCode(), address.getFullAddress());
    }

    public void updateBusinessProfileImage(final String businessId, String imagePath, int pending) {
        // The pending flag is stored as given, and the updated row is read back for sync.
        businessDao.updateBusinessProfileImage(businessId, imagePath, pending);
        BookEntity bookEntity = businessDao.getBusinessSync(businessId);
        AppBookSyncManager.getInstance()
                .updateBook(bookEntity);
    }

    public void updateBusinessProfileImageInDao(String businessId, String imagePath, int pending) {
        // Same write as updateBusinessProfileImage, but without handing the book to sync.
        businessDao.updateBusinessProfileImage(businessId, imagePath, pending);
    }


    public void updateBusinessProfileName(final String businessId, String newBookName) {
        // Renames the book locally before it is read back for sync.
        businessDao.updateBusinessProfileName(businessId, newBookName);
        // add update book sync to trigger sync
        BookEntity bookEntity = businessDao.getBusinessSync(businessId);
        AppBookSyncManager.getInstance()
                .updateBook(bookEntity);

    }

    public void updateUserProfileImageInDao(String businessId, String imagePath) {
        // Updates the image through the DAO by business id only; nothing is handed to sync.
        businessDao.updateUserProfileImage(businessId, imagePath);
    }

    public String getUserName(String businessId) {
        // Returns the first non-empty name in DAO order, or null when every entry is empty or the
        // list is empty. For example, ["", "Owner A"] gives "Owner A".
        List<String> list = businessDao.getRepresentativeList(businessId);
        for (String name :
                list) {
            if (!Utility.isEmptyString(name)) {
                return name;
            }
        }
        return null;
    }

    public int getOldBusinessCategoryCount(String[] businessCategory) {
        // The fallback type name "Lainnya" is always passed as the second argument.
        return businessDao.getOldBusinessCategoryCount(businessCategory, "Lainnya");
    }

    public BookEntity getBnplBookId() {
        // Returns whatever single book the DAO query selects.
        return businessDao.getBnplBookId();
    }

    public int updateDeleteFlag(String userId, String deviceId, String bookId, Integer flag) {
        // Returns how many rows the DAO changed. The book is read back and sent to sync even when
        // that count is zero.
        int affectedBooks = businessDao.updateDeleteFlag(userId, deviceId, bookId, flag, Utility.currentTimeMillis());
        BookEntity bookEntity = businessDao.getBusinessSync(bookId);
        AppBookSyncManager.getInstance()
                .updateBook(bookEntity);
        return affectedBooks;
    }

    public void updateInvoicePref(String businessId, String storeLogo, String phone, String address,
                                  int logoPending) {
        // A null storeLogo selects the DAO update that takes no logo argument, so no logo value is
        // written in that call.
        if (storeLogo == null) {
            businessDao.updateInvoicePrefWithoutLogo(businessId, phone, address,
                    logoPending);

        } else {
            businessDao.updateInvoicePref(businessId, storeLogo, phone, address,
                    logoPending);
        }
    }

    public double getCreditByDateRange(String businessId, String startDate, String endDate) {
        // Limited to the given book and date range, unlike getCreditByDate, which takes no book
        // id.
        return customerDao.getSummaryTotalCreditByDateRange(businessId, startDate, endDate);
    }

    public double getDebitByDateRange(String businessId, String startDate, String endDate) {
        // Limited to the given book, the debit counterpart of getCreditByDateRange.
        return customerDao.getSummaryTotalDebitByDateRange(businessId, startDate, endDate);
    }

}
