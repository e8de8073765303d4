// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.views.MobilistenCoreToggleFAB (chat SDK, not served): the chat launcher, a base button
// with two mini buttons that show while it is expanded, each with a badge that shows only when it has a count.
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.show

open class MobilistenCoreToggleFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var miniFABOneClickListener: View.OnClickListener? = null
    var miniFABTwoClickListener: View.OnClickListener? = null
    var scrimView: View? = null

    private val miniFabOne = View(context)
    private val miniFabTwo = View(context)
    val miniFabOneBadgeCountTextView = TextView(context)
    val baseFabBadgeCountTextView = TextView(context)
    var aliasBaseFabBadgeCountView: TextView? = null
    private var iconsExpanded = false

    init {
        listOf(miniFabOne, miniFabTwo, miniFabOneBadgeCountTextView, baseFabBadgeCountTextView).forEach {
            it.visibility = View.GONE
            addView(it)
        }
        miniFabOne.setOnClickListener(DefaultMiniFabOneOnClickListener(this).invoke())
        miniFabTwo.setOnClickListener(DefaultMiniFabTwoOnClickListener(this).invoke())
        setOnClickListener {
            iconsExpanded = !iconsExpanded
            if (iconsExpanded) {
                miniFabOne.show()
                miniFabTwo.show()
                scrimView?.show()
            } else {
                applyBaseFABCollapsedState()
            }
        }
    }

    fun isIconsExpanded(): Boolean = iconsExpanded

    fun hideMiniFabOne() = miniFabOne.hide()

    fun hideMiniFabTwo() = miniFabTwo.hide()

    fun applyBaseFABCollapsedState() {
        iconsExpanded = false
        hideMiniFabOne()
        hideMiniFabTwo()
    }

    fun showIfTextAvailable(textView: TextView) {
        if (textView.text.isNullOrEmpty()) textView.hide() else textView.show()
    }
}
