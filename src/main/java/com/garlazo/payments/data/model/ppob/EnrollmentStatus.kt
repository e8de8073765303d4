/*
 * Fixed set of enrollment states; ordinals follow declaration order.
 */
package com.garlazo.payments.data.model.ppob

enum class EnrollmentStatus {
    SUCCESS,
    FAILURE,
    CREATED,
}
