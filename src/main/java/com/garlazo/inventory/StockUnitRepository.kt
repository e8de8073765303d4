/*
 * Implements StockUnitRepo by delegating to a StockUnitLocalDataStore. The suspend modifiers add
 * no dispatcher switch, so store calls run on the calling coroutine's thread.
 */
package com.garlazo.inventory

import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.inventory.datastore.StockUnitLocalDataStore
import javax.inject.Inject

class StockUnitRepository @Inject constructor(
    val stockUnitLocalDataStore: StockUnitLocalDataStore,
) : StockUnitRepo {
    /**
     * In StockUnitDataStore, a single add goes through a name-count check, while the list overload
     * inserts without one.
     */
    override suspend fun addMeasurementUnit(measurementEntity: MeasurementEntity) {
        return stockUnitLocalDataStore.addMeasurementUnit(measurementEntity)
    }

    /**
     * bookId is ignored; the store call takes no book argument and returns all measurement units.
     */
    override suspend fun getAllMeasurementUnit(bookId: String): List<MeasurementEntity> {
        return stockUnitLocalDataStore.getAllMeasurementUnits()
    }

    override suspend fun getDefaultMeasurement(): MeasurementEntity? {
        return stockUnitLocalDataStore.getDefaultMeasurement()
    }

    override suspend fun addMeasurementUnit(measurementEntity: List<MeasurementEntity>) {
        return stockUnitLocalDataStore.addMeasurementUnits(measurementEntity)
    }

    /**
     * Returns false for every bookId without consulting the store.
     */
    override fun isDefaultUnitAdded(bookId: String): Boolean {
        return false
    }
}
