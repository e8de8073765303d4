/*
 * Wraps TransactionDao and CustomerDao behind a lazily created singleton, adding session scoping,
 * balance refreshes and sync hand-offs. Reads and counts mostly delegate straight to the DAO.
 * Write paths keep one order: write the row, refresh the customer's balance through customerDao,
 * then pass the entity to AppTransSyncManager or AppExpenseTransSyncManager. saveNewTransaction
 * records the last created id in the shared transactionId field, which getTransactionId reads
 * back. Date bounds are compared as strings.
 */
package com.garlazo.database.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.Transaction;

import com.garlazo.activities.transactionreport.DateRange;
import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.CustomerDao;
import com.garlazo.database.dao.TransactionDao;
import com.garlazo.database.dto.CategorySummaryModel;
import com.garlazo.database.dto.ReportTranasctionModel;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.entity.TransactionItemsEntity;
import com.garlazo.database.helper.EntityHelper;
import com.garlazo.datasync.AppExpenseTransSyncManager;
import com.garlazo.datasync.AppTransSyncManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Repository over the transaction and customer DAOs of AppDatabase. Most count methods add the
 * utang and cash tables. Where isGuestUser() is checked, a true result queries by User.getBusinessId()
 * and a false one by User.getUserId().
 */
public class TransactionRepository {

    /**
     * Used only by the constructor to obtain the two DAOs; every other method goes through
     * transactionDao and customerDao.
     */
    private AppDatabase mDatabase;
    private TransactionDao transactionDao;
    private CustomerDao customerDao;
    /**
     * Process-wide instance built by getInstance. The first caller's Context is the one used to
     * open AppDatabase, and contexts passed later are ignored.
     */
    private static TransactionRepository sInstance;

    /**
     * Public, so callers can also build instances beside the singleton; each one resolves
     * AppDatabase.getInstance and caches both DAOs.
     */
    public TransactionRepository(Context applicationContext) {
        mDatabase = AppDatabase.getInstance(applicationContext);
        transactionDao = mDatabase.getTransactionDao();
        customerDao = mDatabase.getCustomerDao();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance. An exception
     * during construction is printed and the current sInstance is returned, which is null on a
     * first failure, so callers must handle null.
     */
    public static TransactionRepository getInstance(final Context context){
        try {
            if (sInstance == null) {
                synchronized (TransactionRepository.class) {
                    if (sInstance == null) {
                        sInstance = new TransactionRepository(context);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sInstance;
    }

    /**
     * Sums the DAO's utang and cash counts for bookId; for example, 4 utang rows and 6 cash rows
     * give 10.
     */
    public int getTransactionCountWithBookId(String bookId){
        int utangCount = transactionDao.countUtangTransactionsWithBookId(bookId);
        int incomeCount = transactionDao.countCashTransactionsWithBookId(bookId);
        return utangCount + incomeCount;
    }

    /**
     * Same two-table sum as the WithBookId variant, but through the ByBook queries, and returned
     * as an autoboxed Integer typed as Object.
     */
    @NotNull
    public Object getTransactionCountByBook(@NotNull String bookId){
        int utangCount = transactionDao.countUtangTransactionsByBook(bookId);
        int incomeCount = transactionDao.countCashTransactionsByBook(bookId);
        return incomeCount + utangCount;
    }

    /**
     * Returns the count of all transactions for the given book.
     */
    public int getTransactionCount(String bookId){
        // A single countAllTrx query, where the other book-level counts add two separate queries.
        return transactionDao.countAllTrx(bookId);
    }

    /**
     * Returns the total count of transactions including the deleted records,
     * without the cash transactions having status 0.
     */
    public int getTransactionCountWithDeletedRecords(){
        int deletedTransactionCount;
        // Both branches remove the status-0 cash rows from the total.
        if (SessionManager.getInstance().isGuestUser()){
            // Guest total is utang plus cash rows for the business id, deleted rows included. For
            // example, 5 + 7 = 12, and subtracting 2 status-0 cash rows gives 10.
            deletedTransactionCount = getGuestTransactionCount();
            deletedTransactionCount -= getCashTransactionCountWithDeletedRecordsByStatus(0);
        }else {
            // The signed-in total uses the user-id queries. The status-0 count below follows the
            // same guest check, so it is also scoped by user id here.
            deletedTransactionCount = transactionDao.countUtangTransactionsWithDeletedForUserId(User.getUserId());
            deletedTransactionCount += transactionDao.countCashTransactionsWithDeletedForUserId(User.getUserId());
            int unpaidCashTransactions = getCashTransactionCountWithDeletedRecordsByStatus(0);
            deletedTransactionCount -= unpaidCashTransactions;
        }
        return deletedTransactionCount;
    }

    /**
     * The guest path delegates to countCashTransactionsWithDeletedForGuest, which reads
     * User.getBusinessId().
     */
    public int getCashTransactionCountWithDeletedRecords() {
        if (SessionManager.getInstance().isGuestUser()){
            return  countCashTransactionsWithDeletedForGuest();
        } else
            return transactionDao.countCashTransactionsWithDeletedForUserId(User.getUserId());
    }

    /**
     * The status is passed to the DAO unchanged; getTransactionCountWithDeletedRecords calls this
     * with 0.
     */
    public int getCashTransactionCountWithDeletedRecordsByStatus(int status) {
        if (SessionManager.getInstance().isGuestUser()){
            return  transactionDao.countCashTransactionsWithDeletedForGuestByStatus(User.getBusinessId(), status);
        } else
            return transactionDao.countCashTransactionsWithDeletedForUserIdByStatus(User.getUserId(), status);
    }

    /**
     * Applies the category filter under the same guest or user scoping as the other deleted-record
     * counts.
     */
    public int getCashTransactionsCountWithDeletedRecordsAndCategoryId(String categoryId) {
        if (SessionManager.getInstance().isGuestUser()){
            return transactionDao.countCashTransactionsWithDeletedAndCategoryIdForGuest(User.getBusinessId(), categoryId);
        } else
            return transactionDao.countCashTransactionsWithDeletedAndCategoryIdForUserId(User.getUserId(), categoryId);
    }

    /**
     * Counts only POS_TRANSACTION cash rows, always scoped by User.getUserId(); there is no guest
     * branch.
     */
    public int getPosTransactionCountWithDeletedRecords() {
        return transactionDao.countPosTransactionsWithDeletedForUserId(User.getUserId(), TransactionEntityType.POS_TRANSACTION);
    }

    /**
     * Get total number of transactions combined from cash table and utang table.
     */
    public int getTransactionCount(){
        // No book or user filter is passed here, unlike the bookId overloads.
        int utangCount = transactionDao.countUtangTransactions();
        int incomeCount = transactionDao.countCashTransactions();;
        return utangCount + incomeCount;
    }

    /**
     * Room re-emits this LiveData when the queried tables change, so callers observe it instead of
     * blocking.
     */
    public LiveData<Integer> getTransactionCountLiveData(String bookId){
        return transactionDao.countAllTrxLiveData(bookId);
    }

    /**
     * Utang-only counterpart of getTransactionCountLiveData.
     */
    public LiveData<Integer> getUtangCountLiveData(String bookId){
        return transactionDao.countUtangTransactionsLiveData(bookId);
    }

    /**
     * Utang and cash counts for User.getBusinessId(), deleted rows included. Used by the guest
     * branch of getTransactionCountWithDeletedRecords.
     */
    public int getGuestTransactionCount(){
        int deletedTransactionCount = transactionDao.countUtangTransactionsWithDeletedForGuest(User.getBusinessId());
        deletedTransactionCount +=  countCashTransactionsWithDeletedForGuest();
        return deletedTransactionCount;
    }
    /**
     * The row is updated (its book and SMS status kept), the balance is recomputed for the customer, and the stored row is
     * re-read so sync receives the saved values and the new modified time.
     */
    public int updateExistingTransaction(String userId, final String deviceId, String cashTransactionId, final String customerId, double amount, final String dueDate, String description, int deleted ) {
        // One timestamp is shared by the row update and the balance refresh, so both carry the
        // same modified time.
        long currentTimeMillis = AppIdGenerator.getCurrentTimeMillis();
        // The id must exist: the stored row is dereferenced for smsStatus and bookId, so a missing
        // id throws NullPointerException before any update.
        TransactionEntity stored = transactionDao.getTransactionById(cashTransactionId);
        int recordsUpdated = transactionDao.updateById(cashTransactionId, amount, dueDate, description, stored.smsStatus, deleted, currentTimeMillis, stored.bookId, customerId);
        // Runs after updateById so the balance recomputation sees the edited row.
        customerDao.updateCustomerBalance(customerId, currentTimeMillis);
        TransactionEntity updatedTransaction = transactionDao.getTransactionById(cashTransactionId);
        AppTransSyncManager.getInstance().updateTransaction(updatedTransaction);
        return recordsUpdated;
    }

    /**
     * Builds a new local debt row with a fresh UUID, deleted 0, dirty 1 and serverSeq 0, and
     * applies EntityHelper.stampTransactionAudit before inserting.
     */
    public TransactionEntity insertOnlyNewTransaction(final String bookId, final String customerId, double amount, String createdDate, String description, int smsStatus) {
        String transactionId = AppIdGenerator.generateUuid();
        TransactionEntity transaction = new TransactionEntity(bookId, customerId, transactionId);
        transaction.amount = amount;
        transaction.date = createdDate;
        transaction.description = description;
        transaction.deleted = 0;
        transaction.serverSeq = 0L;
        transaction.dirty = 1;
        transaction.smsStatus = smsStatus;
        EntityHelper.stampTransactionAudit(transaction);
        // An insert failure is only logged to Crashlytics, not rethrown. The entity is returned
        // whether or not the row was stored, so saveNewTransaction goes on to the balance refresh
        // and sync either way.
        try {
            transactionDao.insert(transaction);
            FirebaseCrashlytics.getInstance().log("[SQLite][UtangPiutang]Success.ID:" + transaction.transactionId);
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("[SQLite][UtangPiutang]Failed.ID:" + transaction.transactionId + ",Trace:" + e.toString());
        }
        return transaction;
    }

    /**
     * The insert comes first so the balance refresh for transaction.customerId includes the new
     * row.
     */
    @Transaction
    public void insertTransactionWithBalanceRefresh(TransactionEntity transaction) {
        transactionDao.insertCreditTransaction(transaction);
        customerDao.updateCustomerBalance(transaction.customerId, Utility.currentTimeMillis());
    }

    /**
     * Returns the id from the most recent saveNewTransaction on this instance, or null if none has
     * run. With the singleton, that value is shared by all callers.
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Package-private and written only by saveNewTransaction, which also returns the same value.
     */
    String transactionId;

    /**
     * Unlike insertOnlyNewTransaction, the caller supplies the id, the type is set to
     * CASH_TRANSACTION, smsStatus is 0, and description holds nickName. An insert exception
     * propagates to the caller.
     */
    public TransactionEntity insertCustomerTransactionFromCashTransaction(final String bookId, final String transactionId, final String customerId, double amount, String date, String nickName ) {
        TransactionEntity transaction = new TransactionEntity(bookId, customerId, transactionId);
        transaction.amount = amount;
        transaction.date = date;
        transaction.description = nickName;
        transaction.deleted = 0;
        transaction.serverSeq = 0L;
        transaction.dirty = 1;
        transaction.smsStatus = 0;
        transaction.transactionType = TransactionEntityType.CASH_TRANSACTION;
        EntityHelper.stampTransactionAudit(transaction);
        transactionDao.insert(transaction);
        return transaction;
    }

    /**
     * Bulk insert with no balance refresh and no sync hand-off.
     */
    public void insertList(List<TransactionEntity> transactionEntities) {
        transactionDao.insertList(transactionEntities);
    }

    public LiveData<TransactionEntity> getObservableTransactionById(final String id){
        return transactionDao.getObservableTransactionById(id);
    }

    public TransactionEntity getTransactionById(String id){
        return transactionDao.getTransactionById(id);
    }

    public LiveData<List<TransactionEntity>>  getTransactionListByCustomerId(String customerId){
        return transactionDao.getTransactionListByCustomerId(customerId);
    }

    /**
     * The argument named customerId is forwarded to the DAO as the category filter.
     */
    public LiveData<List<CashTransactionEntity>> getTransactionListByCategoryId(String customerId){
        return transactionDao.getTransactionListByCategoryId(customerId);
    }
    public LiveData<List<CashTransactionEntity>> getTransactionListByCategoryIdWithDate(String customerId, String startDate, String endDate){
        return transactionDao.getTransactionListByCategoryIdWithDate(customerId, startDate, endDate);
    }


    public LiveData<List<CashTransactionEntity>> getTransactionListByBrickInstitutionIdWithDate(String bookId, String brickInstitutionId, String startTime, String endTime){
        return transactionDao.getTransactionListByBrickInstitutionIdWithDate(bookId, brickInstitutionId, startTime, endTime);
    }

    /**
     * The cast requires the DAO to return an ArrayList instance; any other List implementation
     * throws ClassCastException here.
     */
    public ArrayList<CashCategoryEntity> getAllExpenseCategories(String bookId, String startDate, String endDate){
        return (ArrayList<CashCategoryEntity>) transactionDao.getAllExpenseCategoriesByDate(bookId, startDate, endDate);
    }

    public ArrayList<CashCategoryEntity> getAllIncomeCategories(String bookId, String startDate, String endDate){
        return (ArrayList<CashCategoryEntity>) transactionDao.getAllIncomeCategoriesByDate(bookId, startDate, endDate);
    }

    public CashCategoryEntity getCashCategoryByIdForBrick(String bookId, String categoryId, String startDate, String endDate){
        return transactionDao.getCashCategoryByIdForBrick(bookId, categoryId, startDate, endDate);
    }

    /**
     * Dereferences the looked-up customer, so an unknown customerId throws NullPointerException
     * instead of returning 0.
     */
    public double getCustomerBalance(final String customerId){
        final CustomerEntity customerEntity = customerDao.getCustomerById(customerId);
        return customerEntity.balance;
    }

    public CustomerEntity getCustomerById(final String customerId){
        return customerDao.getCustomerById(customerId);
    }

    /**
     * Recomputes the balance at the current time, then re-reads the customer to decide whether its
     * due date still applies.
     */
    public int updateCustomerBalance(final String customerId) {
        long modifiedTimeMillis = Utility.currentTimeMillis();
        int recordUpdated = customerDao.updateCustomerBalance(customerId, modifiedTimeMillis);
        CustomerEntity updatedCustomer = customerDao.getCustomerById(customerId);
        // A due date is cleared only when the recomputed balance is zero or positive and a
        // non-empty date is set. For example, a balance of 0 with a due date clears it, while -50
        // keeps it.
        if (updatedCustomer.balance >= 0 && updatedCustomer.dueDate != null && !updatedCustomer.dueDate.isEmpty()) {
            // Nulling the field changes only this local copy; the stored date is removed by
            // deleteCustomerDueDate, which receives the same time for both timestamp arguments.
            updatedCustomer.dueDate = null;
            long time = AppIdGenerator.getCurrentTimeMillis();
            customerDao.deleteCustomerDueDate(time, time, updatedCustomer.customerId);
        }
        return recordUpdated;
    }

    /**
     * Writes the cash row directly, with no balance refresh or sync hand-off.
     */
    public void insertCashTransactionSync(CashTransactionEntity cashEntity) {
        transactionDao.insertCashTransaction(cashEntity);
    }

    /**
     * Passes the range's start and end strings through to getTransactionsByBusiness.
     */
    public List<ReportTranasctionModel> getTransactionsForDateRange(String businessId, DateRange range) {
        return getTransactionsByBusiness(businessId, range.getStartDate(), range.getEndDate());
    }

    public List<ReportTranasctionModel> getCashTransactionsForDateRange(String businessId, DateRange range) {
        return getCashTransactionsByBusiness(businessId, range.getStartDate(), range.getEndDate());
    }

    public List<ReportTranasctionModel> getTransactionsByBusiness(String businessId, String startDate, String endDate) {
        return transactionDao.getTransactionByBusiness(businessId, startDate, endDate);
    }

    public List<ReportTranasctionModel> getCashTransactionsByBusiness(String businessId, String startDate, String endDate) {
        return transactionDao.getCashTransactionByBusiness(businessId, startDate, endDate);
    }

    /**
     * The first day of the report's rows: true for the cash report (its incomes and expenses), false
     * for the debt (utang) report (the book's debt entries). Both use the current business id.
     */
    public String getTransactionMinDate(boolean isCashTransaction) {
        // Cash bounds merge two queries, income and expense, because each is fetched separately.
        String bookId = User.getBusinessId();
        if (!isCashTransaction) {
            return transactionDao.getMinDebtTransactionDate(bookId);
        }
        String income = transactionDao.getMinCreditTransacionDate(bookId);
        String expense = transactionDao.getMinExpenseTransacionDate(bookId);
        // Keeps the earlier non-null string: income wins unless it is null or expense sorts before
        // it. For example, income "B" and expense "A" give "A"; income "B" and expense null give
        // "B"; both null give null. String order matches date order only when all values share one
        // fixed-width format.
        return income == null || expense != null && expense.compareTo(income) < 0 ? expense : income;
    }

    public String getTransactionMaxDate(boolean isCashTransaction) {
        String bookId = User.getBusinessId();
        if (!isCashTransaction) {
            return transactionDao.getMaxDebtTransactionDate(bookId);
        }
        String income = transactionDao.getMaxCreditTransacionDate(bookId);
        String expense = transactionDao.getMaxExpenseTransacionDate(bookId);
        // Mirror of the minimum, where the later string wins. Because && binds before ||, a null
        // income yields expense and a null expense yields income.
        return income == null || expense != null && expense.compareTo(income) > 0 ? expense : income;
    }

    /**
     * Returns an empty string, not null, when no cash row has this id. A found row's customerId is
     * returned as stored, which may itself be null.
     */
    public String getCustomerId(String cashTransactionId) {
        String customertId = "";
        CashTransactionEntity entity = transactionDao.getCashTransactionById(cashTransactionId);
        if(entity != null) {
            customertId = entity.customerId;
        }
        return customertId;
    }

    public CashTransactionEntity getCashTransactionByCustomerTransactionId(String id) {
        return transactionDao.getCashTransactionByCusutomerTransactionId(id);
    }


    public List<TransactionEntity> getAllCustomerTransactionsForBookSync(String bookId) {
        return transactionDao.getAllTransactionByBookId(bookId);
    }

    public int getAllExpenseTrxCountWithProductByDate(String bookId, String startDate, String endDate) {
        return transactionDao.getAllExpenseTrxCountWithProductByDate(bookId, startDate, endDate);
    }

    public int getAllIncomeTrxCountWithProductByDate(String bookId, String startDate, String endDate) {
        return transactionDao.getAllIncomeTrxCountWithProductByDate(bookId, startDate, endDate);
    }

    /**
     * Guest cash count shared by getCashTransactionCountWithDeletedRecords and
     * getGuestTransactionCount.
     */
    public int countCashTransactionsWithDeletedForGuest() {
        return transactionDao.countCashTransactionsWithDeletedForGuest(User.getBusinessId());
    }

    /**
     * The caller supplies the date; this method only sums the utang and cash counts for that one
     * date.
     */
    public int getYesterdayTransactionCountWithBookIdAndDate(String bookId, String date) {
        int utangCount = transactionDao.countUtangTransactionsWithBookIdAndDate(bookId, date);
        int incomeCount = transactionDao.countCashTransactionsWithBookIdAndDate(bookId, date);
        return utangCount + incomeCount;
    }

    /**
     * Counts cash sales only; unlike the method above, no utang rows are added.
     */
    public int getYesterdaySalesTransactionCountWithBookIdAndDate(String bookId, String date) {
        int incomeCount = transactionDao.countCashSalesTransactionsWithBookIdAndDate(bookId, date);
        return  incomeCount;
    }

    /**
     * Returns the count of cash transactions, deleted ones included, that have notes or a category.
     */
    public int countCashTransactionsWithDeletedHavingNotesOrCategory() {
        if (SessionManager.getInstance().isGuestUser()){
            return transactionDao.countCashTransactionsWithDeletedHavingNotesOrCategoryForGuest(User.getBusinessId());
        } else{
            return transactionDao.countCashTransactionsWithDeletedHavingNotesOrCategoryForUserId(User.getUserId());
        }
    }

    public int countCashTransactionsWithDeletedAndProfitForGuestByStatus(int status){
        return transactionDao.countCashTransactionsWithDeletedAndProfitForGuestByStatus(User.getBusinessId(), status);
    }

    public int countCashTransactionsWithDeletedAndProfitByStatus(int status) {
        return transactionDao.countCashTransactionsWithDeletedAndProfitForUserIdByStatus(User.getUserId(), status);
    }

    public int countUniqueUtangTransactionsWithDeletedForGuest() {
        return transactionDao.countUniqueUtangTransactionsWithDeletedForGuest(User.getBusinessId());
    }

    public int countUtangTransactionsWithDeletedForGuest() {
        return transactionDao.countUtangTransactionsWithDeletedForGuest(User.getBusinessId());
    }

    /**
     * The guest count goes through the local helper, which reads User.getBusinessId().
     */
    public int getUtangTransactionCountWithDeletedRecords() {
        if (SessionManager.getInstance().isGuestUser())
            return  countUtangTransactionsWithDeletedForGuest();
        else
            return transactionDao.countUtangTransactionsWithDeletedForUserId(User.getUserId());
    }

    public int getUniqueUtangTransactionCountWithDeletedRecords() {
        if (SessionManager.getInstance().isGuestUser())
            return  countUniqueUtangTransactionsWithDeletedForGuest();
        else
            return transactionDao.countUniqueUtangTransactionsWithDeletedForUserId(User.getUserId());
    }

    /**
     * Ids come from SessionManager here (guest business id or user id), not from User as in the
     * other guest checks.
     */
    public int countNegativeAmountUtangTransactionsWithDeleted() {
        if (SessionManager.getInstance().isGuestUser()) {
            return transactionDao.countGuestNegativeAmountUtangTransactionsWithDeleted(SessionManager.getInstance().getGuestBusinessId());
        } else
            return transactionDao.countNegativeAmountUtangTransactionsWithDeleted(SessionManager.getInstance().getUserId());
    }

    public int countAllIncomeTrans(String bookId) {
        return transactionDao.countAllIncomeTransaction(bookId);
    }

    public int countAllCashTrans(String bookId) {
        return transactionDao.countAllCashTransaction(bookId);
    }

    public int countAllExpenseTrans(String bookId) {
        return transactionDao.countAllExpenseTransaction(bookId);
    }

    public List<CustomerEntity> getMostTransactingCustomers(String bookId, int count){
        return transactionDao.getMostTransactingCustomers(bookId,count);
    }

    public int countAllCashTransWithDeleted(String bookId) {
        return transactionDao.countAllCashTransactionWithDeleted(bookId);
    }

    /**
     * Removes cash rows by numeric institution id alone; no book id is passed.
     */
    public void deleteAllTransactionsWithInstitutionId(int institiutionId){
        transactionDao.deleteCashTransactionsWithInstitutionId(institiutionId);
    }

    public int countExpenseTransactionWithIdByDate(final String bookId, final String startDate, final String endDate, final String categoryId) {
        return transactionDao.countExpenseTransactionWithId(bookId, startDate, endDate, categoryId);
    }

    public int countIncomeTransactionWithIdByDate(final String bookId, final String startDate, final String endDate, final String categoryId) {
        return transactionDao.countIncomeTransactionWithId(bookId, startDate, endDate, categoryId);
    }

    /**
     * No guest branch: always counts by User.getUserId().
     */
    public int countCashTransactionsWithDeleted() {
        return transactionDao.countCashTransactionsWithDeletedForUserId(User.getUserId());
    }

    /**
     * Deletes cash rows typed BRICK_TRANSACTION; the type is the only argument, so no book id
     * narrows it.
     */
    public void deleteAllTransactionsWithEntityTypeBrick() {
        transactionDao.deleteCashTransactionsWithEntityType(TransactionEntityType.BRICK_TRANSACTION);
    }

    public int countAllUtangTrans() {
        return transactionDao.countUtangTransactions();
    }

    public String getFirstTransactionDateForCategory(String bookId, String categoryId){
        return transactionDao.getCategoryTransactionCreatedDate(bookId,categoryId);
    }

    /**
     * Returns the DAO's boxed Double unchanged, so it may be null; getCategorySummary substitutes
     * 0.0 in that case.
     */
    public java.lang.Double getTransactionAmountForCategory(String bookId, String categoryId) {
        return transactionDao.getAmountForCategory(bookId,categoryId);
    }

    public double getCategoryAmountByDate(String bookId, String categoryId, String startDate, String endDate) {
        return transactionDao.getCategoryAmountByDate(bookId, categoryId, startDate, endDate);
    }

    /**
     * Builds the summary from the category's amount and buying-price sums in the current book.
     */
    public CategorySummaryModel getCategorySummary(String categoryId) {
        // Both sums use User.getBusinessId() as the book, so the summary follows the current
        // session's book rather than a passed-in one.
        Double totalSellingPrice = transactionDao.getAmountForCategory(User.getBusinessId(), categoryId);
        Double totalBuyingPrice = transactionDao.getBuyingPriceForCategory(User.getBusinessId(), categoryId);
        // SUM over no rows is null: the session's book may have no cash rows by the time the load runs
        return new CategorySummaryModel(totalSellingPrice != null ? totalSellingPrice : 0.0,
                totalBuyingPrice != null ? totalBuyingPrice : 0.0);
    }

    public List<TransactionItemsEntity> getTransactionItems(String transactionId){
        return transactionDao.getTransactionItems(transactionId);
    }

    /**
     * Single-item insert with no sync hand-off, unlike the list overloads below.
     */
    public void insertTransactionItems(final TransactionItemsEntity transactionItemsEntity) {
        transactionDao.insertTransactionItems(transactionItemsEntity);
    }

    /**
     * Writes the items locally first, then passes the same list to
     * AppExpenseTransSyncManager.updateTransactionItems.
     */
    @Transaction
    public void insertTransactionItems(final List<TransactionItemsEntity> transactionItemsEntity, final int transactiounCount) {
        transactionDao.insertTransactionItems(transactionItemsEntity);
        AppExpenseTransSyncManager.getInstance().updateTransactionItems(transactionItemsEntity);
    }

    public void insertTransactionItems(final List<TransactionItemsEntity> transactionItemsEntities) {
        transactionDao.insertTransactionItems(transactionItemsEntities);
        AppExpenseTransSyncManager.getInstance().updateTransactionItems(transactionItemsEntities);
    }

    @Transaction
    public void deleteAllHistoryItemsForTransaction(String transactionId){
        // History rows are read before the delete so each historyId can be handed to
        // deleteInventoryHistoryItems; deleting first would leave nothing to report.
        List<InventoryHistoryEntity> entities = transactionDao.selectTransactionHistoryItems(transactionId);
        for(InventoryHistoryEntity historyEntity: entities){
           AppExpenseTransSyncManager.getInstance().deleteInventoryHistoryItems(historyEntity.historyId);
        }
        transactionDao.deleteTransactionHistoryItems(transactionId);
    }

    public int updateItemRestoreStatus(String transactionId){
        return transactionDao.updateItemRestoreStatus(transactionId);
    }

    /**
     * Loads the cash row and returns silently if the id is unknown. A non-empty phone, name or
     * customer id, or a non-null amount, overwrites the loaded value; null or empty arguments
     * leave fields as they were. The edited entity then goes to
     * AppExpenseTransSyncManager.updateExpenseTransaction.
     */
    public void updateCashTransaction(String cashTransactionId, String customerNumber, Double amount, int smsStatus , String customerName, String customerId) {
        CashTransactionEntity transaction = transactionDao.getCashTransactionById(cashTransactionId);
        if(transaction == null){
            return;
        }
        if(customerNumber != null && !customerNumber.isEmpty())
            transaction.customerPhoneNumber = customerNumber;
        // Status is assigned unconditionally; for example, passing 0 overwrites a 1 set by
        // settleUnpaidCashTransaction.
        transaction.status = smsStatus;
        if(customerName != null && !customerName.isEmpty())
            transaction.customerName = customerName;
        if(amount != null)
            transaction.amount = amount;
        if(customerId != null && !customerId.isEmpty())
            transaction.customerId = customerId;

        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(transaction);
    }


    public void insertTransactionSync(TransactionEntity entity) {
        transactionDao.insertCreditTransaction(entity);
    }

    public void insertCashTransactionsSync(List<CashTransactionEntity> entity) {
        transactionDao.insertCashTransactions(entity);
    }

    public void retryCashTransactionSync(CashTransactionEntity entity) {
        transactionDao.retryCashTransaction(entity);
    }

    public void retryTransactionSync(TransactionEntity entity) {
        transactionDao.retryCreditTransaction(entity);
    }

    /**
     * Writes the order id with a fresh modified time, then re-reads the row so the sync manager
     * receives the stored values.
     */
    public void updateCashTransactionOrderId(String cashTransactionId, String orderId) {
        long modifiedTimeMillis = Utility.currentTimeMillis();
        transactionDao.updateCashTransactionOrderId(cashTransactionId,orderId,modifiedTimeMillis);
        CashTransactionEntity cashTransactionEntity = transactionDao.getCashTransactionById(cashTransactionId);
        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(cashTransactionEntity);
    }
    /**
     * Same guest split as elsewhere with the check inverted: signed-in users count by user id,
     * guests by business id.
     */
    public int countNotPaidCashTransactionsWithDeletedAndProfit(int status) {
        if (!SessionManager.getInstance().isGuestUser()) {
            return countCashTransactionsWithDeletedAndProfitByStatus(status);
        } else
            return countCashTransactionsWithDeletedAndProfitForGuestByStatus(status);
    }

    /**
     * Local item rows are removed before the sync manager is told about the deletion for the same
     * transactionId.
     */
    public void deleteAllItemsForTransaction(String transactionId) {
        transactionDao.deleteTransactionItems(transactionId);
        AppExpenseTransSyncManager.getInstance().deleteTransactionItems(transactionId);
    }

    /**
     * Generates the UUID and inserts through insertCustomerTransactionFromCashTransaction. It then
     * refreshes the balance, which may clear the customer's due date, queues sync and returns the
     * generated id. It does not set the transactionId field.
     */
    public String saveCustomerTransactionFromCashTransaction(String bookId, String customerId, double amount, String date, String description){
        String transactionId = AppIdGenerator.generateUuid();
        TransactionEntity entity = insertCustomerTransactionFromCashTransaction(bookId,transactionId,customerId,amount,date,description);
        updateCustomerBalance(customerId);
        AppTransSyncManager.getInstance().updateTransaction(entity);
        return entity.transactionId;
    }

    /**
     * customerId may be null or empty for a row not tied to a customer; in that case no balance
     * refresh runs. The new id is also stored in transactionId for getTransactionId.
     */
    public String saveNewTransaction(final String bookId, @Nullable final String customerId, double utangAmount, String date, String note, int smsStatus) {
        TransactionEntity entity = insertOnlyNewTransaction(bookId, customerId, utangAmount, date, note, smsStatus);
        if (!TextUtils.isEmpty(customerId)) {
            updateCustomerBalance(customerId);
        }
        AppTransSyncManager.getInstance().updateTransaction(entity);
        transactionId = entity.transactionId;
        return transactionId;
    }

    @Transaction
    public String settleUnpaidCashTransaction(final String book, @Nullable final String customer, double utangAmount, String date, String note, int smsStatus, String id) {
        // Marks the cash row status 1 first; 0 is the status counted as unpaid in
        // getTransactionCountWithDeletedRecords. The new debt row, balance refresh and sync follow
        // through saveNewTransaction.
        transactionDao.updateCashTransactionStatus(id, 1, Utility.currentTimeMillis());
        return saveNewTransaction(book, customer, utangAmount, date, note, smsStatus);
    }
}
