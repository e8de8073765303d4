/*
 * Decides where the app goes at startup and applies a language choice. routeUser first reads
 * maintenance settings from remote config and may open the maintenance screen, then sends
 * signed-out users to a login screen. For signed-in users it shows the initial data restore
 * dialog, or, once the first sync is done, runs preference-guarded jobs: a one-time device sync
 * and a remap of each book's business category. It then loads referral data when that is active,
 * and starts device registration until the session records it. The flags live in SetupManager's
 * preferences and in the session singleton.
 */
package com.garlazo.setup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;


import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.maintainance.MaintenanceActivity;
import com.garlazo.activities.onboarding.InitialDataRestoreDialog;
import com.garlazo.activities.onboarding.LoginActivity;
import com.garlazo.activities.onboarding.NewLoginActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.constants.AppConst;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.datasync.AppBookSyncManager;
import com.garlazo.enums.Language;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.session.AppMaintenanceData;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import com.google.gson.Gson;

public final class Setup
{
    public final SessionManager sessionManager;
    public final SetupManager setupManager;

    public Setup()
    {
        sessionManager = SessionManager.getInstance();
        setupManager  = SetupManager.getInstance();
    }

    public void applyLanguage(Activity activity, Dialog dialog, int langCode) {
        // -1 and 12 are not stored as given; both are replaced by the Indonesian code, and any
        // other code is stored unchanged.
        if (langCode != -1 && langCode != 12) {
            sessionManager.setAppLanguage(langCode);
        } else {
            sessionManager.setAppLanguage(Language.INDONESIAN.getLangCd());
        }

        // The dialog is dismissed before its activity finishes so its window is not left attached
        // to a destroyed activity; MainActivity is then started again with the top cleared.
        dialog.dismiss();
        activity.finish();
        MainActivity.startActivityAndClearTop(activity);
    }

    public void routeUser(MainActivity activity)
    {
        // An empty config string makes Gson return null, which the checks below treat as no
        // maintenance.
        String appMaintenanceText = RemoteConfigUtils.getInstance().getString("app_maintenance_data");
        AppMaintenanceData appMaintenanceData = (AppMaintenanceData) new Gson().fromJson(appMaintenanceText, new TypeToken<AppMaintenanceData>() {
        }.getType());
        // A listed user id switches maintenance off for this run only, in the parsed object.
        // Example: a show flag of true, a list of ["42"] and user 42 give
        // setAppUnderMaintenance(false) and no maintenance screen.
        if (appMaintenanceData != null && Boolean.TRUE.equals(appMaintenanceData.getShowAppMaintenance()) && appMaintenanceData.getUnblockedNumbers() != null && appMaintenanceData.getUnblockedNumbers().size() > 0) {
            for (int index = 0; index < appMaintenanceData.getUnblockedNumbers().size(); index++) {
                if (User.getUserId().equals(appMaintenanceData.getUnblockedNumbers().get(index))) {
                    appMaintenanceData.setShowAppMaintenance(false);
                }
            }
        }
        AppConfigManager.getInstance().setAppUnderMaintenance(appMaintenanceData != null && Boolean.TRUE.equals(appMaintenanceData.getShowAppMaintenance()));
        if (appMaintenanceData != null && Boolean.TRUE.equals(appMaintenanceData.getShowAppMaintenance())) {
            // Started from the application context, so NEW_TASK is required, and together with
            // CLEAR_TASK it replaces the existing task; the routing below still runs afterwards.
            Intent intent = new Intent(Application.appContext, MaintenanceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Application.appContext.startActivity(intent);
        }

        if (!sessionManager.isLoggedIn()) {
            activity.finish();
            // NewLoginActivity is used unless remote config turns the new login off.
            Class loginActivity = NewLoginActivity.class;
            if (!RemoteConfigUtils.isNewLoginEnabled()) {
                loginActivity = LoginActivity.class;
            }
            activity.startActivity(new Intent(activity, loginActivity));
        } else {
            if (setupManager.isFirstSyncDone()) {

                // Runs at most once: SYNC_SESSION is set to true before the sync starts, and only
                // when pull_refresh is 1, so later launches skip this block.
                if (!setupManager.preferences.getBoolean("SYNC_SESSION", false) && AppConfigManager.getInstance().preferences.getInt("pull_refresh", 0) == 1) {
                    setupManager.editor.putBoolean("SYNC_SESSION", true);
                    setupManager.editor.apply();
                    setupManager.editor.putBoolean("SYNC_CASH_TAB", true);
                    setupManager.editor.apply();
                    setupManager.editor.putBoolean("SYNC_CUSTOMER_TAB", true);
                    setupManager.editor.apply();
                    activity.coroutineHandler.syncDeviceSync();
                }

                // Repeats on each launch until the flag is stored as true below.
                if (!setupManager.preferences.getBoolean("mapped_business_category", false)) {
                    //update book type (business category) for all the books
                    int bookSize = 0;
                    try {
                        String userId = sessionManager.getUserId();
                        List<BookEntity> books = BusinessRepository.getInstance(activity).getBusinessListRaw(userId);
                        bookSize = books.size();
                        List<String> listStandard = Arrays.asList(activity.getResources().getStringArray(R.array.business_category_arrays));
                        List<String> listEnglish = Arrays.asList(activity.getResources().getStringArray(R.array.business_category_eng_arrays));
                        for (BookEntity book : books) {
                            String bookTypeName;
                            // An empty name is treated as Lainnya and a missing type as 36, and
                            // the change check below compares against these normalized values. So
                            // a name that differed only by surrounding spaces is not rewritten on
                            // that account alone.
                            if (Utility.isEmptyString(book.bookTypeName)) {
                                bookTypeName = "Lainnya";
                            } else {
                                bookTypeName = book.bookTypeName.trim();
                            }
                            Integer previousBookType = 36;
                            if (book.bookType == null) {
                                previousBookType = 36;
                            } else {
                                previousBookType = book.bookType.intValue();
                            }

                            // Names in the standard list, plus three extra names, are mapped
                            // directly. Names in the English list are mapped only when the book
                            // already has a type other than -1 and the map holds an entry;
                            // otherwise they are kept. Everything else gets the Lainnya entry.
                            // Example: an English-list name with type -1 falls through to the
                            // Lainnya branch.
                            if (listStandard.contains(bookTypeName) || bookTypeName.equals("Konter Pulsa, Tagihan, Aksesoris HP") || bookTypeName.equals("Toko Minuman / Warkop / Thai Tea / Bubble") || bookTypeName.equals("Pulsa / Token Listrik")) {
                                book.bookType = AppConst.businessCategoryMap.get(bookTypeName).first;
                                book.bookTypeName = AppConst.businessCategoryMap.get(bookTypeName).second;
                            } else if (listEnglish.contains(bookTypeName) && !bookTypeName.equals("Lainnya") && book.bookType != null && book.bookType != -1) {
                                if (listEnglish.contains(bookTypeName)) {
                                    if (AppConst.businessCategoryMap.get(bookTypeName) != null) {
                                        book.bookType = AppConst.businessCategoryMap.get(bookTypeName).first;
                                        book.bookTypeName = AppConst.businessCategoryMap.get(bookTypeName).second;
                                    }
                                }
                            } else {
                                book.bookType = AppConst.businessCategoryMap.get("Lainnya").first;
                                book.bookTypeName = AppConst.businessCategoryMap.get("Lainnya").second;
                            }
                            // Catches a map entry that left a null type or an empty name.
                            if (book.bookType == null || Utility.isEmptyString(book.bookTypeName)) {
                                book.bookType = AppConst.businessCategoryMap.get("Lainnya").first;
                                book.bookTypeName = AppConst.businessCategoryMap.get("Lainnya").second;
                            }

                            // A changed book is stamped with the time, user and device, marked
                            // dirty, handed to the book sync manager and saved, and its category
                            // is sent to analytics as user properties.
                            if (book.bookType != previousBookType || !book.bookTypeName.equals(bookTypeName)) {
                                book.updatedAt = Utility.currentTimeMillis();
                                book.updatedByUser = User.getUserId();
                                book.updatedByDevice = User.getDeviceId();
                                book.dirty = 1;
                                AppBookSyncManager.getInstance().updateBook(book);
                                BusinessRepository.getInstance(activity).insertBookSync(book);
                                AppAnalytics.setUserProperty("business_type_name", book.bookTypeName);
                                AppAnalytics.setAnalyticsUserPropertyObject(book.bookType, "business_type");
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops the loop for the remaining books; the flag below is
                        // still written.
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                    }
                    // True only when at least one book was loaded, so a user with no books, or a
                    // failure before the list was read, gets the mapping again next launch; a
                    // failure after the list was read still counts as done.
                    setupManager.editor.putBoolean("mapped_business_category", bookSize > 0);
                    setupManager.editor.apply();
                }
            } else {
                boolean isNewLoginEnabled = RemoteConfigUtils.isNewLoginEnabled();
                // Before the first sync, the restore dialog is shown instead of the jobs above.
                new InitialDataRestoreDialog(activity, activity).show();
            }
            //Updating or getting referral user data
            if (AppConfigManager.getInstance().isReferralActive())
                ReferralRepository.getInstance().loadUserReferralData();

            // AsyncPaymentDeviceIdSync sets this flag only on a reply carrying deviceId, so
            // registration is attempted on each routeUser until then.
            if (!SessionManager.getInstance().hasRegisteredSessionDevice()) {
                new AsyncPaymentDeviceIdSync(activity).execute();
            }
        }
    }

}
