package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.garlazo.R

import t0.b_2

class ButtonPrimary(context: Context, attributeSet: AttributeSet) : AppCompatButton(context, attributeSet) {
    /**
     * Runs after the XML attributes are applied, so these override any background or text colour
     * set there.
     */
    init {
        background = b_2.c_2.b(context, R.drawable.button_primary)
        setTextColor(b_2.b(context, R.color.colorWhiteSoft))
    }
}
