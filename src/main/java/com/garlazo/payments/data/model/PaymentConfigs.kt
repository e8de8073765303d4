package com.garlazo.payments.data.model

import com.garlazo.lib.webview.util.Constant
import com.garlazo.lib.webview.util.FileSizeLimits
import com.garlazo.lib.webview.util.UploadsValidations

/**
 * Every property has a default, so PaymentConfigs() builds a complete config with no arguments,
 * and copy() can override single fields. Several properties are nullable yet default to a non-null
 * value (customCalendarMaxRange 31, hideBiayaAdminForQris true, favouritesPaginationLimit and
 * recentsPaginationLimit 10, livenessVendor VIDA), so an explicit null differs from an omitted
 * value and readers must handle both. Nullable flags such as enableKyb or isQrisDiscontinued hold
 * three states: true, false, or null. The plain and V3 variants of qrisWebUrl and qrisFormUrl, and
 * their Matching variants, share one default, as do kycWebUrl and accountVerificationUrl, so they
 * match until set separately. Kotlin evaluates default expressions on each call, so every instance
 * built without historyFilters gets its own empty ArrayList. Being a data class, equals and
 * hashCode compare all properties, and kycRedirectionData is a HashMap, so changing that map after
 * construction changes both results.
 */
data class PaymentConfigs(
    val disbursalMaxRetryAttempts: Int = 2,
    val showBnplEntrypoint: Boolean = false,
    val visibleCategoryCount: Int = 3,
    val qrisBankChangeAllowedCount: Int? = null,
    val qrisBankChangeAllowedDays: Int? = null,
    val shouldShowQrisBankWarning: Boolean = false,
    val shouldCheckLuminosity: Boolean = false,
    val minRequiredLuminosity: Float = 0f,
    val photoCompressionSize: Float = 1536f,
    val minQrisAmountForRetry: Double? = 0.0,
    val qrisBatchDisbursementTime: String? = null,
    val qrisChargingAmount: String? = "",
    val qrisProcessingTimeFAQ: String? = null,
    val customCalendarMaxRange: Int? = 31,
    val hideBiayaAdminForQris: Boolean? = true,
    val fileSizeLimits: FileSizeLimits? = null,
    val performImageValidations: Boolean? = false,
    val uploadsValidations: UploadsValidations? = null,
    val imageQuality: Int? = null,
    val videoQuality: String? = null,
    val compressionQuality: String? = null,
    val receiverChannelWarnings: List<ReceiverWarning>? = null,
    val kycTierConfig: KycTierConfig? = null,
    val enableNameMatching: Boolean? = false,
    val enableKyb: Boolean? = false,
    val enableKybAlerts: Boolean? = false,
    val enablePaymentKyb: Boolean? = false,
    val isQrisDiscontinued: Boolean? = false,
    val livenessVendor: Constant.LivenessVendor? = Constant.LivenessVendor.VIDA,
    val bankingApi: String = "https://api-v4.merchant-app.example/banking/services/external/",
    val riskApi: String = "https://api-v4.merchant-app.example/risk/api/",
    val janusApi: String = "https://api-v4.merchant-app.example/janus/api/",
    val paymentApi: String = "https://api-v4.merchant-app.example",
    val finProApi: String = "https://api-v4.merchant-app.example/finpro/api/",
    val transactionsApi: String = "https://api-v4.merchant-app.example/transaction-history/api/",
    val forgotPinUrl: String = "https://api-v4.merchant-app.example/payments-mweb/forgot-pin",
    val kycWebUrl: String = "https://api-v4.merchant-app.example/payments-mweb/kyckyb",
    val kycDocsUrl: String = "https://api-v4.merchant-app.example/payments-mweb/kyc/verify-kk",
    val accountVerificationUrl: String = "https://api-v4.merchant-app.example/payments-mweb/kyckyb",
    val qrisWebUrl: String = "https://api-v4.merchant-app.example/payments-mweb/qris/start",
    val qrisWebUrlMatching: String = "https://api-v4.merchant-app.example/payments-mweb/qris/start",
    val qrisWebUrlV3: String = "https://api-v4.merchant-app.example/payments-mweb/qris/start",
    val qrisFormUrl: String = "https://api-v4.merchant-app.example/payments-mweb/qris/form",
    val qrisFormUrlMatching: String = "https://api-v4.merchant-app.example/payments-mweb/qris/form",
    val qrisFormUrlV3: String = "https://api-v4.merchant-app.example/payments-mweb/qris/form",
    val merchantBanksUrl: String = "https://api-v4.merchant-app.example/mx-mweb/edc/landing/registration/connect-bank?from=android",
    val edcRegistrationUrl: String = "https://api-v4.merchant-app.example/mx-mweb/edc/landing/registration?step=1&readonly=true",
    val lendingFormUrl: String = "https://api-v4.merchant-app.example/los-web/clf?page=Personal_Information",
    val bnplFormUrl: String = "https://api-v4.merchant-app.example/los-web/bnpl-forms",
    val ppobBnplFormUrl: String = "https://api-v4.merchant-app.example/los-web/bnpl/forms/ppob-bnpl?form=1",
    val supportUrls: PaymentSupportUrls = PaymentSupportUrls(),
    val kycTierInfoUrl: String = "https://merchant-app.example/verifikasi-data/",
    val aboutKycUrl: String = "https://merchant-app.example/yuk-verifikasi-data/",
    val qrisBankUrl: String = "https://api-v4.merchant-app.example/payments-mweb/qris/bank",
    val appealFlowUrl: String = "https://api-v4.merchant-app.example/payments-mweb/appeal/bank",
    val matchingInfoUrl: String = "https://merchant-app.example/verifikasi-akun-rekening-bank/",
    val faqUsedAccountUrl: String = "https://merchant-app.example/verifikasi-rekening-penerima/",
    val faqBlockedAccountUrl: String = "https://merchant-app.example/rekening-penerima-terkunci/",
    val saldoBonusUrl: String = "https://merchant-app.example/poin-berubah-jadi-saldo-bonus/",
    val kycRedirectionData: HashMap<String, String>? = null,
    val qrisCoachMarks: List<QrisCoachMarks>? = null,
    val qrisFAQs: List<QrisFAQ>? = null,
    val historyFilters: List<DateFilter> = ArrayList(),
    val historyFiltersNew: Filters? = null,
    val kybMandatoryFromDate: String? = null,
    val kybVerificationMaxDays: Int? = null,
    val mapConfig: MapConfig? = null,
    val paginationConfig: PaginationConfig? = null,
    val shouldEnableKybMapFlow: Boolean = true,
    val deactivatedQrisGroupCode: String? = null,
    val whitelistedUserLimitInfo: String? = null,
    val kybUpgradeInfo: KybUpgradeInfo? = null,
    val paymentOutPollingConfig: PaymentOutPollingConfig? = null,
    val qrisAlertConfig: QrisAlertConfig? = null,
    val favouritesPaginationLimit: Int? = 10,
    val recentsPaginationLimit: Int? = 10,
    val reKycRedirectUrl: String = "https://los-web.lending-partner.example/app-web/product-details/loan-limit?statusKyc=RE_KYC_PENDING"
)
