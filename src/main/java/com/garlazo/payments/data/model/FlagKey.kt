/*
 * Names flag keys; HIDE_ADMIN_FEE is its only constant.
 */
package com.garlazo.payments.data.model

enum class FlagKey {
    HIDE_ADMIN_FEE
}
