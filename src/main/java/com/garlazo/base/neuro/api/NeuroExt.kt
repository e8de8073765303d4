package com.garlazo.base.neuro.api

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink

fun Neuro.route(
    context: FragmentActivity,
    path: String,
    query: Map<String, Any> = emptyMap(),
    navigator: (Intent) -> Unit,
    onFailure: (Throwable) -> Unit = { }
) = path.trim().run {
    // A blank path returns without routing and without calling onFailure.
    if (isEmpty()) return@run

    // Only one leading slash is dropped, so "/home" and "home" build the same link.
    val cleanPath = if (first() == '/') drop(1) else this

    val queryString = buildString {
        query.forEach { (key, value) ->
            if (isEmpty()) {
                append('?')
            } else append('&')
            append("${Uri.encode(key)}=${Uri.encode(value.toString())}")
        }
    }

    route(
        source = SourceLink(
            context = context,
            link = "${INTERNAL_SCHEME}://${INTERNAL_HOST}/${cleanPath}$queryString"
        ),
        navigator = object : Navigator {
            override fun navigate(intent: Intent) {
                navigator(intent)
            }
        },
        onSuccess = { doNothing() },
        onFailure = onFailure
    )
}

/** Success callback of an internal route; nothing follows it. */
fun doNothing() {}

const val INTERNAL_SCHEME = "internal"
const val INTERNAL_HOST = "launch"
