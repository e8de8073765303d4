/*
 * Icon choices for a local notification; only DEFAULT exists.
 */
package com.garlazo.managers.local_notification

enum class LocalNotificationIcon {
    DEFAULT
}
