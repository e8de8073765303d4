/*
 * Extends SimpleAppBar with two horizontal LinearLayouts added as Toolbar children: one for
 * options and custom views, one for a title-with-subtitle block. Each constructor calls its super
 * and then initView, which applies the back button and white colours from attrs and creates both
 * layouts. The add methods inflate or wrap views, append them to a layout and invalidate. Views
 * stack in call order, and nothing here removes them.
 */
package com.garlazo.ui_component.component.appbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.garlazo.ui_component.R

class AppBarWithOptions : SimpleAppBar {
    private lateinit var optionsLayout : LinearLayout
    private lateinit var customTitleLayout : LinearLayout
    /**
     * Separate from SimpleAppBar's private flag of the same name, and only read during initView.
     */
    private var addBackButton: Boolean = false

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    /**
     * SimpleAppBar's constructor already runs its own private initView with the same attrs, so the
     * back icon and white colours are set a second time here.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Bars built without attrs get no back button and no white title or icon colour, but
        // still get the options and custom title layouts that the add methods fill.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SimpleAppBar, defStyleAttr, 0
            )
            addBackButton = typedArray.getBoolean(R.styleable.SimpleAppBar_backButton, false)
            typedArray.recycle()

            if (addBackButton) {
                setNavigationIcon(R.drawable.abc_ic_ab_back_material)
                invalidate()
            }

            // Context.getColor needs API 23, so older devices keep the theme colours. setTint only
            // reaches an icon that is already set, such as the back arrow above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTitleTextColor(context.getColor(R.color.white))
                navigationIcon?.setTint(context.getColor(R.color.white))
                invalidate()
            }
        }

        optionsLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
        }

        customTitleLayout = LinearLayout(context)

        addView(optionsLayout)
        addView(customTitleLayout)
    }

    fun addCustomTitle(
        title: String = "",
        subTitle: String = "",
        imageResId: Int,
        clickListener: View.OnClickListener
    ) {
        // Inflated with attachToRoot false so that it takes the Toolbar's layout params, but it is
        // added to customTitleLayout rather than to the bar itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.toolbar_title_subtitle, this, false)
        val layoutParams = Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
        }
        // Reset on every call; gravity START keeps the title block at the bar's start side.
        customTitleLayout.layoutParams = layoutParams

        val optionImage = view.findViewById<AppCompatImageView>(R.id.iv_image)
        val optionTitle = view.findViewById<TextView>(R.id.tv_title)
        val optionSubTitle = view.findViewById<TextView>(R.id.tv_subtitle)


        optionImage.setBackgroundResource(imageResId)
        // An empty title hides the title view, while the subtitle is set even when it is empty.
        if (title.isEmpty()) {
            optionTitle.visibility = View.GONE
        } else {
            optionTitle.text = title
        }
        optionSubTitle.text = subTitle
        view.setOnClickListener(clickListener)
        // setPadding takes pixels and replaces all four sides, leaving 8px on the right only.
        view.setPadding(0, 0, 8, 0)

        customTitleLayout.addView(view)

        invalidate()
    }

    fun addCustomView(view: View) {
        // The given view is wrapped in a vertically centred LinearLayout. It must not already have
        // a parent, or addView throws.
        val customView = LinearLayout(context).apply {
            val layoutParams = Toolbar.LayoutParams(LayoutParams.MATCH_PARENT)
            view.setPadding(0, 0, 8, 0)
            addView(view)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            setLayoutParams(layoutParams)
            setGravity(Gravity.CENTER_VERTICAL)
        }
        optionsLayout.addView(customView)
        invalidate()
    }

    fun addOption(
        title: String = "",
        imageResId: Int,
        clickListener: View.OnClickListener
    ) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.toolbar_options, this, false)
        // END with CENTER_VERTICAL pushes the whole options group to the bar's end, and each new
        // option appears to the right of the earlier ones.
        val layoutParams = Toolbar.LayoutParams(LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        optionsLayout.layoutParams = layoutParams

        val optionImage = view.findViewById<AppCompatImageView>(R.id.tv_option_image)
        val optionTitle = view.findViewById<TextView>(R.id.tv_option_title)
        // Unlike addCustomTitle, the image is set as the image source, not the background.
        optionImage.setImageResource(imageResId)
        if (title.isEmpty()) {
            optionTitle.visibility = View.GONE
        } else {
            optionTitle.text = title
        }
        view.setOnClickListener(clickListener)
        view.setPadding(0, 0, 8, 0)

        optionsLayout.addView(view)

        invalidate()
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
