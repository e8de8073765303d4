package com.garlazo.payments.checkout

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

/**
 * Picking a note suggestion: the field takes the note, and the suggestions are filtered with an
 * empty prefix again, so the whole list shows the next time the dropdown opens.
 */
class NoteSuggestionClickListener(private val adapter: ArrayAdapter<String>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter.filter.filter("")
    }
}
