package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garlazo.database.dto.CashTransactionDto;
import com.garlazo.database.dto.FrequentProductDto;
import com.garlazo.database.dto.ReportTranasctionModel;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.ProductCategoryEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.entity.TransactionItemsEntity;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Room generates the implementation of this abstract DAO. A row counts as live only while deleted
 * = 0, and queries without that filter also see soft-deleted rows. In the cash table, an amount
 * below zero is an expense and zero or above is income, so a zero amount counts as income. Dates
 * are compared as strings with inclusive bounds on both ends, so ranges sort chronologically only
 * if every stored date and every argument use one fixed-width, zero-padded format.
 */
@Dao
public abstract class TransactionDao {
    /**
     * ENTITY_NAME_VALUE and entity_name_value name the same table, because SQLite table names are
     * case-insensitive. Only rows whose category_name still equals oldCategoryName change, so
     * repeating the same call changes nothing.
     */
    @Query("UPDATE ENTITY_NAME_VALUE SET category_name = :newCategoryName, updated_at = :timeStamp WHERE user_id = :userId and book_id = :businessId and category_id = :categoryId and category_name = :oldCategoryName")
    public abstract void changeCategoryNameToTransactions(String oldCategoryName, String newCategoryName, String userId, long timeStamp, String businessId,
            String categoryId);

    /**
     * A nonzero result means at least one item row references the product, including items of
     * soft-deleted transactions.
     */
    @Query("SELECT COUNT(*) FROM transaction_items_entity WHERE product_id = :productId")
    public abstract int checkProductUsedForTransaction(String productId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract int countAllCashTransaction(String bookId);

    /**
     * Includes soft-deleted rows, unlike the live count above.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId")
    public abstract int countAllCashTransactionWithDeleted(String bookId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract int countAllCategoryTransactions(String bookId, String categoryId);

    /**
     * Zero amounts are not counted here; they fall under income.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND amount < 0 AND deleted = 0")
    public abstract int countAllExpenseTransaction(String bookId);

    /**
     * Zero-amount rows are counted as income.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND amount >= 0 AND deleted = 0")
    public abstract int countAllIncomeTransaction(String bookId);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract int countAllTrx(String bookId);

    /**
     * Emits a new count whenever transaction_entity changes.
     */
    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract LiveData<Integer> countAllTrxLiveData(String bookId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND transaction_type = :transactionType AND deleted = 0")
    public abstract int countAutoRecordTransactions(String bookId, TransactionEntityType transactionType);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId")
    public abstract int countBusinessCashCategoryTransactions(String bookId, String categoryId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId")
    public abstract int countBusinessCashTransactions(String bookId);

    /**
     * Matches the date string exactly, so a date carrying a time part would not match a day-only
     * argument.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND date = :date AND amount >= 0 AND deleted = 0")
    public abstract int countCashSalesTransactionsWithBookIdAndDate(String bookId, String date);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE deleted = 0")
    public abstract int countCashTransactions();

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract int countCashTransactionsByBook(String bookId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE date = :date AND deleted = 0")
    public abstract int countCashTransactionsByDate(String date);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId")
    public abstract int countCashTransactionsWithBookId(String bookId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND date = :date AND deleted = 0")
    public abstract int countCashTransactionsWithBookIdAndDate(String bookId, String date);

    /**
     * Spans every book of the guest and includes soft-deleted rows.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :guestId AND cash_category_id = :categoryId")
    public abstract int countCashTransactionsWithDeletedAndCategoryIdForGuest(String guestId, String categoryId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :userId AND cash_category_id = :categoryId")
    public abstract int countCashTransactionsWithDeletedAndCategoryIdForUserId(String userId, String categoryId);

    /**
     * Only rows with a positive buying_price count. A NULL or zero buying price is excluded.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :guestId AND status = :status AND buying_price > 0")
    public abstract int countCashTransactionsWithDeletedAndProfitForGuestByStatus(String guestId, int status);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :userId AND status = :status AND buying_price > 0")
    public abstract int countCashTransactionsWithDeletedAndProfitForUserIdByStatus(String userId, int status);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :guestId")
    public abstract int countCashTransactionsWithDeletedForGuest(String guestId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :guestId AND status = :status")
    public abstract int countCashTransactionsWithDeletedForGuestByStatus(String guestId, int status);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :userId")
    public abstract int countCashTransactionsWithDeletedForUserId(String userId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :userId AND status = :status")
    public abstract int countCashTransactionsWithDeletedForUserIdByStatus(String userId, int status);

    /**
     * Both NULL and an empty string count as no category or no note. Soft-deleted rows are
     * included.
     */
    @Query("select COUNT(*) from cash_transaction_entity WHERE user_id = :guestId and ((cash_category_id not null and cash_category_id != '') or (note not null and note != ''))")
    public abstract int countCashTransactionsWithDeletedHavingNotesOrCategoryForGuest(String guestId);

    /**
     * Same as the guest variant, applied to the registered user's id.
     */
    @Query("select COUNT(*) from cash_transaction_entity WHERE user_id = :userId and ((cash_category_id not null and cash_category_id != '') or (note not null and note != ''))")
    public abstract int countCashTransactionsWithDeletedHavingNotesOrCategoryForUserId(String userId);

    /**
     * Counts across every book and user, and includes items of soft-deleted transactions.
     */
    @Query("SELECT COUNT(DISTINCT transaction_id) FROM transaction_items_entity")
    public abstract int countCashTransactionsWithProduct();

    /**
     * Counts days that have at least one live row, not rows.
     */
    @Query("SELECT COUNT(DISTINCT date) FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract int countDistinctDateTransaction(String bookId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND amount < 0 AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract int countExpenseTransactionWithId(String bookId, String categoryId, String startDate, String endDate);

    /**
     * Includes soft-deleted rows and spans every book of the guest.
     */
    @Query("SELECT COUNT(*) FROM transaction_entity WHERE user_id = :guestId AND amount < 0")
    public abstract int countGuestNegativeAmountUtangTransactionsWithDeleted(String guestId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND amount >= 0 AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract int countIncomeTransactionWithId(String bookId, String categoryId, String startDate, String endDate);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE user_id = :userId AND amount < 0")
    public abstract int countNegativeAmountUtangTransactionsWithDeleted(String userId);

    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE user_id = :userId AND transaction_type = :transactionType")
    public abstract int countPosTransactionsWithDeletedForUserId(String userId, TransactionEntityType transactionType);

    /**
     * NULL customer_id values are ignored by COUNT(DISTINCT), and soft-deleted rows are included.
     */
    @Query("SELECT COUNT(DISTINCT customer_id) FROM transaction_entity WHERE user_id = :guestId")
    public abstract int countUniqueUtangTransactionsWithDeletedForGuest(String guestId);

    @Query("SELECT COUNT(DISTINCT customer_id) FROM transaction_entity WHERE user_id = :userId")
    public abstract int countUniqueUtangTransactionsWithDeletedForUserId(String userId);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId AND date = :date AND amount >= 0 AND deleted = 0")
    public abstract int countUtangSalesTransactionsWithBookIdAndDate(String bookId, String date);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE deleted = 0")
    public abstract int countUtangTransactions();

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract int countUtangTransactionsByBook(String bookId);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE date = :date AND deleted = 0")
    public abstract int countUtangTransactionsByDate(String date);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract LiveData<Integer> countUtangTransactionsLiveData(String bookId);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId")
    public abstract int countUtangTransactionsWithBookId(String bookId);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE book_id = :bookId AND date = :date AND deleted = 0")
    public abstract int countUtangTransactionsWithBookIdAndDate(String bookId, String date);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE user_id = :guestId")
    public abstract int countUtangTransactionsWithDeletedForGuest(String guestId);

    @Query("SELECT COUNT(*) FROM transaction_entity WHERE user_id = :userId")
    public abstract int countUtangTransactionsWithDeletedForUserId(String userId);

    /**
     * Removes rows outright, including ones already soft-deleted. Item rows linked to these
     * transactions are not removed.
     */
    @Query("DELETE FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId")
    public abstract void deleteAllCategoryTransactions(String bookId, String categoryId);

    @Query("DELETE FROM cash_transaction_entity WHERE entity_id = :cashId")
    public abstract void deleteByCashId(String cashId);

    @Query("DELETE FROM cash_transaction_entity WHERE transaction_type = :transactionType")
    public abstract void deleteCashTransactionsWithEntityType(TransactionEntityType transactionType);

    @Query("DELETE FROM cash_transaction_entity WHERE brick_institution_id = :institutionId")
    public abstract void deleteCashTransactionsWithInstitutionId(int institutionId);

    /**
     * Removes inventory history lines for one transaction. Callers deleting a transaction clear
     * these and its items separately.
     */
    @Query("DELETE FROM inventory_history_entity WHERE transaction_id = :transactionId")
    public abstract void deleteTransactionHistoryItems(String transactionId);

    @Query("DELETE FROM transaction_items_entity WHERE transaction_id = :transactionId")
    public abstract void deleteTransactionItems(String transactionId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND transaction_type = :transactionType AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAllAutoRecordTransactionsForView(String bookId, TransactionEntityType transactionType);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND transaction_type = :transactionType AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAllAutoRecordTransactionsForViewWithRange(String bookId, String startDate,
            String endDate, TransactionEntityType transactionType);

    /**
     * Returns soft-deleted rows too.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId")
    public abstract List<CashTransactionEntity> getAllCashTransactionByBookId(String bookId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract List<CashTransactionEntity> getAllCategoryTransactions(String bookId, String categoryId);

    /**
     * The IN subquery returns each category once, however many expenses it has. A category used
     * for both signs also appears in the income list.
     */
    @Query("SELECT * FROM cash_category_entity WHERE book_id = :bookId AND entity_id IN (SELECT cash_category_id FROM cash_transaction_entity WHERE book_id = :bookId AND amount < 0 AND date >= :startDate AND date <= :endDate AND deleted = 0)")
    public abstract List<CashCategoryEntity> getAllExpenseCategoriesByDate(String bookId, String startDate, String endDate);

    /**
     * COUNT(DISTINCT) is needed because the join yields one row per item. Without it, a
     * transaction with three items would be counted three times.
     */
    @Query("SELECT COUNT(DISTINCT cash_transaction_entity.entity_id) FROM cash_transaction_entity INNER JOIN transaction_items_entity ON transaction_items_entity.transaction_id = cash_transaction_entity.entity_id WHERE cash_transaction_entity.book_id = :bookId AND cash_transaction_entity.amount < 0 AND cash_transaction_entity.date >= :startDate AND cash_transaction_entity.date <= :endDate AND cash_transaction_entity.deleted = 0")
    public abstract int getAllExpenseTrxCountWithProductByDate(String bookId, String startDate, String endDate);

    @Query("SELECT * FROM cash_category_entity WHERE book_id = :bookId and formatted_name in('EVENTS', 'STAFF', 'UTILITIES', 'STORE_RENT', 'PURCHASE','FINANCIAL', 'DEPRECIATION', 'AK_LAIN_LAIN', 'PENDAPATAN', 'AL_LAIN_LAIN', 'OTHERS')")
    public abstract List<CashCategoryEntity> getAllIncomeCategories(String bookId);

    /**
     * Each category appears once, even with many income rows in the range.
     */
    @Query("SELECT * FROM cash_category_entity WHERE book_id = :bookId AND entity_id IN (SELECT cash_category_id FROM cash_transaction_entity WHERE book_id = :bookId AND amount >= 0 AND date >= :startDate AND date <= :endDate AND deleted = 0)")
    public abstract List<CashCategoryEntity> getAllIncomeCategoriesByDate(String bookId, String startDate, String endDate);

    /**
     * COUNT(DISTINCT) keeps each transaction counted once however many item rows join to it, as in
     * the expense variant.
     */
    @Query("SELECT COUNT(DISTINCT cash_transaction_entity.entity_id) FROM cash_transaction_entity INNER JOIN transaction_items_entity ON transaction_items_entity.transaction_id = cash_transaction_entity.entity_id WHERE cash_transaction_entity.book_id = :bookId AND cash_transaction_entity.amount >= 0 AND cash_transaction_entity.date >= :startDate AND cash_transaction_entity.date <= :endDate AND cash_transaction_entity.deleted = 0")
    public abstract int getAllIncomeTrxCountWithProductByDate(String bookId, String startDate, String endDate);

    /**
     * Returns soft-deleted rows too.
     */
    @Query("SELECT * FROM transaction_entity WHERE book_id = :bookId")
    public abstract List<TransactionEntity> getAllTransactionByBookId(String bookId);

    /**
     * SUM over no rows is NULL, so this returns null rather than 0 when the category has no live
     * transactions. Callers must check before unboxing.
     */
    @Query("SELECT SUM(amount) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract Double getAmountForCategory(String bookId, String categoryId);

    /**
     * Only income rows that carry an institution id are returned.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND amount >= 0 AND brick_institution_id IS NOT NULL AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAutoRecordCreditTransactionsForView(String bookId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND amount >= 0 AND brick_institution_id IS NOT NULL AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAutoRecordCreditTransactionsForViewWithRange(String bookId, String startDate,
            String endDate);

    /**
     * Picks the category whose items have the largest total quantity in the range. SQLite breaks
     * ties in no defined order. Returns null when no items fall in the range.
     */
    @Query("SELECT * FROM product_category_entity WHERE book_id = :bookId AND entity_id = (SELECT category_id FROM transaction_items_entity WHERE book_id = :bookId AND created_at >= :startDate AND created_at <= :endDate GROUP BY category_id ORDER BY SUM(quantity) DESC LIMIT 1)")
    public abstract ProductCategoryEntity getBestSellingCategory(String bookId, String startDate, String endDate);

    /**
     * All four fields must match. Returns null when none does.
     */
    @Query("SELECT * FROM cash_category_entity WHERE entity_id = :categoryId AND book_id = :bookId AND user_id = :userId AND type = :type LIMIT 1")
    public abstract CashCategoryEntity getCashCategoryByIdForBrick(String categoryId, String bookId, String userId, String type);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract List<ReportTranasctionModel> getCashTransactionByBusiness(String bookId, String startDate, String endDate);

    /**
     * The entity_type filter keeps rows of other entity types in the shared table out of the
     * result.
     */
    @Query("SELECT * FROM entity_name_value WHERE customer_transaction_id = :customerTransactionId and entity_type = 'CashTransactionEntity' limit 1")
    public abstract CashTransactionEntity getCashTransactionByCusutomerTransactionId(String customerTransactionId);

    /**
     * Not filtered on deleted, so a soft-deleted row is still returned. Null when absent.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE entity_id = :cashId LIMIT 1")
    public abstract CashTransactionEntity getCashTransactionById(String cashId);

    /**
     * Returns null when no row has this order id.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE order_id = :orderId LIMIT 1")
    public abstract CashTransactionEntity getCashTransactionByOrderId(String orderId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getCashTransactionsForView(String bookId);

    /**
     * The ORDER BY gives Room's paging source a stable order, so page boundaries do not shuffle
     * rows between loads.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0 ORDER BY date DESC")
    public abstract DataSource.Factory<Integer, CashTransactionDto> getCashTransactionsForViewPaging(String bookId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getCashTransactionsForViewWithRange(String bookId, String startDate, String endDate);

    /**
     * Same ordering rule as the unbounded paging query, limited to the inclusive date range.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract DataSource.Factory<Integer, CashTransactionDto> getCashTransactionsForViewWithRangePaging(String bookId,
            String startDate, String endDate);

    /**
     * The LiveData re-queries and emits again whenever cash_transaction_entity changes.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionDto>> getCashTransactionsLiveDataForView(String bookId);

    @Query("SELECT SUM(amount) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract int getCategoryAmountByDate(String bookId, String categoryId, String startDate, String endDate);

    /**
     * Returns null when the category has no live transactions.
     */
    @Query("SELECT MIN(date) FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract String getCategoryTransactionCreatedDate(String bookId, String categoryId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND cash_category_id = :categoryId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionEntity> getCategoryTransactionsByRange(String bookId, String categoryId, String startDate,
            String endDate);

    /**
     * Frequency is the number of item rows per product, not the summed quantity. A product sold
     * once with quantity 10 ranks below one sold twice with quantity 1.
     */
    @Query("SELECT product_id, COUNT(product_id) AS frequency FROM transaction_items_entity WHERE book_id = :bookId AND created_at >= :startDate AND created_at <= :endDate GROUP BY product_id ORDER BY frequency DESC")
    public abstract List<FrequentProductDto> getFrequentProductByDateRange(String bookId, String startDate, String endDate);

    /**
     * Not bounded by date, and limited to items created by the given user.
     */
    @Query("SELECT product_id, COUNT(product_id) AS frequency FROM transaction_items_entity WHERE book_id = :bookId AND user_id = :userId GROUP BY product_id ORDER BY frequency DESC")
    public abstract List<FrequentProductDto> getFrequentProductId(String bookId, String userId);

    @Query("SELECT product_id, COUNT(product_id) AS frequency FROM transaction_items_entity WHERE book_id = :bookId AND created_at >= :startDate AND created_at <= :endDate GROUP BY product_id ORDER BY frequency DESC")
    public abstract List<FrequentProductDto> getFrequentProductIdInDateRange(String bookId, String startDate, String endDate);

    /**
     * Returns null when there is no live income row. The maximum is the greatest string, which
     * matches the latest day only under the fixed date format.
     */
    @Query("SELECT MAX(date) FROM cash_transaction_entity WHERE book_id = :bookId AND amount >= 0 AND deleted = 0")
    public abstract String getMaxCreditTransacionDate(String bookId);

    /**
     * Returns null when there is no live expense row.
     */
    @Query("SELECT MAX(date) FROM cash_transaction_entity WHERE book_id = :bookId AND amount < 0 AND deleted = 0")
    public abstract String getMaxExpenseTransacionDate(String bookId);

    /**
     * Returns null when there is no live income row.
     */
    @Query("SELECT MIN(date) FROM cash_transaction_entity WHERE book_id = :bookId AND amount >= 0 AND deleted = 0")
    public abstract String getMinCreditTransacionDate(String bookId);

    /**
     * Returns null when there is no live expense row.
     */
    @Query("SELECT MIN(date) FROM cash_transaction_entity WHERE book_id = :bookId AND amount < 0 AND deleted = 0")
    public abstract String getMinExpenseTransacionDate(String bookId);

    /**
     * The inner join drops customers with no live transactions. Customers are ranked by their
     * number of non-deleted transactions. In SQLite a negative limit returns every row.
     */
    @Query("SELECT customer_entity.* FROM customer_entity INNER JOIN transaction_entity ON customer_entity.entity_id = transaction_entity.customer_id WHERE customer_entity.book_id = :bookId AND transaction_entity.deleted = 0 GROUP BY customer_entity.entity_id ORDER BY COUNT(transaction_entity.entity_id) DESC LIMIT :limit")
    public abstract List<CustomerEntity> getMostTransactingCustomers(String bookId, int limit);

    @Query("SELECT * FROM cash_transaction_entity WHERE entity_id = :cashId LIMIT 1")
    public abstract LiveData<CashTransactionEntity> getObservableCashTransactionById(String cashId);

    /**
     * Emits null when the row exists but its date lies outside the range.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE entity_id = :cashId AND date >= :startDate AND date <= :endDate LIMIT 1")
    public abstract LiveData<CashTransactionEntity> getObservableCashTransactionByIdDate(String cashId, String startDate,
            String endDate);

    @Query("SELECT * FROM transaction_entity WHERE entity_id = :transactionId LIMIT 1")
    public abstract LiveData<TransactionEntity> getObservableTransactionById(String transactionId);

    /**
     * Null when the book has no live rows. Rows with a null buying_price are skipped by SUM.
     */
    @Query("SELECT SUM(buying_price) FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract Double getTotalBuyingPrice(String bookId);

    /**
     * IN is used rather than a join so that each buying_price is summed once, not once per item
     * row. If no row matches, the result is null.
     */
    @Query("SELECT SUM(cash_transaction_entity.buying_price) FROM cash_transaction_entity WHERE cash_transaction_entity.book_id = :bookId AND cash_transaction_entity.date >= :startDate AND cash_transaction_entity.date <= :endDate AND cash_transaction_entity.deleted = 0 AND cash_transaction_entity.entity_id IN (SELECT transaction_id FROM transaction_items_entity)")
    public abstract Double getTotalBuyingPriceForAllCategoriesWithProduct(String bookId, String startDate, String endDate);

    /**
     * Null when the book has no live cash rows. Because expenses are negative, this is a net
     * total, not a gross income sum.
     */
    @Query("SELECT SUM(amount) FROM cash_transaction_entity WHERE book_id = :bookId AND deleted = 0")
    public abstract Double getTotalSellingPrice(String bookId);

    /**
     * Null when no live row falls in the range. The result is net of negative expense amounts.
     */
    @Query("SELECT SUM(amount) FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract Double getTotalSellingPriceForAllCategories(String bookId, String startDate, String endDate);

    /**
     * The IN subquery counts each transaction's amount once whatever its item count. A join here
     * would add the amount once per item row.
     */
    @Query("SELECT SUM(cash_transaction_entity.amount) FROM cash_transaction_entity WHERE cash_transaction_entity.book_id = :bookId AND cash_transaction_entity.date >= :startDate AND cash_transaction_entity.date <= :endDate AND cash_transaction_entity.deleted = 0 AND cash_transaction_entity.entity_id IN (SELECT transaction_id FROM transaction_items_entity)")
    public abstract Double getTotalSellingPriceForAllCategoriesWithProduct(String bookId, String startDate, String endDate);

    /**
     * Each transaction that has at least one item counts once. COUNT never returns null, so the
     * Integer is never null.
     */
    @Query("SELECT COUNT(*) FROM cash_transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 AND entity_id IN (SELECT transaction_id FROM transaction_items_entity)")
    public abstract Integer getTotalTransactionsWithProducts(String bookId, String startDate, String endDate);

    @Query("SELECT * FROM transaction_entity WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract List<ReportTranasctionModel> getTransactionByBusiness(String bookId, String startDate, String endDate);

    @Query("SELECT * FROM transaction_entity WHERE entity_id = :transactionId LIMIT 1")
    public abstract TransactionEntity getTransactionById(String transactionId);

    @Query("SELECT * FROM transaction_items_entity WHERE transaction_id = :transactionId")
    public abstract List<TransactionItemsEntity> getTransactionItems(String transactionId);

    @Query("SELECT * FROM cash_transaction_entity WHERE book_id = :bookId AND brick_institution_id = :institutionId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionEntity>> getTransactionListByBrickInstitutionIdWithDate(String bookId,
            String institutionId, String startDate, String endDate);

    /**
     * Not scoped to a book. The category id alone selects the rows.
     */
    @Query("SELECT * FROM cash_transaction_entity WHERE cash_category_id = :categoryId AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionEntity>> getTransactionListByCategoryId(String categoryId);

    @Query("SELECT * FROM cash_transaction_entity WHERE cash_category_id = :categoryId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionEntity>> getTransactionListByCategoryIdWithDate(String categoryId, String startDate,
            String endDate);

    /**
     * Newest first. Soft-deleted rows are excluded.
     */
    @Query("SELECT * FROM transaction_entity WHERE customer_id = :customerId AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<TransactionEntity>> getTransactionListByCustomerId(String customerId);

    @Query("DELETE FROM transaction_entity WHERE entity_id = :cashId")
    public abstract int hardDeleteCashTransaction(String cashId);

    /**
     * With Room's default conflict strategy, inserting a row whose primary key already exists
     * throws instead of replacing. Returns the new SQLite row id.
     */
    @Insert
    public abstract Long insert(TransactionEntity transactionEntity);

    @Insert
    public abstract Long insertCashTransaction(CashTransactionEntity t);

    /**
     * The returned row ids are in the same order as the input list.
     */
    @Insert
    public abstract List<Long> insertCashTransaction(List<CashTransactionEntity> t);

    @Insert
    public abstract void insertCashTransactions(List<CashTransactionEntity> t);

    @Insert
    public abstract void insertCreditTransaction(TransactionEntity transactionEntity);

    @Insert
    public abstract void insertList(List<TransactionEntity> transactionEntityList);

    @Insert
    public abstract Long insertTransactionItems(TransactionItemsEntity transactionItemsEntity);

    @Insert
    public abstract void insertTransactionItems(List<TransactionItemsEntity> transactionItemsEntities);

    //Update all the CashTransactions from the Guest user to registered user instead of deleting them.
    @Query("UPDATE ENTITY_NAME_VALUE SET user_id = :userId WHERE user_id = :guestId and entity_type = 'CashTransactionEntity'")
    public abstract void mergeGuestCashTxnData(String guestId, String userId);

    //Move debt transactions of the guest user over to the signed in user.
    @Query("UPDATE ENTITY_NAME_VALUE SET user_id = :userId WHERE user_id = :guestId and entity_type = 'TransactionEntity'")
    public abstract void mergeGuestCustomerTxnData(String guestId, String userId);

    /**
     * A plain insert. Retrying a row that was already stored fails on the primary key rather than
     * overwriting it.
     */
    @Insert
    public abstract Long retryCashTransaction(CashTransactionEntity cashTransactionEntity);

    /**
     * Like the other retry, this throws if the entity is already stored.
     */
    @Insert
    public abstract void retryCreditTransaction(TransactionEntity transactionEntity);

    @Query("SELECT * FROM inventory_history_entity WHERE transaction_id = :transactionId")
    public abstract List<InventoryHistoryEntity> selectTransactionHistoryItems(String transactionId);

    /**
     * The id, book and user must all match. A return of 0 means no row matched and nothing was
     * written.
     */
    @Query("UPDATE ENTITY_NAME_VALUE SET amount = :amount, note = :note, category_id = :categoryId, status = :status, type = :type, updated_at = :updatedAt WHERE entity_id = :id and book_id = :bookId and user_id = :userId and entity_type = 'TransactionEntity'")
    public abstract int updateById(String id, Double amount, String note, String categoryId, Integer status, Integer type, Long updatedAt,
            String bookId, String userId);

    /**
     * Columns not listed, such as buying_price and category, keep their stored values. Returns the
     * number of rows changed, which is 0 for an unknown cashId.
     */
    @Query("UPDATE cash_transaction_entity SET amount = :amount, note = :note, date = :date, status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice WHERE entity_id = :cashId")
    public abstract int updateCashTransaction(String cashId, Double amount, String note, String date, Integer status, Long updatedAt,
            String updatedByUser, String updatedByDevice);

    /**
     * Same as the previous overload, but also overwrites buying_price. Passing null stores NULL.
     */
    @Query("UPDATE cash_transaction_entity SET amount = :amount, note = :note, date = :date, status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, buying_price = :buyingPrice WHERE entity_id = :cashId")
    public abstract int updateCashTransaction(String cashId, Double amount, String note, String date, Integer status, Long updatedAt,
            String updatedByUser, String updatedByDevice, Double buyingPrice);

    /**
     * Also rewrites the customer link and attachments. A null customerId clears the link. The
     * category is left unchanged.
     */
    @Query("UPDATE cash_transaction_entity SET amount = :amount, note = :note, date = :date, status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, buying_price = :buyingPrice, customer_id = :customerId, transaction_type = :transactionType, customer_name = :customerName, customer_phone = :customerPhone, attachments = :attachments WHERE entity_id = :cashId")
    public abstract int updateCashTransaction(String cashId, Double amount, String note, String date, Integer status, Long updatedAt,
            String updatedByUser, String updatedByDevice, Double buyingPrice, @Nullable String customerId, int transactionType, String customerName, String customerPhone, String attachments);

    /**
     * Rewires cash transactions in every book and for every user from the old category id to the
     * new one.
     */
    @Query("UPDATE entity_name_value SET category_id = :newCategoryId WHERE category_id = :oldCategoryId and entity_type = 'CashTransactionEntity'")
    public abstract void updateCashTransactionCategory(String oldCategoryId, String newCategoryId);

    @Query("UPDATE transaction_entity SET order_id = :orderId, updated_at = :updatedAt WHERE entity_id = :cashId")
    public abstract void updateCashTransactionOrderId(String cashId, String orderId, long updatedAt);

    @Query("UPDATE transaction_entity SET updated_at = :updatedAt, synced = :status, dirty = 0 " +
            "WHERE entity_id = :cashId")
    public abstract void updateCashTransactionStatus(String cashId, int status, long updatedAt);

    @Query("UPDATE accounting_entity SET updated_at = :updatedAt, synced = :status, dirty = 0 " +
            "WHERE customer_transaction_id = :customerTransactionId")
    public abstract void updateCashTransactionStatusByCustomerTransactionId(String customerTransactionId, int status, long updatedAt);

    /**
     * The full-row form that also moves the transaction to another category and stores that
     * category's name alongside it.
     */
    @Query("UPDATE cash_transaction_entity SET amount = :amount, note = :note, date = :date, status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, buying_price = :buyingPrice, customer_id = :customerId, transaction_type = :transactionType, customer_name = :customerName, customer_phone = :customerPhone, attachments = :attachments, cash_category_id = :categoryId, category_name = :categoryName WHERE entity_id = :cashId")
    public abstract int updateCashTransactionWithCategory(String cashId, Double amount, String note, String date, Integer status,
            Long updatedAt, String updatedByUser, String updatedByDevice, Double buyingPrice, @Nullable String customerId, int transactionType, String customerName, String customerPhone, String attachments,
            String categoryId, String categoryName);

    /**
     * Room expands the list into one bound parameter per id. An empty list matches nothing. Only
     * ids belonging to bookId change, and the return value is the number of rows updated.
     */
    @Query("UPDATE cash_transaction_entity SET status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice WHERE entity_id IN (:cashIds) AND book_id = :bookId")
    public abstract int updateCashTransactions(Integer status, Long updatedAt, String updatedByUser, String updatedByDevice, List<String> cashIds, String bookId);

    /**
     * Clears the restore marker on a single item row. Returns 1 when the row exists and 0
     * otherwise.
     */
    @Query("UPDATE ENTITY_NAME_VALUE SET restore_status = null WHERE entity_id = :id and entity_type = 'TransactionItemsEntity'")
    public abstract int updateItemRestoreStatus(String id);
}
