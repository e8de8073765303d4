/*
 * Holds a notification's title, message and icon, with the icon defaulting to DEFAULT.
 */
package com.garlazo.managers.local_notification

data class LocalNotificationData(val title: String?, val message: String?, val icon: LocalNotificationIcon = LocalNotificationIcon.DEFAULT)
