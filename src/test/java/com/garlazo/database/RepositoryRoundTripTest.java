/*
 * Writes through CustomerRepository, TransactionRepository, CashRepository and ProductRepository
 * on a database that Room builds fresh, and reads back the rows they change. setUp supplies what
 * the app's startup would otherwise provide: the application context, a SessionManager made with
 * that context, and a FirebaseApp when none exists yet. In the three tests, a transaction of
 * -20000 leaves the customer's balance at -20000. A cash transaction of 50000 leaves its
 * category's balance at 50000, and adding 3 to a stock of 5 leaves 8.
 */
package com.garlazo.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.InventoryOperationType;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.SessionManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * One write and one read through each repository that the ledger, cash book and inventory screens
 * use, on a database that Room creates fresh at version 33.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryRoundTripTest {
    /**
     * All rows in each test share this one book id, so the customer, its transaction and the cash
     * category all belong to the same book.
     */
    private static final String BOOK = "book-1";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        com.garlazo.Application.appContext = context; // the sync managers read it; the app's onCreate, not run here, sets it
        // Makes the SessionManager singleton with this context before any repository asks for it.
        SessionManager.getInstance(context);
        // FirebaseApp keeps its apps for the life of the process, and initializing the default app
        // a second time throws. So the app is created only while the list is empty.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build());
        }
    }

    /** The database instance is static: one that an earlier test in the sandbox opened is closed first. */
    @Before
    @After
    public void closeDatabase() {
        if (AppDatabase.sInstance != null) {
            AppDatabase.sInstance.close();
            AppDatabase.sInstance = null;
        }
    }

    @Test
    public void customerDebtRaisesWhatTheCustomerOwes() {
        CustomerRepository customers = new CustomerRepository(context);
        // The opening balance is 0.0, so the balance read back equals the one transaction's
        // amount.
        String customerId = customers.saveCustomer(BOOK, "Ani", "Jl. Mawar 1", "81234567", "+62", 0.0, null, false, null);

        // A negative amount is the customer's debt, and it carries straight into the balance: 0 +
        // -20000 = -20000.
        String transactionId = new TransactionRepository(context).saveNewTransaction(BOOK, customerId, -20000.0, "2024-01-02", "rice", 0);

        assertEquals(-20000.0, customers.getCustomerById(customerId).balance, 0.0);
        assertEquals("rice", new TransactionRepository(context).getTransactionById(transactionId).description);
    }

    @Test
    public void cashTransactionIsCountedInItsCategory() {
        CashRepository cash = new CashRepository(context);
        // The category starts at balance 0.0, so the 50000 checked below comes only from the cash
        // transaction.
        String categoryId = cash.saveNewCashCategory("user-1", "device-1", BOOK, "cat-1", "Sales", 0.0, 1, 0);

        // Of the two amounts, 50000 and 30000, the category's balance ends at the first one,
        // 50000.
        String cashId = cash.saveNewCashTransaction(categoryId, 50000.0, 30000.0, "2024-01-02", "coffee", null,
                new CustomerEntity(), 1, null, "CASH");

        CashTransactionEntity stored = cash.getSingleRawCashTransaction(cashId);
        assertEquals(categoryId, stored.cashCategoryId);
        assertEquals(50000.0, cash.getCashCategoryById(categoryId).balance, 0.0);
    }

    @Test
    public void stockChangeUpdatesTheProduct() {
        ProductRepository products = new ProductRepository(context);
        ProductEntity product = new ProductEntity(BOOK, "product-1", "Soap");
        // Both stock and initialStock are set, so the stored product starts at 5.
        product.stock = 5.0;
        product.initialStock = 5.0;
        products.insertProduct(product);

        // The product is read back from the repository rather than taken from the local object, so
        // ADD_STOCK starts from the stored stock: 5 + 3 = 8.
        products.updateStockQuantity(3.0, products.getProductsById("product-1"), InventoryOperationType.ADD_STOCK, null, 0.0, 0.0, "Pcs");

        assertEquals(8.0, products.getProductsById("product-1").stock, 0.0);
    }
}
