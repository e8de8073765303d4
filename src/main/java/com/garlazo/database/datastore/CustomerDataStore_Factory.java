/*
 * Builds CustomerDataStore instances for Dagger: create wraps a CustomerDao provider, and each get
 * call takes a dao from that provider and passes it to newInstance, which calls the
 * CustomerDataStore constructor.
 */
package com.garlazo.database.datastore;

import com.garlazo.database.dao.CustomerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerDataStore_Factory implements Factory<CustomerDataStore> {
  private final Provider<CustomerDao> daoProvider;

  private CustomerDataStore_Factory(Provider<CustomerDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CustomerDataStore get() {
    // The provider is queried on every call, so each get returns a new CustomerDataStore. Whether
    // the dao is shared depends on what the provider returns.
    return newInstance(daoProvider.get());
  }

  public static CustomerDataStore_Factory create(Provider<CustomerDao> daoProvider) {
    return new CustomerDataStore_Factory(daoProvider);
  }

  public static CustomerDataStore newInstance(CustomerDao dao) {
    return new CustomerDataStore(dao);
  }
}
