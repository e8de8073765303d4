/*
 * Holds one user's configuration as plain public fields: the active account count, backup and
 * restore timestamps, and the terms-agreement state.
 */
package com.garlazo.database.entity;

public class UserConfig {
    /**
     * Keys equal to the field names hasAgreedTnc and tncTimestamp; they are static but not final,
     * so code can reassign them.
     */
    public static String HAS_AGREED_TNC = "hasAgreedTnc";
    public static String TNC_TIMESTAMP = "tncTimestamp";

    public String userId;
    public int activeAccounts;
    public long lastBackup;
    public long lastRestore;
    public boolean hasAgreedTnc;
    public long tncTimestamp;

    public UserConfig() { }

    /**
     * Leaves hasAgreedTnc false and tncTimestamp 0.
     */
    public UserConfig(String userId, int activeAccounts, long lastBackup, long lastRestore) {
        this.userId = userId;
        this.activeAccounts = activeAccounts;
        this.lastBackup = lastBackup;
        this.lastRestore = lastRestore;
    }


}
