/*
 * A dialog that shows the already-exist layout, neither full width nor cancel-proof; both options
 * are set before super.onCreate is called.
 */
package com.garlazo.dialogs.selectableobjectdialog.alreadyexistdialog

import com.garlazo.R
import android.content.Context
import android.os.Bundle
import com.garlazo.dialogs.base.BaseDialog

class AlreadyExistDialog(context: Context) : BaseDialog(context) {

    override fun getResId(): Int = R.layout.dialog_already_exist

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        super.onCreate(savedInstanceState)
    }

}
