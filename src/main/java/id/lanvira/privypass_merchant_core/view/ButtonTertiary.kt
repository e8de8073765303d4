/*
 * A button inflated from XML that takes the rescan background drawable.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import id.lanvira.privypass_liveness.R

class ButtonTertiary : AppCompatButton {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Only the background is set, so the text color comes from the theme or the layout.
        this.background = ContextCompat.getDrawable(context, R.drawable.button_rescan)
    }
}
