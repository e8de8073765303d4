/*
 * Holds a restriction time window and dialog text, mapped by Gson from start_time, end_time and
 * dialog_description. Every field is nullable with a default, and the empty companion object can
 * carry extension functions.
 */
package com.garlazo.payments.constants

import com.google.gson.annotations.SerializedName

data class SaldoTopupRestrictInfo(
    @SerializedName("start_time")
    val startTime: String? = "2025-06-30T18:00:00",
    @SerializedName("end_time")
    val endTime: String? = "2025-07-31T18:00:00",
    @SerializedName("dialog_description")
    val dialogDescription: String? = "Mulai 01 Agustus 2025, fitur top up saldo hanya bisa diakses oleh " +
        "Juragan yang sudah verifikasi toko. Kalau belum, kamu masih bisa pakai saldo yang tersisa untuk beli Produk Digital."
) {
    companion object
}
