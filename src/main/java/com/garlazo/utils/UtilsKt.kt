/*
 * Top-level helpers exposed to Java as UtilsKt: decoding mission steps from remote config,
 * checking system animation scales, and sorting lists by their text.
 */
@file:JvmName("UtilsKt")

package com.garlazo.utils

import android.content.Context
import android.provider.Settings
import com.garlazo.activities.print.NotesMissionStep
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

/**
 * Loads the notes mission steps from remote config.
 */
fun getNotesMissionSteps(): List<NotesMissionStep> {
    val remoteJson = RemoteConfigUtils.getString("notes_mission_steps")
    val gson = Gson()
    // TypeToken keeps the List element type that erasure would drop, so Gson builds
    // NotesMissionStep objects.
    val jsonType = object : TypeToken<List<NotesMissionStep>>() {}.type
    return gson.fromJson<List<NotesMissionStep>>(remoteJson, jsonType)
}

fun Context.isAnimationEnabled(): Boolean {
    return try {
        val animatorDuration = Settings.Global.getFloat(this.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val transitionAnimation = Settings.Global.getFloat(this.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)

        // Either scale at zero counts as animations off; unset settings default to 1, and a read
        // failure counts as enabled.
        !(animatorDuration == 0f || transitionAnimation == 0f)
    } catch (e: Exception) {
        true
    }
}

fun <T> List<T>.sortAlphabetically(): List<T> = sortedBy { it.toString() }
