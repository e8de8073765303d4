/*
 * Converts between the stored BookEntity and the Business model in both directions. toBusiness
 * groups flat columns into nested Category, Address, Operational and Temp objects, turning Int
 * flags into Booleans and millisecond Longs into Date. toBookEntity flattens them back, filling
 * gaps with empty strings, zeros or constants, so a round trip can replace nulls and unread
 * columns with defaults.
 */
package com.garlazo.data.business.implementation.mapper

import com.garlazo.data.business.api.model.Business
import com.garlazo.database.entity.BookEntity
import java.util.Date

/**
 * bookType.toString() yields the text "null" for a missing type, which toIntOrNull in toBookEntity
 * turns back into null, while 3 becomes "3" and returns as 3. Flags compare with 1, so 0, 2 or
 * null all become false.
 */
internal fun BookEntity.toBusiness(): Business {
    // The unnamed null arguments fill Business slots that have no entity column, and they bind by
    // position, so they depend on the constructor's parameter order.
    return Business(
        null,
        businessId = bookId,
        ownerId = ownerId,
        ownerName = businessOwnerName,
        category = Business.Category(
            null,
            bookType.toString(),
            null,
            name = bookTypeName,
            displayName = Business.Category.Language(null, null),
            null,
            null,
            null,
            null,
            null
        ),
        name = businessName,
        phone = businessPhone,
        email = businessEmail,
        address = Business.Address(
            name = businessAddress,
            province = province,
            city = city,
            district = district,
            subDistrict = subdistrict,
            postalCode = postalCode
        ),
        image = businessImage,
        logo = businessLogo,
        tagLine = businessTagLine,
        operational = Business.Operational(
            startHour = operatingHourStart,
            endHour = operatingHourEnd,
            days = operatingDays
        ),
        totalEmployee = empCount,
        totalOutlet = outletCount,
        year = establishmentYear,
        null,
        profileCompletion = profileCompletionProgress,
        deleted = deleted == 1,
        createdByDevice = createdByDevice,
        modifiedByDevice = updatedByDevice,
        createdAt = createdAt?.let { Date(it) },
        lastModifiedAt = updatedAt?.let { Date(it) },
        temp = Business.Temp(
            enableSmsAlerts = enableSmsAlerts == 1,
            businessImageUploadPending = businessImageUploadPending,
            createdByUser = createdByUser,
            updatedByUser = updatedByUser,
            dirty = dirty,
            serverSeq = serverSeq,
            enabledPayment = enabledPayment == 1,
            isGuest = isGuest == 1,
            isDailyBusinessUpdateSeen = isDailyBusinessUpdateSeen == 1,
            production = production,
            productBuyer = productBuyer,
            monthlyTurnover = monthlyTurnover
        )
    )
}

/**
 * Builds a fresh entity rather than updating an existing one, so columns the model does not carry
 * get defaults.
 */
internal fun Business.toBookEntity(): BookEntity {
    // Inside apply, unqualified names resolve to the entity first; this@toBookEntity picks the
    // Business value where both types share a name, such as ownerId or createdAt.
    return BookEntity().apply {
        bookId = this@toBookEntity.businessId ?: ""
        altBookId = null
        ownerId = this@toBookEntity.ownerId
        // The single business name fills both bookName and businessName, though toBusiness reads
        // only businessName.
        bookName = name
        // A non-numeric categoryId such as "abc" becomes a null bookType.
        bookType = category?.categoryId?.toIntOrNull()
        bookTypeName = category?.name
        businessName = name
        businessOwnerName = this@toBookEntity.ownerName
        businessAddress = address?.name
        businessImage = image
        businessLogo = logo
        businessPhone = phone
        businessEmail = email
        businessTagLine = tagLine
        // Missing hours, year and address parts are stored as empty strings, not null.
        operatingHourStart = operational?.startHour ?: ""
        operatingHourEnd = operational?.endHour ?: ""
        operatingDays = operational?.days ?: ""
        empCount = totalEmployee ?: 0
        outletCount = totalOutlet ?: 0
        establishmentYear = year ?: ""
        province = address?.province ?: ""
        city = address?.city ?: ""
        district = address?.district ?: ""
        subdistrict = address?.subDistrict ?: ""
        postalCode = address?.postalCode ?: ""
        // Nullable Booleans map true to 1 and false or null to 0, the pattern the flags below
        // repeat.
        deleted = this@toBookEntity.deleted?.let { if (it) 1 else 0 } ?: 0
        profileCompletionProgress = profileCompletion ?: 0
        enableSmsAlerts = temp?.enableSmsAlerts?.let { if (it) 1 else 0 } ?: 0
        // These four come from no model field and toBusiness never reads them, so earlier entity
        // values are lost.
        enableTxnDetailSharing = null
        language = -1
        businessImageUploadPending = temp?.businessImageUploadPending ?: 0
        businessLogoUploadPending = 0
        createdByDevice = this@toBookEntity.createdByDevice
        updatedByDevice = modifiedByDevice
        createdByUser = temp?.createdByUser
        updatedByUser = temp?.updatedByUser
        // A missing date becomes 0, which toBusiness later turns into Date(0), the epoch instant,
        // rather than null.
        createdAt = this@toBookEntity.createdAt?.time ?: 0
        updatedAt = lastModifiedAt?.time ?: 0
        dirty = temp?.dirty ?: 0
        serverSeq = temp?.serverSeq ?: 0
        enabledPayment = temp?.enabledPayment?.let { if (it) 1 else 0 } ?: 0
        isGuest = temp?.isGuest?.let { if (it) 1 else 0 } ?: 0
        isDailyBusinessUpdateSeen = temp?.isDailyBusinessUpdateSeen?.let { if (it) 1 else 0 } ?: 0
        production = temp?.production ?: ""
        productBuyer = temp?.productBuyer ?: ""
        monthlyTurnover = temp?.monthlyTurnover ?: 0
    }
}
