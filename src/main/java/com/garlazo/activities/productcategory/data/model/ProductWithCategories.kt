package com.garlazo.activities.productcategory.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity

/**
 * Counterpart of CategoryWithProducts: categories load through ProductCategoryCrossRef, productId
 * to product entryId and categoryId to category entryId, ignoring the link's deleted flag.
 */
data class ProductWithCategories(
    @Embedded val product: ProductEntity,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "entryId",
        associateBy = Junction(
            value = ProductCategoryCrossRef::class,
            parentColumn = "productId",
            entityColumn = "categoryId"
        )
    )
    val categories: List<ProductCategoryEntity>
)
