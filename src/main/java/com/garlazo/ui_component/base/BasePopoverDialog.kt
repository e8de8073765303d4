package com.garlazo.ui_component.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.garlazo.ui_component.databinding.BasePopoverDialogBinding

/**
 * Popover dialog over R.layout.base_popover_dialog, written from its binding and from the click
 * dispatcher that names it: like BaseBasicDialog, the close icon dismisses it.
 */
class BasePopoverDialog(activity: Activity) : Dialog(activity) {

    private lateinit var binding: BasePopoverDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = BasePopoverDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
