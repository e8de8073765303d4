/*
 * Dagger factory that builds CustomerListViewModel from an Application provider. get asks the
 * provider for the Application on every call and hands it to newInstance, which calls the
 * constructor directly, so each get yields a new view model; create only wraps the provider.
 */
package com.garlazo.activities.customer;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerListViewModel_Factory implements Factory<CustomerListViewModel> {
  private final Provider<Application> applicationProvider;

  private CustomerListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerListViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CustomerListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CustomerListViewModel_Factory(applicationProvider);
  }

  public static CustomerListViewModel newInstance(Application application) {
    return new CustomerListViewModel(application);
  }
}
