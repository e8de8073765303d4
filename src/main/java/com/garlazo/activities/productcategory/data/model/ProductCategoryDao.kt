/*
 * Room data access for product categories, scoped by book id. Category reads keep only rows with
 * deleted = 0, and removing a category only sets its deleted flag, while product-category links
 * are removed as real rows. LiveData queries emit again when their tables change. The Blocking
 * variant and insertAll are not suspend functions, so they run on the calling thread.
 */
package com.garlazo.activities.productcategory.data.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garlazo.database.entity.ProductCategoryEntity

@Dao
interface ProductCategoryDao {

    /**
     * Lists the book's live categories; the suspend and LiveData versions share the same filter.
     */
    @Query("SELECT * FROM product_category WHERE book_id = :bookId AND deleted = 0")
    suspend fun getAllCategories(bookId: String): List<ProductCategoryEntity>?

    @Query("SELECT * FROM product_category WHERE book_id = :bookId AND deleted = 0")
    fun getAllCategoriesSync(bookId: String): LiveData<List<ProductCategoryEntity>>

    /**
     * Looks up the id within one book; the FromAllBooks variant drops the book filter and returns
     * the first matching row if several books share the id.
     */
    @Query("SELECT * FROM product_category WHERE category_id = :id AND deleted = 0 AND book_id = :bookId")
    suspend fun getCategoryById(id: String, bookId: String): ProductCategoryEntity?

    @Query("SELECT * FROM product_category WHERE category_id = :id AND deleted = 0")
    suspend fun getCategoryByIdFromAllBooks(id: String): ProductCategoryEntity?

    @Query("SELECT * FROM product_category WHERE LOWER(name) = LOWER(:name) AND deleted = 0 AND book_id = :bookId")
    suspend fun getCategoryByName(name: String, bookId: String): ProductCategoryEntity?

    @Query("SELECT COUNT(*) FROM product_category WHERE book_id = :bookId AND deleted = 0")
    suspend fun getCount(bookId: String?): Int?

    @Update
    suspend fun updateCategory(categoryEntity: ProductCategoryEntity)

    @Insert
    suspend fun insert(entity: ProductCategoryEntity)

    /**
     * Inserts all links in one transaction; a duplicate product-category pair breaks the composite
     * key and aborts the whole list.
     */
    @Insert
    suspend fun insertProductCategoryCrossRef(crossRefs: List<ProductCategoryCrossRef>)

    /**
     * Same insert without suspend; it blocks the caller until the rows are written.
     */
    @Insert
    fun insertProductCategoryCrossRefBlocking(crossRefs: List<ProductCategoryCrossRef>)

    @Insert
    fun insertAll(entities: List<ProductCategoryEntity>)

    /**
     * Deletes link rows outright; an empty categoryIds list becomes IN () and matches nothing.
     */
    @Query("DELETE FROM product_category_cross_ref WHERE product_id = :productId AND category_id IN (:categoryIds)")
    suspend fun deleteMultipleProductCategoryCrossRef(
        productId: String,
        categoryIds: List<String>
    )

    /**
     * Mirror of the delete above: it unlinks several products from a single category.
     */
    @Query("DELETE FROM product_category_cross_ref WHERE product_id IN (:productIds) AND category_id = :categoryId")
    suspend fun deleteMultipleCategoryProductCrossRef(
        productIds: List<String>,
        categoryId: String
    )

    /**
     * Only flags the row; its links stay in product_category_cross_ref, and ProductWithCategories
     * loads categories without checking deleted.
     */
    @Query("UPDATE product_category SET deleted = 1 WHERE category_id = :categoryId AND book_id = :bookId")
    suspend fun deleteCategoryById(categoryId: String, bookId: String)


    @Transaction
    @Query("SELECT * FROM product_category WHERE book_id = :bookId AND deleted = 0")
    fun getAllCategoriesWithProductsSync(bookId: String): LiveData<List<CategoryWithProducts>>

    /**
     * A null categoryId binds as NULL; category_id = NULL is never true, so the result is null.
     */
    @Transaction
    @Query("SELECT * FROM product_category WHERE book_id = :bookId AND deleted = 0 AND category_id = :categoryId")
    fun getCategoryWithProductsSync(
        bookId: String,
        categoryId: String?
    ): LiveData<CategoryWithProducts?>

    /**
     * One-shot form of the same lookup; it returns null when the category is missing, soft-deleted
     * or in another book.
     */
    @Transaction
    @Query("SELECT * FROM product_category WHERE book_id = :bookId AND deleted = 0 AND category_id = :categoryId")
    suspend fun getCategoryWithProducts(
        bookId: String,
        categoryId: String?
    ): CategoryWithProducts?

    @Transaction
    @Query("SELECT * FROM products WHERE book_id = :bookId AND deleted = 0 AND product_id = :productId")
    suspend fun getProductWithCategories(bookId: String, productId: String): ProductWithCategories?

    @Transaction
    @Query("SELECT * FROM products WHERE book_id = :bookId AND deleted = 0")
    suspend fun getAllProductsWithCategories(bookId: String): List<ProductWithCategories>?
}
