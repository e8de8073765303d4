/*
 * Named order states; their ordinals follow declaration order, from DRAFT to CANCELLED.
 */
package com.garlazo.activities.edc.orderhistory.enums

enum class EdcOrderStatus {
    DRAFT, UNASSIGNED, PROCESSING, REJECTED, COMPLETED, WAITING_FOR_ADDITIONAL_DOC, WAITING_FOR_OPS, WAITING_FOR_USER, CANCELLED
}
