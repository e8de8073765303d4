/*
 * Converts a PaymentMethodsResponse into a FinproGetPaymentMethodsV2Response with a highlighted
 * section and an "other channels" section. The highlighted section comes from the first buku entry
 * and carries a tag chosen by comparing saldo against the given limits and threshold. The other
 * section holds either one whitelisted placeholder item, when PaymentUtils.hasWhitelistLimits() is
 * true, or one item per bank transfer channel. The response title always comes from a string
 * resource.
 */
package com.garlazo.payments.mapper

import android.content.Context
import com.garlazo.R
import com.garlazo.payments.data.model.FeeDetails
import com.garlazo.payments.data.model.FinProPaymentMethodDetails
import com.garlazo.payments.data.model.FinproGetPaymentMethodsResponse
import com.garlazo.payments.data.model.FinproGetPaymentMethodsV2Response
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.data.model.FinproPaymentMethodTags
import com.garlazo.payments.data.model.HighlightedPaymentChannels
import com.garlazo.payments.data.model.OtherPaymentChannels
import com.garlazo.payments.data.model.PaymentMethodsResponse
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils

/**
 * Builds the V2 payment-method response from a highlighted GarlaZo channel plus an "other
 * channels" section. Either section can be null.
 */
fun PaymentMethodsResponse.mapToPaymentMethodsV2(
    context: Context,
    saldo: Double,
    highPriorityThreshold: Double,
    selectedId: String?,
    shouldAddBuku: Boolean,
    dailyTransactionLimit: Double,
    dailyTransactionVolumeLimit: Double,
    isSaldoFrozen: Boolean
): FinproGetPaymentMethodsV2Response {
    // paymentMethods may be null, and every later step uses safe calls, so a null value yields
    // null sections rather than an exception.
    val paymentMethods = this.paymentMethods
    // Only the first buku entry is used, and a null or empty list makes bukuMethod null.
    val bukuMethod =
        paymentMethods?.let { methods ->
            methods.buku?.getOrNull(0)
        }

    // buku stays null when shouldAddBuku is false or no entry exists, which leaves
    // highlightedPaymentChannels null.
    val buku =
        bukuMethod?.takeIf {
            shouldAddBuku
        }?.run {
            // The comparisons are strict, so a saldo exactly equal to a limit is not an exception.
            val isLimitException = saldo > dailyTransactionLimit
            val isVolumeLimitException = saldo > dailyTransactionVolumeLimit

            // Branches are checked in order and the first match wins, so a disabled method reports
            // DISABLE even when frozen or over a limit. For example, with status true, not frozen,
            // saldo 500, daily limit 1000 and volume limit 400, the result is
            // MONTHLY_LIMIT_REACHED.
            val tagId = when {
                // A null enabled or a null status counts as disabled, not only false.
                enabled?.status != true -> "DISABLE"
                isSaldoFrozen -> "SALDO_FREEZE"
                isLimitException -> "DAILY_LIMIT_REACHED"
                isVolumeLimitException -> "MONTHLY_LIMIT_REACHED"
                // For example, saldo 200 with threshold 100 and no limit exceeded yields
                // SALDO_RECHARGE.
                saldo > highPriorityThreshold -> "SALDO_RECHARGE"
                else -> "ADVERTISEMENT"
            }

            // SALDO_FREEZE has no branch of its own, so it falls through to else and gets the same
            // selected or standard text as ADVERTISEMENT.
            val description = when (tagId) {
                "DISABLE" -> enabled?.message.orEmpty()
                "DAILY_LIMIT_REACHED" -> context.getString(R.string.bae_warung_daily_limit_reached)
                "MONTHLY_LIMIT_REACHED" -> context.getString(R.string.tx_volume_exceeded_message)
                "SALDO_RECHARGE" -> context.getString(R.string.account_balance_is_empty_or_low)
                else -> if (selectedId == code) context.getString(R.string.buku_warung_account_type) else context.getString(
                    R.string.standard_user
                )
            }

            val feeDetails = FeeDetails(fee = this.feeDetails?.fee, discount = this.feeDetails?.discount)
            // The two limit parameters go straight into the remaining-limit fields; nothing is
            // subtracted here.
            val details = FinProPaymentMethodDetails(limit = highPriorityThreshold, isSelected = selectedId == code, remainingDailyLimit = dailyTransactionLimit, remainingMonthlyLimit = dailyTransactionVolumeLimit, isSaldoFreezed = isSaldoFrozen)
            val tags = FinproPaymentMethodTags(tagType = tagId, displayText = description)
            // The highlighted section always holds exactly this one method, titled with its name.
            val buKu = FinproPaymentMethod(name = name, code = code, logo = logo, details = details, tag = tags, feeDetails = feeDetails)
            HighlightedPaymentChannels(title = name, channels = listOf(buKu))
        }

    // The whitelist check takes priority, so when it is true the bank transfers are not mapped at
    // all.
    val finproNonHighlightedChannels: FinproGetPaymentMethodsResponse? = if (PaymentUtils.hasWhitelistLimits()) {
        val title = context.getString(R.string.bagikan_garlazo_title)
        val description = context.getString(R.string.payments_highlight_whitelisted_disclaimer)
        val url = RemoteConfigUtils.getVerificationConfig().accountVerificationUrl
        // A null tagType leaves the placeholder without a DISABLE tag, while the deeplink points
        // to the verification URL from remote config.
        val tags = FinproPaymentMethodTags(tagType = null, displayText = description, deeplink = url)
        val disabledItem = FinproPaymentMethod(name = title, code = "ADVANCE_TIER_WHITELISTED", logo = "https://cdn.example/android/payment-method-logo.webp", tag = tags)
        FinproGetPaymentMethodsResponse(channels = listOf(disabledItem))
    } else {
        // A null bankTransfers list gives a null section, while an empty list gives a section with
        // no channels.
        paymentMethods?.bankTransfers?.let { bankTransferMethods ->
            val bankTransfers = bankTransferMethods.map { bankTransferChannel ->
                val tagId = if (bankTransferChannel.enabled?.status != true) "DISABLE" else null
                // Enabled channels still pass their enabled message through as display text.
                val tags = FinproPaymentMethodTags(displayText = bankTransferChannel.enabled?.message, tagType = tagId)

                // Bank transfer items carry no limit and never report a frozen saldo.
                val details = FinProPaymentMethodDetails(limit = null, isSelected = selectedId == bankTransferChannel.code, isSaldoFreezed = false)
                val feeDetails = FeeDetails(fee = bankTransferChannel.feeDetails?.fee, discount = bankTransferChannel.feeDetails?.discount)
                FinproPaymentMethod(name = bankTransferChannel.name, code = bankTransferChannel.code, logo = bankTransferChannel.logo, tag = tags, details = details, feeDetails = feeDetails)
            }
            FinproGetPaymentMethodsResponse(title = context.getString(R.string.bagikan_garlazo_title), subtext = context.getString(R.string.finpro_payments_payment_channel_add_desc), channels = bankTransfers)
        }
    }

    // Wraps the single response in a one-element list, and a null input leaves
    // otherPaymentChannels null.
    val finproOtherChannels: OtherPaymentChannels? = finproNonHighlightedChannels?.let {
        OtherPaymentChannels(title = context.getString(R.string.payment_channel_settings_need_more_payment_method), methods = listOf(it))
    }

    return FinproGetPaymentMethodsV2Response(title = context.getString(R.string.payment_channel_settings_choose_payment_channel), highlightedPaymentChannels = buku, otherPaymentChannels = finproOtherChannels)
}
