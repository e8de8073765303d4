/*
 * Stages of a data restore, from not yet started through to its outcome.
 */
package com.garlazo.activities.settings

enum class DataRestoreState {
    STATE_SUCCESS, STATE_ERROR, STATE_INITIATED, STATE_NOT_YET_INITIATED
}
