package com.garlazo.payments.data.model

/**
 * Support URLs for different PPOB product categories
 */
data class PpobSupportUrls(
    val pulsa: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/pulsa",
    val tokenListrik: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/token-listrik",
    val eWallet: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/e-wallet",
    val packetData: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/paket-data",
    val postpaidListrik: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/tagihan-listrik",
    val voucherGame: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/voucher-game",
    val bpjs: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/bpjs",
    val pdam: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/pdam",
    val multiFinance: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/angsuran-kredit",
    val internetTvCable: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/internet-tv-kabel",
    val vehicleTax: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/e-samsat",
    val trainTickets: String = "https://helpdesk.example/portal/id/kb/top-up-dan-tagihan/tiket-kereta-api"
)
