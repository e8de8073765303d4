/*
 * Declares Room data-access methods for a business's customers: inserts, lookups by id or phone,
 * LiveData lists for screens, credit, debit and cash totals per date or date range, single-field
 * updates, and merging and cleanup of guest data. Room generates the implementation from the
 * annotations, and the return type decides how each runs. LiveData methods return observables that
 * Room runs again when the tables they read change. Plain methods run synchronously, and Room
 * rejects them on the main thread unless main-thread queries are enabled.
 */
package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garlazo.database.entity.CustomerEntity;

import java.util.List;

@Dao
public abstract class CustomerDao {

    @Query("")
    public abstract void deleteCustomerTransactions(String customerId);

    @Query("")
    public abstract int deleteCustomerById(String customerId);

    @Query("")
    public abstract int updateLanguage(String customerId, Integer language, String updatedAt,
                                       String updatedByUser);

    @Query("")
    public abstract int updateSMSFlag(String customerId, Integer allowSMSFlag,
                                      String updatedAt,
                                      String updatedByUser);

    @Query("")
    public abstract List<CustomerEntity> getCustomerWithPhone(String businessId,
                                                              String contactNumber,
                                                              String customerId);

    @Query("")
    public abstract LiveData<List<CustomerEntity>> getCustomersByBusiness(String businessId);

    /**
     * This overload of getCustomersByBusiness adds an int excludeDeleted argument. Room generates
     * each overload as a separate method with its own query.
     */
    @Query("")
    public abstract LiveData<List<CustomerEntity>> getCustomersByBusiness(String businessId,
                                                                          int excludeDeleted);

    @Query("")
    public abstract List<CustomerEntity> getCustomersListForContacts(String businessId);

    @Query("")
    public abstract List<CustomerEntity> getCustomersListForContacts(String businessId,
                                                                     int excludeDeleted);

    @Query("")
    public abstract LiveData<List<CustomerEntity>> getObservableCustomersWithoutReminderDate(String
                                                                                                     businessId);

    @Query("")
    public abstract LiveData<List<CustomerEntity>> getObservableCustomersWithReminderDate(String
                                                                                                  businessId);

    /**
     * The current time comes in as a String argument rather than being computed in SQL. Room keeps
     * the bound arguments when it runs a LiveData query again, so the cutoff stays at the value
     * given when this was called and does not move forward on its own.
     */
    @Query("")
    public abstract LiveData<List<CustomerEntity>> getCustomersByBusinessWithPastDueDate(String businessId, String NOW_EPOCH);

    @Query("")
    public abstract List<CustomerEntity> getCustomerWithTodaysDueDate(String date);

    /**
     * reminderDate is a primitive long and cannot be null, while the current time and user are
     * passed as Strings.
     */
    @Query("")
    public abstract int setReminderDate(String customerId, String businessId, long reminderDate,
                                        String epochNow, String userId);

    @Insert
    public abstract Long insert(CustomerEntity customer);

    /**
     * Inserts all rows in one transaction and returns one rowid per entity, in the same order as
     * the input list.
     */
    @Insert
    public abstract List<Long> insert(List<CustomerEntity> customers);

    /**
     * A plain insert like the one above, so a primary key that is already present throws rather
     * than replacing the row.
     */
    @Insert
    public abstract Long insertRetry(CustomerEntity customer);

    /**
     * The ids and due date are boxed Longs, so a null binds SQL NULL.
     */
    @Query("")
    public abstract int deleteCustomerDueDate(Long customerId, Long dueDate,
                                              String dueDateUpdatedAt);

    @Query("")
    public abstract CustomerEntity getCustomerById(String customerId);

    /**
     * The boxed Integer can be null when the query yields no row, so callers must check it before
     * unboxing.
     */
    @Query("")
    public abstract Integer getCustomerCountForBusiness(String businessId);

    @Query("")
    public abstract Integer countAllVisibleSync(String businessId);

    /**
     * The totals are boxed Doubles and come back null when the query returns no row or a NULL sum,
     * not zero.
     */
    @Query("")
    public abstract Double getSummaryTotalBuyingPriceByDate(String businessId, String date);

    @Query("")
    public abstract Double getSummaryTotalCashOutByDate(String businessId, String date);

    @Query("")
    public abstract Double getSummaryTotalCashInByDate(String businessId, String date);

    /**
     * A primitive int result reads as 0 when the query returns no row.
     */
    @Query("")
    public abstract int getCashTransactionCountByDate(String businessId, String date);

    @Query("")
    public abstract int getUtangTransactionCountByDate(String businessId, String date);

    @Query("")
    public abstract Double getSummaryTotalCredit(String businessId);

    @Query("")
    public abstract Double getSummaryTotalDebit(String businessId);

    @Query("")
    public abstract int countCredit(String businessId);

    @Query("")
    public abstract int countDebit(String businessId);

    @Query("")
    public abstract Double getSummaryTotalCreditByDate(String businessId, String date);

    @Query("")
    public abstract Double getSummaryTotalDebitByDate(String businessId, String date);

    @Query("")
    public abstract Double getSummaryTotalCreditByDateRange(String businessId, String fromDate,
                                                            String toDate);

    @Query("")
    public abstract Double getSummaryTotalDebitByDateRange(String businessId, String fromDate,
                                                           String toDate);

    @Query("")
    public abstract List<CustomerEntity> getCustomerByNumber(String businessId, String phoneNumber,
                                                             String id);

    @Query("")
    public abstract CustomerEntity getCustomerByMobileNumber(String mobileNumber);

    @Insert
    public abstract void insertList(List<CustomerEntity> customers);

    @Query("")
    public abstract LiveData<CustomerEntity> getObservableCustomerById(String customerId);

    @Query("")
    public abstract LiveData<CustomerEntity> getCustomerByIdLive(String customerId);

    /**
     * mode and epochTime are primitives and are always bound, while the String arguments bind SQL
     * NULL when null.
     */
    @Query("")
    public abstract int updateCustomerById(String customerId, String businessId,
                                           String businessName, String businessPhone,
                                           String contactId, int mode, long epochTime,
                                           String userId, String deviceID);

    @Query("")
    public abstract int updateCustomerPhone(String customerId, Long mobileNumber,
                                            Long lastModifiedAt, String updatedByUser);

    @Query("")
    public abstract int updateCustomerBalance(String customerId, Long balance);

    @Query("")
    public abstract int updateImageInfo(String customerId, String customerImage,
                                        int imageUploadPending);

    @Query("")
    public abstract int updateCustomerWithImageById(String customerId, String businessId,
                                                    String businessName, String businessPhone,
                                                    String contactId, int mode, long epochTime,
                                                    String imageUrl, String  userId, String deviceId);

    /**
     * Takes two business ids, one as the source and one as the target, and returns nothing, so the
     * caller cannot tell from here how many rows moved.
     */
    @Query("")
    public abstract void mergeGuestCustomerData(String latestGuestBizId,
                                                String newLatestGuestBizId);

    @Query("")
    public abstract void deleteCustomerGuestData(String business_id);

    @Query("")
    public abstract void deleteCashCategoryGuestData(String business_id);
}
