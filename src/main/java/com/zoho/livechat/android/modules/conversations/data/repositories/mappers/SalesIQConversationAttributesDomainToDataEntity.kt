/*
 * Inverse of the data-to-domain mapper: builds the local attributes entity from the domain one. It
 * maps encodedDisplayPicture back to encodeDisplayPicture and copies the other fields directly.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories.mappers

import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes

fun com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes.toDataEntity() = SalesIQConversationAttributes(
    name = name,
    additionalInfo = additionalInfo,
    displayPicture = displayPicture,
    encodeDisplayPicture = encodedDisplayPicture,
    departments = departments
)
