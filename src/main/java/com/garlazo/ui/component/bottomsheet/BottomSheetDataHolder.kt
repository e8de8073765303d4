/*
 * Holds one row of bottom sheet data, mapped by Gson from JSON keys such as id and left_main_text.
 * equals and hashCode compare the five constructor fields plus index. hashCode also mixes in
 * constant false and true values, which toString prints as isSelected and toBeShown.
 */
package com.garlazo.ui.component.bottomsheet

import com.google.gson.annotations.SerializedName

class BottomSheetDataHolder(
    @SerializedName("id")
    val itemId: String,
    @SerializedName("left_main_text")
    val leftMainText: String?,
    @SerializedName("left_subtext")
    val leftSubtext: String?,
    @SerializedName("right_subtext")
    val rightSubtext: String?,
    @SerializedName("image")
    val imageUrl: String?,
) {
    /**
     * Initialized to 1 and included in equals, hashCode and toString.
     */
    @SerializedName("index")
    private val index = 1

    override fun toString(): String {
        return "BottomSheetDataHolder(id=$itemId, left_main_text=$leftMainText, left_subtext=$leftSubtext," +
                " right_subtext=$rightSubtext, icon_image=${imageUrl}," +
                " index=$index, isSelected=false, toBeShown=true)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomSheetDataHolder) return false
        if (itemId != other.itemId) return false
        if (leftMainText != other.leftMainText) return false
        if (leftSubtext != other.leftSubtext) return false
        if (rightSubtext != other.rightSubtext) return false
        if (imageUrl != other.imageUrl) return false
        return index == other.index
    }

    /**
     * Combines the fields with the usual multiplier of 31, with each null field contributing 0, so
     * equal holders give equal hashes.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + (leftMainText?.hashCode() ?: 0)
        result = 31 * result + (leftSubtext?.hashCode() ?: 0)
        result = 31 * result + (rightSubtext?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + index
        // fixed isSelected = false and toBeShown = true
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
