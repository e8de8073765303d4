/*
 * Base Toolbar for the app bars. When built from XML, it reads the backButton attribute to show a
 * back arrow, and on API 23+ it paints the title and navigation icon white.
 */
package com.garlazo.ui_component.component.appbar

import android.content.Context
import android.util.AttributeSet
import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseAppBar

open class SimpleAppBar : BaseAppBar {

    private var addBackButton = false

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Bars built in code have no attrs, so they get neither the back arrow nor the white
        // colours.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SimpleAppBar,
            defStyleAttr, 0
        )
        addBackButton = typedArray.getBoolean(R.styleable.SimpleAppBar_backButton, false)
        typedArray.recycle()


        if (addBackButton) {
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            invalidate()
        }
        // The tint runs after setNavigationIcon, so the back arrow also turns white when it has
        // been added.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            this.setTitleTextColor(context.getColor(R.color.white))
            navigationIcon?.setTint(context.getColor(R.color.white))
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }
}
