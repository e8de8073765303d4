/*
 * Reads a cached FormEntity back into a domain Form, parsing the JSON strings stored by
 * FormResponseToRoom with Gson.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormEntity.toDomainEntity(gson: Gson): Form {
    // A stored status equal to the query string of CallOnline or CallOffline forces a Traditional
    // form type, matching isCall in the remote mapper. Otherwise the stored formType is parsed.
    return Form(
        displayName = displayName,
        fieldsPrefillType = fieldsPrefillType?.let {
            gson.fromJsonSafe(it, Form.FieldsPrefillType::class.java)
        },
        formType = if (brandStatusType == toQueryValueString(AppStatus.CallOnline) || brandStatusType == toQueryValueString(
                AppStatus.CallOffline
            )
        ) Form.Type.Traditional else gson.fromJsonSafe(formType, Form.Type::class.java),
        messages = messages?.let {
            // Messages are stored as JSON already, so they are parsed straight into a list with no
            // round trip.
            val type = object : TypeToken<List<Form.Message>>() {}.type
            gson.fromJsonSafe<List<Form.Message>>(it, type)
        },
        title = title
    )
}
