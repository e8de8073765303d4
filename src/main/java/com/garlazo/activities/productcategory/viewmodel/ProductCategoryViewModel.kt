/*
 * Backs the product category screen with three things: a live list of stored categories that can
 * be filtered by exact name, a live count of all categories, and an in-memory selection of
 * categories. Callers send Events to onEventReceipt, which passes each one to a private helper.
 * Most helpers launch a coroutine in viewModelScope, call ProductCategoryUseCase and report
 * results through setState. The selection list is shared by UpdateSelection, UpdateSelections,
 * DeleteCategory and product association, so an association made without explicit ids uses
 * whatever is selected at that moment.
 */
package com.garlazo.activities.productcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModelEventState
import com.garlazo.activities.ViewModelEvent
import com.garlazo.activities.ViewModelState
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.utils.recordException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductCategoryViewModel @Inject constructor(
    private val categoryUseCase: ProductCategoryUseCase
) : BaseViewModelEventState<ProductCategoryViewModel.State, ProductCategoryViewModel.Event>() {

    /**
     * Single source for both the filtered list and the count, so both follow the same stored data.
     */
    private val allCategories = categoryUseCase.getObservableCategories()
    /**
     * Uses a mediator so the count can follow allCategories through addSource. Only the read-only
     * view below is exposed.
     */
    private val categoryCount = MediatorLiveData<Int>()
    val categoryCountObservable: LiveData<Int> = categoryCount
    private val categoryQuery = MutableLiveData("")
    val categories: LiveData<List<ProductCategoryEntity>> =
        categoryQuery.switchMap { query ->
            when {
                // Matches the whole name, ignoring case, rather than searching for a substring:
                // the query "tools" keeps "Tools" but drops "Power tools". The count above stays
                // the total, not the filtered size.
                !query.isNullOrBlank() -> allCategories.map { entities ->
                    entities.filter { it.name.equals(query, true) }
                }
                else -> allCategories
            }
        }

    init {
        // Keeps the category count in sync with the stored categories
        categoryCount.addSource(allCategories) { entities ->
            categoryCount.value = entities.count()
        }
    }

    /**
     * Cached selection. selectedCategoryList is a read-only view of this same list, so it reflects
     * every later add, remove or clear.
     */
    private val selectedCategories = mutableListOf<ProductCategoryEntity>()
    val selectedCategoryList: List<ProductCategoryEntity> = selectedCategories
    /**
     * Grows with each suggestion request and is never reset in this class.
     */
    private var categorySuggestions: List<String> = emptyList()

    private fun associateCategoryToProducts(
        categoryId: String,
        productIds: List<String>
    ) = viewModelScope.launch {
        categoryUseCase.createCategoryProductsAssociation(categoryId, productIds)
    }

    private fun associateProductToCategories(
        productId: String,
        categoryIds: List<String>?
    ) = viewModelScope.launch {
        // A null categoryIds falls back to the current selection. An empty list is passed on as it
        // is.
        val categoryIdList = categoryIds ?: selectedCategoryList.map {
            it.id
        }
        categoryUseCase.createProductCategoriesAssociation(
            productId,
            categoryIdList
        )
    }

    private fun createNewCategory(categoryName: String) = viewModelScope.launch {
        try {
            categoryUseCase.createNewCategory(categoryName)
        } catch (e: Exception) {
            setState(State.OnCategoryNameAlreadyExist)
            e.recordException()
        }
    }

    private fun deleteCategory(categoryId: String) = viewModelScope.launch {
        // Deselects before deleting. updateSelection looks the category up by id and returns early
        // when nothing is found, so after deletion the stale entry could stay in the selection.
        updateSelection(categoryId, false)
        categoryUseCase.deleteCategory(categoryId)
    }

    private fun getCategoriesOfProduct(productId: String) = viewModelScope.launch {
        val categories = categoryUseCase.getProductWithCategories(productId)?.categories
        // When the product has no categories, nothing is dispatched and the previous selection is
        // kept.
        if (!categories.isNullOrEmpty()) {
            val categoryIds =
                mutableListOf<String>().apply {
                    categories.forEach { add(it.id) }
                }
            // Goes through UpdateSelections, which clears the selection first, so the product's
            // categories replace it.
            onEventReceipt(Event.UpdateSelections(categoryIds))
        }
    }

    private fun getCategorySuggestion(query: String) = viewModelScope.launch {
        // A blank query emits no state and leaves the accumulated suggestions as they are.
        if (query.isBlank()) return@launch
        categorySuggestions =
            categorySuggestions.union(categoryUseCase.getSuggestion(query)).toList()
        setState(State.SetCategorySuggestion(categorySuggestions))
    }

    private fun getProductsByCategoryId(categoryId: String) = viewModelScope.launch {
        // An unknown category still emits a state, with an empty product list.
        val products = categoryUseCase.getCategoryWithProducts(categoryId)?.products
            ?: listOf()
        setState(State.ProductsByCategoryId(products))
    }

    private fun updateCategory(categoryId: String, newCategoryName: String) =
        viewModelScope.launch {
            try {
                categoryUseCase.updateCategory(categoryId, newCategoryName)
            } catch (e: Exception) {
                setState(State.OnCategoryNameAlreadyExist)
                e.recordException()
            }
        }

    /**
     * FilterCategory updates the query at once. Every other branch starts a coroutine, so its
     * effect and any state it sets come later.
     */
    override fun onEventReceipt(event: Event) {
        when (event) {
            is Event.UpdateCategory -> updateCategory(event.categoryId, event.newCategoryName)
            is Event.AssociateProductCategories -> associateProductToCategories(
                event.productId,
                event.categoryIds
            )
            is Event.AssociateCategoryToProducts -> associateCategoryToProducts(
                event.categoryId,
                event.productIds
            )
            is Event.CreateNewCategory -> createNewCategory(event.categoryName)
            is Event.DeleteCategory -> deleteCategory(event.categoryId)
            is Event.GetCategoriesOfProduct -> getCategoriesOfProduct(event.productId)
            is Event.RequestCategorySuggestion -> getCategorySuggestion(event.query)
            is Event.RequestProductsByCategoryId -> getProductsByCategoryId(event.categoryId)
            is Event.FilterCategory -> categoryQuery.value = event.categoryName
            is Event.UpdateSelection -> viewModelScope.launch {
                updateSelection(event.categoryId, event.isSelected)
                setState(State.OnSelectionCached)
            }
            is Event.UpdateSelections -> viewModelScope.launch {
                // Replaces the selection with the given ids. An id with no stored category is
                // skipped without error.
                selectedCategories.clear()
                event.categoryIds.forEach {
                    updateSelection(it, true)
                }
                setState(State.OnSelectionCached)
            }
        }
    }

    /**
     * Adds the looked-up entity only if it is not already present, using the entity's equals.
     * Removal matches by id instead.
     */
    private suspend fun updateSelection(categoryId: String, selected: Boolean) {
        val categoryEntity: ProductCategoryEntity? = categoryUseCase.getCategoryById(categoryId)
        if (categoryEntity == null) return
        if (selected) {
            if (!selectedCategories.contains(categoryEntity))
                selectedCategories.add(categoryEntity)
        } else selectedCategories.removeIf { it.id == categoryId }
    }

    /**
     * Outcomes sent to the view through setState.
     */
    sealed class State : ViewModelState {
        data class SetCategorySuggestion(val suggestions: List<String>) : State()
        object OnCategoryNameAlreadyExist : State()
        data class ProductsByCategoryId(val products: List<ProductEntity>) : State()
        object OnSelectionCached : State()
    }

    /**
     * Requests the view can send to onEventReceipt.
     */
    sealed class Event : ViewModelEvent {
        /**
         * Leaving categoryIds null makes the association use the current selection.
         */
        data class AssociateProductCategories(
            val productId: String,
            val categoryIds: List<String>? = null
        ) : Event()

        data class AssociateCategoryToProducts(
            val categoryId: String,
            val productIds: List<String>
        ) : Event()

        data class CreateNewCategory(val categoryName: String) : Event()
        data class DeleteCategory(val categoryId: String) : Event()
        data class UpdateCategory(
            val categoryId: String, val newCategoryName: String
        ) : Event()

        data class GetCategoriesOfProduct(val productId: String) : Event()
        data class RequestCategorySuggestion(val query: String) : Event()
        data class RequestProductsByCategoryId(val categoryId: String) : Event()
        data class FilterCategory(val categoryName: String) : Event()
        data class UpdateSelection(val categoryId: String, val isSelected: Boolean) : Event()
        data class UpdateSelections(val categoryIds: List<String>) : Event()
    }

}
