/*
 * Hilt module that builds the cash category stack in the singleton component. The DAO from
 * AppDatabase backs a local store, Firestore backs a remote store, and both are handed to the
 * repository. Only the repository is scoped as a singleton, so every other binding here is built
 * fresh on each injection. The single repository keeps the store instances it received when it was
 * first created.
 */
package com.garlazo.bulk.di

import com.garlazo.bulk.data.local.CashCategoryDao
import com.garlazo.bulk.data.local.CashCategoryDataStore
import com.garlazo.bulk.data.local.CashCategoryStore
import com.garlazo.bulk.data.remote.CashCategoryRemoteDataStore
import com.garlazo.bulk.data.remote.CashCategoryRemoteStore
import com.garlazo.bulk.mapper.CashCategoryEntityMapper
import com.garlazo.bulk.mapper.CashCategoryEntityMapping
import com.garlazo.bulk.repository.CashCategoryRepo
import com.garlazo.bulk.repository.CashCategoryRepository
import com.garlazo.bulk.usecase.UserUniqueDetail
import com.garlazo.database.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CashCategoryDI {

    @Provides
    fun provideCashCategoryDao(appDatabase: AppDatabase): CashCategoryDao {
        return appDatabase.getCashCategoryDao()
    }

    @Provides
    fun provideCashCategoryStore(cashCategoryDao: CashCategoryDao): CashCategoryStore =
        CashCategoryDataStore(cashCategoryDao)

    /**
     * The repository does not receive this mapper. It is bound on its own and takes the user
     * detail source at construction.
     */
    @Provides
    fun provideCashCategoryEntityMapper(userUniqueDetail: UserUniqueDetail): CashCategoryEntityMapper {
        return CashCategoryEntityMapping(userUniqueDetail)
    }

    @Provides
    fun provideCashCategoryRemoteStore(
        fireStore: FirebaseFirestore
    ): CashCategoryRemoteStore = CashCategoryRemoteDataStore(fireStore)

    @Singleton
    @Provides
    fun provideCashCategoryRepository(
        cashCategoryStore: CashCategoryStore,
        cashCategoryRemoteStore: CashCategoryRemoteStore
    ): CashCategoryRepository =
        CashCategoryRepo(cashCategoryStore, cashCategoryRemoteStore)
}
