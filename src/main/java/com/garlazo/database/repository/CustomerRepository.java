/*
 * Gives the rest of the app one access point to stored customer rows and passes most calls
 * straight to CustomerDao. Reads come in two forms: plain values and lists returned directly, and
 * LiveData that callers observe for later changes. The update methods and the two-argument
 * saveCustomer write the row first, then hand the re-read or newly built entity to
 * AppCustomerSyncManager.updateCustomer. The plain inserts, the deletes and the nine-argument
 * saveCustomer do not call the sync manager. One shared instance is kept in sInstance and is built
 * lazily from a Context.
 */
package com.garlazo.database.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.BusinessDao;
import com.garlazo.database.dao.CustomerDao;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.helper.EntityHelper;
import com.garlazo.datasync.AppCustomerSyncManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.List;

public class CustomerRepository {

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * reference to a half-built repository.
     */
    private static volatile CustomerRepository sInstance;
    private AppDatabase mDatabase;

    private CustomerDao customerDao;
    private BusinessDao businessDao;

    /**
     * Public, so callers can build instances beside the shared one; each instance takes its
     * CustomerDao from the database obtained for the given context.
     */
    public CustomerRepository(Context context) {
        mDatabase = AppDatabase.getInstance(context);
        customerDao = mDatabase.getCustomerDao();
    }

    public static CustomerRepository getInstance(Context context) {

        // A null context is only logged to Crashlytics, and creation still goes ahead with it.
        if(context == null) {
            try {
                FirebaseCrashlytics.getInstance().log("context is null: CustomerRepository");
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Any exception thrown while building the instance is printed and swallowed, so the caller
        // gets whatever sInstance holds, which is null if the first creation failed.
        try {
            if (sInstance == null) {
                synchronized (CustomerRepository.class) {
                    if (sInstance == null) {
                        sInstance = new CustomerRepository(context);
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return sInstance;

    }

    public Integer countAllVisibleCustomersSync(String businessId){
        return customerDao.countAllVisibleSync(businessId);
    }

    public int deleteCustomerById(String customerId) {
        return customerDao.deleteCustomerById(customerId);
    }

    /**
     * to get customer info without observing it
     *
     * @param customerId
     * @return
     */
    public CustomerEntity getCustomerById(String customerId) {
        return customerDao.getCustomerById(customerId);
    }

    public CustomerEntity getCustomerByMobileNumber(String searchTerm) {
        return this.customerDao.getCustomerByMobileNumber(searchTerm);
    }

    public List getCustomerByNumber(String businessId, String countryCode, String phone) {
        return this.customerDao.getCustomerByNumber(businessId, countryCode, phone);
    }

    public Integer getCustomerCountForBusiness(String businessId) {
        return customerDao.getCustomerCountForBusiness(businessId);
    }

    /**
     * Truncates the current local time to the start of today, for example 15:42:07.123 becomes
     * 00:00:00.000 on the same day, so the formatted date matches stored due dates for the whole
     * day.
     */
    public List<CustomerEntity> getCustomerWithTodaysDueDate() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        String dueDate = Utility.formatIsoDate(calendar.getTime());
        return customerDao.getCustomerWithTodaysDueDate(dueDate);
    }

    public LiveData<List<CustomerEntity>> getCustomersByBusiness(String businessId) {
        return customerDao.getCustomersByBusiness(businessId);
    }

    public LiveData<List<CustomerEntity>> getCustomersByBusinessWithPastDueDate(String businessId, String dueDate) {
        return customerDao.getCustomersByBusinessWithPastDueDate(businessId, dueDate);
    }

    /**
     * get customer list for contact without observing it
     *
     * @param businessId
     * @return
     */
    public List<CustomerEntity> getCustomersListForContacts(String businessId) {
        return customerDao.getCustomersListForContacts(businessId);
    }

    public List getCustomersWithPhone(String defaultBusinessId, String countryCode, String phoneNumber) {
        return this.customerDao.getCustomerWithPhone(defaultBusinessId, countryCode, phoneNumber);
    }

    public LiveData<CustomerEntity> getObservableCustomerById(String customerId) {
        return customerDao.getObservableCustomerById(customerId);
    }

    public LiveData<List<CustomerEntity>> getObservableCustomerWithReminderDate(String businessId) {
        return customerDao.getObservableCustomersWithReminderDate(businessId);
    }

    public LiveData<List<CustomerEntity>> getObservableCustomerWithoutReminderDate(String businessId) {
        return customerDao.getObservableCustomersWithoutReminderDate(businessId);
    }


    public void insertCustomerSync(CustomerEntity customerEntity) {
        customerDao.insert(customerEntity);
    }

    public void insertList( List<CustomerEntity> customerList ){
        customerDao.insertList( customerList );
    }

    /**
     * Goes through insertRetry instead of insert, so re-sending a customer uses the DAO's separate
     * retry path.
     */
    public void retryCustomerSync(CustomerEntity customerEntity) {
        customerDao.insertRetry(customerEntity);
    }

    public String saveCustomer(String businessId, String name, String address, String phone, String countryCode,
                               Double balance, String altCustomerId, boolean enableSmsAlert, String customerId) {
        // A null or empty id gets a fresh UUID; a given id is reused, so the insert below targets
        // that existing key.
        if (customerId == null || customerId.isEmpty()) {
            customerId = AppIdGenerator.generateUuid();
        }

        CustomerEntity customerEntity = new CustomerEntity(businessId, customerId);
        customerEntity.name = name;
        customerEntity.address = address;
        customerEntity.phone = phone;
        customerEntity.countryCode = countryCode;
        customerEntity.balance = balance;
        // New rows start as not deleted, with no pending image upload, and the boolean SMS choice
        // is stored as 1 or 0.
        customerEntity.deleted = 0;
        customerEntity.altCustomerId = altCustomerId;
        customerEntity.language = SessionManager.getInstance().getAppLanguage();
        customerEntity.lastModifiedAt = Utility.currentTimeMillis();
        customerEntity.imageUploadPending = 0;
        customerEntity.enableSmsAlerts = enableSmsAlert ? 1 : 0;
        EntityHelper.stampCustomerAudit(customerEntity);
        // An insert failure is only logged, and the id is still returned below, so the return
        // value does not show whether the row was stored. Nothing here calls the sync manager.
        try {
            customerDao.insert(customerEntity);
            FirebaseCrashlytics.getInstance().log("[SQLite][CustomerEntity]Success.ID:" + customerId);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("[SQLite][CustomerEntity]Failed.ID:" + customerId + ",Trace:" + ex.toString());
        }
        return customerId;
    }

    /**
     * Stamps the change with a fresh timestamp, the device and the user, then re-reads the row so
     * the sync manager gets the stored state. This is the only method here that passes true as the
     * extra updateCustomer argument.
     */
    public void setCustomerReminderDate(String userId, String deviceId, String customerId, String reminderDate) {
        long newTime = AppIdGenerator.getCurrentTimeMillis();
        customerDao.setReminderDate(customerId, reminderDate, newTime, deviceId, userId);
        CustomerEntity customerEntity = getCustomerById(customerId);
        AppCustomerSyncManager.getInstance().updateCustomer(customerEntity, true);
    }

    /**
     * The status is written together with the JSON, then the re-read row is handed to the sync
     * manager.
     */
    public void updateCustomerImageInfo(String customerId, String dataJson, int status) {
        customerDao.updateImageInfo(customerId, dataJson, status);
        CustomerEntity customerEntity = getCustomerById(customerId);
        AppCustomerSyncManager.getInstance().updateCustomer(customerEntity);
    }

    /**
     * Returns the DAO's count of updated rows, while the re-read row is queued for sync either
     * way.
     */
    public int updateCustomerLanguage(String businessId, String userId, String customerId, Integer language) {
        int updates = customerDao.updateLanguage(customerId, language, businessId, userId);
        CustomerEntity customerEntity = getCustomerById(customerId);
        AppCustomerSyncManager.getInstance().updateCustomer(customerEntity);
        return updates;
    }

    /**
     * The updated row is re-read and passed to AppCustomerSyncManager.
     */
    public int updateEnableSmsAlertsForCustomer(String businessId, String userId, String customerId, Integer enableSmsAlert) {
        int updates = customerDao.updateSMSFlag(customerId, enableSmsAlert, businessId, userId);
        CustomerEntity customerEntity = getCustomerById(customerId);
        AppCustomerSyncManager.getInstance().updateCustomer(customerEntity);
        return updates;
    }

    /**
     * The row for customerId must already exist, because its current language is read first so the
     * update keeps it. A null language is passed on as -1.
     */
    public int updateExistingCustomer(String userId, String deviceId, String customerId, String name, String address, String phone, String countryCode, int deleted) {
        long newTime = AppIdGenerator.getCurrentTimeMillis();
        Integer language = customerDao.getCustomerById(customerId).language;
        int updates = customerDao.updateCustomerById(customerId, name, phone, address,
                countryCode, language == null ? -1 : language, newTime, deviceId, userId);
        // Delete runs after the field update and before the re-read, so the entity given to the
        // sync manager reflects the delete.
        if (deleted == 1) {
            customerDao.deleteCustomerById(customerId);
        }
        CustomerEntity customerEntity = customerDao.getCustomerById(customerId);
        AppCustomerSyncManager.getInstance().updateCustomer(customerEntity);
        // Transactions are removed only after the sync call. The returned count comes from the
        // field update alone.
        if (deleted == 1){
            //delete transactions if customer deleted
            customerDao.deleteCustomerTransactions(customerId);
        }
        return updates;
    }


    /**
     * Overload that passes the caller's sort type through to the DAO query.
     */
    public LiveData<List<CustomerEntity>> getCustomersByBusiness(String businessId, int sortType) {
        return customerDao.getCustomersByBusiness(businessId, sortType);
    }

    public void insertCustomerSync(List<CustomerEntity> customerList) {
        customerDao.insert(customerList);
    }

    /**
     * Returns the id of a customer already stored under the same phone, or else creates a new one.
     * Lookup runs only for a non-empty phone, and any exception during lookup is printed and falls
     * through to creation.
     */
    public String saveCustomer(String customerName, String customerPhone) {
        try{
            if (!Utility.isEmptyString(customerPhone)){
                String countryCode = SessionManager.getInstance().getCountryCode();
                List customerList = getCustomerByNumber(User.getBusinessId(), countryCode, customerPhone);
                // Also tries the number with a leading zero, for example 9876543210 is checked
                // again as 09876543210.
                String trueCallerNumber = "0" + customerPhone;
                List customerListTrueCaller = getCustomerByNumber(User.getBusinessId(), countryCode, trueCallerNumber);

                if ((customerList != null && !customerList.isEmpty())
                        ||
                        customerListTrueCaller != null && !customerListTrueCaller.isEmpty()){

                    CustomerEntity customerEntity;
                    // An exact match wins over the zero-prefixed one, and within a list only the
                    // first row is used.
                    if (customerList != null && !customerList.isEmpty())
                        customerEntity = (CustomerEntity) customerList.get(0);
                    else
                        customerEntity = (CustomerEntity) customerListTrueCaller.get(0);

                    return customerEntity.customerId;
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // New customers take the current business and the session country code. Unlike the
        // nine-argument save, an insert exception here propagates and the sync call is skipped.
        String businessId = User.getBusinessId();
        String customerId = AppIdGenerator.generateUuid();
        CustomerEntity customerEntity = new CustomerEntity(businessId, customerId);
        customerEntity.name = customerName;
        customerEntity.countryCode = SessionManager.getInstance().getCountryCode();
        customerEntity.phone = customerPhone;
        EntityHelper.stampCustomerAudit(customerEntity);
        customerDao.insert(customerEntity);
        AppCustomerSyncManager.getInstance().updateCustomer(customerEntity);
        return customerEntity.customerId;
    }
}
