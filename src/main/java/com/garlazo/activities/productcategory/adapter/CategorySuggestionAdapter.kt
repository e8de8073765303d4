/*
 * Backs a category autocomplete dropdown: submitted suggestions are stored, a background Filter
 * narrows them to the ones containing the typed text, and the published result becomes the list
 * the dropdown shows. The query set through updateQuery only controls which part of each row is
 * bolded, not which rows appear. Call setupWithAutoCompleteTextView before submitSuggestion or
 * updateQuery, because those calls only reach the view through actv.
 */
package com.garlazo.activities.productcategory.adapter

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.garlazo.R
import com.garlazo.activities.productcategory.view.CustomAutoCompleteTextView
import com.garlazo.utils.boldSubstring

class CategorySuggestionAdapter(
    context: Context,
    private val layoutRes: Int = R.layout.layout_text_item_with_label_bold,
) : ArrayAdapter<String>(context, layoutRes) {
    private var actv: CustomAutoCompleteTextView? = null
    private val suggestions = mutableListOf<String>()
    private var filtered: List<String> = emptyList()
    private var query = ""
    private var useSuggestedItem = false
    /**
     * Reads from filtered, not suggestions, so new suggestions appear only after the filter runs
     * and publishes.
     */
    override fun getItem(position: Int): String {
        return filtered[position].toString()
    }

    override fun getCount(): Int {
        return filtered.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    override fun getFilter(): Filter {
        return CustomFilter()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }


    fun notifySelectItemFromSuggestion(_useSuggestedItem: Boolean) {
        useSuggestedItem = _useSuggestedItem
    }

    fun setupWithAutoCompleteTextView(_actv: CustomAutoCompleteTextView) {
        _actv.apply {
            setAdapter(this@CategorySuggestionAdapter)

        }
        actv = _actv
    }

    fun submitSuggestion(s: List<String>) {
        // computed before the list is cleared
        val set = s.toSet()
        // The lock is needed because performFiltering reads the list on a worker thread. toSet
        // keeps first-seen order, so ["Shoes", "Bags", "Shoes"] is stored as ["Shoes", "Bags"].
        synchronized(suggestions) {
            suggestions.apply {
                clear()
                addAll(set)
            }
        }
        notifyDataSetChanged()
        // API 29 added refreshAutoCompleteResults to AutoCompleteTextView. Older versions rely on
        // the custom view's own method instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            actv?.refreshAutoCompleteResults()
        } else {
            actv?.performManualFiltering()
        }
    }

    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is. The layout must hold a tvListItem TextView, because the
        // !! below throws if it does not.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        val suggestion = SpannableStringBuilder(getItem(position)).apply {
            this.boldSubstring(query, false)
        }
        view.findViewById<TextView>(R.id.tvListItem)!!.apply {
            text = suggestion
        }
        return view
    }

    /**
     * A blank query closes the dropdown but does not clear the filtered list.
     */
    fun updateQuery(newQuery: String) {
        query = newQuery
        notifyDataSetChanged()
        if (query.isBlank()) {
            actv?.dismissDropDown()
        }
    }

    /**
     * getFilter builds a new instance on each call, so no state is carried between filter runs.
     */
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Copies the list under the lock, so the matching below runs without holding it.
            val snapshot = synchronized(suggestions) { suggestions.toList() }
            // A null or blank constraint passes every suggestion through. Otherwise matching
            // ignores case, so "sh" keeps "Shoes" and "Fresh fish".
            val containsConstraint = if (constraint.isNullOrBlank()) {
                snapshot
            } else {
                snapshot.filter { it.contains(constraint, ignoreCase = true) }
            }
            results.count = containsConstraint.size
            results.values = containsConstraint
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            // An empty result clears the filtered list and invalidates the data set.
            if (results.count > 0) {
                filtered = results.values as List<String>
                notifyDataSetChanged()
            } else {
                filtered = emptyList()
                notifyDataSetInvalidated()
            }
        }
    }

}
