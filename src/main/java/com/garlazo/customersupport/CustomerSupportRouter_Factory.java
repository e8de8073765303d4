/*
 * Builds CustomerSupportRouter instances for the singleton-scoped graph from three inputs: two
 * chat providers told apart by the ZohoChat and UdeskChat qualifiers, and a selector. The two chat
 * providers are wrapped in DoubleCheck.lazy, so neither chat implementation is built until the
 * router first asks for it. The selector is resolved right away. create() stores the providers,
 * and get() hands them to newInstance, which calls the router constructor.
 */
package com.garlazo.customersupport;

import com.garlazo.customersupport.domain.CustomerSupportChat;
import com.garlazo.customersupport.domain.CustomerSupportProviderSelector;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.garlazo.customersupport.di.ZohoChat",
    "com.garlazo.customersupport.di.UdeskChat"
})
@DaggerGenerated
public final class CustomerSupportRouter_Factory implements Factory<CustomerSupportRouter> {
  private final Provider<CustomerSupportChat> zohoProvider;

  private final Provider<CustomerSupportChat> udeskProvider;

  private final Provider<CustomerSupportProviderSelector> selectorProvider;

  private CustomerSupportRouter_Factory(Provider<CustomerSupportChat> zohoProvider,
      Provider<CustomerSupportChat> udeskProvider,
      Provider<CustomerSupportProviderSelector> selectorProvider) {
    this.zohoProvider = zohoProvider;
    this.udeskProvider = udeskProvider;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public CustomerSupportRouter get() {
    // Each call makes fresh Lazy wrappers, so memoizing a chat lasts only as long as that router
    // instance; this method itself does nothing to keep one router per graph.
    return newInstance(DoubleCheck.lazy(zohoProvider), DoubleCheck.lazy(udeskProvider), selectorProvider.get());
  }

  public static CustomerSupportRouter_Factory create(
      Provider<CustomerSupportChat> zohoProvider, Provider<CustomerSupportChat> udeskProvider,
      Provider<CustomerSupportProviderSelector> selectorProvider) {
    return new CustomerSupportRouter_Factory(zohoProvider, udeskProvider, selectorProvider);
  }

  // Lets callers that already hold Lazy handles build a router directly; the Lazy parameters keep
  // the same deferred creation that get() sets up.
  public static CustomerSupportRouter newInstance(Lazy<CustomerSupportChat> zohoProvider,
      Lazy<CustomerSupportChat> udeskProvider, CustomerSupportProviderSelector selector) {
    return new CustomerSupportRouter(zohoProvider, udeskProvider, selector);
  }
}
