package com.garlazo.domain.config

import com.garlazo.preference.FeaturePrefManager

class AutoRecordUseCase(private val featurePrefManager: FeaturePrefManager) {
    /**
     * Values 4 and 5 do not overlap the stock tab states 1 to 3, so the two settings' integers
     * cannot be confused.
     */
    val AUTO_RECORD_SELECTED = 4
    val AUTO_RECORD_UN_SELECTED = 5

    // get whether the user has selected auto-record tab from settings
    fun getAutoRecordTabEnabledFromSettings(): Int {
        // A key that was never written reads as unselected.
        return featurePrefManager.preferences.getInt(
            "AUTO_RECORD_TAB_ENABLED_FROM_SETTINGS", AUTO_RECORD_UN_SELECTED
        )
    }

    /**
     * set the state whether user opted for auto-record tab in settings
     * @param state selection state of the auto-record tab
     */
    fun setAutoRecordTabEnabledFromSettings(state: Int) {
        val editor = featurePrefManager.editor
        editor.putInt("AUTO_RECORD_TAB_ENABLED_FROM_SETTINGS", state)
        // apply() persists without blocking the caller.
        editor.apply()
    }
}
