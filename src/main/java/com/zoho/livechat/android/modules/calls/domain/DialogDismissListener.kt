/*
 * Handles a dialog being dismissed in one of three ways picked by kind. It can hand the reference
 * to ZSIQAVCallHelper, finish an activity, or close an update bottom sheet and notify its host.
 * Because target is cast by kind, callers must pass a matching pair.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.DialogInterface
import com.garlazo.activities.dailyupdatestates.DailyUpdateNoTxnActivity
import com.garlazo.dialogs.update.UpdateBottomSheet
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        when (kind) {
            0 -> ZSIQAVCallHelper.handleDialogDismiss(target as Ref.ObjectRef<*>, di)
            1 -> (target as DailyUpdateNoTxnActivity).finish()
            else -> {
                // Every kind other than 0 and 1 lands here.
                val bottomSheet = target as UpdateBottomSheet
                bottomSheet.dismiss()
                // The parent fragment is tried first, then the hosting activity. If neither
                // implements Callback, no update is requested.
                val l = (bottomSheet.parentFragment ?: bottomSheet.activity) as? UpdateBottomSheet.Callback
                if (l != null) {
                    l.onUpdateRequested()
                }
            }
        }
    }
}
