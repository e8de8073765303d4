// Stand-in for the Zoho SalesIQ text formatter that the chat screen imports as formatting.TextFormatter (chat SDK, not served):
// chat text with its *bold* and _italic_ marks shown as styles.
package formatting

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

class TextFormatter private constructor() {
    /** [text] with each *bold* and _italic_ run styled and its marks removed; [options] is not read. */
    fun format(text: String?, options: Any?): CharSequence {
        val out = SpannableStringBuilder(text ?: "")
        for ((mark, style) in listOf('*' to Typeface.BOLD, '_' to Typeface.ITALIC)) {
            var start = out.indexOf(mark)
            while (start >= 0) {
                val end = out.indexOf(mark, start + 1)
                if (end <= start + 1) break
                out.delete(end, end + 1)
                out.delete(start, start + 1)
                out.setSpan(StyleSpan(style), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = out.indexOf(mark, end - 1)
            }
        }
        return out
    }

    companion object {
        private val instance = TextFormatter()

        @JvmStatic
        fun getInstance(): TextFormatter = instance
    }
}
