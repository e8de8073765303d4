/*
 * Gives entity mappers one shared step, populateAppEntity, that fills the audit fields of a new
 * AppEntity from UserUniqueDetail and sets serverSeq to 0 and dirty to 1.
 */
package com.garlazo.bulk.mapper

import com.garlazo.bulk.usecase.UserUniqueDetail
import com.garlazo.database.entity.AppEntity
import com.garlazo.utils.AppIdGenerator

abstract class BaseEntityMapper(private val userUniqueDetail: UserUniqueDetail) {

    fun populateAppEntity(appEntity: AppEntity) {
        // The time is read once and used for both createdAt and updatedAt, so a new row shows
        // equal values.
        val createdAt = AppIdGenerator.getCurrentTimeMillis()
        appEntity.createdAt = createdAt
        appEntity.createdByUser = userUniqueDetail.userId()
        appEntity.createdByDevice = userUniqueDetail.deviceId()
        appEntity.updatedAt = createdAt
        appEntity.updatedByUser = userUniqueDetail.userId()
        appEntity.updatedByDevice = userUniqueDetail.deviceId()
        appEntity.serverSeq = 0
        appEntity.dirty = 1
    }

}
