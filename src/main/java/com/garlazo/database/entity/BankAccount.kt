package com.garlazo.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garlazo.constants.PaymentConst
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "bank_account")
data class BankAccount(
    @PrimaryKey
    @ColumnInfo(name = "bank_account_id")
    @SerializedName("bank_account_id")
    var bankAccountId: String = "",

    @ColumnInfo(name = "account_id")
    @SerializedName("account_id")
    var accountId: String? = null,

    @ColumnInfo(name = "bank_code")
    @SerializedName("bank_code")
    var bankCode: String? = null,

    @ColumnInfo(name = "bank_name")
    @SerializedName("bank_name")
    var bankName: String? = null,

    @ColumnInfo(name = "account_number")
    @SerializedName("account_number")
    var accountNumber: String? = null,

    @ColumnInfo(name = "customer_id")
    @SerializedName("customer_id")
    var customerId: String? = "",

    @ColumnInfo(name = "account_holder_name")
    @SerializedName("account_holder_name")
    var accountHolderName: String? = null,

    @ColumnInfo(name = "is_selected")
    var isSelected: Int = 0,

    @ColumnInfo(name = "flag", defaultValue = "'ACTIVE'")
    @SerializedName("flag")
    var flag: String? = null,

    @ColumnInfo(name = "message")
    @SerializedName("message")
    var message: String? = null,

    @ColumnInfo(name = "is_qris_bank", defaultValue = "0")
    @SerializedName("is_qris_bank")
    var isQrisBank: Boolean? = false,

    @ColumnInfo(name = "matching_status", defaultValue = "0")
    @SerializedName("matching_status")
    var matchingStatus: Boolean? = null,

    @ColumnInfo(name = "is_disabled", defaultValue = "0")
    @SerializedName("is_disabled")
    var isDisabled: Boolean? = null,

    @ColumnInfo(name = "account_relation")
    @SerializedName("account_relation")
    var accountRelation: PaymentConst.BankAccountOwner? = null,
) : AppEntity(), Parcelable {

    /**
     * Filled only by Gson. Rows read back from Room have the default here.
     */
    @Ignore
    @SerializedName("proposed_qris_bank")
    var proposedQrisBank:Boolean? = false

    @Ignore
    @SerializedName("account_already_exists")
    var accountAlreadyExists: Boolean? = null

    @Ignore
    @SerializedName("status")
    var status: BankAccountStatus? = null

    @Ignore
    @SerializedName("auto_matching_info")
    var autoMatchingInfo: AutoMatchingInfo? = null

    @Ignore
    @SerializedName("manual_matching_info")
    var manualMatchingInfo: ManualMatchingInfo? = null

    @Ignore
    @SerializedName("manual_verification_status")
    var manualVerificationStatus: ManualMatchingStatus? = null

    @Ignore
    @SerializedName("match_score")
    var matchingScore: Double? = null

    /**
     * Checks whether bank account is active or not
     *
     * @return true if account flag is ACTIVE else false
     */
    fun getActiveAccount(): Boolean {
        // The match ignores case. A null flag gives false.
        return flag.equals("ACTIVE", true)
    }

    /**
     * Checks whether bank account is inactive or not
     *
     * @return true if account flag is INACTIVE else false
     */
    fun getInActiveAccount(): Boolean {
        return flag.equals("INACTIVE", true)
    }

    /**
     * Checks whether bank account is not supported or not
     *
     * @return true if account flag is NOT_SUPPORTED else false
     */
    fun getNotSupportedAccount(): Boolean {
        return flag.equals("NOT_SUPPORTED", true)
    }

    fun getBankLogoIfAvailable(): String? {
        // A null bankCode is looked up as an empty code.
        val bank = Bank(bankCode ?: "", "")
        return if (Bank.BANKS.contains(bank)) {
            // Presence is checked with Bank equality, but the entry is picked by bankCode.
            Bank.BANKS.first { it.bankCode == bank.bankCode }.logo
        } else {
            null
        }
    }

    /**
     * Checks whether bank account is selected or not
     *
     * @return true if account is_selected flag is non-zero else false
     */
    fun isAccountSelected(): Boolean {
        // Any non-zero value counts as selected, not just 1.
        return isSelected != 0
    }

    /**
     * Checks whether manual verification is in progress or not
     *
     * @return true if manual verification status is UNVERIFIED else false
     */
    fun isManualMatchingInProgress() = manualMatchingInfo?.manualMatchingStatus == ManualMatchingStatus.UNVERIFIED

    /**
     * Checks whether manual matching is rejected
     *
     * @return true if manual verification status is REJECTED else false
     */
    fun isManualMatchingRejected() = manualMatchingInfo?.manualMatchingStatus == ManualMatchingStatus.REJECTED

    /**
     * Checks whether manual matching is required
     *
     * @return true if auto matching is FAILED and manual matching was not done else false
     */
    fun isManualMatchingRequired() = (autoMatchingInfo?.autoMatchingStatus == AutoMatchingStatus.FAILED)
            && (manualMatchingInfo == null)

    /**
     * Checks whether matching failure or not
     *
     * @return true if auto name matching is used and failed, otherwise true if manual
     * verification was rejected, else false
     */
    fun isMatchingFailure() = if (autoMatchingInfo?.isAutoNameMatching == true) {
        // When auto name matching is on, only its status counts and manual results are ignored.
        autoMatchingInfo?.autoMatchingStatus == AutoMatchingStatus.FAILED
    } else {
        // A null or false isAutoNameMatching falls through to here. A rejection counts only when
        // isManualVerification is also true.
        manualMatchingInfo?.isManualVerification == true
                && manualMatchingInfo?.manualMatchingStatus == ManualMatchingStatus.REJECTED
    }

    override fun toString(): String {
        return "BankAccount(bankAccountId=$bankAccountId, accountId=$accountId, bankCode=$bankCode, bankName=$bankName, accountNumber=$accountNumber, customerId=$customerId, accountHolderName=$accountHolderName, isSelected=$isSelected, flag=$flag, message=$message, isQrisBank=$isQrisBank, matchingStatus=$matchingStatus, isDisabled=$isDisabled, accountRelation=$accountRelation)"
    }
}
