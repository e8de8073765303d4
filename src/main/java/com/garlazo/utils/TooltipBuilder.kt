/*
 * A fluent wrapper that collects tooltip settings and applies them to a single
 * SimpleTooltip.Builder in build(). Each setter returns this instance. build throws
 * IllegalStateException when the anchor view or the text is null. The defaults are the primary
 * colour, a maximum width of 700 and bottom gravity.
 */
package com.garlazo.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.ui_component.R
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class TooltipBuilder(private val context: Context) {
    private val builder = SimpleTooltip.Builder(context)
    private var colorRes = R.color.colorPrimary
    private var width: Float? = 700F
    private var text: String? = null
    private var anchorView: View? = null
    private var gravity = Gravity.BOTTOM

    fun setText(text: String?) = apply { this.text = text }
    fun setAnchorView(anchorView: View?) = apply { this.anchorView = anchorView }
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setWidth(width: Float?) = apply { this.width = width }
    /**
     * Takes a colour resource id, which build resolves with ContextCompat.
     */
    fun setColorRes(colorRes: Int) = apply { colorRes.let { this.colorRes = it } }

    fun build(): SimpleTooltip {
        builder.anchorView(anchorView ?: throw IllegalStateException("Anchor View is not supplied!"))
        builder.text(text ?: throw IllegalStateException("Anchor View is not supplied!"))
        builder.gravity(gravity)
        builder.backgroundColor(ContextCompat.getColor(context, colorRes))
        // A null width falls back to the display width in pixels.
        builder.maxWidth(width ?: context.resources.displayMetrics.widthPixels.toFloat())
        return builder.build()
    }

    companion object {
        fun create(context: Context) = TooltipBuilder(context)
    }
}
