/*
 * Keeps a short, most-recent-first list of payment notes in private SharedPreferences, stored as
 * one JSON array string under a single key. saveNote prepends a new note and trims the list, and
 * getNoteList parses it back. Parse failures are reported to Crashlytics instead of being thrown.
 */
package com.garlazo.payments.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaymentNotePreference(context: Context) {
    private val preferences =
        context.getSharedPreferences("payment_pref", Context.MODE_PRIVATE)
    /**
     * One editor is created and reused for every write by this instance.
     */
    private val editor = preferences.edit()
    private val notesKey = "notes"
    private val noteSeparator = "-"

    fun saveNote(note: String) {
        // The bare separator and blank text are never stored.
        if (note == noteSeparator || note.isBlank()) return
        val jsonData = preferences.getString(notesKey, "")
        if (jsonData.isNullOrEmpty()) {
            val gson = Gson()
            // The first save writes a one-element array, and commit writes it synchronously.
            editor.putString(notesKey, gson.toJson(listOf(note))).commit()
            return
        }
        try {
            val type = object : TypeToken<List<String>>() {}.type
            // Duplicates are kept, so saving the same note twice stores both copies.
            val cachedNotes = Gson().fromJson<List<String>>(jsonData, type).toMutableList()
            cachedNotes.add(0, note)
            // Caps the list at five: prepending to a full list of five gives six entries, and
            // removing index 5 drops the oldest.
            if (cachedNotes.size > 5) {
                cachedNotes.removeAt(5)
            }
            editor.putString(notesKey, Gson().toJson(cachedNotes))
                .commit()
        } catch (e: Exception) {
            // On unparsable JSON the new note is not saved, and the stored value stays as it was.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getNoteList(): List<String> {
        return try {
            val jsonData = preferences.getString(notesKey, "").orEmpty()
            // An empty or blank stored value means no notes have been saved yet.
            if (jsonData.isBlank()) {
                emptyList()
            } else {
                Gson().fromJson(
                    jsonData,
                    object : TypeToken<List<String>>() {}.type
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }
}
