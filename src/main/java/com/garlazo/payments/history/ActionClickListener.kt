/*
 * Forwards a click to one of three static handlers picked by the kind code. It holds four untyped
 * arguments, casts them to the types that handler expects and passes them on together with the
 * clicked view. Kind 0 goes to the linked-orders click of the payment history view holder. Kind 1
 * goes to LauncherUtil, and any other value goes to MobilistenAlertDialog.
 */
package com.garlazo.payments.history

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlazo.databinding.ItemListPaymentHistoryBinding
import com.garlazo.payments.data.model.LinkedOrdersData
import com.zoho.livechat.android.databinding.SiqInputAlertDialogBinding
import com.zoho.livechat.android.databinding.SiqLauncherBinding
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import kotlin.jvm.internal.Ref

class ActionClickListener(private val first: Any, private val second: Any, private val third: Any, private val fourth: Any, private val kind: Int) : View.OnClickListener {
     /**
      * The casts are unchecked, so the argument order at construction must match the kind. A
      * mismatch only shows up as a ClassCastException when the view is clicked.
      */
     @Suppress("UNCHECKED_CAST")
     override fun onClick(view: View) {
        when(kind) {
            0 -> OrderHistoryAdapter.PaymentHistoryViewHolder.onLinkedOrdersClick(first as LinkedOrdersData, second as ItemListPaymentHistoryBinding, third as String, fourth as OrderHistoryAdapter.PaymentHistoryViewHolder, view)
            1 -> LauncherUtil.a(first as LauncherUtil, second as MobilistenToggleFAB, third as LauncherUtil.LauncherView, fourth as SiqLauncherBinding, view)
            else -> MobilistenAlertDialog.d(first as Function3<Any?, Any?, Any?, Unit>, second as Ref.ObjectRef<Any?>, third as SiqInputAlertDialogBinding, fourth as AlertDialog, view)
        }
    }
}
