/*
 * Styles a BaseButton from XML attributes or from code. On construction it reads text, a
 * colour-scheme string and a size keyword from the BukuButton styleable, then applies them through
 * setButtonType and the textSize setter. setButtonType maps a string to a pair of text and
 * background colours, and two extra strings switch a border on or off. disableButton applies the
 * grey pair and also turns the button off.
 */
package com.garlazo.ui_component.component.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseButton

class BukuButton : BaseButton {

    /**
     * Each constant carries the attribute string that setButtonType matches against; "withBorder"
     * and "withoutBorder" are matched there but have no constant here.
     */
    enum class ButtonType(val string: String) {
        YELLOW_60("yellow60"),
        BLUE_80("blue80"),
        BLUE_60("blue60"),
        YELLOW_60_WITH_BLACK_80("yellow60WithBlack80"),
        BLACK_5("black5"),
        DISABLE_GREY("disableGrey")
    }

    /**
     * These three fields hold styleable indexes into type, not attribute values, and stay -1 until
     * initView runs.
     */
    var buttonType = -1
    var buttonSize = -1
    var buttonText = -1
    /**
     * This array must not be read after initView recycles it.
     */
    lateinit var type: TypedArray

    /**
     * Every constructor ends in initView, so attributes are applied after the base class is built.
     */
    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // With null attrs no index has a value, so text becomes null and both if blocks are
        // skipped.
        type = context.obtainStyledAttributes(attrs, R.styleable.BukuButton, 0, 0)
        buttonType = R.styleable.BukuButton_buttonType
        buttonSize = R.styleable.BukuButton_buttonDimension
        buttonText = R.styleable.BukuButton_buttonText
        text = type.getString(buttonText)
        if (type.hasValue(buttonType)) {
            // ?.let skips a type attribute that cannot be read as a string.
            type.getString(buttonType)?.let {
                setButtonType(it)
            }
        }
        if (type.hasValue(buttonSize)) {
            // getString may return null here. Null, or any word other than large or medium, falls
            // to the else branch; for example "small" gives the 12sp dimension.
            type.getString(buttonSize).let {
                val dimension = when (it) {
                    "large" -> resources.getDimension(R.dimen.dimen_16sp)
                    "medium" -> resources.getDimension(R.dimen.dimen_14sp)
                    else -> resources.getDimension(R.dimen.dimen_12sp)
                }
                textSize = dimension
            }
        }
        // Recycling hands the array back, so type is unusable from here on.
        type.recycle()
    }

    /**
     * Uses the same colours as the disableGrey type, but also sets isEnabled to false. Nothing in
     * this class sets it back to true.
     */
    fun disableButton() {
        setTextColor(resources.getColor(R.color.white))
        setBackgroundColor(resources.getColor(R.color.black20))
        isEnabled = false
    }

    fun setButtonText(text : String) {
        this.text = text
    }

    /**
     * Only the matched case changes anything, and a string that matches no case leaves the button
     * as it was. Earlier calls are not reset, so a border turned on by withBorder stays on after a
     * later call with, for example, blue80.
     */
    fun setButtonType(typeString : String) {
        when (typeString) {
            ButtonType.YELLOW_60.string -> {
                setTextColor(resources.getColor(R.color.black60))
                setBackgroundColor(resources.getColor(R.color.yellow60))
            }
            ButtonType.BLUE_80.string -> {
                setTextColor(resources.getColor(R.color.white))
                setBackgroundColor(resources.getColor(R.color.blue80))
            }
            ButtonType.BLUE_60.string -> {
                setTextColor(resources.getColor(R.color.white))
                setBackgroundColor(resources.getColor(R.color.blue60))
            }
            ButtonType.YELLOW_60_WITH_BLACK_80.string -> {
                setTextColor(resources.getColor(R.color.black80))
                setBackgroundColor(resources.getColor(R.color.yellow60))
            }
            ButtonType.DISABLE_GREY.string -> {
                setTextColor(resources.getColor(R.color.white))
                setBackgroundColor(resources.getColor(R.color.black20))
            }
            ButtonType.BLACK_5.string -> {
                setTextColor(resources.getColor(R.color.blue40))
                setBackgroundColor(resources.getColor(R.color.black5))
            }
            "withBorder" -> {
                isBorderEnabled(true)
                // The border colour is passed as a resource id, while the text and background
                // colours are resolved through getColor first.
                setBorderColor(R.color.black40)
                setTextColor(resources.getColor(R.color.black60))
                setBackgroundColor(resources.getColor(R.color.transparent))
            }
            "withoutBorder" -> {
                isBorderEnabled(false)
                setTextColor(resources.getColor(R.color.black60))
                setBackgroundColor(resources.getColor(R.color.transparent))
            }
        }
    }
}
