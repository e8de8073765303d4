/*
 * Only inflates its layout and exposes the binding publicly, so callers fill the child views
 * themselves; its Callback interface declares no methods.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.databinding.ExpiringCashbacksViewBinding

class ExpiringCashbacksView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding = ExpiringCashbacksViewBinding.inflate(LayoutInflater.from(context), this, true)

    interface Callback
}
