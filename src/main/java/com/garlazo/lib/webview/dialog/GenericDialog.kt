/*
 * Builds a configurable confirm and cancel dialog. The create function fills a Builder through a
 * lambda, with the multiline action layout preset, and the constructor copies the Builder's
 * fields. onCreate loads that layout, finds four fixed view ids, sets their texts from string
 * resources and wires each button to run its optional callback and then dismiss.
 * createCameraExitDialog is a preset built on create.
 */
package com.garlazo.lib.webview.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.garlazo.lib.webview.R

class GenericDialog(builder: Builder) : Dialog(builder.context) {
    /**
     * Values are copied once here, so changing the Builder after construction does not affect this
     * dialog.
     */
    val layoutRes = builder.layoutRes
    val titleRes = builder.titleRes
    val messageRes = builder.messageRes
    val confirmButtonRes = builder.confirmButtonRes
    val cancelButtonRes = builder.cancelButtonRes
    val onConfirm = builder.onConfirm
    val onCancel = builder.onCancel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content is set before super.onCreate. The layout must contain tv_title, tv_message,
        // bt_confirm and bt_cancel, or the !! lookups throw.
        setContentView(layoutRes)
        setCancelable(false)

        super.onCreate(savedInstanceState)

        val title = findViewById<TextView>(R.id.tv_title)!!
        val message = findViewById<TextView>(R.id.tv_message)!!
        val confirmButton = findViewById<Button>(R.id.bt_confirm)!!
        val cancelButton = findViewById<Button>(R.id.bt_cancel)!!

        // These three ids default to 0, and getString(0) throws Resources.NotFoundException, so
        // each must be set.
        title.text = context.getString(titleRes)
        message.text = context.getString(messageRes)
        confirmButton.text = context.getString(confirmButtonRes)
        // A null cancelButtonRes hides the cancel button instead of setting its text.
        cancelButtonRes?.let { cancelButton.text = context.getString(it) }
            ?: cancelButton.apply { visibility = View.GONE }

        // The callback runs before the dialog is dismissed.
        confirmButton.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        cancelButton.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }

    class Builder {
        /**
         * Must be set before GenericDialog is constructed; create sets it first.
         */
        lateinit var context: Context
        var layoutRes: Int = 0
        var titleRes: Int = 0
        var messageRes: Int = 0
        var confirmButtonRes: Int = 0
        var cancelButtonRes: Int? = null
        var onConfirm: (() -> Unit)? = null
        var onCancel: (() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_RES_ID = 0

        fun create(
            context: Context,
            builder: Builder.() -> Unit
        ): GenericDialog {
            val newBuilder = Builder().apply {
                this.context = context
                this.layoutRes = R.layout.dialog_multiline_action
            }
            // The caller's lambda runs after the defaults, so it may replace layoutRes.
            builder(newBuilder)
            return GenericDialog(newBuilder)
        }

        /**
         * Asks before the camera screen is left; onConfirm runs only when the user confirms.
         */
        fun createCameraExitDialog(context: Context, onConfirm: () -> Unit): GenericDialog {
            return create(context) {
                titleRes = R.string.exit_warning
                messageRes = R.string.exit_form_description
                confirmButtonRes = R.string.yes_exit
                cancelButtonRes = R.string.cancel
                this.onConfirm = onConfirm
            }
        }
    }
}
