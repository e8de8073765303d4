/*
 * Writes the database file by hand at version 1 with plain SQLiteDatabase, then opens it through
 * AppDatabase.getInstance so that Room upgrades the existing file to 33. A transaction row
 * inserted before the upgrade is read back through the DAO. This shows that its amount survives
 * and that the columns the migrations add get their defaults. The static instance is closed before
 * and after each test, since getInstance would otherwise hand back whatever instance an earlier
 * test left open.
 */
package com.garlazo.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * An install at version 1 upgrades to 33 through every migration, and Room accepts the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseMigrationTest {
    /** The version-1 tables: those that no migration creates, with the columns that none adds. */
    private static final String[] VERSION_1 = {
            "CREATE TABLE `books` (`alt_book_id` TEXT, `book_id` TEXT NOT NULL, `book_name` TEXT, `book_type` INTEGER, `business_address` TEXT, `business_email` TEXT, `business_image` TEXT, `business_image_upload_pending` INTEGER, `business_name` TEXT, `business_owner_name` TEXT, `business_phone` TEXT, `business_tag_line` TEXT, `deleted` INTEGER, `enable_sms_alerts` INTEGER, `enable_txn_detail_sharing` INTEGER, `language` INTEGER, `owner_id` TEXT, `created_at` INTEGER, `created_by_device` TEXT, `created_by_user` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `updated_at` INTEGER, `updated_by_device` TEXT, `updated_by_user` TEXT, PRIMARY KEY(`book_id`))",
            "CREATE TABLE `customers` (`address` TEXT, `alt_customer_id` TEXT, `balance` REAL, `book_id` TEXT, `country_code` TEXT, `customer_id` TEXT NOT NULL, `deleted` INTEGER, `due_date` TEXT, `enable_sms_alerts` INTEGER, `enable_txn_detail_sharing` INTEGER, `image` TEXT, `image_upload_pending` INTEGER, `language` INTEGER, `last_modified_at` INTEGER, `name` TEXT, `phone` TEXT, `created_at` INTEGER, `created_by_device` TEXT, `created_by_user` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `updated_at` INTEGER, `updated_by_device` TEXT, `updated_by_user` TEXT, PRIMARY KEY(`customer_id`))",
            "CREATE TABLE `transactions` (`amount` REAL, `attachments` TEXT, `attachments_upload_pending` INTEGER, `book_id` TEXT, `customer_id` TEXT, `date` TEXT, `deleted` INTEGER, `description` TEXT, `sms_status` INTEGER, `transaction_id` TEXT NOT NULL, `created_at` INTEGER, `created_by_device` TEXT, `created_by_user` TEXT, `dirty` INTEGER, `server_seq` INTEGER, `updated_at` INTEGER, `updated_by_device` TEXT, `updated_by_user` TEXT, PRIMARY KEY(`transaction_id`))"
    };

    /** The database instance is static: one that an earlier test in the sandbox opened is closed first. */
    @Before
    @After
    public void closeDatabase() {
        // Setting sInstance back to null, as well as closing it, makes the next getInstance build
        // a new database from the file on disk.
        if (AppDatabase.sInstance != null) {
            AppDatabase.sInstance.close();
            AppDatabase.sInstance = null;
        }
    }

    @Test
    public void version1FileMigratesTo33AndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // getInstance has to open this same file, because row t1, which is read back later, exists
        // only here.
        File file = context.getDatabasePath("khatabook-main");
        // In a fresh sandbox the databases directory may not exist yet, and openOrCreateDatabase
        // does not create missing parent directories.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : VERSION_1) {
            old.execSQL(sql);
        }
        // Only the version-1 columns are filled: amount -5000.0 and deleted 0. The columns that
        // migrations add are left for them.
        old.execSQL("INSERT INTO transactions (transaction_id, book_id, customer_id, amount, deleted) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"t1", "b1", "c1", -5000.0, 0});
        // The version in the file header is what makes Room start the migration chain at 1,
        // instead of treating the file as a new database.
        old.setVersion(1);
        old.close();

        // This first open runs every migration from 1 to 33, and Room then checks the resulting
        // schema against its entities.
        AppDatabase database = AppDatabase.getInstance(context);
        TransactionEntity migrated = database.getTransactionDao().getTransactionById("t1");

        assertEquals(33, database.getOpenHelper().getReadableDatabase().getVersion());
        assertEquals(-5000.0, migrated.amount, 0.0);
        // The version-1 transactions table has neither of these columns, so DEFAULT and 0 can only
        // come from the migrations that add them.
        assertEquals(TransactionEntityType.DEFAULT, migrated.transactionType);
        assertEquals(Integer.valueOf(0), migrated.isOffline);
    }
}
