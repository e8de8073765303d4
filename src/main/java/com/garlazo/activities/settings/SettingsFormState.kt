/*
 * Wraps a single DataRestoreState in a Serializable data class.
 */
package com.garlazo.activities.settings

import java.io.Serializable

data class SettingsFormState(val restoreState: DataRestoreState) : Serializable{}
