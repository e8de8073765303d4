/*
 * Hands out measurement units for a business and seeds a default set first whenever the repository
 * reports that it has not been added. Both read methods run the same check before reading, so
 * either one can be called first.
 */
package com.garlazo.inventory.usecases

import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.inventory.StockUnitRepo
import javax.inject.Inject

class StockUnit @Inject constructor(internal val stockUnitRepo: StockUnitRepo) {

    suspend fun getAllMeasurementUnit(businessId: String): List<MeasurementEntity> {
        // The check runs on every call, so seeding happens at most once while the repository keeps
        // reporting the defaults as added.
        if (!stockUnitRepo.isDefaultUnitAdded(businessId)) {
            stockUnitRepo.addMeasurementUnit(defaultMeasurementUnits(businessId))
        }
        return stockUnitRepo.getAllMeasurementUnit(businessId)
    }

    suspend fun getDefaultMeasurement(businessId: String): MeasurementEntity? {
        if (!stockUnitRepo.isDefaultUnitAdded(businessId)) {
            stockUnitRepo.addMeasurementUnit(defaultMeasurementUnits(businessId))
        }
        // The business id is used only for seeding, and the lookup itself takes no business id.
        return stockUnitRepo.getDefaultMeasurement()
    }

    companion object {
        /**
         * Ten units are created, and only "Pcs" has 1 in its third field. The ids do not follow
         * list order; for example, "Kg" has id "4" but comes sixth.
         */
        fun defaultMeasurementUnits(businessId: String) = arrayListOf(
            MeasurementEntity("1", businessId, 0, "Botol"),
            MeasurementEntity("2", businessId, 0, "Bungkus"),
            MeasurementEntity("3", businessId, 0, "Dus"),
            MeasurementEntity("6", businessId, 0, "Karung"),
            MeasurementEntity("7", businessId, 0, "Kaleng"),
            MeasurementEntity("4", businessId, 0, "Kg"),
            MeasurementEntity("5", businessId, 1, "Pcs"),
            MeasurementEntity("8", businessId, 0, "Lembar"),
            MeasurementEntity("9", businessId, 0, "Liter"),
            MeasurementEntity("10", businessId, 0, "Pasang")
        )
    }
}
