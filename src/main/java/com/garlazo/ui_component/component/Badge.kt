/*
 * A RelativeLayout badge whose click listener is wrapped by setSingleClickListener. On a click the
 * given listener runs first with the badge, then the base performClick is called.
 */
package com.garlazo.ui_component.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.garlazo.ui_component.utils.setSingleClickListener

open class Badge(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Sets the View's enabled property; calling it with no argument enables the badge.
     */
    fun isEnabled(enabled: Boolean = true) {
        isEnabled = enabled
    }

    fun isBorderEnabled(isBorderEnabled: Boolean = true) {
    }

    fun setBorderColor(color: Int) {
    }

    /**
     * A null listener is still wrapped; the click then only calls performClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        setSingleClickListener {
            invokeClickListener(l)
        }
    }

    internal fun invokeClickListener(l: OnClickListener?) {
        l?.onClick(this)
        super.performClick()
    }
}
