/*
 * Holds the values entered for one customer, with getters and a few setters; name, mobile and
 * reportId are also public fields that callers write directly. The SMS flag is resolved through
 * remote configuration when read instead of being returned as stored.
 */
package com.garlazo.activities.addcustomer;

import com.garlazo.utils.RemoteConfigUtils;

public final class CustomerForm {
    private String address;
    private double balance;

    private String countryCode;
    private String id;
    public String name;
    public String mobile;
    private Boolean smsEnabled;
    public String reportId;

    /**
     * reportId is not set here and stays null until assigned directly.
     */
    public CustomerForm(String id, String name, String mobile, String countryCode, String address, double balance, Boolean smsEnabled) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.address = address;
        this.balance = balance;
        this.smsEnabled = smsEnabled;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * With TransactionTabConfig disabled this reports true whatever was stored; when enabled, a
     * null flag reads as false. Example: constructed with null, it returns true while the config
     * is off and false once it is on.
     */
    public final Boolean getSmsEnabled() {
        if (!RemoteConfigUtils.TransactionTabConfig.isEnabled()) {
            return true;
        }
        Boolean smsEnabled = this.smsEnabled;
        if (smsEnabled == null) {
            return false;
        }
        return smsEnabled;
    }

    /**
     * Takes a primitive, so once called the stored flag can no longer be null.
     */
    public final void setSmsEnabled(boolean smsEnabled) {
        this.smsEnabled = Boolean.valueOf(smsEnabled);
    }
}
