/*
 * Handles clicks on the payment details screen, with the action picked by the index given at
 * construction. Index 0 opens the finished download for `activity.downloadId` as a PDF in an
 * outside viewer, and shows a toast if it can't. Index 1 goes back, and index 2 shows a tooltip
 * whose text comes from remote payment config. Any other index routes a QRIS deep link through
 * `activity.neuro`.
 */
package com.garlazo.payments

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.garlazo.R
import com.garlazo.neuro.api.SourceLink
import com.garlazo.datasync.restore.IndexedSupplier
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities

class PaymentHistoryClickListener(
    private val activity: PaymentHistoryDetailsActivity,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The index is fixed per instance, so each view gets its own listener; any value other
        // than 0, 1 or 2 falls to the `else` routing branch.
        when (caseIndex) {
             0 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The URI comes from DownloadManager, so the viewer app needs this read grant to
                // open it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                val manager =
                    activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // This is null if the download is not found or not finished, and a toast is then
                // shown instead of launching the viewer.
                val uri = manager.getUriForDownloadedFile(activity.downloadId)
                intent.setDataAndType(uri, "application/pdf")
                // Checking `resolveActivity` first avoids starting an intent that no installed app
                // can handle when there is no PDF viewer.
                if (uri != null && intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    NotificationUtils.showToast(activity.getString(R.string.cant_open_pdf_file))
                }
            }
            1 -> {
                activity.onBackPressed()
            }
            2 -> {
                // If the config has no tooltip text, the tooltip is still shown, with empty text.
                val tooltipMessage: String = RemoteConfigUtils.getPaymentConfigs().qrisMDRInfoTooltip ?: ""
                Utilities.showTooltip(
                    activity,
                    view,
                    tooltipMessage,
                    Gravity.BOTTOM,
                    null
                )
            }
            else -> {
                val sourceDetails = SourceLink(
                    activity,
                    "garlazo://launch/qris?entry_point=payment_details"
                )
                // The last lambda builds a new `PaymentDetailsStateHandler` with index 5 for each
                // value it receives and applies it to that value.
                activity.neuro.route(
                    sourceDetails,
                    QrisBankListNavigator(activity),
                    { IndexedSupplier(11).invoke() },
                    { PaymentDetailsStateHandler(activity, 5)(it) }
                )
            }
        }
    }
}
