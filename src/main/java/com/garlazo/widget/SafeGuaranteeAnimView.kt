/*
 * Cycles the MessageFooter strings through titleText, fading each one in and out and then moving
 * to the next, indefinitely. One AnimationSet is built in init and restarted from the fade-out's
 * end callback. currentIndex is the only state it carries between cycles.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.R
import com.garlazo.databinding.LayoutSafeGuaranteeAnimViewBinding

class SafeGuaranteeAnimView (context: Context,
                             attrs: AttributeSet) : ConstraintLayout(context, attrs)  {

    /**
     * Position in messages; it wraps to 0 after the last entry.
     */
    private var currentIndex = 0

    /**
     * The array needs at least one entry, because init reads messages[0] directly.
     */
    private val messages = resources.getStringArray(R.array.MessageFooter)

    private val binding = LayoutSafeGuaranteeAnimViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    init {
        val animation1 = AlphaAnimation(0.0f, 1.0f)
        animation1.interpolator = DecelerateInterpolator()
        animation1.duration = 400
        // The fade-out waits 1500 ms and then takes 400 ms. With the 400 ms fade-in running from
        // the start, each message fades in, holds, and is fully faded by about 1900 ms.
        val animation2 = AlphaAnimation(1.0f, 0.0f)
        animation2.interpolator = AccelerateInterpolator()
        animation2.startOffset = 1500
        animation2.duration = 400;
        val msg = messages[currentIndex]
        val tv: TextView  = binding.titleText
        tv.setText(msg)
        // Passing false lets each child keep its own interpolator instead of sharing the set's.
        val animation = AnimationSet(false)
        animation.addAnimation(animation2)
        animation.addAnimation(animation1)
        animation2.setAnimationListener(object: Animation.AnimationListener{
            // For example, with three messages the index goes 0, 1, 2, 0. The text is swapped
            // while it is faded out, and then the whole set restarts.
            override fun onAnimationEnd(anim: Animation?) {
                currentIndex++;
                if (currentIndex >= messages.size) {
                    currentIndex = 0;
                }
                binding.titleText.setText(messages[currentIndex])
                binding.titleText.startAnimation(animation);
            }

            override fun onAnimationRepeat(anim: Animation?) {
            }

            override fun onAnimationStart(anim: Animation?) {
            }

        })
        tv.startAnimation(animation)
    }

}
