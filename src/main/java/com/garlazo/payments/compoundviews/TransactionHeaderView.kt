package com.garlazo.payments.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlazo.databinding.LayoutTransactionHeaderBinding

/**
 * Header of a PPOB amount screen with two biller logos (layout_transaction_header); the catalog
 * screen hides both logos.
 */
class TransactionHeaderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val binding = LayoutTransactionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
