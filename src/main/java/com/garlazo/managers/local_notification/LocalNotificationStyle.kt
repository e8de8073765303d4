/*
 * Selects the plain or expanded big-text layout in showDefaultNotification.
 */
package com.garlazo.managers.local_notification

enum class LocalNotificationStyle {
    DEFAULT,
    BIG_TEXT
}
