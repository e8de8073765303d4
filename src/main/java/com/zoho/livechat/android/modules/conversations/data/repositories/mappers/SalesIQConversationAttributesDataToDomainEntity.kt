/*
 * Converts the local attributes entity into the domain entity, field by field. The only renaming
 * is encodeDisplayPicture, which becomes encodedDisplayPicture.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories.mappers

import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes

fun com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes.toDomainEntity() =
    SalesIQConversationAttributes(
        name = name,
        additionalInfo = additionalInfo,
        displayPicture = displayPicture,
        encodedDisplayPicture = encodeDisplayPicture,
        departments = departments
    )
