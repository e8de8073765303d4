/*
 * A Toolbar with a fixed blue background and a minimum height of 56 passed through getDp. It adds
 * overloads that take resource ids for the background and title, and a click override that routes
 * every listener through setSingleClickListener.
 */
package com.garlazo.ui_component.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garlazo.ui_component.R
import com.garlazo.ui_component.utils.getDp
import com.garlazo.ui_component.utils.setSingleClickListener

open class BaseAppBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attributeSet, defStyleAttr) {

    init {
        setBackgroundColor(resources.getColor(R.color.blue60))
        minimumHeight = 56.getDp()
        initView(context,attributeSet,defStyleAttr)
    }

    private fun initView(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) {
        //set customized things
    }

    fun setBackground(background : Int) {
        // Resolves the drawable resource id and hands it to the Drawable overload of
        // setBackground.
        setBackground(resources.getDrawable(background))
    }

    private var settingSingleClick = false

    /**
     * Taps go through setSingleClickListener, which then calls the given listener. That function
     * registers its own listener through this method again, which goes to the superclass.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        // The flag is true only during the wrapping call below, so the registration made from
        // inside setSingleClickListener reaches the superclass instead of wrapping again without
        // end.
        if (settingSingleClick) return super.setOnClickListener(l)
        settingSingleClick = true
        this.setSingleClickListener {
            // A null listener still installs a wrapper, whose taps then do nothing.
            l?.onClick(this@BaseAppBar)
        }
        settingSingleClick = false
    }

    override fun setTitle(title: Int)  {
        this.setTitle(resources.getString(title))
    }

}
