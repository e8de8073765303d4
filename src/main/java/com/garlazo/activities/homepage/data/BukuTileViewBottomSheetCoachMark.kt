package com.garlazo.activities.homepage.data

import android.view.View

/**
 * Wrapper class for anchor view and view position
 */
data class BukuTileViewBottomSheetCoachMark (
    val anchorView: View,
    val fragmentBlock: FragmentBlock,
    val anchorViewPosition: Int
    )
