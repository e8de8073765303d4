/*
 * A collapsible section with an HTML title and message. The message's visibility is the only
 * open/closed state, and the arrow rotates to 180 degrees when open and back to 0 when closed.
 * setContent fills both texts, wires the title and arrow to toggle, and shows the section.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.databinding.ExpandableSectionBinding
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setVisible

class ExpandableSection(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ExpandableSectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun toggle() {
        // The message's current visibility decides which way to switch; there is no separate flag.
        if (binding.tvMessage.visibility == View.VISIBLE) {
            binding.tvMessage.setGone()
            binding.imageView.animate().rotation(0f).start()
        } else {
            binding.tvMessage.setVisible()
            binding.imageView.animate().rotation(180f).start()
        }
    }

    fun collapse() {
        binding.tvMessage.setGone()
        binding.imageView.animate().rotation(0f).start()
    }

    fun setContent(title: String, message: String) {
        binding.secondTextView.setHtmlText(title)
        binding.tvMessage.setHtmlText(message)
        binding.imageView.setOnClickListener { toggle() }
        binding.secondTextView.setOnClickListener { toggle() }
        setVisible()
    }
}
