/*
 * Turns a possibly null FormResponse into a domain Form, parsing its JSON-encoded fields with
 * Gson.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormResponse?.toDomainEntity(gson: Gson, isCall: Boolean = false): Form? {
    // Returns null when the response is null, or when both formType and messages are null.
    return this?.takeIf {
        it.formType != null || it.messages != null
    }?.run {
        // When isCall is true, formType becomes Traditional whatever value the server sent.
        Form(
            displayName = displayName,
            fieldsPrefillType = fieldsPrefillType?.let {
                gson.fromJsonSafe(it, Form.FieldsPrefillType::class.java)
            },
            formType = if (isCall) Form.Type.Traditional else gson.fromJsonSafe(formType, Form.Type::class.java),
            messages = messages?.let {
                // The response messages are serialized and then parsed back as List<Form.Message>,
                // so Gson maps the response shape onto the domain shape.
                val jsonString = gson.toJson(it)
                val type = object : TypeToken<List<Form.Message>>() {}.type
                gson.fromJsonSafe<List<Form.Message>>(jsonString, type)
            },
            title = title
        )
    }
}
