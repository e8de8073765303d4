/*
 * Builds a banner-style alert by inflating the alert layout into this ConstraintLayout. Each
 * setter looks up its child view by id and changes it: message text, style, gravity and color;
 * left and right icons; background; and an optional action button. Tapping the right icon hides
 * the alert. Taps on the action button are passed to the actionButtonClicked lambda.
 */
package com.garlazo.ui_component.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.ui_component.R
import com.garlazo.ui_component.utils.hideView
import com.garlazo.ui_component.utils.setSingleClickListener

open class BaseAlert @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout and returns this same view, so every
     * lookup below searches the alert's own children.
     */
    val view : View = inflate(context, R.layout.alert, this)

    fun addText(text : String?){
        val textView = view.findViewById<TextView>(R.id.tv_alert_text)
        textView.text = text
    }

    fun addText(text: SpannableStringBuilder) {
        val textView = view.findViewById<TextView>(R.id.tv_alert_text)
        textView.text = text
        // LinkMovementMethod makes ClickableSpans inside the spannable respond to taps; the plain
        // String overload does not set it.
        textView.movementMethod= LinkMovementMethod.getInstance()
    }

    fun addTextStyle(textStyle: Int) {
        view.findViewById<TextView>(R.id.tv_alert_text).setTextAppearance(context,textStyle)
    }

    fun setTextGravity(gravity: Int) {
        view.findViewById<TextView>(R.id.tv_alert_text).gravity =  gravity
    }

    fun addRightImage(rightImage: Drawable?) {
        val imageView = view.findViewById<ImageView>(R.id.iv_right)
        imageView.visibility = View.VISIBLE
        imageView.setImageDrawable(rightImage)
        // closing the image hides the whole alert
        imageView.setOnClickListener {
            view.hideView()
        }
    }

    fun addLeftImage(leftImage: Int) {
        view.findViewById<ImageView>(R.id.iv_left).setImageResource(leftImage)
    }

    /**
     * Takes a resource id for the cl_base background, unlike textColor and actionTextColor, which
     * take resolved color ints.
     */
    fun backGroundColor(background: Int) {
        view.findViewById<ConstraintLayout>(R.id.cl_base).setBackgroundResource(background)
    }

    fun textColor(textColor: Int) {
        view.findViewById<TextView>(R.id.tv_alert_text).setTextColor(textColor)
    }

    fun addActionText(text: String) {
        val actionButton = view.findViewById<TextView>(R.id.tv_action_btn)
        actionButton.visibility = View.VISIBLE
        actionButton.text = text
        actionButton.setSingleClickListener {
            // The lambda is read at tap time, so actionButtonClicked may be assigned before or
            // after this call; while it is null, taps do nothing.
            actionButtonClicked?.invoke()
        }
    }

    fun actionTextColor(color: Int) {
        view.findViewById<TextView>(R.id.tv_action_btn).setTextColor(color)
    }

    fun hideActionText() {
        view.findViewById<View>(R.id.tv_action_btn).hideView()
    }

    var actionButtonClicked:(()-> Unit)? = null

}
