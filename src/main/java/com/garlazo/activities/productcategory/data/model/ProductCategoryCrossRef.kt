package com.garlazo.activities.productcategory.data.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.garlazo.database.entity.AppEntity

@Entity
@Keep
data class ProductCategoryCrossRef(
    @ColumnInfo var productId: String,
    @ColumnInfo var categoryId: String,
    @ColumnInfo var bookId: String,
    @ColumnInfo var deleted: Int
) : AppEntity() {

    /**
     * No-arg constructor giving empty ids and deleted 0.
     */
    constructor() : this("", "", "", 0)

    fun id(): String {
        // Ids are joined with no separator: "p1" and "c2" give "p1c2".
        return productId + categoryId
    }
}
