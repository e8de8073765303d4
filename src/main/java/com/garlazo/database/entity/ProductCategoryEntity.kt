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
@Entity(tableName = "product_category")
data class ProductCategoryEntity(
    @ColumnInfo(name = "category_id")
    @PrimaryKey
    @SerializedName("categoryId")
    var id: String = "",
    @ColumnInfo(name = "book_id")
    var bookId: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "logo_url")
    var logoUrl: String? = null,
    @ColumnInfo(name = "deleted")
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
