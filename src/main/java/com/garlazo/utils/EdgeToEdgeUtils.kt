/*
 * Pads a header below the system bar. The original height and top padding are kept in view tags,
 * so each new inset is added to those originals and insets don't stack.
 */
package com.garlazo.utils

import android.view.View
import com.garlazo.R

object EdgeToEdgeUtils {
    @JvmStatic
    fun applyHeaderInset(inset: Int, header: View) {
        val originalHeight = header.getTag(R.id.header_original_height) as? Int
            ?: header.layoutParams.height.also { header.setTag(R.id.header_original_height, it) }

        val originalPaddingTop = header.getTag(R.id.header_original_padding_top) as? Int
            ?: header.paddingTop.also { header.setTag(R.id.header_original_padding_top, it) }

        // Non-positive heights such as match or wrap content are left alone. With height 56 and
        // inset 24 the result is 80; a later inset of 30 gives 86.
        if (originalHeight > 0) {
            header.layoutParams.height = originalHeight + inset
            header.requestLayout()
        }
        header.setPadding(header.paddingLeft, originalPaddingTop + inset, header.paddingRight, header.paddingBottom)
    }
}
