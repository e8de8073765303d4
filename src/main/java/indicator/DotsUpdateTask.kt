package indicator

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * Runnable that refreshes the indicator: mode 1 brings the dot count and styles in line with the
 * pager, and every other mode only calls refreshDots().
 */
internal class DotsUpdateTask(private val indicator: BaseDotsIndicator, private val mode: Int): Runnable {

    override fun run() {
        when (mode){
            0 -> {
                indicator.refreshDots()
            }
            1 -> {
                // The library's own refresh: it matches the dots to the pager's pages, restyles
                // them and moves the page listener to the current page (its steps are private).
                indicator.refreshDots()
            }
            else -> {
                indicator.refreshDots()
            }
        }
    }

}
