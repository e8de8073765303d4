/*
 * Converts string-keyed maps into a Bundle or JSONObject, returning an empty one instead of
 * throwing when conversion fails.
 */
package com.garlazo.base.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import org.json.JSONObject

fun Map<String, Any>.toBundle(): Bundle {
    return try {
        // bundleOf rejects value types a Bundle can't hold, which lands in the catch and yields an
        // empty Bundle.
        bundleOf(*map { it.toPair() }.toTypedArray<Pair<String, Any>>())
    } catch (
        e: Exception
    ) {
        Bundle(0)
    }
}

fun Map<String, Any>.toJSONObject(): JSONObject {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        JSONObject()
    }
}
