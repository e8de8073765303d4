package com.garlazo.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Entity to store a product category
 */
@Keep
@Entity
data class ProductCategoryEntity(
    @ColumnInfo
    @PrimaryKey
    @SerializedName("categoryId")
    var id: String = "",
    @ColumnInfo
    var bookId: String = "",
    @ColumnInfo
    var name: String = "",
    @ColumnInfo
    var logoUrl: String? = null,
    @ColumnInfo
    var deleted: Int = 0
) : AppEntity() {

    /**
     * Leaves id and bookId empty, so categories built this way share one primary key until an id
     * is set. The logo URL starts empty, not null.
     */
    constructor(name: String) : this(
        "",
        "",
        name,
        "",
        0
    )

    // The no-arg form starts with an empty logo URL rather than null
    constructor() : this(
        "",
        "",
        "",
        "",
        0
    )
}
