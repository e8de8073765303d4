/*
 * Hilt module that wires the user transaction stack. The DAO from AppDatabase backs a local store,
 * Firestore backs UserTransactionRemoteDataStore, and the repository combines the two. None of
 * these bindings is scoped, so each injection site gets a new repository with its own store
 * instances. This differs from the singleton-scoped cash category repository.
 */
package com.garlazo.bulk.di

import com.garlazo.bulk.data.local.UserTransactionDataStore
import com.garlazo.bulk.data.local.UserTransactionsDao
import com.garlazo.bulk.data.local.UserTransactionsStore
import com.garlazo.bulk.data.remote.UserTransactionRemoteDataStore
import com.garlazo.bulk.data.remote.UserTransactionRemoteStore
import com.garlazo.bulk.mapper.CashTransactionMapper
import com.garlazo.bulk.mapper.CashTransactionMapping
import com.garlazo.bulk.repository.UserTransactionRepo
import com.garlazo.bulk.repository.UserTransactionRepository
import com.garlazo.bulk.usecase.GenerateUniqueId
import com.garlazo.bulk.usecase.UserUniqueDetail
import com.garlazo.database.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TransactionDI {

    @Provides
    fun provideCashTransactionMapper(
        generateUniqueId: GenerateUniqueId,
        userUniqueDetail: UserUniqueDetail
    ): CashTransactionMapper {
        // The constructor takes the user detail before the ID generator, which is the reverse of
        // this method's parameter order.
        return CashTransactionMapping(userUniqueDetail, generateUniqueId)
    }

    @Provides
    fun provideUserTransactionDao(appDatabase: AppDatabase): UserTransactionsDao {
        return appDatabase.getUserTransactionsDao()
    }

    @Provides
    fun provideUserTransactionStore(userTransactionsDao: UserTransactionsDao): UserTransactionsStore =
        UserTransactionDataStore(userTransactionsDao)

    @Provides
    fun provideUserTransactionRemoteStore(
        fireStore: FirebaseFirestore
    ): UserTransactionRemoteStore = UserTransactionRemoteDataStore(fireStore)

    @Provides
    fun provideUserTransactionRepository(
        userTransactionsStore: UserTransactionsStore,
        userTransactionRemoteStore: UserTransactionRemoteStore
    ): UserTransactionRepository =
        UserTransactionRepo(userTransactionsStore, userTransactionRemoteStore)
}
