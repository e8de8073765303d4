/*
 * Lists the two badge kinds, error and success.
 */
package com.garlazo.ui_component.component

enum class BadgeType {
    ERROR_BADGE,
    SUCCESS_BADGE
}
