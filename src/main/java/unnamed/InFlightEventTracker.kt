package unnamed

import androidx.annotation.RestrictTo
import kotlin.jvm.Volatile

/**
 * Holds the state of an in-flight event.
 */
@RestrictTo
class InFlightEventTracker {
    @Volatile
    var inFlight = false

    @Volatile
    var lastEventTimestamp = 0L

    @Volatile
    var currentEventId: String? = null

    val lock = Any()

    /**
     * Resets the tracker state.
     */
    fun reset() {
        // Volatile covers single reads and writes only; holding lock makes the three-field reset
        // atomic for code that also synchronizes on it.
        synchronized(lock) {
            inFlight = false
            lastEventTimestamp = 0L
            currentEventId = null
        }
    }

    /**
     * States for duplicate detection
     */
    sealed class State2 {
        /**
         * Idle state
         */
        object Idle : State2()

        /**
         * Duplicate state - an event is already in-flight
         */
        data class Duplicate(val inFlightEventId: String?) : State2()
    }
}
