/*
 * Collects payment-screen helpers: feature gating from remote config, date-range math for
 * transaction filters, status styling and labels for transaction rows, QRIS entry routing, version
 * and limit checks, and KYC/KYB prompts. Most methods are stateless and read their inputs from
 * RemoteConfigUtils, PaymentPrefManager and SessionManager at call time, so a result can change
 * between calls as those stores change. The status helpers all return LinkedHashMaps keyed by the
 * strings "text_style", "icon_res" and "text_message", and the callers read those keys. QRIS
 * routing runs handleQrisClick first, which then hands the approved-user cases to
 * openQrisOrWebview.
 */
package com.garlazo.payments.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager

import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.constants.PaymentConst.DATE_PRESET
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.database.entity.UrlType
import com.garlazo.payments.bottomsheet.KycKybBottomSheet
import com.garlazo.payments.constants.KybStatus
import com.garlazo.payments.constants.KycStatus
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.KycTierConfig
import com.garlazo.payments.data.model.PayOutFilledData
import com.garlazo.payments.data.model.PpobProductDetail
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.payments.data.model.ReceiverWarning
import com.garlazo.payments.data.model.WhitelistGroupStatus
import com.garlazo.payments.ppob.base.model.PpobProductModel
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.qris.QrisActivity
import com.garlazo.payments.widget.SwitchToQrisBookBottomSheet
import com.garlazo.session.SessionManager
import com.garlazo.payments.widget.ErrorBottomSheet
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.orZero
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Calendar

import org.json.JSONObject

object PaymentUtils {
    /** Whether the remote settings switch [feature] off ("blocked_payment_features", comma-separated). */
    fun isFeatureBlocked(feature: String): Boolean =
        RemoteConfigUtils.getString("blocked_payment_features").split(",").any { it.trim() == feature }

    /** Tells the user the payment feature is switched off, with the sheet tagged by [entryPoint]. */
    fun showFeatureBlockedBottomSheet(fragmentManager: FragmentManager, entryPoint: String) {
        // Uses the CUSTOM error type with the blocked-feature message and no further arguments.
        // The fragment tag is "FeatureBlocked_" plus entryPoint, so each entry point gets its own
        // tag. If Application.appContext is null, the message passed in is null.
        ErrorBottomSheet.newInstance(
            ErrorBottomSheet.Companion.ApiErrorType.CUSTOM,
            Application.appContext?.getString(R.string.payment_modal_blocked_info),
            null,
            null
        ).show(fragmentManager, "FeatureBlocked_$entryPoint")
    }


    /**
     * Names the two kinds of KYC check, identity card and face comparison.
     */
    enum class KycCheckType {
        KTP, FACE_COMPARISON
    }

    /**
     * Catalogue of PPOB product tiles in display order, each pairing an icon and label resource
     * with the product type string. Entries with isHidden = true (PDAM, ANGSURAN,
     * INTERNET_DAN_TV_KABEL, VEHICLE_TAX) stay in the list with the flag set and are not removed.
     */
    private val ppobProductList = listOf(
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_pulsa,
            labelTextRes = R.string.ppob_top_up,
            isHidden = false,
            type = "PULSA"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_pln,
            labelTextRes = R.string.ppob_payment_electricity,
            isHidden = false,
            type = "LISTRIK"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_pln_postpaid,
            labelTextRes = R.string.ppob_prabayar,
            isHidden = false,
            type = "PLN_POSTPAID"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_emoney,
            labelTextRes = R.string.ppob_e_money,
            isHidden = false,
            type = "EMONEY"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_paket_data,
            labelTextRes = R.string.ppob_internet_package,
            isHidden = false,
            type = "PAKET_DATA"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_game,
            labelTextRes = R.string.ppob_game_voucher,
            isHidden = false,
            type = "VOUCHER_GAME"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_bpjs,
            labelTextRes = R.string.ppob_bpjs_healthcare,
            isHidden = false,
            type = "BPJS"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_pdam,
            labelTextRes = R.string.ppob_payment_pdam,
            isHidden = true,
            type = "PDAM"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_credit_instalment,
            labelTextRes = R.string.ppob_instalments,
            isHidden = true,
            type = "ANGSURAN"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_internet,
            labelTextRes = R.string.ppob_internet_tv,
            isHidden = true,
            type = "INTERNET_DAN_TV_KABEL"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_vehicle_tax,
            labelTextRes = R.string.ppob_payment_vehicle_tax,
            isHidden = true,
            type = "VEHICLE_TAX"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_postpaid,
            labelTextRes = R.string.ppob_payment_postpaid,
            isHidden = false,
            type = "PASCABAYAR"
        )
    )

    /**
     * Shortcut tiles (reminder, selling price, promotions) built with the same model as the
     * products, and every one of them is flagged hidden.
     */
    private val ppobShortcutList = listOf(
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_reminder,
            labelTextRes = R.string.reminder,
            isHidden = true,
            type = "REMINDER"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_set_selling_price,
            labelTextRes = R.string.set_selling_price,
            isHidden = true,
            type = "SET_SELLING_PRICE"
        ),
        PpobProductModel(
            iconDrawableRes = R.drawable.ic_ppob_promotions,
            labelTextRes = R.string.promotions,
            isHidden = true,
            type = "PROMOTIONS"
        )
    )

    /**
     * Builds a WebviewActivity intent for a URL held in the payment remote config, with an empty
     * second argument in each case. Only APPEAL_FLOW uses accountBankName, transactionID and
     * entryPoint; the other URL types ignore them.
     */
    fun createUrlIntent(context: Context, urlType: UrlType, accountBankName: String?, transactionID: String?, entryPoint: String): Intent {
        return when (urlType) {
            UrlType.APPEAL_FLOW -> {
                // The transaction ID goes into the "type" query parameter. The bank account name
                // travels separately as the "appeal_bank_account" extra, not in the URL.
                WebviewActivity.createIntent(context, "${RemoteConfigUtils.getPaymentConfigs().appealFlowUrl}?type=$transactionID&entryPoint=$entryPoint", "").apply {
                    putExtra("appeal_bank_account", accountBankName)
                }
            }

            UrlType.MATCHING_INFO -> WebviewActivity.createIntent(context, RemoteConfigUtils.getPaymentConfigs().matchingInfoUrl, "")

            UrlType.FAQ_USED_ACCOUNT -> WebviewActivity.createIntent(context, RemoteConfigUtils.getPaymentConfigs().faqUsedAccountUrl, "")

            UrlType.FAQ_BLOCKED_ACCOUNT -> WebviewActivity.createIntent(context, RemoteConfigUtils.getPaymentConfigs().faqBlockedAccountUrl, "")
        }
    }
    /**
     * Calculates the date range based on the provided DateFilter.
     *
     * @param dateFilter The DateFilter object containing the filter settings.
     * @return A Pair containing the start and end dates as timestamps in milliseconds.
     */
    fun getDateRange(dateFilter: DateFilter): Pair<Long?, Long?> {
        val presetValue = dateFilter.presetValue
        // The calendar starts at the current instant and is never truncated to midnight, so every
        // preset's start and end carry the current time of day. Callers that need whole days must
        // normalise the values themselves.
        val calendar = Calendar.getInstance()

        return if (presetValue != null) {
            when (presetValue) {
                // Start and end are the same instant, now.
                DATE_PRESET.TODAY -> {
                    val date = calendar.timeInMillis
                    Pair(date, date)
                }

                DATE_PRESET.YESTERDAY -> {
                    calendar.add(Calendar.DATE, -1)
                    val date = calendar.timeInMillis
                    Pair(date, date)
                }

                DATE_PRESET.THIS_WEEK -> {
                    val endDate = calendar.timeInMillis
                    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and weeks are taken to
                    // start on Monday. On a Wednesday (4) the offset is 2 - 4 = -2, which moves
                    // back to Monday; on a Sunday it is -6, which moves back to the previous
                    // Monday instead of forward.
                    val daysToMonday =
                        if (dayOfWeek == Calendar.SUNDAY) -6 else 2 - dayOfWeek
                    calendar.add(Calendar.DATE, daysToMonday)
                    val startDate = calendar.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.LAST_WEEK -> {
                    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    val daysToMonday =
                        if (dayOfWeek == Calendar.SUNDAY) -6 else 2 - dayOfWeek
                    // Moves to this week's Monday and then back 7 more days to get last Monday;
                    // adding 6 then gives last Sunday. For example, on Wednesday 15th: the offset
                    // -2 - 7 = -9 gives Monday 6th, and +6 gives Sunday 12th.
                    calendar.add(Calendar.DATE, daysToMonday - 7)
                    val startDate = calendar.timeInMillis
                    calendar.add(Calendar.DATE, 6)
                    val endDate = calendar.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.THIS_MONTH -> {
                    val endDate = calendar.timeInMillis
                    // The end is read before the day is reset to 1, so the range runs from the 1st
                    // of this month to now.
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    val startDate = calendar.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.LAST_MONTH -> {
                    val lastMonth = Calendar.getInstance()
                    // Uses a fresh calendar. Calendar.add clamps the day when the previous month
                    // is shorter, so on 31 March it lands on the end of February, then moves to
                    // the 1st. getActualMaximum then picks 28, 29, 30 or 31 to suit that month.
                    lastMonth.add(Calendar.MONTH, -1)
                    lastMonth[Calendar.DAY_OF_MONTH] = 1
                    val startDate = lastMonth.timeInMillis
                    lastMonth[Calendar.DAY_OF_MONTH] = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH) // Set to last day of the month
                    val endDate = lastMonth.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.THIS_YEAR -> {
                    val endDate = calendar.timeInMillis
                    calendar[Calendar.MONTH] = Calendar.JANUARY
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    val startDate = calendar.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.LAST_YEAR -> {
                    // Moves to 1 January before subtracting a year, so the start is 1 January of
                    // last year. December is set on the same calendar, and its actual maximum
                    // gives 31 December as the end.
                    calendar[Calendar.MONTH] = Calendar.JANUARY
                    calendar[Calendar.DAY_OF_MONTH] = 1

                    // First date of the last year
                    calendar.add(Calendar.YEAR, -1)
                    val startDate = calendar.timeInMillis

                    // Last date of the last year
                    calendar[Calendar.MONTH] = Calendar.DECEMBER
                    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // Set to last day of the month
                    val endDate = calendar.timeInMillis

                    Pair(startDate, endDate)
                }

                DATE_PRESET.LAST_SEVEN_DAYS -> {
                    val endDate = calendar.timeInMillis
                    // -6 rather than -7 because today counts as one of the seven days; the range
                    // covers the last six days plus today. The ten-day preset below uses -9 for
                    // the same reason.
                    calendar.add(Calendar.DATE, -6)
                    val startDate = calendar.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.LAST_TEN_DAYS -> {
                    val endDate = calendar.timeInMillis
                    calendar.add(Calendar.DATE, -9)
                    val startDate = calendar.timeInMillis
                    Pair(startDate, endDate)
                }

                DATE_PRESET.CUSTOM_RANGE -> {
                    // Passes the filter's own timestamps through unchanged, and either may be
                    // null.
                    Pair(dateFilter.startDate, dateFilter.endDate)
                }

                // Null on both sides means no date bound at all.
                DATE_PRESET.ALL -> {
                    Pair(null, null)
                }
            }
        } else {
            // Without a preset, startDays and endDays are day offsets from now. For example, -30
            // and 0 give the range from 30 days ago to now. The range is built only when both are
            // set; otherwise both bounds are null.
            val startDays = dateFilter.startDays
            val endDays = dateFilter.endDays
            if (startDays != null && endDays != null) {
                calendar.add(Calendar.DATE, startDays)
                val startDate = calendar.timeInMillis

                // A second calendar is needed because the first one was already moved by
                // startDays.
                val endCalendar = Calendar.getInstance()
                endCalendar.add(Calendar.DATE, endDays)
                val endDate = endCalendar.timeInMillis

                Pair(startDate, endDate)
            } else {
                Pair(null, null)
            }
        }
    }

    // Preference key of the selected payment category for the current business
    fun getPaymentCategoryKey(paymentType: Int): String {
        // Only 0 maps to "PaymentRequest"; any other value maps to "DisbursementRequest". The key
        // also embeds the current business ID, so each business keeps its own selection: for
        // business "b1" and type 0 the key ends with "b1PaymentRequest".
        val requestType = if (paymentType == 0) "PaymentRequest" else "DisbursementRequest"
        return "payment_category_id_selected${SessionManager.getInstance().getBusinessId()}$requestType"
    }

    /**
     * Returns the saved pay-out form only when it has a timestamp, is less than 24 hours old and
     * holds a bank account detail. In every other case, including when nothing is saved, it
     * returns null.
     */
    fun getValidPayOutFilledData(): PayOutFilledData? {
        PaymentPrefManager.getInstance().getPayOutFilledData()?.let { payOutFilledData ->
            val timeStamp = payOutFilledData.timestamp ?: return null
            // 24 * 60 * 60 * 1000 = 86,400,000 ms. A draft saved 25 hours ago has a timestamp
            // below now minus that span, so it is discarded.
            if (timeStamp < System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                // if more 24 hours
                return null
            }
            return payOutFilledData.takeIf { it.bankAccountDetail != null }
        }
        return null
    }

    fun getStatusTextStyle(
        type: String?,
        status: String?
    ): LinkedHashMap<String, Int> {
        // The map always has exactly one key, "text_style", which starts at the plain callout
        // style. Incoming types ("IN", "SALDO", ...) whose status is PAID, COMPLETED or PENDING
        // get the OK style. Outgoing and PPOB types with those statuses get the Negative style.
        // Any other status keeps the plain style.
        val styleText = LinkedHashMap<String, Int>()
        styleText["text_style"] = R.style.TextCalloutMedium
        when (type) {
            "SALDO_REDEMPTION", "SALDO_IN", "SALDO_CASHBACK", "CASHBACK_IN", "IN", "SALDO" -> when (status) {
                "PAID", "COMPLETED", "PENDING" -> styleText["text_style"] =
                    R.style.TextCalloutMedium_OK
                else -> {}
            }
            "SALDO_OUT", "CASHBACK_OUT", "OUT" -> when (status) {
                "PAID", "COMPLETED", "PENDING" -> styleText["text_style"] =
                    R.style.TextCalloutMedium_Negative
                else -> {}
            }
            else -> if (isPpobProduct(type)) {
                // The explicit type lists above are matched first, so a type is tested as PPOB
                // only when it is none of them.
                when (status) {
                    "PAID", "COMPLETED", "PENDING" -> styleText["text_style"] =
                        R.style.TextCalloutMedium_Negative
                    else -> {}
                }
            } else {
                // An unknown, non-PPOB type gets the hint style whatever its status.
                styleText["text_style"] = R.style.TextCalloutMedium_Hint
            }
        }
        return styleText
    }

    fun buildStatusDisplay(
        context: Context,
        status: String?,
        inProgressIcon: Int,
        completedIcon: Int,
        showAlternatePendingMessage: Boolean
    ): LinkedHashMap<String, Any>? {
        // Starts every result with the in-progress icon and the plain footnote style, then each
        // status branch overwrites the message and sometimes the style or icon. Only CANCELLED and
        // EXPIRED switch to completedIcon. Any status not listed, including null, returns null
        // instead of a partial map.
        val display = linkedMapOf<String, Any>(
            "icon_res" to inProgressIcon,
            "text_style" to R.style.TextFootnoteRegular
        )

        return when (status) {
            "PAID", "HOLD" -> {
                display["text_message"] = context.getString(R.string.transaction_status_in_progress)
                display
            }
            "PENDING", "CREATED" -> {
                // Only callers that pass showAlternatePendingMessage = true get the payment-out
                // wording for PENDING and CREATED; PAID and HOLD always use the generic
                // in-progress text.
                display["text_message"] = context.getString(
                    if (showAlternatePendingMessage) R.string.payment_out_in_progress else R.string.transaction_status_in_progress
                )
                display
            }
            "REFUNDING" -> {
                display["text_message"] = context.getString(R.string.refund_status_in_progress)
                display
            }
            "REFUNDED" -> {
                display["text_message"] = context.getString(R.string.refund_status_completed)
                display["text_style"] = R.style.TextFootnoteRegular_Negative
                display
            }
            "REJECTED", "FAILED" -> {
                display["text_message"] = context.getString(R.string.bw_fail)
                display["text_style"] = R.style.TextFootnoteRegular_More
                display
            }
            "REFUNDING_FAILED" -> {
                display["text_message"] = context.getString(R.string.refund_status_failed)
                display["text_style"] = R.style.TextFootnoteRegular_More
                display
            }
            "COMPLETED" -> {
                display["text_message"] = context.getString(R.string.transaction_status_completed)
                display
            }
            "CANCELLED" -> {
                display["icon_res"] = completedIcon
                display["text_message"] = context.getString(R.string.failed)
                display
            }
            "EXPIRED" -> {
                display["icon_res"] = completedIcon
                display["text_message"] = context.getString(R.string.expired)
                display
            }
            else -> null
        }
    }

    fun getTransactionStatusDisplay(
        context: Context,
        type: String?,
        status: String?
    ): LinkedHashMap<String, *>? {
        // Chooses the icon pair by transaction type and delegates the status mapping to
        // buildStatusDisplay, so an unknown status yields null for every type except
        // SALDO_REDEMPTION. IN and OUT share one branch and choose their icons by comparing the
        // type again.
        return when (type) {
            "IN", "OUT" -> {
                val inProgressIcon = if (type == "IN") R.drawable.ph_clock_creme_4355 else R.drawable.ph_clock_mount_antilles_4349
                val completedIcon = if (type == "IN") R.drawable.ph_clock_dolphine_4359 else R.drawable.ph_clock_chateau_green_3216
                buildStatusDisplay(context, status, inProgressIcon, completedIcon, showAlternatePendingMessage = false)
            }
            "CASHBACK_SETTLEMENT" -> {
                buildStatusDisplay(
                    context,
                    status,
                    R.drawable.ic_cs_ppob_redeem,
                    R.drawable.ic_cs_ppob_redeem_tx,
                    showAlternatePendingMessage = false
                )
            }
            "PAYMENT_OUT_SUBSCRIPTION" -> {
                buildStatusDisplay(
                    context,
                    status,
                    R.drawable.immersive_subscription,
                    R.drawable.immersive_subscription_tx,
                    showAlternatePendingMessage = true
                )
            }
            "SALDO_REDEMPTION", "SALDO_CASHBACK" -> {
                // SALDO_REDEMPTION always shows as completed, with the redeem icon and plain
                // style, and its status is never consulted.
                if (type == "SALDO_REDEMPTION") {
                    return linkedMapOf(
                        "text_message" to context.getString(R.string.transaction_status_completed),
                        "icon_res" to R.drawable.ic_transaction_redeem_completed,
                        "text_style" to R.style.TextFootnoteRegular
                    )
                }

                // Only SALDO_CASHBACK reaches here. It passes 0 as the completed icon, so its
                // CANCELLED and EXPIRED rows carry icon resource 0.
                buildStatusDisplay(
                    context,
                    status,
                    R.drawable.ic_transaction_redeem_completed,
                    0,
                    showAlternatePendingMessage = true
                )
            }
            "CASHBACK_IN", "CASHBACK_OUT" -> {
                val inProgressIcon = if (type == "CASHBACK_IN") R.drawable.ic_cs_ppob_in else R.drawable.ic_cs_ppob_out
                val completedIcon = if (type == "CASHBACK_IN") R.drawable.ic_cs_ppob_in_tx else R.drawable.ic_cs_ppob_out_tx
                buildStatusDisplay(context, status, inProgressIcon, completedIcon, showAlternatePendingMessage = true)
            }
            "SALDO_IN", "SALDO_OUT", "SALDO" -> {
                // SALDO is treated like SALDO_IN when choosing icons.
                val inProgressIcon = if (type == "SALDO_IN" || type == "SALDO") R.drawable.cs_saldo_in_tx else R.drawable.cs_saldo_out_tx
                val completedIcon = if (type == "SALDO_IN" || type == "SALDO") R.drawable.cs_saldo_in else R.drawable.cs_saldo_out

                buildStatusDisplay(context, status, inProgressIcon, completedIcon, showAlternatePendingMessage = false)
            }
            else -> {
                // For PPOB types both icons are looked up in PpobConst by the exact type string.
                // Every other type passes 0 for both icons.
                val display = if (isPpobProduct(type)) {
                    val inProgressIcon = PpobConst.productCategoryIconResIds[type]!!
                    val completedIcon = PpobConst.categoryImageResIds[type]!!
                    buildStatusDisplay(context, status, inProgressIcon, completedIcon, showAlternatePendingMessage = false)
                } else {
                    buildStatusDisplay(context, status, 0, 0, showAlternatePendingMessage = false)
                }
                display
            }
        }
    }

    fun getQrisFormUrlForFlags(): String? {
        // Both flags true selects the V3 form URL; name matching alone selects the matching form;
        // anything else, including null flags, falls back to the default form URL.
        // getQrisWebUrlForFlags below follows the same rule for the web URLs.
        return if (RemoteConfigUtils.getPaymentConfigs().enableNameMatching == true && RemoteConfigUtils.getPaymentConfigs().enableKyb == true) {
            RemoteConfigUtils.getPaymentConfigs().qrisFormUrlV3
        } else if (RemoteConfigUtils.getPaymentConfigs().enableNameMatching == true) {
            RemoteConfigUtils.getPaymentConfigs().qrisFormUrlMatching
        } else {
            RemoteConfigUtils.getPaymentConfigs().qrisFormUrl
        }
    }

    @JvmStatic fun getQrisWebUrlForFlags(): String? {
        return if (RemoteConfigUtils.getPaymentConfigs().enableNameMatching == true && RemoteConfigUtils.getPaymentConfigs().enableKyb == true) {
            RemoteConfigUtils.getPaymentConfigs().qrisWebUrlV3
        } else if (RemoteConfigUtils.getPaymentConfigs().enableNameMatching == true) {
            RemoteConfigUtils.getPaymentConfigs().qrisWebUrlMatching
        } else {
            RemoteConfigUtils.getPaymentConfigs().qrisWebUrl
        }
    }

    fun getErrorMessage(errorMessage: String?): String {
        // Maps the error codes shown to short labels; any other value, including null, becomes
        // "other".
        return when (errorMessage) {
            "101" -> "system down"
            "102" -> "lower min"
            "103" -> "higher max"
            "104" -> "not verified kyc"
            "105" -> "not available"
            else -> "other"
        }
    }

    fun calculateTotalAmount(data: FinproOrderResponse, ppobProductDetailModel: PpobProductDetail?): Double? {
        // Total = product amount - discounted fee + tier discount + subscription discount - QRIS
        // fee. Example: 10,000 - 500 + 200 = 9,700, and a QRIS fee of 70 leaves 9,630. With no
        // product detail or a null amount, the result stays null, because each step uses a safe
        // call.
        var totalAmount = ppobProductDetailModel?.amount
        totalAmount = totalAmount?.minus(ppobProductDetailModel?.discountedFee ?: 0.0)

        data.loyalty?.tierDiscount?.let {
            totalAmount = totalAmount?.plus(it)
        }
        data.loyalty?.subscriptionDiscount?.let {
            totalAmount = totalAmount?.plus(it)
        }

        // Deducting QrisFee from Total
        val qrisFee =
            data.payments?.last()?.paymentMethod?.detail?.qrisFee
        // Only the last payment's method is checked, and a zero, negative or missing fee leaves
        // the total unchanged.
        if (qrisFee != null && qrisFee > 0) {
            totalAmount = totalAmount?.minus(qrisFee)
        }

        return totalAmount
    }

    fun handleQrisClick(context: Context, fragmentManager: FragmentManager, source: String?, eventChannel: String?, qrisEntryPoint: String?) {
        // Runs only for the "qris" event channel; any other channel returns without doing
        // anything.
        if (eventChannel != "qris") {
            return
        }
        val entryPoint = qrisEntryPoint ?: "qris_icon"
        val qrisInfo = PaymentPrefManager.getInstance().getQrisInfo()

        // Built once and reused by most of the branches below. Only the onlyKyc branch builds its
        // own URL without entry_point or location.
        val url =
            "${getQrisWebUrlForFlags()}?entry_point=$entryPoint&location=$source"

        // When QRIS is flagged as discontinued, a business whose whitelist group is ENABLED goes
        // straight to the web flow. All other businesses continue to the status checks below.
        if (RemoteConfigUtils.getPaymentConfigs().isQrisDiscontinued == true) {
            val qrisGroupData = PaymentPrefManager.getInstance().getQrisGroupData()
            if (qrisGroupData?.status == WhitelistGroupStatus.ENABLED) {
                context.startActivity(
                    WebviewActivity.createIntent(
                        context,
                        url,
                        ""
                    )
                )
                return
            }
        }

        // No final status yet means the user has not finished QRIS onboarding, so the web form
        // opens.
        if (qrisInfo.finalStatus == null) {
            context.startActivity(
                WebviewActivity.createIntent(
                    context,
                    url,
                    ""
                )
            )
        } else {
            val businessId =
                SessionManager.getInstance().getBusinessId()
            when (qrisInfo.finalStatus) {
                "REJECTED" -> {
                    // If either the name matching or the KYB step failed, the route is decided by
                    // approval status via openQrisOrWebview. Otherwise a failed QRIS step reopens
                    // the full form, a failed KYC step opens the KYC-only form, and any other
                    // cause reopens the full form.
                    if (qrisInfo.matchingStatus != "FAILED_VERIFICATION" && qrisInfo.kybStatus != "FAILED_VERIFICATION") {
                        if (qrisInfo.qrisStatus == "FAILED_VERIFICATION") {
                            context.startActivity(
                                WebviewActivity.createIntent(
                                    context,
                                    url,
                                    ""
                                )
                            )
                        } else {
                            if (qrisInfo.kycStatus == "FAILED_VERIFICATION") {
                                val newUrl = getQrisWebUrlForFlags() + "?onlyKyc=true"
                                context.startActivity(
                                    WebviewActivity.createIntent(
                                        context,
                                        newUrl,
                                        ""
                                    )
                                )
                            } else {
                                context.startActivity(
                                    WebviewActivity.createIntent(
                                        context,
                                        url,
                                        ""
                                    )
                                )
                            }
                        }
                    } else {
                        openQrisOrWebview(
                            context,
                            qrisInfo,
                            businessId!!,
                            fragmentManager,
                            source,
                            url
                        )
                    }
                }
                "VERIFIED" -> {
                    openQrisOrWebview(
                        context,
                        qrisInfo,
                        businessId!!,
                        fragmentManager,
                        source,
                        url
                    )
                }
                else -> {
                    // For any final status other than REJECTED or VERIFIED, only approved QRIS
                    // users are routed through openQrisOrWebview; everyone else gets the web form.
                    if (qrisInfo.isApprovedQrisUser) {
                        openQrisOrWebview(
                            context,
                            qrisInfo,
                            businessId!!,
                            fragmentManager,
                            source,
                            url
                        )
                    } else {
                        context.startActivity(
                            WebviewActivity.createIntent(
                                context,
                                url,
                                ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive substring match: the type counts as PPOB when its lowercase form contains
     * any key of PpobConst.productCategoryTitles in lowercase. A null type returns false.
     */
    fun isPpobProduct(type: String?) =
        type?.lowercase()?.let { transactionTypeLowerCase ->
            PpobConst.productCategoryTitles.any { productCategoryTitleData ->
                return@any transactionTypeLowerCase.contains(productCategoryTitleData.key.lowercase())
            }
        } ?: false

    /**
     * Checks if the amount is within the specified limit.
     *
     * @param amount  The amount to check.
     * @param account is the refund account.
     * @return True if the amount is within the limit, false otherwise.
     */
    fun isAmountWithinLimits(amount: Double?, account: RefundBankAccount?): Boolean {
        // A missing account or a missing maximum or minimum limit means there is no limit to
        // enforce, so the method returns true. A null amount also passes.
        val maxAmount = account?.maximumLimit ?: return true
        val minAmount = account.minimumLimit ?: return true
        return if (amount == null) true else {
            // A maximum of -1.0 means there is no upper bound, so only the minimum applies.
            // Otherwise both ends are inclusive: with min 10,000 and max 5,000,000, both 10,000
            // and 5,000,000 pass.
            if (maxAmount == -1.0) {
                amount >= minAmount
            } else {
                amount in minAmount..maxAmount
            }
        }
    }

    fun isVersionOutdated(versionCheckKey: String?): Boolean {
        // With the remote "perform_version_check" switch off, no version is ever reported as
        // outdated.
        if (!RemoteConfigUtils.getRemoteConfig().getBoolean("perform_version_check"))
            return false;

        // Parse remote config string
        val remoteConfigData: String = RemoteConfigUtils.getString("min_supported_versions")

        val type: Type = object : TypeToken<HashMap<String, String?>>() {}.type
        // The remote value is a JSON object mapping each check key to a minimum version string. If
        // parsing yields null, an empty map is used, and the lookup below then finds no minimum.
        val remoteConfig: HashMap<String, String?> = Utilities.parseJson(remoteConfigData, type) as HashMap<String, String?>? ?: HashMap()

        // Parsing minimum supported version.
        var minSplit: Array<String>? = null;
        val minVersion: String? = remoteConfig[versionCheckKey]
        if (minVersion != null)
            minSplit = minVersion.split(".").toTypedArray()

        // Parsing current version
        val curVersion: String = "3.93.1".split("-")[0]
        // The current version comes from the literal above, with anything after "-" dropped, and
        // is split into dot-separated numeric segments.
        val curSplit = curVersion.split(".").toTypedArray()

        // If no minimum is configured for versionCheckKey, the version is treated as supported.
        if (minSplit == null)
            return false;

        // Compares segment by segment as integers, treating missing segments as 0, and stops at
        // the first difference. For minimum "3.100" against current "3.93.1": 3 equals 3, then 100
        // > 93, so the result is true. Equal versions fall through to false.
        for (i in 0 until maxOf(minSplit.size, curSplit.size)) {
            val minValue = if (i < minSplit.size) minSplit[i].toInt() else 0;
            val curValue = if (i < curSplit.size) curSplit[i].toInt() else 0;

            if (minValue > curValue)
                return true
            else if (minValue < curValue)
                return false
        }

        return false;
    }

    /**
     * True only when stored payment limits exist and carry a whitelistLimits object.
     */
    fun hasWhitelistLimits(): Boolean {
        PaymentPrefManager.getInstance().getPaymentLimits()?.let {
            if (it.whitelistLimits != null) {
                return true
            }
        }
        return false
    }

    /**
     * Parses the blacklisted book name from a JSON error string.
     * This is useful for extracting specific errors like blacklisted book names from API responses.
     *
     * @param rawJsonErrors The raw JSON error string.
     * @return The blacklisted book name if found, null otherwise.
     */
    fun parseBlacklistedBookName(rawJsonErrors: String): String? {
        return try {
            // Any failure, whether invalid JSON, a missing "blacklisted_book_name" key or a
            // non-string value, is caught and turns into null.
            JSONObject(rawJsonErrors).get("blacklisted_book_name") as String
        } catch (exception: Exception) {
            null
        }
    }

    private fun openQrisOrWebview(
        context: Context,
        qrisInfo: QrisInfoSubset,
        businessId: String,
        fragmentManager: FragmentManager,
        source: String?,
        url: String
    ) {
        // An approved user whose current business is the QRIS book goes to QrisActivity. An
        // approved user on another book is offered a switch to that book. A user who is not
        // approved gets the web form at url.
        if (qrisInfo.isApprovedQrisUser) {
            if (businessId == qrisInfo.qrisBookId) {
                context.startActivity(QrisActivity.newIntent(context, source))
            } else {
                val bookName: String? = qrisInfo.qrisBookName
                val bookId: String? = qrisInfo.qrisBookId
                // The switch sheet needs both the book name and ID; if either is missing, nothing
                // is shown.
                if (bookName == null || bookId == null)
                    return

                SwitchToQrisBookBottomSheet.newInstance(bookName, bookId, source)
                    .show(fragmentManager, "qris")
            }
        } else {
            context.startActivity(
                WebviewActivity.createIntent(
                    context,
                    url,
                    ""
                )
            )
        }
    }

    // Used to check the whitelisting Limit
    @JvmStatic
    fun isFeatureAllowed(type: String): Boolean {
        // Reads the current KYC tier from preferences and picks that tier's feature list from the
        // remote KycTierConfig. A missing config or list makes the result false.
        val kycTierConfig: KycTierConfig? = RemoteConfigUtils.getPaymentConfigs().kycTierConfig
        return when (PaymentPrefManager.getInstance().getKycTier()) {
            KycTier.NON_KYC -> {
                kycTierConfig?.featuresAllowedForNonKyc
            }
            KycTier.ADVANCED -> {
                // For ADVANCED users, PAYMENT_IN and PAYMENT_OUT skip the feature list and return
                // the whitelist limit check directly.
                if (type == "PAYMENT_IN" || type == "PAYMENT_OUT") {
                    return isWhitelistLimitReached(if (type == "PAYMENT_IN") "PAYMENT_IN" else "PAYMENT_OUT")
                }
                kycTierConfig?.featuresAllowedForKycAdvanced
            }
            KycTier.SUPREME -> {
                kycTierConfig?.featuresAllowedForKycSupreme
            }
        }?.let {
            // The result is the tier list's membership test on type, negated.
            type !in it
        } ?: false
    }

    fun isWhitelistLimitReached(type: String): Boolean {
        // Limits apply only to the ADVANCED tier; every other tier reports false.
        if (PaymentPrefManager.getInstance().getKycTier() != KycTier.ADVANCED) return false

        val whitelistLimits = PaymentPrefManager.getInstance().getPaymentLimits()?.whitelistLimits
        // A missing limits object or remaining amount counts as 0.0 through orZero, so it reports
        // the limit as reached. Types other than PAYMENT_IN and PAYMENT_OUT report false.
        return when (type) {
            "PAYMENT_IN" -> whitelistLimits?.paymentInLimits?.remainingTrxAmountLimit.orZero() == 0.0
            "PAYMENT_OUT" -> whitelistLimits?.paymentOutLimits?.remainingTrxAmountLimit.orZero() == 0.0
            else -> false
        }
    }

    /**
     * Returns the warning if it is applicable for the payment type and amount
     */
    fun filterReceiverWarning(
        warning: ReceiverWarning,
        paymentType: String,
        amount: Double
    ): ReceiverWarning? {
        // Filter if warning is not applicable for the paymentType
        val int = when {

            // Branches are tried in order, so a payment type that is not listed rejects the
            // warning before any amount check. For example, with minAmount 100, no maxAmount and
            // amount 150, the second branch matches and the warning is kept. A warning with only a
            // maxAmount, or with no bounds at all, is always dropped.
            warning.paymentTypes?.contains(paymentType) != true -> false

            // Filter if amount is less than the min_amount
            warning.maxAmount == null && warning.minAmount != null -> amount >= warning.minAmount

            // Filter if amount is not in between min and max amount
            warning.minAmount != null && warning.maxAmount != null -> amount in warning.minAmount..warning.maxAmount

            else -> false
        }
        // The boolean named int decides whether the warning is returned or replaced by null.
        return if(int) warning else null
    }

    @JvmStatic
    fun showKycKybBottomSheet(
        fragmentManager: FragmentManager,
        entryPoint: String?
    ) {
        // NON_KYC users get a KYC sheet and ADVANCED users get a KYB sheet. Each is shown as
        // pending while verification (automatic or manual) is in progress, and as required
        // otherwise.
        val useCase = when (PaymentPrefManager.getInstance().getKycTier()) {
            KycTier.NON_KYC -> {
                val kycStatus = PaymentPrefManager.getInstance().getKycStatus()
                if (kycStatus == KycStatus.PENDING_MANUAL_VERIFICATION || kycStatus == KycStatus.PENDING_VERIFICATION) {
                    KycKybBottomSheet.UseCase.KYC_PENDING
                } else {
                    KycKybBottomSheet.UseCase.KYC_REQUIRED
                }
            }

            KycTier.ADVANCED -> {
                val kybStatus = PaymentPrefManager.getInstance().getKybStatus()
                if (kybStatus == KybStatus.PENDING_MANUAL_VERIFICATION || kybStatus == KybStatus.PENDING_VERIFICATION) {
                    KycKybBottomSheet.UseCase.KYB_PENDING
                } else {
                    KycKybBottomSheet.UseCase.KYB_REQUIRED
                }
            }

            else -> null
        }

        // Any other tier has no use case, so no sheet is shown.
        if (useCase == null) return

        KycKybBottomSheet.newInstance(useCase, null, entryPoint)
            .show(fragmentManager, "KycKybRequiredBottomSheet")
    }
}
