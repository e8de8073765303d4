/*
 * Keeps payment onboarding state in the "OnboardingPref" SharedPreferences file, and mirrors each
 * saved value into a LiveData so observers see the same object that was written. Getters read a
 * key and turn it back into an enum or a model, with a fallback when the key is missing or cannot
 * be parsed. Savers turn the model into JSON with Gson, write it through the one shared editor,
 * and then post the model. Code reaches the single instance through getInstance(), which needs
 * Application.appContext to be set first.
 */
package com.garlazo.payments.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.garlazo.Application
import com.garlazo.payments.constants.KybStatus
import com.garlazo.payments.constants.KycStatus
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.data.model.PayOutFilledData
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.data.model.PaymentLimits
import com.garlazo.payments.data.model.PaymentMetadata
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.data.model.WhitelistGroup
import com.garlazo.utils.Utilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.Locale
import javax.inject.Singleton

@Singleton
class PaymentPrefManager(context: Context) {

    @JvmField val prefs: SharedPreferences =
        context.getSharedPreferences("OnboardingPref", Context.MODE_PRIVATE)
    /**
     * One editor serves every save method, so edits that are not yet written pile up in it, and
     * whichever apply() or commit() runs next writes all of them.
     */
    @JvmField val editor: SharedPreferences.Editor = prefs.edit()

    private val payOutLiveData = MutableLiveData<PayOutFilledData>()
    private val saldoLiveData = MutableLiveData<SaldoResponse>()
    private val qrisInfoLiveData = MutableLiveData<QrisInfoSubset>()
    private val qrisGroupLiveData = MutableLiveData<WhitelistGroup>()
    @JvmField val metadataLiveData = MutableLiveData<PaymentMetadata>()
    private val limitsLiveData = MutableLiveData<PaymentLimits>()
    /** Takes the KYC tier read from each new token; SessionManager posts to it. */
    val kycTierLiveData = MutableLiveData<KycTier>()


    val payOutLiveDataPublic: MutableLiveData<PayOutFilledData>
        get() = payOutLiveData
    val saldoLiveDataPublic: MutableLiveData<SaldoResponse>
        get() = saldoLiveData
    val qrisInfoLiveDataPublic: MutableLiveData<QrisInfoSubset>
        get() = qrisInfoLiveData
    val qrisGroupLiveDataPublic: MutableLiveData<WhitelistGroup>
        get() = qrisGroupLiveData

    /**
     * A missing key counts as KybStatus.INITIAL; a stored name that matches no constant is sent to
     * Crashlytics and returns null.
     */
    fun getKybStatus(): KybStatus? {
        val status = prefs.getString(
            "kyb_status",
            null
        )
        return try {
            KybStatus.valueOf(
                status ?: KybStatus.INITIAL.name
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    val metadataLiveDataPublic: MutableLiveData<PaymentMetadata>
        get() = metadataLiveData
    val limitsLiveDataPublic: MutableLiveData<PaymentLimits>
        get() = limitsLiveData

    /**
     * True while the last stored KYC status is VERIFIED; pushed when a KYC response is stored.
     * The JVM getter is renamed so that it stays apart from getKycStatus().
     */
    @get:JvmName("getKycStatusLiveData")
    val kycStatus = MutableLiveData<Boolean>()

    fun getKycStatus(): KycStatus? {
        val status = prefs.getString(
            "kyc_status",
            null
        )
        return try {
            KycStatus.valueOf(
                status ?: KycStatus.INITIAL.name
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * The result is never null: a missing key or an unknown stored name both come back as
     * KycTier.NON_KYC, and only the unknown name is reported to Crashlytics.
     */
    fun getKycTier(): KycTier {
        val tier = prefs.getString(
            "kyc_tier",
            KycTier.NON_KYC.name
        ) ?: KycTier.NON_KYC.name
        return try {
            KycTier.valueOf(
                tier
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            KycTier.NON_KYC
        }

    }

    fun saveKybBottomSheetShownDate(date: Date) {
        // The date is stored as text such as "2024-03-05" from the "yyyy-MM-dd" pattern, so it
        // keeps only the day and not the time.
        val formattedDate = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) as String
        editor.putString("kyb_bottom_sheet_shown_date", formattedDate)
        editor.apply()
    }

    fun getPayOutFilledData(): PayOutFilledData? {
        // A missing key gives null without calling the parser.
        val json = prefs.getString("PAY_OUT_FILLED_DATA", null) ?: return null
        val type = object : TypeToken<PayOutFilledData?>() {}.type
        return Utilities.parseJson(json, type) as PayOutFilledData?
    }

    fun getPaymentLimits(): PaymentLimits? {
        // Unlike getPayOutFilledData, a missing key here still reaches the parser, with an empty
        // string.
        val json = prefs.getString("PAYMENT_LIMITS", null) ?: ""
        val type = object : TypeToken<PaymentLimits?>() {}.type
        return Utilities.parseJson(json, type) as PaymentLimits?
    }

    fun getPaymentMetadata(): PaymentMetadata? {
        val json = prefs.getString("PAYMENT_METADATA", null)
        // This goes to Gson directly rather than Utilities.parseJson; bad JSON gives null without
        // a Crashlytics report, and a missing key gives null through the safe call.
        return try {
            json?.let { Gson().fromJson(it, PaymentMetadata::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    fun getQrisGroupData(): WhitelistGroup? {
        val json = prefs.getString("QRIS_GROUP_DATA", null) ?: ""
        val type = object : TypeToken<WhitelistGroup?>() {}.type
        return Utilities.parseJson(json, type) as WhitelistGroup?
    }

    /**
     * Callers always get an object: a missing key, or a parse that yields null, returns a fresh
     * default QrisInfoSubset().
     */
    fun getQrisInfo(): QrisInfoSubset {
        val json = prefs.getString("QRIS_INFO", null) ?: return QrisInfoSubset()
        val type = object : TypeToken<QrisInfoSubset?>() {}.type
        return Utilities.parseJson(json, type) as QrisInfoSubset? ?: QrisInfoSubset()
    }

    /**
     * Merges into the stored draft: an argument left null keeps its saved field. For example,
     * savePayOutFilledData(amount = 5000) changes only the amount and the timestamp.
     */
    fun savePayOutFilledData(
        bankAccountDetail: BankAccountDetail? = null,
        amount: Long? = null,
        category: PaymentCategoryItem? = null,
        notes: String? = null
    ) {
        val payOutFilledData = getPayOutFilledData() ?: PayOutFilledData()

        // Update only the provided parts of the PayOutFilledData object
        bankAccountDetail?.let { payOutFilledData.bankAccountDetail = it }
        amount?.let { payOutFilledData.amount = it }
        category?.let { payOutFilledData.category = it }
        notes?.let { payOutFilledData.notes = it }

        // The timestamp is refreshed on every call, even when all the arguments are null.
        payOutFilledData.timestamp = System.currentTimeMillis()

        // Save the updated PayOutFilledData object
        val json = Gson().toJson(payOutFilledData)
        editor.putString("PAY_OUT_FILLED_DATA", json)
        // commit() writes at once, so a getPayOutFilledData() that follows sees the merged draft.
        editor.commit()
        payOutLiveData.postValue(payOutFilledData)

    }

    fun savePaymentLimits(paymentLimits: PaymentLimits?) {
        val json = Gson().toJson(paymentLimits)
        editor.putString("PAYMENT_LIMITS", json)
        editor.apply()
        // A null argument is still written, since Gson turns it into JSON, and it is posted as
        // null.
        limitsLiveData.postValue(paymentLimits)
    }

    fun saveQrisInfo(qrisInfo: QrisInfoSubset) {
        // The bank id already saved takes priority. The caller's object is changed in place, so
        // the id it holds afterwards is the one that was stored and posted.
        val existingQrisInfo = getQrisInfo()
        val existingMid = existingQrisInfo.qrisBankId
        // Keep the previously saved qrisBankId when one exists
        if (!existingMid.isNullOrEmpty()) {
            qrisInfo.qrisBankId = existingMid
        }

        val json = Gson().toJson(qrisInfo)
        editor.putString("QRIS_INFO", json)
        editor.apply()
        qrisInfoLiveData.postValue(qrisInfo)
    }

    fun saveQrisRejectedTimestamp(timestamp: Long, overRide: Boolean) {
        // 0L stands for "never recorded". If the saved value is 0, any timestamp is written. If it
        // is, say, 1700 and overRide is false, the old 1700 is kept.
        val savedTime = prefs.getLong("QRIS_REJECTED_TS", 0L)
        if (savedTime == 0L || overRide) {
            editor.putLong("QRIS_REJECTED_TS", timestamp)
            editor.apply()
        }
    }

    /**
     * The JSON goes under "SALDO_INFO", and no getter in this class reads that key back; observers
     * get the value only through saldoLiveData.
     */
    fun saveSaldoInfo(saldoInfo: SaldoResponse) {
        val json = Gson().toJson(saldoInfo)
        editor.putString("SALDO_INFO", json)
        editor.apply()
        saldoLiveData.postValue(saldoInfo)
    }

    companion object {
        @Volatile
        internal var instance: PaymentPrefManager? = null

        fun getInstance(): PaymentPrefManager {
            return instance ?: synchronized(this) {
                instance ?: PaymentPrefManager(Application.appContext!!).also {
                    instance = it
                }
            }
        }

        /**
         * Keeps only the part after the last hyphen, so "book-42-abc" gives "abc_bank_sync_ts",
         * and an id with no hyphen is used whole.
         */
        fun bankSyncTsKey(bookId: String): String =
            bookId.split("-").last() + "_bank_sync_ts"
    }

}
