/*
 * Hilt module in the singleton component that wires the contact feature. ContactLoader backs
 * ContactManager, which DeviceContactRepo wraps as DeviceContactRepository. UserContactDataStore,
 * built over the database's customer DAO, backs UserContactStore and UserContactRepo.
 * DeviceContacts and UserContacts are built from these repositories and combined into
 * DeviceAndUserAddedContacts. That result goes, with the favourite-customer and Finpro use cases,
 * into ContactViewModelFactory. No provider is scoped, so each injection builds new instances.
 */
package com.garlazo.contact.di

import android.content.Context
import com.garlazo.contact.ContactLoader
import com.garlazo.contact.ContactManager
import com.garlazo.contact.ContactViewModelFactory
import com.garlazo.contact.DeviceContactRepo
import com.garlazo.contact.DeviceContactRepository
import com.garlazo.contact.UserContactDataStore
import com.garlazo.contact.UserContactRepo
import com.garlazo.contact.UserContactRepository
import com.garlazo.contact.UserContactStore
import com.garlazo.contact.usecases.DeviceAndUserAddedContacts
import com.garlazo.contact.usecases.DeviceContacts
import com.garlazo.contact.usecases.UserContacts
import com.garlazo.database.AppDatabase
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase
import com.garlazo.payments.data.repository.BankAccountLocalRepository
import com.garlazo.session.SessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class ContactDI {

    @Provides
    fun providesContactViewModelFactory(
        deviceAndUserAddedContacts: DeviceAndUserAddedContacts,
        deviceContactUseCase: DeviceContacts,
        favoriteCustomerUseCase: FavoriteCustomerUseCase,
        finproUseCase: FinproUseCase,
    ): ContactViewModelFactory {
        return ContactViewModelFactory(
            deviceAndUserAddedContacts,
            deviceContactUseCase,
            favoriteCustomerUseCase,
            finproUseCase
        )
    }

    @Provides
    fun provideFavoriteCustomersUseCase(
            transactionRepository: TransactionRepository,
            sessionManager: SessionManager
    ) = FavoriteCustomerUseCase(transactionRepository, sessionManager)

    /**
     * DeviceContacts is requested both here and by the factory provider. Because it is unscoped,
     * each gets its own instance.
     */
    @Provides
    fun provideDeviceAndUserAddedContacts(
        deviceContacts: DeviceContacts,
        userContacts: UserContacts
    ): DeviceAndUserAddedContacts =
        DeviceAndUserAddedContacts(deviceContacts, userContacts)

    @Provides
    fun provideDeviceContacts(deviceContactRepository: DeviceContactRepository) =
        DeviceContacts(deviceContactRepository)

    @Provides
    fun provideUserContacts(
        userContactRepository: UserContactRepository,
        bankAccountLocalRepository: BankAccountLocalRepository
    ) =
        UserContacts(userContactRepository, bankAccountLocalRepository)

    /**
     * getCustomerDao is called again each time a UserContactStore is provided.
     */
    @Provides
    fun provideContactDataStore(appDatabase: AppDatabase): UserContactStore {
        return UserContactDataStore(appDatabase.getCustomerDao())
    }

    /**
     * Needs a Context binding from elsewhere in the graph, which ContactLoader uses for its
     * content-resolver query.
     */
    @Provides
    fun provideContactManager(context: Context): ContactManager {
        return ContactLoader(context)
    }

    @Provides
    fun provideUserContactRepository(userContactStore: UserContactStore): UserContactRepository {
        return UserContactRepo(userContactStore)
    }

    @Provides
    fun provideDeviceContactRepository(contactManager: ContactManager): DeviceContactRepository {
        return DeviceContactRepo(contactManager = contactManager)
    }

}
