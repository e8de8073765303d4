/*
 * Central lookup tables for the digital-product (PPOB) screens. A phone number resolves to an
 * operator through its four-digit prefix, and the operator name then keys the logo and postpaid
 * product tables. Product category code strings key the title, label, icon, banner, image, feature
 * name, buy-event, support-URL and postpaid-flag tables. All tables are built once when the object
 * initializes, and a code missing from a table yields null from get rather than a default.
 */
package com.garlazo.payments.constants

import com.garlazo.R
import com.garlazo.utils.RemoteConfigUtils

/**
 * Every map here is a mutable HashMap held in a val, so the reference cannot change but its
 * entries can; a put or remove from any caller is seen by every other reader for the rest of the
 * process.
 */
object PpobConst {
    // PPOB constants
    const val SAMSAT_JATIM = "SAMSAT_JATIM"
    /**
     * Mutable list holding just SAMSAT_JATIM, so a contains check is true only for that one code
     * unless entries are added at runtime.
     */
    val samsatProvinces = arrayListOf(SAMSAT_JATIM)

    // Operator
    const val OPERATOR_TELKOMSEL = "TELKOMSEL"
    const val OPERATOR_XL = "XL"
    const val OPERATOR_INDOSAT = "INDOSAT"
    const val OPERATOR_AXIS = "AXIS"
    const val OPERATOR_TRI = "TRI"
    const val OPERATOR_SMARTFREN = "SMARTFREN"

    /**
     * Keys are the first four digits of a number in local form with the leading zero, so
     * "081234567890" resolves through "0812" to TELKOMSEL, while "+6281234567890" starts with
     * "+628" and gets null. The 45 prefixes are all distinct; if a prefix were listed twice,
     * hashMapOf would keep the later pair.
     */
    val phonePrefixOperators = hashMapOf(
        // --- Telkomsel ---
        "0811" to OPERATOR_TELKOMSEL,
        "0812" to OPERATOR_TELKOMSEL,
        "0813" to OPERATOR_TELKOMSEL,
        "0851" to OPERATOR_TELKOMSEL,
        "0852" to OPERATOR_TELKOMSEL,
        "0853" to OPERATOR_TELKOMSEL,
        "0821" to OPERATOR_TELKOMSEL,
        "0822" to OPERATOR_TELKOMSEL,
        "0823" to OPERATOR_TELKOMSEL,

        // --- XL ---
        "0817" to OPERATOR_XL,
        "0818" to OPERATOR_XL,
        "0819" to OPERATOR_XL,
        "0877" to OPERATOR_XL,
        "0878" to OPERATOR_XL,
        "0859" to OPERATOR_XL,

        // --- Indosat ---
        "0814" to OPERATOR_INDOSAT,
        "0815" to OPERATOR_INDOSAT,
        "0816" to OPERATOR_INDOSAT,
        "0855" to OPERATOR_INDOSAT,
        "0856" to OPERATOR_INDOSAT,
        "0857" to OPERATOR_INDOSAT,
        "0858" to OPERATOR_INDOSAT,

        // --- AXIS ---
        "0831" to OPERATOR_AXIS,
        "0832" to OPERATOR_AXIS,
        "0833" to OPERATOR_AXIS,
        "0834" to OPERATOR_AXIS,
        "0835" to OPERATOR_AXIS,
        "0836" to OPERATOR_AXIS,
        "0837" to OPERATOR_AXIS,
        "0838" to OPERATOR_AXIS,
        "0839" to OPERATOR_AXIS,

        // --- Tri ---
        "0895" to OPERATOR_TRI,
        "0896" to OPERATOR_TRI,
        "0897" to OPERATOR_TRI,
        "0898" to OPERATOR_TRI,
        "0899" to OPERATOR_TRI,

        // --- Smartfren ---
        "0881" to OPERATOR_SMARTFREN,
        "0882" to OPERATOR_SMARTFREN,
        "0883" to OPERATOR_SMARTFREN,
        "0884" to OPERATOR_SMARTFREN,
        "0885" to OPERATOR_SMARTFREN,
        "0886" to OPERATOR_SMARTFREN,
        "0887" to OPERATOR_SMARTFREN,
        "0888" to OPERATOR_SMARTFREN,
        "0889" to OPERATOR_SMARTFREN
    )
    /**
     * Covers all six operator constants, so as the maps stand, any operator returned by
     * phonePrefixOperators also has a logo here.
     */
    val operatorLogoResIds = hashMapOf(
        OPERATOR_TELKOMSEL to R.drawable.ic_logo_telkomsel,
        OPERATOR_AXIS to R.drawable.ic_logo_axis,
        OPERATOR_INDOSAT to R.drawable.ic_logo_indosat,
        OPERATOR_XL to R.drawable.ic_logo_xl,
        OPERATOR_SMARTFREN to R.drawable.ic_logo_smartfren,
        OPERATOR_TRI to R.drawable.ic_logo_tri,
    )

    /**
     * PLN_POSTPAID and LISTRIK_POSTPAID are two codes for postpaid electricity, and every table
     * below except categoryBannerResIds gives them identical values, so either code resolves the
     * same way.
     */
    const val POSTPAID_PPOB = "PASCABAYAR"
    const val POSTPAID_LISTRIK = "PLN_POSTPAID"
    const val LISTRIK_POSTPAID = "LISTRIK_POSTPAID"
    const val PRODUCT_PPOB = "PULSA"

    /**
     * Holds 14 category codes; SET_SELLING_PRICE and PROMOTIONS, which do have feature names and
     * buy events, have no title here and get null.
     */
    val productCategoryTitles = hashMapOf(
        PRODUCT_PPOB to R.string.text_pulsa_prepaid,
        "LISTRIK" to R.string.text_ppob_electric_token,
        "EMONEY" to R.string.emoney,
        "PAKET_DATA" to R.string.text_package_data,
        POSTPAID_LISTRIK to R.string.text_electricity,
        LISTRIK_POSTPAID to R.string.text_electricity,
        POSTPAID_PPOB to R.string.text_credit_cellular_postpaid_post_paid,
        "VOUCHER_GAME" to R.string.text_game_vouchers,
        "BPJS" to R.string.text_ppob_bpjs,
        "PDAM" to R.string.text_ppob_pdam,
        "ANGSURAN" to R.string.text_multifinance,
        "INTERNET_DAN_TV_KABEL" to R.string.text_internet_and_cable_tv,
        "VEHICLE_TAX" to R.string.text_vehicle_tax,
        "TRAIN_TICKET" to R.string.text_train_tickets
    )

    /**
     * The widest category table with 16 keys: the 14 product categories plus SET_SELLING_PRICE and
     * PROMOTIONS, with both postpaid electricity codes sharing "listrik_postpaid".
     */
    val productCategoryFeatureNames = hashMapOf(
        PRODUCT_PPOB to "ppob_pulsa",
        "LISTRIK" to "ppob_listrik",
        "EMONEY" to "ppob_ewallet",
        "PAKET_DATA" to "ppob_packet_data",
        "VOUCHER_GAME" to "ppob_gaming_vouchers",
        POSTPAID_LISTRIK to "listrik_postpaid",
        LISTRIK_POSTPAID to "listrik_postpaid",
        POSTPAID_PPOB to "pulsa_postpaid",
        "BPJS" to "ppob_bpjs",
        "PDAM" to "ppob_pdam",
        "ANGSURAN" to "ppob_multifinance",
        "INTERNET_DAN_TV_KABEL" to "ppob_cable",
        "VEHICLE_TAX" to "ppob_e_samsat",
        "SET_SELLING_PRICE" to "set_ppob_selling_price",
        "PROMOTIONS" to "tools_promotion",
        "TRAIN_TICKET" to "ppob_train_tickets"
    )

    /**
     * Same 16 keys as productCategoryFeatureNames; SET_SELLING_PRICE, PROMOTIONS and TRAIN_TICKET
     * share the single value "ppob_buy_button", so events from those three cannot be told apart by
     * this value alone.
     */
    val productBuyButtonEvents = hashMapOf(
        PRODUCT_PPOB to "EVENT_PPOB_PULSA_BUY_BUTTON",
        POSTPAID_PPOB to "EVENT_PPOB_POSTPAID_PULSA_BUY_BUTTON",
        "LISTRIK" to "EVENT_PPOB_LISTRIK_BUY_BUTTON",
        POSTPAID_LISTRIK to "EVENT_PPOB_POSTPAID_LISTRIK_BUY_BUTTON",
        LISTRIK_POSTPAID to "EVENT_PPOB_POSTPAID_LISTRIK_BUY_BUTTON",
        "EMONEY" to "EVENT_PPOB_EWALLET_BUY_BUTTON",
        "PAKET_DATA" to "EVENT_PPOB_PAKET_DATA_BUY_BUTTON",
        "VOUCHER_GAME" to "EVENT_PPOB_GAMING_VOUCHER_BUY_BUTTON",
        "BPJS" to "EVENT_PPOB_BPJS_BUY_BUTTON",
        "PDAM" to "EVENT_PPOB_PDAM_BUY_BUTTON",
        "ANGSURAN" to "EVENT_PPOB_MULTIFINANCE_BUY_BUTTON",
        "INTERNET_DAN_TV_KABEL" to "EVENT_PPOB_INTERNET_DAN_TV_CABLE_BUY_BUTTON",
        "VEHICLE_TAX" to "EVENT_PPOB_VEHICLE_TAX_BUY_BUTTON",
        "SET_SELLING_PRICE" to "ppob_buy_button",
        "PROMOTIONS" to "ppob_buy_button",
        "TRAIN_TICKET" to "ppob_buy_button"
    )

    /**
     * Same 14 keys as productCategoryTitles; the postpaid codes get their own "_post" icons,
     * separate from their prepaid counterparts.
     */
    val productCategoryIconResIds = hashMapOf(
        PRODUCT_PPOB to R.drawable.ic_ppob_credit,
        "LISTRIK" to R.drawable.ic_ppob_electricity,
        "EMONEY" to R.drawable.ic_ppob_transfer,
        "PAKET_DATA" to R.drawable.ic_ppob_data,
        POSTPAID_LISTRIK to R.drawable.ic_ppob_electricity_post,
        LISTRIK_POSTPAID to R.drawable.ic_ppob_electricity_post,
        POSTPAID_PPOB to R.drawable.ic_ppob_credit_post,
        "VOUCHER_GAME" to R.drawable.ic_ppob_voucher,
        "BPJS" to R.drawable.ic_ppob_bpjs,
        "PDAM" to R.drawable.ic_ppob_pdam,
        "ANGSURAN" to R.drawable.ic_ppob_installment,
        "INTERNET_DAN_TV_KABEL" to R.drawable.ic_ppob_internet_tv,
        "VEHICLE_TAX" to R.drawable.ic_ppob_vehicle_tax,
        "TRAIN_TICKET" to R.drawable.ic_ppob_train_tickets
    )

    /**
     * Only three categories have a second icon, so callers must handle a null result for every
     * other code.
     */
    val secondaryCategoryIconResIds = hashMapOf(
        "ANGSURAN" to R.drawable.ic_ppob_installment_tag_new,
        "INTERNET_DAN_TV_KABEL" to R.drawable.ic_ppob_internet_tv_tag_new,
        "VEHICLE_TAX" to R.drawable.ic_ppob_vehicle_tax_tag_new_design
    )

    /**
     * Keys are written as literals; "LISTRIK_POSTPAID" and "PASCABAYAR" equal the LISTRIK_POSTPAID
     * and POSTPAID_PPOB constants. Of the 14 codes in productCategoryTitles, PLN_POSTPAID and
     * TRAIN_TICKET have no entry here and get null.
     */
    val categoryBannerResIds = hashMapOf(
        PRODUCT_PPOB to R.drawable.ppob_pulsa_design,
        "LISTRIK" to R.drawable.ppob_listrik_community_design,
        "EMONEY" to R.drawable.ppob_emoney_design,
        "PAKET_DATA" to R.drawable.ppob_pkt_data_design,
        "LISTRIK_POSTPAID" to R.drawable.ppob_listrik_pasca_design,
        "PASCABAYAR" to R.drawable.ppob_pulsa_pasca_design,
        "VOUCHER_GAME" to R.drawable.ppob_vc_game_design,
        "BPJS" to R.drawable.ppob_bpjs_design,
        "PDAM" to R.drawable.ppob_pdam_design,
        "ANGSURAN" to R.drawable.ppob_rdp_design,
        "INTERNET_DAN_TV_KABEL" to R.drawable.ppob_internet_n_tv_design,
        "VEHICLE_TAX" to R.drawable.ppob_vehicle_tax_design
    )

    /**
     * Same keys as productCategoryTitles but with shorter names: LISTRIK and both postpaid
     * electricity codes all map to text_listrik, where the title table uses the electric-token and
     * electricity strings.
     */
    val categoryLabelResIds = hashMapOf(
        PRODUCT_PPOB to R.string.text_pulsa_prepaid,
        "LISTRIK" to R.string.text_listrik,
        "EMONEY" to R.string.emoney,
        "PAKET_DATA" to R.string.text_package_data,
        POSTPAID_LISTRIK to R.string.text_listrik,
        LISTRIK_POSTPAID to R.string.text_listrik,
        POSTPAID_PPOB to R.string.text_credit_cellular_postpaid_post_paid,
        "VOUCHER_GAME" to R.string.text_game_vouchers,
        "BPJS" to R.string.text_ppob_bpjs,
        "PDAM" to R.string.text_ppob_pdam,
        "ANGSURAN" to R.string.text_multifinance,
        "INTERNET_DAN_TV_KABEL" to R.string.text_internet_and_cable_tv,
        "VEHICLE_TAX" to R.string.text_vehicle_tax,
        "TRAIN_TICKET" to R.string.text_train_tickets
    )

    /**
     * Same 14 keys as productCategoryTitles; both postpaid electricity codes share ppob_listrik,
     * which differs from the image used for LISTRIK.
     */
    val categoryImageResIds = hashMapOf(
        PRODUCT_PPOB to R.drawable.ppob_pulsa,
        "LISTRIK" to R.drawable.ppob_listrik_community,
        "EMONEY" to R.drawable.ppob_emoney,
        "PAKET_DATA" to R.drawable.ppob_paket_data,
        POSTPAID_LISTRIK to R.drawable.ppob_listrik,
        LISTRIK_POSTPAID to R.drawable.ppob_listrik,
        POSTPAID_PPOB to R.drawable.ppob_pulsa_postpaid,
        "VOUCHER_GAME" to R.drawable.ppob_voucher_game,
        "BPJS" to R.drawable.ppob_bpjs,
        "PDAM" to R.drawable.ppob_pdam,
        "ANGSURAN" to R.drawable.ppob_angsuran,
        "INTERNET_DAN_TV_KABEL" to R.drawable.ppob_internet_and_tv,
        "VEHICLE_TAX" to R.drawable.ppob_vehicle_tax,
        "TRAIN_TICKET" to R.drawable.ppob_train_ticket
    )

    /**
     * Each value is read from RemoteConfigUtils.getPpobConfigs() and stored while the object
     * initializes, which is on first access to a non-const member, since const vals are inlined. A
     * remote config value fetched later does not reach this map. getPpobConfigs() is called 14
     * times, once per entry; POSTPAID_PPOB reuses the pulsa URL.
     */
    val supportUrls = hashMapOf(
        PRODUCT_PPOB to RemoteConfigUtils.getPpobConfigs().supportUrls.pulsa,
        "LISTRIK" to RemoteConfigUtils.getPpobConfigs().supportUrls.tokenListrik,
        "EMONEY" to RemoteConfigUtils.getPpobConfigs().supportUrls.eWallet,
        "PAKET_DATA" to RemoteConfigUtils.getPpobConfigs().supportUrls.packetData,
        POSTPAID_LISTRIK to RemoteConfigUtils.getPpobConfigs().supportUrls.postpaidListrik,
        LISTRIK_POSTPAID to RemoteConfigUtils.getPpobConfigs().supportUrls.postpaidListrik,
        POSTPAID_PPOB to RemoteConfigUtils.getPpobConfigs().supportUrls.pulsa,
        "VOUCHER_GAME" to RemoteConfigUtils.getPpobConfigs().supportUrls.voucherGame,
        "BPJS" to RemoteConfigUtils.getPpobConfigs().supportUrls.bpjs,
        "PDAM" to RemoteConfigUtils.getPpobConfigs().supportUrls.pdam,
        "ANGSURAN" to RemoteConfigUtils.getPpobConfigs().supportUrls.multiFinance,
        "INTERNET_DAN_TV_KABEL" to RemoteConfigUtils.getPpobConfigs().supportUrls.internetTvCable,
        "VEHICLE_TAX" to RemoteConfigUtils.getPpobConfigs().supportUrls.vehicleTax,
        "TRAIN_TICKET" to RemoteConfigUtils.getPpobConfigs().supportUrls.trainTickets
    )

    /**
     * True for four codes: PLN_POSTPAID, LISTRIK_POSTPAID, PASCABAYAR and PDAM. A code with no
     * entry, such as SET_SELLING_PRICE, gets null rather than false.
     */
    val postpaidCategoryFlags = hashMapOf(
        PRODUCT_PPOB to false,
        "LISTRIK" to false,
        "EMONEY" to false,
        "PAKET_DATA" to false,
        POSTPAID_LISTRIK to true,
        LISTRIK_POSTPAID to true,
        POSTPAID_PPOB to true,
        "VOUCHER_GAME" to false,
        "BPJS" to false,
        "PDAM" to true,
        "ANGSURAN" to false,
        "INTERNET_DAN_TV_KABEL" to false,
        "VEHICLE_TAX" to false,
        "TRAIN_TICKET" to false
    )

    /**
     * Keyed by the operators found in phonePrefixOperators; OPERATOR_AXIS has no entry, so an AXIS
     * number resolves to null here.
     */
    val operatorPostpaidProductNames = hashMapOf(
        OPERATOR_TELKOMSEL to "TELKOMSEL_HALO",
        OPERATOR_INDOSAT to "INDOSAT_MATRIX",
        OPERATOR_XL to "XL_PASCABAYAR",
        OPERATOR_SMARTFREN to "SMARTFREN_PASCABAYAR",
        OPERATOR_TRI to "TRI_PASCABAYAR"
    )

}
