/*
 * Plain data holder, not Parcelable, pairing non-null business and merchant category strings with
 * three nullable CreationDate values, one for each kind of first payment. Its snake_case property
 * names match JSON keys directly, since no serialized-name annotations are used.
 */
package com.garlazo.payments.data.model.ppob

data class FirstPaymentTransaction(
    val business_category: String,
    val first_payment_out: CreationDate?,
    val first_ppob_listrik: CreationDate?,
    val first_ppob_pulsa: CreationDate?,
    val merchant_category: String
) {
    /**
     * Nullable CreationDate fields print as null when absent.
     */
    override fun toString(): String {
        return "FirstPaymentTransaction(business_category=$business_category, first_payment_out=$first_payment_out, first_ppob_listrik=$first_ppob_listrik, first_ppob_pulsa=$first_ppob_pulsa, merchant_category=$merchant_category)"
    }
}
