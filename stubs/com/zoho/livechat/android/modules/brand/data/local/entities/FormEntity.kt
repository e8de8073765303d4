// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity (chat SDK, not served): the stored pre-chat form, its parts kept as JSON.
package com.zoho.livechat.android.modules.brand.data.local.entities

data class FormEntity(
    val brandStatusType: String,
    val displayName: String? = null,
    val fieldsPrefillType: String? = null,
    val formType: String? = null,
    val messages: String? = null,
    val title: String? = null,
)
