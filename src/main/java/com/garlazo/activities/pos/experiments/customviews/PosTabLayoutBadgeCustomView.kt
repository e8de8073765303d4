/*
 * A tab item inflated from its own layout. It has a name label that is recolored for the selected
 * state and a new-badge image that depends on a stored preference flag.
 */
package com.garlazo.activities.pos.experiments.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garlazo.preference.AppConfigManager
import com.garlazo.ui_component.R
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class PosTabLayoutBadgeCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val view: View? = View.inflate(context, R.layout.pos_tab_layout_badge_view, this)

    /**
     * While the stored flag is false, this shows the badge and saves the flag as true with apply.
     * Later calls find the flag set and hide the badge.
     */
    fun hideNewBadgeIfShown() {
        if(!AppConfigManager.getInstance().preferences.getBoolean("pos_non_cash_payment_method_new_badge_shown", false)) {
            view?.findViewById<ImageView>(R.id.payment_new_badge)?.setVisible()
            val editor = AppConfigManager.getInstance().editor
            editor.putBoolean("pos_non_cash_payment_method_new_badge_shown", true)
            editor.apply()
        }else{
            view?.findViewById<ImageView>(R.id.payment_new_badge)?.setGone()
        }
    }

    /**
     * The two color setters do not record which state is current.
     */
    fun setSelectedColor() {
        view?.findViewById<TextView>(R.id.name)?.setTextColor(resources.getColor(R.color.blue_80))
    }

    fun setUnselectedColor() {
        view?.findViewById<TextView>(R.id.name)?.setTextColor(resources.getColor(R.color.black_40))
    }
}
