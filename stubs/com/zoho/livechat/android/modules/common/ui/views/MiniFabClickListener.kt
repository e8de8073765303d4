// Stand-in for the Zoho SalesIQ chat SDK's click listener of the launcher's mini buttons (not served): index 0 is the first, 1 the second.
package com.zoho.livechat.android.modules.common.ui.views

import android.view.View

internal class MiniFabClickListener(private val fab: MobilistenCoreToggleFAB, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            DefaultMiniFabOneOnClickListener.dispatchMiniFabOneClick(fab, view)
        } else {
            DefaultMiniFabTwoOnClickListener.dispatchMiniFabTwoClick(fab, view)
        }
    }
}
