/*
 * Shows a dialog for naming a new product category or renaming an existing one, with an
 * autocomplete input. Debounced typing is forwarded to a caller-supplied query callback, and lists
 * given to submitSuggestion go to the adapter that drives the dropdown. A picked suggestion is
 * remembered so that save analytics can label the name as searched or typed. Saving a non-blank
 * name logs an event, passes the name to the callback and dismisses the dialog.
 */
package com.garlazo.activities.productcategory.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.text.TextWatcher
import com.garlazo.activities.productcategory.adapter.CategorySuggestionAdapter
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.NewProductCategoryDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.utils.debounceTextChanged
import com.garlazo.utils.logCrashlyticsMessage
import com.garlazo.utils.recordException
import kotlinx.coroutines.CoroutineScope

class NewProductCategoryDialog(
    context: Context,
    private val entryPoint: String,
    private val previousName: String = "",
    private val callback: (String) -> Unit,
) : BaseDialog(context) {
    /**
     * Inflated on first access, so whichever of onCreate or setQueryChangeCallback runs first
     * creates the views and calls setupViewBinding.
     */
    private val binding: NewProductCategoryDialogBinding by lazy {
        NewProductCategoryDialogBinding.inflate(layoutInflater).apply {
            setupViewBinding(root)
        }
    }

    private val suggestionAdapter = CategorySuggestionAdapter(context)

    /**
     * Text of the last suggestion picked from the dropdown. It stays empty until a pick, and saved
     * names are never blank, so no save counts as a suggestion before one.
     */
    private var selectedNameFromSuggestion: String = ""

    internal fun onSaveClick(binding: NewProductCategoryDialogBinding, view: View) {
        val actualName = binding.categoryInput.text.toString()

        // Basic validation
        if (!validateCategoryName(actualName)) {
            // Invalid input leaves the dialog open, with no event and no callback.
            return
        }

        // A blank previousName means the dialog is creating a category, so the new-category event
        // is logged; otherwise the save counts as a rename.
        if (previousName.isBlank()) {
            trackNewCategorySaveEvent(actualName)
        } else {
            trackCategoryNameUpdateEvent(actualName)
        }
        callback(actualName)
        dismiss()
    }

    private fun validateCategoryName(name: String): Boolean {
        // Category names shouldn't be empty or just whitespace
        return !name.trim().isBlank()
    }

    private fun trackCategoryNameUpdateEvent(actualName: String) {
        // Analytics failures are caught and logged, so they never stop the callback and dismiss
        // that follow in onSaveClick.
        try {
            // The source is search only when the saved text exactly equals the picked suggestion;
            // picking Drinks and then typing Drinks2 logs create_manual.
            val props = AppAnalytics.PropBuilder()
                .addEntryPoint(entryPoint)
                .addPair(
                    "product_category_source" to
                            if (actualName == selectedNameFromSuggestion) {
                                "search"
                            } else {
                                "create_manual"
                            },
                )
                .addPair("old_product_category_name" to previousName)
                .addPair("new_product_category_name" to actualName)

            AppAnalytics.logEventWithProps(
                "edit_product_category",
                props,
                true,
                true,
            )
        } catch (e: Exception) {
            e.logCrashlyticsMessage("Entry point hasn't set. Please invoke ProductCategoryFilterView.addEventEntryPoint(String)")
        }
    }

    private fun trackNewCategorySaveEvent(actualName: String) {
        try {
            val props = AppAnalytics.PropBuilder()
                .addEntryPoint(entryPoint)
                .addPair(
                    "product_category_source" to
                            if (actualName == selectedNameFromSuggestion) {
                                "search"
                            } else {
                                "create_manual"
                            },
                )
                .addPair("product_category_name" to actualName)

            AppAnalytics.logEventWithProps(
                "save_new_product_category",
                props,
                true,
                true,
            )
        } catch (e: Exception) {
            e.logCrashlyticsMessage("Entry point hasn't set. Please invoke ProductCategoryFilterView.addEventEntryPoint(String)")
        }
    }

    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancellable(false)
        setUseFullWidth(false)
        // The minimum width is 90% of the screen width, truncated, so a 1080 px screen gives 972
        // px.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        if (previousName.isNotBlank()) {
            // Passing false prefills the old name without running the filter, so no dropdown opens
            // for it.
            binding.categoryInput.setText(previousName, false)
        }
        suggestionAdapter.setupWithAutoCompleteTextView(binding.categoryInput)
        binding.categoryInput.setOnItemClickListener { _, _, i, _ ->
            suggestionAdapter.notifySelectItemFromSuggestion(true)
            // Remembers the picked text and tells the adapter that the input now holds a
            // suggestion.
            selectedNameFromSuggestion = suggestionAdapter.getItem(i)
        }
        binding.categoryInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Each edit checks again whether the text still equals the picked suggestion
                    // and reports the result to the adapter.
                    suggestionAdapter.notifySelectItemFromSuggestion(selectedNameFromSuggestion == s?.toString())
                }

                override fun afterTextChanged(s: Editable?) = Unit

            },
        )
        // Cancelling closes the dialog without invoking the callback.
        binding.secondaryButton.setOnClickListener { dismiss() }
        binding.primaryButton.setOnClickListener { onSaveClick(binding, it) }
    }

    fun setQueryChangeCallback(
        scope: CoroutineScope,
        callback: (String) -> Unit,
    ) {
        // Only debounced text changes, collected in the given scope, reach handleQueryChange.
        binding.categoryInput.debounceTextChanged(scope) { query -> handleQueryChange(callback, query) }
    }

    internal fun handleQueryChange(callback: (String) -> Unit, query: String) {
        suggestionAdapter.updateQuery(query)
        callback(query)
    }

    fun submitSuggestion(_suggestions: List<String>) {
        try {
            // Adapter errors are recorded rather than rethrown, so a bad list leaves the dialog
            // usable.
            suggestionAdapter.submitSuggestion(_suggestions)
        } catch (e: Exception) {
            e.recordException()
        }
    }
}
