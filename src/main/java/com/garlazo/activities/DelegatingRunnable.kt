/*
 * Runs one of two deferred actions as a Runnable, with kind set by whichever constructor was used.
 * Kind 0 shares an image on WhatsApp through WebviewActivity, using Refs, an activity, an
 * ImageView and a ProgressDialog. Kind 1 opens a dialog through a web interface's listener using
 * six strings. run casts the shared fields back to the types of its branch.
 */
package com.garlazo.activities

import android.app.ProgressDialog
import android.widget.ImageView
import com.garlazo.lib.webview.jsinterface.BwWebInterface
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DelegatingRunnable : Runnable {
    @JvmField
    val target: Any
    @JvmField
    val value: Serializable
    /**
     * context, view and dialog hold Android objects for kind 0 but strings for kind 1.
     */
    @JvmField
    val context: Any
    @JvmField
    val view: Any
    @JvmField
    val label: String
    @JvmField
    val name: String
    @JvmField
    val dialog: Any
    @JvmField
    val kind: Int

    constructor(
        target: Ref.ObjectRef<*>,
        value: Ref.ObjectRef<*>,
        context: WebviewActivity,
        view: ImageView,
        label: String,
        name: String,
        dialog: ProgressDialog,
    ) {
        kind = 0
        this.target = target
        this.value = value
        this.context = context
        this.view = view
        this.label = label
        this.name = name
        this.dialog = dialog
    }

    /**
     * Every argument besides target is a String, so the kind 1 branch's casts to String succeed.
     */
    constructor(
        target: BwWebInterface,
        label: String,
        name: String,
        value: String,
        context: String,
        view: String,
        dialog: String,
    ) {
        kind = 1
        this.target = target
        this.label = label
        this.name = name
        this.value = value
        this.context = context
        this.view = view
        this.dialog = dialog
    }

    override fun run() {
        // If the web interface's listener is null, the kind 1 branch does nothing.
        when (kind) {
            0 -> WebviewActivity.shareImageOnWhatsapp(
                target as Ref.ObjectRef<*>,
                value as Ref.ObjectRef<*>,
                context as WebviewActivity,
                view as ImageView,
                label,
                name,
                dialog as ProgressDialog
            )

            else -> (target as BwWebInterface).listener?.openDialog(
                label,
                name,
                value as String,
                context as String,
                view as String,
                dialog as String
            )
        }
    }
}
