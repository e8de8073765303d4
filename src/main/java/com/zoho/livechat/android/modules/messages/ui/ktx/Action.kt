/*
 * Defines the message actions the list offers, in display order.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

internal enum class Action {
    Reply,
    Edit,
    Copy,
    Delete
}
