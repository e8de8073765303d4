/*
 * Wraps the cash category and cash transaction DAOs of the app database behind one shared
 * repository, mostly as one-line pass-throughs keyed by a book id. Write paths build entities with
 * audit fields (user, device, timestamps) and a dirty flag, insert or update them, then recompute
 * the affected category balance through refreshCashBalance. After a transaction write, the stored
 * row is handed to the expense sync manager; category edits go to the customer category sync
 * manager instead. Several methods read the current user, device and business from User and
 * SessionManager rather than from parameters.
 */
package com.garlazo.database.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Transaction;

import com.garlazo.Application;
import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.CashDao;
import com.garlazo.database.dao.TransactionDao;
import com.garlazo.database.dto.CashTransactionDto;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.datasync.AppCustomerCategorySyncManager;
import com.garlazo.datasync.AppExpenseTransSyncManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class CashRepository {

    /**
     * Volatile so that a thread reading a non-null sInstance outside the lock in getInstance also
     * sees it fully constructed, which the double check relies on.
     */
    private static volatile CashRepository sInstance;

    private AppDatabase mDatabase;
    private CashDao cashDao;
    private TransactionDao transactionDao;

    /**
     * Public, so instances other than the shared one can be created; both DAOs are taken from the
     * AppDatabase obtained here.
     */
    public CashRepository(final Context context) {
        mDatabase = AppDatabase.getInstance(context);
        cashDao = mDatabase.getCashDao();
        transactionDao = mDatabase.getTransactionDao();

    }

    /**
     * Lazily creates the shared instance with double-checked locking. A null context is only
     * logged to Crashlytics and construction is still attempted. If construction throws, the
     * exception is printed and the current sInstance is returned, which can be null, so callers
     * may receive null.
     */
    public static CashRepository getInstance(final Context context){
        if (context == null) {
            try {
                FirebaseCrashlytics.getInstance().log("context is null: CashRepository");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (sInstance == null) {
                synchronized (CashRepository.class) {
                    if (sInstance == null) {
                        sInstance = new CashRepository(context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sInstance;
    }

    /**
     * Passes the rename straight to the transaction DAO with the given audit values; the category
     * row itself is not changed here.
     */
    public void changeCategoryNameToTransactions(String bookId, String oldCategory,
                                                                   String newName,
                                                                   long updatedAt,
                                                                                    String updatedByUser, String updatedByDevice) {

        transactionDao.changeCategoryNameToTransactions(bookId, oldCategory, newName, updatedAt, updatedByUser, updatedByDevice);
    }

    public int countAllCategoryTransactions(String bookId, String categoryName) {
        return transactionDao.countAllCategoryTransactions(bookId, categoryName);
    }

    public int countDistinctDateTransaction(String bookId) {
        return transactionDao.countDistinctDateTransaction(bookId);
    }

    public void deleteAllCategoryTransactions(String bookId, String categoryName) {
        transactionDao.deleteAllCategoryTransactions(bookId, categoryName);
    }

    /**
     * The category row is always deleted by its id; its transactions are deleted by the same id
     * only when canDeleteTransactions is true.
     */
    public void deleteExistingCash(CashCategoryEntity entity, boolean canDeleteTransactions, String businessId) {
        cashDao.deleteById(entity.cashCategoryId);
        if (canDeleteTransactions) {
            transactionDao.deleteByCashId(entity.cashCategoryId);
        }
    }

    /**
     * If either bound is empty, both are ignored and the unranged query for the book runs; only
     * when start and end are both non-empty is the ranged query used. Both paths filter on
     * BRICK_TRANSACTION.
     */
    public List<CashTransactionDto> getAllAutoRecordCashTransactionsWithDateRange(String bookId, String start, String end) {
        if (Utility.isEmptyString(start) || Utility.isEmptyString(end)) {
            return getAllAutoRecordTransactions(bookId);
        }
        return transactionDao.getAllAutoRecordTransactionsForViewWithRange(bookId, start, end,
                TransactionEntityType.BRICK_TRANSACTION);
    }

    /**
     * Filters on TransactionEntityType.BRICK_TRANSACTION, the same type used by the ranged and
     * count variants.
     */
    public List<CashTransactionDto> getAllAutoRecordTransactions(String bookId) {
        return transactionDao.getAllAutoRecordTransactionsForView(bookId, TransactionEntityType.BRICK_TRANSACTION);
    }

    public List<CashTransactionDto> getAllCashTransactions(String bookId) {
        return transactionDao.getCashTransactionsForView(bookId);
    }

    /**
     * Returns a paging DataSource.Factory so rows load in pages rather than as one List like
     * getAllCashTransactions.
     */
    public DataSource.Factory<Integer, CashTransactionDto> getAllCashTransactionsPaging(String bookId) {
        return transactionDao.getCashTransactionsForViewPaging(bookId);
    }

    /**
     * Returns raw entities rather than the view DTOs that getAllCashTransactions returns.
     */
    public List<CashTransactionEntity> getAllCashTransactionsSync(String bookId) {
        return transactionDao.getAllCashTransactionByBookId(bookId);
    }

    /**
     * Same fallback as the auto-record variant: an empty start or end returns the full unranged
     * list from getAllCashTransactions.
     */
    public List<CashTransactionDto> getAllCashTransactionsWithDateRange(String bookId, String start, String end) {
        if (Utility.isEmptyString(start) || Utility.isEmptyString(end)) {
            return getAllCashTransactions(bookId);
        }
        return transactionDao.getCashTransactionsForViewWithRange(bookId, start, end);
    }

    /**
     * Paged counterpart of getAllCashTransactionsWithDateRange; an empty bound falls back to
     * getAllCashTransactionsPaging.
     */
    public DataSource.Factory<Integer, CashTransactionDto> getAllCashTransactionsWithDateRangePaging(String bookId, String start, String end) {
        if (Utility.isEmptyString(start) || Utility.isEmptyString(end)) {
          return  getAllCashTransactionsPaging(bookId);
        }

        return transactionDao.getCashTransactionsForViewWithRangePaging(bookId, start, end);
    }

    public List<CashCategoryEntity> getAllCategoryList(String bookId) {
        return cashDao.getAllCategoryList(bookId);
    }

    public List<CashTransactionEntity> getAllCategoryTransactions(String bookId, String categoryName) {
        return transactionDao.getAllCategoryTransactions(bookId, categoryName);
    }

    public List<CashTransactionDto> getAutoRecordCreditTransactions(String bookId) {
        return transactionDao.getAutoRecordCreditTransactionsForView(bookId);
    }

    public CashCategoryEntity getCashCategoryById(String cashCategoryId) {
        return cashDao.getCashCategoryById(cashCategoryId);
    }

    /**
     * Takes no book id; updateExistingCashTransactions uses this lookup to resolve its newCategory
     * argument.
     */
    public CashCategoryEntity getCashCategoryByName(String cashCategoryName) {
        return cashDao.getCashCategoryByName(cashCategoryName);
    }

    /**
     * Both bounds go straight to the DAO; unlike the list methods, there is no fallback when a
     * bound is empty.
     */
    public double getCashInByDateRange(String bookId, String start, String end) {
        return cashDao.getSummaryTotalCashInDateRange(bookId, start, end);
    }

    public double getCashOutByDateRange(String bookId, String start, String end) {
        return cashDao.getSummaryTotalCashOutDateRange(bookId, start, end);
    }

    /**
     * Scoped to the current User.getBusinessId() rather than to a passed book id.
     */
    public List<CashCategoryEntity> getCategoryByFrequency(int frequency) {
        return cashDao.getCategoryByFrequency(User.getBusinessId(), frequency);
    }

    public CashTransactionEntity getCategoryByOrderId(String orderId) {
        return transactionDao.getCashTransactionByOrderId(orderId);
    }

    public String getCategoryIdByName(String bookId, String categoryName) {
        return cashDao.getCategoryIdByName(bookId, categoryName);
    }

    public List<CashTransactionEntity> getCategoryTransactionsByRange(String bookId, String categoryName, String start, String end) {
        return transactionDao.getCategoryTransactionsByRange(bookId, categoryName, start, end);
    }

    public int getCountAutoRecordTransactions(String bookId) {
        return transactionDao.countAutoRecordTransactions(bookId, TransactionEntityType.BRICK_TRANSACTION);
    }

    public int getCountCashCategoryTransaction(String bookId, String categoryName) {
        return transactionDao.countBusinessCashCategoryTransactions(bookId, categoryName);
    }

    public int getCountCashTransaction(String bookId) {
        return transactionDao.countBusinessCashTransactions(bookId);
    }

    /**
     * Reads the cash category table, the same lookup as getCashCategoryById.
     */
    public CashCategoryEntity getCustomerById(String customerId) {
        return cashDao.getCashCategoryById(customerId);
    }

    public TransactionEntity getCustomerTransactionById(String customerTransactionId) {
        return transactionDao.getTransactionById(customerTransactionId);
    }

    /**
     * Returns LiveData so a screen can observe one transaction row.
     */
    public LiveData<CashTransactionEntity> getObservableCashTransactionById(String cashTransactionId) {
        return transactionDao.getObservableCashTransactionById(cashTransactionId);
    }

    public LiveData<CashCategoryEntity> getObservableCategoryById(String cashCategoryId) {
        return cashDao.getObservableCashCategoryById(cashCategoryId);
    }

    public CashTransactionEntity getSingleRawCashTransaction(String cashTransactionId) {
        return transactionDao.getCashTransactionById(cashTransactionId);
    }

    /**
     * Like getCategoryByFrequency, scoped to the current business from User.
     */
    public List<CashCategoryEntity> getUniqueCategoryEntries(int frequency) {
        return cashDao.getAllUnique(User.getBusinessId(), frequency);
    }

    public void insertCashCategoriesSync(List<CashCategoryEntity> cashCategories) {
        cashDao.insertCashCategoryEntities(cashCategories);
    }

    public void insertCashCategorySync(CashCategoryEntity cashCategoryEntity) {
        cashDao.insertCashCategoryEntity(cashCategoryEntity);
    }

    /**
     * Inserts without recomputing the category balance; insertCashTransactionWithRefreshedBalance
     * adds that step.
     */
    public void insertCashTransaction(CashTransactionEntity txn) {
        transactionDao.insertCashTransaction(txn);
    }

    /**
     * Inserts, then asks the DAO to recompute the balance of the transaction's category, so the
     * balance includes the new row.
     */
    @Transaction
    public void insertCashTransactionWithRefreshedBalance(CashTransactionEntity txn) {
        transactionDao.insertCashTransaction(txn);
        cashDao.refreshCashBalance(txn.cashCategoryId);
    }

    /**
     * Builds a new transaction under a fresh UUID with audit fields from the given user and
     * device, inserts it, and returns the entity. customerTransactionId may be null.
     */
    public CashTransactionEntity insertOnlyNewCashTransaction(String userId,
                                                              String deviceId,
                                                              String businessId,
                                                              String categoryId,
                                                              double amount,
                                                              String date, String description,
                                                              int deleted,
                                                              double buyingPrice,
                                                              @Nullable String customerTransactionId,
                                                              int status, String customerId,
                                                              String customerName, String customerPhoneNumber,
                                                              @Nullable double customAmount,
                                                              String attachments,
                                                              String paymentMethod) {

        String uuid = AppIdGenerator.generateUuid();
        CashTransactionEntity txn =
                new CashTransactionEntity(businessId, categoryId, uuid);
        txn.amount = amount;
        txn.buyingPrice = buyingPrice;
        txn.date = date;
        txn.description = description;
        txn.deleted = 0;
        txn.createdAt = AppIdGenerator.getCurrentTimeMillis();
        txn.createdByUser = userId;
        txn.createdByDevice = deviceId;
        // createdAt and updatedAt share one timestamp, so both hold the same value on a new row.
        txn.updatedAt = txn.createdAt;
        txn.updatedByUser = userId;
        txn.updatedByDevice = deviceId;
        txn.serverSeq = 0L;
        txn.dirty = 1;
        txn.attachmentsUploadPending = 0;
        txn.status = status;
        txn.customerId = customerId;
        txn.customerTransactionId = customerTransactionId;
        txn.customerName = customerName;
        txn.customerPhoneNumber = customerPhoneNumber;
        txn.customAmount = customAmount;
        txn.attachments = attachments;
        txn.paymentMethod = paymentMethod;
        // POS when customAmount is above zero or the category id contains "pos::". Example:
        // customAmount 15.0 gives POS without evaluating contains; customAmount 0.0 with
        // "pos::abc" gives POS; otherwise the type keeps the constructor's value. categoryId must
        // be non-null when customAmount is not above zero.
        if (customAmount > 0 || categoryId.contains("pos::")) {
            txn.transactionType = TransactionEntityType.POS_TRANSACTION;
        }
        // Insert failure is only logged to Crashlytics; the entity is returned either way, so the
        // result does not show whether the row was stored.
        try {
            transactionDao.insertCashTransaction(txn);
            FirebaseCrashlytics.getInstance().log("[SQLite][CashTransactionEntity]Success.ID:"+txn.cashTransactionId);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("[SQLite][CashTransactionEntity]Failed.ID:"+txn.cashTransactionId+ ",Trace:"+e.toString());
        }
        return txn;
    }

    /**
     * Runs three merges keyed by the current user id and the session's guest business id: cash
     * transactions, customer transactions, then cash categories.
     */
    @Transaction
    public void mergeGuestRecords() {
        transactionDao.mergeGuestCashTxnData(User.getUserId(), SessionManager.getInstance().getGuestBusinessId());
        transactionDao.mergeGuestCustomerTxnData(User.getUserId(), SessionManager.getInstance().getGuestBusinessId());
        cashDao.mergeGuestCashCategoryData(User.getUserId(), SessionManager.getInstance().getGuestBusinessId());
    }

    /**
     * Looks up the category only to pass its type to enableAndRefreshBalance; the category must
     * exist, since the lookup result is dereferenced. Returns the DAO's int result.
     */
    public int refreshCashBalance(String cashCategoryId) {
        CashCategoryEntity entity = getCashCategoryById(cashCategoryId);
        return cashDao.enableAndRefreshBalance(cashCategoryId, entity.type);
    }

    public void retryCashCategorySync(CashCategoryEntity txn) {
        cashDao.retryCashCategorySync(txn);
    }


    /**
     * Creates a category row for bookId under a new UUID with audit fields from the current User,
     * copies name and balance onto it, and returns the generated id.
     */
    public String saveCustomer(String bookId, String name, String phone, String address, String notes, Double balance, String image) {

        Pattern nonPhoneCharPattern = Utility.nonPhoneCharPattern;
        String categoryId = AppIdGenerator.generateUuid();
        CashCategoryEntity entity = new CashCategoryEntity(bookId, categoryId);
        entity.name = name;
        entity.balance = balance;
        entity.deleted = 0;
        entity.lastModifiedAt = Utility.currentTimeMillis();
        entity.createdAt = Utility.currentTimeMillis();
        entity.createdByUser = User.getUserId();
        entity.createdByDevice = User.getDeviceId();
        entity.updatedAt = Utility.currentTimeMillis();
        entity.updatedByUser = User.getUserId();
        entity.updatedByDevice = User.getDeviceId();
        entity.serverSeq = 0L;
        entity.dirty = 1;

        // Unlike saveNewCashCategory, insert errors are not caught here and reach the caller.
        cashDao.insert(entity);

        return categoryId;

    }


    /**
     * The caller supplies the id, which is returned unchanged whether or not the insert succeeded;
     * a failure is only logged.
     */
    public String saveNewCashCategory(String userId, String deviceId, String businessId,
                                      String categoryId,
                                      String categoryName,
                                      Double balance,
                                      int type,
                                      int frequency) {
        CashCategoryEntity txn =
                new CashCategoryEntity(businessId, categoryId);
        txn.name = categoryName;
        txn.balance = balance;
        txn.deleted = 0;
        txn.createdAt = AppIdGenerator.getCurrentTimeMillis();
        txn.createdByUser = userId;
        txn.createdByDevice = deviceId;
        txn.type = type;
        txn.updatedAt = txn.createdAt;
        txn.updatedByUser = userId;
        txn.updatedByDevice = deviceId;
        txn.serverSeq = 0L;
        txn.lastModifiedAt = txn.createdAt;
        txn.dirty = 1;
        txn.frequency = frequency;
        try {
            cashDao.insert(txn);
            FirebaseCrashlytics.getInstance().log("[SQLite][CashCategoryEntity]Success.ID:"+txn.cashCategoryId);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("[SQLITE][CashCategoryEntity]Failed.ID:"+txn.cashCategoryId+ ",Trace:"+e.getLocalizedMessage());
        }
        return categoryId;
    }

    /**
     * Inserts through insertOnlyNewCashTransaction using the current user, device and business,
     * refreshes the category balance, then sends the entity to the expense sync manager and
     * returns its id. customerEntity must be non-null because its fields are read. customAmount is
     * fixed at 0.0, so the POS type depends only on a "pos::" category id.
     */
    public String saveNewCashTransaction(String cashCategoryId,
                                         double amount, double buyingPrice, String date, String description,
                                         String customerTransactionId, CustomerEntity customerEntity,
                                         int status, String attachments,
                                         String paymentMethod) {

        CashTransactionEntity entity = insertOnlyNewCashTransaction(User.getUserId(),
                User.getDeviceId(), User.getBusinessId(), cashCategoryId,
                amount, date, description, 0, buyingPrice,
                customerTransactionId, status,
                customerEntity.customerId, customerEntity.name, customerEntity.phone, 0.0,
                attachments, paymentMethod);
        // Runs after the insert so the recomputed balance includes the new row.
        refreshCashBalance(cashCategoryId);

        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(entity);
        return entity.cashTransactionId;
    }


    /**
     * Same insert, refresh and sync sequence as saveNewCashTransaction, but customAmount is passed
     * through and attachments are null; a customAmount above zero makes the row a POS transaction.
     */
    public String saveNewCashTransactionForPos(String cashCategoryId,
                                         double amount, double customAmount, double buyingPrice, String date, String description,
                                         String customerTransactionId, CustomerEntity customerEntity,
                                         int status, String paymentMethod) {

        CashTransactionEntity entity = insertOnlyNewCashTransaction(User.getUserId(),
                User.getDeviceId(), User.getBusinessId(), cashCategoryId,
                amount, date, description, 0, buyingPrice,
                customerTransactionId, status, customerEntity.customerId, customerEntity.name,
                customerEntity.phone, customAmount, null, paymentMethod);

        refreshCashBalance(cashCategoryId);

        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(entity);
        return entity.cashTransactionId;
    }

    public void settleCashTransactionByCustomerTransactionId(String customerTransactionId, int status) {
        long updatedAt = AppIdGenerator.getCurrentTimeMillis();
        // The row is read first; if none matches, nothing is updated or synced.
        CashTransactionEntity entity = transactionDao.getCashTransactionByCusutomerTransactionId(customerTransactionId);
        if (entity != null) {
            transactionDao.updateCashTransactionStatusByCustomerTransactionId(customerTransactionId, status, updatedAt);
            // Mirrors the database update on the in-memory copy so the sync manager receives the
            // new status and timestamp without a second read.
            entity.status = status;
            entity.updatedAt = updatedAt;
            AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(entity);
        }
    }

    /**
     * Builds a complete entity from the arguments and writes it with insertCashCategoryEntity.
     * createdAt, updatedAt and lastModifiedAt all take the current time and deleted is 0, whatever
     * the stored row held. Returns categoryId as given; a write failure is only logged.
     */
    public String updateCashCategoryEntity(String userId, String deviceId, String businessId,
                                 String categoryId,
                                 String categoryName,
                                 Double balance,
                                 int type,
                                 int frequency) {
        CashCategoryEntity txn =
                new CashCategoryEntity(businessId, categoryId);
        txn.name = categoryName;
        txn.balance = balance;
        txn.deleted = 0;
        txn.createdAt = AppIdGenerator.getCurrentTimeMillis();
        txn.createdByUser = userId;
        txn.createdByDevice = deviceId;
        txn.type = type;
        txn.updatedAt = txn.createdAt;
        txn.updatedByUser = userId;
        txn.updatedByDevice = deviceId;
        txn.serverSeq = 0L;
        txn.lastModifiedAt = txn.createdAt;
        txn.dirty = 1;
        txn.frequency = frequency;
        try {
            cashDao.insertCashCategoryEntity(txn);
            FirebaseCrashlytics.getInstance().log("[SQLite][CashCategoryEntity]Success.ID:"+txn.cashCategoryId);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("[SQLITE][CashCategoryEntity]Failed.ID:"+txn.cashCategoryId+ ",Trace:"+e.getLocalizedMessage());
        }
        return categoryId;
    }

    /**
     * Updates the row including its category, recomputes that category's balance, stamps its
     * lastModifiedAt with the same timestamp, then re-reads the row through the shared instance so
     * the sync manager receives stored values. Only the category passed in is refreshed.
     * customerEntity must be non-null. Returns the DAO's affected-row count.
     */
    public int updateCashTransaction(String cashTransactionId,
                                     String cashCategoryId,
                                     double amount,
                                     String date,
                                     String description,
                                     int status,
                                     double buyingPrice,
                                     @Nullable String customerTransactionId,
                                     int transactionType,
                                     CustomerEntity customerEntity,
                                     String paymentMethod) {

        long currentTime = AppIdGenerator.getCurrentTimeMillis();
        int rows = transactionDao.updateCashTransactionWithCategory(cashTransactionId, amount, date,
                description, status, currentTime, User.getUserId(), User.getDeviceId(),
                buyingPrice, customerTransactionId, transactionType,
                customerEntity.customerId, customerEntity.name, customerEntity.phone,
                cashCategoryId, paymentMethod);
        refreshCashBalance(cashCategoryId);
        cashDao.setLastModifiedAt(currentTime, cashCategoryId);
        CashTransactionEntity txn = getInstance(Application.appContext).getSingleRawCashTransaction(cashTransactionId);
        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(txn);
        return rows;
    }

    /**
     * Reads the category before recomputing its balance, hands that object to the category sync
     * manager, and returns the DAO result; the category must exist.
     */
    public int updateCategoryBalanceWithSync(String cashCategoryId) {

        CashCategoryEntity entity = getCashCategoryById(cashCategoryId);
        int res = cashDao.enableAndRefreshBalance(cashCategoryId, entity.type);
        AppCustomerCategorySyncManager.getInstance().updateCashCategory(entity);
        return res;
    }

    /**
     * One timestamp fills both time arguments of updateOne. The row is re-read after the update so
     * the sync manager gets stored values. Returns the number of rows affected.
     */
    public int updateExistingCash(String userId, String deviceId, String cashCategoryId, String cashCategoryName, int type, int frequency) {

        long updatedAt = AppIdGenerator.getCurrentTimeMillis();
        int rows = cashDao.updateOne(cashCategoryId, cashCategoryName, type,
                updatedAt, updatedAt, userId, deviceId, frequency);

        CashCategoryEntity entity = getInstance(Application.appContext).getCashCategoryById(cashCategoryId);
        AppCustomerCategorySyncManager.getInstance().updateCashCategory(entity);
        return rows;
    }

    /**
     * Both branches recompute the category balance and stamp its lastModifiedAt; only the update
     * branch re-reads and syncs the row. Returns the row count from whichever DAO call ran.
     */
    public int updateExistingCashTransaction(String userId, String deviceId, String cashTransactionId,
                                             String cashCategoryId, double amount, String date, String description, int status) {

        long updatedAt = AppIdGenerator.getCurrentTimeMillis();
        int rows;
        // With status 2 and isGuestUser() set, the row is removed instead of updated
        if (!SessionManager.getInstance().isGuestUser() || status != 2) {
            rows = transactionDao.updateCashTransaction(cashTransactionId, amount, date, description,
                    status, updatedAt, userId, deviceId);
            refreshCashBalance(cashCategoryId);
            cashDao.setLastModifiedAt(updatedAt, cashCategoryId);

            CashTransactionEntity entity = getInstance(Application.appContext).getSingleRawCashTransaction(cashTransactionId);
            AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(entity);
        } else {
            rows = transactionDao.hardDeleteCashTransaction(cashTransactionId);
            refreshCashBalance(cashCategoryId);
            cashDao.setLastModifiedAt(updatedAt, cashCategoryId);
            // no need to update the expense txn as its deleted
        }
        return rows;
    }

    /**
     * oldCategory is used as a category id and newCategory as a name, which must resolve to an
     * existing category. Both balances are recomputed and both get the same lastModifiedAt; then
     * each listed id is re-read and synced one at a time. For an empty list the DAO and balance
     * steps still run but nothing is synced. In the guest case with status 2 it returns 0.
     */
    @Transaction
    public int updateExistingCashTransactions(String userId, String deviceId, int status, List<String> transactionIds,
                                              String oldCategory, String newCategory) {

        long updatedAt = AppIdGenerator.getCurrentTimeMillis();
        int rows = 0;
        // With status 2 and isGuestUser() set, nothing is updated
        if (!SessionManager.getInstance().isGuestUser() || status != 2) {
            rows = transactionDao.updateCashTransactions(status, updatedAt, userId, deviceId, transactionIds, oldCategory);
            refreshCashBalance(oldCategory);
            CashCategoryEntity cashCategoryByName = cashDao.getCashCategoryByName(newCategory);
            refreshCashBalance(cashCategoryByName.cashCategoryId);
            cashDao.setLastModifiedAt(updatedAt, cashCategoryByName.cashCategoryId);
            cashDao.setLastModifiedAt(updatedAt, oldCategory);

            transactionIds.stream()
                    .forEach(cashTransactionId -> {
                        CashTransactionEntity txn = getInstance(Application.appContext).getSingleRawCashTransaction(cashTransactionId);
                        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(txn);
                    });
        }
        return rows;
    }

    /**
     * Refreshes once per transaction, not per distinct category: three transactions across two
     * categories make three refresh calls, each reading the rows inserted so far.
     */
    @Transaction
    public void insertCashTransactionWithRefreshedBalance(List<CashTransactionEntity> txns) {
        transactionDao.insertCashTransaction(txns);
        for (CashTransactionEntity txn : txns) {
            cashDao.refreshCashBalance(txn.cashCategoryId);
        }
    }
}
