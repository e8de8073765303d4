/*
 * Stores measurement units through InventoryDao. A single add is skipped when a unit with the same
 * lowercased name is already counted, while bulk adds insert without any check.
 */
package com.garlazo.inventory.datastore

import com.garlazo.database.dao.InventoryDao
import com.garlazo.database.entity.MeasurementEntity
import javax.inject.Inject

class StockUnitDataStore @Inject constructor(
    private val inventoryDao: InventoryDao
) : StockUnitLocalDataStore {
    override fun addMeasurementUnits(entity: List<MeasurementEntity>) {
        inventoryDao.insert(entity)
    }

    override fun getAllMeasurementUnits(): List<MeasurementEntity> {
        return inventoryDao.getAllMeasurements()
    }

    override fun getDefaultMeasurement(): MeasurementEntity? {
        return inventoryDao.getDefaultMeasurement()
    }

    override fun addMeasurementUnit(entity: MeasurementEntity) {
        // Lowercased before lookup, so "Kg" is queried as "kg".
        val name = entity.measurementName.lowercase()
        val count = inventoryDao.findMeasurementCountByName(name)
        // Any nonzero count skips the insert; an inserted entity keeps its original casing.
        if (count == 0) {
            inventoryDao.insert(entity)
        }
    }
}
