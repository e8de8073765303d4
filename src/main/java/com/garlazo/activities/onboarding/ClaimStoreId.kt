/*
 * Holds a single mutable auth_user_id string that starts empty.
 */
package com.garlazo.activities.onboarding

class ClaimStoreId {
    var auth_user_id: String = ""
}
