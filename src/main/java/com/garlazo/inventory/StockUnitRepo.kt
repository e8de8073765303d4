/*
 * Contract for measurement units: suspending add and read calls, plus a non-suspending
 * isDefaultUnitAdded check.
 */
package com.garlazo.inventory

import com.garlazo.database.entity.MeasurementEntity

interface StockUnitRepo {
    suspend fun addMeasurementUnit(measurementEntity: MeasurementEntity)
    /**
     * List overload of addMeasurementUnit, told apart from the single version only by parameter
     * type.
     */
    suspend fun addMeasurementUnit(measurementEntity: List<MeasurementEntity>)
    suspend fun getAllMeasurementUnit(bookId: String): List<MeasurementEntity>
    suspend fun getDefaultMeasurement(): MeasurementEntity?
    fun isDefaultUnitAdded(bookId: String): Boolean
}
