/*
 * Base for custom frame-layout views holding a view binding and an alert dialog. Both are lateinit
 * and throw if read before being assigned.
 */
package id.lanvira.privypass_merchant_core.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

abstract class BaseFrameLayout<B : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var binding: B
    lateinit var alertDialog: AlertDialog

}
