package com.garlazo.domain.config

import com.garlazo.preference.FeaturePrefManager

class StockConfigUseCase(private val featurePrefManager: FeaturePrefManager) {
    val STOCK_SELECTED = 1 // stock tab is displayed in bottom navigation

    val STOCK_UN_SELECTED = 2 // stock tab is hidden from the bottom navigation

    val STOCK_NOT_USED = 3 //the feature is not used by the user

    // get whether the user has selected stock tab(inventory) from settings
    fun getStockTabEnabledFromSettings(): Int {
        // A key that was never written reads as STOCK_NOT_USED, not as hidden, so "never touched"
        // stays distinct from "explicitly hidden".
        return featurePrefManager.preferences.getInt(
            "STOCK_TAB_ENABLED_FROM_SETTINGS",
            STOCK_NOT_USED
        )
    }

    /**
     * set the state whether user opted for stock tab in settings
     * @param state selection state of the stock tab
     */
    fun setStockTabEnabledFromSettings(state: Int) {
        val editor = featurePrefManager.editor
        editor.putInt("STOCK_TAB_ENABLED_FROM_SETTINGS", state)
        // Any Int is stored as given; only the three constants above carry meaning.
        editor.apply()
    }
}
