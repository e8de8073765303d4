/*
 * A FrameLayout that shows an error state with an optional image, title, message and button,
 * configured through its inner Builder. Each Builder setter writes one of the outer view's private
 * fields and then calls reloadView, which redraws every child view from the current field values.
 * The title goes into secondTextView and the message into firstTextView. State lives only in this
 * outer view, so any Builder it creates edits the same screen.
 */
package com.garlazo.activities.addcustomer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.garlazo.databinding.ErrorScreenLayoutBinding
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide

class ErrorScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child as soon as
     * the view is constructed.
     */
    private val binding = ErrorScreenLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var title = ""
    private var message = ""
    @DrawableRes
    private var imageRes: Int = 0
    private var buttonText = ""
    var buttonAction: (()-> Unit)? = null
        private set

    /**
     * The init lambda runs inside Builder's constructor, so any setters it calls have already
     * redrawn the view before setup returns; the returned Builder can still be chained.
     */
    fun setup(init: Builder.()-> Unit): ErrorScreen.Builder{
        return Builder(init)
    }

    /**
     * Each text is checked separately, so an empty title, message or buttonText hides only its own
     * view. The click listener is set again on every reload.
     */
    private fun reloadView(){
        binding.apply {
            // 0 means no image was set, so Glide loads only when a resource id has been given.
            if(imageRes != 0)
                Glide.with(context).load(imageRes).into(imageView)
            secondTextView.apply {
                visibility = title.isNotEmpty().visibilityOf()
                text = title
            }
            firstTextView.apply {
                visibility = message.isNotEmpty().visibilityOf()
                text = message
            }
            button.apply {
                visibility = buttonText.isNotEmpty().visibilityOf()
                text = buttonText
                setOnClickListener { onButtonClicked() }
            }
        }
    }

    /**
     * Does nothing until setButtonTextAndAction has stored an action.
     */
    internal fun onButtonClicked() {
        buttonAction?.invoke()
    }

    inner class Builder(init: Builder.()-> Unit) {
        init {
            init()
        }

        fun setTitle(init: Builder.()-> String): Builder {
            title = init()
            reloadView()
            return this
        }

        fun setMessage(init: Builder.()-> String): Builder {
            message = init()
            reloadView()
            return this
        }

        fun setImageRes(init: Builder.()-> Int): Builder {
            imageRes = init()
            reloadView()
            return this
        }

        fun setButtonTextAndAction(text: String, init: Builder.()-> (()-> Unit)): Builder {
            buttonText = text
            buttonAction = init()
            reloadView()
            return this
        }
    }



}
