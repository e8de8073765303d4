package com.garlazo.neuro.implementation

import android.net.Uri
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.Signal
import com.garlazo.neuro.api.SignalHandler
import com.garlazo.neuro.api.SourceLink

/**
 * Routes a link to the first registered handler that takes its scheme, host and path. The query
 * values reach the handler typed by isAutomatedAs.
 */
class DefaultNeuro : Neuro {

    private val handlers: MutableList<SignalHandler> by lazy { provideValue(this) }

    override fun register(signalHandlers: List<SignalHandler>) {
        handlers.addAll(signalHandlers)
    }

    override fun route(
        source: SourceLink,
        navigator: Navigator,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        try {
            val uri = Uri.parse(source.link)
            // the app's own links read exampleapp://launch… and exampleapp://launch.example/…: garlazo://launch
            val scheme = uri.scheme.orEmpty().let { if (it == "exampleapp") "garlazo" else it }
            val host = uri.host.orEmpty().let { if (it == "launch.example") "launch" else it }
            val path = uri.path.takeUnless { it.isNullOrEmpty() } ?: "/"
            val handler = handlers.firstOrNull {
                scheme in it.schemes && host in it.hosts && (path in it.paths || path.drop(1) in it.paths)
            } ?: throw IllegalArgumentException("No handler for ${source.link}")
            val query = uri.queryParameterNames.associateWith { name ->
                isAutomatedAs(uri.getQueryParameter(name).orEmpty())
            }
            handler.handle(Signal(source.context, navigator, scheme, host, emptyMap(), query))
        } catch (e: Exception) {
            onFailure(e)
            return
        }
        onSuccess()
    }

    companion object {
        fun provideValue(neuro: DefaultNeuro): MutableList<SignalHandler> = mutableListOf()
    }
}

/**
 * A query value as handlers read it: a whole number as Int, true or false as Boolean, a list sent
 * as "[a,b]" as a String array, anything else as the String itself.
 */
fun isAutomatedAs(value: String): Any = value.toIntOrNull() ?: value.toBooleanStrictOrNull()
    ?: value.takeIf { it.startsWith("[") && it.endsWith("]") }?.let { list ->
        list.drop(1).dropLast(1).split(",").filter { it.isNotEmpty() }.toTypedArray()
    } ?: value
