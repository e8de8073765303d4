package unnamed

import android.media.MediaDrm

/**
 * A Listener that collects MediaDrm event types and adds them to the list.
 * @param events The list to which the events are added.
 */
class MediaDrmEventCollector(
    private val events: ArrayList<String>
) : MediaDrm.OnEventListener {
    override fun onEvent(
        mediaDrm: MediaDrm,
        sessionId: ByteArray?,
        event: Int,
        extra: Int,
        data: ByteArray?
    ) {
        // Only the event type is kept, as decimal text. The session id, extra and data are
        // dropped.
        events.add(event.toString())
    }
}
