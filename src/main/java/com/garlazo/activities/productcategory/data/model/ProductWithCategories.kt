package com.garlazo.activities.productcategory.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity

/**
 * Counterpart of CategoryWithProducts: categories load through ProductCategoryCrossRef on
 * product_id and category_id, ignoring the link's deleted flag.
 */
data class ProductWithCategories(
    @Embedded val product: ProductEntity,
    @Relation(
        parentColumn = "product_id",
        entityColumn = "category_id",
        associateBy = Junction(
            value = ProductCategoryCrossRef::class,
            parentColumn = "product_id",
            entityColumn = "category_id"
        )
    )
    val categories: List<ProductCategoryEntity>
)
