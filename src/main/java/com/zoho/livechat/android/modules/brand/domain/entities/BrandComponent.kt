/*
 * Lists the two brand components, chat and call, as an enum.
 */
package com.zoho.livechat.android.modules.brand.domain.entities

internal enum class BrandComponent {
    Chat,
    Call
}
