/*
 * Defines the app's single Room database, listing its entity tables, its schema version 33 and the
 * type converters Room applies to entity fields. Each schema step from version 1 to 33 is a static
 * Migration object that runs raw SQL to bring an older on-disk database forward one version.
 * getInstance builds the database once, lazily and under a lock, registers every migration, and
 * returns the same shared instance to all callers. On an upgrade, Room chains the registered
 * migrations by their start and end versions. After the chain, Room checks the resulting tables
 * against the entities declared here.
 */
package com.garlazo.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef;
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao;
import com.garlazo.bulk.data.local.CashCategoryDao;
import com.garlazo.bulk.data.local.UserTransactionsDao;
import com.garlazo.database.dao.BankAccountDao;
import com.garlazo.database.dao.BusinessDao;
import com.garlazo.database.dao.CashDao;
import com.garlazo.database.dao.CommonDao;
import com.garlazo.database.dao.CustomerDao;
import com.garlazo.database.dao.InventoryDao;
import com.garlazo.database.dao.ProductDao;
import com.garlazo.database.dao.SelfReminderDao;
import com.garlazo.database.dao.TransactionDao;
import com.garlazo.database.entity.BankAccount;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.MeasurementEntity;
import com.garlazo.database.entity.ProductCategoryEntity;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.database.entity.SelfReminderEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionItemsEntity;
import com.garlazo.database.entity.UserProfileEntity;
import com.garlazo.database.helper.InventoryOperationTypeConverter;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

/**
 * Room compares this version with the one stored in the database file and runs migrations for the
 * gap. After migrating, it checks each listed entity's table (column names, types, nullability,
 * primary keys). So any new entity or column needs both a bump here and a matching Migration, or
 * opening the database throws.
 */
@Database(entities = {BookEntity.class, CustomerEntity.class, TransactionEntity.class, CashCategoryEntity.class, CashTransactionEntity.class, ProductEntity.class, TransactionItemsEntity.class, SelfReminderEntity.class, InventoryHistoryEntity.class, MeasurementEntity.class, BankAccount.class, UserProfileEntity.class, ProductCategoryEntity.class, ProductCategoryCrossRef.class}, version = 33)
@TypeConverters({TransactionEntityTypeConverter.class, InventoryOperationTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Adds two nullable columns to cash_transactions. Existing rows get null for order_id and the
    // text 'DEFAULT' for transaction_type, because ADD COLUMN fills old rows with the column
    // default.
    public static final Migration migration10To11 = new Migration(10, 11) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            // The cast assumes Room's default framework open helper; a builder configured with
            // another SupportSQLiteOpenHelper factory would make this throw ClassCastException
            // before any SQL runs.
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `order_id` TEXT");
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `transaction_type` TEXT DEFAULT 'DEFAULT'");
        }
    };
    // SQLite's ALTER TABLE cannot change a column's type, so this migration rebuilds three tables.
    // For each one it creates a *_new table with the wanted schema, copies the rows, drops the old
    // table and renames the new one. The main change is numeric columns moving from INTEGER to
    // REAL, for example stock, quantity and quantity_change, so fractional amounts can be stored.
    public static final Migration migration11To12 = new Migration(11, 12) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            // stock and initial_stock are REAL here, whereas migration2To3 created stock as
            // INTEGER. Missing values default to 0, and measurement defaults match those added in
            // migration8To9.
            x.execSQL("CREATE TABLE IF NOT EXISTS `products_new` (`created_at` INTEGER,`created_by_user` TEXT,`created_by_device` TEXT,`updated_at` INTEGER,`updated_by_user` TEXT,`updated_by_device` TEXT,`dirty` INTEGER,`server_seq` INTEGER,`deleted` INTEGER,`category` INTEGER,`stock` REAL DEFAULT 0,`initial_stock` REAL DEFAULT 0,`unit_price` REAL DEFAULT 0,`name` TEXT NOT NULL,`product_id` TEXT NOT NULL,`book_id` TEXT NOT NULL,`minimum_stock` INTEGER DEFAULT 0,`track_inventory` INTEGER DEFAULT 0,`measurement_name` TEXT DEFAULT 'Pcs',`measurement_id` TEXT DEFAULT '5',`code` TEXT,PRIMARY KEY(`product_id`))");
            // initial_stock is not in the insert column list, so every copied product gets that
            // column's default of 0. Copying happens before the drop so no rows are lost if this
            // statement succeeds.
            x.execSQL("INSERT INTO `products_new` (`created_at`,`created_by_user`,`created_by_device`,`updated_at`,`updated_by_user`,`updated_by_device`,`dirty`,`server_seq`,`deleted`,`category`,`stock`, `unit_price`,`name`,`product_id`,`book_id`,`product_id`, `minimum_stock`, `track_inventory`,`measurement_name`,`measurement_id`,`code`) SELECT `created_at`, `created_by_user`, `created_by_device`, `updated_at`, `updated_by_user`, `updated_by_device`, `dirty`, `server_seq`,`deleted`,`category`, `stock`, `unit_price`,`name`,`product_id`, `book_id`,`product_id`, `minimum_stock`, `track_inventory`, `measurement_name`, `measurement_id`, `code` FROM products");
            // The old table must be dropped before the rename, because the products name has to be
            // free for ALTER TABLE ... RENAME TO to succeed.
            x.execSQL("DROP TABLE  products");
            x.execSQL("ALTER TABLE products_new RENAME TO products");
            // current_stock and quantity_change become REAL, replacing the INTEGER columns from
            // migration8To9. All other columns keep the shape they had.
            x.execSQL("CREATE TABLE IF NOT EXISTS `inventory_history_new` (`history_id` TEXT NOT NULL,`created_at` INTEGER,`created_by_user` TEXT,`created_by_device` TEXT,`updated_at` INTEGER,`updated_by_user` TEXT,`updated_by_device` TEXT,`dirty` INTEGER,`server_seq` INTEGER,`current_stock` REAL DEFAULT 0,`minimum_stock` INTEGER DEFAULT 0,`quantity_change` REAL DEFAULT 0,`product_id` TEXT NOT NULL,`operation_type` TEXT DEFAULT 'DEFAULT',`book_id` TEXT NOT NULL, PRIMARY KEY(`history_id`))");
            x.execSQL("INSERT INTO `inventory_history_new` (`history_id`,`created_at`,`created_by_user`,`created_by_device`,`updated_at`,`updated_by_user`,`updated_by_device`,`dirty`,`server_seq`,`current_stock`,`minimum_stock`,`quantity_change`,`product_id`,`operation_type`,`book_id`) SELECT `history_id`, `created_at`, `created_by_user`, `created_by_device`, `updated_at`, `updated_by_user`, `updated_by_device`, `dirty`,`server_seq`,`current_stock`, `minimum_stock`, `quantity_change`,`product_id`,`operation_type`, `book_id` FROM inventory_history");
            x.execSQL("DROP TABLE  inventory_history");
            x.execSQL("ALTER TABLE inventory_history_new RENAME TO inventory_history");
            // quantity becomes REAL. The composite primary key (transaction_id, product_id) is
            // kept, so a transaction still holds at most one row per product.
            x.execSQL("CREATE TABLE IF NOT EXISTS `transaction_items_new` (`created_at` INTEGER,`created_by_user` TEXT,`created_by_device` TEXT,`updated_at` INTEGER,`updated_by_user` TEXT,`updated_by_device` TEXT,`dirty` INTEGER,`server_seq` INTEGER,`quantity` REAL,`type` INTEGER,`product_id` TEXT NOT NULL,`transaction_id` TEXT NOT NULL,`inventory_history_id` TEXT,PRIMARY KEY(`transaction_id`,`product_id`))");
            x.execSQL("INSERT INTO `transaction_items_new` (`created_at`,`created_by_user`,`created_by_device`,`updated_at`,`updated_by_user`,`updated_by_device`,`dirty`,`server_seq`,`quantity`,`type`,`product_id`,`transaction_id`,`inventory_history_id`) SELECT `created_at`,`created_by_user`,`created_by_device`,`updated_at`,`updated_by_user`,`updated_by_device`,`dirty`,`server_seq`,`quantity`,`type`,`product_id`,`transaction_id`,`inventory_history_id`FROM transaction_items");
            x.execSQL("DROP TABLE  transaction_items");
            x.execSQL("ALTER TABLE transaction_items_new RENAME TO transaction_items");
        }
    };
    // Adds custom_amount to cash_transactions, with existing rows set to 0, and creates the
    // bank_account table used by the later bank_account migrations.
    public static final Migration migration12To13 = new Migration(12, 13) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `custom_amount` REAL DEFAULT 0");
            // is_selected is NOT NULL with no default. That is allowed only because this is a
            // CREATE TABLE; inserts into this table must always supply that column.
            x.execSQL("CREATE TABLE IF NOT EXISTS `bank_account` (`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `bank_account_id` TEXT NOT NULL,`account_id` TEXT, `bank_code` TEXT, `bank_name` TEXT, `account_number` TEXT, `customer_id` TEXT, `account_holder_name` TEXT, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`bank_account_id`))");
        }
    };
    // Adds two bank_account columns. Existing accounts get flag 'ACTIVE' and a null message.
    public static final Migration migration13To14 = new Migration(13, 14) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE bank_account ADD COLUMN `flag` TEXT DEFAULT 'ACTIVE'");
            x.execSQL("ALTER TABLE bank_account ADD COLUMN `message` TEXT");
        }
    };
    // Adds buying_price to products; every existing product starts at 0.
    public static final Migration migration14To15 = new Migration(14, 15) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE products ADD COLUMN `buying_price` REAL DEFAULT 0");
        }
    };
    // Adds payment_method to cash_transactions, so every earlier cash transaction reads as 'CASH'.
    public static final Migration migration15To16 = new Migration(15, 16) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE cash_transactions ADD COLUMN `payment_method` TEXT DEFAULT 'CASH'");
        }
    };
    // Creates the user_profile table. Its created_at and updated_at columns are TEXT, unlike the
    // INTEGER timestamps in the other tables, and Room's schema check must see the same affinity
    // on the entity.
    public static final Migration migration16To17 = new Migration(16, 17) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`created_at` TEXT DEFAULT 0 NOT NULL, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` TEXT DEFAULT 0 NOT NULL, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER DEFAULT 0 NOT NULL, `server_seq` INTEGER DEFAULT 0 NOT NULL, `user_id` TEXT NOT NULL,`user_name` TEXT,`user_phone` TEXT NOT NULL,`user_email` TEXT,`dob` TEXT, `user_profile_image` TEXT, PRIMARY KEY(`user_id`))");
        }
    };
    // Adds a NOT NULL flag to books. SQLite rejects ADD COLUMN ... NOT NULL unless a non-null
    // default is given, hence DEFAULT(0), which also marks existing books as not yet seen.
    public static final Migration migration17To18 = new Migration(17, 18) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE books ADD COLUMN `is_daily_business_update_seen` INTEGER NOT NULL DEFAULT(0)");
        }
    };
    // Adds business-profile columns to books. The text columns start as null on existing rows; the
    // three counters start at 0 through their defaults.
    public static final Migration migration18To19 = new Migration(18, 19) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE books ADD COLUMN `operating_hours_start` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `operating_hours_end` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `operating_days` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `establishment_year` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `outlet_count` INTEGER DEFAULT(0)");
            x.execSQL("ALTER TABLE books ADD COLUMN `emp_count` INTEGER  DEFAULT(0)");
            x.execSQL("ALTER TABLE books ADD COLUMN `profile_completion_progress` INTEGER  DEFAULT(0)");
        }
    };
    // Adds two NOT NULL flags to products, defaulting to 0 for existing rows; the default is
    // required for a NOT NULL ADD COLUMN.
    public static final Migration migration19To20 = new Migration(19, 20) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE products ADD COLUMN `has_updated_price` INTEGER NOT NULL DEFAULT(0)");
            x.execSQL("ALTER TABLE products ADD COLUMN `is_imported_from_catalog` INTEGER NOT NULL DEFAULT(0)");
        }
    };
    // Declared after migration10To11 and the others because the fields are ordered by name, not by
    // version. Room picks migrations by their (start, end) pair, so declaration order has no
    // effect.
    public static final Migration migration1To2 = new Migration(1, 2) {
        // Creates cash_transactions with only its first-version columns; later migrations add the
        // rest one ALTER at a time.
        private static final String QUERY_CREATE_CASH_TRANSACTIONS_TABLE = "CREATE TABLE IF NOT EXISTS `cash_transactions` (`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `cash_transaction_id` TEXT NOT NULL, `book_id` TEXT, `cash_category_id` TEXT, `amount` REAL, `date` TEXT, `description` TEXT, `deleted` INTEGER, `attachments` TEXT, `attachments_upload_pending` INTEGER, PRIMARY KEY(`cash_transaction_id`))";
        // Creates cash_category; its frequency column is added later by migration27To28.
        private static final String QUERY_CREATE_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS `cash_category` (`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `cash_category_id` TEXT NOT NULL, `book_id` TEXT, `name` TEXT, `deleted` INTEGER,`type` INTEGER, `last_modified_at` INTEGER, `balance` REAL, `due_date` TEXT, `language` INTEGER, PRIMARY KEY(`cash_category_id`))";
        // Kept as a constant and used alongside the inline drops below.
        private static final String QUERY_DROP_RECEIVED_TRANSACTIONS_TABLE = "DROP TABLE IF EXISTS received_transactions";

        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            // Each drop uses IF EXISTS, so a database that never had one of these tables still
            // upgrades without an error.
            x.execSQL("DROP TABLE IF EXISTS kb_user_numbers");
            x.execSQL("DROP TABLE IF EXISTS collection_links");
            x.execSQL("DROP TABLE IF EXISTS collection_accounts");
            x.execSQL("DROP TABLE IF EXISTS received_customers");
            x.execSQL(QUERY_DROP_RECEIVED_TRANSACTIONS_TABLE);
            // CREATE TABLE IF NOT EXISTS leaves an already-present table untouched, including its
            // existing schema, rather than failing.
            x.execSQL(QUERY_CREATE_CATEGORY_TABLE);
            x.execSQL(QUERY_CREATE_CASH_TRANSACTIONS_TABLE);
        }
    };
    // Adds five nullable address columns to books; existing books get null in each.
    public static final Migration migration20To21 = new Migration(20, 21) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE books ADD COLUMN `province` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `city` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `district` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `subdistrict` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `postal_code` TEXT");
        }
    };
    // Adds two text columns and a monthly_turnover counter to books; existing rows get null, null
    // and 0.
    public static final Migration migration21To22 = new Migration(21, 22) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE books ADD COLUMN `production` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `product_buyer` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `monthly_turnover` INTEGER  DEFAULT(0)");
        }
    };
    // Adds is_qris_bank to bank_account, with existing accounts set to 0.
    public static final Migration migration22To23 = new Migration(22, 23) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE bank_account ADD COLUMN `is_qris_bank` INTEGER DEFAULT(0)");
        }
    };
    // Adds a NOT NULL brick_institution_id to cash_transactions. Existing rows receive -1 through
    // the required default, which differs from the 0 used by the other added integer columns.
    public static final Migration migration23To24 = new Migration(23, 24) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE cash_transactions ADD COLUMN `brick_institution_id` INTEGER NOT NULL DEFAULT(-1)");
        }
    };
    // Adds a NOT NULL favourite flag to products, defaulting to 0 for existing products.
    public static final Migration migration24To25 = new Migration(24, 25) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE products ADD COLUMN `favourite` INTEGER NOT NULL DEFAULT(0)");
        }
    };
    // Adds a nullable gender column to user_profile created in migration16To17.
    public static final Migration migration25To26 = new Migration(25, 26) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE user_profile ADD COLUMN `gender` TEXT");
        }
    };
    // Creates product_category and the product_category_cross_ref join table. The join table's
    // composite key (product_id, category_id) allows a product in many categories but each pair
    // only once.
    public static final Migration migration26To27 = new Migration(26, 27) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            // deleted is NOT NULL with no default here, so every insert into this table must set
            // it.
            x.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`category_id` TEXT NOT NULL,`name` TEXT NOT NULL,`book_id` TEXT NOT NULL,`logo_url` TEXT,`created_at` INTEGER,`created_by_device` TEXT,`created_by_user` TEXT,`dirty` INTEGER,`server_seq` INTEGER,`updated_at` INTEGER,`updated_by_device` TEXT,`updated_by_user` TEXT,`deleted` INTEGER NOT NULL,PRIMARY KEY(`category_id`))");
            x.execSQL("CREATE TABLE IF NOT EXISTS `product_category_cross_ref`(`product_id` TEXT NOT NULL,`category_id` TEXT NOT NULL,`created_at` INTEGER,`created_by_device` TEXT,`created_by_user` TEXT,`dirty` INTEGER,`server_seq` INTEGER,`updated_at` INTEGER,`updated_by_device` TEXT,`updated_by_user` TEXT,`book_id` TEXT NOT NULL,`deleted` INTEGER NOT NULL,PRIMARY KEY(`product_id`, `category_id`))");
        }
    };
    // Adds a nullable frequency column to cash_category.
    public static final Migration migration27To28 = new Migration(27, 28) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE cash_category ADD COLUMN `frequency` INTEGER");
        }
    };
    // Copies product details onto each transaction item. Each column is NOT NULL, so each needs a
    // default: existing items get an empty name and measurement_name and 0 for both prices.
    public static final Migration migration28To29 = new Migration(28, 29) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE transaction_items ADD COLUMN `name` TEXT NOT NULL DEFAULT ''");
            x.execSQL("ALTER TABLE transaction_items ADD COLUMN `buying_price` REAL NOT NULL DEFAULT 0");
            x.execSQL("ALTER TABLE transaction_items ADD COLUMN `selling_price` REAL NOT NULL DEFAULT 0");
            x.execSQL("ALTER TABLE transaction_items ADD COLUMN `measurement_name` TEXT NOT NULL DEFAULT ''");
        }
    };
    // Adds the same price and measurement columns to inventory_history, with the same NOT NULL
    // defaults (0, 0 and an empty string) for existing rows.
    public static final Migration migration29To30 = new Migration(29, 30) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE inventory_history ADD COLUMN `buying_price` REAL NOT NULL DEFAULT 0");
            x.execSQL("ALTER TABLE inventory_history ADD COLUMN `selling_price` REAL NOT NULL DEFAULT 0");
            x.execSQL("ALTER TABLE inventory_history ADD COLUMN `measurement_name` TEXT NOT NULL DEFAULT ''");
        }
    };
    // Adds buying_price to cash_transactions and creates the first transaction_items and products
    // tables.
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `buying_price` REAL DEFAULT 0");
            // quantity starts as INTEGER; migration11To12 rebuilds this table to make it REAL.
            x.execSQL("CREATE TABLE IF NOT EXISTS `transaction_items` (`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `quantity` INTEGER,`type` INTEGER,`product_id` TEXT NOT NULL,`transaction_id` TEXT NOT NULL, PRIMARY KEY(`transaction_id`,`product_id`))");
            // stock is INTEGER here and has no default; migration11To12 later makes it REAL
            // DEFAULT 0, and migration8To9 adds the inventory columns first.
            x.execSQL("CREATE TABLE IF NOT EXISTS `products` (`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER,`deleted` INTEGER,`category` INTEGER, `stock` INTEGER, `unit_price` REAL DEFAULT 0,`name` TEXT NOT NULL,`product_id` TEXT NOT NULL, `book_id` TEXT NOT NULL,PRIMARY KEY(`product_id`))");
        }
    };
    // Adds is_disabled to bank_account, with existing accounts set to 0.
    public static final Migration migration30To31 = new Migration(30, 31) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE bank_account ADD COLUMN `is_disabled` INTEGER DEFAULT(0)");
        }
    };
    // Adds matching_status (existing rows 0) and a nullable account_relation to bank_account.
    public static final Migration migration31To32 = new Migration(31, 32) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE bank_account ADD COLUMN `matching_status` INTEGER DEFAULT(0)");
            x.execSQL("ALTER TABLE bank_account ADD COLUMN `account_relation` TEXT");
        }
    };
    // Final step to version 33, which matches the @Database version, so it must exist for older
    // databases to open. It adds a NOT NULL flag with existing rows set to 0.
    public static final Migration migration32To33 = new Migration(32, 33) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE cash_transactions ADD COLUMN `restore_transaction_items` INTEGER NOT NULL DEFAULT(0)");
        }
    };
    // Adds enabled_payment to books, with existing books set to 0.
    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE books ADD COLUMN `enabled_payment` INTEGER DEFAULT 0");
        }
    };
    // Adds transaction_type (existing rows 'DEFAULT') and a nullable payment_disbursable_id to
    // transactions, plus book_type_name to books.
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE transactions ADD COLUMN `transaction_type` TEXT DEFAULT 'DEFAULT'");
            x.execSQL("ALTER TABLE transactions ADD COLUMN `payment_disbursable_id` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `book_type_name` TEXT");
        }
    };
    // Creates the self_reminder table; reminder_category is NOT NULL without a default, so inserts
    // must supply it.
    public static final Migration migration5To6 = new Migration(5, 6) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("CREATE TABLE IF NOT EXISTS `self_reminder` (`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `hour` INTEGER,`minute` INTEGER,`is_active` INTEGER,`reminder_id` TEXT NOT NULL,`reminder_category` INTEGER NOT NULL,`notes` TEXT, PRIMARY KEY(`reminder_id`))");
        }
    };
    // Adds is_guest to books, with existing books set to 0.
    public static final Migration migration6To7 = new Migration(6, 7) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE books ADD COLUMN `is_guest` INTEGER DEFAULT 0");
        }
    };
    // Adds the same is_offline flag to both transactions and cash_transactions, with existing rows
    // set to 0 in each.
    public static final Migration migration7To8 = new Migration(7, 8) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE transactions ADD COLUMN `is_offline` INTEGER DEFAULT 0");
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `is_offline` INTEGER DEFAULT 0");
        }
    };
    // Creates inventory_history and measurements and extends products with inventory fields.
    public static final Migration migration8To9 = new Migration(8, 9) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            // current_stock and quantity_change are INTEGER here; migration11To12 later rebuilds
            // this table with REAL columns.
            x.execSQL("CREATE TABLE IF NOT EXISTS `inventory_history` (`history_id` TEXT NOT NULL,`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `current_stock` INTEGER DEFAULT 0,`minimum_stock` INTEGER DEFAULT 0,`quantity_change` INTEGER DEFAULT 0,`product_id` TEXT NOT NULL,`operation_type` TEXT DEFAULT 'DEFAULT',`book_id` TEXT NOT NULL, PRIMARY KEY(`history_id`))");
            x.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`measurement_id` TEXT NOT NULL,`created_at` INTEGER, `created_by_user` TEXT, `created_by_device` TEXT, `updated_at` INTEGER, `updated_by_user` TEXT, `updated_by_device` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `measurement_name` TEXT NOT NULL, `is_default` INTEGER DEFAULT 0, `book_id` TEXT NOT NULL, PRIMARY KEY(`measurement_id`))");
            // These columns extend the products table from migration2To3. Existing products get
            // minimum_stock 0, track_inventory 0, measurement_name 'Pcs', measurement_id '5' and a
            // null code.
            x.execSQL("ALTER TABLE products ADD COLUMN `minimum_stock` INTEGER DEFAULT 0");
            x.execSQL("ALTER TABLE products ADD COLUMN `track_inventory` INTEGER DEFAULT 0");
            x.execSQL("ALTER TABLE products ADD COLUMN `measurement_name` TEXT DEFAULT 'Pcs'");
            x.execSQL("ALTER TABLE products ADD COLUMN `measurement_id` TEXT DEFAULT '5'");
            x.execSQL("ALTER TABLE products ADD COLUMN `code` TEXT");
        }
    };
    // Links cash transactions to customers and inventory history, adds logo fields to books, and
    // adds status and contact columns to cash_transactions.
    public static final Migration migration9To10 = new Migration(9, 10) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            FrameworkSQLiteDatabase x = (FrameworkSQLiteDatabase) database;
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `customer_id` TEXT");
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `customer_transaction_id` TEXT");
            // transaction_items gains inventory_history_id here; migration11To12 copies it into
            // the rebuilt table.
            x.execSQL("ALTER TABLE transaction_items ADD COLUMN `inventory_history_id` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `business_logo` TEXT");
            x.execSQL("ALTER TABLE books ADD COLUMN `business_logo_upload_pending` INTEGER DEFAULT 0");
            // status is NOT NULL, so it needs a default; existing cash transactions get -1, the
            // same value new rows get when the insert omits it.
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `status` INTEGER NOT NULL DEFAULT -1");
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `customer_name` TEXT");
            x.execSQL("ALTER TABLE cash_transactions ADD COLUMN `mobile_number` TEXT");
        }
    };
    // volatile makes a fully built instance visible to other threads once it is assigned, which
    // the unlocked first check in getInstance depends on.
    public static volatile AppDatabase sInstance;

    // Each abstract DAO getter is implemented by Room's generated subclass and returns a DAO bound
    // to this database instance.
    public abstract BankAccountDao getBankAccountDao();

    public abstract BusinessDao getBusinessDao();

    public abstract CashCategoryDao getCashCategoryDao();

    public abstract CashDao getCashDao();

    public abstract CommonDao getCommonDao();

    public abstract CustomerDao getCustomerDao();

    public abstract InventoryDao getInventoryDao();

    public abstract ProductDao getProductDao();

    public abstract SelfReminderDao getSelfReminderDao();

    public abstract TransactionDao getTransactionDao();

    public abstract UserTransactionsDao getUserTransactionsDao();

    public abstract ProductCategoryDao getProductCategoryDao();

    // Returns the shared database, building it on the first call; later calls return the same
    // object and do not open the file again.
    public static AppDatabase getInstance(Context context) {
        // First check without the lock, so calls after initialisation do not contend for the class
        // monitor.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // Second check inside the lock; without it, two threads that both passed the first
                // check would each build a database.
                if (sInstance == null) {
                    // The application context is used because the singleton outlives any Activity
                    // or Service passed in, and holding that caller would keep it in memory.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "khatabook-main");
                    // Without this, Room throws when a query runs on the main thread. With it,
                    // callers may block the UI thread on disk access.
                    builder.allowMainThreadQueries();
                    // Every step from 1 to 33 is registered, so any older version finds a chain.
                    // For example, a database at version 30 runs 30→31, 31→32 and 32→33 in that
                    // order. A gap in the chain would make opening fail, because no fallback to
                    // destructive migration is set.
                    builder.addMigrations(migration1To2);
                    builder.addMigrations(migration2To3);
                    builder.addMigrations(migration3To4);
                    builder.addMigrations(migration4To5);
                    builder.addMigrations(migration5To6);
                    builder.addMigrations(migration6To7);
                    builder.addMigrations(migration7To8);
                    builder.addMigrations(migration8To9);
                    builder.addMigrations(migration9To10);
                    builder.addMigrations(migration10To11);
                    builder.addMigrations(migration11To12);
                    builder.addMigrations(migration12To13);
                    builder.addMigrations(migration13To14);
                    builder.addMigrations(migration14To15);
                    builder.addMigrations(migration15To16);
                    builder.addMigrations(migration16To17);
                    builder.addMigrations(migration17To18);
                    builder.addMigrations(migration18To19);
                    builder.addMigrations(migration19To20);
                    builder.addMigrations(migration20To21);
                    builder.addMigrations(migration21To22);
                    builder.addMigrations(migration22To23);
                    builder.addMigrations(migration23To24);
                    builder.addMigrations(migration24To25);
                    builder.addMigrations(migration25To26);
                    builder.addMigrations(migration26To27);
                    builder.addMigrations(migration27To28);
                    builder.addMigrations(migration28To29);
                    builder.addMigrations(migration29To30);
                    builder.addMigrations(migration30To31);
                    builder.addMigrations(migration31To32);
                    builder.addMigrations(migration32To33);
                    // build() only configures the database; the file is opened, and any migrations
                    // run, on first actual access through a DAO or the open helper.
                    sInstance = (AppDatabase) builder.build();
                }
            }
        }
        // On the fast path this reads the volatile field once more and returns the instance built
        // by whichever thread won the lock.
        return sInstance;
    }
}
