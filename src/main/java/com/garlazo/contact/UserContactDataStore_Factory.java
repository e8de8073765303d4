/*
 * Supplies UserContactDataStore objects to Dagger backed by a CustomerDao provider. create only
 * stores the provider. The DAO is requested each time get() runs and is passed to newInstance,
 * which builds the store and can also be called directly with a DAO.
 */
package com.garlazo.contact;

import com.garlazo.database.dao.CustomerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserContactDataStore_Factory implements Factory<UserContactDataStore> {
  private final Provider<CustomerDao> customerDaoProvider;

  private UserContactDataStore_Factory(Provider<CustomerDao> customerDaoProvider) {
    this.customerDaoProvider = customerDaoProvider;
  }

  @Override
  public UserContactDataStore get() {
    // Nothing is cached here; each call constructs a new store.
    return newInstance(customerDaoProvider.get());
  }

  public static UserContactDataStore_Factory create(Provider<CustomerDao> customerDaoProvider) {
    return new UserContactDataStore_Factory(customerDaoProvider);
  }

  public static UserContactDataStore newInstance(CustomerDao customerDao) {
    return new UserContactDataStore(customerDao);
  }
}
