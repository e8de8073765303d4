/*
 * Hilt module in the singleton component that wires the inventory feature from the database up to
 * its view model factories. AppDatabase yields the product and inventory DAOs. Each DAO is wrapped
 * in a local data store, and each data store in a repository. The inventory product repository,
 * ProductRepository and SessionManager then build ProductInventory, which both factories receive.
 * No binding carries a scope annotation, so Dagger creates a new instance for every injection
 * point.
 */
package com.garlazo.inventory.di

import android.content.Context

import com.garlazo.Application
import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase
import com.garlazo.activities.expense.CashListViewModelFactory
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.database.AppDatabase
import com.garlazo.database.dao.InventoryDao
import com.garlazo.database.dao.ProductDao
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.inventory.InventoryProductProductRepository
import com.garlazo.inventory.InventoryProductRepo
import com.garlazo.inventory.StockUnitRepo
import com.garlazo.inventory.StockUnitRepository
import com.garlazo.inventory.datastore.ProductDataStore
import com.garlazo.inventory.datastore.ProductLocalDataStore
import com.garlazo.inventory.datastore.StockUnitDataStore
import com.garlazo.inventory.datastore.StockUnitLocalDataStore
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.session.SessionManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class InventoryDI {

    @Provides
    fun provideProductDao(appDatabase: AppDatabase): ProductDao {
        return appDatabase.getProductDao()
    }

    @Provides
    fun provideInventoryDao(appDatabase: AppDatabase): InventoryDao =
        appDatabase.getInventoryDao()

    /**
     * Any consumer asking for a CoroutineDispatcher gets Dispatchers.IO, the pool meant for
     * blocking disk and database work.
     */
    @Provides
    fun provideBackgroundDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }


    /**
     * Binds the interface to its concrete class so callers depend only on ProductLocalDataStore;
     * the same pattern repeats for stock units and both repositories.
     */
    @Provides
    fun provideProductDataStore(productDao: ProductDao): ProductLocalDataStore {
        return ProductDataStore(productDao)
    }

    @Provides
    fun provideStockUnitDataStore(inventoryDao: InventoryDao): StockUnitLocalDataStore {
        return StockUnitDataStore(inventoryDao)
    }

    @Provides
    fun provideStockUnitRepo(stockUnitLocalDataStore: StockUnitLocalDataStore): StockUnitRepo {
        return StockUnitRepository(stockUnitLocalDataStore)
    }

    @Provides
    fun provideProductRepo(productLocalDataStore: ProductLocalDataStore): InventoryProductRepo {
        return InventoryProductProductRepository(productLocalDataStore)
    }

    /**
     * ProductRepository and SessionManager come from outside this module; ProductInventory
     * combines them with the inventory product repository built just above.
     */
    @Provides
    fun provideProductInventory(
        inventoryProductRepo: InventoryProductRepo, productRepository: ProductRepository,
        sessionManager: SessionManager
    ): ProductInventory {
        return ProductInventory(inventoryProductRepo,
            productRepository,
            sessionManager
        )
    }


    @Provides
    fun provideFeatureViewModelFactory(
        productInventory: ProductInventory,
        businessRepository: BusinessRepository,
        catalogUseCase: ProductCatalogUseCase,
        sessionManager: SessionManager,
        productCategoryUseCase: ProductCategoryUseCase
    ): InventoryViewModelFactory {
        return InventoryViewModelFactory(
            productInventory,
            businessRepository,
            catalogUseCase,
            sessionManager,
            productCategoryUseCase
        )
    }

    @Provides
    fun provideCashListViewModelFactory(
        @ApplicationContext context: Context,
        inventory: ProductInventory
    ): CashListViewModelFactory {
        // The cast requires the application context to be the app's own Application subclass; any
        // other context type throws ClassCastException here.
        return CashListViewModelFactory(context as Application, inventory)
    }
}
