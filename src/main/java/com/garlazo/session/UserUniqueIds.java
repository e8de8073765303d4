/*
 * Contract for supplying the current user, business and device ids.
 */
package com.garlazo.session;

public interface UserUniqueIds {
    String userId();
    String businessId();
    String deviceId();
}
