package com.garlazo.activities.productcategory.data.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garlazo.database.BWDatabase
import com.garlazo.database.entity.ProductCategoryEntity

/**
 * Reads skip rows with deleted = 1 and, apart from getCategoryByIdFromAllBooks, stay within one
 * bookId.
 */
@Dao
interface ProductCategoryDao {

    @Query(
        """
        SELECT * 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE}
        WHERE deleted != 1 AND bookId = :bookId
        """
    )
    suspend fun getAllCategories(bookId: String): List<ProductCategoryEntity>?

    @Query(
        """
        SELECT * 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE}
        WHERE deleted != 1 AND bookId = :bookId
        """
    )
    /**
     * Returns LiveData that Room re-queries whenever the category table changes; observe it rather
     * than expecting an immediate value.
     */
    fun getAllCategoriesSync(bookId: String): LiveData<List<ProductCategoryEntity>>

    @Query(
        """
        SELECT * 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE}
        WHERE entryId = :id AND deleted != 1 AND bookId = :bookId
        """
    )
    suspend fun getCategoryById(id: String, bookId: String): ProductCategoryEntity?

    @Query(
        """
        SELECT * 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE}
        WHERE entryId = :id AND deleted != 1
        """
    )
    /**
     * No bookId filter, so a category from any book can match.
     */
    suspend fun getCategoryByIdFromAllBooks(id: String): ProductCategoryEntity?

    @Query(
        """
        SELECT * 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE}
        WHERE categoryName = :name AND deleted != 1 AND bookId = :bookId
        """
    )
    /**
     * Exact, case-sensitive match; if several rows share a name, Room returns the first.
     */
    suspend fun getCategoryByName(name: String, bookId: String): ProductCategoryEntity?

    @Query(
        """
        SELECT COUNT(*)
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE}
        WHERE bookId = :bookId AND deleted != 1
        """
    )
    /**
     * With a null bookId, "bookId = NULL" is never true, so the count is 0.
     */
    suspend fun getCount(bookId: String?): Int?

    @Update
    suspend fun updateCategory(categoryEntity: ProductCategoryEntity)

    @Insert
    suspend fun insert(entity: ProductCategoryEntity)

    @Insert
    suspend fun insertProductCategoryCrossRef(crossRefs: List<ProductCategoryCrossRef>)

    /**
     * Non-suspend insert; Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Insert
    fun insertProductCategoryCrossRefBlocking(crossRefs: List<ProductCategoryCrossRef>)

    @Insert
    fun insertAll(entities: List<ProductCategoryEntity>)

    /**
     * Hard-deletes links, unlike deleteCategoryById, which only flags the category. An empty list
     * matches nothing.
     */
    @Query(
        """
            DELETE FROM ${BWDatabase.PRODUCT_CATEGORY_CROSS_REF_TABLE} 
            WHERE productId = :productId AND categoryId IN (:categoryIds)
        """
    )
    suspend fun deleteMultipleProductCategoryCrossRef(
        productId: String,
        categoryIds: List<String>
    )

    @Query(
        """
            DELETE FROM ${BWDatabase.PRODUCT_CATEGORY_CROSS_REF_TABLE} 
            WHERE categoryId = :categoryId AND productId IN (:productIds)
        """
    )
    suspend fun deleteMultipleCategoryProductCrossRef(
        productIds: List<String>,
        categoryId: String
    )

    /**
     * Soft delete: deleted becomes 1, so every deleted != 1 filter hides the category; its
     * cross-ref rows stay.
     */
    @Query(
        """
            UPDATE ${BWDatabase.PRODUCT_CATEGORY_TABLE} SET deleted = true
            WHERE entryId = :categoryId AND bookId = :bookId
        """
    )
    suspend fun deleteCategoryById(categoryId: String, bookId: String)


    @Transaction
    @Query(
        """
        SELECT p.*, c.* 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE} AS c
        INNER JOIN (
            SELECT productId, categoryId 
            FROM ${BWDatabase.PRODUCT_CATEGORY_CROSS_REF_TABLE} 
            WHERE deleted = 0 AND bookId = :bookId
        ) AS pc ON c.entryId = pc.categoryId 
        AND c.deleted != 1 AND c.bookId = :bookId
        INNER JOIN (
            SELECT entryId, productName, productUnit, productMrp, productSellingPrice, productSellingDiffer, productImage, barcode, hsnCode, stockQuantity, lowStockLimit, timestamp, batchNumber, batchList, openingStock, availableStock, lowStockReminderEnabled, deleted FROM ${BWDatabase.PRODUCT_TABLE} 
            WHERE deleted != 1 AND bookId = :bookId
        ) AS p ON pc.productId = p.entryId
    """
    )
    fun getAllCategoriesWithProductsSync(bookId: String): LiveData<List<CategoryWithProducts>>

    @Transaction
    @Query(
        """
        SELECT p.*, c.* 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE} AS c
        INNER JOIN (
            SELECT productId, categoryId 
            FROM ${BWDatabase.PRODUCT_CATEGORY_CROSS_REF_TABLE} 
            WHERE deleted = 0 AND bookId = :bookId AND categoryId = :categoryId
        ) AS pc ON c.entryId = pc.categoryId 
        AND c.deleted != 1 AND c.bookId = :bookId
        INNER JOIN (
            SELECT entryId, productName, productUnit, productMrp, productSellingPrice, productSellingDiffer, productImage, barcode, hsnCode, stockQuantity, lowStockLimit, lowStockReminderEnabled, timestamp, batchNumber, batchList, openingStock, availableStock, deleted FROM ${BWDatabase.PRODUCT_TABLE} 
            WHERE deleted != 1 AND bookId = :bookId
        ) AS p ON pc.productId = p.entryId
    """
    )
    /**
     * Emits null when the category is missing or has no live product; with several rows, the first
     * is used.
     */
    fun getCategoryWithProductsSync(
        bookId: String,
        categoryId: String?
    ): LiveData<CategoryWithProducts?>

    @Transaction
    @Query(
        """
        SELECT p.*, c.* 
        FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE} AS c
        INNER JOIN (
            SELECT productId, categoryId 
            FROM ${BWDatabase.PRODUCT_CATEGORY_CROSS_REF_TABLE} 
            WHERE deleted = 0 AND bookId = :bookId AND categoryId = :categoryId
        ) AS pc ON c.entryId = pc.categoryId 
        AND c.deleted != 1 AND c.bookId = :bookId
        INNER JOIN (
            SELECT entryId, productName, productUnit, productMrp, productSellingPrice, productSellingDiffer, productImage, barcode, hsnCode, stockQuantity, lowStockLimit, lowStockReminderEnabled, timestamp, batchNumber, batchList, openingStock, availableStock, deleted FROM ${BWDatabase.PRODUCT_TABLE} 
            WHERE deleted != 1 AND bookId = :bookId
        ) AS p ON pc.productId = p.entryId
    """
    )
    /**
     * One-shot form of getCategoryWithProductsSync with the same filtering.
     */
    suspend fun getCategoryWithProducts(
        bookId: String,
        categoryId: String?
    ): CategoryWithProducts?

    @Transaction
    @Query(
        """
        SELECT p.*, c.* 
        FROM ${BWDatabase.PRODUCT_TABLE} AS p
        INNER JOIN (
            SELECT *
            FROM ${BWDatabase.PRODUCT_TABLE} 
            WHERE entryId = :productId AND deleted != 1 AND bookId = :bookId
        ) AS ps ON p.entryId = ps.entryId 
        AND p.deleted != 1 AND p.bookId = :bookId
        INNER JOIN (
            SELECT categoryId, productId 
            FROM ${BWDatabase.PRODUCT_CATEGORY_CROSS_REF_TABLE} 
            WHERE deleted = 0 AND bookId = :bookId
        ) AS pc ON p.entryId = pc.productId
        INNER JOIN (
            SELECT entryId, categoryName FROM ${BWDatabase.PRODUCT_CATEGORY_TABLE} 
            WHERE deleted != 1 AND bookId = :bookId
        ) AS c ON pc.categoryId = c.entryId
    """
    )
    suspend fun getProductWithCategories(bookId: String, productId: String): ProductWithCategories?

    @Transaction
    @Query(
        """
        SELECT p.*, c.*
        FROM ${BWDatabase.PRODUCT_TABLE} AS p
        INNER JOIN ${BWDatabase.PRODUCT_CATEGORY_TABLE} AS c
        WHERE p.entryId = c.categoryOwnerId AND p.deleted != 1 AND c.bookId = :bookId AND c.deleted != 1
        """
    )
    /**
     * Matches on c.categoryOwnerId instead of the cross-ref table, and checks bookId only on the
     * category.
     */
    suspend fun getAllProductsWithCategories(bookId: String): List<ProductWithCategories>?
}
