/*
 * Keeps per-install feature flags, counters and payment state in the private "AppFeaturePref" file
 * through a lazily created singleton with one shared Editor. Most members read or write a single
 * key with a fixed default. getVisibleTabs combines a remote-config switch with the stored stock
 * and payment flags to build the ordered home tab list, and isInventoryEnabled repeats its stock
 * rule. Bank account state is stored per id under keys built by concatenation. The two exit
 * setters store payment exit data as one shared Gson JSON string, which getPaymentExitIntentData
 * parses back.
 */
package com.garlazo.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.garlazo.Application;
import com.garlazo.activities.home.TabName;
import com.garlazo.payments.data.model.PaymentExitIntentData;
import com.garlazo.session.User;
import com.garlazo.utils.RemoteConfigUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class FeaturePrefManager {
    public static FeaturePrefManager instance = null;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public FeaturePrefManager(Context context) {
        preferences = context.getSharedPreferences("AppFeaturePref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static FeaturePrefManager getInstance() {
        if (instance == null) instance = new FeaturePrefManager(Application.appContext);
        return instance;
    }

    /**
     * The order is fixed: either the single transaction-home tab or customer then transaction,
     * then stock and payment when enabled, and others always last. Example: with transaction home
     * off, the stock rule false and payment on, the list is CUSTOMER, TRANSACTION, PAYMENT,
     * OTHERS.
     */
    public static ArrayList<TabName> getVisibleTabs() {
        ArrayList<TabName> tabs = new ArrayList<>();
        if (RemoteConfigUtils.TransactionTabConfig.isTransactionHomeEnabled()) {
            tabs.add(TabName.TRANSACTION_HOME);
        } else {
            tabs.add(TabName.CUSTOMER);
            tabs.add(TabName.TRANSACTION);
        }
        // Settings value 3: not chosen in settings, 1: enabled in settings
        if ((getInstance().isStockTabEnabledFromTransaction() &&
                getInstance().preferences.getInt("STOCK_TAB_ENABLED_FROM_SETTINGS", 3) == 3)
                || (getInstance().preferences.getInt("STOCK_TAB_ENABLED_FROM_SETTINGS", 3) == 1)) {
            // Any settings value other than 1 or 3, such as 0, hides stock even when the
            // transaction flag is on. isInventoryEnabled repeats this rule, so changing one means
            // changing the other.
            tabs.add(TabName.STOCK);
        }
        if (getInstance().isPaymentTabEnabled()) {
            tabs.add(TabName.PAYMENT);
        }
        tabs.add(TabName.OTHERS);
        return tabs;
    }

    public final void setExitWithoutTxn(int value) {
        editor.putInt("exit_without_txn", value);
        editor.apply();
    }

    /**
     * Stores which entry form the user last opened (1 customer, 2 cash transaction).
     */
    public final void setFeatureState(int state) {
        editor.putInt("feature_state", state);
        editor.apply();
    }

    /**
     * Four names map to keys that differ from the name, and bank_account checks the current
     * business's per-id flag; every other name, including user_kyc_complete, is used as its own
     * key, with false when unset.
     */
    public final boolean isFeatureEnabled(@NonNull String name) {

        switch (name) {
            case "user_kyc_complete":
                return preferences.getBoolean("user_kyc_complete", false);
            case "user_profile":
                return preferences.getBoolean("user_profile_complete", false);
            case "user_business_profile":
                return preferences.getBoolean("user_business_complete", false);
            case "brick_account":
                return preferences.getBoolean("brick_integrated", false);
            case "bank_account":
                // Looks up User.getBusinessId() at call time, so the answer follows whichever
                // business is active then.
                return hasBankAccount(User.getBusinessId());
            default:
                return preferences.getBoolean(name, false);
        }
    }

    public final long getInstallTimestamp() {
        // -1 means no install time has been stored.
        return preferences.getLong("install_timestamp", -1);
    }

    public final int getInvoiceUseCount() {
        return preferences.getInt("invoice_use_count", 0);
    }

    /**
     * Counts each completed payment-out confirmation, the same way invoice_use_count counts
     * invoices.
     */
    public final void incrementPaymentAccess() {
        // Reads the count with a default of 0 and writes it back plus one, so 4 becomes 5 and the
        // first call stores 1.
        editor.putInt("payment_access_count", preferences.getInt("payment_access_count", 0) + 1);
        editor.apply();
    }

    public final int getNewInstallTransactionCount() {
        return preferences.getInt("new_install_transaction_count", 0);
    }

    public final PaymentExitIntentData getPaymentExitIntentData() {
        String exitIntentData = preferences.getString("PAYMENT_EXIT_INTENT_DATA", null);
        // An absent key, an empty string and JSON that Gson cannot parse all give null.
        if (exitIntentData != null && !exitIntentData.isEmpty()) {
            try {
                // Deserialize the PaymentExitIntentData object from the JSON string
                Gson gson = new Gson();
                return gson.fromJson(exitIntentData, PaymentExitIntentData.class);
            } catch (Exception e) {
                // Deserialization failed
                return null;
            }
        }
        return null;
    }

    public final int getPaymentTransactionCount() {
        return preferences.getInt("PAYMENT_TRANSACTION_COUNT", 0);
    }

    public final int getProductCount() {
        return preferences.getInt("product_count", 0);
    }

    /**
     * Reads the same key as getSelectedFilter.
     */
    public final int getCstSelectedFilter() {
        return preferences.getInt("CST_SELECTED_FILTER", 0);
    }

    public final boolean hasBankAccount(@NonNull String businessId) {
        // The id is appended with no separator, so id "42" gives HAS_BANK_ACCOUNT42; business ids
        // and the book ids passed through setBankAccountsAvailable share this key family.
        String key = "HAS_BANK_ACCOUNT" + businessId;
        return preferences.getBoolean(key, false);
    }

    public final boolean isPaymentTabEnabled() {
        // Reads as true when unset, so the payment tab shows unless it is turned off;
        // isPaymentEnabled returns this same flag.
        return preferences.getBoolean("PAYMENT_TAB_ENABLED", true);
    }

    public final void setBackupTime(long time) {
        editor.putLong("BACKUP_TIME", time);
        editor.apply();
    }

    public final void setLastSyncTime(long time) {
        editor.putLong("LAST_SYNC_TIME", time);
        editor.apply();
    }

    public final void setTransactionState(int state) {
        editor.putInt("transaction_state", state);
        editor.apply();
    }

    public final int getReceiptCounter() {
        return preferences.getInt("receipt_counter", 0);
    }

    public final void setBizCardTemplate(int name) {
        editor.putInt("BIZ_CARD_TEMPLATE", name);
        editor.apply();
    }

    public final void setUsingDailyBusinessRecap(boolean value) {
        editor.putBoolean("USING_DAILY_BUSINESS_RECAP", value);
        editor.apply();
    }

    // Store the PaymentExitIntentData object as JSON
    public final void setExitWithoutAddBankAccount(boolean value, int statementType, PaymentExitIntentData paymentExitIntentData) {
        // Type 0 is payment in and 1 is payment out; any other type returns before anything is
        // written, including the exit data.
        if (statementType == 0) {
            editor.putBoolean("EXIT_WITHOUT_ADD_BANK_ACCOUNT_PAYMENT_IN", value);
        } else if (statementType == 1) {
            editor.putBoolean("EXIT_WITHOUT_ADD_BANK_ACCOUNT_PAYMENT_OUT", value);
        } else {
            return;
        }

        // Serialize the PaymentExitIntentData object directly to JSON using Gson
        Gson gson = new Gson();
        // Both directions here and setExitWithoutCompletingPayment write the single
        // PAYMENT_EXIT_INTENT_DATA key, so only the data from the latest call is kept.
        String paymentExitIntentDataJson = gson.toJson(paymentExitIntentData);

        // Save the JSON string in shared preferences
        editor.putString("PAYMENT_EXIT_INTENT_DATA", paymentExitIntentDataJson);
        editor.apply();
    }

    // Store the PaymentExitIntentData object as JSON
    public final void setExitWithoutCompletingPayment(boolean value, int statementType, PaymentExitIntentData paymentExitIntentData) {
        // Unlike setExitWithoutAddBankAccount, every type other than 0 is stored as payment out.
        if (statementType == 0) {
            editor.putBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_IN", value);
        } else {
            editor.putBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_OUT", value);
        }
        // The flag is applied on its own, and then the exit data is put and applied in a second
        // step.
        editor.apply();

        // Serialize the PaymentExitIntentData object directly to JSON using Gson
        Gson gson = new Gson();
        String paymentExitIntentDataJson = gson.toJson(paymentExitIntentData);

        // Save the JSON string in shared preferences
        editor.putString("PAYMENT_EXIT_INTENT_DATA", paymentExitIntentDataJson);
        editor.apply();
    }

    public final void setHasBankAccount(@NonNull String businessId, boolean status) {
        String key = "HAS_BANK_ACCOUNT" + businessId;
        editor.putBoolean(key, status);
        editor.apply();
    }

    public final boolean isStockTabEnabledFromTransaction() {
        return preferences.getBoolean("STOCK_TAB_ENABLED_FROM_TRANSACTION", false);
    }

    /**
     * Inventory counts as enabled when the stock tab shows, by the rule getVisibleTabs uses.
     */
    public final boolean isInventoryEnabled() {
        int fromSettings = preferences.getInt("STOCK_TAB_ENABLED_FROM_SETTINGS", 3);
        return (isStockTabEnabledFromTransaction() && fromSettings == 3) || fromSettings == 1;
    }

    /**
     * Payment is available to a business when it has a bank account, so this stores that flag.
     */
    public final void setPaymentAvailable(@NonNull String businessId, boolean available) {
        // Writes the same HAS_BANK_ACCOUNT key that hasBankAccount reads, so setting availability
        // to false also reads back as no bank account.
        setHasBankAccount(businessId, available);
    }

    public final boolean isPaymentEnabled() {
        return isPaymentTabEnabled();
    }

    public final int getResellerId() {
        return preferences.getInt("RESELLER_ID", 0);
    }

    /**
     * The customer list's balance filter, as the customer tab stores it under "CST_SELECTED_FILTER".
     */
    public int getSelectedFilter() {
        return preferences.getInt("CST_SELECTED_FILTER", 0);
    }

    /**
     * Records per book whether it has any bank account.
     */
    public void setBankAccountsAvailable(String bookId, boolean available) {
        setHasBankAccount(bookId, available);
    }
}
