/*
 * A button that takes the secondary background and soft white text when inflated from XML.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import id.lanvira.privypass_liveness.R

class ButtonSecondary : AppCompatButton {
    /**
     * Only the XML constructor exists, so it can't be created in code from a Context alone.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.background = ContextCompat.getDrawable(context, R.drawable.button_secondary)
        this.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteSoft))
    }
}
