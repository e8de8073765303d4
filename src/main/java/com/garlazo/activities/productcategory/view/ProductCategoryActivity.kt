/*
 * Shows the product categories, lets the user check, create, rename and delete them, and hands the
 * checked ids back to the screen that launched it. startWithResult logs an open event and passes
 * an entry point and the already chosen ids. setupView sends those ids to the view model, and
 * every later user action becomes an Event passed to onEventReceipt. Observers on the view model's
 * categories, count and one-shot state update the list, the layout visibility, the open dialog's
 * suggestions and an error snackbar. categoryCreationDialog is shared between the dialog opener
 * and the state observer, so suggestions reach the most recently shown dialog.
 */
package com.garlazo.activities.productcategory.view

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.productcategory.adapter.ProductCategoryAdapter
import com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel
import com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel.Event
import com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel.State
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.databinding.ActivityProductCategoryBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.resolveColor
import com.garlazo.utils.setupForSearch
import com.garlazo.utils.visibilityOf
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCategoryActivity : Hilt_ProductCategoryActivity() {

    /**
     * Assigned only in setViewBinding; setupWindowInsets, setupView and subscribeState all read
     * it, so they throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var binding: ActivityProductCategoryBinding

    private val viewModel: ProductCategoryViewModel by viewModels()

    /**
     * Replaced each time a create or rename dialog opens and never cleared here, so a suggestion
     * that arrives after dismissal still goes to the last instance.
     */
    private var categoryCreationDialog: NewProductCategoryDialog? = null

    /**
     * Null when the launching intent has no ENTRY_POINT extra; the dialog then receives "" while
     * the analytics events receive null.
     */
    private val entryPoint: String? by lazy { intent.getStringExtra(ENTRY_POINT) }

    /**
     * Built on first use; every row action from the adapter is routed through onCategoryAction.
     */
    private val categoryAdapter by lazy {
        ProductCategoryAdapter(::onCategoryAction)
    }

    private fun returnSelectedCategories() {
        val selectedCategories = viewModel.selectedCategoryList
        trackCategorySelectionConfirm(selectedCategories)
        val intent = Intent()
        // Ids become Array<String> so the caller can read them with getStringArrayExtra; an empty
        // selection still yields RESULT_OK with an empty array.
        val categoryIds = selectedCategories.map { it.id }.toTypedArray()
        intent.putExtra(SELECTED_CATEGORY_IDS, categoryIds)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * setViewBinding turns off decor fitting, so content would draw under the bars; the top inset
     * goes to the toolbar and the other three to the root. Light status bar appearance is off,
     * giving light status icons, while the navigation bar gets dark icons. The insets are returned
     * unconsumed, so child views still receive them.
     */
    internal fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.updatePadding(top = systemBars.top)
        binding.root.updatePadding(
            left = systemBars.left,
            right = systemBars.right,
            bottom = systemBars.bottom
        )
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            false
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        return insets
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyWindowInsets(v, insets) }
    }

    /**
     * The defaults describe a new category with an empty starting name.
     */
    private fun showCategoryCreationDialog(
        isEditing: Boolean = false,
        categoryId: String = "",
        previousCategoryName: String = ""
    ) {
        // The callback captures isEditing and categoryId, so confirming this dialog sends an
        // update for that id or a create, e.g. (true, "c1", "Shoes") becomes UpdateCategory("c1",
        // "Shoes").
        categoryCreationDialog = NewProductCategoryDialog(
            context = this,
            entryPoint = entryPoint ?: "",
            previousName = previousCategoryName,
            callback = { catName ->
                submitCategoryName(isEditing, categoryId, catName)
            }
        ).also {
            // Query changes go through lifecycleScope to requestCategorySuggestion; answers come
            // back as State.SetCategorySuggestion in subscribeState.
            it.setQueryChangeCallback(
                scope = lifecycleScope,
                callback = ::requestCategorySuggestion
            )
        }
        categoryCreationDialog?.show()
    }

    private fun submitCategoryName(
        isEditing: Boolean,
        categoryId: String,
        categoryName: String
    ) {
        if (isEditing) {
            viewModel.onEventReceipt(Event.UpdateCategory(categoryId, categoryName))
        } else {
            viewModel.onEventReceipt(Event.CreateNewCategory(categoryName))
        }
    }

    private fun requestCategorySuggestion(query: String) {
        viewModel.onEventReceipt(Event.RequestCategorySuggestion(query))
    }

    /**
     * Only the right button sends DeleteCategory; the left button sends no event.
     */
    private fun showDeleteDialog(categoryId: String) {
        GenericConfirmationDialog.create(this) {
            titleRes { R.string.product_category_delete_title }
            bodyRes { R.string.product_category_delete_description }
            btnRightRes { R.string.product_category_text }
            btnLeftRes { R.string.btn_cancel }
            rightBtnCallback = { onDeleteConfirmed(categoryId) }
        }.show()
    }

    internal fun onDeleteConfirmed(categoryId: String) {
        // The analytics event is logged before the delete event is sent, whatever the outcome of
        // the delete.
        AppAnalytics.logEventWithProps(
            "delete_product_category",
            AppAnalytics.PropBuilder().apply {
                addPair(ENTRY_POINT to entryPoint)
            },
            true,
            true
        )
        viewModel.onEventReceipt(Event.DeleteCategory(categoryId))
    }

    private fun trackCategorySelectionConfirm(selectedCategories: List<ProductCategoryEntity>) {
        // Uses the default ", " separator, e.g. "Shoes, Bags"; an empty selection gives "".
        val productCategoryNames =
            selectedCategories.joinToString(transform = { it.name })
        AppAnalytics.logEventWithProps(
            "select_product_category_click",
            AppAnalytics.PropBuilder().apply {
                addPair("product_category_name" to productCategoryNames)
                addPair(ENTRY_POINT to entryPoint)
            },
            true,
            true
        )
    }

    private fun trackCreateNewCategoryEvent() {
        AppAnalytics.logEventWithProps(
            "create_new_product_category",
            AppAnalytics.PropBuilder().apply {
                addPair(ENTRY_POINT to entryPoint)
            },
            true,
            true
        )
    }

    override fun setViewBinding() {
        // Edge-to-edge drawing; applyWindowInsets restores the spacing as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityProductCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        setupWindowInsets()
        setUpToolbarWithHomeUp(binding.toolbar)
        binding.firstButton.setOnClickListener { onCreateCategoryClick() }
        binding.secondButton.setOnClickListener { onAddCategoryClick() }
        binding.thirdButton.setOnClickListener { onDoneClick() }
        // A submitted query is sent as FilterCategory, which updates the categories LiveData
        // observed in subscribeState.
        binding.searchInput.setupForSearch(
            coroutineScope = lifecycleScope,
            onQuerySubmitted = ::filterCategories
        )
        val footerText = binding.footerText
        // Rebuilds the footer text as a span so the resource substring can be bolded in place.
        val footerTextBuilder = SpannableStringBuilder(footerText.text)
        val boldText = getString(R.string.bold_substring)
        footerTextBuilder.boldSubstring(boldText, false)
        footerText.text = footerTextBuilder
        binding.recyclerView.adapter = categoryAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                RecyclerView.VERTICAL
            )
        )

        // orEmpty turns a missing extra into an empty array, so UpdateSelections is sent on every
        // launch.
        val existingCategoryIds = intent.getStringArrayExtra(EXISTING_CATEGORY_IDS).orEmpty()
        viewModel.onEventReceipt(Event.UpdateSelections(existingCategoryIds.toList()))
    }

    private fun onDoneClick() {
        returnSelectedCategories()
    }

    private fun filterCategories(text: String) {
        viewModel.onEventReceipt(Event.FilterCategory(text))
    }

    // Opens the creation dialog prefilled with the current search text
    internal fun onCreateCategoryClick() {
        trackCreateNewCategoryEvent()
        showCategoryCreationDialog(
            isEditing = false,
            categoryId = "",
            previousCategoryName = binding.searchInput.text.toString()
        )
    }

    /**
     * Differs from onCreateCategoryClick only by starting with an empty name instead of the search
     * text; both log the same analytics event.
     */
    private fun onAddCategoryClick() {
        trackCreateNewCategoryEvent()
        showCategoryCreationDialog()
    }

    /**
     * Check changes only the selection held by the view model; Delete asks for confirmation first;
     * Update reuses the create dialog in editing mode with the old name.
     */
    private fun onCategoryAction(action: ProductCategoryAdapter.Action) {
        when (action) {
            is ProductCategoryAdapter.Action.Check -> {
                viewModel.onEventReceipt(
                    Event.UpdateSelection(
                        categoryId = action.categoryId,
                        isSelected = action.checked
                    )
                )
            }

            is ProductCategoryAdapter.Action.Delete -> {
                showDeleteDialog(action.categoryId)
            }

            is ProductCategoryAdapter.Action.Update -> {
                showCategoryCreationDialog(
                    isEditing = true,
                    categoryId = action.categoryId,
                    previousCategoryName = action.previousCategoryName
                )
            }
        }
    }

    override fun subscribeState() {
        viewModel.categories.observe(this) { categories ->
            categoryAdapter.submitCategories(categories)
            // Visibility is tied to the emitted list being empty, while contentLayout follows the
            // separate count, so the two can differ, e.g. a list of 0 while the count is 5.
            binding.titleText.visibility = visibilityOf(categories.isEmpty())
        }
        viewModel.categoryCountObservable.observe(this) { categoryCount ->
            binding.contentLayout.visibility = visibilityOf(categoryCount == 0)
        }
        viewModel.state.observe(this) { oneTimeEvent ->
            when (val state = oneTimeEvent?.getContentIfNotHandled()) {
                is State.SetCategorySuggestion -> {
                    categoryCreationDialog?.submitSuggestion(state.suggestions)
                }

                // Re-applies the view model's cached selection to the adapter so rows show the ids
                // passed in EXISTING_CATEGORY_IDS and later checks.
                State.OnSelectionCached -> {
                    val selectedCategories = viewModel.selectedCategoryList
                    val selectedCategoryIds = selectedCategories.map { it.id }
                    categoryAdapter.setCheckedItems(selectedCategoryIds)
                }

                // Shown when a create or rename uses a name the view model reports as taken; the
                // dialog stays as it is.
                State.OnCategoryNameAlreadyExist -> {
                    Snackbar
                        .make(binding.root, getString(R.string.category_exists), Snackbar.LENGTH_SHORT)
                        .setBackgroundTint(resolveColor(R.color.daisy))
                        .setTextColor(resolveColor(com.garlazo.ui_component.R.color.red_5))
                        .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                        .show()
                }

                else -> Unit
            }
        }
    }

    companion object {

        /**
         * Intent extra keys: the first carries ids in, the second carries the result out, and the
         * third is reused as an analytics property name.
         */
        const val EXISTING_CATEGORY_IDS = "existing_category_ids"
        const val SELECTED_CATEGORY_IDS = "selected_category_ids"
        const val ENTRY_POINT = "entry_point"

        private fun trackOpenEvent() {
            AppAnalytics.logEventWithProps(
                "open_product_category_section",
                AppAnalytics.PropBuilder().apply {
                    // The property value is fixed to "product_form" and does not take the
                    // entryPoint argument of startWithResult.
                    addPair(ENTRY_POINT to "product_form")
                },
                true,
                true
            )
        }

        /**
         * The caller receives SELECTED_CATEGORY_IDS in its result for request code `code`; the
         * open event is logged before the activity starts.
         */
        fun startWithResult(
            activity: Activity,
            code: Int,
            existingCategoryIds: List<String> = emptyList(),
            entryPoint: String
        ) {
            trackOpenEvent()
            val intent = Intent(activity, ProductCategoryActivity::class.java).apply {
                putExtra(ENTRY_POINT, entryPoint)
                putExtra(EXISTING_CATEGORY_IDS, existingCategoryIds.toTypedArray())
            }
            activity.startActivityForResult(intent, code)
        }
    }
}
