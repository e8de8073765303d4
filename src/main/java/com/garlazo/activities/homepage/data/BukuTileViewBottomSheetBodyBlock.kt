package com.garlazo.activities.homepage.data

/** The model class renderer for homepage BukuTileBottomSheetBodyBlock*/
data class BukuTileViewBottomSheetBodyBlock constructor(
    val title: String? = null,
    val subTitle: String? = null,
    val fragmentBodyBlockList: MutableList<FragmentBodyBlock>
)
