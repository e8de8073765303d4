/*
 * Registers one recording handler with DefaultNeuro and routes two links: one it accepts, which
 * must call the success callback and deliver the query, and one with another scheme and host,
 * which must reach the failure callback as an IllegalArgumentException; Robolectric supplies the
 * FragmentActivity each SourceLink needs.
 */
package com.garlazo.neuro.implementation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Signal
import com.garlazo.neuro.api.SignalHandler
import com.garlazo.neuro.api.SourceLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A link reaches the handler of its scheme, host and path, with its query values typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultNeuroTest {

    private val navigator = object : Navigator {
        override fun navigate(intent: Intent) {}
    }

    private class Recorder : SignalHandler {
        override val schemes = setOf("garlazo")
        override val hosts = setOf("launch")
        override val paths = setOf("/")
        var signal: Signal? = null
        override fun handle(signal: Signal) {
            this.signal = signal
        }
    }

    @Test
    fun routesToTheMatchingHandlerOrFails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val recorder = Recorder()
        val neuro = DefaultNeuro().apply { register(listOf(recorder)) }
        var succeeded = false
        // The link has no path after the host, yet it must match the handler's "/" for succeeded
        // to turn true.
        neuro.route(SourceLink(activity, "garlazo://launch?launch=2&login=true&type=web"), navigator,
            { succeeded = true }, { throw it })
        assertTrue(succeeded)
        // The expected map fixes the typing: "2" arrives as Int 2, "true" as Boolean true, and
        // "web" stays a String.
        assertEquals(mapOf("launch" to 2, "login" to true, "type" to "web"), recorder.signal!!.query)

        var failure: Throwable? = null
        neuro.route(SourceLink(activity, "https://elsewhere.example/x"), navigator, {}, { failure = it })
        assertTrue(failure is IllegalArgumentException)
    }
}
