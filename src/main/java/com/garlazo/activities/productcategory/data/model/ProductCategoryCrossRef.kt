/*
 * Room entity linking one product to one category within a book, with a deleted flag; the
 * composite primary key lets each product-category pair be stored only once.
 */
package com.garlazo.activities.productcategory.data.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.garlazo.database.entity.AppEntity

@Entity(tableName = "product_category_cross_ref", primaryKeys = ["product_id", "category_id"])
@Keep
data class ProductCategoryCrossRef(
    @ColumnInfo(name = "product_id") var productId: String,
    @ColumnInfo(name = "category_id") var categoryId: String,
    @ColumnInfo(name = "book_id") var bookId: String,
    @ColumnInfo(name = "deleted") var deleted: Int
) : AppEntity() {

    constructor() : this("", "", "", 0)

    fun id(): String {
        // Joins the two ids with no separator, so product "ab" with category "c" and product "a"
        // with category "bc" both give "abc".
        return productId + categoryId
    }
}
