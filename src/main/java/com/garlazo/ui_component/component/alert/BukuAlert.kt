/*
 * Builds an alert view on BaseAlert from XML attributes. The init block reads the BukuAlert
 * styleable and passes type, right image, action text and alert text to the base class's setters,
 * in that order. setBackgroundType maps a type string to an icon and background pair. The public
 * setters let code restyle the alert or attach an action callback after inflation.
 */
package com.garlazo.ui_component.component.alert

import android.content.Context
import android.util.AttributeSet
import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseAlert
import com.garlazo.ui_component.utils.getDrawableCompat

class BukuAlert(context: Context, attributeSet: AttributeSet?): BaseAlert(
    context, attributeSet
) {
    init {
        attributeSet.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.BukuAlert, 0, 0
            )

            val typeIndex = R.styleable.BukuAlert_type
            val drawableIndex = R.styleable.BukuAlert_actionImage
            val actionTextIndex = R.styleable.BukuAlert_actionText
            val alertTextIndex = R.styleable.BukuAlert_alertText

            // Each attribute is applied only when the XML sets it. The type runs before
            // actionImage, so with "red_with_cross" the cross image is added first and the XML
            // drawable after it.
            if (typedArray.hasValue(typeIndex)) {
                setBackgroundType(typedArray.getString(typeIndex))
            }
            if (typedArray.hasValue(drawableIndex)) {
                typedArray.getDrawable(drawableIndex)?.let { drawable ->
                    addRightImage(drawable)
                }
            }

            // Blank or missing action text adds no action, and the not-blank check is what makes
            // the !! below hold.
            if (typedArray.hasValue(actionTextIndex)
                && typedArray.getString(actionTextIndex).isNullOrBlank().not()){
                addActionText(typedArray.getString(actionTextIndex)!!)
            }

            if (typedArray.hasValue(alertTextIndex)) {
                addText(typedArray.getString(alertTextIndex))
            }


            // Recycled only after every read, since a recycled TypedArray can no longer be read.
            typedArray.recycle()
        }
    }

    fun setBackgroundType(type: String?) {
        // Any unlisted string, null included, falls to the error style. The two cross types pass
        // colour resources rather than drawables to backGroundColor, and they add a right image
        // instead of a left one.
        when(type){
            "success" -> {
                addLeftImage(R.drawable.ic_alert_success)
                backGroundColor(R.drawable.background_success)
            }
            "info" -> {
                addLeftImage(R.drawable.ic_alert_info)
                backGroundColor(R.drawable.background_info)
            }
            "warning" -> {
                addLeftImage(R.drawable.ic_alert_warning)
                backGroundColor(R.drawable.background_warning)
            }
            "error_without_drawable" -> {
                addLeftImage(0)
                backGroundColor(R.drawable.background_error)
            }
            "warning_without_drawable" -> {
                addLeftImage(0)
                backGroundColor(R.drawable.background_warning)
            }
            "information" -> {
                addLeftImage(R.drawable.ic_info_yellow)
                backGroundColor(R.drawable.bg_solid_yellow80_corner_8dp_stroke_yellow5)
            }
            "red_with_cross" -> {
                addRightImage(context.getDrawableCompat(R.drawable.ic_cross_red))
                backGroundColor(R.color.red5)
            }
            "blue_with_cross" -> {
                addRightImage(context.getDrawableCompat(R.drawable.ic_cross_blue))
                backGroundColor(R.color.blue5)
            }
            else -> {
                addLeftImage(R.drawable.ic_alert_error)
                backGroundColor(R.drawable.background_error)
            }
        }
    }

    fun setClickAction(clickAction: (() -> Unit)?){
        actionButtonClicked = clickAction
    }

    /**
     * The type is applied last, after the text style and colour.
     */
    fun setInfoViewStyle(textStyle: Int, textColor: Int, backgroundType: String) {
        addTextStyle(textStyle)
        textColor(textColor)
        setBackgroundType(backgroundType)
    }
}
