/*
 * Shows the dialog_loading layout in a default BaseDialog that is not stretched to full width.
 */
package com.garlazo.dialogs.loading

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BaseDialog

class LoadingDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(bundle: Bundle?) {
        // The width flag is set before super.onCreate is called.
        setUseFullWidth(false)
        super.onCreate(bundle)
    }

    override fun getResId(): Int {
        return R.layout.dialog_loading
    }
}
