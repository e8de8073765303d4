/*
 * Button that, in init, replaces the background and text color applied from XML attributes by the
 * superclass constructor with the primary button drawable and color.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.garlazo.R

import androidx.core.content.ContextCompat

class ButtonPrimary(context: Context, attributeSet: AttributeSet) : AppCompatButton(context, attributeSet) {
    init {
        background = ContextCompat.getDrawable(context, R.drawable.button_primary)
        setTextColor(ContextCompat.getColor(context, R.color.colorWhiteSoft))
    }
}
