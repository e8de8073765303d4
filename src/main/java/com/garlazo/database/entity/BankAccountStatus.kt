package com.garlazo.database.entity

/**
 * Class representing bank account's status.
 */
enum class BankAccountStatus {
    /**
     * Values are read from the "status" field of the JSON.
     */
    VALID,
    INVALID,
    MANUAL_VERIFICATION
}
