package com.garlazo.dialogs.selectableobjectdialog.alreadyexistdialog

import android.content.Context
import android.os.Bundle
import com.garlazo.dialogs.base.BaseDialog

class AlreadyExistDialog(context: Context) : BaseDialog(context) {

    override fun getResId(): Int = 2131558722

    /**
     * The dialog is narrow and cancellable. As in the other popups, these are set before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        super.onCreate(savedInstanceState)
    }

}
