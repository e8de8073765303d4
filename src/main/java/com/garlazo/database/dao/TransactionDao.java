/*
 * Room data access for two kinds of book records: cash rows in cash_transactions, where a signed
 * amount marks expenses (below zero) and income (zero or above), and customer debt rows in
 * transactions. It also covers their product lines in transaction_items and the inventory_history
 * rows those lines point to. Most reads are scoped by book_id or by created_by_user, and most hide
 * soft-deleted rows with deleted = 0, while whole-book counts and the WithDeleted methods keep
 * them. Dates are bound and compared as strings, so every range is inclusive at both ends and
 * follows calendar order only when the stored format sorts that way, such as year-month-day. Some
 * updates set dirty = 1 and others leave it untouched, and inventory history is reached only
 * through transaction_items, so those rows must still exist when history is read or removed.
 */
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
 * Room generates the concrete subclass, and each method just runs the SQL on its annotation, with
 * no Java logic of its own. Methods returning LiveData or a DataSource.Factory are re-queried by
 * Room when the tables they read change. The plain return types run synchronously on the calling
 * thread.
 */
@Dao
public abstract class TransactionDao {
    /**
     * Moves the book's cash transactions from oldCategoryId to newCategoryId, so repeating the same
     * call changes nothing.
     */
    @Query("UPDATE cash_transactions SET cash_category_id = :newCategoryId, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice WHERE cash_category_id = :oldCategoryId AND book_id = :bookId")
    public abstract void changeCategoryNameToTransactions(String bookId, String oldCategoryId, String newCategoryId, long updatedAt, String updatedByUser,
            String updatedByDevice);

    /**
     * Counts item rows that use the product in any transaction, live or soft-deleted, so any
     * result above zero means the product is still referenced. A product used in three lines of
     * one sale gives 3.
     */
    @Query("SELECT COUNT(*) FROM transaction_items WHERE product_id = :productId")
    public abstract int checkProductUsedForTransaction(String productId);

    /**
     * Same query as countCashTransactionsByBook; soft-deleted rows are excluded.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract int countAllCashTransaction(String bookId);

    /**
     * Includes soft-deleted rows, so it is never below countAllCashTransaction for the same book.
     * It runs the same SQL as countBusinessCashTransactions and countCashTransactionsWithBookId.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId")
    public abstract int countAllCashTransactionWithDeleted(String bookId);

    /**
     * Unlike countBusinessCashCategoryTransactions, this skips soft-deleted rows.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract int countAllCategoryTransactions(String bookId, String categoryId);

    /**
     * Counts only strictly negative amounts. A zero-amount row is counted by
     * countAllIncomeTransaction instead, so together the two cover every live row with a non-null
     * amount.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND amount < 0 AND deleted = 0")
    public abstract int countAllExpenseTransaction(String bookId);

    /**
     * Zero amounts land here because the test is >= 0.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND amount >= 0 AND deleted = 0")
    public abstract int countAllIncomeTransaction(String bookId);

    /**
     * Counts live debt rows; countUtangTransactionsByBook runs the same SQL, and
     * countAllTrxLiveData is its observable form.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract int countAllTrx(String bookId);

    /**
     * Emits a fresh count whenever the transactions table changes.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract LiveData<Integer> countAllTrxLiveData(String bookId);

    /**
     * Live rows only, matched on the bound TransactionEntityType value.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND transaction_type = :transactionType AND deleted = 0")
    public abstract int countAutoRecordTransactions(String bookId, TransactionEntityType transactionType);

    /**
     * Includes soft-deleted rows, unlike countAllCategoryTransactions.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId")
    public abstract int countBusinessCashCategoryTransactions(String bookId, String categoryId);

    /**
     * Whole-book total, soft-deleted rows included.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId")
    public abstract int countBusinessCashTransactions(String bookId);

    /**
     * Counts live rows with amounts of zero or above whose date text equals the argument exactly.
     * A date stored with extra characters, such as a time part, would not match.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND date = :date AND amount >= 0 AND deleted = 0")
    public abstract int countCashSalesTransactionsWithBookIdAndDate(String bookId, String date);

    /**
     * Counts live cash rows across all books.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE deleted = 0")
    public abstract int countCashTransactions();

    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract int countCashTransactionsByBook(String bookId);

    /**
     * Matches the date text across all books; live rows only.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE date = :date AND deleted = 0")
    public abstract int countCashTransactionsByDate(String date);

    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId")
    public abstract int countCashTransactionsWithBookId(String bookId);

    /**
     * Counts income and expense rows for the day together;
     * countCashSalesTransactionsWithBookIdAndDate keeps only amounts of zero or above.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND date = :date AND deleted = 0")
    public abstract int countCashTransactionsWithBookIdAndDate(String bookId, String date);

    /**
     * The guestId argument is matched against book_id, so guest counts are per book. The ForUserId
     * variants instead match created_by_user across every book. Soft-deleted rows are counted.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :guestId AND cash_category_id = :categoryId")
    public abstract int countCashTransactionsWithDeletedAndCategoryIdForGuest(String guestId, String categoryId);

    /**
     * Keyed by creator across all books, with soft-deleted rows included.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = :userId AND cash_category_id = :categoryId")
    public abstract int countCashTransactionsWithDeletedAndCategoryIdForUserId(String userId, String categoryId);

    /**
     * A NULL or zero buying_price fails buying_price > 0, so only rows with a recorded positive
     * cost are counted.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :guestId AND status = :status AND buying_price > 0")
    public abstract int countCashTransactionsWithDeletedAndProfitForGuestByStatus(String guestId, int status);

    /**
     * Same cost filter as the guest form, keyed by creator.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = :userId AND status = :status AND buying_price > 0")
    public abstract int countCashTransactionsWithDeletedAndProfitForUserIdByStatus(String userId, int status);

    /**
     * Book-scoped through guestId, with soft-deleted rows included.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :guestId")
    public abstract int countCashTransactionsWithDeletedForGuest(String guestId);

    /**
     * Filters on the status column only; status is separate from deleted, so soft-deleted rows
     * still count.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :guestId AND status = :status")
    public abstract int countCashTransactionsWithDeletedForGuestByStatus(String guestId, int status);

    @Query("SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = :userId")
    public abstract int countCashTransactionsWithDeletedForUserId(String userId);

    /**
     * Keyed by creator; status is compared, deleted is not.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = :userId AND status = :status")
    public abstract int countCashTransactionsWithDeletedForUserIdByStatus(String userId, int status);

    /**
     * A row qualifies when either column is neither NULL nor the empty string. A description of
     * only spaces still passes.
     */
    @Query("select COUNT(*) from cash_transactions WHERE book_id = :guestId and ((cash_category_id not null and cash_category_id != '') or (description not null and description != ''))")
    public abstract int countCashTransactionsWithDeletedHavingNotesOrCategoryForGuest(String guestId);

    /**
     * Same notes-or-category test, keyed by creator.
     */
    @Query("select COUNT(*) from cash_transactions WHERE created_by_user = :userId and ((cash_category_id not null and cash_category_id != '') or (description not null and description != ''))")
    public abstract int countCashTransactionsWithDeletedHavingNotesOrCategoryForUserId(String userId);

    /**
     * Gives one count per distinct transaction id that has at least one item row. It covers every
     * book, with no check on the parent row or its deleted flag.
     */
    @Query("SELECT COUNT(DISTINCT transaction_id) FROM transaction_items")
    public abstract int countCashTransactionsWithProduct();

    /**
     * Counts distinct date strings among live rows; two rows share a date only when their text is
     * identical.
     */
    @Query("SELECT COUNT(DISTINCT date) FROM cash_transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract int countDistinctDateTransaction(String bookId);

    /**
     * Expense rows of one category with both date bounds inclusive; a row dated exactly startDate
     * or endDate is counted.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND amount < 0 AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract int countExpenseTransactionWithId(String bookId, String categoryId, String startDate, String endDate);

    /**
     * Guest form keyed by book_id, counting negative debt amounts with soft-deleted rows included.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :guestId AND amount < 0")
    public abstract int countGuestNegativeAmountUtangTransactionsWithDeleted(String guestId);

    /**
     * Income counterpart of countExpenseTransactionWithId; zero amounts count here.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND amount >= 0 AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract int countIncomeTransactionWithId(String bookId, String categoryId, String startDate, String endDate);

    /**
     * Keyed by creator across books; negative amounts only, deleted included.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE created_by_user = :userId AND amount < 0")
    public abstract int countNegativeAmountUtangTransactionsWithDeleted(String userId);

    /**
     * Keyed by creator and type, with soft-deleted rows counted.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = :userId AND transaction_type = :transactionType")
    public abstract int countPosTransactionsWithDeletedForUserId(String userId, TransactionEntityType transactionType);

    /**
     * COUNT(DISTINCT) ignores NULL customer_id, so debt rows without a customer add nothing. Three
     * rows for two customers give 2.
     */
    @Query("SELECT COUNT(DISTINCT customer_id) FROM transactions WHERE book_id = :guestId")
    public abstract int countUniqueUtangTransactionsWithDeletedForGuest(String guestId);

    /**
     * Distinct customers among the creator's debt rows in any book.
     */
    @Query("SELECT COUNT(DISTINCT customer_id) FROM transactions WHERE created_by_user = :userId")
    public abstract int countUniqueUtangTransactionsWithDeletedForUserId(String userId);

    /**
     * Live debt rows with amounts of zero or above on exactly that date text.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId AND date = :date AND amount >= 0 AND deleted = 0")
    public abstract int countUtangSalesTransactionsWithBookIdAndDate(String bookId, String date);

    /**
     * Counts live debt rows across all books.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE deleted = 0")
    public abstract int countUtangTransactions();

    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract int countUtangTransactionsByBook(String bookId);

    /**
     * Counts live debt rows across all books for the exact date text.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE date = :date AND deleted = 0")
    public abstract int countUtangTransactionsByDate(String date);

    /**
     * Same count as countAllTrxLiveData.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract LiveData<Integer> countUtangTransactionsLiveData(String bookId);

    /**
     * Includes soft-deleted debt rows.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId")
    public abstract int countUtangTransactionsWithBookId(String bookId);

    /**
     * Counts amounts of both signs for the day.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :bookId AND date = :date AND deleted = 0")
    public abstract int countUtangTransactionsWithBookIdAndDate(String bookId, String date);

    /**
     * Guest book count with soft-deleted rows included.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE book_id = :guestId")
    public abstract int countUtangTransactionsWithDeletedForGuest(String guestId);

    /**
     * Counts by creator across books, soft-deleted rows included.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE created_by_user = :userId")
    public abstract int countUtangTransactionsWithDeletedForUserId(String userId);

    /**
     * Marks the category's rows in the book as deleted. Item rows linked to these transactions are
     * not removed.
     */
    @Query("UPDATE cash_transactions SET deleted = 1 WHERE cash_category_id = :categoryId AND book_id = :bookId")
    public abstract void deleteAllCategoryTransactions(String bookId, String categoryId);

    /**
     * Hard-deletes by cash_category_id, not by transaction id, and across every book. Every cash
     * row in that category goes, soft-deleted ones included, while their item rows are left in
     * place.
     */
    @Query("DELETE FROM cash_transactions WHERE cash_category_id = :cashId")
    public abstract void deleteByCashId(String cashId);

    /**
     * Hard-deletes every row of this type in all books.
     */
    @Query("DELETE FROM cash_transactions WHERE transaction_type = :transactionType")
    public abstract void deleteCashTransactionsWithEntityType(TransactionEntityType transactionType);

    /**
     * Hard-deletes by institution in all books; the id is bound as an int here.
     */
    @Query("DELETE FROM cash_transactions WHERE brick_institution_id = :institutionId")
    public abstract void deleteCashTransactionsWithInstitutionId(int institutionId);

    /**
     * Must run before deleteTransactionItems for the same transaction. The subquery finds history
     * rows through transaction_items, so once the items are gone it matches nothing and the
     * history rows stay behind.
     */
    @Query("DELETE FROM inventory_history WHERE history_id IN (SELECT inventory_history_id FROM transaction_items WHERE transaction_id = :transactionId)")
    public abstract void deleteTransactionHistoryItems(String transactionId);

    /**
     * Removes the item rows only. Linked inventory history is removed by
     * deleteTransactionHistoryItems, which has to be called first.
     */
    @Query("DELETE FROM transaction_items WHERE transaction_id = :transactionId")
    public abstract void deleteTransactionItems(String transactionId);

    /**
     * The LEFT JOIN keeps rows whose category id is NULL or has no cash_category row, leaving name
     * and type null in the DTO. Rows come newest date first.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND transaction_type = :transactionType AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAllAutoRecordTransactionsForView(String bookId, TransactionEntityType transactionType);

    /**
     * Same as getAllAutoRecordTransactionsForView, limited to an inclusive date range.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND date >= :startDate AND date <= :endDate AND transaction_type = :transactionType AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAllAutoRecordTransactionsForViewWithRange(String bookId, String startDate,
            String endDate, TransactionEntityType transactionType);

    /**
     * Returns every row of the book, soft-deleted ones included, in no set order.
     */
    @Query("SELECT * FROM cash_transactions WHERE book_id = :bookId")
    public abstract List<CashTransactionEntity> getAllCashTransactionByBookId(String bookId);

    /**
     * Returned in no set order; getCategoryTransactionsByRange gives a date-bounded, newest-first
     * list.
     */
    @Query("SELECT * FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract List<CashTransactionEntity> getAllCategoryTransactions(String bookId, String categoryId);

    /**
     * Each category appears once even with many expense rows in range, because IN tests membership
     * instead of joining. Categories with no live expense in range are absent.
     */
    @Query("SELECT * FROM cash_category WHERE book_id = :bookId AND cash_category_id IN (SELECT cash_category_id FROM cash_transactions WHERE book_id = :bookId AND amount < 0 AND date >= :startDate AND date <= :endDate AND deleted = 0)")
    public abstract List<CashCategoryEntity> getAllExpenseCategoriesByDate(String bookId, String startDate, String endDate);

    /**
     * The inner join yields one row per item line, so DISTINCT is needed: a sale with three item
     * lines would otherwise count three times.
     */
    @Query("SELECT COUNT(DISTINCT cash_transactions.cash_transaction_id) FROM cash_transactions INNER JOIN transaction_items ON transaction_items.transaction_id = cash_transactions.cash_transaction_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.amount < 0 AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate AND cash_transactions.deleted = 0")
    public abstract int getAllExpenseTrxCountWithProductByDate(String bookId, String startDate, String endDate);

    /**
     * Filters on a fixed list of literal category names rather than on transaction data. A
     * category stored under any other name is not returned, whatever its rows contain.
     */
    @Query("SELECT * FROM cash_category WHERE book_id = :bookId and name in('EVENTS', 'STAFF', 'UTILITIES', 'STORE_RENT', 'PURCHASE','FINANCIAL', 'DEPRECIATION', 'AK_LAIN_LAIN', 'PENDAPATAN', 'AL_LAIN_LAIN', 'OTHERS')")
    public abstract List<CashCategoryEntity> getAllIncomeCategories(String bookId);

    /**
     * Mirror of getAllExpenseCategoriesByDate for amounts of zero or above.
     */
    @Query("SELECT * FROM cash_category WHERE book_id = :bookId AND cash_category_id IN (SELECT cash_category_id FROM cash_transactions WHERE book_id = :bookId AND amount >= 0 AND date >= :startDate AND date <= :endDate AND deleted = 0)")
    public abstract List<CashCategoryEntity> getAllIncomeCategoriesByDate(String bookId, String startDate, String endDate);

    /**
     * Income counterpart; a transaction with items counts once however many lines it has.
     */
    @Query("SELECT COUNT(DISTINCT cash_transactions.cash_transaction_id) FROM cash_transactions INNER JOIN transaction_items ON transaction_items.transaction_id = cash_transactions.cash_transaction_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.amount >= 0 AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate AND cash_transactions.deleted = 0")
    public abstract int getAllIncomeTrxCountWithProductByDate(String bookId, String startDate, String endDate);

    /**
     * Includes soft-deleted debt rows.
     */
    @Query("SELECT * FROM transactions WHERE book_id = :bookId")
    public abstract List<TransactionEntity> getAllTransactionByBookId(String bookId);

    /**
     * SUM over no rows gives NULL, so the boxed Double is null when the category has no live rows.
     * Callers that unbox it must handle that case.
     */
    @Query("SELECT SUM(amount) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract Double getAmountForCategory(String bookId, String categoryId);

    /**
     * Keeps live rows with amounts of zero or above and a non-null brick_institution_id; rows
     * without an institution id are left out whatever their type.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND amount >= 0 AND brick_institution_id IS NOT NULL AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAutoRecordCreditTransactionsForView(String bookId);

    /**
     * Same as getAutoRecordCreditTransactionsForView, with inclusive date bounds.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND date >= :startDate AND date <= :endDate AND amount >= 0 AND brick_institution_id IS NOT NULL AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getAutoRecordCreditTransactionsForViewWithRange(String bookId, String startDate,
            String endDate);

    /**
     * The subquery sums item quantities per product category over the book's cash rows in range
     * and picks the top one. It has no deleted filter, so soft-deleted cash rows count. A product
     * in two categories adds its quantity to both. With no items in range the subquery yields
     * NULL, nothing equals NULL, and null is returned. When two categories tie, the one SQLite
     * returns first wins.
     */
    @Query("SELECT * FROM product_category WHERE book_id = :bookId AND category_id = (SELECT product_category_cross_ref.category_id FROM transaction_items INNER JOIN product_category_cross_ref ON product_category_cross_ref.product_id = transaction_items.product_id INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate GROUP BY product_category_cross_ref.category_id ORDER BY SUM(transaction_items.quantity) DESC LIMIT 1)")
    public abstract ProductCategoryEntity getBestSellingCategory(String bookId, String startDate, String endDate);

    /**
     * Returns the category only when the institution has a transaction in it within the range,
     * else null.
     */
    @Query("SELECT * FROM cash_category WHERE cash_category_id = :categoryId AND cash_category_id IN (SELECT cash_category_id FROM cash_transactions WHERE brick_institution_id = :brickInstitutionId AND date >= :startDate AND date <= :endDate) LIMIT 1")
    public abstract CashCategoryEntity getCashCategoryByIdForBrick(String brickInstitutionId, String categoryId, String startDate, String endDate);

    /**
     * Live cash rows in the inclusive range, newest first, read into ReportTranasctionModel.
     * getTransactionByBusiness fills the same model from debt rows.
     */
    @Query("SELECT * FROM cash_transactions WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract List<ReportTranasctionModel> getCashTransactionByBusiness(String bookId, String startDate, String endDate);

    /**
     * Returns the first match only, or null when none. With no ORDER BY, which of several matches
     * comes back is not fixed.
     */
    @Query("SELECT * FROM cash_transactions WHERE customer_transaction_id = :customerTransactionId LIMIT 1")
    public abstract CashTransactionEntity getCashTransactionByCusutomerTransactionId(String customerTransactionId);

    /**
     * Looks up the row by id whether soft-deleted or not; null when absent.
     */
    @Query("SELECT * FROM cash_transactions WHERE cash_transaction_id = :cashId LIMIT 1")
    public abstract CashTransactionEntity getCashTransactionById(String cashId);

    /**
     * First row with this order_id, soft-deleted or not; null when absent.
     */
    @Query("SELECT * FROM cash_transactions WHERE order_id = :orderId LIMIT 1")
    public abstract CashTransactionEntity getCashTransactionByOrderId(String orderId);

    /**
     * One-shot list; getCashTransactionsForViewPaging and getCashTransactionsLiveDataForView run
     * the same SQL.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getCashTransactionsForView(String bookId);

    /**
     * Room pages this query with integer position keys, loading chunks of the same newest-first
     * order instead of the whole list.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract DataSource.Factory<Integer, CashTransactionDto> getCashTransactionsForViewPaging(String bookId);

    /**
     * Inclusive date range, newest first, with the category name and type joined in.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND date >= :startDate AND date <= :endDate AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionDto> getCashTransactionsForViewWithRange(String bookId, String startDate, String endDate);

    /**
     * Paged form of getCashTransactionsForViewWithRange.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND date >= :startDate AND date <= :endDate AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract DataSource.Factory<Integer, CashTransactionDto> getCashTransactionsForViewWithRangePaging(String bookId,
            String startDate, String endDate);

    /**
     * Re-emits the whole list after any change to cash_transactions or cash_category.
     */
    @Query("SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionDto>> getCashTransactionsLiveDataForView(String bookId);

    /**
     * Sums signed amounts, so expenses pull the total down: rows of 100 and -30 give 70.
     */
    @Query("SELECT SUM(amount) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract double getCategoryAmountByDate(String bookId, String categoryId, String startDate, String endDate);

    /**
     * MIN over the date text gives the category's earliest stored date among live rows, or null
     * when it has none.
     */
    @Query("SELECT MIN(date) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract String getCategoryTransactionCreatedDate(String bookId, String categoryId);

    /**
     * Live rows of one category in the inclusive range, newest first.
     */
    @Query("SELECT * FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract List<CashTransactionEntity> getCategoryTransactionsByRange(String bookId, String categoryId, String startDate,
            String endDate);

    /**
     * frequency counts item lines, not quantities: one line of quantity 10 counts 1, while two
     * lines of quantity 1 count 2. Soft-deleted cash rows are included.
     * getFrequentProductIdInDateRange runs identical SQL.
     */
    @Query("SELECT transaction_items.product_id, COUNT(transaction_items.product_id) AS frequency FROM transaction_items INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate GROUP BY transaction_items.product_id ORDER BY frequency DESC")
    public abstract List<FrequentProductDto> getFrequentProductByDateRange(String bookId, String startDate, String endDate);

    /**
     * Counts items of the book's cash transactions dated filterDate or later.
     */
    @Query("SELECT transaction_items.product_id, COUNT(transaction_items.product_id) AS frequency FROM transaction_items INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.date >= :filterDate GROUP BY transaction_items.product_id ORDER BY frequency DESC")
    public abstract List<FrequentProductDto> getFrequentProductId(String bookId, String filterDate);

    /**
     * Identical SQL to getFrequentProductByDateRange.
     */
    @Query("SELECT transaction_items.product_id, COUNT(transaction_items.product_id) AS frequency FROM transaction_items INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = :bookId AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate GROUP BY transaction_items.product_id ORDER BY frequency DESC")
    public abstract List<FrequentProductDto> getFrequentProductIdInDateRange(String bookId, String startDate, String endDate);

    /**
     * Latest date text among live rows with amounts of zero or above; null when there are none.
     */
    @Query("SELECT MAX(date) FROM cash_transactions WHERE book_id = :bookId AND amount >= 0 AND deleted = 0")
    public abstract String getMaxCreditTransacionDate(String bookId);

    /**
     * Latest date text among live expense rows; null when there are none.
     */
    @Query("SELECT MAX(date) FROM cash_transactions WHERE book_id = :bookId AND amount < 0 AND deleted = 0")
    public abstract String getMaxExpenseTransacionDate(String bookId);

    /**
     * Earliest date text among live rows with amounts of zero or above; null when there are none.
     */
    @Query("SELECT MIN(date) FROM cash_transactions WHERE book_id = :bookId AND amount >= 0 AND deleted = 0")
    public abstract String getMinCreditTransacionDate(String bookId);

    /**
     * Earliest date text among live expense rows; null when there are none.
     */
    @Query("SELECT MIN(date) FROM cash_transactions WHERE book_id = :bookId AND amount < 0 AND deleted = 0")
    public abstract String getMinExpenseTransacionDate(String bookId);

    /**
     * The first and last days of the book's live debt entries; null when it has none.
     */
    @Query("SELECT MIN(date) FROM transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract String getMinDebtTransactionDate(String bookId);

    @Query("SELECT MAX(date) FROM transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract String getMaxDebtTransactionDate(String bookId);

    /**
     * The inner join drops customers with no live debt rows. Grouping by customer and ordering by
     * row count puts the busiest first, and at most limit rows come back. Customers are filtered
     * on their own book_id.
     */
    @Query("SELECT customers.* FROM customers INNER JOIN transactions ON customers.customer_id = transactions.customer_id WHERE customers.book_id = :bookId AND transactions.deleted = 0 GROUP BY customers.customer_id ORDER BY COUNT(transactions.transaction_id) DESC LIMIT :limit")
    public abstract List<CustomerEntity> getMostTransactingCustomers(String bookId, int limit);

    /**
     * Emits null when the id is missing or the row is hard-deleted; soft-deleted rows are still
     * emitted.
     */
    @Query("SELECT * FROM cash_transactions WHERE cash_transaction_id = :cashId LIMIT 1")
    public abstract LiveData<CashTransactionEntity> getObservableCashTransactionById(String cashId);

    /**
     * Emits null while the row's date lies outside the inclusive range.
     */
    @Query("SELECT * FROM cash_transactions WHERE cash_transaction_id = :cashId AND date >= :startDate AND date <= :endDate LIMIT 1")
    public abstract LiveData<CashTransactionEntity> getObservableCashTransactionByIdDate(String cashId, String startDate,
            String endDate);

    /**
     * Emits the debt row, soft-deleted or not, or null when the id is absent.
     */
    @Query("SELECT * FROM transactions WHERE transaction_id = :transactionId LIMIT 1")
    public abstract LiveData<TransactionEntity> getObservableTransactionById(String transactionId);

    /**
     * Sums buying_price over the book's live rows. SUM skips NULL values and returns null when no
     * row has one.
     */
    @Query("SELECT SUM(buying_price) FROM cash_transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract Double getTotalBuyingPrice(String bookId);

    /**
     * Null when the category has no live rows in the book.
     */
    @Query("SELECT SUM(buying_price) FROM cash_transactions WHERE book_id = :bookId AND cash_category_id = :categoryId AND deleted = 0")
    public abstract Double getBuyingPriceForCategory(String bookId, String categoryId);

    /**
     * The IN subquery keeps each cash row once however many item lines it has. Its buying price is
     * therefore not multiplied the way a join would multiply it.
     */
    @Query("SELECT SUM(cash_transactions.buying_price) FROM cash_transactions WHERE cash_transactions.book_id = :bookId AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate AND cash_transactions.deleted = 0 AND cash_transactions.cash_transaction_id IN (SELECT transaction_id FROM transaction_items)")
    public abstract Double getTotalBuyingPriceForAllCategoriesWithProduct(String bookId, String startDate, String endDate);

    /**
     * Signed sum, so expense rows reduce the total.
     */
    @Query("SELECT SUM(amount) FROM cash_transactions WHERE book_id = :bookId AND deleted = 0")
    public abstract Double getTotalSellingPrice(String bookId);

    /**
     * Signed sum over live rows in the inclusive range; null when none match.
     */
    @Query("SELECT SUM(amount) FROM cash_transactions WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0")
    public abstract Double getTotalSellingPriceForAllCategories(String bookId, String startDate, String endDate);

    /**
     * Uses the same IN test as getTotalBuyingPriceForAllCategoriesWithProduct, so each amount is
     * summed once.
     */
    @Query("SELECT SUM(cash_transactions.amount) FROM cash_transactions WHERE cash_transactions.book_id = :bookId AND cash_transactions.date >= :startDate AND cash_transactions.date <= :endDate AND cash_transactions.deleted = 0 AND cash_transactions.cash_transaction_id IN (SELECT transaction_id FROM transaction_items)")
    public abstract Double getTotalSellingPriceForAllCategoriesWithProduct(String bookId, String startDate, String endDate);

    /**
     * COUNT always gives a number, so the boxed Integer is not null here; it is 0 when no live row
     * in range has items.
     */
    @Query("SELECT COUNT(*) FROM cash_transactions WHERE book_id = :bookId AND date >= :startDate AND date <= :endDate AND deleted = 0 AND cash_transaction_id IN (SELECT transaction_id FROM transaction_items)")
    public abstract Integer getTotalTransactionsWithProducts(String bookId, String startDate, String endDate);

    /**
     * Fills the shared report model from debt rows. customer_name comes from the join and is null
     * for a missing customer; buying_price is fixed at 0 because debt rows are not costed here.
     */
    @Query("SELECT transactions.*, customers.name AS customer_name, 0 AS buying_price FROM transactions LEFT JOIN customers ON customers.customer_id = transactions.customer_id WHERE transactions.book_id = :bookId AND transactions.date >= :startDate AND transactions.date <= :endDate AND transactions.deleted = 0 ORDER BY transactions.date DESC")
    public abstract List<ReportTranasctionModel> getTransactionByBusiness(String bookId, String startDate, String endDate);

    /**
     * Returns the debt row, soft-deleted or not, or null when absent.
     */
    @Query("SELECT * FROM transactions WHERE transaction_id = :transactionId LIMIT 1")
    public abstract TransactionEntity getTransactionById(String transactionId);

    /**
     * Returns item lines in no set order, or an empty list when there are none.
     */
    @Query("SELECT * FROM transaction_items WHERE transaction_id = :transactionId")
    public abstract List<TransactionItemsEntity> getTransactionItems(String transactionId);

    /**
     * institutionId is bound as a String here, while deleteCashTransactionsWithInstitutionId binds
     * an int.
     */
    @Query("SELECT * FROM cash_transactions WHERE book_id = :bookId AND brick_institution_id = :institutionId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionEntity>> getTransactionListByBrickInstitutionIdWithDate(String bookId,
            String institutionId, String startDate, String endDate);

    /**
     * Not scoped by book: every live row in the category, newest first.
     */
    @Query("SELECT * FROM cash_transactions WHERE cash_category_id = :categoryId AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionEntity>> getTransactionListByCategoryId(String categoryId);

    /**
     * Not scoped by book; both date bounds inclusive.
     */
    @Query("SELECT * FROM cash_transactions WHERE cash_category_id = :categoryId AND date >= :startDate AND date <= :endDate AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<CashTransactionEntity>> getTransactionListByCategoryIdWithDate(String categoryId, String startDate,
            String endDate);

    /**
     * Live debt rows for the customer, newest first.
     */
    @Query("SELECT * FROM transactions WHERE customer_id = :customerId AND deleted = 0 ORDER BY date DESC")
    public abstract LiveData<List<TransactionEntity>> getTransactionListByCustomerId(String customerId);

    /**
     * Returns the number of rows removed, 1 or 0. Linked item and history rows are not removed by
     * this call.
     */
    @Query("DELETE FROM cash_transactions WHERE cash_transaction_id = :cashId")
    public abstract int hardDeleteCashTransaction(String cashId);

    /**
     * Room's default conflict strategy aborts, so inserting an existing primary key throws. The
     * returned Long is SQLite's rowid, not the string transaction id.
     */
    @Insert
    public abstract Long insert(TransactionEntity transactionEntity);

    /**
     * Plain insert that throws on an existing key and returns the new rowid.
     */
    @Insert
    public abstract Long insertCashTransaction(CashTransactionEntity t);

    /**
     * Inserts the list in one database transaction and returns rowids in list order. One conflict
     * rolls back the whole batch.
     */
    @Insert
    public abstract List<Long> insertCashTransaction(List<CashTransactionEntity> t);

    /**
     * Batch insert as one database transaction, with no ids returned.
     */
    @Insert
    public abstract void insertCashTransactions(List<CashTransactionEntity> t);

    /**
     * Same insert as insert(), with the rowid discarded.
     */
    @Insert
    public abstract void insertCreditTransaction(TransactionEntity transactionEntity);

    /**
     * Batch insert of debt rows; a conflict aborts the whole batch.
     */
    @Insert
    public abstract void insertList(List<TransactionEntity> transactionEntityList);

    /**
     * Returns the new item row's rowid.
     */
    @Insert
    public abstract Long insertTransactionItems(TransactionItemsEntity transactionItemsEntity);

    /**
     * Inserts all item rows in one database transaction.
     */
    @Insert
    public abstract void insertTransactionItems(List<TransactionItemsEntity> transactionItemsEntities);

    //Update all the CashTransactions from the Guest user to registered user instead of deleting them.
    @Query("UPDATE cash_transactions SET created_by_user = :userId, updated_by_user = :userId WHERE book_id = :guestId")
    public abstract void mergeGuestCashTxnData(String userId, String guestId);

    //Move debt transactions of the guest user over to the signed in user.
    @Query("UPDATE transactions SET created_by_user = :userId, updated_by_user = :userId WHERE book_id = :guestId")
    public abstract void mergeGuestCustomerTxnData(String userId, String guestId);

    /**
     * A plain insert like insertCashTransaction: retrying with an id that already exists throws
     * rather than replacing the row.
     */
    @Insert
    public abstract Long retryCashTransaction(CashTransactionEntity cashTransactionEntity);

    /**
     * Plain insert, so an existing transaction id throws instead of being overwritten.
     */
    @Insert
    public abstract void retryCreditTransaction(TransactionEntity transactionEntity);

    /**
     * Reads through transaction_items, so call it before deleteTransactionItems if the history
     * rows are needed.
     */
    @Query("SELECT * FROM inventory_history WHERE history_id IN (SELECT inventory_history_id FROM transaction_items WHERE transaction_id = :transactionId)")
    public abstract List<InventoryHistoryEntity> selectTransactionHistoryItems(String transactionId);

    /**
     * Rewrites the debt row and may move it to another book and customer. A return of 0 means no
     * row matched and nothing was written.
     */
    @Query("UPDATE transactions SET amount = :amount, date = :date, description = :description, sms_status = :smsStatus, deleted = :deleted, updated_at = :updatedAt, book_id = :bookId, customer_id = :customerId, dirty = 1 WHERE transaction_id = :id")
    public abstract int updateById(String id, Double amount, String date, String description, Integer smsStatus, Integer deleted, Long updatedAt,
            String bookId, String customerId);

    /**
     * status is written to deleted. Columns not listed, such as buying_price and category, keep
     * their stored values. Returns the
     * number of rows changed, which is 0 for an unknown cashId.
     */
    @Query("UPDATE cash_transactions SET amount = :amount, date = :date, description = :note, deleted = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, dirty = 1 WHERE cash_transaction_id = :cashId")
    public abstract int updateCashTransaction(String cashId, Double amount, String date, String note, Integer status, Long updatedAt,
            String updatedByUser, String updatedByDevice);

    /**
     * Same as the eight-argument form but also overwrites buying_price; a null buyingPrice writes
     * NULL.
     */
    @Query("UPDATE cash_transactions SET amount = :amount, buying_price = :buyingPrice, date = :date, description = :note, deleted = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, dirty = 1 WHERE cash_transaction_id = :cashId")
    public abstract int updateCashTransaction(String cashId, Double amount, String date, String note, Integer status, Long updatedAt,
            String updatedByUser, String updatedByDevice, Double buyingPrice);

    /**
     * Parameter order differs from the other overloads: note comes before date, and both are
     * Strings, so swapped arguments compile silently. This form writes status rather than deleted
     * and does not set dirty. transactionType is bound as a raw int, while the counting queries
     * bind TransactionEntityType.
     */
    @Query("UPDATE cash_transactions SET amount = :amount, description = :note, date = :date, status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, buying_price = :buyingPrice, customer_id = :customerId, transaction_type = :transactionType, customer_name = :customerName, mobile_number = :customerPhone, attachments = :attachments WHERE cash_transaction_id = :cashId")
    public abstract int updateCashTransaction(String cashId, Double amount, String note, String date, Integer status, Long updatedAt,
            String updatedByUser, String updatedByDevice, Double buyingPrice, @Nullable String customerId, int transactionType, String customerName, String customerPhone, String attachments);

    /**
     * Moves rows in every book and leaves updated_at and dirty unchanged.
     * changeCategoryNameToTransactions is the book-scoped form that also stamps the updater
     * fields.
     */
    @Query("UPDATE cash_transactions SET cash_category_id = :newCategoryId WHERE cash_category_id = :oldCategoryId")
    public abstract void updateCashTransactionCategory(String oldCategoryId, String newCategoryId);

    /**
     * Stamps updated_at but does not set dirty.
     */
    @Query("UPDATE cash_transactions SET updated_at = :updatedAt, order_id = :orderId WHERE cash_transaction_id = :cashId")
    public abstract void updateCashTransactionOrderId(String cashId, String orderId, long updatedAt);

    /**
     * Does not set dirty; status is a separate column from deleted.
     */
    @Query("UPDATE cash_transactions SET updated_at = :updatedAt, status = :status WHERE cash_transaction_id = :cashId")
    public abstract void updateCashTransactionStatus(String cashId, int status, long updatedAt);

    /**
     * Only rows still at status 0 change. A second call, or a call after another status was set,
     * leaves them alone.
     */
    @Query("UPDATE cash_transactions SET status = :status, updated_at = :updatedAt WHERE customer_transaction_id = :customerTransactionId AND status = 0")
    public abstract void updateCashTransactionStatusByCustomerTransactionId(String customerTransactionId, int status, long updatedAt);

    /**
     * The full-row form that also moves the transaction to another category and sets its payment
     * method.
     */
    @Query("UPDATE cash_transactions SET amount = :amount, description = :note, date = :date, status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice, buying_price = :buyingPrice, customer_transaction_id = :customerTransactionId, transaction_type = :transactionType, customer_id = :customerId, customer_name = :customerName, mobile_number = :customerPhone, cash_category_id = :categoryId, payment_method = :paymentMethod, dirty = 1 WHERE cash_transaction_id = :cashId")
    public abstract int updateCashTransactionWithCategory(String cashId, Double amount, String date, String note, Integer status,
            Long updatedAt, String updatedByUser, String updatedByDevice, Double buyingPrice, @Nullable String customerTransactionId, int transactionType, String customerId, String customerName, String customerPhone,
            String categoryId, String paymentMethod);

    /**
     * Room expands the list into one bound parameter per id. An empty list matches nothing. Only
     * ids still in categoryId change, and the return value is the number of rows updated.
     */
    @Query("UPDATE cash_transactions SET status = :status, updated_at = :updatedAt, updated_by_user = :updatedByUser, updated_by_device = :updatedByDevice WHERE cash_transaction_id IN (:cashIds) AND cash_category_id = :categoryId")
    public abstract int updateCashTransactions(Integer status, Long updatedAt, String updatedByUser, String updatedByDevice, List<String> cashIds, String categoryId);

    /**
     * Clears the restore marker on one cash transaction. Returns 1 when the row exists and 0
     * otherwise.
     */
    @Query("UPDATE cash_transactions SET restore_transaction_items = 0 WHERE cash_transaction_id = :id")
    public abstract int updateItemRestoreStatus(String id);
}
