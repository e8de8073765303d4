package com.garlazo.utils

import com.garlazo.activities.card.newcard.BusinessCardDesign
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.activities.onboarding.form.CategoryOption
import com.garlazo.activities.onboarding.helper.onboarding.OnBoardingRedirection
import com.garlazo.activities.print.InvoiceDataBlock
import com.garlazo.api.model.ConfigImages
import com.garlazo.api.model.LoyaltyTierImages
import com.garlazo.constants.RemoteConfigConst
import com.garlazo.data.referral.ReferralContent
import com.garlazo.payments.constants.SaldoTopupRestrictInfo
import com.garlazo.payments.data.model.PaymentConfigs
import com.garlazo.payments.data.model.PpobConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The app's remote feature flags and settings, read through Firebase Remote Config. The instance
 * is made once, on the first read, which sets [defaults] and starts the fetch; until a
 * fetch lands every read answers the default here, or the type's own default (false, 0, "") for a
 * key this map lacks. The JSON configs fall back to their classes' defaults when the value is
 * blank or does not parse.
 */
object RemoteConfigUtils {

    private const val PAYMENT_CONFIGS = "payment_configs"
    private const val PPOB_CONFIGS = "ppob_configs"

    /**
     * Keys whose default is not the type's own, set on the instance before the first fetch: the
     * new login screen is the default one (Setup), OTPs go by SMS, a token refresh is tried three
     * times (TokenAuthenticator), payments start at 10,000 (CashTransactionDetailActivity),
     * app_maintenance_data is an object with AppMaintenanceData's own defaults, maintenance off
     * (Setup.routeUser and NewLoginActivity read it as an object), and welcome_screens lists the
     * three welcome pages, whose images and texts WelcomeActivity has locally (it reads a JSON list).
     */
    @JvmStatic
    val defaults: Map<String, Any> = hashMapOf(
        // the category chips of the cash form (five a side; the income form adds Penjualan) and CategoryUtil's lists
        "category_transaction_credit_new" to listOf("Pendapatan Lain-Lain", "Pendapatan Jasa/Komisi", "Penambahan Modal",
            "Pendapatan Di Luar Usaha", "Penagihan Utang/Cicilan").joinToString(",", "[", "]") { """{"categoryImage":"","categoryName":"$it","categoryType":1,"categoryId":"$it"}""" },
        "category_transaction_debit_new" to listOf("Pembelian Stok", "Pembelian", "Gaji/Bonus Karyawan", "Sewa",
            "Bayar Listrik").joinToString(",", "[", "]") { """{"categoryImage":"","categoryName":"$it","categoryType":-1,"categoryId":"$it"}""" },
        "new_login_enabled" to true,
        "otp_channel" to "SMS",
        // the Lainnya tab's tiles (ProfileTabFragment.resolveDestination: 3 self reminder, 5 invoice, 1 business card)
        "profile_pins" to """[{"rank":1,"icon":"","name":"Pengingat","readabaleName":"Pengingat","deeplink":3,"deeplink_url":""},""" +
            """{"rank":2,"icon":"","name":"Atur Nota","readabaleName":"Atur Nota","deeplink":5,"deeplink_url":""},""" +
            """{"rank":3,"icon":"","name":"Kartu Nama","readabaleName":"Kartu Nama","deeplink":1,"deeplink_url":""}]""",
        "profile_pin_rows" to 3L,
        // the Lainnya tab's banner lists (ProfileTabFragment reads each as a JSON list of BannerInfo)
        "profile_tab_lending_banner_url_new" to "[]",
        "profile_tab_normal_banner_url_new" to "[]",
        // the inbox bell stands on the Lainnya tab (ProfileTabFragment), as the new home page is off
        "bell_banner_tab_name" to "OTHERS",
        // the Lainnya tab's profile progress cards (ProfileTabFragment.getProgressBarBlock iterates the list): none
        "lainnya_progress_bar" to "[]",
        "max_token_refresh_attempts" to 3L,
        // the onboarding form's kind (NewVerifyOtpActivity, PasswordActivity read it with toInt()): 1 the new form, else the first one
        "onboarding_type" to "0",
        "minimum_payable_amount" to 10000L,
        // the payment settings the first commit holds (PaymentStatusActivity polls a pay-out by their paymentOutPollingConfig)
        PAYMENT_CONFIGS to RemoteConfigConst.configJson,
        "app_maintenance_data" to "{}",
        // CategoryUtil's fallback category lists are JSON lists (it iterates them when it loads)
        "category_transaction_credit_new_back_up" to "[]",
        "category_transaction_debit_new_back_up" to "[]",
        "welcome_screens" to """[{"screenName":"welcome1","backGroundImage":""},""" +
            """{"screenName":"welcome2","backGroundImage":""},{"screenName":"welcome3","backGroundImage":""}]""",
        // the receipt's mission (CashTransactionDetailActivity, NotesMissionActivity read steps 0 and 1 by the
        // FeaturePrefManager flags and Redirections they name)
        "notes_mission_steps" to """[{"featureId":"user_profile","title":"Lengkapi profil","subText":"","redirection":"ubah_profile"},""" +
            """{"featureId":"user_business_profile","title":"Lengkapi informasi usaha","subText":"","redirection":"ubah_informasi_usaha"}]"""
    )

    /** The same setup as SetupDependencyFactory(22), which stays out of the build with its other cases. */
    private val firebaseInstance: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L).setFetchTimeoutInSeconds(5000L).build())
            setDefaultsAsync(defaults.mapValues { (_, v) -> if (v is ByteArray) String(v) else v.toString() })
            fetchAndActivate().addOnCompleteListener { if (it.isSuccessful) activate() }
        }
    }
    private val gson = Gson()

    @JvmStatic fun getRemoteConfig(): FirebaseRemoteConfig = firebaseInstance
    @JvmStatic fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = firebaseInstance
    @JvmStatic fun getInstance(): FirebaseRemoteConfig = firebaseInstance
    @JvmStatic fun getFeatureFlags(): FirebaseRemoteConfig = firebaseInstance
    @JvmStatic fun getSettings(): FirebaseRemoteConfig = firebaseInstance
    @JvmStatic fun remote(): FirebaseRemoteConfig = firebaseInstance

    /** Makes the instance (and so starts the fetch) if nothing has read a flag yet. */
    @JvmStatic fun ensureLoaded() { firebaseInstance }
    @JvmStatic fun ensureInitialized() { firebaseInstance }

    @JvmStatic fun getString(key: String): String = firebaseInstance.getString(key)
    @JvmStatic fun getStringValue(key: String): String = getString(key)
    @JvmStatic fun getRemoteString(key: String): String = getString(key)
    @JvmStatic fun getRemoteConfigString(key: String): String = getString(key)
    @JvmStatic fun getConfigString(key: String): String = getString(key)
    @JvmStatic fun getConfigValue(key: String): String = getString(key)
    @JvmStatic fun getParamString(key: String): String = getString(key)

    private fun flag(key: String): Boolean = firebaseInstance.getBoolean(key)
    private fun number(key: String): Int = firebaseInstance.getLong(key).toInt()
    private fun amount(key: String): Double = firebaseInstance.getDouble(key)

    /**
     * Parses the JSON under key on each read, as a config's defaults (the API host of the moment) are taken when it
     * is built and screens mark its filters; null when blank or not parsable.
     */
    private fun <T> json(key: String, type: Type): T? {
        val raw = getString(key)
        return if (raw.isBlank()) null else runCatching { gson.fromJson<T>(raw, type) }.getOrNull()
    }

    // Payment settings: base URLs, web pages and texts (defaults in PaymentConfigs).
    @JvmStatic fun appConfig(): PaymentConfigs = json<PaymentConfigs>(PAYMENT_CONFIGS, PaymentConfigs::class.java) ?: PaymentConfigs()
    @JvmStatic fun getPaymentConfigs(): PaymentConfigs = appConfig()
    @JvmStatic fun getPaymentConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun paymentConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getAppConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun config(): PaymentConfigs = appConfig()
    @JvmStatic fun remoteConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getApiBaseUrls(): PaymentConfigs = appConfig()
    @JvmStatic fun getKycConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getKybConfigs(): PaymentConfigs = appConfig()
    @JvmStatic fun getAccountConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getAccountVerificationConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getVerificationConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getVerificationBannerConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getConfigValues(): PaymentConfigs = appConfig()
    @JvmStatic fun getMessages(): PaymentConfigs = appConfig()
    @JvmStatic fun getCalendarConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getValue(): PaymentConfigs = appConfig()
    @JvmStatic fun getPaymentCategoryConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getBnplConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getFooterConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getQrisConfig(): PaymentConfigs = appConfig()
    @JvmStatic fun getPinConfig(): PaymentConfigs = appConfig()

    // Digital products (PPOB): product list, polling and help pages.
    @JvmStatic fun getPpobConfigs(): PpobConfig = json<PpobConfig>(PPOB_CONFIGS, PpobConfig::class.java) ?: PpobConfig()
    @JvmStatic fun getSupportConfig(): PpobConfig = getPpobConfigs()

    @JvmStatic fun getLoyaltyConfig(): ConfigImages =
        json<ConfigImages>("config_images", ConfigImages::class.java) ?: ConfigImages(LoyaltyTierImages("", "", "", "", ""))

    @JvmStatic fun getPrintReceiptConfig(): InvoiceDataBlock =
        json<InvoiceDataBlock>("invoice_data_block", InvoiceDataBlock::class.java)
            ?: json<InvoiceDataBlock>("invoice_data_failsafe_block", InvoiceDataBlock::class.java) ?: InvoiceDataBlock()

    @JvmStatic fun getSaldoTopupRestrictInfo(): SaldoTopupRestrictInfo =
        json<SaldoTopupRestrictInfo>("saldo_topup_restrict_info", SaldoTopupRestrictInfo::class.java) ?: SaldoTopupRestrictInfo()

    /** Throws when the referral content is not configured: the referral page has nothing to show. */
    @JvmStatic fun referralContentConfig(): ReferralContent =
        json<ReferralContent>("referral_content", ReferralContent::class.java) ?: throw IllegalStateException("referral_content is not set")

    // Feature flags.
    @JvmStatic fun isNotaStandardEnabled(): Boolean = flag("nota_standard_enabled")
    @JvmStatic fun isSmsCheckboxEnabled(): Boolean = flag("sms_checkbox_enabled")
    @JvmStatic fun isSmsEnabled(): Boolean = flag("sms_enabled")
    @JvmStatic fun isNewReceiptEnabled(): Boolean = flag("show_new_receipt")
    @JvmStatic fun useNewPaymentReceipt(): Boolean = flag("show_new_receipt")
    @JvmStatic fun shouldShowNewReceipt(): Boolean = flag("show_new_receipt")
    @JvmStatic fun isNewPrintLayoutEnabled(): Boolean = flag("new_print_layout_enabled")
    @JvmStatic fun isExitDialogEnabled(): Boolean = flag("show_exit_dialog")
    @JvmStatic fun shouldShowExitDialog(): Boolean = flag("show_exit_dialog")
    @JvmStatic fun isNewLoginEnabled(): Boolean = flag("new_login_enabled")
    @JvmStatic fun useNewLoginScreen(): Boolean = flag("new_login_enabled")
    @JvmStatic fun shouldUseNewLogin(): Boolean = flag("new_login_enabled")
    @JvmStatic fun showTransactionStatus(): Boolean = flag("show_transaction_status")
    @JvmStatic fun isSaldoBonusEnabled(): Boolean = flag("saldo_bonus_enabled")
    @JvmStatic fun shouldShowSaldoBonus(): Boolean = flag("saldo_bonus_enabled")
    @JvmStatic fun isSaldoBonusWidgetEnabled(): Boolean = flag("saldo_bonus_enabled")
    @JvmStatic fun shouldShowOldUtangUi(): Boolean = flag("show_old_utang_form")
    @JvmStatic fun shouldShowOldUtang(): Boolean = flag("show_old_utang_form")
    @JvmStatic fun shouldShowNewInvoice(): Boolean = flag("show_new_utang_invoice")
    @JvmStatic fun isOrderInvoiceEnabled(): Boolean = flag("order_invoice_enabled")
    @JvmStatic fun showOrderInvoice(): Boolean = flag("order_invoice_enabled")
    @JvmStatic fun isFeatureEnabled(): Boolean = flag("order_invoice_enabled")
    @JvmStatic fun isShowKomisiAgenLayout(): Boolean = flag("show_komisi_agen_layout")
    @JvmStatic fun isReferralWidgetEnabled(): Boolean = flag("referral_widget_enabled")
    @JvmStatic fun shouldHideReferral(): Boolean = flag("hide_referral")
    @JvmStatic fun isCurrencySymbolEnabled(): Boolean = flag("currency_symbol_enabled")
    @JvmStatic fun isLoyaltyEnabled(): Boolean = flag("show_loyalty_layout")
    @JvmStatic fun isLoyaltyFlagEnabled(): Boolean = flag("show_loyalty_layout")
    @JvmStatic fun isNewTransactionFlowEnabled(): Boolean = flag("new_UI_TRX_form_post_june2022_enabled")
    @JvmStatic fun useNewTransactionForm(): Boolean = flag("new_UI_TRX_form_post_june2022_enabled")
    @JvmStatic fun isNewEmptyLayoutEnabled(): Boolean = flag("new_empty_layout_enabled")
    @JvmStatic fun isNewButtonTextEnabled(): Boolean = flag("new_button_text_enabled")
    @JvmStatic fun isDefaultPengeluaranStock(): Boolean = flag("default_pengeluaran_stock")
    @JvmStatic fun isDefaultCategoryExpensesEnabled(): Boolean = flag("default_category_expenses")
    @JvmStatic fun getDefaultCategoryExpenses(): Boolean = flag("default_category_expenses")
    @JvmStatic fun showLegacyNotaForm(): Boolean = flag("show_legacy_nota_form")
    /** Profile options come from remote config when on, from local prefs when off. */
    @JvmStatic fun isEnabled(): Boolean = flag("profile_remote_options_enabled")

    // Variants and versions.
    @JvmStatic fun getLoginPinVersion(): Int = number("login_pin_version")
    @JvmStatic fun getLoginFlowVersion(): Int = number("login_flow_version")
    @JvmStatic fun getLoginPasswordVariant(): Int = number("login_password_variant")
    @JvmStatic fun getLoginPasswordEnabled(): Int = number("login_password_variant")
    @JvmStatic fun loginPasswordConfig(): Int = number("login_password_variant")
    @JvmStatic fun getPinFeatureState(): Int = number("pin_feature_state")
    @JvmStatic fun getCategoryVersion(): Int = number("category_version")
    @JvmStatic fun getCategoryLayoutVariant(): Int = number("category_layout_variant")
    @JvmStatic fun getCategoryPageViewVariant(): Int = number("category_page_view_variant")
    @JvmStatic fun getReferralVersion(): Int = number("referral_version")
    @JvmStatic fun getReferralVariant(): Int = number("referral_version")
    @JvmStatic fun getMaxTokenRefreshAttempts(): Int = number("max_token_refresh_attempts")
    /** Loyalty program type: 0 and 1 show the tiers, 2 shows them only without saldo bonus. */
    @JvmStatic fun getVariant(): Int = number("loyalty_program_type")
    @JvmStatic fun getLoyaltyMode(): Int = number("loyalty_program_type")
    @JvmStatic val tabGProgramType: Int get() = number("loyalty_program_type")
    /** 0 keeps the original loyalty widget layout, any other value the new one. */
    @JvmStatic fun getLoyaltyWidgetType(): Int = number("loyalty_widget_type")
    @JvmStatic fun getOtpChannel(): String = getString("otp_channel")
    @JvmStatic fun getDefaultOtpMethod(): String = getString("otp_channel")

    // Amounts (rupiah).
    @JvmStatic fun getPaymentLinkMinAmount(): Double = amount("payment_link_min_amount")
    @JvmStatic fun getMinimumPayableAmount(): Double = amount("minimum_payable_amount")
    @JvmStatic fun getPaymentLimit(): Double = amount("payment_limit")
    @JvmStatic fun getMinPaymentOutAmount(): Double = amount("min_payment_out_amount")
    @JvmStatic fun minDisbursementAmount(): Double = amount("min_disbursement_amount")
    @JvmStatic fun getPaymentInThreshold(): Double = amount("payment_in_threshold")
    @JvmStatic fun getPaymentOutThreshold(): Double = amount("payment_out_threshold")
    @JvmStatic fun getThreshold(): Long = firebaseInstance.getLong("payment_in_threshold")
    @JvmStatic fun getReminderThreshold(): Double = amount("reminder_threshold")

    object NewHomePage {
        @JvmStatic fun isEnabled(): Boolean = flag("new_homepage_enabled")
        @JvmStatic fun isTurnedOn(): Boolean = flag("new_homepage_enabled")
    }

    object NewBusinessCard {
        private val listType = object : TypeToken<List<BusinessCardDesign>>() {}.type

        @JvmStatic fun isEnabled(): Boolean = flag("new_business_card_enabled")
        /** The remote card designs. */
        @JvmStatic fun getDesigns(): List<BusinessCardDesign> = json<List<BusinessCardDesign>>("new_business_card_design", listType) ?: emptyList()
        /** The extra designs unlocked once the business details are filled. */
        @JvmStatic fun getCards(): List<BusinessCardDesign> = json<List<BusinessCardDesign>>("new_business_card_unlocked_design", listType) ?: emptyList()
    }

    object OnBoarding {
        private val listType = object : TypeToken<List<CategoryOption>>() {}.type

        /** The business categories offered when a business is created or edited. */
        @JvmStatic fun get(): List<CategoryOption> = json<List<CategoryOption>>("on_boarding_categories", listType) ?: emptyList()
        @JvmStatic fun getOnboardingList(): List<CategoryOption> = get()
        @JvmStatic fun getRedirection(): OnBoardingRedirection =
            if (getString("on_boarding_redirection").trim() == "usage_goal") OnBoardingRedirection.USAGE_GOAL
            else OnBoardingRedirection.DEFAULT
        @JvmStatic fun getOnBoardingRedirection(): OnBoardingRedirection = getRedirection()
    }

    /** The date filter a transaction report opens with, as a DateFilter id. */
    object PdfDefaultFilterExperiment {
        @JvmStatic fun getValue(): Int = number("pdf_default_filter")
        @JvmStatic fun getVariant(): Int = getValue()
        @JvmStatic fun getDefaultFilter(): Int = getValue()
    }

    object ProductCatalog {
        @JvmStatic fun getCatalogCategories(): List<CatalogCategory> =
            json<List<CatalogCategory>>("product_catalog_categories", object : TypeToken<List<CatalogCategory>>() {}.type) ?: emptyList()
    }

    /** The default transaction categories, as JSON lists: credit (income) and debit (expense). */
    object SelectCategory {
        private const val CREDIT = "category_transaction_credit_new"
        private const val DEBIT = "category_transaction_debit_new"

        @JvmStatic val creditNew: String get() = getString(CREDIT)
        @JvmStatic val debitNew: String get() = getString(DEBIT)
        @JvmStatic fun get(): String = creditNew
        @JvmStatic fun getValue(): String = creditNew
        @JvmStatic fun getCategoryListJson(): String = creditNew
        @JvmStatic fun getCreditCategories(): String = creditNew
        @JvmStatic fun getCreditCategoriesJson(): String = creditNew
        @JvmStatic fun getIncomeCategories(): String = creditNew
        @JvmStatic fun categoryJson(): String = debitNew
        @JvmStatic fun getDebitCategories(): String = debitNew
        @JvmStatic fun getDebitCategoriesJson(): String = debitNew
        @JvmStatic fun getExpenseCategories(): String = debitNew
    }

    /** The transaction tab: merged tabs, old or new forms. */
    object TransactionTabConfig {
        @JvmStatic fun isEnabled(): Boolean = flag("transaction_tab_enabled")
        @JvmStatic fun isTransactionHomeEnabled(): Boolean = isEnabled()
        @JvmStatic fun isMergedTab(): Boolean = flag("transaction_tab_merged")
        @JvmStatic fun shouldShowOldForm(): Boolean = flag("transaction_show_old_form")
        @JvmStatic fun isOldForm(): Boolean = shouldShowOldForm()
        @JvmStatic fun isOldFormEnabled(): Boolean = shouldShowOldForm()
        @JvmStatic val oldFormCTA: Boolean get() = shouldShowOldForm()
        @JvmStatic fun useOldUtangForm(): Boolean = flag("show_old_utang_form")
        @JvmStatic fun isTransactionQEV2Enabled(): Boolean = flag("transaction_qe_v2_enabled")
    }

    /** Held by MarketingViewModel; the templates are read with getString. */
    object SocialMediaMarketing

    /** Held by ContactSearchViewModel; the flags are read from the instance. */
    object FavoriteCustomer
}
