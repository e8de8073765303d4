/*
 * Builds DefaultCustomerRepository objects from a CustomerDao provider and an
 * IoDispatcher-qualified CoroutineDispatcher provider. create wraps the two providers, and each
 * get resolves both once and hands them to newInstance, which calls the constructor. Nothing is
 * cached, so every get gives a new repository.
 */
package com.garlazo.data.customer.implementation;

import com.garlazo.database.dao.CustomerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class DefaultCustomerRepository_Factory implements Factory<DefaultCustomerRepository> {
  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultCustomerRepository_Factory(Provider<CustomerDao> customerDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.customerDaoProvider = customerDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultCustomerRepository get() {
    // The DAO is resolved before the dispatcher, so if the DAO provider throws, the dispatcher
    // provider is never asked.
    return newInstance(customerDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultCustomerRepository_Factory create(
      Provider<CustomerDao> customerDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultCustomerRepository_Factory(customerDaoProvider, ioDispatcherProvider);
  }

  /**
   * Takes already resolved values, so it can build a repository without any providers.
   */
  public static DefaultCustomerRepository newInstance(CustomerDao customerDao,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultCustomerRepository(customerDao, ioDispatcher);
  }
}
