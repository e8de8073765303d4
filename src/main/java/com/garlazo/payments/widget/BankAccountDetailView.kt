/*
 * Hosts a bank account detail layout and declares the events a host receives from it. Its
 * companion object sends the analytics event for toggling an account's favorite flag.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.LayoutBankAccountDetailViewBinding
import com.garlazo.payments.core.model.BankAccountDetail

class BankAccountDetailView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    val binding = LayoutBankAccountDetailViewBinding
        .inflate(LayoutInflater.from(this.context), this, true)

    /**
     * Implemented by the host. CtaClickableSpan calls onCtaClicked with a message's redirect,
     * which may be null.
     */
    interface Callback {
        fun onItemClicked(bankAccountDetail: BankAccountDetail)
        fun onFavoriteChanged(bankAccountDetail: BankAccountDetail, isFavorite: Boolean)
        fun onRemoveRequested(bankAccountDetail: BankAccountDetail)
        fun onCtaClicked(redirectUrl: String?)
    }

    companion object {
        fun logFavoriteStatusChange(bankAccountDetail: BankAccountDetail, entryPoint: String?) {
            val propBuilder = AppAnalytics.PropBuilder()
            // The flag is read before the change. A missing flags object or favourite value counts
            // as not favorite and logs unfav_to_fav, while favourite true logs fav_to_unfav.
            val isFavorite = bankAccountDetail.flags?.favourite ?: false
            propBuilder.putValue(
                "favorite_status_change",
                if (isFavorite) {
                    "fav_to_unfav"
                } else {
                    "unfav_to_fav"
                }
            )
            // Holder name and masked number are null when accountDetail is absent, and they are
            // passed on unchanged.
            propBuilder.putValue(
                "bank_account_name",
                bankAccountDetail.accountDetail?.holderName
            )
            propBuilder.putValue(
                "bank_account_number",
                bankAccountDetail.accountDetail?.maskedNumber
            )
            propBuilder.putValue("entry_point", entryPoint)
            AppAnalytics.logEventWithProps(
                "change_favorite_status",
                propBuilder,
                true,
                true
            )
        }
    }
}
