package com.garlazo.payments.ppob.base.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garlazo.R
import com.garlazo.activities.HelpCenterActivity
import com.garlazo.payments.constants.PpobConst
import com.garlazo.preference.AppConfigManager

/**
 * A handlerType of 0 opens help for the dialog's category. Any other value dismisses the dialog.
 */
class PpobBillersDialogClickListener(
    private val dialog: PpobBillersDialog,
    private val handlerType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (handlerType) {
            0 -> {
                val context = dialog.requireContext()
                // A category with no support URL yields an empty string, which is still passed on
                // to the in-app help screen; no external view is opened for it.
                val url = PpobConst.supportUrls[dialog.category] ?: ""
                // This flag chooses between the in-app help screen and an external ACTION_VIEW
                // intent.
                val intent = if (AppConfigManager.getInstance().isUseWebView()) {
                    Intent(
                        context,
                        HelpCenterActivity::class.java
                    ).apply {
                        putExtra("url", url)
                        putExtra("title", context.getString(R.string.bantuan_title))
                    }
                } else {
                    if (url.isEmpty()) return
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
                dialog.startActivity(intent)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
