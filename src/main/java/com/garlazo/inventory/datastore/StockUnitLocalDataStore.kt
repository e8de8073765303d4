/*
 * Storage contract for measurement units, with single and list inserts and two reads, all
 * non-suspending.
 */
package com.garlazo.inventory.datastore

import com.garlazo.database.entity.MeasurementEntity

interface StockUnitLocalDataStore {
    fun addMeasurementUnits(entity: List<MeasurementEntity>)
    fun addMeasurementUnit(entity: MeasurementEntity)
    fun getAllMeasurementUnits(): List<MeasurementEntity>
    fun getDefaultMeasurement(): MeasurementEntity?
}
