/*
 * A MaterialButton whose three constructors all apply a bold Roboto font and centered gravity,
 * with helpers for border color, a fixed border, and enabling.
 */
package com.garlazo.ui_component.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import com.garlazo.ui_component.R
import com.google.android.material.button.MaterialButton

open class BaseButton : MaterialButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context,attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context,attrs,defStyleAttr)
    }

    constructor(context: Context) : super(context,null) {
        initView(context,null,0)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Runs after the superclass constructor has read XML attributes, so these values override
        // any font or gravity given in layout XML.
        typeface = ResourcesCompat.getFont(context,R.font.roboto_bold)
        gravity = Gravity.CENTER
        //set customized things
    }

    fun setBorderColor(color: Int) {
        setStrokeColorResource(color)
    }

    fun isBorderEnabled(isBorderEnabled : Boolean = true)  {
        if(isBorderEnabled) {
            // Both values are raw pixels; turning the border off later resets only the stroke, so
            // the radius of 8 stays.
            strokeWidth = 8
            cornerRadius = 8
        }
        else{
            strokeWidth = 0
        }
    }

    fun isEnabled(enabled : Boolean = true)  {
        isEnabled = enabled
    }

}
