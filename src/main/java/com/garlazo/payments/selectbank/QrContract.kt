package com.garlazo.payments.selectbank

/**
 * Intent extra keys read by SelectBankActivity: whether the list is for a VA bank, the VA bank
 * code to preselect, and the transaction amount that filters the banks.
 */
object QrContract {
    const val QRS_FLAG = "qrs_flag"
    const val VA_BANK_CODE = "va_bank_code"
    const val TRANSACTION_AMOUNT = "transaction_amount"
}
