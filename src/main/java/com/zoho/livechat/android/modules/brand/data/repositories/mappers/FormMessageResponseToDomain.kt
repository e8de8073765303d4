/*
 * Maps one remote form message into a domain Form.Message, parsing its meta JSON with Gson before
 * passing the built message through loadMessageStringResourceId.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormResponse.Message.toDomainEntity(gson: Gson): Form.Message {
    return Form.Message.loadMessageStringResourceId(
        Form.Message(
            displayName = displayName,
            meta = meta?.let {
                // A null meta skips parsing and leaves meta null.
                gson.fromJsonSafe(it, Form.Message.Meta::class.java)
            },
            text = text,
            messageTime = messageTime
        )
    )
}
