/*
 * Holds a parsed train enrollment detail: the id defaults to an empty string, and status and
 * inquiry number default to null.
 */
package com.garlazo.payments.data.model.ppob

import com.google.gson.annotations.SerializedName

data class TrainEnrollmentDetailResponse(
    @SerializedName("enrollment_id")
    val enrollmentId: String? = "",

    @SerializedName("status")
    val status: EnrollmentStatus? = null,

    @SerializedName("inquiry_number")
    val inquiryNumber: String? = null,
)
