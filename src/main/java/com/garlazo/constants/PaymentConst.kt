/*
 * Collects payment constants: event names, transaction and balance type strings, a cashback check
 * on order responses, and enums for bank owners, date presets and history tabs.
 */
package com.garlazo.constants

import com.garlazo.payments.data.model.FinproOrderResponse

class PaymentConst {

    companion object {
        val ctaEvents: List<String> = listOf(
            "save200x_cta_clicked",
            "paymentMethod_cta_clicked",
            "shareInvoice_cta_clicked",
            "savings_cta_clicked",
            "digitalPayments_cta_clicked",
            "socialGathering_cta_clicked",
            "easyRefunds_cta_clicked",
            "ppob_cta_clicked",
            "listrik_cta_clicked",
            "noCash_cta_clicked"
        )

        /**
         * These ArrayList values live in the companion and are mutable, so a change made by any
         * caller is seen by all.
         */
        val transactionTypes: ArrayList<String> =
            arrayListOf("IN", "OUT", "QRIS")

        val saldoTypes: ArrayList<String> = arrayListOf(
            "SALDO",
            "SALDO_OUT",
            "SALDO_BNPL"
        )


        val saldoRedemptionTypes: ArrayList<String> =
            arrayListOf("SALDO_REDEMPTION")

        /**
         * The comparison ignores case, so a type of "cashback_in" also counts.
         */
        fun isCashbackIn(response: FinproOrderResponse): Boolean {
            with(response) {
                return type.equals("CASHBACK_IN", true)
            }
        }
    }

    enum class BankAccountOwner {
        SELF,
        BUSINESS_SELF,
        BUSINESS_PARTNER,
        RELATIVE,
        OTHERS
    }

    class Feature

    /**
     * Enum order sets the ordinal values, so reordering changes any use that relies on ordinals.
     */
    enum class DATE_PRESET {
        TODAY,
        YESTERDAY,
        THIS_WEEK,
        LAST_WEEK,
        THIS_MONTH,
        LAST_MONTH,
        THIS_YEAR,
        LAST_YEAR,
        LAST_SEVEN_DAYS,
        LAST_TEN_DAYS,
        ALL,
        CUSTOM_RANGE
    }

    enum class HISTORY_TABS {
        ALL,
        PPOB,
        PEMBAYARAN,
        SALDO,
        SALDOBONUS
    }

}
