package com.garlazo.activities.productcategory.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity

/**
 * Room fills products through ProductCategoryCrossRef, matching the category_id and
 * product_id columns on both sides; the link's deleted and bookId columns are not checked.
 */
data class CategoryWithProducts(
    @Embedded val category: ProductCategoryEntity,
    @Relation(
        parentColumn = "category_id",
        entityColumn = "product_id",
        associateBy = Junction(
            value = ProductCategoryCrossRef::class,
            parentColumn = "category_id",
            entityColumn = "product_id",
        )
    )
    val products: List<ProductEntity>
)
