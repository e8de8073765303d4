package com.garlazo.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao;
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao_Impl;
import com.garlazo.bulk.data.local.CashCategoryDao;
import com.garlazo.bulk.data.local.CashCategoryDao_Impl;
import com.garlazo.bulk.data.local.UserTransactionsDao;
import com.garlazo.bulk.data.local.UserTransactionsDao_Impl;
import com.garlazo.database.dao.BankAccountDao;
import com.garlazo.database.dao.BankAccountDao_Impl;
import com.garlazo.database.dao.BusinessDao;
import com.garlazo.database.dao.BusinessDao_Impl;
import com.garlazo.database.dao.CashDao;
import com.garlazo.database.dao.CashDao_Impl;
import com.garlazo.database.dao.CommonDao;
import com.garlazo.database.dao.CommonDao_Impl;
import com.garlazo.database.dao.CustomerDao;
import com.garlazo.database.dao.CustomerDao_Impl;
import com.garlazo.database.dao.InventoryDao;
import com.garlazo.database.dao.InventoryDao_Impl;
import com.garlazo.database.dao.ProductDao;
import com.garlazo.database.dao.ProductDao_Impl;
import com.garlazo.database.dao.SelfReminderDao;
import com.garlazo.database.dao.SelfReminderDao_Impl;
import com.garlazo.database.dao.TransactionDao;
import com.garlazo.database.dao.TransactionDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile BankAccountDao _bankAccountDao;

  private volatile BusinessDao _businessDao;

  private volatile CashCategoryDao _cashCategoryDao;

  private volatile CashDao _cashDao;

  private volatile CommonDao _commonDao;

  private volatile CustomerDao _customerDao;

  private volatile InventoryDao _inventoryDao;

  private volatile ProductDao _productDao;

  private volatile SelfReminderDao _selfReminderDao;

  private volatile TransactionDao _transactionDao;

  private volatile UserTransactionsDao _userTransactionsDao;

  private volatile ProductCategoryDao _productCategoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`book_type` INTEGER, `business_name` TEXT, `book_name` TEXT, `book_type_name` TEXT, `business_phone` TEXT, `business_owner_name` TEXT, `business_tag_line` TEXT, `business_image` TEXT, `business_image_upload_pending` INTEGER, `business_email` TEXT, `business_address` TEXT, `deleted` INTEGER, `enable_sms_alerts` INTEGER, `enable_txn_detail_sharing` INTEGER, `language` INTEGER, `enabled_payment` INTEGER DEFAULT 0, `owner_id` TEXT, `alt_book_id` TEXT, `book_id` TEXT NOT NULL, `business_logo` TEXT, `is_guest` INTEGER DEFAULT 0, `business_logo_upload_pending` INTEGER DEFAULT 0, `is_daily_business_update_seen` INTEGER NOT NULL DEFAULT 0, `operating_hours_start` TEXT, `operating_hours_end` TEXT, `operating_days` TEXT, `emp_count` INTEGER DEFAULT 0, `outlet_count` INTEGER DEFAULT 0, `establishment_year` TEXT, `profile_completion_progress` INTEGER DEFAULT 0, `province` TEXT, `city` TEXT, `district` TEXT, `subdistrict` TEXT, `postal_code` TEXT, `production` TEXT, `product_buyer` TEXT, `monthly_turnover` INTEGER DEFAULT 0, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`book_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`address` TEXT, `alt_customer_id` TEXT, `customer_id` TEXT NOT NULL, `country_code` TEXT, `due_date` TEXT, `image` TEXT, `name` TEXT, `phone` TEXT, `balance` REAL, `book_id` TEXT, `deleted` INTEGER, `enable_sms_alerts` INTEGER, `enable_txn_detail_sharing` INTEGER, `image_upload_pending` INTEGER, `language` INTEGER, `last_modified_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`customer_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transaction_id` TEXT NOT NULL, `attachments` TEXT, `book_id` TEXT, `customer_id` TEXT, `date` TEXT, `description` TEXT, `amount` REAL, `attachments_upload_pending` INTEGER, `deleted` INTEGER, `is_offline` INTEGER DEFAULT 0, `sms_status` INTEGER, `payment_disbursable_id` TEXT, `transaction_type` TEXT DEFAULT 'DEFAULT', `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`transaction_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cash_category` (`book_id` TEXT, `cash_category_id` TEXT NOT NULL, `name` TEXT, `balance` REAL, `deleted` INTEGER, `type` INTEGER, `language` INTEGER, `due_date` TEXT, `frequency` INTEGER, `last_modified_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`cash_category_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cash_transactions` (`amount` REAL, `buying_price` REAL DEFAULT 0, `book_id` TEXT, `description` TEXT, `cash_category_id` TEXT, `date` TEXT, `attachments_upload_pending` INTEGER, `deleted` INTEGER, `is_offline` INTEGER DEFAULT 0, `cash_transaction_id` TEXT NOT NULL, `order_id` TEXT, `transaction_type` TEXT DEFAULT 'DEFAULT', `status` INTEGER NOT NULL DEFAULT -1, `customer_name` TEXT, `customer_transaction_id` TEXT, `customer_id` TEXT, `mobile_number` TEXT, `custom_amount` REAL DEFAULT 0, `payment_method` TEXT DEFAULT 'CASH', `brick_institution_id` INTEGER NOT NULL DEFAULT -1, `attachments` TEXT, `restore_transaction_items` INTEGER NOT NULL DEFAULT 0, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`cash_transaction_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`product_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `unit_price` REAL DEFAULT 0, `buying_price` REAL DEFAULT 0, `stock` REAL DEFAULT 0, `initial_stock` REAL DEFAULT 0, `minimum_stock` INTEGER DEFAULT 0, `measurement_id` TEXT DEFAULT '5', `measurement_name` TEXT DEFAULT 'Pcs', `deleted` INTEGER, `track_inventory` INTEGER DEFAULT 0, `category` INTEGER, `has_updated_price` INTEGER NOT NULL DEFAULT 0, `favourite` INTEGER NOT NULL DEFAULT 0, `is_imported_from_catalog` INTEGER NOT NULL DEFAULT 0, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`product_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_items` (`transaction_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `inventory_history_id` TEXT, `quantity` REAL, `name` TEXT NOT NULL DEFAULT '', `buying_price` REAL NOT NULL DEFAULT 0, `selling_price` REAL NOT NULL DEFAULT 0, `measurement_name` TEXT NOT NULL DEFAULT '', `type` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`transaction_id`, `product_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `self_reminder` (`reminder_id` TEXT NOT NULL, `hour` INTEGER, `minute` INTEGER, `notes` TEXT, `reminder_category` INTEGER NOT NULL, `is_active` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`reminder_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_history` (`history_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `current_stock` REAL DEFAULT 0, `minimum_stock` INTEGER DEFAULT 0, `quantity_change` REAL DEFAULT 0, `operation_type` TEXT DEFAULT 'DEFAULT', `buying_price` REAL NOT NULL DEFAULT 0, `selling_price` REAL NOT NULL DEFAULT 0, `measurement_name` TEXT NOT NULL DEFAULT '', `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`history_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`measurement_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `measurement_name` TEXT NOT NULL, `is_default` INTEGER DEFAULT 0, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`measurement_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank_account` (`bank_account_id` TEXT NOT NULL, `account_id` TEXT, `bank_code` TEXT, `bank_name` TEXT, `account_number` TEXT, `customer_id` TEXT, `account_holder_name` TEXT, `is_selected` INTEGER NOT NULL, `flag` TEXT DEFAULT 'ACTIVE', `message` TEXT, `is_qris_bank` INTEGER DEFAULT 0, `matching_status` INTEGER DEFAULT 0, `is_disabled` INTEGER DEFAULT 0, `account_relation` TEXT, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`bank_account_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` TEXT NOT NULL, `user_name` TEXT, `user_phone` TEXT NOT NULL, `user_email` TEXT, `dob` TEXT, `user_profile_image` TEXT, `gender` TEXT, `created_at` TEXT NOT NULL DEFAULT (0), `created_by_device` TEXT, `created_by_user` TEXT, `dirty` INTEGER NOT NULL DEFAULT 0, `server_seq` INTEGER NOT NULL DEFAULT 0, `updated_at` TEXT NOT NULL DEFAULT (0), `updated_by_device` TEXT, `updated_by_user` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`category_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo_url` TEXT, `deleted` INTEGER NOT NULL, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`category_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_category_cross_ref` (`product_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `created_by_user` TEXT, `created_by_device` TEXT, `created_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `updated_at` INTEGER, `dirty` INTEGER, `server_seq` INTEGER, PRIMARY KEY(`product_id`, `category_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a289804837c4c1c1b9bf09f49cdac29f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `books`");
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `cash_category`");
        db.execSQL("DROP TABLE IF EXISTS `cash_transactions`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_items`");
        db.execSQL("DROP TABLE IF EXISTS `self_reminder`");
        db.execSQL("DROP TABLE IF EXISTS `inventory_history`");
        db.execSQL("DROP TABLE IF EXISTS `measurements`");
        db.execSQL("DROP TABLE IF EXISTS `bank_account`");
        db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        db.execSQL("DROP TABLE IF EXISTS `product_category`");
        db.execSQL("DROP TABLE IF EXISTS `product_category_cross_ref`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(46);
        _columnsBooks.put("book_type", new TableInfo.Column("book_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("book_type_name", new TableInfo.Column("book_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_phone", new TableInfo.Column("business_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_owner_name", new TableInfo.Column("business_owner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_tag_line", new TableInfo.Column("business_tag_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_image", new TableInfo.Column("business_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_image_upload_pending", new TableInfo.Column("business_image_upload_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_email", new TableInfo.Column("business_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_address", new TableInfo.Column("business_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("enable_sms_alerts", new TableInfo.Column("enable_sms_alerts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("enable_txn_detail_sharing", new TableInfo.Column("enable_txn_detail_sharing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("language", new TableInfo.Column("language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("enabled_payment", new TableInfo.Column("enabled_payment", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("alt_book_id", new TableInfo.Column("alt_book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_logo", new TableInfo.Column("business_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("is_guest", new TableInfo.Column("is_guest", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("business_logo_upload_pending", new TableInfo.Column("business_logo_upload_pending", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("is_daily_business_update_seen", new TableInfo.Column("is_daily_business_update_seen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("operating_hours_start", new TableInfo.Column("operating_hours_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("operating_hours_end", new TableInfo.Column("operating_hours_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("operating_days", new TableInfo.Column("operating_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("emp_count", new TableInfo.Column("emp_count", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("outlet_count", new TableInfo.Column("outlet_count", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("establishment_year", new TableInfo.Column("establishment_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("profile_completion_progress", new TableInfo.Column("profile_completion_progress", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("subdistrict", new TableInfo.Column("subdistrict", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("production", new TableInfo.Column("production", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("product_buyer", new TableInfo.Column("product_buyer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("monthly_turnover", new TableInfo.Column("monthly_turnover", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(db, "books");
        if (!_infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "books(com.garlazo.database.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(24);
        _columnsCustomers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("alt_customer_id", new TableInfo.Column("alt_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("due_date", new TableInfo.Column("due_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("enable_sms_alerts", new TableInfo.Column("enable_sms_alerts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("enable_txn_detail_sharing", new TableInfo.Column("enable_txn_detail_sharing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("image_upload_pending", new TableInfo.Column("image_upload_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("language", new TableInfo.Column("language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("last_modified_at", new TableInfo.Column("last_modified_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        if (!_infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "customers(com.garlazo.database.entity.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(21);
        _columnsTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("attachments_upload_pending", new TableInfo.Column("attachments_upload_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("is_offline", new TableInfo.Column("is_offline", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("sms_status", new TableInfo.Column("sms_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("payment_disbursable_id", new TableInfo.Column("payment_disbursable_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, "'DEFAULT'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.garlazo.database.entity.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsCashCategory = new HashMap<String, TableInfo.Column>(18);
        _columnsCashCategory.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("cash_category_id", new TableInfo.Column("cash_category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("language", new TableInfo.Column("language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("due_date", new TableInfo.Column("due_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("last_modified_at", new TableInfo.Column("last_modified_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashCategory.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashCategory = new TableInfo("cash_category", _columnsCashCategory, _foreignKeysCashCategory, _indicesCashCategory);
        final TableInfo _existingCashCategory = TableInfo.read(db, "cash_category");
        if (!_infoCashCategory.equals(_existingCashCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_category(com.garlazo.database.entity.CashCategoryEntity).\n"
                  + " Expected:\n" + _infoCashCategory + "\n"
                  + " Found:\n" + _existingCashCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCashTransactions = new HashMap<String, TableInfo.Column>(30);
        _columnsCashTransactions.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("buying_price", new TableInfo.Column("buying_price", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("cash_category_id", new TableInfo.Column("cash_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("attachments_upload_pending", new TableInfo.Column("attachments_upload_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("is_offline", new TableInfo.Column("is_offline", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("cash_transaction_id", new TableInfo.Column("cash_transaction_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, "'DEFAULT'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("customer_transaction_id", new TableInfo.Column("customer_transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("custom_amount", new TableInfo.Column("custom_amount", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("payment_method", new TableInfo.Column("payment_method", "TEXT", false, 0, "'CASH'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("brick_institution_id", new TableInfo.Column("brick_institution_id", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("restore_transaction_items", new TableInfo.Column("restore_transaction_items", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashTransactions.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashTransactions = new TableInfo("cash_transactions", _columnsCashTransactions, _foreignKeysCashTransactions, _indicesCashTransactions);
        final TableInfo _existingCashTransactions = TableInfo.read(db, "cash_transactions");
        if (!_infoCashTransactions.equals(_existingCashTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_transactions(com.garlazo.database.entity.CashTransactionEntity).\n"
                  + " Expected:\n" + _infoCashTransactions + "\n"
                  + " Found:\n" + _existingCashTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(25);
        _columnsProducts.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("unit_price", new TableInfo.Column("unit_price", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("buying_price", new TableInfo.Column("buying_price", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("stock", new TableInfo.Column("stock", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("initial_stock", new TableInfo.Column("initial_stock", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("minimum_stock", new TableInfo.Column("minimum_stock", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("measurement_id", new TableInfo.Column("measurement_id", "TEXT", false, 0, "'5'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("measurement_name", new TableInfo.Column("measurement_name", "TEXT", false, 0, "'Pcs'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("track_inventory", new TableInfo.Column("track_inventory", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("has_updated_price", new TableInfo.Column("has_updated_price", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_imported_from_catalog", new TableInfo.Column("is_imported_from_catalog", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.garlazo.database.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactionItems = new HashMap<String, TableInfo.Column>(17);
        _columnsTransactionItems.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("inventory_history_id", new TableInfo.Column("inventory_history_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("buying_price", new TableInfo.Column("buying_price", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("selling_price", new TableInfo.Column("selling_price", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("measurement_name", new TableInfo.Column("measurement_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItems.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionItems = new TableInfo("transaction_items", _columnsTransactionItems, _foreignKeysTransactionItems, _indicesTransactionItems);
        final TableInfo _existingTransactionItems = TableInfo.read(db, "transaction_items");
        if (!_infoTransactionItems.equals(_existingTransactionItems)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_items(com.garlazo.database.entity.TransactionItemsEntity).\n"
                  + " Expected:\n" + _infoTransactionItems + "\n"
                  + " Found:\n" + _existingTransactionItems);
        }
        final HashMap<String, TableInfo.Column> _columnsSelfReminder = new HashMap<String, TableInfo.Column>(14);
        _columnsSelfReminder.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("reminder_category", new TableInfo.Column("reminder_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfReminder.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelfReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelfReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelfReminder = new TableInfo("self_reminder", _columnsSelfReminder, _foreignKeysSelfReminder, _indicesSelfReminder);
        final TableInfo _existingSelfReminder = TableInfo.read(db, "self_reminder");
        if (!_infoSelfReminder.equals(_existingSelfReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "self_reminder(com.garlazo.database.entity.SelfReminderEntity).\n"
                  + " Expected:\n" + _infoSelfReminder + "\n"
                  + " Found:\n" + _existingSelfReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsInventoryHistory = new HashMap<String, TableInfo.Column>(18);
        _columnsInventoryHistory.put("history_id", new TableInfo.Column("history_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("current_stock", new TableInfo.Column("current_stock", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("minimum_stock", new TableInfo.Column("minimum_stock", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("quantity_change", new TableInfo.Column("quantity_change", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("operation_type", new TableInfo.Column("operation_type", "TEXT", false, 0, "'DEFAULT'", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("buying_price", new TableInfo.Column("buying_price", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("selling_price", new TableInfo.Column("selling_price", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("measurement_name", new TableInfo.Column("measurement_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryHistory.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryHistory = new TableInfo("inventory_history", _columnsInventoryHistory, _foreignKeysInventoryHistory, _indicesInventoryHistory);
        final TableInfo _existingInventoryHistory = TableInfo.read(db, "inventory_history");
        if (!_infoInventoryHistory.equals(_existingInventoryHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "inventory_history(com.garlazo.database.entity.InventoryHistoryEntity).\n"
                  + " Expected:\n" + _infoInventoryHistory + "\n"
                  + " Found:\n" + _existingInventoryHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsMeasurements = new HashMap<String, TableInfo.Column>(12);
        _columnsMeasurements.put("measurement_id", new TableInfo.Column("measurement_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("measurement_name", new TableInfo.Column("measurement_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasurements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurements = new TableInfo("measurements", _columnsMeasurements, _foreignKeysMeasurements, _indicesMeasurements);
        final TableInfo _existingMeasurements = TableInfo.read(db, "measurements");
        if (!_infoMeasurements.equals(_existingMeasurements)) {
          return new RoomOpenHelper.ValidationResult(false, "measurements(com.garlazo.database.entity.MeasurementEntity).\n"
                  + " Expected:\n" + _infoMeasurements + "\n"
                  + " Found:\n" + _existingMeasurements);
        }
        final HashMap<String, TableInfo.Column> _columnsBankAccount = new HashMap<String, TableInfo.Column>(22);
        _columnsBankAccount.put("bank_account_id", new TableInfo.Column("bank_account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("account_holder_name", new TableInfo.Column("account_holder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, "'ACTIVE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("is_qris_bank", new TableInfo.Column("is_qris_bank", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("matching_status", new TableInfo.Column("matching_status", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("account_relation", new TableInfo.Column("account_relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankAccount = new TableInfo("bank_account", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount);
        final TableInfo _existingBankAccount = TableInfo.read(db, "bank_account");
        if (!_infoBankAccount.equals(_existingBankAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_account(com.garlazo.database.entity.BankAccount).\n"
                  + " Expected:\n" + _infoBankAccount + "\n"
                  + " Found:\n" + _existingBankAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(15);
        _columnsUserProfile.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_phone", new TableInfo.Column("user_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_profile_image", new TableInfo.Column("user_profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, "(0)", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, "(0)", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(db, "user_profile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(com.garlazo.database.entity.UserProfileEntity).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(13);
        _columnsProductCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategory = new TableInfo("product_category", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final TableInfo _existingProductCategory = TableInfo.read(db, "product_category");
        if (!_infoProductCategory.equals(_existingProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "product_category(com.garlazo.database.entity.ProductCategoryEntity).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsProductCategoryCrossRef = new HashMap<String, TableInfo.Column>(12);
        _columnsProductCategoryCrossRef.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("created_by_user", new TableInfo.Column("created_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("created_by_device", new TableInfo.Column("created_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("updated_by_user", new TableInfo.Column("updated_by_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("updated_by_device", new TableInfo.Column("updated_by_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("dirty", new TableInfo.Column("dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryCrossRef.put("server_seq", new TableInfo.Column("server_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategoryCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategoryCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategoryCrossRef = new TableInfo("product_category_cross_ref", _columnsProductCategoryCrossRef, _foreignKeysProductCategoryCrossRef, _indicesProductCategoryCrossRef);
        final TableInfo _existingProductCategoryCrossRef = TableInfo.read(db, "product_category_cross_ref");
        if (!_infoProductCategoryCrossRef.equals(_existingProductCategoryCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "product_category_cross_ref(com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef).\n"
                  + " Expected:\n" + _infoProductCategoryCrossRef + "\n"
                  + " Found:\n" + _existingProductCategoryCrossRef);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a289804837c4c1c1b9bf09f49cdac29f", "e91a765fbde640915ed4004135e5202b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","customers","transactions","cash_category","cash_transactions","products","transaction_items","self_reminder","inventory_history","measurements","bank_account","user_profile","product_category","product_category_cross_ref");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `cash_category`");
      _db.execSQL("DELETE FROM `cash_transactions`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `transaction_items`");
      _db.execSQL("DELETE FROM `self_reminder`");
      _db.execSQL("DELETE FROM `inventory_history`");
      _db.execSQL("DELETE FROM `measurements`");
      _db.execSQL("DELETE FROM `bank_account`");
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `product_category`");
      _db.execSQL("DELETE FROM `product_category_cross_ref`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BankAccountDao.class, BankAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashCategoryDao.class, CashCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashDao.class, CashDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonDao.class, CommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryDao.class, InventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfReminderDao.class, SelfReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTransactionsDao.class, UserTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCategoryDao.class, ProductCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BankAccountDao getBankAccountDao() {
    if (_bankAccountDao != null) {
      return _bankAccountDao;
    } else {
      synchronized(this) {
        if(_bankAccountDao == null) {
          _bankAccountDao = new BankAccountDao_Impl(this);
        }
        return _bankAccountDao;
      }
    }
  }

  @Override
  public BusinessDao getBusinessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  @Override
  public CashCategoryDao getCashCategoryDao() {
    if (_cashCategoryDao != null) {
      return _cashCategoryDao;
    } else {
      synchronized(this) {
        if(_cashCategoryDao == null) {
          _cashCategoryDao = new CashCategoryDao_Impl(this);
        }
        return _cashCategoryDao;
      }
    }
  }

  @Override
  public CashDao getCashDao() {
    if (_cashDao != null) {
      return _cashDao;
    } else {
      synchronized(this) {
        if(_cashDao == null) {
          _cashDao = new CashDao_Impl(this);
        }
        return _cashDao;
      }
    }
  }

  @Override
  public CommonDao getCommonDao() {
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }

  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public InventoryDao getInventoryDao() {
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  @Override
  public ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public SelfReminderDao getSelfReminderDao() {
    if (_selfReminderDao != null) {
      return _selfReminderDao;
    } else {
      synchronized(this) {
        if(_selfReminderDao == null) {
          _selfReminderDao = new SelfReminderDao_Impl(this);
        }
        return _selfReminderDao;
      }
    }
  }

  @Override
  public TransactionDao getTransactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public UserTransactionsDao getUserTransactionsDao() {
    if (_userTransactionsDao != null) {
      return _userTransactionsDao;
    } else {
      synchronized(this) {
        if(_userTransactionsDao == null) {
          _userTransactionsDao = new UserTransactionsDao_Impl(this);
        }
        return _userTransactionsDao;
      }
    }
  }

  @Override
  public ProductCategoryDao getProductCategoryDao() {
    if (_productCategoryDao != null) {
      return _productCategoryDao;
    } else {
      synchronized(this) {
        if(_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDao_Impl(this);
        }
        return _productCategoryDao;
      }
    }
  }
}
