/*
 * Transaction categories, each carrying the display label held in category; values() and ordinal
 * follow the declaration order below.
 */
package com.garlazo.activities.expense

enum class TransactionCategory(val category: String){
    PENJUALAN("Penjualan"),
    PINJAMAN("Pinjaman"),
    PEMBAYARAN_UTANG("Pembayaran utang"),
    PIUTANG("Piutang"),
    PEMBERIAN_UTANG("Pemberian utang"),
    HIBAH("hibah"),
    DONASI("Donasi"),
    TABUNGAN("Tabungan"),
    PEMBELIAN("Pembelian"),
    PENDAPATAN("Pendapatan"),
    /**
     * PENANBAHAN_MODAL and PENAMBAHAN_MODAL share the label "Penambahan Modal", so looking up a
     * constant by label alone cannot tell them apart.
     */
    PENANBAHAN_MODAL("Penambahan Modal"),
    PEMBELIAN_STOCK("Pembelian Stok"),
    PENGELUARAN_DILUAR_USAHA("Pengeluaran Di Luar usaha"),
    PENDAPATAN_DILUAR_USAHA("Pendapatan Di Luar Usaha"),
    PENDAPATAN_LAIN_LAIN("Pendapatan Lain-Lain"),
    PENDAPATAN_JASA_KOMISI("Pendapatan Jasa/Komisi"),
    PENAMBAHAN_MODAL("Penambahan Modal"),
    PINJAMIN("Pinjamin"),
    PENAGIHAN_UTANG("Penagihan Utang/Cicilan"),
    GAJI_BONUS_KARYAWAN("Gaji/Bonus Karyawan");
}
