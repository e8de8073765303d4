/*
 * Carries one message record mapped to and from Firestore: the public getter and setter pairs
 * define its properties, and @IgnoreExtraProperties lets documents with additional fields load
 * without failing. The string constants repeat property names so that queries and updates can name
 * fields through one shared value.
 */
package com.garlazo.database.entity;

import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class EoyEntry {
    /**
     * Each value must stay equal to the property name it stands for, since it is used as that
     * field's key.
     */
    public static final String SHOP_NAME = "shopName";
    public static final String OWNER_PHONE = "ownerPhone";
    public static final String OWNER_NAME = "ownerName";
    public static final String MESSAGE = "message";
    public static final String CREATEDAT = "createdAt";
    public static final String RECEIVER = "receiver";
    public static final String TYPE = "type";


    private String shopName;
    /**
     * Has no constructor parameter; it starts at 0 and changes only through setUnseen or
     * deserialization.
     */
    private int unseen;
    private String ownerName;
    private String ownerPhone;
    private String message;
    private String note;
    private long createdAt;
    private String receiver;
    private int type;

    /**
     * Firestore's object mapping needs a public no-argument constructor to create instances before
     * filling properties.
     */
    public EoyEntry() {
    }

    /**
     * Arguments arrive as shop, owner name, owner phone, receiver, then message, note, createdAt
     * and type; receiver sits fourth, not next to type.
     */
    public EoyEntry(String shopName, String ownerName, String ownerPhone, String receiver, String message, String note, long createdAt, int type) {
        this.shopName = shopName;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
        this.message = message;
        this.note = note;
        this.createdAt = createdAt;
        this.receiver = receiver;
        this.type = type;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getNote() {
        return note;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getShopName() {
        return shopName;
    }

    public int getType() {
        return type;
    }

    public int getUnseen() {
        return unseen;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnseen(int unseen) {
        this.unseen = unseen;
    }

}
