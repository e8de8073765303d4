/*
 * A MaterialButton that turns off font padding and picks a medium or regular typeface from the
 * buttonTextTypeface attribute. The one- and two-argument constructors funnel into the
 * three-argument one, then read the attribute.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig

@Suppress("unused")
internal class MobilistenButton : MaterialButton {
    private var textStylesAttributes: TypedArray? = null

    constructor(context: Context) : this(context, null)
    /**
     * Delegating with textViewStyle runs the three-argument constructor first, so
     * includeFontPadding is already false before the typeface is chosen.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle) {
        textStylesAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.MobilistenButton, 0, 0
        )

        typeface =
            if (textStylesAttributes?.getInt(R.styleable.MobilistenButton_buttonTextTypeface, -1) == 1)
                DeviceConfig.getMediumFont()
            else
                DeviceConfig.getRegularFont()
        textStylesAttributes?.recycle()

    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        includeFontPadding = false
    }
}
