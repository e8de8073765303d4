/*
 * Tracks restore and sync progress as boolean flags in the private "SYNC_PREF_MANAGER" file
 * through a lazily built singleton with one shared Editor. setAllDownloaded sets the per-entity
 * download flags together. Those flags feed isAllDownloaded, which also needs the first-sync flag
 * kept by SetupManager, while isRecovering reads only the books flag. The manual restore, backup
 * and no-books flags are separate keys with their own setters.
 */
package com.garlazo.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlazo.Application;
import com.garlazo.setup.SetupManager;

public class SyncManager {
    public static SyncManager instance = null;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static SyncManager getInstance() {
        if (instance == null) {
            Context context = Application.appContext;
            instance = new SyncManager();
            instance.preferences = context.getSharedPreferences("SYNC_PREF_MANAGER", Context.MODE_PRIVATE);
            instance.editor = instance.preferences.edit();
        }
        return instance;
    }

    public final boolean isAllDownloaded() {

        // Needs the books, cash transaction, category and customer flags plus SetupManager's
        // first-sync flag. The product and transaction download flags are not checked, so they can
        // be false while this returns true.
        return isBooksDownloaded() && isCashTransactionDownloaded() && isCategoryDownloaded()
                && isCategoryDownloaded() && isCustomerDownloaded()
                && SetupManager.getInstance().isFirstSyncDone();
    }

    /** The first-sync flag that SetupManager keeps and InitialDataRestoreDialog sets. */
    public final boolean isFirstSyncDone() {
        // Reads SetupManager rather than this file, so the result does not depend on any flag
        // stored here.
        return SetupManager.getInstance().isFirstSyncDone();
    }

    /**
     * The first restore is bringing data back once the books are down: FirstDataRestoreSync shows
     * the restoring state from then on, and the preparing state before.
     */
    public final boolean isRecovering() {
        return isBooksDownloaded();
    }


    public final boolean isManualBooksDownloaded() {
        return preferences.getBoolean("manual_books_downloaded", false);
    }

    public final boolean isManualProductCategoryDownloaded() {
        return preferences.getBoolean("manual_product_category_downloaded", false);
    }

    public final boolean isManualProductHistoryDownloaded() {
        return preferences.getBoolean("manual_product_history_downloaded", false);
    }

    public final boolean isManualProductDownloaded() {
        return preferences.getBoolean("manual_product_downloaded", false);
    }


    public final boolean isBooksDownloaded() {
        return preferences.getBoolean("books_downloaded", false);
    }

    public final boolean isCashTransactionDownloaded() {
        return preferences.getBoolean("cash_transaction_downloaded", false);
    }

    public final boolean isCategoryDownloaded() {
        return preferences.getBoolean("category_downloaded", false);
    }

    public final boolean isCustomerDownloaded() {
        return preferences.getBoolean("customer_downloaded", false);
    }

    public final boolean isProductDownloaded() {
        return preferences.getBoolean("product_downloaded", false);
    }

    public final boolean isTransactionDownloaded() {
        return preferences.getBoolean("transaction_downloaded", false);
    }


    public final void setManualBooksDownloaded(boolean value) {
        editor.putBoolean("manual_books_downloaded", value);
        editor.apply();
    }

    /** Whether the user turned data backup on; kept across logout. */
    public final boolean isBackupEnabled() {
        return preferences.getBoolean("backup_enabled", false);
    }

    public final void setBackupEnabled(boolean value) {
        editor.putBoolean("backup_enabled", value);
        editor.apply();
    }

    public final boolean isManualRestoreRunning() {
        return preferences.getBoolean("manual_restore_running", false);
    }

    public final void setManualRestoreRunning(boolean value) {
        editor.putBoolean("manual_restore_running", value);
        editor.apply();
    }

    /** Set when the last book restore found no book for the user. */
    public final boolean isNoBooksFound() {
        return preferences.getBoolean("no_books_found", false);
    }

    public final void setNoBooksFound(boolean value) {
        editor.putBoolean("no_books_found", value);
        editor.apply();
    }

    @SuppressWarnings("SameParameterValue")
    public final void setAllDownloaded(boolean value) {
        // Writes one value to seven download flags, applying each in turn; the manual flags,
        // backup_enabled, manual_restore_running and no_books_found are left as they were. Passing
        // false clears books_downloaded, which turns both isAllDownloaded and isRecovering false.
        editor.putBoolean("books_downloaded", value);
        editor.apply();
        editor.putBoolean("transaction_downloaded", value);
        editor.apply();
        editor.putBoolean("customer_downloaded", value);
        editor.apply();
        editor.putBoolean("category_downloaded", value);
        editor.apply();
        editor.putBoolean("cash_transaction_downloaded", value);
        editor.apply();
        editor.putBoolean("product_downloaded", value);
        editor.apply();
        editor.putBoolean("transaction_item_downloaded", value);
        editor.apply();

    }
}
