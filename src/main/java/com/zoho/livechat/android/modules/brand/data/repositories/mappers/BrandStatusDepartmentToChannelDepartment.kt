/*
 * Turns the department entries of a presence response into domain Channel.Department values,
 * filling null strings with empty ones and a null online flag with false.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.salesiqembed.ktx.orFalse

internal fun BrandStatus.Component.Department.toChannelDepartment(): Channel.Department {
    return Channel.Department(
        displayName = displayName.orEmpty(),
        engaged = engaged,
        id = id.orEmpty(),
        name = name.orEmpty(),
        online = online.orFalse(),
        operators = operators.orEmpty()
    )
}

/**
 * Null entries are dropped before mapping, so the result can be shorter than the input. An empty
 * list gives an empty list.
 */
internal fun List<BrandStatus.Component.Department?>.toChannelDepartments(): List<Channel.Department> {
    return filterNotNull().map { departmentResponse ->
        departmentResponse.toChannelDepartment()
    }
}
