package indicator

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.ExtensionsKt

/**
 * Runnable that refreshes the indicator: mode 1 brings the dot count and styles in line with the
 * pager g, and every other mode only calls d().
 */
internal class DotsUpdateTask(private val indicator: BaseDotsIndicator, private val mode: Int): Runnable {

    override fun run() {
        when (mode){
            0 -> {
                indicator.d()
            }
            1 -> {
                // Add or remove dots to match the pager tabs
                if (indicator.a.size < indicator.g!!.count) {
                    // Add dots
                    val missingDotsCount = indicator.g!!.count - indicator.a.size
                    // One call per missing page; for example, 3 dots and 5 pages gives two calls.
                    for (i in 0 until missingDotsCount) {
                        indicator.a(i)
                    }
                } else if (indicator.a.size > indicator.g!!.count) {
                    // Remove dots
                    val extraDotsCount = indicator.a.size - indicator.g!!.count
                    for (i in 0 until extraDotsCount) {
                        indicator.f()
                    }
                }

                // Update the styles
                indicator.e()
                for (dotImage in indicator.a) {
                    ExtensionsKt.a(indicator.d.toInt(), dotImage)
                }

                // Add a listener to move the dots when the pager is scrolled
                if (indicator.g!!.d()) {
                    // Reached only when g.d() holds. The new listener is moved to g.a() at offset
                    // 0 right away, so the dots match before any scroll.
                    indicator.g!!.e()
                    val listener = indicator.b()
                    indicator.g!!.c(listener)
                    listener.b(indicator.g!!.a(), 0f)
                }
            }
            else -> {
                indicator.d()
            }
        }
    }

}
