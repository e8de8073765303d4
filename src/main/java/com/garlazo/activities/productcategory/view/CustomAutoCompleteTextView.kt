package com.garlazo.activities.productcategory.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import kotlin.jvm.JvmOverloads

/**
 * AutoCompleteTextView that filters from three characters on and filters again when it gains focus
 */
class CustomAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {
    
    /**
     * This replaces the view's threshold setting, so any threshold set elsewhere is ignored. "ab"
     * does not filter, "abc" does.
     */
    override fun enoughToFilter(): Boolean {
        // Filtering starts at a minimum of three characters
        return text.toString().length >= 3
    }
    
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Filter again when focused so the dropdown can show
        if (focused && filter != null) {
            // Unlike performManualFiltering, this does not check the three-character minimum, so
            // gaining focus filters even short text.
            performFiltering(text, 0)
        }
    }
    
    /**
     * Filters on request, but only from three characters on.
     */
    fun performManualFiltering() {
        if (enoughToFilter() && filter != null) {
            performFiltering(text, 0)
        }
    }
}
