package com.garlazo.activities.productcategory.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity

/**
 * Room fills products through ProductCategoryCrossRef, matching category entryId to categoryId and
 * productId to product entryId; the link's deleted and bookId columns are not checked.
 */
data class CategoryWithProducts(
    @Embedded val category: ProductCategoryEntity,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "entryId",
        associateBy = Junction(
            value = ProductCategoryCrossRef::class,
            parentColumn = "categoryId",
            entityColumn = "productId",
        )
    )
    val products: List<ProductEntity>
)
