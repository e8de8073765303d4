// Stand-in for the Zoho SalesIQ end-chat countdown that the chat screen imports as chatui.ChatExpiryTimer (chat SDK, not served):
// tells its listeners the whole seconds left until the chat ends, each second and 0 at the end.
package chatui

import android.os.CountDownTimer
import listeners.ChatTimerListener

class ChatExpiryTimer(millisInFuture: Long) {
    val listeners: MutableList<ChatTimerListener> = mutableListOf()

    private val timer = object : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            listeners.forEach { it.onTick((millisUntilFinished / 1000).toInt()) }
        }

        override fun onFinish() {
            listeners.forEach { it.onTick(0) }
        }
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }
}
