/*
 * A compound widget that switches between a category dropdown and a search field. setCategories
 * rebuilds the dropdown as an optional ADD row, then an ALL row, then one NORMAL row per category.
 * It also remembers which row was last really selected. Dropdown clicks go through
 * handleItemClick, which updates the shown text, notifies categoryListener and logs an analytics
 * event. Typing in the search field forwards each change to queryListener. Every tracking method
 * reads eventEntryPoint, so addEventEntryPoint should be called before the user interacts.
 */
package com.garlazo.activities.productcategory.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.databinding.ProductCategoryFilterViewBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.logCrashlyticsMessage
import com.garlazo.utils.visibilityOf

class ProductCategoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private val binding = ProductCategoryFilterViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var currentActivity: Activity? = null
    /**
     * When true, the search footer is shown in place of the content row; refreshLayout applies
     * this flag.
     */
    private var isSearching: Boolean = false
    private var newCategoryEnabled = false
    private val categories = mutableListOf<ProductCategoryEntity>()

    /**
     * Makes setCategories write the default title only on its first call, so later list refreshes
     * keep the displayed selection.
     */
    private var firstTimeInvoked = false // only for the first time
    /**
     * Adapter index of the last ALL or NORMAL row picked; ADD rows are never stored, so an ADD
     * click can fall back to it.
     */
    private var lastValidPosition: Int = 0
    /**
     * Text shown before the latest selection, reported as the old value in analytics.
     */
    private var previousSelectedItem = "" // for track only

    /**
     * Reading this before addEventEntryPoint throws, which the tracking methods catch and log.
     */
    private lateinit var eventEntryPoint: String

    private val categoryAdapter by lazy {
        CategoryAdapter(context)
    }
    private var categoryListener: ((CategoryDataHolder?, Boolean) -> Unit)? = null
    private var queryListener: ((String) -> Unit)? = null

    init {
        setupView()
    }

    /**
     * With ADD enabled, rows are 0=ADD, 1=ALL, 2+=categories. If the last pick was a category row
     * named Drinks, an ADD click keeps showing Drinks with flag true. If the last pick was ALL, it
     * shows the title with flag false.
     */
    private fun handleItemClick(position: Int) {
        var validItem = true
        val curItem = categoryAdapter.getItem(position)
        val (text, isNewItem) = when (curItem?.action) {
            // A null item or action gives blank text and a false flag.
            null -> "" to false
            CategoryAction.ALL -> {
                lastValidPosition = position
                context.getString(R.string.category_title) to false
            }
            CategoryAction.ADD -> {
                val string = context.getString(R.string.add_product_category)
                // keep showing the last valid selection
                val lastValidItem = categoryAdapter.getItem(lastValidPosition)
                validItem = lastValidItem?.category?.name.isNotNullOrBlank()
                (lastValidItem?.category?.name ?: context.getString(R.string.category_title)) to validItem
            }
            CategoryAction.NORMAL -> {
                lastValidPosition = position
                "${curItem.category?.name}" to true
            }
        }
        // Passing false to AutoCompleteTextView.setText skips filtering, so the dropdown list is
        // not narrowed to the new text.
        binding.categoryInput.setText(text, false)
        // The listener receives the clicked holder even for ADD, so the caller can react to that
        // action while the old selection stays visible.
        categoryListener?.invoke(curItem, isNewItem)
        // Tracking runs after setText but before previousSelectedItem is updated, so the event
        // pairs the new displayed text with the old one.
        trackCategoryChangeEvent()
        previousSelectedItem = text
    }

    private fun refreshLayout() {
        binding.apply {
            contentLayout.visibility = (!isSearching).visibilityOf()
            footerLayout.visibility = isSearching.visibilityOf()
            // Clearing the field fires the TextWatcher, so queryListener receives an empty query
            // when search mode closes.
            if (!isSearching) searchInput.setText("")
        }
    }

    private fun setupView() {
        binding.apply {
            categoryInput.setAdapter(categoryAdapter)
            secondIcon.setOnClickListener {
                trackSearchButtonEvent()
                isSearching = true
                refreshLayout()
                searchInput.requestFocus()
                InputUtils.forceShowKeyboard(context)
            }
            // The keyboard is toggled only if an activity was given through
            // setSearchQueryListener.
            firstIcon.setOnClickListener {
                isSearching = false
                refreshLayout()
                currentActivity?.let {
                    Utility.toggleKeyboard(it)
                }
            }
            categoryInput.apply {
                setOnItemClickListener { _, _, position, _ ->
                    handleItemClick(position)
                }
                setDropDownBackgroundResource(R.color.white)
                setOnClickListener {
                    trackCategoryFilterClickEvent()
                }
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Forwards the whole current text on every edit, not just the changed part.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    queryListener?.invoke("$text")
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun trackCategoryChangeEvent() {
        try {
            val props = AppAnalytics.PropBuilder().apply {
                addEntryPoint(eventEntryPoint)
                putValue("filter_criteria" to "product_category")
                putValue("new_filter_value" to binding.categoryInput.text.toString())
                putValue("old_filter_value" to previousSelectedItem)
            }
            AppAnalytics.logEventWithProps("select_filter_field", props, true, true)
        } catch (e: Exception) {
            // Any exception from building or logging the event lands here, not only a missing
            // entry point.
            e.logCrashlyticsMessage("Entry point hasn't set. Please invoke ProductCategoryFilterView.addEventEntryPoint(String)")
        }
    }

    private fun trackCategoryFilterClickEvent() {
        try {
            val props = AppAnalytics.PropBuilder().apply {
                addEntryPoint(eventEntryPoint)
                putValue("filter_criteria" to "product_category")
                putValue("current_filter_value" to previousSelectedItem)
                // True when the input shows the title, as happens before any pick, after picking
                // ALL, or after an ADD click that falls back to ALL.
                val isDefaultValue = binding.categoryInput.text.toString() == context.getString(R.string.category_title)
                putValue("default_value" to isDefaultValue)
            }
            AppAnalytics.logEventWithProps("click_filter_field", props, true, true)
        } catch (e: Exception) {
            e.logCrashlyticsMessage("Entry point hasn't set. Please invoke ProductCategoryFilterView.addEventEntryPoint(String)")
        }
    }

    private fun trackSearchButtonEvent() {
        try {
            val props = AppAnalytics.PropBuilder().apply {
                addEntryPoint(eventEntryPoint)
                putValue("search_criteria" to "product")
            }
            AppAnalytics.logEventWithProps("click_search_button", props, true, true)
        } catch (e: Exception) {
            e.logCrashlyticsMessage("Entry point hasn't set. Please invoke ProductCategoryFilterView.addEventEntryPoint(String)")
        }
    }

    fun addEventEntryPoint(ep: String) {
        eventEntryPoint = ep
    }

    fun getSearchQuery(): String {
        // Returns an empty string after search mode has been closed, because refreshLayout clears
        // the field.
        return binding.searchInput.text.toString()
    }

    fun setCategories(_categories: List<ProductCategoryEntity>, setCreateCategoryEnabled: Boolean = false) {
        newCategoryEnabled = setCreateCategoryEnabled
        val newItem = _categories.subtract(categories.toList()).toList().firstOrNull()
        // The category is captured before the adapter is cleared. The bounds check covers the
        // first call, when the adapter is still empty.
        val lastValidCategory = if (lastValidPosition < categoryAdapter.count) {
            categoryAdapter.getItem(lastValidPosition)?.category
        } else null

        categories.apply {
            clear()
            addAll(_categories)
        }

        // Example: 3 categories with ADD enabled give 5 rows, with ALL at index 1 and the
        // categories at 2 to 4.
        categoryAdapter.apply {
            clear()
            if (newCategoryEnabled) add(CategoryDataHolder(null, CategoryAction.ADD))
            add(CategoryDataHolder(null, CategoryAction.ALL))
            addAll(categories.map { CategoryDataHolder(it, CategoryAction.NORMAL) })
        }
        // Looks for the previous category by == among non-ADD rows. A null previous category
        // matches the ALL row, whose category is null. If the category is gone, this falls back to
        // the ALL index (1 with ADD, 0 without).
        lastValidPosition = (0 until categoryAdapter.count).firstOrNull {
            val item = categoryAdapter.getItem(it)
            item != null && item.action != CategoryAction.ADD && item.category == lastValidCategory
        } ?: if (newCategoryEnabled) 1 else 0

        if (firstTimeInvoked.not()) {
            binding.categoryInput.setText(context.getString(R.string.category_title), false)
            firstTimeInvoked = true
        }
    }

    fun setCategoryListener(callback: (CategoryDataHolder?, Boolean) -> Unit) {
        categoryListener = callback
        // The callback fires at once with an ALL holder and false, so the caller starts in the
        // unfiltered state.
        callback.invoke(CategoryDataHolder(null, CategoryAction.ALL), false)
    }

    fun setSearchQueryListener(activity: Activity, callback: (String) -> Unit) {
        // The activity is kept only for toggling the keyboard when search mode closes.
        currentActivity = activity
        queryListener = callback
    }

    fun setSecondaryButton(@DrawableRes iconRes: Int, onClick: (View) -> Unit) {
        // The click goes through the companion helper, which passes the clicked view to onClick.
        binding.thirdIcon.apply {
            setImageResource(iconRes)
            setOnClickListener {
                onSecondaryButtonClick(onClick, it)
            }
        }
    }

    fun showSecondaryButton(show: Boolean) {
        binding.thirdIcon.visibility = show.visibilityOf()
    }

    companion object {
        /** Click listener of the secondary button: hands the view to the caller's handler. */
        @JvmStatic
        fun onSecondaryButtonClick(onClick: (View) -> Unit, view: View) {
            onClick(view)
        }
    }
}
