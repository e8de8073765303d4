/*
 * Holds one phone contact. Name and photo are fixed at construction, while mobile, customer id and
 * bank accounts can change later. Banks stay null until setBanks is called. The mobile and
 * customer-id setters return the value they were given, so they can be used inline.
 */
package com.garlazo.activities.phonebook.model;

import com.garlazo.database.entity.BankAccount;

import java.util.List;

public final class Contact {
    private List<BankAccount> banks;
    private String customerId;
    private String mobile;
    private final String name;
    private final String photo;

    public Contact(String name, String mobile, String photo, String customerId) {
        this.name = name;
        this.mobile = mobile;
        this.photo = photo;
        this.customerId = customerId;
    }

    public List<BankAccount> getBanks() {
        return this.banks;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public void setBanks(List<BankAccount> banks) {
        this.banks = banks;
    }

    public final String setCustomerId(String customerId) {
        this.customerId = customerId;
        return customerId;
    }

    public final String setMobile(String mobile) {
        this.mobile = mobile;
        return mobile;
    }
}
