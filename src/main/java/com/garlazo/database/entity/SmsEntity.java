/*
 * Carries the data for one SMS record as public fields mapped to Firestore, with
 * @IgnoreExtraProperties letting documents that have extra fields still load.
 */
package com.garlazo.database.entity;

import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class SmsEntity {
    public String receiver;
    public String userId;
    public double amount;
    public String businessName;
    public Integer lang;
    public Integer bookType;
    public double balance;
    public Integer type;
    public long createdAt;
    /**
     * The int lang and type arguments are boxed into the Integer fields; createdAt is not set here
     * and stays 0 until assigned.
     */
    public SmsEntity(String receiver, String userId, double amount, String businessName, String ownerNumber, int lang,  Integer bookType, double balance, int type){
        this.receiver = receiver;
        this.userId = userId;
        this.amount = amount;
        this.businessName = businessName;
        this.lang = lang;
        this.bookType = bookType;
        this.balance = balance;
        this.type = type;
    }
    /**
     * Public no-argument constructor used by Firestore's object mapping.
     */
    public SmsEntity() {

    }
}
