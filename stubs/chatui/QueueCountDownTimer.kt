// Stand-in for the Zoho SalesIQ queue countdown that the chat screen imports as chatui.QueueCountDownTimer (chat SDK, not served):
// counts down the estimated queue wait, telling its listeners the time left each second and asking for a queue refresh when it runs out.
package chatui

import android.os.CountDownTimer
import listeners.ChatTimerListener

class QueueCountDownTimer(val chatId: String?, millisInFuture: Long) {
    constructor(millisInFuture: Long) : this(null, millisInFuture)

    val listeners: MutableList<ChatTimerListener> = mutableListOf()

    private val timer = object : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            listeners.forEach { it.updateQueueTimer(millisUntilFinished) }
        }

        override fun onFinish() {
            listeners.forEach { it.startQueueRefresh() }
        }
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }
}
