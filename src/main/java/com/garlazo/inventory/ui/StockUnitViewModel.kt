/*
 * Loads a book's measurement units off the main thread, tracks which unit is selected and reports
 * every change as events on one LiveData. init must run first: it fills the shared list and
 * settles the selected id, either the one passed in or the unit already flagged default.
 * unitClicked moves the isDefault flag between the cached entity objects, republishes the list and
 * emits CloseBottomSheet, while an empty id asks for the add-unit screen instead.
 */
package com.garlazo.inventory.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.inventory.usecases.StockUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StockUnitViewModel @Inject constructor(
    val stockUnit: StockUnit,
    val backgroundDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    private val unit = MutableLiveData<StockUnitEvents>()
    val observerUnits: LiveData<StockUnitEvents> = unit
    private var listOfUnits: List<MeasurementEntity> = listOf()
    private var bookId: String = ""
    private var currentSelected = ""
    private var currentSelectedMeasurementId = ""

    abstract class StockUnitEvents {
        object ShowLoading : StockUnitEvents()
        object HideLoading : StockUnitEvents()
        object ShowAddUnit : StockUnitEvents()
        data class ShowUnit(val units: List<MeasurementEntity>) : StockUnitEvents()
        data class CloseBottomSheet(val unitId: String, val unitName: String) : StockUnitEvents()
    }

    // Flags the currently selected unit as default and remembers its name; works on the loaded list.
    private fun mapListToAssignDefault(listOfUnit: List<MeasurementEntity>): List<MeasurementEntity> {
        // Sets the flags on the cached entities in place and returns those same objects. For
        // example, with ids A and B and B selected, A gets 0, B gets 1 and B's name is kept. With
        // no match, every unit gets 0 and the name is unchanged.
        return listOfUnits.map {
            if (it.measurementId == currentSelectedMeasurementId) {
                currentSelected = it.measurementName
                it.isDefault = 1
            } else {
                it.isDefault = 0
            }
            return@map it
        }
    }

    fun init(bookId: String, currentMeasurementId: String?) {
        this.bookId = bookId
        this.currentSelectedMeasurementId = currentMeasurementId ?: ""
        unit.value = StockUnitEvents.ShowLoading
        viewModelScope.launch {
            withContext(backgroundDispatcher) {
                listOfUnits = stockUnit.getAllMeasurementUnit(bookId)
                if (currentMeasurementId.isNullOrEmpty().not()) {
                    listOfUnits = mapListToAssignDefault(listOfUnits)
                } else {
                    // With no id passed in, the selection falls back to the first unit already
                    // flagged default, or to empty if there is none.
                    val defaultId = listOfUnits.firstOrNull { it.isDefault == 1 }?.measurementId
                    currentSelectedMeasurementId = defaultId ?: ""
                }
                // LiveData.value may only be set on the main thread, hence the switch back.
                withContext(Dispatchers.Main) {
                    unit.value = StockUnitEvents.HideLoading
                    unit.value = StockUnitEvents.ShowUnit(listOfUnits)
                }
            }
        }
    }

    /**
     * An empty id stands for the add-unit entry rather than for a unit.
     */
    fun unitClicked(id: String) {
        if (id.isEmpty()) {
            unit.value = StockUnitEvents.ShowAddUnit
            return
        }
        // The previous selection loses its flag before the new one is set.
        listOfUnits.firstOrNull { it.measurementId == currentSelectedMeasurementId }
            ?.apply { this.isDefault = 0 }
        val currentMeasurementEvent = listOfUnits.firstOrNull { it.measurementId == id }
        currentMeasurementEvent?.apply { this.isDefault = 1 }
        currentSelected = currentMeasurementEvent?.measurementName ?: ""
        // The id is stored even when no loaded unit matches it, and in that case the name is
        // empty.
        currentSelectedMeasurementId = id
        unit.value = StockUnitEvents.ShowUnit(listOfUnits)
        close()
    }

    /** The loaded unit with this id, or null when no loaded unit has it. */
    fun getUnitById(id: String): MeasurementEntity? = listOfUnits.firstOrNull { it.measurementId == id }

    fun close() {
        unit.value = StockUnitEvents.CloseBottomSheet(currentSelectedMeasurementId, currentSelected)
    }
}
